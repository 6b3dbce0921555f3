/*
 * Global procedures that wrap HFSQL record writes and document housekeeping for the application.
 * fWD_fgAJOUTE and fWD_fgMODIFIE prepare the current buffer of a named file before writing it:
 * they fill a GUID, stamp last-change dates, assign IDs from a per-file counter, queue multisite
 * sync and log article price changes. The stock, document-deletion, workstation and startup
 * procedures build on those two, and on fWD_fghSUPPRIME and fWD_fgDELETE for removals. State is
 * shared through the project globals in GWDPMoneyMobile.ms_Project and through each file's current
 * record buffer. Callers must therefore position or fill a buffer before calling a write wrapper.
 * Each full procedure brackets its body with initExecProcGlobale and finExecProcGlobale in
 * try/finally, and the short overloads only supply default arguments.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Holds only static procedures; extending WDCollProcAndroid gives them initExecProcGlobale and
 * finExecProcGlobale, which mark the start and end of each global procedure run.
 */
class GWDCPProceduresGlobalesTMP extends WDCollProcAndroid
{
	/**
	 * Adds the current buffer of the file named sNomFichier and returns a WDBooleen. It first
	 * makes sure the record has a GUID and optionally stamps a last-change date. With no server
	 * identifier, hAjoute assigns the ID. Otherwise the ID is built from the server identifier and
	 * a counter kept in fichier_id. After a successful add it queues multisite sync on request
	 * and, for the article file, writes a price-history record.
	 */
	public static WDObjet fWD_fgAJOUTE(WDObjet vWD_sNomFichier,WDObjet vWD_sAvecModifdate,WDObjet vWD_sAjouterSynchroMultisite,WDObjet vWD_sInitialiserNouveauGUID)
	{
		initExecProcGlobale("fgAJOUTE");
		try
		{
			// Holds a numeriqueVersChaine format mask, not a number: it gives how many zero-padded
			// digits the counter part of the ID gets.
			WDObjet vWD_LongueurID = new WDChaineU() ;
			// Key of this file's counter record in fichier_id, built from the server identifier
			// and the file's number.
			WDObjet vWD_IDFic = new WDEntier8() ;
			// Retry count for the locked read of the counter; it grows by one each time the record
			// is found locked.
			WDObjet vWD_nb = new WDEntier4() ;
			// Counter value taken for this add, read from prochainid before prochainid is
			// incremented.
			WDObjet vWD_IDAPrendre = new WDEntier8() ;
			// Full ID as text: server identifier followed by the padded counter, turned into a
			// number with val before it is stored.
			WDObjet vWD_pFuturID = new WDChaineU() ;
			// Only sAvecModifdate is normalised here; sInitialiserNouveauGUID is normalised inside
			// the test that follows, and sAjouterSynchroMultisite is used as passed.
			vWD_sAvecModifdate=WDParametre.traiterParametre(vWD_sAvecModifdate,  2, false,  1) ;
			// Nouveau GUID si demandé ou si la fiche n'en a pas
			if (WDParametre.traiterParametre(vWD_sInitialiserNouveauGUID,  4, false,  1) .opEgal(true) | WDIndirection.get(vWD_sNomFichier .opPlus(".EnrGuid").getString(),  6) .opEgalSouple(""))
			{
				WDIndirection.get(vWD_sNomFichier .opPlus(".EnrGuid").getString(),  6) .setValeur(WDAPIDiversSTD.donneGUID( 0 ));
			};
			// Multi-Site
			if (vWD_sAvecModifdate.getBoolean())
			{
				// Each branch matches the name against the file's PROP_NOM and stamps dateSys plus
				// heureSys. A file not in this chain gets no timestamp, and article_media uses its
				// own item dateheuremaj.
				if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM)))
				{
					// Articles
					WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM)))
				{
					// Tiers
					WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("adresse").getProp(EWDPropriete.PROP_NOM)))
				{
					// Adresses
					WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getProp(EWDPropriete.PROP_NOM)))
				{
					// Tarifs
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getProp(EWDPropriete.PROP_NOM)))
				{
					// Same stamp for the degressive price file; like the other branches it only
					// changes the buffer, which the add below writes.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_promo").getProp(EWDPropriete.PROP_NOM)))
				{
					// Promotion par article
					WDAPIHF.getFichierSansCasseNiAccent("article_promo").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("promotion").getProp(EWDPropriete.PROP_NOM)))
				{
					// Promotion
					WDAPIHF.getFichierSansCasseNiAccent("promotion").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getProp(EWDPropriete.PROP_NOM)))
				{
					// Bon numéroté
					WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_media").getProp(EWDPropriete.PROP_NOM)))
				{
					// Appairage Article media
					WDAPIHF.getFichierSansCasseNiAccent("article_media").getRubriqueSansCasseNiAccent("dateheuremaj") .setValeur(WDAPIDate.dateHeureSys());
				}
			}
			
			// Second GUID pass, guarded: it runs only when hListeRubrique of the file contains
			// "EnrGuid" (position above 0) and that item is still empty.
			if (WDAPIChaine.position(WDAPIHF.hListeRubrique(vWD_sNomFichier),new WDChaineU( "EnrGuid")) .opSup(0) && WDIndirection.get(vWD_sNomFichier .opPlus(".EnrGuid").getString()) .opEgalSouple(""))
			{
				
				WDIndirection.get(vWD_sNomFichier .opPlus(".EnrGuid").getString(),  6) .setValeur(WDAPIDiversSTD.donneGUID( 0 ));
			};
			// Sans identifiant serveur, l'ID est attribué par l'ajout
			if (GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur .opInfEgal(0))
			{
				
				// A server identifier of 0 or below means the ID is left to hAjoute, and the
				// fichier_id counter is neither read nor changed.
				if (WDAPIHF.hAjoute( vWD_sNomFichier ).getBoolean())
				{
					
					// Sync is queued only after hAjoute has succeeded, so a failed add leaves
					// nothing to replicate.
					if (vWD_sAjouterSynchroMultisite.getBoolean())
					{
						
						GWDCPProc_ALLMoney.fWD_fgAjouteSynchroMultisite(
							vWD_sNomFichier) ;
					};
					
					// A new article is logged only when its price TTC rounded to 2 decimals is
					// non-zero; prixttc_avant is 0 because the article did not exist before.
					if (vWD_sNomFichier .opEgalSouple(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM)) && WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc") , 2 ) .opDiff(0))
					{
						// Historisation des prix
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix") ) ;
						// Read after hAjoute, so idarticle already holds the ID the add assigned.
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idarticle") .setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("dateheurecreation") .setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_avant") .setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_apres") .setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"), 2 ));
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idutilisateur") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idposte") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
						// Recursive add with all defaults, so the history record gets a GUID and
						// sync too. articlehistoriqueprix is not article, so the recursion stops
						// after one level.
						fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getProp(EWDPropriete.PROP_NOM));
					};
					// Reached only when the add succeeded; the price-history add above does not
					// affect this result.
					return new WDBooleen(true);
				}
				// hAjoute failed: the buffer is not written and no sync is queued.
				return new WDBooleen(false);
			}
			// Default of 9 digits for the counter part; utilisateur and poste get 4, tiers,
			// adresse and article get 6.
			vWD_LongueurID .setValeur("09d");
			// Same exact-name comparison as the timestamp chain; any file not listed keeps the
			// 9-digit mask.
			if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getProp(EWDPropriete.PROP_NOM)))
			{
				vWD_LongueurID .setValeur("04d");
			}
			else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM)))
			{
				vWD_LongueurID .setValeur("06d");
			}
			else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("adresse").getProp(EWDPropriete.PROP_NOM)))
			{
				vWD_LongueurID .setValeur("06d");
			}
			else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM)))
			{
				vWD_LongueurID .setValeur("06d");
			}
			else if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("poste").getProp(EWDPropriete.PROP_NOM)))
			{
				vWD_LongueurID .setValeur("04d");
			}
			
			// Example: server identifier 3 and fgIDFichier giving 12 build "03" + "0012" =
			// "030012" as the counter key, so each server keeps its own counter per file.
			vWD_IDFic .setValeur(WDAPINum.numeriqueVersChaine(GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur, "02d") .opPlus(WDAPINum.numeriqueVersChaine(GWDCPProc_ALLMoney.fWD_fgIDFichier(vWD_sNomFichier), "04d") ));
			// Reset before the first read so the first retry waits with a count of 1.
			vWD_nb .setValeur(0);
			// Lecture bloquante du compteur, on réessaie tant que l'enregistrement est bloqué
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("fichier_id") , WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_id"), vWD_IDFic , 32L);
			// Re-reads the counter as long as HFSQL reports a lock error; there is no upper limit
			// on retries.
			while(WDAPIHF.hErreurBlocage().getBoolean())
			{
				// The count rises on each loop, so multitache is passed a larger value on each
				// retry before the next read.
				vWD_nb .opInc();
				WDAPIVM.multitache(vWD_nb);
				// Same read as before the loop; the loop only ends once this read gets past the
				// lock.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("fichier_id") , WDAPIHF.getRubriqueSansCasseNiAccent("idfichier_id"), vWD_IDFic , 32L);
			}
			;
			// No counter for this file yet: one is created whose first value is 1.
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				
				// Clears the fichier_id buffer so no item of a previously read counter is carried
				// into the new record.
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("fichier_id") ) ;
				WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("idfichier_id") .setValeur(vWD_IDFic);
				WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("nomfichier") .setValeur(vWD_sNomFichier);
				// The new counter starts at 1, so the first ID handed out for this file and server
				// ends in 1.
				WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("prochainid") .setValeur(1);
				// Stores the server identifier on the counter so the record shows which server
				// owns it.
				WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("identifiantserveur") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur);
				// After this add the buffer holds the new counter, so the read of prochainid that
				// follows takes the value 1.
				WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("fichier_id") , new WDEntier4(256) ) ;
			};
			// Takes the current value first and increments afterwards, so this add uses the value
			// that was stored and the next caller gets value + 1.
			vWD_IDAPrendre .setValeur(WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("prochainid"));
			// The increment is only in the buffer until hModifie writes it back.
			WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getRubriqueSansCasseNiAccent("prochainid") .opInc();
			// When the counter cannot be written back, an error is shown and the window closes.
			// The lock is released and no record is added.
			if (!WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("fichier_id") , 0L , 8L).getBoolean())
			{
				
				// Message text ends with the file name in brackets, for example "Fichier
				// [tiers]", with two spaces before the bracket because "Fichier " and " [" are
				// joined.
				WDAPIDialogue.erreur(new WDChaineU("Attention !!! Erreur GRAVE sur le fichier ID")
					.opPlus("\r\n")
					.opPlus("Fichier ") .opPlus(" [") .opPlus(vWD_sNomFichier ) .opPlus("]").getString());
				// Closes the current window before releasing the counter lock and reporting
				// failure to the caller.
				WDAPIFenetre.ferme( ) ;
				// Releases the counter record on the error path as well, so the counter stays
				// usable by later adds.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), 0L);
				return new WDBooleen(false);
			};
			// This releases the lock taken by the locking read once the write has
			// succeeded.
			WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("fichier_id"), 0L);
			// Calcul du futur ID : identifiant serveur suivi du numéro pris dans le compteur
			vWD_pFuturID .setValeur((WDAPINum.numeriqueVersChaine(GWDPMoneyMobile.ms_Project.vWD_gIdentifiantServeur, "02d") .opPlus(WDAPINum.numeriqueVersChaine(vWD_IDAPrendre, vWD_LongueurID.getString()) )));
			// Renseigner l'ID au niveau de la rubrique
			WDIndirection.get(vWD_sNomFichier .opPlus(".ID") .opPlus(vWD_sNomFichier).getString()) .setValeur(WDAPIChaine.val( vWD_pFuturID ));
			// The counter was already written back, so this call's number is used up whether or
			// not the add succeeds. Example: server 3, file tiers, counter 45 gives "03" +
			// "000045" and ID 3000045 in item IDtiers.
			if (WDAPIHF.hAjoute( vWD_sNomFichier , new WDEntier4(256) ) .getBoolean())
			{
				
				// As on the path without a server identifier, sync is queued only after a
				// successful add.
				if (vWD_sAjouterSynchroMultisite.getBoolean())
				{
					
					GWDCPProc_ALLMoney.fWD_fgAjouteSynchroMultisite(
						vWD_sNomFichier) ;
				};
				// On this path every new article is logged, including one with price 0; the path
				// without a server identifier skips a zero price.
				if (vWD_sNomFichier .opEgalSouple(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM)))
				{
					// Historisation des prix
					WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix") ) ;
					WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idarticle") .setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
					WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("dateheurecreation") .setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_avant") .setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_apres") .setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"), 2 ));
					WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idutilisateur") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
					WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idposte") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
					// Same one-level recursive add as on the path without a server identifier;
					// with a server identifier the history record takes its own counter ID.
					fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getProp(EWDPropriete.PROP_NOM));
				};
				// The add of the main record decides the result; the history add does not change
				// it.
				return new WDBooleen(true);
			}
			// The main add failed after the counter had been advanced and unlocked.
			return new WDBooleen(false);
		}
		finally
		{
			// Runs on every return and on any exception, closing the procedure started by
			// initExecProcGlobale.
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Shortest form: stamp date, queue sync and force a new GUID are all true.
	 */
	public static WDObjet fWD_fgAJOUTE(WDObjet vWD_sNomFichier)
	{
		return( fWD_fgAJOUTE(vWD_sNomFichier,new WDBooleen(true),new WDBooleen(true),new WDBooleen(true)));
	}
	
	
	/**
	 * Caller chooses only the date stamp; sync and a new GUID stay on.
	 */
	public static WDObjet fWD_fgAJOUTE(WDObjet vWD_sNomFichier,WDObjet vWD_sAvecModifdate)
	{
		return( fWD_fgAJOUTE(vWD_sNomFichier,vWD_sAvecModifdate,new WDBooleen(true),new WDBooleen(true)));
	}
	
	
	/**
	 * Caller chooses date stamp and sync; a new GUID is still forced.
	 */
	public static WDObjet fWD_fgAJOUTE(WDObjet vWD_sNomFichier,WDObjet vWD_sAvecModifdate,WDObjet vWD_sAjouterSynchroMultisite)
	{
		return( fWD_fgAJOUTE(vWD_sNomFichier,vWD_sAvecModifdate,vWD_sAjouterSynchroMultisite,new WDBooleen(true)));
	}
	
	
	/**
	 * Writes back the current buffer of the named file with hModifie after per-file preparation.
	 * That preparation covers a default currency on mvtcaisse, a GUID when the item is empty,
	 * last-change stamps with article price history, and the disk file time for gedfichier.
	 * Returns false when hModifie fails, and sync is queued only after a successful write.
	 */
	public static WDObjet fWD_fgMODIFIE(WDObjet vWD_sNomfichier,WDObjet vWD_sAvecModifdate,WDObjet vWD_sAjouterSynchroMultisite)
	{
		initExecProcGlobale("fgMODIFIE");
		try
		{
			
			// sAjouterSynchroMultisite is used as passed; only the date flag is normalised.
			vWD_sAvecModifdate=WDParametre.traiterParametre(vWD_sAvecModifdate,  2, false,  1) ;
			// Cash movements with no currency code get the project's default currency code and
			// label, with taux 0.
			if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM)))
			{
				// Gestion des devises
				if (WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedevise") .opEgalSouple(""))
				{
					// gPaysEUR holds the default currency code, which chargeDossier sets to "CHF"
					// for Switzerland.
					WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedevise") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR);
					WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("tauxdevise") .setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("libelledevise") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gPaysEURO);
				};
			}
			else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM)))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine") .opEgal("VTE") & WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument") , 2)  .opEgal("FA"))
				{
				}
			}
			else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux") .opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee") .opEgal(true))
				{
				}
			}
			else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_tva")))
			{
			}
			// Unlike fgAJOUTE, a modify never forces a new GUID: an existing one is kept, and one
			// is added only when the item exists and is empty.
			if (WDAPIChaine.position(WDAPIHF.hListeRubrique(vWD_sNomfichier),new WDChaineU( "EnrGuid")) .opSup(0) && WDIndirection.get(vWD_sNomfichier .opPlus(".EnrGuid").getString()) .opEgalSouple(""))
			{
				
				WDIndirection.get(vWD_sNomfichier .opPlus(".EnrGuid").getString(),  6) .setValeur(WDAPIDiversSTD.donneGUID( 0 ));
			};
			// Multi-Site
			if (vWD_sAvecModifdate.getBoolean())
			{
				// Article changes get the stamp and, through the query below, a history record
				// whenever the price differs from the one stored.
				if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM)))
				{
					// Articles
					WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
					// Historisation des prix : si le prix en base diffère du prix modifié, on l'historise
					WDObjet vWD_mareqmod = new WDSourceDonnees("mareqmod") ;
					// Reads the price still stored in ARTICLE for the buffer's idarticle. This
					// must run before hModifie; after the write the stored price would equal the
					// new one and no change would be seen.
					WDAPIHF.hExecuteRequeteSQL(vWD_mareqmod, new WDEntier4(0), new WDChaineU("SELECT PrixVenteTTC FROM ARTICLE WHERE IDArticle=") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")));
					// hEnDehors after this read is true when the query returned no row, which
					// skips the history.
					WDAPIHF.hLitPremier( vWD_mareqmod) ;
					// Example: stored 12.499 rounds to 12.5 and buffer 13.00 rounds to 13. They
					// differ, so a record with avant 12.5 and apres 13 is added; equal rounded
					// prices add nothing.
					if (!WDAPIHF.hEnDehors().getBoolean() && WDAPIMath.arrondi(WDAPIChaine.val((vWD_mareqmod.get("PrixVenteTTC"))), 2 ) .opDiff( WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"), 2 )))
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix") ) ;
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idarticle") .setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("dateheurecreation") .setValeur(WDAPIDate.dateHeureSys());
						// The old price comes from the query result, since the buffer already
						// holds the new value.
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_avant") .setValeur(WDAPIMath.arrondi(WDAPIChaine.val((vWD_mareqmod.get("PrixVenteTTC"))), 2 ));
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("prixttc_apres") .setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"), 2 ));
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idutilisateur") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
						WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getRubriqueSansCasseNiAccent("idposte") .setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
						// History records are added with fgAJOUTE defaults: GUID, sync and, with a
						// server identifier, a counter ID.
						fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getProp(EWDPropriete.PROP_NOM));
					};
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM)))
				{
					// Tiers
					WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("adresse").getProp(EWDPropriete.PROP_NOM)))
				{
					// Adresses
					WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getProp(EWDPropriete.PROP_NOM)))
				{
					// Tarifs
					WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getProp(EWDPropriete.PROP_NOM)))
				{
					// Same date stamp as the other files; only the buffer changes until hModifie
					// below.
					WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_promo").getProp(EWDPropriete.PROP_NOM)))
				{
					// Promotion par article
					WDAPIHF.getFichierSansCasseNiAccent("article_promo").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("promotion").getProp(EWDPropriete.PROP_NOM)))
				{
					// Promotion
					WDAPIHF.getFichierSansCasseNiAccent("promotion").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getProp(EWDPropriete.PROP_NOM)))
				{
					// Bon numéroté
					WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("dateheuredernieremodif") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				}
				else if (vWD_sNomfichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_media").getProp(EWDPropriete.PROP_NOM)))
				{
					// Appairage Article media
					WDAPIHF.getFichierSansCasseNiAccent("article_media").getRubriqueSansCasseNiAccent("dateheuremaj") .setValeur(WDAPIDate.dateHeureSys());
				}
			}
			;
			// Date et heure du fichier physique associé
			if(vWD_sNomfichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gedfichier").getProp(EWDPropriete.PROP_NOM)))
			{
				WDObjet vWD_pNomRepertoireFichierExtension= new WDChaineU() ;
				// Path built as nomrepertoire + nomdufichier + "." + nomextension with no
				// separator added, so nomrepertoire must already end with one. Example: "/docs/" +
				// "devis" + "." + "pdf".
				vWD_pNomRepertoireFichierExtension .setValeur((WDAPIHF.getFichierSansCasseNiAccent("gedfichier").getRubriqueSansCasseNiAccent("nomrepertoire") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("gedfichier").getRubriqueSansCasseNiAccent("nomdufichier"))  .opPlus(".") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("gedfichier").getRubriqueSansCasseNiAccent("nomextension"))) );
				// When the file is not on disk the stored creation date and time stay as they
				// were.
				if ((WDAPIFichier.fFichierExiste( vWD_pNomRepertoireFichierExtension.getString() )) .getBoolean())
				{
					
					// Date and time of the disk file are joined into the single date-time item
					// before the record is written.
					WDAPIHF.getFichierSansCasseNiAccent("gedfichier").getRubriqueSansCasseNiAccent("dateheurecreationfichier") .setValeur((WDAPIFichier.fDate( vWD_pNomRepertoireFichierExtension.getString() ,"", 1) ) .opPlus(WDAPIFichier.fHeure( vWD_pNomRepertoireFichierExtension.getString() ,"", 1) ));
				}
				;
			}
			;
			// On failure nothing is queued for sync; the buffer keeps the stamps and GUID set
			// above.
			if (!WDAPIHF.hModifie( vWD_sNomfichier ).getBoolean())
			{
				
				return new WDBooleen(false) ;
			}
			// Ajout position pour synchronisation
			if (vWD_sAjouterSynchroMultisite.getBoolean())
			{
				
				// Queued after the successful write, so replication sees the stored values.
				GWDCPProc_ALLMoney.fWD_fgAjouteSynchroMultisite(vWD_sNomfichier) ;
			};
			// True only when hModifie succeeded.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Defaults: date stamp and sync both on.
	 */
	public static WDObjet fWD_fgMODIFIE(WDObjet vWD_sNomfichier)
	{
		return( fWD_fgMODIFIE(vWD_sNomfichier,new WDBooleen(true),new WDBooleen(true)));
	}
	
	
	/**
	 * Caller chooses the date stamp; sync stays on.
	 */
	public static WDObjet fWD_fgMODIFIE(WDObjet vWD_sNomfichier,WDObjet vWD_sAvecModifdate)
	{
		return( fWD_fgMODIFIE(vWD_sNomfichier,vWD_sAvecModifdate,new WDBooleen(true)));
	}
	
	/**
	 * ALL*Money- Procédure fgLIT_Stock
	 */

	public static WDObjet fWD_fgLIT_Stock(WDObjet vWD_sDossierStock, WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail)
	{
		// Positions the stock buffer on the record for the key (store, article, gamme detail)
		// through the composite key kdosartgam3. It returns that record's quantity rounded to
		// gNbDecimaleQte; when no record matches, the buffer is reset and the reset values are
		// used.
		initExecProcGlobale("fgLIT_Stock");
		try
		{
			// The three values are passed as a WDSerie in the order of the composite key's items.
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("stock") , WDAPIHF.getRubriqueSansCasseNiAccent("kdosartgam3"), new WDSerie(new WDObjet[]{vWD_sDossierStock,vWD_sIDArticle,vWD_sIDArticleGammeDetail}));
			if (!WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("stock") ).getBoolean())
			{
				
				// Reset so a missing record does not leave the values of a previously read stock
				// line in the buffer.
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("stock") ) ;
			};
			// Side effect: quantitereserve is rounded in the buffer only, not written. Code that
			// reads the stock buffer after this call sees the rounded reserve.
			WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve") .setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt() ));
			// Example: gNbDecimaleQte 2 and a stored quantity of 3.456 return 3.46.
			return WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt() );
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * ALL*Money- Procédure fgAjusteStock
	 */

	public static void fWD_fgAjusteStock(WDObjet vWD_sTypeDocument, WDObjet vWD_sDossierStock, WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail, WDObjet vWD_sQteAvant, WDObjet vWD_sQteApres)
	{
		// Applies the change QteApres − QteAvant to the stock record for (store, article, gamme
		// detail), creating the record if needed. Reserve documents (RS) also get their reserved
		// quantity recomputed, and the result is written with fgAJOUTE or fgMODIFIE.
		initExecProcGlobale("fgAjusteStock");
		try
		{
			// Only both values at zero skip the work; equal non-zero values still run with a
			// change of 0, which rewrites the record and can recompute the reserve.
			if ((vWD_sQteAvant .opEgal(0) & vWD_sQteApres .opEgal(0)))
			{
				
				
				return;
			};
			// An article ID of 0 or below leaves the database unchanged.
			if (vWD_sIDArticle .opInfEgal(0))
			{
				
				// Article invalide : on vide seulement le buffer du stock
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("stock") ) ;
				return;
			}
			// Se positionner sur la bonne fiche de stock
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("stock") , WDAPIHF.getRubriqueSansCasseNiAccent("kdosartgam3"), new WDSerie(new WDObjet[]{vWD_sDossierStock,vWD_sIDArticle,vWD_sIDArticleGammeDetail}));
			// Missing stock line: the reset buffer starts from the reset quantity and is added
			// below instead of modified.
			if (!WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("stock") ).getBoolean())
			{
				
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("stock") ) ;
			};
			// The key items are set explicitly so a record created from a reset buffer carries the
			// right key.
			WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("codedossierstock") .setValeur(vWD_sDossierStock);
			WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("idarticle") .setValeur(vWD_sIDArticle);
			WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("idarticlegammedetail") .setValeur(vWD_sIDArticleGammeDetail);
			// Example: stored 10, QteAvant 2, QteApres 5 gives 10 + (5 − 2) = 13.
			WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite") .setValeur((WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite") .opPlus(vWD_sQteApres .opMoins(vWD_sQteAvant))));
			// Rounded after the addition, so the stored value always has at most gNbDecimaleQte
			// decimals.
			WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite") .setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantite"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt() ));
			// For reserve documents the reserve is not adjusted by the change; it is recomputed in
			// full from the document lines.
			if (vWD_sTypeDocument .opEgal("RS"))
			{
				// The query reads committed LIGNE rows, so it reflects lines as they are stored
				// when this runs.
				WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve") .setValeur((fWD_pS_Recalcul_StockReserve(vWD_sDossierStock, vWD_sIDArticle, vWD_sIDArticleGammeDetail)));
			}
			;
			// Rounded for every document type, including when it was not recomputed.
			WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve") .setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("stock").getRubriqueSansCasseNiAccent("quantitereserve"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt() ));
			// PROP_NOUVELENREGISTREMENT is true after hRaz, which sends a stock line that was not
			// found to fgAJOUTE and a found one to fgMODIFIE.
			if (WDAPIHF.getFichierSansCasseNiAccent("stock").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT) .getBoolean())
			{
				
				// Default arguments: stock is not in the date-stamp list, so only GUID, ID and
				// sync apply.
				fWD_fgAJOUTE( WDAPIHF.getFichierSansCasseNiAccent("stock").getProp(EWDPropriete.PROP_NOM)) ;
			}
			else
			{
				
				// Writes the positioned stock record back, with sync on.
				fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("stock").getProp(EWDPropriete.PROP_NOM)) ;
			}
			;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * ALL*Money- Procédure PS_Recalcul_StockReserve
	 */

	public static WDObjet fWD_pS_Recalcul_StockReserve(WDObjet vWD_sDossierStock, WDObjet vWD_sIDArticle, WDObjet vWD_sIDArticleGammeDetail)
	{
		// Declared outside the try so the value can still be returned after the finally block
		// runs.
		WDObjet vWD_pQteReserve;
		// Computes the reserved quantity for (store, article, gamme detail) as the negated sum of
		// QuantiteMvtStock over the stock-moving lines of RS documents, rounded to gNbDecimaleQte.
		// It returns 0 when the query yields no row.
		initExecProcGlobale("PS_Recalcul_StockReserve");
		try
		{
			WDObjet vWD_pRequete= new WDChaineU() ;
			vWD_pQteReserve= new WDReel() ;
			WDObjet vWD_REQ_ST= new WDSourceDonnees() ;
			// Lines count only when not transformed (LigneTransformee=0) and moving stock
			// (MvtStock=1). %1 to %4 are placeholders for document type, store code, article and
			// gamme detail.
			vWD_pRequete .setValeur("SELECT \r\nSum(LIGNE.QuantiteMvtStock) as qte\r\nFROM \r\nENTETE,\r\nLIGNE \r\nWHERE \r\nENTETE.IDENTETE=LIGNE.IDENTETE\r\nAND ENTETE.TypeDocument='%1'\r\nAND LIGNE.CodeSTOCK='%2' \r\nAND LIGNE.IDARTICLE = %3\r\nAND LIGNE.IDArticleGammeDetail = %4\r\nAND LIGNE.LigneTransformee=0\r\nAND LIGNE.MvtStock=1");
			// chaineConstruit puts "RS" and the three parameters in place of %1 to %4. The store
			// code sits inside quotes in the query and the two IDs are inserted bare as numbers.
			vWD_pRequete .setValeur(
					WDAPIChaine.chaineConstruit(vWD_pRequete, new String[] {"RS",vWD_sDossierStock.getString(),vWD_sIDArticle.getString(),vWD_sIDArticleGammeDetail.getString()}));
			// Starting value returned when the query yields no row.
			vWD_pQteReserve  .setValeur(0);
			((WDSourceDonnees) vWD_REQ_ST) .setNomSource("REQ_ST") ;
			WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ST, new WDEntier4(0), vWD_pRequete);
			WDAPIHF.hLitPremier( vWD_REQ_ST) ;
			if (!(WDAPIHF.hEnDehors()).getBoolean())
			{
				
				// Reserve lines store negative movements, so the sum is negated. Example: lines of
				// −3 and −1.5 sum to −4.5, and the result is 4.5 with 2 decimals.
				vWD_pQteReserve  .setValeur((WDAPIMath.arrondi((WDAPIChaine.val((vWD_REQ_ST.get("qte")))) .opMoinsUnaire(), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt() )));
			};
		}
		finally
		{
			finExecProcGlobale();
		}
		return(vWD_pQteReserve);
	}
	
	/**
	 * ALL*Money- Procédure ENTETE_SUPPRIME
	 */

	public static WDObjet fWD_eNTETE_SUPPRIME(WDObjet vWD_sIDEntete, WDObjet vWD_sAvecMessage, WDObjet vWD_sDoc)
	{
		// Deletes document IDEntete after a chain of checks that each may refuse with false:
		// signed, modified copy, type and rights, deferred payment, negative loyalty balance,
		// RS/CO, lock and payments. Lines not yet transformed are then removed. With no line left,
		// the header and its dependent records are removed and true is returned. Otherwise the
		// header is saved, and the result tells whether it is now fully transformed.
		initExecProcGlobale("ENTETE_SUPPRIME");
		try
		{
			WDObjet vWD_i = new WDEntier8() ;
			WDObjet vWD_REQ_SUP = new WDSourceDonnees() ;
			WDObjet vWD_REQ_DELETE = new WDSourceDonnees() ;
			// IDEntete is normalised; sDoc must be null or an instance of GWDCCEntete_Mobile.
			vWD_sIDEntete=WDParametre.traiterParametre(vWD_sIDEntete,  1, true,  0) ;
			vWD_sDoc=WDParametre.traiterParametreClasse(vWD_sDoc,  3, false, com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class,
							  37) ;
			// One line object is reused for each line in the loop below; each pass overwrites it.
			WDObjet vWD_maligne = new WDInstanceDynamique(com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile.class);
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("entete") , WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_sIDEntete );
			// hTrouve without a file refers to the last read, here the entete search.
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				
				return new WDBooleen(false);
			};
			// A non-empty signatureenregistrement marks a signed document, which is refused with
			// its number shown.
			if (!WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("signatureenregistrement") .opEgalSouple(""))
			{
				
				WDAPIDialogue.info(new WDChaineU("Impossible de supprimer le document")
					.opPlus("\r\n")
					.opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")) .opPlus("\r\n")
					.opPlus("\r\n")
					.opPlus("Document signé").getString());
				return new WDBooleen(false);
			};
			// Document issu d'une modification : pas de suppression
			if (WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml"), new WDChaineU("Modification_IDAncien")) ) .opSup(0))
			{
				
				// A document that is a modified copy of another (Modification_IDAncien above 0 in
				// infosxml) is refused without a message.
				return new WDBooleen(false);
			};
			{ 
				// ATT, EDT and EDP pass with no rights check, FAT and FAC are always refused, and
				// every other type needs delete right "S" on domaine + typedocument, for example
				// "VTE" + "BL".
				WDObjet TMPSelon0 = WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument") ; 
				if (((TMPSelon0 .opEgal("ATT"))||(TMPSelon0 .opEgal("EDT"))||(TMPSelon0 .opEgal("EDP"))))
				{
				}
				else if (((TMPSelon0 .opEgal("FAT"))||(TMPSelon0 .opEgal("FAC"))))
				{
					WDAPIDialogue.info(new WDChaineU("Impossible de supprimer ce type de document")
						.opPlus("\r\n")
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")).getString());
					return new WDBooleen(false);
				}
				else if (!GWDCPProc_ALLMoney.fWD_fgControleDroitsAcces((WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"))), new WDBooleen(true), new WDChaineU("S")) .getBoolean())
				{
					return new WDBooleen(false);
				}
			}
			// Only sales documents get the deferred-payment and loyalty-balance checks.
			if ((WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine") .opEgal("VTE")))
			{
				WDObjet vWD_REQ_ID= new WDSourceDonnees("REQ_ID") ;
				// Counts positive payments on this document made with the deferred-encashment mode
				// whose ID was loaded by chargeDossier.
				if (!( WDAPIHF.hExecuteRequeteSQL( vWD_REQ_ID, new WDEntier4(0), new WDChaineU("SELECT Count(*) as nb FROM MvtCaisse WHERE IDEntete=") .opPlus(vWD_sIDEntete) .opPlus(" AND IDModeReglement=") .opPlus(GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_EncaissementDiffere) .opPlus(" AND MontantReglement>0")) ).getBoolean())
				{
					
					WDAPIDialogue.erreur("erreur");
				};
				WDAPIHF.hLitPremier( vWD_REQ_ID) ;
				// Any such payment blocks the deletion until it is removed.
				if (WDAPIChaine.val((vWD_REQ_ID.get("nb"))) .opSup(0))
				{
					
					WDAPIDialogue.info(
						"Vous devez supprimer l'encaissement de la dette\r\npour supprimer ce document");
					return new WDBooleen(false);
				};
				// fWD_recherche_Cagnotte works out the customer's loyalty balance for this
				// document; a result below 0 blocks the deletion.
				WDObjet vWD_pSoldeCagnotte = new WDInstance(new com.zalvatec.moneymobile.wdgen.GWDCCSolde_Mobile()) ;
				vWD_pSoldeCagnotte.<com.zalvatec.moneymobile.wdgen.GWDCCSolde_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCSolde_Mobile.class).fWD_recherche_Cagnotte(
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"),
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")) ;
				if (( vWD_pSoldeCagnotte.<com.zalvatec.moneymobile.wdgen.GWDCCSolde_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCSolde_Mobile.class).mWD_MntCagnotte.opInf( 0  ) ))
				{
					
					WDAPIDialogue.info(
						"Impossible de supprimer ce document\r\nLa suppression entraînera une cagnotte négative !!!");
					return new WDBooleen(false);
				}
			};
			// RS et CO
			if ((WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument") .opEgal("RS")) |(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument") .opEgal("CO")))
			{
				
				// RS and CO documents are refused without a message, after the sales checks above
				// have run.
				return new WDBooleen(false);
			};
			// The lock is checked only when sAvecMessage is true; with false a locked document
			// goes on to the next checks.
			if ((WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille") .opEgal(true) & vWD_sAvecMessage .opEgal(true)))
			{
				
				// Looks up the current user by the global user ID; a missing user counts the same
				// as a non-administrator.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur);
				// The test uses & so both operands are evaluated even when the user was not found.
				if (!(WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur")  .opEgal(true)	))
				{
					
					WDAPIDialogue.info(new WDChaineU("Le document est verrouillé")
						.opPlus("\r\n")
						.opPlus("N° ") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument"))  .opPlus(" du ") .opPlus(WDAPIDate.dateVersChaine( WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument") )).getString());
					return new WDBooleen(false);
				}
				// Even an administrator must confirm; answering no refuses the deletion.
				if (!WDAPIDialogue.ouiNon(
					new WDChaineU("Le document est verrouillé")
					.opPlus("\r\n")
					.opPlus("N° ") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument"))  .opPlus(" du ") .opPlus(WDAPIDate.dateVersChaine( WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument") ))
					.opPlus("\r\n")
					.opPlus("\r\n")
					.opPlus("Forcer la suppression ?").getString()).getBoolean())
				{
					
					return new WDBooleen(false);
				}
			};
			((WDSourceDonnees) vWD_REQ_SUP) .setNomSource("REQ_SUP") ;
			// On ne peut pas supprimer un document ayant un règlement
			if (WDAPIHF.hExecuteRequeteSQL( vWD_REQ_SUP, new WDEntier4(0), new WDChaineU("SELECT IDMvtCaisse FROM MvtCaisse WHERE IDEntete=") .opPlus(vWD_sIDEntete)).getBoolean())
			{
				
				// Any MvtCaisse row for the document blocks deletion. When the query itself fails,
				// this check is passed over.
				WDAPIHF.hLitPremier( vWD_REQ_SUP) ;
				if (!(WDAPIHF.hEnDehors()).getBoolean())
				{
					
					WDAPIDialogue.info("Vous devez supprimer les règlements avant de supprimer le document");
					return new WDBooleen(false);
				}
				;
			};
			// A document object passed in by the caller is used as is; otherwise it is loaded
			// here, and a load failure refuses the deletion.
			WDObjet vWD_LeDocument= new WDInstance(new com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile()) ;
			if (!vWD_sDoc.isNull())
			{
				
				vWD_LeDocument .setValeur(vWD_sDoc);
			}
			else if (!( vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).fWD_chargeDocument(vWD_sIDEntete, new WDBooleen(true)) ).getBoolean())
			{
				
				WDAPIDialogue.info(
					"Impossible de charger le Document");
				return new WDBooleen(false);
			};
			// Total recalculation is turned off while lines are removed one by one, then turned
			// back on for a single recalculation at the end.
			vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).mWD__CalculTotal_Active .setValeur(false);
			// Supprimer les lignes non transformées du document
			vWD_i .setValeur(1);
			// 1-based index; the count is read again on each pass because deletions shrink the
			// table.
			while (vWD_i .opInfEgal(vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE)))
			{
				
				vWD_maligne .setValeur((vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).mWD_TabLigne.get(vWD_i)));
				if ((vWD_maligne.<com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile.class).mWD_LigneTransformee .opEgal(false)))
				{
					
					// A line not yet flagged transformed but found as a departure line in
					// ligne_transfert is treated as transformed and kept.
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert") , WDAPIHF.getRubriqueSansCasseNiAccent("idligne_depart"), (vWD_maligne.<com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile.class).mWD_IDLIGNE));
					if (WDAPIHF.hTrouve().getBoolean())
					{
						
						(vWD_maligne.<com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile.class).mWD_LigneTransformee) .setValeur(true);
					};
					if ((vWD_maligne.<com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile.class).mWD_LigneTransformee .opEgal(true)))
					{
						
						// The corrected flag is saved so the stored line matches.
						vWD_maligne.<com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile.class) .fWD_enregistreLIGNE(vWD_LeDocument);
					}
					else if (vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).fWD_supprimeLigne(vWD_LeDocument,(vWD_maligne.<com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCLigne_Mobile.class).mWD_IDLIGNE)) .getBoolean())
					{
						
						vWD_i .opDec();
					};
				};
				vWD_i .opInc();
			};
			vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).mWD__CalculTotal_Active .setValeur(true);
			// One recalculation after all removals, with totals turned back on.
			vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).fWD_calculTotal();
			//-Rechercher l'entête pour pouvoir le tester après la suppression des lignes
			//-et identifier la mise à jour des périodicités
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_sIDEntete);
			// The header is read again because line saving and deleting moved the entete buffer.
			// If it no longer exists, the procedure stops with false.
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				
				return new WDBooleen(false);
			};
			// annuler les traces de génération pour pouvoir générer a nouveau
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite"),
			WDAPIHF.getRubriqueSansCasseNiAccent("iddocumentgenere"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
			// Only the first periodicity record that generated this document is reset;
			// etatgeneration 1 with iddocumentgenere 0 lets it be generated again.
			if (WDAPIHF.hTrouve().getBoolean())
			{
				
				WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite").getRubriqueSansCasseNiAccent("etatgeneration") .setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite").getRubriqueSansCasseNiAccent("iddocumentgenere") .setValeur(0);
				fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite").getProp(EWDPropriete.PROP_NOM)) ;
			};
			((WDSourceDonnees) vWD_REQ_DELETE) .setNomSource("REQ_DELETE") ;
			// Parrainage créé par ce document sans filleul : suppression
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("parrainage"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
			// A sponsorship created by this document with neither filleul nor filleul document is
			// deleted; & evaluates all three tests.
			if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("idfilleul") .opEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("identetefilleul") .opEgal(0))
			{
				fWD_fghSUPPRIME( WDAPIHF.getFichierSansCasseNiAccent("parrainage").getProp(EWDPropriete.PROP_NOM)) ;
			};
			// Document filleul : détacher le filleul si son ticket n'a pas été utilisé
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("parrainage"), WDAPIHF.getRubriqueSansCasseNiAccent("identetefilleul"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
			// When this document is the filleul's and the filleul ticket has not been used on
			// another document, the filleul link is cleared.
			if (WDAPIHF.hTrouve().getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("ticketfilleulutilisee_suriddocument") .opInfEgal(0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("idfilleul") .setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("identetefilleul") .setValeur(0);
				fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("parrainage").getProp(EWDPropriete.PROP_NOM)) ;
			};
			// Réinitialiser le ticket utilisé sur ce document
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("parrainage"), WDAPIHF.getRubriqueSansCasseNiAccent("ticketfilleulutilisee_suriddocument"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
			// A ticket used on this document is released by setting the document reference back to
			// 0.
			if (WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("parrainage").getRubriqueSansCasseNiAccent("ticketfilleulutilisee_suriddocument") .setValeur(0);
				fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("parrainage").getProp(EWDPropriete.PROP_NOM)) ;
			};
			// Plus aucune ligne : suppression complète du document et de ses dépendances
			if (vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE) .opEgal(0))
			{
				// The filter limits the bonnumerote reads to the vouchers created by this
				// document; it is removed after the loop.
				WDAPIHF.hFiltre( WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"), WDAPIHF.getRubriqueSansCasseNiAccent("creepar_iddocument"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"), WDAPIHF.getRubriqueSansCasseNiAccent("creepar_iddocument"));
				while (!WDAPIHF.hEnDehors().getBoolean())
				{
					// Bons numérotés créés par ce document et non utilisés
					if (WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("enrsupprime") .opEgal(false) && !WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisele").getProp(EWDPropriete.PROP_PARTIEDATE)).getBoolean())
					{
						// Vouchers not already marked and with no valid use date are marked
						// deleted and flagged for web replication rather than removed.
						WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("enrsupprime") .setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("arepliquerweb") .setValeur(true);
						fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getProp(EWDPropriete.PROP_NOM)) ;
					};
					WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"), WDAPIHF.getRubriqueSansCasseNiAccent("creepar_iddocument"));
				};
				// Filter removed so later reads of bonnumerote see every record.
				WDAPIHF.hDesactiveFiltre( WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"));
				// Each fgDELETE call removes every record of the named file whose link item equals
				// this document's identete, through fghSUPPRIME with sync.
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entete_duplicata").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete_duplicata").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entete_solde").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete_solde").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entete_xml").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete_xml").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("enteterelance").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("enteterelance").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entetereleve").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entetereleve").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("entetestat").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entetestat").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("pied").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("pied").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				// histodocument is linked by its iddocument item rather than identete.
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("histodocument").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("histodocument").getRubriqueSansCasseNiAccent("iddocument").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("histoarchive").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("histoarchive").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("histoedition").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("histoedition").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("historiquepaiementdiffere").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("historiquepaiementdiffere").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("reglementdiffere").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("reglementdiffere").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("reglementpaiementdiffere").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("reglementpaiementdiffere").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				// Fidélité : marquer supprimées les fiches liées au document
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				// Loyalty records of this document are marked deleted and flagged for web
				// replication, one by one along the identete key.
				while (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite") ).getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getRubriqueSansCasseNiAccent("enrsupprime") .setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getRubriqueSansCasseNiAccent("arepliquerweb") .setValeur(true);
					fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getProp(EWDPropriete.PROP_NOM)) ;
					WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"));
				};
				// The header is read again before the next lookups, which read entete.identete.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_sIDEntete);
				// Only the first loyalty record that was used on this document is marked.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("identete_utilise"), vWD_sIDEntete);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getRubriqueSansCasseNiAccent("enrsupprime") .setValeur(true);
					WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getRubriqueSansCasseNiAccent("arepliquerweb") .setValeur(true);
					fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getProp(EWDPropriete.PROP_NOM)) ;
				};
				// Rendez-vous lié au document et ses prestations
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("rdv"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				// When an appointment is tied to the document, its prestations are removed before
				// the appointment itself.
				if (WDAPIHF.hTrouve().getBoolean())
				{
					fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("rdvprestation").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("rdvprestation").getRubriqueSansCasseNiAccent("idrdv").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("rdv").getRubriqueSansCasseNiAccent("idrdv"));
					fWD_fghSUPPRIME( WDAPIHF.getFichierSansCasseNiAccent("rdv").getProp(EWDPropriete.PROP_NOM)) ;
				};
				// Purchase payment movements for the document are removed before the header.
				fWD_fgDELETE(WDAPIHF.getFichierSansCasseNiAccent("mvtreglementachat").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("mvtreglementachat").getRubriqueSansCasseNiAccent("identete").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
				// The header is removed last, after all dependent records.
				if (fWD_fghSUPPRIME( WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM)) .getBoolean() && vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).mWD_Domaine .opEgal("ACH"))
				{
				}
				// Returns true here whatever fghSUPPRIME returned for entete.
				return new WDBooleen(true);
			};
			// Il reste des lignes transformées : le document est conservé
			vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).fWD_controle_EnteteTransformee();
			// Lines remain: the header's transformed state is recomputed and saved before the test
			// below.
			vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).fWD_enregistreENTETE();
			// A header not fully transformed keeps the document active, which the user is told and
			// which returns false.
			if (vWD_LeDocument.<com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile>checkType( com.zalvatec.moneymobile.wdgen.GWDCCEntete_Mobile.class).mWD_EnteteTransformee .opEgal(false))
			{
				WDAPIDialogue.info("Document toujours actif");
				return new WDBooleen(false);
			};
			// Remaining lines are all transformed, which counts as a successful deletion.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Defaults: messages and lock prompt on, no preloaded document.
	 */
	public static WDObjet fWD_eNTETE_SUPPRIME(WDObjet vWD_sIDEntete)
	{
		return( fWD_eNTETE_SUPPRIME(vWD_sIDEntete,new WDBooleen(true),WDObjet.NULL));
	}
	
	
	/**
	 * No preloaded document; the document is loaded from the database.
	 */
	public static WDObjet fWD_eNTETE_SUPPRIME(WDObjet vWD_sIDEntete,WDObjet vWD_sAvecMessage)
	{
		return( fWD_eNTETE_SUPPRIME(vWD_sIDEntete,vWD_sAvecMessage,WDObjet.NULL));
	}
	
	/**
	 * ALL*Money- Procédure fgRechercheIDPoste
	 */

	public static void fWD_fgRechercheIDPoste(WDObjet vWD_sNeSertPas)
	{
		// Identifies the device. It uses the system serial number, else a terminal number saved as
		// a parameter, else 9 random digits that are then saved. It finds or creates the poste
		// record with that number, refreshes its connection data, writes it, and copies its
		// idposte into the global gIDPoste.
		initExecProcGlobale("fgRechercheIDPoste");
		try
		{
			WDObjet vWD_gNumeroSeriePoste = new WDChaineU() ;
			vWD_sNeSertPas=WDParametre.traiterParametre(vWD_sNeSertPas,  1, false,  1) ;
			// La variable globale IDPoste est ALIMENTEE ICI
			vWD_gNumeroSeriePoste.setValeur(WDAPISys.sysNumSerie());
			// An empty serial number falls back to the saved parameter.
			if (vWD_gNumeroSeriePoste .opEgalSouple(""))
			{
				
				vWD_gNumeroSeriePoste .setValeur((WDAPIPersist.chargeParametre("NumeroTerminal_MONEY", "")));
				// An empty parameter or the text "SANS NUMERO" counts as no number and leads to a
				// new random one.
				if ((vWD_gNumeroSeriePoste .opEgalSouple("") | vWD_gNumeroSeriePoste .opEgalSouple("SANS NUMERO")))
				{
					// Numéro de terminal de 9 chiffres tirés au hasard, mémorisé
					WDAPIDiversSTD.initHasard();
					WDObjet vWD_i = new WDEntier4(1);
					while (vWD_i.opInfEgal(9))
					{
						// Appends one digit from 0 to 9 on each pass, building text such as
						// "407118253"; a leading zero is kept because the value is text.
						vWD_gNumeroSeriePoste .setValeur((vWD_gNumeroSeriePoste .opPlus(WDAPIDiversSTD.hasard(0, 9) )));
						vWD_i.opInc();
					}
					;
					
					// Saved so the same terminal number is used on later starts when no serial
					// number is available.
					WDAPIPersist.sauveParametre("NumeroTerminal_MONEY", vWD_gNumeroSeriePoste.getString()) ;
				};
			};
			// Recherche du poste par NumeroInterne
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("poste"), WDAPIHF.getRubriqueSansCasseNiAccent("numerointerne"), vWD_gNumeroSeriePoste);
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				
				// Ajout du poste
				WDAPIDialogue.info(
					"Détection d'un nouveau Poste");
				// Clears the buffer so the new poste gets nothing from a previously read one.
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("poste") ) ;
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("numerointerne") .setValeur(vWD_gNumeroSeriePoste);
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereconnexion") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("versionexecutable") .setValeur(WDAPIExe.exeInfo( "VERSION" ));
				// S'il n'y a qu'une caisse, on l'affecte au poste
				if (WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent("caisse") ).opEgal(1))
				{
					
					// When exactly one cash register exists, the new workstation is assigned to
					// it; otherwise numerocaisse keeps its reset value.
					WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("caisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaisse"));
					WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("numerocaisse") .setValeur(WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("idcaisse"));
				};
				// Stored as "width" + "x" + "height" of the current window, for example
				// "1080x1920".
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereresolutionecran") .setValeur((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR) .opPlus("x") .opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEUR))));
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("clecontrole") .setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("typelicence") .setValeur("Mobile");
				// New workstations go through fgAJOUTE, which with a server identifier gives them
				// a 4-digit counter part.
				fWD_fgAJOUTE( WDAPIHF.getFichierSansCasseNiAccent("poste").getProp(EWDPropriete.PROP_NOM)) ;
			}
			else
			{
				
				// Mise à jour du poste
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereconnexion") .setValeur(WDAPIDate.dateSys() .opPlus(WDAPIDate.heureSys()));
				// Mise à jour de la version sauf en mode test
				if (!WDAPIVM.enModeTest().getBoolean())
				{
					
					// The executable version is left unchanged when running in test mode.
					WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("versionexecutable") .setValeur(WDAPIExe.exeInfo( "VERSION" ));
				};
				// Mise à jour de la résolution d'écran
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("derniereresolutionecran") .setValeur((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR) .opPlus("x") .opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEUR))));
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("clecontrole") .setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("typelicence") .setValeur("Mobile");
				// After the write the poste buffer is still on this record, so the idposte copied
				// into gIDPoste next is the one just added or updated.
				fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("poste").getProp(EWDPropriete.PROP_NOM)) ;
			};
			// Mise à jour de la variable globale IDPoste
			GWDPMoneyMobile.ms_Project.vWD_gIDPoste .setValeur(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("idposte"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_fgRechercheIDPoste()
	{
		// Same as passing false; the parameter only goes through traiterParametre.
		fWD_fgRechercheIDPoste(new WDBooleen(false));
	}
	
	/**
	 * ALL*Money- Procédure Init_Bouton
	 */

	public static void fWD_init_Bouton(WDObjet vWD_sChamp)
	{
		// Scales the font size of the control named sChamp by the global Coef_Bouton and rounds to
		// 2 decimals. Example: size 12 and coefficient 1.25 give 15.
		initExecProcGlobale("Init_Bouton");
		try
		{
			WDObjet vWD_pAncienneTaille= new WDEntier4() ;
			WDObjet vWD_pNouvelleTaille= new WDReel() ;
			// Redimensionner la police du bouton selon le coefficient global
			vWD_pAncienneTaille.setValeur((WDAPIChaine.val( (WDIndirection.get(vWD_sChamp.getString()).getProp(EWDPropriete.PROP_POLICETAILLE)) )));
			// The product is kept as a real, so a fractional result such as 12 × 1.1 = 13.2
			// survives.
			vWD_pNouvelleTaille.setValeur((vWD_pAncienneTaille .opMult(GWDPMoneyMobile.ms_Project.vWD_Coef_Bouton)));
			vWD_pNouvelleTaille.setValeur(WDAPIMath.arrondi(vWD_pNouvelleTaille, 2 ));
			(WDIndirection.get(vWD_sChamp.getString())).setProp(EWDPropriete.PROP_POLICETAILLE, (vWD_pNouvelleTaille));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_init_Bouton()
	{
		// Uses the name of the control running the code (MoiMeme), so a button can call this
		// without naming itself.
		fWD_init_Bouton(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM));
	}
	
	/**
	 * ALL*Money- Procédure fgFenInfo
	 */

	public static void fWD_fgFenInfo(WDObjet vWD_sMessage, WDObjet vWD_sCouleur)
	{
		// Opens the info window as a child window, passing an empty string first and the message
		// second.
		initExecProcGlobale("fgFenInfo");
		try
		{
			// Window parameters go in the order the window expects: the empty string, then the
			// message.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Fen_Info,new WDObjet[] {new WDChaineU(""),vWD_sMessage});
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static void fWD_fgFenInfo(WDObjet vWD_sMessage)
	{
		// Default colour of 0 for the short form.
		fWD_fgFenInfo(vWD_sMessage,new WDEntier4(0));
	}
	
	/**
	 * ALL*Money- Procédure fghSUPPRIME
	 */

	public static WDObjet fWD_fghSUPPRIME(WDObjet vWD_sNomFichier, WDObjet vWD_sAjouterSynchroMultisite)
	{
		// Deletes the current record of the named file and returns the result of hSupprime. Before
		// that, an unlinked cash movement paid by gift card or purse has its web mirror marked
		// deleted, and multisite sync is queued.
		initExecProcGlobale("fghSUPPRIME");
		try
		{
			// Only mvtcaisse records with no linked movement (idmvtcaisselie 0) get the web-mirror
			// handling.
			if (vWD_sNomFichier .opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM)) && WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisselie") .opEgal(0))
			{
				
				// The mode IDs compared here are the globals loaded by chargeDossier; single |
				// evaluates both tests.
				if ((WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmodereglement") .opEgal(GWDPMoneyMobile.ms_Project.vWD_gIDmodeReglement_CarteCadeau) | WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmodereglement") .opEgal(GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PorteMonnaie)))
				{
					
					// Marquer aussi le mouvement web correspondant comme supprimé
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb"), WDAPIHF.getRubriqueSansCasseNiAccent("idmvtcaisse"), WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisse"));
					if ((WDAPIHF.hTrouve()).getBoolean())
					{
						
						// The web movement is marked deleted and flagged for transfer rather than
						// removed.
						WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb").getRubriqueSansCasseNiAccent("enrsupprime") .setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb").getRubriqueSansCasseNiAccent("enratransferer") .setValeur(true);
						fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb") .getProp(EWDPropriete.PROP_NOM)) ;
					}
					else
					{
						
						// A missing web mirror is only traced; the deletion goes on.
						WDAPITrace.trace((new WDChaineU("MvtCaisseWEB non trouvé =") .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisse"))));
					}
					;
				}
			}
			;
			if (vWD_sAjouterSynchroMultisite .getBoolean())
			{
				
				// The second argument true is passed along with the file name; the sync entry is
				// queued before hSupprime, so it is queued even if the delete then fails.
				GWDCPProc_ALLMoney.fWD_fgAjouteSynchroMultisite(
					vWD_sNomFichier	, new WDBooleen(true)
					) ;
			};
			// Deletes the current record of the file, so the caller must have positioned it first.
			return WDAPIHF.hSupprime( vWD_sNomFichier );
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	public static WDObjet fWD_fghSUPPRIME(WDObjet vWD_sNomFichier)
	{
		// Sync on by default.
		return( fWD_fghSUPPRIME(vWD_sNomFichier,new WDBooleen(true)));
	}
	
	/**
	 * ALL*Money- Procédure fgDateDocument
	 */

	public static WDObjet fWD_fgDateDocument(WDObjet vWD_sIDGestionCaisse)
	{
		// Returns today's system date.
		initExecProcGlobale("fgDateDocument");
		try
		{
			return WDAPIDate.dateSys();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * ALL*Money- Procédure fgEnteteSigné
	 */

	public static WDObjet fWD_fgEnteteSigne(WDObjet vWD_sIDEntete)
	{
		// Tells whether document IDEntete has a SignatureOrdre above 0; a missing document or a
		// value of 0 or below gives false.
		initExecProcGlobale("fgEnteteSigné");
		try
		{
			WDObjet vWD_REQ_E= new WDSourceDonnees() ;
			((WDSourceDonnees) vWD_REQ_E) .setNomSource("REQ_E") ;
			// The ID is joined into the SQL text, so it must be numeric for the query to run.
			WDAPIHF.hExecuteRequeteSQL( vWD_REQ_E, new WDEntier4(0), new WDChaineU("SELECT SignatureOrdre FROM ENTETE WHERE IDEntete=") .opPlus(vWD_sIDEntete));
			WDAPIHF.hLitPremier( vWD_REQ_E) ;
			// No row means no such document, which counts as unsigned.
			if ((WDAPIHF.hEnDehors()).getBoolean())
			{
				
				return new WDBooleen(false);
			};
			if (WDAPIChaine.val((vWD_REQ_E.get("SignatureOrdre"))) .opInfEgal(0))
			{
				
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * ALL*Money- Procédure ChargeDossier
	 */

	public static void fWD_chargeDossier()
	{
		// Startup loading of the working context. It identifies the workstation, sets the licence
		// type and country, then loads the currency labels and entry masks. It also loads decimal
		// counts, article reference fields, the multi-VAT name and payment-mode IDs into project
		// globals. Later procedures rely on these globals, for example gNbDecimaleQte for stock
		// rounding.
		initExecProcGlobale("ChargeDossier");
		try
		{
			// Runs first so gIDPoste is set before any record written below, such as the tvanom
			// add.
			fWD_fgRechercheIDPoste ( ) ;
			// Traiter le type de licence
			GWDPMoneyMobile.ms_Project.vWD_Licence_Type .setValeur("Mobile");
			// Country from variable InstallationPays in GLOBALE, default "FRANCE", uppercased so
			// the comparisons below match.
			GWDPMoneyMobile.ms_Project.vWD_gPays .setValeur(WDAPIChaine.majuscule(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("InstallationPays"), new WDChaineU("GLOBALE"), new WDChaineU("FRANCE"))));
			{ 
				WDObjet TMPSelon1 = GWDPMoneyMobile.ms_Project.vWD_gPays ; 
				// France and Belgium keep the currency globals unchanged.
				if (((TMPSelon1 .opEgal("FRANCE"))||(TMPSelon1 .opEgal("BELGIQUE"))))
				{
				}
				else if (TMPSelon1 .opEgal("SUISSE"))
				{
					// Switzerland sets all four currency label globals to "CHF"; the masks below
					// pick this up through gPays€.
					GWDPMoneyMobile.ms_Project.vWD_gPays€ .setValeur("CHF");
					GWDPMoneyMobile.ms_Project.vWD_gPaysEUR .setValeur("CHF");
					GWDPMoneyMobile.ms_Project.vWD_gPaysEURO .setValeur("CHF");
					GWDPMoneyMobile.ms_Project.vWD_gPaysEUROS .setValeur("CHF");
					// Taux de l'euro à 1 s'il est absent ou nul
					WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("devise"), WDAPIHF.getRubriqueSansCasseNiAccent("codedevise"), new WDChaineU("EUR"));
					// A missing EUR record or a taux of 0 gets taux 1 in the devise buffer; this
					// procedure writes no devise record afterwards.
					if (!WDAPIHF.hTrouve().getBoolean() | WDAPIHF.getFichierSansCasseNiAccent("devise").getRubriqueSansCasseNiAccent("tauxdevise") .opEgal(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("devise").getRubriqueSansCasseNiAccent("tauxdevise") .setValeur(1);
					};
				}
				;
			}
			// Called after the country is set, before the parameter globals are loaded.
			GWDCPProc_ALLMoney.fWD_fgDateInstallationNF525();
			GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ggTauxEcoTaxe"), new WDChaineU("PARAM"), new WDChaineU("1.2")));
			// Masque de saisie prix achat
			GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrix .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gMasqueAchatPrix"), new WDChaineU("PARAM"), new WDChaineU("+999 999 999,99 €")));
			// Replaces "€" in the mask with the currency label, for example "+999 999 999,99 CHF"
			// in Switzerland.
			GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrix .setValeur((WDAPIChaine.remplace( GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrix, new WDChaineU("€"), GWDPMoneyMobile.ms_Project.vWD_gPays€)));
			// Masque de saisie prix vente
			GWDPMoneyMobile.ms_Project.vWD_gMasqueVentePrix .setValeur((WDAPIChaine.remplace( GWDPMoneyMobile.ms_Project.vWD_gMasqueVentePrix, new WDChaineU("€"), GWDPMoneyMobile.ms_Project.vWD_gPays€)));
			// Default string format "10.2fS" is used when the parameter is missing.
			GWDPMoneyMobile.ms_Project.vWD_gMasqueAchatPrixChaine .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gMasqueAchatPrixChaine"), new WDChaineU("PARAM"), new WDChaineU("10.2fS")));
			GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gNbDecimaleAchatPrix"), new WDChaineU("PARAM"), new WDChaineU("2")));
			GWDPMoneyMobile.ms_Project.vWD_gMasqueQte .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gMasqueQuantite"), new WDChaineU("PARAM"), new WDChaineU("+999 999 999,99")));
			// Stored as the value of fgVariable, default "2"; stock procedures read it with getInt
			// as the number of decimals.
			GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gNbDecimaleQuantite"), new WDChaineU("PARAM"), new WDChaineU("2")));
			GWDPMoneyMobile.ms_Project.vWD_gRefArticle1 .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("REF_ARTICLE_PRINCIPALE_1"), new WDChaineU("FONCT"), new WDChaineU("ReferenceFournisseurPrincipal")));
			GWDPMoneyMobile.ms_Project.vWD_gRefArticle2 .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("REF_ARTICLE_PRINCIPALE_2"), new WDChaineU("FONCT"), new WDChaineU("CodeBarres")));
			GWDPMoneyMobile.ms_Project.vWD_gRefArticle3 .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("REF_ARTICLE_PRINCIPALE_3"), new WDChaineU("FONCT"), new WDChaineU("CodeArticle")));
			// The placeholder "<non définie>" in any reference slot falls back to IDARTICLE.
			if (GWDPMoneyMobile.ms_Project.vWD_gRefArticle1 .opEgalSouple("<non définie>"	))
			{
				
				GWDPMoneyMobile.ms_Project.vWD_gRefArticle1 .setValeur("IDARTICLE");
			};
			if (GWDPMoneyMobile.ms_Project.vWD_gRefArticle2 .opEgalSouple("<non définie>"	))
			{
				
				GWDPMoneyMobile.ms_Project.vWD_gRefArticle2 .setValeur("IDARTICLE");
			};
			if (GWDPMoneyMobile.ms_Project.vWD_gRefArticle3 .opEgalSouple("<non définie>"	))
			{
				
				GWDPMoneyMobile.ms_Project.vWD_gRefArticle3 .setValeur("IDARTICLE");
			};
			// val turns the stored value into a number, so a missing or non-numeric value gives 0.
			GWDPMoneyMobile.ms_Project.vWD_gIDCaisseBackOffice .setValeur(WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDCaisseACHAT"), new WDChaineU("GLOBALE"), new WDEntier4(0)  )));
			// Gestion TVA Nom : création du nom de TVA multiple s'il n'existe pas
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("codeimpression"), new WDChaineU("M"));
			// When no VAT name with code "M" exists, the buffer is filled as "MULTI" and added.
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				
				WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("intituletva") .setValeur("MULTI");
				WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("ensommeil") .setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("codeimpression") .setValeur("M");
				fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getProp(EWDPropriete.PROP_NOM));
			};
			// Read from the tvanom buffer, which holds either the record found or the one just
			// added.
			GWDPMoneyMobile.ms_Project.vWD_gIDTVANomM .setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvanom"));
			// Gift-card and purse mode IDs, both default 0, are used by fghSUPPRIME to find cash
			// movements with a web mirror.
			GWDPMoneyMobile.ms_Project.vWD_gIDmodeReglement_CarteCadeau .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDModeReglement_CarteCadeau"), new WDChaineU("MODEREGLEMENT"), new WDEntier4(0)  ));
			GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PorteMonnaie .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDModeReglement_PrisSolde"), new WDChaineU("MODEREGLEMENT"), new WDEntier4(0)  ));
			GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PaiementDiffere .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDModeReglement_PaiementDiffere"), new WDChaineU("GLOBALE"), new WDEntier4(0)  ));
			// Deferred-encashment mode ID, used by fWD_eNTETE_SUPPRIME to detect debt payments.
			GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_EncaissementDiffere .setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("gIDModeReglement_EncaissementDiffere"), new WDChaineU("GLOBALE"), new WDEntier4(0)  ));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * ALL*Money- Procédure fgDELETE
	 */

	public static void fWD_fgDELETE(WDObjet vWD_sFichier, WDObjet vWD_sRubrique, WDObjet vWD_sValeur)
	{
		// Deletes every record of sFichier whose item sRubrique equals sValeur, each through
		// fghSUPPRIME with sync. The caller's position in that file is saved before and restored
		// after.
		initExecProcGlobale("fgDELETE");
		try
		{
			// Supprimer d'après une autre clé (ex, IDLIGNE_TRF)
			// On sauve le contexte Hyperfile
			WDObjet vWD_gContexte= new WDEntier4() ;
			// Saving the position lets a caller that is walking the same file continue from where
			// it was.
			vWD_gContexte .setValeur((WDAPIHF.hSauvePosition( vWD_sFichier )));
			WDAPIHF.hLitRecherchePremier( vWD_sFichier, vWD_sRubrique, vWD_sValeur);
			// hTrouve on the file stays true while the current record still has the searched
			// value, so the loop stops at the first record with another value.
			while (WDAPIHF.hTrouve(vWD_sFichier).getBoolean())
			{
				
				// Each deletion goes through fghSUPPRIME, so multisite sync and the cash-movement
				// handling apply to each record.
				fWD_fghSUPPRIME( vWD_sFichier) ;
				WDAPIHF.hLitSuivant( vWD_sFichier, vWD_sRubrique);
			};
			// On restaure le contexte Hyperfile
			WDAPIHF.hRetourPosition( vWD_gContexte.getInt() ) ;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
