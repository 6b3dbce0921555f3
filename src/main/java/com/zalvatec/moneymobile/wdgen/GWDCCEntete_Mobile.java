/*
 * Holds one document header in memory, copies it to and from the current record of the "entete"
 * data file, and keeps the document's lines as GWDCCLigne_Mobile objects in mWD_TabLigne.
 * fWD_fichierVersClasse and fWD_classeVersFichier move the columns between the file buffer and the
 * fields, so most methods change fields and then call fWD_enregistreENTETE, which writes the
 * buffer and adds or modifies the record. Line changes (fWD_ajouteArticle, fWD_supprimeLigne,
 * fWD_changeTarif) rebuild the totals with fWD_calculTotal and save the header when
 * mWD__CalculTotal_Active is true. Many methods also read and move the shared buffers of other
 * files such as "tiers", "adresse" and "utilisateur", so those current records change as a side
 * effect.
 */
package com.zalvatec.moneymobile.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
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
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Runtime class for a document header. Each public field holds one header value in a runtime-typed
 * WDObjet. The member table below exposes those fields to the runtime by index and by name.
 *
 * Document header record, mirroring the "entete" file.
 *
 * Header record of a document: maps the header fields to the header file and builds a default header.
 *
 * Document header: its fields and the routine that saves it, together with the related
 * updates to customer, address and daily numbering data.
 *
 * Generated header-document class: records the header and adds article
 * lines to it.
 *
 * Document header whose totals are rebuilt from its lines by fWD_calculTotal, which spreads each
 * line's amounts over the VAT tables of a footer object.
 *
 * Loyalty side of a document header. The fields are filled by the caller before
 * fWD_calcul_Fidelite runs, and the method reads them as they stand.
 *
 * Document header fields and the method that refreshes the company header XML from the dossier,
 * seller and representative records.
 */
class GWDCCEntete_Mobile  extends WDClasse
{

