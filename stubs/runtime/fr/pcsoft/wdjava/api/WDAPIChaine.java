// Stand-in for the absent runtime library: string functions (extract, build, cut, pad, search, replace, convert).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIChaine {

	/** Rank given to extraitChaine to read the first field and start a walk through the fields. */
	private static final int RANG_PREMIER = Integer.MIN_VALUE;
	/** Rank given to extraitChaine to read the field after the one read last. */
	private static final int RANG_SUIVANT = Integer.MIN_VALUE + 1;

	private static final Pattern NOMBRE = Pattern.compile("^\\s*([+-]?)\\s*(\\d*)(?:[.,](\\d*))?");
	private static final Pattern PARAMETRE = Pattern.compile("%(\\d+)");

	/** Rank of the field read last by a first/next walk. */
	private static int rangCourant;

	/** The character whose code is given, as a one-character text. */
	public static WDObjet caract(int code) {
		return new WDChaineU(String.valueOf((char) code));
	}

	/** The format with %1, %2 ... replaced by the following values. */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... valeurs) {
		String[] textes = new String[valeurs.length];
		for (int i = 0; i < valeurs.length; i++) {
			textes[i] = valeurs[i] == null ? "" : valeurs[i].getString();
		}
		return chaineConstruit(format, textes);
	}

	public static WDObjet chaineConstruit(WDObjet format, String... valeurs) {
		Matcher m = PARAMETRE.matcher(format.getString());
		StringBuilder res = new StringBuilder();
		while (m.find()) {
			int n = Integer.parseInt(m.group(1));
			// a marker without a matching value stays as written
			String remplacement = n >= 1 && n <= valeurs.length ? (valeurs[n - 1] == null ? "" : valeurs[n - 1]) : m.group();
			m.appendReplacement(res, Matcher.quoteReplacement(remplacement));
		}
		m.appendTail(res);
		return new WDChaineU(res.toString());
	}

	/** The text padded with the fill text, or cut, to exactly n characters. */
	public static WDObjet complete(WDObjet chaine, int n, String remplissage) {
		String s = chaine.getString();
		if (s.length() >= n) {
			return new WDChaineU(s.substring(0, Math.max(n, 0)));
		}
		StringBuilder res = new StringBuilder(s);
		String motif = remplissage == null || remplissage.isEmpty() ? " " : remplissage;
		while (res.length() < n) {
			res.append(motif);
		}
		res.setLength(n);
		return new WDChaineU(res.toString());
	}

	/** The last n characters (the whole text when shorter, "" when n <= 0). */
	public static WDObjet droite(WDObjet chaine, int n) {
		String s = chaine.getString();
		if (n <= 0) {
			return new WDChaineU("");
		}
		return new WDChaineU(n >= s.length() ? s : s.substring(s.length() - n));
	}

	/** The n-th field (1-based) of the text split on TAB; "" when there is no such field. */
	public static WDObjet extraitChaine(WDObjet chaine, int rang) {
		return extraitChaine(chaine, rang, new WDChaineU("\t"));
	}

	/**
	 * The n-th field (1-based) of the text split on the separator; "" when there is no such field.
	 * The rank RANG_PREMIER reads the first field and RANG_SUIVANT the field after the last one read.
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur) {
		if (rang == RANG_PREMIER) {
			rangCourant = 1;
			rang = 1;
		} else if (rang == RANG_SUIVANT) {
			rangCourant++;
			rang = rangCourant;
		}
		String s = chaine.getString();
		String sep = separateur.getString();
		if (rang < 1 || sep.isEmpty()) {
			return new WDChaineU(rang == 1 ? s : "");
		}
		int debut = 0;
		for (int i = 1; i < rang; i++) {
			int p = s.indexOf(sep, debut);
			if (p < 0) {
				return new WDChaineU("");
			}
			debut = p + sep.length();
		}
		int fin = s.indexOf(sep, debut);
		return new WDChaineU(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
	}

	/** The first n characters (the whole text when shorter, "" when n <= 0). */
	public static WDObjet gauche(WDObjet chaine, int n) {
		String s = chaine.getString();
		if (n <= 0) {
			return new WDChaineU("");
		}
		return new WDChaineU(n >= s.length() ? s : s.substring(0, n));
	}

	public static WDObjet majuscule(WDObjet chaine) {
		return new WDChaineU(chaine.getString().toUpperCase(Locale.FRENCH));
	}

	public static WDObjet minuscule(WDObjet chaine) {
		return new WDChaineU(chaine.getString().toLowerCase(Locale.FRENCH));
	}

	/** The part starting at the 1-based position, of at most the given length. */
	public static WDObjet milieu(WDObjet chaine, int debut, int longueur) {
		String s = chaine.getString();
		int d = Math.max(debut, 1) - 1;
		if (d >= s.length() || longueur <= 0) {
			return new WDChaineU("");
		}
		int f = (int) Math.min((long) d + longueur, s.length());
		return new WDChaineU(s.substring(d, f));
	}

	/** 1-based position of the searched text, 0 when absent. */
	public static WDObjet position(WDObjet chaine, WDObjet cherche) {
		return position(chaine, cherche, 1);
	}

	/** 1-based position of the searched text from the 1-based start position, 0 when absent. */
	public static WDObjet position(WDObjet chaine, WDObjet cherche, int debut) {
		String s = chaine.getString();
		String c = cherche.getString();
		if (c.isEmpty()) {
			return new WDEntier4(0);
		}
		return new WDEntier4(s.indexOf(c, Math.max(debut, 1) - 1) + 1);
	}

	/** The text with every occurrence of the searched text replaced. */
	public static WDObjet remplace(WDObjet chaine, WDObjet cherche, WDObjet remplacement) {
		String s = chaine.getString();
		String c = cherche.getString();
		if (c.isEmpty()) {
			return new WDChaineU(s);
		}
		return new WDChaineU(s.replace(c, remplacement.getString()));
	}

	public static WDObjet repete(WDObjet chaine, int n) {
		return new WDChaineU(chaine.getString().repeat(Math.max(n, 0)));
	}

	/** The text without its leading and trailing spaces, tabs and line breaks. */
	public static WDObjet sansEspace(WDObjet chaine) {
		String s = chaine.getString();
		int d = 0;
		int f = s.length();
		while (d < f && estEspace(s.charAt(d))) {
			d++;
		}
		while (f > d && estEspace(s.charAt(f - 1))) {
			f--;
		}
		return new WDChaineU(s.substring(d, f));
	}

	public static WDObjet taille(WDObjet chaine) {
		return new WDEntier4(chaine.getString().length());
	}

	/** The number the text starts with ("12abc" -> 12, "3.5" -> 3.5); 0 when it starts with none. */
	public static WDObjet val(WDObjet chaine) {
		Matcher m = NOMBRE.matcher(chaine.getString());
		if (!m.find()) {
			return new WDEntier4(0);
		}
		String entier = m.group(2);
		String decimales = m.group(3);
		if (entier.isEmpty() && (decimales == null || decimales.isEmpty())) {
			return new WDEntier4(0);
		}
		boolean negatif = "-".equals(m.group(1));
		BigDecimal n = new BigDecimal((entier.isEmpty() ? "0" : entier) + (decimales == null || decimales.isEmpty() ? "" : "." + decimales));
		if (negatif) {
			n = n.negate();
		}
		if (n.scale() <= 0 && n.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) <= 0) {
			WDEntier8 res = new WDEntier8();
			res.setValeur(n.longValue());
			return res;
		}
		WDReel res = new WDReel();
		res.setValeur(n.doubleValue());
		return res;
	}

	private static boolean estEspace(char c) {
		return c == ' ' || c == '\t' || c == '\r' || c == '\n';
	}
}
