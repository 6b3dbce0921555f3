package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Global procedures that store variables, create message tiles, check access rights,
 * count prints and locate the temporary directory.
 */
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{

	/* procedure globale fgEnregistreVariableBIG */
	public static WDObjet fWD_fgEnregistreVariableBIG(WDObjet vWD_sTypeVariable,WDObjet vWD_sNomVariable,WDObjet vWD_sValeur,WDObjet vWD_sPlusIDPoste)
	{
		initExecProcGlobale("fgEnregistreVariableBIG");
		try
		{
			WDObjet vWD_pNomVariable = new WDChaineU();
			vWD_pNomVariable.setValeur(vWD_sNomVariable);
			//Suffixe du poste ajouté au nom de la variable
			if (vWD_sPlusIDPoste.opSup(0))
			{
				vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
			}
			// The length check runs on the name with its suffix, only warns and only in test mode;
			// the record is written whatever the length.
			if (WDAPIChaine.taille(vWD_pNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean())
			{
				WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ",new String[]{vWD_sNomVariable.getString()});
			}
			// The variable name is the lookup key, so saving the same name again updates its value
			// and type instead of adding a second record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"),WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),vWD_pNomVariable);
			if (WDAPIHF.hTrouve().getBoolean())
			{
				//Mise à jour de l'enregistrement existant
				WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(vWD_sValeur);
				WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur(vWD_sTypeVariable);
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getProp(EWDPropriete.PROP_NOM));
			}
			else
			{
				//Création d'un nouvel enregistrement
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variablebig"));
				WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_pNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(vWD_sValeur);
				WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur(vWD_sTypeVariable);
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getProp(EWDPropriete.PROP_NOM));
			}
			// Both paths report true; the result never reflects whether the write succeeded.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}/* procedure globale fgEnregistreVariableBIG*/

	/* procedure globale gSQLExec */
	public static WDObjet fWD_gSQLExec(WDObjet vWD_sRequete,WDObjet vWD_sSourceDonnees,WDObjet vWD_sAvecMessage)
	{
		initExecProcGlobale("gSQLExec");
		try
		{
			// The query runs on the data source given by the caller with mode 0, and its result is
			// returned as is.
			return WDAPIHF.hExecuteRequeteSQL(vWD_sSourceDonnees,new WDEntier4(0),vWD_sRequete);
		}
		finally
		{
			finExecProcGlobale();
		}
	}/* procedure globale gSQLExec*/

	/**
	 * Without the message flag, true is passed.
	 */
	public static WDObjet fWD_gSQLExec(WDObjet vWD_sRequete,WDObjet vWD_sSourceDonnees) { return fWD_gSQLExec(vWD_sRequete,vWD_sSourceDonnees,new WDBooleen(true));}

	/* procedure globale fgMessageDalles */
	public static WDObjet fWD_fgMessageDalles(WDObjet vWD_sCategorie,WDObjet vWD_sMessage)
	{
		initExecProcGlobale("fgMessageDalles");
		try
		{
			WDObjet vWD_pIDPoste = new WDEntier8();
			WDObjet vWD_pInfosXML = new WDChaineU();
			vWD_pIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			WDObjet vWD_selonCategorie = vWD_sCategorie;
			// Every category outside the listed ones is handled per device, but only 2 and 8 are
			// checked for an unread duplicate; the listed ones are stored with device 0, shared by
			// all devices.
			if (!vWD_selonCategorie.opEgal(1) && !vWD_selonCategorie.opEgal(3) && !vWD_selonCategorie.opEgal(4) && !vWD_selonCategorie.opEgal(5)
					&& !vWD_selonCategorie.opEgal(6) && !vWD_selonCategorie.opEgal(7) && !vWD_selonCategorie.opEgal(9)
					&& !vWD_selonCategorie.opEgal(10) && !vWD_selonCategorie.opEgal(11) && !vWD_selonCategorie.opEgal(12)
					&& !vWD_selonCategorie.opEgal(13) && !vWD_selonCategorie.opEgal(15) && !vWD_selonCategorie.opEgal(99))
			{
				//Catégories propres au poste : pas de doublon non lu pour ce poste
				if (vWD_selonCategorie.opEgal(2) || vWD_selonCategorie.opEgal(8))
				{
					// The key kpostemessagelu3 combines device, category and read flag, so
					// searching with 0 as the last value finds an unread message of the same
					// category.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"),WDAPIHF.getRubriqueSansCasseNiAccent("kpostemessagelu3"),new WDSerie(new WDObjet[]{vWD_pIDPoste,vWD_sCategorie,new WDEntier4(0)}));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messagedalle")).getBoolean())
					{
						return new WDBooleen(false);
					}
				}
			}
			else
			{
				//Catégories communes à tous les postes : pas de doublon non lu
				vWD_pIDPoste.setValeur(0);
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"),WDAPIHF.getRubriqueSansCasseNiAccent("kpostemessagelu3"),new WDSerie(new WDObjet[]{vWD_pIDPoste,vWD_sCategorie,new WDEntier4(0)}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messagedalle")).getBoolean())
				{
					return new WDBooleen(false);
				}
			}
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"));
			// Date and time are added together so the creation field holds a full timestamp.
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_pIDPoste);
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("categoriemessage").setValeur(vWD_sCategorie);
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagetxt").setValeur(vWD_sMessage);
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagelu").setValeur(false);
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getProp(EWDPropriete.PROP_NOM));
			// The XML text is emptied first because fgAjouteUneBalise appends to it.
			vWD_pInfosXML.setValeur("");
			fWD_fgAjouteUneBalise(vWD_pInfosXML,new WDChaineU("IDPoste"),vWD_pIDPoste);
			fWD_fgAjouteUneBalise(vWD_pInfosXML,new WDChaineU("MESSAGE"),vWD_sMessage);
			// The trace step runs only in Windows mode, with the category prefixed by DALLE_, for
			// example DALLE_3.
			if (WDAPIVM.enModeWindows().getBoolean())
			{
				WDAPIVM.executeTraitement(new WDChaineU("MenuApplication.Ajoute_WEB_TRACEClient_WEB"),10,new WDObjet[]{WDAPIDate.dateHeureSys(),new WDChaineU("DALLE_").opPlus(vWD_sCategorie),vWD_sMessage});
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}/* procedure globale fgMessageDalles*/

	/* procedure globale fgControleDroitsAcces */
	public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne,WDObjet vWD_sAvecMessage,WDObjet vWD_sCodeTLCMS,WDObjet vWD_sIDUtilisateur)
	{
		initExecProcGlobale("fgControleDroitsAcces");
		try
		{
			WDObjet vWD_pRequete = new WDChaineU();
			WDObjet vWD_REQ_SEL_DROIT = new WDSourceDonnees();
			// VTEATT is always allowed, and VTEFAC or VTEFAT are always refused for the S access
			// type, before any user or rights record is read.
			if (vWD_sCodeInterne.opEgal("VTEATT"))
			{
				return new WDBooleen(true);
			}
			if (vWD_sCodeInterne.opEgal("VTEFAC") & vWD_sCodeTLCMS.opEgal("S"))
			{
				return new WDBooleen(false);
			}
			if (vWD_sCodeInterne.opEgal("VTEFAT") & vWD_sCodeTLCMS.opEgal("S"))
			{
				return new WDBooleen(false);
			}
			//Positionnement sur l'utilisateur demandé
			if (!WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opEgal(vWD_sIDUtilisateur))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),vWD_sIDUtilisateur);
				if (!WDAPIHF.hTrouve().getBoolean())
				{
					return new WDBooleen(false);
				}
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne"),WDAPIHF.getRubriqueSansCasseNiAccent("codeinterne"),vWD_sCodeInterne);
			//Code interne inconnu : accès autorisé
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("EnModeTest()\r\nerreur droit\r\nCode : ").opPlus(vWD_sCodeInterne));
				}
				return new WDBooleen(true);
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(1))
			{
				// When the code is governed by droiton_tlcms at 1, a user row with
				// droitutilisateur 1 grants and 2 refuses outright; any other value carries on to
				// the per-type checks below, which read the same user row again.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsacces"),WDAPIHF.getRubriqueSansCasseNiAccent("kcodeuser2"),new WDSerie(new WDObjet[]{vWD_sCodeInterne,vWD_sIDUtilisateur}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("droitsacces")).getBoolean())
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("droitutilisateur").opEgal(1))
					{
						return new WDBooleen(true);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("droitutilisateur").opEgal(2))
					{
						if (vWD_sAvecMessage.getBoolean())
						{
							GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n\u2019\u00eates pas autoris\u00e9 \u00e0 effectuer cette op\u00e9ration"));
						}
						return new WDBooleen(false);
					}
				}
			}
			else if (vWD_sCodeTLCMS.opEgalSouple(""))
			{
				WDAPITrace.trace("Mauvais code Droit");
			}
			//Droits propres à l'utilisateur selon le type d'accès T/L/C/M/S
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsacces"),WDAPIHF.getRubriqueSansCasseNiAccent("kcodeuser2"),new WDSerie(new WDObjet[]{vWD_sCodeInterne,vWD_sIDUtilisateur}));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("droitsacces")).getBoolean())
			{
				if (vWD_sCodeTLCMS.opEgalSouple("T") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesliste").opEgal(true))
				{
					return new WDBooleen(true);
				}
				if (vWD_sCodeTLCMS.opEgalSouple("L") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("acceslecture").opEgal(true))
				{
					return new WDBooleen(true);
				}
				if (vWD_sCodeTLCMS.opEgalSouple("C") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesecriture").opEgal(true))
				{
					return new WDBooleen(true);
				}
				if (vWD_sCodeTLCMS.opEgalSouple("M") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accesmodification").opEgal(true))
				{
					return new WDBooleen(true);
				}
				if (vWD_sCodeTLCMS.opEgalSouple("S") & WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getRubriqueSansCasseNiAccent("accessuppression").opEgal(true))
				{
					return new WDBooleen(true);
				}
				if (vWD_sAvecMessage.getBoolean())
				{
					GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n\u2019\u00eates pas autoris\u00e9 \u00e0 effectuer cette op\u00e9ration"));
				}
				return new WDBooleen(false);
			}
			//Droits hérités des groupes de l'utilisateur
			vWD_pRequete.setValeur("SELECT \r\nDroitsAcces.IDDroitsAcces,\r\nDroitsAcces.AccesListe,\r\nDroitsAcces.AccesLecture,\r\nDroitsAcces.AccesEcriture,\r\nDroitsAcces.AccesModification,\r\nDroitsAcces.AccesSuppression\r\nFROM\r\nDroitsAcces,\r\nUtilisateur_GroupeDroit\r\nWHERE\r\nUtilisateur_GroupeDroit.IDGroupeDroit=DroitsAcces.IDGroupeDroit\r\nAND Utilisateur_GroupeDroit.IDUTILISATEUR=%1\r\nAND DroitsAcces.CodeInterne='%2'");
			//Les apostrophes du code interne sont doublées pour rester dans la chaîne SQL
			vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,new String[]{vWD_sIDUtilisateur.getString(),vWD_sCodeInterne.getString().replace("'","''")}));
			((WDSourceDonnees) vWD_REQ_SEL_DROIT).setNomSource("REQ_SEL_DROIT");
			WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SEL_DROIT,new WDEntier4(0),vWD_pRequete);
			// With droiton_tlcms at 1, any group row for this code grants access whatever the
			// requested type; with any other value, having no group row at all grants access, so
			// an absence of rights means "allowed" in that branch.
			WDAPIHF.hLitPremier(vWD_REQ_SEL_DROIT);
			if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(1))
			{
				if (!WDAPIHF.hEnDehors().getBoolean())
				{
					return new WDBooleen(true);
				}
			}
			else
			{
				if (WDAPIHF.hEnDehors().getBoolean())
				{
					return new WDBooleen(true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(2))
				{
					// Only with droiton_tlcms at 2 are group rows scanned one by one; the first
					// group whose flag for the requested type is 1 grants access, and otherwise
					// the loop ends past the last row and falls through to the refusal.
					while (!WDAPIHF.hEnDehors().getBoolean())
					{
						if (vWD_sCodeTLCMS.opEgalSouple("T") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesListe")).opEgal(1))
						{
							return new WDBooleen(true);
						}
						if (vWD_sCodeTLCMS.opEgalSouple("L") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesLecture")).opEgal(1))
						{
							return new WDBooleen(true);
						}
						if (vWD_sCodeTLCMS.opEgalSouple("C") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesEcriture")).opEgal(1))
						{
							return new WDBooleen(true);
						}
						if (vWD_sCodeTLCMS.opEgalSouple("M") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesModification")).opEgal(1))
						{
							return new WDBooleen(true);
						}
						if (vWD_sCodeTLCMS.opEgalSouple("S") & WDAPIChaine.val(vWD_REQ_SEL_DROIT.get("AccesSuppression")).opEgal(1))
						{
							return new WDBooleen(true);
						}
						WDAPIHF.hLitSuivant(vWD_REQ_SEL_DROIT);
					}
				}
			}
			if (vWD_sAvecMessage.getBoolean())
			{
				GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("Vous n\u2019\u00eates pas autoris\u00e9 \u00e0 effectuer cette op\u00e9ration"));
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}/* procedure globale fgControleDroitsAcces*/

	/**
	 * Without a type the code TLCMS is empty, so only the droitutilisateur and group checks can
	 * grant, and the check is done for the logged-in user.
	 */
	public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne,WDObjet vWD_sAvecMessage) { return fWD_fgControleDroitsAcces(vWD_sCodeInterne,vWD_sAvecMessage,new WDChaineU(""),GWDPMoneyMobile.vWD_gIDUtilisateur);}

	public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne,WDObjet vWD_sAvecMessage,WDObjet vWD_sCodeTLCMS) { return fWD_fgControleDroitsAcces(vWD_sCodeInterne,vWD_sAvecMessage,vWD_sCodeTLCMS,GWDPMoneyMobile.vWD_gIDUtilisateur);}

	/* procedure globale fgControleModificationEnregistrement */
	public static void fWD_fgControleModificationEnregistrement()
	{
		initExecProcGlobale("fgControleModificationEnregistrement");
		finExecProcGlobale();
	}/* procedure globale fgControleModificationEnregistrement*/

	/* procedure globale fgNbImpressions */
	public static WDObjet fWD_fgNbImpressions(WDObjet vWD_sIDEntete)
	{
		initExecProcGlobale("fgNbImpressions");
		try
		{
			WDObjet vWD_pRequete = new WDChaineU();
			WDObjet vWD_REQ_SELECT = new WDSourceDonnees();
			// An id of 0 or less is never looked up and counts as no prints.
			if (vWD_sIDEntete.opInfEgal(0))
			{
				return new WDEntier4(0);
			}
			vWD_pRequete.setValeur("SELECT\r\nNbImpressions\r\nFROM\r\nENTETE\r\nWHERE\r\nENTETE.IDENTETE=%1");
			// The id is inserted directly into the WHERE clause, so it has to be a number.
			vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,vWD_sIDEntete));
			((WDSourceDonnees) vWD_REQ_SELECT).setNomSource("REQ_SELECT");
			if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT,new WDEntier4(0),vWD_pRequete).getBoolean())
			{
				WDAPIHF.hLitPremier(vWD_REQ_SELECT);
				// An id with no ENTETE row gives 0, as does a query that fails to run.
				if (WDAPIHF.hEnDehors().getBoolean())
				{
					return new WDEntier4(0);
				}
				return vWD_REQ_SELECT.get("NbImpressions");
			}
			return new WDEntier4(0);
		}
		finally
		{
			finExecProcGlobale();
		}
	}/* procedure globale fgNbImpressions*/

	/* procedure globale fgRecherche_RepertoireTemp */
	public static WDObjet fWD_fgRecherche_RepertoireTemp()
	{
		initExecProcGlobale("fgRecherche_RepertoireTemp");
		try
		{
			// The directory comes from the stored variable RepertoireTemporaire and is kept in the
			// global so later calls can use it.
			GWDPMoneyMobile.vWD_gRepTemp.setValeur(fWD_fgVariable(new WDChaineU("RepertoireTemporaire")));
			//Répertoire par défaut s'il n'existe pas
			if (!WDAPIFichier.fRepertoireExiste(GWDPMoneyMobile.vWD_gRepTemp.getString()).getBoolean())
			{
				// When the stored directory is missing or empty, a Temp folder relative to the
				// current directory is used and created.
				GWDPMoneyMobile.vWD_gRepTemp.setValeur(".\\Temp");
				WDAPIFichier.fRepCree(GWDPMoneyMobile.vWD_gRepTemp.getString());
			}
			return GWDPMoneyMobile.vWD_gRepTemp;
		}
		finally
		{
			finExecProcGlobale();
		}
	}/* procedure globale fgRecherche_RepertoireTemp*/
} /*fin classe*/
