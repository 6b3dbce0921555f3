// Stand-in for the absent runtime library: date and time functions on the text forms YYYYMMDD, HHMMSSCC and YYYYMMDDHHMMSSCC.
package fr.pcsoft.wdjava.api;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDAPIDate {

	private static final String[] JOURS = { "Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi", "Dimanche" };
	private static final String[] MOIS = { "Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août",
			"Septembre", "Octobre", "Novembre", "Décembre" };

	/** Today's date as a date value. */
	public static WDObjet dateDuJour() {
		WDDate d = new WDDate();
		d.setValeur(texteDate(LocalDate.now()));
		return d;
	}

	/** The system date-time as a date-time value (YYYYMMDDHHMMSSCC). */
	public static WDObjet dateHeureSys() {
		LocalDateTime t = LocalDateTime.now();
		WDDateHeure d = new WDDateHeure();
		d.setValeur(texteDate(t.toLocalDate()) + texteHeure(t));
		return d;
	}

	/** The system date as the text YYYYMMDD (so that dateSys() + heureSys() is a date-time text). */
	public static WDObjet dateSys() {
		return new WDChaineU(texteDate(LocalDate.now()));
	}

	/** The system time as the text HHMMSSCC. */
	public static WDObjet heureSys() {
		return new WDChaineU(texteHeure(LocalDateTime.now()));
	}

	/** Whether the value is a valid date YYYYMMDD. */
	public static WDObjet dateValide(WDObjet valeur) {
		String s = valeur.getString().trim();
		return new WDBooleen(s.length() == 8 && lireDate(s) != null);
	}

	/** Whether the value is a valid date-time: a valid date YYYYMMDD followed by an optional valid time HHMMSS[CC]. */
	public static WDObjet dateheureValide(WDObjet valeur) {
		String s = valeur.getString().trim();
		if (s.length() < 8 || s.length() > 17 || !s.chars().allMatch(Character::isDigit) || lireDate(s.substring(0, 8)) == null) {
			return new WDBooleen(false);
		}
		String h = (s.substring(8) + "00000000").substring(0, 8);
		boolean ok = Integer.parseInt(h.substring(0, 2)) < 24 && Integer.parseInt(h.substring(2, 4)) < 60
				&& Integer.parseInt(h.substring(4, 6)) < 60;
		return new WDBooleen(ok);
	}

	/** The date as text with the default mask JJ/MM/AAAA. */
	public static WDObjet dateVersChaine(WDObjet date) {
		return dateVersChaine(date, "JJ/MM/AAAA");
	}

	/** The date as text with a mask of JJJJ (day name), JJ, MMMM (month name), MM, AAAA, AA; other characters kept. "" for an invalid date. */
	public static WDObjet dateVersChaine(WDObjet date, String masque) {
		LocalDate d = lireDate(date.getString().trim());
		if (d == null) {
			return new WDChaineU("");
		}
		StringBuilder res = new StringBuilder();
		int i = 0;
		while (i < masque.length()) {
			if (masque.startsWith("JJJJ", i)) {
				res.append(JOURS[d.getDayOfWeek().getValue() - 1]);
				i += 4;
			} else if (masque.startsWith("JJ", i)) {
				res.append(deuxChiffres(d.getDayOfMonth()));
				i += 2;
			} else if (masque.startsWith("MMMM", i)) {
				res.append(MOIS[d.getMonthValue() - 1]);
				i += 4;
			} else if (masque.startsWith("MM", i)) {
				res.append(deuxChiffres(d.getMonthValue()));
				i += 2;
			} else if (masque.startsWith("AAAA", i)) {
				res.append(String.format("%04d", d.getYear()));
				i += 4;
			} else if (masque.startsWith("AA", i)) {
				res.append(deuxChiffres(d.getYear() % 100));
				i += 2;
			} else {
				res.append(masque.charAt(i));
				i++;
			}
		}
		return new WDChaineU(res.toString());
	}

	/** Name of the week day of the date ("Lundi"...), "" for an invalid date. */
	public static WDObjet dateVersJourEnLettre(WDObjet date) {
		LocalDate d = lireDate(date.getString().trim());
		return new WDChaineU(d == null ? "" : JOURS[d.getDayOfWeek().getValue() - 1]);
	}

	/** Name of the month of the date ("Janvier"...), "" for an invalid date. */
	public static WDObjet dateVersMoisEnLettre(WDObjet date) {
		LocalDate d = lireDate(date.getString().trim());
		return new WDChaineU(d == null ? "" : MOIS[d.getMonthValue() - 1]);
	}

	/** The time HHMMSSCC as text with a mask of HH, MM (minutes), SS, CC; other characters kept ("HHhMM" -> "12h05"). */
	public static WDObjet heureVersChaine(WDObjet heure, String masque) {
		String s = heure.getString().trim();
		if (s.length() >= 14 && s.length() <= 17 && s.chars().allMatch(Character::isDigit)) {
			s = s.substring(8);
		}
		String h = (s + "00000000").substring(0, 8);
		StringBuilder res = new StringBuilder();
		int i = 0;
		while (i < masque.length()) {
			if (masque.startsWith("HH", i)) {
				res.append(h, 0, 2);
				i += 2;
			} else if (masque.startsWith("MM", i)) {
				res.append(h, 2, 4);
				i += 2;
			} else if (masque.startsWith("SS", i)) {
				res.append(h, 4, 6);
				i += 2;
			} else if (masque.startsWith("CC", i)) {
				res.append(h, 6, 8);
				i += 2;
			} else {
				res.append(masque.charAt(i));
				i++;
			}
		}
		return new WDChaineU(res.toString());
	}

	/** The date a text YYYYMMDD[...] stands for, or null when it is not a valid date. */
	private static LocalDate lireDate(String s) {
		if (s.length() < 8 || !s.substring(0, 8).chars().allMatch(Character::isDigit)) {
			return null;
		}
		try {
			int a = Integer.parseInt(s.substring(0, 4));
			if (a < 1) {
				return null;
			}
			return LocalDate.of(a, Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
		} catch (DateTimeException e) {
			return null;
		}
	}

	private static String texteDate(LocalDate d) {
		return String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
	}

	private static String texteHeure(LocalDateTime t) {
		return String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000);
	}

	private static String deuxChiffres(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}
}
