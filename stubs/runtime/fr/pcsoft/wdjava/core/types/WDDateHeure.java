// Stand-in for the absent runtime library: date-time value kept as the text YYYYMMDDHHMMSSCC ("" when empty).
package fr.pcsoft.wdjava.core.types;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDDateHeure extends WDObjet {
	static final int FORME_TEXTE = 0;
	static final int FORME_DATE = 1;
	static final int FORME_HEURE = 2;
	static final int FORME_DATEHEURE = 3;

	private String valeur = "";

	public WDDateHeure() {
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public long getLong() {
		return nombreEnTete(valeur).longValue();
	}

	@Override
	public double getDouble() {
		return nombreEnTete(valeur).doubleValue();
	}

	@Override
	public boolean getBoolean() {
		return !valeur.isEmpty();
	}

	@Override
	public WDObjet getClone() {
		WDDateHeure c = new WDDateHeure();
		c.valeur = valeur;
		return c;
	}

	/** From a date: that day at 00:00; from a time: that time on the date already held (today when none). */
	@Override
	public void setValeur(WDObjet v) {
		WDObjet o = v == null ? null : v.getValeur();
		if (o == null || o.isNull()) {
			valeur = "";
		} else if (o instanceof WDDate) {
			String d = o.getString();
			valeur = d.isEmpty() ? "" : d + "00000000";
		} else if (o instanceof WDHeure) {
			String date = valeur.length() >= 8 ? valeur.substring(0, 8) : texteDate(LocalDate.now());
			valeur = date + completer(o.getString(), 8);
		} else {
			setValeur(o.getString());
		}
	}

	@Override
	public void setValeur(String v) {
		String s = v == null ? "" : v.trim();
		if (s.matches("\\d+")) {
			if (s.length() == 8) {
				s = s + "00000000";
			} else if (s.length() >= 12 && s.length() < 16) {
				s = completer(s, 16);
			} else if (s.length() > 16) {
				s = s.substring(0, 16);
			}
		}
		valeur = s;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (estProprieteDate(propriete)) {
			return lirePropriete(valeur, FORME_DATEHEURE, propriete);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet v) {
		if (estProprieteDate(propriete)) {
			valeur = ecrirePropriete(valeur, FORME_DATEHEURE, propriete, v);
			return;
		}
		super.setProp(propriete, v);
	}

	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		if (estProprieteDate(propriete)) {
			valeur = ajouterPropriete(valeur, FORME_DATEHEURE, propriete, pas == null ? 1 : pas.getLong());
			return;
		}
		super.opIncProp(propriete, pas);
	}

	// ---- date and time parts, shared by WDDate, WDHeure, WDDateHeure and texts holding them ----

	static boolean estProprieteDate(EWDPropriete p) {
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

	static WDObjet lirePropriete(String valeur, int forme, EWDPropriete p) {
		Parties t = new Parties(valeur, forme, p);
		switch (p) {
		case PROP_PARTIEDATE: {
			WDDate d = new WDDate();
			d.setValeur(t.date);
			return d;
		}
		case PROP_PARTIEHEURE: {
			WDHeure h = new WDHeure();
			h.setValeur(t.heure);
			return h;
		}
		case PROP_JOUR:
			return new WDEntier4(t.date.isEmpty() ? 0 : t.jour().getDayOfMonth());
		case PROP_MOIS:
			return new WDEntier4(t.date.isEmpty() ? 0 : t.jour().getMonthValue());
		case PROP_ANNEE:
			return new WDEntier4(t.date.isEmpty() ? 0 : t.jour().getYear());
		case PROP_HEURE:
			return new WDEntier4(t.partie(0));
		default:
			return new WDEntier4(t.partie(2));
		}
	}

	static String ecrirePropriete(String valeur, int forme, EWDPropriete p, WDObjet v) {
		Parties t = new Parties(valeur, forme, p);
		int n = v == null ? 0 : v.getInt();
		switch (p) {
		case PROP_PARTIEDATE: {
			WDDate d = new WDDate();
			d.setValeur(v);
			t.date = d.getString();
			break;
		}
		case PROP_PARTIEHEURE: {
			WDHeure h = new WDHeure();
			h.setValeur(v);
			t.heure = h.getString();
			break;
		}
		case PROP_JOUR: {
			// A day past the end of the month is the month's last day (Jour = 31 means "end of month").
			LocalDate d = t.jour();
			t.date = texteDate(d.withDayOfMonth(Math.max(1, Math.min(n, d.lengthOfMonth()))));
			break;
		}
		case PROP_MOIS: {
			LocalDate d = t.jour();
			LocalDate premier = d.withDayOfMonth(1).withMonth(Math.max(1, Math.min(n, 12)));
			t.date = texteDate(premier.withDayOfMonth(Math.min(d.getDayOfMonth(), premier.lengthOfMonth())));
			break;
		}
		case PROP_ANNEE: {
			LocalDate d = t.jour();
			LocalDate premier = d.withDayOfMonth(1).withYear(n);
			t.date = texteDate(premier.withDayOfMonth(Math.min(d.getDayOfMonth(), premier.lengthOfMonth())));
			break;
		}
		case PROP_HEURE:
			t.heure = t.avecPartie(0, Math.max(0, Math.min(n, 23)));
			break;
		default:
			t.heure = t.avecPartie(2, Math.max(0, Math.min(n, 59)));
			break;
		}
		return t.texte();
	}

	static String ajouterPropriete(String valeur, int forme, EWDPropriete p, long n) {
		Parties t = new Parties(valeur, forme, p);
		switch (p) {
		case PROP_JOUR:
			t.date = texteDate(t.jour().plusDays(n));
			break;
		case PROP_MOIS:
			t.date = texteDate(t.jour().plusMonths(n));
			break;
		case PROP_ANNEE:
			t.date = texteDate(t.jour().plusYears(n));
			break;
		case PROP_HEURE:
		case PROP_MINUTE: {
			long minutes = p == EWDPropriete.PROP_HEURE ? n * 60 : n;
			LocalTime h = t.moment();
			if (t.avecDate) {
				LocalDateTime dt = LocalDateTime.of(t.jour(), h).plusMinutes(minutes);
				t.date = texteDate(dt.toLocalDate());
				h = dt.toLocalTime();
			} else {
				h = h.plusMinutes(minutes);
			}
			t.heure = String.format("%02d%02d%02d", h.getHour(), h.getMinute(), h.getSecond()) + t.heure8().substring(6, 8);
			break;
		}
		default:
			WDErreurManager.raiseError("The property " + p + " cannot be incremented");
		}
		return t.texte();
	}

	static String texteDate(LocalDate d) {
		return String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
	}

	static String completer(String chiffres, int longueur) {
		StringBuilder s = new StringBuilder(chiffres);
		while (s.length() < longueur) {
			s.append('0');
		}
		return s.toString();
	}

	/** A date/time text split into its date part (YYYYMMDD) and time part (HHMMSSCC). */
	private static final class Parties {
		final int forme;
		final boolean avecDate;
		final boolean avecHeure;
		final int longueurOrigine;
		String date = "";
		String heure = "";

		Parties(String valeur, int formeValeur, EWDPropriete p) {
			String v = valeur == null ? "" : valeur.trim();
			longueurOrigine = v.length();
			if (formeValeur == FORME_TEXTE) {
				boolean partieHeure = p == EWDPropriete.PROP_HEURE || p == EWDPropriete.PROP_MINUTE || p == EWDPropriete.PROP_PARTIEHEURE;
				if (v.length() >= 12) {
					formeValeur = FORME_DATEHEURE;
				} else if (partieHeure) {
					formeValeur = FORME_HEURE;
				} else {
					formeValeur = FORME_DATE;
				}
			}
			forme = formeValeur;
			avecDate = forme == FORME_DATE || forme == FORME_DATEHEURE;
			avecHeure = forme == FORME_HEURE || forme == FORME_DATEHEURE;
			if (forme == FORME_DATE) {
				date = v.length() > 8 ? v.substring(0, 8) : v;
			} else if (forme == FORME_HEURE) {
				heure = v;
			} else if (!v.isEmpty()) {
				date = v.substring(0, Math.min(8, v.length()));
				heure = v.length() > 8 ? v.substring(8) : "";
			}
		}

		LocalDate jour() {
			if (!avecDate) {
				WDErreurManager.raiseError("A time has no date part");
			}
			if (date.isEmpty()) {
				WDErreurManager.raiseError("The date is empty");
			}
			try {
				if (!date.matches("\\d{8}")) {
					throw new DateTimeException(date);
				}
				return LocalDate.of(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)), Integer.parseInt(date.substring(6, 8)));
			} catch (DateTimeException e) {
				WDErreurManager.raiseError("Invalid date: \"" + date + "\"");
				return null;
			}
		}

		String heure8() {
			String h = heure.replaceAll("\\D", "");
			return completer(h.length() > 8 ? h.substring(0, 8) : h, 8);
		}

		int partie(int debut) {
			return Integer.parseInt(heure8().substring(debut, debut + 2));
		}

		String avecPartie(int debut, int n) {
			String h = heure8();
			return h.substring(0, debut) + String.format("%02d", n) + h.substring(debut + 2);
		}

		LocalTime moment() {
			try {
				return LocalTime.of(partie(0), partie(2), partie(4));
			} catch (DateTimeException e) {
				WDErreurManager.raiseError("Invalid time: \"" + heure + "\"");
				return null;
			}
		}

		String texte() {
			switch (forme) {
			case FORME_DATE:
				return date;
			case FORME_HEURE: {
				String h = heure8();
				return longueurOrigine == 4 || longueurOrigine == 6 ? h.substring(0, longueurOrigine) : h;
			}
			default: {
				String s = date + heure8();
				return longueurOrigine > 0 && longueurOrigine < 16 && longueurOrigine >= 12 ? s.substring(0, longueurOrigine) : s;
			}
			}
		}
	}
}
