// Stand-in for the absent runtime library: a data file or data source, with its current-record buffer and read state.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * What data files (HFFichier) and data sources (HFResultat) share: the items of the current record
 * (looked up case- and accent-insensitively), hTrouve/hEnDehors of the last read, the new-record
 * flag, and the reads every h-function asks of them.
 */
public abstract class HFSource extends WDObjet {
	protected String nom = "";
	final Map<String, HFRubrique> rubriques = new LinkedHashMap<>();
	final List<HFRubrique> ordre = new ArrayList<>();
	boolean trouve;
	boolean enDehors = true;
	boolean nouveau = true;

	abstract void premier(String cle);

	abstract void dernier(String cle);

	abstract void suivant(String cle);

	/** Exact (generique false) or generic search (text keys match by prefix) of a key, or of a composite key given as a WDSerie. */
	abstract void recherche(String cle, WDObjet valeur, boolean generique);

	abstract long nbEnr();

	/** The read state and buffer, to be given back to retour (hSauvePosition / hRetourPosition). */
	abstract Object position();

	abstract void retour(Object position);

	/** Loads the items when they are not known yet (data files read their columns on first use). */
	void structure() {
	}

	void ajouterRubrique(String nomRubrique, int type) {
		HFRubrique r = new HFRubrique(nomRubrique, type);
		ordre.add(r);
		rubriques.putIfAbsent(HFBase.cle(nomRubrique), r);
	}

	HFRubrique rubrique(String nomRubrique) {
		structure();
		return rubriques.get(HFBase.cle(nomRubrique));
	}

	void raz() {
		structure();
		for (HFRubrique r : ordre) {
			r.raz();
		}
		nouveau = true;
	}

	/** The buffer as Java values, in item order. */
	Object[] tampon() {
		Object[] t = new Object[ordre.size()];
		for (int i = 0; i < t.length; i++) {
			t[i] = ordre.get(i).versJdbc();
		}
		return t;
	}

	void remettre(Object[] t) {
		for (int i = 0; i < t.length && i < ordre.size(); i++) {
			ordre.get(i).affecter(t[i]);
		}
	}

	String listeRubriques() {
		structure();
		StringBuilder s = new StringBuilder();
		for (HFRubrique r : ordre) {
			s.append(s.length() == 0 ? "" : "\r\n").append(r.nom);
		}
		return s.toString();
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nomRubrique) {
		HFRubrique r = rubrique(nomRubrique);
		if (r == null) {
			WDErreurManager.raiseError("Item " + nomRubrique + " unknown in " + nom);
		}
		return r;
	}

	@Override
	public WDObjet get(String nomRubrique) {
		return getRubriqueSansCasseNiAccent(nomRubrique);
	}

	@Override
	public String getString() {
		return nom;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_NOM) {
			return new WDChaineU(nom);
		}
		if (propriete == EWDPropriete.PROP_NOUVELENREGISTREMENT) {
			return new WDBooleen(nouveau);
		}
		return super.getProp(propriete);
	}

	/** FOR EACH record (along the key cle when given): the loop variable is the source itself. */
	@Override
	public IWDParcours creerParcours(WDObjet variable, WDObjet indice, WDObjet cle, WDObjet filtre, int options, int mode) {
		String c = cle == null ? null : cle.getString();
		return new IWDParcours() {
			private boolean debut = true;

			@Override
			public boolean testParcours() {
				if (debut) {
					premier(c);
				} else {
					suivant(c);
				}
				debut = false;
				HFBase.dernier = HFSource.this;
				return !enDehors;
			}

			@Override
			public WDObjet getVariableParcours() {
				return HFSource.this;
			}

			@Override
			public void finParcours() {
			}
		};
	}
}
