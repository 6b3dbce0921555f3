/*
 * Declares the application object for this Android project. A single instance, built when the
 * class loads, owns every window object, the registered queries and the named global variables
 * that windows and procedure collections share. The constructor creates each window and hands it
 * to ajouterFenetre under a string name, then adds six query objects. initProjet later replaces
 * each static global placeholder with a typed object, sets its starting value and registers it by
 * name. WDLanceur's init runs initialiserProjet through GWDPMoneyMobile_InitProjet and its run
 * calls lancerProjet on the shared ms_Project, while the remaining overrides return fixed settings
 * and GWDPMoneyMobile_TermineProjet drops the instance.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDPMoneyMobile extends WDProjet {
	/**
	 * Shared instance created in the static block below. GWDPMoneyMobile_InitProjet and
	 * WDLanceur.run reach the project only through this field, and it is null again once
	 * GWDPMoneyMobile_TermineProjet has run.
	 */
	public static GWDPMoneyMobile ms_Project;

	/**
	 * Window objects, one per screen, each created once in the constructor and registered by name.
	 * Code outside should use the matching getter, which calls verifierOuverte before returning
	 * the object, rather than read these public fields directly.
	 */
	public GWDFTable_PlanSalle mWD_Table_PlanSalle;
	public GWDFDocument mWD_Document;
	public GWDFMenuApplication mWD_MenuApplication;
	public GWDFMotDePasse mWD_MotDePasse;
	public GWDFFenOuiNon mWD_FenOuiNon;
	public GWDFFenQuitterApplication mWD_FenQuitterApplication;
	public GWDFOutilsDivers mWD_OutilsDivers;
	public GWDFTable_Cuisson_Selection mWD_Table_Cuisson_Selection;
	public GWDFTable_Utilisateur_Selection mWD_Table_Utilisateur_Selection;
	public GWDFDemande_NbCouverts mWD_Demande_NbCouverts;
	public GWDFTable_Tarif_Selection mWD_Table_Tarif_Selection;
	public GWDFRappel_Document mWD_Rappel_Document;
	public GWDFAvecOuSans mWD_AvecOuSans;
	public GWDFListeArticle mWD_ListeArticle;
	public GWDFListeIngredients mWD_ListeIngredients;
	public GWDFAccompagnementPlat mWD_AccompagnementPlat;
	public GWDFMessageCuisine mWD_MessageCuisine;
	public GWDFReclameNiveau mWD_ReclameNiveau;
	public GWDFFenSuppressionDoc mWD_FenSuppressionDoc;
	public GWDFzzzFenetre1 mWD_zzzFenetre1;
	public GWDFzzzFenetre2 mWD_zzzFenetre2;
	public GWDFListeClients mWD_ListeClients;
	public GWDFTable_FichesTechniques mWD_Table_FichesTechniques;
	public GWDFFicheTechnique_Photo mWD_FicheTechnique_Photo;
	public GWDFFiche_FicheTechnique mWD_Fiche_FicheTechnique;
	public GWDFfenTraitementSansBouton mWD_fenTraitementSansBouton;
	public GWDFFen_Info mWD_Fen_Info;

	/**
	 * Globals shared across windows and procedure collections. Each starts as the
	 * WDVarNonAllouee.ref placeholder and is given a real typed object only in initProjet, so
	 * reading one before initProjet has run yields that placeholder instead of a value.
	 */
	public static WDObjet vWD_gMaConnexion_HFSQL = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNomLogiciel = WDVarNonAllouee.ref;
	public static WDObjet vWD_gBDD = WDVarNonAllouee.ref;
	public static WDObjet vWD_gRepTemp = WDVarNonAllouee.ref;
	public static WDObjet vWD_TABHorsNF525 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gDateInstallationNF525 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gSynchroFichiersDeBase = WDVarNonAllouee.ref;
	public static WDObjet vWD_gFondAffichage = WDVarNonAllouee.ref;
	public static WDObjet vWD_gFondBandeau = WDVarNonAllouee.ref;
	public static WDObjet vWD_gFondFenetre = WDVarNonAllouee.ref;
	public static WDObjet vWD_gRougeClair = WDVarNonAllouee.ref;
	public static WDObjet vWD_gVertClair = WDVarNonAllouee.ref;
	public static WDObjet vWD_gOrangeClair = WDVarNonAllouee.ref;
	public static WDObjet vWD_g__ModeImport = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDUtilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDPoste = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDMachineLicence = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIdentifiantServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDEtatsTXT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPays = WDVarNonAllouee.ref;
	/**
	 * The euro sign is a currency symbol, which Java accepts in identifiers, so this field name
	 * compiles as written. initProjet registers it under the matching name gPays€.
	 */
	public static WDObjet vWD_gPays€ = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPaysEUR = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPaysEURO = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPaysEUROS = WDVarNonAllouee.ref;
	public static WDObjet vWD_gTypeCalculEcoTaxe = WDVarNonAllouee.ref;
	public static WDObjet vWD_gTauxEcoTaxe_2013 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gTauxEcoTaxe = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDCaisseBackOffice = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDTVANomM = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDModeReglement_PaiementDiffere = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDmodeReglement_CarteCadeau = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbDecimaleQte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueQte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbDecimaleAchatPrix = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbDecimaleVentePrix = WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueAchatPrixChaine = WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueVentePrixChaine = WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueAchatPrix = WDVarNonAllouee.ref;
	public static WDObjet vWD_gMasqueVentePrix = WDVarNonAllouee.ref;
	public static WDObjet vWD_gRefArticle1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gRefArticle2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gRefArticle3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDClientComptoir = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDModeReglement_PorteMonnaie = WDVarNonAllouee.ref;
	public static WDObjet vWD_gIDModeReglement_EncaissementDiffere = WDVarNonAllouee.ref;
	public static WDObjet vWD_Licence_Type = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbCaractTICKET = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNbCaractTICKETgras = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCouleurTableOccupe = WDVarNonAllouee.ref;
	public static WDObjet vWD_RetourFILLE = WDVarNonAllouee.ref;
	public static WDObjet vWD_Coef_Bouton = WDVarNonAllouee.ref;


	/**
	 * Runs once, when the class is initialised, after the global fields above have received their
	 * placeholder. The constructor therefore runs here first, creating every window before the
	 * language, analysis name, file-handling flags and procedure collections are set on the
	 * instance.
	 */
	static 
	{
		ms_Project = new GWDPMoneyMobile();
		ms_Project.setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		ms_Project.setNomAnalyseProjet("logicielcaisse");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
	    // Procedure collections are listed as class-name strings rather than class references, so
	    // the compiler does not check them. Renaming one of these classes means editing this list
	    // by hand.
	    ms_Project.setNomCollectionProcedure(
	    		new String[]{"GWDCPProceduresGlobales",
	    		"GWDCPProc_ALLMoney",
	    		"GWDCPProc_Stockees",
	    		"GWDCPProceduresGlobalesTMP",
	    		"GWDCPProc_DEPOTVENTE"});
	}

	/**
	 * Builds every window in a fixed order and registers each one under the name other code uses
	 * to look it up, then registers the query objects. Because the static block calls this
	 * constructor, all window objects exist as soon as the class is initialised, independently of
	 * initProjet, which is not called here.
	 */
	public GWDPMoneyMobile()
	{
		super();
		mWD_Table_PlanSalle = new GWDFTable_PlanSalle();
		// The registered name matches the field suffix for every window except the two zzz windows
		// below, whose names carry an accent.
		this.ajouterFenetre("Table_PlanSalle", mWD_Table_PlanSalle);
		mWD_Document = new GWDFDocument();
		this.ajouterFenetre("Document", mWD_Document);
		mWD_MenuApplication = new GWDFMenuApplication();
		this.ajouterFenetre("MenuApplication", mWD_MenuApplication);
		mWD_MotDePasse = new GWDFMotDePasse();
		this.ajouterFenetre("MotDePasse", mWD_MotDePasse);
		mWD_FenOuiNon = new GWDFFenOuiNon();
		this.ajouterFenetre("FenOuiNon", mWD_FenOuiNon);
		mWD_FenQuitterApplication = new GWDFFenQuitterApplication();
		this.ajouterFenetre("FenQuitterApplication", mWD_FenQuitterApplication);
		mWD_OutilsDivers = new GWDFOutilsDivers();
		this.ajouterFenetre("OutilsDivers", mWD_OutilsDivers);
		mWD_Table_Cuisson_Selection = new GWDFTable_Cuisson_Selection();
		this.ajouterFenetre("Table_Cuisson_Selection", mWD_Table_Cuisson_Selection);
		mWD_Table_Utilisateur_Selection = new GWDFTable_Utilisateur_Selection();
		this.ajouterFenetre("Table_Utilisateur_Selection", mWD_Table_Utilisateur_Selection);
		mWD_Demande_NbCouverts = new GWDFDemande_NbCouverts();
		this.ajouterFenetre("Demande_NbCouverts", mWD_Demande_NbCouverts);
		mWD_Table_Tarif_Selection = new GWDFTable_Tarif_Selection();
		this.ajouterFenetre("Table_Tarif_Selection", mWD_Table_Tarif_Selection);
		mWD_Rappel_Document = new GWDFRappel_Document();
		this.ajouterFenetre("Rappel_Document", mWD_Rappel_Document);
		mWD_AvecOuSans = new GWDFAvecOuSans();
		this.ajouterFenetre("AvecOuSans", mWD_AvecOuSans);
		mWD_ListeArticle = new GWDFListeArticle();
		this.ajouterFenetre("ListeArticle", mWD_ListeArticle);
		mWD_ListeIngredients = new GWDFListeIngredients();
		this.ajouterFenetre("ListeIngredients", mWD_ListeIngredients);
		mWD_AccompagnementPlat = new GWDFAccompagnementPlat();
		this.ajouterFenetre("AccompagnementPlat", mWD_AccompagnementPlat);
		mWD_MessageCuisine = new GWDFMessageCuisine();
		this.ajouterFenetre("MessageCuisine", mWD_MessageCuisine);
		mWD_ReclameNiveau = new GWDFReclameNiveau();
		this.ajouterFenetre("ReclameNiveau", mWD_ReclameNiveau);
		mWD_FenSuppressionDoc = new GWDFFenSuppressionDoc();
		this.ajouterFenetre("FenSuppressionDoc", mWD_FenSuppressionDoc);
		mWD_zzzFenetre1 = new GWDFzzzFenetre1();
		// The registration name spells Fenêtre with a circumflex while the field, class and getter
		// use a plain e. Lookups by name must use the accented form.
		this.ajouterFenetre("zzzFenêtre1", mWD_zzzFenetre1);
		mWD_zzzFenetre2 = new GWDFzzzFenetre2();
		this.ajouterFenetre("zzzFenêtre2", mWD_zzzFenetre2);
		mWD_ListeClients = new GWDFListeClients();
		this.ajouterFenetre("ListeClients", mWD_ListeClients);
		mWD_Table_FichesTechniques = new GWDFTable_FichesTechniques();
		this.ajouterFenetre("Table_FichesTechniques", mWD_Table_FichesTechniques);
		mWD_FicheTechnique_Photo = new GWDFFicheTechnique_Photo();
		this.ajouterFenetre("FicheTechnique_Photo", mWD_FicheTechnique_Photo);
		mWD_Fiche_FicheTechnique = new GWDFFiche_FicheTechnique();
		this.ajouterFenetre("Fiche_FicheTechnique", mWD_Fiche_FicheTechnique);
		mWD_fenTraitementSansBouton = new GWDFfenTraitementSansBouton();
		this.ajouterFenetre("fenTraitementSansBouton", mWD_fenTraitementSansBouton);
		mWD_Fen_Info = new GWDFFen_Info();
		this.ajouterFenetre("Fen_Info", mWD_Fen_Info);
		// Queries are registered by instance with no name argument, unlike windows. Only the six
		// listed here are added.
		ajouterRequeteWDR(new GWDRREQ_ListeDesTables());
		ajouterRequeteWDR(new GWDRREQ_TrancheMargeSeuil());
		ajouterRequeteWDR(new GWDRREQ_LignesDocument());
		ajouterRequeteWDR(new GWDRREQ_ARTICLE_ListeIngredients());
		ajouterRequeteWDR(new GWDRREQ_ListeVendeurs());
		ajouterRequeteWDR(new GWDRREQ_ListePlanSalle());
	}

	/**
	 * Each getter calls verifierOuverte on its window before returning it, so callers obtain the
	 * window through that check instead of through the raw public field. Every getter below
	 * follows the same two-step pattern.
	 */
	public GWDFTable_PlanSalle getTable_PlanSalle() {
		mWD_Table_PlanSalle.verifierOuverte();
		return mWD_Table_PlanSalle;
	}

	public GWDFDocument getDocument() {
		mWD_Document.verifierOuverte();
		return mWD_Document;
	}

	public GWDFMenuApplication getMenuApplication() {
		mWD_MenuApplication.verifierOuverte();
		return mWD_MenuApplication;
	}

	public GWDFMotDePasse getMotDePasse() {
		mWD_MotDePasse.verifierOuverte();
		return mWD_MotDePasse;
	}

	public GWDFFenOuiNon getFenOuiNon() {
		mWD_FenOuiNon.verifierOuverte();
		return mWD_FenOuiNon;
	}

	public GWDFFenQuitterApplication getFenQuitterApplication() {
		mWD_FenQuitterApplication.verifierOuverte();
		return mWD_FenQuitterApplication;
	}

	public GWDFOutilsDivers getOutilsDivers() {
		mWD_OutilsDivers.verifierOuverte();
		return mWD_OutilsDivers;
	}

	public GWDFTable_Cuisson_Selection getTable_Cuisson_Selection() {
		mWD_Table_Cuisson_Selection.verifierOuverte();
		return mWD_Table_Cuisson_Selection;
	}

	public GWDFTable_Utilisateur_Selection getTable_Utilisateur_Selection() {
		mWD_Table_Utilisateur_Selection.verifierOuverte();
		return mWD_Table_Utilisateur_Selection;
	}

	public GWDFDemande_NbCouverts getDemande_NbCouverts() {
		mWD_Demande_NbCouverts.verifierOuverte();
		return mWD_Demande_NbCouverts;
	}

	public GWDFTable_Tarif_Selection getTable_Tarif_Selection() {
		mWD_Table_Tarif_Selection.verifierOuverte();
		return mWD_Table_Tarif_Selection;
	}

	public GWDFRappel_Document getRappel_Document() {
		mWD_Rappel_Document.verifierOuverte();
		return mWD_Rappel_Document;
	}

	public GWDFAvecOuSans getAvecOuSans() {
		mWD_AvecOuSans.verifierOuverte();
		return mWD_AvecOuSans;
	}

	public GWDFListeArticle getListeArticle() {
		mWD_ListeArticle.verifierOuverte();
		return mWD_ListeArticle;
	}

	public GWDFListeIngredients getListeIngredients() {
		mWD_ListeIngredients.verifierOuverte();
		return mWD_ListeIngredients;
	}

	public GWDFAccompagnementPlat getAccompagnementPlat() {
		mWD_AccompagnementPlat.verifierOuverte();
		return mWD_AccompagnementPlat;
	}

	public GWDFMessageCuisine getMessageCuisine() {
		mWD_MessageCuisine.verifierOuverte();
		return mWD_MessageCuisine;
	}

	public GWDFReclameNiveau getReclameNiveau() {
		mWD_ReclameNiveau.verifierOuverte();
		return mWD_ReclameNiveau;
	}

	public GWDFFenSuppressionDoc getFenSuppressionDoc() {
		mWD_FenSuppressionDoc.verifierOuverte();
		return mWD_FenSuppressionDoc;
	}

	/**
	 * The getter keeps the unaccented zzzFenetre1 spelling, while the name registered in the
	 * constructor is zzzFenêtre1.
	 */
	public GWDFzzzFenetre1 getzzzFenetre1() {
		mWD_zzzFenetre1.verifierOuverte();
		return mWD_zzzFenetre1;
	}

	public GWDFzzzFenetre2 getzzzFenetre2() {
		mWD_zzzFenetre2.verifierOuverte();
		return mWD_zzzFenetre2;
	}

	public GWDFListeClients getListeClients() {
		mWD_ListeClients.verifierOuverte();
		return mWD_ListeClients;
	}

	public GWDFTable_FichesTechniques getTable_FichesTechniques() {
		mWD_Table_FichesTechniques.verifierOuverte();
		return mWD_Table_FichesTechniques;
	}

	public GWDFFicheTechnique_Photo getFicheTechnique_Photo() {
		mWD_FicheTechnique_Photo.verifierOuverte();
		return mWD_FicheTechnique_Photo;
	}

	public GWDFFiche_FicheTechnique getFiche_FicheTechnique() {
		mWD_Fiche_FicheTechnique.verifierOuverte();
		return mWD_Fiche_FicheTechnique;
	}

	public GWDFfenTraitementSansBouton getfenTraitementSansBouton() {
		mWD_fenTraitementSansBouton.verifierOuverte();
		return mWD_fenTraitementSansBouton;
	}

	public GWDFFen_Info getFen_Info() {
		mWD_Fen_Info.verifierOuverte();
		return mWD_Fen_Info;
	}

	/**
	 * For each global, creates a typed object, sets its starting value where one is given, and
	 * registers it with ajouterVariableGlobale under its name, in that order. Variables with no
	 * setValeur call keep whatever default their type's constructor gives. Any static field read
	 * before this method runs still holds the placeholder.
	 */
	@Override
	public void initProjet() {
		// The connection object is named gMaConnexion_HFSQL both in its constructor and in the
		// registration. No connection parameters are set in this method.
		vWD_gMaConnexion_HFSQL = new fr.pcsoft.wdjava.database.hf.WDHF_Connexion("gMaConnexion_HFSQL");
		super.ajouterVariableGlobale("gMaConnexion_HFSQL",vWD_gMaConnexion_HFSQL);
		vWD_gNomLogiciel = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// The software name starts as Money. gBDD, registered next, gets no starting value here.
		vWD_gNomLogiciel.setValeur("Money");
		super.ajouterVariableGlobale("gNomLogiciel",vWD_gNomLogiciel);
		vWD_gBDD = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gBDD",vWD_gBDD);
		vWD_gRepTemp = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gRepTemp.setValeur("");
		super.ajouterVariableGlobale("gRepTemp",vWD_gRepTemp);
		// TABHorsNF525 and gSynchroFichiersDeBase are created as arrays and registered. No
		// elements are added to either of them in this method.
		vWD_TABHorsNF525 = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,9);
		super.ajouterVariableGlobale("TABHorsNF525",vWD_TABHorsNF525);
		vWD_gDateInstallationNF525 = new fr.pcsoft.wdjava.core.types.WDDate();
		super.ajouterVariableGlobale("gDateInstallationNF525",vWD_gDateInstallationNF525);
		vWD_gSynchroFichiersDeBase = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,16);
		super.ajouterVariableGlobale("gSynchroFichiersDeBase",vWD_gSynchroFichiersDeBase);
		vWD_gFondAffichage = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Colours are stored in WDEntier4 objects that hold the value WDAPIDessin.rvb builds from
		// three components.
		vWD_gFondAffichage.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(145,193,244));
		super.ajouterVariableGlobale("gFondAffichage",vWD_gFondAffichage);
		vWD_gFondBandeau = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gFondBandeau.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(128,255,0));
		super.ajouterVariableGlobale("gFondBandeau",vWD_gFondBandeau);
		// gFondBandeau is set a second time after registration, so the static field ends with
		// 145,193,244, the same colour as gFondAffichage, and the earlier 128,255,0 is replaced.
		// Changing the banner colour means editing this line, not the first setValeur.
		vWD_gFondBandeau.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(145,193,244));
		vWD_gFondFenetre = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gFondFenetre.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(86,143,180));
		super.ajouterVariableGlobale("gFondFenetre",vWD_gFondFenetre);
		// gFondFenetre is likewise set again after registration. The static field ends with
		// 59,89,152, replacing the 86,143,180 set before it.
		vWD_gFondFenetre.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(59,89,152));
		vWD_gRougeClair = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gRougeClair.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(250,195,195));
		super.ajouterVariableGlobale("gRougeClair",vWD_gRougeClair);
		vWD_gVertClair = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gVertClair.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(147,244,105));
		super.ajouterVariableGlobale("gVertClair",vWD_gVertClair);
		vWD_gOrangeClair = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gOrangeClair.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(255,181,0));
		super.ajouterVariableGlobale("gOrangeClair",vWD_gOrangeClair);
		vWD_g__ModeImport = new fr.pcsoft.wdjava.core.types.WDBooleen();
		// Import mode starts as false, and the user id starts at 0.
		vWD_g__ModeImport.setValeur(false);
		super.ajouterVariableGlobale("g__ModeImport",vWD_g__ModeImport);
		vWD_gIDUtilisateur = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDUtilisateur.setValeur(0);
		super.ajouterVariableGlobale("gIDUtilisateur",vWD_gIDUtilisateur);
		vWD_gIDPoste = new fr.pcsoft.wdjava.core.types.WDEntier8();
		super.ajouterVariableGlobale("gIDPoste",vWD_gIDPoste);
		vWD_gIDMachineLicence = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gIDMachineLicence",vWD_gIDMachineLicence);
		vWD_gIdentifiantServeur = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gIdentifiantServeur.setValeur(0);
		super.ajouterVariableGlobale("gIdentifiantServeur",vWD_gIdentifiantServeur);
		vWD_gIDEtatsTXT = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDEtatsTXT.setValeur(0);
		super.ajouterVariableGlobale("gIDEtatsTXT",vWD_gIDEtatsTXT);
		vWD_gPays = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// gPays starts as FRANCE. Nothing in this class changes it afterwards.
		vWD_gPays.setValeur("FRANCE");
		super.ajouterVariableGlobale("gPays",vWD_gPays);
		// Four separate currency strings are registered, each fixed here. A change of currency
		// text means editing all four.
		vWD_gPays€ = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gPays€.setValeur("€");
		super.ajouterVariableGlobale("gPays€",vWD_gPays€);
		vWD_gPaysEUR = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gPaysEUR.setValeur("EUR");
		super.ajouterVariableGlobale("gPaysEUR",vWD_gPaysEUR);
		vWD_gPaysEURO = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gPaysEURO.setValeur("EURO");
		super.ajouterVariableGlobale("gPaysEURO",vWD_gPaysEURO);
		vWD_gPaysEUROS = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gPaysEUROS.setValeur("EUROS");
		super.ajouterVariableGlobale("gPaysEUROS",vWD_gPaysEUROS);
		vWD_gTypeCalculEcoTaxe = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// gTypeCalculEcoTaxe starts at 1. The two reals below hold the distinct factors given
		// here, one in gTauxEcoTaxe_2013 and one in gTauxEcoTaxe.
		vWD_gTypeCalculEcoTaxe.setValeur(1);
		super.ajouterVariableGlobale("gTypeCalculEcoTaxe",vWD_gTypeCalculEcoTaxe);
		vWD_gTauxEcoTaxe_2013 = new fr.pcsoft.wdjava.core.types.WDReel();
		vWD_gTauxEcoTaxe_2013.setValeur(1.196);
		super.ajouterVariableGlobale("gTauxEcoTaxe_2013",vWD_gTauxEcoTaxe_2013);
		vWD_gTauxEcoTaxe = new fr.pcsoft.wdjava.core.types.WDReel();
		vWD_gTauxEcoTaxe.setValeur(1.2);
		super.ajouterVariableGlobale("gTauxEcoTaxe",vWD_gTauxEcoTaxe);
		vWD_gIDCaisseBackOffice = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDCaisseBackOffice.setValeur(0);
		super.ajouterVariableGlobale("gIDCaisseBackOffice",vWD_gIDCaisseBackOffice);
		vWD_gIDTVANomM = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDTVANomM.setValeur(0);
		super.ajouterVariableGlobale("gIDTVANomM",vWD_gIDTVANomM);
		vWD_gIDModeReglement_PaiementDiffere = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDModeReglement_PaiementDiffere.setValeur(0);
		// Registered under the accented name gIDModeReglement_PaiementDifféré although the Java
		// field has no accent. Lookups by name must use the accented spelling, and the same holds
		// for EncaissementDifféré further down.
		super.ajouterVariableGlobale("gIDModeReglement_PaiementDifféré",vWD_gIDModeReglement_PaiementDiffere);
		vWD_gIDmodeReglement_CarteCadeau = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDmodeReglement_CarteCadeau.setValeur(0);
		super.ajouterVariableGlobale("gIDmodeReglement_CarteCadeau",vWD_gIDmodeReglement_CarteCadeau);
		vWD_gNbDecimaleQte = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Quantity precision and its mask agree: three decimals here, and gMasqueQte shows three
		// digits after the comma. Editing one without the other would let the mask display a
		// different number of decimals than the stored precision.
		vWD_gNbDecimaleQte.setValeur(3);
		super.ajouterVariableGlobale("gNbDecimaleQte",vWD_gNbDecimaleQte);
		vWD_gMasqueQte = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gMasqueQte.setValeur("+999 999 999,999");
		super.ajouterVariableGlobale("gMasqueQte",vWD_gMasqueQte);
		vWD_gNbDecimaleAchatPrix = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Purchase and sale prices both use two decimals. This matches the two digits after the
		// comma in gMasqueAchatPrix and gMasqueVentePrix below.
		vWD_gNbDecimaleAchatPrix.setValeur(2);
		super.ajouterVariableGlobale("gNbDecimaleAchatPrix",vWD_gNbDecimaleAchatPrix);
		vWD_gNbDecimaleVentePrix = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gNbDecimaleVentePrix.setValeur(2);
		super.ajouterVariableGlobale("gNbDecimaleVentePrix",vWD_gNbDecimaleVentePrix);
		vWD_gMasqueAchatPrixChaine = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// The Chaine masks are string formats kept separate from the display masks further down.
		// Purchase and sale get the same value in both pairs.
		vWD_gMasqueAchatPrixChaine.setValeur("10.2fS");
		super.ajouterVariableGlobale("gMasqueAchatPrixChaine",vWD_gMasqueAchatPrixChaine);
		vWD_gMasqueVentePrixChaine = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gMasqueVentePrixChaine.setValeur("10.2fS");
		super.ajouterVariableGlobale("gMasqueVentePrixChaine",vWD_gMasqueVentePrixChaine);
		vWD_gMasqueAchatPrix = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gMasqueAchatPrix.setValeur("+999 999 999,99 €");
		super.ajouterVariableGlobale("gMasqueAchatPrix",vWD_gMasqueAchatPrix);
		vWD_gMasqueVentePrix = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_gMasqueVentePrix.setValeur("+999 999 999,99 €");
		super.ajouterVariableGlobale("gMasqueVentePrix",vWD_gMasqueVentePrix);
		// No starting value is set for the three article references or for gIDClientComptoir, so
		// they keep their type's default.
		vWD_gRefArticle1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gRefArticle1",vWD_gRefArticle1);
		vWD_gRefArticle2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gRefArticle2",vWD_gRefArticle2);
		vWD_gRefArticle3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gRefArticle3",vWD_gRefArticle3);
		vWD_gIDClientComptoir = new fr.pcsoft.wdjava.core.types.WDEntier8();
		super.ajouterVariableGlobale("gIDClientComptoir",vWD_gIDClientComptoir);
		vWD_gIDModeReglement_PorteMonnaie = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDModeReglement_PorteMonnaie.setValeur(0);
		super.ajouterVariableGlobale("gIDModeReglement_PorteMonnaie",vWD_gIDModeReglement_PorteMonnaie);
		vWD_gIDModeReglement_EncaissementDiffere = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_gIDModeReglement_EncaissementDiffere.setValeur(0);
		super.ajouterVariableGlobale("gIDModeReglement_EncaissementDifféré",vWD_gIDModeReglement_EncaissementDiffere);
		vWD_Licence_Type = new fr.pcsoft.wdjava.core.types.WDChaineU();
		vWD_Licence_Type.setValeur("");
		super.ajouterVariableGlobale("Licence_Type",vWD_Licence_Type);
		vWD_gNbCaractTICKET = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Ticket widths are fixed here: 42 for normal text and 38 for bold. They are not read from
		// settings.
		vWD_gNbCaractTICKET.setValeur(42);
		super.ajouterVariableGlobale("gNbCaractTICKET",vWD_gNbCaractTICKET);
		vWD_gNbCaractTICKETgras = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gNbCaractTICKETgras.setValeur(38);
		super.ajouterVariableGlobale("gNbCaractTICKETgras",vWD_gNbCaractTICKETgras);
		vWD_gCouleurTableOccupe = new fr.pcsoft.wdjava.core.types.WDEntier4();
		// Colour for an occupied table, registered under the accented name gCouleurTableOccupé,
		// which the field name lacks.
		vWD_gCouleurTableOccupe.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.rvb(255,80,80));
		super.ajouterVariableGlobale("gCouleurTableOccupé",vWD_gCouleurTableOccupe);
		vWD_RetourFILLE = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("RetourFILLE",vWD_RetourFILLE);
		vWD_Coef_Bouton = new fr.pcsoft.wdjava.core.types.WDReel();
		// Coef_Bouton is the only global read from persisted parameters. chargeParametre looks up
		// MOBILE_Coef_Bouton with the string "1" as fallback, and setValeur stores the result into
		// the real. A device with no saved value therefore gets 1.
		vWD_Coef_Bouton.setValeur(fr.pcsoft.wdjava.api.WDAPIPersist.chargeParametre("MOBILE_Coef_Bouton","1"));
		super.ajouterVariableGlobale("Coef_Bouton",vWD_Coef_Bouton);
	}

	@Override
	public String getVersionApplication()  
	{  
		// Returns a fixed version string. It is not derived from any build setting in this class.
		return "19.01A";
	}  

	@Override
	public String getNomSociete()  
	{  
		return "SOCIETE_EXEMPLE";  
	}  
	@Override
	public String getNomAPK()  
	{  
		return "MoneyMobile";  
	}  

	@Override
	public int getIdNomApplication()  
	{  
		// The application name and the icon (further down) come from Android resource ids in the
		// generated R class, not from strings in this class.
		return com.zalvatec.moneymobile.R.string.app_name;  
	}  

	@Override
	public boolean isModeAnsi()  
	{  
		// This flag and the two below are constants: ANSI mode is false, while array assignment by
		// copy and HF auto assistance are both true.
		return false;  
	}  

	@Override
	public boolean isAffectationTableauParCopie()  
	{  
		return true;  
	}  

	@Override
	public boolean isAssistanceAutoHFActive()  
	{  
		return true;  
	}  

	@Override
	public String getPackageRacine()  
	{  
		return "com.zalvatec.moneymobile";  
	}  

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme codeinfo) {  
		switch(codeinfo) {  
		case HAUTEUR_ACTION_BAR : return 48;  
		case DPI_ECRAN : return 320;  
		case HAUTEUR_ECRAN : return 640;  
		case LARGEUR_ECRAN : return 360;  
		case HAUTEUR_BARRE_BAS : return 0;  
		case HAUTEUR_BARRE_SYSTEME :  
		case HAUTEUR_BARRE_TITRE : return 25;  
		default : return 0;  
		}  
	}  

	@Override
	public boolean isActiveThemeMaterialDesign()  
	{  
		// Constant flags, like those above: the Material Design theme is on.
		return true;  
	}  

	@Override
	public int getIdIconeApplication()  
	{  
		return com.zalvatec.moneymobile.R.drawable.i_c_o_n_e________2;  
	}  

	@Override
	public String getAdresseEmail()  
	{  
		return "";  
	}  

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()  
	{  
		// Constant false for ignoring HTTPS certificate errors, like the logical display unit flag
		// below.
		return false;  
	}  

	@Override
	public boolean isUniteAffichageLogique()  
	{  
		return false;  
	}  

	@Override
	public String getFichierWDM()  
	{  
		return null;  
	}  
	@Override
	protected void declarerRessources()  
	{  
		// Each call pairs a source path string with a drawable resource id. This first path has no
		// suffix and maps to a plain drawable, while every later path carries a suffix after a
		// question mark and maps to a selector drawable.
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\COUVERT2.GIF", com.zalvatec.moneymobile.R.drawable.couvert2_20,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\ACTUALISER32.GIF?E5", com.zalvatec.moneymobile.R.drawable.actualiser32_19_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\TICKETATTENTE32.GIF?E5", com.zalvatec.moneymobile.R.drawable.ticketattente32_18_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\TICKET.GIF?E5", com.zalvatec.moneymobile.R.drawable.ticket_17_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\PLUS.GIF?E5", com.zalvatec.moneymobile.R.drawable.plus_16_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\PARLER32.GIF?E5", com.zalvatec.moneymobile.R.drawable.parler32_15_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\MOINS.GIF?E5", com.zalvatec.moneymobile.R.drawable.moins_14_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\MESSAGE32.GIF?E5", com.zalvatec.moneymobile.R.drawable.message32_13_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\IMPRIME32.GIF?E5", com.zalvatec.moneymobile.R.drawable.imprime32_12_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\IMPRIME.GIF?E5", com.zalvatec.moneymobile.R.drawable.imprime_11_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\HAUT32.GIF?E5", com.zalvatec.moneymobile.R.drawable.haut32_10_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\GOMME.GIF?E5", com.zalvatec.moneymobile.R.drawable.gomme_9_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\FERME32.GIF?E5", com.zalvatec.moneymobile.R.drawable.ferme32_8_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\COUVERT1.GIF?E5", com.zalvatec.moneymobile.R.drawable.couvert1_7_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\CORBEILLE32.GIF?E5", com.zalvatec.moneymobile.R.drawable.corbeille32_6_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\BAS32.GIF?E5", com.zalvatec.moneymobile.R.drawable.bas32_5_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\ATTENTE.GIF?E5", com.zalvatec.moneymobile.R.drawable.attente_4_selector,"");  
		super.ajouterFichierAssocie("S:\\SOURCES LOGICIELS\\PROJETS WM\\MONEYMOBILE\\VALIDER1.GIF?E5", com.zalvatec.moneymobile.R.drawable.valider1_3_selector,"");  
	}

	/**
	 * Package-private entry used by WDLanceur.init. It passes the project name, a fixed label and
	 * the given args to initialiserProjet.
	 */
	static void GWDPMoneyMobile_InitProjet(String[] args)
	{
		ms_Project.initialiserProjet("MoneyMobile", "Application Android", args);
	}

	/**
	 * Clears the shared instance. WDLanceur.run dereferences ms_Project, so it must not be called
	 * after this.
	 */
	protected static void GWDPMoneyMobile_TermineProjet()
	{
		ms_Project = null;
	}

	/**
	 * Launcher subclass for this project. init performs initialisation through
	 * GWDPMoneyMobile_InitProjet, and run starts the project on ms_Project.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			// Passes null as the argument array, so initialiserProjet receives no command-line
			// arguments on this path.
			GWDPMoneyMobile.GWDPMoneyMobile_InitProjet(null);
		}

		@Override
		public void run()
		{
			// Needs ms_Project to be non-null. Reading it here forces GWDPMoneyMobile to
			// initialise, which sets the field, and only GWDPMoneyMobile_TermineProjet clears it
			// again.
			ms_Project.lancerProjet();
		}
	}
}