	// Declaration des membres
	////////////////////////////////////////////////////////////////////////////
	// PROPRIETES
	////////////////////////////////////////////////////////////////////////////
	// Propriétés
	public WDObjet mWD_IDENTETE = new WDEntier8();
	/**
	 * From here to mWD_CodeSite each field mirrors the "entete" column of the same name written in
	 * lowercase. A field is only copied or reachable by name when it is also listed in
	 * fWD_fichierVersClasse, fWD_classeVersFichier, getMembreByName and getMembreByIndex, so a new
	 * column needs an entry in all four places.
	 */
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_CodeDossierNumero = new WDChaineU();
	public WDObjet mWD_CodeDossierStock = new WDChaineU();
	/**
	 * Set by fWD_valeurParDefaut to false when the header is tied to a cash-management record
	 * (IDGestionCaisse above 0) and to true otherwise, which includes every "DE" document.
	 * fWD_calcul_Fidelite reads it to leave out back-office "FAC" headers whose number is purely
	 * numeric.
	 */
	public WDObjet mWD_DocumentBackOffice = new WDBooleen();
	/**
	 * Filled from fWD_fgProchain_GestionNumero by fWD_valeurParDefaut and again by
	 * fWD_creationEnteteDefaut; an empty value makes fWD_creationEnteteDefaut refuse to save. It
	 * is kept as a string, and fWD_calcul_Fidelite compares it with its own numeric value to tell
	 * a plain number from a prefixed one.
	 */
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	/**
	 * Held as a string even though it carries a date: fWD_calcul_Fidelite compares it with date
	 * columns and appends mWD_HeureDocument to it to compare with date-time columns, so the text
	 * form written by the file is what those comparisons see.
	 */
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_HeureDocument = new WDChaineU();
	public WDObjet mWD_DateEntete2 = new WDDate();
	/**
	 * Short type code compared throughout as exact strings, for example "FAC", "FAT", "ATT", "DE",
	 * "FAD", "CO", "EDT" and "EDP". The branches of fWD_valeurParDefaut, fWD_enregistreENTETE,
	 * fWD_calcul_Fidelite, fWD_incrementerSuite and fWD_miseAJour_EnteteDossierXML all key on
	 * these values, so a new code gets none of their special handling.
	 */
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
	public WDObjet mWD_TauxEscompte = new WDReel();
	/**
	 * In fWD_calculTotal the HT, TTC and _HorsCA totals are rebuilt from zero as sums of the
	 * footer's VAT buckets, each bucket rounded to two decimals first; mWD_TotalTVA is then
	 * TotalTTC minus TotalHT after rounding rather than a sum of line VAT.
	 */
	public WDObjet mWD_TotalHT = new WDMonetaire();
	public WDObjet mWD_TotalTVA = new WDMonetaire();
	public WDObjet mWD_TotalTTC = new WDMonetaire();
	public WDObjet mWD_IDUserCreateur = new WDEntier8();
	public WDObjet mWD_EnteteTransformee = new WDBooleen();
	public WDObjet mWD_IDBloquePar = new WDEntier8();
	public WDObjet mWD_IDGestionCaisse = new WDEntier8();
	/**
	 * Recomputed on every save by fWD_enregistreENTETE: true exactly when mWD_MontantPaye equals
	 * mWD_TotalTTC, so a value set by hand does not survive a save, and a header with a zero total
	 * and nothing paid counts as settled.
	 */
	public WDObjet mWD_Regle = new WDBooleen();
	public WDObjet mWD_MontantPaye = new WDMonetaire();
	/**
	 * A locked header gets its invoice-address XML rebuilt on save when that XML is empty, and
	 * fWD_miseAJour_EnteteDossierXML only fills the dossier snapshot for locked headers.
	 */
	public WDObjet mWD_Verrouille = new WDBooleen();
	public WDObjet mWD_FraisFacturation = new WDBooleen();
	public WDObjet mWD_Commentaire = new WDChaineU();
	public WDObjet mWD_IDStatutDocument = new WDEntier8();
	public WDObjet mWD_TypeLivraisonEnlevement = new WDEntier8();
	public WDObjet mWD_DateHeureLivraisonPrevue = new WDDateHeure();
	public WDObjet mWD_IDCreneauHoraire = new WDEntier8();
	public WDObjet mWD_AdresseLivraison = new WDChaineU();
	public WDObjet mWD_AdresseFacture = new WDChaineU();
	/**
	 * Free-form tag store read with fWD_fgExtraitUneBalise and written with fWD_fgAjouteUneBalise.
	 * This class writes "DateHeureCreation_<type>" and "NiveauSuite" into it and reads
	 * "Annulation_IDDe" and "Modification_IDAncien" from it when counting loyalty visits.
	 */
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_TotalHT_HorsCA = new WDMonetaire();
	public WDObjet mWD_TotalTTC_HorsCA = new WDMonetaire();
	public WDObjet mWD_CodeDevise = new WDChaineU();
	public WDObjet mWD_TauxDevise = new WDReel();
	public WDObjet mWD_NumeroTable = new WDChaineU();
	public WDObjet mWD_NbCouverts = new WDEntier8();
	/**
	 * When true, fWD_calcul_Fidelite records zero visits (nbpassages) for the document, whatever
	 * the sign of its total.
	 */
	public WDObjet mWD_DocumentFinancier = new WDBooleen();
	public WDObjet mWD_ENChaine1 = new WDChaineU();
	public WDObjet mWD_ENChaine2 = new WDChaineU();
	public WDObjet mWD_ENChaine3 = new WDChaineU();
	public WDObjet mWD_ENDate1 = new WDDate();
	public WDObjet mWD_ENDate2 = new WDDate();
	public WDObjet mWD_ENDate3 = new WDDate();
	public WDObjet mWD_IDTransporteur = new WDEntier8();
	/**
	 * Used only by fWD_calculTotal on "ACH" headers: when non-zero it is added once to the TTC
	 * amount of the first valued line that is spread over the VAT buckets, so the whole gap lands
	 * in that line's bucket or buckets.
	 */
	public WDObjet mWD_Ecart_TTC_Fournisseur = new WDMonetaire();
	/**
	 * Overwritten with a literal on each save, except for an existing "FAC" or "FAT" header that
	 * already carries a value and that fWD_fgEnteteSigne reports as signed.
	 */
	public WDObjet mWD_NumeroVersionMoney = new WDChaineU();
	/**
	 * Refreshed on every save from the number of elements in mWD_TabLigne, which counts sub-total
	 * and transformed lines as well as article lines.
	 */
	public WDObjet mWD_NbLignes = new WDEntier4();
	/**
	 * A value of 0 is one of the conditions of the invoice-address check made by
	 * fWD_enregistreENTETE for "VTE" "FAC" headers.
	 */
	public WDObjet mWD_OrigineDonnees = new WDEntier4();
	/**
	 * Snapshot of dossier, seller and representative identity as tags.
	 * fWD_miseAJour_EnteteDossierXML builds it once for locked "VTE" headers of type FAC, FAT, EDT
	 * or EDP and leaves it untouched afterwards while its IDEntete tag matches mWD_IDENTETE.
	 */
	public WDObjet mWD_EnteteDossierXML = new WDChaineU();
	public WDObjet mWD_IDPoste = new WDEntier8();
	public WDObjet mWD_IDCAISSE = new WDEntier8();
	/**
	 * Zero means not yet numbered: fWD_enregistreENTETE assigns it once from the shared
	 * "NumeroJournalier" counter for eligible sale headers, and any non-zero value is kept on
	 * later saves.
	 */
	public WDObjet mWD_NumeroJournalier = new WDEntier4();
	/**
	 * Derived on save: for "VTE" headers it becomes "VENTE" or "AVOIR" by the sign of mWD_TotalTTC
	 * unless it already reads "ANNULATION"; for every other domain it is emptied.
	 */
	public WDObjet mWD_TypeOperation = new WDChaineU();
	public WDObjet mWD_CodeSite = new WDEntier4();
	/**
	 * The document's lines, one GWDCCLigne_Mobile per element, addressed with 1-based indexes by
	 * get and tableauSupprime. The allocator below supplies a new line object whenever the table
	 * creates an element, and the table is declared local to this header.
	 */
	public WDObjet mWD_TabLigne = new WDTableauSimple(1, new int[] { 0 }, 0,
			new IWDAllocateur() {
				// Returns a fresh GWDCCLigne_Mobile, so every element the table creates is a line
				// object and checkType(GWDCCLigne_Mobile.class) succeeds on it.
				public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
					return new GWDCCLigne_Mobile();
				}

				public Class getClasseWD() {
					return GWDCCLigne_Mobile.class;
				}

				// Reports the type code 37, the same value passed to traiterParametreClasse where
				// this class or the line class arrives as a parameter.
				public int getTypeWL() {
					return 37;
				}

				// Elements are declared non-dynamic; the loops of this class walk them through
				// WDInstanceDynamique variables.
				public boolean isDynamique() {
					return false;
				}

			}) {
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};

	/**
	 * Quantity counters filled only by fWD_calculTotal: the sold count sums positive
	 * QuantiteSaisie, the returned count sums negative ones with the sign removed.
	 * fWD_calcul_Fidelite compares the sold count with each rule's article threshold, so totals
	 * must be computed before loyalty is evaluated.
	 */
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
	public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
	/**
	 * Gate for automatic recalculation: while true, adding or deleting a line calls
	 * fWD_calculTotal and fWD_enregistreENTETE at once. The constructor sets it true; setting it
	 * false lets a caller change many lines and recompute once.
	 */
	public WDObjet mWD__CalculTotal_Active = new WDBooleen();
	/**
	 * Weight in kilograms, margin and purchase totals have no file column: fWD_fichierVersClasse
	 * resets them to 0 and only fWD_calculTotal fills them, so they describe the last calculation,
	 * not the stored record.
	 */
	public WDObjet mWD__Total_KILO = new WDReel();
	public WDObjet mWD__Total_Marge = new WDMonetaire();
	public WDObjet mWD__Total_Achat = new WDMonetaire();
	/**
	 * Highest OrdreAffichage seen among the lines; fWD_ajouteArticle raises it and
	 * fWD_chargeDocument recomputes it from zero, while fWD_supprimeLigne does not lower it.
	 */
	public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8();

	/**
	 * Enables automatic totals, blanks the "entete" buffer and copies it into the fields, so a new
	 * object starts from the file's default column values instead of from whatever record the
	 * shared buffer held.
	 */
	public GWDCCEntete_Mobile() {
		super();
		initExecConstructeurClasse();
		try {
			mWD__CalculTotal_Active.setValeur(true);
			// hRaz has to come before fWD_fichierVersClasse; without it the new object would copy
			// the record last read by other code, including its IDENTETE, and a later save would
			// modify that record.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete")); //$NON-NLS-1$
			fWD_fichierVersClasse();
		} finally {
			finExecConstructeurClasse();
		}
	}



	/**
	 * Lookup by lowercase column-style name. String.equals is case-sensitive, so "IDENTETE" or
	 * "IdEntete" matches nothing here and goes on to the parent's lookup; names are tested in
	 * field order and the first match wins.
	 */
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String sNomMembre) {
		return sNomMembre.equals("identete") ? mWD_IDENTETE //$NON-NLS-1$
				: sNomMembre.equals("domaine") ? mWD_Domaine //$NON-NLS-1$
				: sNomMembre.equals("codedossier") ? mWD_CodeDossier //$NON-NLS-1$
				: sNomMembre.equals("codedossiernumero") ? mWD_CodeDossierNumero //$NON-NLS-1$
				: sNomMembre.equals("codedossierstock") ? mWD_CodeDossierStock //$NON-NLS-1$
				: sNomMembre.equals("documentbackoffice") ? mWD_DocumentBackOffice //$NON-NLS-1$
				: sNomMembre.equals("numerodocument") ? mWD_NumeroDocument //$NON-NLS-1$
				: sNomMembre.equals("datedocument") ? mWD_DateDocument //$NON-NLS-1$
				: sNomMembre.equals("heuredocument") ? mWD_HeureDocument //$NON-NLS-1$
				: sNomMembre.equals("dateentete2") ? mWD_DateEntete2 //$NON-NLS-1$
				: sNomMembre.equals("typedocument") ? mWD_TypeDocument //$NON-NLS-1$
				: sNomMembre.equals("idtiers") ? mWD_IDTIERS //$NON-NLS-1$
				: sNomMembre.equals("idadresselivraison") ? mWD_IDAdresseLivraison //$NON-NLS-1$
				: sNomMembre.equals("idadressefacture") ? mWD_IDAdresseFacture //$NON-NLS-1$
				: sNomMembre.equals("referencepiece") ? mWD_ReferencePiece //$NON-NLS-1$
				: sNomMembre.equals("idtarif") ? mWD_IDTarif //$NON-NLS-1$
				: sNomMembre.equals("idtvanom") ? mWD_IDTVANom //$NON-NLS-1$
				: sNomMembre.equals("idrepresentant") ? mWD_IDRepresentant //$NON-NLS-1$
				: sNomMembre.equals("idvendeur") ? mWD_IDVendeur //$NON-NLS-1$
				: sNomMembre.equals("idmodereglement") ? mWD_IDModeReglement //$NON-NLS-1$
				: sNomMembre.equals("idconditionpaiement") ? mWD_IDConditionPaiement //$NON-NLS-1$
				: sNomMembre.equals("tauxescompte") ? mWD_TauxEscompte //$NON-NLS-1$
				: sNomMembre.equals("totalht") ? mWD_TotalHT //$NON-NLS-1$
				: sNomMembre.equals("totaltva") ? mWD_TotalTVA //$NON-NLS-1$
				: sNomMembre.equals("totalttc") ? mWD_TotalTTC //$NON-NLS-1$
				: sNomMembre.equals("idusercreateur") ? mWD_IDUserCreateur //$NON-NLS-1$
				: sNomMembre.equals("entetetransformee") ? mWD_EnteteTransformee //$NON-NLS-1$
				: sNomMembre.equals("idbloquepar") ? mWD_IDBloquePar //$NON-NLS-1$
				: sNomMembre.equals("idgestioncaisse") ? mWD_IDGestionCaisse //$NON-NLS-1$
				: sNomMembre.equals("regle") ? mWD_Regle //$NON-NLS-1$
				: sNomMembre.equals("montantpaye") ? mWD_MontantPaye //$NON-NLS-1$
				: sNomMembre.equals("verrouille") ? mWD_Verrouille //$NON-NLS-1$
				: sNomMembre.equals("fraisfacturation") ? mWD_FraisFacturation //$NON-NLS-1$
				: sNomMembre.equals("commentaire") ? mWD_Commentaire //$NON-NLS-1$
				: sNomMembre.equals("idstatutdocument") ? mWD_IDStatutDocument //$NON-NLS-1$
				: sNomMembre.equals("typelivraisonenlevement") ? mWD_TypeLivraisonEnlevement //$NON-NLS-1$
				: sNomMembre.equals("dateheurelivraisonprevue") ? mWD_DateHeureLivraisonPrevue //$NON-NLS-1$
				: sNomMembre.equals("idcreneauhoraire") ? mWD_IDCreneauHoraire //$NON-NLS-1$
				: sNomMembre.equals("adresselivraison") ? mWD_AdresseLivraison //$NON-NLS-1$
				: sNomMembre.equals("adressefacture") ? mWD_AdresseFacture //$NON-NLS-1$
				: sNomMembre.equals("infosxml") ? mWD_InfosXML //$NON-NLS-1$
				: sNomMembre.equals("totalht_horsca") ? mWD_TotalHT_HorsCA //$NON-NLS-1$
				: sNomMembre.equals("totalttc_horsca") ? mWD_TotalTTC_HorsCA //$NON-NLS-1$
				: sNomMembre.equals("codedevise") ? mWD_CodeDevise //$NON-NLS-1$
				: sNomMembre.equals("tauxdevise") ? mWD_TauxDevise //$NON-NLS-1$
				: sNomMembre.equals("numerotable") ? mWD_NumeroTable //$NON-NLS-1$
				: sNomMembre.equals("nbcouverts") ? mWD_NbCouverts //$NON-NLS-1$
				: sNomMembre.equals("documentfinancier") ? mWD_DocumentFinancier //$NON-NLS-1$
				: sNomMembre.equals("enchaine1") ? mWD_ENChaine1 //$NON-NLS-1$
				: sNomMembre.equals("enchaine2") ? mWD_ENChaine2 //$NON-NLS-1$
				: sNomMembre.equals("enchaine3") ? mWD_ENChaine3 //$NON-NLS-1$
				: sNomMembre.equals("endate1") ? mWD_ENDate1 //$NON-NLS-1$
				: sNomMembre.equals("endate2") ? mWD_ENDate2 //$NON-NLS-1$
				: sNomMembre.equals("endate3") ? mWD_ENDate3 //$NON-NLS-1$
				: sNomMembre.equals("idtransporteur") ? mWD_IDTransporteur //$NON-NLS-1$
				: sNomMembre.equals("ecart_ttc_fournisseur") ? mWD_Ecart_TTC_Fournisseur //$NON-NLS-1$
				: sNomMembre.equals("numeroversionmoney") ? mWD_NumeroVersionMoney //$NON-NLS-1$
				: sNomMembre.equals("nblignes") ? mWD_NbLignes //$NON-NLS-1$
				: sNomMembre.equals("originedonnees") ? mWD_OrigineDonnees //$NON-NLS-1$
				: sNomMembre.equals("entetedossierxml") ? mWD_EnteteDossierXML //$NON-NLS-1$
				: sNomMembre.equals("idposte") ? mWD_IDPoste //$NON-NLS-1$
				: sNomMembre.equals("idcaisse") ? mWD_IDCAISSE //$NON-NLS-1$
				: sNomMembre.equals("numerojournalier") ? mWD_NumeroJournalier //$NON-NLS-1$
				: sNomMembre.equals("typeoperation") ? mWD_TypeOperation //$NON-NLS-1$
				: sNomMembre.equals("codesite") ? mWD_CodeSite //$NON-NLS-1$
				: sNomMembre.equals("tabligne") ? mWD_TabLigne //$NON-NLS-1$
				: sNomMembre.equals("calcul_nbarticlevendu") ? mWD_CALCUL_NbArticleVendu //$NON-NLS-1$
				: sNomMembre.equals("calcul_nbarticlerendu") ? mWD_CALCUL_NbArticleRendu //$NON-NLS-1$
				: sNomMembre.equals("_calcultotal_active") ? mWD__CalculTotal_Active //$NON-NLS-1$
				: sNomMembre.equals("_total_kilo") ? mWD__Total_KILO //$NON-NLS-1$
				: sNomMembre.equals("_total_marge") ? mWD__Total_Marge //$NON-NLS-1$
				: sNomMembre.equals("_total_achat") ? mWD__Total_Achat //$NON-NLS-1$
				: sNomMembre.equals("_max_ordreaffichage_ligne") ? mWD__Max_OrdreAffichage_LIGNE //$NON-NLS-1$
				: super.getMembreByName(sNomMembre);
	}

  // Maps each member index to its field and names; indexes past this class go to the parent
  @Override
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
    // Each case hands the runtime the field object itself in m_refMembre, plus the Java name, the
    // name without the mWD_ prefix and the serialisable flag; all 73 members (indexes 0 to 72) are
    // instance members with no separate serialisation name.
    boolean bRet = true;
    switch (nIndice) {
        case 0 : {
          membre.m_refMembre = mWD_IDENTETE;
          membre.m_strNomMembre = "mWD_IDENTETE";
          membre.m_bStatique = false;
          membre.m_strNomMembreWL = "IDENTETE";
          membre.m_bSerialisable = true;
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
          // Indexes beyond this class are shifted down by the 73 own members, so index 75 reaches
          // the parent as 2; adding or removing a case means changing this offset as well.
          bRet = super.getMembreByIndex(nIndice - 73, membre);
          break;
        }
    }
    return bRet;
  }

  @Override
  protected WDPropriete getProprieteByName(String sNomPropriete) {
    // No properties are declared here, so lookups by name and by index go straight to the parent,
    // the index unchanged.
    return super.getProprieteByName(sNomPropriete);
  }

  @Override
  protected WDPropriete getProprieteByIndex(int nIndice) {
    return super.getProprieteByIndex(nIndice + 0);
  }

  @Override
  protected void destructeur(){
  }

	// Fills the "entete" record with default values from the user, cash-desk and third-party records
	public void fWD_valeurParDefaut(final WDObjet vWD_sDomaine, final WDObjet vWD_sTypeDocument, final WDObjet vWD_sIDGestionCaisse, final WDObjet vWD_sIDTiers, final WDObjet vWD_sIDTVANom) {
		// initExecMethodeClasse opens the runtime's method context; the finally block closes it
		// with finExecMethodeClasse even when a read fails or a branch returns early.
		initExecMethodeClasse("ValeurParDefaut");
		try {
			// Each argument is normalised by its position, 1 to 5; the normalised values are only
			// read afterwards, never written back to the caller's objects.
			WDObjet vWD_pDomaine=WDParametre.traiterParametre(vWD_sDomaine,1,true,0);
			WDObjet vWD_pTypeDocument=WDParametre.traiterParametre(vWD_sTypeDocument,2,true,0);
			WDObjet vWD_pIDGestionCaisse=WDParametre.traiterParametre(vWD_sIDGestionCaisse,3,true,0);
			WDObjet vWD_pIDTiers=WDParametre.traiterParametre(vWD_sIDTiers,4,true,0);
			WDObjet vWD_pIDTVA=WDParametre.traiterParametre(vWD_sIDTVANom,5,true,0);
			// | Suppression du tableau des lignes
			WDAPITableau.tableauSupprimeTout(mWD_TabLigne);
			// The cash-management record is read first because several branches copy its dossier
			// codes, IDCaisse and IDTiers; when no record matches, hRaz leaves default values in
			// the buffer instead of a record read earlier by other code.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"),WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"),vWD_pIDGestionCaisse);
			if(! WDAPIHF.hTrouve().getBoolean())
			 {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"));
			}
			// | Utilisateur courant
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("IDUtilisateur"),GWDPMoneyMobile.vWD_gIDUtilisateur);
			// Every default is written into a blank "entete" buffer and copied into the fields
			// only at the end, so the file buffer, not the fields, is the working area of this
			// method.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").setValeur(vWD_pDomaine);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").setValeur(vWD_pTypeDocument);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").setValeur(vWD_pIDTVA);
			// DateDocument is written twice; the value that survives is the one fWD_fgDateDocument
			// returns for the given cash-management ID, while HeureDocument keeps the system time.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").setValeur(WDAPIDate.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").setValeur(GWDCPProceduresGlobalesTMP.fWD_fgDateDocument(vWD_pIDGestionCaisse));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("HeureDocument").setValeur(WDAPIDate.heureSys());
			// Stock-type documents ("ST", "OF", "TR", "PIN", "IN") carry no third party: dossier
			// codes come from the user when the cash-management ID is 0 or below, otherwise from
			// the cash-management record, and IDTiers is set to 0.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("ST") || WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("OF") || WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("TR") || WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("PIN") || WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("IN")) {
				// | Dossiers : ceux de l'utilisateur sans gestion de caisse, sinon ceux de la gestion de caisse
				if(vWD_pIDGestionCaisse.opInfEgal(0)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossier"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierNumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossierNumeroDefaut"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierStock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossierStockDEFAUT"));
				}
				else {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("CodeDossierEntete"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierNumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("CodeDossierNumero"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierStock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("CodeDossierStock"));
				}
				// | Pas de tiers
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTiers").setValeur(0);
				// Blanking "tiers" makes every later copy from that file (addresses, tariff,
				// carrier, representative, discount rate) take default values instead of the data
				// of a customer read earlier.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("DE")) {
				// | Gestion de caisse
				// | IDTiers
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDGestionCaisse").setValeur(0);
				// "DE" documents are never tied to a cash session: IDGestionCaisse is set to 0,
				// which later makes DocumentBackOffice true and skips the cash-desk forced tariff.
				// The third party is the one passed in, or a blank record when that ID is not
				// found.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTiers"),vWD_pIDTiers);
				if(! WDAPIHF.hTrouve().getBoolean())
				 {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTiers"));
				// | Dossiers
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossier"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierNumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossierNumeroDefaut"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierStock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossierStockDEFAUT"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("FraisFacturation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("FraisFacturation"));
				// | DateEntete2 : date du document dEcalEe du nombre de jours, semaines, mois ou annEes configurE
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument"));
				// DateEntete2 starts equal to DateDocument and is moved forward by the configured
				// count. With DEPOTVENTE_DateEntete2_Nb at 2 and the JSMA setting at "S" it moves
				// 14 days; a count of 0 or below leaves it equal to DateDocument.
				WDObjet vWD_pNb=new WDEntier8();
				vWD_pNb.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOTVENTE_DateEntete2_Nb")));
				if(vWD_pNb.opSup(0)) {
					WDObjet vWD_pJSMA=GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOTVENTE_DateEntete2_JSMA"));
					if(vWD_pJSMA.opEgal("J")) {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opIncProp(EWDPropriete.PROP_JOUR,vWD_pNb);
					}
					else if(vWD_pJSMA.opEgal("S")) {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opIncProp(EWDPropriete.PROP_JOUR,vWD_pNb.opMult(7));
					}
					else if(vWD_pJSMA.opEgal("M")) {
						// For months and years the date is shifted and its day property is then
						// decremented as well; a JSMA letter other than J, S, M or A leaves the
						// date unshifted.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opIncProp(EWDPropriete.PROP_MOIS,vWD_pNb);
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opDecProp(EWDPropriete.PROP_JOUR,null);
					}
					else if(vWD_pJSMA.opEgal("A")) {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opIncProp(EWDPropriete.PROP_ANNEE,vWD_pNb);
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opDecProp(EWDPropriete.PROP_JOUR,null);
					}
				}
			} // fin de si c'est un DE
			else {
				// | ___ AUTRES
				// | Gestion de caisse
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDGestionCaisse").setValeur(vWD_pIDGestionCaisse);
				// Other document types keep the cash-management ID passed in. With a positive ID
				// the dossier codes and IDCaisse come from the cash-management record read at the
				// start; otherwise they come from the user and IDCaisse is 0.
				if(vWD_pIDGestionCaisse.opSup(0)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("CodeDossierEntete"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierNumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("CodeDossierNumero"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierStock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("CodeDossierStock"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDCaisse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("IDCaisse"));
				}
				else {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossier").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossier"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierNumero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossierNumeroDefaut"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierStock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("CodeDossierStockDEFAUT"));
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDCaisse").setValeur(0);
				}
				// | IDTiers : celui passE en paramEtre, sinon celui de la gestion de caisse
				if(vWD_pIDTiers.opSup(0)) {
					// An explicit third party wins; without one, the cash-management record's
					// IDTiers is used, which is a default value when that record was not found and
					// was blanked above.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTiers"),vWD_pIDTiers);
				}
				else {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTiers"),WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("IDTiers"));
				}
				if(! WDAPIHF.hTrouve().getBoolean())
				 {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTiers"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDModeReglement").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDModeReglement"));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDConditionPaiement").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDConditionPaiement"));
				// | Tiers exonErE de TVA
				if(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("TVAExonere").opEgal(true) & vWD_pIDTVA.opEgal(0)) {
					// A VAT-exempt third party only changes the VAT name when the caller passed 0
					// for it, so an explicit value is kept; `&` evaluates both sides before
					// testing.
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").setValeur(1);
				}
			}
			// Deposit documents ("FAD" or "DE") that still have VAT name 0 take it from the
			// "IDTVANomDepotVente" setting.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("FAD") | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("DE")) {
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").opEgal(0)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDTVANomDepotVente"),new WDChaineU("DEPOTVENTE"),new WDEntier4(1)));
				}
			}
			// | Type d'opEration
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeOperation").setValeur("");
			if(mWD_Domaine.opEgal("VTE")) {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeOperation").setValeur("VENTE");
			}
			// Invoice address: the "adresse" record named by the third party, or a blank record
			// when it does not exist, in which case the blank record's IDAdresse default is
			// copied.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDAdresse"),WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseFacture"));
			if(! WDAPIHF.hTrouve().getBoolean())
			 {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseFacture").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("IDAdresse"));
			// Same lookup for the delivery address. When it gives 0 or below the invoice address
			// ID is reused, so the two IDs only differ when the third party has a distinct
			// delivery address.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDAdresse"),WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseLivraison"));
			if(! WDAPIHF.hTrouve().getBoolean())
			 {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("IDAdresse"));
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison").opInfEgal(0))
			 {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseFacture"));
			}
			// Only a distinct delivery address gets an XML block; the re-read makes sure the
			// "adresse" buffer holds that address before its columns are copied into the block.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseFacture").opDiff(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison")))
			 {
				if(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("IDAdresse").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseLivraison")))
				 {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDAdresse"),WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseLivraison"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("AdresseLivraison").setValeur(GWDCPProc_ALLMoney.fWD_fgConstruitAdresseXML(GWDCPProc_ALLMoney.fWD_fgConstruitAdresse(new WDChaineU("COURT")),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Adresse1"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Adresse2"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Adresse3"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("CodePostal"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Ville"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Pays"),new WDChaineU("")));
			}
			// The next number for this dossier, domain and type is fetched with the last argument
			// false; fWD_creationEnteteDefaut asks for a number again with true just before
			// saving.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("NumeroDocument").setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierNumero"),WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine"),WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument"),new WDBooleen(false)));
			// Sale headers only: delivery-or-pickup mode and planned delivery time. After the
			// three checks below TypeLivraisonEnlevement is always 1 or 2.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opEgal("VTE")) {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevementPOSTE"),new WDChaineU("CAISSE"),new WDChaineU("0")));
				// In Java `|` binds tighter than `&&`, so this reads: type "CO" and the order
				// setting equal to 1 or 2. For other types the station setting read just above
				// stays in place.
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"),new WDChaineU("CAISSE"),new WDChaineU("0")).opEgal(1) | GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"),new WDChaineU("CAISSE"),new WDChaineU("0")).opEgal(2)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"),new WDChaineU("CAISSE"),new WDChaineU("0")));
				}
				// A value outside 1..2 falls back to the general sale setting, whose default is
				// -1; when that is also out of range the next check forces 1. Example: station
				// setting 0 and sale setting unset give -1, so the final value is 1.
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opSup(2)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement"),new WDChaineU("VENTE"),new WDEntier4(-1)));
				}
				// au cas ou tout capote!
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opSup(2)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(1);
				}
				// Planned delivery is the current date-time plus the hours and minutes of the
				// CAISSE_DELAI_ATTENTE1 setting; its default "0000" adds nothing.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateHeureLivraisonPrevue").setValeur(WDAPIDate.dateHeureSys());
				WDObjet vWD_pHeureDelai=new WDHeure();
				vWD_pHeureDelai.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("CAISSE_DELAI_ATTENTE1"),new WDChaineU("COMPTEUR"),new WDChaineU("0000")));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateHeureLivraisonPrevue").opIncProp(EWDPropriete.PROP_HEURE,vWD_pHeureDelai.getProp(EWDPropriete.PROP_HEURE));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateHeureLivraisonPrevue").opIncProp(EWDPropriete.PROP_MINUTE,vWD_pHeureDelai.getProp(EWDPropriete.PROP_MINUTE));
			} // if : Vente
			// si c'est une vente : le tarif appliqué du tiers
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opEgal("VTE")) {
				// Sales take the third party's tariff; deposit documents take the third party's
				// deposit tariff when positive, else its normal tariff; every other non-sale
				// document gets tariff 0. The cash-desk and hourly rules below can still override
				// the choice.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTarif"));
			}
			else {
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("FAD") | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("DE")) {
					if(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTarifDepot").opSup(0)) {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTarifDepot"));
					}
					else {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTarif"));
					}
				}
				else {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(0);
				}
			} // | ___ FIN SI NON VENTE
			// tarif forcE de la caisse
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDGestionCaisse").opSup(0)) {
				// For headers tied to a cash session, a cash desk with a positive Forcer_IDTarif
				// overrides the tariff chosen above.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("caisse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDCaisse"),WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("IDCaisse"));
				if(WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("Forcer_IDTarif").opSup(0))
				 {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("Forcer_IDTarif"));
				}
			}
			// client comptoir : tarif horaire
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTiers").opEgal(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDClientComptoir")))) {
				// Counter customer only: every "tarif_horaire" record is read in IDTarif_Horaire
				// order, and each one whose date, month, day and hour tests pass overwrites
				// IDTarif, so the last match in key order decides.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTarif_Horaire"));
				while (! WDAPIHF.hEnDehors().getBoolean()) {
					// The date range is inclusive: a document dated exactly on DateDebut or
					// DateFin matches.
					if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("DateDebut")) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").opInfEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("DateFin"))) {
						// ___ SELECTEUR_TOUSLESMOIS
						WDObjet vWD_pOK=new WDBooleen();
						// Month test: the record applies when its "Sélecteur_TousLesMois" tag is
						// 1, or when the tag named after the document's month, as given by
						// dateVersMoisEnLettre, is 1.
						vWD_pOK.setValeur(false);
						if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("S\u00e9lecteur_TousLesMois"))).opEgal(1))
						 {
							vWD_pOK.setValeur(true);
						}
						if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),WDAPIDate.dateVersMoisEnLettre(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument")))).opEgal(1))
						 {
							vWD_pOK.setValeur(true);
						}
						// | partie suivante si cela est dEjà vrai
						if(vWD_pOK.opEgal(true)) {
							// |___ SELECTEUR_TOUSLESJOURS
							vWD_pOK.setValeur(false);
							// Day test, run only after the month test passed:
							// "Sélecteur_TouslesJours12" at 1 accepts every day; at 2 it needs the
							// weekday's tag to be 1; "Sélecteur_TouslesJours3" at 1 needs the
							// day-of-month tag to be 1.
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("S\u00e9lecteur_TouslesJours12"))).opEgal(1))
							 {
								vWD_pOK.setValeur(true);
							}
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("S\u00e9lecteur_TouslesJours12"))).opEgal(2) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),WDAPIDate.dateVersJourEnLettre(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument")))).opEgal(1))
							 {
								vWD_pOK.setValeur(true);
							}
							// The day of month is the last two characters of DateDocument
							// converted by val, so a date ending in 05 looks up the tag named 5,
							// not 05.
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("S\u00e9lecteur_TouslesJours3"))).opEgal(1) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),WDAPIChaine.val(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument"),2)))).opEgal(1))
							 {
								vWD_pOK.setValeur(true);
							}
							// | partie suivante si cela est encore vrai
							if(vWD_pOK.opEgal(true)) {
								// |___ HEUREDEBUT ET HEUREFIN
								WDObjet vWD_pHeureDebut=new WDHeure();
								// HeureDebut and HeureFin come from the record's tags; both ends
								// of the window are inclusive, and an hour outside it leaves the
								// tariff chosen so far.
								vWD_pHeureDebut.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("HeureDebut")));
								WDObjet vWD_pHeureFin=new WDHeure();
								vWD_pHeureFin.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("HeureFin")));
								if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("HeureDocument").opSupEgal(vWD_pHeureDebut) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("HeureDocument").opInfEgal(vWD_pHeureFin))
								 {
									WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("Forcer_IDTarif"));
								}
							}
						}
					} // | fin de si tarif correspond à la date
					// Reading the next record with the same key keeps the walk in IDTarif_Horaire
					// order until hEnDehors reports the end.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTarif_Horaire"));
				} // | fin du while
			} // | fin si client comptoir
			// These columns copy from the "tiers" buffer, which holds the third party chosen above
			// or a blank record; seller and creator are the current user.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTransporteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTransporteur"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDRepresentant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDRepresentant"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDVendeur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TauxEscompte").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("TauxEscompte"));
			// Totals start at zero and are only filled later by fWD_calculTotal from the lines.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalHT").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalTVA").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalTTC").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalHT_HorsCA").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalTTC_HorsCA").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDUSERCreateur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("EnteteTransformee").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Regle").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Verrouille").setValeur(false);
			// The default status comes from a setting whose name is "STATUT_DEFAUT_" followed by
			// domain and type, for example "STATUT_DEFAUT_VTEFAC", read with "0" as the default.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("STATUT_DEFAUT_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument")),new WDChaineU("STATUT"),new WDChaineU("0")));
			// | * Ecran de la Cuisine, par dEfaut ce sont les commandes qui arrivent donc "A preparer"
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opEgal("VTE") & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_gModule(new WDChaineU("MODULE_23")).getBoolean()) {
				// With MODULE_23 active, sale orders ("CO") take the "Cuisine_APreparer" status
				// instead; `&` binds tighter than `&&`, so domain and type must both match.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_APreparer"),new WDChaineU("ECRANCUISINE"),new WDEntier4(0)));
			}
			// Still no status and not a stock document: the StatutDocument table decides, but only
			// when exactly one status exists for this domain and type.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").opEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opDiff("STK")) {
				// par dEfaut, le statut du domaine et du type de document s'il est unique
				WDObjet vWD_REQ_STATUT=new WDSourceDonnees("REQ_STATUT");
				WDObjet vWD_pRequete=new WDChaineU();
				// %1 and %2 receive Domaine and TypeDocument through chaineConstruit on the next
				// statement.
				vWD_pRequete.setValeur("SELECT\r\nStatutDocument.IDStatutDocument\r\nFROM\t\r\nStatutDocument\r\nWHERE\r\nStatutDocument.Domaine='%1'\r\nAND StatutDocument.TypeDocument='%2'");
				// quotes doubled so the values stay inside the SQL literals
				vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,new String[]{WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").getString().replace("'", "''"),WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").getString().replace("'", "''")}));
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_STATUT,new WDEntier4(0),vWD_pRequete);
				// The first row sets the status; a second row means several candidates, so the
				// status goes back to 0. Example: two statuses for "VTE" and "DV" give 0, a single
				// one gives its ID, none leaves 0.
				WDAPIHF.hLitPremier(vWD_REQ_STATUT);
				if(! WDAPIHF.hEnDehors().getBoolean())
				 {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(vWD_REQ_STATUT.get("IDStatutDocument"));
					// | plusieurs statuts : pas de statut par dEfaut
					WDAPIHF.hLitSuivant(vWD_REQ_STATUT);
					if(! WDAPIHF.hEnDehors().getBoolean())
					 {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(0);
					}
				}
			}
			// DocumentBackOffice follows the cash session: false with a positive IDGestionCaisse,
			// true otherwise, including every "DE" document since their ID was forced to 0.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDGestionCaisse").opSup(0)) {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DocumentBackOffice").setValeur(false);
			}
			else {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DocumentBackOffice").setValeur(true);
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("NbCouverts").setValeur(1);
			// The defaults are copied into the fields; nothing is written to disk yet.
			// mWD_IDENTETE holds the default left by hRaz, and fWD_enregistreENTETE adds a new
			// record when it is 0 or below.
			fWD_fichierVersClasse();
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Four-argument form: VAT name 0, so the exemption rule and the deposit setting may still
	 * choose one.
	 */
	public void fWD_valeurParDefaut(WDObjet vWD_sDomaine, WDObjet vWD_sTypeDocument, WDObjet vWD_sIDGestionCaisse, WDObjet vWD_sIDTiers)
	{
		fWD_valeurParDefaut(vWD_sDomaine, vWD_sTypeDocument, vWD_sIDGestionCaisse, vWD_sIDTiers, new WDEntier4(0));
	}

	////////////////////////////////////////////////////////////////////////////
    // METHODES
    ////////////////////////////////////////////////////////////////////////////
	// Copies the current "entete" record into the members and resets the computed totals.
	public void fWD_fichierVersClasse()
	{
		// Copies the current buffer into every stored field; the line table, the sold and returned
		// counters and mWD__Max_OrdreAffichage_LIGNE are left as they were, so a caller switching
		// to another header clears the table itself, as fWD_chargeDocument does.
		initExecMethodeClasse("FichierVersClasse");
		
		try
		{
			mWD_IDENTETE.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete")
			);
			
			mWD_Domaine.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine")
			);
			
			mWD_CodeDossier.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier")
			);
			
			mWD_CodeDossierNumero.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero")
			);
			
			mWD_CodeDossierStock.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock")
			);
			
			mWD_DocumentBackOffice.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice")
			);
			
			mWD_NumeroDocument.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")
			);
			
			mWD_DateDocument.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument")
			);
			
			mWD_HeureDocument.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument")
			);
			
			mWD_DateEntete2.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2")
			);
			
			mWD_TypeDocument.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument")
			);
			
			mWD_IDTIERS.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers")
			);
			
			mWD_IDAdresseLivraison.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison")
			);
			
			mWD_IDAdresseFacture.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture")
			);
			
			mWD_ReferencePiece.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("referencepiece")
			);
			
			mWD_IDTarif.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif")
			);
			
			mWD_IDTVANom.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom")
			);
			
			mWD_IDRepresentant.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant")
			);
			
			mWD_IDVendeur.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur")
			);
			
			mWD_IDModeReglement.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idmodereglement")
			);
			
			mWD_IDConditionPaiement.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idconditionpaiement")
			);
			
			mWD_TauxEscompte.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxescompte")
			);
			
			mWD_TotalHT.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht")
			);
			
			mWD_TotalTVA.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totaltva")
			);
			
			mWD_TotalTTC.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc")
			);
			
			mWD_IDUserCreateur.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idusercreateur")
			);
			
			mWD_EnteteTransformee.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee")
			);
			
			mWD_IDBloquePar.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idbloquepar")
			);
			
			mWD_IDGestionCaisse.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse")
			);
			
			mWD_Regle.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("regle")
			);
			
			mWD_MontantPaye.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("montantpaye")
			);
			
			mWD_Verrouille.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille")
			);
			
			mWD_FraisFacturation.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("fraisfacturation")
			);
			
			mWD_Commentaire.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("commentaire")
			);
			
			mWD_IDStatutDocument.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument")
			);
			
			mWD_TypeLivraisonEnlevement.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement")
			);
			
			mWD_DateHeureLivraisonPrevue.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue")
			);
			
			mWD_IDCreneauHoraire.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcreneauhoraire")
			);
			
			mWD_AdresseLivraison.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison")
			);
			
			mWD_AdresseFacture.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adressefacture")
			);
			
			mWD_InfosXML.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml")
			);
			
			mWD_TotalHT_HorsCA.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht_horsca")
			);
			
			mWD_TotalTTC_HorsCA.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc_horsca")
			);
			
			mWD_CodeDevise.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedevise")
			);
			
			mWD_TauxDevise.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxdevise")
			);
			
			mWD_NumeroTable.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerotable")
			);
			
			mWD_NbCouverts.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts")
			);
			
			mWD_DocumentFinancier.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentfinancier")
			);
			
			mWD_ENChaine1.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine1")
			);
			
			mWD_ENChaine2.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine2")
			);
			
			mWD_ENChaine3.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine3")
			);
			
			mWD_ENDate1.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate1")
			);
			
			mWD_ENDate2.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate2")
			);
			
			mWD_ENDate3.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate3")
			);
			
			mWD_IDTransporteur.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtransporteur")
			);
			
			mWD_Ecart_TTC_Fournisseur.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("ecart_ttc_fournisseur")
			);
			
			mWD_NumeroVersionMoney.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numeroversionmoney")
			);
			
			mWD_NbLignes.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nblignes")
			);
			
			mWD_OrigineDonnees.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("originedonnees")
			);
			
			mWD_EnteteDossierXML.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetedossierxml")
			);
			
			mWD_IDPoste.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idposte")
			);
			
			mWD_IDCAISSE.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse")
			);
			
			mWD_NumeroJournalier.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerojournalier")
			);
			
			mWD_TypeOperation.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation")
			);
			
			mWD_CodeSite.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codesite")
			);
			
			// These three are computed, not stored; zeroing them keeps the figures of a previously
			// loaded document from carrying over until fWD_calculTotal runs again.
			mWD__Total_KILO.setValeur(
			0
			);
			
			mWD__Total_Marge.setValeur(
			0
			);
			
			mWD__Total_Achat.setValeur(
			0
			);
			
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Writes the fields into the "entete" buffer only; nothing reaches the file until the caller
	 * adds or modifies the record. Computed fields and the line table are not written, and columns
	 * not listed here, such as historiquerubriquexml, keep whatever the buffer already held.
	 */
	public void fWD_classeVersFichier()
	{
		initExecMethodeClasse("ClasseVersFichier");

		try
		{
			// identete is copied too; on the add path it carries the 0-or-below value of an
			// unsaved object, and the add then leaves the new identifier in the buffer.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").setValeur(mWD_Domaine);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier").setValeur(mWD_CodeDossier);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(mWD_CodeDossierNumero);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(mWD_CodeDossierStock);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentbackoffice").setValeur(mWD_DocumentBackOffice);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument").setValeur(mWD_DateDocument);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("heuredocument").setValeur(mWD_HeureDocument);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateentete2").setValeur(mWD_DateEntete2);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument").setValeur(mWD_TypeDocument);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").setValeur(mWD_IDTIERS);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").setValeur(mWD_IDAdresseLivraison);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture").setValeur(mWD_IDAdresseFacture);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("referencepiece").setValeur(mWD_ReferencePiece);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif").setValeur(mWD_IDTarif);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtvanom").setValeur(mWD_IDTVANom);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(mWD_IDRepresentant);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur").setValeur(mWD_IDVendeur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(mWD_IDModeReglement);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idconditionpaiement").setValeur(mWD_IDConditionPaiement);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxescompte").setValeur(mWD_TauxEscompte);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht").setValeur(mWD_TotalHT);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totaltva").setValeur(mWD_TotalTVA);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_TotalTTC);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idusercreateur").setValeur(mWD_IDUserCreateur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee").setValeur(mWD_EnteteTransformee);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(mWD_IDBloquePar);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(mWD_IDGestionCaisse);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("regle").setValeur(mWD_Regle);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("montantpaye").setValeur(mWD_MontantPaye);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille").setValeur(mWD_Verrouille);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("fraisfacturation").setValeur(mWD_FraisFacturation);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_Commentaire);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idstatutdocument").setValeur(mWD_IDStatutDocument);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typelivraisonenlevement").setValeur(mWD_TypeLivraisonEnlevement);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("dateheurelivraisonprevue").setValeur(mWD_DateHeureLivraisonPrevue);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcreneauhoraire").setValeur(mWD_IDCreneauHoraire);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison").setValeur(mWD_AdresseLivraison);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adressefacture").setValeur(mWD_AdresseFacture);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml").setValeur(mWD_InfosXML);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalht_horsca").setValeur(mWD_TotalHT_HorsCA);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("totalttc_horsca").setValeur(mWD_TotalTTC_HorsCA);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedevise").setValeur(mWD_CodeDevise);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxdevise").setValeur(mWD_TauxDevise);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerotable").setValeur(mWD_NumeroTable);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts").setValeur(mWD_NbCouverts);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("documentfinancier").setValeur(mWD_DocumentFinancier);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine1").setValeur(mWD_ENChaine1);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine2").setValeur(mWD_ENChaine2);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("enchaine3").setValeur(mWD_ENChaine3);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate1").setValeur(mWD_ENDate1);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate2").setValeur(mWD_ENDate2);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("endate3").setValeur(mWD_ENDate3);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtransporteur").setValeur(mWD_IDTransporteur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("ecart_ttc_fournisseur").setValeur(mWD_Ecart_TTC_Fournisseur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numeroversionmoney").setValeur(mWD_NumeroVersionMoney);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nblignes").setValeur(mWD_NbLignes);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("originedonnees").setValeur(mWD_OrigineDonnees);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetedossierxml").setValeur(mWD_EnteteDossierXML);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idposte").setValeur(mWD_IDPoste);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idcaisse").setValeur(mWD_IDCAISSE);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerojournalier").setValeur(mWD_NumeroJournalier);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typeoperation").setValeur(mWD_TypeOperation);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codesite").setValeur(mWD_CodeSite);
		}finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * Numbers and saves a header whose fields are already filled. Returns false when no number
	 * could be obtained, and true after calling fWD_enregistreENTETE otherwise.
	 */
	public WDObjet fWD_creationEnteteDefaut()
	{
		initExecMethodeClasse("CreationEnteteDefaut");

		try
		{

			// "FAT" documents draw their number from the "ATT" sequence; every other type draws
			// from its own.
			if(mWD_TypeDocument.opEgal("FAT"))
			{

				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, new WDChaineU("ATT"), new WDBooleen(true)));
			}
			else
			{

				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, mWD_TypeDocument, new WDBooleen(true)));
			}



			// The time is refreshed to the moment of creation; the date is left as already set.
			mWD_HeureDocument.setValeur(WDAPIDate.heureSys());


			// An empty number means numbering is not configured for this dossier and type: the
			// user sees a message and nothing is saved.
			if(mWD_NumeroDocument.opEgalSouple(""))
			{
				WDAPIDialogue.info("Numéro de document non paramétré");
				return new WDBooleen(false);
			}
			else
			{

				// The result of fWD_enregistreENTETE is not passed on; this branch returns true.
				fWD_enregistreENTETE();
				return new WDBooleen(true);
			}
		}finally
		{
			finExecMethodeClasse();
		}
	}

    // "Enregistre l'entête (ajout ou modification) : renvoie Vrai si l'enregistrement a réussi"
    public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation, WDObjet vWD_sAvecMajEcheance, WDObjet vWD_sAvecConstructionAdresse) {
        // Computes derived fields, rebuilds the address and dossier XML when needed and updates
        // the third party's role flags, then modifies the existing record or adds a new one with
        // its payment-schedule and waiting-document records. Returns true only when the modify or
        // add succeeds.
        initExecMethodeClasse("EnregistreENTETE");
        try
        {
            // Import mode defaults to false; only the third party's role flags depend on it.
            vWD_sModeImportation = WDParametre.traiterParametre(vWD_sModeImportation, 1, false, 1);
            
            // "Si le document est un document de vente"
            if ((mWD_Domaine.opEgal("VTE") & mWD_NumeroJournalier.opEgal(0))) { 
                // "Gestion de Numérotation "
                if (!mWD_TypeDocument.opEgal("DV")
                    && !mWD_TypeDocument.opEgal("EDT")
                    && !mWD_TypeDocument.opEgal("EDP")) { 
                    // "Incrémente le compteur journalier (créé à 1 s'il n'existe pas)"
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), new WDChaineU("NumeroJournalier"));
                    {
                        // The daily counter is a single "variablebig" record named
                        // NumeroJournalier: created holding "1" when absent, otherwise its text is
                        // converted with val, incremented and stored. Example: "41" becomes 42,
                        // and this header takes 42.
                        if (!WDAPIHF.hTrouve().getBoolean()) { 
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("nomvariable").setValeur("NumeroJournalier");
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur("1");
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur("");
                            GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getProp(EWDPropriete.PROP_NOM));
                        }
                        else { 
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(WDAPIChaine.val(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")).opPlus(1)));
                            GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getProp(EWDPropriete.PROP_NOM));
                        }
                    }
                    // The header takes the stored value, so it is only numbered while its
                    // NumeroJournalier is 0; types "DV", "EDT" and "EDP" and every non-sale header
                    // keep 0.
                    mWD_NumeroJournalier.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")));
                }
            }
            // A header without a station takes the project's current station ID.
            if (mWD_IDPoste.opInfEgal(0)) { 
                mWD_IDPoste.setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
            }
            mWD_NbLignes.setValeur(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE));
            // An existing "FAC" or "FAT" that already has a version keeps it only when
            // fWD_fgEnteteSigne reports it signed; every other header, new ones included, gets the
            // literal below.
            if ((!mWD_NumeroVersionMoney.opEgalSouple("")
                &((mWD_TypeDocument.opEgal("FAC")
                |mWD_TypeDocument.opEgal("FAT"))
                &mWD_IDENTETE.opSup(0)))) { 
                // "Une facture déjà signée conserve son numéro de version"
                if (GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(mWD_IDENTETE).opEgal(false)) { 
                    mWD_NumeroVersionMoney.setValeur("19.01B");
                }
            }
            else { 
                mWD_NumeroVersionMoney.setValeur("19.01B");
            }
            // Runs before the buffer is written so that the snapshot tags, when built, are saved
            // with the record.
            fWD_miseAJour_EnteteDossierXML();
            // "Si la date de création n'est pas encore renseignée"
            if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument)).opEgalSouple("")) { 
                // Creation time per type: a tag such as "DateHeureCreation_FAC" is added on the
                // first save of that type only and never updated afterwards.
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument), WDAPIDate.dateHeureSys());
            }
            // "Document verrouillé sans bloc adresse XML"
            if (mWD_Verrouille.opEgal(true) & mWD_AdresseFacture.opEgal("")) { 
                // setValeur writes into the object the caller passed, so a caller reusing one
                // WDBooleen across calls sees it turned true.
                vWD_sAvecConstructionAdresse.setValeur(true);
            }
            // "Si on a changé d'adresse de facturation"
            if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("IDAdresseFacture"))).opDiff(mWD_IDAdresseFacture)) { 
                // A stored IDAdresseFacture tag different from the field forces a rebuild; when
                // the tag is absent val gives 0, so any positive address ID triggers it.
                vWD_sAvecConstructionAdresse.setValeur(true);
            }
            // "Reconstruit le bloc adresse XML depuis les fichiers adresse et tiers"
            if ((vWD_sAvecConstructionAdresse.opEgal(true))
                &&(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("NePasToucherAdresse"))).opEgal(0))
                &&(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("ValiderPar"))).opEgal(0))) { 
                // The rebuild runs only when both "NePasToucherAdresse" and "ValiderPar" tags read
                // 0. It needs both buffers on the right records: "tiers" is re-read only when it
                // holds another ID, and either file is blanked when its record is missing, giving
                // empty tags.
                if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff(mWD_IDTIERS)) { 
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), mWD_IDTIERS);
                    {
                        if (!WDAPIHF.hTrouve().getBoolean()) { 
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
                        }
                    }
                }
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), mWD_IDAdresseFacture);
                {
                    if (!WDAPIHF.hTrouve().getBoolean()) { 
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
                    }
                }
                // "Devient : identité du client"
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("IDAdresseFacture"), mWD_IDAdresseFacture);
                // Each value is trimmed with sansEspace and escaped with texteVersXML before being
                // written as one tag of mWD_AdresseFacture; the legal identifiers further down
                // come from the third party, not from the address.
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Civilite"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("civilite"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Intitule"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("NomContact"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("PrenomContact"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact"))));
                // "Devient : l'adresse du client"
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Adresse1"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Adresse2"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Adresse3"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("CodePostal"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Ville"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Pays"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays"))));
                // "Informations légales du tiers"
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("CodeNAF"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("codenaf"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("TVAIntracommunautaire"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("tvaintracommunautaire"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("NumeroSiret"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("numersiret"))));
            }
            if ((mWD_Domaine.opEgal("VTE")
                &mWD_TypeDocument.opEgal("FAC"))
                &mWD_OrigineDonnees.opEgal(0)
                &&((WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("NePasToucherAdresse"))).opEgal(0))
                &(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("ValiderPar"))).opEgal(0)))) { 
                // "une facture de vente non importée => vérifie la validité de l'adresse de facture"
                WDObjet vWD_pAdresseValide = new WDBooleen();
                vWD_pAdresseValide.setValeur(true);
                WDObjet vWD_pNomSociete = new WDChaineU();
                vWD_pNomSociete.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("Intitule")).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("NomContact"))).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("PrenomContact"))));
                if (WDAPIChaine.sansEspace(vWD_pNomSociete).opEgalSouple("")) { 
                    vWD_pAdresseValide.setValeur(false);
                }
                // "si pas de code postal => on considère qu'elle n'est pas valide"
                if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("CodePostal")).opEgalSouple("")) { 
                    vWD_pAdresseValide.setValeur(false);
                }
            }
            // "Réglé si le montant payé égale le total TTC"
            if (mWD_MontantPaye.opEgal(mWD_TotalTTC)) { 
                // Example: a paid amount of 20.00 on a total of 20.00 marks the header settled; a
                // later total change to 25.00 clears the flag on the next save.
                mWD_Regle.setValeur(true);
            }
            else { 
                mWD_Regle.setValeur(false);
            }
            // Sale headers derive the operation from the sign of the total, so a total of -5.00
            // gives "AVOIR"; an "ANNULATION" value set elsewhere is preserved; other domains are
            // emptied.
            if (mWD_Domaine.opEgal("VTE")) { 
                if (mWD_TypeOperation.opDiff("ANNULATION")) { 
                    if (mWD_TotalTTC.opSupEgal(0)) { 
                        mWD_TypeOperation.setValeur("VENTE");
                    }
                    else { 
                        mWD_TypeOperation.setValeur("AVOIR");
                    }
                }
            }
            else { 
                mWD_TypeOperation.setValeur("");
            }
            // "Gestion des Statuts Tiers "
            // "Si le document est occurrencé à un tiers (hors importation) :"
            // "mise à jour automatique des drapeaux du tiers"
            if (mWD_IDTIERS.opSup(0) & vWD_sModeImportation.opEgal(false)) { 
                // Role flags are maintained only for a positive IDTIERS outside import mode; the
                // "tiers" buffer is repositioned when it holds another record and blanked when
                // that record is gone.
                if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff(mWD_IDTIERS)) { 
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), mWD_IDTIERS);
                    {
                        if (!WDAPIHF.hTrouve().getBoolean()) { 
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
                        }
                    }
                }
                if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opSup(0)) { 
                    // Deposit documents set the depositor flag; otherwise a purchase sets the
                    // supplier flag; independently a sale sets the client flag, so a sale "DE"
                    // header can set both depositor and client. Each flag is written through
                    // fWD_fgMODIFIE only when it was false.
                    if (mWD_TypeDocument.opEgal("DE")
                        | mWD_TypeDocument.opEgal("FAD")) { 
                        if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estundeposant").opEgal(false)) { 
                            // "        s'il n'est pas encore déposant : il le bascule"
                            WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estundeposant").setValeur(true);
                            GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM));
                        }
                    }
                    else if (mWD_Domaine.opEgal("ACH")
                        & WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunfournisseur").opEgal(false)) { 
                        // "Achat : s'il n'est pas encore fournisseur : il le bascule"
                        WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunfournisseur").setValeur(true);
                        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM));
                    }
                    if (mWD_Domaine.opEgal("VTE")
                        & WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunclient").opEgal(false)) { 
                        // "Vente : s'il n'est pas encore client : il le bascule"
                        WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunclient").setValeur(true);
                        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM));
                    }
                }
            }
            // "En modification"
            if (mWD_IDENTETE.opSup(0)) { 
                // Modify path: the stored record must be read so the modify applies to it; when it
                // is no longer in the file the method falls through and returns false.
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), mWD_IDENTETE);
                {
                    if (WDAPIHF.hTrouve().getBoolean()) { 
                        // "Conserve l'historique de calcul"
                        WDObjet vWD_pHistoXML = new WDChaineU();
                        vWD_pHistoXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml"));
                        if (mWD_Domaine.opEgal("VTE")) {
                        }
                        // historiquerubriquexml is taken from the stored record before the fields
                        // are copied and set back afterwards, so the stored history is kept.
                        fWD_classeVersFichier();
                        // "on rembarque l'historique"
                        WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml").setValeur(vWD_pHistoXML);
                        // Returns true as soon as the modify succeeds; no payment-schedule record
                        // is created on this path.
                        if (GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM)).getBoolean()) { 
                            if (vWD_sAvecMajEcheance.opEgal(true)) { 
                                if (!mWD_Domaine.opEgal("ACH")
                                    &&(mWD_Domaine.opEgal("VTE")
                                    ||mWD_Domaine.opEgal("ADM"))) { 
                                    if (!mWD_TypeDocument.opEgal("EDT")
                                        && mWD_TypeDocument.opEgal("EDP")) {
                                    }
                                }
                            }
                            return new WDBooleen(true);
                        }
                    }
                }
            }
            else { 
                // Add path: a blank buffer keeps every column not written by fWD_classeVersFichier
                // at its default.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
                fWD_classeVersFichier();
                if (GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM)).getBoolean()) { 
                    // The identifier the add left in the buffer is copied back into mWD_IDENTETE,
                    // so later saves of this object become modifications.
                    mWD_IDENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
                    // "Création de la ligne d'échéance"
                    if (vWD_sAvecMajEcheance.opEgal(true)) { 
                        // One payment-schedule record is created on the first save of sale and
                        // administrative headers other than "EDT" and "EDP", due on the document
                        // date with the current total, paid amount and settled flag; with
                        // sAvecMajEcheance false it is skipped.
                        if (!mWD_Domaine.opEgal("ACH")
                            &&(mWD_Domaine.opEgal("VTE")
                            ||mWD_Domaine.opEgal("ADM"))
                            && !mWD_TypeDocument.opEgal("EDT")
                            && !mWD_TypeDocument.opEgal("EDP")) { 
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance"));
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_TotalTTC);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("dateecheance").setValeur(mWD_DateDocument);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("montantpaye").setValeur(mWD_MontantPaye);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("regle").setValeur(mWD_Regle);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"));
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("typedocument").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
                            GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getProp(EWDPropriete.PROP_NOM));
                        }
                    }
                    // Waiting documents ("ATT") also get an "entete_docattente" record linking
                    // their ID and number.
                    if (mWD_TypeDocument.opEgal("ATT")) { 
                        // "Document en attente"
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente"));
                        WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
                        WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
                        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getProp(EWDPropriete.PROP_NOM));
                    }
                    return new WDBooleen(true);
                }
            }
            // Reached when the add or modify failed or the record to modify was not found.
            return new WDBooleen(false);
        }
        finally
        {
            finExecMethodeClasse();
        }
    }

	public WDObjet fWD_enregistreENTETE()
	{
		// Default save: not importing, payment schedule created on add, no forced address rebuild.
		return fWD_enregistreENTETE(new WDBooleen(false), new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation)
	{
		return fWD_enregistreENTETE(vWD_sModeImportation, new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation, WDObjet vWD_sAvecMajEcheance)
	{
		return fWD_enregistreENTETE(vWD_sModeImportation, vWD_sAvecMajEcheance, new WDBooleen(false));
	}

	/**
	 * <p>
	 * <b>Ajoute article</b> (ajoute la ligne d'un article DANS le document)<br>
	 * <br>
	 * <u><b>Retour </b></u>: la LIGNE ajout&eacute;e ou la ligne existante compl&eacute;t&eacute;e, <i>Null</i> en cas d'&eacute;chec</p>
	 */
	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif, WDObjet vWD_sAvecControle)
	{
		// Adds an article as a new line or into an existing one, raises the display-order maximum
		// and, when automatic totals are on, recomputes and saves the header. Returns the line, or
		// NULL on failure.
		initExecMethodeClasse("AjouteArticle");
		try
		{
			// sMonDoc is passed to the line's own method as its header, while the new line is
			// appended to this object's table and this object's totals are recomputed.
			final WDObjet vWD_sMonDoc_ = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			final WDObjet vWD_sIDArticleT3_ = WDParametre.traiterParametre(vWD_sIDArticleT3, 2, true, 16);
			final WDObjet vWD_sQteDefaut_ = WDParametre.traiterParametre(vWD_sQteDefaut, 3, true, 0);
			final WDObjet vWD_sligneExistante_ = WDParametre.traiterParametreClasse(vWD_sligneExistante, 4, false, GWDCCLigne_Mobile.class, 37);


			// A header without an identifier is refused with an error dialog and NULL.
			if (vWD_sMonDoc_.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opInfEgal(0))
			{
				WDAPIDialogue.erreur("Document non enregistré");
				return WDObjet.NULL;
			}

			if (vWD_sMonDoc_.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("RD"))
			{
				
			}

			// L'article ne va pas sur une ligne existante ?
			WDObjet vWD_maligne;
			// No existing line given: a new line object is filled by its own fWD_ajouteArticle
			// with all options; a result above 0 means success, anything else returns NULL at the
			// end.
			if (vWD_sligneExistante_.isNull())
			{
				WDVarNonAllouee vWD_varNonAllouee = WDVarNonAllouee.ref;
				vWD_maligne = new WDInstance(new GWDCCLigne_Mobile());

				// 1. Ajoute la LIGNE d'article
				if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc_, vWD_sIDArticleT3_, vWD_sQteDefaut_, vWD_sGratuit, vWD_sForcerIDTarif, vWD_sAvecControle).opSup(0))
				{
					// 2. Ajoute cette LIGNE au tableau des lignes
					WDAPICollection.ajoute(mWD_TabLigne, vWD_maligne);
					if (vWD_sAvecControle.opEgal(true))
					{
						
					}

					// The new line's index is the table size right after the add; with three lines
					// already present it is 4, and the element at that index is returned at the
					// end.
					WDObjet vWD_pDernierLigne = new WDEntier4();
					vWD_pDernierLigne.setValeur(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE));

					// 3. Mémorise "le plus grand numéro d'ordre" d'affichage
					{
						WDVarNonAllouee vWD_WDVarNonAllouee_F1A6AF30981842F4BBF63199FA856568_1 = WDVarNonAllouee.ref;
						WDObjet vWD_maLigne2 = new WDInstanceDynamique();
						// The line is looked up again by IDLIGNE in sMonDoc's table so that its
						// OrdreAffichage can raise the stored maximum.
						vWD_maLigne2.setValeur(vWD_sMonDoc_.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE));
						if (mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_maLigne2.get("OrdreAffichage")))
						{
							mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_maLigne2.get("OrdreAffichage"));
						}
					}

					if (vWD_sAvecControle.opEgal(true))
					{
						
					}

					// 4. Recalcul le TOTAL du document
					if (mWD__CalculTotal_Active.opEgal(true))
					{
						// Totals over all lines, then the header record is saved with default
						// options.
						fWD_calculTotal();
						fWD_enregistreENTETE();
					}

					// Returns the element held by the table at the saved index rather than the
					// local variable.
					vWD_maligne = mWD_TabLigne.get(vWD_pDernierLigne);
					return vWD_maligne;
				}

			}
			else
			{
				vWD_maligne = vWD_sligneExistante_;

				// Existing line: its fWD_ajouteArticle gets only header, article and quantity, so
				// the free-article, forced-tariff and control arguments are not used on this path.
				if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc_, vWD_sIDArticleT3_, vWD_sQteDefaut_).opSup(0))
				{
					if (vWD_sAvecControle.opEgal(true))
					{
						
					}

					// Mémorise "le plus grand numéro d'ordre" d'affichage
					if (mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage))
					{
						mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage);
					}

					// Recalcul le TOTAL de la commande
					if (mWD__CalculTotal_Active.opEgal(true))
					{
						fWD_calculTotal();
						fWD_enregistreENTETE();
					}

					return vWD_maligne;
				}
			}
			// Reached when the line's own method returned 0 or less.
			return WDObjet.NULL;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante)
	{
		// Defaults: not free, no forced tariff, with control.
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT3, vWD_sQteDefaut, vWD_sligneExistante, new WDEntier4(0), new WDEntier4(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT3, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, new WDEntier4(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT3, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true));
	}

	/**
	 * Walks the lines, spreads each valued line over the VAT buckets of a footer object, then sums
	 * the rounded buckets into the header totals. Returns the count of active non-sub-total lines;
	 * with sAvecEnregistrement_EnteteTVA true it also rewrites this header's "entete_tva" rows.
	 */
	public WDObjet fWD_calculTotal( WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete, WDObjet vWD_sQueUneSeuleLigne )
	{
		WDObjet vWD_nbLigneActive = null;
		initExecMethodeClasse( "CalculTotal" );
		try
		{
			WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
			WDObjet vWD_PoidsLigne = null;
			WDObjet vWD_SousTotalHT = null;
			WDObjet vWD_SousTotalTTC = null;
			WDObjet vWD_pCodeTVALigne = null;
			WDObjet vWD_pTauxTVALigne = null;
			WDObjet vWD_pMargePartiel = null;
			WDObjet vWD_pRemisePartiel = null;
			WDObjet vWD_pHTPartiel = null;
			WDObjet vWD_pTTCPartiel = null;
			WDObjet vWD_pPremiereLigneAjouteeTVA = null;
			WDObjet vWD_REQ_DEL = null;
			// The footer argument is optional, and sQueUneSeuleLigne at 0 means every line; any
			// other value restricts the spreading to the line with that IDLIGNE.
			vWD_PiedEntete = WDParametre.traiterParametreClasse( vWD_PiedEntete, 2, false, GWDCcPIEDv2_Mobile.class, 37 );
			vWD_sQueUneSeuleLigne = WDParametre.traiterParametre( vWD_sQueUneSeuleLigne, 3, true, 9 );
			vWD_PoidsLigne = new WDReel();
			vWD_SousTotalHT = new WDMonetaire();
			vWD_SousTotalTTC = new WDMonetaire();
			vWD_pCodeTVALigne = new WDChaineU();
			vWD_pTauxTVALigne = new WDReel();
			vWD_pMargePartiel = new WDMonetaire();
			vWD_pRemisePartiel = new WDMonetaire();
			vWD_pHTPartiel = new WDMonetaire();
			vWD_pTTCPartiel = new WDMonetaire();
			vWD_pPremiereLigneAjouteeTVA = new WDBooleen();
			vWD_nbLigneActive = new WDEntier4();
			vWD_REQ_DEL = new WDSourceDonnees();
			// All accumulators restart from zero, so the result depends only on the current lines,
			// never on earlier totals.
			mWD_TotalHT.setValeur( 0 );
			mWD_TotalTTC.setValeur( 0 );
			mWD_TotalHT_HorsCA.setValeur( 0 );
			mWD_TotalTTC_HorsCA.setValeur( 0 );
			mWD_CALCUL_NbArticleVendu.setValeur( 0 );
			mWD_CALCUL_NbArticleRendu.setValeur( 0 );
			mWD__Total_KILO.setValeur( 0 );
			mWD__Total_Marge.setValeur( 0 );
			mWD__Total_Achat.setValeur( 0 );
			WDObjet vWD_maligne = new WDInstanceDynamique( GWDCCLigne_Mobile.class );
			// Without a caller's footer a fresh one is created, so its VAT buckets start empty.
			if( vWD_PiedEntete.isNull() )
			{
				vWD_PiedEntete.setValeur( new GWDCcPIEDv2_Mobile() );
			}
			vWD_SousTotalHT.setValeur( 0 );
			vWD_SousTotalTTC.setValeur( 0 );
			vWD_pPremiereLigneAjouteeTVA.setValeur( false );
			vWD_nbLigneActive.setValeur( 0 );
			IWDParcours parcours = null;
			try
			{
				// The traversal is closed in the finally block even when an exception leaves the
				// loop.
				parcours = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
				while( parcours.testParcours() )
				{
					// Only lines in the same transformed state as the header count; on a
					// non-transformed header, transformed lines are ignored entirely, sub-total
					// lines included.
					if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneTransformee.opEgal( mWD_EnteteTransformee ) )
					{
						if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneSousTotal.opEgal( false ) )
						{
							// Every non-sub-total line in the matching state counts as active,
							// valued or not, and whether or not the single-line filter selects it.
							vWD_nbLigneActive.opInc();
							if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneValorisee.opEgal( true ) )
							{
								// `|` evaluates both sides: the line is used when its IDLIGNE
								// equals the filter or when the filter is 0.
								boolean opEgal = vWD_sQueUneSeuleLigne.opEgal( 0 );
								if( vWD_sQueUneSeuleLigne.opEgal( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_IDLIGNE )
										| opEgal )
								{
									boolean opSup = parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_IDARTICLE.opSup( 0 );
									// Weight counts only for lines with an article and a non-zero
									// gross weight: gross weight times billed quantity, converted
									// to kilograms by unit. Example: 250 in unit "G" with quantity
									// 4 adds 1.0; an unknown unit adds nothing.
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_PoidsBrut.opDiff( 0 ) & opSup )
									{
										vWD_PoidsLigne.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_PoidsBrut.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee ) );
										// Line weight added to the total in kilograms, according to its unit
										WDObjet unitePoids = parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_UnitePoids;
										if( unitePoids.opEgal( "M" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opDiv( 1000000 ) ) );
										}
										else if( unitePoids.opEgal( "G" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opDiv( 1000 ) ) );
										}
										else if( unitePoids.opEgal( "K" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne ) );
										}
										else if( unitePoids.opEgal( "Q" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opMult( 100 ) ) );
										}
										else if( unitePoids.opEgal( "T" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opMult( 1000 ) ) );
										}
									}
									// Working copies of the line amounts; the spreading below
									// changes these copies, never the line object.
									WDObjet vWD_pTotalMarge_Initial = new WDMonetaire();
									vWD_pTotalMarge_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantMarge );
									WDObjet vWD_pTotalRemiseTTC_Initial = new WDMonetaire();
									vWD_pTotalRemiseTTC_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantRemiseTTC );
									WDObjet vWD_pTotalHT_Initial = new WDMonetaire();
									vWD_pTotalHT_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantHT );
									WDObjet vWD_pTotalTTC_Initial = new WDMonetaire();
									vWD_pTotalTTC_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantTTC );
									// The purchase gap is added to the first valued line only;
									// vWD_pPremiereLigneAjouteeTVA prevents a second addition on
									// later lines.
									if( vWD_pPremiereLigneAjouteeTVA.opEgal( false ) & mWD_Domaine.opEgal( "ACH" ) & mWD_Ecart_TTC_Fournisseur.opDiff( 0 ) )
									{
										vWD_pTotalTTC_Initial.setValeur( vWD_pTotalTTC_Initial.opPlus( mWD_Ecart_TTC_Fournisseur ) );
										vWD_pPremiereLigneAjouteeTVA.setValeur( true );
									}
									// The eco-tax part goes to its own VAT line and is taken out of the line amounts
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U.opDiff( 0 ) )
									{
										// Ecotax bucket: billed quantity times unit ecotax as TTC,
										// that amount divided by vWD_gTauxEcoTaxe as HT, under the
										// CodeTVAEco and TauxTVAEco tags. Example: quantity 2 at
										// 0.60 gives 1.20 TTC; with a divisor of 1.2 the HT is
										// 1.00.
										vWD_pCodeTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "CodeTVAEco" ) ) );
										vWD_pTauxTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "TauxTVAEco" ) ) );
										((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).fWD_ajouteLigne( vWD_pCodeTVALigne, vWD_pTauxTVALigne, new WDBooleen( false ), new WDEntier4( 0 ), new WDEntier4( 0 ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U ).opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U ), new WDBooleen( true ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneHorsCA );
										// The same amounts come off the line's working HT and TTC,
										// so the ecotax is not counted a second time in the line's
										// own bucket.
										vWD_pTotalHT_Initial.setValeur( vWD_pTotalHT_Initial.opMoins( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U ).opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe ) ) );
										vWD_pTotalTTC_Initial.setValeur( vWD_pTotalTTC_Initial.opMoins( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee ) ) );
									}
									WDObjet vWD_pTotalMarge_Reste = new WDMonetaire();
									vWD_pTotalMarge_Reste.setValeur( vWD_pTotalMarge_Initial );
									WDObjet vWD_pTotalRemiseTTC_Reste = new WDMonetaire();
									vWD_pTotalRemiseTTC_Reste.setValeur( vWD_pTotalRemiseTTC_Initial );
									WDObjet vWD_pTotalHT_Reste = new WDMonetaire();
									vWD_pTotalHT_Reste.setValeur( vWD_pTotalHT_Initial );
									WDObjet vWD_pTotalTTC_Reste = new WDMonetaire();
									vWD_pTotalTTC_Reste.setValeur( vWD_pTotalTTC_Initial );
									// A line with its own VAT rate ID goes whole into one bucket
									// with its code, rate and margin-VAT flag.
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_IDTVATaux.opSup( 0 ) )
									{
										((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).fWD_ajouteLigne( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_CodeTVA, parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTVA, parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TvaSurMarge, vWD_pTotalMarge_Reste, vWD_pTotalRemiseTTC_Reste, vWD_pTotalHT_Reste, vWD_pTotalTTC_Reste, new WDBooleen( false ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneHorsCA );
									}
									else
									{
										// Amounts split across up to 6 VAT rates by percentage; the last rate takes the remainder
										WDObjet vWD_i = new WDEntier4( 1 );
										// Up to six shares from the Pourcentage1 to Pourcentage6
										// tags; a share that rounds to 0 is skipped.
										while( vWD_i.opInfEgal( 6 ) )
										{
											WDObjet vWD_pTR = new WDReel();
											vWD_pTR.setValeur( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "Pourcentage" ).opPlus( vWD_i ) ) ) );
											vWD_pTR.setValeur( WDAPIMath.arrondi( vWD_pTR, 2 ) );
											if( WDAPIMath.arrondi( vWD_pTR, 2 ).opDiff( 0 ) )
											{
												vWD_pCodeTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "CodeTVA" ).opPlus( vWD_i ) ) );
												vWD_pTauxTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "TauxTVA" ).opPlus( vWD_i ) ) );
												// When the next percentage is non-zero the share is
												// computed from the initial amounts; otherwise this
												// share takes whatever remains, absorbing rounding.
												// Example: HT 100, TTC 115, shares 60 at rate 20 and
												// 40 at 5.5: first bucket HT 60.00, TTC 72.00;
												// second gets the rest, HT 40.00, TTC 43.00.
												if( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "Pourcentage" ).opPlus( WDAPIChaine.val( vWD_i.opPlus( 1 ) ) ) ) ).opDiff( 0 ) )
												{
													vWD_pMargePartiel.setValeur( vWD_pTR.opMult( vWD_pTotalMarge_Initial ).opDiv( 100 ) );
													vWD_pRemisePartiel.setValeur( vWD_pTR.opMult( vWD_pTotalRemiseTTC_Initial ).opDiv( 100 ) );
													vWD_pHTPartiel.setValeur( WDAPIMath.arrondi( vWD_pTR.opMult( vWD_pTotalHT_Initial ).opDiv( 100 ), 2 ) );
													// The TTC of a computed share is its rounded HT
													// grown by its own rate, not a share of the line's
													// TTC.
													vWD_pTTCPartiel.setValeur( vWD_pHTPartiel.opMult( new WDEntier4( 1 ).opPlus( vWD_pTauxTVALigne.opDiv( 100 ) ) ) );
												}
												else
												{
													vWD_pMargePartiel.setValeur( vWD_pTotalMarge_Reste );
													vWD_pRemisePartiel.setValeur( vWD_pTotalRemiseTTC_Reste );
													vWD_pHTPartiel.setValeur( vWD_pTotalHT_Reste );
													vWD_pTTCPartiel.setValeur( vWD_pTotalTTC_Reste );
												}
												((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).fWD_ajouteLigne( vWD_pCodeTVALigne, vWD_pTauxTVALigne, parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TvaSurMarge, vWD_pMargePartiel, vWD_pRemisePartiel, vWD_pHTPartiel, vWD_pTTCPartiel, new WDBooleen( false ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneHorsCA );
												// The remainders shrink after each bucket so the
												// last share receives exactly what is left of each
												// amount.
												vWD_pTotalRemiseTTC_Reste.setValeur( vWD_pTotalRemiseTTC_Reste.opMoins( vWD_pRemisePartiel ) );
												vWD_pTotalMarge_Reste.setValeur( vWD_pTotalMarge_Reste.opMoins( vWD_pMargePartiel ) );
												vWD_pTotalHT_Reste.setValeur( vWD_pTotalHT_Reste.opMoins( vWD_pHTPartiel ) );
												vWD_pTotalTTC_Reste.setValeur( vWD_pTotalTTC_Reste.opMoins( vWD_pTTCPartiel ) );
											}
											vWD_i.opInc();
										}
									}
									// Positive entered quantities count as sold, negative ones as
									// returned with the sign removed, so a quantity of -2 adds 2
									// to the returned count.
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie.opSup( 0 ) )
									{
										mWD_CALCUL_NbArticleVendu.setValeur( mWD_CALCUL_NbArticleVendu.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie ) );
									}
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie.opInf( 0 ) )
									{
										mWD_CALCUL_NbArticleRendu.setValeur( mWD_CALCUL_NbArticleRendu.opMoins( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie ) );
									}
									// Sub-total accumulators use the line's stored amounts, ecotax
									// included.
									vWD_SousTotalHT.setValeur( vWD_SousTotalHT.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantHT ) );
									vWD_SousTotalTTC.setValeur( vWD_SousTotalTTC.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantTTC ) );
									mWD__Total_Marge.setValeur( mWD__Total_Marge.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantMarge ) );
									// Purchase total is the unit purchase price for margin times
									// the billed quantity.
									mWD__Total_Achat.setValeur( mWD__Total_Achat.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_PxU_Achat_PourMarge.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee) ) );
								}
							}
						}
						else
						{
							// A sub-total line receives the amounts accumulated since the previous one
							parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantHT.setValeur( vWD_SousTotalHT );
							parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantTTC.setValeur( vWD_SousTotalTTC );
							// A sub-total line in the table is overwritten with the sums since the
							// previous sub-total line, and the sums restart; amounts after the
							// last sub-total line are not written to any line.
							vWD_SousTotalHT.setValeur( 0 );
							vWD_SousTotalTTC.setValeur( 0 );
						}
					}
				}
			}
			finally
			{
				if( parcours != null )
				{
					parcours.finParcours();
				}
			}
			// Each bucket is rounded to two decimals, written back and then added, so header
			// totals are sums of rounded buckets and can differ by cents from the sum of line
			// amounts.
			WDObjet vWD_nbTauxTVA = new WDEntier4( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_CodeTVA.getProp( EWDPropriete.PROP_OCCURRENCE ) );
			WDObjet vWD_i = new WDEntier4( 1 );
			while( vWD_i.opInfEgal( vWD_nbTauxTVA ) )
			{
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantHT.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantHT.get( vWD_i ), 2 ) );
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantTTC.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantTTC.get( vWD_i ), 2 ) );
				// Example: buckets of 60.004 and 40.004 HT round to 60.00 and 40.00 and give a
				// total of 100.00.
				mWD_TotalHT.setValeur( mWD_TotalHT.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantHT.get( vWD_i ), 2 ) ) );
				mWD_TotalTTC.setValeur( mWD_TotalTTC.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantTTC.get( vWD_i ), 2 ) ) );
				vWD_i.opInc();
			}
			// The TABI_OK buckets feed the _HorsCA totals here and the "entete_tva" rows below.
			WDObjet vWD_nbTauxTVA_OK = new WDEntier4( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_CodeTVA.getProp( EWDPropriete.PROP_OCCURRENCE ) );
			vWD_i.setValeur( 1 );
			while( vWD_i.opInfEgal( vWD_nbTauxTVA_OK ) )
			{
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ), 2 ) );
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ), 2 ) );
				mWD_TotalHT_HorsCA.setValeur( mWD_TotalHT_HorsCA.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ), 2 ) ) );
				mWD_TotalTTC_HorsCA.setValeur( mWD_TotalTTC_HorsCA.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ), 2 ) ) );
				vWD_i.opInc();
			}
			mWD_TotalHT.setValeur( WDAPIMath.arrondi( mWD_TotalHT, 2 ) );
			mWD_TotalTTC.setValeur( WDAPIMath.arrondi( mWD_TotalTTC, 2 ) );
			// VAT is the difference of the rounded totals: TTC 115.00 and HT 100.00 give 15.00.
			mWD_TotalTVA.setValeur( WDAPIMath.arrondi( mWD_TotalTTC.opMoins( mWD_TotalHT ), 2 ) );
			mWD_TotalHT_HorsCA.setValeur( WDAPIMath.arrondi( mWD_TotalHT_HorsCA, 2 ) );
			mWD_TotalTTC_HorsCA.setValeur( WDAPIMath.arrondi( mWD_TotalTTC_HorsCA, 2 ) );
			// Without purchase cost the margin equals the HT total.
			if( mWD__Total_Achat.opEgal( 0 ) )
			{
				mWD__Total_Marge.setValeur( mWD_TotalHT );
			}
			mWD__Total_Marge.setValeur( WDAPIMath.arrondi( mWD__Total_Marge, 2 ) );
			mWD__Total_Achat.setValeur( WDAPIMath.arrondi( mWD__Total_Achat, 2 ) );
			if( mWD__Total_Achat.opEgal( 0 ) )
			{
				mWD__Total_Marge.setValeur( mWD_TotalHT );
			}
			// Without the save flag the method stops here and writes nothing to the database; the
			// fields and the footer hold the result.
			if( vWD_sAvecEnregistrement_EnteteTVA.opEgal( false ) )
			{
				return vWD_nbLigneActive;
			}
			((WDSourceDonnees)vWD_REQ_DEL).setNomSource( "REQ_DEL" );
			// This header's rows are deleted and then rewritten, numbered 1, 2 and so on in footer
			// order.
			WDAPIHF.hExecuteRequeteSQL( vWD_REQ_DEL, new WDEntier4( 0 ), new WDChaineU( "DELETE FROM ENTETE_TVA WHERE IDENTETE=" ).opPlus( mWD_IDENTETE ) );
			vWD_i.setValeur( 1 );
			while( vWD_i.opInfEgal( new WDEntier4( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_CodeTVA.getProp( EWDPropriete.PROP_OCCURRENCE ) ) ) )
			{
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "identete" ).setValeur( mWD_IDENTETE );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "numerodocument" ).setValeur( mWD_NumeroDocument );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "numeroligne" ).setValeur( vWD_i );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "codetva" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_CodeTVA.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "tauxtva" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_TauxTVA.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantmarge" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantMarge.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantht" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantttc" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ) );
				// Each row's VAT is its TTC minus its HT, rounded to two decimals.
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montanttva" ).setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantttc" ).opMoins( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantht" ) ), 2 ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantremisettc" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantRemise.get( vWD_i ) );
				// Rows whose HT and TTC are both zero are not added, so the stored row numbers can
				// have gaps.
				if( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantht" ).opDiff( 0 ) | WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantttc" ).opDiff( 0 ) )
				{
					GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getProp( EWDPropriete.PROP_NOM ) );
				}
				vWD_i.opInc();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		// Count of active lines, the same value returned on the early exit above.
		return vWD_nbLigneActive;
	}

