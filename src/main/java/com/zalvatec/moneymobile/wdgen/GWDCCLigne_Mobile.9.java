package com.zalvatec.moneymobile.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/*Class "Ligne"*/
/*Nom natif JAVA : GWDCCLigne_Mobile*/
class GWDCCLigne_Mobile extends WDClasse {

	
	/* Propriétés */
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	/**
	 * Rounded-up package count. For example, 10 with colisage 4 gives 3, and 8 with colisage 4
	 * gives 2. A colisage of 0 gives 0 and avoids a division by zero.
	 */
	public WDObjet mWD_QuantiteNbColis = new WDEntier4();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteColisage = new WDReel();
	public WDObjet mWD_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_QuantiteFacturee = new WDReel();
	public WDObjet mWD_QuantiteAbonnement = new WDEntier8();
	/**
	 * Codes 1 to 9 choose how QuantiteFacturee is derived from QuantiteSaisie.
	 */
	public WDObjet mWD_PrixSaisieAu = new WDEntier8();
	public WDObjet mWD_Longueur = new WDReel();
	public WDObjet mWD_Largeur = new WDReel();
	public WDObjet mWD_Hauteur = new WDReel();
	public WDObjet mWD_PoidsNet = new WDReel();
	/**
	 * Letters M, G, K, Q and T are read by PrixSaisieAu codes 2 to 5. Any other value applies
	 * PoidsNet with no factor.
	 */
	public WDObjet mWD_UnitePoids = new WDChaineU();
	public WDObjet mWD_NbLitre = new WDReel();
	/**
	 * When MvtStock is true and this is not a valid date, it is filled through a fallback chain.
	 * It is never left invalid in that case.
	 */
	public WDObjet mWD_DateMvtStock = new WDDate();
	public WDObjet mWD_MvtStock = new WDBooleen();
	public WDObjet mWD_DateheureMvtStockPrevue = new WDDateHeure();
	/**
	 * A value of 6 treats the line as a financial document, so no stock movement is kept.
	 */
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier4();
	/**
	 * A value of 1 stops the calculation after rounding, with no stock quantity and no stock flag.
	 */
	public WDObjet mWD_ArticleGratuit = new WDEntier4();
	/**
	 * "STK", "ACH" and "VTE" decide the sign of QuantiteMvtStock. Only "VTE" computes
	 * QuantiteAbonnement from the article's operationabonnement.
	 */
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();
	
	/* fonctions : WF_enregistreLIGNE(WOPT) */
	public WDObjet fWD_enregistreLIGNE(WDObjet vWD_sDoc)
	{
		// Delegates with the mode "COMPLET".
		return fWD_enregistreLIGNE(vWD_sDoc, new WDChaineU("COMPLET"));
	}
	
