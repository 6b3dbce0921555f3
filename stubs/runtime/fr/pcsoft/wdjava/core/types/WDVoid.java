// Stand-in for the absent runtime library: the "no value" returned by a procedure that returns nothing; using it is an error.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDVoid extends WDObjet {
	private final String nomProcedure;

	public WDVoid(String nomProcedure) {
		this.nomProcedure = nomProcedure;
	}

	@Override
	public WDObjet getValeur() {
		WDErreurManager.raiseError("The procedure " + nomProcedure + " returns no value");
		return this;
	}

	@Override
	public String toString() {
		return "(no value of " + nomProcedure + ")";
	}
}