public WDObjet fWD_calculTotal() {
	// Defaults: no VAT rows written, a new footer, all lines.
	return fWD_calculTotal(new WDBooleen(false), WDObjet.NULL, new WDEntier8(0)) ;
}

public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA) {
	return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, WDObjet.NULL, new WDEntier8(0)) ;
}

public WDObjet fWD_calculTotal(WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete) {
	return fWD_calculTotal(vWD_sAvecEnregistrement_EnteteTVA, vWD_PiedEntete, new WDEntier8(0)) ;
}

/**
 * Returns the first line object in mWD_TabLigne whose IDLIGNE matches, or NULL. An unsaved header
 * always returns NULL, even with lines in its table.
 */
public WDObjet fWD_cherche_CLIGNE(WDObjet vWD_sIDLigne) {
	initExecMethodeClasse("Cherche_CLIGNE") ;
	try {
		//--- IDLigne INDIQUE L'IDLigne RECU
		WDObjet vWD_IDLigne = WDParametre.traiterParametre(vWD_sIDLigne, 1, true, 9) ;
		if (mWD_IDENTETE.opSup(0)){
			WDObjet vWD_maligne = WDVarNonAllouee.ref ;
			vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
			IWDParcours parcoursMaligne = null ;
			try {
				parcoursMaligne = WDParcoursFactory.pourTout( mWD_TabLigne, vWD_maligne, null, null, null, 0, 2) ;
				while (parcoursMaligne.testParcours()){
					if (parcoursMaligne.getVariableParcours().<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal( vWD_IDLigne)){
						// Returning inside the try still runs the finally that closes the
						// traversal.
						return parcoursMaligne.getVariableParcours() ;
					}
				}
			}
			finally {
				if (parcoursMaligne != null){
					parcoursMaligne.finParcours() ;
				}
			}
		}
		return		WDObjet.NULL;
	}
	finally {
		finExecMethodeClasse() ;
	}
}

