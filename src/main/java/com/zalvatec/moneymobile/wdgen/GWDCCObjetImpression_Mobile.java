/*
 * Builds preparation tickets for one sales document, one per printer name record, and queues each
 * ticket as a print order. fWD_impressionCuisine first loads the header and its related records,
 * then works out a print index from the mode string. For each printer it fills a string array with
 * tab-separated rows: the header block, a delivery, takeaway or table block, a title, the document
 * lines routed to that printer and any cancelled lines. Along the way it keeps a per-line print
 * history as tags in ImpressionPreparation and writes matching rows to ImpressionCuisineEcran
 * through fWD_insereLigneNiveau and fWD_ajouteEnregistrement_ImpressionCuisineEcran.
 * fWD_imprime_TAB_IMP then turns the array into an ordreimpression record. The methods share HFSQL
 * file buffers, so which record an earlier read left in a buffer decides what later steps see.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Declares no fields. Each call keeps its state in locals and hands it to the other methods as
 * arguments. Records move between steps through the shared HFSQL file buffers, so a step that
 * reads a buffer depends on which record an earlier read left there.
 */
class GWDCCObjetImpression_Mobile extends WDClasse
{
	/**
	 * Hands name lookup of members straight to WDClasse, because the class declares no members to
	 * resolve itself.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return super.getMembreByName(sNomMembre);
	}

	/**
	 * Passes index lookup to the base class with the index unchanged, so the class adds no offset
	 * of its own.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		nIndice += 0;
		return super.getMembreByIndex(nIndice, membre);
	}

	/**
	 * Property lookup by name goes to the base class as is.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	/**
	 * Property lookup by index goes to the base class with the index unchanged.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		nIndice += 0;
		return super.getProprieteByIndex(nIndice);
	}

	/**
	 * Wraps construction in the framework's init and fin calls. Nothing is set up between them
	 * because the class keeps no state.
	 */
	public GWDCCObjetImpression_Mobile()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Left empty because there are no fields or resources to release.
	 */
	@Override
	protected void destructeur()
	{
	}

	/**
	 * The parameters are: a loaded header instance or null; a header ID, used only when that
	 * instance is null; the print mode; a mode string checked against ECRAN, IMPRIMANTE and
	 * ECRAN+IMPRIMANTE before printing; and a flag that cuts a RECLAME ticket down to its level
	 * heading. The mode is TOUT, ENVOYER, RECLAME, ECRAN or a number naming an earlier print
	 * index. It may end with a comma and a level, as in RECLAME,2.
	 */
	public void fWD_impressionCuisine( WDObjet vWD_sMonDoc, WDObjet vWD_sIDEntete, WDObjet vWD_sModeImpression, WDObjet vWD_sParamXML, WDObjet vWD_sReclameNiveauAvecDetail)
	{
		// Paired with finExecMethodeClasse in the finally block. That way the early returns for a
		// closed window, a missing ID or a failed load still close the method bracket.
		initExecMethodeClasse("ImpressionCuisine");
		try {
			// Declared together here. The locals set inside the printer loop (sub-mode, port,
			// header record ID, quantity text, sub-line fingerprint) are created again for each
			// printer. The index, timestamp and flags live for the whole call.
			WDObjet vWD_MonDocument = null;
			WDObjet vWD_pMonDoc = null;
			WDObjet vWD_maLigne = null;
			// Holds the menu level given after the comma in the mode; RECLAME compares it with
			// each line's NumNiveau.
			WDObjet vWD_NiveauReclame = new WDEntier8();
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_REQ_MAX = null;
			WDObjet vWD_pDateHeureEdition = new WDDateHeure();
			// The print index of this run: MAX+1 for sends, the given number for reprints, 0 for
			// RECLAME. It is stored as IndicePreparation and is the suffix of every history tag
			// written in this call.
			WDObjet vWD_pIndiceAImprimer = new WDEntier8();
			WDObjet vWD_TAB_IMP = null;
			WDObjet vWD_pTAB_NiveauEditee = null;
			WDObjet vWD_REQ_ENT = null;
			WDObjet vWD_IngredientEnGras = new WDBooleen();
			WDObjet vWD_REQ_DEL = null;
			WDObjet vWD_ii = null;
			// True while the current line counts as printed. After the sub-mode check it stays
			// true only in ENVOYER, where it triggers the history write.
			WDObjet vWD_pOnAAjoutelaLigne = new WDBooleen();
			WDObjet vWD_pDesig = new WDChaineU();
			WDObjet vWD_iIndiceHisto = new WDEntier8();
			WDObjet vWD_pBalise = new WDChaineU();
			WDObjet vWD_pAncienneQte = new WDReel();
			// Set once any line or cancellation is routed to the current printer. It is reset for
			// each printer, and a print order is queued only when it is true.
			WDObjet vWD_pOnImprime = new WDBooleen();
			// The array position of the first title row, such as PREPARATION. It is used to cut
			// the ticket back to its title when the ticket becomes a cancellation notice.
			WDObjet vWD_pIndiceTK = new WDEntier8();
			WDObjet vWD_j = null;
			WDObjet vWD_maSousLigne = null;
			WDObjet vWD_IDRacineLigne = null;
			WDObjet vWD_pTypeLES = null;
			WDObjet vWD_pAdresseEstEditee = null;
			WDObjet vWD_SousModeImpression = null;
			WDObjet vWD_NumPort = null;
			WDObjet vWD_pIDImpressionPreparationEntete = null;
			WDObjet vWD_pQteAImprimer = null;
			WDObjet vWD_SumIDLigneComposant = null;
			WDObjet vWD_pDerniereDesignation = null;
			WDObjet vWD_pCuisson = null;

			// Runs the first argument through the framework's class-parameter handling for
			// GWDCCEntete_Mobile before it is tested for null below.
			vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);

			// A document window state of 0 (not open) shows an error and nothing is printed for any
			// printer.
			if (WDAPIFenetre.fenEtat(GWDPMoneyMobile.ms_Project.mWD_Document).opEgal(0))
			{
				WDAPIDialogue.erreur("La fenêtre document n'est pas ouverte");
				return;
			}

			// A dynamic reference that ends up pointing at either the caller's instance or
			// pMonDoc; every later read of a header field goes through it.
			vWD_MonDocument = new WDInstanceDynamique(GWDCCEntete_Mobile.class);
			vWD_pMonDoc = new WDInstance(new GWDCCEntete_Mobile());
			// Collects the ticket, one element per printed row, each made of text, a tab and
			// format tags, sometimes with a third tab-separated value. It is emptied again for
			// each printer.
			vWD_TAB_IMP = new WDTableauSimple(1, new int[] {0}, 0, 16);

			// With no instance given, the header is loaded by ID. An ID of zero or less returns
			// silently, while a failed load shows an error before returning.
			if (vWD_sMonDoc.isNull())
			{
				if (vWD_sIDEntete.opInfEgal(0))
					return;

				if (!vWD_pMonDoc.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).fWD_chargeDocument(vWD_sIDEntete).getBoolean()) {
					WDAPIDialogue.erreur("Impossible de charger le document");
					return;
				}

				// The locally created instance is used only here. When the caller passes an
				// instance, any later change made through MonDocument lands on the caller's
				// object.
				vWD_MonDocument.setValeur(vWD_pMonDoc);
			}
			else
			{
				vWD_MonDocument.setValeur(vWD_sMonDoc);
			}

			// Splits an optional level off the mode: "RECLAME,3" gives level 3, and the mode
			// becomes "RECLAME". The mode is rewritten only when the level is above zero, so a
			// mode without a comma stays whole.
			vWD_NiveauReclame.setValeur(WDAPIChaine.extraitChaine(vWD_sModeImpression, 2, new WDChaineU(",")));

			if (vWD_NiveauReclame.opSup(0))
			{
				vWD_sModeImpression.setValeur(WDAPIChaine.extraitChaine(vWD_sModeImpression, 1, new WDChaineU(",")));
			}

			// Puts the first record with the document's stock folder code in the dossier buffer.
			// On a miss, hRaz blanks the buffer so later reads do not see a record left from an
			// earlier search.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier"), WDAPIHF.getRubriqueSansCasseNiAccent("codedossier"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_CodeDossierStock);
			if (!WDAPIHF.hTrouve().getBoolean())
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier"));

			// Reads the header record into the entete buffer. The cash-session, customer and
			// address lookups below take their keys from this buffer, not from MonDocument.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE);

