package com.zalvatec.moneymobile.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Holds one line record as typed members, plus ENTETE_ members for header values. Members are
 * reached by name through getMembreByName as well as directly, so a renamed field must keep its
 * lookup key in step.
 *
 * Each field starts as its own freshly created typed value, so none is null after construction.
 * The lookup below exposes them to the base class by position and by name.
 *
 * Holds one record of the "ligne" data file in memory: identifiers, quantities, prices, three
 * discount slots, VAT, totals, dimensions and stock data. Amounts use WDMonetaire, quantities and
 * rates WDReel, and identifiers WDEntier8.
 *
 * One document line: quantity, gross and net prices in HT and TTC, three discount slots, ecotax
 * and margin. The caller fills the fields, and fWD_calculMontantLIGNE derives the rest from them,
 * the current article record and the global settings in GWDPMoneyMobile.
 *
 * Line of a document: prepares an article line from the article file.
 *
 * Document line: fields for the current line and article, overloads that fill
 * in default arguments, and a routine that checks the requested stock quantity
 * against the available stock.
 *
 * Members used here, declared elsewhere in the class:
 *   WDObjet fWD_ajouteArticle_PREPARE(WDObjet, WDObjet, WDObjet, WDObjet, WDObjet, WDObjet)
 *
 * Classe "CCLigne"
 *
 * Class "Ligne"
 * Nom natif JAVA : GWDCCLigne_Mobile
 *
 * This holds one document line as loaded fields. Its supprime method removes the line together
 * with the records linked to it.
 *
 * One document line with up to three discounts, each described by a type code, a value and an
 * optional predefined discount id. The header domain and document type decide whether the printed
 * text also shows an amount.
 *
 * A document line held in memory. The ENTETE fields copy the header's domain, type and date, and
 * the quantity methods save the line after each change.
 *
 * Document line: strips a cooking tag from a designation, reads whether a compound
 * article shows its details, and builds the VAT rate XML fragment.
 *
 * One document line as a collection of properties. fWD_formatLigneTable_NF525 prints it.
 */
class GWDCCLigne_Mobile extends WDClasse 
{

  /**
   * Separate from mWD_QuantiteMvtStock: each has its own storage and its own lookup key
   * ("ligne_quantitemvtstock" against "quantitemvtstock"), so writing one never changes the other.
   */
  public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
  /*-- PROGRAMME-SOURCE : Classe-Collection --*/
  /* -Liste Proprietes- */
  public WDObjet mWD_IDLIGNE = new WDEntier8();
  /* Propriétés */
  public WDObjet mWD_IDENTETE = new WDEntier8();
  public WDObjet mWD_NumeroDocument = new WDChaineU();
  public WDObjet mWD_NumeroLigne = new WDEntier4();
  public WDObjet mWD_OrdreAffichage = new WDEntier8();
  public WDObjet mWD_LigneSousTotal = new WDBooleen();
  /**
   * Held as WDEntier8, not WDBooleen.
   */
  public WDObjet mWD_AvecComposant = new WDEntier8();
  public WDObjet mWD_IDARTICLE = new WDEntier8();
  public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
  public WDObjet mWD_CodeArticle = new WDChaineU();
  public WDObjet mWD_Designation = new WDChaineU();
  public WDObjet mWD_DesignationComplementaire = new WDChaineU();
  /**
   * The package count uses the integer type WDEntier4, while the entered, packaging, stock and
   * invoiced quantities use the real type WDReel.
   *
   * Held as a 4-byte integer, which is why the load rounds the stored count to zero decimals
   * before assigning it.
   *
   * Rounded-up package count. For example, 10 with colisage 4 gives 3, and 8 with colisage 4
   * gives 2. A colisage of 0 gives 0 and avoids a division by zero.
   */
  public WDObjet mWD_QuantiteNbColis = new WDEntier4();
  public WDObjet mWD_QuantiteSaisie = new WDReel();
  public WDObjet mWD_QuantiteColisage = new WDReel();
  public WDObjet mWD_QuantiteMvtStock = new WDReel();
  public WDObjet mWD_QuantiteFacturee = new WDReel();
  public WDObjet mWD_QuantiteAbonnement = new WDEntier8();
  /* Attributs de la classe. */
  /**
   * Held as WDEntier8, not WDBooleen.
   *
   * 1 means the line's prices are entered in HT, 2 means in TTC; the other side is derived from
   * the entered one.
   */
  public WDObjet mWD_LigneHT_TTC = new WDEntier8();
  /**
   * Prices and amounts use WDMonetaire, while quantities, rates and discount values use WDReel.
   * Keep that split when adding fields of the same kind.
   */
  public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();
  public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();
  public WDObjet mWD_IDTarifLigne = new WDEntier8();
  /**
   * Codes 1 to 9 choose how QuantiteFacturee is derived from QuantiteSaisie.
   */
  public WDObjet mWD_PrixSaisieAu = new WDEntier8();
  public WDObjet mWD_PrixBrutHT = new WDMonetaire();
  public WDObjet mWD_PrixBrutTTC = new WDMonetaire();
  public WDObjet mWD_MontantBrutHT = new WDMonetaire();
  public WDObjet mWD_MontantBrutTTC = new WDMonetaire();
  /**
   * Each discount slot is a group of three members: a type, a value and a type ID. The three slots
   * share the same layout, so changes to one slot normally apply to all three.
   */
  public WDObjet mWD_TypeRemise1 = new WDEntier8();
  /**
   * A positive value is a discount, shown with "-". A negative value is a surcharge, shown with
   * "+" and its absolute value.
   */
  public WDObjet mWD_ValeurRemise1 = new WDReel();
  /**
   * Zero means the discount is not predefined. Any other value is searched in typeremise by
   * idtyperemise.
   */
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
  /**
   * A percentage: a rate of 20 divides the TTC amount by 1 + 20/100 = 1.2.
   */
  public WDObjet mWD_TauxTVA = new WDReel();
  /**
   * The rate exists as a WDReel in mWD_TauxTVA and as a WDChaineU here; nothing in this class
   * keeps the two in step.
   *
   * This is rebuilt from empty on each call to Construit_TauxTvaXML.
   */
  public WDObjet mWD_TauxTvaXML = new WDChaineU();
  /**
   * A nonzero amount makes Construit_TauxTvaXML add the TauxTVAEco and CodeTVAEco tags.
   */
  public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();
  public WDObjet mWD_MontantTTC = new WDMonetaire();
  public WDObjet mWD_MontantMarge = new WDMonetaire();
  public WDObjet mWD_Longueur = new WDReel();
  public WDObjet mWD_Largeur = new WDReel();
  public WDObjet mWD_Hauteur = new WDReel();
  public WDObjet mWD_PoidsBrut = new WDReel();
  public WDObjet mWD_PoidsNet = new WDReel();
  public WDObjet mWD_Tare = new WDReel();
  /**
   * Letters M, G, K, Q and T are read by PrixSaisieAu codes 2 to 5. Any other value applies
   * PoidsNet with no factor.
   */
  public WDObjet mWD_UnitePoids = new WDChaineU();
  public WDObjet mWD_NbLitre = new WDReel();
  public WDObjet mWD_LigneTransformee = new WDBooleen();
  public WDObjet mWD_NumeroSerieLot = new WDChaineU();
  public WDObjet mWD_CodeSTOCK = new WDChaineU();
  /**
   * When MvtStock is true and this is not a valid date, it is filled through a fallback chain.
   * It is never left invalid in that case.
   */
  public WDObjet mWD_DateMvtStock = new WDDate();
  public WDObjet mWD_MvtStock = new WDBooleen();
  public WDObjet mWD_DateheureMvtStockPrevue = new WDDateHeure();
  public WDObjet mWD_Commentaire = new WDChaineU();
  public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();
  public WDObjet mWD_IDPrestataire = new WDEntier8();
  public WDObjet mWD_IDLigneMaitre = new WDEntier8();
  /**
   * A value of 6 treats the line as a financial document, so no stock movement is kept.
   */
  public WDObjet mWD_TypeComposantNomenclature = new WDEntier4();
  public WDObjet mWD_NumNiveau = new WDEntier8();
  public WDObjet mWD_PourcentageComposant = new WDReel();
  public WDObjet mWD_LigneValorisee = new WDBooleen();
  public WDObjet mWD_IDAnimal = new WDEntier8();
  public WDObjet mWD_NbPointsBonAchat = new WDMonetaire();
  /**
   * A value of 1 stops the calculation after rounding, with no stock quantity and no stock flag.
   */
  public WDObjet mWD_ArticleGratuit = new WDEntier4();
  public WDObjet mWD_ImprimeLigne = new WDBooleen();
  /**
   * A non-empty PrixSolde tag in this text puts "SOLDE " at the start of the result.
   */
  public WDObjet mWD_InfosXML = new WDChaineU();
  public WDObjet mWD_ChampParam1 = new WDChaineU();
  public WDObjet mWD_ChampParam2 = new WDChaineU();
  public WDObjet mWD_DatePeremption = new WDDate();
  public WDObjet mWD_OrigineDonnees = new WDEntier4();
  public WDObjet mWD_UniteLLH = new WDEntier4();
  public WDObjet mWD_TvaSurMarge = new WDBooleen();
  public WDObjet mWD_LigneHorsCA = new WDBooleen();
  public WDObjet mWD_DateHeureCreation = new WDDateHeure();
  /**
   * A single total for the line, not per discount. It is appended once, after all discount
   * texts.
   */
  public WDObjet mWD_MontantRemiseTTC = new WDMonetaire();
  public WDObjet mWD_LigneHorsStat = new WDBooleen();
  public WDObjet mWD_CodeSite = new WDEntier4();
  /**
   * These ENTETE_ members are set only by member assignment or name lookup. Nothing in this
   * constructor fills them, so they keep their type defaults until a caller sets them.
   */
  public WDObjet mWD_ENTETE_Domaine = new WDChaineU();
  public WDObjet mWD_ENTETE_TypeDocument = new WDChaineU();
  /**
   * Copied from the header at the start of each save.
   */
  public WDObjet mWD_ENTETE_DateDocument = new WDDate();

    protected WDObjet getMembreByName(String sNomMembre) {
        // Lookup is an exact, case-sensitive match against lowercase keys, so callers must pass
        // names already lowercased. A name with no match falls through to the superclass lookup
        // rather than failing here, and a null name throws NullPointerException on the first
        // equals call. A new member needs both a field and a key here, or name-based access will
        // not find it.
        return sNomMembre.equals("ligne_quantitemvtstock") ? this.mWD_LIGNE_QuantiteMvtStock : sNomMembre.equals("idligne") ? this.mWD_IDLIGNE : sNomMembre.equals("identete") ? this.mWD_IDENTETE : sNomMembre.equals("numerodocument") ? this.mWD_NumeroDocument : sNomMembre.equals("numeroligne") ? this.mWD_NumeroLigne : sNomMembre.equals("ordreaffichage") ? this.mWD_OrdreAffichage : sNomMembre.equals("lignesoustotal") ? this.mWD_LigneSousTotal : sNomMembre.equals("aveccomposant") ? this.mWD_AvecComposant : sNomMembre.equals("idarticle") ? this.mWD_IDARTICLE : sNomMembre.equals("idarticlegammedetail") ? this.mWD_IDArticleGammeDetail : sNomMembre.equals("codearticle") ? this.mWD_CodeArticle : sNomMembre.equals("designation") ? this.mWD_Designation : sNomMembre.equals("designationcomplementaire") ? this.mWD_DesignationComplementaire : sNomMembre.equals("quantitenbcolis") ? this.mWD_QuantiteNbColis : sNomMembre.equals("quantitesaisie") ? this.mWD_QuantiteSaisie : sNomMembre.equals("quantitecolisage") ? this.mWD_QuantiteColisage : sNomMembre.equals("quantitemvtstock") ? this.mWD_QuantiteMvtStock : sNomMembre.equals("quantitefacturee") ? this.mWD_QuantiteFacturee : sNomMembre.equals("quantiteabonnement") ? this.mWD_QuantiteAbonnement : sNomMembre.equals("ligneht_ttc") ? this.mWD_LigneHT_TTC : sNomMembre.equals("pxu_achat_pourmarge") ? this.mWD_PxU_Achat_PourMarge : sNomMembre.equals("pxu_achat_pourmargeforcer") ? this.mWD_PxU_Achat_PourMargeFORCER : sNomMembre.equals("idtarifligne") ? this.mWD_IDTarifLigne : sNomMembre.equals("prixsaisieau") ? this.mWD_PrixSaisieAu : sNomMembre.equals("prixbrutht") ? this.mWD_PrixBrutHT : sNomMembre.equals("prixbrutttc") ? this.mWD_PrixBrutTTC : sNomMembre.equals("montantbrutht") ? this.mWD_MontantBrutHT : sNomMembre.equals("montantbrutttc") ? this.mWD_MontantBrutTTC : sNomMembre.equals("typeremise1") ? this.mWD_TypeRemise1 : sNomMembre.equals("valeurremise1") ? this.mWD_ValeurRemise1 : sNomMembre.equals("idtyperemise1") ? this.mWD_IDTypeRemise1 : sNomMembre.equals("typeremise2") ? this.mWD_TypeRemise2 : sNomMembre.equals("valeurremise2") ? this.mWD_ValeurRemise2 : sNomMembre.equals("idtyperemise2") ? this.mWD_IDTypeRemise2 : sNomMembre.equals("typeremise3") ? this.mWD_TypeRemise3 : sNomMembre.equals("valeurremise3") ? this.mWD_ValeurRemise3 : sNomMembre.equals("idtyperemise3") ? this.mWD_IDTypeRemise3 : sNomMembre.equals("prixnetht") ? this.mWD_PrixNetHT : sNomMembre.equals("prixnetttc") ? this.mWD_PrixNetTTC : sNomMembre.equals("montantht") ? this.mWD_MontantHT : sNomMembre.equals("idtvanom") ? this.mWD_IDTVANom : sNomMembre.equals("idtvataux") ? this.mWD_IDTVATaux : sNomMembre.equals("codetva") ? this.mWD_CodeTVA : sNomMembre.equals("tauxtva") ? this.mWD_TauxTVA : sNomMembre.equals("tauxtvaxml") ? this.mWD_TauxTvaXML : sNomMembre.equals("mntecotaxettc_u") ? this.mWD_MntEcotaxeTTC_U : sNomMembre.equals("montantttc") ? this.mWD_MontantTTC : sNomMembre.equals("montantmarge") ? this.mWD_MontantMarge : sNomMembre.equals("longueur") ? this.mWD_Longueur : sNomMembre.equals("largeur") ? this.mWD_Largeur : sNomMembre.equals("hauteur") ? this.mWD_Hauteur : sNomMembre.equals("poidsbrut") ? this.mWD_PoidsBrut : sNomMembre.equals("poidsnet") ? this.mWD_PoidsNet : sNomMembre.equals("tare") ? this.mWD_Tare : sNomMembre.equals("unitepoids") ? this.mWD_UnitePoids : sNomMembre.equals("nblitre") ? this.mWD_NbLitre : sNomMembre.equals("lignetransformee") ? this.mWD_LigneTransformee : sNomMembre.equals("numeroserielot") ? this.mWD_NumeroSerieLot : sNomMembre.equals("codestock") ? this.mWD_CodeSTOCK : sNomMembre.equals("datemvtstock") ? this.mWD_DateMvtStock : sNomMembre.equals("mvtstock") ? this.mWD_MvtStock : sNomMembre.equals("dateheuremvtstockprevue") ? this.mWD_DateheureMvtStockPrevue : sNomMembre.equals("commentaire") ? this.mWD_Commentaire : sNomMembre.equals("typelivraisonenlevement") ? this.mWD_TypeLivraisonEnlevement : sNomMembre.equals("idprestataire") ? this.mWD_IDPrestataire : sNomMembre.equals("idlignemaitre") ? this.mWD_IDLigneMaitre : sNomMembre.equals("typecomposantnomenclature") ? this.mWD_TypeComposantNomenclature : sNomMembre.equals("numniveau") ? this.mWD_NumNiveau : sNomMembre.equals("pourcentagecomposant") ? this.mWD_PourcentageComposant : sNomMembre.equals("lignevalorisee") ? this.mWD_LigneValorisee : sNomMembre.equals("idanimal") ? this.mWD_IDAnimal : sNomMembre.equals("nbpointsbonachat") ? this.mWD_NbPointsBonAchat : sNomMembre.equals("articlegratuit") ? this.mWD_ArticleGratuit : sNomMembre.equals("imprimeligne") ? this.mWD_ImprimeLigne : sNomMembre.equals("infosxml") ? this.mWD_InfosXML : sNomMembre.equals("champparam1") ? this.mWD_ChampParam1 : sNomMembre.equals("champparam2") ? this.mWD_ChampParam2 : sNomMembre.equals("dateperemption") ? this.mWD_DatePeremption : sNomMembre.equals("originedonnees") ? this.mWD_OrigineDonnees : sNomMembre.equals("unitellh") ? this.mWD_UniteLLH : sNomMembre.equals("tvasurmarge") ? this.mWD_TvaSurMarge : sNomMembre.equals("lignehorsca") ? this.mWD_LigneHorsCA : sNomMembre.equals("dateheurecreation") ? this.mWD_DateHeureCreation : sNomMembre.equals("montantremisettc") ? this.mWD_MontantRemiseTTC : sNomMembre.equals("lignehorsstat") ? this.mWD_LigneHorsStat : sNomMembre.equals("codesite") ? this.mWD_CodeSite : sNomMembre.equals("entete_domaine") ? this.mWD_ENTETE_Domaine : sNomMembre.equals("entete_typedocument") ? this.mWD_ENTETE_TypeDocument : sNomMembre.equals("entete_datedocument") ? this.mWD_ENTETE_DateDocument : super.getMembreByName(sNomMembre);
    }

