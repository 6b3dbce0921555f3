// Stand-in for the absent runtime library: math functions (absolute value, rounding, integer and decimal parts).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIMath {

	public static WDObjet abs(WDObjet x) {
		return nombre(decimal(x).abs(), x);
	}

	/** The value rounded half away from zero to n decimals (n < 0 rounds to tens, hundreds...). */
	public static WDObjet arrondi(WDObjet x, int n) {
		return nombre(decimal(x).setScale(n, RoundingMode.HALF_UP), x);
	}

	/** The fractional part, with the sign of the value (-2.25 -> -0.25). */
	public static WDObjet partieDecimale(WDObjet x) {
		BigDecimal v = decimal(x);
		return nombre(v.subtract(v.setScale(0, RoundingMode.DOWN)), x);
	}

	/** The integer part, cut toward zero (-2.75 -> -2). */
	public static WDObjet partieEntiere(WDObjet x) {
		BigDecimal v = decimal(x).setScale(0, RoundingMode.DOWN);
		WDEntier8 res = new WDEntier8();
		res.setValeur(v.longValue());
		return res;
	}

	/** The exact decimal a value stands for (a text reads as the number it starts with). */
	static BigDecimal decimal(WDObjet x) {
		WDObjet v = x.getValeur();
		if (v instanceof WDEntier4 || v instanceof WDEntier8) {
			return BigDecimal.valueOf(v.getLong());
		}
		if (v instanceof WDReel) {
			double d = v.getDouble();
			return Double.isFinite(d) ? BigDecimal.valueOf(d) : BigDecimal.ZERO;
		}
		try {
			return new BigDecimal(v.getString().trim());
		} catch (NumberFormatException e) {
			return WDAPIMath.decimal(WDAPIChaine.val(v));
		}
	}

	/** A value of the same kind as the model (currency, exact decimal, integer or real) holding n. */
	static WDObjet nombre(BigDecimal n, WDObjet modele) {
		WDObjet m = modele.getValeur();
		if (m instanceof WDMonetaire || m instanceof WDNumerique) {
			WDObjet res = m instanceof WDMonetaire ? new WDMonetaire() : new WDNumerique(38, 16);
			res.setValeur(n.toPlainString());
			return res;
		}
		if ((m instanceof WDEntier4 || m instanceof WDEntier8) && n.stripTrailingZeros().scale() <= 0) {
			WDEntier8 res = new WDEntier8();
			res.setValeur(n.longValue());
			return res;
		}
		WDReel res = new WDReel();
		res.setValeur(n.doubleValue());
		return res;
	}
}
