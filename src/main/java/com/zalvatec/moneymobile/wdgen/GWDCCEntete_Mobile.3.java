package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCEntete_Mobile extends WDClasse {

	public WDObjet mWD_Domaine = new WDChaineU();

	// Fills the "entete" record with default values from the user, cash-desk and third-party records
	public void fWD_valeurParDefaut(final WDObjet vWD_sDomaine, final WDObjet vWD_sTypeDocument, final WDObjet vWD_sIDGestionCaisse, final WDObjet vWD_sIDTiers, final WDObjet vWD_sIDTVANom) {
		initExecMethodeClasse("ValeurParDefaut");
		try {
			// Each parameter is processed by its position, 1 to 5. The positions must match the
			// signature order.
			WDObjet vWD_pDomaine=WDParametre.traiterParametre(vWD_sDomaine,1,true,0);
			WDObjet vWD_pTypeDocument=WDParametre.traiterParametre(vWD_sTypeDocument,2,true,0);
			WDObjet vWD_pIDGestionCaisse=WDParametre.traiterParametre(vWD_sIDGestionCaisse,3,true,0);
			WDObjet vWD_pIDTiers=WDParametre.traiterParametre(vWD_sIDTiers,4,true,0);
			WDObjet vWD_pIDTVA=WDParametre.traiterParametre(vWD_sIDTVANom,5,true,0);
			// | Suppression du tableau des lignes
			WDAPITableau.tableauSupprimeTout(mWD_TabLigne);
			// The gestioncaisse buffer read here feeds the dossier codes, IDCaisse, the fallback
			// third party and the forced tariff further down. On a miss it is reset so those reads
			// see blank or zero values instead of whatever record was loaded before.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"),WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"),vWD_pIDGestionCaisse);
			if(! WDAPIHF.hTrouve().getBoolean())
			 {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"));
			}
			// | Utilisateur courant
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"),WDAPIHF.getRubriqueSansCasseNiAccent("IDUtilisateur"),GWDPMoneyMobile.vWD_gIDUtilisateur);
			// Resetting the entete buffer must come before every assignment below. Fields this
			// method never sets then keep their reset defaults rather than values left over from
			// an earlier document.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").setValeur(vWD_pDomaine);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").setValeur(vWD_pTypeDocument);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").setValeur(vWD_pIDTVA);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").setValeur(WDAPIDate.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").setValeur(GWDCPProceduresGlobalesTMP.fWD_fgDateDocument(vWD_pIDGestionCaisse));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("HeureDocument").setValeur(WDAPIDate.heureSys());
			// Only for these document types does the document carry no third party. IDTiers is set
			// to 0 and the tiers buffer is reset, so every later read of tiers yields blank
			// values.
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
				// The reset matters because addresses, tariff, carrier, representative and
				// discount rate are all read from the tiers buffer after this branch.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("DE")) {
				// | Gestion de caisse
				// | IDTiers
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDGestionCaisse").setValeur(0);
				// A DE document gets IDGestionCaisse 0 just above. Because of that it later ends
				// up as DocumentBackOffice true and never gets the cash-desk forced tariff,
				// whatever vWD_pIDGestionCaisse was.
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
				WDObjet vWD_pNb=new WDEntier8();
				vWD_pNb.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOTVENTE_DateEntete2_Nb")));
				// With a count of zero or less, or an unit letter other than J, S, M or A,
				// DateEntete2 stays equal to DateDocument.
				if(vWD_pNb.opSup(0)) {
					WDObjet vWD_pJSMA=GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOTVENTE_DateEntete2_JSMA"));
					if(vWD_pJSMA.opEgal("J")) {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opIncProp(EWDPropriete.PROP_JOUR,vWD_pNb);
					}
					else if(vWD_pJSMA.opEgal("S")) {
						// The S unit is turned into days, so a count of 2 adds 14 days.
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateEntete2").opIncProp(EWDPropriete.PROP_JOUR,vWD_pNb.opMult(7));
					}
					else if(vWD_pJSMA.opEgal("M")) {
						// A month or year shift is followed by a decrement of the day. For
						// example, 2 months from the 15th gives the 15th two months on, then the
						// 14th.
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
				// In the other-types branch, the dossier codes and IDCaisse follow the cash desk
				// when one is given. Otherwise they fall back to the user's defaults, and IDCaisse
				// becomes 0.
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
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTiers"),vWD_pIDTiers);
				}
				else {
					// With no third party passed in, the cash desk's IDTiers is used. When the
					// cash desk was not found its buffer was reset, so this search uses a zero or
					// blank key.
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
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").setValeur(1);
				}
			}
			// This default is applied after the branches above, so it only fills an IDTVANom that
			// is still 0. The configured value falls back to 1 when the variable is absent.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("FAD") | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("DE")) {
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").opEgal(0)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTVANom").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDTVANomDepotVente"),new WDChaineU("DEPOTVENTE"),new WDEntier4(1)));
				}
			}
			// | Type d'opEration
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeOperation").setValeur("");
			// This test reads the class member mWD_Domaine, not the vWD_pDomaine parameter written
			// into the entete record.
			if(mWD_Domaine.opEgal("VTE")) {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeOperation").setValeur("VENTE");
			}
			// The billing address is resolved through the adresse file. A missing record resets
			// the buffer, so IDAdresseFacture becomes blank or zero.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDAdresse"),WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseFacture"));
			if(! WDAPIHF.hTrouve().getBoolean())
			 {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseFacture").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("IDAdresse"));
			// After this read, the adresse buffer holds the delivery record or a reset buffer.
			// Step 164 relies on that state.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDAdresse"),WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseLivraison"));
			if(! WDAPIHF.hTrouve().getBoolean())
			 {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("IDAdresse"));
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison").opInfEgal(0))
			 {
				// With no delivery address, the billing one is reused. The two ids then match, and
				// no AdresseLivraison text is built.
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseFacture"));
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseFacture").opDiff(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDAdresseLivraison")))
			 {
				// The record is read again only when the buffer does not already hold the third
				// party's delivery address.
				if(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("IDAdresse").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseLivraison")))
				 {
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDAdresse"),WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDAdresseLivraison"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("AdresseLivraison").setValeur(GWDCPProc_ALLMoney.fWD_fgConstruitAdresseXML(GWDCPProc_ALLMoney.fWD_fgConstruitAdresse(new WDChaineU("COURT")),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Adresse1"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Adresse2"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Adresse3"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("CodePostal"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Ville"),WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("Pays"),new WDChaineU("")));
			}
			// The number is drawn from CodeDossierNumero, Domaine and TypeDocument. It must
			// therefore come after every branch that sets the dossier codes.
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("NumeroDocument").setValeur(GWDCPProc_ALLMoney.fWD_fgProchain_GestionNumero(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("CodeDossierNumero"),WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine"),WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument"),new WDBooleen(false)));
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opEgal("VTE")) {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevementPOSTE"),new WDChaineU("CAISSE"),new WDChaineU("0")));
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"),new WDChaineU("CAISSE"),new WDChaineU("0")).opEgal(1) | GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"),new WDChaineU("CAISSE"),new WDChaineU("0")).opEgal(2)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement_CDE"),new WDChaineU("CAISSE"),new WDChaineU("0")));
				}
				// Only 1 and 2 are accepted. Any other value falls through to the VENTE setting,
				// whose default is -1.
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opSup(2)) {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("VTE_TypeLivraisonEnlevement"),new WDChaineU("VENTE"),new WDEntier4(-1)));
				}
				// au cas ou tout capote!
				if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opInf(1) | WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").opSup(2)) {
					// This is the last fallback, so a sale always leaves with
					// TypeLivraisonEnlevement equal to 1 or 2.
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeLivraisonEnlevement").setValeur(1);
				}
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateHeureLivraisonPrevue").setValeur(WDAPIDate.dateHeureSys());
				WDObjet vWD_pHeureDelai=new WDHeure();
				// The configured delay is read as a time. The default "0000" adds nothing; a value
				// of 01:30 moves the planned delivery 1 hour 30 minutes past now.
				vWD_pHeureDelai.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("CAISSE_DELAI_ATTENTE1"),new WDChaineU("COMPTEUR"),new WDChaineU("0000")));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateHeureLivraisonPrevue").opIncProp(EWDPropriete.PROP_HEURE,vWD_pHeureDelai.getProp(EWDPropriete.PROP_HEURE));
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateHeureLivraisonPrevue").opIncProp(EWDPropriete.PROP_MINUTE,vWD_pHeureDelai.getProp(EWDPropriete.PROP_MINUTE));
			} // if : Vente
			// si c'est une vente : le tarif appliqué du tiers
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opEgal("VTE")) {
				// Tariff precedence runs in this order: tiers (or IDTarifDepot for FAD and DE
				// documents), then the cash desk's Forcer_IDTarif, then the hourly tariff. Each
				// later step overwrites the earlier one, so their order decides the final IDTarif.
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
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("caisse"),WDAPIHF.getRubriqueSansCasseNiAccent("IDCaisse"),WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("IDCaisse"));
				// Both operands of & are evaluated. Forcer_IDTarif is read from the caisse buffer
				// even when the search found nothing.
				if(WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("Forcer_IDTarif").opSup(0))
				 {
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("Forcer_IDTarif"));
				}
			}
			// client comptoir : tarif horaire
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTiers").opEgal(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDClientComptoir")))) {
				// For the counter customer, every tarif_horaire row is scanned. Each matching row
				// overwrites IDTarif, so the last match in IDTarif_Horaire order wins.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTarif_Horaire"));
				while (! WDAPIHF.hEnDehors().getBoolean()) {
					// Both date bounds are inclusive.
					if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("DateDebut")) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument").opInfEgal(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("DateFin"))) {
						// ___ SELECTEUR_TOUSLESMOIS
						WDObjet vWD_pOK=new WDBooleen();
						vWD_pOK.setValeur(false);
						// The month filter passes when the all-months flag is 1, or when the flag
						// named after the document's month in letters is 1.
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
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("S\u00e9lecteur_TouslesJours12"))).opEgal(1))
							 {
								vWD_pOK.setValeur(true);
							}
							// A day flag of 2 means only the named weekdays are used. The
							// document's weekday in letters must then be flagged 1.
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("S\u00e9lecteur_TouslesJours12"))).opEgal(2) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),WDAPIDate.dateVersJourEnLettre(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument")))).opEgal(1))
							 {
								vWD_pOK.setValeur(true);
							}
							// The day-of-month selector reads the last two characters of the date.
							// For example, a date ending in "07" gives val 7, which is looked up
							// as a tag.
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("S\u00e9lecteur_TouslesJours3"))).opEgal(1) && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),WDAPIChaine.val(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DateDocument"),2)))).opEgal(1))
							 {
								vWD_pOK.setValeur(true);
							}
							// | partie suivante si cela est encore vrai
							if(vWD_pOK.opEgal(true)) {
								// |___ HEUREDEBUT ET HEUREFIN
								WDObjet vWD_pHeureDebut=new WDHeure();
								vWD_pHeureDebut.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("HeureDebut")));
								WDObjet vWD_pHeureFin=new WDHeure();
								vWD_pHeureFin.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("InfosXML"),new WDChaineU("HeureFin")));
								// The time window is inclusive at both ends and is compared
								// against HeureDocument as set at the start.
								if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("HeureDocument").opSupEgal(vWD_pHeureDebut) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("HeureDocument").opInfEgal(vWD_pHeureFin))
								 {
									WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTarif").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire").getRubriqueSansCasseNiAccent("Forcer_IDTarif"));
								}
							}
						}
					} // | fin de si tarif correspond à la date
					// Advancing here, outside the date test, is what moves the scan along. Without
					// it the loop would never end.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif_horaire"),WDAPIHF.getRubriqueSansCasseNiAccent("IDTarif_Horaire"));
				} // | fin du while
			} // | fin si client comptoir
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDTransporteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDTransporteur"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDRepresentant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("IDRepresentant"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDVendeur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TauxEscompte").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("TauxEscompte"));
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalHT").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalTVA").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalTTC").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalHT_HorsCA").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TotalTTC_HorsCA").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDUSERCreateur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("EnteteTransformee").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Regle").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Verrouille").setValeur(false);
			// The status variable name is built from the domain and type. For example, VTE and CO
			// give STATUT_DEFAUT_VTECO, with a default of "0".
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("STATUT_DEFAUT_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument")),new WDChaineU("STATUT"),new WDChaineU("0")));
			// | * Ecran de la Cuisine, par dEfaut ce sont les commandes qui arrivent donc "A preparer"
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opEgal("VTE") & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").opEgal("CO") && GWDCPProc_ALLMoney.fWD_gModule(new WDChaineU("MODULE_23")).getBoolean()) {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_APreparer"),new WDChaineU("ECRANCUISINE"),new WDEntier4(0)));
			}
			// The query is a fallback used only while no status is set, and never for the STK
			// domain.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").opEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").opDiff("STK")) {
				// par dEfaut, le statut du domaine et du type de document s'il est unique
				WDObjet vWD_REQ_STATUT=new WDSourceDonnees("REQ_STATUT");
				WDObjet vWD_pRequete=new WDChaineU();
				// %1 and %2 are filled with Domaine and TypeDocument by chaineConstruit below.
				vWD_pRequete.setValeur("SELECT\r\nStatutDocument.IDStatutDocument\r\nFROM\t\r\nStatutDocument\r\nWHERE\r\nStatutDocument.Domaine='%1'\r\nAND StatutDocument.TypeDocument='%2'");
				// quotes doubled so the values stay inside the SQL literals
				vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,new String[]{WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("Domaine").getString().replace("'", "''"),WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("TypeDocument").getString().replace("'", "''")}));
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_STATUT,new WDEntier4(0),vWD_pRequete);
				WDAPIHF.hLitPremier(vWD_REQ_STATUT);
				if(! WDAPIHF.hEnDehors().getBoolean())
				 {
					// The first status is taken, but it is kept only if it is the sole row. A
					// second row resets IDStatutDocument to 0.
					WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(vWD_REQ_STATUT.get("IDStatutDocument"));
					// | plusieurs statuts : pas de statut par dEfaut
					WDAPIHF.hLitSuivant(vWD_REQ_STATUT);
					if(! WDAPIHF.hEnDehors().getBoolean())
					 {
						WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDStatutDocument").setValeur(0);
					}
				}
			}
			// A document tied to a cash desk is not back-office. DE documents always count as
			// back-office because their IDGestionCaisse was set to 0.
			if(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("IDGestionCaisse").opSup(0)) {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DocumentBackOffice").setValeur(false);
			}
			else {
				WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("DocumentBackOffice").setValeur(true);
			}
			WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("NbCouverts").setValeur(1);
			// This copies the filled entete buffer into the class members. It must stay the last
			// step, or later assignments would not reach the object.
			fWD_fichierVersClasse();
		}
		finally {
			// This is paired with initExecMethodeClasse and runs even when a read or query throws.
			finExecMethodeClasse();
		}
	}
}
