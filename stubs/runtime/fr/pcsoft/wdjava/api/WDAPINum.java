// Stand-in for the absent runtime library: number to text with a format ("10.2f", "02d", "10.2fS", "+999 999,99 €").
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum {

	/** printf-like format: flags, width, decimals, type (d, f, x, X) and an optional S (thousands grouped with spaces). */
	private static final Pattern FORMAT = Pattern.compile("^([-+0 ]*)(\\d*)(?:\\.(\\d+))?([dfxX])(S?)$");

	/**
	 * The number as text. A printf-like format ("10.2f" = width 10 with 2 decimals, "02d" = at least 2
	 * digits with leading zeros, a final S groups thousands with spaces, "." is the decimal point), or
	 * a picture mask of 9 digit places ("+999 999 999,99 €": sign always shown, thousands grouped with
	 * the mask's separator, the mask's decimal separator and count, surrounding text kept).
	 */
	public static WDObjet numeriqueVersChaine(WDObjet x, String format) {
		BigDecimal v = WDAPIMath.decimal(x);
		Matcher m = FORMAT.matcher(format == null ? "" : format.trim());
		if (m.matches()) {
			return new WDChaineU(formatPrintf(v, m.group(1), m.group(2), m.group(3), m.group(4).charAt(0), !m.group(5).isEmpty()));
		}
		if (format != null && (format.indexOf('9') >= 0 || format.indexOf('0') >= 0)) {
			return new WDChaineU(formatMasque(v, format));
		}
		return new WDChaineU(v.stripTrailingZeros().toPlainString());
	}

	private static String formatPrintf(BigDecimal v, String drapeaux, String largeur, String decimales, char type, boolean groupe) {
		String corps;
		boolean negatif;
		if (type == 'f') {
			BigDecimal r = v.setScale(decimales == null ? 6 : Integer.parseInt(decimales), RoundingMode.HALF_UP);
			negatif = r.signum() < 0;
			corps = r.abs().toPlainString();
		} else {
			BigDecimal r = v.setScale(0, RoundingMode.HALF_UP);
			negatif = r.signum() < 0;
			corps = type == 'd' ? r.abs().toPlainString() : r.abs().toBigInteger().toString(16);
			if (type == 'X') {
				corps = corps.toUpperCase();
			}
		}
		if (groupe) {
			int p = corps.indexOf('.');
			corps = grouper(p < 0 ? corps : corps.substring(0, p), ' ', 3) + (p < 0 ? "" : corps.substring(p));
		}
		String signe = negatif ? "-" : drapeaux.contains("+") ? "+" : drapeaux.contains(" ") ? " " : "";
		int l = largeur.isEmpty() ? 0 : Integer.parseInt(largeur);
		int manque = l - signe.length() - corps.length();
		if (manque <= 0) {
			return signe + corps;
		}
		if (drapeaux.contains("-")) {
			return signe + corps + " ".repeat(manque);
		}
		if (drapeaux.contains("0")) {
			return signe + "0".repeat(manque) + corps;
		}
		return " ".repeat(manque) + signe + corps;
	}

	private static String formatMasque(BigDecimal v, String masque) {
		int premier = premierChiffre(masque);
		int dernier = dernierChiffre(masque);
		String avant = masque.substring(0, premier);
		String places = masque.substring(premier, dernier + 1);
		String apres = masque.substring(dernier + 1);
		// decimal separator: the last ',' or '.' followed only by digit places
		int sepDecimal = -1;
		for (int i = places.length() - 1; i >= 0; i--) {
			char c = places.charAt(i);
			if (c == ',' || c == '.') {
				sepDecimal = i;
				break;
			}
			if (c != '9' && c != '0') {
				break;
			}
		}
		String partieEntiere = sepDecimal < 0 ? places : places.substring(0, sepDecimal);
		int nbDecimales = sepDecimal < 0 ? 0 : places.length() - sepDecimal - 1;
		// thousands separator and group size from the integer places ("999 999 999" -> ' ', 3)
		char sepMilliers = 0;
		int taille = 3;
		for (int i = partieEntiere.length() - 1; i >= 0; i--) {
			char c = partieEntiere.charAt(i);
			if (c != '9' && c != '0') {
				sepMilliers = c;
				taille = partieEntiere.length() - 1 - i;
				break;
			}
		}
		boolean signeToujours = avant.contains("+");
		if (signeToujours) {
			avant = avant.replace("+", "");
		}
		BigDecimal r = v.setScale(nbDecimales, RoundingMode.HALF_UP);
		String texte = r.abs().toPlainString();
		int p = texte.indexOf('.');
		String entier = p < 0 ? texte : texte.substring(0, p);
		int zeros = compterZerosForces(partieEntiere);
		if (entier.length() < zeros) {
			entier = "0".repeat(zeros - entier.length()) + entier;
		}
		if (sepMilliers != 0 && taille > 0) {
			entier = grouper(entier, sepMilliers, taille);
		}
		String res = entier + (nbDecimales > 0 ? places.charAt(sepDecimal) + texte.substring(p + 1) : "");
		String signe = r.signum() < 0 ? "-" : signeToujours ? "+" : "";
		return avant + signe + res + apres;
	}

	private static String grouper(String chiffres, char separateur, int taille) {
		StringBuilder res = new StringBuilder();
		int n = chiffres.length();
		for (int i = 0; i < n; i++) {
			if (i > 0 && (n - i) % taille == 0) {
				res.append(separateur);
			}
			res.append(chiffres.charAt(i));
		}
		return res.toString();
	}

	private static int compterZerosForces(String places) {
		// a 0 place shows its digit even when it is a leading zero: count the places from the first 0
		int i = places.indexOf('0');
		if (i < 0) {
			return 1;
		}
		int n = 0;
		for (int j = i; j < places.length(); j++) {
			if (places.charAt(j) == '9' || places.charAt(j) == '0') {
				n++;
			}
		}
		return Math.max(n, 1);
	}

	private static int premierChiffre(String masque) {
		for (int i = 0; i < masque.length(); i++) {
			if (masque.charAt(i) == '9' || masque.charAt(i) == '0') {
				return i;
			}
		}
		return 0;
	}

	private static int dernierChiffre(String masque) {
		for (int i = masque.length() - 1; i >= 0; i--) {
			if (masque.charAt(i) == '9' || masque.charAt(i) == '0') {
				return i;
			}
		}
		return masque.length() - 1;
	}
}
