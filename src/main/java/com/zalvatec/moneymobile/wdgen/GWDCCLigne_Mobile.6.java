package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Line of a document: prepares an article line from the article file.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel() ;

	public WDObjet mWD_IDLIGNE = new WDEntier8() ;
	
	public WDObjet mWD_IDENTETE = new WDEntier8() ;
	
	public WDObjet mWD_NumeroDocument = new WDChaineU() ;
	
	public WDObjet mWD_OrdreAffichage = new WDEntier8() ;
	
	public WDObjet mWD_LigneSousTotal = new WDBooleen() ;
	
	public WDObjet mWD_IDARTICLE = new WDEntier8() ;
	
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8() ;
	
	public WDObjet mWD_CodeArticle = new WDChaineU() ;
	
	public WDObjet mWD_Designation = new WDChaineU() ;
	
	public WDObjet mWD_DesignationComplementaire = new WDChaineU() ;
	
	public WDObjet mWD_QuantiteSaisie = new WDReel() ;
	
	public WDObjet mWD_QuantiteColisage = new WDReel() ;		
	
	public WDObjet mWD_LigneHT_TTC = new WDEntier8() ;
	
	public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire() ;
	
	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen() ;
	
	public WDObjet mWD_IDTarifLigne = new WDEntier8() ;
	
	public WDObjet mWD_PrixSaisieAu = new WDEntier8() ;
	
	public WDObjet mWD_TypeRemise1 = new WDEntier8() ;
	
	public WDObjet mWD_ValeurRemise1 = new WDReel() ;
	
	public WDObjet mWD_IDTypeRemise1 = new WDEntier8() ;
	
	public WDObjet mWD_TypeRemise2 = new WDEntier8() ;
	
	public WDObjet mWD_ValeurRemise2 = new WDReel() ;		
	
	public WDObjet mWD_IDTypeRemise2 = new WDEntier8() ;
	
	public WDObjet mWD_TypeRemise3 = new WDEntier8() ;
	
	public WDObjet mWD_ValeurRemise3 = new WDReel() ;
	
	public WDObjet mWD_IDTypeRemise3 = new WDEntier8() ;	
	
	public WDObjet mWD_IDTVANom = new WDEntier8() ;
	
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire() ;
	
	public WDObjet mWD_Longueur = new WDReel() ;
	
	public WDObjet mWD_Largeur = new WDReel() ;
	
	public WDObjet mWD_Hauteur = new WDReel() ;
	
	public WDObjet mWD_PoidsBrut = new WDReel() ;
	
	public WDObjet mWD_PoidsNet = new WDReel() ;			
	
	public WDObjet mWD_Tare = new WDReel() ;
	
	public WDObjet mWD_UnitePoids = new WDChaineU() ;
	
	public WDObjet mWD_NbLitre = new WDReel() ;
	
	public WDObjet mWD_LigneTransformee = new WDBooleen() ;
	
	public WDObjet mWD_NumeroSerieLot = new WDChaineU() ;
	
	public WDObjet mWD_CodeSTOCK = new WDChaineU() ;	
	
	public WDObjet mWD_DateMvtStock = new WDDate() ;
	
	public WDObjet mWD_MvtStock = new WDBooleen() ;
	
	public WDObjet mWD_DateheureMvtStockPrevue = new WDDateHeure() ;
	
	public WDObjet mWD_Commentaire = new WDChaineU() ;
	
	public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8() ;	
	
	public WDObjet mWD_IDPrestataire = new WDEntier8() ;	
	
	public WDObjet mWD_IDLigneMaitre = new WDEntier8() ;	
	
	public WDObjet mWD_NumNiveau = new WDEntier8() ;
	
	public WDObjet mWD_PourcentageComposant = new WDReel() ;
	
	public WDObjet mWD_LigneValorisee = new WDBooleen() ;
	
	public WDObjet mWD_IDAnimal = new WDEntier8() ;
	
	public WDObjet mWD_NbPointsBonAchat = new WDMonetaire() ;
	
	public WDObjet mWD_ArticleGratuit = new WDEntier4() ;
	
	public WDObjet mWD_ImprimeLigne = new WDBooleen() ;
	
	public WDObjet mWD_InfosXML = new WDChaineU() ;
	
	public WDObjet mWD_UniteLLH = new WDEntier4() ;
	
	public WDObjet mWD_TvaSurMarge = new WDBooleen() ;
	
	public WDObjet mWD_LigneHorsCA = new WDBooleen() ;
	
	public WDObjet mWD_DateHeureCreation = new WDDateHeure() ;	
	
	public WDObjet mWD_LigneHorsStat = new WDBooleen() ;
	
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU() ;
	
	public WDObjet mWD_ENTETE_TypeDocument = new WDChaineU() ;
		
	public WDObjet mWD_ENTETE_DateDocument = new WDDate() ;
	
	public WDObjet fWD_ajouteArticle_PREPARE(final WDObjet vWD_sMonDoc,final WDObjet vWD_sIDArticleTS3,final WDObjet vWD_sQteDefaut,final WDObjet vWD_sGratuit,final WDObjet vWD_sNiveauRecursivite,final WDObjet vWD_sForcerIDTarif) {
		initExecMethodeClasse("AjouteArticle_PREPARE");
		try
		{
			WDObjet vWD_LOCALE_MonDoc = new WDChaineU();
			WDObjet vWD_LOCALE_NumNiveau = new WDEntier8();
			WDObjet vWD_LOCALE_IDArticle_Ajoute = new WDEntier8();
			WDObjet vWD_LOCALE_IDDepotCourant = new WDEntier8();
			vWD_LOCALE_MonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			vWD_LOCALE_NumNiveau = WDParametre.traiterParametre(vWD_sQteDefaut, 3, true, 12);
			if (this.mWD_IDLIGNE.opEgal(0)) { // on AJOUTE	
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ligne"));
			} else { // on MODIFIE une ligne existante
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"),  WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),  this.mWD_IDLIGNE);
				if (!WDAPIHF.hTrouve().getBoolean()) {return new WDEntier4(0);}
			}
			this.mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
			
				this.fWD_fichierVersClasse();
			// RECUPERE LES INFOS DE L'ENTËTE
			this.mWD_ENTETE_Domaine.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine);
			this.mWD_ENTETE_DateDocument.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
			this.mWD_ENTETE_TypeDocument.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
			this.mWD_IDENTETE.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE);
			// DETERMINE LE NUMERO D'AFFICHAGE DE LIGNE (uniquement si nouvelle ligne)
			if (this.mWD_IDLIGNE.opEgal(0)) {
				vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE.opPlus(10000)) ;
				this.mWD_OrdreAffichage.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD__Max_OrdreAffichage_LIGNE);
			}
			this.mWD_CodeSTOCK.setValeur(WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 3)) ;//CODE STOCK
			if (this.mWD_CodeSTOCK.opEgalSouple("") | this.mWD_CodeSTOCK.opEgalSouple("\u0004")) {this.mWD_CodeSTOCK.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_CodeDossierStock) ;}				
			this.mWD_NumeroDocument.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroDocument);
			this.mWD_LigneSousTotal.setValeur(false);
			this.mWD_IDARTICLE.setValeur(WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 1)) ;
			this.mWD_IDArticleGammeDetail.setValeur(WDAPIChaine.extraitChaine(vWD_sIDArticleTS3, 2)) ;			
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(this.mWD_IDARTICLE)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),  WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),  this.mWD_IDARTICLE);
				if (!WDAPIHF.hTrouve().getBoolean()) {return new WDBooleen(false);}
			}
			// ControLER UTILISATION POSSIBLE POUR CET ARTICLE AJOUTE
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("utilisersurdocument").opEgal(1) && vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple("")) {
				WDAPIDialogue.info("Cet article doit être ajouté sur un ticket lié à une TABLE");
				return new WDBooleen(false);
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("utilisersurdocument").opEgal(2) && !vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple("")) {
				WDAPIDialogue.info("Cet article doit être ajouté sur un ticket en mode LIMONADE");
				return new WDBooleen(false);
			}
			// l'article liste cadeaux n'est accepté que sur les documents ATT, FAC et FAT
			_DefaultSwitch0: {
				WDObjet _WDExpSelon0 = vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument;
				if (_WDExpSelon0.opEgal("ATT")) break _DefaultSwitch0;
				if (_WDExpSelon0.opEgal("FAC")) break _DefaultSwitch0;
				if (_WDExpSelon0.opEgal("FAT")) break _DefaultSwitch0;
				if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDArticleListeCadeaux"), new WDChaineU("VENTE"), new WDEntier4(0)).opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"))) {
					WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue").opPlus("\r\n").opPlus("Impossible d'ajouter cet article sur ce type document").getString());
					return new WDBooleen(false);
				}
			}
			// message d'alerte, sauf pour un inventaire en domaine stock
			if (!WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("alerte").opEgalSouple("")) {
				boolean bDomaineStock = vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("STK");
				if (!(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("IN") & bDomaineStock)) {
					WDAPIDialogue.info(new WDChaineU("Message d'alerte !!!\r\n\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("alerte")).getString());
				}
			}
			if (vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(true)) {
				if (!WDAPIDialogue.ouiNon("Cet article est en sommeil.\r\nVoulez vous le vendre ?").getBoolean()) {
					return new WDBooleen(false);
				}
			}
			this.mWD_TvaSurMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")); 
			this.mWD_LigneHorsCA.setValeur(false);
			this.mWD_LigneHorsStat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("horsstatistique"));
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nonimprimedocument").opEgal(true)) {
				this.mWD_ImprimeLigne.setValeur(false);
			} else {
				this.mWD_ImprimeLigne.setValeur(true);
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ventebloquee").opEgal(true) & this.mWD_ENTETE_Domaine.opEgal("VTE")) {
				WDAPIDialogue.info(new WDChaineU("Vente bloqué pour cet article\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString());
				return new WDBooleen(false);
			}
			this.mWD_CodeArticle.setValeur(GWDCPProc_ALLMoney.fWD_gRefArticle());
			this.mWD_Designation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"));
			if (this.mWD_IDArticleGammeDetail.opInfEgal(0)) {}
			if (this.mWD_IDArticleGammeDetail.opSup(0)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail"),  WDAPIHF.getRubriqueSansCasseNiAccent("idarticlegammedetail"),  this.mWD_IDArticleGammeDetail);
				if (WDAPIHF.hTrouve().getBoolean()) {
					// complète la désignation avec l'intitulé de la gamme
					this.mWD_Designation.setValeur(this.mWD_Designation.opPlus(new WDChaineU(" [").opPlus(WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("intituledes4gammes")).opPlus("]"))) ;
					if (!WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("codebarres").opEgalSouple("")) {
					this.mWD_CodeArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlegammedetail").getRubriqueSansCasseNiAccent("codebarres"));
					}
				}
			}
			if (vWD_sForcerIDTarif.opSup(0)) {
				this.mWD_IDTarifLigne.setValeur(vWD_sForcerIDTarif);
			}
			
			if (vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) {
				if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_COPY_DESIG_COMPLEMENTAIRE"), new WDChaineU("FONCT"), new WDEntier4(1))).opEgal(1)) {
					this.mWD_DesignationComplementaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationcomplementaire"));
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(0) & WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantiejsma")).opSup(0)) {
					if (!this.mWD_DesignationComplementaire.opEgalSouple("")) {this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus("\r\n"));}
					this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus(new WDChaineU("Garantie ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb")))) ;
					_DefaultSwitch1: {
					WDObjet _WDExpSelon1 = WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantiejsma"));
					if (_WDExpSelon1.opEgal(1)) {
						this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus(" Heure"));
						if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1)) {
							this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus("s"));
						}
						break _DefaultSwitch1 ;
					}
					if (_WDExpSelon1.opEgal(2)) {
						this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus(" Jour"));
						if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1)) {
							this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus("s"));
						}
						break _DefaultSwitch1 ;
					}
					if (_WDExpSelon1.opEgal(3)) {
						this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus(" Semaine"));
						if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1)) {
							this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus("s"));
						}
						break _DefaultSwitch1 ;
					}
					if (_WDExpSelon1.opEgal(4)) {
						this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus(" Mois"));
						break _DefaultSwitch1 ;
					}
					if (_WDExpSelon1.opEgal(5)) {
						this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus(" An"));
						if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("garantienb").opSup(1)) {
							this.mWD_DesignationComplementaire.setValeur(this.mWD_DesignationComplementaire.opPlus("s"));
						}
					}
					}
				}
				if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_COPY_DESCRIPTIF_LONG"), new WDChaineU("FONCT"), new WDEntier4(1))).opEgal(1)) {
					this.mWD_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("descriptif"));
				}
			}
			this.mWD_QuantiteSaisie.setValeur(vWD_LOCALE_NumNiveau) ;
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("estuncasier").opEgal(false)) {this.mWD_QuantiteColisage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("colisage"));}
			this.mWD_LigneHT_TTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("venduht_ttc"));
			this.mWD_PrixSaisieAu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixsaisieau")) ;
			// SI TAUX TVA ENTETE FORCE => APPLIQUER CE TAUX SUR CHAQUE LIGNE
			if (vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal(0)) {this.mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));} else {this.mWD_IDTVANom.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom);}
			// REMISE
			this.mWD_TypeRemise1.setValeur(1);
			this.mWD_ValeurRemise1.setValeur(0);
			this.mWD_IDTypeRemise1.setValeur(0);
			if (this.mWD_ENTETE_Domaine.opEgal("VTE")) {
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS)) {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),  WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),  vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
					if (!WDAPIHF.hTrouve().getBoolean()) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
					}
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne").opDiff(0)) {
					this.mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne"));
					this.mWD_IDTypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtyperemise")) ;
				}
			}
			this.mWD_TypeRemise2.setValeur(1);
			this.mWD_ValeurRemise2.setValeur(0);
			this.mWD_IDTypeRemise2.setValeur(0);
			this.mWD_TypeRemise3.setValeur(1);
			this.mWD_ValeurRemise3.setValeur(0);
			this.mWD_IDTypeRemise3.setValeur(0);
			// écotaxe reprise uniquement en vente
			if (vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) {
				this.mWD_MntEcotaxeTTC_U.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc"));
			} else {
				this.mWD_MntEcotaxeTTC_U.setValeur(0);
			}
			// Construit infos utiles pour Taux TVA dans le TAG XML
			this.fWD_construit_TauxTvaXML(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument,this.mWD_IDTVANom);
			this.mWD_PxU_Achat_PourMargeFORCER.setValeur(false);
			this.fWD_cherchePrix_EnFonctionDomaine(vWD_LOCALE_MonDoc);
			// article de type 3 : type de remise repris du dépôt-vente
			if ((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(3)) & this.mWD_TypeRemise1.opEgal(1)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),  WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),  WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
				if (WDAPIHF.hTrouve().getBoolean()) {
					_DefaultSwitch2: {
					WDObjet _WDExpSelon3 = WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("typereductionremiseretrocession");
					if (_WDExpSelon3.opEgal(2)) {
						this.mWD_TypeRemise1.setValeur(3);
						this.mWD_TypeRemise2.setValeur(3);
						this.mWD_TypeRemise3.setValeur(3);
						break _DefaultSwitch2 ;
					}
					if (_WDExpSelon3.opEgal(3)) {
						this.mWD_TypeRemise1.setValeur(5);
						this.mWD_TypeRemise2.setValeur(5);
						this.mWD_TypeRemise3.setValeur(5);
						break _DefaultSwitch2 ;
					}
					if (_WDExpSelon3.opEgal(4)) {
						this.mWD_TypeRemise1.setValeur(7);
						this.mWD_TypeRemise2.setValeur(7);
						this.mWD_TypeRemise3.setValeur(7);
					}
					}
				}
			}
			this.mWD_Longueur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("longueur"));
			this.mWD_Largeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("largeur"));
			this.mWD_Hauteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("hauteur"));
			this.mWD_UniteLLH.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("UniteLongueur"), new WDChaineU("ARTICLE"), new WDEntier4(3)));
			this.mWD_PoidsBrut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("poidsbrut"));
			this.mWD_PoidsNet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("poidsnet"));
			this.mWD_Tare.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tare"));
			this.mWD_UnitePoids.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("unitepoids"));
			this.mWD_NbLitre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("volumebouteille"));
			this.mWD_NbPointsBonAchat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("valeurbonachat"));
			this.mWD_ArticleGratuit.setValeur(vWD_sGratuit);
			if (this.mWD_ArticleGratuit.opEgal(1)) {
				this.mWD_Designation.setValeur(new WDChaineU("(GRATUIT)").opPlus(this.mWD_Designation));
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mvtcagnotte").opDiff(0)) {
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(this.mWD_InfosXML, new WDChaineU("MvtCagnotte"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mvtcagnotte"));
			} else {
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(this.mWD_InfosXML, new WDChaineU("MvtCagnotte"), new WDChaineU(""));
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite").opDiff(0)) {
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(this.mWD_InfosXML, new WDChaineU("NbPointsFidelite"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbpointsfidelite"));
			} else {
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(this.mWD_InfosXML, new WDChaineU("NbPointsFidelite"), new WDChaineU(""));
			}
			this.fWD_calculMvtStock(vWD_LOCALE_MonDoc);
			if (this.mWD_MvtStock.getBoolean()) {
				this.mWD_DateMvtStock.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
			}
			this.mWD_TypeLivraisonEnlevement.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeLivraisonEnlevement);
			this.mWD_DateheureMvtStockPrevue.setValeur(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue);
			this.mWD_DateHeureCreation.setValeur(WDAPIDate.dateHeureSys()) ;
			if (vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) {
				this.fWD_recherche_PxUnitairePourMarge(vWD_LOCALE_MonDoc);
			} else {
				this.mWD_PxU_Achat_PourMarge.setValeur(0) ;
			}
			this.mWD_LigneTransformee.setValeur(false);
			this.mWD_NumeroSerieLot.setValeur("");
			this.mWD_IDPrestataire.setValeur(0);
			this.mWD_IDAnimal.setValeur(0);
			this.mWD_IDLigneMaitre.setValeur(0); // si 0 => n'EST PAS UN composant d'une ligne MERE
			this.mWD_PourcentageComposant.setValeur(0); //Si composants => % du composant
			this.mWD_LigneValorisee.setValeur(true);
			this.fWD_calculMontantLIGNE();
			if (this.mWD_ENTETE_Domaine.opEgal("VTE")) {
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandeanimal").opEgal(true)) {
					// a programmer
				}
				if ((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0)) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("operationabonnement").opDiff(0)) {
					// a programmer
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandeprestataire").opEgal(true)) {
					// a programmer
				}			
			}
			if (vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & vWD_sNiveauRecursivite.opEgal(0)) {
				// a programmer
			}
			this.mWD_NumNiveau.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("numniveau")); 
			if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("RESTAURATION_BoutonSuite"), new WDChaineU("PLAN_SALLE"), new WDEntier4(0)).opEgal(1)) {
				this.mWD_NumNiveau.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_InfosXML, new WDChaineU("NiveauSuite"))); 
			}
			if (vWD_LOCALE_MonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & this.mWD_IDARTICLE.opSup(0) && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("demandercuisson").opEgal(true)) {
				// a programmer
			}
			return new WDBooleen(true);
		}
		finally {
			finExecMethodeClasse();
		}
	}
}