/**
 * Deletes one line through its own fWD_supprime, cascades to its component lines, removes it from
 * the table and refreshes totals. Returns true when the line itself was deleted.
 */
public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne, WDObjet vWD_sForceSuppressionApresEncaissement, WDObjet vWD_sAvecTraceLOG) {
	initExecMethodeClasse("SupprimeLigne") ;
	try {
		//
		//--- Supprime une ligne
		//
		//--- VALEUR DE RETOUR : SUCCES (bool)
		WDObjet vWD_ligneASupprimer = new WDBooleen() ;
		//
		WDObjet vWD_pTypeRecalculNomenclature = new WDEntier8() ;
		WDObjet vWD_pRecalculNomenclature_IDLigneMaitre = new WDEntier8() ;
		WDObjet vWD_pIndiceLigneMaitre = new WDEntier4() ;
		WDObjet vWD_pIndiceLigne = new WDEntier4() ;
		WDObjet vWD_pAvecComposant = new WDEntier8() ;
		WDObjet vWD_pArticleGratuit = new WDEntier4() ;
		WDObjet vWD_pIDArticle = new WDEntier8() ;
		//
		WDObjet vWD_monDoc = WDParametre.traiterParametreClasse( vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37) ;
		WDObjet vWD_IDLigne = WDParametre.traiterParametre(vWD_sIDLigne, 2, true, 0) ;
		WDObjet vWD_avec_traceLOG = WDParametre.traiterParametre(vWD_sAvecTraceLOG, 4, false, 1) ;
		// A line ID of 0 or an unsaved header returns false without searching.
		if (vWD_IDLigne.opEgal( 0)){
			vWD_ligneASupprimer.setValeur(false) ;
			return vWD_ligneASupprimer ;
		}
		if (mWD_IDENTETE.opInfEgal( 0)){
			vWD_ligneASupprimer.setValeur(false) ;
			return vWD_ligneASupprimer ;
		}
		vWD_ligneASupprimer.setValeur(false) ;
		vWD_pTypeRecalculNomenclature.setValeur(0) ;
		vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(0) ;
		WDObjet vWD_maLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
		vWD_pIndiceLigneMaitre.setValeur(0) ;
		vWD_pIndiceLigne.setValeur(0) ;
		// The walk is 1-based and re-reads the table size on each turn, because component
		// deletions shrink the table during the loop.
		vWD_pIndiceLigne.setValeur(1) ;
		while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE))){
			vWD_maLigne.setValeur( mWD_TabLigne.get(vWD_pIndiceLigne)) ;
			// Before deletion the line's component, free and article data are kept; a component
			// line (IDLigneMaitre above 0) records its master and a recalculation type, 1 for
			// PourcentageComposant -1 and 2 for 0.
			if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal( vWD_IDLigne)){
				vWD_pAvecComposant.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant) ;
				vWD_pArticleGratuit.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_ArticleGratuit) ;
				vWD_pIDArticle.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE) ;
				if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opSup(0)){
					if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(-1)){
						vWD_pTypeRecalculNomenclature.setValeur(1) ;
					}
					if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opEgal(0)){
						vWD_pTypeRecalculNomenclature.setValeur(2) ;
					}
					vWD_pRecalculNomenclature_IDLigneMaitre.setValeur(vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre) ;
				}
				// Only a true result from the line's own fWD_supprime marks success; the force and
				// trace flags are passed through.
				if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).fWD_supprime(vWD_sForceSuppressionApresEncaissement, vWD_avec_traceLOG).getBoolean()){
					if (vWD_pArticleGratuit.opEgal( 0)){
					}
					vWD_pIndiceLigneMaitre.setValeur(vWD_pIndiceLigne) ;
					vWD_ligneASupprimer.setValeur(true) ;
				}
				// A line without components ends the walk at once; with components the walk goes
				// on to find them.
				if (vWD_pAvecComposant.opEgal(0)){
					break ;
				}
			}
			//--- Supression des composants
			if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(vWD_IDLigne)){
				// Each component of the deleted ID is removed by a recursive call on sMonDoc
				// without the force flag. A successful call shrinks the table, so stepping back
				// keeps the next line from being skipped: components at 4 and 5, deleting 4 moves
				// 5 to index 4, which is read again.
				if (vWD_monDoc.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(vWD_monDoc, vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE, new WDBooleen(false), vWD_avec_traceLOG).getBoolean()){
					//-- On recule l'indice car une ligne de tab a été supprimé et une occurence reste sur cette ancienne ligne d'ou le mweTABLIGNE[vWD_pIndiceLigne] doit être réintroduit
					vWD_pIndiceLigne.opDec() ;
				}
			}
			vWD_pIndiceLigne.opInc() ;
		}
		// The table element is removed only after the line itself was deleted, and only the first
		// element with that ID.
		if (vWD_ligneASupprimer.opEgal(true)){
			//--- Suppression de la ligne
			vWD_pIndiceLigne.setValeur(1) ;
			while (vWD_pIndiceLigne.opInfEgal(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE))){
				vWD_maLigne.setValeur( mWD_TabLigne.get(vWD_pIndiceLigne)) ;
				if (vWD_maLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.opEgal( vWD_IDLigne)){
					WDAPITableau.tableauSupprime(mWD_TabLigne, vWD_pIndiceLigne) ;
					break ;
				}
				vWD_pIndiceLigne.opInc() ;
			}
			//--- Recalcul la composition
			if (vWD_pRecalculNomenclature_IDLigneMaitre.opSup( 0)){
				WDObjet vWD_SousLigne = WDVarNonAllouee.ref ;
				vWD_SousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
				if (vWD_pTypeRecalculNomenclature.opEgal(1)){
				}
				if (vWD_pTypeRecalculNomenclature.opEgal(2)){
					vWD_SousLigne.setValeur(vWD_monDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_pRecalculNomenclature_IDLigneMaitre)) ;
				}
			
			}
			// An emptied document also clears its NiveauSuite tag.
			if (mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal( 0)){
				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("NiveauSuite"), new WDChaineU("")) ;
			}
			// Totals and header are refreshed only when something was deleted and automatic totals
			// are on.
			if (mWD__CalculTotal_Active.opEgal(true)){
				fWD_calculTotal() ;
				fWD_enregistreENTETE() ;
			}
		}
		return		vWD_ligneASupprimer;
	}
	finally {
		finExecMethodeClasse() ;
	}
}

