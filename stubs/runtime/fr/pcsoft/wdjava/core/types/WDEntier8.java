// Stand-in for the absent runtime library: 8-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
	private long valeur;

	public WDEntier8() {
	}

	public WDEntier8(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier8(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public WDObjet getClone() {
		WDEntier8 c = new WDEntier8();
		c.valeur = valeur;
		return c;
	}

	/** Takes the integer part of a number; a text gives the number it starts with. */
	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? 0 : v.getLong();
	}

	@Override
	public void setValeur(int v) {
		valeur = v;
	}

	@Override
	public void setValeur(long v) {
		valeur = v;
	}

	@Override
	public void setValeur(double v) {
		valeur = (long) v;
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v ? 1 : 0;
	}

	@Override
	public void setValeur(String v) {
		valeur = nombreEnTete(v).longValue();
	}
}
