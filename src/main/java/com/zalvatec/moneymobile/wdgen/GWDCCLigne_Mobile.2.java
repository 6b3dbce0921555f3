package com.zalvatec.moneymobile.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Each field starts as its own freshly created typed value, so none is null after construction.
 * The lookup below exposes them to the base class by position and by name.
 */
class GWDCCLigne_Mobile extends WDClasse
{
	/**
	 * Distinct from mWD_QuantiteMvtStock; the two are listed at positions 0 and 16.
	 */
	public WDObjet		mWD_LIGNE_QuantiteMvtStock = new WDReel();

	public WDObjet		mWD_IDLIGNE = new WDEntier8();

	public WDObjet		mWD_IDENTETE = new WDEntier8();

	public WDObjet		mWD_NumeroDocument = new WDChaineU();

	public WDObjet		mWD_NumeroLigne = new WDEntier4();

	public WDObjet		mWD_OrdreAffichage = new WDEntier8();

	public WDObjet		mWD_LigneSousTotal = new WDBooleen();

	/**
	 * Held as WDEntier8, not WDBooleen.
	 */
	public WDObjet		mWD_AvecComposant = new WDEntier8();

	public WDObjet		mWD_IDARTICLE = new WDEntier8();

	public WDObjet		mWD_IDArticleGammeDetail = new WDEntier8();

	public WDObjet		mWD_CodeArticle = new WDChaineU();

	public WDObjet		mWD_Designation = new WDChaineU();

	public WDObjet		mWD_DesignationComplementaire = new WDChaineU();

	/**
	 * The package count uses the integer type WDEntier4, while the entered, packaging, stock and
	 * invoiced quantities use the real type WDReel.
	 */
	public WDObjet		mWD_QuantiteNbColis = new WDEntier4();

	public WDObjet		mWD_QuantiteSaisie = new WDReel();

	public WDObjet		mWD_QuantiteColisage = new WDReel();

	public WDObjet		mWD_QuantiteMvtStock = new WDReel();

	public WDObjet		mWD_QuantiteFacturee = new WDReel();

	public WDObjet		mWD_QuantiteAbonnement = new WDEntier8();

	/**
	 * Held as WDEntier8, not WDBooleen.
	 */
	public WDObjet		mWD_LigneHT_TTC = new WDEntier8();

	/**
	 * Prices and amounts use WDMonetaire, while rates, quantities, weights and dimensions use
	 * WDReel.
	 */
	public WDObjet		mWD_PxU_Achat_PourMarge = new WDMonetaire();

	public WDObjet		mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();

	public WDObjet		mWD_IDTarifLigne = new WDEntier8();

	public WDObjet		mWD_PrixSaisieAu = new WDEntier8();

	public WDObjet		mWD_PrixBrutHT = new WDMonetaire();

	public WDObjet		mWD_PrixBrutTTC = new WDMonetaire();

	public WDObjet		mWD_MontantBrutHT = new WDMonetaire();

	public WDObjet		mWD_MontantBrutTTC = new WDMonetaire();

	/**
	 * The three discount slots each use the same trio of type, value and ID fields. Their member
	 * positions run from 28 to 36 in slot order, so a fourth slot inserted here would renumber
	 * everything after it.
	 */
	public WDObjet		mWD_TypeRemise1 = new WDEntier8();

	public WDObjet		mWD_ValeurRemise1 = new WDReel();

	public WDObjet		mWD_IDTypeRemise1 = new WDEntier8();

	public WDObjet		mWD_TypeRemise2 = new WDEntier8();

	public WDObjet		mWD_ValeurRemise2 = new WDReel();

	public WDObjet		mWD_IDTypeRemise2 = new WDEntier8();

	public WDObjet		mWD_TypeRemise3 = new WDEntier8();

	public WDObjet		mWD_ValeurRemise3 = new WDReel();

	public WDObjet		mWD_IDTypeRemise3 = new WDEntier8();