public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne) {
	// Defaults: no forced deletion, trace on.
	return fWD_supprimeLigne(vWD_sMonDoc, vWD_sIDLigne, new WDBooleen(false), new WDBooleen(true)) ;
}

public WDObjet fWD_supprimeLigne(WDObjet vWD_sMonDoc, WDObjet vWD_sIDLigne, WDObjet vWD_sForceSuppressionApresEncaissement) {
	return fWD_supprimeLigne(vWD_sMonDoc, vWD_sIDLigne, vWD_sForceSuppressionApresEncaissement, new WDBooleen(true)) ;
}

/**
 * Deletion is delegated to fWD_eNTETE_SUPPRIME with the header ID and its result returned; this
 * object's fields and line table stay as they are. An unsaved header returns false.
 */
public WDObjet fWD_supprimeDocument() {
	initExecMethodeClasse("SupprimeDocument") ;
	try {
		if (mWD_IDENTETE.opInfEgal( 0)){
			return		new WDBooleen(false);
		}
		return GWDCPProceduresGlobalesTMP.fWD_eNTETE_SUPPRIME(mWD_IDENTETE);
	}
	finally {
		finExecMethodeClasse() ;
	}
}

/**
 * Reloads a header and its lines from the files. Returns true when the lines were loaded, and
 * false when the header is missing, is administrative, or the line query fails.
 */
