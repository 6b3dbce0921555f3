package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCEntete_Mobile extends WDClasse {
public WDObjet mWD_IDENTETE = new WDEntier8() ;
public WDObjet mWD_EnteteTransformee = new WDBooleen() ;
public WDObjet mWD_InfosXML = new WDChaineU() ;
public WDObjet mWD__CalculTotal_Active = new WDBooleen() ;
public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8() ;

public WDObjet fWD_calculTotal() {
	return fWD_calculTotal(new WDBooleen(false), WDObjet.NULL, new WDEntier8(0)) ;
}
public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA) {
	return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, WDObjet.NULL, new WDEntier8(0)) ;
}
public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete) {
	return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, vWD_PiedEntete, new WDEntier8(0)) ;
}
/**
 * Returns the loaded line whose IDLIGNE matches, or NULL when none matches or the header has no
 * positive ID.
 */
public WDObjet fWD_cherche_CLIGNE(WDObjet vWD_sIDLigne) {
	initExecMethodeClasse("Cherche_CLIGNE") ;
	try {
		//--- IDLigne INDIQUE L'IDLigne RECU
		WDObjet vWD_IDLigne = WDParametre.traiterParametre(vWD_sIDLigne, 1, true, 9) ;
		if (mWD_IDENTETE.opSup(0)){
			WDObjet vWD_maligne = WDVarNonAllouee.ref ;
			vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
			IWDParcours parcoursMaligne = null ;
			try {
				// The iterator is always closed in the finally block, including on the early
				// return from inside the loop.
				parcoursMaligne = WDParcoursFactory.pourTout( mWD_TabLigne, vWD_maligne, null, null, null, 0, 2) ;
				while (parcoursMaligne.testParcours()){
					if (parcoursMaligne.getVariableParcours().<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal( vWD_IDLigne)){
						return parcoursMaligne.getVariableParcours() ;
					}
				}
			}
			finally {
				if (parcoursMaligne != null){
					parcoursMaligne.finParcours() ;
				}
			}
		}
		return		WDObjet.NULL;
	}
	finally {
		finExecMethodeClasse() ;
	}
}
/**
 * Deletes a line and, recursively, every component that names it as master. Returns true only if
 * the line's own delete succeeded.
 */
