package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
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

// Header record of a document: maps the header fields to the header file and builds a default header.
class GWDCCEntete_Mobile extends WDClasse
{
	/**
	 * Numeric identifiers are 8-byte integers, while NbLignes, OrigineDonnees, NumeroJournalier
	 * and CodeSite are 4-byte. Fields must keep types the header file fields can accept.
	 */
	public WDObjet mWD_IDENTETE=new WDEntier8();
	public WDObjet mWD_Domaine=new WDChaineU();
	public WDObjet mWD_CodeDossier=new WDChaineU();
	public WDObjet mWD_CodeDossierNumero=new WDChaineU();
	public WDObjet mWD_CodeDossierStock=new WDChaineU();
	public WDObjet mWD_DocumentBackOffice=new WDBooleen();
	public WDObjet mWD_NumeroDocument=new WDChaineU();
	/**
	 * DateDocument and HeureDocument are held as strings, while DateEntete2 is a real date. Code
	 * that compares or sorts by document date must convert the strings first.
	 */
	public WDObjet mWD_DateDocument=new WDChaineU();
	public WDObjet mWD_HeureDocument=new WDChaineU();
	public WDObjet mWD_DateEntete2=new WDDate();
	public WDObjet mWD_TypeDocument=new WDChaineU();
	public WDObjet mWD_IDTIERS=new WDEntier8();
	public WDObjet mWD_IDAdresseLivraison=new WDEntier8();
	public WDObjet mWD_IDAdresseFacture=new WDEntier8();
	public WDObjet mWD_ReferencePiece=new WDChaineU();
	public WDObjet mWD_IDTarif=new WDEntier8();
	public WDObjet mWD_IDTVANom=new WDEntier8();
	public WDObjet mWD_IDRepresentant=new WDEntier8();
	public WDObjet mWD_IDVendeur=new WDEntier8();
	public WDObjet mWD_IDModeReglement=new WDEntier8();
	public WDObjet mWD_IDConditionPaiement=new WDEntier8();
	public WDObjet mWD_TauxEscompte=new WDReel();
	public WDObjet mWD_TotalHT=new WDMonetaire();
	public WDObjet mWD_TotalTVA=new WDMonetaire();
	public WDObjet mWD_TotalTTC=new WDMonetaire();
	public WDObjet mWD_IDUserCreateur=new WDEntier8();
	public WDObjet mWD_EnteteTransformee=new WDBooleen();
	public WDObjet mWD_IDBloquePar=new WDEntier8();
	public WDObjet mWD_IDGestionCaisse=new WDEntier8();
	public WDObjet mWD_Regle=new WDBooleen();
	public WDObjet mWD_MontantPaye=new WDMonetaire();
	public WDObjet mWD_Verrouille=new WDBooleen();
	public WDObjet mWD_FraisFacturation=new WDBooleen();
	public WDObjet mWD_Commentaire=new WDChaineU();
	public WDObjet mWD_IDStatutDocument=new WDEntier8();
	public WDObjet mWD_TypeLivraisonEnlevement=new WDEntier8();
	public WDObjet mWD_DateHeureLivraisonPrevue=new WDDateHeure();
	public WDObjet mWD_IDCreneauHoraire=new WDEntier8();
	public WDObjet mWD_AdresseLivraison=new WDChaineU();
	public WDObjet mWD_AdresseFacture=new WDChaineU();
	public WDObjet mWD_InfosXML=new WDChaineU();
	public WDObjet mWD_TotalHT_HorsCA=new WDMonetaire();
	public WDObjet mWD_TotalTTC_HorsCA=new WDMonetaire();
	public WDObjet mWD_CodeDevise=new WDChaineU();
	public WDObjet mWD_TauxDevise=new WDReel();
	public WDObjet mWD_NumeroTable=new WDChaineU();
	public WDObjet mWD_NbCouverts=new WDEntier8();
	public WDObjet mWD_DocumentFinancier=new WDBooleen();
	public WDObjet mWD_ENChaine1=new WDChaineU();
	public WDObjet mWD_ENChaine2=new WDChaineU();
	public WDObjet mWD_ENChaine3=new WDChaineU();
	public WDObjet mWD_ENDate1=new WDDate();
	public WDObjet mWD_ENDate2=new WDDate();
	public WDObjet mWD_ENDate3=new WDDate();
	public WDObjet mWD_IDTransporteur=new WDEntier8();
	public WDObjet mWD_Ecart_TTC_Fournisseur=new WDMonetaire();
	public WDObjet mWD_NumeroVersionMoney=new WDChaineU();
	public WDObjet mWD_NbLignes=new WDEntier4();
	public WDObjet mWD_OrigineDonnees=new WDEntier4();
	public WDObjet mWD_EnteteDossierXML=new WDChaineU();
	public WDObjet mWD_IDPoste=new WDEntier8();
	public WDObjet mWD_IDCAISSE=new WDEntier8();
	public WDObjet mWD_NumeroJournalier=new WDEntier4();
	public WDObjet mWD_TypeOperation=new WDChaineU();
	public WDObjet mWD_CodeSite=new WDEntier4();