public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete, WDObjet vWD_sAvecLigneTransferer) {
	initExecMethodeClasse("ChargeDocument") ;
	try {
		WDObjet vWD_pRequete = new WDChaineU() ;
		WDObjet vWD_REQ_SELECT = new WDSourceDonnees() ;
		WDObjet vWD_IDentete = WDParametre.traiterParametre(vWD_sIDentete, 1, true, 9) ;
		//
		//--- Charge l'objet représentant le document avec une requete
		//--- Cette fonction permet la relecture d'un document sans avoir besoin de le recreer
		WDAPITableau.tableauSupprimeTout(mWD_TabLigne) ;
		// The table was cleared just before, so every false return leaves no lines in it.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_IDentete) ;
		// Missing header: the fields are reset to the file defaults before returning false, so the
		// object no longer describes the previous document.
		if (!WDAPIHF.hTrouve().getBoolean()){
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete")) ;
			fWD_fichierVersClasse() ;
			return		new WDBooleen(false);
		}
		//--- Renseigne mWD_ l'objet entete
		fWD_fichierVersClasse() ;
		//Si c'est une entete administrative on ne charge pas lres lignes
		if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine").opEgal("ADM")){
			// An "ADM" header has its fields loaded but returns false with no lines, the same
			// result as a missing header.
			return		new WDBooleen(false);
		}
		//--- SELECT des ligne du doc
		vWD_pRequete.setValeur(((new WDChaineU("SELECT IDLIGNE , OrdreAffichage FROM LIGNE WHERE IDEntete=")).opPlus(vWD_IDentete))) ;
		// Transformed lines are excluded unless asked for; lines come back ordered by
		// OrdreAffichage.
		if (vWD_sAvecLigneTransferer.opEgal(false)){
			vWD_pRequete.setValeur( vWD_pRequete.opPlus(" AND LigneTransformee=0")) ;
		}
		vWD_pRequete.setValeur( vWD_pRequete.opPlus(" ORDER BY OrdreAffichage")) ;
		//--
		((WDSourceDonnees) vWD_REQ_SELECT).setNomSource("REQ_SELECT") ;
		// A failed query shows an error dialog and returns false, with the header fields already
		// loaded.
		if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT, new WDEntier4(0), vWD_pRequete).getBoolean()){
			WDAPIDialogue.erreur("Erreur sur la requete de selection") ;
			return		new WDBooleen(false);
		}
		//--- CHARGEMENT DES LIGNES
		WDObjet vWD_mALigne = new WDInstance(new GWDCCLigne_Mobile()) ;
		// The display-order maximum is recomputed from zero over the loaded lines.
		mWD__Max_OrdreAffichage_LIGNE.setValeur( 0) ;
		//
		WDAPIHF.hLitPremier(vWD_REQ_SELECT) ;
		// Each row's IDLIGNE is loaded into the line object with a NULL header, and the object is
		// then added to the table.
		while (!WDAPIHF.hEnDehors().getBoolean()){
			//--- Lecture d'une ligne de bon de commande
			vWD_mALigne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(WDObjet.NULL, vWD_REQ_SELECT.get("IDLIGNE")) ;
			//--- Ajout de la ligne au document
			WDAPICollection.ajoute(mWD_TabLigne, vWD_mALigne) ;
			//--- Mise à jour de l'ordre affichage max
			if (mWD__Max_OrdreAffichage_LIGNE.opInf( vWD_mALigne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage)){
				mWD__Max_OrdreAffichage_LIGNE.setValeur( vWD_mALigne.<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage) ;
			}
			//
			WDAPIHF.hLitSuivant(vWD_REQ_SELECT) ;
		}
		//
		//--- L'entete est chargé à partir du FICHIER
		return		new WDBooleen(true);
	}
	finally {
		finExecMethodeClasse() ;
	}
}

public WDObjet fWD_chargeDocument(WDObjet vWD_sIDentete) {
	// Default excludes transformed lines.
	return fWD_chargeDocument(vWD_sIDentete, new WDBooleen(false)) ;
}

/**
 * Sets mWD_EnteteTransformee to true when every line is transformed; an empty table also gives
 * true. The first untransformed line stops the walk.
 */
