// Stand-in for the absent runtime library: real (double) value, shown with 15 significant digits.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.MathContext;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet {
	private double valeur;

	public WDReel() {
	}

	public WDReel(int valeur) {
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		if (Double.isNaN(valeur) || Double.isInfinite(valeur)) {
			return Double.toString(valeur);
		}
		return texteDecimal(new BigDecimal(valeur).round(new MathContext(15)));
	}

	@Override
	public long getLong() {
		return (long) valeur;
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
		WDReel c = new WDReel();
		c.valeur = valeur;
		return c;
	}

	/** A text gives the number it starts with. */
	@Override
	public void setValeur(WDObjet v) {
		if (v == null) {
			valeur = 0;
		} else if (v.getValeur() instanceof WDChaineU) {
			valeur = nombreEnTete(v.getString()).doubleValue();
		} else {
			valeur = v.getDouble();
		}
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
		valeur = v;
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v ? 1 : 0;
	}

	@Override
	public void setValeur(String v) {
		valeur = nombreEnTete(v).doubleValue();
	}
}
