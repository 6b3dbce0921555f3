package com.zalvatec.moneymobile.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

// Document header fields and the method that refreshes the company header XML from the dossier,
// seller and representative records.
class GWDCCEntete_Mobile extends WDClasse  {

	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_CodeDossier = new WDChaineU();
	public WDObjet mWD_TypeDocument = new WDChaineU();
	public WDObjet mWD_IDRepresentant = new WDEntier8();
	public WDObjet mWD_IDVendeur = new WDEntier8();
	public WDObjet mWD_Verrouille = new WDBooleen();
	public WDObjet mWD_EnteteDossierXML = new WDChaineU();

	/**
	 * Fills the XML with the dossier, seller and representative details for locked sales documents
	 * of the listed types. It empties the XML when the header ID is not positive or the XML was
	 * built for another header.
	 */
	public void fWD_miseAJour_EnteteDossierXML() {
		initExecMethodeClasse("MiseAJour_EnteteDossierXML");
		try {
			WDObjet vWD_pAncienID = new WDEntier8();

			// A header without a positive ID has no snapshot: clear the XML and stop.
			if (mWD_IDENTETE.opInfEgal(0)) {
				mWD_EnteteDossierXML.setValeur("");
				return;
			}

			// Reads the header ID saved in the current XML; it is compared with the header ID
			// below.
			vWD_pAncienID.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_EnteteDossierXML, new WDChaineU("IDEntete")));

			// The stored XML belongs to another header: rebuild it
			if (mWD_IDENTETE.opSup(0) & vWD_pAncienID.opSup(0) && !mWD_IDENTETE.opEgal(vWD_pAncienID)) {
				mWD_EnteteDossierXML.setValeur("");
			}

			if (!mWD_Domaine.opEgal("VTE")) {
				return;
			}

			// Breakable block: only the listed document types go on to build the header; any other
			// type returns with the XML unchanged.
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

			// Only locked headers get a snapshot, so the company details are frozen once the
			// document is locked.
			if (mWD_Verrouille.opEgal(false)) {
				return;
			}

			// Non-empty XML here belongs to this header and is kept as is, so later changes to the
			// dossier or users are not copied in.
			if (!mWD_EnteteDossierXML.opEgal("")) {
				return;
			}

			// The switch acts as a breakable block: keep the dossier record already in the buffer
			// if its code matches, else search for it; if none is found, return and leave the XML
			// empty.
			switch (0) {
			default:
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

			// IDEntete is written first; on the next call it is read back to tell whether the
			// stored XML belongs to this header.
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
				// Reuses the current user record when it already holds the seller; otherwise it
				// searches, and on a miss hRaz clears the buffer so the tag gets an empty name
				// instead of another user's.
				if (WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idutilisateur").opDiff(mWD_IDVendeur)) {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), mWD_IDVendeur);

					if (WDAPIHF.hTrouve().getBoolean()) {
						break;
					}

					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
				}
			} //switch

			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_EnteteDossierXML, new WDChaineU("NomVendeur"), WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom"));

			// The representative lookup reuses the same user buffer, so it must run after
			// NomVendeur has been written; a zero or negative ID adds no NomRepresentant tag.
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
