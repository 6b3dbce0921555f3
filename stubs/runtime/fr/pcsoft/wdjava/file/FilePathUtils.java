// Stand-in for the absent runtime library: resolves a file path of the application to an absolute path.
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FilePathUtils {
	private FilePathUtils() {
	}

	/** An absolute path: '\' separators become the system's, a relative path is taken from the working directory. */
	public static String resolvePath(String chemin) {
		String c = chemin == null ? "" : chemin.trim().replace('\\', File.separatorChar).replace('/', File.separatorChar);
		return new File(c).getAbsolutePath();
	}
}
