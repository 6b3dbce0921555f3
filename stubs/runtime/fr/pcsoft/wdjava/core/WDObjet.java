// Stand-in for the absent runtime library: base of every value, control, window, class instance and data file object.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A WDObjet holds no value itself. Value types (core.types) override the getters and setValeur;
 * an object that stands for a value (a control, a class instance holder) overrides getValeur() to
 * return it, and every getter, operator and setValeur then works on that value. Operators always
 * resolve both operands through getValeur() first.
 */
public abstract class WDObjet {

	/** The Null value: reads as "" / 0 / false, equal to another Null and to an empty dynamic instance. */
	public static final WDObjet NULL = new Null();

	private static final int TEXTE = 0;
	private static final int ENTIER = 1;
	private static final int REEL = 2;
	private static final int DECIMAL = 3;
	private static final int INSTANCE = 4;
	private static final int VIDE = 5;

	private static final int PLUS = 0;
	private static final int MOINS = 1;
	private static final int MULT = 2;
	private static final int DIV = 3;
	private static final int MOD = 4;

	private static final Pattern NOMBRE_EN_TETE = Pattern.compile("^\\s*([+-]?)\\s*(\\d*)(?:[.,](\\d*))?");
	private static final Pattern NOMBRE_COMPLET = Pattern.compile("^\\s*[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)\\s*$");

	// ---- value access ----

	/** The value this object stands for: itself for a value, the held value for controls and instance holders. */
	public WDObjet getValeur() {
		return this;
	}

