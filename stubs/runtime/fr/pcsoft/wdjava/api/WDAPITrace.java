// Stand-in for the absent runtime library: debug trace lines (written to the standard output).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace {

	public static void trace(String texte) {
		System.out.println("[trace] " + texte);
	}

	public static void trace(WDObjet valeur) {
		trace(valeur.getString());
	}
}
