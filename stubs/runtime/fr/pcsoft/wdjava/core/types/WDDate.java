// Stand-in for the absent runtime library: date value kept as the text YYYYMMDD ("" when empty).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDObjet {
	private String valeur = "";

	public WDDate() {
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
		WDDate c = new WDDate();
		c.valeur = valeur;
		return c;
	}

	/** From a date-time (or a text holding one) keeps its date part. */
	@Override
	public void setValeur(WDObjet v) {
		WDObjet o = v == null ? null : v.getValeur();
		setValeur(o == null || o.isNull() ? "" : o.getString());
	}

	@Override
	public void setValeur(String v) {
		String s = v == null ? "" : v.trim();
		if (s.length() > 8 && s.matches("\\d+")) {
			s = s.substring(0, 8);
		}
		valeur = s;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			return WDDateHeure.lirePropriete(valeur, WDDateHeure.FORME_DATE, propriete);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet v) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			valeur = WDDateHeure.ecrirePropriete(valeur, WDDateHeure.FORME_DATE, propriete, v);
			return;
		}
		super.setProp(propriete, v);
	}

	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			valeur = WDDateHeure.ajouterPropriete(valeur, WDDateHeure.FORME_DATE, propriete, pas == null ? 1 : pas.getLong());
			return;
		}
		super.opIncProp(propriete, pas);
	}
}