   public GWDCCLigne_Mobile() {
      this.initExecConstructeurClasse();

      // finExecConstructeurClasse runs in finally so the start/end pair from
      // initExecConstructeurClasse stays balanced even if the reset or the copy throws.
      try {
         // The "ligne" file buffer is reset before it is copied into this object, so a new
         // instance starts from that file's default item values rather than from whatever record
         // the buffer last held.
         WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ligne"));
         // This is set before fWD_fichierVersClasse runs, so any value that call assigns to this
         // member replaces the zero. Moving this line after the copy would force the zero instead.
         this.mWD_LIGNE_QuantiteMvtStock.setValeur(0);
         // This depends on the reset just above: swapping the two lines would copy a previously
         // loaded record into the new instance.
         this.fWD_fichierVersClasse();
      } finally {
         this.finExecConstructeurClasse();
      }

   }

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

	/**
	 * Copies the members back into the fields of the same name in the current record of the
	 * "ligne" file: the reverse of fWD_fichierVersClasse, field for field. The ENTETE_ members and
	 * mWD_LIGNE_QuantiteMvtStock are not read from the file there, so they are not written here. It
	 * only fills the buffer and writes nothing: the caller still has to add or modify the record.
	 */
	public void fWD_classeVersFichier()
	{
		initExecMethodeClasse("ClasseVersFichier");

		try
		{
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne").setValeur(mWD_IDLIGNE);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ordreaffichage").setValeur(mWD_OrdreAffichage);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock").setValeur(mWD_CodeSTOCK);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroligne").setValeur(mWD_NumeroLigne);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignesoustotal").setValeur(mWD_LigneSousTotal);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("aveccomposant").setValeur(mWD_AvecComposant);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").setValeur(mWD_IDARTICLE);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticlegammedetail").setValeur(mWD_IDArticleGammeDetail);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codearticle").setValeur(mWD_CodeArticle);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designation").setValeur(mWD_Designation);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("designationcomplementaire").setValeur(mWD_DesignationComplementaire);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitenbcolis").setValeur(mWD_QuantiteNbColis);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitesaisie").setValeur(mWD_QuantiteSaisie);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitecolisage").setValeur(mWD_QuantiteColisage);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock").setValeur(mWD_QuantiteMvtStock);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").setValeur(mWD_MvtStock);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(mWD_QuantiteFacturee);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantiteabonnement").setValeur(mWD_QuantiteAbonnement);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").setValeur(mWD_LigneHT_TTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmarge").setValeur(mWD_PxU_Achat_PourMarge);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pxu_achat_pourmargeforcer").setValeur(mWD_PxU_Achat_PourMargeFORCER);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtarifligne").setValeur(mWD_IDTarifLigne);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixsaisieau").setValeur(mWD_PrixSaisieAu);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutht").setValeur(mWD_PrixBrutHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvanom").setValeur(mWD_IDTVANom);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux").setValeur(mWD_IDTVATaux);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codetva").setValeur(mWD_CodeTVA);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtva").setValeur(mWD_TauxTVA);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tauxtvaxml").setValeur(mWD_TauxTvaXML);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixbrutttc").setValeur(mWD_PrixBrutTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetht").setValeur(mWD_PrixNetHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("prixnetttc").setValeur(mWD_PrixNetTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise1").setValeur(mWD_TypeRemise1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise1").setValeur(mWD_ValeurRemise1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise1").setValeur(mWD_IDTypeRemise1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise2").setValeur(mWD_TypeRemise2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise2").setValeur(mWD_ValeurRemise2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise2").setValeur(mWD_IDTypeRemise2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typeremise3").setValeur(mWD_TypeRemise3);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("valeurremise3").setValeur(mWD_ValeurRemise3);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtyperemise3").setValeur(mWD_IDTypeRemise3);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u").setValeur(mWD_MntEcotaxeTTC_U);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht").setValeur(mWD_MontantBrutHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc").setValeur(mWD_MontantBrutTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht").setValeur(mWD_MontantHT);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc").setValeur(mWD_MontantTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge").setValeur(mWD_MontantMarge);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("longueur").setValeur(mWD_Longueur);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("largeur").setValeur(mWD_Largeur);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("hauteur").setValeur(mWD_Hauteur);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsbrut").setValeur(mWD_PoidsBrut);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("poidsnet").setValeur(mWD_PoidsNet);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tare").setValeur(mWD_Tare);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitepoids").setValeur(mWD_UnitePoids);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nblitre").setValeur(mWD_NbLitre);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").setValeur(mWD_LigneTransformee);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numeroserielot").setValeur(mWD_NumeroSerieLot);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("datemvtstock").setValeur(mWD_DateMvtStock);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheuremvtstockprevue").setValeur(mWD_DateheureMvtStockPrevue);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_Commentaire);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(mWD_TypeLivraisonEnlevement);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire").setValeur(mWD_IDPrestataire);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idanimal").setValeur(mWD_IDAnimal);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idlignemaitre").setValeur(mWD_IDLigneMaitre);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("pourcentagecomposant").setValeur(mWD_PourcentageComposant);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee").setValeur(mWD_LigneValorisee);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("nbpointsbonachat").setValeur(mWD_NbPointsBonAchat);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("articlegratuit").setValeur(mWD_ArticleGratuit);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("imprimeligne").setValeur(mWD_ImprimeLigne);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typecomposantnomenclature").setValeur(mWD_TypeComposantNomenclature);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("numniveau").setValeur(mWD_NumNiveau);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("infosxml").setValeur(mWD_InfosXML);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateperemption").setValeur(mWD_DatePeremption);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam1").setValeur(mWD_ChampParam1);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("champparam2").setValeur(mWD_ChampParam2);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("originedonnees").setValeur(mWD_OrigineDonnees);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("unitellh").setValeur(mWD_UniteLLH);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(mWD_DateHeureCreation);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantremisettc").setValeur(mWD_MontantRemiseTTC);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("tvasurmarge").setValeur(mWD_TvaSurMarge);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsca").setValeur(mWD_LigneHorsCA);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsstat").setValeur(mWD_LigneHorsStat);
			WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codesite").setValeur(mWD_CodeSite);
		}finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_calculMontantLIGNE()  {
		// Paired with finExecMethodeClasse in the finally block, which also runs on the early
		// return for lines without an article.
		initExecMethodeClasse("CalculMontantLIGNE");

		try{//WD1
			WDObjet vWD_TauxCommission=new WDReel();
			WDObjet vWD_pRequete=new WDChaineU();

			// Lines without an article return before any amount is computed, leaving every field
			// as it was.
			if(mWD_IDARTICLE.opInfEgal(0))	{//ligne libre//WD4
				return ;
			}//WD4

			// The article record is reread only when the buffer holds another article. If the
			// search fails, the buffer is reset so later reads of article fields do not come from
			// a previous article.
			if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))	{//WD7
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),mWD_IDARTICLE);
				if(!WDAPIHF.hTrouve().getBoolean())	{//WD8
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
				}//WD8
			}//WD7

			vWD_TauxCommission.setValeur(0);//initialisation du taux de commission

			// Example: PourcentageComposant 25 and a master price of 80.00 give a component gross
			// price of 20.00. A master price of zero, or a master line that is not found, leaves
			// the component price unchanged.
			if(mWD_TypeComposantNomenclature.opEgal(1))	{//Composant de nomenclature//WD43
				//SI c'est une ligne composant d'une nomenclature le PrixBrutXX du composant devient un pourcentage du prix de la ligne maître

				WDObjet vWD_REQ_MAITRE=new WDSourceDonnees("REQ_MAITRE");//WD45
				// Only values 1 and 2 of LigneHT_TTC build a query: 1 reads the master's gross HT
				// price, 2 its gross TTC price.
				switch((mWD_LigneHT_TTC.getInt()))	{
					case 1:
						vWD_pRequete.setValeur(new WDChaineU("SELECT PrixBrutHT as Prix FROM LIGNE WHERE IDLigne=").opPlus(mWD_IDLigneMaitre));
						break ;
					case 2:
						vWD_pRequete.setValeur(new WDChaineU("SELECT PrixBrutTTC as Prix FROM LIGNE WHERE IDLigne=").opPlus(mWD_IDLigneMaitre));
						break ;
				}

				this.mWD_PrixNetTTC.setValeur(0);
				if(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_MAITRE,new WDEntier4(0),vWD_pRequete).getBoolean())	{//WD47
					WDAPIHF.hLitPremier(vWD_REQ_MAITRE);
					if(!WDAPIHF.hEnDehors().getBoolean())	{//WD49
						WDObjet vWD_pPrixLigneMaitre=new WDMonetaire();
						vWD_pPrixLigneMaitre.setValeur(vWD_REQ_MAITRE.get("Prix"));
						if(vWD_pPrixLigneMaitre.opDiff(0))	{//WD47
							switch((mWD_LigneHT_TTC.getInt()))	{
								case 1:
									this.mWD_PrixBrutHT.setValeur((((mWD_PourcentageComposant.opMult(vWD_pPrixLigneMaitre))).opDiv(100)));
									//Si on est en achat ou stock, arrondi à gNbDecimaleAchatPrix décimales
									if(mWD_ENTETE_Domaine.opEgal(new WDChaineU("ACH"))|mWD_ENTETE_Domaine.opEgal(new WDChaineU("STK")))	{//WD63
										this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT,GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
									}//WD63
									else	{//WD65
										this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT,2));
									}//WD65
									break ;
								case 2:
									this.mWD_PrixBrutTTC.setValeur((((mWD_PourcentageComposant.opMult(vWD_pPrixLigneMaitre))).opDiv(100)));
									//Si on est en achat ou stock, arrondi à gNbDecimaleAchatPrix décimales
									if(mWD_ENTETE_Domaine.opEgal(new WDChaineU("ACH"))|mWD_ENTETE_Domaine.opEgal(new WDChaineU("STK")))	{//WD72
										this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC,GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
									}//WD72
									else	{//WD74
										this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC,2));
									}//WD74
									break ;
							}
						}//WD47

					}//WD49

				}//WD47

			}//Composant de nomenclature//WD43


			// The side not entered is derived from the entered one: an HT line gets its gross TTC
			// price and a TTC line its gross HT price. Consignment articles are the exception and
			// are handled below.
			switch((mWD_LigneHT_TTC.getInt()))	{
				case 1:
					this.mWD_PrixBrutTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,mWD_PxU_Achat_PourMarge,this.mWD_PrixBrutHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
					break ;
				case 2:
					if((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opDiff(3)) | (GWDPMoneyMobile.vWD_gPays.opEgalSouple("SUISSE")))	{//Montants saisis en TTC//WD88
						this.mWD_PrixBrutHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,mWD_PxU_Achat_PourMarge,this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixBrutTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));

					}//Montants saisis en TTC//WD88
					else	{//Article de type 3 et pays <> Suisse : calcul dépôt vente//WD91

						// On a consignment line, the net TTC starts from the gross TTC price and
						// each discount slot below lowers it.
						this.mWD_PrixNetTTC.setValeur(this.mWD_PrixBrutTTC);
						WDObjet vWD_PxU_Achat_PourMarge_BRUT=new WDMonetaire();

						WDObjet vWD_CommissionAvecPaler=new WDBooleen();//commission par palier
						// The DEPOTVENTE setting INT_CommissionParPalier, defaulting to "0",
						// chooses between a flat rate and the tiered calculation below.
						vWD_CommissionAvecPaler.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("INT_CommissionParPalier"),new WDChaineU("DEPOTVENTE"),new WDChaineU("0")));
						WDObjet vWD_REQ_DP=new WDSourceDonnees("REQ_DP");//WD98

						// The lookup uses the article buffer's id, which after a failed article
						// search is the reset value.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));

						// With a flat commission, the rate comes from articledepotvente and stays
						// 0 when the article has no consignment record.
						if(vWD_CommissionAvecPaler.opEgal(false))	{//WD100
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente")).getBoolean())	{//WD102
								vWD_TauxCommission.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission"));
							}//WD102

							// When the DEPOT_RecalculerTauxRetrocession setting is 1, the rate
							// from articledepotvente is replaced by the retrocession rate of the
							// margin tier matching the gross TTC price. That tier is looked up
							// through the tariff of the purchase header. If the header or the tier
							// is not found, the earlier rate stays.
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOT_RecalculerTauxRetrocession" ),new WDChaineU("DEPOTVENTE"),new WDChaineU("0"))).opEgal(1))  {//WD106
								//Lit l'entete de l'article et le seuil en fonction du montant TTC brut de la ligne
								if(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DP,new WDEntier4(0),(new WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=")). opPlus(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"))) .getBoolean())	{//WD109
									WDAPIHF.hLitPremier(vWD_REQ_DP);
									if(!WDAPIHF.hEnDehors().getBoolean())	{//Met à jour la requete sur les seuils de marge//WD111
										WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4(0),new WDObjet[]{vWD_REQ_DP.get("IDTarif")});
										// The tier is used whenever the read is not out of the
										// query. This is checked with hEnDehors, not hTrouve, so a
										// tier can be taken without an exact threshold match on
										// the gross TTC price.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),this.mWD_PrixBrutTTC);
										if(!WDAPIHF.hEnDehors().getBoolean())	{//WD115
											vWD_TauxCommission.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession"));
										}//WD115
									}//Met à jour la requete sur les seuils de marge//WD111
								}//WD109
							}//WD106


							if(mWD_PxU_Achat_PourMargeFORCER.opEgal(false))	{//WD118
								// The purchase price is the gross TTC price minus the commission,
								// rounded to 2 decimals. Example: 120.00 at rate 25 gives 120 − 30
								// = 90.00. The _BRUT copy keeps this pre-discount value for the
								// sign checks and the gross HT calculation below.
								vWD_PxU_Achat_PourMarge_BRUT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins( (  (vWD_TauxCommission.opMult(this.mWD_PrixBrutTTC)).opDiv(100) )),2));
								this.mWD_PxU_Achat_PourMarge.setValeur(vWD_PxU_Achat_PourMarge_BRUT);
							}//WD118

							else	{//WD120
								// A forced purchase price is kept as it is, but the discount slots
								// below still reduce it.
								vWD_PxU_Achat_PourMarge_BRUT.setValeur(this.mWD_PxU_Achat_PourMarge);
							}//WD120

						}//WD100


						else	{//calcul des commissions si tarif de commission dégressif
							// The FORCER flag is not consulted in this branch: whenever a tier is
							// read, the purchase price is overwritten. If no header row is read,
							// the purchase price keeps its incoming value and the _BRUT copy is
							// never assigned.
							WDObjet vWD_Commission=new WDMonetaire();
							if(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DP,new WDEntier4(0),(new WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=")). opPlus(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"))) .getBoolean())	{//WD125
							}//WD125

							else	{//WD127
								WDAPIDialogue.erreur("erreur");
							}//WD127
							WDAPIHF.hLitPremier(vWD_REQ_DP);
							if(!WDAPIHF.hEnDehors().getBoolean())	{//Met à jour la requete sur les seuils de marge//WD129
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4(0),new WDObjet[]{vWD_REQ_DP.get("IDTarif")});
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),this.mWD_PrixBrutTTC);

								// Tiered commission: the commission already earned on the lower
								// tiers, plus this tier's rate on the part of the gross TTC price
								// above the previous threshold, rounded to 2 decimals. Example:
								// lower tiers 10.00, rate 20, price 150.00 and previous threshold
								// 100.00 give 10 + 20 × 50 / 100 = 20.00, so the purchase price
								// becomes 130.00.
								vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus( ( (WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult( (this.mWD_PrixBrutTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))) )).opDiv(100) )),2));

								vWD_PxU_Achat_PourMarge_BRUT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(vWD_Commission),2));
								this.mWD_PxU_Achat_PourMarge.setValeur(vWD_PxU_Achat_PourMarge_BRUT);
							}//Met à jour la requete sur les seuils de marge//WD129
							else	{//si non trouvé : erreur en mode test//WD133
								// Outside test mode a missing header is silent, and the purchase
								// price is left unchanged.
								if(WDAPIVM.enModeTest().getBoolean()){
									WDAPIDialogue.erreur("Entete achat pas trouv\u00e9e");
								}
							}//WD133

						}//calcul des commissions si tarif de commission dégressif

						// The three discount slots are applied in order 1, 2, 3. Each one works on
						// the net TTC left by the previous slot, so percentages compound. In each
						// slot the purchase price is reduced first, from the net TTC before this
						// slot's own reduction. Types 1 and 2 charge the whole percentage or
						// amount to the purchase price. Types 5 and 6 charge half of it, and 7
						// takes a percentage of the purchase price itself. Types 3 and 4 reduce
						// only the net price.
						WDObjet vWD_pRemise=new WDReel();
						if(mWD_ValeurRemise1.opDiff(0))	{//WD138
							if(mWD_TypeRemise1.opEgal(1))	{//WD139
								// Example for type 1 with net TTC 100.00 and value 10: the
								// purchase price loses 10.00 here, then the net TTC drops to 90.00
								// further down. Type 5 would take only 5.00 off the purchase
								// price.
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins( (  (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD139
							if(mWD_TypeRemise1.opEgal(2))	{//WD143
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1));
							}//WD143
							if(mWD_TypeRemise1.opEgal(5))	{//WD147
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) ).opDiv(2)));
							}//WD147
							if(mWD_TypeRemise1.opEgal(6))	{//WD151
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1.opDiv(2))) ;
							}//WD151
							if(mWD_TypeRemise1.opEgal(7))	{//WD153
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise1.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD153
							// The amount is turned into a percentage of the current net TTC, and
							// that percentage is taken off the purchase price. Example: net TTC
							// 200.00 and amount 20 give 10 %, so a purchase price of 120.00
							// becomes 108.00 and the net TTC 180.00. The slot is skipped entirely
							// when the net TTC is zero, which also keeps the division from running
							// on zero.
							if(mWD_TypeRemise1.opEgal(8)&this.mWD_PrixNetTTC.opDiff(0))	{//WD155
								vWD_pRemise.setValeur(  ((new WDEntier4(100).opMult(mWD_ValeurRemise1)).opDiv(this.mWD_PrixNetTTC)) ) ;
								if(mWD_TypeRemise1.opEgal(8))	{//WD157
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1));
								}//WD157
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (vWD_pRemise.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD155
							if(mWD_TypeRemise1.opEgal(1)|mWD_TypeRemise1.opEgal(3)|mWD_TypeRemise1.opEgal(5)|mWD_TypeRemise1.opEgal(7))	{//WD159
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(  ( (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD159
							if(mWD_TypeRemise1.opEgal(2)|mWD_TypeRemise1.opEgal(4)|mWD_TypeRemise1.opEgal(6))	{//WD163
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1));
							}//WD163
						}//WD138



						if(mWD_ValeurRemise2.opDiff(0))	{//WD168
							if(mWD_TypeRemise2.opEgal(1))	{//WD169
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins( (  (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD169
							if(mWD_TypeRemise2.opEgal(2))	{//WD173
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2));
							}//WD173
							if(mWD_TypeRemise2.opEgal(5))	{//WD177
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) ).opDiv(2)));
							}//WD177
							if(mWD_TypeRemise2.opEgal(6))	{//WD181
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2.opDiv(2))) ;
							}//WD181
							if(mWD_TypeRemise2.opEgal(7))	{//WD183
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise2.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD183
							if(mWD_TypeRemise2.opEgal(8)&this.mWD_PrixNetTTC.opDiff(0))	{//WD185
								vWD_pRemise.setValeur(  ((new WDEntier4(100).opMult(mWD_ValeurRemise2)).opDiv(this.mWD_PrixNetTTC)) ) ;
								if(mWD_TypeRemise2.opEgal(8))	{//WD187
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2));
								}//WD187
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (vWD_pRemise.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD185
							if(mWD_TypeRemise2.opEgal(1)|mWD_TypeRemise2.opEgal(3)|mWD_TypeRemise2.opEgal(5)|mWD_TypeRemise2.opEgal(7))	{//WD189
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(  ( (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD189
							if(mWD_TypeRemise2.opEgal(2)|mWD_TypeRemise2.opEgal(4)|mWD_TypeRemise2.opEgal(6))	{//WD193
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2));
							}//WD193
						}//WD168
						if(mWD_ValeurRemise3.opDiff(0))	{//WD198
							if(mWD_TypeRemise3.opEgal(1))	{//WD199
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins( (  (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD199
							if(mWD_TypeRemise3.opEgal(2))	{//WD203
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3));
							}//WD203
							if(mWD_TypeRemise3.opEgal(5))	{//WD207
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) ).opDiv(2)));
							}//WD207
							if(mWD_TypeRemise3.opEgal(6))	{//WD211
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3.opDiv(2))) ;
							}//WD211
							if(mWD_TypeRemise3.opEgal(7))	{//WD213
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise3.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD213
							if(mWD_TypeRemise3.opEgal(8)&this.mWD_PrixNetTTC.opDiff(0))	{//WD215
								vWD_pRemise.setValeur(  ((new WDEntier4(100).opMult(mWD_ValeurRemise3)).opDiv(this.mWD_PrixNetTTC)) ) ;
								if(mWD_TypeRemise3.opEgal(8))	{//WD217
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3));
								}//WD217
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (vWD_pRemise.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD215
							if(mWD_TypeRemise3.opEgal(1)|mWD_TypeRemise3.opEgal(3)|mWD_TypeRemise3.opEgal(5)|mWD_TypeRemise3.opEgal(7))	{//WD219
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(  ( (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD219
							if(mWD_TypeRemise3.opEgal(2)|mWD_TypeRemise3.opEgal(4)|mWD_TypeRemise3.opEgal(6))	{//WD223
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3));
							}//WD223
						}//WD198


						if(vWD_PxU_Achat_PourMarge_BRUT.opSupEgal(0)&this.mWD_PxU_Achat_PourMarge.opInf(0))	{//le prix d'achat ne peut devenir négatif si le prix d'achat brut est positif//WD227

							this.mWD_PxU_Achat_PourMarge.setValeur(0);
						}//WD227
						if(vWD_PxU_Achat_PourMarge_BRUT.opInf(0)&this.mWD_PxU_Achat_PourMarge.opSup(0))	{//le prix d'achat ne peut devenir positif si le prix d'achat brut est négatif//WD230

							this.mWD_PxU_Achat_PourMarge.setValeur(0);
						}//WD230

						// Gross HT is derived with the undiscounted purchase price and net HT with
						// the discounted one. Each HT price is therefore paired with the purchase
						// price that matches its TTC price.
						this.mWD_PrixBrutHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,vWD_PxU_Achat_PourMarge_BRUT,this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixBrutTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));


						this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,this.mWD_PxU_Achat_PourMarge,this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));

					}//WD91


				}//WD88

			this.mWD_MontantBrutHT.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixBrutHT));
			this.mWD_MontantBrutTTC.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixBrutTTC));

			//Gestion des remises
			if((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opDiff(3)) | (mWD_LigneHT_TTC.opEgal(1)) | (GWDPMoneyMobile.vWD_gPays.opEgalSouple("SUISSE")))	{//WD358
				// The ecotax is taken out before the discounts and added back at the end of this
				// block, so no discount reduces it. Its HT part is the TTC ecotax divided by
				// gTauxEcoTaxe. Example: gross TTC 50.00, ecotax 1.20 and a 10 % discount give
				// 48.80, then 43.92, then 45.12.
				this.mWD_PrixNetHT.setValeur((this.mWD_PrixBrutHT.opMoins((this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe))))) ;
				this.mWD_PrixNetTTC.setValeur((this.mWD_PrixBrutTTC.opMoins(this.mWD_MntEcotaxeTTC_U)));

				if(mWD_ValeurRemise1.opDiff(0))	{//WD362
					// Percentage types cut HT and TTC by the same rate, and the cuts compound
					// across slots: 10 then 5 on 100.00 gives 90.00, then 85.50. Types 7 and 8
					// have no effect in this block.
					if(mWD_TypeRemise1.opEgal(1)|mWD_TypeRemise1.opEgal(3)|mWD_TypeRemise1.opEgal(5))	{//WD363
						this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opMoins( (  (mWD_ValeurRemise1.opMult(this.mWD_PrixNetHT)).opDiv(100) )) ));
						this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins( (  (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) )) ));
					}//WD363

					// The amount is taken off the side the line is entered in. The other side is
					// then recomputed through the VAT helper, with the article's prixderevient as
					// purchase price.
					if(mWD_TypeRemise1.opEgal(2)|mWD_TypeRemise1.opEgal(4)|mWD_TypeRemise1.opEgal(6))	{//WD366
						if(mWD_LigneHT_TTC.opEgal(1))	{//WD367
							this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opMoins(mWD_ValeurRemise1));
							this.mWD_PrixNetTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_PrixNetHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD367
						else	{//WD373
							this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1)) );
							this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD373

					}//WD366


				}//WD362

				if(mWD_ValeurRemise2.opDiff(0))	{//WD378
					if(mWD_TypeRemise2.opEgal(1)|mWD_TypeRemise2.opEgal(3)|mWD_TypeRemise2.opEgal(5))	{//WD379
						this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opMoins( (  (mWD_ValeurRemise2.opMult(this.mWD_PrixNetHT)).opDiv(100) )) ));
						this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins( (  (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) )) ));
					}//WD379

					if(mWD_TypeRemise2.opEgal(2)|mWD_TypeRemise2.opEgal(4)|mWD_TypeRemise2.opEgal(6))	{//WD382
						if(mWD_LigneHT_TTC.opEgal(1))	{//WD383
							this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opMoins(mWD_ValeurRemise2));
							this.mWD_PrixNetTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_PrixNetHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD383
						else	{//WD389
							this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2)) );
							this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD389

					}//WD382


				}//WD378

				if(mWD_ValeurRemise3.opDiff(0))	{//WD393
					if(mWD_TypeRemise3.opEgal(1)|mWD_TypeRemise3.opEgal(3)|mWD_TypeRemise3.opEgal(5))	{//WD394
						this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opMoins( (  (mWD_ValeurRemise3.opMult(this.mWD_PrixNetHT)).opDiv(100) )) ));
						this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins( (  (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) )) ));
					}//WD394

					if(mWD_TypeRemise3.opEgal(2)|mWD_TypeRemise3.opEgal(4)|mWD_TypeRemise3.opEgal(6))	{//WD397
						if(mWD_LigneHT_TTC.opEgal(1))	{//WD398
							this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opMoins(mWD_ValeurRemise3));
							this.mWD_PrixNetTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_PrixNetHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD398
						else	{//WD404
							this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3)) );
							this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD404

					}//WD397


				}//WD393

				//Traitement de l'EcoTaxe à la fin
				this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opPlus(  (this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe))  ))) ;
				this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opPlus(this.mWD_MntEcotaxeTTC_U)));

			}//WD358


			this.mWD_MontantHT.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixNetHT));
			mWD_MontantTTC.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixNetTTC));

			// Only the side the line is entered in is rounded to 2 decimals; the other side keeps
			// full precision.
			if(mWD_LigneHT_TTC.opEgal(1))	{//WD415
				this.mWD_MontantHT.setValeur(WDAPIMath.arrondi(this.mWD_MontantHT,2));
			}//WD415
			if(mWD_LigneHT_TTC.opEgal(2))	{//WD425
				mWD_MontantTTC.setValeur(WDAPIMath.arrondi(mWD_MontantTTC,2));
			}//WD425

			//montants HT et TTC égaux : arrondi des deux
			if(this.mWD_MontantHT.opEgal(mWD_MontantTTC))	{//WD435
				this.mWD_MontantHT.setValeur(WDAPIMath.arrondi(this.mWD_MontantHT,2));
				mWD_MontantTTC.setValeur(WDAPIMath.arrondi(mWD_MontantTTC,2));
			}//WD435

			// Net minus gross, so a reduction gives a negative value: gross 100.00 and net 90.00
			// give −10.00.
			this.mWD_MontantRemiseTTC.setValeur(WDAPIMath.arrondi(mWD_MontantTTC.opMoins(mWD_MontantBrutTTC),2));

			if(mWD_ENTETE_Domaine.opEgal(new WDChaineU("VTE")))	{//vente//WD441
				// When prixderevientlie is 4, the purchase price follows the net HT price and no
				// margin is recorded.
				if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(4))	{//WD442
					this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PrixNetHT);
					this.mWD_MontantMarge.setValeur(0);
				}//WD442
				else	{//WD444
					WDObjet vWD_ForcerTauxMarge=new WDReel();
					vWD_ForcerTauxMarge.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML,new WDChaineU("MargeForcerA"))));

					// Only a positive MargeForcerA rate overrides the purchase price, and the
					// override is computed from gross HT, not net. Example: gross HT 80.00 at 25
					// gives 60.00.
					if(vWD_ForcerTauxMarge.opSup(0))	{//WD446
						this.mWD_PxU_Achat_PourMarge.setValeur((this.mWD_PrixBrutHT.opMult(( new WDEntier4(1).opMoins(vWD_ForcerTauxMarge.opDiv(100)) )) ));

					}//WD446

					// The margin is the HT amount less the HT part of the ecotax and the purchase
					// cost, both taken per quantity. Example: quantity 2, HT amount 100.00, ecotax
					// 1.20 TTC with gTauxEcoTaxe 1.2 and purchase price 30.00 give 100 − 2.00 −
					// 60.00 = 38.00.
					this.mWD_MontantMarge.setValeur((this.mWD_MontantHT.opMoins(  (mWD_QuantiteFacturee.opMult(this.mWD_MntEcotaxeTTC_U)).opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)  )));
					this.mWD_MontantMarge.setValeur((this.mWD_MontantMarge.opMoins( (mWD_QuantiteFacturee.opMult(this.mWD_PxU_Achat_PourMarge)) ) ));

				}//WD444

			}//WD441

			else	{//WD451
				// The margin is computed only for the VTE domain; every other domain clears both
				// the purchase price and the margin.
				this.mWD_PxU_Achat_PourMarge.setValeur(0);
				this.mWD_MontantMarge.setValeur(0);
			}//WD451

		}//WD1
		finally	{
			finExecMethodeClasse();
		}
	}

	/*• procedure ajouteArticle (sMonDoc,sIDArticleTXT2,sQteDefaut=1,sGratuit=0,sForcerIDTarif=0,sAvecControle=1)  doit retourner l'ID de ligne si tout se passe bien */
	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2)
	{
		// Defaults are quantity 1, not free, no forced tariff, control on.
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, new WDEntier4(1), new WDEntier4(0), new WDEntier4(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, vWD_sQteDefaut, new WDEntier4(0), new WDEntier4(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, vWD_sQteDefaut, vWD_sGratuit, new WDEntier4(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, vWD_sQteDefaut, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true));
	}

	/**
	 * Runs prepare, stock check and save in that order, stopping at the first failure. Any failure
	 * returns 0; success returns the line ID.
	 */
	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif, WDObjet vWD_sAvecControle)
	{
		initExecMethodeClasse("AjouteArticle");
		try
		{
			WDObjet vWD_sMonDoc1 = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// A header ID of zero or less means the document has no saved header yet, so nothing
			// is prepared or saved and 0 is returned.
			if (((GWDCCEntete_Mobile)(vWD_sMonDoc1.checkType(GWDCCEntete_Mobile.class))).mWD_IDENTETE.opInfEgal(0))
			{
				WDAPIDialogue.info("Le document n'est pas encore crée");
				return new WDEntier4(0);
			}
			
			// The fixed 0 goes in the fifth slot and sForcerIDTarif in the sixth, unlike this
			// method's own parameter order.
			if (!(fWD_ajouteArticle_PREPARE(vWD_sMonDoc1, vWD_sIDArticleTXT2, vWD_sQteDefaut, vWD_sGratuit, new WDEntier4(0), vWD_sForcerIDTarif)).getBoolean())
			{
				return new WDEntier4(0);
			}
			
			if (!(fWD_controleQteStock(vWD_sMonDoc1)).getBoolean())
			{
				return new WDEntier4(0);
			}
			
			if (!(fWD_enregistreLIGNE(vWD_sMonDoc1)).getBoolean())
			{
				return new WDEntier4(0);
			}
			
			if (vWD_sAvecControle.getBoolean())
			{
			}
			
			// This returns the mWD_IDLIGNE field object itself.
			return mWD_IDLIGNE;
		}
		finally
		{
			// Pairs with initExecMethodeClasse on every return path.
			finExecMethodeClasse();
		}
	}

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

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3)
	{
		// Defaults are a quantity of 1 and 0 for the three remaining arguments.
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, new WDReel(1), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0));
	}

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, new WDEntier4(0), new WDEntier4(0), new WDEntier4(0));
	}

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, new WDEntier4(0), new WDEntier4(0));
	}

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sNiveauRecursivite)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, vWD_sNiveauRecursivite, new WDEntier4(0));
	}

	/**
	 * Returns true when the line's quantity is acceptable and false when it is refused.
	 */
	public WDObjet fWD_controleQteStock(WDObjet vWD_sMonDoc)
	{
		initExecMethodeClasse("ControleQteStock");
		try {
			WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// A line with no article or a zero quantity has no stock to check, so it is accepted.
			if (mWD_IDARTICLE.opInfEgal(0))
			{
				return new WDBooleen(true);
			}
			if (mWD_QuantiteMvtStock.opEgal(0))
			{
				return new WDBooleen(true);
			}
			// Re-read the article only when the current article record is not this line's, so the
			// stock-rule and designation fields below refer to it; an unknown article rejects the
			// line.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
				if (!WDAPIHF.hTrouve().getBoolean())
				{
					return new WDBooleen(false);
				}
			}
			// The negative-stock check applies only when the article forbids negative stock and
			// the line moves stock.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("interdirestocknegatif").opEgal(true) & mWD_MvtStock.opEgal(true))
			{
				WDObjet vWD_pStockReelArticle = new WDReel();
				// Stock after the change is stock minus the line's previous quantity plus the new
				// one. For example, a stock of 5, a previous -3 and a new -10 give 5 + 3 - 10 =
				// -2, which is refused.
				vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail));
				// Stock left once this line's previous quantity is replaced by the new one
				if (vWD_pStockReelArticle.opMoins(mWD_LIGNE_QuantiteMvtStock).opPlus(mWD_QuantiteMvtStock).opInf(0))
				{
					// A user who is not found counts as a non-administrator and is refused.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
					// Only an administrator may force a negative stock
					if (!(WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").getBoolean()))
					{
						WDAPIDialogue.info(new WDChaineU("Stock négatif interdit !!!\r\nDésignation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString());
						return new WDBooleen(false);
					}
					// Even an administrator must confirm; answering No rejects the line.
					if (!WDAPIDialogue.ouiNon(new WDChaineU("Stock négatif interdit sur cet article !!!\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).opPlus("\r\n").opPlus("Forcer la saisie ?").getString()).getBoolean())
					{
						return new WDBooleen(false);
					}
				}
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0))
			{
			}
			return new WDBooleen(true);
		}
		finally {
			// Always paired with initExecMethodeClasse, including on early returns.
			finExecMethodeClasse();
		}
	}

    /**
     * Saves the line for the header passed as the first parameter. Returns true only when the
     * insert or modification succeeded. A mode of COMPLET allows stock moves, and RAPIDE stops
     * after the line write.
     */
    public WDObjet fWD_enregistreLIGNE(WDObjet vWD_sDoc, WDObjet vWD_sMode)
    {
        // The matching end call runs in finally, so every return path, including RAPIDE, goes
        // through it.
        initExecMethodeClasse("EnregistreLIGNE");
        try
        {
            // Déclarations Locales
            WDObjet vWD_pEnregistreOK = null;
            WDObjet vWD_QteSaisie_Avant = null;
            WDObjet vWD_Lignetransformee_Avant = null;
            WDObjet vWD_CodeStockAvant = null;
            WDObjet vWD_pQteStockAvant = null;
            WDObjet vWD_pQteStockApres = null;
            // Fin des déclarations Locales

            vWD_pEnregistreOK = new WDBooleen();
            vWD_QteSaisie_Avant = new WDReel();
            vWD_Lignetransformee_Avant = new WDBooleen();
            vWD_CodeStockAvant = new WDChaineU();
            vWD_pQteStockAvant = new WDReel();
            vWD_pQteStockApres = new WDReel();

            WDObjet objet = WDParametre.traiterParametreClasse (vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);

            this.mWD_ENTETE_DateDocument.setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);

            // Ligne de vente d'un article sans taux de TVA : elle n'est pas valorisée
            if (objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & this.mWD_IDARTICLE.opSup(0) && !this.mWD_IDTVATaux.opSup(0))
            {
                // A sales line with an article but no VAT rate is stored as not valued.
                this.mWD_LigneValorisee.setValeur(false);
            }

            // Tmp - variables
            vWD_pEnregistreOK.setValeur(false);
            // All the "before" and "after" values start at neutral values, so an inserted line is
            // handled as a change from nothing.
            vWD_QteSaisie_Avant.setValeur(0);
            vWD_Lignetransformee_Avant.setValeur(false);
            vWD_CodeStockAvant.setValeur("");
            vWD_pQteStockAvant.setValeur(0);
            vWD_pQteStockApres.setValeur(0);

            // The creation timestamp is set only when missing or invalid, so an existing one
            // survives every later save.
            if (!WDAPIDate.dateheureValide(this.mWD_DateHeureCreation).getBoolean())
            {
                this.mWD_DateHeureCreation.setValeur(WDAPIDate.dateHeureSys());
            }

            // A positive id means an existing line to update. Otherwise a new line is inserted.
            if (this.mWD_IDLIGNE.opSup(0))
            {
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                
                // If the line id is not in the file, nothing is written and the result stays
                // false.
                if (WDAPIHF.hTrouve().getBoolean())
                {
                    // Avant
                    vWD_QteSaisie_Avant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    vWD_Lignetransformee_Avant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee"));
                    vWD_CodeStockAvant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
                    if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true))
                    {
                        vWD_pQteStockAvant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    }
                    // A transformed line counts as 0 in stock, whatever mvtstock says. This check
                    // must come after the mvtstock read so it wins.
                    if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
                    {
                        vWD_pQteStockAvant.setValeur(0);
                    }

                    // The "before" values must be taken from the found record ahead of this call.
                    // The "after" values are read back from the same buffer once the modification
                    // succeeds.
                    fWD_classeVersFichier();

                    if (GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)).getBoolean())
                    {
                        // Apres
                        if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true))
                        {
                            vWD_pQteStockApres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                        }
                        // Same rule as for the "before" values: a transformed line counts as 0,
                        // overriding the mvtstock quantity.
                        if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
                        {
                            vWD_pQteStockApres.setValeur(0);
                        }
                        // The in-memory stock quantity is refreshed from the saved record.
                        this.mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                        // Stock moves only in COMPLET mode, outside import mode and with an
                        // article. If the stock code is unchanged, one call moves the stock from
                        // the old quantity to the new one on the current code. Otherwise the old
                        // quantity is removed from the old code and the new quantity is added on
                        // the new one.
                        if (vWD_sMode.opEgalSouple("COMPLET") & GWDPMoneyMobile.vWD_g__ModeImport.opEgal(false) && this.mWD_IDARTICLE.opDiff(0))
                        {
                            // Ajustons le STOCK : on récupère de l'ancien Stock l'ancienne quantité
                            // on doit vérifier que le code stock n'a pas changé sinon il faut l'enlever sur l'ancien et le mettre sur le nouveau
                            if (vWD_CodeStockAvant.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock")))
                            {
                                //dans le cas où l'on a changé de quantité, 
                                // le stock utilisé est le code stock actuel quel qu'il soit
                                GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, vWD_pQteStockAvant, vWD_pQteStockApres);
                            }
                            else
                            {
                                //dans le cas ou on a changé de code stock
                                //il faut à la fois enlever cette quantité sur l'ancien stock
                                //et ajouter cette quantité sur le nouveau stock
                                GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,vWD_CodeStockAvant, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, vWD_pQteStockAvant, new WDEntier4(0));
                                //Ajoute cette nouvelle quantité au nouveau stock
                                GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, new WDEntier4(0), vWD_pQteStockApres);
                            }
                        }
                        // Success is set even when no stock adjustment ran, since the line itself
                        // was saved.
                        vWD_pEnregistreOK.setValeur(true);

                        // Mettre à jour la table des divisions de notes
                        if (objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & vWD_pQteStockAvant.opDiff(vWD_pQteStockApres))
                        {
                            // il faut qu'il y en ait pour mettre à jour cette info en base
                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                            // Division rows are adjusted only when this line already has at least
                            // one of them.
                            if (WDAPIHF.hTrouve().getBoolean())
                            {
                                // Écart positif : une ligne de division par unité
                                if (vWD_pQteStockAvant.opMoins(vWD_pQteStockApres).opSup(0))
                                {
                                    WDObjet vWD_i = new WDReel(1);
                                    // One division row with quantity 1 is added per unit of the
                                    // gap. Old 5 and new 2 give 3 rows. Because the counter is
                                    // real, a gap of 2.5 gives 2 rows.
                                    while (vWD_i.opInfEgal(vWD_pQteStockAvant.opMoins(vWD_pQteStockApres)))
                                    {
                                        // Each added row starts from a blank buffer, so no field
                                        // carries over from the previous row.
                                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"));
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("identete").setValeur(this.mWD_IDENTETE);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("idligne").setValeur(this.mWD_IDLIGNE);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(1);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("montantttc").setValeur(this.mWD_PrixNetTTC);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("lignepayee").setValeur(false);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("indicenote").setValeur(0);
                                        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getProp(EWDPropriete.PROP_NOM));
                                        vWD_i.opInc();
                                    }
                                }
                                else
                                {
                                    // Écart négatif : suppression des lignes non payées jusqu'à solder l'écart
                                    WDObjet vWD_pQteSolde = new WDReel();
                                    // The amount to remove is positive here: old 2 and new 5 give
                                    // 3. Unpaid division rows are deleted and their billed
                                    // quantity subtracted until the balance reaches 0 or below.
                                    // Paid rows are kept.
                                    vWD_pQteSolde.setValeur(vWD_pQteStockApres.opMoins(vWD_pQteStockAvant));
                                    WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
                                    while (!WDAPIHF.hEnDehors().getBoolean())
                                    {
                                        if (WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("lignepayee").opEgal(false))
                                        {
                                            vWD_pQteSolde.setValeur(vWD_pQteSolde.opMoins(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("quantitefacturee")));
                                            GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getProp(EWDPropriete.PROP_NOM));
                                        }
                                        if (vWD_pQteSolde.opInfEgal(0))
                                        {
                                            // Jumping to the last record makes the hLitSuivant
                                            // below leave the filtered range, so the loop ends
                                            // once the gap is settled.
                                            WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
                                        }
                                        WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
                                    }
                                    // The filter is removed so later reads of this file see all
                                    // records.
                                    WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"));
                                }
                            }
                        }
                    }
                }
            }
            else
            {
                fWD_classeVersFichier();
                if (GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)).getBoolean())
                {
                    // Ajustons le STOCK : du nouveau Stock on actualise la quantité
                    if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true))
                    {
                        vWD_pQteStockApres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    }
                    this.mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    // rajout pour voir si l'on a le droit d'ajuster le stock
                    if (vWD_sMode.opEgalSouple("COMPLET") & GWDPMoneyMobile.vWD_g__ModeImport.opEgal(false) && this.mWD_IDARTICLE.opSup(0))
                    {
                        // A new line has no previous stock, so the adjustment runs from 0 to the
                        // saved quantity.
                        GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, new WDEntier4(0), vWD_pQteStockApres);
                    }
                    // The id assigned by the insert is copied back, so the next save of this
                    // object takes the update path.
                    this.mWD_IDLIGNE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
                    vWD_pEnregistreOK.setValeur(true);
                }
            }
            // RAPIDE mode returns right after the line write. It skips the counter, statistics,
            // VAT sub-lines and cash movement updates.
            if (vWD_sMode.opEgalSouple("RAPIDE"))
            {
                return vWD_pEnregistreOK;
            }
            // Mise à jour de la variable PATON de l'article
            if (vWD_pEnregistreOK.opEgal(true) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & this.mWD_IDARTICLE.opSup(0) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier.opEgal(false))
            {
                // Positionnement sur l'article de la ligne
                if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(this.mWD_IDARTICLE))
                {
                    // The article is re-read only when the buffer sits on another article. If it
                    // is not found, the buffer is cleared so the statistic fields read as empty.
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), this.mWD_IDARTICLE);
                    if (!WDAPIHF.hTrouve().getBoolean())
                    {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
                    }
                }

                WDObjet vWD_pQte = new WDEntier4();
                vWD_pQte.setValeur(0);
                WDObjet vWD_NumStatArticle = new WDEntier4();
                vWD_NumStatArticle.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_GERE_STOCK_PATON"), new WDChaineU("ECRANCUISINE"), new WDEntier4(6)));
                // Only values 1 to 5 pick a field, for example 3 reads ARTICLE.StatArticle3. An
                // empty field, or an article buffer cleared by hRaz, skips the counter update.
                if (vWD_NumStatArticle.opSupEgal(1) & vWD_NumStatArticle.opInfEgal(5) && !WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString()).opEgalSouple(""))
                {
                    WDObjet vWD_NomPaton = new WDChaineU();
                    vWD_NomPaton.setValeur(new WDChaineU("PATON_").opPlus(WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString())));
                    //la variable paton
                    vWD_pQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(vWD_NomPaton, new WDChaineU("PATON"), new WDEntier4(0)));
                    if (vWD_Lignetransformee_Avant.opEgal(false) & this.mWD_LigneTransformee.opEgal(false))
                    {
                        // With both states untransformed, the counter moves by the old quantity
                        // minus the new one. For example, a counter of 10, an old quantity of 2
                        // and a new one of 5 give 10 - (-2 + 5) = 7. For a new line the old
                        // quantity is 0.
                        vWD_pQte.setValeur(vWD_pQte.opMoins(vWD_QteSaisie_Avant.opMoinsUnaire().opPlus(this.mWD_QuantiteSaisie)));
                    }
                    // The line became transformed: its whole entered quantity is added back to the
                    // counter.
                    if (vWD_Lignetransformee_Avant.opEgal(false) & this.mWD_LigneTransformee.opEgal(true))
                    {
                        vWD_pQte.setValeur(vWD_pQte.opPlus(this.mWD_QuantiteSaisie));
                    }
                    // The line is no longer transformed: its whole entered quantity is taken from
                    // the counter. When the line stays transformed, the counter is saved
                    // unchanged.
                    if (vWD_Lignetransformee_Avant.opEgal(true) & this.mWD_LigneTransformee.opEgal(false))
                    {
                        vWD_pQte.setValeur(vWD_pQte.opMoins(this.mWD_QuantiteSaisie));
                    }
                    if (vWD_Lignetransformee_Avant.opEgal(true) & this.mWD_LigneTransformee.opEgal(true))
                    {
                    }
                    GWDCPProc_ALLMoney.fWD_fgEnregistreVariableServeur(new WDChaineU("PATON"), vWD_NomPaton, vWD_pQte);
                }
            }
            // Nous souhaitons mettre à jour la table des statistiques d'utilisation des articles uniquement en réel
            if (vWD_pEnregistreOK.opEgal(true) & GWDPMoneyMobile.vWD_g__ModeImport.opEgal(false))
            {
                // Usage statistics are updated only outside import mode.
                GWDCPProc_ALLMoney.fWD_fgMAJ_Fichier_STAT(objet);
            }
            // VAT sub-lines are updated for every component type except 6.
            if (this.mWD_TypeComposantNomenclature.opDiff(6))
            {
                fWD_mAJ_SousLigneTVA(objet);
            }

            // Ils nous faut récupérer l'information de la demande d'écriture en Mouvement de caisse
            if (vWD_pEnregistreOK.opEgal(true) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & WDAPIChaine.gauche(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,2).opEgal("FA") & this.mWD_IDARTICLE.opSup(0) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier.opEgal(false))
            {
                WDObjet vWD_MvtAussi = new WDBooleen();
                vWD_MvtAussi.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("MouvementerCagnotteArticleDebitCagnotte"), new WDChaineU("CAGNOTTE"), new WDEntier4(1)));
                WDObjet vWD_MvtCagnotte = new WDMonetaire();
                vWD_MvtCagnotte.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(this.mWD_InfosXML, new WDChaineU("MvtCagnotte"))));
                if (vWD_MvtCagnotte.opSup(0)|vWD_MvtCagnotte.opInf(0) & vWD_MvtAussi.opEgal(1))
                {
                    // Nous allons inscrire la correction de CAGNOTTE dans MVTCAISSE pour équilibrer les écritures
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                    if (!WDAPIHF.hTrouve().getBoolean()) // pas encore de mouvement pour cette ligne
                    {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"));
                    }
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idcaisse").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDGestionCaisse);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("identete").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numerodocument").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idligne").setValeur(this.mWD_IDLIGNE);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idtiers").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(GWDPMoneyMobile.vWD_gIDModeReglement_PorteMonnaie);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("intitulemodereglement").setValeur("");
                    // The payment timestamp combines the document date and time.
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("dateheurereglement").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DateDocument.opPlus(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_HeureDocument));
                    // The amount is the opposite of the per-unit amount times the billed quantity,
                    // rounded to 2 decimals. For example, 1.333 × 2 = 2.666, which rounds to 2.67
                    // and is stored as -2.67.
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglement").setValeur(WDAPIMath.arrondi(vWD_MvtCagnotte.opMult(this.mWD_QuantiteFacturee), 2).opMoinsUnaire());
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglementdevise").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedevise").setValeur(GWDPMoneyMobile.vWD_gPaysEUR);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("justificatif").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numero").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("porteur").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("nombanque").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typepiecepresentee").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numeropiecepresentee").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("dateecheance").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typeenr").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typereglement").setValeur("");
                    // The movement is written as locked, with quantity 1.
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("mouvementverrouille").setValeur(true);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("identetelie").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisselie").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("indicenote").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedossier").setValeur("");
                    // numéro de pièce exterieure
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numeroexterne").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_NumeroDocument);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("reglementpointecloturecaisse").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDVendeur);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("quantite").setValeur(1);
                    // The record is added if hRaz produced a new one, and modified if the search
                    // found an existing one.
                    if (WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
                    {
                        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM));
                    }
                    else
                    {
                        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM));
                    }
                }
            }
            return vWD_pEnregistreOK;
        }
        finally
        {
            finExecMethodeClasse();
        }
    }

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

