// Stand-in for the absent runtime library: placeholder of a variable not allocated yet; any use of it is an error.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}

	@Override
	public WDObjet getValeur() {
		WDErreurManager.raiseError("Variable used before it is allocated");
		return this;
	}

	@Override
	public boolean isNull() {
		return true;
	}

	@Override
	public String toString() {
		return "(not allocated)";
	}
}