			// Follows entete to gestioncaisse and then to caisse. Each buffer is blanked when its
			// record is missing, so fields read from it come out empty.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse"));
			if (!WDAPIHF.hTrouve().getBoolean())
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"));
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("caisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idcaisse"), WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));
			if (!WDAPIHF.hTrouve().getBoolean())
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("caisse"));

			// The customer record is found through the header's idtiers; a miss blanks tiers.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"));
			if (!WDAPIHF.hTrouve().getBoolean())
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));

			// A positive delivery address ID selects that address, otherwise the billing address
			// is used. The delivery block further down may read adresse again from the document's
			// own delivery ID.
			if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison").opSup(0)) {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadresselivraison"));
				if (!WDAPIHF.hTrouve().getBoolean())
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			} else {
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture"));
				if (!WDAPIHF.hTrouve().getBoolean())
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
			}

			vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).fWD_classeVersFichier();

			vWD_maLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
			// Taken once before the printer loop, so every printer's ticket and every DateHeure_n
			// history tag written in this call carry the same timestamp.
			vWD_pDateHeureEdition.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			vWD_pIndiceAImprimer.setValeur(0);

			// Picks the print index. TOUT and ENVOYER take the highest IndicePreparation stored
			// for the header plus one: a maximum of 2 gives 3, and with no result row the index
			// goes from 0 to 1. RECLAME keeps 0. Any other mode is read as a number, so "2"
			// reprints index 2.
			WDObjet selon0 = vWD_sModeImpression;
			if (selon0.opEgal("TOUT") || selon0.opEgal("ENVOYER"))
			{
				vWD_REQ_MAX = new WDSourceDonnees("REQ_MAX");
				// Concatenates the header ID into the SQL text; the NB column holds the maximum,
				// which val turns into a number.
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_MAX, new WDEntier4(0), new WDChaineU("SELECT MAX(IndicePreparation) as NB FROM ImpressionPreparation WHERE IDEntete=").opPlus(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE));
				WDAPIHF.hLitPremier(vWD_REQ_MAX);
				if (!WDAPIHF.hEnDehors().getBoolean())
					vWD_pIndiceAImprimer.setValeur(WDAPIChaine.val(vWD_REQ_MAX.get("NB")));
				vWD_pIndiceAImprimer.setValeur(vWD_pIndiceAImprimer.opPlus(1));
			}
			else if (selon0.opEgal("RECLAME"))
			{
			}
			else
			{
				vWD_pIndiceAImprimer.setValeur(WDAPIChaine.val(vWD_sModeImpression));
			}

			// Read once for all printers. It decides whether sub-line rows carry the bold tag, and
			// the setting defaults to 0.
			vWD_IngredientEnGras.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_TicketPrepaAvecSans_Gras"), new WDChaineU("FONCT"), new WDChaineU("0")));
			vWD_pOnAAjoutelaLigne.setValeur(false);
			vWD_pIndiceTK.setValeur(0);

			// Tracks the menu levels already headed on the current ticket. fWD_insereLigneNiveau
			// fills it, and it is emptied for each printer so every ticket repeats its own level
			// headings.
			vWD_pTAB_NiveauEditee = new WDTableauSimple(1, new int[] {0}, 0, 9);
			// Makes one pass per printer name record, in idnomimprimante order. Each pass builds
			// at most one ticket and queues it only when something was routed to that printer.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomimprimante"));
			while (!WDAPIHF.hEnDehors().getBoolean())
			{
				// A copy of the mode for this printer only. A printer may switch to ECRAN or TOUT
				// below, and that choice must not carry over to the next printer.
				vWD_SousModeImpression = new WDChaineU();
				vWD_SousModeImpression.setValeur(vWD_sModeImpression);
				vWD_NumPort = new WDEntier4();
				vWD_NumPort.setValeur(0);
				// Scans the posts of this printer. The first post whose NumeroPort is 12 sets 12;
				// otherwise the first post with a port above 0 and other than 11 sets 1.
				// hLitDernier jumps to the last record so the following hLitSuivant ends the scan,
				// which makes the first match win: ports 0, 3, 12 in that order give 1.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomimprimante"), WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomimprimante"));
				while (!WDAPIHF.hEnDehors().getBoolean())
				{
					if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte").getRubriqueSansCasseNiAccent("parametresxml"), new WDChaineU("NumeroPort"))).opEgal(12))
					{
						vWD_NumPort.setValeur(12);
						WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomimprimante"));
					}
					else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte").getRubriqueSansCasseNiAccent("parametresxml"), new WDChaineU("NumeroPort"))).opSup(0) & WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte").getRubriqueSansCasseNiAccent("parametresxml"), new WDChaineU("NumeroPort"))).opDiff(11))
					{
						vWD_NumPort.setValeur(1);
						WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomimprimante"));
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomimprimante"));
				}
				// Lifts the filter so later reads of imprimanteposte see the whole file.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("imprimanteposte"));
				// A printer whose label loosely equals ECRAN builds no ticket and gets no history
				// or screen rows in this call.
				if (!WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("intituleimprimante").opEgalSouple("ECRAN"))
				{
					// Any value other than 12 becomes 1, including 0 when no post matched, so only
					// 12 changes the flow below.
					if (!vWD_NumPort.opEgal(12))
						vWD_NumPort.setValeur(1);
					// Looks up the header-level preparation record (IDLIGNE=0) for this document
					// and printer. An ID above zero means this printer was sent a ticket for the
					// document before. A failed query shows an error, but the pass continues with
					// ID 0.
					vWD_REQ_ENT = new WDSourceDonnees("REQ_ENT");
					vWD_pIDImpressionPreparationEntete = new WDEntier8();
					vWD_pIDImpressionPreparationEntete.setValeur(0);
					if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ENT, new WDEntier4(0), new WDChaineU("SELECT IDImpressionPreparation FROM ImpressionPreparation WHERE IDEntete=").opPlus(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE).opPlus(" AND IDNomImprimante=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")).opPlus(" AND IDLIGNE=0")).getBoolean())
						WDAPIDialogue.erreur("erreur");
					WDAPIHF.hLitPremier(vWD_REQ_ENT);
					if (!WDAPIHF.hEnDehors().getBoolean())
						vWD_pIDImpressionPreparationEntete.setValeur(vWD_REQ_ENT.get("IDImpressionPreparation"));
					// Port 12 turns the pass into ECRAN, which writes screen rows but queues no
					// print order. In ENVOYER, a stored delivery time that differs from the
					// document's switches the pass to TOUT, so the changed order is reprinted in
					// full.
					if (vWD_NumPort.opEgal(12))
					{
						vWD_SousModeImpression.setValeur("ECRAN");
					}
					else if (vWD_SousModeImpression.opEgalSouple("ENVOYER") & vWD_pIDImpressionPreparationEntete.opSup(0))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("idimpressionpreparation"), vWD_pIDImpressionPreparationEntete);
						if (WDAPIHF.hTrouve().getBoolean() && !GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), new WDChaineU("DateHeureLivraisonPrevue")).opEgal(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue))
						{
							vWD_SousModeImpression.setValeur("TOUT");
						}
					}

					// Removes this printer's detail screen rows for the document (EnteteTicket=0)
					// before new ones are added. Header rows are kept, so
					// fWD_ajouteEnregistrement_ImpressionCuisineEcran finds them again instead of
					// adding copies.
					vWD_REQ_DEL = new WDSourceDonnees("REQ_DEL");
					if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DEL, new WDEntier4(0), new WDChaineU("DELETE FROM ImpressionCuisineEcran WHERE IDNomImprimante=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")).opPlus(" AND IDENTETE=").opPlus(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE).opPlus(" AND EnteteTicket=0")).getBoolean())
						WDAPIDialogue.erreur("erreur");
					// Resets the per-printer state: level headings, the printed flag and the
					// ticket array.
					WDAPITableau.tableauSupprimeTout(vWD_pTAB_NiveauEditee);
					vWD_pOnImprime.setValeur(false);
					WDAPITableau.tableauSupprimeTout(vWD_TAB_IMP);

					vWD_ii = new WDEntier4();
					// Adds the leading blank rows set by TICKET_LigneBlancheDebutTicket, default
					// 0; a setting of 2 appends two empty elements. The bound is evaluated once.
					WDObjet borneMax1 = new WDEntier4(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TICKET_LigneBlancheDebutTicket"), new WDChaineU("TICKET"), new WDChaineU("0"))));
					for (vWD_ii.setValeur(1); vWD_ii.opInfEgal(borneMax1); vWD_ii.opInc())
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP);
					}

					// When a table number is set and the room-plan setting is 1, prints the name
					// of the first plan holding that table, followed by a blank row. A missing
					// plan adds nothing.
					if (!vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple("") && WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TICKET_TicketPrepaAffPlanSalle"), new WDChaineU("TICKET"), new WDChaineU("0"))).opEgal(1))
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), WDAPIHF.getRubriqueSansCasseNiAccent("numerotable"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable);
						if (WDAPIHF.hTrouve().getBoolean())
						{
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nomduplan").opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							WDAPITableau.tableauAjoute(vWD_TAB_IMP);
						}
					}

					vWD_pTypeLES = new WDChaineU();
					vWD_pAdresseEstEditee = new WDBooleen();
					vWD_pAdresseEstEditee.setValeur(false);
					// Without a table, the block depends on TypeLivraisonEnlevement: 1 prints the
					// delivery block, 2 the takeaway block, and any other value the printer label.
					// With a table, the on-site block is printed instead.
					if (vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple(""))
					{
						WDObjet selon2 = vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_TypeLivraisonEnlevement;
						if (selon2.opEgal(1))
						{
							// The delivery label appears when the setting, default 1, is 1. An
							// empty TICKET_Texte_ALIVRER falls back to the built-in text.
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_TicketPrepaFaireApparaitreLivEmpPla"), new WDChaineU("TICKET"), new WDChaineU("1"))).opEgal(1))
							{
								vWD_pTypeLES.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TICKET_Texte_ALIVRER"), new WDChaineU("TICKET"), new WDChaineU("")));
								if (vWD_pTypeLES.opEgalSouple(""))
									WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("A LIVRER\t.C.DH.DL.GRAS."));
								else
									WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pTypeLES.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							}

							// Shows the document time in HHhMM form, so 18:05 gives "Pris le
							// 18h05"; the setting defaults to 1.
							if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("PREPA_AfficherLignePrisLe"), new WDChaineU("PREPA"), new WDEntier4(1)).opEgal(1))
							{
								vWD_pDesig.setValeur(new WDChaineU("Pris le ").opPlus(WDAPIDate.heureVersChaine(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_HeureDocument, "HHhMM")));
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pDesig.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							}

							// Delivery always prints the day name and time of the planned
							// delivery, so 19:30 gives "Pour <day name> a 19h30".
							vWD_pDesig.setValeur(new WDChaineU("Pour ").opPlus(WDAPIDate.dateVersJourEnLettre(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue.getProp(EWDPropriete.PROP_PARTIEDATE))).opPlus(" a ").opPlus(WDAPIDate.heureVersChaine(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHhMM")));
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pDesig.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU(""));
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("ADRESSE DE LIVRAISON : \t.G.DH.SOULIGNE."));
							// Reads adresse again using the document's own delivery address ID and
							// blanks it on a miss. The tags that follow overwrite fields in this
							// buffer.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDAdresseLivraison);
							if (!WDAPIHF.hTrouve().getBoolean())
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));

							// Starts telephone1 from numtelephone1. The two phone tags below may
							// overwrite it, and since TelephoneExpediteur is applied last it wins
							// over TelephoneDestinataire, which in turn wins over the stored
							// number.
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("telephone1").setValeur(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("numtelephone1"));

							// A NomPrenom tag in the header's delivery address blanks the contact
							// names and puts the tag into intitule, so the name row shows only
							// that value.
							if (!GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("NomPrenom")).opEgalSouple(""))
							{
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact").setValeur("");
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact").setValeur("");
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("NomPrenom")));
							}

							// An Adresse1 tag replaces both address lines, so an empty Adresse2
							// tag clears the stored second line rather than keeping it.
							if (!GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("Adresse1")).opEgalSouple(""))
							{
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("Adresse1")));
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("Adresse2")));
							}

							// Postcode and city are each replaced on their own, and only when
							// their tag is non-empty.
							if (!GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("CodePostal")).opEgalSouple(""))
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("CodePostal")));

							if (!GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("Ville")).opEgalSouple(""))
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("adresselivraison"), new WDChaineU("Ville")));

							// This tag is read from MonDocument's delivery address member, while
							// the name and address tags above come from the entete buffer.
							if (!GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_AdresseLivraison, new WDChaineU("TelephoneDestinataire")).opEgalSouple(""))
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("telephone1").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_AdresseLivraison, new WDChaineU("TelephoneDestinataire")));

							if (!GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_InfosXML, new WDChaineU("TelephoneExpediteur")).opEgalSouple(""))
								WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("telephone1").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_InfosXML, new WDChaineU("TelephoneExpediteur")));

							// Prints the name row built from intitule, nomcontact and
							// prenomcontact after sansEspace trims it. The address rows below are
							// skipped when empty.
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact"))).opPlus("\t").opPlus(".G.DH.GRAS."));
							if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1").opEgalSouple(""))
							{
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1")).opPlus("\t").opPlus(".G.DH.GRAS."));
							}

							if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2").opEgalSouple(""))
							{
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2")).opPlus("\t").opPlus(".G.DH.GRAS."));
							}

							if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3").opEgalSouple(""))
							{
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3")).opPlus("\t").opPlus(".G.DH.GRAS."));
							}

							// Postcode and city share one row that is printed even when both are
							// empty; the phone row needs a non-empty number.
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"))).opPlus("\t").opPlus(".G.DH.GRAS."));
							if (!WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("telephone1").opEgalSouple(""))
							{
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("Tel : ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("telephone1"))).opPlus("\t").opPlus(".G.DH.GRAS."));
							}

							// Marks the address as printed so the billing-address block after the
							// title is skipped for this ticket.
							vWD_pAdresseEstEditee.setValeur(true);
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU(""));
						}
						else if (selon2.opEgal(2))
						{
							// Takeaway follows the delivery label pattern, with
							// TICKET_Texte_AEMPORTER and a built-in fallback, then a "Pris a" row.
							if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_TicketPrepaFaireApparaitreLivEmpPla"), new WDChaineU("TICKET"), new WDChaineU("1"))).opEgal(1))
							{
								vWD_pTypeLES.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TICKET_Texte_AEMPORTER"), new WDChaineU("TICKET"), new WDChaineU("")));
								if (vWD_pTypeLES.opEgalSouple(""))
									WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("A EMPORTER\t.C.DH.DL.GRAS."));
								else
									WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pTypeLES.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							}

							if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("PREPA_AfficherLignePrisLe"), new WDChaineU("PREPA"), new WDEntier4(1)).opEgal(1))
							{
								vWD_pDesig.setValeur(new WDChaineU("Pris a ").opPlus(WDAPIDate.heureVersChaine(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_HeureDocument, "HHhMM")));
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pDesig.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							}

							// A pickup today shows only the time, with the larger tag, as in "Pour
							// 12h15". Any other day adds the day name, in the same form as
							// delivery.
							if (vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue.getProp(EWDPropriete.PROP_PARTIEDATE).opEgal(WDAPIDate.dateSys()))
							{
								vWD_pDesig.setValeur(new WDChaineU("Pour ").opPlus(WDAPIDate.heureVersChaine(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHhMM")));
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pDesig.opPlus("\t").opPlus(".C.SUPERGROS."));
							}
							else
							{
								vWD_pDesig.setValeur(new WDChaineU("Pour ").opPlus(WDAPIDate.dateVersJourEnLettre(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue.getProp(EWDPropriete.PROP_PARTIEDATE))).opPlus(" a ").opPlus(WDAPIDate.heureVersChaine(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHhMM")));
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pDesig.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							}

							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU(""));
						}
						else
						{
							// Any other type prints the printer label as the title, followed by a
							// blank row.
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("intituleimprimante").opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU(""));
						}
					}
					else
					{
						// On-site tickets get the SUR PLACE label, which TICKET_Texte_SURPLACE can
						// replace, then a blank row.
						if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_TicketPrepaFaireApparaitreLivEmpPla"), new WDChaineU("TICKET"), new WDChaineU("1"))).opEgal(1))
						{
							vWD_pTypeLES.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TICKET_Texte_SURPLACE"), new WDChaineU("TICKET"), new WDChaineU("")));
							if (vWD_pTypeLES.opEgalSouple(""))
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("SUR PLACE\t.C.DH.DL.GRAS."));
							else
								WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pTypeLES.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
						}

						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU(""));
						// Prints the NomClientTable tag from the document's InfosXML when the
						// setting, default 1, is 1 and the tag is non-empty.
						if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("TICKET_TicketPrepaAffNomClientTable"), new WDChaineU("TICKET"), new WDChaineU("1"))).opEgal(1) && !GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_InfosXML, new WDChaineU("NomClientTable")).opEgalSouple(""))
						{
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_InfosXML, new WDChaineU("NomClientTable")).opPlus("\t").opPlus(".C.DH.DL.GRAS."));
						}
					}

					// Adds the table and covers row: table 12 with 4 covers gives "12 / 4c". It
					// follows the type block whenever a table number is set.
					if (!vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple(""))
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable.opPlus(" / ").opPlus(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NbCouverts).opPlus("c").opPlus("\t").opPlus(".C.DH.DL.GRAS."));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU(""));
					}

					// Prepares the header-level preparation record: the buffer is blanked, then
					// loaded when a record exists. Whether the buffer is then new decides between
					// fgAJOUTE and fgMODIFIE, so a printer's first send starts the record and
					// later sends update it.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"));
					if (vWD_pIDImpressionPreparationEntete.opSup(0))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("idimpressionpreparation"), vWD_pIDImpressionPreparationEntete);
						if (!WDAPIHF.hTrouve().getBoolean())
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"));
					}

					WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("identete").setValeur(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE);
					WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("idligne").setValeur(0);
					// Stores the current planned delivery time in the header record. The next
					// ENVOYER compares it to spot a changed time and switch to TOUT.
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), new WDChaineU("DateHeureLivraisonPrevue"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_DateHeureLivraisonPrevue);
					WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("idnomimprimante").setValeur(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"));
					if (WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
					{
						GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOM));
					}
					else
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOM));

					// Builds the title block for each sub-mode. pIndiceTK takes the array size
					// right after the first title row is added, which is that row's position: with
					// five rows before it, the title sits at 6 and pIndiceTK is 6.
					WDObjet selon3 = vWD_SousModeImpression;
					if (selon3.opEgal("TOUT"))
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("PREPARATION\t.C.DH.DL.GRAS."));
						vWD_pIndiceTK.setValeur(vWD_TAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("COMPLETE\t.C.DH.DL.GRAS."));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroDocument.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
						// Adds a CODE39-tagged row with the document number when
						// PREPA_EditerCodeBarresTicketPrepa is 1; the default is 0.
						if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("PREPA_EditerCodeBarresTicketPrepa"), new WDChaineU("PREPA"), new WDEntier4(0)).opEgal(1))
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroDocument.opPlus("\t").opPlus(".C.CODE39."));
					}
					else if (selon3.opEgal("RECLAME"))
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("RECLAME\t.C.DH.DL.GRAS."));
						vWD_pIndiceTK.setValeur(vWD_TAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("NIVEAU\t.C.DH.DL.GRAS."));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroDocument.opPlus("\t").opPlus(".C.DH.DL.GRAS."));
						if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("PREPA_EditerCodeBarresTicketPrepa"), new WDChaineU("PREPA"), new WDEntier4(0)).opEgal(1))
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroDocument.opPlus("\t").opPlus(".C.CODE39."));
					}
					else if (selon3.opEgal("ECRAN"))
					{
					}
					else
					{
						// ENVOYER and numeric reprints land here. The header record ID was read
						// before this pass created the record, so a printer's first send says
						// PREPARATION and later sends say MODIFICATION. The number row shows
						// document and index, as in "<number> / 3".
						if (vWD_pIDImpressionPreparationEntete.opInfEgal(0))
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("PREPARATION\t.C.DH.DL.GRAS."));
						else
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("MODIFICATION\t.C.DH.DL.GRAS."));

						vWD_pIndiceTK.setValeur(vWD_TAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroDocument.opPlus(" / ").opPlus(vWD_pIndiceAImprimer).opPlus("\t").opPlus(".C.DH.DL.GRAS."));
						if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("PREPA_EditerCodeBarresTicketPrepa"), new WDChaineU("PREPA"), new WDEntier4(0)).opEgal(1))
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroDocument.opPlus("\t").opPlus(".C.CODE39."));
					}

					// Adds a separator row with an empty text part.
					WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("\t.SHL."));
					// For a customer other than the counter customer, and only when no delivery
					// block was printed, adds the billing address built by fgConstruitAdresse, cut
					// to the ticket width.
					if (WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers").opDiff(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDClientComptoir"))) & vWD_pAdresseEstEditee.opEgal(false))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idadressefacture"));
						if (WDAPIHF.hTrouve().getBoolean())
						{
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.gauche(GWDCPProc_ALLMoney.fWD_fgConstruitAdresse(new WDChaineU("COURT")), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".DH.DL.C.GRAS."));
							WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("\t.SHL."));
						}
					}

					// Adds the vendor row from utilisateur, found through the header's idvendeur;
					// a miss prints nothing.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur"));
					if (WDAPIHF.hTrouve().getBoolean())
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("Vendeur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nomprenom")).opPlus("\t").opPlus(".G."));
					}

					// TOUT and ENVOYER print "Edition" with the shared timestamp, ECRAN prints
					// nothing, and RECLAME and numeric reprints print "Reedition". The time format
					// gives, for example, 14h07m33s.
					WDObjet selon4 = vWD_SousModeImpression;
					if (selon4.opEgal("TOUT"))
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("Edition ").opPlus(WDAPIDate.heureVersChaine(vWD_pDateHeureEdition.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHhMMmSSs")).opPlus("\t").opPlus(".SHL.G."));
					}
					else if (selon4.opEgal("ENVOYER"))
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("Edition ").opPlus(WDAPIDate.heureVersChaine(vWD_pDateHeureEdition.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHhMMmSSs")).opPlus("\t").opPlus(".SHL.G."));
					}
					else if (selon4.opEgal("ECRAN"))
					{
					}
					else
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("Reedition ").opPlus(WDAPIDate.heureVersChaine(vWD_pDateHeureEdition.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHhMMmSSs")).opPlus("\t").opPlus(".SHL.G."));
					}

					// A dash rule as wide as the ticket closes the header. Its third tab-separated
					// value is true, unlike the comment text below, which gets false.
					WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.repete(new WDChaineU("-"), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".SHL.G.").opPlus("\t").opPlus(true));

					// When the header has a comment, it is framed between a title row and another
					// dash rule.
					if (!WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("commentaire").opEgalSouple(""))
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("Commentaire\t.SHL.C.\t1"));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("commentaire").opPlus("\t").opPlus(".SHL.G.").opPlus("\t").opPlus(false));
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.repete(new WDChaineU("-"), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".SHL.G.").opPlus("\t").opPlus(true));
					}
					// Holds the quantity text shared by the line loop and the cancellation scan;
					// an empty value means the current line is not printed.
					vWD_pQteAImprimer = new WDChaineU();
					vWD_pQteAImprimer.setValeur("");

					// A fingerprint of a line's sub-lines: the SUM of their IDLigne values. It is
					// filled only in ENVOYER and stored in the history.
					vWD_SumIDLigneComposant = new WDChaineU();
					vWD_SumIDLigneComposant.setValeur("");

					// Walks the rows of the document window's ZR_Lignes list in display order.
					// Each row's ATT_IDLigne is resolved through fWD_cherche_CLIGNE, and a null
					// result skips the row. The bound is read once; setting i past it ends the
					// walk early.
					WDObjet borneMax5 = new WDEntier4(GWDPMoneyMobile.ms_Project.getDocument().mWD_ZR_Lignes.getProp(EWDPropriete.PROP_OCCURRENCE));
					for (vWD_i.setValeur(1); vWD_i.opInfEgal(borneMax5); vWD_i.opInc())
					{
						vWD_maLigne.setValeur(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(GWDPMoneyMobile.ms_Project.getDocument().mWD_ZR_Lignes.get(vWD_i).get("ATT_IDLigne")));
						if (!vWD_maLigne.isNull())
						{
							// Only lines with an article and a TypeComposantNomenclature other
							// than 11 and 12 start a printed entry. Rows appear under a parent
							// only through the sub-line scan below.
							boolean bArticleHorsComposant = vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDARTICLE.opSup(0) & vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.opDiff(11);
							if (vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.opDiff(12) & bArticleHorsComposant)
							{
								// The article decides routing: it must exist and have a non-empty
								// imprimantepreparationxml, whose per-printer tags are read
								// further down.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDARTICLE);
								boolean bArticleTrouve = WDAPIHF.hTrouve().getBoolean();
								if (!WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imprimantepreparationxml").opEgalSouple("") & bArticleTrouve)
								{
									// Cleared for each line, so a sub-mode that finds no quantity
									// leaves it empty and the line is skipped.
									vWD_pQteAImprimer.setValeur("");

									WDObjet selon6 = vWD_SousModeImpression;
									if (selon6.opEgal("TOUT"))
									{
										// TOUT starts from the current quantity. When history
										// exists, it prints the quantity recorded at the latest
										// earlier index instead: with index 4 and entries 1 and 3,
										// Indice_3 is found first and QuantiteLigne_3 is used. A
										// line never sent prints its current quantity.
										vWD_pQteAImprimer.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie);
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("kligimp2"), new WDSerie(new WDObjet[] {vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE, WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")}));
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation")).getBoolean())
										{
											vWD_iIndiceHisto.setValeur(vWD_pIndiceAImprimer.opMoins(1));
											while (vWD_iIndiceHisto.opSupEgal(1))
											{
												vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(WDAPIChaine.val(vWD_iIndiceHisto)));
												if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)).opEgal(vWD_iIndiceHisto))
												{
													vWD_pBalise.setValeur(new WDChaineU("QuantiteLigne_").opPlus(vWD_iIndiceHisto));
													vWD_pQteAImprimer.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise));
													// Setting the index to 0 before the decrement takes
													// it to -1, which ends the backward walk at the
													// first entry found.
													vWD_iIndiceHisto.setValeur(0);
												}
												vWD_iIndiceHisto.opDec();
											}
										}
									}
									else if (selon6.opEgal("RECLAME"))
									{
										// RECLAME prints only lines of the requested level, at
										// their current quantity.
										if (vWD_NiveauReclame.opEgal(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_NumNiveau))
											vWD_pQteAImprimer.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie);
									}
									else if (selon6.opEgal("ECRAN"))
									{
										// ECRAN uses the current quantity for every routed line.
										vWD_pQteAImprimer.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie);
									}
									else if (selon6.opEgal("ENVOYER"))
									{
										// Reuses REQ_DEL to sum the IDLigne values of lines whose
										// IDLigneMaitre is this line. Adding or removing a
										// sub-line changes the sum even when quantity and
										// designation stay the same.
										if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DEL, new WDEntier4(0), new WDChaineU("SELECT SUM(IDLigne) as Somme FROM LIGNE WHERE LIGNE.IDLigneMaitre=").opPlus(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE)).getBoolean())
											WDAPIDialogue.erreur("erreur");
										WDAPIHF.hLitPremier(vWD_REQ_DEL);
										vWD_SumIDLigneComposant.setValeur(vWD_REQ_DEL.get("Somme"));

										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("kligimp2"), new WDSerie(new WDObjet[] {vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE, WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")}));
										if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation")).getBoolean())
										{
											// With no history for this line and printer, the full
											// quantity is printed. It gets a "+" prefix when
											// positive and the index is above 1, so quantity 2 at
											// index 3 prints "+2", while at index 1 it prints "2".
											vWD_pQteAImprimer.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie);
											if (vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.opSup(0) & vWD_pIndiceAImprimer.opSup(1))
												vWD_pQteAImprimer.setValeur(new WDChaineU("+").opPlus(vWD_pQteAImprimer));
										}
										else
										{
											// Otherwise the latest earlier entry is compared. A
											// different quantity prints the difference: stored 3
											// and now 5 gives "+2"; now 1 gives -2 through the
											// numeric sign. The same quantity with a different
											// designation, or a different sub-line sum, prints
											// "(M)". If nothing changed, the text stays empty and
											// the line is left off.
											vWD_iIndiceHisto.setValeur(vWD_pIndiceAImprimer.opMoins(1));
											vWD_pDerniereDesignation = new WDChaineU();
											vWD_pDerniereDesignation.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_Designation);
											while (vWD_iIndiceHisto.opSupEgal(1))
											{
												vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(WDAPIChaine.val(vWD_iIndiceHisto)));
												if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)).opEgal(vWD_iIndiceHisto))
												{
													vWD_pBalise.setValeur(new WDChaineU("QuantiteLigne_").opPlus(vWD_iIndiceHisto));
													vWD_pAncienneQte.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise));
													if (vWD_pAncienneQte.opDiff(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie))
													{
														if (vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.opMoins(vWD_pAncienneQte).opSup(0))
															vWD_pQteAImprimer.setValeur(new WDChaineU("+").opPlus(WDAPIChaine.val(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.opMoins(vWD_pAncienneQte))));
														else
															vWD_pQteAImprimer.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.opMoins(vWD_pAncienneQte));
													}
													else
													{
														vWD_pBalise.setValeur(new WDChaineU("Designation_").opPlus(vWD_iIndiceHisto));
														if (!vWD_pDerniereDesignation.opEgal(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)))
															vWD_pQteAImprimer.setValeur("(M)");
														else
														{
															vWD_pBalise.setValeur(new WDChaineU("SumIDLigneComposant_").opPlus(vWD_iIndiceHisto));
															if (!WDAPIChaine.val(vWD_SumIDLigneComposant).opEgal(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise))))
																vWD_pQteAImprimer.setValeur("(M)");
														}
													}

													vWD_iIndiceHisto.setValeur(0);
												}
												vWD_iIndiceHisto.opDec();
											}
											if (vWD_pQteAImprimer.opEgalSouple(""))
											{
											}
										}
									}
									else
									{
										// A numeric reprint shows exactly what was printed at that
										// index: the QuantiteEditee_n text, including any "+" or
										// "(M)". Lines with no entry at that index are skipped.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("kligimp2"), new WDSerie(new WDObjet[] {vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE, WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")}));
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation")).getBoolean())
										{
											vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(WDAPIChaine.val(vWD_pIndiceAImprimer)));
											if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)).opEgal(vWD_pIndiceAImprimer))
											{
												vWD_pBalise.setValeur(new WDChaineU("QuantiteEditee_").opPlus(WDAPIChaine.val(vWD_pIndiceAImprimer)));
												vWD_pQteAImprimer.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise));
											}
										}
									}

									if (!vWD_pQteAImprimer.opEgalSouple(""))
									{
										boolean bPasComposant = !vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.opEgal(11);
										// Adds a separator row between dishes when
										// PREPA_FaireSautLigneEntreChaquePlat is 1; the default is
										// 0.
										if ((!vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.opEgal(12) & bPasComposant) && GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("PREPA_FaireSautLigneEntreChaquePlat"), new WDChaineU("PREPA"), new WDEntier4(0)).opEgal(1))
										{
											WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("\t.SHL."));
										}
										// Right-aligns the quantity on 4 characters by padding and
										// keeping the right end: "2" becomes "   2", "+12" becomes
										// " +12", and a longer text such as "12345" keeps "2345".
										vWD_pQteAImprimer.setValeur(WDAPIChaine.droite(new WDChaineU("     ").opPlus(vWD_pQteAImprimer), 4));
										vWD_pOnAAjoutelaLigne.setValeur(false);
										vWD_pDesig.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_Designation);
										// An "informative" article is printed with an "(i)" marker
										// at normal size and is never printed in RECLAME. Its
										// screen row is written once the line is added.
										if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imprimantepreparationxml"), new WDChaineU("ID_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")).opPlus("_PourInfo")).opEgal(1))
										{
											if (!vWD_SousModeImpression.opEgalSouple("RECLAME"))
											{
												vWD_pOnImprime.setValeur(true);
												// Adds the level heading before the first line of
												// each level on this ticket.
												fWD_insereLigneNiveau(vWD_TAB_IMP, vWD_pTAB_NiveauEditee, vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_NumNiveau, WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable);
												vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).fWD_enleverCuisson(vWD_pDesig);
												WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.gauche(vWD_pQteAImprimer.opPlus("x ").opPlus("(i) ").opPlus(vWD_pDesig), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".SHL."));
												// Registers the row just appended, whose position is
												// the array size, as a screen row that is not
												// principal and has quantity 0.
												fWD_ajouteEnregistrement_ImpressionCuisineEcran(vWD_TAB_IMP, vWD_TAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE), WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE, vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE, vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDARTICLE, new WDBooleen(false), new WDEntier4(0), vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_NumNiveau, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable);
												vWD_pOnAAjoutelaLigne.setValeur(true);
											}
										}
										else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imprimantepreparationxml"), new WDChaineU("ID_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")).opPlus("_IMPRIMER"))).opEgal(1))
										{
											// A per-printer tag ID_<printer id>_IMPRIMER equal to
											// 1 routes the line to this printer; for printer 4 the
											// tag is ID_4_IMPRIMER. Routing also places the level
											// heading.
											vWD_pOnImprime.setValeur(true);
											vWD_pOnAAjoutelaLigne.setValeur(true);
											fWD_insereLigneNiveau(vWD_TAB_IMP, vWD_pTAB_NiveauEditee, vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_NumNiveau, WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable);
											// In RECLAME with the detail flag true, the ticket
											// keeps only the level heading of the first matching
											// line, and the line itself is not added.
											if (vWD_SousModeImpression.opEgalSouple("RECLAME") && vWD_sReclameNiveauAvecDetail.opEgal(true))
											{
												vWD_pOnAAjoutelaLigne.setValeur(false);
												// ends the loop over the document lines
												vWD_i.setValeur(999999);
											}
											if (vWD_pOnAAjoutelaLigne.opEgal(true))
											{
												vWD_pCuisson = new WDChaineU();
												// The text returned by fWD_enleverCuisson goes on
												// its own indented row below the line. A
												// complementary designation is appended to the line
												// after a CRLF.
												vWD_pCuisson.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).fWD_enleverCuisson(vWD_pDesig));
												if (!vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_DesignationComplementaire.opEgalSouple(""))
												{
													vWD_pDesig.setValeur(vWD_pDesig.opPlus(new WDChaineU("\r\n").opPlus(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_DesignationComplementaire)));
												}
												// "(M)" rows use two spaces where other rows use "x
												// ", as in " (M)  Steak" against "   2x Steak". The
												// third value comes from
												// FONCT_TicketPrepaCui_TronquerDesig, default 0.
												if (WDAPIChaine.sansEspace(vWD_pQteAImprimer).opEgal("(M)"))
												{
													WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pQteAImprimer.opPlus("  ").opPlus(vWD_pDesig).opPlus("\t").opPlus(".DH.GRAS.").opPlus("\t").opPlus(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_TicketPrepaCui_TronquerDesig"), new WDChaineU("FONCT"), new WDEntier4(0))));
												}
												else
												{
													WDAPITableau.tableauAjoute(vWD_TAB_IMP, vWD_pQteAImprimer.opPlus("x ").opPlus(vWD_pDesig).opPlus("\t").opPlus(".DH.GRAS.").opPlus("\t").opPlus(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_TicketPrepaCui_TronquerDesig"), new WDChaineU("FONCT"), new WDEntier4(0))));
												}
												// The main row's screen entry is principal and
												// carries the current quantity, not the printed
												// difference.
												fWD_ajouteEnregistrement_ImpressionCuisineEcran(vWD_TAB_IMP, vWD_TAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE), WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE, vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE, vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDARTICLE, new WDBooleen(true), vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie, vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_NumNiveau, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable);
												if (!vWD_pCuisson.opEgalSouple(""))
												{
													// The cooking row is five spaces then the text, cut
													// to the bold width gNbCaractTICKETgras. Its screen
													// row carries no line or article.
													WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.gauche(new WDChaineU("     ").opPlus(vWD_pCuisson), GWDPMoneyMobile.vWD_gNbCaractTICKETgras.getInt()).opPlus("\t").opPlus(".DH.GRAS."));
													fWD_ajouteEnregistrement_ImpressionCuisineEcran(vWD_TAB_IMP, vWD_TAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE), WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE, new WDEntier4(0), new WDEntier4(0), new WDBooleen(false), new WDEntier4(0), vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_NumNiveau, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable);
												}

												// The sub-line scan starts at the next list row and
												// prints every consecutive row whose IDLigneMaitre
												// is this line's ID. Sub-lines are therefore printed
												// only when they directly follow their parent in the
												// list.
												vWD_j = new WDEntier4();
												vWD_maSousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
												vWD_IDRacineLigne = new WDEntier8();
												vWD_IDRacineLigne.setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE);
												WDObjet borneMax7 = new WDEntier4(GWDPMoneyMobile.ms_Project.getDocument().mWD_ZR_Lignes.getProp(EWDPropriete.PROP_OCCURRENCE));
												for (vWD_j.setValeur(vWD_i.opPlus(1)); vWD_j.opInfEgal(borneMax7); vWD_j.opInc())
												{
													vWD_maSousLigne.setValeur(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(GWDPMoneyMobile.ms_Project.getDocument().mWD_ZR_Lignes.get(vWD_j).get("ATT_IDLigne")));
													if (vWD_IDRacineLigne.opEgal(vWD_maSousLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLigneMaitre))
													{
														// Sub-line rows show ATT_Designation2 indented by
														// five spaces and cut to the bold width;
														// IngredientEnGras decides whether they get the bold
														// tag.
														if (vWD_IngredientEnGras.opEgal(false))
														{
															WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("     ").opPlus(WDAPIChaine.gauche(WDAPIChaine.sansEspace(GWDPMoneyMobile.ms_Project.getDocument().mWD_ZR_Lignes.get(vWD_j).get("ATT_Designation2")), GWDPMoneyMobile.vWD_gNbCaractTICKETgras.getInt())).opPlus("\t").opPlus(".DH."));
														}
														else
														{
															WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("     ").opPlus(WDAPIChaine.gauche(WDAPIChaine.sansEspace(GWDPMoneyMobile.ms_Project.getDocument().mWD_ZR_Lignes.get(vWD_j).get("ATT_Designation2")), GWDPMoneyMobile.vWD_gNbCaractTICKETgras.getInt())).opPlus("\t").opPlus(".DH.GRAS."));
														}
														// Sub-line screen rows are filed under the parent's
														// level, not their own.
														fWD_ajouteEnregistrement_ImpressionCuisineEcran(vWD_TAB_IMP, vWD_TAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE), WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE, vWD_maSousLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE, vWD_maSousLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDARTICLE, new WDBooleen(false), new WDEntier4(0), vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_NumNiveau, vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable);
													}
													else
													{
														// first line that is not a component: stop scanning
														vWD_j.setValeur(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE));
													}
												}
											}
										}

										// Only ENVOYER leaves pOnAAjoutelaLigne unchanged; TOUT,
										// RECLAME, ECRAN and numeric reprints clear it. History
										// entries are therefore written only when sending.
										WDObjet selon8 = vWD_SousModeImpression;
										if (!selon8.opEgal("TOUT") && !selon8.opEgal("RECLAME"))
										{
											if (selon8.opEgal("ECRAN"))
											{
												vWD_pOnAAjoutelaLigne.setValeur(false);
											}
											else if (!selon8.opEgal("ENVOYER"))
											{
												vWD_pOnAAjoutelaLigne.setValeur(false);
											}
										}
										else
										{
											vWD_pOnAAjoutelaLigne.setValeur(false);
										}

										if (vWD_pOnAAjoutelaLigne.opEgal(true))
										{
											// Loads this line's record for this printer through
											// key kligimp2. When none exists, a blank buffer is
											// started with the printer, header and line IDs.
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("kligimp2"), new WDSerie(new WDObjet[] {vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE, WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")}));
											if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation")).getBoolean())
											{
												WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("idnomimprimante").setValeur(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante"));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("identete").setValeur(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE);
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("idligne").setValeur(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDLIGNE);
											}
											vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(WDAPIChaine.val(vWD_pIndiceAImprimer)));
											// Appends an entry only when Indice_<index> is absent
											// (val gives 0), so a line keeps one entry per index.
											// For index 2 with quantity 3 printed as "  +1", it
											// appends Indice_2, DateHeure_2, QuantiteLigne_2 = 3,
											// QuantiteEditee_2 = "  +1", Designation_2 and
											// SumIDLigneComposant_2.
											if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)).opEgal(0))
											{
												// Raises IndicePreparation to this index so the next
												// MAX query numbers the following send after it.
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("indicepreparation").setValeur(vWD_pIndiceAImprimer);
												vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(vWD_pIndiceAImprimer));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_pIndiceAImprimer).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n")));
												vWD_pBalise.setValeur(new WDChaineU("DateHeure_").opPlus(vWD_pIndiceAImprimer));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_pDateHeureEdition).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n")));
												vWD_pBalise.setValeur(new WDChaineU("QuantiteLigne_").opPlus(vWD_pIndiceAImprimer));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_QuantiteSaisie).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n")));
												vWD_pBalise.setValeur(new WDChaineU("QuantiteEditee_").opPlus(vWD_pIndiceAImprimer));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_pQteAImprimer).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n").opPlus("\r\n")));
												vWD_pBalise.setValeur(new WDChaineU("Designation_").opPlus(vWD_pIndiceAImprimer));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_Designation).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n").opPlus("\r\n")));
												vWD_pBalise.setValeur(new WDChaineU("SumIDLigneComposant_").opPlus(vWD_pIndiceAImprimer));
												WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_SumIDLigneComposant).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n").opPlus("\r\n")));
												if (WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
												{
													// A new record also gets an IDArticle tag. The
													// cancellation scan uses it to find the article once
													// the line itself is gone.
													GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), new WDChaineU("IDArticle"), vWD_maLigne.<GWDCCLigne_Mobile>checkType( GWDCCLigne_Mobile.class).mWD_IDARTICLE);
													GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOM));
												}
												else
												{
													GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOM));
												}
											}
										}
									}
								}
							}
						}
					}

					// Makes sure the ANNULATION heading is printed once, before the first
					// cancelled line.
					WDObjet vWD_pONAfficheSuppression = new WDBooleen();
					vWD_pONAfficheSuppression.setValeur(false);

					// Cancellation handling runs only for ENVOYER and numeric reprints.
					if (!(vWD_SousModeImpression.opEgalSouple("TOUT") | vWD_SousModeImpression.opEgalSouple("RECLAME") | vWD_SousModeImpression.opEgalSouple("ECRAN")))
					{
						// When nothing was routed but a title exists, the ticket becomes a
						// cancellation notice. Deleting the first pIndiceTK-1 rows makes the title
						// row 1, which is replaced by ANNULATION; with pIndiceTK 6, five rows go
						// and the number row becomes row 2. Row 3, the barcode or the separator
						// after the number row, is then removed.
						if (vWD_pOnImprime.opEgal(false) && vWD_pIndiceTK.opSup(0))
						{
							WDObjet borneMax9 = new WDEntier8(vWD_pIndiceTK.opMoins(1));
							for (vWD_i.setValeur(1); vWD_i.opInfEgal(borneMax9); vWD_i.opInc())
							{
								WDAPITableau.tableauSupprime(vWD_TAB_IMP, new WDEntier4(1));
							}
							vWD_TAB_IMP.get(1).setValeur("ANNULATION\t.C.SUPERGROS.");
							WDAPITableau.tableauSupprime(vWD_TAB_IMP, new WDEntier4(3));
							if (!vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable.opEgalSouple(""))
							{
								// Inserting the blank first and then the table row at position 1
								// leaves the table row first and the blank second.
								WDAPITableau.tableauInsere(vWD_TAB_IMP, new WDEntier4(1), new WDChaineU(""));
								WDAPITableau.tableauInsere(vWD_TAB_IMP, new WDEntier4(1), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NumeroTable.opPlus(" / ").opPlus(vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_NbCouverts).opPlus("c").opPlus("\t").opPlus(".C.DH.DL.GRAS."));
							}
						}

						// Scans every preparation record of the header and keeps this printer's. A
						// record whose idligne finds no ligne record is handled as a removed line.
						WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_MonDocument.<GWDCCEntete_Mobile>checkType( GWDCCEntete_Mobile.class).mWD_IDENTETE);
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"));
						while (!WDAPIHF.hEnDehors().getBoolean())
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("idnomimprimante").opEgal(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")))
							{
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("idligne"));
								if (!WDAPIHF.hTrouve().getBoolean())
								{
									WDObjet vWD_pIDArticleSupprimer = new WDEntier8();
									// Uses the IDArticle tag written at creation to find the
									// article for routing. Without the tag, or on a miss, the
									// article buffer is blanked, neither routing tag can match,
									// and nothing is printed for that record.
									vWD_pIDArticleSupprimer.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), new WDChaineU("IDArticle")));
									if (vWD_pIDArticleSupprimer.opSup(0))
									{
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_pIDArticleSupprimer);
										if (!WDAPIHF.hTrouve().getBoolean())
										{
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
										}
									}
									else
									{
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
									}

									vWD_pQteAImprimer.setValeur("");
									WDObjet vWD_DesignationAImprimer = new WDChaineU();
									vWD_DesignationAImprimer.setValeur("");

									if (vWD_SousModeImpression.opEgal("ENVOYER"))
									{
										// ENVOYER walks back to the latest earlier entry. If that
										// entry is already marked LigneAnnulee, the text stays
										// empty so the line is not cancelled twice; otherwise its
										// quantity is negated, so QuantiteLigne 3 prints -3.
										vWD_iIndiceHisto.setValeur(vWD_pIndiceAImprimer.opMoins(1));
										while (vWD_iIndiceHisto.opSupEgal(1))
										{
											vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(WDAPIChaine.val(vWD_iIndiceHisto)));
											if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)).opEgal(vWD_iIndiceHisto))
											{
												vWD_pBalise.setValeur(new WDChaineU("QuantiteLigne_").opPlus(vWD_iIndiceHisto));
												vWD_pQteAImprimer.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise));
												vWD_pBalise.setValeur(new WDChaineU("Designation_").opPlus(vWD_iIndiceHisto));
												vWD_DesignationAImprimer.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise));
												vWD_pBalise.setValeur(new WDChaineU("LigneAnnulee_").opPlus(vWD_iIndiceHisto));
												if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)).opEgal(1))
													vWD_pQteAImprimer.setValeur("");
												else
													vWD_pQteAImprimer.setValeur(WDAPIChaine.val(WDAPIChaine.val(vWD_pQteAImprimer).opMoinsUnaire()));

												vWD_iIndiceHisto.setValeur(0);
											}
											vWD_iIndiceHisto.opDec();
										}
									}
									else
									{
										// A numeric reprint prints the entry at exactly that
										// index; a cancellation entry stored -3, so it reprints as
										// -3.
										vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(WDAPIChaine.val(vWD_pIndiceAImprimer)));
										if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise)).opEgal(vWD_pIndiceAImprimer))
										{
											vWD_pBalise.setValeur(new WDChaineU("QuantiteLigne_").opPlus(vWD_pIndiceAImprimer));
											vWD_pQteAImprimer.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise));
											vWD_pBalise.setValeur(new WDChaineU("Designation_").opPlus(vWD_pIndiceAImprimer));
											vWD_DesignationAImprimer.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml"), vWD_pBalise));
										}
									}

									if (!vWD_pQteAImprimer.opEgalSouple(""))
									{
										// Uses the same 4-character right alignment as printed
										// lines, so "-3" becomes "  -3".
										vWD_pQteAImprimer.setValeur(WDAPIChaine.droite(new WDChaineU("     ").opPlus(vWD_pQteAImprimer), 4));
										vWD_pOnAAjoutelaLigne.setValeur(false);

										// Informative articles are listed at normal size and
										// routed ones with the bold tags. Both share the single
										// ANNULATION heading and set pOnImprime, so a ticket with
										// only cancellations is still queued.
										if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imprimantepreparationxml"), new WDChaineU("ID_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")).opPlus("_PourInfo")).opEgal(1))
										{
											if (vWD_pONAfficheSuppression.opEgal(false))
											{
												WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("    ANNULATION\t.DH.DL.GRAS."));
												vWD_pONAfficheSuppression.setValeur(true);
											}

											vWD_pOnImprime.setValeur(true);
											WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.gauche(vWD_pQteAImprimer.opPlus("x ").opPlus(vWD_DesignationAImprimer), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".SHL."));
											vWD_pOnAAjoutelaLigne.setValeur(true);
										}
										else if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imprimantepreparationxml"), new WDChaineU("ID_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("idnomimprimante")).opPlus("_IMPRIMER")).opEgal(1))
										{
											if (vWD_pONAfficheSuppression.opEgal(false))
											{
												WDAPITableau.tableauAjoute(vWD_TAB_IMP, new WDChaineU("    ANNULATION\t.DH.DL.GRAS."));
												vWD_pONAfficheSuppression.setValeur(true);
											}

											vWD_pOnImprime.setValeur(true);
											WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.gauche(vWD_pQteAImprimer.opPlus("x ").opPlus(vWD_DesignationAImprimer), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".DH.GRAS."));
											vWD_pOnAAjoutelaLigne.setValeur(true);
										}

										// In ENVOYER, the cancellation is recorded at the current
										// index with LigneAnnulee=1 and the negative quantity, so
										// a later send skips it. The record already exists, hence
										// fgMODIFIE.
										if (vWD_pOnAAjoutelaLigne.opEgal(true) && vWD_SousModeImpression.opEgal("ENVOYER"))
										{
											WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("indicepreparation").setValeur(vWD_pIndiceAImprimer);
											vWD_pBalise.setValeur(new WDChaineU("Indice_").opPlus(vWD_pIndiceAImprimer));
											WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_pIndiceAImprimer).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n")));
											vWD_pBalise.setValeur(new WDChaineU("LigneAnnulee_").opPlus(vWD_pIndiceAImprimer));
											WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">1</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n")));
											vWD_pBalise.setValeur(new WDChaineU("DateHeure_").opPlus(vWD_pIndiceAImprimer));
											WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_pDateHeureEdition).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n")));
											vWD_pBalise.setValeur(new WDChaineU("QuantiteLigne_").opPlus(vWD_pIndiceAImprimer));
											WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(WDAPIChaine.val(vWD_pQteAImprimer)).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n")));
											vWD_pBalise.setValeur(new WDChaineU("QuantiteEditee_").opPlus(vWD_pIndiceAImprimer));
											WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_pQteAImprimer).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n").opPlus("\r\n")));
											vWD_pBalise.setValeur(new WDChaineU("Designation_").opPlus(vWD_pIndiceAImprimer));
											WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getRubriqueSansCasseNiAccent("historiqueindiceqtexml").opPlus(new WDChaineU("<").opPlus(vWD_pBalise).opPlus(">").opPlus(vWD_DesignationAImprimer).opPlus("</").opPlus(vWD_pBalise).opPlus(">").opPlus("\r\n").opPlus("\r\n")));

											GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation").getProp(EWDPropriete.PROP_NOM));
										}
									}
								}
							}

							// hLitSuivant on impressionpreparation is the last read in the loop
							// body, so the loop test, which names no file, again refers to this
							// file after the ligne and article reads inside the loop.
							WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"));
						}
						// Lifts the header filter so later reads of impressionpreparation see the
						// whole file.
						WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("impressionpreparation"));
					}

					// ECRAN adds no footer and queues no print order; its only output is the
					// screen rows written above.
					if (!vWD_SousModeImpression.opEgalSouple("ECRAN"))
					{
						WDAPITableau.tableauAjoute(vWD_TAB_IMP, WDAPIChaine.repete(new WDChaineU("-"), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".SHL.G.").opPlus("\t").opPlus(true));
						if (vWD_pOnImprime.opEgal(true))
						{
							// A mode string other than ECRAN+IMPRIMANTE, ECRAN or IMPRIMANTE shows
							// an error, yet the ticket is still queued.
							WDObjet selon11 = vWD_sParamXML;
							if (selon11.opEgal("ECRAN+IMPRIMANTE") || selon11.opEgal("ECRAN") || selon11.opEgal("IMPRIMANTE"))
							{
							}
							else
							{
								WDAPIDialogue.erreur("Mauvais passage de paramètres");
							}

							if (vWD_pOnImprime.opEgal(true))
							{
								// Queues the ticket under the printer's label.
								fWD_imprime_TAB_IMP(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante").getRubriqueSansCasseNiAccent("intituleimprimante"), vWD_TAB_IMP);
							}
						}
					}
				}

				// Moves to the next printer. As the last read of the pass, it also makes the loop
				// test refer to nomimprimante.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("nomimprimante"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomimprimante"));
			}
		}
		finally {
			// Closes the method bracket opened at the start, both on a normal end and on every
			// return.
			finExecMethodeClasse();
		}
	}

	/**
	 * Adds a level heading to the ticket the first time a level appears on it. The level is
	 * recorded in the tracking array before the niveaumenu lookup, so a level with no niveaumenu
	 * record gets no heading and is not looked up again for this ticket.
	 */
	public void fWD_insereLigneNiveau( WDObjet vWD_sTAB_IMP, WDObjet vWD_sTAB_NiveauEditee, WDObjet vWD_sNumNiveau, WDObjet vWD_sIDImp, WDObjet vWD_sIDEntete, WDObjet vWD_sNumeroTable)
	{
		initExecMethodeClasse("InsereLigneNiveau");
		try {
			if (WDAPITableau.tableauCherche(vWD_sTAB_NiveauEditee, 2, new WDObjet[] {vWD_sNumNiveau}).opInfEgal(0))
			{
				WDAPITableau.tableauAjoute(vWD_sTAB_NiveauEditee, vWD_sNumNiveau);
				// Levels are matched on niveaumenu.ordreaffichage, so NumNiveau 2 finds the record
				// whose display order is 2. The heading reads ">> " plus its label, cut to the
				// ticket width.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("niveaumenu"), WDAPIHF.getRubriqueSansCasseNiAccent("ordreaffichage"), vWD_sNumNiveau);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					WDAPITableau.tableauAjoute(vWD_sTAB_IMP, WDAPIChaine.gauche(new WDChaineU(">> ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("niveaumenu").getRubriqueSansCasseNiAccent("intitule")), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt()).opPlus("\t").opPlus(".DH.DL.GRAS."));
					// The heading gets its own screen row with no line, article or quantity.
					fWD_ajouteEnregistrement_ImpressionCuisineEcran(vWD_sTAB_IMP, vWD_sTAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE), vWD_sIDImp, vWD_sIDEntete, new WDEntier4(0), new WDEntier4(0), new WDBooleen(false), new WDEntier4(0), vWD_sNumNiveau, vWD_sNumeroTable);
				}
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Writes one detail row of ImpressionCuisineEcran for the array element at the given index. It
	 * first makes sure a header row exists for the printer, header and level.
	 */
	public void fWD_ajouteEnregistrement_ImpressionCuisineEcran( WDObjet vWD_sTAB_IMP, WDObjet vWD_sIndice, WDObjet vWD_IDImp, WDObjet vWD_IDEntete, WDObjet vWD_IDLigne, WDObjet vWD_IDArticle, WDObjet vWD_sPrincipal, WDObjet vWD_sQte, WDObjet vWD_sNiveau, WDObjet vWD_sNumerotable)
	{
		initExecMethodeClasse("AjouteEnregistrement_ImpressionCuisineEcran");
		try {
			WDObjet vWD_pNiveau = new WDEntier4();
			vWD_pNiveau.setValeur(vWD_sNiveau);

			// Without a table number the level is forced to 0, so all rows of a takeaway or
			// delivery ticket fall under one header row.
			if (vWD_sNumerotable.opEgalSouple(""))
			{
				vWD_pNiveau.setValeur(0);
			}

			// Looks for a header row through key kimpidnumt4 with printer, header, level and 1.
			// When none exists, one is added with enteteticket true, a fixed designation and
			// statutpreparation 10. The per-printer DELETE targets EnteteTicket=0, so these rows
			// stay in place.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran"), WDAPIHF.getRubriqueSansCasseNiAccent("kimpidnumt4"), new WDSerie(new WDObjet[] {vWD_IDImp, vWD_IDEntete, vWD_pNiveau, new WDEntier4(1)}));
			if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran")).getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran"));
				WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("idnomimprimante").setValeur(vWD_IDImp);
				WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("identete").setValeur(vWD_IDEntete);
				WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("numeroniveau").setValeur(vWD_pNiveau);
				WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("enteteticket").setValeur(true);
				WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("designation").setValeur("Gestion Statut Préparation");
				WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("statutpreparation").setValeur(10);
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getProp(EWDPropriete.PROP_NOM));
			}

			// Blanks the buffer again so no value from the header row leaks into the detail row.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran"));
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("idnomimprimante").setValeur(vWD_IDImp);
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("identete").setValeur(vWD_IDEntete);
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("idligne").setValeur(vWD_IDLigne);
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("idarticle").setValeur(vWD_IDArticle);
			// Splits the element on tabs: "   2x Steak\t.DH.GRAS.\t0" stores "   2x Steak" as the
			// designation and ".DH.GRAS." as caractcontrole. A third part is not stored.
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPIChaine.extraitChaine(vWD_sTAB_IMP.get(vWD_sIndice), 1));
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("caractcontrole").setValeur(WDAPIChaine.extraitChaine(vWD_sTAB_IMP.get(vWD_sIndice), 2));
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("articleprincipal").setValeur(vWD_sPrincipal);
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("quantite").setValeur(vWD_sQte);
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("numeroniveau").setValeur(vWD_pNiveau);
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("enteteticket").setValeur(false);
			WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getRubriqueSansCasseNiAccent("statutpreparation").setValeur(0);
			// The detail row is added on every call, each with statutpreparation 0 and
			// enteteticket false.
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("impressioncuisineecran").getProp(EWDPropriete.PROP_NOM));
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Queues a ticket as a new ordreimpression record of type IMPRIME_TABLE, with the ticket
	 * carried in infosxml as tags.
	 */
	public void fWD_imprime_TAB_IMP( WDObjet vWD_sNomImprimante, WDObjet vWD_sTAB_IMP)
	{
		initExecMethodeClasse("Imprime_TAB_IMP");
		try {
			// hRaz starts a blank record so nothing from a previous order is carried over.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression"));
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(vWD_sNomImprimante);
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("typeimpression").setValeur("IMPRIME_TABLE");
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur("");
			// Adds the fixed tags: an empty NomEtat and CriteresEtat, and one copy.
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus("<NomEtat></NomEtat>\r\n"));
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus("<NbCopie>1</NbCopie>\r\n"));
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus("<CriteresEtat></CriteresEtat>\r\n"));

			// NbLignes holds the element count. One tag per element follows, numbered from 1: with
			// two elements, infosxml gains <Ligne1>…</Ligne1> and <Ligne2>…</Ligne2>. Elements go
			// in as they are, tabs and format tags included.
			WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<NbLignes>").opPlus(vWD_sTAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE)).opPlus("</NbLignes>").opPlus("\r\n")));

			WDObjet borneMax11 = new WDEntier4(vWD_sTAB_IMP.getProp(EWDPropriete.PROP_OCCURRENCE));
			for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(borneMax11); vWD_i.opInc())
			{
				WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<Ligne").opPlus(vWD_i).opPlus(">").opPlus(vWD_sTAB_IMP.get(vWD_i)).opPlus("</Ligne").opPlus(vWD_i).opPlus(">").opPlus("\r\n")));
			}
			// Each call ends in fgAJOUTE on a freshly blanked buffer, never fgMODIFIE.
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getProp(EWDPropriete.PROP_NOM));
		}
		finally {
			finExecMethodeClasse();
		}
	}
}
