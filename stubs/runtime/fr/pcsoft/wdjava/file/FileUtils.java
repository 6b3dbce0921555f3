// Stand-in for the absent runtime library: file path and content helpers.
package fr.pcsoft.wdjava.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import fr.pcsoft.wdjava.core.ConversionOption;

public final class FileUtils {
	private FileUtils() {
	}

	/** The path with '/' separators and no surrounding spaces. */
	public static String normalizePath(String chemin) {
		return chemin == null ? "" : chemin.trim().replace('\\', '/');
	}

	/** The whole content of a file. */
	public static byte[] readBytes(String chemin, ConversionOption option) throws FileException {
		try {
			return Files.readAllBytes(Paths.get(FilePathUtils.resolvePath(chemin)));
		} catch (IOException | RuntimeException e) {
			throw new FileException("Cannot read the file: " + e.getMessage(), chemin);
		}
	}
}
