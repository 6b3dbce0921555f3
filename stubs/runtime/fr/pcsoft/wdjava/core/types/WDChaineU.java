// Stand-in for the absent runtime library: Unicode text value.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
	private String valeur = "";

	public WDChaineU() {
	}

	public WDChaineU(String valeur) {
		this.valeur = valeur == null ? "" : valeur;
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

	/** True for a text reading as a non-zero number, or "true"/"vrai" (any case). */
	@Override
	public boolean getBoolean() {
		String s = valeur.trim();
		BigDecimal n = nombreComplet(s);
		if (n != null) {
			return n.signum() != 0;
		}
		return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("vrai");
	}

	@Override
	public boolean isNumerique() {
		return false;
	}

	@Override
	public WDObjet getClone() {
		return new WDChaineU(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? "" : v.getString();
	}

	@Override
	public void setValeur(String v) {
		valeur = v == null ? "" : v;
	}

	@Override
	public void setValeur(int v) {
		valeur = Integer.toString(v);
	}

	@Override
	public void setValeur(long v) {
		valeur = Long.toString(v);
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v ? "1" : "0";
	}

	/** A text holding a date, time or date-time (YYYYMMDD, HHMMSSCC, YYYYMMDDHHMMSSCC) has their parts as properties. */
	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			return WDDateHeure.lirePropriete(valeur, WDDateHeure.FORME_TEXTE, propriete);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet v) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			valeur = WDDateHeure.ecrirePropriete(valeur, WDDateHeure.FORME_TEXTE, propriete, v);
			return;
		}
		super.setProp(propriete, v);
	}

	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		if (WDDateHeure.estProprieteDate(propriete)) {
			valeur = WDDateHeure.ajouterPropriete(valeur, WDDateHeure.FORME_TEXTE, propriete, pas == null ? 1 : pas.getLong());
			return;
		}
		super.opIncProp(propriete, pas);
	}
}
