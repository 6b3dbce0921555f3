package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
	
	public static void fWD_fgFichierLOG(WDObjet vWD_sCategorie, WDObjet vWD_sSousCategorie, WDObjet vWD_sCommentaire, WDObjet vWD_sTitre, WDObjet vWD_sNomFichier, WDObjet vWD_sIDEnr)
	{
		// Passes an empty string for the last parameter.
		fWD_fgFichierLOG(  vWD_sCategorie,   vWD_sSousCategorie,   vWD_sCommentaire,   vWD_sTitre,   vWD_sNomFichier,   vWD_sIDEnr,  new WDChaineU(""));
	}
	
	
	
	// Enregistre une variable globale
	public static WDObjet fWD_fgEnregistreVariableGlobale(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
		initExecProcGlobale("fgEnregistreVariableGlobale");
		try {
			// The over-60-character warning only appears in test mode. Outside test mode the name
			// is stored whatever its length.
			if (WDAPIChaine.taille(vWD_sNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean()) {
				WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ", new String[]{vWD_sNomVariable.getString()});
			}
			// The record is looked up by name only, so one name maps to a single global record and
			// the section argument only takes effect when the record is created.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
			if (WDAPIHF.hTrouve().getBoolean()) {
				// Updating an existing variable also resets it to plain global: all per-user,
				// per-post, per-seller and per-server flags are cleared and the lock owner is set
				// to 0.
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
			}
			else {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
			}
			// Always returns true. Nothing in this method reports a failed read or write.
			return new WDBooleen(true);
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	// Enregistre une variable GLOBALE en mode POSTE
	public static WDObjet fWD_fgEnregistreVariablePoste(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur, WDObjet vWD_sForceIDPoste) {
		initExecProcGlobale("fgEnregistreVariablePoste");
		try {
			// Sans IDPoste forcé, on prend celui du poste courant
			if (vWD_sForceIDPoste.opInfEgal(0)) {
				if (GWDPMoneyMobile.ms_Project.vWD_gIDPoste.opInfEgal(0)) {
					// S'efforcer de le retrouver
					GWDCPProceduresGlobalesTMP.fWD_fgRechercheIDPoste();
				}
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
			if (WDAPIHF.hTrouve().getBoolean()) {
				// An existing global record is only switched to per-post mode when it was not
				// already in that mode. Its stored value is left as it was, and the per-post value
				// goes into VARIABLEPOSTE below.
				if (WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").opEgal(false)) {
					WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
					WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
					WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
				}
			}
			else {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(true);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
			}
			// Maintenant gérons la table VARIABLEPOSTE
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableposte"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarposte2"), new WDSerie(new WDObjet[] {vWD_sNomVariable, vWD_sForceIDPoste}));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableposte")).getBoolean()) {
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableposte").getProp(EWDPropriete.PROP_NOM));
			}
			else {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableposte"));
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_sForceIDPoste);
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
				WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableposte").getProp(EWDPropriete.PROP_NOM));
			}
			return new WDBooleen(true);
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	/**
	 * Defaults to post ID 0, which means the current post.
	 */
	public static WDObjet fWD_fgEnregistreVariablePoste(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
		return fWD_fgEnregistreVariablePoste(  vWD_sSection,   vWD_sNomVariable,   vWD_sValeur,  new WDEntier4(0));
	}
	
	
	
	/**
	* Calcul le prochain Numéro AUTO
	*/
	public static WDObjet fWD_fgNumLettreAuto(WDObjet vWD_sVar) {
		initExecProcGlobale("fgNumLettreAuto");
		try {
			WDObjet vWD_pNum = new WDEntier4();
			WDObjet vWD_pLettre = new WDChaineU();
			// Reads the last number stored under this name, with 0 when none exists, and
			// increments it. The new value is saved before the code is built, so the next call
			// gets the following number even if building the code fails.
			vWD_pNum.setValeur(fWD_fgVariable(vWD_sVar, new WDChaineU("GLOBALE"), new WDEntier4(0)));
			vWD_pNum.opInc();
			fWD_fgEnregistreVariableGlobale(new WDChaineU("GLOBALE"), vWD_sVar, vWD_pNum);
			vWD_pLettre.setValeur(fWD_fgCalculLettrage(vWD_pNum, new WDBooleen(true)));
			return vWD_pLettre;
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	* Calcul le lettrage en fonction d'un nombre en paramètre
	*/
	public static WDObjet fWD_fgCalculLettrage(WDObjet vWD_sEntier, WDObjet vWD_sEcritureLettree) {
		initExecProcGlobale("fgCalculLettrage");
		try {
			WDObjet vWD_pCodeLettrage = new WDChaineU();
			WDObjet vWD_pNombre = new WDEntier4();
			WDObjet vWD_paEntiere = new WDEntier4();
			// Cas ou le nombre est = 0 donc abandon de la procédure
			if (vWD_sEntier.opEgal(0)) {
				return new WDChaineU("");
			}
			// A negative input returns the literal word "Abandon", not an empty string, so callers
			// cannot treat every non-empty result as a valid code.
			if (vWD_sEntier.opInf(0)) {
				return new WDChaineU("Abandon");
			}
			vWD_pCodeLettrage.setValeur("");
			vWD_pNombre.setValeur(vWD_sEntier);
			while(vWD_pNombre.opSup(0)) {
				if (vWD_pNombre.opInfEgal(26)) {
					// For 1 to 26 this appends one letter: 64 plus the value gives the character
					// code, so 1 gives "A" and 26 gives "Z". The number is then set to 0, which
					// ends the loop.
					vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier4(64).opPlus(vWD_pNombre).getInt())));
					vWD_pNombre.setValeur(0);
				}
				else {
					if (vWD_pNombre.opInfEgal(702)) {
						// For 27 to 702 this takes the leading letter from the integer part of
						// (n-1)/26. For example, 27 gives 1 ("A") and leaves 1, so the result is
						// "AA". 702 gives 26 ("Z") and leaves 26, so the result is "ZZ".
						// Subtracting 1 first keeps multiples of 26 from rolling over to the next
						// letter.
						vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(1).opDiv(26)));
						vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier4(64).opPlus(vWD_paEntiere).getInt())));
						vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(26)));
					}
					else {
						// Les 702 premiers nombres ont un code à une ou deux lettres
						vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(27).opDiv(676)));
						vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier4(64).opPlus(vWD_paEntiere).getInt())));
						vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(676)));
					}
				}
			}
			// The code is built in upper case, and this flag only decides whether it is returned
			// upper or lower case.
			if (vWD_sEcritureLettree.opEgal(true)) {
				return WDAPIChaine.majuscule(vWD_pCodeLettrage);
			}
			else {
				return WDAPIChaine.minuscule(vWD_pCodeLettrage);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	* Retourne l'état du module 
	* active ou non
	*/
	public static WDObjet fWD_gModule(WDObjet vWD_gGESTION_XXXXXX) {
		initExecProcGlobale("gModule");
		try {
			// Any value that converts to 0, including a missing variable, which defaults to 0,
			// means the module is inactive. Any other number means it is active.
			if (WDAPIChaine.val(fWD_fgVariable(vWD_gGESTION_XXXXXX, new WDChaineU("MODULE"), new WDEntier4(0))).opEgal(0)) {
				return new WDBooleen(false);
			}
			else {
				return new WDBooleen(true);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	* Permet de définir le bon ID pour les états txt rattachés
	* aux interventions avec une priorité à l'ID des formulaires txt
	*/
	public static void fWD_fgIDEtatsTXT(WDObjet vWD_sCategorie) {
		initExecProcGlobale("fgIDEtatsTXT");
		try {
			// The ID is reset first, so a failed search leaves 0, not a value from an earlier
			// call.
			GWDPMoneyMobile.ms_Project.vWD_gIDEtatsTXT.setValeur(0);
			// D'abord rechercher correspondance
			if (fWD_fgVariable(vWD_sCategorie.opPlus("/").opPlus(GWDPMoneyMobile.ms_Project.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier4(0)).opSup(0)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"), WDAPIChaine.val(fWD_fgVariable(new WDChaineU("INTERVENTION/").opPlus(GWDPMoneyMobile.ms_Project.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier4(0))));
				if (WDAPIHF.hTrouve().getBoolean()) {
					GWDPMoneyMobile.ms_Project.vWD_gIDEtatsTXT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("idetatstxt"));
				}
			}
			// Donc ID non trouvé !
			if (GWDPMoneyMobile.ms_Project.vWD_gIDEtatsTXT.opEgal(0)) {
				// Fallback: scan the report records in ID order and keep the first whose category
				// tags contain this category.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"));
				while(WDAPIHF.hEnDehors().getBoolean() == false) {
					if (fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("categorieetatsxml"), vWD_sCategorie).opEgal(1)) {
						GWDPMoneyMobile.ms_Project.vWD_gIDEtatsTXT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("idetatstxt"));
						return ;
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"));
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	* Lit une variable
	*/
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable, WDObjet vWD_sValeurSiPasTrouve, WDObjet vWD_sPlusIDPoste) {
		initExecProcGlobale("fgVariableBIG");
		try {
			WDObjet vWD_pNomVariable = new WDChaineU();
			
			vWD_pNomVariable.setValeur(vWD_sNomVariable);
			// A post ID above 0 is appended as "/ID", so per-post big variables are stored under
			// "name/ID".
			if (vWD_sPlusIDPoste.opSup(0)) {
				vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
			}
			if (WDAPIVM.enModeTest().getBoolean() && WDAPIChaine.taille(vWD_pNomVariable).opSup(60)) {
				WDAPIDialogue.info("Variable trop grande");
			}
			// Lecture de la variable BIG
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_pNomVariable);
			if (WDAPIHF.hTrouve().getBoolean()) {
				// When the record is found, its field replaces the default value and is returned
				// in its place.
				vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig");
			}
			return vWD_sValeurSiPasTrouve;
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	/**
	 * Defaults to an empty string when the variable is missing and no post suffix.
	 */
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable) {
		return fWD_fgVariableBIG(  vWD_sNomVariable,  new WDChaineU(""),  new WDEntier4(0));
	}
	
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable, WDObjet vWD_sValeurSiPasTrouve) {
		return fWD_fgVariableBIG(  vWD_sNomVariable,   vWD_sValeurSiPasTrouve,  new WDEntier4(0));
	}
	
}
