// Stand-in for the absent runtime library: the HF data functions (connection, reads, searches, writes, queries).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.HFBase;

/**
 * A data file or data source is given as its object or as its name; a key (item or composite key)
 * by its name. hTrouve() and hEnDehors() without a file answer for the last file or source read.
 * The work is done by HFBase and the file and source objects.
 */
public final class WDAPIHF {
	static {
		WDIndirection.ajouterResolveur(HFBase::indirection);
	}

	private WDAPIHF() {
	}

	public static WDObjet getFichierSansCasseNiAccent(String nom) {
		return HFBase.source(nom);
	}

	public static WDObjet getRequeteSansCasseNiAccent(String nom) {
		return HFBase.source(nom);
	}

	public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
		return new WDChaineU(nom);
	}

	public static WDObjet hOuvreConnexion(WDObjet connexion) {
		return new WDBooleen(HFBase.ouvrirConnexion(connexion));
	}

	public static WDObjet hChangeConnexion(WDObjet fichiers, WDObjet connexion) {
		return new WDBooleen(HFBase.changerConnexion(fichiers.getString(), connexion));
	}

	public static void hFermeConnexion(WDObjet connexion) {
		HFBase.fermerConnexion(connexion);
	}

	public static void hLitPremier(WDObjet fichier) {
		HFBase.lirePremier(fichier, null);
	}

	public static void hLitPremier(WDObjet fichier, WDObjet cle) {
		HFBase.lirePremier(fichier, cle);
	}

	public static void hLitDernier(WDObjet fichier, WDObjet cle) {
		HFBase.lireDernier(fichier, cle);
	}

	public static void hLitSuivant(WDObjet fichier) {
		HFBase.lireSuivant(fichier, null);
	}

	public static void hLitSuivant(WDObjet fichier, WDObjet cle) {
		HFBase.lireSuivant(fichier, cle);
	}

	/** Generic search: a text key matches the records it starts with. The options (locks) are not needed: nothing is locked. */
	public static void hLitRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur) {
		HFBase.rechercher(fichier, cle, valeur, true);
	}

	public static void hLitRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur, long options) {
		HFBase.rechercher(fichier, cle, valeur, true);
	}

	public static void hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur) {
		HFBase.rechercher(fichier, cle, valeur, false);
	}

	public static WDObjet hTrouve() {
		return new WDBooleen(HFBase.trouve(null));
	}

	public static WDObjet hTrouve(WDObjet fichier) {
		return new WDBooleen(HFBase.trouve(fichier));
	}

	public static WDObjet hEnDehors() {
		return new WDBooleen(HFBase.enDehors(null));
	}

	public static WDObjet hEnDehors(WDObjet fichier) {
		return new WDBooleen(HFBase.enDehors(fichier));
	}

	public static void hRaz(WDObjet fichier) {
		HFBase.raz(fichier);
	}

	public static void hFiltre(WDObjet fichier, WDObjet cle, WDObjet valeur) {
		HFBase.filtrer(fichier, cle, valeur);
	}

	public static void hDesactiveFiltre(WDObjet fichier) {
		HFBase.desactiverFiltre(fichier);
	}

	public static WDObjet hAjoute(WDObjet fichier) {
		return new WDBooleen(HFBase.ajouter(fichier));
	}

	/** The id given in the buffer is kept whatever the option. */
	public static WDObjet hAjoute(WDObjet fichier, WDObjet options) {
		return new WDBooleen(HFBase.ajouter(fichier));
	}

	public static WDObjet hModifie(WDObjet fichier) {
		return new WDBooleen(HFBase.modifier(fichier));
	}

	/**
	 * The record number and options are ignored here, so the record in the file's buffer is the
	 * one written; the library's hModifie with a record number modifies that record instead.
	 */
	public static WDObjet hModifie(WDObjet fichier, long numeroEnr, long options) {
		return new WDBooleen(HFBase.modifier(fichier));
	}

	public static WDObjet hSupprime(WDObjet fichier) {
		return new WDBooleen(HFBase.supprimer(fichier));
	}

	public static WDObjet hNbEnr(WDObjet fichier) {
		WDEntier8 n = new WDEntier8();
		n.setValeur(HFBase.nbEnr(fichier));
		return n;
	}

	/** The item names, one a line. */
	public static WDObjet hListeRubrique(WDObjet fichier) {
		return new WDChaineU(HFBase.listeRubriques(fichier));
	}

	public static WDObjet hSauvePosition(WDObjet fichier) {
		return new WDEntier4(HFBase.sauverPosition(fichier));
	}

	public static void hRetourPosition(int position) {
		HFBase.retourPosition(position);
	}

	/**
	 * The memo type is ignored in this stub, while the library records it as the kind of the
	 * attached memo.
	 */
	public static void hAttacheMemo(WDObjet fichier, WDObjet rubrique, String chemin, int type) {
		HFBase.attacherMemo(fichier, rubrique, chemin);
	}

	/** Nothing is ever locked, so no operation fails on a lock. */
	public static WDObjet hErreurBlocage() {
		return new WDBooleen(false);
	}

	/** Nothing is ever locked: there is nothing to unlock. */
	public static void hDebloqueNumEnr(WDObjet fichier, long numeroEnr) {
	}

	public static void hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet... parametres) {
		HFBase.executerRequete(requete, parametres);
	}

	public static WDObjet hExecuteRequeteSQL(WDObjet sourceDonnees, WDObjet mode, WDObjet sql) {
		return new WDBooleen(HFBase.executerSQL(sourceDonnees, sql.getString()));
	}
}
