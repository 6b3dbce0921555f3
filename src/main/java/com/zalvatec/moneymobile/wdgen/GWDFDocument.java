/*
 * The order-taking screen keeps a single GWDCCEntete_Mobile in MonDocument and shows its lines in
 * ZR_Lignes, its table or ticket number and its total. Buttons add articles by code, change
 * quantities or delete lines through the document and line classes. Other buttons open child
 * windows (floor plan, covers, ingredients, side dishes, price list, level claim) that are given
 * that same instance and change it in place. After each change, fWD_enregistreTotaux recomputes
 * and saves the header, and fWD_actualiseToutEcran repaints every control from MonDocument alone,
 * so the screen shows only what the document holds. When a child closes, fermetureFenetreFille
 * picks the follow-up from the child's name or its returned value.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The cash screen ("ECRAN DE CAISSE"): the ticket being entered (MonDocument, a GWDCCEntete_Mobile),
 * its lines in the looper ZR_Lignes, its table and covers, and its total. Opened from the menu with
 * no parameter, it starts a new ticket on the open cash session of the post's cash desk. The floor
 * plan, the covers prompt and the dish windows work on MonDocument through this window.
 */
public class GWDFDocument extends WDFenetre
{
	/**
	 * Set in declarerGlobale to a new GWDCCFenetreMobile instance and registered as the window
	 * global "fenetre".
	 */
	public WDObjet vWD_fenetre = WDVarNonAllouee.ref;

	/** The ticket shown: one GWDCCEntete_Mobile instance, kept for the whole life of the window. */
	public WDObjet vWD_MonDocument = WDVarNonAllouee.ref;

	/** Open cash session (gestioncaisse) of the cash desk of the post gIDPoste; 0 when none is open. */
	public WDObjet vWD_sIDGestionCaisse = WDVarNonAllouee.ref;

	/** Table of the ticket shown when the floor plan was opened ("" for a ticket on no table). */
	public WDObjet vWD_sTableAvantPlan = WDVarNonAllouee.ref;

	/**
	 * The screen's controls are constructed in creerChamps, then initialised and added to the
	 * window in initialiserObjet, in the same order as the fields.
	 */
	public GWDlib_PreparationEcran mWD_lib_PreparationEcran;

	public GWDLIB_Table mWD_LIB_Table;

	public GWDBTN_PlanSalle mWD_BTN_PlanSalle;

	public GWDZR_Lignes mWD_ZR_Lignes;

	public GWDLIB_Total mWD_LIB_Total;

	public GWDBTN_ReclameNiveau mWD_BTN_ReclameNiveau;

	public GWDBTN_EnvoyerCuisine mWD_BTN_EnvoyerCuisine;

	public GWDSAI_CodeArticle mWD_SAI_CodeArticle;

	public GWDBTN_AjouteArticle mWD_BTN_AjouteArticle;

	public GWDBTN_QteMoins mWD_BTN_QteMoins;

	public GWDBTN_QtePlus mWD_BTN_QtePlus;

	public GWDBTN_AvecOuSans mWD_BTN_AvecOuSans;

	public GWDBTN_Accompagnement mWD_BTN_Accompagnement;

	public GWDBTN_SupprimeLigne mWD_BTN_SupprimeLigne;

	public GWDBTN_Tarif mWD_BTN_Tarif;

