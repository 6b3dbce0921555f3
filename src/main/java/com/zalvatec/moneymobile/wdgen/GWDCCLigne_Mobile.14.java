package com.zalvatec.moneymobile.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * A document line held in memory. The ENTETE fields copy the header's domain, type and date, and
 * the quantity methods save the line after each change.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	// Propriétés
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_IDLIGNE = new WDEntier8();
	public WDObjet mWD_LigneSousTotal = new WDBooleen();
	public WDObjet mWD_AvecComposant = new WDEntier8();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteAbonnement = new WDEntier8();
	public WDObjet mWD_LigneTransformee = new WDBooleen();
	public WDObjet mWD_CodeSTOCK = new WDChaineU();
	public WDObjet mWD_MvtStock = new WDBooleen();
	public WDObjet mWD_IDLigneMaitre = new WDEntier8();
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier4();
	public WDObjet mWD_PourcentageComposant = new WDReel();
	/**
	 * Filled by fWD_chargeLigne, either from the header object passed in or from the entete file's
	 * current record.
	 */
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();
	public WDObjet mWD_ENTETE_TypeDocument = new WDChaineU();
	public WDObjet mWD_ENTETE_DateDocument = new WDDate();
	
	
	public WDObjet fWD_formatRemiseTXT()
	{
		// The no-argument form passes false as the flag.
		return fWD_formatRemiseTXT(new WDBooleen(false));
	}
	
	
	//------------------------------------------------------------------------------------
	// fWD_ChargeLigne
	public WDObjet fWD_chargeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne)
	{
		// Every exit path must reach the finExecMethodeClasse call in the finally block, so this
		// method is paired with it.
		initExecMethodeClasse("ChargeLigne");
		try
		{
			// Paramètres
			vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			vWD_sIDLigne = WDParametre.traiterParametre(vWD_sIDLigne, 2, false, 9);
			
			// Code
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), vWD_sIDLigne);
			// When no line matches the id, it returns false and leaves every field unchanged.
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				return new WDBooleen(false);
			}
			mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
			// With no header object, the header values come from whatever record is current in the
			// entete file.
			if (vWD_sMonDoc.isNull())
			{
				mWD_ENTETE_Domaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
				mWD_ENTETE_DateDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
				mWD_ENTETE_TypeDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
			}
			else
			{
				mWD_ENTETE_Domaine.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_Domaine);
				mWD_ENTETE_DateDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);
				mWD_ENTETE_TypeDocument.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument);
			}
			// Copies the rest of the ligne record into the properties after the header fields are
			// set.
			fWD_fichierVersClasse();
			
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	//------------------------------------------------------------------------------------
	// fWD_ChangeQuantite
	public WDObjet fWD_changeQuantite(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelleQte, WDObjet vWD_sQteAjoute)
	{
		WDObjet vWD_pRetour;
		initExecMethodeClasse("ChangeQuantite");
		try
		{
			// Variables locales
			WDObjet vWD_SAVE_QuantiteSaisie = new WDReel();
			WDObjet vWD_pNouvelleQuantite = new WDReel();
			WDObjet vWD_pDifferenceQuantite = new WDReel();
			vWD_pRetour = new WDBooleen();
			
			// Paramètres
			vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			
			// Code
			// divers
			if (mWD_IDLIGNE.opInfEgal(0))
			{
				vWD_pRetour = new WDBooleen(false);
				return vWD_pRetour;
			}
			if (mWD_LigneSousTotal.opEgal(true))
			{
				vWD_pRetour = new WDBooleen(false);
				return vWD_pRetour;
			}
			if (mWD_LigneTransformee.opEgal(true))
			{
				vWD_pRetour = new WDBooleen(false);
				return vWD_pRetour;
			}
			if (mWD_IDARTICLE.opInfEgal(0))
			{
				//si l'ID ARTICLE est inexistant, c'est sans doute une ligne libre
				vWD_pRetour = new WDBooleen(false);
				return vWD_pRetour;
			}
			
			// The old quantity is kept so fWD_suite_ChangementQuantite can restore it if the stock
			// check refuses the change.
			vWD_SAVE_QuantiteSaisie.setValeur(mWD_QuantiteSaisie);
			//Détermination de la nouvelle quantité cumulée ou forcée
			vWD_pNouvelleQuantite.setValeur(0);
			
			// A non-zero sNouvelleQte replaces the quantity. Zero means add sQteAjoute instead.
			// With 3 entered, (7, x) gives 7 and (0, 2) gives 5. To reach zero, pass 0 and an
			// amount equal to minus the current quantity.
			if (vWD_sNouvelleQte.opDiff(0))
			{
				vWD_pNouvelleQuantite.setValeur(vWD_sNouvelleQte);
			}
			else
			{
				vWD_pNouvelleQuantite.setValeur(mWD_QuantiteSaisie.opPlus(vWD_sQteAjoute));
			}
			
			// Subscription articles refuse a negative result before anything is changed.
			if (vWD_pNouvelleQuantite.opInf(0) &  mWD_QuantiteAbonnement.opDiff(0))
			{
				//un article en abonnement ne peut avoir une quantité négative
				WDAPIDialogue.info("Pas de quantité négative sur un article [Abonnement]");
				vWD_pRetour = new WDBooleen(false);
				return vWD_pRetour;
			}
			//Sauvegarde de la différence (peut être positive, négative) entre l'ancienne et la nouvelle quantité
			vWD_pDifferenceQuantite.setValeur(vWD_pNouvelleQuantite.opMoins(mWD_QuantiteSaisie));
			mWD_QuantiteSaisie.setValeur(vWD_pNouvelleQuantite);
			//Met à jour le mouvement de stock, le montant ligne et le montant TVA de la ligne
			fWD_calculMvtStock(vWD_sMonDoc);
			fWD_calculMontantLIGNE();
			//Sauvegarde de la ligne
			fWD_enregistreLIGNE(vWD_sMonDoc);
			
			// The result is false when the negative-stock rule rejects the change, after the old
			// quantity has been put back.
			vWD_pRetour.setValeur(fWD_suite_ChangementQuantite(vWD_sMonDoc, vWD_SAVE_QuantiteSaisie));
		}
		finally
		{
			finExecMethodeClasse();
		}
		return vWD_pRetour;
	}
	
	
	//------------------------------------------------------------------------------------
	// fWD_Suite_ChangementQuantite
	public WDObjet fWD_suite_ChangementQuantite(WDObjet vWD_sMonDoc, WDObjet vWD_AncienneQte)
	{
		initExecMethodeClasse("Suite_ChangementQuantite");
		try
		{
			// Variables locales
			WDObjet vWD_pDifferenceQuantite = new WDReel();
			
			// Paramètres
			vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			
			// Code
			vWD_pDifferenceQuantite.setValeur(mWD_QuantiteSaisie.opMoins(vWD_AncienneQte));
			
			//---------------------------------------------------------
			// IDARTICLE
			if (mWD_IDARTICLE.opSup(0))
			{
				//On positionne le fichier article sur l'article concerné (normalement la requête doit le trouver)
				if (mWD_IDARTICLE.opDiff(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")))
				{
					// Later reads of article fields depend on this positioning. If the article is
					// not found, the record is reset so another article's values are not used.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
					if (!WDAPIHF.hTrouve().getBoolean())
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
					}
				}
				
				// SOUS-ARTICLES condéré
				WDObjet vWD_pIDNomenclatureArticle = new WDEntier8();
				vWD_pIDNomenclatureArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idnomenclatureprincipale"));
				WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
				WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
				// For component modes 1 to 3, each child line except type 6 follows the parent.
				// Each child change runs this method again for that child, so nested components
				// cascade.
				if (mWD_AvecComposant.opSupEgal(1) &  mWD_AvecComposant.opInfEgal(3))
				{
					if (WDAPISQLWS.sqlExec(new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND TypeComposantNomenclature<>6").getString(), "REQ_UP").getBoolean())
					{
						WDAPISQLWS.sqlPremier("REQ_UP");
						while (!WDAPISQL.EnDehors.getBoolean())
						{
							// Instanciation de la ligne correspondant a l'idLigne RetournéE par la requete
							vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(WDAPISQLWS.sqlCol("REQ_UP", 1)));
							if (!vWD_sousLigne.isNull())
							{
								//Cas ou il y a une opération de vente possible sur la ligne fille
								if (vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.opEgal(1))
								{
									// Type 1 children take the parent's quantity as is.
									vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_sMonDoc, mWD_QuantiteSaisie, new WDEntier4(0));
									vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_sMonDoc);
									vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
									vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_sMonDoc);
								}
								else
								{
									// Other children look up their nomenclature entry by the
									// parent's main nomenclature, the child article and its range
									// detail. They are updated only when that entry has a variable
									// quantity.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature"), WDAPIHF.getRubriqueSansCasseNiAccent("knomart2"), new WDSerie(new WDObjet[]{vWD_pIDNomenclatureArticle, vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE, vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDArticleGammeDetail}));
									if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature")).getBoolean()) && WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("quantitevariable").opEgal(true))
									{
										WDObjet vWD_pNouvelleQte = new WDReel();
										vWD_pNouvelleQte.setValeur(0);
										vWD_pNouvelleQte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("qtecomposant"));
										if (WDAPIHF.getFichierSansCasseNiAccent("articlenomenclature").getRubriqueSansCasseNiAccent("quantitevariable").opEgal(true))
										{
											// The component quantity is scaled by the parent's.
											// For example, 2 per unit times 5 entered gives 10.
											vWD_pNouvelleQte.setValeur(vWD_pNouvelleQte.opMult(mWD_QuantiteSaisie));
										}
										vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_sMonDoc, vWD_pNouvelleQte, new WDEntier4(0));
										vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_sMonDoc);
										vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
										vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_sMonDoc);
									}
								}
							}
							WDAPISQLWS.sqlSuivant("REQ_UP");
						}
					}
				}
				
				//------------------------------------------------
				// Cas correspondant au composant nomenclature Promo
				if (mWD_AvecComposant.opEgal(4))
				{
					// In mode 4, child lines of type 11 or 12 take the parent's quantity.
					if (WDAPISQLWS.sqlExec(new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND (TypeComposantNomenclature=11 OR TypeComposantNomenclature=12 ) ").getString(), "REQ_UP2").getBoolean())
					{
						WDAPISQLWS.sqlPremier("REQ_UP2");
						while (!WDAPISQL.EnDehors.getBoolean())
						{
							// Instanciation de la ligne correspondant a l'idLigne RetournéE par la requete
							vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(WDAPISQLWS.sqlCol("REQ_UP2", 1)));
							if (!vWD_sousLigne.isNull())
							{
								vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_sMonDoc, mWD_QuantiteSaisie, new WDEntier4(0));
								vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(vWD_sMonDoc);
								vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
								vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_sMonDoc);
							}
							WDAPISQLWS.sqlSuivant("REQ_UP2");
						}// //fin sur boucle lignes filles
					}
				}
				
				//CONTROLE LIGNE TRANSFERT//
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne_destination"), mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean() &  WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("gestionreliquat").opEgal(true))
				{
					//                        CONTROLE le RELIQUAT
				}
				
				
				//Si l'article est géré en stock
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("suivistock").opEgal(true))
				{
					// This runs after the line is saved, so the stock read below already includes
					// the new quantity.
					fWD_controleQteStock(vWD_sMonDoc);
					//Si l'article interdit la vente à stock négatif
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("interdirestocknegatif").opEgal(true) &  mWD_MvtStock.getBoolean())
					{
						WDObjet vWD_pStockReelArticle = new WDReel();
						vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail));
						if (vWD_pStockReelArticle.opInf(0))
						{
							WDAPIDialogue.avertissement("Stock négatif interdit sur cet article !!!", new String[]{"", new WDChaineU("Désignation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString()});
							WDObjet vWD_pAnnuleChangementQte = new WDBooleen();
							vWD_pAnnuleChangementQte.setValeur(false);
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
							// Only an administrator who answers yes keeps the change. Every other
							// user is always refused.
							if (WDAPIHF.hTrouve().getBoolean() &  WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").getBoolean())
							{
								if (!WDAPIDialogue.ouiNon("Forcer la vente ?").getBoolean())
								{
									vWD_pAnnuleChangementQte.setValeur(true);
								}
							}
							else
							{
								vWD_pAnnuleChangementQte.setValeur(true);
							}
							
							if (vWD_pAnnuleChangementQte.getBoolean())
							{
								//Rétablissement de la quantité précédente
								mWD_QuantiteSaisie.setValeur(vWD_AncienneQte);
								fWD_calculMvtStock(vWD_sMonDoc);
								fWD_calculMontantLIGNE();
								fWD_enregistreLIGNE(vWD_sMonDoc);
								return new WDBooleen(false);
							}
						}
					}
				}
				
				//------------------------------------------------
				// Cas correspondant au composant nomenclature Kit
				if (mWD_AvecComposant.opEgal(2))
				{
					//FAIRE VARIANT 10
				}
				// Ce cas old correspondant au composant nomenclature Kit il y a une ligne maitre sans pourcentage
				if (mWD_IDLigneMaitre.opSup(0) &  mWD_PourcentageComposant.opEgal(-1))
				{
					vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(mWD_IDLigneMaitre));
				}
				//------------------------------------------------
				// Cas correspondant au composant nomenclature Variante.. ou autres avec une ligne maitre mais avec % sur prix article
				if (mWD_IDLigneMaitre.opSup(0) & mWD_PourcentageComposant.opEgal(0))
				{
					vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(mWD_IDLigneMaitre));
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return new WDBooleen(true);
	}
	
	
	//------------------------------------------------------------------------------------
	// fWD_FormatLigneTable
	public WDObjet fWD_formatLigneTable(WDObjet vWD_sTypeDocument, WDObjet vWD_sAfficherHT_TTC, WDObjet vWD_sEditionChiffree)
	{
		initExecMethodeClasse("FormatLigneTable");
		try
		{
			// Always delegates to the NF525 formatter.
			return fWD_formatLigneTable_NF525(vWD_sTypeDocument, vWD_sAfficherHT_TTC, vWD_sEditionChiffree);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	public WDObjet fWD_formatLigneTable(WDObjet vWD_sTypeDocument, WDObjet vWD_sAfficherHT_TTC)
	{
		// The two-argument form defaults sEditionChiffree to true.
		return fWD_formatLigneTable(vWD_sTypeDocument, vWD_sAfficherHT_TTC, new WDBooleen(true));
	}
	
}
