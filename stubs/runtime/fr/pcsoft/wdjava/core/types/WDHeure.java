// Stand-in for the absent runtime library: time value kept as the text HHMMSSCC ("" when empty).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDObjet {
	private String valeur = "";

	public WDHeure() {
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
		WDHeure c = new WDHeure();
		c.valeur = valeur;
		return c;
	}

	/** From a date-time (or a text holding one) keeps its time part; HHMM and HHMMSS are completed to HHMMSSCC. */
	@Override
	public void setValeur(WDObjet v) {
		WDObjet o = v == null ? null : v.getValeur();
		setValeur(o == null || o.isNull() ? "" : o.getString());
	}

	@Override
	public void setValeur(String v) {
		String s = v == null ? "" : v.trim();
		if (s.matches("\\d+")) {
			if (s.length() >= 12) {
				s = WDDateHeure.completer(s.substring(8, Math.min(16, s.length())), 8);
			} else if (s.length() < 8) {
				s = WDDateHeure.completer(s, 8);
			}
		}
		valeur = s;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			return WDDateHeure.lirePropriete(valeur, WDDateHeure.FORME_HEURE, propriete);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet v) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			valeur = WDDateHeure.ecrirePropriete(valeur, WDDateHeure.FORME_HEURE, propriete, v);
			return;
		}
		super.setProp(propriete, v);
	}

	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			valeur = WDDateHeure.ajouterPropriete(valeur, WDDateHeure.FORME_HEURE, propriete, pas == null ? 1 : pas.getLong());
			return;
		}
		super.opIncProp(propriete, pas);
	}
}
