/*
 * Exception for SQL session failures, built from a message alone or from a message and a path.
 */
package fr.pcsoft.wdjava.database.hf.session;

import fr.pcsoft.wdjava.core.exception.WDException;

public class SqlException extends WDException {
	public SqlException(String title) {
		super(title);
	}

	public SqlException(String message, String path) {
		super(message, path);
	}
}