	/* Procédure : WM_CalculMvtStock(POPT sMonDoc) */
	public void fWD_calculMvtStock(WDObjet vWD_sMonDoc)
	{
		// Paired with finExecMethodeClasse in the finally block, so every early return below still
		// closes the method context.
		initExecMethodeClasse("CalculMvtStock");
		try {
			/* Déclaration des variables locales */
			WDObjet vWD_pQte = new WDReel();
			// Billed quantity in the unit chosen by PrixSaisieAu. It is copied to QuantiteFacturee
			// and drives QuantiteMvtStock and QuantiteAbonnement.
			WDObjet vWD_pQtefacture = new WDReel();
			// Taken from the header when one is passed. Otherwise it is read from ENTETE by
			// IDENTETE. If no row is found, an error is shown and the method returns with MvtStock
			// already false.
			WDObjet vWD_pTypeDoc = new WDChaineU();
			// When true at the end, QuantiteMvtStock is set to 0 and MvtStock to false. Component
			// type 6 forces it true without reading the header.
			WDObjet vWD_pDocumentFinancier = new WDBooleen();
			/* Traitement du paramètre sMonDoc (entête du document) */
			WDObjet entete=WDParametre.traiterParametreClasse(vWD_sMonDoc, 1,false,GWDCCEntete_Mobile.class, 37);
			/* Affectation de valeur */
			/*<QuantiteSaisie>*/
				vWD_pQte.setValeur(/*QuantiteSaisie*/mWD_QuantiteSaisie);
				/* Conditionnelle SI */
				if (mWD_QuantiteColisage.opEgal(0)) {
					/*<QuantiteColisage> vaut Nul*/
					/* Affectation de valeur */
					mWD_QuantiteNbColis.setValeur(0);
				}
				else {
					/*<QuantiteColisage> contient une valeur*/
					/* Conditionnelle SI */
					if (mWD_QuantiteSaisie.opMod(mWD_QuantiteColisage).opEgal(0)) {
						/*le modulo de Quantité saisie et quantité colisage est égal à Zéro*/
						/* Affectation de valeur */
						mWD_QuantiteNbColis.setValeur(mWD_QuantiteSaisie.opDiv(mWD_QuantiteColisage));
					}
					else {
						/*le modulo de Quantité saisie et quantité colisage est différent de Zéro*/
						/* Affectation de valeur */
						mWD_QuantiteNbColis.setValeur(WDAPIMath.partieEntiere(mWD_QuantiteSaisie.opDiv(mWD_QuantiteColisage)).opPlus(1));
					}
				}
			/* Conditionnelle selon */
			WDObjet prixSaisieAu = mWD_PrixSaisieAu;
			// Codes 1 to 9 select how the billed quantity is derived. Any other code bills
			// QuantiteSaisie as is. For code 7, only UniteLongueur 1, 2 or 3 assigns a value, e.g.
			// 5 × 1200 / 1000 = 6 for code 1. Any other setting leaves the billed quantity at 0.
			if (prixSaisieAu.opEgal(1)) {
				/*Unité*/
				/* Affectation de valeur */
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie);
			} else if (prixSaisieAu.opEgal(2)) {
				/*Poids*/
				/* Conditionnelle selon */
				WDObjet unitePoids = mWD_UnitePoids;
				// Factors applied to PoidsNet: M /1000, G ×1, K ×1000, Q ×100000, T ×1000000. For
				// example, 3 × 2 with "K" gives 6000. An unknown unit uses PoidsNet unchanged.
				if (unitePoids.opEgal("M")) {
					/*Milligramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (unitePoids.opEgal("G")) {
					/*Gramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet));
				} else if (unitePoids.opEgal("K")) {
					/*Kilogramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(1000)));
				} else if (unitePoids.opEgal("Q")) {
					/*Quintal*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(1000).opMult(100)));
				} else if (unitePoids.opEgal("T")) {
					/*Tonne*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(1000).opMult(1000)));
				} else {
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet));
				}
			} else if (prixSaisieAu.opEgal(3)) {
				/*Volume*/
				/* Conditionnelle selon */
				WDObjet unitePoids = mWD_UnitePoids;
				// Factors applied to PoidsNet: M /100000, G /100, K ×10, Q ×1000, T ×10000.
				if (unitePoids.opEgal("M")) {
					/*Milligramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(100000)));
				} else if (unitePoids.opEgal("G")) {
					/*Gramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(100)));
				} else if (unitePoids.opEgal("K")) {
					/*Kilogramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(10)));
				} else if (unitePoids.opEgal("Q")) {
					/*Quintal*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(10).opMult(100)));
				} else if (unitePoids.opEgal("T")) {
					/*Tonne*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(10).opMult(1000)));
				} else {
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet));
				}
			} else if (prixSaisieAu.opEgal(4)) {
				/*Densité*/
				/* Conditionnelle selon */
				WDObjet unitePoids = mWD_UnitePoids;
				// Factors applied to PoidsNet: M /1000000, G /1000, K ×1, Q ×100, T ×1000.
				if (unitePoids.opEgal("M")) {
					/*Milligramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(1000000)));
				} else if (unitePoids.opEgal("G")) {
					/*Gramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (unitePoids.opEgal("K")) {
					/*Kilogramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet));
				} else if (unitePoids.opEgal("Q")) {
					/*Quintal*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(100)));
				} else if (unitePoids.opEgal("T")) {
					/*Tonne*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opMult(1000)));
				} else {
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet));
				}
			} else if (prixSaisieAu.opEgal(5)) {
				/*Ppm*/
				/* Conditionnelle selon */
				WDObjet unitePoids = mWD_UnitePoids;
				// Factors applied to PoidsNet: M /1000000000, G /1000000, K /1000, Q /10, T ×1.
				// The long literal keeps the largest divisor an explicit long.
				if (unitePoids.opEgal("M")) {
					/*Milligramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(1000000000L)));
				} else if (unitePoids.opEgal("G")) {
					/*Gramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(1000000)));
				} else if (unitePoids.opEgal("K")) {
					/*Kilogramme*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(1000)));
				} else if (unitePoids.opEgal("Q")) {
					/*Quintal*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet.opDiv(10)));
				} else if (unitePoids.opEgal("T")) {
					/*Tonne*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet));
				} else {
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_PoidsNet));
				}
			} else if (prixSaisieAu.opEgal(6)) {
				/*Litre*/
				/* Affectation de valeur */
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_NbLitre));
			} else if (prixSaisieAu.opEgal(7)) {
				/*Linéaire*/
				/* Affectation de valeur */
				WDObjet uniteLongueur = GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("UniteLongueur"), new WDChaineU("ARTICLE"), new WDEntier4(3));
				/* Conditionnelle SI */
				if (uniteLongueur.opEgal(1)) {
					/*<gsParam> est égal à "MM"*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_Longueur).opDiv(1000));
				} else if (uniteLongueur.opEgal(2)) {
					/*<gsParam> est égal à "CM"*/
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_Longueur).opDiv(100));
				} else if (uniteLongueur.opEgal(3)) {
					/* Affectation de valeur */
					vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_Longueur));
				}
			} else if (prixSaisieAu.opEgal(8)) {
				/*Surface*/
				/* Affectation de valeur */
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_Longueur).opMult(mWD_Largeur));
			} else if (prixSaisieAu.opEgal(9)) {
				/*Volume*/
				/* Affectation de valeur */
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie.opMult(mWD_Longueur).opMult(mWD_Largeur).opMult(mWD_Hauteur));
			} else {
				/* Affectation de valeur */
				vWD_pQtefacture.setValeur(mWD_QuantiteSaisie);
			}
			/* Conditionnelle selon */
			WDObjet domaine = mWD_ENTETE_Domaine;
			// The domain sets the sign of the stock quantity: ACH is positive and VTE is negative.
			// STK follows the status typees, and an unknown status gives a positive value. For an
			// STK status whose typedocument is "IN", QuantiteMvtStock is left as it was. Any other
			// domain sets only QuantiteFacturee and leaves QuantiteMvtStock and QuantiteAbonnement
			// untouched. The status search moves the current record of statutdocument.
			if (domaine.opEgal("STK")) {
				/*STOCK*/
				/*les inventaires ont une particularité, la quantité en stock est différente de la quantité saisie, il faut décrémenter la quantité en stock*/
				/* Lecture d'enregistrement */
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("statutdocument"), WDAPIHF.getRubriqueSansCasseNiAccent("idstatutdocument"), entete.checkType(GWDCCEntete_Mobile.class).mWD_IDStatutDocument);
				/* Conditionnelle SI */
				if (!WDAPIHF.hTrouve().getBoolean()) {
					/*Statut non retrouvé*/
					/* Affectation de valeur */
					mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
				} else {
					/*Statut retrouvé*/
					/* Conditionnelle SI */
					if (WDAPIHF.getFichierSansCasseNiAccent("statutdocument").getRubriqueSansCasseNiAccent("typedocument").opDiff("IN")) {
						/*le document n'est pas un invetaire*/
						/* Conditionnelle selon */
						WDObjet typeEs = WDAPIHF.getFichierSansCasseNiAccent("statutdocument").getRubriqueSansCasseNiAccent("typees");
						// Type 2 negates the quantity. Type 1 and any other value keep it
						// positive.
						if (typeEs.opEgal(1)) {
							/*Entrée*/
							/* Affectation de valeur */
							mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
						} else if (typeEs.opEgal(2)) {
							/*Sortie*/
							/* Affectation de valeur */
							mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture.opMoinsUnaire());
						} else {
							/* Affectation de valeur */
							mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
						}
					}
				}
				/* Affectation de valeur */
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				/* Affectation de valeur */
				mWD_QuantiteAbonnement.setValeur(0);
			} else if (domaine.opEgal("ACH")) {
				/*ACHAT*/
				/* Affectation de valeur */
				mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture);
				/* Affectation de valeur */
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				/* Affectation de valeur */
				mWD_QuantiteAbonnement.setValeur(0);
			} else if (domaine.opEgal("VTE")) {
				/*VENTE*/
				/* Affectation de valeur */
				mWD_QuantiteMvtStock.setValeur(vWD_pQtefacture.opMoinsUnaire());
				/* Affectation de valeur */
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
				/* Affectation de valeur */
				mWD_QuantiteAbonnement.setValeur(0);
				/* Conditionnelle SI */
				if (!WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opEgal(mWD_IDARTICLE) & mWD_IDARTICLE.opSup(0)) {
					/*l'article n'est pas en record courant*/
					/*l'article n'est pas 0*/
					/* Lecture d'enregistrement */
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
					/* Conditionnelle SI */
					if (!WDAPIHF.hTrouve().getBoolean()) {
						/*pas trouvé*/
						/* Sortie de traitement */
						return;
					}
				}
				/* Affectation de valeur */
				mWD_QuantiteAbonnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("operationabonnement").opMult(vWD_pQtefacture));
			} else {
				/* Affectation de valeur */
				this.mWD_QuantiteFacturee.setValeur(vWD_pQtefacture);
			}
			/* Affectation de valeur */
			WDObjet mWD_QuantiteFacturee = this.mWD_QuantiteFacturee;
			// Only QuantiteFacturee is rounded, to gNbDecimaleQte decimals, e.g. 2.34567 with 2
			// decimals gives 2.35. QuantiteMvtStock keeps the unrounded value. A failed article
			// lookup in the VTE branch returns before this point, so rounding is skipped there.
			mWD_QuantiteFacturee.setValeur(WDAPIMath.arrondi(mWD_QuantiteFacturee, GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));
			/* Conditionnelle SI */
			if (mWD_ArticleGratuit.opEgal(1)) {
				/*L'article du document fait partie d'un lot et cet article n'est pas facturé*/
				/* Affectation de valeur */
				mWD_QuantiteMvtStock.setValeur(0);
				/* Affectation de valeur */
				mWD_MvtStock.setValeur(false);
				/* Sortie de traitement */
				return;
			}
			/* Conditionnelle SI */
			if (mWD_TypeComposantNomenclature.opEgal(6)) {
				/*NE PAS AFFICHER LES COMPOSANT DU KIT*/
				/* Affectation de valeur */
				vWD_pDocumentFinancier.setValeur(true);
			} else {
				/* Conditionnelle SI */
				if (!entete.isNull()) {
					/*entête renseigné*/
					/* Affectation de valeur */
					vWD_pTypeDoc.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
					/* Affectation de valeur */
					vWD_pDocumentFinancier.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier);
				} else {
					/*entête non renseigné*/
					/* Déclaration des variables locales */
					WDObjet vWD_REQ_Type = new WDSourceDonnees("REQ_Type");
					/* Execution d'une requete SQL */
					WDAPIHF.hExecuteRequeteSQL(vWD_REQ_Type, new WDEntier4(0), new WDChaineU("SELECT TypeDocument , DocumentFinancier FROM ENTETE WHERE IDEntete=").opPlus(mWD_IDENTETE));
					/* Lecture du 1er enregistrement de la source */
					WDAPIHF.hLitPremier(vWD_REQ_Type);
					/* Conditionnelle SI */
					if (WDAPIHF.hEnDehors().getBoolean()) {
						/* Appel d'API : Affiche un message d'erreur */
						WDAPIDialogue.erreur("Impossible de retrouver l\u2019ent\u00eate");
						/* Sortie de traitement */
						return;
					}
					/* Affectation de valeur */
					vWD_pTypeDoc.setValeur(vWD_REQ_Type.get("TypeDocument"));
					/* Affectation de valeur */
					vWD_pDocumentFinancier.setValeur(vWD_REQ_Type.get("DocumentFinancier"));
				}
			}
			/* Affectation de valeur */
			mWD_MvtStock.setValeur(false);
			/* Conditionnelle SI */
			if (mWD_IDARTICLE.opSup(0)) {
				/*l'article est renseigné, On va tester si l'article gere le stock*/
				/* Conditionnelle SI */
				if (!WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opEgal(mWD_IDARTICLE)) {
					/*Pas en current*/
					/* Lecture d'enregistrement */
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
					/* Conditionnelle SI */
					if (!WDAPIHF.hTrouve().getBoolean()) {
						/*pas trouvé*/
						/* Sortie de traitement */
						return;
					}
				}
				/* Conditionnelle SI */
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("suivistock").getBoolean()) {
					/*l'article gere le stock*/
					/* Conditionnelle selon */
					WDObjet typeDoc = vWD_pTypeDoc;
					// MvtStock ends true only when the article id is above 0, the article is
					// found, suivistock is set and the type is listed here. It then fills
					// DateMvtStock from the first valid date, in this order: the line's own date,
					// the date part of DateheureMvtStockPrevue, the header's planned delivery
					// date, the header's document date, and finally the system date. A financial
					// document later clears the flag and zeroes the quantity, but keeps the filled
					// date.
					if (typeDoc.opEgal("ST") || typeDoc.opEgal("IN") || typeDoc.opEgal("TR") || typeDoc.opEgal("OF")) {
						/*Document de stock*/
						/* Affectation de valeur */
						mWD_MvtStock.setValeur(true);
					} else if (typeDoc.opEgal("DE") || typeDoc.opEgal("RD") || typeDoc.opEgal("FAD")) {
						/*Document de demande d'achat*/
						/* Affectation de valeur */
						mWD_MvtStock.setValeur(true);
					} else if (typeDoc.opEgal("RS") || typeDoc.opEgal("BL")) {
						/*Réserveration de stock ou bon de livraison*/
						/* Affectation de valeur */
						mWD_MvtStock.setValeur(true);
					} else if (typeDoc.opEgal("FAT") || typeDoc.opEgal("FAC") || typeDoc.opEgal("ATT")) {
						/*Facture directe, facture d'achat, document d'attente*/
						/* Affectation de valeur */
						mWD_MvtStock.setValeur(true);
					}
				}
			}
			/* Conditionnelle SI */
			if ((mWD_MvtStock.opEgal(true) & !WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean())) {
				/*Mvt de stock renseigné et la date renseignée dans la ligne est null*/
				/* Conditionnelle SI */
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					/* Affectation de valeur */
					mWD_DateMvtStock.setValeur(mWD_DateheureMvtStockPrevue.getProp(EWDPropriete.PROP_PARTIEDATE));
				}
				/* Conditionnelle SI */
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					/* Affectation de valeur */
					mWD_DateMvtStock.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue.getProp(EWDPropriete.PROP_PARTIEDATE));
				}
				/* Conditionnelle SI */
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					/* Affectation de valeur */
					mWD_DateMvtStock.setValeur(entete.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
				}
				/* Conditionnelle SI */
				if (!WDAPIDate.dateValide(mWD_DateMvtStock).getBoolean()) {
					/* Affectation de valeur */
					mWD_DateMvtStock.setValeur(WDAPIDate.dateSys());
				}
			}
			/* Conditionnelle SI */
			if (vWD_pDocumentFinancier.opEgal(true)) {
				/*document financier*/
				/* Affectation de valeur */
				mWD_QuantiteMvtStock.setValeur(0);
				/* Affectation de valeur */
				mWD_MvtStock.setValeur(false);
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}


	
} 	/* Fin classe GWDCCLigne_Mobile */
