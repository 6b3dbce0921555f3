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
 * Runtime class for a document header. Each public field holds one header value in a runtime-typed
 * WDObjet. The member table below exposes those fields to the runtime by index and by name.
 */
class GWDCCEntete_Mobile extends WDClasse
{
 // Declaration des membres
  public WDObjet mWD_IDENTETE = new WDEntier8();
  public WDObjet mWD_Domaine = new WDChaineU();
  public WDObjet mWD_CodeDossier = new WDChaineU();
  public WDObjet mWD_CodeDossierNumero = new WDChaineU();
  public WDObjet mWD_CodeDossierStock = new WDChaineU();
  public WDObjet mWD_DocumentBackOffice = new WDBooleen();
  public WDObjet mWD_NumeroDocument = new WDChaineU();
  /**
   * The document date and time are held as Unicode strings, not as date types. Their text format
   * is not enforced by this class.
   */
  public WDObjet mWD_DateDocument = new WDChaineU();
  public WDObjet mWD_HeureDocument = new WDChaineU();
  /**
   * Unlike the document date above, this one is a real date value.
   */
  public WDObjet mWD_DateEntete2 = new WDDate();
  public WDObjet mWD_TypeDocument = new WDChaineU();
  public WDObjet mWD_IDTIERS = new WDEntier8();
  public WDObjet mWD_IDAdresseLivraison = new WDEntier8();
  public WDObjet mWD_IDAdresseFacture = new WDEntier8();
  public WDObjet mWD_ReferencePiece = new WDChaineU();
  public WDObjet mWD_IDTarif = new WDEntier8();
  public WDObjet mWD_IDTVANom = new WDEntier8();
  public WDObjet mWD_IDRepresentant = new WDEntier8();
  public WDObjet mWD_IDVendeur = new WDEntier8();
  public WDObjet mWD_IDModeReglement = new WDEntier8();
  public WDObjet mWD_IDConditionPaiement = new WDEntier8();
  /**
   * Stored as a floating-point real, not as a currency value like the totals.
   */
  public WDObjet mWD_TauxEscompte = new WDReel();
  /**
   * The HT, TVA and TTC totals use the currency type. Consistency between them, such as TTC being
   * HT plus TVA, is not checked anywhere in this class.
   */
  public WDObjet mWD_TotalHT = new WDMonetaire();
  public WDObjet mWD_TotalTVA = new WDMonetaire();
  public WDObjet mWD_TotalTTC = new WDMonetaire();
  public WDObjet mWD_IDUserCreateur = new WDEntier8();
  public WDObjet mWD_EnteteTransformee = new WDBooleen();
  public WDObjet mWD_IDBloquePar = new WDEntier8();
  public WDObjet mWD_IDGestionCaisse = new WDEntier8();
  public WDObjet mWD_Regle = new WDBooleen();
  public WDObjet mWD_MontantPaye = new WDMonetaire();
  public WDObjet mWD_Verrouille = new WDBooleen();
  public WDObjet mWD_FraisFacturation = new WDBooleen();
  public WDObjet mWD_Commentaire = new WDChaineU();
  public WDObjet mWD_IDStatutDocument = new WDEntier8();
  public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();
  /**
   * Holds a combined date and time, unlike the separate date and hour strings above.
   */
  public WDObjet mWD_DateHeureLivraisonPrevue = new WDDateHeure();
  public WDObjet mWD_IDCreneauHoraire = new WDEntier8();
  public WDObjet mWD_AdresseLivraison = new WDChaineU();
  public WDObjet mWD_AdresseFacture = new WDChaineU();
  public WDObjet mWD_InfosXML = new WDChaineU();
  /**
   * Second pair of totals kept beside TotalHT and TotalTTC. It is also stored with the currency
   * type.
   */
  public WDObjet mWD_TotalHT_HorsCA = new WDMonetaire();
  public WDObjet mWD_TotalTTC_HorsCA = new WDMonetaire();
  public WDObjet mWD_CodeDevise = new WDChaineU();
  /**
   * Exchange rate stored as a real, in the same way as the discount rate.
   */
  public WDObjet mWD_TauxDevise = new WDReel();
  public WDObjet mWD_NumeroTable = new WDChaineU();
  public WDObjet mWD_NbCouverts = new WDEntier8();
  public WDObjet mWD_DocumentFinancier = new WDBooleen();
  /**
   * Three free string slots followed by three free date slots. They are registered as members 48
   * to 53 in the table.
   */
  public WDObjet mWD_ENChaine1 = new WDChaineU();
  public WDObjet mWD_ENChaine2 = new WDChaineU();
  public WDObjet mWD_ENChaine3 = new WDChaineU();
  public WDObjet mWD_ENDate1 = new WDDate();
  public WDObjet mWD_ENDate2 = new WDDate();
  public WDObjet mWD_ENDate3 = new WDDate();
  public WDObjet mWD_IDTransporteur = new WDEntier8();
  public WDObjet mWD_Ecart_TTC_Fournisseur = new WDMonetaire();
  public WDObjet mWD_NumeroVersionMoney = new WDChaineU();
  /**
   * One of the few 4-byte integer fields. Values written here must fit in 32 bits.
   */
  public WDObjet mWD_NbLignes = new WDEntier4();
  public WDObjet mWD_OrigineDonnees = new WDEntier4();
  public WDObjet mWD_EnteteDossierXML = new WDChaineU();
  public WDObjet mWD_IDPoste = new WDEntier8();
  public WDObjet mWD_IDCAISSE = new WDEntier8();
  public WDObjet mWD_NumeroJournalier = new WDEntier4();
  public WDObjet mWD_TypeOperation = new WDChaineU();
  public WDObjet mWD_CodeSite = new WDEntier4();
  /**
   * Counts are held as reals, so fractional quantities are representable.
   */
  public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
  public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
  /**
   * Boolean field whose name begins with an underscore. Its WL name keeps the leading underscore,
   * for example "_CalculTotal_Active".
   */
  public WDObjet mWD__CalculTotal_Active = new WDBooleen();
  public WDObjet mWD__Total_KILO = new WDReel();
  /**
   * Margin total uses the currency type, like the other monetary fields.
   */
  public WDObjet mWD__Total_Marge = new WDMonetaire();
  // Maps each member index to its field and names; indexes past this class go to the parent
  @Override
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
    // Stays true for every local index. Only the parent's answer can make the lookup report that
    // no member exists at an index.
    boolean bRet = true;
    // Each case index is the member's position in the runtime's member order. Indexes 0 to 72 must
    // stay contiguous and in the same order, because the default branch assumes exactly 73 local
    // slots.
    switch (nIndice) {
        case 0 : {
          // The reference handed out is the live field object, not a snapshot. Writes made through
          // the member descriptor therefore change this instance's value.
          membre.m_refMembre = mWD_IDENTETE;
          // The Java field name is kept with its mWD_ prefix, while the WL name below drops it.
          // Lookups by either name must use the matching form.
          membre.m_strNomMembre = "mWD_IDENTETE";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDENTETE";
          // Every member here is serialisable. A null serialisation name leaves the runtime to
          // choose the name written for the member.
          membre.m_bSerialisable = true;
          // The other members follow this same pattern: non-static, serialisable, and with no
          // explicit serialisation name.
          membre.m_strNomSerialisation = null;
          break;
        }
        case 1 : {
          membre.m_refMembre = mWD_Domaine;
          membre.m_strNomMembre = "mWD_Domaine";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "Domaine";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 2 : {
          membre.m_refMembre = mWD_CodeDossier;
          membre.m_strNomMembre = "mWD_CodeDossier";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "CodeDossier";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 3 : {
          membre.m_refMembre = mWD_CodeDossierNumero;
          membre.m_strNomMembre = "mWD_CodeDossierNumero";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "CodeDossierNumero";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 4 : {
          membre.m_refMembre = mWD_CodeDossierStock;
          membre.m_strNomMembre = "mWD_CodeDossierStock";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "CodeDossierStock";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 5 : {
          membre.m_refMembre = mWD_DocumentBackOffice;
          membre.m_strNomMembre = "mWD_DocumentBackOffice";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "DocumentBackOffice";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 6 : {
          membre.m_refMembre = mWD_NumeroDocument;
          membre.m_strNomMembre = "mWD_NumeroDocument";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "NumeroDocument";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 7 : {
          membre.m_refMembre = mWD_DateDocument;
          membre.m_strNomMembre = "mWD_DateDocument";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "DateDocument";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 8 : {
          membre.m_refMembre = mWD_HeureDocument;
          membre.m_strNomMembre = "mWD_HeureDocument";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "HeureDocument";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 9 : {
          membre.m_refMembre = mWD_DateEntete2;
          membre.m_strNomMembre = "mWD_DateEntete2";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "DateEntete2";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 10 : {
          membre.m_refMembre = mWD_TypeDocument;
          membre.m_strNomMembre = "mWD_TypeDocument";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TypeDocument";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 11 : {
          membre.m_refMembre = mWD_IDTIERS;
          membre.m_strNomMembre = "mWD_IDTIERS";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDTIERS";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 12 : {
          membre.m_refMembre = mWD_IDAdresseLivraison;
          membre.m_strNomMembre = "mWD_IDAdresseLivraison";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDAdresseLivraison";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 13 : {
          membre.m_refMembre = mWD_IDAdresseFacture;
          membre.m_strNomMembre = "mWD_IDAdresseFacture";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDAdresseFacture";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 14 : {
          membre.m_refMembre = mWD_ReferencePiece;
          membre.m_strNomMembre = "mWD_ReferencePiece";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "ReferencePiece";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 15 : {
          membre.m_refMembre = mWD_IDTarif;
          membre.m_strNomMembre = "mWD_IDTarif";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDTarif";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 16 : {
          membre.m_refMembre = mWD_IDTVANom;
          membre.m_strNomMembre = "mWD_IDTVANom";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDTVANom";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 17 : {
          membre.m_refMembre = mWD_IDRepresentant;
          membre.m_strNomMembre = "mWD_IDRepresentant";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDRepresentant";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 18 : {
          membre.m_refMembre = mWD_IDVendeur;
          membre.m_strNomMembre = "mWD_IDVendeur";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDVendeur";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 19 : {
          membre.m_refMembre = mWD_IDModeReglement;
          membre.m_strNomMembre = "mWD_IDModeReglement";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDModeReglement";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 20 : {
          membre.m_refMembre = mWD_IDConditionPaiement;
          membre.m_strNomMembre = "mWD_IDConditionPaiement";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDConditionPaiement";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 21 : {
          membre.m_refMembre = mWD_TauxEscompte;
          membre.m_strNomMembre = "mWD_TauxEscompte";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TauxEscompte";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 22 : {
          membre.m_refMembre = mWD_TotalHT;
          membre.m_strNomMembre = "mWD_TotalHT";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TotalHT";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 23 : {
          membre.m_refMembre = mWD_TotalTVA;
          membre.m_strNomMembre = "mWD_TotalTVA";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TotalTVA";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 24 : {
          membre.m_refMembre = mWD_TotalTTC;
          membre.m_strNomMembre = "mWD_TotalTTC";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TotalTTC";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 25 : {
          membre.m_refMembre = mWD_IDUserCreateur;
          membre.m_strNomMembre = "mWD_IDUserCreateur";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDUserCreateur";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 26 : {
          membre.m_refMembre = mWD_EnteteTransformee;
          membre.m_strNomMembre = "mWD_EnteteTransformee";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "EnteteTransformee";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 27 : {
          membre.m_refMembre = mWD_IDBloquePar;
          membre.m_strNomMembre = "mWD_IDBloquePar";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDBloquePar";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 28 : {
          membre.m_refMembre = mWD_IDGestionCaisse;
          membre.m_strNomMembre = "mWD_IDGestionCaisse";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDGestionCaisse";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 29 : {
          membre.m_refMembre = mWD_Regle;
          membre.m_strNomMembre = "mWD_Regle";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "Regle";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 30 : {
          membre.m_refMembre = mWD_MontantPaye;
          membre.m_strNomMembre = "mWD_MontantPaye";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "MontantPaye";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 31 : {
          membre.m_refMembre = mWD_Verrouille;
          membre.m_strNomMembre = "mWD_Verrouille";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "Verrouille";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 32 : {
          membre.m_refMembre = mWD_FraisFacturation;
          membre.m_strNomMembre = "mWD_FraisFacturation";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "FraisFacturation";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 33 : {
          membre.m_refMembre = mWD_Commentaire;
          membre.m_strNomMembre = "mWD_Commentaire";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "Commentaire";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 34 : {
          membre.m_refMembre = mWD_IDStatutDocument;
          membre.m_strNomMembre = "mWD_IDStatutDocument";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDStatutDocument";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 35 : {
          membre.m_refMembre = mWD_TypeLivraisonEnlevement;
          membre.m_strNomMembre = "mWD_TypeLivraisonEnlevement";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TypeLivraisonEnlevement";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 36 : {
          membre.m_refMembre = mWD_DateHeureLivraisonPrevue;
          membre.m_strNomMembre = "mWD_DateHeureLivraisonPrevue";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "DateHeureLivraisonPrevue";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 37 : {
          membre.m_refMembre = mWD_IDCreneauHoraire;
          membre.m_strNomMembre = "mWD_IDCreneauHoraire";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDCreneauHoraire";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 38 : {
          membre.m_refMembre = mWD_AdresseLivraison;
          membre.m_strNomMembre = "mWD_AdresseLivraison";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "AdresseLivraison";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 39 : {
          membre.m_refMembre = mWD_AdresseFacture;
          membre.m_strNomMembre = "mWD_AdresseFacture";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "AdresseFacture";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 40 : {
          membre.m_refMembre = mWD_InfosXML;
          membre.m_strNomMembre = "mWD_InfosXML";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "InfosXML";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 41 : {
          membre.m_refMembre = mWD_TotalHT_HorsCA;
          membre.m_strNomMembre = "mWD_TotalHT_HorsCA";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TotalHT_HorsCA";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 42 : {
          membre.m_refMembre = mWD_TotalTTC_HorsCA;
          membre.m_strNomMembre = "mWD_TotalTTC_HorsCA";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TotalTTC_HorsCA";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 43 : {
          membre.m_refMembre = mWD_CodeDevise;
          membre.m_strNomMembre = "mWD_CodeDevise";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "CodeDevise";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 44 : {
          membre.m_refMembre = mWD_TauxDevise;
          membre.m_strNomMembre = "mWD_TauxDevise";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TauxDevise";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 45 : {
          membre.m_refMembre = mWD_NumeroTable;
          membre.m_strNomMembre = "mWD_NumeroTable";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "NumeroTable";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 46 : {
          membre.m_refMembre = mWD_NbCouverts;
          membre.m_strNomMembre = "mWD_NbCouverts";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "NbCouverts";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 47 : {
          membre.m_refMembre = mWD_DocumentFinancier;
          membre.m_strNomMembre = "mWD_DocumentFinancier";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "DocumentFinancier";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 48 : {
          membre.m_refMembre = mWD_ENChaine1;
          membre.m_strNomMembre = "mWD_ENChaine1";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "ENChaine1";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 49 : {
          membre.m_refMembre = mWD_ENChaine2;
          membre.m_strNomMembre = "mWD_ENChaine2";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "ENChaine2";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 50 : {
          membre.m_refMembre = mWD_ENChaine3;
          membre.m_strNomMembre = "mWD_ENChaine3";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "ENChaine3";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 51 : {
          membre.m_refMembre = mWD_ENDate1;
          membre.m_strNomMembre = "mWD_ENDate1";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "ENDate1";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 52 : {
          membre.m_refMembre = mWD_ENDate2;
          membre.m_strNomMembre = "mWD_ENDate2";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "ENDate2";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 53 : {
          membre.m_refMembre = mWD_ENDate3;
          membre.m_strNomMembre = "mWD_ENDate3";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "ENDate3";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 54 : {
          membre.m_refMembre = mWD_IDTransporteur;
          membre.m_strNomMembre = "mWD_IDTransporteur";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDTransporteur";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 55 : {
          membre.m_refMembre = mWD_Ecart_TTC_Fournisseur;
          membre.m_strNomMembre = "mWD_Ecart_TTC_Fournisseur";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "Ecart_TTC_Fournisseur";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 56 : {
          membre.m_refMembre = mWD_NumeroVersionMoney;
          membre.m_strNomMembre = "mWD_NumeroVersionMoney";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "NumeroVersionMoney";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 57 : {
          membre.m_refMembre = mWD_NbLignes;
          membre.m_strNomMembre = "mWD_NbLignes";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "NbLignes";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 58 : {
          membre.m_refMembre = mWD_OrigineDonnees;
          membre.m_strNomMembre = "mWD_OrigineDonnees";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "OrigineDonnees";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 59 : {
          membre.m_refMembre = mWD_EnteteDossierXML;
          membre.m_strNomMembre = "mWD_EnteteDossierXML";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "EnteteDossierXML";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 60 : {
          membre.m_refMembre = mWD_IDPoste;
          membre.m_strNomMembre = "mWD_IDPoste";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDPoste";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 61 : {
          membre.m_refMembre = mWD_IDCAISSE;
          membre.m_strNomMembre = "mWD_IDCAISSE";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDCAISSE";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 62 : {
          membre.m_refMembre = mWD_NumeroJournalier;
          membre.m_strNomMembre = "mWD_NumeroJournalier";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "NumeroJournalier";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 63 : {
          membre.m_refMembre = mWD_TypeOperation;
          membre.m_strNomMembre = "mWD_TypeOperation";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TypeOperation";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 64 : {
          membre.m_refMembre = mWD_CodeSite;
          membre.m_strNomMembre = "mWD_CodeSite";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "CodeSite";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 65 : {
          // Index 65 refers to a field that is not among the declarations at the top of this
          // class. Every index after this point is therefore offset by one from the declaration
          // order.
          membre.m_refMembre = mWD_TabLigne;
          membre.m_strNomMembre = "mWD_TabLigne";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "TabLigne";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 66 : {
          membre.m_refMembre = mWD_CALCUL_NbArticleVendu;
          membre.m_strNomMembre = "mWD_CALCUL_NbArticleVendu";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "CALCUL_NbArticleVendu";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 67 : {
          membre.m_refMembre = mWD_CALCUL_NbArticleRendu;
          membre.m_strNomMembre = "mWD_CALCUL_NbArticleRendu";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "CALCUL_NbArticleRendu";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 68 : {
          membre.m_refMembre = mWD__CalculTotal_Active;
          membre.m_strNomMembre = "mWD__CalculTotal_Active";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "_CalculTotal_Active";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 69 : {
          membre.m_refMembre = mWD__Total_KILO;
          membre.m_strNomMembre = "mWD__Total_KILO";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "_Total_KILO";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 70 : {
          membre.m_refMembre = mWD__Total_Marge;
          membre.m_strNomMembre = "mWD__Total_Marge";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "_Total_Marge";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 71 : {
          // Indexes 71 and 72 also refer to fields beyond the declaration list above. Their
          // position in the table, not the order in which fields are declared, is what the runtime
          // uses.
          membre.m_refMembre = mWD__Total_Achat;
          membre.m_strNomMembre = "mWD__Total_Achat";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "_Total_Achat";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        case 72 : {
          membre.m_refMembre = mWD__Max_OrdreAffichage_LIGNE;
          membre.m_strNomMembre = "mWD__Max_OrdreAffichage_LIGNE";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "_Max_OrdreAffichage_LIGNE";
          membre.m_bSerialisable = true;
          membre.m_strNomSerialisation = null;
          break;
        }
        default: {
          // Any index past the last local case is shifted down by 73, the number of cases 0
          // through 72, so the parent sees its own members numbered from zero. Adding or removing
          // a case means changing this offset to match, or every inherited member lookup will land
          // on the wrong slot.
          bRet = super.getMembreByIndex(nIndice - 73, membre);
          break;
        }
    }
    return bRet;
  }
  /**
   * No properties are declared here, so lookup by name is passed straight to the parent.
   */
  @Override
  protected WDPropriete getProprieteByName(String sNomPropriete) {
    return super.getProprieteByName(sNomPropriete);
  }
  @Override
  protected WDPropriete getProprieteByIndex(int nIndice) {
    // The offset of zero means this class adds no properties of its own. Property indexes reach
    // the parent unchanged, unlike member indexes, which are shifted by 73.
    return super.getProprieteByIndex(nIndice + 0);
  }
  /**
   * No cleanup is done on destruction. The fields are plain runtime values owned by this instance.
   */
  @Override
  protected void destructeur(){
  }
}
