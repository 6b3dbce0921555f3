// Stand-in for the absent runtime library: a file could not be read or written; details name the file.
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.exception.WDException;

public class FileException extends WDException {
	private static final long serialVersionUID = 1L;

	public FileException(String message, String details) {
		super(message, details);
	}
}
