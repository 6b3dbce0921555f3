// Stand-in for the absent runtime library: boolean value (reads as 1/0).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public long getLong() {
		return valeur ? 1 : 0;
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public WDObjet getClone() {
		return new WDBooleen(valeur);
	}

	/** True for a non-zero number, or a text reading as one or as "true"/"vrai". */
	@Override
	public void setValeur(WDObjet v) {
		valeur = v != null && v.getBoolean();
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v;
	}

	@Override
	public void setValeur(int v) {
		valeur = v != 0;
	}

	@Override
	public void setValeur(long v) {
		valeur = v != 0;
	}

	@Override
	public void setValeur(double v) {
		valeur = v != 0;
	}

	@Override
	public void setValeur(String v) {
		valeur = new WDChaineU(v).getBoolean();
	}
}
