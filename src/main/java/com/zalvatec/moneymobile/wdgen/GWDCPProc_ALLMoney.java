package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;

class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
	// Maps a data file name to its numeric identifier by comparing it against the known file names.
	// An unknown name shows an error, closes the current window and returns no value.
	public static WDObjet fWD_fgIDFichier(WDObjet vWD_sNomFichier) {
		// This call opens the global procedure context under the name "fgIDFichier". It must stay
		// paired with finExecProcGlobale in the finally block. Because that block runs on every
		// return and on any thrown exception, the context is closed even for the early returns in
		// the branches below.
		initExecProcGlobale("fgIDFichier");
		try
		{
			// Each test first asks the HF layer to resolve the file through a case- and
			// accent-insensitive name, then compares the argument with that file's declared name
			// property. The argument is compared with the declared name, not with the lowercase
			// literal written here. The tests run from top to bottom, and the first match wins. An
			// input that matches nothing goes through every check before reaching the error path,
			// which makes the cost linear in the number of files.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("abonnement").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 1
				return new WDEntier4(1);
			}
			// Several file names share a prefix with one listed earlier, such as abonnement and
			// abonnementclient. The order does not change the result, because the comparison is
			// against the whole name and not a prefix. Each branch also returns immediately, so a
			// name can never produce two identifiers.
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
			// The article family spans identifiers 6 to 19 in consecutive order. Later article
			// files, such as articlelot (178), articlehistoriqueprix (180) and articletva (233),
			// were given higher numbers further down rather than being inserted here. The position
			// of a file in this list does not predict its identifier.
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
			// banque (20) and banquetiers (21) are separate files, each with its own full-name
			// match.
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
			// Underscored names such as boutoncaisse_groupedroit are separate files, distinct from
			// boutoncaissedroit below. Both are resolved and compared on their own, with no shared
			// normalisation between them.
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
			// The entete files are scattered across the list: entete is 43, entete_divisionnote is
			// 44, entete_reclame is 45, entete_docattente is 173, entete_xml is 207, entete_tva is
			// 220, entete_duplicata is 221 and entete_solde is 231. Search for the full name
			// rather than relying on grouping when looking up or changing an identifier.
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
			// This file is named fichier_id, but it is just one more data file with identifier 54.
			// It has no special role in this mapping.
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
			// fideliteclients (57) and clientsfidelite (31) are two different files with reversed
			// word order, so they return different identifiers.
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
			// ligne (77) and ligne_transfert (78) are consecutive. The lignepied, lignestat and
			// lignecm files come much later, at 190 to 194.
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
			// The procedurewd file maps to exactly 100. Nothing in this procedure treats round
			// numbers specially.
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
			// Numbering jumps from 111 to 115 here. No branch in this procedure returns 112, 113
			// or 114. Leave those values unassigned unless every stored or compared identifier
			// elsewhere agrees with the new meaning.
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
			// The t_ prefix is part of the file name passed to the HF lookup. Here it produces
			// identifiers 117 to 120.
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
			// The tab_ prefix is likewise part of the file name, giving identifiers 121 and 122.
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
			// This identifier is 144, not 124. The neighbouring tarif entries use 123, 124, 125
			// and 126, so tarif_article sits outside the run of its neighbours. Every identifier
			// is a fixed integer that callers may compare against or store, so keep 144 here. A
			// new file must not reuse 144, even though it looks like it belongs near the end of
			// the list.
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
			// tiers returns 130. The tarif_tiers, banquetiers and filtretiers files each have
			// their own identifiers and are not derived from this one.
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
			// utilisateur (137) and utilisateur_groupedroit (138) differ only by suffix. The
			// full-name comparison keeps them apart.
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
			// histodocument returns 143 even though it appears after variablevendeur (142). The
			// list is not sorted by name in this region, only by the order in which entries were
			// appended.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("histodocument").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 143
				return new WDEntier4(143);
			}
			// This entry returns 145 because 144 is already taken by tarif_article, listed further
			// up. The identifiers 143, 144 and 145 are therefore spread over three separate places
			// in the list.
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
			// droitsacces (153) and droitsaccescodeinterne (154) are separate files. Each returns
			// its own identifier, and a full-name comparison cannot mix them up.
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
			// tarif_horaire is a tarif-family file, but it returns 170, far from the other tarif
			// files at 123 to 126 and 144.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 170
				return new WDEntier4(170);
			}
			// Numbering jumps from 170 to 172. No branch here returns 171.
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
			// stat_replication (183) and stat_multi_site (185) are separated by couponingfiltres
			// (184). Their identifiers are consecutive only in the order of this list.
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
			// The listecadeaux family occupies 186 to 189, one identifier per file, with longer
			// names that share the same prefix.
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
			// etatsimpposte (198), etatsconf (199) and etatstxt (200) are distinct from etats
			// (50). The matching is on the exact full name.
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
			// solde (214), categoriesolde (210) and entete_solde (231) are unrelated identifiers,
			// despite their shared word.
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
			// The sms_ files are not adjacent: sms_categorie is 216, sms_histo is 217, sms_npai is
			// 227 and sms_stop is 228.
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
			// The grandtotal files map to 223, 224 and 225, in the order ticket, periode,
			// exercice.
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
			// monnayeur (229) and mvtmonnayeur (230) are consecutive. The mvt files elsewhere are
			// mvtbanque 81, mvtcaisse 82, mvtcoffre 83, mvtpointeuse 84, mvtreglementachat 162 and
			// mvtcaisseweb 211.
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
			// The name resolves exactly as spelled, "numserieblackliste". Renaming the data file
			// would require changing this literal, or the lookup would fall through to the error
			// path.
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
			// Numbering jumps from 238 to 240. No branch here returns 239.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("disposressources").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 240
				return new WDEntier4(240);
			}
			// The synchro files run from 241 to 243. The third name is spelled differently from
			// the first two, which matters because the HF lookup uses this literal as given.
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
			// This is the last known file, with the highest identifier, 243. The spelling
			// "synchoenrpersonnalise" must match the data file exactly as it is declared for the
			// lookup. A new file added after this branch would take the next free value, provided
			// it does not collide with any number already returned above.
			if(vWD_sNomFichier.opEgal(WDAPIHF.getFichierSansCasseNiAccent("synchoenrpersonnalise").getProp(EWDPropriete.PROP_NOM)))
			{
				// fgIDFichier = 243
				return new WDEntier4(243);
			}
			// Unknown file name: report it and close the current window
			WDAPIDialogue.erreur(new WDChaineU("ERREUR ID FICHIER\r\n").opPlus(vWD_sNomFichier).getString());
			// The window is closed only after the error dialog call returns, so the message is
			// shown before the window goes away. Callers that keep running after this call are
			// working without the window that invoked the lookup.
			WDAPIFenetre.ferme();
			// An unknown name returns a WDVoid tagged with this procedure's name rather than a
			// WDEntier4. Callers that use the result as a number must handle this no-value case;
			// it is the only path that returns anything other than an integer identifier.
			return new WDVoid("fWD_fgIDFichier");
		}
		finally
		{
			// This runs after every one of the roughly two hundred returns and after the error
			// path, so it is the single point where the procedure context is released. Do not add
			// a return statement inside the finally block, because it would override the
			// identifier already being returned.
			finExecProcGlobale();
		}
	}

}
