// Stand-in for the absent runtime library: message texts; the key is the text, %1..%n are replaced by the arguments.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class Messages {
	private Messages() {
	}

	public static String getMessage(String key, String... args) {
		String texte = key == null ? "" : key;
		if (args != null) {
			// Highest numbers first so that %1 does not eat the start of %10.
			for (int i = args.length; i >= 1; i--) {
				texte = texte.replace("%" + i, args[i - 1] == null ? "" : args[i - 1]);
			}
		}
		return texte;
	}
}