	/**
	 * Copies every member into the field of the same name in the current record of the "entete"
	 * file. It only fills the buffer and writes nothing, so the caller still has to add or modify
	 * the record. A field added to this class must also be added here, or it is never stored.
	 */
	public void fWD_classeVersFichier()
	{
		initExecMethodeClasse("ClasseVersFichier");

		try
		{
			// File and field names are looked up ignoring case and accents, so "identete" matches
			// the field whatever its spelling in the analysis. A name that matches no field stops
			// the copy partway, with earlier fields already set.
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
			// This is the last field copied. finExecMethodeClasse still runs if any setValeur
			// throws, leaving the method context balanced, but the buffer is then only partly
			// filled.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codesite").setValeur(mWD_CodeSite);
		}finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * Fills in the number and the time of a new header, then records it. Returns true once saved,
	 * false when no number could be obtained. The caller must set TypeDocument, CodeDossierNumero
	 * and Domaine first, since they pick the counter.
	 */
	public WDObjet fWD_creationEnteteDefaut()
	{
		initExecMethodeClasse("CreationEnteteDefaut");

		try
		{

			// Only the "FAT" type draws its number from the "ATT" counter; every other type draws
			// from the counter named by its own type. Changing this changes which sequence a new
			// header's number is taken from.
			if(mWD_TypeDocument.opEgal("FAT"))
			{

				// The counter is keyed by CodeDossierNumero and Domaine, not by CodeDossier, so
				// documents of different dossiers share a sequence whenever they share those two
				// codes. The final true is passed in both branches.
				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, new WDChaineU("ATT"), new WDBooleen(true)));
			}
			else
			{

				mWD_NumeroDocument.setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(mWD_CodeDossierNumero, mWD_Domaine, mWD_TypeDocument, new WDBooleen(true)));
			}



			// The time is stamped before the number check, so HeureDocument is overwritten even
			// when the method returns false. DateDocument is never set here and keeps whatever the
			// caller put in it.
			mWD_HeureDocument.setValeur(WDAPIDate.heureSys());


			// The test runs after a number has already been requested, so a counter that does
			// exist may have been advanced even when nothing is saved here. An empty result is
			// taken to mean no numbering is set up for this type, and the header is then never
			// recorded.
			if(mWD_NumeroDocument.opEgalSouple(""))
			{
				// The message is shown before returning, so a caller that also reports the false
				// result shows the user a second message.
				WDAPIDialogue.info("Numéro de document non paramétré");
				// The result is a WDBooleen wrapped as WDObjet rather than a Java boolean. Callers
				// must test its value, not compare the reference.
				return new WDBooleen(false);
			}
			else
			{

				// Saving happens only once a non-empty number is in place, so a header is never
				// recorded with an empty NumeroDocument by this method.
				fWD_enregistreENTETE();
				return new WDBooleen(true);
			}
		}finally
		{
			finExecMethodeClasse();
		}
	}




}