	public String getString() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.getString();
		}
		throw erreur("cannot be read as a text");
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.getLong();
		}
		throw erreur("cannot be read as an integer");
	}

	public double getDouble() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.getDouble();
		}
		throw erreur("cannot be read as a number");
	}

	public boolean getBoolean() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.getBoolean();
		}
		throw erreur("cannot be read as a boolean");
	}

	public boolean isNull() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.isNull();
		}
		return false;
	}

	/** Whether the value is of a numeric type (integer, real, currency, numeric, boolean); a text is not. */
	public boolean isNumerique() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.isNumerique();
		}
		return false;
	}

	/** A copy of the value. */
	public WDObjet getClone() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.getClone();
		}
		throw erreur("cannot be copied");
	}

	/** This object (or the object it holds) as the given class; a clear error when it is not one. */
	public <T> T checkType(Class<T> classe) {
		if (classe.isInstance(this)) {
			return classe.cast(this);
		}
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.checkType(classe);
		}
		throw erreur("is not a " + classe.getSimpleName());
	}

	// ---- assignment ----

	public void setValeur(WDObjet valeur) {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			v.setValeur(valeur);
			return;
		}
		throw erreur("cannot be assigned");
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(long valeur) {
		WDEntier8 v = new WDEntier8();
		v.setValeur(valeur);
		setValeur((WDObjet) v);
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(double valeur) {
		WDReel v = new WDReel();
		v.setValeur(valeur);
		setValeur((WDObjet) v);
	}

	public void setValeur(byte[] valeur) {
		setValeur(new fr.pcsoft.wdjava.core.types.WDBuffer(valeur));
	}

	// ---- elements, members, properties ----

	/** Member (class instance), column (record, data source) or attribute by name. */
	public WDObjet get(String nom) {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.get(nom);
		}
		throw erreur("has no member \"" + nom + "\"");
	}

	/** Element by 1-based index (arrays). */
	public WDObjet get(int indice) {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.get(indice);
		}
		throw erreur("is not an array (element " + indice + ")");
	}

	public WDObjet get(WDObjet indice) {
		return get(indice.getInt());
	}

	/** Empties an array or collection. */
	public void clear() {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			v.clear();
			return;
		}
		throw erreur("cannot be emptied");
	}

	/** Item of a data file's current record (overridden by data files). */
	public WDObjet getRubriqueSansCasseNiAccent(String nom) {
		throw erreur("is not a data file (item \"" + nom + "\")");
	}

	public WDObjet getProp(EWDPropriete propriete) {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.getProp(propriete);
		}
		throw erreur("has no property " + propriete);
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			v.setProp(propriete, valeur);
			return;
		}
		throw erreur("has no writable property " + propriete);
	}

	public void setProp(EWDPropriete propriete, boolean valeur) {
		setProp(propriete, new WDBooleen(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur) {
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, String valeur) {
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, double valeur) {
		WDReel v = new WDReel();
		v.setValeur(valeur);
		setProp(propriete, v);
	}

	/** propriete += pas (null = 1). Date and time parts are handled by the value itself. */
	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		WDObjet v = getValeur();
		if (v != this && v != null && estProprieteDate(propriete)) {
			v.opIncProp(propriete, pas);
			return;
		}
		setProp(propriete, calculer(getProp(propriete), pas == null ? new WDEntier4(1) : pas, PLUS));
	}

	/** propriete -= pas (null = 1). */
	public void opDecProp(EWDPropriete propriete, WDObjet pas) {
		opIncProp(propriete, calculer(new WDEntier4(0), pas == null ? new WDEntier4(1) : pas, MOINS));
	}

	/** FOR EACH over this object (arrays; data files and sources override). */
	public IWDParcours creerParcours(WDObjet variable, WDObjet indice, WDObjet cle, WDObjet filtre, int options, int mode) {
		WDObjet v = getValeur();
		if (v != this && v != null) {
			return v.creerParcours(variable, indice, cle, filtre, options, mode);
		}
		throw erreur("cannot be browsed with FOR EACH");
	}

	// ---- arithmetic (new value) ----

	public WDObjet opPlus(WDObjet o) {
		WDObjet a = resoudre(this);
		if (nature(a) == TEXTE) {
			return new WDChaineU(a.getString() + texte(o));
		}
		return calculer(this, o, PLUS);
	}

	public WDObjet opPlus(String o) {
		return new WDChaineU(texte(this) + (o == null ? "" : o));
	}

	public WDObjet opPlus(int o) {
		return opPlus(new WDEntier4(o));
	}

	public WDObjet opPlus(long o) {
		return opPlus(entier(o));
	}

	public WDObjet opPlus(double o) {
		return opPlus(reel(o));
	}

	public WDObjet opPlus(boolean o) {
		return opPlus(new WDBooleen(o));
	}

	public WDObjet opMoins(WDObjet o) {
		return calculer(this, o, MOINS);
	}

	public WDObjet opMoins(int o) {
		return calculer(this, new WDEntier4(o), MOINS);
	}

	public WDObjet opMoins(long o) {
		return calculer(this, entier(o), MOINS);
	}

	public WDObjet opMoins(double o) {
		return calculer(this, reel(o), MOINS);
	}

	public WDObjet opMoins(String o) {
		return calculer(this, new WDChaineU(o), MOINS);
	}

	public WDObjet opMult(WDObjet o) {
		return calculer(this, o, MULT);
	}

	public WDObjet opMult(int o) {
		return calculer(this, new WDEntier4(o), MULT);
	}

	public WDObjet opMult(long o) {
		return calculer(this, entier(o), MULT);
	}

	public WDObjet opMult(double o) {
		return calculer(this, reel(o), MULT);
	}

	public WDObjet opMult(String o) {
		return calculer(this, new WDChaineU(o), MULT);
	}

	public WDObjet opDiv(WDObjet o) {
		return calculer(this, o, DIV);
	}

	public WDObjet opDiv(int o) {
		return calculer(this, new WDEntier4(o), DIV);
	}

	public WDObjet opDiv(long o) {
		return calculer(this, entier(o), DIV);
	}

	public WDObjet opDiv(double o) {
		return calculer(this, reel(o), DIV);
	}

	public WDObjet opDiv(String o) {
		return calculer(this, new WDChaineU(o), DIV);
	}

	public WDObjet opMod(WDObjet o) {
		return calculer(this, o, MOD);
	}

	public WDObjet opMod(int o) {
		return calculer(this, new WDEntier4(o), MOD);
	}

	public WDObjet opMod(long o) {
		return calculer(this, entier(o), MOD);
	}

	public WDObjet opMod(double o) {
		return calculer(this, reel(o), MOD);
	}

	public WDObjet opMoinsUnaire() {
		return calculer(new WDEntier4(0), this, MOINS);
	}

	/** In-place ++ (always numeric, also on a text holding a number). */
	public void opInc() {
		setValeur(calculer(this, new WDEntier4(1), PLUS));
	}

	/** In-place --. */
	public void opDec() {
		setValeur(calculer(this, new WDEntier4(1), MOINS));
	}

	// ---- comparisons ----

	public boolean opEgal(WDObjet o) {
		return comparer(this, o, false) == 0;
	}

	public boolean opEgal(int o) {
		return comparer(this, new WDEntier4(o), false) == 0;
	}

	public boolean opEgal(long o) {
		return comparer(this, entier(o), false) == 0;
	}

	public boolean opEgal(double o) {
		return comparer(this, reel(o), false) == 0;
	}

	public boolean opEgal(String o) {
		return comparer(this, new WDChaineU(o), false) == 0;
	}

	public boolean opEgal(boolean o) {
		return getBoolean() == o;
	}

	public boolean opDiff(WDObjet o) {
		return !opEgal(o);
	}

	public boolean opDiff(int o) {
		return !opEgal(o);
	}

	public boolean opDiff(long o) {
		return !opEgal(o);
	}

	public boolean opDiff(double o) {
		return !opEgal(o);
	}

	public boolean opDiff(String o) {
		return !opEgal(o);
	}

	public boolean opDiff(boolean o) {
		return !opEgal(o);
	}

	/** Loose equality (~=): texts compare ignoring case and surrounding spaces; numbers as numbers. */
	public boolean opEgalSouple(WDObjet o) {
		return comparer(this, o, true) == 0;
	}

	public boolean opEgalSouple(String o) {
		return comparer(this, new WDChaineU(o), true) == 0;
	}

	public boolean opEgalSouple(int o) {
		return comparer(this, new WDEntier4(o), true) == 0;
	}

	public boolean opEgalSouple(double o) {
		return comparer(this, reel(o), true) == 0;
	}

	public boolean opEgalSouple(boolean o) {
		return getBoolean() == o;
	}

	public boolean opSup(WDObjet o) {
		return comparer(this, o, false) > 0;
	}

	public boolean opSup(int o) {
		return comparer(this, new WDEntier4(o), false) > 0;
	}

	public boolean opSup(long o) {
		return comparer(this, entier(o), false) > 0;
	}

	public boolean opSup(double o) {
		return comparer(this, reel(o), false) > 0;
	}

	public boolean opSup(String o) {
		return comparer(this, new WDChaineU(o), false) > 0;
	}

	public boolean opSup(boolean o) {
		return comparer(this, new WDBooleen(o), false) > 0;
	}

	public boolean opSupEgal(WDObjet o) {
		return comparer(this, o, false) >= 0;
	}

	public boolean opSupEgal(int o) {
		return comparer(this, new WDEntier4(o), false) >= 0;
	}

	public boolean opSupEgal(long o) {
		return comparer(this, entier(o), false) >= 0;
	}

	public boolean opSupEgal(double o) {
		return comparer(this, reel(o), false) >= 0;
	}

	public boolean opSupEgal(String o) {
		return comparer(this, new WDChaineU(o), false) >= 0;
	}

	public boolean opSupEgal(boolean o) {
		return comparer(this, new WDBooleen(o), false) >= 0;
	}

	public boolean opInf(WDObjet o) {
		return comparer(this, o, false) < 0;
	}

	public boolean opInf(int o) {
		return comparer(this, new WDEntier4(o), false) < 0;
	}

	public boolean opInf(long o) {
		return comparer(this, entier(o), false) < 0;
	}

	public boolean opInf(double o) {
		return comparer(this, reel(o), false) < 0;
	}

	public boolean opInf(String o) {
		return comparer(this, new WDChaineU(o), false) < 0;
	}

	public boolean opInf(boolean o) {
		return comparer(this, new WDBooleen(o), false) < 0;
	}

	public boolean opInfEgal(WDObjet o) {
		return comparer(this, o, false) <= 0;
	}

	public boolean opInfEgal(int o) {
		return comparer(this, new WDEntier4(o), false) <= 0;
	}

	public boolean opInfEgal(long o) {
		return comparer(this, entier(o), false) <= 0;
	}

	public boolean opInfEgal(double o) {
		return comparer(this, reel(o), false) <= 0;
	}

	public boolean opInfEgal(String o) {
		return comparer(this, new WDChaineU(o), false) <= 0;
	}

	public boolean opInfEgal(boolean o) {
		return comparer(this, new WDBooleen(o), false) <= 0;
	}

	@Override
	public String toString() {
		try {
			return getString();
		} catch (RuntimeException e) {
			return getClass().getSimpleName();
		}
	}

	// ---- helpers for the value types ----

	/** The number a text starts with ("12abc" -> 12, "3,5" -> 3.5); 0 when it starts with none. */
	protected static BigDecimal nombreEnTete(String texte) {
		if (texte == null) {
			return BigDecimal.ZERO;
		}
		Matcher m = NOMBRE_EN_TETE.matcher(texte);
		if (!m.find()) {
			return BigDecimal.ZERO;
		}
		String entier = m.group(2);
		String decimales = m.group(3);
		if (entier.isEmpty() && (decimales == null || decimales.isEmpty())) {
			return BigDecimal.ZERO;
		}
		String s = (entier.isEmpty() ? "0" : entier) + (decimales == null || decimales.isEmpty() ? "" : "." + decimales);
		BigDecimal n = new BigDecimal(s);
		return "-".equals(m.group(1)) ? n.negate() : n;
	}

	/** The number a whole text reads as (surrounding spaces allowed), or null when it is not a number. */
	protected static BigDecimal nombreComplet(String texte) {
		if (texte == null || !NOMBRE_COMPLET.matcher(texte).matches()) {
			return null;
		}
		return nombreEnTete(texte);
	}

	/** Text of a decimal without exponent nor trailing zeros ("12.50" -> "12.5", "3.000" -> "3"). */
	protected static String texteDecimal(BigDecimal n) {
		if (n.signum() == 0) {
			return "0";
		}
		return n.stripTrailingZeros().toPlainString();
	}

	/** A name compared case-insensitively and accent-insensitively: lower case, accents removed. */
	protected static String sansCasseNiAccent(String nom) {
		if (nom == null) {
			return "";
		}
		String s = Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return s.toLowerCase(Locale.ROOT);
	}

	// ---- internals ----

	private RuntimeException erreur(String message) {
		String msg = getClass().getSimpleName() + " " + message;
		WDErreurManager.raiseError(msg);
		return new IllegalStateException(msg);
	}

	private static boolean estProprieteDate(EWDPropriete p) {
		switch (p) {
		case PROP_JOUR:
		case PROP_MOIS:
		case PROP_ANNEE:
		case PROP_HEURE:
		case PROP_MINUTE:
		case PROP_PARTIEDATE:
		case PROP_PARTIEHEURE:
			return true;
		default:
			return false;
		}
	}

	private static WDEntier8 entier(long n) {
		WDEntier8 v = new WDEntier8();
		v.setValeur(n);
		return v;
	}

	private static WDReel reel(double d) {
		WDReel v = new WDReel();
		v.setValeur(d);
		return v;
	}

	private static WDObjet resoudre(WDObjet o) {
		WDObjet v = o;
		for (int i = 0; v != null && i < 16; i++) {
			WDObjet suivant = v.getValeur();
			if (suivant == v) {
				break;
			}
			v = suivant;
		}
		return v;
	}

	private static String texte(WDObjet o) {
		WDObjet v = resoudre(o);
		return v == null ? "" : v.getString();
	}

	private static int nature(WDObjet v) {
		if (v == null || v.isNull()) {
			return VIDE;
		}
		if (v instanceof WDEntier4 || v instanceof WDEntier8 || v instanceof WDBooleen) {
			return ENTIER;
		}
		if (v instanceof WDReel) {
			return REEL;
		}
		if (v instanceof WDMonetaire || v instanceof WDNumerique) {
			return DECIMAL;
		}
		if (v instanceof WDClasse) {
			return INSTANCE;
		}
		if (v instanceof WDChaineU) {
			return TEXTE;
		}
		return v.isNumerique() ? REEL : TEXTE;
	}

	private static BigDecimal decimal(WDObjet v, int nature) {
		switch (nature) {
		case VIDE:
			return BigDecimal.ZERO;
		case ENTIER:
			return BigDecimal.valueOf(v.getLong());
		case REEL:
			return BigDecimal.valueOf(v.getDouble());
		case DECIMAL:
			return nombreEnTete(v.getString());
		default:
			return nombreEnTete(v.getString());
		}
	}

	private static WDObjet calculer(WDObjet gauche, WDObjet droite, int op) {
		WDObjet a = resoudre(gauche);
		WDObjet b = resoudre(droite);
		int na = nature(a);
		int nb = nature(b);
		if (na == INSTANCE || nb == INSTANCE) {
			WDErreurManager.raiseError("Arithmetic operation on an object instance");
		}
		BigDecimal x = decimal(a, na);
		BigDecimal y = decimal(b, nb);
		int rang = Math.max(rangCalcul(na, x), rangCalcul(nb, y));
		if ((op == DIV || op == MOD) && y.signum() == 0) {
			WDErreurManager.raiseError("Division by 0");
		}
		if (rang == ENTIER && op != DIV) {
			try {
				long lx = x.longValueExact();
				long ly = y.longValueExact();
				long r;
				switch (op) {
				case PLUS:
					r = Math.addExact(lx, ly);
					break;
				case MOINS:
					r = Math.subtractExact(lx, ly);
					break;
				case MULT:
					r = Math.multiplyExact(lx, ly);
					break;
				default:
					r = lx % ly;
					break;
				}
				return entier(r);
			} catch (ArithmeticException depassement) {
				rang = DECIMAL;
			}
		}
		if (rang == ENTIER || rang == REEL) {
			double dx = na == REEL ? a.getDouble() : x.doubleValue();
			double dy = nb == REEL ? b.getDouble() : y.doubleValue();
			double r;
			switch (op) {
			case PLUS:
				r = dx + dy;
				break;
			case MOINS:
				r = dx - dy;
				break;
			case MULT:
				r = dx * dy;
				break;
			case DIV:
				r = dx / dy;
				break;
			default:
				r = dx % dy;
				break;
			}
			return reel(r);
		}
		BigDecimal r;
		switch (op) {
		case PLUS:
			r = x.add(y);
			break;
		case MOINS:
			r = x.subtract(y);
			break;
		case MULT:
			r = x.multiply(y);
			break;
		case DIV:
			r = x.divide(y, MathContext.DECIMAL128);
			break;
		default:
			r = x.remainder(y);
			break;
		}
		WDObjet resultat = (a instanceof WDMonetaire || b instanceof WDMonetaire) ? new WDMonetaire() : new WDNumerique(38, 16);
		resultat.setValeur(r.toPlainString());
		return resultat;
	}

	/** How a value computes: texts as integer or decimal after the number they start with. */
	private static int rangCalcul(int nature, BigDecimal valeur) {
		switch (nature) {
		case VIDE:
		case ENTIER:
			return ENTIER;
		case REEL:
			return REEL;
		case DECIMAL:
			return DECIMAL;
		default:
			return valeur.stripTrailingZeros().scale() <= 0 ? ENTIER : DECIMAL;
		}
	}

	/** Compares two values: numbers as numbers, texts as texts, a text and a number as numbers when the text reads as one. */
	private static int comparer(WDObjet gauche, WDObjet droite, boolean souple) {
		WDObjet a = resoudre(gauche);
		WDObjet b = resoudre(droite);
		int na = nature(a);
		int nb = nature(b);
		if (na == VIDE && nb == VIDE) {
			return 0;
		}
		if (na == INSTANCE || nb == INSTANCE) {
			return a == b ? 0 : 1;
		}
		if (na == VIDE) {
			a = nb == TEXTE ? new WDChaineU("") : new WDEntier4(0);
			na = nature(a);
		} else if (nb == VIDE) {
			b = na == TEXTE ? new WDChaineU("") : new WDEntier4(0);
			nb = nature(b);
		}
		if (na != TEXTE && nb != TEXTE) {
			return decimal(a, na).compareTo(decimal(b, nb));
		}
		String sa = a.getString();
		String sb = b.getString();
		if (na != TEXTE || nb != TEXTE || souple) {
			BigDecimal xa = na == TEXTE ? nombreComplet(sa) : decimal(a, na);
			BigDecimal xb = nb == TEXTE ? nombreComplet(sb) : decimal(b, nb);
			if (xa != null && xb != null) {
				return xa.compareTo(xb);
			}
		}
		if (souple) {
			return Integer.signum(sa.trim().compareToIgnoreCase(sb.trim()));
		}
		return Integer.signum(sa.compareTo(sb));
	}

	/** The Null value. */
	private static final class Null extends WDObjet {
		@Override
		public String getString() {
			return "";
		}

		@Override
		public long getLong() {
			return 0;
		}

		@Override
		public double getDouble() {
			return 0;
		}

		@Override
		public boolean getBoolean() {
			return false;
		}

		@Override
		public boolean isNull() {
			return true;
		}

		@Override
		public WDObjet getClone() {
			return this;
		}

		@Override
		public String toString() {
			return "Null";
		}
	}
}