public void fWD_controle_EnteteTransformee() {
	initExecMethodeClasse("Controle_EnteteTransformee") ;
	try {
		//
		//--- Permet de controler d'une entête transferee
		//
		WDObjet vWD_ToutLesLignesSontTransformees = new WDBooleen() ;
		//--- Première supposition
		vWD_ToutLesLignesSontTransformees.setValeur(true) ;
		//--- Toutes les ligne sont elle transformé ?
		WDObjet vWD_pLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class) ;
		IWDParcours parcoursPLigne = null ;
		try {
			parcoursPLigne = WDParcoursFactory.pourTout( mWD_TabLigne, vWD_pLigne, null, null, null, 0, 2) ;
			while (parcoursPLigne.testParcours()){
				if (parcoursPLigne.getVariableParcours().<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee.opEgal(false)){
					vWD_ToutLesLignesSontTransformees.setValeur(false) ;
					break ;
				}
			}
		}
		finally {
			if (parcoursPLigne != null){
				parcoursPLigne.finParcours() ;
			}
		}
		// Only the field changes; the record changes on a later fWD_enregistreENTETE.
		mWD_EnteteTransformee.setValeur(vWD_ToutLesLignesSontTransformees) ;
	}
	finally {
		finExecMethodeClasse() ;
	}
}

	/**
	 * With sCalculMontantFidelite true it flags or writes the "clientsfidelite" record keyed by
	 * identete; with false it evaluates the rules and returns 0 without writing. Depending on the
	 * path the result is a boolean or the integer 0.
	 */
	public WDObjet fWD_calcul_Fidelite(WDObjet vWD_sCalculMontantFidelite) {
		initExecMethodeClasse("Calcul_Fidelite");
		try {

			// Totals over all active rules: TTC base, points and kitty amount.
			WDObjet vWD_BaseTTC_Fidelite = new WDMonetaire();
			WDObjet vWD_NbPoints_Fidelite = new WDEntier4();
			WDObjet vWD_EuroACagnotter_Fidelite = new WDMonetaire();
			WDObjet vWD_pGestionCagnotte = new WDBooleen();
			WDObjet vWD_FideliteVALIDE = new WDBooleen();


			// Unsaved header: false. Non-sale header: the integer 0.
			if ( mWD_IDENTETE.opInfEgal( 0 ) ) {
				return new WDBooleen( false );
			}
			if ( !mWD_Domaine.opEgal( "VTE" ) ) {
				return new WDEntier4( 0 );
			}
			if ( mWD_DocumentBackOffice.opEgal( true ) ) {
				// A back-office "FAC" whose number equals its own numeric value, such as 1234, is
				// left out and returns false.
				if ( mWD_TypeDocument.opEgal( "FAC" ) && mWD_NumeroDocument.opEgal( WDAPIChaine.val( mWD_NumeroDocument ) ) ) {
					return new WDBooleen( false );
				}
				if ( mWD_TypeDocument.opEgal( "FAC" ) & mWD_DateDocument.opInf( "20140101" ) && mWD_NumeroDocument.opEgal( WDAPIChaine.val( mWD_NumeroDocument ) ) ) {
					return new WDBooleen( false );
				}
			}
			// Types FAC, FAT, ATT and EDP go on unless the third party is the counter customer;
			// every other type has its entry flagged deleted and returns 0.
			if ( vWD_sCalculMontantFidelite.opEgal( true ) ) {
				// Other document types, and the counter customer, get their loyalty entry marked as deleted
				WDObjet switchValeur = mWD_TypeDocument;
				if ( switchValeur.opEgal( "FAC" ) | switchValeur.opEgal( "FAT" ) | switchValeur.opEgal( "ATT" ) | switchValeur.opEgal( "EDP" ) ) {
					if ( mWD_IDTIERS.opEgal( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "IDClientComptoir" ) ) ) ) {
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
						// Flagging sets both enrsupprime and arepliquerweb through fWD_fgMODIFIE;
						// the record itself stays in the file.
						if ( WDAPIHF.hTrouve().getBoolean() ) {
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
						}
						return new WDEntier4( 0 );
					}
				} else {
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
					if ( WDAPIHF.hTrouve().getBoolean() ) {
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
					}
					return new WDEntier4( 0 );
				}
			}
			// The third party is read when the buffer holds another one; if it is not found the
			// method returns 0 without touching loyalty data.
			if ( mWD_IDTIERS.opDiff( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "idtiers" ) ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idtiers" ), mWD_IDTIERS );
				if ( !WDAPIHF.hTrouve().getBoolean() ) {
					return new WDEntier4( 0 );
				}
			}
			// A customer excluded from loyalty has its entry flagged deleted when either flag was
			// still false, then returns 0.
			if ( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "exclurefidelite" ).opEgal( true ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( WDAPIHF.hTrouve().getBoolean() & ( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).opEgal( false ) | WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).opEgal( false ) ) ) {
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
				}
				return new WDEntier4( 0 );
			}
			vWD_BaseTTC_Fidelite.setValeur( 0 );
			vWD_NbPoints_Fidelite.setValeur( 0 );
			vWD_EuroACagnotter_Fidelite.setValeur( 0 );
			// At least one "fidelitegain" record is required; without one the method returns
			// false.
			WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idfidelitegain" ) );
			if ( WDAPIHF.hEnDehors().getBoolean() ) {
				return new WDBooleen( false );
			}
			vWD_pGestionCagnotte.setValeur( false );
			// Sum the contribution of every active loyalty rule
			WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
			// hEnDehors names "reglefidelite" explicitly because the queries inside the loop
			// change which file the argument-less form refers to.
			while ( !WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ) ).getBoolean() ) {
				// Dormant rules (ensommeil true) add nothing.
				if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ensommeil" ).opEgal( false ) ) {
					WDObjet vWD_BaseTTC_Regle = new WDMonetaire();
					vWD_BaseTTC_Regle.setValeur( 0 );
					WDObjet vWD_NbPoints_Regle = new WDEntier4();
					vWD_NbPoints_Regle.setValeur( 0 );
					WDObjet vWD_EuroACagnotter_Regle = new WDMonetaire();
					vWD_EuroACagnotter_Regle.setValeur( 0 );
					// A rule applies within its date range and from its article threshold, read
					// from mWD_CALCUL_NbArticleVendu, so fWD_calculTotal must have run before; `&`
					// binds tighter than `&&`.
					if ( mWD_DateDocument.opSupEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutapplication" ) ) & mWD_DateDocument.opInfEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefinapplication" ) ) && mWD_CALCUL_NbArticleVendu.opSupEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuilnbarticles" ) ) ) {
						WDObjet vWD_REQ_FID = new WDSourceDonnees( "REQ_FID" );
						WDObjet vWD_pReq = new WDChaineU();
						// The customer filter is a count over TIERS joined with ADRESSE,
						// restricted to third parties not excluded from loyalty, with the rule's
						// requeteclients text appended as is and the header's third party last.
						vWD_pReq.setValeur( "SELECT COUNT(*) as nb FROM TIERS,ADRESSE WHERE TIERS.IDTiers=ADRESSE.IDTiers " );
						vWD_pReq.setValeur( vWD_pReq.opPlus( " AND TIERS.ExclureFidelite=0 " ) );
						vWD_pReq.setValeur( vWD_pReq.opPlus( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "requeteclients" ) ) );
						vWD_pReq.setValeur( vWD_pReq.opPlus( new WDChaineU( " AND TIERS.IDTiers=" ).opPlus( mWD_IDTIERS ) ) );
						if ( WDAPIHF.hExecuteRequeteSQL( vWD_REQ_FID, new WDEntier4( 0 ), vWD_pReq ).getBoolean() ) {
							WDAPIHF.hLitPremier( vWD_REQ_FID );
							if ( !WDAPIHF.hEnDehors().getBoolean() ) {
								if ( WDAPIChaine.val( vWD_REQ_FID.get( "nb" ) ).opSupEgal( 1 ) ) {
									// At least one match makes the line walk compute the base; the
									// rule's points counter is passed in and increased by that
									// method, which reads its exclusions from the current
									// "reglefidelite" record.
									vWD_BaseTTC_Regle.setValeur( fWD_calculTotal_Fidelite( vWD_NbPoints_Regle ) );
								}
							}
						} else {
							// A failing query stops the whole computation with an error dialog and
							// false.
							WDAPIDialogue.erreur( "erreur SQL" );
							return new WDBooleen( false );
						}
						if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ).opSup( 0 ) & ( vWD_BaseTTC_Regle.opDiff( 0 ) | vWD_NbPoints_Regle.opDiff( 0 ) ) ) {
							// The multiplier applies only when both period columns begin with a
							// valid date and the document's date plus time falls in [start, end).
							// Example: coefficient 2 turns base 50 and 10 points into 100 and 20.
							if ( WDAPIDate.dateValide( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" ), 8 ) ).getBoolean() & WDAPIDate.dateValide( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" ), 8 ) ).getBoolean() ) {
								if ( mWD_DateDocument.opPlus( mWD_HeureDocument ).opSupEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" ) ) && mWD_DateDocument.opPlus( mWD_HeureDocument ).opInf( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" ) ) ) {
									vWD_BaseTTC_Regle.setValeur( vWD_BaseTTC_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) ) );
									vWD_NbPoints_Regle.setValeur( vWD_NbPoints_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) ) );
								}
							}
						}
					}
					if ( mWD_CALCUL_NbArticleVendu.opInf( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuilnbarticles" ) ) ) {
						vWD_BaseTTC_Regle.setValeur( 0 );
						vWD_NbPoints_Regle.setValeur( 0 );
					}
					// Tickets of 0 or more below the rule's threshold amount get nothing; negative
					// tickets skip this threshold.
					if ( mWD_TotalTTC.opSupEgal( 0 ) ) {
						if ( vWD_BaseTTC_Regle.opInf( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuileuro" ) ) ) {
							vWD_BaseTTC_Regle.setValeur( 0 );
							vWD_NbPoints_Regle.setValeur( 0 );
						}
					}
					// Base converted to points, rounded down and added to the article points.
					// Example: TransformeEuro 10, TransformeEnPoints 1, base 57.30: 5.73 gives 5
					// points.
					if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" ).opDiff( 0 ) & vWD_BaseTTC_Regle.opDiff( 0 ) ) {
						WDObjet vWD_NbPointReel = new WDReel();
						vWD_NbPointReel.setValeur( vWD_BaseTTC_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeenpoints" ) ).opDiv( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" ) ) );
						vWD_NbPoints_Regle.setValeur( vWD_NbPoints_Regle.opPlus( WDAPIMath.partieEntiere( vWD_NbPointReel ) ) );
					}
					if ( mWD_TotalTTC.opSupEgal( 0 ) & vWD_BaseTTC_Regle.opDiff( 0 ) ) {
						// Kitty by steps when both step columns are positive: whole steps times
						// the credit. Example: step 50, credit 5, base 120: 2 steps, 10 credited.
						// Otherwise a positive rate gives base times rate over 100, rounded, so
						// 120 at 3 gives 3.60.
						if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnottecrediterde" ).opSup( 0 ) & WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnotteparpalierde" ).opSup( 0 ) ) {
							vWD_pGestionCagnotte.setValeur( true );
							vWD_EuroACagnotter_Regle.setValeur( vWD_BaseTTC_Regle.opDiv( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnotteparpalierde" ) ) );
							vWD_EuroACagnotter_Regle.setValeur( WDAPIMath.partieEntiere( vWD_EuroACagnotter_Regle ).opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnottecrediterde" ) ) );
						} else {
							if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "tauxcagnottage" ).opSup( 0 ) ) {
								vWD_pGestionCagnotte.setValeur( true );
								vWD_EuroACagnotter_Regle.setValeur( WDAPIMath.arrondi( vWD_BaseTTC_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "tauxcagnottage" ) ).opDiv( 100 ), 2 ) );
							}
						}
					}
					// Every active rule adds its own share; rules do not exclude one another.
					vWD_BaseTTC_Fidelite.setValeur( vWD_BaseTTC_Fidelite.opPlus( vWD_BaseTTC_Regle ) );
					vWD_NbPoints_Fidelite.setValeur( vWD_NbPoints_Fidelite.opPlus( vWD_NbPoints_Regle ) );
					vWD_EuroACagnotter_Fidelite.setValeur( vWD_EuroACagnotter_Fidelite.opPlus( vWD_EuroACagnotter_Regle ) );
				}
				WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
			}
			// The entry is valid when any of base, points or kitty is non-zero.
			if ( vWD_BaseTTC_Fidelite.opEgal( 0 ) & vWD_NbPoints_Fidelite.opEgal( 0 ) & vWD_EuroACagnotter_Fidelite.opEgal( 0 ) ) {
				vWD_FideliteVALIDE.setValeur( false );
			} else {
				vWD_FideliteVALIDE.setValeur( true );
			}

			// Evaluation-only calls stop here with 0, after the rules ran.
			if ( vWD_sCalculMontantFidelite.opEgal( false ) ) {
				return new WDEntier4( 0 );
			}
			if ( vWD_pGestionCagnotte.opEgal( true ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "entete" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
			}
			// Nothing earned: an existing entry is flagged deleted unless both flags already are,
			// and no entry is created.
			if ( vWD_FideliteVALIDE.opEgal( false ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( WDAPIHF.hTrouve().getBoolean() ) {
					if ( !WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).opEgal( true ) | !WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).opEgal( true ) ) {
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
					}
				}
				return new WDEntier4( 0 );
			} else {
				// Earned: the entry for this header is reused, or created with its creation time,
				// then rewritten in full.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( !WDAPIHF.hTrouve().getBoolean() ) {
					WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ) );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete" ).setValeur( mWD_IDENTETE );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "dateheurecreation" ).setValeur( WDAPIDate.dateHeureSys() );
				}
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idtiers" ).setValeur( mWD_IDTIERS );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "numerodocument" ).setValeur( mWD_NumeroDocument );
				// Visit count: 0 for financial documents, 1 for a total of 0 or more, -1 for a
				// negative total whose InfosXML names a cancelled or replaced header, otherwise 0.
				if ( mWD_DocumentFinancier.opEgal( true ) ) {
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 0 );
				} else {
					if ( mWD_TotalTTC.opSupEgal( 0 ) ) {
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 1 );
					} else {
						if ( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( mWD_InfosXML, new WDChaineU( "Annulation_IDDe" ) ) ).opSup( 0 ) | WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( mWD_InfosXML, new WDChaineU( "Modification_IDAncien" ) ) ).opSup( 0 ) ) {
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( -1 );
						} else {
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 0 );
						}
					}
				}
				// Base rounded to cents and points to whole units; voucher and generated-line
				// links are reset to 0 on every write.
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbeuros" ).setValeur( WDAPIMath.arrondi( vWD_BaseTTC_Fidelite, 2 ) );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpoints" ).setValeur( WDAPIMath.arrondi( vWD_NbPoints_Fidelite, 0 ) );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idbonnumerote" ).setValeur( 0 );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idlignegeneree" ).setValeur( 0 );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete_utilise" ).setValeur( 0 );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( false );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "remarque" ).setValeur( "" );
				if ( vWD_EuroACagnotter_Fidelite.opSup( 0 ) ) {
					// The remark gives the kitty amount formatted with the mask "10.2fS", trimmed,
					// followed by the global suffix.
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "remarque" ).setValeur( new WDChaineU( "Cagnotte +" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_EuroACagnotter_Fidelite, "10.2fS" ) ) ).opPlus( GWDPMoneyMobile.vWD_gPays€ ) );
				}
				// A new record is added with site 0; an existing one is modified.
				if ( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOUVELENREGISTREMENT ).getBoolean() ) {
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "codesite" ).setValeur( 0 );
					GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
				} else {
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
				}
			}
			return new WDBooleen( true );
		} finally {
			finExecMethodeClasse();
		}
	}

    public WDObjet fWD_calcul_Fidelite() {
        // Default mode writes the loyalty entry.
        return fWD_calcul_Fidelite(new WDBooleen(true));
    }

    // Loyalty total calculation: walks the lines and sums the eligible amounts.
    public WDObjet fWD_calculTotal_Fidelite(WDObjet vWD_sNbPoints_Fidelite) {
        initExecMethodeClasse("CalculTotal_Fidelite");
        WDObjet vWD_BaseTTC_Fidelite;
        try {
            WDVarNonAllouee unallocated = WDVarNonAllouee.ref;
            vWD_BaseTTC_Fidelite = new WDMonetaire();
            WDObjet vWD_pReq = new WDChaineU();
            WDObjet vWD_pLigneValide = new WDBooleen();
            WDVarNonAllouee unallocated2 = WDVarNonAllouee.ref;
            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
            vWD_BaseTTC_Fidelite.setValeur(0);
            // Excluded tariff IDs are collected by scanning every "tarif" record; an empty list
            // skips the tariff test for all lines.
            WDObjet vWD_TAB_ListeTarifExclue = new WDTableauSimple(1, new int[]{0}, 0, 9);
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"));
            while (!WDAPIHF.hEnDehors().getBoolean()) {
                if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("exclurefidelite")
                        .opEgal(true)) {
                    WDAPITableau.tableauAjoute(vWD_TAB_ListeTarifExclue,
                            WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif"));
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"));
            }
            // Positions "fidelitegain" on its first record so that its discount article can be
            // excluded below.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idfidelitegain"));
            IWDParcours parcours = null;
            try {
                parcours = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
                while (parcours.testParcours()) {
                    boolean idArticleSup = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE
                            .opSup(0);
                    // Candidate lines: not transformed, with an article, not a sub-total, valued.
                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee
                            .opEgal(false) & idArticleSup) {
                        boolean valorisee = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee
                                .opEgal(true);
                        if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneSousTotal
                                .opEgal(false) & valorisee) {
                            vWD_pLigneValide.setValeur(true);
                            if (vWD_TAB_ListeTarifExclue.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
                                // The line's own tariff is tested when set, otherwise the
                                // header's; a match in the excluded list drops the line.
                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne
                                        .opSup(0)) {
                                    if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2,
                                            new WDObjet[]{parcours.getVariableParcours()
                                            .checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne}).opSup(0)) {
                                        vWD_pLigneValide.setValeur(false);
                                    }
                                } else if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2,
                                        new WDObjet[]{mWD_IDTarif}).opSup(0)) {
                                    vWD_pLigneValide.setValeur(false);
                                }
                            }
                            // With exclurearticleavecremise, a line is dropped when its TTC
                            // differs from its gross TTC by a cent or more, or when its
                            // PrixPromotion, PrixDegressif or PrixSolde tag is 1. Example: 9.00
                            // against 10.00 differs by 1.00.
                            if (WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                    .getRubriqueSansCasseNiAccent("exclurearticleavecremise").opEgal(true)) {
                                if (WDAPIMath.arrondi(WDAPIMath.abs(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC
                                        .opMoins(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantBrutTTC)),
                                        2).opSupEgal(0.01)) {
                                    vWD_pLigneValide.setValeur(false);
                                } else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_InfosXML,
                                        new WDChaineU("PrixPromotion"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false);
                                } else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_InfosXML,
                                        new WDChaineU("PrixDegressif"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false);
                                } else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixSolde")))
                                        .opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false);
                                }
                            }
                            // The loyalty discount article itself never earns.
                            if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE
                                    .opEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain")
                                    .getRubriqueSansCasseNiAccent("idarticleremise"))) {
                                vWD_pLigneValide.setValeur(false);
                            }
                            boolean ligneValideBool = vWD_pLigneValide.opEgal(true);
                            // A non-empty requetearticles restricts lines through a count query on
                            // ARTICLE; a count of 0 drops the line, while a failed query leaves it
                            // eligible.
                            if (!WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                    .getRubriqueSansCasseNiAccent("requetearticles").opEgalSouple("") & ligneValideBool) {
                                vWD_pReq.setValeur(new WDChaineU("SELECT COUNT(*) as nb FROM ARTICLE WHERE IDARTICLE<>")
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain")
                                        .getRubriqueSansCasseNiAccent("idarticleremise"))
                                        .opPlus(" AND ExclureFidelite=0 "));
                                vWD_pReq.setValeur(vWD_pReq.opPlus(WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                        .getRubriqueSansCasseNiAccent("requetearticles")));
                                vWD_pReq.setValeur(vWD_pReq.opPlus(new WDChaineU(" AND IDArticle=")
                                        .opPlus(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE)));
                                WDObjet vWD_REQ_ART = new WDSourceDonnees("REQ_ART");
                                if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ART, new WDEntier4(0), vWD_pReq).getBoolean()) {
                                    WDAPIHF.hLitPremier(vWD_REQ_ART);
                                    if (!WDAPIHF.hEnDehors().getBoolean()
                                            && WDAPIChaine.val(vWD_REQ_ART.get("nb")).opInfEgal(0)) {
                                        vWD_pLigneValide.setValeur(false);
                                    }
                                }
                            }
                            // An eligible line adds its TTC to the base.
                            if (vWD_pLigneValide.opEgal(true)) {
                                vWD_BaseTTC_Fidelite.setValeur(vWD_BaseTTC_Fidelite.opPlus(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC));
                                if (WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                        .getRubriqueSansCasseNiAccent("cherchepointfichearticle").opEgal(true)) {
                                    boolean typeRemise1Egal = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1
                                            .opEgal(1);
                                    // A line whose first discount is type 1 with value 100 earns
                                    // no article points.
                                    if (!(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1
                                            .opEgal(100) & typeRemise1Egal)) {
                                        // The article buffer is re-read only when it holds another
                                        // article; a missing article blanks it, the ID check below
                                        // then fails, and no points are added.
                                        if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE
                                                .opDiff(WDAPIHF.getFichierSansCasseNiAccent("article")
                                                .getRubriqueSansCasseNiAccent("idarticle"))) {
                                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),
                                                    WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
                                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
                                            if (!WDAPIHF.hTrouve().getBoolean()) {
                                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
                                            }
                                        }
                                        if (WDAPIHF.getFichierSansCasseNiAccent("article")
                                                .getRubriqueSansCasseNiAccent("idarticle")
                                                .opEgal(parcours.getVariableParcours()
                                                .checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE)) {
                                            // Points are the article's nbpointsfidelite times the
                                            // entered quantity, so 3 times 2 adds 6 to the
                                            // caller's counter, and negative quantities subtract.
                                            vWD_sNbPoints_Fidelite.setValeur(vWD_sNbPoints_Fidelite.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article")
                                                    .getRubriqueSansCasseNiAccent("nbpointsfidelite")
                                                    .opMult(parcours.getVariableParcours()
                                                    .checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
        } finally {
            finExecMethodeClasse();
        }
        return vWD_BaseTTC_Fidelite;
    }

  /**
   * Stores the new tariff, reprices each top-level article line, chooses per line between the new
   * price and the stored line when discounts are involved, saves the lines, then recomputes totals
   * and saves the header.
   */
  public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif, WDObjet vWD_sForcer, WDObjet vWD_sTVADifferente)
  {
    initExecMethodeClasse("ChangeTarif");
    try
    {
      vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_pGarderMeilleurRemise = new WDEntier4();
      vWD_pGarderMeilleurRemise.setValeur(-1);// -1 = pas encore décidé, 1 = garder la remise la plus intéressante, 0 = ne pas la garder
      WDObjet vWD_pYaRemise = new WDBooleen();
      IWDParcours vWD_maparcours;
      WDObjet vWD_maligne;
      // Same tariff without force: true at once, nothing recomputed.
      if (mWD_IDTarif.opEgal(vWD_sNouvelIDTarif) & vWD_sForcer.opEgal(false))
        // Ne pas raffraichir cette chose la
        {
        return new WDBooleen(true);
      }
      // The tariff is stored before the checks, so the false returns below still leave it in
      // mWD_IDTarif.
      mWD_IDTarif.setValeur(vWD_sNouvelIDTarif);
      // Unsaved header: false after storing the tariff; a non-sale domain below gives false too.
      if (mWD_IDENTETE.opInfEgal(0))
        // Doc pas encore créé
        {
        return new WDBooleen(false);
      }
      // Et toutes les lignes articles
      boolean tabVide = mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE).opInf(0);
      if (!(mWD_Domaine.opEgal("VTE")) | tabVide)
        {
        return new WDBooleen(false);
      }
      vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      vWD_maparcours = null;
      try
      {
        vWD_maparcours = WDParcoursFactory.pourTout(mWD_TabLigne,vWD_maligne,null,null,null,0,2);
        while (vWD_maparcours.testParcours())
          {
          // Component lines and lines without an article are skipped; their master lines update
          // components further down.
          boolean articleRenseigne = vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opSup(0);
          if (!(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(0)) | !(articleRenseigne))
            {
            continue;
          }
          WDObjet vWD_OnRecalcul = new WDBooleen();
          vWD_OnRecalcul.setValeur(true);
          // A line whose own tariff forces its price (forcerprixtarif 1) keeps that price.
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne.opSup(0))
            {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"),WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne);
            if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(1))
              {
              vWD_OnRecalcul.setValeur(false);
            }
          }
          if (!(vWD_OnRecalcul.getBoolean()))
            {
            continue;
          }
          // L'article existe ?
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
          // Lines whose article no longer exists are left unchanged.
          if (!(WDAPIHF.hTrouve().getBoolean()))
            // Il n'existe pas
            {
            continue;
          }
          // The previous TTC decides later whether the new price costs the customer more.
          WDObjet vWD_pMontantTTC = new WDMonetaire();
          vWD_pMontantTTC.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC);
          vWD_pYaRemise.setValeur(false);
          // A gross and net HT that differ mark the line as discounted before repricing.
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT))
            {
            // Y'a une remise
            vWD_pYaRemise.setValeur(true);
          }
          // Recopier l'écotaxe de l'article sur la ligne
          vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MntEcotaxeTTC_U.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc"));
          // Sauver les prix actuels pour les remettre si le nouveau tarif n'a pas de prix
          WDObjet vWD_pSavePrixBrutHT = new WDMonetaire();
          // The four prices are saved so a tariff with no price for this article does not zero
          // them.
          vWD_pSavePrixBrutHT.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT);
          WDObjet vWD_pSavePrixNetHT = new WDMonetaire();
          vWD_pSavePrixNetHT.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT);
          WDObjet vWD_pSavePrixBrutTTC = new WDMonetaire();
          vWD_pSavePrixBrutTTC.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC);
          WDObjet vWD_pSavePrixNetTTC = new WDMonetaire();
          vWD_pSavePrixNetTTC.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC);
          // Repricing is done by the line itself with sMonDoc as its header.
          vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_cherchePrix_EnFonctionDomaine(vWD_sMonDoc);
          // Mode 1 lines are priced HT and mode 2 TTC; a zero gross price in the line's mode
          // restores the saved pair, and a gross/net difference after repricing also counts as a
          // discount.
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(1))
            {
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opEgal(0))
              // Pas de tarif
              {
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(vWD_pSavePrixBrutHT);
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT.setValeur(vWD_pSavePrixNetHT);
            }
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT))
              {
              vWD_pYaRemise.setValeur(true);
            }
          }
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(2))
            {
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0))
              // Pas de tarif
              {
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(vWD_pSavePrixBrutTTC);
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC.setValeur(vWD_pSavePrixNetTTC);
            }
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opDiff(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC))
              {
              vWD_pYaRemise.setValeur(true);
            }
          }
          // Amounts are recomputed with the new prices before the comparison below.
          vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
          // Unless sTVADifferente is 1, the setting "Caisse_QuestionConserverRemise" decides:
          // "OUI" keeps the better deal, "NON" does not, "QUESTION" asks the user.
          if (!(vWD_sTVADifferente.opEgal(1)))
            {
            WDObjet choixRemise = GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Caisse_QuestionConserverRemise"),new WDChaineU("CAISSE"),new WDChaineU("QUESTION"));
            if (choixRemise.opEgal("QUESTION"))
              {
              boolean remiseIdentique = vWD_pGarderMeilleurRemise.opEgal(-1);
              // The question is asked at most once, while still undecided (-1), when the line now
              // costs more and had a discount; the answer then applies to all following lines.
              if (vWD_pMontantTTC.opInf(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & remiseIdentique & vWD_pYaRemise.opEgal(true))
                {
                if (WDAPIDialogue.ouiNon("Gestion des remises\r\n\r\nConserver la remise la plus int\u00e9ressante pour le client ?").getBoolean())
                  {
                  vWD_pGarderMeilleurRemise.setValeur(1);
                }
                else
                  {
                  vWD_pGarderMeilleurRemise.setValeur(0);
                }
              }
            }
            else if (choixRemise.opEgal("OUI"))
              {
              vWD_pGarderMeilleurRemise.setValeur(1);
            }
            else if (choixRemise.opEgal("NON"))
              {
              vWD_pGarderMeilleurRemise.setValeur(0);
            }
          }
          boolean brutTTCNul = vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0);
          boolean garderMeilleure = vWD_pGarderMeilleurRemise.opEgal(1);
          // `&` binds tighter than `|`: reload when more expensive and keep-best and discounted,
          // or whenever the gross TTC is zero. Example: old 8.00, new 10.00, discounted, keep-best
          // 1: the stored line is reloaded and keeps its old price.
          if (vWD_pMontantTTC.opInf(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & garderMeilleure & vWD_pYaRemise.getBoolean() | brutTTCNul)
            {
            // Recharger la ligne telle qu'enregistrée
            vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(vWD_sMonDoc,vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
          }
          else
            {
            // Otherwise the new price is saved, and lines with AvecComposant from 1 to 3 also get
            // their component lines recomputed and saved.
            vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
            vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_sMonDoc);
            // Et rechercher les sous-lignes si besoin
            boolean avecComposant = vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opSup(0);
            if (!(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opInfEgal(3)) | !(avecComposant))
              {
              continue;
            }
            WDObjet vWD_REQ_UP = new WDSourceDonnees("REQ_UP");
            // Component lines are found by IDLigneMaitre in the LIGNE file and updated through
            // sMonDoc's in-memory copies; IDs missing from the table are skipped.
            if (!(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_UP,new WDEntier4(0),new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE)).getBoolean()))
              {
              WDAPIDialogue.erreur("Erreur SQL");
              }
              else
              {
              WDAPIHF.hLitPremier(vWD_REQ_UP);
              WDVarNonAllouee nonAllouee1 = WDVarNonAllouee.ref;
              WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
              while (!(WDAPIHF.hEnDehors().getBoolean()))
                {
                vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_REQ_UP.get("IDLigne")));
                if (!(vWD_sousLigne.isNull()))
                  {
                  vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                  vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_sMonDoc);
                }
                WDAPIHF.hLitSuivant(vWD_REQ_UP);
              }
            }
          }
        }
      }
      finally 
      {
        if (vWD_maparcours!=null)
        {
          vWD_maparcours.finParcours();
        }
      }
      // Recalculer tous le doc
      fWD_calculTotal();
      // Totals and the header record are rebuilt once, after all lines.
      fWD_enregistreENTETE();
      return new WDBooleen(true);
    }
    finally 
    {
      finExecMethodeClasse();
    }
  }
  
  public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif)
  {
    // Defaults: no force, sTVADifferente 0.
    return fWD_changeTarif(vWD_sMonDoc,vWD_sNouvelIDTarif,new WDBooleen(false),new WDEntier4(0));
  }
  
  public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif, WDObjet vWD_sForcer)
  {
    return fWD_changeTarif(vWD_sMonDoc,vWD_sNouvelIDTarif,vWD_sForcer,new WDEntier4(0));
  }
  
  /**
   * Sets the "NiveauSuite" tag of sMonDoc to one above the highest NumNiveau among its lines and
   * saves it; does nothing when the RESTAURATION_BoutonSuite setting is 0, for "FA" types or for
   * unsaved headers.
   */
  public void fWD_incrementerSuite(WDObjet vWD_sMonDoc)
  {
    initExecMethodeClasse("IncrementerSuite");
    try
    {
      vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_pDernierSuiteSurLigne;
      IWDParcours vWD_maparcours;
      WDObjet vWD_maLigne;
      if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("RESTAURATION_BoutonSuite"),new WDChaineU("PLAN_SALLE"),new WDEntier4(0)).opEgal(0))
        {
        return;
      }
      // Any type starting with "FA", such as "FAC", "FAT" or "FAD", is refused.
      if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opSup(0) && WDAPIChaine.gauche(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,2).opEgalSouple("FA"))
        //Suite non autorisée sur FA
        {
        return;
      }
      if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opInfEgal(0))
        {
        return;
      }
      // Starting at -1 means an empty table leaves the level untouched and nothing is saved.
      vWD_pDernierSuiteSurLigne = new WDEntier4();
      vWD_pDernierSuiteSurLigne.setValeur(-1);
      vWD_maLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      vWD_maparcours = null;
      try
      {
        vWD_maparcours = WDParcoursFactory.pourTout(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TabLigne,vWD_maLigne,null,null,null,0,2);
        while (vWD_maparcours.testParcours())
          {
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau.opSup(vWD_pDernierSuiteSurLigne))
            {
            vWD_pDernierSuiteSurLigne.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau);
          }
        }
      }
      finally 
      {
        if (vWD_maparcours!=null)
        {
          vWD_maparcours.finParcours();
        }
      }
      // Example: levels 0, 1 and 1 give NiveauSuite 2; the header is then saved without payment
      // schedule or address rebuild.
      if (vWD_pDernierSuiteSurLigne.opSupEgal(0))
        {
        vWD_pDernierSuiteSurLigne.opInc();
        GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_InfosXML,new WDChaineU("NiveauSuite"),vWD_pDernierSuiteSurLigne);
        // Et enregistrer le doc
        vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE(new WDBooleen(false),new WDBooleen(false),new WDBooleen(false));
      }
    }
    finally 
    {
      finExecMethodeClasse();
    }
  }

	/**
	 * Builds the dossier snapshot tags of a locked "VTE" header of type FAC, FAT, EDT or EDP once,
	 * from the "dossier" record and the seller and representative in "utilisateur"; clears it for
	 * unsaved headers or when its IDEntete tag names another header.
	 */
	public void fWD_miseAJour_EnteteDossierXML() {
		initExecMethodeClasse("MiseAJour_EnteteDossierXML");
		try {
			WDObjet vWD_pAncienID = new WDEntier8();

			if (mWD_IDENTETE.opInfEgal(0)) {
				mWD_EnteteDossierXML.setValeur("");
				return;
			}

			// A snapshot copied from another header carries that header's ID tag; a mismatch
			// clears it so it is rebuilt below.
			vWD_pAncienID.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_EnteteDossierXML, new WDChaineU("IDEntete")));

			// The stored XML belongs to another header: rebuild it
			if (mWD_IDENTETE.opSup(0) & vWD_pAncienID.opSup(0) && !mWD_IDENTETE.opEgal(vWD_pAncienID)) {
				mWD_EnteteDossierXML.setValeur("");
			}

			if (!mWD_Domaine.opEgal("VTE")) {
				return;
			}

			// A switch with only a default acts as a block: break continues after it, return
			// leaves the method; here only FAC, FAT, EDT and EDP continue.
			switch (1) {
			default:
				WDObjet _WDExpSelon0 = mWD_TypeDocument; 
				if (_WDExpSelon0.opEgal("FAC") || _WDExpSelon0.opEgal("FAT") || _WDExpSelon0.opEgal("EDT") || _WDExpSelon0.opEgal("EDP")) {
					break;
				}
				if (true) {
					return;
				}
			} //switch

			// Unlocked headers get no snapshot, and an existing snapshot is never rebuilt, so
			// later dossier changes do not alter a saved document.
			if (mWD_Verrouille.opEgal(false)) {
				return;
			}

			if (!mWD_EnteteDossierXML.opEgal("")) {
				return;
			}

			switch (0) {
			default:
				// The "dossier" buffer is reused when it already holds this code, otherwise the
				// first record with the code is read; when none exists the method returns with the
				// snapshot still empty.
				if (WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codedossier").opEgal(mWD_CodeDossier)) {
					break;
				}

				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier"), WDAPIHF.getRubriqueSansCasseNiAccent("codedossier"), mWD_CodeDossier);

				if (WDAPIHF.hTrouve().getBoolean()) {
					break;
				}
				if (true) {
					return;
				}
			} //switch

			// The header ID tag is written first so the mismatch check above recognises this
			// snapshot on later saves.
			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("IDEntete"), mWD_IDENTETE);

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Intitule"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("intitule"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse1"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse1"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse2"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse2"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Adresse3"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresse3"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("CodePostal"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codepostal"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Ville"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("ville"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Pays"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("pays"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Telecopie"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("telecopie"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("Telephone"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("telephone"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("SiteInternet"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("siteinternet"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("AdresseEMail"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("adresseemail"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NumeroSiret"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("numerosiret"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("CodeNAF"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codenaf"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("TVAIntracommunautaire"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("tvaintracommunautaire"));

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("RegistreCommerce"), WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("registrecommerce"));

			switch (0) {
			default:
				// The user buffer moves to the seller only when it holds another user; a missing
				// seller blanks it and gives an empty name. This moves the shared "utilisateur"
				// buffer that other methods read.
				if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDVendeur)) {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDVendeur);

					if (WDAPIHF.hTrouve().getBoolean()) {
						break;
					}

					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
				}
			} //switch

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomVendeur"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom"));

			// The representative is added only when set, with the same lookup; the "utilisateur"
			// buffer ends on that record.
			if (mWD_IDRepresentant.opSup(0)) {
				switch (0) {
				default:
					if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDRepresentant)) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDRepresentant);

						if (WDAPIHF.hTrouve().getBoolean()) {
							break;
						}

						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
					}
				} //switch

				GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomRepresentant"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom"));
			}
		}
		finally {
			finExecMethodeClasse();
		}

	}

}
