package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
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
 * Document header record, mirroring the "entete" file.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	////////////////////////////////////////////////////////////////////////////
    // PROPRIETES
    ////////////////////////////////////////////////////////////////////////////
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_CodeDossierNumero = new WDChaineU();
	public WDObjet mWD_CodeDossierStock = new WDChaineU();
	public WDObjet mWD_DocumentBackOffice = new WDBooleen();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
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
	public WDObjet mWD__Total_KILO = new WDReel();
	public WDObjet mWD__Total_Marge = new WDMonetaire();
	public WDObjet mWD__Total_Achat = new WDMonetaire();
	////////////////////////////////////////////////////////////////////////////
    // METHODES
    ////////////////////////////////////////////////////////////////////////////
	// Copies the current "entete" record into the members and resets the computed totals.
	public void fWD_fichierVersClasse()
	{
		// Must be paired with finExecMethodeClasse in the finally block, so the method context
		// opened here is closed even when a field read throws part way through.
		initExecMethodeClasse("FichierVersClasse");
		
		try
		{
			// Each field is fetched by name through the case- and accent-insensitive lookup, so
			// "identete" matches the IDENTETE column regardless of how the file spells it;
			// renaming a column in the file requires changing the matching string here.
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
			
			// The document date and time are copied into string members rather than date types, so
			// whatever text format the file stores is kept as is; DateEntete2 below is the one
			// copied into a WDDate.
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
			
			// The ID fields are copied as raw 8-byte keys; nothing here loads or checks the
			// records they point to.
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
			
			// Rates are stored as WDReel while amounts use WDMonetaire; keep that split when
			// adding fields so monetary totals are not held as floating point.
			mWD_TauxEscompte.setValeur(
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("tauxescompte")
			);
			
			// The stored HT, TVA and TTC totals are taken from the file as they are; nothing here
			// checks that TTC equals HT plus TVA.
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
			
			// The three generic string fields and the three generic date fields are copied in
			// order 1 to 3; keep the member and column suffixes matched when editing.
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
			
			// NbLignes, OrigineDonnees, NumeroJournalier and CodeSite are held as 4-byte integers,
			// unlike the 8-byte identifiers, so a larger stored value would not fit these members.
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
			
			// The three underscore-prefixed totals are not read from the file; they are zeroed so
			// that totals left over from a previously loaded record never survive into this one
			// and must be filled in afterwards by whatever computes them.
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
			// Runs on every exit path; if a read fails midway, the members assigned so far keep
			// the new record's values while the rest still hold the previous record's, so callers
			// should not treat the object as consistent after an exception.
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Four-argument overload that forwards to the five-argument version with an integer 0 as the
	 * last argument, so callers that omit it always get that default.
	 */
	public void fWD_valeurParDefaut(WDObjet vWD_sDomaine, WDObjet vWD_sTypeDocument, WDObjet vWD_sIDGestionCaisse, WDObjet vWD_sIDTiers)
	{
		// The extra argument is a fresh WDEntier4 on each call, so the callee can modify it
		// without affecting later calls.
		fWD_valeurParDefaut(vWD_sDomaine, vWD_sTypeDocument, vWD_sIDGestionCaisse, vWD_sIDTiers, new WDEntier4(0));
	}
}
