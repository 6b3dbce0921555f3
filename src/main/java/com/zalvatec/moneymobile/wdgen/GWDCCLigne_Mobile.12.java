package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * This holds one document line as loaded fields. Its supprime method removes the line together
 * with the records linked to it.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDLIGNE = new WDEntier8();
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
	public WDObjet mWD_CodeArticle = new WDChaineU();
	public WDObjet mWD_Designation = new WDChaineU();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_QuantiteAbonnement = new WDEntier8();
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();
	public WDObjet mWD_PrixBrutHT = new WDMonetaire();
	public WDObjet mWD_PrixNetHT = new WDMonetaire();
	public WDObjet mWD_MontantHT = new WDMonetaire();
	public WDObjet mWD_MontantTTC = new WDMonetaire();
	public WDObjet mWD_LigneTransformee = new WDBooleen();
	public WDObjet mWD_CodeSTOCK = new WDChaineU();
	public WDObjet mWD_MvtStock = new WDBooleen();
	public WDObjet mWD_IDPrestataire = new WDEntier8();
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();

	/**
	 * This deletes the line and undoes or removes the records that point at it. It returns false
	 * as soon as a check refuses the deletion or the line record cannot be removed, and true
	 * otherwise.
	 */
	public WDObjet fWD_supprime(WDObjet vWD_sForceSuppressionApresEncaissement, WDObjet vWD_sAvecTraceLOG) {
		initExecMethodeClasse("Supprime");
		try {
			WDObjet vWD_pTypeArticle = new WDEntier4();
			WDObjet vWD_pCommentaire = new WDChaineU();
			WDObjet vWD_NumStatArticle = null;
			WDObjet vWD_NomPaton = null;
			WDObjet vWD_pQte = null;
			WDObjet vWD_gIDModeReg_ChequeCadeau = null;
			WDObjet vWD_REQ_SUP = null;
			WDObjet vWD_pStockReelArticle = null;

			// When omitted, this defaults to true. It only decides whether the deletion log entry
			// is written, not whether the line is deleted.
			WDObjet avecTraceLog = WDParametre.traiterParametre(vWD_sAvecTraceLOG, 2, false, 1);
			// Negative ids are refused, while zero passes this check.
			if (this.mWD_IDLIGNE.opInf(0))
			{
				return new WDBooleen(false);
			}
			// The header must exist. Its record stays loaded and is read again later for the
			// domain and the document type.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), this.mWD_IDENTETE);
			if (WDAPIHF.hTrouve().getBoolean() == false)
			{
				return new WDBooleen(false);
			}
			// If the article buffer already holds this article, the read is skipped. With no
			// article, the buffer is cleared so the fields read below do not come from an earlier
			// article.
			if (this.mWD_IDARTICLE.opSup(0))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(this.mWD_IDARTICLE))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), this.mWD_IDARTICLE);
					if (WDAPIHF.hTrouve().getBoolean() == false)
					{
						return new WDBooleen(false);
					}
				}
			}
			else
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
			}
			vWD_pTypeArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"));
			// Gift-cheque handling runs only when the sale settings name a gift-cheque article. If
			// the payment-mode setting is missing, its default 0 fails the > 0 test.
			if (this.mWD_IDARTICLE.opSup(0) & WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ArticleChequeCadeau"), new WDChaineU("VENTE"))).opSup(0))
			{
				vWD_gIDModeReg_ChequeCadeau = new WDEntier8();
				vWD_gIDModeReg_ChequeCadeau.setValeur(-1);
				vWD_gIDModeReg_ChequeCadeau.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ModeDeReglementChequeCadeau"), new WDChaineU("VENTE"), new WDEntier4(0)));
				if (vWD_gIDModeReg_ChequeCadeau.opSup(0))
				{
					// A cheque created by this line that already has a use date blocks the
					// deletion. An unused one is flagged as deleted and marked for web replication
					// instead of being erased.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"), WDAPIHF.getRubriqueSansCasseNiAccent("creepar_idligne"), this.mWD_IDLIGNE);
					if (WDAPIHF.hTrouve().getBoolean())
					{
						if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisele").getProp(EWDPropriete.PROP_PARTIEDATE)).getBoolean())
						{
							WDAPIDialogue.info("Impossible !!! Le chèque cadeau a déjà été utilisé");
							return new WDBooleen(false);
						}
						else
						{
							WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("enrsupprime").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("arepliquerweb").setValeur(true);
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getProp(EWDPropriete.PROP_NOM));
						}
					}
				}
			}
			// A line already carried into another document can no longer be deleted.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne_depart"), this.mWD_IDLIGNE);
			if (WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIDialogue.info("Interdit !", new String[]{"Cette ligne a déjà été transformée !!!"});
				return new WDBooleen(false);
			}
			// For a subscription article with a quantity, the subscriptions this line created are
			// deleted unless one of them was already used on a document. Without a quantity, the
			// subscriptions this line consumed are released.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0))
			{
				vWD_REQ_SUP = new WDSourceDonnees("REQ_SUP");
				if (this.mWD_QuantiteAbonnement.opSup(0))
				{
					WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUP, new WDEntier4(0), new WDChaineU("SELECT COUNT(*) as nb FROM AbonnementClient WHERE CreePar_IDLigne=").opPlus(this.mWD_IDLIGNE).opPlus(" AND UtiliseSur_IDDocument>0"));
					WDAPIHF.hLitPremier(vWD_REQ_SUP);
					// The count query returns one row, and val turns its nb column into a number.
					if (WDAPIChaine.val(vWD_REQ_SUP.get("nb")).opSup(0))
					{
						// If the subscription record is missing, its buffer is cleared so the
						// message shows a blank title instead of one left from an earlier read.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("abonnement"), WDAPIHF.getRubriqueSansCasseNiAccent("idabonnement"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement"));
						if (WDAPIHF.hTrouve().getBoolean() == false)
						{
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("abonnement"));
						}
						WDAPIDialogue.info(new WDChaineU("Cet abonnement a déjà été utilisé !!!\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("abonnement").getRubriqueSansCasseNiAccent("intituleabonnement")).getString());
						return new WDBooleen(false);
					}
					else if (this.mWD_QuantiteAbonnement.opSup(0))
					{
						WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUP, new WDEntier4(0), new WDChaineU("DELETE FROM AbonnementClient WHERE CreePar_IDLigne=").opPlus(this.mWD_IDLIGNE));
					}
				}
				else
				{
					if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUP, new WDEntier4(0), new WDChaineU("UPDATE AbonnementClient SET UtiliseLe='' , UtiliseSur_IDDocument=0 , UtiliseSur_IDLigne=0 WHERE UtiliseSur_IDLigne=").opPlus(this.mWD_IDLIGNE)).getBoolean() == false)
					{
						WDAPIDialogue.erreur("Erreur SQL");
						return new WDBooleen(false);
					}
				}
			}
			// Article types 3 to 6 have a retrocession record. Once it has a payment mode, the
			// record is kept and only a message is shown, and the deletion carries on.
			if (vWD_pTypeArticle.opSupEgal(3) & vWD_pTypeArticle.opInfEgal(6))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("retrocession"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignemouvement"), this.mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idmodereglement").opSup(0))
					{
						WDAPIDialogue.info(new WDChaineU("Le déposant a déjà été payé sur cet article\r\n").opPlus(this.mWD_Designation).getString());
					}
					else
					{
						GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getProp(EWDPropriete.PROP_NOM));
					}
				}
			}
			// Every loyalty record generated by this line is soft-deleted and saved. The next one
			// is then read on the same key until none remain.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignegeneree"), this.mWD_IDLIGNE);
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite")).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getRubriqueSansCasseNiAccent("enrsupprime").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getRubriqueSansCasseNiAccent("arepliquerweb").setValeur(1);
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite").getProp(EWDPropriete.PROP_NOM));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("clientsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignegeneree"));
			}
			// This removes a transfer record naming this line as destination. The source line of
			// that transfer then no longer fails the transformed check on idligne_depart.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne_destination"), this.mWD_IDLIGNE);
			if (WDAPIHF.hTrouve().getBoolean())
			{
				if (this.mWD_IDARTICLE.opSup(0) & this.mWD_QuantiteSaisie.opDiff(0) | this.mWD_IDARTICLE.opEgal(0))
				{
				}
				GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("ligne_transfert").getProp(EWDPropriete.PROP_NOM));
			}
			// Purchase and sale lines each drop their own purchase-sale link and their own side
			// record. The domain here comes from the line's own field.
			if (this.mWD_ENTETE_Domaine.opEgal("ACH"))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"), WDAPIHF.getRubriqueSansCasseNiAccent("idligneachat"), this.mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente").getProp(EWDPropriete.PROP_NOM));
				}
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignepiedach"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("lignepiedach").getProp(EWDPropriete.PROP_NOM));
				}
			}
			if (this.mWD_ENTETE_Domaine.opEgal("VTE"))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignevente"), this.mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("liaisonachatvente").getProp(EWDPropriete.PROP_NOM));
				}
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM));
				}
			}
			// Only sale lines of article type 2 or less that have a real article and are not
			// transformed return their quantity to the paton counter. The domain here is read from
			// the header record, not from the line's own copy.
			if (vWD_pTypeArticle.opInfEgal(2) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("VTE") & this.mWD_IDARTICLE.opSup(0) & this.mWD_LigneTransformee.opEgal(false))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(this.mWD_IDARTICLE))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), this.mWD_IDARTICLE);
					if (WDAPIHF.hTrouve().getBoolean())
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
					}
				}
				vWD_pQte = new WDEntier4();
				vWD_pQte.setValeur(0);
				vWD_NumStatArticle = new WDEntier4();
				// This setting picks which StatArticle field, 1 to 5, names the paton counter. The
				// default 6 lies outside that range, so the step is skipped when the setting is
				// absent.
				vWD_NumStatArticle.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_GERE_STOCK_PATON"), new WDChaineU("ECRANCUISINE"), new WDEntier4(6)));
				if (vWD_NumStatArticle.opSupEgal(1) & vWD_NumStatArticle.opInfEgal(5) && !WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString()).opEgalSouple(""))
				{
					vWD_NomPaton = new WDChaineU();
					// The field is read by name. For example, setting 2 reads
					// ARTICLE.StatArticle2, and a value X there gives the counter name PATON_X.
					vWD_NomPaton.setValeur(new WDChaineU("PATON_").opPlus(WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString())));
					vWD_pQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(vWD_NomPaton, new WDChaineU("PATON"), new WDEntier4(0)));
					// The line quantity is added back to the server counter. For example, a
					// counter of 10 and a quantity of 3 store 13.
					vWD_pQte.setValeur(vWD_pQte.opPlus(this.mWD_QuantiteSaisie));
					GWDCPProc_ALLMoney.fWD_fgEnregistreVariableServeur(new WDChaineU("PATON"), vWD_NomPaton, vWD_pQte);
				}
			}
			// The log text is built from this object's fields and the user record, so it does not
			// depend on the line record that is deleted below.
			vWD_pCommentaire.setValeur("Suppression d'une ligne\r\n");
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Utilisateur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")).opPlus("\r\n")));
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Document : ").opPlus(this.mWD_NumeroDocument).opPlus("\r\n")));
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("CodeStock : ").opPlus(this.mWD_CodeSTOCK).opPlus("\r\n")));
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("IDArticle : ").opPlus(this.mWD_IDARTICLE).opPlus("\r\n")));
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Réf : ").opPlus(this.mWD_CodeArticle).opPlus("\r\n")));
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Designation : ").opPlus(this.mWD_Designation).opPlus("\r\n")));
			vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Quantité : ").opPlus(this.mWD_QuantiteSaisie).opPlus("\r\n")));
			// A value of 1 labels the prices HT. Any other value labels the same PrixBrutHT and
			// PrixNetHT fields as TTC and uses MontantTTC for the total.
			if (this.mWD_LigneHT_TTC.opEgal(1))
			{
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Brut HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(this.mWD_PrixBrutHT, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Remise : ").opPlus(fWD_formatRemiseTXT()).opPlus("\r\n")));
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Net HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(this.mWD_PrixNetHT, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Montant HT : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(this.mWD_MontantHT, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
			}
			else
			{
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Brut TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(this.mWD_PrixBrutHT, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Remise : ").opPlus(fWD_formatRemiseTXT()).opPlus("\r\n")));
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prix Net TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(this.mWD_PrixNetHT, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Montant TTC : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(this.mWD_MontantTTC, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" €").opPlus("\r\n")));
			}
			if (this.mWD_IDPrestataire.opDiff(0))
			{
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus("\r\n"));
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), this.mWD_IDPrestataire);
				vWD_pCommentaire.setValeur(vWD_pCommentaire.opPlus(new WDChaineU("Prestataire : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")).opPlus("\r\n")));
			}
			// A voucher spent on this line is released: its use date and references are cleared
			// and it is marked for web replication. Vouchers of typebon 3 are left as they are.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote"), WDAPIHF.getRubriqueSansCasseNiAccent("utilisesur_idligne"), this.mWD_IDLIGNE);
			if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("typebon").opDiff(3))
			{
				WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisele").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisesur_iddocument").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("utilisesur_idligne").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getRubriqueSansCasseNiAccent("arepliquerweb").setValeur(true);
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("bonnumerote").getProp(EWDPropriete.PROP_NOM));
			}
			//Suppression des divisions de notes si non payées
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
			// Only unpaid note splits are removed, and paid ones stay.
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote")).getBoolean())
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("lignepayee").opEgal(0))
				{
					GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getProp(EWDPropriete.PROP_NOM));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
			}
			//Supprime achats des listes de cadeaux
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipants"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignearticlelistecadeaux"), this.mWD_IDLIGNE);
			if (WDAPIHF.hTrouve().getBoolean())
			{
				GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("listecadeauxparticipants").getProp(EWDPropriete.PROP_NOM));
			}
			// A gift list that this line closed is reopened.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("listecadeaux"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignecloturearticlelistecadeaux"), this.mWD_IDLIGNE);
			if (WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getRubriqueSansCasseNiAccent("evenementcloture").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getRubriqueSansCasseNiAccent("idlignecloturearticlelistecadeaux").setValeur(0);
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("listecadeaux").getProp(EWDPropriete.PROP_NOM));
			}
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
			if (WDAPIHF.hTrouve().getBoolean())
			{
				if (GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)).getBoolean() == false)
				{
					return new WDBooleen(false);
				}
			}
			// The log level is 2 when a forced deletion after cash-in is requested or a cash
			// movement exists for the header, and 1 otherwise.
			if (avecTraceLog.getBoolean())
			{
				if (vWD_sForceSuppressionApresEncaissement.opEgal(true))
				{
					GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier4(10), new WDEntier4(2), vWD_pCommentaire, this.mWD_NumeroDocument, WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM), this.mWD_IDLIGNE);
				}
				else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), this.mWD_IDENTETE);
					if (WDAPIHF.hTrouve().getBoolean())
					{
						GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier4(10), new WDEntier4(2), vWD_pCommentaire, this.mWD_NumeroDocument, WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM), this.mWD_IDLIGNE);
					}
					else
					{
						GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier4(10), new WDEntier4(1), vWD_pCommentaire, this.mWD_NumeroDocument, WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM), this.mWD_IDLIGNE);
					}
				}
			}
			//Si le mouvement a été assigné via la rubrique IDLIGNE
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
			// A cash movement tied directly to this line is logged under code 999 and then
			// removed.
			if (WDAPIHF.hTrouve().getBoolean())
			{
				GWDCPProc_ALLMoney.fWD_fgFichierLOG(new WDEntier4(999), new WDEntier4(9), new WDChaineU("Suppression CLigne : "), new WDChaineU(""), WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM), WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisse"));
				GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM));
			}
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
			if (WDAPIHF.hTrouve().getBoolean())
			{
				if (GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)).getBoolean() == false)
				{
					return new WDBooleen(false);
				}
			}
			// Stock is adjusted only outside TMP documents and only when the line moved stock.
			if (this.mWD_ENTETE_Domaine.opEgal("TMP") == false)
			{
				if (this.mWD_MvtStock.opEgal(true))
				{
					GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"), this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, this.mWD_QuantiteMvtStock, new WDEntier4(0));
					if (vWD_pTypeArticle.opSupEgal(3) & vWD_pTypeArticle.opInfEgal(6))
					{
						vWD_pStockReelArticle = new WDReel();
						vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail));
						// After the adjustment, an article of types 3 to 6 is put to sleep when
						// its stock is 0 or less, and woken when its stock is positive.
						if (vWD_pStockReelArticle.opInfEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(false))
						{
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(true);
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM));
						}
						//On vérifie le stock
						if (vWD_pStockReelArticle.opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(true))
						{
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(false);
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM));
						}
					}
				}
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * With no arguments, the deletion is not forced after cash-in and the log is written.
	 */
	public WDObjet fWD_supprime() {
		return	fWD_supprime(new WDBooleen(false), new WDBooleen(true));
	}

	/**
	 * The log is written by default.
	 */
	public WDObjet fWD_supprime(WDObjet vWD_sForceSuppressionApresEncaissement) {
		return	fWD_supprime(vWD_sForceSuppressionApresEncaissement, new WDBooleen(true));
	}

}