	public WDObjet		mWD_PrixNetHT = new WDMonetaire();

	public WDObjet		mWD_PrixNetTTC = new WDMonetaire();

	public WDObjet		mWD_MontantHT = new WDMonetaire();

	public WDObjet		mWD_IDTVANom = new WDEntier8();

	public WDObjet		mWD_IDTVATaux = new WDEntier8();

	public WDObjet		mWD_CodeTVA = new WDChaineU();

	public WDObjet		mWD_TauxTVA = new WDReel();

	/**
	 * The rate exists as a WDReel in mWD_TauxTVA and as a WDChaineU here; nothing in this class
	 * keeps the two in step.
	 */
	public WDObjet		mWD_TauxTvaXML = new WDChaineU();

	public WDObjet		mWD_MntEcotaxeTTC_U = new WDMonetaire();

	public WDObjet		mWD_MontantTTC = new WDMonetaire();

	public WDObjet		mWD_MontantMarge = new WDMonetaire();

	public WDObjet		mWD_Longueur = new WDReel();

	public WDObjet		mWD_Largeur = new WDReel();

	public WDObjet		mWD_Hauteur = new WDReel();

	public WDObjet		mWD_PoidsBrut = new WDReel();

	public WDObjet		mWD_PoidsNet = new WDReel();

	public WDObjet		mWD_Tare = new WDReel();

	public WDObjet		mWD_UnitePoids = new WDChaineU();

	public WDObjet		mWD_NbLitre = new WDReel();

	public WDObjet		mWD_LigneTransformee = new WDBooleen();

	public WDObjet		mWD_NumeroSerieLot = new WDChaineU();

	public WDObjet		mWD_CodeSTOCK = new WDChaineU();

	public WDObjet		mWD_DateMvtStock = new WDDate();

	public WDObjet		mWD_MvtStock = new WDBooleen();

	public WDObjet		mWD_DateheureMvtStockPrevue = new WDDateHeure();

	public WDObjet		mWD_Commentaire = new WDChaineU();

	public WDObjet		mWD_TypeLivraisonEnlevement = new WDEntier8();

	public WDObjet		mWD_IDPrestataire = new WDEntier8();

	public WDObjet		mWD_IDLigneMaitre = new WDEntier8();

	public WDObjet		mWD_TypeComposantNomenclature = new WDEntier4();

	public WDObjet		mWD_NumNiveau = new WDEntier8();

	public WDObjet		mWD_PourcentageComposant = new WDReel();

