package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

// Document line: strips a cooking tag from a designation, reads whether a compound
// article shows its details, and builds the VAT rate XML fragment.
class GWDCCLigne_Mobile extends WDClasse {

	@SuppressWarnings("unqualified-field-access")
	public WDObjet mWD_IDTVANom = new WDEntier8();
	@SuppressWarnings("unqualified-field-access")
	public WDObjet mWD_IDTVATaux = new WDEntier8();
	@SuppressWarnings("unqualified-field-access")
	public WDObjet mWD_CodeTVA = new WDChaineU();
	@SuppressWarnings("unqualified-field-access")
	public WDObjet mWD_TauxTVA = new WDReel();
	/**
	 * This is rebuilt from empty on each call to Construit_TauxTvaXML.
	 */
	@SuppressWarnings("unqualified-field-access")
	public WDObjet mWD_TauxTvaXML = new WDChaineU();
	/**
	 * A nonzero amount makes Construit_TauxTvaXML add the TauxTVAEco and CodeTVAEco tags.
	 */
	@SuppressWarnings("unqualified-field-access")
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();
	@SuppressWarnings("unqualified-field-access")
	public WDObjet mWD_IDLigneMaitre = new WDEntier8();

	@SuppressWarnings("unqualified-field-access")
	public WDObjet fWD_enleverCuisson(WDObjet vWD_sDesignation) {
		initExecMethodeClasse("EnleverCuisson");
		try {
			WDObjet vWD_PosD = new WDEntier4();
			WDObjet vWD_PosF = new WDEntier4();
			WDObjet vWD_pCuisson = new WDChaineU();
			// RecupÃ©ration de la position du caractÃ¨re de cuisson
			// RECUPERER LA CHAINE <
			vWD_PosD.setValeur(WDAPIChaine.position(vWD_sDesignation, new WDChaineU("<")));
			// Positions are 1-based and 0 means not found. A designation with no tag returns an
			// empty string and is left unchanged.
			if(vWD_PosD.opInfEgal(0)) {
				// Il n'y a pas de chaine correspondante Ã  la cuisson
				vWD_pCuisson = new WDChaineU("");
				return vWD_pCuisson;
			}
			// The search for '>' starts at the '<' position, so a '>' that comes before the '<' is
			// ignored.
			vWD_PosF.setValeur(WDAPIChaine.position(vWD_sDesignation, new WDChaineU(">"), vWD_PosD.getInt()));
			if(vWD_PosF.opInfEgal(0)) {
				// Il n'y a pas de chaine correspondante Ã  la cuisson
				vWD_pCuisson = new WDChaineU("");
				return vWD_pCuisson;
			}
			// RÃ©cuperation de la cuisson
			// RECUPERER LA CUISSON (de '<' Ã  '>' inclus)
			vWD_pCuisson.setValeur(WDAPIChaine.milieu(vWD_sDesignation, vWD_PosD.getInt(), vWD_PosF.getInt() - vWD_PosD.getInt() + 1));
			// Modification de la dÃ©signation
			vWD_sDesignation.setValeur(WDAPIChaine.remplace(vWD_sDesignation, vWD_pCuisson, new WDChaineU("")));
			return vWD_pCuisson;
		}
		finally {
			finExecMethodeClasse();
		}
	}

	@SuppressWarnings("unqualified-field-access")
	public WDObjet fWD_nomenclature_AfficheCompose() {
		initExecMethodeClasse("Nomenclature_AfficheCompose");
		try {
			WDObjet vWD_pRequete = new WDChaineU();
			WDObjet vWD_REQ_NomenclatureCompo = new WDSourceDonnees();
			// Test de l'affichage ou non des composant de l'article
			vWD_pRequete.setValeur("SELECT\r\nNomenclature.AfficherleDetail\r\nFROM\r\nLIGNE,\r\nNomenclature\r\nWHERE\r\nLIGNE.IDARTICLE=Nomenclature.IDARTICLE\r\nand LIGNE.IDLIGNE=%1");
			// %1 is replaced by mWD_IDLigneMaitre, which must be set before this method is called.
			vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, mWD_IDLigneMaitre));
			// Execution de la requÃªte
			((WDSourceDonnees) vWD_REQ_NomenclatureCompo).setNomSource("REQ_NomenclatureCompo");
			// When the query fails, a message is shown and execution continues to the read below.
			if(!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_NomenclatureCompo, new WDEntier4(0), vWD_pRequete).getBoolean()) {
				WDAPIDialogue.erreur("erreur");
			}
			WDAPIHF.hLitPremier(vWD_REQ_NomenclatureCompo);
			// A line whose article has no nomenclature row returns true, so its details are shown.
			if(WDAPIHF.hEnDehors().getBoolean()) {
				return new WDBooleen(true);
			}
			else {
				// Only the first row is used. The field is converted to a number, and 0 means the
				// details are hidden.
				return WDAPIChaine.val(vWD_REQ_NomenclatureCompo.get("AfficherleDetail"));
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	@SuppressWarnings("unqualified-field-access")
	public void fWD_construit_TauxTvaXML(WDObjet vWD_sDateDocument, WDObjet vWD_sIDTVANom) {
		initExecMethodeClasse("Construit_TauxTvaXML");
		try {
			vWD_sIDTVANom = WDParametre.traiterParametre(vWD_sIDTVANom, 2, true, 9);
			// The fragment is reset first so that repeated calls do not accumulate tags.
			mWD_TauxTvaXML.setValeur("");
			// Ã©co-taxe
			if(mWD_MntEcotaxeTTC_U.opDiff(0)) {
				// Traitement spaecificque pour la taxe
				if(vWD_sDateDocument.opInf("20140101")) {
					// 2013
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("tauxtva"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe_2013.opMoins(1)), 2));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVAEco"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe_2013.opMoins(1).getClone()), 2));
				}
				else {
					// 2014
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("tauxtva"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe.opMoins(1)), 2));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVAEco"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe.opMoins(1).getClone()), 2));
				}
				// This reads codeimpression from whatever tvataux record the search above left
				// current.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVAEco"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				// Fin tratement specifique pour la taxe
			}
			// Si on ne trouve pas la correspondance de lâ€™IDTVANOM, on prend la TVA par defaut
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvanom"), vWD_sIDTVANom);
			if(!WDAPIHF.hTrouve().getBoolean()) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tvanom"));
			}
			// DÃ©finition des IDTVATaux
			if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2").opEgal(0)) {
				// LÃ©gislation simple
				mWD_IDTVATaux.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1"));
				// Lecture du taux
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), mWD_IDTVATaux);
				mWD_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
				// Lecture du Code TVA
				mWD_CodeTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
			}
			else {
				// LÃ©gislation produits composÃ©s
				// Lecture de la tva pour une tva composÃ©e
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("codeimpression"), new WDChaineU("M"));
				mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvanom"));
				// In the compound branch the line keeps no single rate or code. The per-slot
				// values go only into the XML.
				mWD_TauxTVA.setValeur(0);
				mWD_CodeTVA.setValeur("");
				// Recherche la bonne idtvanom
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvanom"), vWD_sIDTVANom);
				if(!WDAPIHF.hTrouve().getBoolean()) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tvanom"));
				}
				// Slot 1 is always written. Slots 2 to 6 are written only when their ID is above
				// 0. Each slot's tvataux search must come before its TauxTVA and CodeTVA tags,
				// because those read the current tvataux record.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1"));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage1"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage1"));
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1"));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage2"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage2"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage3"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage3"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage4"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage4"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage5"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage5"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage6"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage6"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

}