public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne, WDObjet vWD_sForceSuppressionApresEncaissement, WDObjet vWD_sAvecTraceLOG) {
	initExecMethodeClasse("SupprimeLigne") ;
	try {
		//
		//--- Supprime une ligne
		//
		//--- VALEUR DE RETOUR : SUCCES (bool)
		WDObjet vWD_ligneASupprimer = new WDBooleen() ;
		//
		WDObjet vWD_pTypeRecalculNomenclature = new WDEntier8() ;
		WDObjet vWD_pRecalculNomenclature_IDLigneMaitre = new WDEntier8() ;
		WDObjet vWD_pIndiceLigneMaitre = new WDEntier4() ;
		WDObjet vWD_pIndiceLigne = new WDEntier4() ;
		WDObjet vWD_pAvecComposant = new WDEntier8() ;
		WDObjet vWD_pArticleGratuit = new WDEntier4() ;
		WDObjet vWD_pIDArticle = new WDEntier8() ;
		//
		WDObjet vWD_monDoc = WDParametre.traiterParametreClasse( vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37) ;
		WDObjet vWD_IDLigne = WDParametre.traiterParametre(vWD_sIDLigne, 2, true, 0) ;
		WDObjet vWD_avec_traceLOG = WDParametre.traiterParametre(vWD_sAvecTraceLOG, 4, false, 1) ;
		// An ID of 0 or a header not yet saved (IDENTETE <= 0) returns false without touching any
		// row.
		if (vWD_IDLigne.opEgal( 0)){
			vWD_ligneASupprimer.setValeur(false) ;
			return vWD_ligneASupprimer ;
		}
		if (mWD_IDENTETE.opInfEgal( 0)){
			vWD_ligneASupprimer.setValeur(false) ;
			return vWD_ligneASupprimer ;
		}
		vWD_ligneASupprimer.setValeur(false) ;
		vWD_pTypeRecalculNomenclature.setValeur(0) ;
		vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(0) ;
		WDObjet vWD_maLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
		vWD_pIndiceLigneMaitre.setValeur(0) ;
		vWD_pIndiceLigne.setValeur(0) ;
		vWD_pIndiceLigne.setValeur(1) ;
		while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE))){
			vWD_maLigne.setValeur( mWD_TabLigne.get(vWD_pIndiceLigne)) ;
			if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal( vWD_IDLigne)){
				vWD_pAvecComposant.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant) ;
				vWD_pArticleGratuit.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_ArticleGratuit) ;
				vWD_pIDArticle.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE) ;
				// For a component row, the kind of recomputation is taken from
				// mWD_PourcentageComposant: -1 gives type 1, 0 gives type 2, any other value
				// leaves type 0.
				if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opSup(0)){
					if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(-1)){
						vWD_pTypeRecalculNomenclature.setValeur(1) ;
					}
					if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(0)){
						vWD_pTypeRecalculNomenclature.setValeur(2) ;
					}
					// Remember the master so its composition can be looked up once this row is
					// gone.
					vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre) ;
				}
				if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).fWD_supprime(vWD_sForceSuppressionApresEncaissement, vWD_avec_traceLOG).getBoolean()){
					if (vWD_pArticleGratuit.opEgal( 0)){
					}
					vWD_pIndiceLigneMaitre.setValeur(vWD_pIndiceLigne) ;
					vWD_ligneASupprimer.setValeur(true) ;
				}
				// A row without components needs no further scan, so the loop stops; with
				// components it continues to collect rows pointing at this one as master.
				if (vWD_pAvecComposant.opEgal(0)){
					break ;
				}
			}
			//--- Supression des composants
			if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(vWD_IDLigne)){
				if (vWD_monDoc.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(vWD_monDoc, vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE, new WDBooleen(false), vWD_avec_traceLOG).getBoolean()){
					//-- On recule l'indice car une ligne de tab a été supprimé et une occurence reste sur cette ancienne ligne d'ou le mweTABLIGNE[vWD_pIndiceLigne] doit être réintroduit
					vWD_pIndiceLigne.opDec() ;
				}
			}
			vWD_pIndiceLigne.opInc() ;
		}
		if (vWD_ligneASupprimer.opEgal(true)){
			//--- Suppression de la ligne
			vWD_pIndiceLigne.setValeur(1) ;
			while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE))){
				vWD_maLigne.setValeur( mWD_TabLigne.get(vWD_pIndiceLigne)) ;
				if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal( vWD_IDLigne)){
					WDAPITableau.tableauSupprime(mWD_TabLigne, vWD_pIndiceLigne) ;
					break ;
				}
				vWD_pIndiceLigne.opInc() ;
			}
			//--- Recalcul la composition
			if (vWD_pRecalculNomenclature_IDLigneMaitre.opSup( 0)){
				WDObjet vWD_SousLigne = WDVarNonAllouee.ref ;
				vWD_SousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
				if (vWD_pTypeRecalculNomenclature.opEgal(1)){
				}
				// Only type 2 looks the master row up again through fWD_cherche_CLIGNE; type 1
				// takes no action.
				if (vWD_pTypeRecalculNomenclature.opEgal(2)){
					vWD_SousLigne.setValeur(vWD_monDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_pRecalculNomenclature_IDLigneMaitre)) ;
				}
			
			}
			// When the last row is removed, the NiveauSuite tag of mWD_InfosXML is rewritten with
			// an empty value.
			if (mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal( 0)){
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("NiveauSuite"), new WDChaineU("")) ;
			}
			// Totals are recomputed and the header saved only while mWD__CalculTotal_Active is
			// true, so callers that clear it can delete several rows before one recalculation.
			if (mWD__CalculTotal_Active.opEgal(true)){
				fWD_calculTotal() ;
				fWD_enregistreENTETE() ;
			}
		}
		return		vWD_ligneASupprimer;
	}
	finally {
		finExecMethodeClasse() ;
	}
}
public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne) {
	return fWD_supprimeLigne(vWD_sMonDoc, vWD_sIDLigne, new WDBooleen(false), new WDBooleen(true)) ;
}
public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne, WDObjet vWD_sForceSuppressionApresEncaissement) {
	return fWD_supprimeLigne(vWD_sMonDoc, vWD_sIDLigne, vWD_sForceSuppressionApresEncaissement, new WDBooleen(true)) ;
}
public WDObjet fWD_supprimeDocument() {
	initExecMethodeClasse("SupprimeDocument") ;
	try {
		// A header without a positive ID was never saved, so there is nothing to delete.
		if (mWD_IDENTETE.opInfEgal( 0)){
			return		new WDBooleen(false);
		}
		return GWDCPProceduresGlobalesTMP.fWD_eNTETE_SUPPRIME(mWD_IDENTETE);
	}
	finally {
		finExecMethodeClasse() ;
	}
}
/**
 * Reloads the header and its lines from the files. Any existing lines are dropped first so a
 * reload never duplicates rows.
 */
