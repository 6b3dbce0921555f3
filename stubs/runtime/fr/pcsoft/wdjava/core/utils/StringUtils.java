// Stand-in for the absent runtime library: text helpers (lines, tabs, replacement, base64 decoding).
package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

public final class StringUtils {
	private StringUtils() {
	}

	/** Bytes of a base64 text; a text that is not base64 gives its own bytes (ISO-8859-1). */
	public static byte[] decode(String texte) {
		if (texte == null) {
			return new byte[0];
		}
		try {
			return Base64.getMimeDecoder().decode(texte);
		} catch (IllegalArgumentException e) {
			return texte.getBytes(StandardCharsets.ISO_8859_1);
		}
	}

	public static boolean isEmpty(String texte) {
		return texte == null || texte.isEmpty();
	}

	/** Every occurrence of from replaced by to; option bit 1 ignores case. */
	public static String replace(String texte, String from, String to, int options) {
		if (texte == null || from == null || from.isEmpty()) {
			return texte;
		}
		String remplacement = to == null ? "" : to;
		if ((options & 1) == 0) {
			return texte.replace(from, remplacement);
		}
		String bas = texte.toLowerCase(Locale.ROOT);
		String cherche = from.toLowerCase(Locale.ROOT);
		StringBuilder r = new StringBuilder();
		int debut = 0;
		int p = bas.indexOf(cherche);
		while (p >= 0) {
			r.append(texte, debut, p).append(remplacement);
			debut = p + from.length();
			p = bas.indexOf(cherche, debut);
		}
		return r.append(texte.substring(debut)).toString();
	}

	/** Lines of a text (CR LF, LF or CR); an empty text has none. */
	public static String[] splitLines(String texte) {
		if (texte == null || texte.isEmpty()) {
			return new String[0];
		}
		return texte.split("\r\n|\n|\r");
	}

	/** Fields of a tab-separated line, empty fields kept. */
	public static String[] splitTabs(String texte) {
		if (texte == null) {
			return new String[0];
		}
		return texte.split("\t", -1);
	}
}
