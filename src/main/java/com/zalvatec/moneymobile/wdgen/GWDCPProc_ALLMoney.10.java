package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;

class GWDCPProc_ALLMoney extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
	public static WDObjet fWD_fgNumeroTelephoneMobile()
	{
		initExecProcGlobale("fgNumeroTelephoneMobile");
		try
		{
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4((1));
			// Checks phone slots 1 to 6 through the ADRESSE.TypeTelephone1..6 fields and returns
			// the first number whose type is 1, with spaces removed.
			while(vWD_i.opInfEgal(6))
			{
				if(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("ADRESSE.TypeTelephone").opPlus(vWD_i).getString()).opEgal(1))
				{
					return fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString()));
				}
				vWD_i.opInc();
			}
			// No slot has type 1, so an empty string is returned.
			return new fr.pcsoft.wdjava.core.types.WDChaineU("");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_fgfSupprime(WDObjet vWD_sNomFichier)
	{
		initExecProcGlobale("fgfSupprime");
		try
		{
			// An empty name counts as success, with nothing to delete.
			if(vWD_sNomFichier.opEgalSouple(""))
			{
				return new fr.pcsoft.wdjava.core.types.WDBooleen((true));
			}
			else if(fr.pcsoft.wdjava.api.WDAPIChaine.position(vWD_sNomFichier, new fr.pcsoft.wdjava.core.types.WDChaineU("*")).opSup((0)))
			{
				return fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
			}
			else if(fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(vWD_sNomFichier.getString()).getBoolean())
			{
				return fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
			}
			else
			{
				// A missing file also counts as success, so callers can treat true as "the file is
				// gone".
				return new fr.pcsoft.wdjava.core.types.WDBooleen((true));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_mAJ_EnteteDuplicata(WDObjet vWD_sIDEntete, WDObjet vWD_sInfosXML, WDObjet vWD_sIDEtatsTXT, WDObjet vWD_sIDTicketOriginal)
	{
		initExecProcGlobale("MAJ_EnteteDuplicata");
		try
		{
			vWD_sIDEntete = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sIDEntete, 1, false, 9);
			fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_sIDEtatsTXT, 3, true, 0);
			if(vWD_sIDEntete.opInfEgal((0)))
			{
				return;
			}
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_fgVariableAIDE(WDObjet vWD_sOrdreAffichage, WDObjet vWD_sNomVariable, WDObjet vWD_sValeurDefaut, WDObjet vWD_sLibelle, WDObjet vWD_sBulle)
	{
		initExecProcGlobale("fgVariableAIDE");
		finExecProcGlobale();
	}
	public static WDObjet fWD_fgDateInstallationNF525()
	{
		initExecProcGlobale("fgDateInstallationNF525");
		try
		{
			// The cached installation date is loaded from the GLOBALE variable only while it is
			// not a valid date, so a missing setting is read again on each call.
			if(!fr.pcsoft.wdjava.api.WDAPIDate.dateValide(GWDPMoneyMobile.vWD_gDateInstallationNF525).getBoolean())
			{
				GWDPMoneyMobile.vWD_gDateInstallationNF525.setValeur(fWD_fgVariable(new fr.pcsoft.wdjava.core.types.WDChaineU("DateMiseEnServiceNF525"), new fr.pcsoft.wdjava.core.types.WDChaineU("GLOBALE"), new fr.pcsoft.wdjava.core.types.WDChaineU("")));
			}
			return GWDPMoneyMobile.vWD_gDateInstallationNF525;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_fgLicenceNF525()
	{
		initExecProcGlobale("fgLicenceNF525");
		try
		{
			// Returns false when the licence machine ID, as a number, is found in the
			// excluded-machines array, and true otherwise.
			if(fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(GWDPMoneyMobile.vWD_TABHorsNF525, 2, new WDObjet[]{fr.pcsoft.wdjava.api.WDAPIChaine.val(GWDPMoneyMobile.vWD_gIDMachineLicence)}).opSup((0)))
			{
				return new fr.pcsoft.wdjava.core.types.WDBooleen((false));
			}
			else
			{
				return new fr.pcsoft.wdjava.core.types.WDBooleen((true));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Queues a change to the current record of the named file into synchromultisite, keyed by file
	 * name and record ID, with the record's EnrGuid as the synchro key.
	 */
	public static void fWD_fgAjouteSynchroMultisite(WDObjet vWD_sNomFichier, WDObjet vWD_sEnregistrementSupprime)
	{
		initExecProcGlobale("fgAjouteSynchroMultisite");
		try
		{
			WDObjet vWD_CleIdentificationSynchro = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_pIDEnregistrement = new fr.pcsoft.wdjava.core.types.WDEntier8();
			// The synchro bookkeeping files and a few local files are never queued, so writing to
			// synchromultisite here cannot queue itself again.
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchroparametre").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)))
			{
				return;
			}
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)))
			{
				return;
			}
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)))
			{
				return;
			}
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("variableposte").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)))
			{
				return;
			}
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("site").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)))
			{
				return;
			}
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchoenrpersonnalise").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)))
			{
				return;
			}
			// The dossier file is skipped only when its codesite field is greater than 0.
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dossier").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codesite").opSup((0)))
			{
				return;
			}
			vWD_CleIdentificationSynchro.setValeur(fWD_fgVariable(new fr.pcsoft.wdjava.core.types.WDChaineU("MULTISITE_CleIdentification"), new fr.pcsoft.wdjava.core.types.WDChaineU("MULTISITE"), new fr.pcsoft.wdjava.core.types.WDChaineU("")));
			// With no multisite identification key configured, multisite synchro is off and
			// nothing is queued.
			if(vWD_CleIdentificationSynchro.opEgalSouple(""))
			{
				return;
			}
			// Files listed in the base synchro array are always tracked; any other file is tracked
			// only when synchroparametre has a row for it with flag value 1 on key
			// kfichierenvoyer2, otherwise nothing is written.
			if(!fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(GWDPMoneyMobile.vWD_gSynchroFichiersDeBase, 2, new WDObjet[]{vWD_sNomFichier}).opSup((0)))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchroparametre"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("kfichierenvoyer2"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[]{vWD_sNomFichier, new fr.pcsoft.wdjava.core.types.WDEntier4(1)}));
				if(!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchroparametre")).getBoolean())
				{
					return;
				}
			}
			// The record ID is read from the field named ID followed by the file name, so for a
			// file named "Client" this reads Client.IDClient from the current record of that file;
			// the caller must have that record loaded.
			vWD_pIDEnregistrement.setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNomFichier.opPlus(".ID").opPlus(vWD_sNomFichier).getString()));
			// A deletion always appends a new synchromultisite row with the deletion flag set, and
			// never looks up or reuses an existing row for the same record.
			if(vWD_sEnregistrementSupprime.opEgal(true))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("nomdufichier").setValeur(vWD_sNomFichier);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("idenregistrement").setValeur(vWD_pIDEnregistrement);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("enregistrementasupprimer").setValeur(true);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("clesynchro").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNomFichier.opPlus(".EnrGuid").getString()));
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM));
				return;
			}
			// A non-deletion looks for an existing row keyed on file name and record ID, so
			// repeated changes to one record update a single row instead of piling up rows.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("kfichierid2"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[]{vWD_sNomFichier, vWD_pIDEnregistrement}));
			if(!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
			{
				// When no row matches, the buffer is reset so the fields below fill a new record,
				// which makes the new-record property true and routes to the add call.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite"));
			}
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("nomdufichier").setValeur(vWD_sNomFichier);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("idenregistrement").setValeur(vWD_pIDEnregistrement);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("enregistrementasupprimer").setValeur(false);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("clesynchro").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNomFichier.opPlus(".EnrGuid").getString()));
			// The new-record property decides between add and modify, based on the earlier lookup
			// or reset.
			if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
			{
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM));
			}
			else
			{
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Records an addition or change, never a deletion.
	 */
	public static void fWD_fgAjouteSynchroMultisite(WDObjet vWD_sNomFichier)
	{
		fWD_fgAjouteSynchroMultisite(vWD_sNomFichier, new fr.pcsoft.wdjava.core.types.WDBooleen((false)));
	}
}
