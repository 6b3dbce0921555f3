// Stand-in for the absent runtime library: currency value, an exact decimal with 6 decimal places.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDObjet {
	private static final int DECIMALES = 6;

	private BigDecimal valeur = BigDecimal.ZERO.setScale(DECIMALES);

	public WDMonetaire() {
	}

	@Override
	public String getString() {
		return texteDecimal(valeur);
	}

	@Override
	public long getLong() {
		return valeur.longValue();
	}

	@Override
	public double getDouble() {
		return valeur.doubleValue();
	}

	@Override
	public boolean getBoolean() {
		return valeur.signum() != 0;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public WDObjet getClone() {
		WDMonetaire c = new WDMonetaire();
		c.valeur = valeur;
		return c;
	}

	/** Every number converts through its exact decimal text; a text gives the number it starts with. */
	@Override
	public void setValeur(WDObjet v) {
		setValeur(v == null ? "0" : v.getString());
	}

	@Override
	public void setValeur(int v) {
		valeur = BigDecimal.valueOf(v).setScale(DECIMALES);
	}

	@Override
	public void setValeur(long v) {
		valeur = BigDecimal.valueOf(v).setScale(DECIMALES);
	}

	@Override
	public void setValeur(double v) {
		WDReel r = new WDReel();
		r.setValeur(v);
		setValeur(r.getString());
	}

	@Override
	public void setValeur(boolean v) {
		setValeur(v ? 1 : 0);
	}

	@Override
	public void setValeur(String v) {
		valeur = nombreEnTete(v).setScale(DECIMALES, RoundingMode.HALF_UP);
	}
}