	/**
	 * Shown while the screen is being prepared; init hides it once the first ticket is on screen.
	 */
	class GWDlib_PreparationEcran extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989274903185L);
			super.setChecksum("645384641");
			super.setNom("lib_PreparationEcran");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Shown from the start until init hides it; the text stays readable while the first
			// ticket is being created and drawn.
			super.setLibelle("Pr\u00e9paration de l'\u00e9cran...");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(356, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Table and number of covers of the ticket; filled by actualiseToutEcran.
	 */
	class GWDLIB_Table extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989274968721L);
			super.setChecksum("645450177");
			super.setNom("LIB_Table");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Starts empty; fWD_actualiseToutEcran writes either the ticket number or the table
			// and covers into it.
			super.setLibelle("");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 34);
			super.setTailleInitiale(216, 48);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Opens the floor plan; what it returns is handled in fermetureFenetreFille.
	 */
	class GWDBTN_PlanSalle extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989275034257L);
			super.setChecksum("645515713");
			super.setNom("BTN_PlanSalle");
			super.setType(4);
			super.setLibelle("PLAN\r\nDE SALLE");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(222, 34);
			super.setTailleInitiale(136, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		/**
		 * The floor plan takes no parameter: it works on MonDocument of this window (table number,
		 * recalled document) and closes with "ACTUALISER" or "Ouvre_NbCouverts". The ticket's table
		 * is kept to tell, on return, a new order from a ticket being put on a table.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Recorded before opening because the floor plan changes NumeroTable on MonDocument
			// itself. Only this earlier copy lets fermetureFenetreFille tell which table the
			// ticket had before.
			vWD_sTableAvantPlan.setValeur(vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable);
			// Opens the floor plan with no parameter; everything that follows happens in
			// fermetureFenetreFille when it closes.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Table_PlanSalle);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * The lines of the ticket, one row per line of MonDocument's TabLigne, in the same order (display
	 * order, component lines right after their dish). The print class reads ATT_IDLigne and
	 * ATT_Designation2 of these rows.
	 */
	class GWDZR_Lignes extends WDZoneRepetee
	{
		/**
		 * The four attributes carry the values of each row; the four labels display them.
		 */
		public GWDATT_IDLigne mWD_ATT_IDLigne;

		public GWDATT_Designation2 mWD_ATT_Designation2;

		public GWDATT_Quantite mWD_ATT_Quantite;

		public GWDATT_Montant mWD_ATT_Montant;

		public GWDLIB_IDLigne mWD_LIB_IDLigne;

		public GWDLIB_Designation mWD_LIB_Designation;

		public GWDLIB_Quantite mWD_LIB_Quantite;

		public GWDLIB_Montant mWD_LIB_Montant;

		/**
		 * Links the row value added at this attribute's position to LIB_IDLigne's displayed value.
		 * The next three attributes do the same for designation, quantity and amount.
		 */
		class GWDATT_IDLigne extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDLigne");
				setChampAssocie(mWD_LIB_IDLigne);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Lignes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Designation2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Designation2");
				setChampAssocie(mWD_LIB_Designation);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Lignes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Quantite extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Quantite");
				setChampAssocie(mWD_LIB_Quantite);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Lignes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Montant extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Montant");
				setChampAssocie(mWD_LIB_Montant);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Lignes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/** The line's IDLIGNE, not shown. */
		class GWDLIB_IDLigne extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFDocument.this.getWDFenetreThis());
				super.setQuid(2591136989275165329L);
				super.setChecksum("645646785");
				super.setNom("LIB_IDLigne");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("0");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(300, 2);
				super.setTailleInitiale(40, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Hidden, but its value per row is what fWD_ligneSelectionnee and
				// fWD_actualiseToutEcran use to match a row to a line of MonDocument.
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_Designation extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFDocument.this.getWDFenetreThis());
				super.setQuid(2591136989275230865L);
				super.setChecksum("645712321");
				super.setNom("LIB_Designation");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(48, 2);
				super.setTailleInitiale(216, 36);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_Quantite extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFDocument.this.getWDFenetreThis());
				super.setQuid(2591136989275296401L);
				super.setChecksum("645777857");
				super.setNom("LIB_Quantite");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(44, 36);
				super.setPlan(0);
				// Right-aligned like the amount, so quantities of different widths line up.
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_Montant extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFDocument.this.getWDFenetreThis());
				super.setQuid(2591136989275361937L);
				super.setChecksum("645843393");
				super.setNom("LIB_Montant");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(266, 2);
				super.setTailleInitiale(80, 36);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(2, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Every attribute and label object is constructed here first. Each attribute's
		 * initialiserObjet names one of these labels, so all of them must exist before
		 * initialiserSousObjets runs.
		 */
		public GWDZR_Lignes()
		{
			mWD_ATT_IDLigne = new GWDATT_IDLigne();
			mWD_ATT_Designation2 = new GWDATT_Designation2();
			mWD_ATT_Quantite = new GWDATT_Quantite();
			mWD_ATT_Montant = new GWDATT_Montant();
			mWD_LIB_IDLigne = new GWDLIB_IDLigne();
			mWD_LIB_Designation = new GWDLIB_Designation();
			mWD_LIB_Quantite = new GWDLIB_Quantite();
			mWD_LIB_Montant = new GWDLIB_Montant();
		}

		/**
		 * The attribute order is the order of the values given to zoneRepeteeAjouteLigne in
		 * fWD_chargeZoneRepetee: IDLigne, designation, quantity, amount.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IDLigne.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDLigne);
			mWD_ATT_Designation2.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Designation2);
			mWD_ATT_Quantite.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Quantite);
			mWD_ATT_Montant.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Montant);
			// The labels are added as the looper's own child controls, apart from the attributes
			// that point at them.
			mWD_LIB_IDLigne.initialiserObjet();
			super.ajouterChamp("LIB_IDLigne", mWD_LIB_IDLigne);
			mWD_LIB_Designation.initialiserObjet();
			super.ajouterChamp("LIB_Designation", mWD_LIB_Designation);
			mWD_LIB_Quantite.initialiserObjet();
			super.ajouterChamp("LIB_Quantite", mWD_LIB_Quantite);
			mWD_LIB_Montant.initialiserObjet();
			super.ajouterChamp("LIB_Montant", mWD_LIB_Montant);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setRectCompPrincipal(4, 4, 352, 40);
			super.setQuid(2591136989275099793L);
			super.setChecksum("645581249");
			super.setNom("ZR_Lignes");
			super.setType(30);
			super.setLibelle("&Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 84);
			super.setTailleInitiale(356, 480);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 345, 40);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(6, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 0);
			super.setStyleSeparateurHorizontaux(1, 0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, -176160768, -184549376);
			super.setImagePlusMoins("");
			activerEcoute();
			// Sub-objects are set up inside the looper's own initialisation, before
			// terminerInitialisation closes it.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * The ticket's total (TotalTTC); filled by fWD_affichePave_Image_Calcul.
	 */
	class GWDLIB_Total extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989275427473L);
			super.setChecksum("645908929");
			super.setNom("LIB_Total");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Empty until fWD_affichePave_Image_Calcul writes the total on the first repaint.
			super.setLibelle("");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 566);
			super.setTailleInitiale(356, 72);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -16.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Code of the article to add (ARTICLE.CodeArticle), typed or scanned; BTN_AjouteArticle adds it.
	 */
	class GWDSAI_CodeArticle extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 236, 18);
			super.setRectCompPrincipal(0, 18, 236, 30);
			super.setQuid(2591136989290000001L);
			super.setChecksum("660001001");
			super.setNom("SAI_CodeArticle");
			super.setType(20001);
			super.setLibelle("Code article");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Sits under the total, at the top of the editing buttons; typed codes are only read
			// when BTN_AjouteArticle is clicked.
			super.setPositionInitiale(2, 642);
			super.setTailleInitiale(236, 48);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(6);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -11., 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Adds the article whose code is typed in SAI_CodeArticle to MonDocument (quantity 1, no gamme):
	 * the document class prices it and saves the line and the header. An unknown code is refused.
	 */
	class GWDBTN_AjouteArticle extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989290000002L);
			super.setChecksum("660001002");
			super.setNom("BTN_AjouteArticle");
			super.setType(4);
			super.setLibelle("AJOUTER");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(242, 642);
			super.setTailleInitiale(116, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Reads the first ARTICLE record whose codearticle equals the typed code with
			// surrounding spaces removed. File and field names are resolved ignoring case and
			// accents.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("codearticle"), WDAPIChaine.sansEspace(mWD_SAI_CodeArticle));
			// hTrouve reports whether that read found a record. On an unknown code the message
			// shows the text as typed, and the field keeps it for correction.
			if (!WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIDialogue.erreur(new WDChaineU("Code article inconnu : ").opPlus(mWD_SAI_CodeArticle).getString());
				return;
			}
			// The article is given as its idarticle and 0 joined by a tab, for example id 42 gives
			// "42" tab "0", with quantity 1 and a NULL last argument. MonDocument is passed both
			// as the receiver and as the first argument.
			WDObjet vWD_pLigne = vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(vWD_MonDocument, WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opPlus("\t").opPlus(0), new WDEntier4(1), WDObjet.NULL);
			// A null result means the document class added no line. In that case nothing is saved
			// or repainted here, and the code stays typed.
			if (!vWD_pLigne.isNull())
			{
				// Cleared only after a successful add, ready for the next code.
				mWD_SAI_CodeArticle.setValeur("");
				// Totals are saved before the repaint so that LIB_Total shows the recomputed
				// value. The new line is then made the current row through its IDLIGNE.
				fWD_enregistreTotaux();
				fWD_actualiseToutEcran(vWD_pLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * One less on the selected line (see fWD_ajouteQuantite).
	 */
	class GWDBTN_QteMoins extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989290000003L);
			super.setChecksum("660001003");
			super.setNom("BTN_QteMoins");
			super.setType(4);
			super.setLibelle("-");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 694);
			super.setTailleInitiale(56, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// -1 is the step; fWD_ajouteQuantite skips over zero and decides whether anything is
			// saved.
			fWD_ajouteQuantite(new WDEntier4(-1));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * One more on the selected line (see fWD_ajouteQuantite).
	 */
	class GWDBTN_QtePlus extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989290000004L);
			super.setChecksum("660001004");
			super.setNom("BTN_QtePlus");
			super.setType(4);
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(62, 694);
			super.setTailleInitiale(56, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// +1 is the step; a line at -1 jumps straight to 1, as traced in fWD_ajouteQuantite.
			fWD_ajouteQuantite(new WDEntier4(1));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Ingredients of the selected dish line: AvecOuSans takes the document, the line and the cash session.
	 */
	class GWDBTN_AvecOuSans extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989290000005L);
			super.setChecksum("660001005");
			super.setNom("BTN_AvecOuSans");
			super.setType(4);
			super.setLibelle("AVEC\r\nSANS");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(122, 694);
			super.setTailleInitiale(76, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// With no current row the click does nothing, so the child window is never opened
			// without a line.
			WDObjet vWD_pLigne = fWD_ligneSelectionnee();
			if (!vWD_pLigne.isNull())
			{
				// The document and the line go as objects, so the child changes them in place. Its
				// close is matched by name in fermetureFenetreFille, which saves the totals and
				// repaints.
				WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_AvecOuSans, new WDObjet[] {vWD_MonDocument, vWD_pLigne, vWD_sIDGestionCaisse});
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Side dishes of the selected dish line: AccompagnementPlat takes the document and the line.
	 */
	class GWDBTN_Accompagnement extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989290000006L);
			super.setChecksum("660001006");
			super.setNom("BTN_Accompagnement");
			super.setType(4);
			super.setLibelle("ACCOMPA-\r\nGNEMENTS");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(202, 694);
			super.setTailleInitiale(76, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(11);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_pLigne = fWD_ligneSelectionnee();
			if (!vWD_pLigne.isNull())
			{
				// Same pattern as the ingredients window, without the cash session. Its close is
				// matched by the name "AccompagnementPlat".
				WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_AccompagnementPlat, new WDObjet[] {vWD_MonDocument, vWD_pLigne});
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Deletes the selected line; the document class deletes its component lines with it.
	 */
	class GWDBTN_SupprimeLigne extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989290000007L);
			super.setChecksum("660001007");
			super.setNom("BTN_SupprimeLigne");
			super.setType(4);
			super.setLibelle("SUPPRIMER");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(282, 694);
			super.setTailleInitiale(76, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(12);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_pLigne = fWD_ligneSelectionnee();
			// The && short-circuit means supprimeLigne is only called when a row is current, with
			// that row's IDLIGNE. Totals are saved and the screen repainted only when it returns
			// true.
			if (!vWD_pLigne.isNull() && vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(vWD_MonDocument, vWD_pLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE).getBoolean())
			{
				fWD_enregistreTotaux();
				// An empty id leaves no row current after the repaint, since the deleted line
				// cannot be selected again.
				fWD_actualiseToutEcran(new WDChaineU(""));
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Price list of the ticket: Table_Tarif_Selection takes the document and changes its price list.
	 */
	class GWDBTN_Tarif extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989290000008L);
			super.setChecksum("660001008");
			super.setNom("BTN_Tarif");
			super.setType(4);
			super.setLibelle("TARIF");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 746);
			super.setTailleInitiale(356, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The price list's close is matched by the name "Table_Tarif_Selection", which saves
			// totals and repaints.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Table_Tarif_Selection, new WDObjet[] {vWD_MonDocument});
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Claims the next course of the ticket from the kitchen (window ReclameNiveau).
	 */
	class GWDBTN_ReclameNiveau extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989276100001L);
			super.setChecksum("646581633");
			super.setNom("BTN_ReclameNiveau");
			super.setType(4);
			super.setLibelle("RECLAMER\r\nNIVEAU");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 798);
			super.setTailleInitiale(176, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		/**
		 * ReclameNiveau takes the ticket: it lists the levels of its lines, records the claim of the
		 * level tapped and prints it for the kitchen, then closes with no value.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Its close matches neither a name nor a return value tested in fermetureFenetreFille,
			// so this screen is left as it is.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_ReclameNiveau, new WDObjet[] {vWD_MonDocument});
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Sends the order to the kitchen printers, then starts a new ticket.
	 */
	class GWDBTN_EnvoyerCuisine extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDocument.this.getWDFenetreThis());
			super.setQuid(2591136989276165537L);
			super.setChecksum("646647169");
			super.setNom("BTN_EnvoyerCuisine");
			super.setType(4);
			super.setLibelle("ENVOYER\r\nEN CUISINE");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(182, 798);
			super.setTailleInitiale(176, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		/**
		 * The print class sends to each kitchen printer what changed since the last send (mode
		 * ENVOYER, without the claim detail). The order is then done: a new ticket is started behind
		 * the processing message, whose init refreshes this screen and closes it.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// A fresh print object for each click; it holds nothing between sends.
			WDObjet vWD_imp = new WDInstance(new GWDCCObjetImpression_Mobile());
			// The document is passed with 0, the mode "ENVOYER", the output "ECRAN+IMPRIMANTE" and
			// false; printing runs before the message window opens.
			vWD_imp.checkType(GWDCCObjetImpression_Mobile.class).fWD_impressionCuisine(vWD_MonDocument, new WDEntier4(0), new WDChaineU("ENVOYER"), new WDChaineU("ECRAN+IMPRIMANTE"), new WDBooleen(false));
			// The message text is the only parameter. Anything that happens after the message
			// opens is up to that window.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_fenTraitementSansBouton, new WDObjet[] {new WDChaineU("Commande envoy\u00e9e en cuisine\r\nNouveau ticket...")});
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// ---- window procedures ----

	/**
	 * Refills ZR_Lignes from MonDocument's line array, one row per line in the array's order (the
	 * display order chargeDocument loads them in). Values go to ATT_IDLigne, ATT_Designation2,
	 * ATT_Quantite (entered quantity) and ATT_Montant (line amount incl. VAT).
	 */
	public void fWD_chargeZoneRepetee()
	{
		// Every window procedure opens its local execution context here and closes it in the
		// finally block, so the context is released even when a call throws.
		initExecProcLocale("ChargeZoneRepetee");
		try
		{
			// All rows are removed first, so a repaint never shows a line twice or keeps a deleted
			// one.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Lignes);
			// The traversal variable is a dynamic line instance that pourTout binds to each
			// element of TabLigne in turn.
			WDObjet vWD_maLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
			IWDParcours parcoursMaLigne = null;
			try
			{
				parcoursMaLigne = WDParcoursFactory.pourTout(vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_TabLigne, vWD_maLigne, null, null, null, 0, 2);
				while (parcoursMaLigne.testParcours())
				{
					GWDCCLigne_Mobile vWD_l = parcoursMaLigne.getVariableParcours().<GWDCCLigne_Mobile>checkType(GWDCCLigne_Mobile.class);
					// Four values in attribute order. The quantity goes through val, and the
					// amount is formatted with the project's sale-price mask and then trimmed of
					// spaces.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Lignes, new WDObjet[] {vWD_l.mWD_IDLIGNE, vWD_l.mWD_Designation, WDAPIChaine.val(vWD_l.mWD_QuantiteSaisie), WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_l.mWD_MontantTTC, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))});
				}
			}
			finally
			{
				// The traversal is ended in finally so it is released even if adding a row fails
				// midway.
				if (parcoursMaLigne != null)
				{
					parcoursMaLigne.finParcours();
				}
			}
			// No row is current after a refill; actualiseToutEcran may then select one.
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Lignes);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Shows the calculation pane: the ticket's total (TotalTTC, as the document class last computed
	 * and saved it) in LIB_Total.
	 */
	public void fWD_affichePave_Image_Calcul()
	{
		initExecProcLocale("AffichePave_Image_Calcul");
		try
		{
			// Builds "TOTAL : " plus the formatted amount plus " €". If the mask gives "12,50",
			// the label reads TOTAL : 12,50 €.
			mWD_LIB_Total.setValeur(new WDChaineU("TOTAL : ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_TotalTTC, GWDPMoneyMobile.vWD_gMasqueVentePrixChaine.getString()))).opPlus(" \u20ac"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts a new ticket in MonDocument: a sale (VTE) of type ATT on the open cash session, for the
	 * counter customer, with the document class's defaults (its lines are emptied). When
	 * bCreerEntete is true the header is also numbered and saved at once (creationEnteteDefaut),
	 * which lines and the covers need; false leaves it unsaved (IDENTETE 0). Returns true when the
	 * ticket is ready (saved when asked).
	 */
	public WDObjet fWD_fonction_NOUVEAU_TICKET(WDObjet vWD_bCreerEntete)
	{
		initExecProcLocale("fonction_NOUVEAU_TICKET");
		try
		{
			// The caller's argument is taken through the framework's parameter handling before
			// being read as a boolean.
			WDObjet vWD_pCreerEntete = WDParametre.traiterParametre(vWD_bCreerEntete, 1, false, 1);
			// MonDocument is reset in place, not replaced, so the instance registered as the
			// window global is still the one child windows receive. The cash session goes in as
			// found at open, 0 when none was open.
			vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_valeurParDefaut(new WDChaineU("VTE"), new WDChaineU("ATT"), vWD_sIDGestionCaisse, GWDPMoneyMobile.vWD_gIDClientComptoir);
			if (vWD_pCreerEntete.getBoolean())
			{
				// The document class shows "Numéro de document non paramétré" itself when no
				// numbering exists for VTE/ATT.
				return vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_creationEnteteDefaut();
			}
			// Reached only when no save was asked; the reset ticket is then ready in memory with
			// IDENTETE 0.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Refreshes the whole screen from MonDocument: table and covers, the lines and the total.
	 * sIDLigne, when not empty, is the IDLIGNE of the line to make current afterwards.
	 */
	public void fWD_actualiseToutEcran(WDObjet vWD_sIDLigne)
	{
		initExecProcLocale("ActualiseToutEcran");
		try
		{
			// The optional line id goes through the framework's parameter handling before it is
			// compared.
			WDObjet vWD_pIDLigne = WDParametre.traiterParametre(vWD_sIDLigne, 1, false, 0);
			// Receives the row index found by the search below; a value above 0 means a row
			// matched.
			WDObjet vWD_res = new WDEntier4();
			GWDCCEntete_Mobile vWD_doc = vWD_MonDocument.checkType(GWDCCEntete_Mobile.class);
			// With no table the ticket number is shown. Otherwise, for table "12" with 4 covers,
			// the label reads "Table 12", a line break, then "4 couvert(s)".
			if (vWD_doc.mWD_NumeroTable.opEgalSouple(""))
			{
				mWD_LIB_Table.setValeur(new WDChaineU("Ticket ").opPlus(vWD_doc.mWD_NumeroDocument));
			}
			else
			{
				mWD_LIB_Table.setValeur(new WDChaineU("Table ").opPlus(vWD_doc.mWD_NumeroTable).opPlus("\r\n").opPlus(vWD_doc.mWD_NbCouverts).opPlus(" couvert(s)"));
			}
			// Lines are loaded before the selection step, because fWD_chargeZoneRepetee ends with
			// no row current.
			fWD_chargeZoneRepetee();
			fWD_affichePave_Image_Calcul();
			// An empty id, or one whose value is not above 0, skips selection. Delete and
			// child-window returns pass "" for that reason.
			if (!vWD_pIDLigne.opEgalSouple("") && WDAPIChaine.val(vWD_pIDLigne).opSup(0))
			{
				// Searches the ATT_IDLigne column for the id as text and gets the matching row's
				// index.
				vWD_res.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_Lignes.mWD_ATT_IDLigne, WDAPIChaine.val(vWD_pIDLigne).getString()));
				if (vWD_res.opSup(0))
				{
					// Giving the looper a row index makes that row current, which is what
					// fWD_ligneSelectionnee reads back.
					mWD_ZR_Lignes.setValeur(vWD_res);
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The line of MonDocument shown in the current row of ZR_Lignes (found by the row's ATT_IDLigne);
	 * Null when no row is current.
	 */
	public WDObjet fWD_ligneSelectionnee()
	{
		initExecProcLocale("LigneSelectionnee");
		try
		{
			// The looper's value is the current row index; below 1 means no row is current, as
			// after a refill.
			if (mWD_ZR_Lignes.opInf(1))
			{
				return WDObjet.NULL;
			}
			// ATT_IDLigne read here is the value of the current row. The document class then looks
			// up its line among MonDocument's lines.
			return vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(mWD_ZR_Lignes.mWD_ATT_IDLigne);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Recomputes MonDocument's totals with its VAT footer (the entete_tva records are written again)
	 * and saves the header: after any change of its lines.
	 */
	public void fWD_enregistreTotaux()
	{
		initExecProcLocale("EnregistreTotaux");
		try
		{
			// Totals are computed first so the header saved next carries them. The true argument
			// is the one that rewrites the VAT footer.
			vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_calculTotal(new WDBooleen(true));
			vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Adds nAjout (1 or -1) to the quantity of the selected line through the line class, which
	 * refuses what the article forbids. A line never stays at 0: from 1, "-" gives -1 (a return) and
	 * from -1, "+" gives 1. The line stays selected.
	 */
	public void fWD_ajouteQuantite(WDObjet vWD_nAjout)
	{
		initExecProcLocale("AjouteQuantite");
		try
		{
			WDObjet vWD_pLigne = fWD_ligneSelectionnee();
			if (vWD_pLigne.isNull())
			{
				return;
			}
			// A fresh integer is used so that doubling the step below never changes the caller's
			// value.
			WDObjet vWD_pAjout = new WDEntier4();
			vWD_pAjout.setValeur(vWD_nAjout);
			// A step that would leave 0 is doubled. For example a quantity of 1 with -1 gives 0,
			// so -2 is applied and the line ends at -1.
			if (vWD_pLigne.checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.opPlus(vWD_pAjout).opEgal(0))
			{
				vWD_pAjout.setValeur(vWD_pAjout.opMult(2));
			}
			// The line class gets MonDocument, 0 and the step. Totals are saved only when it
			// accepts the change.
			if (vWD_pLigne.checkType(GWDCCLigne_Mobile.class).fWD_changeQuantite(vWD_MonDocument, new WDEntier4(0), vWD_pAjout).getBoolean())
			{
				fWD_enregistreTotaux();
			}
			// The repaint runs even after a refusal, so the unchanged line is shown again and
			// stays current through its IDLIGNE.
			fWD_actualiseToutEcran(vWD_pLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// ---- window events ----

	/**
	 * Opened with no parameter. MonDocument is the ticket's single instance; the cash session is the
	 * open gestioncaisse record of the cash desk (poste.numerocaisse) of the post gIDPoste, as the
	 * stored procedure pgs_CaisseOuverte gives it (0 when none is open).
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		// The globals are built when the window is declared; none of them comes from a parameter,
		// so WD_tabParamLen is not read.
		vWD_fenetre = new WDInstance(new GWDCCFenetreMobile());
		super.ajouterVariableGlobale("fenetre", vWD_fenetre);
		// One document instance for the whole life of the window; later tickets reuse it through
		// fWD_fonction_NOUVEAU_TICKET.
		vWD_MonDocument = new WDInstance(new GWDCCEntete_Mobile());
		super.ajouterVariableGlobale("MonDocument", vWD_MonDocument);
		// A 64-bit integer preset to 0, so it stays 0 when the post record is missing.
		vWD_sIDGestionCaisse = new WDEntier8();
		vWD_sIDGestionCaisse.setValeur(0);
		// Reads the first POSTE record with idposte equal to the global gIDPoste.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("poste"), WDAPIHF.getRubriqueSansCasseNiAccent("idposte"), GWDPMoneyMobile.vWD_gIDPoste);
		if (WDAPIHF.hTrouve().getBoolean())
		{
			// Runs only when the post was found. The stored procedure gets that record's
			// numerocaisse, and its result becomes the session id.
			vWD_sIDGestionCaisse.setValeur(GWDCPProc_Stockees.fWD_pgs_CaisseOuverte(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("numerocaisse")));
		}
		super.ajouterVariableGlobale("sIDGestionCaisse", vWD_sIDGestionCaisse);
		// Starts empty and is only filled when the floor plan is opened.
		vWD_sTableAvantPlan = new WDChaineU();
		super.ajouterVariableGlobale("sTableAvantPlan", vWD_sTableAvantPlan);
	}

	/**
	 * A new ticket is started and shown; the preparation label goes once the screen is ready.
	 */
	@Override
	public void init()
	{
		super.init();
		// The header is saved at once, so lines and covers can be attached to a recorded header
		// from the first action.
		fWD_fonction_NOUVEAU_TICKET(new WDBooleen(true));
		fWD_actualiseToutEcran(new WDChaineU(""));
		// Hidden last, after the ticket and its lines are painted.
		mWD_lib_PreparationEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
	}

	/**
	 * "Ouvre_NbCouverts": the floor plan set the free table chosen on MonDocument (in memory only).
	 * When the ticket shown already sat on another table, that is a new order: a new ticket is
	 * started on the chosen table, and the shown one stays as saved on its own table; a ticket on no
	 * table is put on the chosen one. Then the number of covers is asked for MonDocument.
	 * "ACTUALISER" (floor plan, covers, price list...) and any return of the covers window refresh
	 * the screen.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		// getMaFenetreFille is the child window that has just closed; each test below reads its
		// name or its returned value.
		super.fermetureFenetreFille();
		// The dish windows and the price list change MonDocument's lines: its totals and VAT footer
		// are saved again, then the screen shows it.
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgalSouple("AvecOuSans") || WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgalSouple("AccompagnementPlat") || WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgalSouple("Table_Tarif_Selection"))
		{
			fWD_enregistreTotaux();
			fWD_actualiseToutEcran(new WDChaineU(""));
			// The return keeps these three children out of the return-value tests below.
			return;
		}
		// Strict comparison with the floor plan's return value.
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal("Ouvre_NbCouverts"))
		{
			// A new order is made only when the ticket had a table and the plan chose another one.
			// For example, before "5" and now "8" starts a new ticket on 8. Before "" keeps the
			// same ticket, now on 8. Before "5" and now "5" keeps it as well.
			if (!vWD_sTableAvantPlan.opEgalSouple("") && !vWD_sTableAvantPlan.opEgalSouple(vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable))
			{
				WDObjet vWD_pNouvelleTable = new WDChaineU();
				// The chosen table is kept aside because fWD_fonction_NOUVEAU_TICKET resets
				// MonDocument, and it is written back once the new ticket exists.
				vWD_pNouvelleTable.setValeur(vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable);
				if (!fWD_fonction_NOUVEAU_TICKET(new WDBooleen(true)).getBoolean())
				{
					// When the new ticket cannot be created, the screen is repainted and the
					// covers are not asked.
					fWD_actualiseToutEcran(new WDChaineU(""));
					return;
				}
				// Set in memory on the freshly saved header; it reaches storage when the covers
				// window saves that header on OK.
				vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.setValeur(vWD_pNouvelleTable);
			}
			// Cleared so a later return does not compare against a table from an earlier opening
			// of the plan.
			vWD_sTableAvantPlan.setValeur("");
			// The covers window gets this same instance. When it closes, the name test in the next
			// branch repaints the screen.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Demande_NbCouverts, new WDObjet[] {vWD_MonDocument});
		}
		else if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal("ACTUALISER") || WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgalSouple("Demande_NbCouverts"))
		{
			// The covers window left without saving still shows the table chosen for the ticket.
			fWD_actualiseToutEcran(new WDChaineU(""));
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Construction only; initialiserObjet must follow, since it initialises and adds each
		// control through these fields.
		mWD_lib_PreparationEcran = new GWDlib_PreparationEcran();
		mWD_LIB_Table = new GWDLIB_Table();
		mWD_BTN_PlanSalle = new GWDBTN_PlanSalle();
		mWD_ZR_Lignes = new GWDZR_Lignes();
		mWD_LIB_Total = new GWDLIB_Total();
		mWD_BTN_ReclameNiveau = new GWDBTN_ReclameNiveau();
		mWD_BTN_EnvoyerCuisine = new GWDBTN_EnvoyerCuisine();
		mWD_SAI_CodeArticle = new GWDSAI_CodeArticle();
		mWD_BTN_AjouteArticle = new GWDBTN_AjouteArticle();
		mWD_BTN_QteMoins = new GWDBTN_QteMoins();
		mWD_BTN_QtePlus = new GWDBTN_QtePlus();
		mWD_BTN_AvecOuSans = new GWDBTN_AvecOuSans();
		mWD_BTN_Accompagnement = new GWDBTN_Accompagnement();
		mWD_BTN_SupprimeLigne = new GWDBTN_SupprimeLigne();
		mWD_BTN_Tarif = new GWDBTN_Tarif();
	}

	@Override
	public void initialiserObjet()
	{
		// Same two layouts as the covers window; appliquerAgencement sets the window size for each
		// one.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		super.setQuid(2591136989274837649L);
		super.setChecksum("645319107");
		super.setNom("Document");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Document");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Controls are initialised and added in construction order, each under the name that the
		// window's lookups use.
		mWD_lib_PreparationEcran.initialiserObjet();
		super.ajouter("lib_PreparationEcran", mWD_lib_PreparationEcran);
		mWD_LIB_Table.initialiserObjet();
		super.ajouter("LIB_Table", mWD_LIB_Table);
		mWD_BTN_PlanSalle.initialiserObjet();
		super.ajouter("BTN_PlanSalle", mWD_BTN_PlanSalle);
		mWD_ZR_Lignes.initialiserObjet();
		super.ajouter("ZR_Lignes", mWD_ZR_Lignes);
		mWD_LIB_Total.initialiserObjet();
		super.ajouter("LIB_Total", mWD_LIB_Total);
		mWD_BTN_ReclameNiveau.initialiserObjet();
		super.ajouter("BTN_ReclameNiveau", mWD_BTN_ReclameNiveau);
		mWD_BTN_EnvoyerCuisine.initialiserObjet();
		super.ajouter("BTN_EnvoyerCuisine", mWD_BTN_EnvoyerCuisine);
		mWD_SAI_CodeArticle.initialiserObjet();
		super.ajouter("SAI_CodeArticle", mWD_SAI_CodeArticle);
		mWD_BTN_AjouteArticle.initialiserObjet();
		super.ajouter("BTN_AjouteArticle", mWD_BTN_AjouteArticle);
		mWD_BTN_QteMoins.initialiserObjet();
		super.ajouter("BTN_QteMoins", mWD_BTN_QteMoins);
		mWD_BTN_QtePlus.initialiserObjet();
		super.ajouter("BTN_QtePlus", mWD_BTN_QtePlus);
		mWD_BTN_AvecOuSans.initialiserObjet();
		super.ajouter("BTN_AvecOuSans", mWD_BTN_AvecOuSans);
		mWD_BTN_Accompagnement.initialiserObjet();
		super.ajouter("BTN_Accompagnement", mWD_BTN_Accompagnement);
		mWD_BTN_SupprimeLigne.initialiserObjet();
		super.ajouter("BTN_SupprimeLigne", mWD_BTN_SupprimeLigne);
		mWD_BTN_Tarif.initialiserObjet();
		super.ajouter("BTN_Tarif", mWD_BTN_Tarif);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		// Index 0 gives 360 by 640 and index 1 gives 800 by 1232. Any other index keeps the size
		// the base class set.
		switch (nIndiceAgencement)
		{
			case 0:
				super.setTailleInitiale(360, 640);
				break;
			case 1:
				super.setTailleInitiale(800, 1232);
				break;
		}
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		// Returns 1 where the covers window returns 0, so the two windows ask for different
		// system-bar modes.
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	/**
	 * Static, so it holds no window itself; each call reaches the single Document window through
	 * the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity shows the single Document window held by the project object.
			return GWDPMoneyMobile.ms_Project.mWD_Document;
		}
	}
}
