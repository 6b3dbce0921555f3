/*
 * Looks up sales and stock data for the rest of the program. Each method fills a SQL template's
 * %1, %2… placeholders with chaineConstruit, runs the query, reads only the first row and turns it
 * into a string, number or boolean. Queries run by one of two routes: the WDAPISQLWS calls
 * (sqlExec, sqlPremier, sqlCol) on a named query, or the WDAPIHF calls (hExecuteRequeteSQL,
 * hLitPremier) on a WDSourceDonnees given a source name. Every method brackets its body with
 * initExecProcGlobale and a finally that calls finExecProcGlobale, so the closing call runs on
 * every return.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Procedures stockees des requetes sql
 */
class GWDCPProc_Stockees
		extends
		fr.pcsoft.wdjava.core.application.WDCollProcAndroid {
	/**
	 * Procedure stockee pgs_RechercheArticle
	 * 
	 * Renvoie IDArticle, IDArticleGammeDetail et QuantiteDefaut separes par
	 * des tabulations, "MULTI" si plusieurs lignes, une chaine vide sinon.
	 */
	public static WDObjet fWD_pgs_RechercheArticle(
			WDObjet p1le_code_barre) {
		
		// initExecProcGlobale is called before the try so the finally's finExecProcGlobale pairs
		// with it on each of the four return paths below.
		initExecProcGlobale("pgs_RechercheArticle");
		try {
			// code de la procédure
			WDObjet vsRequete = new WDChaineU();
			
			
			
			
			// An empty barcode returns "" at once, before any SQL is built or run.
			if (p1le_code_barre.opEgalSouple(""))
			{
				return new WDChaineU("");
			}
			
			// %1 sits inside quotes in the template, so the code is inserted as a string literal.
			vsRequete.setValeur("SELECT DISTINCT\r\nCodeBarres.IDARTICLE,\r\nCodeBarres.IDArticleGammeDetail,\r\nCodeBarres.QuantiteDefaut\r\nFROM\r\nCodeBarres\r\nWHERE \r\nCodeBarres.CodeBarres='%1'");
			// Single quotes are removed rather than doubled, and the parameter object itself is
			// overwritten; for example 12'34 becomes 1234.
			p1le_code_barre.setValeur(WDAPIChaine.remplace(p1le_code_barre,new WDChaineU("'"),new WDChaineU("")));
			// With the cleaned code 1234, the WHERE clause becomes CodeBarres.CodeBarres='1234'.
			vsRequete.setValeur(WDAPIChaine.chaineConstruit(vsRequete,p1le_code_barre));
			
			
			// When the query fails, an error dialog appears only when enModeTest is true. In every
			// case the method returns "", the same value as an unknown barcode.
			if(WDAPISQLWS.sqlExec(vsRequete.getString(),"RECH_CB").getBoolean()==false)
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPIDialogue.erreur("erreur SQL");
				}
				return new WDChaineU("");
			}
			
			// The cursor moves to the first row so that EnDehors can tell whether the barcode
			// matched anything.
			WDAPISQLWS.sqlPremier("RECH_CB");
			
			if (WDAPISQL.EnDehors.getBoolean())
			{
				return new WDChaineU("");
			}
			// DISTINCT means two barcode rows with the same article triple count once. Exactly one
			// row gives a tab-joined string such as 15, tab, 0, tab, 1. Two or more rows give
			// "MULTI", leaving the caller to choose.
			if (WDAPISQL.NbLig.opEgal(1))
			{
				
				// Columns are read by position, 1 to 3, in the SELECT order: article, range
				// detail, default quantity.
				return WDAPISQLWS.sqlCol("RECH_CB",1).opPlus("\t").opPlus(WDAPISQLWS.sqlCol("RECH_CB",2)).opPlus("\t").opPlus(WDAPISQLWS.sqlCol("RECH_CB",3));
				
			}
			else
			{
				return new WDChaineU("MULTI");
			}

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_CaisseOuverte
	 */
	public static WDObjet fWD_pgs_CaisseOuverte(
			WDObjet p1le_caisse) {
		initExecProcGlobale("pgs_CaisseOuverte");
		try {
			// déclaration des variables de la procédure
			WDObjet req_c = new WDSourceDonnees();
			WDObjet vsRequete = new WDChaineU();

			// code de la procédure
			((WDSourceDonnees) req_c).setNomSource("REQ_C");
			// An empty DateheureFermeture selects the cash-register sessions that have not been
			// closed.
			vsRequete.setValeur("SELECT\r\nIDGestionCaisse\r\nFROM\r\nGestionCaisse\r\nWHERE \r\nIDCaisse=%1 \r\nAND DateheureFermeture='' ");
			// val turns the parameter into a number for the unquoted %1; for example "3" gives
			// IDCaisse=3.
			vsRequete.setValeur(WDAPIChaine.chaineConstruit(vsRequete,WDAPIChaine.val(p1le_caisse)));
			
			WDAPIHF.hExecuteRequeteSQL(req_c,new WDEntier4(0),vsRequete);
			WDAPIHF.hLitPremier(req_c);
			
			// Only the first open session is read. Its IDGestionCaisse is returned, or 0 when the
			// register has no open session.
			if (WDAPIHF.hEnDehors().getBoolean()==false)
			{
				return req_c.get("IDGestionCaisse");
			}
			return new WDEntier4(0);

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_EnvoyerEnCuisine
	 */
	public static WDObjet fWD_pgs_EnvoyerEnCuisine(
			WDObjet p1le_idEntete) {
		initExecProcGlobale("pgs_EnvoyerEnCuisine");
		try {
			// déclaration des variables de la procédure
			WDObjet vsRequete = new WDChaineU();
			WDObjet req_count = new WDSourceDonnees();

			// code de la procédure
			
			if (p1le_idEntete.opInfEgal(0))
			{
				return new WDBooleen(false);
			}
			
			// The non-short-circuit & evaluates both module checks. The method returns false only
			// when both modules are off, so enabling either one lets it continue.
			if (GWDCPProc_ALLMoney.fWD_gModule(new WDChaineU("MODULE_12")).opEgal(false)
					& GWDCPProc_ALLMoney.fWD_gModule(new WDChaineU("MODULE_23")).opEgal(false)
				)
			{
				return new WDBooleen(false);
			}
			
			
			// The query counts lines of this document that are not yet transformed and whose
			// article has a non-empty preparation printer value.
			vsRequete.setValeur("select\r\nCount(*) as nb\r\nfrom\r\nLIGNE,\r\nARTICLE\r\nWHERE\r\nLIGNE.IDARTICLE=ARTICLE.IDARTICLE\r\nAND LIGNE.IDENTETE=%1\r\nand ligne.LigneTransformee=0\r\nAND ARTICLE.ImprimantePreparationXML>''");
			vsRequete.setValeur(WDAPIChaine.chaineConstruit(vsRequete,WDAPIChaine.val(p1le_idEntete)));
			
			((WDSourceDonnees) req_count).setNomSource("REQ_COUNT");
			
			// A failed query shows an error dialog but execution still goes on to the read below.
			if(WDAPIHF.hExecuteRequeteSQL(req_count,new WDEntier4(0),vsRequete).getBoolean()==false)
			{
				WDAPIDialogue.erreur("erreur");
			}
			
			// The source is read by its name string, which must match the "REQ_COUNT" given to
			// setNomSource above.
			WDAPIHF.hLitPremier(new WDChaineU("REQ_COUNT"));
			if (WDAPIHF.hEnDehors().getBoolean()==false)
			{
				// nb goes through val before the comparison; a count of 2 returns true, and 0
				// falls through to false.
				if (WDAPIChaine.val(req_count.get("nb")).opSup(0))
				{
					return new WDBooleen(true);
				}
			}
			return new WDBooleen(false);

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_DoublonCodeBarres
	 * 
	 * Renvoie le nombre de codes-barres identiques, -1 si la requete echoue.
	 */
	public static WDObjet fWD_pgs_DoublonCodeBarres(
			WDObjet p1le_code) {
		initExecProcGlobale("pgs_DoublonCodeBarres");
		try {
			// déclaration des variables de la procédure
			WDObjet vsRequete = new WDChaineU();

			// code de la procédure
			vsRequete.setValeur("SELECT\r\nCount(*)\r\nFROM\r\nCodeBarres\r\nWHERE \r\nCodeBarres.CodeBarres='%1'");
			// Quotes are stripped here just as in pgs_RechercheArticle, and the parameter object
			// is overwritten.
			p1le_code.setValeur(WDAPIChaine.remplace(p1le_code,new WDChaineU("'"),new WDChaineU("")));
			vsRequete.setValeur(WDAPIChaine.chaineConstruit(vsRequete,p1le_code));
			
			// This method uses the same query name RECH_CB as pgs_RechercheArticle. Returning -1
			// on failure keeps an error distinct from a count of 0.
			if(WDAPISQLWS.sqlExec(vsRequete.getString(),"RECH_CB").getBoolean()==false)
			{
				return new WDEntier4(-1);
			}
			
			WDAPISQLWS.sqlPremier("RECH_CB");
			if (WDAPISQL.EnDehors.getBoolean()==false)
			{
				// The count column is converted with val, so callers get a number rather than
				// text.
				return WDAPIChaine.val(WDAPISQLWS.sqlCol("RECH_CB",1));
			}
			else
			{
				return new WDEntier4(0);
	
			}

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_QteArticleCdeClient
	 */
	public static WDObjet fWD_pgs_QteArticleCdeClient(
			WDObjet p1le_codeStock,
			WDObjet p2le_idArticle,
			WDObjet p3le_idArticleGammeDetail) {
		initExecProcGlobale("pgs_QteArticleCdeClient");
		try {
			// déclaration des variables de la procédure
			WDObjet req = new WDChaineU();
			WDObjet req_cde = new WDSourceDonnees();

			// code de la procédure
			req.setValeur("SELECT\r\nSum(LigneStat.QuantiteFacturee) as qte\r\nFROM\r\nLigneSTAT\r\nWHERE\r\nLigneSTAT.TypeDocument='%1'\r\nAND LigneSTAT.IDARTICLE=%2\r\nAND LigneSTAT.CodeDossierStock LIKE '%3'");
			// The document type is fixed to "CO" and the article id goes through val. Quotes in
			// the stock code are doubled, not removed, and because the code sits in a LIKE clause,
			// any % or _ in it matches as a wildcard.
			req.setValeur(WDAPIChaine.chaineConstruit(req,new String[]{"CO",WDAPIChaine.val(p2le_idArticle).getString(),WDAPIChaine.remplace(p1le_codeStock,new WDChaineU("'"),new WDChaineU("''")).getString()}));
			((WDSourceDonnees) req_cde).setNomSource("REQCde");
			if (WDAPIHF.hExecuteRequeteSQL(req_cde,new WDEntier4(0),req).getBoolean())
			{
				WDAPIHF.hLitPremier(req_cde);
				
				if (WDAPIHF.hEnDehors().getBoolean()==false)
				{
					// The sum is rounded to gNbDecimaleQte decimals; with 2 decimals, 2.456
					// becomes 2.46.
					return WDAPIMath.arrondi(WDAPIChaine.val(req_cde.get("qte")),GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt());
				}
			}
			return new WDEntier4(0);

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_QteArticleCdeFournisseur
	 */
	public static WDObjet fWD_pgs_QteArticleCdeFournisseur(
			WDObjet p1le_codeStock,
			WDObjet p2le_idArticle,
			WDObjet p3le_idArticleGammeDetail) {
		initExecProcGlobale("pgs_QteArticleCdeFournisseur");
		try {
			// déclaration des variables de la procédure
			WDObjet req = new WDChaineU();
			WDObjet req_qte = new WDSourceDonnees();

			// code de la procédure
			req.setValeur("SELECT\r\nSum(LIGNE.QuantiteFacturee) as qte\r\nFROM\r\nENTETE,\r\nLIGNE\r\nWHERE\r\nentete.identete=ligne.identete\r\nAND ENTETE.Domaine='ACH'\r\nAND ENTETE.TypeDocument='%1'\r\nAND LIGNE.IDARTICLE=%2\r\nAND LIGNE.CodeSTOCK LIKE '%3'\r\nAND ligne.LigneTransformee=0");
			// Substitution here works as in pgs_QteArticleCdeClient. This query reads ENTETE
			// joined to LIGNE, keeps only Domaine 'ACH', and skips transformed lines.
			req.setValeur(WDAPIChaine.chaineConstruit(req,new String[]{"CO",WDAPIChaine.val(p2le_idArticle).getString(),WDAPIChaine.remplace(p1le_codeStock,new WDChaineU("'"),new WDChaineU("''")).getString()}));
			((WDSourceDonnees) req_qte).setNomSource("REQQte");
			if (WDAPIHF.hExecuteRequeteSQL(req_qte,new WDEntier4(0),req).getBoolean())
			{
				WDAPIHF.hLitPremier(req_qte);
				if (WDAPIHF.hEnDehors().getBoolean()==false)
				{
					return WDAPIMath.arrondi(WDAPIChaine.val(req_qte.get("qte")),GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleQte.getInt());
				}
			}
			// Reached when the query fails or returns no row, so both cases report 0.
			return new WDEntier4(0);

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_BoutonCaisseDroit
	 * 
	 * Renvoie toujours vrai ; la requete construite n'est pas executee.
	 */
	public static WDObjet fWD_pgs_BoutonCaisseDroit(
			WDObjet p1le_idBoutonCaisse,
			WDObjet p2le_utilisateur) {
		initExecProcGlobale("pgs_BoutonCaisseDroit");
		try {
			// déclaration des variables de la procédure
			WDObjet req = new WDChaineU();

			// code de la procédure
			
			req.setValeur("SELECT IDBoutonCaisse FROM BoutonCaisse");
			// The WHERE clause is added only for a positive id; 0 or less keeps the query
			// unfiltered.
			if (p1le_idBoutonCaisse.opSup(0))
			{
				req.setValeur(req.opPlus(new WDChaineU(" WHERE IDBoutonCaisse=").opPlus(p1le_idBoutonCaisse)));
			}
			return new WDBooleen(true);

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_RechercheSecteur
	 * 
	 * Renvoie le secteur de livraison contenant la position, "EXT" si aucun.
	 */
	public static WDObjet fWD_pgs_RechercheSecteur(
			WDObjet p1le_latitude,
			WDObjet p2le_longitude) {

		initExecProcGlobale("pgs_RechercheSecteur");
		try {
			// déclaration des variables de la procédure
			WDObjet vsRequete = new WDChaineU();

			// code de la procédure
			vsRequete.setValeur("SELECT\r\nSecteurLivraison.Secteur\r\nFROM\r\nSecteurLivraison\r\nWHERE\r\nSecteurLivraison.LatitudeDebut<=%1\r\nAND SecteurLivraison.LongitudeDebut<=%2\r\nAND SecteurLivraison.LatitudeFin>%3\r\nAND SecteurLivraison.LongitudeFin>%4");
			// Latitude fills both %1 and %3, and longitude fills %2 and %4, which makes a
			// half-open box: start <= position < end. For example, latitude 5.3 falls inside a
			// sector running from 5.0 to 5.5.
			vsRequete.setValeur(WDAPIChaine.chaineConstruit(vsRequete,new String[]{WDAPIChaine.val(p1le_latitude).getString(),WDAPIChaine.val(p2le_longitude).getString(),WDAPIChaine.val(p1le_latitude).getString(),WDAPIChaine.val(p2le_longitude).getString()}));
			
			// A failed query shows a dialog but execution goes on to the read below.
			if (WDAPISQLWS.sqlExec(vsRequete.getString(),"REQ_SECTEUR").getBoolean()==false)
			{
				WDAPIDialogue.erreur("erreur");
			}
			
			
			WDAPISQLWS.sqlPremier("REQ_SECTEUR");
			// Only the first matching row is used, so with overlapping sectors the result is
			// whichever row the query returns first.
			if (WDAPISQL.EnDehors.getBoolean())
			{
				return new WDChaineU("EXT");
			}
			return WDAPISQLWS.sqlCol("REQ_SECTEUR",1);
			
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_RechercheArticle_SQL
	 * 
	 * Renvoie IDArticle, IDArticleGammeDetail et QuantiteDefaut separes par
	 * des tabulations, "MULTI" si plusieurs enregistrements, une chaine vide sinon.
	 */
	public static WDObjet fWD_pgs_RechercheArticle_SQL(
			WDObjet p1le_code_barre) {
		initExecProcGlobale("pgs_RechercheArticle_SQL");
		try {
			// déclaration des variables de la procédure
			WDObjet vsRequete = new WDChaineU();
			WDObjet rech_CB = new WDSourceDonnees();

			// code de la procédure
			
			
			if (p1le_code_barre.opEgalSouple(""))
			{
				return new WDChaineU("");
			}
			
			vsRequete.setValeur("SELECT DISTINCT\r\nCodeBarres.IDARTICLE,\r\nCodeBarres.IDArticleGammeDetail,\r\nCodeBarres.QuantiteDefaut\r\nFROM\r\nCodeBarres\r\nWHERE \r\nCodeBarres.CodeBarres='%1'");
			p1le_code_barre.setValeur(WDAPIChaine.remplace(p1le_code_barre,new WDChaineU("'"),new WDChaineU("")));
			vsRequete.setValeur(WDAPIChaine.chaineConstruit(vsRequete,p1le_code_barre));
			
			((WDSourceDonnees) rech_CB).setNomSource("RECH_CB");
			
			// This variant runs the same barcode query through hExecuteRequeteSQL on a source
			// named RECH_CB, instead of through sqlExec.
			if(WDAPIHF.hExecuteRequeteSQL(rech_CB,new WDEntier4(0),vsRequete).getBoolean()==false)
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPIDialogue.erreur("erreur SQL");
				}
				return new WDChaineU("");
			}
			
			WDAPIHF.hLitPremier(rech_CB);
			if (WDAPIHF.hEnDehors().getBoolean())
			{
				return new WDChaineU("");
			}
			// hNbEnr counts the records in the result. The columns below are read by name, not by
			// position.
			if (WDAPIHF.hNbEnr(rech_CB).opEgal(1))
			{
				return rech_CB.get("IDArticle").opPlus("\t").opPlus(rech_CB.get("IDArticleGammeDetail")).opPlus("\t").opPlus(rech_CB.get("QuantiteDefaut"));
			}
			else
			{
				return new WDChaineU("MULTI");
			}

		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procedure stockee pgs_EnvoyerEnCuisine_SQL
	 */
	public static WDObjet fWD_pgs_EnvoyerEnCuisine_SQL(
			WDObjet p1le_idEntete) {
		
		// Unlike pgs_EnvoyerEnCuisine, this variant does no module check before counting.
		initExecProcGlobale("pgs_EnvoyerEnCuisine_SQL");
		try {
			// déclaration des variables de la procédure
			WDObjet vsRequete = new WDChaineU();
			WDObjet req_count = new WDSourceDonnees();

			// code de la procédure
			
			if (p1le_idEntete.opInfEgal(0))
			{
				return new WDBooleen(false);
			}
			vsRequete.setValeur("select\r\nCount(*) as nb\r\nfrom\r\nLIGNE,\r\nARTICLE\r\nWHERE\r\nLIGNE.IDARTICLE=ARTICLE.IDARTICLE\r\nAND LIGNE.IDENTETE=%1\r\nand ligne.LigneTransformee=0\r\nAND ARTICLE.ImprimantePreparationXML>''");
			vsRequete.setValeur(WDAPIChaine.chaineConstruit(vsRequete,WDAPIChaine.val(p1le_idEntete)));
			
			((WDSourceDonnees) req_count).setNomSource("REQ_COUNT");
			
			if(WDAPIHF.hExecuteRequeteSQL(req_count,new WDEntier4(0),vsRequete).getBoolean()==false)
			{
				WDAPIDialogue.erreur("erreur");
			}
			
			// The source object is read directly here, not by its name string as in
			// pgs_EnvoyerEnCuisine.
			WDAPIHF.hLitPremier(req_count);
			if (WDAPIHF.hEnDehors().getBoolean()==false)
			{
				if (WDAPIChaine.val(req_count.get("nb")).opSup(0))
				{
					return new WDBooleen(true);
				}
			}
			return new WDBooleen(false);
			
		} finally {
			finExecProcGlobale();
		}
	}

}
