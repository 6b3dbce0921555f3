package com.zalvatec.moneymobile.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCCEntete_Mobile  extends WDClasse
{

	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_CodeDossierNumero = new WDChaineU();
	public WDObjet mWD_CodeDossierStock = new WDChaineU();
	public WDObjet mWD_DocumentBackOffice = new WDBooleen();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	/**
	 * Date and time are stored as strings here, while DateEntete2 holds a real date type; use the
	 * matching type when comparing or sorting by date.
	 */
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_HeureDocument = new WDChaineU();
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
	public WDObjet mWD_TauxEscompte = new WDReel();
	/**
	 * HT, TVA and TTC totals use the monetary type, which avoids the rounding drift of a floating
	 * value; the rates TauxEscompte and TauxDevise use a real.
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
	public WDObjet mWD_DateHeureLivraisonPrevue = new WDDateHeure();
	public WDObjet mWD_IDCreneauHoraire = new WDEntier8();
	public WDObjet mWD_AdresseLivraison = new WDChaineU();
	public WDObjet mWD_AdresseFacture = new WDChaineU();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_TotalHT_HorsCA = new WDMonetaire();
	public WDObjet mWD_TotalTTC_HorsCA = new WDMonetaire();
	public WDObjet mWD_CodeDevise = new WDChaineU();
	public WDObjet mWD_TauxDevise = new WDReel();
	public WDObjet mWD_NumeroTable = new WDChaineU();
	public WDObjet mWD_NbCouverts = new WDEntier8();
	public WDObjet mWD_DocumentFinancier = new WDBooleen();
	public WDObjet mWD_ENChaine1 = new WDChaineU();
	public WDObjet mWD_ENChaine2 = new WDChaineU();
	public WDObjet mWD_ENChaine3 = new WDChaineU();
	public WDObjet mWD_ENDate1 = new WDDate();
	public WDObjet mWD_ENDate2 = new WDDate();
	public WDObjet mWD_ENDate3 = new WDDate();
	public WDObjet mWD_IDTransporteur = new WDEntier8();
	public WDObjet mWD_Ecart_TTC_Fournisseur = new WDMonetaire();
	public WDObjet mWD_NumeroVersionMoney = new WDChaineU();
	public WDObjet mWD_NbLignes = new WDEntier4();
	public WDObjet mWD_OrigineDonnees = new WDEntier4();
	public WDObjet mWD_EnteteDossierXML = new WDChaineU();
	public WDObjet mWD_IDPoste = new WDEntier8();
	public WDObjet mWD_IDCAISSE = new WDEntier8();
	public WDObjet mWD_NumeroJournalier = new WDEntier4();
	public WDObjet mWD_TypeOperation = new WDChaineU();
	public WDObjet mWD_CodeSite = new WDEntier4();
	/**
	 * Holds the header's lines. Each element is created through the allocator below, so every slot
	 * is a GWDCCLigne_Mobile and never a generic object. The table starts with one dimension of
	 * size zero, so a new header has no lines until some are added.
	 */
	public WDObjet mWD_TabLigne = new WDTableauSimple(1, new int[] { 0 }, 0,
			new IWDAllocateur() {
				public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
					return new GWDCCLigne_Mobile();
				}

				public Class getClasseWD() {
					return GWDCCLigne_Mobile.class;
				}

				public int getTypeWL() {
					return 37;
				}

				// Returns false, so elements are created as fixed instances of the line class and
				// not as dynamic ones.
				public boolean isDynamique() {
					return false;
				}

			}) {
		// Reports the table as local to this instance, so each header owns its own line table and
		// no other header shares it.
		@Override
		public boolean isInstanceLocale() {
			return true;
		}
	};

	/**
	 * The members from here down have no matching key of their own in the file's field set. They
	 * hold totals, counts and flags that the object keeps for itself.
	 */
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
	public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
	public WDObjet mWD__CalculTotal_Active = new WDBooleen();
	public WDObjet mWD__Total_KILO = new WDReel();
	public WDObjet mWD__Total_Marge = new WDMonetaire();
	public WDObjet mWD__Total_Achat = new WDMonetaire();
	/**
	 * Tracks the highest display order seen among the lines, so a line that is added next can be
	 * given the following position.
	 */
	public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8();

	/**
	 * Builds a header whose members mirror the "entete" file's current buffer. The order matters:
	 * the file buffer is cleared first and then copied into the members, so fields that come out
	 * of a fresh object are blank record values and not left over from an earlier read.
	 */
	public GWDCCEntete_Mobile() {
		super();
		// Must be paired with finExecConstructeurClasse; the finally block makes sure the pairing
		// still happens when a step inside throws.
		initExecConstructeurClasse();
		try {
			// Switches total calculation on before the members are loaded from the file, so
			// everything the constructor does afterwards runs with it already enabled.
			mWD__CalculTotal_Active.setValeur(true);
			// The file name is looked up without case or accents, so "entete" matches the file
			// whatever its declared spelling.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete")); //$NON-NLS-1$
			fWD_fichierVersClasse();
		} finally {
			finExecConstructeurClasse();
		}
	}



	/**
	 * Resolves a member by name, for generic access to it. Matching is exact and case sensitive
	 * against lowercase keys, so the caller has to pass the name in lowercase: "IDENTETE" finds
	 * nothing here and falls through to the parent class. Any name not listed is also handed to
	 * the parent. When a field is added, renamed or removed, its key has to change here too, or
	 * lookup by name will miss it. The line table answers to "tabligne", and members with a
	 * leading underscore keep it in their keys, as in "_total_kilo".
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

}
