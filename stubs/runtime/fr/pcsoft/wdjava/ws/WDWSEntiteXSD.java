// Stand-in for the absent runtime library: a node of a web service message (named value with child nodes).
package fr.pcsoft.wdjava.ws;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.description.ServiceDescription;

public class WDWSEntiteXSD extends WDObjet {
	private final ServiceDescription definition;
	private final String nom;
	private final List<WDWSEntiteXSD> enfants = new ArrayList<>();
	private WDObjet valeur = new WDChaineU();

	public WDWSEntiteXSD(ServiceDescription definition, String nom) {
		this.definition = definition;
		this.nom = nom == null ? "" : nom;
	}

	/** The child node of that name (case-insensitive), null when there is none. */
	public WDWSEntiteXSD getChild(String nomEnfant) {
		for (WDWSEntiteXSD e : enfants) {
			if (e.nom.equalsIgnoreCase(nomEnfant)) {
				return e;
			}
		}
		return null;
	}

	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur.getString();
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet o = v == null ? null : v.getValeur();
		valeur = o == null ? new WDChaineU() : o.getClone();
	}

	@Override
	public void setValeur(String v) {
		valeur = new WDChaineU(v);
	}

	@Override
	public String toString() {
		return nom + "=" + valeur;
	}
}
