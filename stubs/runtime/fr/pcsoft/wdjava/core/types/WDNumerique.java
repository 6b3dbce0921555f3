// Stand-in for the absent runtime library: exact decimal value with a given number of digits and decimal places.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNumerique extends WDObjet {
	private final int chiffres;
	private final int decimales;
	private BigDecimal valeur = BigDecimal.ZERO;

	public WDNumerique(int chiffres, int decimales) {
		this.chiffres = chiffres;
		this.decimales = Math.max(0, decimales);
		this.valeur = BigDecimal.ZERO.setScale(this.decimales);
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
		WDNumerique c = new WDNumerique(chiffres, decimales);
		c.valeur = valeur;
		return c;
	}

	@Override
	public void setValeur(WDObjet v) {
		setValeur(v == null ? "0" : v.getString());
	}

	@Override
	public void setValeur(int v) {
		setValeur(Integer.toString(v));
	}

	@Override
	public void setValeur(long v) {
		setValeur(Long.toString(v));
	}

	@Override
	public void setValeur(double v) {
		WDReel r = new WDReel();
		r.setValeur(v);
		setValeur(r.getString());
	}

	@Override
	public void setValeur(boolean v) {
		setValeur(v ? "1" : "0");
	}

	/** Rounded to the decimal places; an integer part longer than the digits allow is an overflow. */
	@Override
	public void setValeur(String v) {
		BigDecimal n = nombreEnTete(v).setScale(decimales, RoundingMode.HALF_UP);
		if (chiffres > decimales && n.precision() - n.scale() > chiffres - decimales) {
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.raiseError("Numeric overflow: " + n.toPlainString() + " does not fit in " + chiffres + " digits");
		}
		valeur = n;
	}
}
