package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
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
 * Holds one record of the "ligne" data file in memory: identifiers, quantities, prices, three
 * discount slots, VAT, totals, dimensions and stock data. Amounts use WDMonetaire, quantities and
 * rates WDReel, and identifiers WDEntier8.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDLIGNE = new WDEntier8();

	public WDObjet mWD_IDENTETE = new WDEntier8();

	public WDObjet mWD_NumeroDocument = new WDChaineU();

	public WDObjet mWD_NumeroLigne = new WDEntier4();

	public WDObjet mWD_OrdreAffichage = new WDEntier8();

	public WDObjet mWD_LigneSousTotal = new WDBooleen();

	public WDObjet mWD_AvecComposant = new WDEntier8();

	public WDObjet mWD_IDARTICLE = new WDEntier8();

	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();

	public WDObjet mWD_CodeArticle = new WDChaineU();

	public WDObjet mWD_Designation = new WDChaineU();

	public WDObjet mWD_DesignationComplementaire = new WDChaineU();

	/**
	 * Held as a 4-byte integer, which is why the load rounds the stored count to zero decimals
	 * before assigning it.
	 */
	public WDObjet mWD_QuantiteNbColis = new WDEntier4();

	public WDObjet mWD_QuantiteSaisie = new WDReel();

	public WDObjet mWD_QuantiteColisage = new WDReel();

	public WDObjet mWD_QuantiteMvtStock = new WDReel();

	public WDObjet mWD_QuantiteFacturee = new WDReel();

	public WDObjet mWD_QuantiteAbonnement = new WDEntier8();

	public WDObjet mWD_LigneHT_TTC = new WDEntier8();

	public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();

	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();

	public WDObjet mWD_IDTarifLigne = new WDEntier8();

	public WDObjet mWD_PrixSaisieAu = new WDEntier8();

	public WDObjet mWD_PrixBrutHT = new WDMonetaire();

	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();

	public WDObjet mWD_MontantBrutHT = new WDMonetaire();

	public WDObjet mWD_MontantBrutTTC = new WDMonetaire();

	/**
	 * The three discount slots share one layout, numbered 1 to 3: a type, a value and a
	 * discount-type identifier.
	 */
	public WDObjet mWD_TypeRemise1 = new WDEntier8();

	public WDObjet mWD_ValeurRemise1 = new WDReel();

	public WDObjet mWD_IDTypeRemise1 = new WDEntier8();

	public WDObjet mWD_TypeRemise2 = new WDEntier8();

	public WDObjet mWD_ValeurRemise2 = new WDReel();

	public WDObjet mWD_IDTypeRemise2 = new WDEntier8();

	public WDObjet mWD_TypeRemise3 = new WDEntier8();

	public WDObjet mWD_ValeurRemise3 = new WDReel();

	public WDObjet mWD_IDTypeRemise3 = new WDEntier8();

	public WDObjet mWD_PrixNetHT = new WDMonetaire();

	public WDObjet mWD_PrixNetTTC = new WDMonetaire();

	public WDObjet mWD_MontantHT = new WDMonetaire();

	public WDObjet mWD_IDTVANom = new WDEntier8();

	public WDObjet mWD_IDTVATaux = new WDEntier8();

	public WDObjet mWD_CodeTVA = new WDChaineU();

	public WDObjet mWD_TauxTVA = new WDReel();

	public WDObjet mWD_TauxTvaXML = new WDChaineU();

	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();

	public WDObjet mWD_MontantTTC = new WDMonetaire();

	public WDObjet mWD_MontantMarge = new WDMonetaire();

	public WDObjet mWD_Longueur = new WDReel();

	public WDObjet mWD_Largeur = new WDReel();

	public WDObjet mWD_Hauteur = new WDReel();

	public WDObjet mWD_PoidsBrut = new WDReel();

	public WDObjet mWD_PoidsNet = new WDReel();

	public WDObjet mWD_Tare = new WDReel();

	public WDObjet mWD_UnitePoids = new WDChaineU();

	public WDObjet mWD_NbLitre = new WDReel();

	public WDObjet mWD_LigneTransformee = new WDBooleen();

	public WDObjet mWD_NumeroSerieLot = new WDChaineU();

	public WDObjet mWD_CodeSTOCK = new WDChaineU();

	public WDObjet mWD_DateMvtStock = new WDDate();

	public WDObjet mWD_MvtStock = new WDBooleen();

	public WDObjet mWD_DateheureMvtStockPrevue = new WDDateHeure();

	public WDObjet mWD_Commentaire = new WDChaineU();

	public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();

	public WDObjet mWD_IDPrestataire = new WDEntier8();

	public WDObjet mWD_IDLigneMaitre = new WDEntier8();

	public WDObjet mWD_TypeComposantNomenclature = new WDEntier4();

	public WDObjet mWD_NumNiveau = new WDEntier8();

	public WDObjet mWD_PourcentageComposant = new WDReel();

	public WDObjet mWD_LigneValorisee = new WDBooleen();

	/**
	 * Copies the record currently held by the "ligne" data file into the members of this object,
	 * so the caller positions the file on the wanted record first. File and field names are
	 * matched ignoring case and accents, and each field is found by its string, so a renamed field
	 * must be renamed in these strings too. Nothing is written back to the file.
	 */
	public void fWD_fichierVersClasse()
	{
		initExecMethodeClasse("FichierVersClasse");
		// The finally block pairs finExecMethodeClasse with initExecMethodeClasse, so the method
		// frame is closed even when a field read throws part-way. In that case the members already
		// copied keep their new values and the rest keep their old ones.
		try {
			mWD_IDLIGNE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
			mWD_IDENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("identete"));
			mWD_OrdreAffichage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ordreaffichage"));
			mWD_CodeSTOCK.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
			mWD_NumeroDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numerodocument"));
			mWD_NumeroLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroligne"));
			mWD_LigneSousTotal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignesoustotal"));
			mWD_AvecComposant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("aveccomposant"));
			mWD_IDARTICLE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
			mWD_IDArticleGammeDetail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticlegammedetail"));
			mWD_CodeArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codearticle"));
			mWD_Designation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designation"));
			mWD_DesignationComplementaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designationcomplementaire"));
			// The package count is rounded to whole units, so 2.6 stored in the file loads as 3.
			mWD_QuantiteNbColis.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitenbcolis"), 0));
			mWD_QuantiteSaisie.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitesaisie"),
					GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));
			mWD_QuantiteColisage.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitecolisage"),
					GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));
			// The stock-movement quantity is copied without rounding, unlike the quantities around
			// it, so it can carry more decimals than gNbDecimaleQte allows.
			mWD_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
			mWD_MvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock"));
			mWD_QuantiteFacturee.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee"),
					GWDPMoneyMobile.vWD_gNbDecimaleQte.getInt()));
			mWD_QuantiteAbonnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantiteabonnement"));
			mWD_LigneHT_TTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc"));
			mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmarge"));
			mWD_PxU_Achat_PourMargeFORCER.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmargeforcer"));
			mWD_IDTarifLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtarifligne"));
			mWD_PrixSaisieAu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixsaisieau"));
			mWD_PrixBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutht"));
			mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvanom"));
			mWD_IDTVATaux.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux"));
			mWD_CodeTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codetva"));
			mWD_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtva"));
			mWD_TauxTvaXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtvaxml"));
			mWD_PrixBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutttc"));
			mWD_PrixNetHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetht"));
			mWD_PrixNetTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetttc"));
			mWD_TypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise1"));
			mWD_ValeurRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise1"));
			mWD_IDTypeRemise1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise1"));
			mWD_TypeRemise2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise2"));
			mWD_ValeurRemise2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise2"));
			mWD_IDTypeRemise2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise2"));
			mWD_TypeRemise3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise3"));
			mWD_ValeurRemise3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise3"));
			mWD_IDTypeRemise3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise3"));
			mWD_MntEcotaxeTTC_U.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u"));
			// The trailing "| true" makes this condition always hold; every operand is still evaluated.
			if (mWD_ENTETE_DateDocument.opEgalSouple("") | 
					mWD_ENTETE_DateDocument.opSup(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("MethodeChargeLIGNE"), 
					new WDChaineU("CALCUL"), new WDChaineU(""))) | true) {
				// The test reads the record's "ligneht_ttc" field directly rather than
				// mWD_LigneHT_TTC, though both hold the same value after the copy above. When it
				// equals 2, only the TTC totals are rounded to two decimals and the HT totals are
				// kept exactly as stored. Any other value rounds the HT side instead.
				if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").opEgal(2)) {
					mWD_MontantBrutHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht"));
					// The two decimals here are fixed and do not follow gNbDecimaleQte. A stored
					// 10.456 loads as 10.46.
					mWD_MontantBrutTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc"), 2));
					mWD_MontantHT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"));
					mWD_MontantTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"), 2));
				} else {
					// This mirrors the branch above: the HT totals are rounded to two decimals and
					// the TTC totals are copied unchanged. Either way, exactly one side of each
					// HT/TTC pair is rounded on load.
					mWD_MontantBrutHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht"), 2));
					mWD_MontantBrutTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc"));
					mWD_MontantHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"), 2));
					mWD_MontantTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"));
				}
				// The margin is copied without rounding, whichever HT/TTC mode the line uses.
				mWD_MontantMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"));
			} else {
				mWD_MontantBrutHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht"), 2));
				mWD_MontantBrutTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc"), 2));
				mWD_MontantHT.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"), 2));
				mWD_MontantTTC.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"), 2));
				mWD_MontantMarge.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"), 2));
			}
			mWD_Longueur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("longueur"));
			mWD_Largeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("largeur"));
			mWD_Hauteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("hauteur"));
			mWD_PoidsBrut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsbrut"));
			mWD_PoidsNet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsnet"));
			mWD_Tare.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tare"));
			mWD_UnitePoids.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitepoids"));
			mWD_NbLitre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nblitre"));
			mWD_LigneTransformee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee"));
			mWD_NumeroSerieLot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroserielot"));
			mWD_DateMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("datemvtstock"));
			mWD_DateheureMvtStockPrevue.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheuremvtstockprevue"));
			mWD_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("commentaire"));
			mWD_TypeLivraisonEnlevement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typelivraisonenlevement"));
			mWD_IDPrestataire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire"));
			mWD_IDAnimal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idanimal"));
			mWD_IDLigneMaitre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idlignemaitre"));
			mWD_PourcentageComposant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pourcentagecomposant"));
			mWD_LigneValorisee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee"));
			mWD_NbPointsBonAchat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nbpointsbonachat"));
			mWD_ArticleGratuit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("articlegratuit"));
			mWD_ImprimeLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("imprimeligne"));
			mWD_TypeComposantNomenclature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typecomposantnomenclature"));
			mWD_NumNiveau.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numniveau"));
			mWD_InfosXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("infosxml"));
			mWD_DatePeremption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateperemption"));
			mWD_ChampParam1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam1"));
			mWD_ChampParam2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam2"));
			mWD_OrigineDonnees.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("originedonnees"));
			mWD_UniteLLH.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitellh"));
			mWD_DateHeureCreation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheurecreation"));
			mWD_MontantRemiseTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantremisettc"));
			mWD_TvaSurMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tvasurmarge"));
			mWD_LigneHorsCA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsca"));
			mWD_LigneHorsStat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsstat"));
			mWD_CodeSite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codesite"));
		} finally {
			finExecMethodeClasse();
		}
	}
}
