// Stand-in for the absent runtime library: looper attribute: a property of a row control, one value per row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** get(i) is the attribute in row i; used without an index it is the one of the current row. */
public class WDAttributZR extends WDObjet {
	private String nom = "";
	private WDChamp champAssocie;
	private EWDPropriete proprieteAssociee = EWDPropriete.PROP_VALEUR;
	private WDZoneRepetee zoneRepetee;

	public void initialiserObjet() {
	}

	public void terminerInitialisation() {
	}

	public void setNom(String nom) {
		this.nom = nom == null ? "" : nom;
	}

	public String getNom() {
		return nom;
	}

	public void setChampAssocie(WDChamp champ) {
		champAssocie = champ;
	}

	public WDChamp getChampAssocie() {
		return champAssocie;
	}

	public void setProprieteAssocie(EWDPropriete propriete) {
		proprieteAssociee = propriete;
	}

	public EWDPropriete getProprieteAssocie() {
		return proprieteAssociee;
	}

	void setZoneRepetee(WDZoneRepetee zr) {
		zoneRepetee = zr;
	}

	public WDZoneRepetee getZoneRepetee() {
		return zoneRepetee;
	}

	/** The attribute in row i (1-based). */
	@Override
	public WDObjet get(int i) {
		return zoneRepetee.ligne(i).cellule(this);
	}

	@Override
	public WDObjet getValeur() {
		return zoneRepetee.celluleCourante(this).getValeur();
	}

	@Override
	public void setValeur(WDObjet v) {
		zoneRepetee.celluleCourante(this).setValeur(v);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return zoneRepetee.celluleCourante(this).getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		zoneRepetee.celluleCourante(this).setProp(p, v);
	}
}
