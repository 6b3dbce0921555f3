// Stand-in for the absent runtime library: base of the collections of global procedures.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDCollProcAndroid {
	/** A global procedure starts (its name is given in error messages). */
	public static void initExecProcGlobale(String nomProcedure) {
		WDAppelContexte.getContexte().debutAppel(nomProcedure);
	}

	/** The global procedure started last ends. */
	public static void finExecProcGlobale() {
		WDAppelContexte.getContexte().finAppel();
	}
}