/**
 * Prices one line from the article, the third party and the tariff according to the header domain
 * (ACH, VTE, STK) and document type, filling brut prices, the three discount slots, the VAT id and
 * the XML extras.
 */
public void fWD_cherchePrix_EnFonctionDomaine(WDObjet vWD_sMonDoc)
{
	initExecMethodeClasse("CherchePrix_EnFonctionDomaine");
	try
	{
		WDObjet vWD_sMonDoc_l = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);

		// A non-positive article id leaves the line completely untouched, discount slots included.
		if( mWD_IDARTICLE.opInfEgal( 0 ) )
		{
			return;
		}
		// The article record is read only when it is not already current; every later article
		// field read depends on it.
		if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff( mWD_IDARTICLE ) )
		{
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("article") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
		}
		// All three discount slots are reset before any branch so values from a previous call
		// never survive.
		mWD_TypeRemise1.setValeur( 1 );
		mWD_IDTypeRemise1.setValeur( 0 );
		mWD_ValeurRemise1.setValeur( 0 );
		mWD_TypeRemise2.setValeur( 1 );
		mWD_IDTypeRemise2.setValeur( 0 );
		mWD_ValeurRemise2.setValeur( 0 );
		mWD_TypeRemise3.setValeur( 1 );
		mWD_IDTypeRemise3.setValeur( 0 );
		mWD_ValeurRemise3.setValeur( 0 );
	
		if( (vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("ACH")) & (! vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) )
		{
			// Purchase lines are always priced HT.
			mWD_LigneHT_TTC.setValeur( 1 );
			// The header VAT id wins when positive; otherwise the article's sales VAT id is used.
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal( 0 ) )
			{
				this.mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
			}
			else
			{
				this.mWD_IDTVANom.setValeur( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom );
			}
			mWD_PrixBrutHT.setValeur( 0 );
			// The article's own supplier uses the article purchase price and supplier discount;
			// any other third party needs an articlefournisseur record keyed on article and third
			// party.
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur")) )
			{
				mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatbrut"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt() ) );
				mWD_TypeRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typeremisefournisseur") );
				mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("remisefournisseur") );
			}
			else
			{
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur") , WDAPIHF.getRubriqueSansCasseNiAccent("karttiers2") , new WDSerie( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS ) );
				if( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur")).getBoolean() )
				{
					mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("prixachatbrut"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt() ) );
					mWD_TypeRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("typeremise") );
					mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("valeurremise") );
				}
			}
			// Without a purchase price, cost price is used as stored, without the purchase-decimal
			// rounding.
			if( mWD_PrixBrutHT.opEgal( 0 ) )
			{
				mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient") );
			}
		}
		// Quotes (DE) are priced as sales in every domain; the purchase branch above excludes
		// them, so at most one of the two runs.
		if( (vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) | (vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) )
		{
			if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff( mWD_IDARTICLE ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("article") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
			}
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal( 0 ) )
			{
				this.mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
			}
			else
			{
				this.mWD_IDTVANom.setValeur( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom );
			}
			// True means the brut price comes from the article's sale prices, false from
			// tariff_article.
			WDObjet vWD_pTarifBase = new WDBooleen();
			vWD_pTarifBase.setValeur( true );
			// The third party must be current because slot 1 takes its discount type and line
			// discount.
			if( WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tiers") , WDAPIHF.getRubriqueSansCasseNiAccent("idtiers") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS );
			}
			mWD_TypeRemise1.setValeur( 1 );
			// Articles flagged pasderemise get no customer discount.
			if( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise").opEgal(true)) )
			{
				mWD_IDTypeRemise1.setValeur( 0 );
				mWD_ValeurRemise1.setValeur( 0 );
			}
			else
			{
				mWD_IDTypeRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtyperemise") );
				mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne") );
			}
			mWD_TypeRemise2.setValeur( 1 );
			mWD_IDTypeRemise2.setValeur( 0 );
			mWD_ValeurRemise2.setValeur( 0 );
			mWD_TypeRemise3.setValeur( 1 );
			mWD_IDTypeRemise3.setValeur( 0 );
			mWD_ValeurRemise3.setValeur( 0 );
			// A line tariff takes precedence; when it is missing the user is told and the header
			// tariff is read instead.
			if( mWD_IDTarifLigne.opSup( 0 ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tarif") , WDAPIHF.getRubriqueSansCasseNiAccent("idtarif") , mWD_IDTarifLigne );
				if( (! WDAPIHF.hTrouve().getBoolean()) )
				{
					WDAPIDialogue.info("Tarif non trouvé");
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tarif") , WDAPIHF.getRubriqueSansCasseNiAccent("idtarif") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif );
				}
			}
			else
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tarif") , WDAPIHF.getRubriqueSansCasseNiAccent("idtarif") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif );
			}
			// This tests whichever tariff read ran last.
			if( WDAPIHF.hTrouve().getBoolean() )
			{
				if( (! WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tarifbase").opEgal(true)) )
				{
					// A forced tariff always leaves base pricing, even without a tariff_article
					// record, in which case the buffer carries the tariff id and rate.
					if( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(true) )
					{
						vWD_pTarifBase.setValeur( false );
						WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") , WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2") , new WDSerie( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") , mWD_IDARTICLE ) );
						if( (! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean()) )
						{
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise") );
						}
						GWDCPProc_ALLMoney.fWD_fgTARIF_Article( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise") );
					}
					else
					{
						WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") , WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2") , new WDSerie( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") , mWD_IDARTICLE ) );
						if( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean() )
						{
							GWDCPProc_ALLMoney.fWD_fgTARIF_Article( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise") );
							// Only a nonzero tariff price replaces the article price.
							if( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiff( 0 ) )
							{
								vWD_pTarifBase.setValeur( false );
							}
						}
						else
						{
							// With no tariff_article record and no forced price, the record buffer
							// is blanked and filled from the tariff; only a nonzero tariff rate
							// moves the line off base pricing, and value 2 marks it for the
							// percentage step further down.
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise") );
							if( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff( 0 ) )
							{
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").setValeur( 2 );
								vWD_pTarifBase.setValeur( false );
							}
						}
					}
					// Runs after fWD_fgTARIF_Article so the no-discount flag overrides any rate it
					// leaves.
					if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise").opEgal(true) )
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur( 0 );
					}
				}
				// The tariff decides HT (1) or TTC (2); without a tariff the line is TTC.
				mWD_LigneHT_TTC.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc") );
			}
			else
			{
				mWD_LigneHT_TTC.setValeur( 2 );
			}
			// Java's & binds tighter than |, so this block runs either on base pricing or, when
			// the tariff is not base, only if a nonzero tariff_article rate is flagged with
			// figercoeftxrempx 2; that rate is then applied to the article's own sale price
			// further down.
			if( (vWD_pTarifBase.opEgal(true)) | (vWD_pTarifBase.opEgal(false)) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal( 2 )) )
			{
				if( mWD_LigneHT_TTC.opEgal(1) )
				{
					mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") );
					// With VAT id 1 the ecotax leaves the price and the unit ecotax is zeroed. The
					// HT part is the TTC ecotax divided by gTauxEcoTaxe: with 1.2, an ecotax of
					// 1.20 removes 1.00.
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						this.mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutHT.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv( GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe ) ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
				}
				else if( mWD_LigneHT_TTC.opEgal(2) )
				{
					this.mWD_PrixBrutTTC.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc") );
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						this.mWD_PrixBrutTTC.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutTTC.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc") ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
					// The article TTC price only matches its own sales VAT, so with another VAT id
					// TTC is rebuilt from the HT price.
					if( this.mWD_IDTVANom.opDiff( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente") ) )
					{
						this.mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") );
						if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
						{
							this.mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutHT.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv( GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe ) ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
							this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
						}
						this.mWD_PrixBrutTTC.setValeur( GWDCPProc_ALLMoney.fWD_tVA_CalculTTC( this.mWD_ENTETE_Domaine  , this.mWD_PxU_Achat_PourMarge  , this.mWD_PrixBrutHT  , this.mWD_TauxTVA  , this.mWD_TauxTvaXML  , GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe  , this.mWD_MntEcotaxeTTC_U  , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge") ) );
					}
				}
				// A flagged tariff rate replaces slot 1 only when it beats the customer discount
				// already there, and it becomes a plain percentage (type 1, no type id). Resetting
				// pTarifBase to true afterwards keeps the tariff price block below from
				// overwriting the article price.
				if( (vWD_pTarifBase.opEgal(false)) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal( 2 )) )
				{
					if( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opSup( mWD_ValeurRemise1 ) )
					{
						mWD_TypeRemise1.setValeur( 1 );
						mWD_IDTypeRemise1.setValeur( 0 );
						mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise") );
						// A zero brut price in the line's mode carries no discount, so the rate is
						// cleared.
						if( mWD_LigneHT_TTC.opEgal(1) & this.mWD_PrixBrutHT.opEgal( 0 ) )
						{
							mWD_ValeurRemise1.setValeur( 0 );
						}
						if( mWD_LigneHT_TTC.opEgal(2) & this.mWD_PrixBrutTTC.opEgal( 0 ) )
						{
							mWD_ValeurRemise1.setValeur( 0 );
						}
					}
					vWD_pTarifBase.setValeur( true );
				}
			}
			// prixventeht_ttc holds an HT or TTC price depending on the line mode.
			if( vWD_pTarifBase.opEgal(false) )
			{
				if( mWD_LigneHT_TTC.opEgal(1) )
				{
					mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc") );
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						this.mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutHT.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv( GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe ) ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
				}
				else if( mWD_LigneHT_TTC.opEgal(2) )
				{
					mWD_PrixBrutTTC.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc") );
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						mWD_PrixBrutTTC.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutTTC.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc") ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
					if( this.mWD_IDTVANom.opDiff( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente") ) )
					{
					}
				}
			}
			// The three tags are emptied first so only a promotion accepted below sets
			// PrixPromotion to 1.
			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("")  );
			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixDegressif")  , new WDChaineU("")  );
			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixSolde")  , new WDChaineU("")  );
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") )
			{
				if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff( mWD_IDARTICLE ) )
				{
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("article") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
				}
				// A margin rate is passed only for sale articles with no cost, no TTC price, no
				// supplier and no linked cost, and only when it is in (0, 100].
				if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient").opEgal( 0 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc").opEgal( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opSup( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opInfEgal( 100 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur").opInfEgal( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal( 0 )) )
				{
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("MargeForcerA")  , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge")  );
				}
			}
			// This return skips the line total, the promotions and also the STK block, which is
			// still reachable here when the domain is STK and the type is DE.
			if( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("horspromotion").opEgal(true)) )
			{
				return;
			}
			// Promotions compare against PrixNetHT and PrixNetTTC, so the line amounts must be
			// computed first.
			fWD_calculMontantLIGNE();
			// PROMOTION
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article_promo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
			if(WDAPIHF.hTrouve().getBoolean()){
				WDObjet vWD_pRequete = new WDChaineU();
				// %1 is the article id, %2 the current date and time, %3 the header tariff; rows
				// with IDTARIF 0 apply under every tariff and dormant rows are excluded.
				vWD_pRequete.setValeur("SELECT\r\nARTICLE_Promo.IDARTICLE,\r\nARTICLE_Promo.IDTARIF,\r\nNULL,\r\nARTICLE_Promo.DateDebutPromo,\r\nARTICLE_Promo.DateFinPromo,\r\nARTICLE_Promo.PrixVenteHT,\t//6\r\nARTICLE_Promo.PrixVenteTTC,\t//7\r\nARTICLE_Promo.TauxRemise,\t//8\r\nARTICLE_Promo.MontantRemiseU,\t//9\r\nARTICLE_Promo.IDTypeRemise,\r\nARTICLE_Promo.PrixAchatPromo\t//11\r\nFROM\r\nARTICLE_Promo\r\nWHERE\r\nARTICLE_Promo.IDARTICLE=%1\r\nAND ARTICLE_Promo.DateDebutPromo<='%2'\r\nAND ARTICLE_Promo.DateFinPromo>='%2'\r\nAND ARTICLE_Promo.EnSommeil=0\r\nAND ( ARTICLE_Promo.IDTARIF=0\r\nOR ARTICLE_Promo.IDTARIF=%3)");
				vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[] {mWD_IDARTICLE.getString(), WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()).getString(), vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif.getString()}));
				WDObjet vWD_REQ_PROMO = new WDSourceDonnees("REQ_PROMO");
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_PROMO, new WDEntier4(0), vWD_pRequete);
				WDAPIHF.hLitPremier(vWD_REQ_PROMO);
				WDObjet vWD_pPrixInitial_HT,vWD_pPrixInitial_TTC,vWD_pPrixPromo,vWD_pPrix;
				// Initial brut prices are frozen before the loop so every promotion row's rate or
				// amount starts from the pre-promotion price, not from a price an earlier row
				// replaced.
				vWD_pPrixInitial_HT = new WDMonetaire();
				vWD_pPrixInitial_HT.setValeur(this.mWD_PrixBrutHT);
				vWD_pPrixInitial_TTC = new WDMonetaire();
				vWD_pPrixInitial_TTC.setValeur(this.mWD_PrixBrutTTC);
				vWD_pPrixPromo = new WDMonetaire();
				vWD_pPrixPromo.setValeur(0);
				if (mWD_LigneHT_TTC.opEgal(1)) {
					vWD_pPrixPromo.setValeur(vWD_pPrixInitial_HT);
				}
				if (mWD_LigneHT_TTC.opEgal(2)) {
					vWD_pPrixPromo.setValeur(vWD_pPrixInitial_TTC);
				}
				// Each row can offer a fixed price, a rate and an amount, and each candidate is
				// kept only if it is lower than the current net price, so the cheapest offer
				// across all rows wins whatever their order.
				while(!WDAPIHF.hEnDehors().getBoolean()){
					//Si nouveau prix ou déjà promo inférieur au prix calculé auparavant
					if ((WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")).opDiff(0)) | (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC")).opDiff(0))) {
						if (mWD_LigneHT_TTC.opEgal(1)) {
							vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT)) {
								mWD_PrixBrutHT.setValeur(vWD_pPrixPromo);

								mWD_IDTypeRemise1.setValeur(0);
								mWD_TypeRemise1.setValeur(1);
								mWD_ValeurRemise1.setValeur(0);
								mWD_PrixNetHT.setValeur(vWD_pPrixPromo);
								if(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0)){
									mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
									mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
								}
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
						else if (mWD_LigneHT_TTC.opEgal(2)) {
							vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC")));
							
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC)) {
								this.mWD_PrixBrutTTC.setValeur(vWD_pPrixPromo);
								this.mWD_IDTypeRemise1.setValeur(0);
								this.mWD_TypeRemise1.setValeur(1);
								this.mWD_ValeurRemise1.setValeur(0);
				
								this.mWD_PrixNetTTC.setValeur(vWD_pPrixPromo);
				
								if(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0)){
									mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
									mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
								}
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
					}
					// The ecotax share is taken out before the rate and added back after, so the
					// discount never reduces ecotax. With HT 12.00, an ecotax HT share of 1.00 and
					// rate 10: 11.00 - 1.10 + 1.00 = 10.90.
					if (WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")).opDiff(0)) {
						vWD_pPrix = new WDMonetaire();
						if (mWD_LigneHT_TTC.opEgal(1)) {
							vWD_pPrix.setValeur(vWD_pPrixInitial_HT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
							vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt())));
							vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT)) {
								// Brut is put back to the initial price because an earlier
								// fixed-price row may have replaced it; net is then rebuilt from
								// brut with the same ecotax exclusion.
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(1);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
								
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixBrutHT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
								this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixNetHT.opMoins(this.mWD_PrixNetHT.opMult(mWD_ValeurRemise1).opDiv(100)), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
						else if (mWD_LigneHT_TTC.opEgal(2)) {
							vWD_pPrix.setValeur(vWD_pPrixInitial_TTC.opMoins(this.mWD_MntEcotaxeTTC_U));
							vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt())));
							vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC)) {
								this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(1);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixBrutTTC.opMoins(this.mWD_MntEcotaxeTTC_U));
								this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixNetTTC.opMoins(this.mWD_PrixNetTTC.opMult(mWD_ValeurRemise1).opDiv(100)), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opPlus(this.mWD_MntEcotaxeTTC_U));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
					}
					// Amount discounts are stored as type 2 in slot 1 and, unlike rates, are taken
					// off the whole price, ecotax included: 20.00 - 3.50 gives 16.50.
					if (WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")).opDiff(0)) {
						// Montant Remise
						if (mWD_LigneHT_TTC.opEgal(1)) {
							vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(vWD_pPrixInitial_HT.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT)) {
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(2);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
								this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT.opMoins(mWD_ValeurRemise1), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
						else if (mWD_LigneHT_TTC.opEgal(2)) {
							vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(vWD_pPrixInitial_TTC.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC)) {
								this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(2);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
								this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(mWD_ValeurRemise1), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
					}
					WDAPIHF.hLitSuivant(vWD_REQ_PROMO);
				}
			}

		}
		// Stock lines are HT at cost price rounded to the purchase decimals; type 3 articles with
		// a deposit-sale record take the commission on the decoted price when the decote
		// calculation succeeds.
		if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("STK") )
		{
			mWD_LigneHT_TTC.setValeur( 1 );
			mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt() ) );
			if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal( 3 ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("articledepotvente") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
				if( WDAPIHF.hTrouve().getBoolean() )
				{
					{
						WDVarNonAllouee ref = WDVarNonAllouee.ref;
						WDObjet vWD_gDecote = new WDInstance(new GWDCCDecote());
						if( vWD_gDecote.checkType(GWDCCDecote.class).fWD_calcul( mWD_IDARTICLE ).getBoolean() )
						{
							mWD_PrixBrutHT.setValeur( GWDCPProc_DEPOTVENTE.fWD_fgCalculCommission( mWD_IDARTICLE  , vWD_gDecote.checkType(GWDCCDecote.class).mWD_PrixDecote ) );
						}
					}
				}
			}
		}
	}
	finally
	{
		finExecMethodeClasse();
	}
}

    /**
     * Sets mWD_PxU_Achat_PourMarge from the article record according to its prixderevientlie mode.
     * It leaves the price untouched when it is forced.
     */
    public void fWD_recherche_PxUnitairePourMarge(WDObjet aWD_sDoc)
    {
      initExecMethodeClasse("Recherche_PxUnitairePourMarge");
      try
      {

        WDObjet vWD_pDate = new WDDate();
        // aWD_sDoc must be a GWDCCEntete_Mobile.
        aWD_sDoc =WDParametre.traiterParametreClasse(aWD_sDoc,1,false,GWDCCEntete_Mobile.class,37);

        if (this.mWD_PxU_Achat_PourMargeFORCER.opEgal(true))
        {
          return;// prix forcé : pas de recalcul
        }

        WDObjet vWD_sTypeDocument = aWD_sDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument;
        if(!vWD_sTypeDocument.opEgal("DV") && !vWD_sTypeDocument.opEgal("CO") && !vWD_sTypeDocument.opEgal("RS"))
        {
          vWD_pDate.setValeur(this.mWD_DateMvtStock);// la date du mvt de stock
        }
        else
        {
          // The vWD_pDate value is only compared with today's date, in modes 2 and 3.
          vWD_pDate.setValeur("20991231");// de ce fait, on n'a jamais accès au prix de revient à la date du jour
        }

        // Lecture de l'article avec cet ID.
        // En cas d'impossibilité de lecture, on initialise le fichier pour remplir les prix à 0. (plutot que
        // de reprendre l'article précédent).
        if ( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(this.mWD_IDARTICLE)))
        {
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),this.mWD_IDARTICLE);
          if (!WDAPIHF.hTrouve().getBoolean())
          {
            // Clearing the buffer makes the price fields read as empty instead of keeping the
            // previous article's values.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
          }
        }

        if( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(1)) ||
            (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(2)) )
        {
          // c'est OK
        }
        else
        {
          // This changes only the in-memory record. -1 matches none of the branches below, so for
          // these article types the price is left unchanged unless it is 0.
          WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").setValeur(-1);
        }

        if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(0))
        {
          // " 1 : prix d'achat net majoré de la zone 1 (en %) puis de la zone 2
          // " 4 : prix = 0
          // " autres valeurs : prix de revient

          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(1))
        {
          // Zone 1 is a percentage and zone 2 an amount. For example, net 100 with zone 1 at 10
          // gives 110, and adding zone 2 at 5 gives 115. Each step is rounded to
          // gNbDecimaleAchatPrix decimals.
          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum1").opMult(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet")).opDiv(100)),GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));

          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(this.mWD_PxU_Achat_PourMarge.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum2")),GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));

          if(this.mWD_PxU_Achat_PourMarge.opEgal(0))
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(2))
        {
          if(!vWD_pDate.opEgal(WDAPIDate.dateSys()))
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
          else
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(3))
        {
          if(!vWD_pDate.opEgal(WDAPIDate.dateSys()))
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
          else
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(4))
        {
          this.mWD_PxU_Achat_PourMarge.setValeur(0);
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(5))
        {
          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
        }

        // Mode 4's 0 is also replaced here, so it stays 0 only when prixderevient is 0.
        if(this.mWD_PxU_Achat_PourMarge.opEgal(0))
        {
          // Sécurité : à défaut de prix, on reprend le prix de revient
          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
        }

      }
      finally
      {
        // This runs on the early return as well, so every initExecMethodeClasse gets its matching
        // end.
        finExecMethodeClasse();
      }
    }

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

	/*
	 * Methode: FormatRemiseTXT
	 * Description:
	 * Cette Methode construit une chaine decrivant les remises de la ligne du document en cours
	 * Parametres d'entree:
	 *    - sPourImpression : ajoute le montant des remises en pourcentage
	 * Parametres de sortie:
	 *    - Remise au format d'affichage
	 */
	public WDObjet fWD_formatRemiseTXT(WDObjet vWD_sPourImpression)
	{
		WDObjet vWD_pValRem1 = null;
		WDObjet vWD_pValRem2 = null;
		WDObjet vWD_pValRem3 = null;
		WDObjet vWD_pRemise = null;
		WDObjet vWD_YaTilUneRemisePourcentage = null;
		WDObjet impressionParam = null;
		
		// Paired with finExecMethodeClasse in the finally block, so the method context is closed
		// even if a lookup throws.
		initExecMethodeClasse("FormatRemiseTXT");
		try {
			//Objet pour traiter l'arrondi des valeurs de remise
			vWD_pValRem1 = new WDNumerique(32,6);
			vWD_pValRem2 = new WDNumerique(32,6);
			vWD_pValRem3 = new WDNumerique(32,6);
			
			//Chaine de remise
			vWD_pRemise = new WDChaineU();
			vWD_YaTilUneRemisePourcentage = new WDBooleen();
			
			//On dit si c'est pour l'impression
			impressionParam = WDParametre.traiterParametre(vWD_sPourImpression, 1, false, 1);
			
			//Petit arrondi
			vWD_pValRem1.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise1, 2));
			vWD_pValRem2.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise2, 2));
			vWD_pValRem3.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise3, 2));
			
			// Initialisation de la chaine de remise
			vWD_pRemise.setValeur("");
			
			//Article solde ?
			if (!(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("PrixSolde")).opEgalSouple("")) )
			{
				//L'article est en promotion
				vWD_pRemise.setValeur(vWD_pRemise.opPlus("SOLDE "));
			}
			
			// Set by any percentage discount in any slot. Together with the print flag, it decides
			// whether the amount is appended at the end.
			vWD_YaTilUneRemisePourcentage.setValeur(false);
			
			//Premiere remise de la ligne
			if (vWD_pValRem1.opDiff(0))
			{
				if (mWD_TypeRemise1.opEgal(1) | mWD_TypeRemise1.opEgal(3) | mWD_TypeRemise1.opEgal(5) | mWD_TypeRemise1.opEgal(7))
				{
					//C'est un pourcentage
					vWD_YaTilUneRemisePourcentage.setValeur(true);
					
					//La remise n'est pas predefinie
					if (mWD_IDTypeRemise1.opEgal(0))
					{
						// The outer test excludes zero, so the else branch only handles strictly
						// negative values.
						if (vWD_pValRem1.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus("%")));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
									.opPlus("%")));
						}
					}
					else
					{
						//La remise a ete predefinie
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise1);
						// The search moves the current record of typeremise, and the fields read
						// below come from that record. If the search finds nothing, the discount
						// is shown as a plain signed percentage.
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvee
							if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus("%")));
							}
						}
						else
						{
							// When the rounded rate equals the table's default rate, the label
							// intituleremise replaces the number, and no sign or "%" is added.
							// This also applies to a surcharge.
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem1)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus("%")));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
				
				// Amount discounts follow the same rules as percentages, but use the currency text
				// instead of "%" and compare against montantpardefaut.
				if (mWD_TypeRemise1.opEgal(2) | mWD_TypeRemise1.opEgal(4) | mWD_TypeRemise1.opEgal(6) | mWD_TypeRemise1.opEgal(8))
				{
					//Remise en montant
					if (mWD_IDTypeRemise1.opEgal(0))
					{
						if (vWD_pValRem1.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
					}
					else
					{
						// Percent and amount codes never overlap, so each slot does at most one
						// search.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise1);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem1)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
			
			//Deuxieme remise de la ligne
			if (vWD_pValRem2.opDiff(0))
			{
				//On ajoute l'espace
				if (!vWD_pRemise.opEgalSouple("") )
				{
					// The space separates this slot from earlier text, including a leading "SOLDE
					// ". For example, "SOLDE -10% -5" followed by the currency.
					vWD_pRemise.setValeur(vWD_pRemise.opPlus(" "));
				} //Fin du Si
				
				// Same rules as the first discount, except that a space is added first.
				if (mWD_TypeRemise2.opEgal(1) | mWD_TypeRemise2.opEgal(3) | mWD_TypeRemise2.opEgal(5) | mWD_TypeRemise2.opEgal(7))
				{
					//C'est un pourcentage
					vWD_YaTilUneRemisePourcentage.setValeur(true);
					
					//La remise n'est pas predefinie
					if (mWD_IDTypeRemise2.opEgal(0))
					{
						if (vWD_pValRem2.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus("%")));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
									.opPlus("%")));
						}
					}
					else
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise2);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvée 
							if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus("%")));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem2)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus("%")));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
				
				if (mWD_TypeRemise2.opEgal(2) | mWD_TypeRemise2.opEgal(4) | mWD_TypeRemise2.opEgal(6) | mWD_TypeRemise2.opEgal(8))
				{
					//Remise en montant
					if (mWD_IDTypeRemise2.opEgal(0))
					{
						if (vWD_pValRem2.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
					}
					else
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise2);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem2)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
			
			//Troisieme remise de la ligne
			if (vWD_pValRem3.opDiff(0))
			{
				//On ajoute l'espace
				if (!vWD_pRemise.opEgalSouple("") )
				{
					vWD_pRemise.setValeur(vWD_pRemise.opPlus(" "));
				} //Fin du Si
				
				// Same rules as the first discount, except that a space is added first.
				if (mWD_TypeRemise3.opEgal(1) | mWD_TypeRemise3.opEgal(3) | mWD_TypeRemise3.opEgal(5) | mWD_TypeRemise3.opEgal(7))
				{
					//C'est un pourcentage
					vWD_YaTilUneRemisePourcentage.setValeur(true);
					
					//La remise n'est pas predefinie
					if (mWD_IDTypeRemise3.opEgal(0))
					{ 
						if (vWD_pValRem3.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus("%")));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
									.opPlus("%")));
						}
					}
					else
					{
						//On va chercher en table la remise predefinie
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise3);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvee
							if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus("%")));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem3)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus("%")));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si 
				if (mWD_TypeRemise3.opEgal(2) | mWD_TypeRemise3.opEgal(4) | mWD_TypeRemise3.opEgal(6) | mWD_TypeRemise3.opEgal(8))
				{
					//Remise en montant
					if (mWD_IDTypeRemise3.opEgal(0))
					{
						if (vWD_pValRem3.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
					}
					else
					{
						//On va chercher en table la remise predefinie
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise3);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvee
							if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem3)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
			
			// The amount is added only for percentage discounts, only when printing, and only for
			// VTE documents of types ATT, FAC, FAT, EDT or EDP. Amount-only discounts never get
			// it. A LigneHT_TTC of 1 shows the HT value, MontantRemiseTTC / (1 + TauxTVA/100),
			// rounded to 2 decimals: 12.00 TTC at 20 gives 10.00. Any other value shows the TTC
			// amount rounded to 2 decimals. In both cases the number is formatted with two
			// decimals, stripped of padding spaces, and prefixed with "=".
			if (vWD_YaTilUneRemisePourcentage.opEgal(true) & impressionParam.opEgal(true))
			{
				//Il y a une remise en pourcentage
				if (mWD_ENTETE_Domaine.opEgal("VTE" ))
				{
					//Types de documents concernes
					if (mWD_ENTETE_TypeDocument.opEgal("ATT") || mWD_ENTETE_TypeDocument.opEgal("FAC") || mWD_ENTETE_TypeDocument.opEgal("FAT") || mWD_ENTETE_TypeDocument.opEgal("EDT") || mWD_ENTETE_TypeDocument.opEgal("EDP") )
					{
						//On va afficher le montant => chercher le montant de la remise avec x%
						if (mWD_LigneHT_TTC.opEgal(1))
						{
							//HT
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("=").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(mWD_MontantRemiseTTC.opDiv(new WDEntier4(1).opPlus(mWD_TauxTVA.opDiv(100))), 2), "10.2fS")))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//TTC
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("=").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(mWD_MontantRemiseTTC, 2), "10.2fS")))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
		} finally {
			finExecMethodeClasse();
		}
		// Empty when every rounded value is 0 and there is no PrixSolde tag.
		return vWD_pRemise;
	}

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

	@SuppressWarnings("unqualified-field-access")
	public WDObjet fWD_enleverCuisson(WDObjet vWD_sDesignation) {
		initExecMethodeClasse("EnleverCuisson");
		try {
			WDObjet vWD_PosD = new WDEntier4();
			WDObjet vWD_PosF = new WDEntier4();
			WDObjet vWD_pCuisson = new WDChaineU();
			// RecupÃ©ration de la position du caractÃ¨re de cuisson
			// RECUPERER LA CHAINE <
			vWD_PosD.setValeur(WDAPIChaine.position(vWD_sDesignation, new WDChaineU("<")));
			// Positions are 1-based and 0 means not found. A designation with no tag returns an
			// empty string and is left unchanged.
			if(vWD_PosD.opInfEgal(0)) {
				// Il n'y a pas de chaine correspondante Ã  la cuisson
				vWD_pCuisson = new WDChaineU("");
				return vWD_pCuisson;
			}
			// The search for '>' starts at the '<' position, so a '>' that comes before the '<' is
			// ignored.
			vWD_PosF.setValeur(WDAPIChaine.position(vWD_sDesignation, new WDChaineU(">"), vWD_PosD.getInt()));
			if(vWD_PosF.opInfEgal(0)) {
				// Il n'y a pas de chaine correspondante Ã  la cuisson
				vWD_pCuisson = new WDChaineU("");
				return vWD_pCuisson;
			}
			// RÃ©cuperation de la cuisson
			// RECUPERER LA CUISSON (de '<' Ã  '>' inclus)
			vWD_pCuisson.setValeur(WDAPIChaine.milieu(vWD_sDesignation, vWD_PosD.getInt(), vWD_PosF.getInt() - vWD_PosD.getInt() + 1));
			// Modification de la dÃ©signation
			vWD_sDesignation.setValeur(WDAPIChaine.remplace(vWD_sDesignation, vWD_pCuisson, new WDChaineU("")));
			return vWD_pCuisson;
		}
		finally {
			finExecMethodeClasse();
		}
	}

	@SuppressWarnings("unqualified-field-access")
	public WDObjet fWD_nomenclature_AfficheCompose() {
		initExecMethodeClasse("Nomenclature_AfficheCompose");
		try {
			WDObjet vWD_pRequete = new WDChaineU();
			WDObjet vWD_REQ_NomenclatureCompo = new WDSourceDonnees();
			// Test de l'affichage ou non des composant de l'article
			vWD_pRequete.setValeur("SELECT\r\nNomenclature.AfficherleDetail\r\nFROM\r\nLIGNE,\r\nNomenclature\r\nWHERE\r\nLIGNE.IDARTICLE=Nomenclature.IDARTICLE\r\nand LIGNE.IDLIGNE=%1");
			// %1 is replaced by mWD_IDLigneMaitre, which must be set before this method is called.
			vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, mWD_IDLigneMaitre));
			// Execution de la requÃªte
			((WDSourceDonnees) vWD_REQ_NomenclatureCompo).setNomSource("REQ_NomenclatureCompo");
			// When the query fails, a message is shown and execution continues to the read below.
			if(!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_NomenclatureCompo, new WDEntier4(0), vWD_pRequete).getBoolean()) {
				WDAPIDialogue.erreur("erreur");
			}
			WDAPIHF.hLitPremier(vWD_REQ_NomenclatureCompo);
			// A line whose article has no nomenclature row returns true, so its details are shown.
			if(WDAPIHF.hEnDehors().getBoolean()) {
				return new WDBooleen(true);
			}
			else {
				// Only the first row is used. The field is converted to a number, and 0 means the
				// details are hidden.
				return WDAPIChaine.val(vWD_REQ_NomenclatureCompo.get("AfficherleDetail"));
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	@SuppressWarnings("unqualified-field-access")
	public void fWD_construit_TauxTvaXML(WDObjet vWD_sDateDocument, WDObjet vWD_sIDTVANom) {
		initExecMethodeClasse("Construit_TauxTvaXML");
		try {
			vWD_sIDTVANom = WDParametre.traiterParametre(vWD_sIDTVANom, 2, true, 9);
			// The fragment is reset first so that repeated calls do not accumulate tags.
			mWD_TauxTvaXML.setValeur("");
			// Ã©co-taxe
			if(mWD_MntEcotaxeTTC_U.opDiff(0)) {
				// Traitement spaecificque pour la taxe
				if(vWD_sDateDocument.opInf("20140101")) {
					// 2013
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("tauxtva"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe_2013.opMoins(1)), 2));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVAEco"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe_2013.opMoins(1).getClone()), 2));
				}
				else {
					// 2014
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("tauxtva"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe.opMoins(1)), 2));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVAEco"), WDAPIMath.arrondi(new WDEntier4(100).opMult(GWDPMoneyMobile.vWD_gTauxEcoTaxe.opMoins(1).getClone()), 2));
				}
				// This reads codeimpression from whatever tvataux record the search above left
				// current.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVAEco"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				// Fin tratement specifique pour la taxe
			}
			// Si on ne trouve pas la correspondance de lâ€™IDTVANOM, on prend la TVA par defaut
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvanom"), vWD_sIDTVANom);
			if(!WDAPIHF.hTrouve().getBoolean()) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tvanom"));
			}
			// DÃ©finition des IDTVATaux
			if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2").opEgal(0)) {
				// LÃ©gislation simple
				mWD_IDTVATaux.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1"));
				// Lecture du taux
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), mWD_IDTVATaux);
				mWD_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
				// Lecture du Code TVA
				mWD_CodeTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
			}
			else {
				// LÃ©gislation produits composÃ©s
				// Lecture de la tva pour une tva composÃ©e
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("codeimpression"), new WDChaineU("M"));
				mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvanom"));
				// In the compound branch the line keeps no single rate or code. The per-slot
				// values go only into the XML.
				mWD_TauxTVA.setValeur(0);
				mWD_CodeTVA.setValeur("");
				// Recherche la bonne idtvanom
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvanom"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvanom"), vWD_sIDTVANom);
				if(!WDAPIHF.hTrouve().getBoolean()) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tvanom"));
				}
				// Slot 1 is always written. Slots 2 to 6 are written only when their ID is above
				// 0. Each slot's tvataux search must come before its TauxTVA and CodeTVA tags,
				// because those read the current tvataux record.
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1"));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage1"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage1"));
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux1"));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA1"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage2"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage2"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux2"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA2"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage3"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage3"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux3"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA3"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage4"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage4"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux4"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA4"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage5"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage5"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux5"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA5"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6").opSup(0)) {
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage6"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("pourcentage6"));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), WDAPIHF.getFichierSansCasseNiAccent("tvanom").getRubriqueSansCasseNiAccent("idtvataux6"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("tauxtva"));
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA6"), WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("codeimpression"));
				}
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/*
	 * Construit le texte imprime d'une ligne de document au format NF525 :
	 * les lignes du ticket separees par RC, suivies d'une tabulation et du code d'alignement.
	 */
	public WDObjet fWD_formatLigneTable_NF525(final WDObjet vWD_stypedocument, final WDObjet vWD_sAfficherHT_TTC, final WDObjet vWD_sEditionChiffree) {

		// Paired with finExecMethodeClasse in the finally block, so it also runs on the early
		// returns.
		initExecMethodeClasse( "FormatLigneTable_NF525" ) ;
		try {
			final WDObjet			vWD_AfficherLesRefArticle				= new WDEntier4() ;
			final WDObjet			vWD_EcrireTarifMENU						= new WDChaineU() ;
			final WDObjet			vWD_pModeleImpression					= new WDEntier4() ;
			final WDObjet			vWD_pNbDecimale							= new WDEntier4() ;
			final WDObjet			vWD_TKLigne								= new WDChaineU() ;
			final WDObjet			vWD_TKCode								= new WDChaineU() ;
			final WDObjet			vWD_pPrixBrut							= new WDMonetaire() ;
			final WDObjet			vWD_pPrixNet							= new WDMonetaire() ;
			final WDObjet			vWD_pMontantNET							= new WDMonetaire() ;
			final WDObjet			vWD_i									= new WDEntier4() ;
			final WDObjet			vWD_LlH									= new WDChaineU() ;
			final WDObjet			vWD_pLigneAvant							= new WDChaineU() ;
			final WDObjet			vWD_pCode								= new WDChaineU() ;
			final WDObjet			vWD_pNbDecimaleLongueur					= new WDEntier4() ;
			WDObjet					vWD_TABLigneTicket						= WDVarNonAllouee.ref ;
			WDObjet					vWD_pCuisson							= new WDChaineU();
			WDObjet					vWD_pRemise								= new WDChaineU();

			vWD_AfficherLesRefArticle.setValeur( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "TicketAfficherRefArticle" ), new WDChaineU( "CAISSE" ), new WDEntier4( 2 ) ) ) );
			vWD_EcrireTarifMENU.setValeur( "" ) ;
			vWD_pModeleImpression.setValeur( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "ModeleImpressionLignesTicket" ), new WDChaineU( "FONCT" ), new WDEntier4( 2 ) ) ) ) ;
			{
				WDObjet				_WDExpSelon0	= vWD_sAfficherHT_TTC ;
				// Only 1 selects HT values; any other value selects TTC.
				if ( _WDExpSelon0.opEgal( 1 ) ) {
					vWD_pPrixBrut.setValeur( mWD_PrixBrutHT ) ;
					vWD_pPrixNet.setValeur( mWD_PrixNetHT ) ;
					vWD_pMontantNET.setValeur( mWD_MontantHT ) ;
					;
				}else {
					vWD_pPrixBrut.setValeur( mWD_PrixBrutTTC ) ;
					vWD_pPrixNet.setValeur( mWD_PrixNetTTC ) ;
					vWD_pMontantNET.setValeur( mWD_MontantTTC ) ;
					;
				}
			}
			if ( mWD_LigneSousTotal.opEgal( true ) ) {
				// The amount is right-aligned in 9 columns after the designation. Keeping the
				// right part at the ticket width drops the start of a long designation rather than
				// the amount.
				vWD_TKLigne.setValeur( mWD_Designation.opPlus( WDAPIChaine.droite( WDAPINum.numeriqueVersChaine( vWD_pMontantNET, "10.2f" ), 9 ) ).opPlus( "  " ) ) ;
				vWD_TKLigne.setValeur( WDAPIChaine.droite( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				vWD_TKCode.setValeur( ".D." ) ;
				return( vWD_TKLigne.opPlus( "\t" ).opPlus( vWD_TKCode ) ) ;
			}
			// ** placer tout ce qui n'est pas un simple article au-dessus de ce if ! **
			if ( mWD_IDARTICLE.opInfEgal( 0 ) ) {
				// A line with no article prints its designation alone, cut to 31 columns.
				vWD_TKLigne.setValeur( WDAPIChaine.gauche( mWD_Designation, 31 ) ) ;
				vWD_TKCode.setValeur( ".G." ) ;
				return( vWD_TKLigne.opPlus( "\t" ).opPlus( vWD_TKCode ) ) ;
			}
			// Starts empty. Each element is one printed line, and all are joined at the end.
			vWD_TABLigneTicket = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 ) ;
			// A zero gross price with a tariff id may be a menu tariff. When the tariff is not the
			// base one and forces its price, its title is printed instead of the prices.
			if ( ( vWD_pPrixBrut.opEgal( 0 ) ) & ( mWD_IDTarifLigne.opSup( 0 ) ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idtarif" ), mWD_IDTarifLigne ) ;
				if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ).getRubriqueSansCasseNiAccent( "tarifbase" ).opEgal( false ) ) & ( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ).getRubriqueSansCasseNiAccent( "forcerprixtarif" ).opEgal( true ) ) ) {
					vWD_EcrireTarifMENU.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ).getRubriqueSansCasseNiAccent( "intituletarif" ) ) ;
				}
			}
			vWD_pCuisson.setValeur( fWD_enleverCuisson( mWD_Designation ) ) ;
			// affiche le code du prestataire si l'option est activee
			if ( ( mWD_IDARTICLE.opSup( 0 ) ) & ( mWD_IDPrestataire.opSup( 0 ) ) ) {
				if ( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "FONCT_FaireApparaitre_CodePrestataire" ), new WDChaineU( "TICKET" ), new WDEntier4( 1 ) ) ).opEgal( true ) ) {
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idutilisateur" ), mWD_IDPrestataire ) ;
					if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( ! ( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ).getRubriqueSansCasseNiAccent( "codeuser" ).opEgalSouple( "" ) ) ) ) {
						WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ).getRubriqueSansCasseNiAccent( "codeuser" ) ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
					}
				}
			}
			if ( mWD_IDARTICLE.opSup( 0 ) ) {
				vWD_pLigneAvant.setValeur( "" ) ;
				{
					WDObjet				_WDExpSelon1	= vWD_AfficherLesRefArticle ;
					// Reference display: 1 prints the line's code in brackets, or the database
					// reference when the code is empty. 2 prints none. 3 prefers the supplier
					// reference.
					if ( _WDExpSelon1.opEgal( 1 ) ) {
						if ( ! ( mWD_CodeArticle.opEgalSouple( "" ) ) ) {
							WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( mWD_CodeArticle ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
						}else {
							WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
							if ( ( WDAPIHF.hTrouve().getBoolean() ) ) {
								WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( GWDCPProc_ALLMoney.fWD_gRefArticle() ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
							}
						}
					}else if ( _WDExpSelon1.opEgal( 2 ) ) {
						;
					}else if ( _WDExpSelon1.opEgal( 3 ) ) {
						vWD_pCode.setValeur( "" ) ;
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
						if ( ( WDAPIHF.hTrouve().getBoolean() ) ) {
							// First supplier row keyed on the article id and its supplier id from
							// the article record just read.
							WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "articlefournisseur" ), WDAPIHF.getRubriqueSansCasseNiAccent( "karttiers2" ), new WDSerie( new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "idarticle" ), WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "idfournisseur" ) } ) ) ;
							if ( ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "articlefournisseur" ) ).getBoolean() ) ) {
								vWD_pCode.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "articlefournisseur" ).getRubriqueSansCasseNiAccent( "referencefournisseur" ) ) ;
							}
						}
						// Reference fallback order: supplier reference first, then the line's
						// article code, then fWD_gRefArticle.
						if ( vWD_pCode.opEgalSouple( "" ) ) {
							vWD_pCode.setValeur( mWD_CodeArticle ) ;
						}
						if ( vWD_pCode.opEgalSouple( "" ) ) {
							vWD_pCode.setValeur( GWDCPProc_ALLMoney.fWD_gRefArticle() ) ;
						}
						WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( vWD_pCode ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
					}
				}
			}
			if ( mWD_LigneValorisee.opEgal( true ) ) {
				if ( vWD_sEditionChiffree.opEgal( true ) ) {
					vWD_TKLigne.setValeur( "" ) ;
					// Component types 1 and 6 are marked with a leading " ->".
					if ( ( mWD_TypeComposantNomenclature.opEgal( 1 ) ) | ( mWD_TypeComposantNomenclature.opEgal( 6 ) ) ) {
						vWD_TKLigne.setValeur( " ->" ) ;
					}
					if ( vWD_pModeleImpression.opEgal( 1 ) ) {
						// Model 1 layout: designation cut to 19 columns (the " ->" prefix, when
						// set, takes 3 of them), then quantity in 4 plus a space, net price in 7
						// plus a space, amount in 8 plus a space, then one TVA character:
						// 19+5+8+9+1 = 42 columns before the cut to the ticket width.
						vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.complete( mWD_Designation, 99, " " ) ) ) ;
						vWD_TKLigne.setValeur( WDAPIChaine.gauche( vWD_TKLigne, 19 ) ) ;
						// Padding with 21 spaces and keeping the right 4 characters right-aligns
						// the quantity, e.g. 2 gives "   2". A longer value keeps only its last 4
						// characters.
						vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( mWD_QuantiteSaisie ), 4 ).opPlus( " " ) ) ) ;
						if ( vWD_EcrireTarifMENU.opEgalSouple( "" ) ) {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ), 7 ).opPlus( " " ) ) ) ;
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pMontantNET, "10.2f" ) ), 8 ).opPlus( " " ) ) ) ;
							// "EDT" documents get no TVA character column.
							if ( ! ( mWD_ENTETE_TypeDocument.opEgal( "EDT" ) ) ) {
								WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
								if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "tvasurmarge" ).opEgal( false ) ) ) {
									// Last character of the TVA code. "9" is printed when the
									// article is not found or is under margin TVA.
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( mWD_CodeTVA, 1 ) ) ) ;
									;
								}else {
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( "9" ) ) ;
								}
							}
						}else {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( vWD_EcrireTarifMENU ), 16 ).opPlus( " " ) ) ) ;
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( " " ) ) ;
						}
					}else {
						// Other models: designation in 31 columns, amount in 9 plus a space, then
						// one TVA character: 31+10+1 = 42 columns.
						vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.complete( mWD_Designation, 99, " " ) ) ) ;
						vWD_TKLigne.setValeur( WDAPIChaine.gauche( vWD_TKLigne, 31 ) ) ;
						if ( vWD_EcrireTarifMENU.opEgalSouple( "" ) ) {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pMontantNET, "10.2f" ) ), 9 ).opPlus( " " ) ) ) ;
							if ( ! ( mWD_ENTETE_TypeDocument.opEgal( "EDT" ) ) ) {
								WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
								if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "tvasurmarge" ).opEgal( false ) ) ) {
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( mWD_CodeTVA, 1 ) ) ) ;
									;
								}else {
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( "9" ) ) ;
								}
							}
						}else {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " " ).opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( vWD_EcrireTarifMENU ), 8 ) ).opPlus( " " ) ) ) ;
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( " " ) ) ;
						}
					}
				}else {
					// Unpriced edition: designation in 31 columns, then quantity right-aligned in
					// 11, for 42 columns.
					vWD_TKLigne.setValeur( WDAPIChaine.gauche( WDAPIChaine.complete( mWD_Designation, 99, " " ), 31 ).opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( mWD_QuantiteSaisie ), 11 ) ) ) ;
				}
			}else {
				// An unpriced line shows quantity and net price only in a priced edition with no
				// TVA rate id. Otherwise the designation is shown alone.
				if ( ( vWD_sEditionChiffree.opEgal( true ) ) & ( mWD_IDTVATaux.opEgal( 0 ) ) ) {
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.complete( mWD_Designation, 99, " " ) ) ) ;
					vWD_TKLigne.setValeur( WDAPIChaine.gauche( vWD_TKLigne, 19 ) ) ;
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( mWD_QuantiteSaisie ), 4 ).opPlus( " " ) ) ) ;
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ), 7 ).opPlus( " " ) ) ) ;
				}else {
					vWD_TKLigne.setValeur( WDAPIChaine.gauche( WDAPIChaine.complete( mWD_Designation, 99, " " ), 31 ) ) ;
				}
			}
			// The main line is always added, cut to the ticket width.
			WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			// seconde ligne pour la suite d'une grande designation
			if ( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "FONCT_Ajouter2LigneGrandeDesignationArticle" ), new WDChaineU( "FONCT" ), new WDEntier4( 0 ) ).opEgal( 1 ) ) {
				if ( ( mWD_LigneValorisee.opEgal( true ) & ( vWD_sEditionChiffree.opEgal( true ) ) ) & ( vWD_pModeleImpression.opEgal( 1 ) ) ) {
					// The start offsets 20 and 32 follow the first-line cut widths of 19 and 31,
					// so this line continues the designation. An empty result, from a short
					// designation, adds no line.
					vWD_TKLigne.setValeur( WDAPIChaine.milieu( mWD_Designation, 20, 19 ) ) ;
				}else {
					vWD_TKLigne.setValeur( WDAPIChaine.milieu( mWD_Designation, 32, 31 ) ) ;
				}
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			// Ajoute la ligne de cuisson si c'est des commandes
			if ( ! ( vWD_pCuisson.opEgalSouple( "" ) ) & vWD_stypedocument.opEgalSouple( "CO" ) ) {
				// The cooking text is printed only for "CO" documents.
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_pCuisson, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			}
			if ( ( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "FONCT_FaireApparaitre_LLH" ), new WDChaineU( "FONCT" ), new WDEntier4( 0 ) ) ).opEgal( 1 ) ) {
				vWD_LlH.setValeur( "" ) ;
				// Decimal count is the length of the text after the comma in the length mask. With
				// the default "+999 999,999" that is "999", so 3 decimals.
				vWD_pNbDecimaleLongueur.setValeur( WDAPIChaine.taille( WDAPIChaine.extraitChaine( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "MasqueSaisieLongueur" ), new WDChaineU( "ARTICLE" ), new WDChaineU( "+999 999,999" ) ), 2, new WDChaineU( "," ) ) ) ) ;
				// Dimensions print only when the rounded length is non-zero: "L" plus the length
				// alone, "length x width", or "length x width x height" when the height is also
				// non-zero.
				if ( ( WDAPIMath.arrondi( mWD_Longueur, vWD_pNbDecimaleLongueur.getInt() ).opDiff( 0 ) ) ) {
					if ( ( WDAPIMath.arrondi( mWD_Largeur, vWD_pNbDecimaleLongueur.getInt() ).opEgal( 0 ) ) ) {
						vWD_LlH.setValeur( vWD_LlH.opPlus( new WDChaineU( "L" ).opPlus( WDAPIMath.arrondi( mWD_Longueur, vWD_pNbDecimaleLongueur.getInt() ) ) ) ) ;
					}else {
						vWD_LlH.setValeur( vWD_LlH.opPlus( WDAPIMath.arrondi( mWD_Longueur, vWD_pNbDecimaleLongueur.getInt() ).opPlus( "x" ).opPlus( WDAPIMath.arrondi( mWD_Largeur, vWD_pNbDecimaleLongueur.getInt() ) ) ) ) ;
						if ( ( WDAPIMath.arrondi( mWD_Hauteur, vWD_pNbDecimaleLongueur.getInt() ).opDiff( 0 ) ) ) {
							vWD_LlH.setValeur( vWD_LlH.opPlus( new WDChaineU( "x" ).opPlus( WDAPIMath.arrondi( mWD_Hauteur, vWD_pNbDecimaleLongueur.getInt() ) ) ) ) ;
						}
					}
				}
				if ( ! ( vWD_LlH.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_LlH, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			if ( ! ( mWD_DesignationComplementaire.opEgalSouple( "" ) ) ) {
				// Printed in brackets and, unlike the other lines, not cut to the ticket width.
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, new WDChaineU( "[" ).opPlus( mWD_DesignationComplementaire ).opPlus( "]" ) ) ;
			}
			// remise formatee pour l'impression
			vWD_pRemise.setValeur( fWD_formatRemiseTXT( new WDBooleen( true ) ) ) ;
			// The detail line is skipped when a menu tariff title replaced the prices.
			if ( ( vWD_EcrireTarifMENU.opEgal( "" ) ) & ( vWD_sEditionChiffree.opEgal( true ) ) & ( mWD_LigneValorisee.opEgal( true ) ) ) {
				vWD_TKLigne.setValeur( "" ) ;
				// ligne auxiliaire : quantite x prix, et remise eventuelle
				if ( ( vWD_pModeleImpression.opEgal( 2 ) ) ) {
					if ( mWD_PrixSaisieAu.opEgal( 1 ) ) {
						vWD_pNbDecimale.setValeur( GWDPMoneyMobile.vWD_gNbDecimaleQte ) ;
						// A whole billed quantity prints with no decimals, e.g. "3 x 12.50"
						// followed by the currency label.
						if ( WDAPIMath.partieDecimale( mWD_QuantiteFacturee ).opEgal( 0 ) ) {
							vWD_pNbDecimale.setValeur( 0 ) ;
						}
						// sansEspace trims the padding from the "10.2f" width. The space before
						// the currency label is inner, so it stays.
						vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( vWD_pNbDecimale ).opPlus( "f" ).getString() ) ) ).opPlus( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixBrut, "10.2f" ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ) ) ;
						if ( ! ( vWD_pRemise.opEgalSouple( "" ) ) ) {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " (" ).opPlus( vWD_pRemise ).opPlus( ")" ) ) ) ;
						}
						;
					}else {
						if ( ! ( vWD_pRemise.opEgalSouple( "" ) ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixBrut, "10.2f" ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( " (" ).opPlus( vWD_pRemise ).opPlus( ")" ) ) ) ) ;
						}
						;
					}
				}
				// ajoute la ligne remise
				boolean bModeleImpression1 = vWD_pModeleImpression.opEgal( 1 ) ;
				if ( ( ! ( vWD_pRemise.opEgalSouple( "" ) ) ) & bModeleImpression1 ) {
					vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixBrut, "10.2f" ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( " (" ).opPlus( vWD_pRemise ).opPlus( ")" ) ) ) ) ;
				}
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			// detail HT et taux de TVA pour les documents FC affiches en TTC
			if ( ( vWD_sAfficherHT_TTC.opEgal( 2 ) ) & ( WDAPIChaine.gauche( mWD_NumeroDocument, 2 ).opEgal( "FC" ) ) & ( mWD_LigneValorisee.opEgal( true ) ) ) {
				vWD_TKLigne.setValeur( "" ) ;
				if ( mWD_TvaSurMarge.opEgal( false ) ) {
					vWD_TKLigne.setValeur( new WDChaineU( "PxHT=" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_PrixBrutHT, "10.3f" ) ) ).opPlus( "E" ).opPlus( " MntHT=" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_MontantHT, "10.3f" ) ) ).opPlus( "E" ).opPlus( " TVA=" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_TauxTVA, "10.2f" ) ) ).opPlus( "%" ) ) ;
				}
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			if ( vWD_pModeleImpression.opEgal( 2 ) ) {
				// Unit line for prices entered per g, 100 g, kg, t, L or ML (values 2 to 7). Any
				// other value leaves the line empty, and it is not added.
				if ( mWD_PrixSaisieAu.opDiff( 1 ) ) {
					vWD_TKLigne.setValeur( "" ) ;
					{
						WDObjet				_WDExpSelon2	= mWD_PrixSaisieAu ;
						if ( _WDExpSelon2.opEgal( 2 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " g" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/g" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 3 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " (100g)" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/(100g)" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 4 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " kg" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/kg" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 5 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " t" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/t" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 6 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " L" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/L" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 7 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " ML" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/ML" ) ) ) ;
							}
						}
					}
					if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
						WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
					}
				}
			}
			// Ajoute validite abonnement
			if ( mWD_QuantiteAbonnement.opDiff( 0 ) ) {
				// Subscription validity is found through the line that created it. It is printed
				// only when the expiry date is valid.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "abonnementclient" ), WDAPIHF.getRubriqueSansCasseNiAccent( "creepar_idligne" ), mWD_IDLIGNE ) ;
				if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIDate.dateValide( WDAPIHF.getFichierSansCasseNiAccent( "abonnementclient" ).getRubriqueSansCasseNiAccent( "dateexpiration" ) ).getBoolean() ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( " Valide jusqu au " ).opPlus( WDAPIDate.dateVersChaine( WDAPIHF.getFichierSansCasseNiAccent( "abonnementclient" ).getRubriqueSansCasseNiAccent( "dateexpiration" ), "JJ/MM/AAAA" ) ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			// nom animal
			if ( ( mWD_IDAnimal.opSup( 0 ) ) & ( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "TicketAfficherNomAnimal" ), new WDChaineU( "CAISSE" ), new WDEntier4( 2 ) ) ).opEgal( 1 ) ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "animal" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idanimal" ), mWD_IDAnimal ) ;
				if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( ! ( WDAPIHF.getFichierSansCasseNiAccent( "animal" ).getRubriqueSansCasseNiAccent( "nomanimal" ).opEgalSouple( "" ) ) ) ) {
					// Cut to 31 columns, not to the ticket width.
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( " >" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "animal" ).getRubriqueSansCasseNiAccent( "nomanimal" ) ), 31 ) ) ;
				}
			}
			// Affiche NumeroSerieLot
			if ( ! ( mWD_NumeroSerieLot.opEgalSouple( "" ) ) ) {
				// The prefix comes from a setting, with "S/N : " as its default.
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( " " ).opPlus( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "PrefixeSN" ), new WDChaineU( "ARTICLE" ), new WDChaineU( "S/N : " ) ) ).opPlus( mWD_NumeroSerieLot ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			}
			// Ajoute ecotaxe
			if ( ( mWD_MntEcotaxeTTC_U.opDiff( 0 ) ) & ( vWD_sEditionChiffree.opEgal( true ) ) ) {
				{
					WDObjet				_WDExpSelon3	= mWD_LigneHT_TTC ;
					if ( _WDExpSelon3.opEgal( 1 ) ) {
						// From this date on, the unit eco-tax is divided by the current rate and
						// rounded to 4 decimals. Earlier documents use the 2013 rate with 3
						// decimals. The result is then multiplied by the billed quantity.
						if ( mWD_ENTETE_DateDocument.opSupEgal( "20140101" ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " Dont eco-participation " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee.opMult( WDAPIMath.arrondi( mWD_MntEcotaxeTTC_U.opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe ), 4 ) ), "10.4fS" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ;
						}else {
							vWD_TKLigne.setValeur( new WDChaineU( " Dont eco-participation " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee.opMult( WDAPIMath.arrondi( mWD_MntEcotaxeTTC_U.opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe_2013 ), 3 ) ), "10.3fS" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ;
						}
					}else if ( _WDExpSelon3.opEgal( 2 ) ) {
						// Mode 2 multiplies quantity by the unit eco-tax, e.g. 3 x 0.125 = 0.375,
						// which is rounded to 0.38.
						vWD_TKLigne.setValeur( new WDChaineU( " Dont eco-participation " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( WDAPIMath.arrondi( mWD_QuantiteFacturee.opMult( mWD_MntEcotaxeTTC_U ), 2 ), "10.2fS" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ;
					}
				}
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			}
			if ( ( mWD_AvecComposant.opEgal( 1 ) & ( mWD_LigneValorisee.opEgal( true ) ) ) | ( mWD_AvecComposant.opEgal( 2 ) ) | ( mWD_AvecComposant.opEgal( 3 ) ) | ( mWD_AvecComposant.opEgal( 4 ) ) ) {
			}
			// conversion table => chaine, une ligne du ticket par RC
			vWD_TKLigne.setValeur( "" ) ;
			vWD_i.setValeur( 1 ) ;
			// Rows are 1-based. A separator is added only once some text exists, so lines are
			// joined by CRLF with none leading.
			while ( vWD_i.opInfEgal( vWD_TABLigneTicket.getProp( EWDPropriete.PROP_OCCURRENCE ) ) ) {
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( "\r\n" ) ) ;
				}
				vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( vWD_TABLigneTicket.get( vWD_i ) ) ) ;
				vWD_i.opInc() ;
			}
			vWD_TKCode.setValeur( ".G." ) ;
			// Every article line ends with a tab and the ".G." code. Only subtotal lines use
			// ".D.".
			return( vWD_TKLigne.opPlus( "\t" ).opPlus( vWD_TKCode ) ) ;
		}finally {
			finExecMethodeClasse() ;
		}
	}

	public void fWD_mAJ_SousLigneTVA(WDObjet vWD_sDoc)
	{
		// Paired with finExecMethodeClasse in the finally block, so the early returns still close
		// the method context.
		initExecMethodeClasse("MAJ_SousLigneTVA");
		try {
			WDObjet vWD_REQ_SousSEL = new WDSourceDonnees();
			WDObjet vWD_pIDerniereLigneAjoutee = new WDEntier8();
			WDObjet vWD_pSommeHT = new WDMonetaire();
			WDObjet vWD_pSommeTTC = new WDMonetaire();
			WDObjet entete = WDParametre.traiterParametreClasse(vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
			
			// Sub-lines are managed only for the "VTE" domain. Other domains return without any
			// change.
			if (entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) {
				// ' Recherche et suppression des sous lignes
				if (mWD_IDARTICLE.opInfEgal(0)) {
					return;
				}
				
				((WDSourceDonnees) vWD_REQ_SousSEL).setNomSource("REQ_SousSEL");
				// Existing VAT sub-lines are removed before new ones are built, so repeated calls
				// do not stack duplicates. The filter must match the IDLigneMaitre and type 6 set
				// below.
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SousSEL, new WDEntier4(0), new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=")
			.opPlus(mWD_IDLIGNE).opPlus(" AND TypeComposantNomenclature=6"));
				WDAPIHF.hLitPremier(vWD_REQ_SousSEL);
				
				// hEnDehors becomes true once reading runs past the last record, so an empty
				// result skips the loop.
				while (!WDAPIHF.hEnDehors().getBoolean()) {
					entete.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(entete, WDAPIChaine.val(vWD_REQ_SousSEL.get("IDLigne")));
					
					WDAPIHF.hLitSuivant(vWD_REQ_SousSEL);
				}
				
				// ' Création de la sous ligne pour la somme des TVA analytiques
				if (mWD_AvecComposant.opEgal(0) || mWD_AvecComposant.opEgal(2) || mWD_AvecComposant.opEgal(3) || mWD_AvecComposant.opEgal(4)) {
					// Si TVA analytique on ajoute des sous lignes
					vWD_pIDerniereLigneAjoutee.setValeur(0);
					
					// A line carrying a single VAT rate gets no analytic split. By this point its
					// old sub-lines have already been deleted.
					if (mWD_IDTVATaux.opSup(0)) {
						return;
					}
					
					WDObjet vWD_pIDTauxTVA = new WDEntier8();
					// Up to six rates are read from the numbered tags IDTauxTVA1 to IDTauxTVA6 in
					// TauxTvaXML. Indices whose ID is not positive are skipped.
					for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(6) ; vWD_i.opInc()) {
						vWD_pIDTauxTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(vWD_i)));
						
						if (vWD_pIDTauxTVA.opSup(0)) {
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), vWD_pIDTauxTVA);
							
							vWD_maligne.setValeur(entete.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(entete, WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("idarticleassocie").opPlus("\t").opPlus("0"), new WDEntier4(1), WDObjet.NULL));
							
							// The sub-line takes the parent's article, overriding the one set when
							// it was added.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.setValeur(mWD_IDARTICLE);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation.setValeur(new WDChaineU("(")
						.opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i))).opPlus("%) ").opPlus(mWD_Designation));
							
							// Every sub-line gets the parent's order plus one, so they all sort
							// directly after it.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage.setValeur(mWD_OrdreAffichage.opPlus(1));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTVATaux.setValeur(vWD_pIDTauxTVA);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_CodeTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA").opPlus(vWD_i)));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i)));
							
							// Cleared so the sub-line does not carry a rate breakdown of its own.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTvaXML.setValeur("");
							
							// IDLigneMaitre plus TypeComposantNomenclature 6 is exactly what the
							// deletion query above selects on.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.setValeur(mWD_IDLIGNE);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.setValeur(6);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i)));
							
							// ' Valorisation des sous lignes
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur(true);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.setValeur(mWD_QuantiteSaisie);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise1.setValeur(mWD_IDTypeRemise1);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.setValeur(mWD_TypeRemise1);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(mWD_ValeurRemise1);
							
							// Even discount types are scaled by the component share, e.g. 10 with
							// PourcentageComposant 40 gives 4. Odd types keep the parent value
							// unchanged.
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opMod(2).opEgal(0)) {
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(mWD_ValeurRemise1.opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
							}
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise2.setValeur(mWD_IDTypeRemise2);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.setValeur(mWD_TypeRemise2);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(mWD_ValeurRemise2);
							
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opMod(2).opEgal(0)) {
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(mWD_ValeurRemise2.opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
							}
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise3.setValeur(mWD_IDTypeRemise3);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.setValeur(mWD_TypeRemise3);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(mWD_ValeurRemise3);
							
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opMod(2).opEgal(0)) {
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(mWD_ValeurRemise3.opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
							}
							
							// Requête à faire
							WDObjet vWD_REQ_SUM = new WDSourceDonnees("REQ_SUM");
							boolean typeRemise1Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opEgal(2);
							boolean typeRemise2Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(2);
							boolean typeRemise2Est1 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(1);
							// & binds tighter than |, so this reads TypeRemise1=2 AND
							// ((ValeurRemise2=0 AND TypeRemise2=1) OR TypeRemise2=2).
							// Non-short-circuit & and | evaluate every operand.
							boolean conditionRemises1Et2 = typeRemise1Est2 & (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opEgal(0) & typeRemise2Est1 | typeRemise2Est2);
							boolean typeRemise3Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(2);
							boolean typeRemise3Est1 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(1);
							
							// When all three discounts meet this pattern, each copied discount
							// value is replaced by the sum over the master's other lines with the
							// same VAT rate. Type-6 lines are excluded so that sub-lines are not
							// counted.
							if ((vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opEgal(0) & typeRemise3Est1 | typeRemise3Est2) & conditionRemises1Et2) {
								WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUM, new WDEntier4(0), new WDChaineU("SELECT SUM(ValeurRemise1) as R1,SUM(ValeurRemise2) as R2,SUM(ValeurRemise3) as R3 FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND IDTvaTaux=").opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTVATaux).opPlus(" AND TypeComposantNomenclature<>6"));
								WDAPIHF.hLitPremier(vWD_REQ_SUM);
								
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(vWD_REQ_SUM.get("R1"));
								
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(vWD_REQ_SUM.get("R2"));
								
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(vWD_REQ_SUM.get("R3"));
							}
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(entete);
							
							// Prix Brut (Unitaire HT et TTC)
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opMult(mWD_PrixBrutHT).opDiv(100), 2));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opMult(new WDEntier4(1).opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTVA.opDiv(100))), 2));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
							
							// Montant Brut pour la partie composant
							vWD_pSommeHT.setValeur(vWD_pSommeHT.opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantHT));
							
							vWD_pSommeTTC.setValeur(vWD_pSommeTTC.opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC));
							
							// -- Redresser le composant à cet instant
							if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(WDAPIChaine.val(vWD_i.opPlus(1)))).opEgalSouple("")) {
							}
							
							// Un autre à suivre ----> Redressement ca va etre le dernier go
							if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(WDAPIChaine.val(vWD_i.opPlus(1)))).opEgalSouple("") & mWD_QuantiteFacturee.opDiff(0)) {
								WDObjet vWD_MntDif = new WDMonetaire();
								vWD_MntDif.setValeur(0);
								if (mWD_LigneHT_TTC.opEgal(1)) {
									// Gap per billed unit between the summed sub-lines and the
									// parent line, e.g. (100.03 - 100.00) / 3 = 0.01 after
									// rounding to 2 decimals.
									vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeHT.opMoins(mWD_MontantHT).opDiv(mWD_QuantiteFacturee), 2));
								}
								
								if (mWD_LigneHT_TTC.opEgal(2)) {
									vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeTTC.opMoins(mWD_MontantTTC).opDiv(mWD_QuantiteFacturee), 2));
								}
								
								if (vWD_MntDif.opDiff(0)) {
									// -- Répartir la correction unitaire sur la remise dernière active, si existe
									boolean remise3Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(2);
									
									// The correction goes onto the last active discount of type 2,
									// checking remise 3, then 2, then 1.
									if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opDiff(0) & remise3Est2) {
										vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opPlus(vWD_MntDif));
									} else {
										boolean remise2Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(2);
										
										if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opDiff(0) & remise2Est2) {
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opPlus(vWD_MntDif));
											
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
										} else {
											boolean remise1Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opEgal(2);
											
											if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opDiff(0) & remise1Est2) {
												vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opPlus(vWD_MntDif));
												
												vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
											}
										}
									}
									
									// Recomputed after the discount adjustment, so the branch
									// below only acts on the gap that remains.
									if (mWD_LigneHT_TTC.opEgal(1)) {
										vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeHT.opMoins(mWD_MontantHT).opDiv(mWD_QuantiteFacturee), 2));
									}
									
									if (mWD_LigneHT_TTC.opEgal(2)) {
										vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeTTC.opMoins(mWD_MontantTTC).opDiv(mWD_QuantiteFacturee), 2));
									}
									
									boolean ecartSansRemises1Et2 = vWD_MntDif.opDiff(0) & vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opEgal(0) & vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opEgal(0);
									// When no sub-line discount holds a value, the remaining gap
									// is taken off the gross unit price instead.
									if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opEgal(0) & ecartSansRemises1Et2) {
										if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(1) & WDAPIMath.arrondi(vWD_pSommeHT, 2).opDiff(WDAPIMath.arrondi(mWD_MontantHT, 2))) {
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opMoins(vWD_MntDif));
										}
										
										if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(2) & WDAPIMath.arrondi(vWD_pSommeTTC, 2).opDiff(WDAPIMath.arrondi(mWD_MontantBrutTTC, 2))) {
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opMoins(vWD_MntDif));
										}
										
										vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
									}
								}
							}
							
							// Saved only after every price and discount adjustment has been made.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(entete);
							
							// '  FIN pour la valorisation
						}
					}
				}
			}
			return;
		}
		finally {
			finExecMethodeClasse();
		}
	}

}
