// Stand-in for the absent runtime library: 4-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
	private int valeur;

	public WDEntier4() {
	}

	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier4(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		return Integer.toString(valeur);
	}

	@Override
	public int getInt() {
		return valeur;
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
		return new WDEntier4(valeur);
	}

	/** Takes the integer part of a number; a text gives the number it starts with. */
	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? 0 : (int) v.getLong();
	}

	@Override
	public void setValeur(int v) {
		valeur = v;
	}

	@Override
	public void setValeur(long v) {
		valeur = (int) v;
	}

	@Override
	public void setValeur(double v) {
		valeur = (int) v;
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v ? 1 : 0;
	}

	@Override
	public void setValeur(String v) {
		valeur = nombreEnTete(v).intValue();
	}
}