	/**
	 * Fills membre with the field at position nIndice and returns whether any position matched.
	 * Positions 0 to 88 belong to this class; every other position goes to the parent with 89
	 * subtracted, so the parent's members are numbered after these. Adding or removing a case in
	 * the middle renumbers every later member, and the 89 in the default branch must then match
	 * the new count.
	 */
	@Override	
	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		// Only the default branch can change this; every listed case counts as found.
		boolean bTrouve = true ;
		// Positions must stay contiguous from 0. A gap would send that index to the default
		// branch, which hands the parent a negative index.
		switch( nIndice )
		{
			case 0 :
				// m_refMembre receives the field's current object itself, not a copy, so changes
				// made through the member entry reach this field. If the field is later given a
				// new object, entries filled earlier still point at the old one.
				membre.m_refMembre = mWD_LIGNE_QuantiteMvtStock;
				// m_strNomMembre spells the Java field name exactly, and m_strNomMembreWL is the
				// same name without the mWD_ prefix. Renaming a field means changing both strings
				// along with the reference.
				membre.m_strNomMembre = "mWD_LIGNE_QuantiteMvtStock";
				// Every member listed here is an instance member marked serialisable, with
				// m_strNomSerialisation left null.
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LIGNE_QuantiteMvtStock";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 1 :
				membre.m_refMembre = mWD_IDLIGNE;
				membre.m_strNomMembre = "mWD_IDLIGNE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDLIGNE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 2 :
				membre.m_refMembre = mWD_IDENTETE;
				membre.m_strNomMembre = "mWD_IDENTETE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDENTETE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 3 :
				membre.m_refMembre = mWD_NumeroDocument;
				membre.m_strNomMembre = "mWD_NumeroDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroDocument";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 4 :
				membre.m_refMembre = mWD_NumeroLigne;
				membre.m_strNomMembre = "mWD_NumeroLigne";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroLigne";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 5 :
				membre.m_refMembre = mWD_OrdreAffichage;
				membre.m_strNomMembre = "mWD_OrdreAffichage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "OrdreAffichage";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 6 :
				membre.m_refMembre = mWD_LigneSousTotal;
				membre.m_strNomMembre = "mWD_LigneSousTotal";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LigneSousTotal";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 7 :
				membre.m_refMembre = mWD_AvecComposant;
				membre.m_strNomMembre = "mWD_AvecComposant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "AvecComposant";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 8 :
				membre.m_refMembre = mWD_IDARTICLE;
				membre.m_strNomMembre = "mWD_IDARTICLE";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDARTICLE";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 9 :
				membre.m_refMembre = mWD_IDArticleGammeDetail;
				membre.m_strNomMembre = "mWD_IDArticleGammeDetail";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDArticleGammeDetail";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 10 :
				membre.m_refMembre = mWD_CodeArticle;
				membre.m_strNomMembre = "mWD_CodeArticle";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeArticle";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 11 :
				membre.m_refMembre = mWD_Designation;
				membre.m_strNomMembre = "mWD_Designation";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Designation";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 12 :
				membre.m_refMembre = mWD_DesignationComplementaire;
				membre.m_strNomMembre = "mWD_DesignationComplementaire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DesignationComplementaire";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 13 :
				membre.m_refMembre = mWD_QuantiteNbColis;
				membre.m_strNomMembre = "mWD_QuantiteNbColis";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QuantiteNbColis";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 14 :
				membre.m_refMembre = mWD_QuantiteSaisie;
				membre.m_strNomMembre = "mWD_QuantiteSaisie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QuantiteSaisie";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 15 :
				membre.m_refMembre = mWD_QuantiteColisage;
				membre.m_strNomMembre = "mWD_QuantiteColisage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QuantiteColisage";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 16 :
				// Distinct from mWD_LIGNE_QuantiteMvtStock at position 0. The two fields are
				// separate objects and must keep separate positions and names.
				membre.m_refMembre = mWD_QuantiteMvtStock;
				membre.m_strNomMembre = "mWD_QuantiteMvtStock";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QuantiteMvtStock";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 17 :
				membre.m_refMembre = mWD_QuantiteFacturee;
				membre.m_strNomMembre = "mWD_QuantiteFacturee";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QuantiteFacturee";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 18 :
				membre.m_refMembre = mWD_QuantiteAbonnement;
				membre.m_strNomMembre = "mWD_QuantiteAbonnement";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "QuantiteAbonnement";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 19 :
				membre.m_refMembre = mWD_LigneHT_TTC;
				membre.m_strNomMembre = "mWD_LigneHT_TTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LigneHT_TTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 20 :
				membre.m_refMembre = mWD_PxU_Achat_PourMarge;
				membre.m_strNomMembre = "mWD_PxU_Achat_PourMarge";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PxU_Achat_PourMarge";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 21 :
				membre.m_refMembre = mWD_PxU_Achat_PourMargeFORCER;
				membre.m_strNomMembre = "mWD_PxU_Achat_PourMargeFORCER";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PxU_Achat_PourMargeFORCER";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 22 :
				membre.m_refMembre = mWD_IDTarifLigne;
				membre.m_strNomMembre = "mWD_IDTarifLigne";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTarifLigne";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 23 :
				membre.m_refMembre = mWD_PrixSaisieAu;
				membre.m_strNomMembre = "mWD_PrixSaisieAu";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PrixSaisieAu";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 24 :
				membre.m_refMembre = mWD_PrixBrutHT;
				membre.m_strNomMembre = "mWD_PrixBrutHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PrixBrutHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 25 :
				membre.m_refMembre = mWD_PrixBrutTTC;
				membre.m_strNomMembre = "mWD_PrixBrutTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PrixBrutTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 26 :
				membre.m_refMembre = mWD_MontantBrutHT;
				membre.m_strNomMembre = "mWD_MontantBrutHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MontantBrutHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 27 :
				membre.m_refMembre = mWD_MontantBrutTTC;
				membre.m_strNomMembre = "mWD_MontantBrutTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MontantBrutTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 28 :
				membre.m_refMembre = mWD_TypeRemise1;
				membre.m_strNomMembre = "mWD_TypeRemise1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeRemise1";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 29 :
				membre.m_refMembre = mWD_ValeurRemise1;
				membre.m_strNomMembre = "mWD_ValeurRemise1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ValeurRemise1";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 30 :
				membre.m_refMembre = mWD_IDTypeRemise1;
				membre.m_strNomMembre = "mWD_IDTypeRemise1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTypeRemise1";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 31 :
				membre.m_refMembre = mWD_TypeRemise2;
				membre.m_strNomMembre = "mWD_TypeRemise2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeRemise2";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 32 :
				membre.m_refMembre = mWD_ValeurRemise2;
				membre.m_strNomMembre = "mWD_ValeurRemise2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ValeurRemise2";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 33 :
				membre.m_refMembre = mWD_IDTypeRemise2;
				membre.m_strNomMembre = "mWD_IDTypeRemise2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTypeRemise2";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 34 :
				membre.m_refMembre = mWD_TypeRemise3;
				membre.m_strNomMembre = "mWD_TypeRemise3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeRemise3";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 35 :
				membre.m_refMembre = mWD_ValeurRemise3;
				membre.m_strNomMembre = "mWD_ValeurRemise3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ValeurRemise3";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 36 :
				membre.m_refMembre = mWD_IDTypeRemise3;
				membre.m_strNomMembre = "mWD_IDTypeRemise3";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTypeRemise3";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 37 :
				membre.m_refMembre = mWD_PrixNetHT;
				membre.m_strNomMembre = "mWD_PrixNetHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PrixNetHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 38 :
				membre.m_refMembre = mWD_PrixNetTTC;
				membre.m_strNomMembre = "mWD_PrixNetTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PrixNetTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 39 :
				membre.m_refMembre = mWD_MontantHT;
				membre.m_strNomMembre = "mWD_MontantHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MontantHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 40 :
				membre.m_refMembre = mWD_IDTVANom;
				membre.m_strNomMembre = "mWD_IDTVANom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTVANom";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 41 :
				membre.m_refMembre = mWD_IDTVATaux;
				membre.m_strNomMembre = "mWD_IDTVATaux";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDTVATaux";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 42 :
				membre.m_refMembre = mWD_CodeTVA;
				membre.m_strNomMembre = "mWD_CodeTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 43 :
				membre.m_refMembre = mWD_TauxTVA;
				membre.m_strNomMembre = "mWD_TauxTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TauxTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 44 :
				membre.m_refMembre = mWD_TauxTvaXML;
				membre.m_strNomMembre = "mWD_TauxTvaXML";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TauxTvaXML";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 45 :
				membre.m_refMembre = mWD_MntEcotaxeTTC_U;
				membre.m_strNomMembre = "mWD_MntEcotaxeTTC_U";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MntEcotaxeTTC_U";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 46 :
				membre.m_refMembre = mWD_MontantTTC;
				membre.m_strNomMembre = "mWD_MontantTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MontantTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 47 :
				membre.m_refMembre = mWD_MontantMarge;
				membre.m_strNomMembre = "mWD_MontantMarge";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MontantMarge";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 48 :
				membre.m_refMembre = mWD_Longueur;
				membre.m_strNomMembre = "mWD_Longueur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Longueur";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 49 :
				membre.m_refMembre = mWD_Largeur;
				membre.m_strNomMembre = "mWD_Largeur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Largeur";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 50 :
				membre.m_refMembre = mWD_Hauteur;
				membre.m_strNomMembre = "mWD_Hauteur";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Hauteur";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 51 :
				membre.m_refMembre = mWD_PoidsBrut;
				membre.m_strNomMembre = "mWD_PoidsBrut";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PoidsBrut";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 52 :
				membre.m_refMembre = mWD_PoidsNet;
				membre.m_strNomMembre = "mWD_PoidsNet";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PoidsNet";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 53 :
				membre.m_refMembre = mWD_Tare;
				membre.m_strNomMembre = "mWD_Tare";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Tare";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 54 :
				membre.m_refMembre = mWD_UnitePoids;
				membre.m_strNomMembre = "mWD_UnitePoids";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "UnitePoids";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 55 :
				membre.m_refMembre = mWD_NbLitre;
				membre.m_strNomMembre = "mWD_NbLitre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbLitre";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 56 :
				membre.m_refMembre = mWD_LigneTransformee;
				membre.m_strNomMembre = "mWD_LigneTransformee";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LigneTransformee";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 57 :
				membre.m_refMembre = mWD_NumeroSerieLot;
				membre.m_strNomMembre = "mWD_NumeroSerieLot";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroSerieLot";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 58 :
				membre.m_refMembre = mWD_CodeSTOCK;
				membre.m_strNomMembre = "mWD_CodeSTOCK";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeSTOCK";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 59 :
				membre.m_refMembre = mWD_DateMvtStock;
				membre.m_strNomMembre = "mWD_DateMvtStock";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DateMvtStock";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 60 :
				membre.m_refMembre = mWD_MvtStock;
				membre.m_strNomMembre = "mWD_MvtStock";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MvtStock";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 61 :
				membre.m_refMembre = mWD_DateheureMvtStockPrevue;
				membre.m_strNomMembre = "mWD_DateheureMvtStockPrevue";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DateheureMvtStockPrevue";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 62 :
				membre.m_refMembre = mWD_Commentaire;
				membre.m_strNomMembre = "mWD_Commentaire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Commentaire";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 63 :
				membre.m_refMembre = mWD_TypeLivraisonEnlevement;
				membre.m_strNomMembre = "mWD_TypeLivraisonEnlevement";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeLivraisonEnlevement";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 64 :
				membre.m_refMembre = mWD_IDPrestataire;
				membre.m_strNomMembre = "mWD_IDPrestataire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDPrestataire";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 65 :
				membre.m_refMembre = mWD_IDLigneMaitre;
				membre.m_strNomMembre = "mWD_IDLigneMaitre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDLigneMaitre";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 66 :
				membre.m_refMembre = mWD_TypeComposantNomenclature;
				membre.m_strNomMembre = "mWD_TypeComposantNomenclature";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeComposantNomenclature";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 67 :
				membre.m_refMembre = mWD_NumNiveau;
				membre.m_strNomMembre = "mWD_NumNiveau";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumNiveau";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 68 :
				membre.m_refMembre = mWD_PourcentageComposant;
				membre.m_strNomMembre = "mWD_PourcentageComposant";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PourcentageComposant";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 69 :
				membre.m_refMembre = mWD_LigneValorisee;
				membre.m_strNomMembre = "mWD_LigneValorisee";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LigneValorisee";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 70 :
				membre.m_refMembre = mWD_IDAnimal;
				membre.m_strNomMembre = "mWD_IDAnimal";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDAnimal";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 71 :
				membre.m_refMembre = mWD_NbPointsBonAchat;
				membre.m_strNomMembre = "mWD_NbPointsBonAchat";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbPointsBonAchat";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 72 :
				membre.m_refMembre = mWD_ArticleGratuit;
				membre.m_strNomMembre = "mWD_ArticleGratuit";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ArticleGratuit";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 73 :
				membre.m_refMembre = mWD_ImprimeLigne;
				membre.m_strNomMembre = "mWD_ImprimeLigne";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ImprimeLigne";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 74 :
				membre.m_refMembre = mWD_InfosXML;
				membre.m_strNomMembre = "mWD_InfosXML";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "InfosXML";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 75 :
				membre.m_refMembre = mWD_ChampParam1;
				membre.m_strNomMembre = "mWD_ChampParam1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ChampParam1";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 76 :
				membre.m_refMembre = mWD_ChampParam2;
				membre.m_strNomMembre = "mWD_ChampParam2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ChampParam2";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 77 :
				membre.m_refMembre = mWD_DatePeremption;
				membre.m_strNomMembre = "mWD_DatePeremption";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DatePeremption";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 78 :
				membre.m_refMembre = mWD_OrigineDonnees;
				membre.m_strNomMembre = "mWD_OrigineDonnees";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "OrigineDonnees";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 79 :
				membre.m_refMembre = mWD_UniteLLH;
				membre.m_strNomMembre = "mWD_UniteLLH";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "UniteLLH";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 80 :
				membre.m_refMembre = mWD_TvaSurMarge;
				membre.m_strNomMembre = "mWD_TvaSurMarge";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TvaSurMarge";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 81 :
				membre.m_refMembre = mWD_LigneHorsCA;
				membre.m_strNomMembre = "mWD_LigneHorsCA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LigneHorsCA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 82 :
				membre.m_refMembre = mWD_DateHeureCreation;
				membre.m_strNomMembre = "mWD_DateHeureCreation";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "DateHeureCreation";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 83 :
				membre.m_refMembre = mWD_MontantRemiseTTC;
				membre.m_strNomMembre = "mWD_MontantRemiseTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "MontantRemiseTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 84 :
				membre.m_refMembre = mWD_LigneHorsStat;
				membre.m_strNomMembre = "mWD_LigneHorsStat";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LigneHorsStat";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 85 :
				membre.m_refMembre = mWD_CodeSite;
				membre.m_strNomMembre = "mWD_CodeSite";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "CodeSite";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 86 :
				membre.m_refMembre = mWD_ENTETE_Domaine;
				membre.m_strNomMembre = "mWD_ENTETE_Domaine";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENTETE_Domaine";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 87 :
				membre.m_refMembre = mWD_ENTETE_TypeDocument;
				membre.m_strNomMembre = "mWD_ENTETE_TypeDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENTETE_TypeDocument";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 88 :
				membre.m_refMembre = mWD_ENTETE_DateDocument;
				membre.m_strNomMembre = "mWD_ENTETE_DateDocument";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ENTETE_DateDocument";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			default:
				// Shifts the index into the parent's own numbering. Position 89 becomes the
				// parent's 0 and position 95 its 6. A negative index reaches the parent still
				// negative, so -1 arrives as -90. The parent's answer is returned as is, so the
				// parent decides whether an index past its own members counts as found.
				bTrouve = super.getMembreByIndex(nIndice - 89, membre);
				break;
		}
		return bTrouve ;
	}

	/**
	 * This class declares no properties of its own, so name lookups go straight to the parent.
	 */
	@Override	
   protected WDPropriete getProprieteByName(String sNomPropriete)
   {
		return super.getProprieteByName(sNomPropriete) ;
   }

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
   {
		// The offset is zero because this class adds no properties ahead of the parent's, so index
		// n here is the parent's index n.
		return super.getProprieteByIndex(nIndice + 0) ;
   }

	/**
	 * Does nothing; no field of this class is released or reset here.
	 */
	@Override
   protected void destructeur()
	{
	}

}
