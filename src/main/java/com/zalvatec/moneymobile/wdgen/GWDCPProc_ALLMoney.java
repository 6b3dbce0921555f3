package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * VAT calculation procedures (HT and TTC), the article reference lookup,
 * and the server variable save routine.
 *
 * These are global procedures for statistics maintenance. They read the current records of the
 * ligne, entete, article and gestioncaisse buffers and write to lignestat.
 *
 * Global procedures that store variables, create message tiles, check access rights,
 * count prints and locate the temporary directory.
 */
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
	// Maps a data file name to its numeric identifier by comparing it against the known file names.
	// An unknown name shows an error, closes the current window and returns no value.
	public static WDObjet fWD_fgIDFichier(WDObjet vWD_sNomFichier) {
		// Pairs with finExecProcGlobale in the finally block below; every early return in this
		// chain sits inside the try, so the pair stays balanced whichever name matches.
		initExecProcGlobale("fgIDFichier");
		try
		{
			// Each test compares the argument with the name the runtime reports for a declared
			// file, and the first match returns at once, so the chain is a linear scan of up to
			// about two hundred comparisons for names near the end. The numbers are fixed
			// identifiers and not positions in the list: they skip some values and one entry sits
			// out of sequence, so a new file must take an unused number rather than the one after
			// the last test.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("abonnement").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 1
				return new WDEntier4(1);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("abonnementclient").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 2
				return new WDEntier4(2);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("actioncaisse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 3
				return new WDEntier4(3);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("adresse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 4
				return new WDEntier4(4);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("animal").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 5
				return new WDEntier4(5);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 6
				return new WDEntier4(6);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_media").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 7
				return new WDEntier4(7);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article_promo").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 8
				return new WDEntier4(8);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articleaccompagnement").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 9
				return new WDEntier4(9);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlecodebarres").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 10
				return new WDEntier4(10);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 11
				return new WDEntier4(11);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articleforfait").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 12
				return new WDEntier4(12);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 13
				return new WDEntier4(13);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlegamme").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 14
				return new WDEntier4(14);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 15
				return new WDEntier4(15);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articleingredients").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 16
				return new WDEntier4(16);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlelie").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 17
				return new WDEntier4(17);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 18
				return new WDEntier4(18);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlesimilaire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 19
				return new WDEntier4(19);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("banque").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 20
				return new WDEntier4(20);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("banquetiers").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 21
				return new WDEntier4(21);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 22
				return new WDEntier4(22);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("boutoncaisse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 23
				return new WDEntier4(23);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("boutoncaisse_groupedroit").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 24
				return new WDEntier4(24);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("boutoncaissedroit").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 25
				return new WDEntier4(25);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("caisse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 26
				return new WDEntier4(26);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("categorieplanning").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 27
				return new WDEntier4(27);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("categorietarifaire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 28
				return new WDEntier4(28);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("champpropriete").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 29
				return new WDEntier4(29);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("changenom").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 30
				return new WDEntier4(30);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 31
				return new WDEntier4(31);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("codebarres").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 32
				return new WDEntier4(32);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("comptebancaire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 33
				return new WDEntier4(33);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("conditionpaiement").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 34
				return new WDEntier4(34);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("conditionparam").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 35
				return new WDEntier4(35);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("contact").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 36
				return new WDEntier4(36);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("creneauhoraire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 37
				return new WDEntier4(37);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("cuisson").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 38
				return new WDEntier4(38);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("datefete").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 39
				return new WDEntier4(39);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("devise").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 40
				return new WDEntier4(40);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 41
				return new WDEntier4(41);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("enfantsclient").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 42
				return new WDEntier4(42);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 43
				return new WDEntier4(43);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 44
				return new WDEntier4(44);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 45
				return new WDEntier4(45);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 46
				return new WDEntier4(46);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entetestat").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 47
				return new WDEntier4(47);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("erosion").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 48
				return new WDEntier4(48);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("etatdefaut").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 49
				return new WDEntier4(49);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("etats").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 50
				return new WDEntier4(50);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("etatstandard").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 51
				return new WDEntier4(51);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ficcodepostaux").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 52
				return new WDEntier4(52);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fichetechniqueclient").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 53
				return new WDEntier4(53);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fichier_id").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 54
				return new WDEntier4(54);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ficrequetesql").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 55
				return new WDEntier4(55);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fictypedocument").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 56
				return new WDEntier4(56);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fideliteclients").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 57
				return new WDEntier4(57);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelitefiltres").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 58
				return new WDEntier4(58);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 59
				return new WDEntier4(59);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain_cadeau").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 60
				return new WDEntier4(60);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("filtrecriteres").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 61
				return new WDEntier4(61);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("filtrenom").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 62
				return new WDEntier4(62);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gamme").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 63
				return new WDEntier4(63);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gammedetail").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 64
				return new WDEntier4(64);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 65
				return new WDEntier4(65);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gestioncaissemonnaie").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 66
				return new WDEntier4(66);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 67
				return new WDEntier4(67);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("groupedroit").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 68
				return new WDEntier4(68);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("histoarchive").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 69
				return new WDEntier4(69);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("histoedition").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 70
				return new WDEntier4(70);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("histomodif").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 71
				return new WDEntier4(71);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("historiqueemail").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 72
				return new WDEntier4(72);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("historiquepaiementdiffere").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 73
				return new WDEntier4(73);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 74
				return new WDEntier4(74);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 75
				return new WDEntier4(75);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("langue").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 76
				return new WDEntier4(76);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 77
				return new WDEntier4(77);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 78
				return new WDEntier4(78);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("menu").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 79
				return new WDEntier4(79);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("modereglement").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 80
				return new WDEntier4(80);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtbanque").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 81
				return new WDEntier4(81);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 82
				return new WDEntier4(82);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtcoffre").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 83
				return new WDEntier4(83);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtpointeuse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 84
				return new WDEntier4(84);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("niveaumenu").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 85
				return new WDEntier4(85);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 86
				return new WDEntier4(86);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 87
				return new WDEntier4(87);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 88
				return new WDEntier4(88);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("paramchequeretro").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 89
				return new WDEntier4(89);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("paramticket").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 90
				return new WDEntier4(90);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("parrainage").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 91
				return new WDEntier4(91);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("pavearticles").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 92
				return new WDEntier4(92);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("pavecaisse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 93
				return new WDEntier4(93);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("persobouton").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 94
				return new WDEntier4(94);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 95
				return new WDEntier4(95);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("pied").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 96
				return new WDEntier4(96);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("plansalle").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 97
				return new WDEntier4(97);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("poste").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 98
				return new WDEntier4(98);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("prestationplanning").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 99
				return new WDEntier4(99);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("procedurewd").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 100
				return new WDEntier4(100);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("promotion").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 101
				return new WDEntier4(101);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("questionstat").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 102
				return new WDEntier4(102);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("questionstat_reponse").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 103
				return new WDEntier4(103);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("rdv").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 104
				return new WDEntier4(104);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("rdvprestation").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 105
				return new WDEntier4(105);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("reglefidelite").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 106
				return new WDEntier4(106);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("reglementdiffere").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 107
				return new WDEntier4(107);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("reglementpaiementdiffere").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 108
				return new WDEntier4(108);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("remisebanque").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 109
				return new WDEntier4(109);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ressourcesplanning").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 110
				return new WDEntier4(110);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 111
				return new WDEntier4(111);
			}
			// Numbering jumps from 111 to 115 here; no name in this chain produces 112, 113 or
			// 114.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("statutdocument").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 115
				return new WDEntier4(115);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("stock").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 116
				return new WDEntier4(116);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("t_fabriquantmarque").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 117
				return new WDEntier4(117);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("t_famille").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 118
				return new WDEntier4(118);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("t_rayon").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 119
				return new WDEntier4(119);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("t_sousfamille").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 120
				return new WDEntier4(120);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tab_contrat").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 121
				return new WDEntier4(121);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tab_ligne").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 122
				return new WDEntier4(122);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 123
				return new WDEntier4(123);
			}
			// tarif_article returns 144 although it sits between 123 and 124 in the chain; code
			// that stores these identifiers must use the number, never the order of the tests.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 144
				return new WDEntier4(144);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_degressif").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 124
				return new WDEntier4(124);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_famille").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 125
				return new WDEntier4(125);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_tiers").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 126
				return new WDEntier4(126);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("texteetat").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 127
				return new WDEntier4(127);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("textepredefini_notelibre").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 128
				return new WDEntier4(128);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ticketrestaurant").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 129
				return new WDEntier4(129);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 130
				return new WDEntier4(130);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("traduction").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 131
				return new WDEntier4(131);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tranchemargedepot").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 132
				return new WDEntier4(132);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 133
				return new WDEntier4(133);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tvataux").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 134
				return new WDEntier4(134);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 135
				return new WDEntier4(135);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("unite").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 136
				return new WDEntier4(136);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 137
				return new WDEntier4(137);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_groupedroit").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 138
				return new WDEntier4(138);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 139
				return new WDEntier4(139);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("variableposte").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 140
				return new WDEntier4(140);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 141
				return new WDEntier4(141);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("variablevendeur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 142
				return new WDEntier4(142);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("histodocument").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 143
				return new WDEntier4(143);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 145
				return new WDEntier4(145);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("contratclient").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 146
				return new WDEntier4(146);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("contratclient_periodicite").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 147
				return new WDEntier4(147);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("typecontratclient").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 148
				return new WDEntier4(148);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("typeincident").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 149
				return new WDEntier4(149);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("incident").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 150
				return new WDEntier4(150);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("incidentdestinataires").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 151
				return new WDEntier4(151);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("enteterelance").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 152
				return new WDEntier4(152);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("droitsacces").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 153
				return new WDEntier4(153);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 154
				return new WDEntier4(154);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tablejumele").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 155
				return new WDEntier4(155);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 156
				return new WDEntier4(156);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("incidentcommentaire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 157
				return new WDEntier4(157);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("site").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 158
				return new WDEntier4(158);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 159
				return new WDEntier4(159);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 160
				return new WDEntier4(160);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("fenetreposte").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 161
				return new WDEntier4(161);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtreglementachat").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 162
				return new WDEntier4(162);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("intervention").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 163
				return new WDEntier4(163);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 164
				return new WDEntier4(164);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("objectif").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 165
				return new WDEntier4(165);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("objectiffiltre").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 166
				return new WDEntier4(166);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("objectifutilisateur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 167
				return new WDEntier4(167);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("suivicompte").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 168
				return new WDEntier4(168);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("associationid").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 169
				return new WDEntier4(169);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 170
				return new WDEntier4(170);
			}
			// 170 is followed by 172; no name in this chain produces 171.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("encaissementdiffere").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 172
				return new WDEntier4(172);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 173
				return new WDEntier4(173);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("secteurlivraison").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 174
				return new WDEntier4(174);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("transporteur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 175
				return new WDEntier4(175);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entetereleve").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 176
				return new WDEntier4(176);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 177
				return new WDEntier4(177);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlelot").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 178
				return new WDEntier4(178);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gestioncaissestat").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 179
				return new WDEntier4(179);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articlehistoriqueprix").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 180
				return new WDEntier4(180);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("couponing").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 181
				return new WDEntier4(181);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entetecouponing").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 182
				return new WDEntier4(182);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("stat_replication").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 183
				return new WDEntier4(183);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("couponingfiltres").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 184
				return new WDEntier4(184);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("stat_multi_site").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 185
				return new WDEntier4(185);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 186
				return new WDEntier4(186);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("listecadeauxarticles").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 187
				return new WDEntier4(187);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipants").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 188
				return new WDEntier4(188);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipantschoix").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 189
				return new WDEntier4(189);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("lignepiedach").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 190
				return new WDEntier4(190);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("lignepiedvte").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 191
				return new WDEntier4(191);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 192
				return new WDEntier4(192);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("gedfichier").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 193
				return new WDEntier4(193);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("lignecm").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 194
				return new WDEntier4(194);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("relevebancaire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 195
				return new WDEntier4(195);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("categorieged").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 196
				return new WDEntier4(196);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("declarationtv").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 197
				return new WDEntier4(197);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("etatsimpposte").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 198
				return new WDEntier4(198);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("etatsconf").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 199
				return new WDEntier4(199);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 200
				return new WDEntier4(200);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("plancomptable").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 201
				return new WDEntier4(201);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("colonnevisible").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 202
				return new WDEntier4(202);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("remisebanquemonnaie").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 203
				return new WDEntier4(203);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("historiquemaj").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 204
				return new WDEntier4(204);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("paramchequeencaissement").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 205
				return new WDEntier4(205);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ged_droitacces").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 206
				return new WDEntier4(206);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_xml").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 207
				return new WDEntier4(207);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("chequiersociete").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 208
				return new WDEntier4(208);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("chequesociete").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 209
				return new WDEntier4(209);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("categoriesolde").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 210
				return new WDEntier4(210);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisseweb").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 211
				return new WDEntier4(211);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("cartecadeau").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 212
				return new WDEntier4(212);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("categoriecouleur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 213
				return new WDEntier4(213);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("solde").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 214
				return new WDEntier4(214);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("filtretiers").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 215
				return new WDEntier4(215);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("sms_categorie").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 216
				return new WDEntier4(216);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("sms_histo").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 217
				return new WDEntier4(217);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("histoimpticket").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 218
				return new WDEntier4(218);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("exercice").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 219
				return new WDEntier4(219);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_tva").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 220
				return new WDEntier4(220);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_duplicata").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 221
				return new WDEntier4(221);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("journaux").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 222
				return new WDEntier4(222);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("grandtotal_ticket").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 223
				return new WDEntier4(223);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("grandtotal_periode").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 224
				return new WDEntier4(224);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("grandtotal_exercice").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 225
				return new WDEntier4(225);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("pisteaudit").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 226
				return new WDEntier4(226);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("sms_npai").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 227
				return new WDEntier4(227);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("sms_stop").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 228
				return new WDEntier4(228);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("monnayeur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 229
				return new WDEntier4(229);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("mvtmonnayeur").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 230
				return new WDEntier4(230);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("entete_solde").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 231
				return new WDEntier4(231);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("comptecomptable").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 232
				return new WDEntier4(232);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("articletva").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 233
				return new WDEntier4(233);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("generationarchive").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 234
				return new WDEntier4(234);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("numserieblackliste").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 235
				return new WDEntier4(235);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ventilationcomptable").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 236
				return new WDEntier4(236);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("parcmateriel").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 237
				return new WDEntier4(237);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("histomodifrubrique").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 238
				return new WDEntier4(238);
			}
			// 238 is followed by 240; no name in this chain produces 239.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("disposressources").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 240
				return new WDEntier4(240);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 241
				return new WDEntier4(241);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("synchroparametre").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 242
				return new WDEntier4(242);
			}
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("synchoenrpersonnalise").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 243
				return new WDEntier4(243);
			}
			// Unknown file name: report it and close the current window
			WDAPIDialogue.erreur(new WDChaineU("ERREUR ID FICHIER\r\n").opPlus(vWD_sNomFichier).getString());
			WDAPIFenetre.ferme();
			return new WDVoid("fWD_fgIDFichier");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 * <p>Renvoie la valeur de la variable : d'abord la valeur par utilisateur, par poste,
	 * par vendeur ou par serveur si la variable est paramétrée ainsi, sinon la valeur globale.
	 * Si la variable n'existe pas, elle est créée avec <b>sValeurSiPasTrouve</b>.</p>
	 * <p><b>sForceIDPoste</b> : poste à utiliser ; 0 ou moins pour le poste courant.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable, WDObjet vWD_sSection, WDObjet vWD_sValeurSiPasTrouve, WDObjet vWD_sForceIDPoste) {
		initExecProcGlobale("fgVariable");
		try {
			//    En mode TEST, prévenir le développeur si le nom de la variable est trop long
			if(WDAPIVM.enModeTest().getBoolean()) {
				// Only a warning in test mode: the name is neither truncated nor rejected, and the
				// lookup below goes ahead with the full name in every mode.
				if(WDAPIChaine.taille(vWD_sNomVariable).opSup(60)) {
					WDAPIDialogue.info("Variable trop grande");
				}
			}

			// A forced poste of zero or less falls back to the global gIDPoste. setValeur writes
			// into the caller's object, so a variable passed here still holds the poste identifier
			// after the call returns.
			if(vWD_sForceIDPoste.opInfEgal(0)) {
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}

			//  Lire le paramétrage de la variable
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
			// hTrouve without a file argument reports on the last file read, which is
			// variableglobale from the search just above.
			if(WDAPIHF.hTrouve().getBoolean()) {
				// The override search only runs when at least one of the four scope flags is set
				// on the global record; with none set the global valeurvariable is the answer
				// straight away.
				if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").opEgal(true) | WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").opEgal(true) | WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").opEgal(true) | WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(true)) {
					//        Si la variable est paramétrée pour 1 utilisateur
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").opEgal(true)) {
						// Scopes are tried in the fixed order user, poste, vendeur, server, and
						// the first scope with a record for this name holding a non-empty value
						// wins and returns at once. An override that exists but holds an empty
						// string counts as absent, so the search moves on and can end at the
						// global value.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvaruser2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, GWDPMoneyMobile.vWD_gIDUtilisateur}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
					//        Si la variable est paramétrée pour 1 poste
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").opEgal(true)) {
						// The per-poste key uses the possibly forced poste identifier, so a caller
						// can read another poste's value by passing its ID as the fourth argument.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableposte"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarposte2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, vWD_sForceIDPoste}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableposte")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
					//        Si la variable est paramétrée pour 1 vendeur
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").opEgal(true)) {
						// The vendeur lookup keys on gIDUtilisateur, the same identifier as the
						// user scope, but looks in the variablevendeur file.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablevendeur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarvendeur2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, GWDPMoneyMobile.vWD_gIDUtilisateur}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variablevendeur")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variablevendeur").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variablevendeur").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
					//        Si la variable est paramétrée pour 1 serveur
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(true)) {
						// Keyed on the name and gIdentifiantServeur, the same pair
						// fgEnregistreVariableServeur writes, so values saved there are found
						// here.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarserveur2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, GWDPMoneyMobile.vWD_gIdentifiantServeur}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableserveur")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
				}
				//        Sinon, valeur globale de la variable
				vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable");
			} else {
				//    La variable n'existe pas (en tous cas sur cette base !)
				//    alors la créer
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
				// The buffer was cleared just before, so fields not set here keep their cleared
				// defaults. The new record is a plain global holding the fallback value; that
				// fallback is what this first call returns and what every later call for the name
				// reads until someone stores another value.
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeurSiPasTrouve);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
			}
		} finally {
			finExecProcGlobale();
		}
		// Reached after the found-global and the create branches: the result is either the stored
		// global value or, for a variable created just now, the fallback that was written.
		return vWD_sValeurSiPasTrouve;
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable) {
		// Empty section and empty fallback with poste 0, meaning the current poste; a missing
		// variable is therefore created holding an empty string.
		return fWD_fgVariable(vWD_sNomVariable, new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable, WDObjet vWD_sSection) {
		// Same as the full call with an empty fallback and the current poste.
		return fWD_fgVariable(vWD_sNomVariable, vWD_sSection, new WDChaineU(""), new WDEntier4(0));
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable, WDObjet vWD_sSection, WDObjet vWD_sValeurSiPasTrouve) {
		// Same as the full call for the current poste.
		return fWD_fgVariable(vWD_sNomVariable, vWD_sSection, vWD_sValeurSiPasTrouve, new WDEntier4(0));
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgRecupereIDDistant</code>.</p>
	 */
	public static WDObjet fWD_fgRecupereIDDistant(WDObjet vWD_sFichier, WDObjet vWD_sSite, WDObjet vWD_sIDEnr) {
		initExecProcGlobale("fgRecupereIDDistant");
		try {
			//Recherche de l'enregistrement dont on donne le Site
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("associationid"), WDAPIHF.getRubriqueSansCasseNiAccent("kficsite_iddistant3"), new WDSerie(new WDObjet[]{vWD_sFichier, vWD_sSite, vWD_sIDEnr}));

			// The composite key matches file, site and remote ID together; on a hit the local ID
			// stored in monidenregistrement replaces the argument.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("associationid")).getBoolean()) {
				//Si trouvé, alors renvoie le ID local
				vWD_sIDEnr = WDAPIHF.getFichierSansCasseNiAccent("associationid").getRubriqueSansCasseNiAccent("monidenregistrement");
			} 
		} finally {
			finExecProcGlobale();
		}
		// With no association the remote ID comes back unchanged, so the result alone does not
		// tell a mapped ID from an unmapped one.
		return vWD_sIDEnr;
	}



	/**
	 * <p>Exécution de la procédure globale <code>fgProchain_GestionNumero</code>.</p>
	 * <p>sCodeDossierNumero : dossier pour le choix du numéro ; sDomaine : domaine ( "VTE" ) ;
	 * sTypeDocument : type de document ; sPrendreNumero : incrémente le compteur ;
	 * sAnnule : décrémente le compteur et renvoie "" ; sPrecedent : renvoie le numéro précédent.</p>
	 */
	public static WDObjet fWD_fgProchain_GestionNumero(WDObjet vWD_sCodeDossierNumero, WDObjet vWD_sDomaine, WDObjet vWD_sTypeDocument, WDObjet vWD_sPrendreNumero, WDObjet vWD_sAnnule, WDObjet vWD_sPrecedent) {
		initExecProcGlobale("fgProchain_GestionNumero");
		try {
			// sNumeroDePiece carries the final result; sCh1 and sCh2 hold the part of the format
			// before the first X and the part from that X to the end, and l is the width given to
			// the counter.
			WDObjet sNumeroDePiece = new WDChaineU();
			WDObjet sNumDoc = new WDChaineU();
			WDObjet sCh1 = new WDChaineU();
			WDObjet sCh2 = new WDChaineU();
			WDObjet iProchain = new WDEntier8();
			WDObjet iPosition = new WDEntier8();
			WDObjet l = new WDEntier8();

			//Lit le prochain numéro de pièce
			//- si type BA ou CH alors insère le code site (2 chiffres) dans le format

			//PRISE DU PROCHAIN NUMERO
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero"), WDAPIHF.getRubriqueSansCasseNiAccent("kdosdoty3"), new WDSerie(new WDObjet[]{vWD_sCodeDossierNumero, vWD_sDomaine, vWD_sTypeDocument}));
			// No gestionnumero record for the dossier, domain and type triple leads to the else
			// branch, which returns an empty string without touching any counter.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero")).getBoolean()) {
				// The counter is read before any increment, so a taken number is the stored value
				// and the record is left holding the next one: stored 42 returns 42 and becomes
				// 43.
				iProchain.setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("prochainnumero"));
				// With sPrecedent the returned number is one below the stored counter; the flag
				// changes only the returned value, not the record.
				if(vWD_sPrecedent.getBoolean()) {
					//        Si demande le numéro précédent
					iProchain.opDec();
				}

				//      Si c'est une TRUE CREATION et non juste une demande de prochain 
				if(vWD_sPrendreNumero.getBoolean()) {
					//        Incrémente le prochain numéro
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("prochainnumero").opInc();
					// Saved at once, before any formatting, so the counter has moved even when a
					// later step returns early through the width overflow or the format without X.
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getProp(EWDPropriete.PROP_NOM));
				}

				//      Annulation : décrémente le compteur et ne renvoie pas de numéro
				if(vWD_sAnnule.getBoolean()) {
					// Cancelling gives back one number by decrementing the stored counter. With
					// both sPrendreNumero and sAnnule true the counter goes up and then down
					// again, with two saves, and the call returns an empty string.
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("prochainnumero").opDec();
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getProp(EWDPropriete.PROP_NOM));
					return new WDChaineU("");
				}

				//Si type BA ou CH
				if(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("typedocument").opEgal("BA") | WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("typedocument").opEgal("CH")) {
					WDObjet tiNumSite = new WDEntier4();
					// The site code setting is created as 0 in section MULTISITE when missing, so
					// a base without a site code keeps its BA and CH formats unchanged.
					tiNumSite.setValeur(fWD_fgVariable(new WDChaineU("SiteMONEY_MonCodeSite"), new WDChaineU("MULTISITE"), new WDChaineU("0")));
					if(tiNumSite.opSup(0)) {
						//            Insère le code site sur 2 chiffres à la place du premier X
						iPosition.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), new WDChaineU("X")));
						// Inserts the site code as two digits just before the first X, keeping
						// every X: format FAXXXXX with site 7 becomes FA07XXXXX, so the counter
						// keeps its full width after the code. The change is made on the record
						// buffer after any save above, so this call does not store the altered
						// format.
						WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero").setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), iPosition.opMoins(1).getInt()).opPlus(WDAPINum.numeriqueVersChaine(tiNumSite, "02d")).opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero")).opMoins(iPosition).opPlus(1).getInt())));
					}
				}

				//Prépare la création de la chaîne
				iPosition.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), new WDChaineU("X")));
				// A format without any X returns the raw counter as a number, with neither prefix
				// nor the (*) marker, and skips the dossier handling below.
				if(iPosition.opInfEgal(0)) {
					//Pas de X dans le format : renvoie le numéro brut
					return iProchain;
				}
				sCh1.setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), iPosition.opMoins(1).getInt()));
				// sCh2 runs from the first X to the end of the format, so any characters after the
				// X run also count towards the width l; for FAXXXXX it is XXXXX and l is 5.
				sCh2.setValeur(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero")).opMoins(iPosition).opPlus(1).getInt()));
				l.setValeur(WDAPIChaine.taille(sCh2));

				//        Si le prochain numéro est plus grand que les cases allouées pour l'affichage
				if(WDAPIChaine.taille(iProchain).opSup(l)) {
					// The counter is wider than the X run: the user is told, and the prefix
					// followed by the unpadded number is returned, skipping both the (*) marker
					// and the parent dossier step. With l = 5 and counter 123456 the result is
					// FA123456.
					WDAPIDialogue.info(new WDChaineU("La taille du numéro de pièce est insuffisante\r\nFormat : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero")).opPlus("\r\n").opPlus("Numéro à stocker :").opPlus(iProchain).opPlus("\r\n").opPlus("\r\n").opPlus("Paramétrage à changer dans ").opPlus("\r\n").opPlus("Administration -> Paramètres Avancés -> Gestion des Numéros").getString());
					return sCh1.opPlus(iProchain);
				}

				// Left-pads by taking the rightmost l characters of a run of zeros followed by the
				// counter: format FAXXXXX and counter 42 give FA plus 00042, that is FA00042.
				sNumDoc.setValeur(sCh1.opPlus(WDAPIChaine.droite(new WDChaineU("00000000000000000").opPlus(iProchain), l.getInt())));
				sNumeroDePiece.setValeur(sNumDoc);

				// Only VTE and ACH numbering with a dossier code of at least two characters can
				// defer to a parent dossier; all other calls keep the number just built.
				if((vWD_sDomaine.opEgal("VTE") | vWD_sDomaine.opEgal("ACH")) & WDAPIChaine.taille(vWD_sCodeDossierNumero).opSup(1)) {
					//Appel de la procédure récursive
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
					// The parent step applies only when the current user is flagged
					// bloquerchangementuser and the dossier's attached representative is that same
					// user.
					if(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("bloquerchangementuser").opEgal(true)) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier"), WDAPIHF.getRubriqueSansCasseNiAccent("codedossier"), vWD_sCodeDossierNumero);
						if(WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("idrepresentantattache").opEgal(GWDPMoneyMobile.vWD_gIDUtilisateur)) {
							WDObjet typeDocumentSelon = vWD_sTypeDocument;

							// For types DV, CO, CT and DE the number built for the dossier passed
							// in stands.
							if (typeDocumentSelon.opEgal("DV") || typeDocumentSelon.opEgal("CO") || typeDocumentSelon.opEgal("CT") || typeDocumentSelon.opEgal("DE")) {
								// DV, CO, CT, DE : le numéro du dossier courant est conservé
							} else {
								final WDObjet vWD_NouveauDossierNumero = new WDChaineU();
								// The parent code drops the last character of the dossier code, so
								// AB12 asks AB1, and the recursive call reads and, when taking a
								// number, saves the parent's own gestionnumero record; its result,
								// stripped of the (*) marker, replaces the number built here.
								// Taking a number on this path therefore advances both this
								// dossier's counter and the parent's, and the chain can continue
								// while each level meets the same conditions.
								vWD_NouveauDossierNumero.setValeur(WDAPIChaine.gauche(vWD_sCodeDossierNumero, WDAPIChaine.taille(vWD_sCodeDossierNumero).opMoins(1).getInt()));
								sNumeroDePiece.setValeur(fWD_fgProchain_GestionNumero(vWD_NouveauDossierNumero, vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero, vWD_sAnnule, vWD_sPrecedent));
								sNumeroDePiece.setValeur(WDAPIChaine.remplace(sNumeroDePiece, new WDChaineU("(*)"), new WDChaineU("")));
							}
						}
					}
				}

				// A preview, with sPrendreNumero false, is flagged by a (*) prefix, for example
				// (*)FA00042, so callers can tell it from a reserved number; the marker from a
				// parent call was stripped above, so only one prefix is added.
				if(vWD_sPrendreNumero.opEgal(false)) {
					//Signale que le numéro n'est pas pris !
					sNumeroDePiece.setValeur(new WDChaineU("(*)").opPlus(sNumeroDePiece));
				}
				return sNumeroDePiece;
			} else {
				// Unknown numbering entry: an empty string, the same value a cancelled number
				// returns.
				return new WDChaineU("");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgProchain_GestionNumero</code>.</p>
	 */
	public static WDObjet fWD_fgProchain_GestionNumero(WDObjet vWD_sCodeDossierNumero, WDObjet vWD_sDomaine, WDObjet vWD_sTypeDocument, WDObjet vWD_sPrendreNumero) {
		// Default call: neither cancel nor previous-number request.
		return fWD_fgProchain_GestionNumero(vWD_sCodeDossierNumero, vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero, new WDBooleen(false), new WDBooleen(false));
	}

  public static WDObjet fWD_fgProchain_GestionNumero(final WDObjet vWD_sCodeDossierNumero, final WDObjet vWD_sDomaine, final WDObjet vWD_sTypeDocument, final WDObjet vWD_sPrendreNumero, final WDObjet vWD_sAnnule) {
    // Adds only the cancel flag; the previous-number request stays off.
    return fWD_fgProchain_GestionNumero(vWD_sCodeDossierNumero, vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero, vWD_sAnnule, new WDBooleen(false));
  }

  /**
   * Computes a due date from a start date, a delay in days and a mode: mode 2 adds exact days or
   * whole months, mode 1 adds months for the multiples of 30 up to 300 and then sets the day to
   * 31, other modes add nothing, and sLe can then move the result onto a listed day of the month.
   */
  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate, final WDObjet vWD_sNbJour, final WDObjet vWD_sJourMois, final WDObjet vWD_sLe) {
    initExecProcGlobale("fgDateEcheance");
    WDObjet vWD_pDate;
    try {
    
      vWD_pDate = new WDDate();   // DATE
      WDObjet vWD_DateLe = new WDEntier8();   // ENTIER8
      
      // CAS D'ECHEANCE
      vWD_pDate.setValeur(vWD_sDate);
      // An empty or invalid start date is replaced by today, which is what the overloads without a
      // date rely on.
      if (!WDAPIDate.dateValide(vWD_pDate).getBoolean()) {
        vWD_pDate.setValeur(WDAPIDate.dateDuJour());
      }
      // Mode 2: a delay that is a multiple of 30 is read as months, anything else as exact days;
      // 45 adds 45 days, 60 adds two months, and 0 adds zero months.
      if (vWD_sJourMois.opEgal(2)) {
        if (!vWD_sNbJour.opMod(30).opEgal(0)) {
          // SI LE NOMBRE DE JOUR NE CORRESPOND PAS A UN NOMBRE RONDE DE MOIS
          // ON PREND DONC LE NOMBRE DE JOURS EXACT
          vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, vWD_sNbJour);
        }
        else { 
          // SI LE NOMBRE DE JOUR EST UN NOMBRE MULTIPLE DE 30
          // ON PREND DONC LE NOMBRE DE MOIS CORRESPONDANT
          vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, vWD_sNbJour.opDiv(30));
        }
      }
      else if (vWD_sJourMois.opEgal(1)) {
        if (!WDAPIDate.dateValide(vWD_pDate).getBoolean()) {
          vWD_pDate.setValeur(WDAPIDate.dateDuJour());
        }
        // Mode 1 maps only 30, 60, 90 and so on up to 300 to 1 to 10 months; any other non-zero
        // delay, 45 or 360 for instance, is added as plain days, and a zero delay adds nothing
        // before the day is set to 31.
        if (!vWD_sNbJour.opEgal(0)) {
          if (vWD_sNbJour.opEgal(30)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 1 ));
          }
          else if (vWD_sNbJour.opEgal(60)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 2 ));
          }
          else if (vWD_sNbJour.opEgal(90)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 3 ));
          }
          else if (vWD_sNbJour.opEgal(120)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 4 ));
          }
          else if (vWD_sNbJour.opEgal(150)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 5 ));
          }
          else if (vWD_sNbJour.opEgal(180)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 6 ));
          }
          else if (vWD_sNbJour.opEgal(210)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 7 ));
          }
          else if (vWD_sNbJour.opEgal(240)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 8 ));
          }
          else if (vWD_sNbJour.opEgal(270)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 9 ));
          }
          else if (vWD_sNbJour.opEgal(300)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 10 ));
          }
          else {
            vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, vWD_sNbJour);
          }
        }
        //La date à fin de mois je la place en fin de mois suivant les echeances
        vWD_pDate.setProp(EWDPropriete.PROP_JOUR, 31);
      }
      // sLe is a comma-separated list of days of the month such as 10,25; an empty value or 0
      // leaves the date as computed above. The walk below stops at the first listed day that is
      // not below the current day, so the list is expected in ascending order.
      if (!vWD_sLe.opEgalSouple("") & !vWD_sLe.opEgalSouple("0")) {
        // GESTION CAS ECHEANCE DES : LE
        // premier jour de la liste
        vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,(int) -2147483647 - 1,new WDChaineU( "," ))));
        // Walks the list from its first entry while the current day is past the listed one; a
        // missing or non-numeric entry reads as 0 and ends the walk. From day 18 with 10,25 the
        // walk moves past 10 and stops on 25.
        while (vWD_pDate.getProp(EWDPropriete.PROP_JOUR).opSup(vWD_DateLe) & !vWD_DateLe.opEgal(0)) {
          // jour suivant de la liste
          vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,(int) -2147483647 + 0,new WDChaineU( "," ))));
        }
        // Every listed day is before the current day: the date takes the first listed day and
        // moves one month on, so day 28 with 10,25 becomes the 10th of the next month.
        if (vWD_DateLe.opEgal(0)) {
          // Liste épuisée : premier jour de la liste, au mois suivant
          vWD_pDate.setProp(EWDPropriete.PROP_JOUR, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,(int) -2147483647 - 1,new WDChaineU( "," ))));
          vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, null);
          return vWD_pDate;
        }
        // Otherwise the date advances one day at a time until its day equals the chosen list day,
        // so day 18 with 10,25 becomes the 25th of the same month.
        while (!vWD_pDate.getProp(EWDPropriete.PROP_JOUR).opEgal(vWD_DateLe)) {
          vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, null);
        }
      }
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_pDate;
  }

  public static WDObjet fWD_fgDateEcheance() {
    // No arguments: today, no delay, mode 1 and no list, so the result is today with its day set
    // to 31.
    return fWD_fgDateEcheance(new WDChaineU( "" ), new WDEntier4( 0 ), new WDEntier4( 1 ), new WDChaineU( "" ));
  }

  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate) {
    // Given date with no delay, mode 1 and no list.
    return fWD_fgDateEcheance(vWD_sDate, new WDEntier4( 0 ), new WDEntier4( 1 ), new WDChaineU( "" ));
  }

  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate, final WDObjet vWD_sNbJour) {
    // Given date and delay, mode 1 and no list.
    return fWD_fgDateEcheance(vWD_sDate, vWD_sNbJour, new WDEntier4( 1 ), new WDChaineU( "" ));
  }

  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate, final WDObjet vWD_sNbJour, final WDObjet vWD_sJourMois) {
    // Everything but the day list.
    return fWD_fgDateEcheance(vWD_sDate, vWD_sNbJour, vWD_sJourMois, new WDChaineU( "" ));
  }

  /**
   * Reports whether any of the three PLAN_SALLE threshold settings holds a positive number.
   */
  public static WDObjet fWD_fgGestionSmiley() {
    initExecProcGlobale("fgGestionSmiley");
    try {
    
      // Actif dès qu'un seuil PLANSALLE_AuBoutDe_n est positif (999999 si absent)
      if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU( "PLANSALLE_AuBoutDe_3" ), new WDChaineU( "PLAN_SALLE" ), new WDChaineU( "999999" ))).opSup(0)) {
        return new WDBooleen(true);
      }
      if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU( "PLANSALLE_AuBoutDe_2" ), new WDChaineU( "PLAN_SALLE" ), new WDChaineU( "999999" ))).opSup(0)) {
        return new WDBooleen(true);
      }
      if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU( "PLANSALLE_AuBoutDe_1" ), new WDChaineU( "PLAN_SALLE" ), new WDChaineU( "999999" ))).opSup(0)) {
        return new WDBooleen(true);
      }
      
    
    }
    finally {
      finExecProcGlobale();
    }
    return new WDBooleen(false);
  }

  /**
   * Builds a flat run of tagged elements with no enclosing root element, each value passed through
   * texteVersXML, in the fixed order NomPrenom, Adresse1, Adresse2, CodePostal, Ville, Pays,
   * TelephoneDestinataire.
   */
  public static WDObjet fWD_fgConstruitAdresseXML(final WDObjet vWD_sNomPrenom, final WDObjet vWD_sAdresse1, final WDObjet vWD_sAdresse2, final WDObjet vWD_sAdresse3, final WDObjet vWD_sCodePostal, final WDObjet vWD_sVille, final WDObjet vWD_sPays, final WDObjet vWD_sTelephoneDestinataire) {
    initExecProcGlobale("fgConstruitAdresseXML");
    WDObjet vWD_pAdresseXML;
    try {
    
      vWD_pAdresseXML = new WDChaineU();   // CHAINE
      vWD_pAdresseXML.setValeur("");
      // Escaping keeps characters such as < and & inside a value from breaking the tag boundaries
      // that fgExtraitUneBalise later searches for.
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<NomPrenom>" ).opPlus(WDAPIXml.texteVersXML(vWD_sNomPrenom)).opPlus("</NomPrenom>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Adresse1>" ).opPlus(WDAPIXml.texteVersXML(vWD_sAdresse1)).opPlus("</Adresse1>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Adresse2>" ).opPlus(WDAPIXml.texteVersXML(vWD_sAdresse2)).opPlus("</Adresse2>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<CodePostal>" ).opPlus(WDAPIXml.texteVersXML(vWD_sCodePostal)).opPlus("</CodePostal>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Ville>" ).opPlus(WDAPIXml.texteVersXML(vWD_sVille)).opPlus("</Ville>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Pays>" ).opPlus(WDAPIXml.texteVersXML(vWD_sPays)).opPlus("</Pays>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<TelephoneDestinataire>" ).opPlus(WDAPIXml.texteVersXML(vWD_sTelephoneDestinataire)).opPlus("</TelephoneDestinataire>")));
      
      
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_pAdresseXML;
  }

  /**
   * Returns the text between an opening tag and its closing tag in a flat tagged string, or an
   * empty string when the input is empty or the tags are not found in the right order; attributes
   * on the tag are not handled, since it searches for the exact text <tag>.
   */
  public static WDObjet fWD_fgExtraitUneBalise(final WDObjet vWD_ssChaineXML, final WDObjet vWD_ssBalise) {
    initExecProcGlobale("fgExtraitUneBalise");
    WDObjet vWD_res;
    try {
      WDObjet vWD_sChaineXML = new WDChaineU();   // CHAINE
      WDObjet vWD_sBalise = new WDChaineU();   // CHAINE
      WDObjet vWD_posDeb = new WDEntier4();   // ENTIER4
      WDObjet vWD_posFin = new WDEntier4();   // ENTIER4
      vWD_res = new WDChaineU();   // CHAINE
      WDObjet vWD_LaBaliseDebut = new WDChaineU();   // CHAINE
      WDObjet vWD_LaBaliseFin = new WDChaineU();   // CHAINE
      
      vWD_sChaineXML.setValeur(vWD_ssChaineXML);
      vWD_sBalise.setValeur(vWD_ssBalise);
      // An empty input returns at once, before any replacing or searching.
      if (vWD_sChaineXML.opEgalSouple("")) {
        vWD_res = new WDChaineU("");
        return vWD_res;
      }
      //ON REMPLACE _ PAR UN Z
      vWD_sChaineXML.setValeur(WDAPIChaine.remplace(vWD_sChaineXML,new WDChaineU( "_" ),new WDChaineU( "Z" )));
      // Underscores become Z in both the search copy and the tag, a one-for-one swap, so positions
      // found in the copy are valid in the original, from which the value is cut with its
      // underscores intact. One consequence is that tags A_B and AZB match each other.
      vWD_sBalise.setValeur(WDAPIChaine.remplace(vWD_sBalise,new WDChaineU( "_" ),new WDChaineU( "Z" )));
      vWD_LaBaliseDebut.setValeur(new WDChaineU( "<" ).opPlus(vWD_sBalise).opPlus(">"));
      vWD_LaBaliseFin.setValeur(new WDChaineU( "</" ).opPlus(vWD_sBalise).opPlus(">"));
      // The value starts at the position of the opening tag plus its length; for <A>xy</A> this is
      // 1 + 3 = 4. If the opening tag is absent its position is 0, so the start is just the tag
      // length.
      vWD_posDeb.setValeur(WDAPIChaine.position(vWD_sChaineXML,vWD_LaBaliseDebut).opPlus(WDAPIChaine.taille(vWD_LaBaliseDebut)));
      // posFin holds a length, not an end position: position of the closing tag minus the start, 6
      // - 4 = 2 in the example, so the cut below returns xy.
      vWD_posFin.setValeur(WDAPIChaine.position(vWD_sChaineXML,vWD_LaBaliseFin).opMoins(vWD_posDeb));
      // A missing closing tag, whose position is 0, or an empty element such as <A></A>, where 4 -
      // 4 = 0, gives a length of 0 or less and an empty result.
      if (vWD_posFin.opInfEgal(0)) {
        vWD_res = new WDChaineU("");
        return vWD_res;
      }
      // The value is cut from the untouched input, not from the copy where underscores were
      // replaced.
      vWD_res.setValeur(WDAPIChaine.milieu(vWD_ssChaineXML,vWD_posDeb.getInt(),vWD_posFin.getInt()));
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_res;
  }

  /**
   * Formats the current adresse record into text whose detail depends on sMode: COURT, SUPERCOURT
   * and COURT+VILLE give one line, while any other mode, such as the default LONG, gives the full
   * multi-line address, and <AVECTEL> adds phone lines to it.
   */
  public static WDObjet fWD_fgConstruitAdresse(final WDObjet vWD_sMode) {
    initExecProcGlobale("fgConstruitAdresse");
    WDObjet vWD_pAdresseTIERS;
    try {
      vWD_pAdresseTIERS = new WDChaineU();   // CHAINE
      // Name line: civility and a space, then intitule and nomcontact joined with no space between
      // them, a space and prenomcontact, trimmed at both ends.
      vWD_pAdresseTIERS.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "civilite").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "intitule")).opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "prenomcontact"))));
      // COURT stops at the name line.
      if (vWD_sMode.opEgalSouple("COURT")) {
        return vWD_pAdresseTIERS;
      }
      if (vWD_sMode.opEgalSouple("COURT+VILLE")) {
        // COURT+VILLE appends postcode and town on the same line, separated from the name by one
        // space.
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "codepostal").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "ville"))))));
        return vWD_pAdresseTIERS;
      }
      if (vWD_sMode.opEgalSouple("SUPERCOURT")) {
        // SUPERCOURT rebuilds the name line without the civility and returns it alone.
        vWD_pAdresseTIERS.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "intitule").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "prenomcontact"))));
        return vWD_pAdresseTIERS;
      }
      // Each of the three address lines is added on its own CRLF line only when not empty; the
      // postcode and town line is always added, even when both are empty, and the country only
      // when set.
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse1").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse1"))));
      }
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse2").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse2"))));
      }
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse3").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse3"))));
      }
      vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "codepostal").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "ville"))))));
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "pays").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "pays")))));
      }
      // Only the exact <AVECTEL> value lists phones; the name, address and country lines built
      // above stay in the result.
      if (vWD_sMode.opEgalSouple("<AVECTEL>")) {
        // Ajoute chaque téléphone renseigné (1 à 6) avec son libellé
        WDObjet vWD_i = new WDEntier4( 1  );   // ENTIER4
        while (vWD_i.opInfEgal(6)) {
          // Fields are reached by building their names at run time, ADRESSE.NumTelephone1 to 6 and
          // the matching TypeTelephone; a slot with an empty number is skipped, and each kept
          // number follows the label from fgTel on its own line.
          if (!WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString(),6).opEgalSouple("")) {
            vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(fWD_fgTel(WDIndirection.get(new WDChaineU("ADRESSE.TypeTelephone").opPlus(vWD_i).getString(),6))).opPlus(" ").opPlus(WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString(),6))));
          }
          vWD_i.opInc();
        }
      }
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_pAdresseTIERS;
  }

  public static WDObjet fWD_fgConstruitAdresse() {
    return fWD_fgConstruitAdresse(new WDChaineU( "LONG" ));
  }

  /**
   * Maps a phone type code, given as text or number, to a label; unknown codes, including 0 and
   * non-numeric text read as 0, give the generic label.
   */
  public static WDObjet fWD_fgTel(final WDObjet vWD_sNum) {
    initExecProcGlobale("fgTel");
    try {
      WDObjet vWD_pNum = new WDEntier4();   // ENTIER4
      vWD_pNum.setValeur(WDAPIChaine.val(vWD_sNum));
      WDObjet selonType = vWD_pNum;
      switch (selonType.getInt()) {
        case 1 : 
          // Type 1 has two labels chosen by the FONCT_EcrireGSM setting, created as 0 in section
          // FONCT when missing, and 0 keeps the Mobile label.
          if (fWD_fgVariable(new WDChaineU( "FONCT_EcrireGSM" ), new WDChaineU( "FONCT" ), new WDEntier4( 0 )).opEgal(0)) {
            return new WDChaineU( "Mobile" );
          }
          return new WDChaineU( "G.S.M." );
        case 2 : 
          return new WDChaineU( "Professionnel" );
        case 3 : 
          return new WDChaineU( "Personnel" );
        case 4 : 
          return new WDChaineU( "Principal" );
        case 5 : 
          return new WDChaineU( "Fax (Professionnel)" );
        case 6 : 
          return new WDChaineU( "Fax (Personnel)" );
        default:
          return new WDChaineU( "Téléphone" );
      }
    
    }
    finally {
      finExecProcGlobale();
    }
  }

    /**
     * Builds the reference shown for the current article from up to three configured field names,
     * gRefArticle1 to 3, tried in order; an empty first name or the name IDARTICLE at any step
     * selects the ID form, ID followed by the article identifier, so article 57 gives ID57.
     */
    public static WDObjet fWD_gRefArticle()
    {
        WDObjet vWD_pRef = new WDChaineU();
        initExecProcGlobale("gRefArticle");
        try
        {
            vWD_pRef.setValeur("");
            // An empty first setting means no reference field is configured at all, so the ID form
            // is returned without looking at the second and third settings.
            if(GWDPMoneyMobile.vWD_gRefArticle1.opEgalSouple(""))
            {
                vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                return vWD_pRef;
            }
            if(WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle1).opEgal("IDARTICLE"))
            {
                vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                return vWD_pRef;
            }
            // Reads ARTICLE.<field> by name from the current article buffer; when that field is
            // empty for this article the next configured name is tried.
            vWD_pRef.setValeur(WDIndirection.get((new WDChaineU("ARTICLE.")).opPlus(GWDPMoneyMobile.vWD_gRefArticle1).getString(), 6));
            if(vWD_pRef.opEgalSouple(""))
            {
                if(WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle2).opEgal("IDARTICLE"))
                {
                    vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                    return vWD_pRef;
                }
                vWD_pRef.setValeur(WDIndirection.get((new WDChaineU("ARTICLE.")).opPlus(GWDPMoneyMobile.vWD_gRefArticle2).getString(), 6));
            }
            if(vWD_pRef.opEgalSouple(""))
            {
                if(WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle3).opEgal("IDARTICLE"))
                {
                    vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                    return vWD_pRef;
                }
                vWD_pRef.setValeur(WDIndirection.get((new WDChaineU("ARTICLE.")).opPlus(GWDPMoneyMobile.vWD_gRefArticle3).getString(), 6));
            }
            // Every configured field is empty for this article: the ID form is used, so the result
            // is never an empty string.
            if(vWD_pRef.opEgalSouple(""))
                vWD_pRef.setValeur((new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")));
        }
        finally
        {
            finExecProcGlobale();
        }
        return vWD_pRef;
    }

    /**
     * Derives an HT price from a TTC price. The base bearing VAT is the TTC price less the cost
     * price (VAT on margin, sales only) and less the TTC eco-tax (mode 1); it is divided by one
     * plus the VAT rate, and the removed parts are then added back in HT terms.
     */
    public static WDObjet fWD_tVA_CalculHT(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sPrixTTC, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge)
    {
        WDObjet vWD_pPrixHT = new WDMonetaire();
        WDObjet vWD_BaseTTC_SoumisTVA = new WDMonetaire();
        WDObjet vWD_MontantTVA = new WDMonetaire();
        WDObjet vWD_Diviseur = new WDReel();
        WDObjet vWD_Domaine = null;
        WDObjet vWD_PrixRevient = null;
        WDObjet vWD_TauxDeTVA = null;
        WDObjet vWD_TauxTvaXML = null;
        WDObjet vWD_PrixTTC = null;
        WDObjet vWD_CalculEcotaxe = null;
        WDObjet vWD_MntEcotaxeTTC = null;
        WDObjet vWD_TVASurMarge = null;
        initExecProcGlobale("TVA_CalculHT");
        try
        {
            // Each parameter goes through the runtime's parameter handling before use, and the
            // calculation below reads only these processed copies.
            vWD_Domaine = WDParametre.traiterParametre(vWD_sDomaine, 1, true, 0);
            vWD_PrixRevient = WDParametre.traiterParametre(vWD_sPrixRevient, 2, true, 0);
            vWD_TauxDeTVA = WDParametre.traiterParametre(vWD_sTauxDeTVA, 3, true, 12);
            vWD_TauxTvaXML = WDParametre.traiterParametre(vWD_sTauxTvaXML, 4, true, 0);
            vWD_PrixTTC = WDParametre.traiterParametre(vWD_sPrixTTC, 5, true, 0);
            vWD_CalculEcotaxe = WDParametre.traiterParametre(vWD_sCalculEcotaxe, 6, true, 0);
            vWD_MntEcotaxeTTC = WDParametre.traiterParametre(vWD_sMntEcotaxeTTC, 7, true, 0);
            vWD_TVASurMarge = WDParametre.traiterParametre(vWD_sTVASurMarge, 8, true, 0);
            // The base starts as the full TTC price and is reduced by the steps below.
            vWD_BaseTTC_SoumisTVA.setValeur(vWD_PrixTTC);
            vWD_MontantTVA.setValeur(0);
            // VAT on margin applies only in the VTE domain: only the part of the price above the
            // cost price bears VAT.
            if(vWD_TVASurMarge.opEgal(true) & vWD_Domaine.opEgal("VTE"))
            {
                vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(vWD_PrixRevient));
                // A positive cost above the TTC price means a negative margin; the TTC price is
                // then returned unchanged as the HT price.
                if(WDAPIChaine.val(vWD_PrixRevient).opSup(0) & WDAPIChaine.val(vWD_BaseTTC_SoumisTVA).opInf(0))
                    return vWD_PrixTTC;
            }
            // Eco-tax mode 1 takes the TTC eco-tax out of the base; mode 2 and any other value
            // leave the base as it is.
            if(vWD_MntEcotaxeTTC.opDiff(0))
                if(vWD_CalculEcotaxe.opEgal(1))
                    vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(vWD_MntEcotaxeTTC));
                else
                if(vWD_CalculEcotaxe.opEgal(2));
            vWD_Diviseur.setValeur(0);
            // The divisor restarts at 1 and each VAT rate adds its fraction, so 20 % gives 1.2 and
            // a TTC base of 120 gives an HT price of 100.
            vWD_Diviseur.setValeur(1);
            // No CodeTVA1 tag in the rate XML means a single rate, taken from sTauxDeTVA; when the
            // tag is present the split rates in the XML are used and sTauxDeTVA is not read.
            if(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, new WDChaineU("CodeTVA1")).opEgalSouple(""))
            {
                vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(vWD_TauxDeTVA.opDiv(100)));
            } else
            {
                // Up to six split entries: entry i adds Pourcentage_i / 100 × TauxTVA_i / 100 when
                // its share is positive. Half at 20 % and half at 10 % gives 1 + 0.10 + 0.05 =
                // 1.15, so 115 TTC gives 100 HT.
                WDObjet vWD_i = new WDEntier4(1);
                for(; vWD_i.opInfEgal(6); vWD_i.opInc())
                    if(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i))).opSup(0))
                        vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i))).opDiv(100).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, (new WDChaineU("TauxTVA")).opPlus(vWD_i))).opDiv(100))));

            }
            // With VAT on margin, TTC 150 and cost 90 at 20 %: the base is 60, its HT part 50, and
            // adding the cost back below gives 140.
            vWD_pPrixHT.setValeur(vWD_BaseTTC_SoumisTVA.opDiv(vWD_Diviseur));
            // The eco-tax is added back divided by the global gTauxEcoTaxe: with TTC 121.20
            // including eco-tax 1.20, 20 % VAT and a divisor of 1.2, HT is 120 / 1.2 + 1.20 / 1.2
            // = 101.
            if(vWD_MntEcotaxeTTC.opDiff(0))
                if(vWD_CalculEcotaxe.opEgal(1))
                    vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(vWD_MntEcotaxeTTC.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
                else
                if(vWD_CalculEcotaxe.opEgal(2));
            // The cost price goes back in untaxed, mirroring its removal from the base above.
            if(vWD_TVASurMarge.opEgal(true) & vWD_Domaine.opEgal("VTE"))
                vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(vWD_PrixRevient));
        }
        finally
        {
            finExecProcGlobale();
        }
        return vWD_pPrixHT;
    }

    /**
     * Inverse of fWD_tVA_CalculHT: starts from an HT price, takes out the parts that bear no VAT,
     * adds the VAT on the rest, then adds the removed parts back in their TTC form.
     */
    public static WDObjet fWD_tVA_CalculTTC(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sPrixHT, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge)
    {
        WDObjet vWD_pPrixTTC = new WDMonetaire();
        WDObjet vWD_BaseHT = new WDMonetaire();
        WDObjet vWD_MontantTVA = new WDMonetaire();
        WDObjet vWD_TauxDeTVA = null;
        initExecProcGlobale("TVA_CalculTTC");
        try
        {
            // Only the rate goes through the runtime's parameter handling here; the other
            // arguments are used as passed.
            vWD_TauxDeTVA = WDParametre.traiterParametre(vWD_sTauxDeTVA, 4, false, 12);
            vWD_BaseHT.setValeur(vWD_sPrixHT);
            vWD_MontantTVA.setValeur(0);
            // Eco-tax mode 1: the HT share of the eco-tax, its TTC amount over gTauxEcoTaxe, is
            // taken out of the base, and the full TTC eco-tax is added back at the end.
            if(vWD_sMntEcotaxeTTC.opDiff(0) && vWD_sCalculEcotaxe.opEgal(1))
                vWD_BaseHT.setValeur(vWD_BaseHT.opMoins(vWD_sMntEcotaxeTTC.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
            if(vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE"))
            {
                // VAT on margin for sales: the base becomes the HT price argument minus the cost.
                // A positive price whose margin is negative is returned unchanged.
                vWD_BaseHT.setValeur(vWD_sPrixHT.opMoins(vWD_sPrixRevient));
                if(WDAPIChaine.val(vWD_sPrixHT).opSup(0) & WDAPIChaine.val(vWD_BaseHT).opInf(0))
                    return vWD_sPrixHT;
            }
            // Single rate when the rate XML has no CodeTVA1 tag: VAT = rate × base / 100, so 100
            // at 20 % gives 20 and a TTC price of 120.
            if(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("CodeTVA1")).opEgalSouple(""))
            {
                vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(vWD_TauxDeTVA.opMult(vWD_BaseHT).opDiv(100)));
            } else
            {
                // Split rates: entry i counts when both IDTauxTVA_i and Pourcentage_i are
                // positive, adding rate × share × base / 10000; half at 20 % and half at 10 % on
                // 100 gives 10 + 5 = 15, so 115 TTC. Unlike the HT calculation, an entry without a
                // positive IDTauxTVA is skipped here.
                WDObjet vWD_i = new WDEntier4(1);
                for(; vWD_i.opInfEgal(6); vWD_i.opInc())
                    if(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("IDTauxTVA")).opPlus(vWD_i))).opSup(0) & WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i))).opSup(0))
                        vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("TauxTVA")).opPlus(vWD_i))).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i)))).opMult(vWD_BaseHT).opDiv(10000)));

            }
            vWD_pPrixTTC.setValeur(vWD_BaseHT.opPlus(vWD_MontantTVA));
            // The cost goes back in untaxed: HT 140 with cost 90 at 20 % gives a base of 50, VAT
            // 10, and 60 + 90 = 150, the inverse of the HT example.
            if(vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE"))
                vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sPrixRevient));
            if(vWD_sMntEcotaxeTTC.opDiff(0))
                if(vWD_sCalculEcotaxe.opEgal(1))
                    vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sMntEcotaxeTTC));
                else
                if(vWD_sCalculEcotaxe.opEgal(2));
        }
        finally
        {
            finExecProcGlobale();
        }
        // The result is returned through the parameter variable, a local reassignment only, so the
        // caller's sPrixHT object keeps its value.
        vWD_sPrixHT = vWD_pPrixTTC;
        return vWD_sPrixHT;
    }

    /**
     * Stores a value for the current server, identified by gIdentifiantServeur, and makes sure the
     * variable is declared server-scoped so that fgVariable looks in variableserveur for it.
     */
    public static WDObjet fWD_fgEnregistreVariableServeur(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur)
    {
        initExecProcGlobale("fgEnregistreVariableServeur");
        try
        {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
            // hTrouve without argument refers to variableglobale, the file searched just above.
            if(WDAPIHF.hTrouve().getBoolean())
            {
                // An existing variable that is not yet server-scoped is switched to server scope
                // only, clearing the user, poste and vendeur flags; its global value is left as it
                // was.
                if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(false))
                {
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
                }
            } else
            {
                // A new variable is created server-scoped with the value also stored as its global
                // value, which fgVariable returns for servers that have no entry of their own.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
            }
            // Upserts the per-server value on the key of variable name and server identifier.
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarserveur2"), new WDSerie(new WDObjet[] {
                vWD_sNomVariable, GWDPMoneyMobile.vWD_gIdentifiantServeur
            }));
            if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableserveur")).getBoolean())
            {
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getProp(EWDPropriete.PROP_NOM));
            } else
            {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"));
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idserveur").setValeur(GWDPMoneyMobile.vWD_gIdentifiantServeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getProp(EWDPropriete.PROP_NOM));
            }
        }
        finally
        {
            finExecProcGlobale();
        }
        // Returns true whichever branches ran.
        return new WDBooleen(true);
    }

	/*
	 * Copies the current document line into the statistics file, or removes
	 * the matching statistics line when the line no longer qualifies.
	 */
	public static void fWD_fgMAJ_Fichier_STAT(WDObjet vWD_sdoc )
	{

		// Works on current records: ligne must hold the document line, the header comes from
		// entete or sdoc, and the gestioncaisse, article and lignestat buffers are read or moved
		// here.
		initExecProcGlobale("fgMAJ_Fichier_STAT");

		try
		{
			WDObjet vWD_pIDGestionCaisse = new WDEntier8();
			WDObjet vWD_pTypeDocument = new WDChaineU();
			WDObjet vWD_pEnteteTransformee = new WDBooleen();
			WDObjet vWD_pdomaine = new WDChaineU();
			WDObjet vWD_pdatedocument = new WDDate();
			WDObjet vWD_pIDRepresentant = new WDEntier8();
			WDObjet vWD_pidvendeur = new WDEntier8();
			WDObjet vWD_pCodeDossierEntete = new WDChaineU();
			WDObjet vWD_pCodeDossierNumero = new WDChaineU();
			WDObjet vWD_pNumeroTable = new WDChaineU();
			WDObjet vWD_pIDTarifEntete = new WDEntier8();
			WDObjet vWD_pInfosXML = new WDChaineU();
			WDObjet vWD_pOK = new WDBooleen();
			WDObjet vWD_pIDCAISSE = new WDEntier8();

			// (l'entete est en mémoire ou dans le document en cours dans le nouveau document)
			if (vWD_sdoc.isNull())
			{

				// fichier saisie entete
				vWD_pIDGestionCaisse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse"));
				// With no structure passed, the header fields come from the current entete buffer;
				// with one, from its members by name, so both sources must offer the same twelve
				// fields.
				vWD_pTypeDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
				vWD_pEnteteTransformee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee"));
				vWD_pdomaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
				vWD_pdatedocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
				vWD_pIDRepresentant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant"));
				vWD_pidvendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur"));
				vWD_pCodeDossierEntete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier"));
				vWD_pCodeDossierNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero"));
				vWD_pNumeroTable.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerotable"));
				vWD_pIDTarifEntete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif"));
				vWD_pInfosXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml"));
			}
			else
			{

				// structure du document passée en paramètre
				vWD_pIDGestionCaisse.setValeur(vWD_sdoc.get("IDGestionCaisse"));
				vWD_pTypeDocument.setValeur(vWD_sdoc.get("TypeDocument"));
				vWD_pEnteteTransformee.setValeur(vWD_sdoc.get("EnteteTransformee"));
				vWD_pdomaine.setValeur(vWD_sdoc.get("Domaine"));
				vWD_pdatedocument.setValeur(vWD_sdoc.get("DateDocument"));
				vWD_pIDRepresentant.setValeur(vWD_sdoc.get("IDRepresentant"));
				vWD_pidvendeur.setValeur(vWD_sdoc.get("IDVendeur"));
				vWD_pCodeDossierEntete.setValeur(vWD_sdoc.get("CodeDossier"));
				vWD_pCodeDossierNumero.setValeur(vWD_sdoc.get("CodeDossierNumero"));
				vWD_pNumeroTable.setValeur(vWD_sdoc.get("numerotable"));
				vWD_pIDTarifEntete.setValeur(vWD_sdoc.get("IDTARIF"));
				vWD_pInfosXML.setValeur(vWD_sdoc.get("InfosXML"));
			}

			// option statistiques ventes
			// seuls les domaines ACH et VTE sont traités
			if (vWD_pdomaine.opEgal("ACH") || vWD_pdomaine.opEgal("VTE"))
			{

					// First set of checks; it also loads the header's gestioncaisse record, which
					// gives the caisse identifier stored below, and the line's article.
					vWD_pOK.setValeur(true);

					// ATTENTION - ce fichier est parfois vide dans le cas de gestion caisse non associée id0
					if (vWD_pIDGestionCaisse.opSup(0))
					{
						// The gestioncaisse buffer is only re-read when it holds another session,
						// so lines of one document processed in turn do not repeat the lookup.
						if (WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idgestioncaisse").opDiff(vWD_pIDGestionCaisse))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"),vWD_pIDGestionCaisse);
							// hTrouve without argument refers to gestioncaisse, the file read just
							// above.
							if (!WDAPIHF.hTrouve().getBoolean())
							{

								// gestion de caisse introuvable
								vWD_pOK.setValeur(false);
							}
						}
						
						// il faut peupler l'id. de caisse à 0 si gestion caisse est 0 ou absent
						vWD_pIDCAISSE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));						
					}
					else
					{
						// A header without a cash session, ID 0, is recorded with caisse 0.
						vWD_pIDCAISSE.setValeur(0);
					}
					
					// réservé aux seuls documents valorisés
					
					if (vWD_pEnteteTransformee.opEgal(true))
					{

						// document déjà transformé
						vWD_pOK.setValeur(false);
					}
					// A line with an article ID of 0 or less is not an article line.
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").opInfEgal(0))
					{

						// ligne sans article
						vWD_pOK.setValeur(false);
					}
				
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee").opEgal(false))
					{

						// non valorisé
						vWD_pOK.setValeur(false);
					}
				
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
					{

						// ligne transformée
						vWD_pOK.setValeur(false);
					}

					// OK Jusqu'ici, il reste à vérifier si la ligne est bien un article déclaré dans le fichier
					if (vWD_pOK.opEgal(true))
					{
						// Loads the line's article into the buffer only when the buffer holds a
						// different one.
						if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle")))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							        							WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
							if (!WDAPIHF.hTrouve().getBoolean())
							{

								// article introuvable
								vWD_pOK.setValeur(false);
							}
						}
					}
					if (vWD_pOK.opEgal(true))
					{
						if (vWD_pdomaine.opEgal("VTE"))
						{
						}
						if (vWD_pdomaine.opEgal("ACH"))
						{
						}
					}
					else
					{
						if (vWD_pdomaine.opEgal("VTE"))
						{
						}
						if (vWD_pdomaine.opEgal("ACH"))
						{
						}
					}

					// The decision is taken afresh from here: a stat line is written only for a
					// VTE document not of type ATT, EDP or EDT, whose header and line are not
					// transformed, and whose line carries an article that exists. The line's
					// valued flag is not tested in this set of checks; it is copied into the stat
					// record instead.
					vWD_pOK.setValeur(true);

					// on évince les documents d'achat et on fait des stats VTE uniquement
					if (!vWD_pdomaine.opEgal("VTE"))
					{
						vWD_pOK.setValeur(false);
					}

					// on créé des stats de vente uniquement si c'est une vente
					if (vWD_pTypeDocument.opEgal("ATT"))
					{
						vWD_pOK.setValeur(false);
					}
					else if (vWD_pTypeDocument.opEgal("EDP")) //Etats de prest.
					{
						vWD_pOK.setValeur(false);
					}
					else if (vWD_pTypeDocument.opEgal("EDT")) //Etats tiers
					{
						vWD_pOK.setValeur(false);
					}
					if (vWD_pEnteteTransformee.opEgal(true))
					{

						// document déjà transformé
						vWD_pOK.setValeur(false);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").opInfEgal(0))
					{

						// ligne sans article
						vWD_pOK.setValeur(false);
					}
				
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
					{

						// ligne transformée
						vWD_pOK.setValeur(false);
					}
					
					// The article lookup is skipped when the line is already excluded or the
					// buffer already holds the line's article.
					if (vWD_pOK.opEgal(true) && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle")))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
						        					WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
						if (!WDAPIHF.hTrouve().getBoolean())
						{

							// article introuvable
							vWD_pOK.setValeur(false);
						}
					}
					
					if (vWD_pOK.opEgal(true))
					{
						// Upsert keyed on idligne: a missing stat line gets a cleared buffer, and
						// the add-or-modify choice at the end reads the buffer's new-record
						// property.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
						        					WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
						if (!WDAPIHF.hTrouve().getBoolean())
						{

							// nouvelle ligne
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignestat"));
						}
						// identete and idligne tie the stat line back to its document and line.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("identete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("identete"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idligne").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("typedocument").setValeur(vWD_pTypeDocument);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("datefacture").setValeur(vWD_pdatedocument);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idarticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantht").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"));
						// The discount is stored as net minus gross in the line's entry mode: HT
						// lines, ligneht_ttc 1, use montantht − montantbrutht and TTC lines, 2,
						// the TTC pair, so gross 100 and net 90 store −10. Modes 3 and 4 set
						// nothing, leaving the cleared value on a new record or the previous one
						// on an update.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"));

						// 1=HT,2=TTC,3=TTC détail,4=NET
						// Remises
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").opEgal(1))
						{
							// HT
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht")));	
						}
						else if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").opEgal(2))
						{
							// TTC
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc")));	
						}

						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantmarge").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"));
						// Eco-tax total = unit TTC eco-tax × invoiced quantity, for example 0.50 ×
						// 4 = 2.00.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantecotaxe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u").opMult(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee")));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(vWD_pIDRepresentant);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idprestataire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idcaisse").setValeur(vWD_pIDCAISSE);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(vWD_pIDGestionCaisse);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idvendeur").setValeur(vWD_pidvendeur);
						// multitva is empty by default, M when the line has no single VAT rate ID
						// (idtvataux 0) and R for nomenclature component type 6; R is written
						// last, so it wins when both apply.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("");
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux").opEgal(0))
						{
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("M");
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typecomposantnomenclature").opEgal(6))
						{
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("R");
						}
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("lignevalorisee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossierentete").setValeur(vWD_pCodeDossierEntete);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(vWD_pCodeDossierNumero);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("horsstatistique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsstat"));
						// Activity flag: 1 by default, 2 when the header carries a table number.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(1);

						// table resto /pizzeria
						if (vWD_pNumeroTable.opEgalSouple(""))
						{

							// pas de gestion resto
						}
						else
						{

							// table associée à ce document
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(2);

						}
						// Reads the article buffer, which the checks above have left on the line's
						// article whenever this branch runs.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("typearticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"));

						// Information livrer par, lue dans les infos xml
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codelivreur").setValeur(fWD_fgExtraitUneBalise(vWD_pInfosXML,new WDChaineU("LIVRER_PAR")));

						// mouvement de stock positif ou négatif
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("mvtstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock"));

						// Adds or modifies according to the new-record property of the lignestat
						// buffer set up at the start of this branch.
						if (WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
						{
							GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM));
						}
						else
						{
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM));
						}

					}
					else
					{
						// on supprime la présente ligne si on la retrouve
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
						        					WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
						// A line that no longer qualifies loses its stat record, so running this
						// again after a change keeps lignestat in step with the line.
						if (WDAPIHF.hTrouve().getBoolean())
						{
							GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM));
						}
					}
			}
		}
		finally
		{
			finExecProcGlobale();
		}

	}

  // Recomputes the price, coefficient and discount rate of the current tarif_article record
  // according to its "figercoeftxrempx" mode.
  public static void fWD_fgTARIF_Article(WDObjet vWD_sPrixAchatNet,WDObjet vWD_sPrixDeRevient,WDObjet vWD_sPrixVenteHT,WDObjet vWD_sPrixVenteTTC,WDObjet vWD_sCocher_PasDeRemise)
  {
    initExecProcGlobale("fgTARIF_Article");
    try
    {
      // Makes the tarif buffer match the tarif_article's tarif, because its venduht_ttc decides
      // below whether the discount refers to the HT sale price (1) or the TTC one (2).
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")))
      {
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"),WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif"));
      }
      // Mode 1: the coefficient is fixed and the price is coefficient × the base chosen by
      // coefsurprix, 1 net purchase price, 2 cost price, 3 HT sale price, 4 TTC sale price; 1.5 on
      // a purchase price of 40 gives 60.
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(1))
      {
        WDObjet vWD_s_coefsurprix = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
        if (vWD_s_coefsurprix.opEgal(1))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixAchatNet));
        }
        else if(vWD_s_coefsurprix.opEgal(2))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixDeRevient));
        }
        else if(vWD_s_coefsurprix.opEgal(3))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteHT));
        }
        else if(vWD_s_coefsurprix.opEgal(4))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteTTC));
        }
        // The discount is then derived as (1 − price / reference) × 100 against the HT or TTC sale
        // price: 60 against 80 gives 25. A zero reference leaves the rate at 0.
        WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        WDObjet vWD_s_venduht_ttc = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
        if (vWD_s_venduht_ttc.opEgal(1))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
          }
        }
        else if(vWD_s_venduht_ttc.opEgal(2))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
          }
        }
        // A price above the reference gives a negative rate, which is clamped to 0.
        if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        }
      }
      // Mode 2: the discount is fixed, or forced to 0 when sCocher_PasDeRemise is true; the price
      // is reference − rate × reference / 100 and the coefficient is recomputed as price / base,
      // so 80 with 25 % gives 60 and 60 / 40 = 1.5 on a purchase price of 40.
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2))
      {
        if (vWD_sCocher_PasDeRemise.opEgal(true))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        }
        WDObjet vWD_s_venduht_ttc = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
        if (vWD_s_venduht_ttc.opEgal(1))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteHT).opDiv(100)));
        }
        else if(vWD_s_venduht_ttc.opEgal(2))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteTTC).opDiv(100)));
        }
        // Each coefficient division is guarded against a zero base; with a zero base the stored
        // coefficient stays as it was.
        WDObjet vWD_s_coefsurprix = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
        if (vWD_s_coefsurprix.opEgal(1))
        {
          if (vWD_sPrixAchatNet.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(2))
        {
          if (vWD_sPrixDeRevient.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(3))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(4))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
          }
        }
      }
      // Mode 4: the price is fixed and both the coefficient and the discount are derived from it,
      // by the same formulas as in modes 2 and 1. Other mode values, 3 for instance, change
      // nothing in the record.
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(4))
      {
        WDObjet vWD_s_coefsurprix = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
        if (vWD_s_coefsurprix.opEgal(1))
        {
          if (vWD_sPrixAchatNet.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(2))
        {
          if (vWD_sPrixDeRevient.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(3))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(4))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
          }
        }
        // The discount is recomputed from the fixed price, starting from 0 so that a zero
        // reference leaves it at 0.
        WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        WDObjet vWD_s_venduht_ttc = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
        if (vWD_s_venduht_ttc.opEgal(1))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
          }
        }
        else if(vWD_s_venduht_ttc.opEgal(2))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
          }
        }
        if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        }
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  // Replaces the tag vWD_sBalise in vWD_sChamp by one holding the new value.
  public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur,WDObjet vWD_sForceAjoutSiVide)
  {
    initExecProcGlobale("fgAjouteUneBalise");
    try
    {
      WDObjet vWD_sValeur = new WDChaineU();
      WDObjet vWD_pChaine = new WDChaineU();
      // The value goes through the runtime's parameter handling as parameter 3 before use.
      vWD_sValeur.setValeur(WDParametre.traiterParametre(vWD_ssValeur,3,true,0));
      // Reads the current value so that the exact <tag>value</tag> text can be removed; with no
      // such tag the pattern is <tag></tag> and the replace changes nothing unless that empty
      // element is present.
      vWD_pChaine.setValeur(fWD_fgExtraitUneBalise(vWD_sChamp,vWD_sBalise));
      // Works in place on the caller's object: fgFichierLOG and fgMessageDalles discard the return
      // value and rely on this change to their string.
      vWD_sChamp.setValeur(WDAPIChaine.remplace(vWD_sChamp,new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_pChaine).opPlus("</").opPlus(vWD_sBalise).opPlus(">"),new WDChaineU("")));
      // An empty value without sForceAjoutSiVide returns an empty string, while the caller's
      // object keeps the text with the old tag removed and nothing appended.
      if ((vWD_sValeur.opEgalSouple("")) & (vWD_sForceAjoutSiVide.opEgal(false)))
      {
        vWD_sChamp=new WDChaineU("");
        return vWD_sChamp;
      }
      // The tag is appended at the end, so replacing a value moves that tag after the others:
      // <A>1</A><B>2</B> with A set to 3 becomes <B>2</B><A>3</A>. The value is inserted as given,
      // without escaping.
      vWD_sChamp.setValeur(vWD_sChamp.opPlus(new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_sValeur).opPlus("</").opPlus(vWD_sBalise).opPlus(">")));
    }
    finally
    {
      finExecProcGlobale();
    }
    return vWD_sChamp;
  }

  public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur)
  {
    // Without force, an empty value removes the tag instead of storing an empty one.
    return fWD_fgAjouteUneBalise(vWD_sChamp,vWD_sBalise,vWD_ssValeur,new WDBooleen(false));
  }

  /**
   * Computes the discounted price of a consignment article and its cost price, writing both into
   * the caller's sPrixDecote and sPrixDeRevient objects, and returns a multi-line tooltip text
   * that traces each price step since the stock entry date.
   */
  public static WDObjet fWD_fgCalcul_PrixDecote(WDObjet vWD_sIDarticle, WDObjet vWD_sDateEntreeEnStock, WDObjet vWD_sPrixDecote, WDObjet vWD_sPrixDeRevient, WDObjet vWD_sPrixHT, WDObjet vWD_sPrixTTC, WDObjet vWD_sPrixMin, WDObjet vWD_sPrixMax, WDObjet vWD_sAvecErosion, WDObjet vWD_sTypeArticle, WDObjet vWD_sIDTarif, WDObjet vWD_sInfoXML)
  {
    initExecProcGlobale("fgCalcul_PrixDecote");
    try
    {
      WDObjet vWD_sPrix = new WDMonetaire();
      WDObjet vWD_maBulle = new WDChaineU();
      WDObjet vWD_pDate = new WDDate();
      WDObjet vWD_Commission = new WDMonetaire();
      WDObjet vWD_JeSuisEnCreation = new WDBooleen();
      WDObjet vWD_CommissionAvecPaler = new WDBooleen();
      WDObjet vWD_pTypeRemiseErosion = new WDEntier8();
      WDObjet vWD_NbErosion = new WDEntier4();

      WDObjet vWD_sDateEntreeEnStockLocal = WDParametre.traiterParametre(vWD_sDateEntreeEnStock, 2, true, 24);
      // The commission base is the HT price when gPays is SUISSE and the TTC price otherwise.
      if (GWDPMoneyMobile.vWD_gPays.opEgal("SUISSE"))
      {
		vWD_sPrix.setValeur(vWD_sPrixHT);
      }
      else
      {
		vWD_sPrix.setValeur(vWD_sPrixTTC);
      }
											
      vWD_maBulle.setValeur("");
      // The discounted price starts at the maximum price; erosion steps, when enabled, lower it
      // from there.
      vWD_sPrixDecote.setValeur(vWD_sPrixMax);
      vWD_pDate.setValeur(vWD_sDateEntreeEnStockLocal);
      vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("Le ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Prix = ").opPlus(vWD_sPrixDecote).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix max)")));
										
      vWD_JeSuisEnCreation.setValeur(false);
      // An ID of 0, or no articledepotvente record for the ID, counts as a creation; the lookup
      // also leaves that record in the buffer for the tauxcommission read later.
      if (vWD_sIDarticle.opEgal(0))
      {
		vWD_JeSuisEnCreation.setValeur(true);
      }
	  else
	  {
		// Voir si elle n'existe pas dans le fichier 
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_sIDarticle);
	    if (!WDAPIHF.hTrouve().getBoolean())
	    {
			vWD_JeSuisEnCreation.setValeur(true);
        }
      }
      // INT_CommissionParPalier, created as 0 in section DEPOTVENTE when missing, switches the
      // tier commission from a flat rate to cumulative tiers.
      vWD_CommissionAvecPaler.setValeur(fWD_fgVariable(new WDChaineU("INT_CommissionParPalier"), new WDChaineU("DEPOTVENTE"), new WDChaineU("0")));
										
      if (!vWD_sAvecErosion.getBoolean())
      {
		// Creations and tiered setups take the commission from the tarif's margin tiers; existing
		// articles without tiers use their own tauxcommission.
		if (vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))
		{
		  // The tier commission applies only while DEPOT_SaisiePrixAchat reads NON, its default;
		  // otherwise the cost is set to the minimum price.
		  if (fWD_fgVariable(new WDChaineU("DEPOT_SaisiePrixAchat"), new WDChaineU("DEPOTVENTE"), new WDChaineU("NON")).opEgalSouple("NON"))
		  {
		    //	Cb est-ce un prix au seuil ?
	        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4((0)),new WDObjet[]{vWD_sIDTarif});
	        // Runs the tier query for the tarif and searches its rows by seuilmontant with the
	        // base price; the rate and previous-tier figures are then read from the row found.
	        WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"), WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
			// Only article type 3 gets a computed cost; other types keep the cost passed in.
			if (vWD_sTypeArticle.opEgal(3))
			{
			  if (vWD_CommissionAvecPaler.opEgal(false))
			  {
				// Paliers de commissions n'existent pas
				vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100),2));
				// Flat rate: commission = round(rate × price / 100, 2) and cost = price −
				// commission, so 200 at 40 % gives 80 and a cost of 120.
				vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            } 
			else 
            {
			  // C'est par cumul des tranches
			  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)),2));
			  // Tiered: commission = commission of the lower tiers + rate × (price − previous
			  // threshold) / 100; with 30 below, threshold 100, rate 20 % and price 200 it is 30 +
			  // 20 = 50, and the cost is 150.
			  vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            }
          }
		}
		else
		{
		  vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
        }
      } 
	  else
	  {
		if (vWD_sTypeArticle.opEgal(3))
		{
		  // Existing article without tiers: a flat commission at the article's own tauxcommission,
		  // read from the articledepotvente record loaded above.
		  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100),2));
		  vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
        }
      }
	}
	else
	{
	  // Erosion: DEPOT_TypeRemiseErosion, default 1, picks how each step's rate applies: 1
	  // cascades on the current price, 2 takes it off the maximum, 3 off the minimum.
	  vWD_pTypeRemiseErosion.setValeur(fWD_fgVariable(new WDChaineU("DEPOT_TypeRemiseErosion"), new WDChaineU("DEPOTVENTE"), new WDChaineU("1")));
	  vWD_NbErosion.setValeur(0);
	  // Steps are read in iderosion order and their nbjours accumulate from the stock entry date;
	  // the first step whose date is today or later stops the walk, so only steps already reached
	  // take effect.
	  WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("erosion"),WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));
      while (!WDAPIHF.hEnDehors().getBoolean())
      {
	    vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR,WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("nbjours"));
	    if (vWD_pDate.opSupEgal(WDAPIDate.dateDuJour())) 
	        break;
	    vWD_NbErosion.opInc();

        // tauxremise holds either a keyword, MIN or PER, or a percentage as text.
        WDObjet vWD_ErosionMinOuPerte = WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"));
        // MIN sets the price to the minimum price.
        if (vWD_ErosionMinOuPerte.opEgal("MIN"))
        {
		  vWD_sPrixDecote.setValeur(vWD_sPrixMin);
		  vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix min)")));
        }
        else if (vWD_ErosionMinOuPerte.opEgal("PER"))
        {
          // PER sets the price to 0 unless the XML passed in has DeclencherPertePropriete set to
          // NON.
          if (!fWD_fgExtraitUneBalise(vWD_sInfoXML, new WDChaineU("DeclencherPertePropriete")).opEgalSouple("NON"))
          {
			vWD_sPrixDecote.setValeur(0);
		    vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Perte de propri\u00e9t\u00e9"))));
          }
        }
        else
        {
          if (vWD_pTypeRemiseErosion.opEgal(1))
          {
			// Cascade: each step applies to the price left by the previous one, so two 10 % steps
			// on 100 give 90 and then 81.
			vWD_sPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixDecote.opMoins(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixDecote).opDiv(100)),2));
	        vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)")));
          }
		  if (vWD_pTypeRemiseErosion.opEgal(2))
          {
			// From the maximum: each step replaces the price with maximum − rate, not cumulative,
			// so a 20 % step on a maximum of 100 gives 80 whatever came before.
			vWD_sPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixMax.opMoins(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMax).opDiv(100)),2));
	        vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus(" (").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
          }
		  if (vWD_pTypeRemiseErosion.opEgal(3))
          {
			// From the minimum: the same rule with the minimum price as base.
			vWD_sPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixMin.opMoins(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMin).opDiv(100)),2));
	        vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus(" (").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
          }
		}
		WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("erosion"),WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));
      }
	  if (vWD_pTypeRemiseErosion.opEgal(1))
      {
		// The heading naming the mode is put in front of the trace once the loop is over.
		vWD_maBulle.setValeur((new WDChaineU("Remise en Cascade\r\n").opPlus(vWD_maBulle)));
      } 
	  else
	  {
	    if (vWD_pTypeRemiseErosion.opEgal(2))
	    {
  		  vWD_maBulle.setValeur((new WDChaineU("Remise / Prix Maximum\r\n").opPlus(vWD_maBulle)));
        } 
	    else
	    {
	      if (vWD_pTypeRemiseErosion.opEgal(3))
	      {
  		    vWD_maBulle.setValeur((new WDChaineU("Remise / Prix Minimum\r\n").opPlus(vWD_maBulle)));
          }
		}
	  }
	  // After erosion the cost is computed with the same rules as in the branch without erosion.
	  if (vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))
	  {
	    if (fWD_fgVariable(new WDChaineU("DEPOT_SaisiePrixAchat"), new WDChaineU("DEPOTVENTE"), new WDChaineU("NON")).opEgalSouple("NON"))
	    {
	      //	Cb est-ce un prix au seuil ?
		  WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4((0)),new WDObjet[]{vWD_sIDTarif});
		  WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"), WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
		  if (vWD_sTypeArticle.opEgal(3))
		  {
		    if (vWD_CommissionAvecPaler.opEgal(false))
		    {
			  // Paliers de commissions n'existent pas
			  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100),2));
		      vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            }
            else
            {
	          // C'est par cumul des tranches
		      vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)),2));
		      vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            }
          }
        }
		else
		{
		  vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
        }
      }
	  else
	  {
	    if (vWD_sTypeArticle.opEgal(3))
	    {
		  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100),2));
		  vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
        }
      }
    }
    // The tooltip text is the return value; the prices reach the caller through the parameter
    // objects.
    return vWD_maBulle;
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Appends one evenementmoney record stamped with date, time, user and poste; nothing is written
   * unless both gIDUtilisateur and gIDPoste are positive.
   */
  public static void fWD_fgFichierLOG(WDObjet vWD_sCategorie, WDObjet vWD_sSousCategorie, WDObjet vWD_sCommentaire, WDObjet vWD_sTitre, WDObjet vWD_sNomFichier, WDObjet vWD_sIDEnr, WDObjet vWD_sForceDATA)
  {
    initExecProcGlobale("fgFichierLOG");
    try
    {
	  // IDUtilisateur et poste doivent être affectés
	  if (GWDPMoneyMobile.vWD_gIDUtilisateur.opInfEgal(0)) 
        return;
	  if (GWDPMoneyMobile.vWD_gIDPoste.opInfEgal(0)) 
        return;
										
	  // Ajout d'un enregistrement dans le fichier LOG
	  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("evenementmoney"));
	  // Creation stamp = system date plus system time.
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idposte").setValeur(GWDPMoneyMobile.vWD_gIDPoste);
											
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("categorieevenement").setValeur(vWD_sCategorie);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("souscategorieevenement").setValeur(vWD_sSousCategorie);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("commentaire").setValeur(vWD_sCommentaire);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("titreevenement").setValeur(vWD_sTitre);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur("");
	  // sForceDATA, when given, is stored as the record data; otherwise the field stays empty.
	  if (!vWD_sForceDATA.opEgalSouple(""))	
	  {
		WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur(vWD_sForceDATA);	
      }
	  else
	  {
		if (!vWD_sNomFichier.opEgalSouple("") & vWD_sIDEnr.opSup(0))
		{
		  // Rien n'est ajouté pour un fichier et un enregistrement donnés
		}
      }
	  GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getProp(EWDPropriete.PROP_NOM));
	  if (vWD_sCategorie.opEgal(999))
      {
		// Infos de l'événement sous forme de balises
		WDObjet vWD_pInfosXML = new WDChaineU();
			
		vWD_pInfosXML.setValeur("");
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("IDUtilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("IDPoste"), GWDPMoneyMobile.vWD_gIDPoste);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("CategorieEvenement"), vWD_sCategorie);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("SousCategorieEvenement"), vWD_sSousCategorie);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("Commentaire"), vWD_sCommentaire);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("TitreEvenement"), vWD_sTitre);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("DataEnregistrement"), WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement"));
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

	public static void fWD_fgFichierLOG(WDObjet vWD_sCategorie, WDObjet vWD_sSousCategorie, WDObjet vWD_sCommentaire, WDObjet vWD_sTitre, WDObjet vWD_sNomFichier, WDObjet vWD_sIDEnr)
	{
		// Same log entry without forced data.
		fWD_fgFichierLOG(  vWD_sCategorie,   vWD_sSousCategorie,   vWD_sCommentaire,   vWD_sTitre,   vWD_sNomFichier,   vWD_sIDEnr,  new WDChaineU(""));
	}
	
	
	
	// Enregistre une variable globale
	public static WDObjet fWD_fgEnregistreVariableGlobale(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
		initExecProcGlobale("fgEnregistreVariableGlobale");
		try {
			// Only a warning in test mode; names over 60 characters are still stored.
			if (WDAPIChaine.taille(vWD_sNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean()) {
				WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ", new String[]{vWD_sNomVariable.getString()});
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
			if (WDAPIHF.hTrouve().getBoolean()) {
				// Storing a global value also clears every scope flag, turning a scoped variable
				// back into a plain global so fgVariable returns this value to everyone; records
				// in the per-scope files are not removed.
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
			// Returns true whichever branch ran.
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
				// When the global poste ID is not set yet, fgRechercheIDPoste is called before it
				// is read.
				if (GWDPMoneyMobile.ms_Project.vWD_gIDPoste.opInfEgal(0)) {
					// S'efforcer de le retrouver
					GWDCPProceduresGlobalesTMP.fWD_fgRechercheIDPoste();
				}
				// Writes into the caller's object, so a variable passed as the fourth argument
				// holds the poste identifier afterwards.
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
			if (WDAPIHF.hTrouve().getBoolean()) {
				// An existing variable not yet poste-scoped is switched to poste scope only; its
				// global value is left unchanged.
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
				// A new variable stores the value as its global default too, which fgVariable
				// returns for postes without their own record.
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
			// The per-poste value is upserted on the key of variable name and poste.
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
	
	public static WDObjet fWD_fgEnregistreVariablePoste(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur) {
		// Stores the value for the current poste.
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
			// Reads the counter setting, created as 0 in section GLOBALE when missing, increments
			// it and saves it before converting, so each call hands out a new code: a stored 27
			// becomes 28 and gives AB.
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
			if (vWD_sEntier.opInf(0)) {
				return new WDChaineU("Abandon");
			}
			vWD_pCodeLettrage.setValeur("");
			vWD_pNombre.setValeur(vWD_sEntier);
			while(vWD_pNombre.opSup(0)) {
				// Codes count like spreadsheet columns with no zero digit: 1 to 26 give A to Z,
				// the character code being 64 + n.
				if (vWD_pNombre.opInfEgal(26)) {
					vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier4(64).opPlus(vWD_pNombre).getInt())));
					vWD_pNombre.setValeur(0);
				}
				else {
					// 27 to 702 give two letters: the first letter is q = int((n − 1) / 26) and n
					// − 26q, between 1 and 26, gives the second. 28 gives q = 1 and 2, so AB; 702
					// gives q = 26 and 26, so ZZ.
					if (vWD_pNombre.opInfEgal(702)) {
						vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(1).opDiv(26)));
						vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier4(64).opPlus(vWD_paEntiere).getInt())));
						vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(26)));
					}
					else {
						// Les 702 premiers nombres ont un code à une ou deux lettres
						vWD_paEntiere.setValeur(WDAPIMath.partieEntiere(vWD_pNombre.opMoins(27).opDiv(676)));
						// Above 702 the first letter is int((n − 27) / 676) and the rest, n − 676
						// times that, falls into the two-letter range: 703 gives A and then 27,
						// AAA; 1379 gives B and 27, BAA. The last three-letter code, ZZZ, is
						// 18278.
						vWD_pCodeLettrage.setValeur(vWD_pCodeLettrage.opPlus(WDAPIChaine.caract(new WDEntier4(64).opPlus(vWD_paEntiere).getInt())));
						vWD_pNombre.setValeur(vWD_pNombre.opMoins(vWD_paEntiere.opMult(676)));
					}
				}
			}
			// The letters are built in upper case; sEcritureLettree false turns them to lower
			// case.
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
			// A module is on unless its setting reads as 0; a missing setting is created as 0 in
			// section MODULE, so a module never configured is off.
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
			// The result goes to the global gIDEtatsTXT, reset to 0 first so that a failed search
			// leaves 0.
			GWDPMoneyMobile.ms_Project.vWD_gIDEtatsTXT.setValeur(0);
			// D'abord rechercher correspondance
			if (fWD_fgVariable(vWD_sCategorie.opPlus("/").opPlus(GWDPMoneyMobile.ms_Project.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier4(0)).opSup(0)) {
				// A setting named <category>/<poste> in section FENETRE, created as 0 when
				// missing, can name a specific etatstxt record for this poste; it is used only
				// when that record exists.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etatstxt"), WDAPIHF.getRubriqueSansCasseNiAccent("idetatstxt"), WDAPIChaine.val(fWD_fgVariable(vWD_sCategorie.opPlus("/").opPlus(GWDPMoneyMobile.ms_Project.vWD_gIDPoste), new WDChaineU("FENETRE"), new WDEntier4(0))));
				if (WDAPIHF.hTrouve().getBoolean()) {
					GWDPMoneyMobile.ms_Project.vWD_gIDEtatsTXT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("etatstxt").getRubriqueSansCasseNiAccent("idetatstxt"));
				}
			}
			// Donc ID non trouvé !
			if (GWDPMoneyMobile.ms_Project.vWD_gIDEtatsTXT.opEgal(0)) {
				// Fallback: scans etatstxt in ID order and takes the first record whose
				// categorieetatsxml has a tag named after the category holding 1.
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
			// A positive poste ID is appended as /<id>, so one name can hold one value per poste:
			// Param with poste 3 reads Param/3.
			if (vWD_sPlusIDPoste.opSup(0)) {
				vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
			}
			if (WDAPIVM.enModeTest().getBoolean() && WDAPIChaine.taille(vWD_pNomVariable).opSup(60)) {
				WDAPIDialogue.info("Variable trop grande");
			}
			// Lecture de la variable BIG
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_pNomVariable);
			// Unlike fgVariable, a missing entry is not created; the fallback is returned as
			// given.
			if (WDAPIHF.hTrouve().getBoolean()) {
				vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig");
			}
			return vWD_sValeurSiPasTrouve;
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable) {
		// Empty fallback and no poste suffix.
		return fWD_fgVariableBIG(  vWD_sNomVariable,  new WDChaineU(""),  new WDEntier4(0));
	}
	
	public static WDObjet fWD_fgVariableBIG(WDObjet vWD_sNomVariable, WDObjet vWD_sValeurSiPasTrouve) {
		return fWD_fgVariableBIG(  vWD_sNomVariable,   vWD_sValeurSiPasTrouve,  new WDEntier4(0));
	}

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
				// Same naming as fgVariableBIG, so a value saved with a poste suffix is read back
				// only with the same poste.
				vWD_pNomVariable.setValeur(vWD_pNomVariable.opPlus(new WDChaineU("/").opPlus(vWD_sPlusIDPoste)));
			}
			if (WDAPIChaine.taille(vWD_pNomVariable).opSup(60) & WDAPIVM.enModeTest().getBoolean())
			{
				// The warning shows the name without the poste suffix, though the length test
				// counts it.
				WDAPIDialogue.avertissement("Taille trop grande pour la variable >60 ",new String[]{vWD_sNomVariable.getString()});
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"),WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"),vWD_pNomVariable);
			// Upsert on the full name: an existing record gets the new value and type.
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
			// Runs the SQL text on the given data source and returns the runtime's result
			// directly.
			return WDAPIHF.hExecuteRequeteSQL(vWD_sSourceDonnees,new WDEntier4(0),vWD_sRequete);
		}
		finally
		{
			finExecProcGlobale();
		}
	}/* procedure globale gSQLExec*/

	/**
	 * Same call with the message flag set.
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
			// Messages are tied to the current poste unless their category is one of the shared
			// ones tested below.
			vWD_pIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			WDObjet vWD_selonCategorie = vWD_sCategorie;
			// Categories 1, 3 to 7, 9 to 13, 15 and 99 are shared: stored with poste 0 and refused
			// while an unread message of that category exists. Categories 2 and 8 are per poste
			// and refused while this poste has an unread one, and any other category is always
			// added under the current poste.
			if (!vWD_selonCategorie.opEgal(1) && !vWD_selonCategorie.opEgal(3) && !vWD_selonCategorie.opEgal(4) && !vWD_selonCategorie.opEgal(5)
					&& !vWD_selonCategorie.opEgal(6) && !vWD_selonCategorie.opEgal(7) && !vWD_selonCategorie.opEgal(9)
					&& !vWD_selonCategorie.opEgal(10) && !vWD_selonCategorie.opEgal(11) && !vWD_selonCategorie.opEgal(12)
					&& !vWD_selonCategorie.opEgal(13) && !vWD_selonCategorie.opEgal(15) && !vWD_selonCategorie.opEgal(99))
			{
				//Catégories propres au poste : pas de doublon non lu pour ce poste
				if (vWD_selonCategorie.opEgal(2) || vWD_selonCategorie.opEgal(8))
				{
					// The key combines poste, category and 0, which matches the messagelu value
					// false written at insertion, so only an unread message blocks a new one.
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
			// The new message is unread and stamped with system date and time.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("messagedalle"));
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("idposte").setValeur(vWD_pIDPoste);
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("categoriemessage").setValeur(vWD_sCategorie);
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagetxt").setValeur(vWD_sMessage);
			WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getRubriqueSansCasseNiAccent("messagelu").setValeur(false);
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("messagedalle").getProp(EWDPropriete.PROP_NOM));
			vWD_pInfosXML.setValeur("");
			fWD_fgAjouteUneBalise(vWD_pInfosXML,new WDChaineU("IDPoste"),vWD_pIDPoste);
			fWD_fgAjouteUneBalise(vWD_pInfosXML,new WDChaineU("MESSAGE"),vWD_sMessage);
			// In Windows mode the message is also handed to a named processing routine with the
			// time, DALLE_<category> and the text; other modes skip this.
			if (WDAPIVM.enModeWindows().getBoolean())
			{
				WDAPIVM.executeTraitement(new WDChaineU("MenuApplication.Ajoute_WEB_TRACEClient_WEB"),10,new WDObjet[]{WDAPIDate.dateHeureSys(),new WDChaineU("DALLE_").opPlus(vWD_sCategorie),vWD_sMessage});
			}
			// True means a message was added; false means an unread duplicate blocked it.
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
			// Fixed answers come first: VTEATT is always allowed, and VTEFAC or VTEFAT with the
			// letter S is always refused, before any file is read.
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
				// Moves the utilisateur buffer to the requested user only if it holds someone
				// else; an unknown user is refused without a message.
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
				// A code with no droitsaccescodeinterne record is allowed, with a notice only in
				// test mode.
				if (WDAPIVM.enModeTest().getBoolean())
				{
					GWDCPProceduresGlobalesTMP.fWD_fgFenInfo(new WDChaineU("EnModeTest()\r\nerreur droit\r\nCode : ").opPlus(vWD_sCodeInterne));
				}
				return new WDBooleen(true);
			}
			// With droiton_tlcms 1 the user's droitutilisateur on this code decides outright, 1
			// allowing and 2 refusing; any other value, or no record, falls through to the checks
			// below.
			if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(1))
			{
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
				// Any other mode with no access letter only traces a message and carries on.
				WDAPITrace.trace("Mauvais code Droit");
			}
			//Droits propres à l'utilisateur selon le type d'accès T/L/C/M/S
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("droitsacces"),WDAPIHF.getRubriqueSansCasseNiAccent("kcodeuser2"),new WDSerie(new WDObjet[]{vWD_sCodeInterne,vWD_sIDUtilisateur}));
			// A user's own record for the code settles the answer: the letter must have its flag
			// set, accesliste for T, acceslecture for L, accesecriture for C, accesmodification
			// for M and accessuppression for S, otherwise access is refused without consulting
			// groups.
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
			// The query lists the rights of every group the user belongs to for this code; %1 and
			// %2 were filled with the user ID and the code with its apostrophes doubled.
			WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SEL_DROIT,new WDEntier4(0),vWD_pRequete);
			WDAPIHF.hLitPremier(vWD_REQ_SEL_DROIT);
			// With droiton_tlcms 1 any group row allows access whatever its flags, and no row
			// refuses.
			if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(1))
			{
				if (!WDAPIHF.hEnDehors().getBoolean())
				{
					return new WDBooleen(true);
				}
			}
			else
			{
				// Other modes: a user in no group holding rights on this code is allowed.
				if (WDAPIHF.hEnDehors().getBoolean())
				{
					return new WDBooleen(true);
				}
				// Mode 2 allows on the first group row whose flag for the requested letter reads
				// as 1; any other mode with group rows present refuses.
				if (WDAPIHF.getFichierSansCasseNiAccent("droitsaccescodeinterne").getRubriqueSansCasseNiAccent("droiton_tlcms").opEgal(2))
				{
					// hEnDehors and hLitSuivant here work on the query source, the last source
					// read.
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
			// Every path reaching this point refuses, showing the message when sAvecMessage is
			// true.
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
	 * Checks the current user with no access letter.
	 */
	public static WDObjet fWD_fgControleDroitsAcces(WDObjet vWD_sCodeInterne,WDObjet vWD_sAvecMessage) { return fWD_fgControleDroitsAcces(vWD_sCodeInterne,vWD_sAvecMessage,new WDChaineU(""),GWDPMoneyMobile.vWD_gIDUtilisateur);}

	/**
	 * Checks the current user for the given access letter.
	 */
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
			// No header, ID 0 or less, counts as never printed.
			if (vWD_sIDEntete.opInfEgal(0))
			{
				return new WDEntier4(0);
			}
			vWD_pRequete.setValeur("SELECT\r\nNbImpressions\r\nFROM\r\nENTETE\r\nWHERE\r\nENTETE.IDENTETE=%1");
			// The header ID is placed into the %1 placeholder of the SQL text.
			vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,vWD_sIDEntete));
			((WDSourceDonnees) vWD_REQ_SELECT).setNomSource("REQ_SELECT");
			if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT,new WDEntier4(0),vWD_pRequete).getBoolean())
			{
				WDAPIHF.hLitPremier(vWD_REQ_SELECT);
				// No header row, like a failed query, gives 0.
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
			// The RepertoireTemporaire setting is created empty when missing, so a fresh base
			// falls through to the default folder.
			GWDPMoneyMobile.vWD_gRepTemp.setValeur(fWD_fgVariable(new WDChaineU("RepertoireTemporaire")));
			//Répertoire par défaut s'il n'existe pas
			if (!WDAPIFichier.fRepertoireExiste(GWDPMoneyMobile.vWD_gRepTemp.getString()).getBoolean())
			{
				// Default relative folder Temp, created when absent; the path is kept in the
				// global gRepTemp as well as returned.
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

	public static WDObjet fWD_fgNumeroTelephoneMobile()
	{
		initExecProcGlobale("fgNumeroTelephoneMobile");
		try
		{
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4((1));
			// Returns the first of the six phone slots of the current adresse record whose type is
			// 1, with spaces removed, or an empty string when none has that type.
			while(vWD_i.opInfEgal(6))
			{
				if(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("ADRESSE.TypeTelephone").opPlus(vWD_i).getString()).opEgal(1))
				{
					return fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString()));
				}
				vWD_i.opInc();
			}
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
			// An empty name means nothing to delete and is reported as success.
			if(vWD_sNomFichier.opEgalSouple(""))
			{
				return new fr.pcsoft.wdjava.core.types.WDBooleen((true));
			}
			else if(fr.pcsoft.wdjava.api.WDAPIChaine.position(vWD_sNomFichier, new fr.pcsoft.wdjava.core.types.WDChaineU("*")).opSup((0)))
			{
				// Names with a wildcard go straight to fSupprime without an existence test, and
				// its result is returned.
				return fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
			}
			else if(fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(vWD_sNomFichier.getString()).getBoolean())
			{
				return fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(vWD_sNomFichier.getString());
			}
			else
			{
				// A file that does not exist also counts as success.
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
			// The date is cached in a global and read from the DateMiseEnServiceNF525 setting only
			// while the cached value is not a valid date; an empty setting, the value it is
			// created with, therefore leads to a fresh read on every call.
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
			// False when the numeric value of gIDMachineLicence is listed in the TABHorsNF525
			// array, true otherwise.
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

	public static void fWD_fgAjouteSynchroMultisite(WDObjet vWD_sNomFichier, WDObjet vWD_sEnregistrementSupprime)
	{
		initExecProcGlobale("fgAjouteSynchroMultisite");
		try
		{
			WDObjet vWD_CleIdentificationSynchro = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_pIDEnregistrement = new fr.pcsoft.wdjava.core.types.WDEntier8();
			// The sync files themselves and some technical files are never queued:
			// synchroparametre, synchromultisite, fichier_id, variableposte, site and
			// synchoenrpersonnalise.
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
			// A dossier is skipped when its codesite is positive; the test reads the current
			// dossier buffer, so that record must be loaded.
			if(vWD_sNomFichier.opEgalSouple(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dossier").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codesite").opSup((0)))
			{
				return;
			}
			// Without an identification key, a setting created empty when missing, multisite sync
			// is off and nothing is queued.
			vWD_CleIdentificationSynchro.setValeur(fWD_fgVariable(new fr.pcsoft.wdjava.core.types.WDChaineU("MULTISITE_CleIdentification"), new fr.pcsoft.wdjava.core.types.WDChaineU("MULTISITE"), new fr.pcsoft.wdjava.core.types.WDChaineU("")));
			if(vWD_CleIdentificationSynchro.opEgalSouple(""))
			{
				return;
			}
			// Files outside the gSynchroFichiersDeBase list are queued only when synchroparametre
			// has a record for the file with the value 1 as second key part.
			if(!fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(GWDPMoneyMobile.vWD_gSynchroFichiersDeBase, 2, new WDObjet[]{vWD_sNomFichier}).opSup((0)))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchroparametre"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("kfichierenvoyer2"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[]{vWD_sNomFichier, new fr.pcsoft.wdjava.core.types.WDEntier4(1)}));
				if(!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchroparametre")).getBoolean())
				{
					return;
				}
			}
			vWD_pIDEnregistrement.setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNomFichier.opPlus(".ID").opPlus(vWD_sNomFichier).getString()));
			// Deletions are always added as new entries flagged for removal and are never merged
			// with a pending update.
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
			// Updates are merged per file and record ID: an existing entry is refreshed with the
			// current time and its delete flag cleared.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("kfichierid2"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[]{vWD_sNomFichier, vWD_pIDEnregistrement}));
			if(!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite"));
			}
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("nomdufichier").setValeur(vWD_sNomFichier);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("idenregistrement").setValeur(vWD_pIDEnregistrement);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("enregistrementasupprimer").setValeur(false);
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("synchromultisite").getRubriqueSansCasseNiAccent("clesynchro").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNomFichier.opPlus(".EnrGuid").getString()));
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

	public static void fWD_fgAjouteSynchroMultisite(WDObjet vWD_sNomFichier)
	{
		// Queues an update rather than a deletion.
		fWD_fgAjouteSynchroMultisite(vWD_sNomFichier, new fr.pcsoft.wdjava.core.types.WDBooleen((false)));
	}

}