public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete, WDObjet vWD_sAvecLigneTransferer) {
	initExecMethodeClasse("ChargeDocument") ;
	try {
		WDObjet vWD_pRequete = new WDChaineU() ;
		WDObjet vWD_REQ_SELECT = new WDSourceDonnees() ;
		WDObjet vWD_IDentete = WDParametre.traiterParametre(vWD_sIDentete, 1, true, 9) ;
		//
		//--- Charge l'objet représentant le document avec une requete
		//--- Cette fonction permet la relecture d'un document sans avoir besoin de le recreer
		WDAPITableau.tableauSupprimeTout(mWD_TabLigne) ;
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_IDentete) ;
		// On a failed read the record buffer is reset before copying, so the object is filled with
		// blank values rather than left with the previous header.
		if (!WDAPIHF.hTrouve().getBoolean()){
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete")) ;
			fWD_fichierVersClasse() ;
			return		new WDBooleen(false);
		}
		//--- Renseigne mWD_ l'objet entete
		fWD_fichierVersClasse() ;
		//Si c'est une entete administrative on ne charge pas lres lignes
		if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("ADM")){
			return		new WDBooleen(false);
		}
		//--- SELECT des ligne du doc
		vWD_pRequete.setValeur(((new WDChaineU("SELECT IDLIGNE , OrdreAffichage FROM LIGNE WHERE IDEntete=")).opPlus(vWD_IDentete))) ;
		// By default lines already transformed are left out; pass true to load them as well.
		if (vWD_sAvecLigneTransferer.opEgal(false)){
			vWD_pRequete.setValeur( vWD_pRequete.opPlus(" AND LigneTransformee=0")) ;
		}
		// Lines are added in OrdreAffichage order, so mWD_TabLigne keeps display order.
		vWD_pRequete.setValeur( vWD_pRequete.opPlus(" ORDER BY OrdreAffichage")) ;
		//--
		((WDSourceDonnees) vWD_REQ_SELECT).setNomSource("REQ_SELECT") ;
		if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT, new WDEntier4(0), vWD_pRequete).getBoolean()){
			WDAPIDialogue.erreur("Erreur sur la requete de selection") ;
			return		new WDBooleen(false);
		}
		//--- CHARGEMENT DES LIGNES
		WDObjet vWD_mALigne = new WDInstance(new GWDCCLigne_Mobile()) ;
		// Reset before the scan so the maximum reflects only the lines just loaded; with no lines
		// it stays 0.
		mWD__Max_OrdreAffichage_LIGNE.setValeur( 0) ;
		//
		WDAPIHF.hLitPremier(vWD_REQ_SELECT) ;
		while (!WDAPIHF.hEnDehors().getBoolean()){
			//--- Lecture d'une ligne de bon de commande
			vWD_mALigne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(WDObjet.NULL, vWD_REQ_SELECT.get("IDLIGNE")) ;
			//--- Ajout de la ligne au document
			WDAPICollection.ajoute(mWD_TabLigne, vWD_mALigne) ;
			//--- Mise à jour de l'ordre affichage max
			if (mWD__Max_OrdreAffichage_LIGNE.opInf( vWD_mALigne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage)){
				mWD__Max_OrdreAffichage_LIGNE.setValeur( vWD_mALigne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage) ;
			}
			//
			WDAPIHF.hLitSuivant(vWD_REQ_SELECT) ;
		}
		//
		//--- L'entete est chargé à partir du FICHIER
		return		new WDBooleen(true);
	}
	finally {
		finExecMethodeClasse() ;
	}
}
public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete) {
	return fWD_chargeDocument(vWD_sIDentete, new WDBooleen(false)) ;
}
/**
 * Sets mWD_EnteteTransformee to true only if every loaded line is transformed. An empty line
 * collection gives true.
 */
public void fWD_controle_EnteteTransformee() {
	initExecMethodeClasse("Controle_EnteteTransformee") ;
	try {
		//
		//--- Permet de controler d'une entête transferee
		//
		WDObjet vWD_ToutLesLignesSontTransformees = new WDBooleen() ;
		//--- Première supposition
		vWD_ToutLesLignesSontTransformees.setValeur(true) ;
		//--- Toutes les ligne sont elle transformé ?
		WDObjet vWD_pLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
		IWDParcours parcoursPLigne = null ;
		try {
			parcoursPLigne = WDParcoursFactory.pourTout( mWD_TabLigne, vWD_pLigne, null, null, null, 0, 2) ;
			while (parcoursPLigne.testParcours()){
				if (parcoursPLigne.getVariableParcours().<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(false)){
					vWD_ToutLesLignesSontTransformees.setValeur(false) ;
					break ;
				}
			}
		}
		finally {
			if (parcoursPLigne != null){
				parcoursPLigne.finParcours() ;
			}
		}
		mWD_EnteteTransformee.setValeur(vWD_ToutLesLignesSontTransformees) ;
	}
	finally {
		finExecMethodeClasse() ;
	}
}
}
