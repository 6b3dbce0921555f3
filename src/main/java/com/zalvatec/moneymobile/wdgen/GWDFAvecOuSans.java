/*
 * Lets the user switch each ingredient of one document line between "with" and "without", then
 * saves the choices as child lines of that line. declarerGlobale takes the document header, the
 * line and a third id as window parameters. init fills the repeater from ArticleIngredients, then
 * marks the ingredients that already have child lines. The row buttons only flip visibility
 * attributes, so nothing is written until BTN_VALIDER goes through the rows, deletes, adds or
 * updates child lines, recomputes the header total, saves it and closes the window. BTN1 to BTN3
 * open an ingredient picker, and its choice comes back through fermetureFenetreFille as a new
 * optional row.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class whose fields hold the three parameters; the nested control classes reach them, and
 * each other, through the enclosing instance.
 */
public class GWDFAvecOuSans extends WDFenetre 
{

	
	/**
	 * First window parameter, converted to GWDCCEntete_Mobile in declarerGlobale; every line add,
	 * delete, lookup, total and header save in BTN_VALIDER goes through it.
	 */
	public WDObjet vWD_sMonDoc = WDVarNonAllouee.ref;

	/**
	 * Second parameter, converted to GWDCCLigne_Mobile: the line whose ingredients are edited. It
	 * supplies the article id for the first query, the header and line ids for the second, and the
	 * quantity, level, display order and IDLIGNE copied into each child line.
	 */
	public WDObjet vWD_sMaLigne = WDVarNonAllouee.ref;

	/**
	 * Third parameter; in this class it is only assigned and registered as the window variable
	 * "sIDGestionCaisse".
	 */
	public WDObjet vWD_sIDGestionCaisse = WDVarNonAllouee.ref;

	/**
	 * GWDCCFenetreMobile instance built in declarerGlobale and registered as the window variable
	 * "fenetre".
	 */
	public WDObjet vWD_fenetre = WDVarNonAllouee.ref;
	
	
	
	/**
	 * Repeater with one row per ingredient. Its first six attributes carry ids and flags for each
	 * row, and its four button-visibility attributes hold the user's current choice for that row.
	 */
	public GWDZRIngredient mWD_ZRIngredient;
	class GWDZRIngredient extends WDZoneRepetee
	{
		/**
		 * The six-value rows built in init and fermetureFenetreFille line up with the first six
		 * attributes registered in initialiserSousObjets, so reordering these registrations would
		 * shift the values into the wrong attributes.
		 */
		public GWDATT_Designation mWD_ATT_Designation = new GWDATT_Designation();
		public GWDATT_IDArticleIngredient mWD_ATT_IDArticleIngredient = new GWDATT_IDArticleIngredient();
		public GWDATT_IDIngredient mWD_ATT_IDIngredient = new GWDATT_IDIngredient();
		public GWDATT_ParDefautAVEC mWD_ATT_ParDefautAVEC = new GWDATT_ParDefautAVEC();
		public GWDATT_PossibiliteSANS mWD_ATT_PossibiliteSANS = new GWDATT_PossibiliteSANS();
		public GWDATT_IDLigneTrouve mWD_ATT_IDLigneTrouve = new GWDATT_IDLigneTrouve();
		/**
		 * SANS0/SANS1 and AVEC0/AVEC1 are bound to the visibility of the row buttons. For a row in
		 * use, the code keeps only one of the four true, and BTN_VALIDER decides what to write
		 * from that one.
		 */
		public GWDATT_SANS0 mWD_ATT_SANS0 = new GWDATT_SANS0();
		public GWDATT_SANS1 mWD_ATT_SANS1 = new GWDATT_SANS1();
		public GWDATT_AVEC0 mWD_ATT_AVEC0 = new GWDATT_AVEC0();
		public GWDATT_AVEC1 mWD_ATT_AVEC1 = new GWDATT_AVEC1();
		
		/**
		 * Row controls; each one receives its per-row content through the attribute bound to it
		 * below.
		 */
		public GWDLIB_Ingredient mWD_LIB_Ingredient = new GWDLIB_Ingredient();
		public GWDLIB_IDArticleIngredient mWD_LIB_IDArticleIngredient = new GWDLIB_IDArticleIngredient();
		public GWDBTN_Avec1 mWD_BTN_Avec1 = new GWDBTN_Avec1();
		public GWDBTN_Sans1 mWD_BTN_Sans1 = new GWDBTN_Sans1();
		public GWDBTN_Avec0 mWD_BTN_Avec0 = new GWDBTN_Avec0();
		public GWDBTN_Sans0 mWD_BTN_Sans0 = new GWDBTN_Sans0();
		public GWDLIB_PossibiliteSANS mWD_LIB_PossibiliteSANS = new GWDLIB_PossibiliteSANS();
		public GWDLIB_ParDefautAVEC mWD_LIB_ParDefautAVEC = new GWDLIB_ParDefautAVEC();
		public GWDLIB_IDIngredient mWD_LIB_IDIngredient = new GWDLIB_IDIngredient();
		public GWDLIB_IDLigneTrouve mWD_LIB_IDLigneTrouve = new GWDLIB_IDLigneTrouve();
		@Override
		public void initialiserSousObjets()
		{
			// Each attribute and control is initialised before it is registered with the repeater.
			// Attributes come first, in the column order that the row-adding calls depend on, and
			// the controls follow.
			super.initialiserSousObjets();
			mWD_ATT_Designation.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Designation);
			mWD_ATT_IDArticleIngredient.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDArticleIngredient);
			mWD_ATT_IDIngredient.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDIngredient);
			mWD_ATT_ParDefautAVEC.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ParDefautAVEC);
			mWD_ATT_PossibiliteSANS.initialiserObjet();
			ajouterAttributZR(mWD_ATT_PossibiliteSANS);
			mWD_ATT_IDLigneTrouve.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDLigneTrouve);
			mWD_ATT_SANS0.initialiserObjet();
			ajouterAttributZR(mWD_ATT_SANS0);
			mWD_ATT_SANS1.initialiserObjet();
			ajouterAttributZR(mWD_ATT_SANS1);
			mWD_ATT_AVEC0.initialiserObjet();
			ajouterAttributZR(mWD_ATT_AVEC0);
			mWD_ATT_AVEC1.initialiserObjet();
			ajouterAttributZR(mWD_ATT_AVEC1);
			mWD_LIB_Ingredient.initialiserObjet();
			ajouterChamp("LIB_Ingredient",mWD_LIB_Ingredient);
			mWD_LIB_IDArticleIngredient.initialiserObjet();
			ajouterChamp("LIB_IDArticleIngredient",mWD_LIB_IDArticleIngredient);
			mWD_BTN_Avec1.initialiserObjet();
			ajouterChamp("BTN_Avec1",mWD_BTN_Avec1);
			mWD_BTN_Sans1.initialiserObjet();
			ajouterChamp("BTN_Sans1",mWD_BTN_Sans1);
			mWD_BTN_Avec0.initialiserObjet();
			ajouterChamp("BTN_Avec0",mWD_BTN_Avec0);
			mWD_BTN_Sans0.initialiserObjet();
			ajouterChamp("BTN_Sans0",mWD_BTN_Sans0);
			mWD_LIB_PossibiliteSANS.initialiserObjet();
			ajouterChamp("LIB_PossibiliteSANS",mWD_LIB_PossibiliteSANS);
			mWD_LIB_ParDefautAVEC.initialiserObjet();
			ajouterChamp("LIB_ParDefautAVEC",mWD_LIB_ParDefautAVEC);
			mWD_LIB_IDIngredient.initialiserObjet();
			ajouterChamp("LIB_IDIngredient",mWD_LIB_IDIngredient);
			mWD_LIB_IDLigneTrouve.initialiserObjet();
			ajouterChamp("LIB_IDLigneTrouve",mWD_LIB_IDLigneTrouve);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the repeater to this window instance, as every nested control does, so the
			// controls can reach the window at runtime.
			setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
			// Row area of 352x59; setParamAffichage below uses a 345x59 row, so controls placed at
			// y=5 with a height of 48 end at 53, inside the 59-pixel row height.
			setRectCompPrincipal(4, 4, 352, 59);
			setQuid(2590407871306897996l);
			setChecksum("613599736");
			setNom("ZRIngredient");
			setType(30);
			setLibelle("&Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			// Starts at (2,2) with a height of 504, so it ends at y=506, just above BTN1 to BTN3,
			// which start at y=508.
			setTailleInitiale(356, 504);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 345, 59);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(6, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 0);
			setStyleSeparateurHorizontaux(1, 0);
			setDessinerLigneVide(false);
			setCouleurCellule(16777215, 15269887, -176160768, -184549376);
			setImagePlusMoins("");
			// The repeater registers no listener of its own; each row button registers its own
			// click listener in its activerEcoute.
			activerEcoute();
			// Sub-objects are built after the repeater's own properties are set and before
			// terminerInitialisation finishes it.
			initialiserSousObjets();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Shown while AVEC1 is true, meaning an optional ingredient is currently chosen; a click
		 * sends the row back to the not-chosen state.
		 */
		class GWDBTN_Avec1 extends WDBouton
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590412213521221238l);
				setChecksum("615975877");
				setNom("BTN_Avec1");
				setType(4);
				setLibelle("Avec");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				// All four row buttons share position (200,5) and size 140x48, so they overlap,
				// and the visibility attributes alone decide which one the user sees.
				setPositionInitiale(200, 5);
				setTailleInitiale(140, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2, 1, null, null, null);
				setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 32768, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 32768, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 32768, 4, 4, 1, 1));
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Indexes the repeater by its own value to reach the current row. Setting AVEC0
				// and clearing AVEC1 hides this button and shows BTN_Avec0. If the row already has
				// a child line (IDLigneTrouve > 0), BTN_VALIDER will delete it.
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("att_AVEC0").setValeur(true);
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("att_AVEC1").setValeur(false);
			}
			public void activerEcoute()
			{	activerEcouteurClic();	}
		}
		/**
		 * Shown while SANS1 is true, meaning a default ingredient is marked to be left out; a
		 * click restores it as kept.
		 */
		class GWDBTN_Sans1 extends WDBouton
		{
			 
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590412492695012811l);
				setChecksum("616893275");
				setNom("BTN_Sans1");
				setType(4);
				setLibelle("Sans");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(200, 5);
				setTailleInitiale(140, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2, 1, null, null, null);
				setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 255, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 255, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 255, 4, 4, 1, 1));
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Setting SANS0 and clearing SANS1 brings BTN_Sans0 back. With an existing
				// "without" line, BTN_VALIDER deletes that line; without one, nothing is written
				// for the row.
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("ATT_Sans0").setValeur(true);
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("ATT_Sans1").setValeur(false);
			}
			public void activerEcoute()
			{	activerEcouteurClic();	}
		}
		/**
		 * Shown while AVEC0 is true, meaning an optional ingredient is not chosen; a click chooses
		 * it.
		 */
		class GWDBTN_Avec0 extends WDBouton
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590412539940384867l);
				setChecksum("617625086");
				setNom("BTN_Avec0");
				setType(4);
				setLibelle("Avec");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(200, 5);
				setTailleInitiale(140, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setNumTab(3);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2, 1, null, null, null);
				setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 4, 4, 1, 1));
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				terminerInitialisation();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Setting AVEC1 shows BTN_Avec1. On validation, a row with IDLigneTrouve of 0 gets
				// a new child line, and a row with a positive value has its existing line reloaded
				// and updated.
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("att_AVEC0").setValeur(false);
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("att_AVEC1").setValeur(true);
			}
			public void activerEcoute()
			{	activerEcouteurClic();	}
		}
		/**
		 * Shown while SANS0 is true, meaning a default ingredient is kept; a click marks it to be
		 * left out.
		 */
		class GWDBTN_Sans0 extends WDBouton
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590412544235549458l);
				setChecksum("617822382");
				setNom("BTN_Sans0");
				setType(4);
				setLibelle("Sans");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(200, 5);
				setTailleInitiale(140, 48);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setNumTab(4);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("", 0, 2, 1, null, null, null);
				setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 0, 8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 4, 4, 1, 1));
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				terminerInitialisation();
			}

			public void init()
			{
				super.init();
				// Runs the shared button setup from GWDCPProceduresGlobalesTMP after the base
				// init; LIB_Ingredient and the window-level buttons make the same call.
				GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			}

			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Marks the default ingredient as left out. BTN_VALIDER then adds a zero-priced
				// "without" child line, but only when IDLigneTrouve is not positive, so a line
				// that already exists is not added twice.
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("ATT_Sans0").setValeur(false);
				mWD_ZRIngredient.get(mWD_ZRIngredient).get("ATT_Sans1").setValeur(true);
			}
			public void activerEcoute()
			{	activerEcouteurClic();	}
		}
		/**
		 * Shows the article's long designation, which ATT_Designation writes into the label's
		 * value.
		 */
		class GWDLIB_Ingredient extends WDLibelle
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590407871307094604l);
				setChecksum("613784032");
				setNom("LIB_Ingredient");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("LIB_Ingredient");
				setNote("", "");
				setEtatInitial(0);
				// Spans x 2 to 198, just left of the overlapping buttons at x=200.
				setPositionInitiale(2, 5);
				setTailleInitiale(196, 48);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", (double)-8, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			public void init()
			{
				super.init();
				GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Holds IDArticleIngredients in its caption through ATT_IDArticleIngredient; no code in
		 * this class reads it back.
		 */
		class GWDLIB_IDArticleIngredient extends WDLibelle 
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590407871307160140l);
				setChecksum("613849568");
				setNom("LIB_IDArticleIngredient");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("LIB_IDArticleIngredient");
				setNote("", "");
				setEtatInitial(0);
				// At x=376 this label sits past the 345-wide row, as do the other id labels at x
				// 475, 548, 626 and 711.
				setPositionInitiale(376, 13);
				setTailleInitiale(84, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", (double)-12, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		/**
		 * Holds the PossibiliteSans column in its caption; once stored, no code in this class
		 * reads it back.
		 */
		class GWDLIB_PossibiliteSANS extends WDLibelle 
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590413669523797409l);
				setChecksum("624638587");
				setNom("LIB_PossibiliteSANS");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("LIB_PossibiliteSANS");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(626, 13);
				setTailleInitiale(69, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", (double)-12, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		/**
		 * Holds ParDefautAvec in its caption. BTN_VALIDER reads it back through WDAPIChaine.val to
		 * choose between the "without" branch and the "with" branch.
		 */
		class GWDLIB_ParDefautAVEC extends WDLibelle 
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590413622278686701l);
				setChecksum("624168124");
				setNom("LIB_ParDefautAVEC");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("LIB_ParDefautAVEC");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(548, 13);
				setTailleInitiale(69, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", (double)-12, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Holds the ingredient's article id as its value; zoneRepeteeCherche searches this column
		 * to match existing child lines in init and to reject duplicate picks in
		 * fermetureFenetreFille.
		 */
		class GWDLIB_IDIngredient extends WDLibelle 
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590413497723950943l);
				setChecksum("623483921");
				setNom("LIB_IDIngredient");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("LIB_IDIngredient");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(475, 13);
				setTailleInitiale(69, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", (double)-12, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		/**
		 * Holds, in its caption, the IDLIGNE of an existing child line for this ingredient, or 0
		 * when there is none; BTN_VALIDER uses a positive value to delete or reload that line.
		 */
		class GWDLIB_IDLigneTrouve extends WDLibelle 
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
				setQuid(2590899112490957359l);
				setChecksum("618313867");
				setNom("LIB_IDLigneTrouve");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Libellé");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(711, 13);
				setTailleInitiale(116, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(10);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", (double)-12, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		/**
		 * Binds each row's Designation to the value of LIB_Ingredient.
		 */
		class GWDATT_Designation extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Designation");
				setChampAssocie( GWDZRIngredient.this.mWD_LIB_Ingredient); 
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		/**
		 * Bound to the label's caption rather than its value, as are ParDefautAVEC,
		 * PossibiliteSANS and IDLigneTrouve; the ids travel through captions.
		 */
		class GWDATT_IDArticleIngredient extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDArticleIngredient");
				setChampAssocie( GWDZRIngredient.this.mWD_LIB_IDArticleIngredient); 
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		class GWDATT_IDIngredient extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDIngredient");
				setChampAssocie( GWDZRIngredient.this.mWD_LIB_IDIngredient); 
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		class GWDATT_ParDefautAVEC extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ParDefautAVEC");
				setChampAssocie( GWDZRIngredient.this.mWD_LIB_ParDefautAVEC); 
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		class GWDATT_PossibiliteSANS extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_PossibiliteSANS");
				setChampAssocie( GWDZRIngredient.this.mWD_LIB_PossibiliteSANS); 
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		class GWDATT_IDLigneTrouve extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDLigneTrouve");
				setChampAssocie( GWDZRIngredient.this.mWD_LIB_IDLigneTrouve); 
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		/**
		 * The four SANS/AVEC attributes are bound to button visibility, so writing true or false
		 * to one of them in a row shows or hides that button in that row only.
		 */
		class GWDATT_SANS0 extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_SANS0");
				setChampAssocie( GWDZRIngredient.this.mWD_BTN_Sans0); 
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		class GWDATT_SANS1 extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_SANS1");
				setChampAssocie( GWDZRIngredient.this.mWD_BTN_Sans1); 
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		class GWDATT_AVEC0 extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_AVEC0");
				setChampAssocie( GWDZRIngredient.this.mWD_BTN_Avec0); 
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
		class GWDATT_AVEC1 extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_AVEC1");
				setChampAssocie( GWDZRIngredient.this.mWD_BTN_Avec1); 
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZRIngredient.this.activerEcoute(); 
				terminerInitialisation();				
			}		
		}
	}
	/**
	 * Cancel button labelled "ANNULER".
	 */
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	class GWDBTN_RETOUR extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
			setQuid(2590407871307225676l);
			setChecksum("613915560");
			setNom("BTN_RETOUR");
			setType(4);
			setLibelle("ANNULER");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			// Bottom bar: this button spans x 2 to 159, and BTN_VALIDER spans x 161 to 358
			// (161+197), matching the 356-wide repeater above.
			setPositionInitiale(2, 572);
			setTailleInitiale(157, 66);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(13, 500, 1000, 0, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}

		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			// Applied after fWD_init_Bouton, so this background colour, taken from the project
			// global gRougeClair, is the one that remains if that call also sets a background.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.ms_Project.vWD_gRougeClair);
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Closes with an empty return value. Toggles and picker rows exist only in the
			// repeater and are written only by BTN_VALIDER, so they are discarded here.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU(""));
		}
		public void activerEcoute()
		{	activerEcouteurClic();	}
	}
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	/**
	 * Validation button: turns the repeater state into child lines of sMaLigne, then saves the
	 * header.
	 */
	class GWDBTN_VALIDER extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
			setQuid(2590898021567568616l);
			setChecksum("616618510");
			setNom("BTN_VALIDER");
			setType(4);
			setLibelle("VALIDER");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(161, 572);
			setTailleInitiale(197, 66);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(13, 500, 1000, 500, 1000, 0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(32768, creerPolice_GEN("MS Shell Dlg", (double)-11, 1), 0, 8421504);
			setStyleLibelleSurvol(32768, creerPolice_GEN("MS Shell Dlg", (double)-11, 1), 0, 8421504);
			setStyleLibelleEnfonce(32768, creerPolice_GEN("MS Shell Dlg", (double)-11, 1), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 6943891, 4, 4, 0, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 6943891, 4, 4, 0, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 6943891, 4, 4, 0, 1));
			setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}

		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vWD_EcrireAvecOuSans = new WDBooleen();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_maligne = null;
			WDObjet _WDExpBorneMax0 = null;
			// Reads the setting "FONCT_TicketPrepaRemplace_AvecSans" through fWD_fgVariable,
			// passing "FONCT" and "0" as the other arguments. False selects the "  -- " and "  ++
			// " prefixes; any other value selects "  SANS " and "  AVEC ".
			vWD_EcrireAvecOuSans.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("FONCT_TicketPrepaRemplace_AvecSans"), new WDChaineU("FONCT"), new WDChaineU("0")));
			// One line object reused for every row; each add or lookup replaces its content
			// through setValeur, and a null result skips that row's updates.
			vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
			// The row count is taken once, before the loop. Rows are numbered from 1, so an empty
			// repeater runs no iteration, yet the header total is still recomputed and saved
			// below.
			_WDExpBorneMax0 = new WDEntier4(mWD_ZRIngredient.getProp(EWDPropriete.PROP_OCCURRENCE));
			for(vWD_i.setValeur(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc())
			{
				// Ingredient included by default: a "without" line is removed or added as the choice changed
				if(WDAPIChaine.val(mWD_ZRIngredient.get(vWD_i).get("ATT_ParDefautAVEC")).opEgal(true))
				{
					// For a default ingredient, SANS0 true means it is kept. If a "without" line
					// already exists (IDLigneTrouve > 0), the user has reverted the choice, so
					// that line is deleted through the header.
					if(mWD_ZRIngredient.get(vWD_i).get("att_SANS0").opEgal(true) && mWD_ZRIngredient.get(vWD_i).get("att_IDLigneTrouve").opSup(0))
					{
						vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne( vWD_sMonDoc, mWD_ZRIngredient.get(vWD_i).get("att_IDLigneTrouve"));
					}
					// SANS1 true with no existing line means the ingredient was newly left out; if
					// IDLigneTrouve is already positive, the line exists and the row is left as it
					// is.
					if(mWD_ZRIngredient.get(vWD_i).get("att_SANS1").opEgal(true) && mWD_ZRIngredient.get(vWD_i).get("att_IDLigneTrouve").opInfEgal(0))
					{
						// Adds the ingredient as an article. The key is the ingredient id, a tab
						// and 0, for example id 57 gives "57\t0". The quantity is the parent
						// line's QuantiteSaisie, so the child follows the parent's quantity.
						vWD_maligne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle( vWD_sMonDoc, mWD_ZRIngredient.get(vWD_i).get("att_IDIngredient").opPlus("\t").opPlus(0), vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie, WDObjet.NULL, new WDEntier4(0) ) );
						// fWD_ajouteArticle can yield null; in that case nothing is set or saved
						// for this row, and the parent is not flagged either.
						if (!vWD_maligne.isNull())
						{
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau.setValeur(vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau);
							// Display order is the parent's order plus the row number: a parent at
							// 10 and row 3 give 13, so the children follow the parent in repeater
							// order.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage.setValeur(vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage.opPlus(vWD_i));
							if (vWD_EcrireAvecOuSans.opEgal(false))
							{
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation.setValeur(new WDChaineU("  -- ").opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation));
							}
							else
							{
								// For example, "Tomate" becomes "  SANS Tomate". There is no
								// prefix check here, because this branch handles only lines it has
								// just created.
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation.setValeur(new WDChaineU("  SANS ").opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation));
							}
							// Both gross prices are zeroed before fWD_calculMontantLIGNE, so the
							// recomputed amounts start from a zero price whatever
							// fWD_ajouteArticle filled in.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(0);
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(0);
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
							// Linking to the parent's IDLIGNE, together with type 11 below, is
							// exactly what init's second query filters on, so the line is found
							// again the next time the window opens.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.setValeur(vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
							// The single & evaluates both tests. A line with a zero HT gross price
							// and a zero TTC amount is marked neither valued nor printed; any
							// non-zero result marks it as both.
							boolean opEgal = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opEgal(0);
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC.opEgal( 0 ) & opEgal)
							{
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur( false);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ImprimeLigne.setValeur( false);
							}
							else
							{
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur( true);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ImprimeLigne.setValeur( true);
							}
							// Type 11 tags the line as an ingredient child; init only reloads
							// lines carrying this value, so changing it on one side requires
							// changing the other.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.setValeur( 11);
							// Saves the child line into the document before the parent is touched.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE( vWD_sMonDoc);
							// Sets the parent's AvecComposant to 4 and saves the parent, but only
							// when it is not already 4, so later rows in the same pass cause no
							// repeated parent save.
							if (vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opEgal( 4) == false)
							{
								vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.setValeur( 4);
								vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE( vWD_sMonDoc);
							}
						}
					}
				}
				else
				{
					// Optional ingredient: a "with" line is removed, added or updated
					if(mWD_ZRIngredient.get(vWD_i).get("att_AVEC0").opEgal(true) && mWD_ZRIngredient.get(vWD_i).get("ATT_IDLigneTrouve").opSup(0))
					{
						// For an optional ingredient, AVEC0 true with an existing line
						// (IDLigneTrouve > 0) means it was deselected, so that line is deleted.
						vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne( vWD_sMonDoc, mWD_ZRIngredient.get(vWD_i).get("ATT_IDLigneTrouve"));
					}
					if((mWD_ZRIngredient.get(vWD_i).get("att_AVEC1").opEgal(true)) != false)
					{
						// With no line yet, the ingredient is added with the same tab-separated
						// key and the parent's quantity as in the "without" branch.
						if(mWD_ZRIngredient.get(vWD_i).get("ATT_IDLigneTrouve").opInfEgal(0))
						{
							vWD_maligne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle( vWD_sMonDoc, mWD_ZRIngredient.get(vWD_i).get("ATT_IDIngredient").opPlus("\t").opPlus(0), vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie, WDObjet.NULL, new WDEntier4(0) ) );
						}
						else
						{
							// With an existing line, fWD_cherche_CLIGNE reloads it by IDLIGNE, and
							// the same field updates then run on it and save it again.
							vWD_maligne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE( mWD_ZRIngredient.get(vWD_i).get("ATT_IDLigneTrouve")));
						}
						if (!vWD_maligne.isNull())
						{
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau.setValeur(vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau);
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage.setValeur(vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage.opPlus(vWD_i));
							if (vWD_EcrireAvecOuSans.opEgal(false))
							{
								// "  ++ " is 5 characters long, so comparing the first 5
								// characters keeps an updated line from gaining the prefix twice:
								// "  ++ Bacon" stays as it is, while "Bacon" becomes "  ++ Bacon".
								if((WDAPIChaine.gauche(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation, 5).opEgal("  ++ ")) == false)
								{
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation.setValeur(new WDChaineU("  ++ ").opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation));
								}
							}
							else if((WDAPIChaine.gauche(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation, 7).opEgal("  AVEC ")) == false)
								{
									// "  AVEC " is 7 characters (two spaces, AVEC and a space),
									// hence the 7-character test before prefixing.
									vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation.setValeur(new WDChaineU("  AVEC ").opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation));
								}
							// Prices are zeroed and the amounts recomputed even for reloaded
							// lines, so an existing "with" line ends up at zero price after every
							// validation.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(0);
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(0);
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.setValeur(vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
							boolean opEgal = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opEgal(0);
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC.opEgal( 0 ) & opEgal)
							{
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur( false);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ImprimeLigne.setValeur( false);
							}
							else
							{
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur( true);
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ImprimeLigne.setValeur( true);
							}
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.setValeur( 11);
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE( vWD_sMonDoc);
							if (vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opEgal( 4) == false )
							{
								vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.setValeur( 4);
								vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE( vWD_sMonDoc);
							}
						}
					}
				}
			}


			// The header total is recomputed only once, after all rows, and the header is saved
			// before the window closes.
			vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_calculTotal();
			vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE();
			// Closes with an empty return value, whether or not any row changed.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU(""));
		}
		public void activerEcoute()
		{	activerEcouteurClic();	}
	}
	/**
	 * Configurable shortcut button whose caption and note come from settings; a click opens the
	 * ingredient picker filtered by the note.
	 */
	public GWDBTN1 mWD_BTN1;
	class GWDBTN1 extends WDBouton
	{	
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
			setQuid(2591141705186136403l);
			setChecksum("675769882");
			setNom("BTN1");
			setType(4);
			setLibelle("BTN1");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(1, 508);
			setTailleInitiale(119, 62);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 4, 4, 1, 1));
			setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}

		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			// Looks up persobouton on the composite key kfenchamp2, made of the screen name
			// "EcranCaisse_RESTO_AvecSans" and this control's name (here "BTN1").
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("persobouton"), WDAPIHF.getRubriqueSansCasseNiAccent("kfenchamp2"),new WDSerie(new WDObjet[] {new WDChaineU("EcranCaisse_RESTO_AvecSans"), WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM) }));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("persobouton")).getBoolean() != false)
			{
				// When a record is found, it supplies the font name, bold, italic and text colour,
				// applied to this button one property at a time.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICENOM, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textepolice"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICEGRAS, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textegras"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICEITALIQUE, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("texteitalique"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textecouleur"));
				// The background image path is the fixed folder plus boutoncouleur; for example,
				// "Vert.png" gives ".\Bouton\Fond\Vert.png".
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, new WDChaineU(".\\Bouton\\Fond\\").opPlus(WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("boutoncouleur")));
			}
			// The caption comes from the setting built from the control name: for BTN1 the key is
			// "EcranCaisse_RESTO_AvecSans_BTN1_Intitule".
			WDContexte.getMoiMeme().setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("EcranCaisse_RESTO_AvecSans_").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)).opPlus("_Intitule")));
			// The note is loaded from "EcranCaisse_RESTO_AvecSans_BTN1_Rayon" and is later passed
			// to the picker as its filter.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_NOTE, GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("EcranCaisse_RESTO_AvecSans_").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)).opPlus("_Rayon")));
			// An empty caption hides the button, so an unset setting removes the shortcut from the
			// screen.
			if ((WDContexte.getMoiMeme().opEgalSouple("")) != false)
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vWD_pRayon = new WDChaineU();
			// The caption is checked again before opening, so a button left without a caption
			// opens nothing.
			if ((WDContexte.getMoiMeme().opEgalSouple("")) == false)
			{
				vWD_pRayon.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
				// "<AUCUN>" in the note is replaced with an empty string before it is passed on;
				// BTN2 and BTN3 pass their note unchanged.
				vWD_pRayon.setValeur(WDAPIChaine.remplace(vWD_pRayon, new WDChaineU("<AUCUN>"), new WDChaineU("")));
				// Opens ListeIngredients as a child window; the value it returns is handled in
				// fermetureFenetreFille.
				WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_ListeIngredients, new WDObjet[] {vWD_pRayon});
			}
		}
		public void activerEcoute()
		{	activerEcouteurClic();	}
	}
	public GWDBTN2 mWD_BTN2;
	/**
	 * Second shortcut; same settings lookup and picker as BTN1, keyed on the name "BTN2", except
	 * that its note is passed on without the "<AUCUN>" replacement.
	 */
	class GWDBTN2 extends WDBouton
	{

		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
			setQuid(2591143586385986294l);
			setChecksum("679944563");
			setNom("BTN2");
			setType(4);
			setLibelle("BTN2");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			// Placed at x=120 with a width of 119, between BTN1 (1+119=120) and BTN3
			// (120+119=239).
			setPositionInitiale(120, 508);
			setTailleInitiale(119, 62);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 4, 4, 1, 1));
			setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}

		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("persobouton"), WDAPIHF.getRubriqueSansCasseNiAccent("kfenchamp2"), new WDSerie(new WDObjet[] { new WDChaineU("EcranCaisse_RESTO_AvecSans"), WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM) }));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("persobouton")).getBoolean()  != false)
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICENOM, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textepolice"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICEGRAS, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textegras"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICEITALIQUE, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("texteitalique"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textecouleur"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, new WDChaineU(".\\Bouton\\Fond\\").opPlus(WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("boutoncouleur")));
			}
			WDContexte.getMoiMeme().setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("EcranCaisse_RESTO_AvecSans_").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)).opPlus("_Intitule")));
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_NOTE, GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("EcranCaisse_RESTO_AvecSans_").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)).opPlus("_Rayon")));
			if ((WDContexte.getMoiMeme().opEgalSouple("")) != false)
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vWD_pRayon = new WDChaineU();
			if ((WDContexte.getMoiMeme().opEgalSouple("" ) ) == false)
			{
				vWD_pRayon.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
				WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_ListeIngredients, new WDObjet[] {vWD_pRayon});
			}
		}
		public void activerEcoute()
		{	activerEcouteurClic();	}
	}
	public GWDBTN3 mWD_BTN3;	
	/**
	 * Third shortcut; same behaviour as BTN2, keyed on the name "BTN3".
	 */
	class GWDBTN3 extends WDBouton
	{	
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAvecOuSans.this.getWDFenetreThis());
			setQuid(2591143594976118944l);
			setChecksum("680142623");
			setNom("BTN3");
			setType(4);
			setLibelle("BTN3");
			setMenuContextuelSysteme();
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			// Placed at x=239 with a width of 119, so the row ends at 358, in line with the right
			// edge of BTN_VALIDER.
			setPositionInitiale(239, 508);
			setTailleInitiale(119, 62);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
			setNumTab(6);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", (double)-11, 0), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 4, 4, 1, 1));
			setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			terminerInitialisation();
		}

		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("persobouton"), WDAPIHF.getRubriqueSansCasseNiAccent("kfenchamp2"),new WDSerie(new WDObjet[] {new WDChaineU("EcranCaisse_RESTO_AvecSans"), WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM) }));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("persobouton")).getBoolean()!= false)
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICENOM, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textepolice"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICEGRAS, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textegras"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_POLICEITALIQUE, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("texteitalique"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("textecouleur"));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_IMAGEFOND, new WDChaineU(".\\Bouton\\Fond\\").opPlus(WDAPIHF.getFichierSansCasseNiAccent("persobouton").getRubriqueSansCasseNiAccent("boutoncouleur")));
			}
			WDContexte.getMoiMeme().setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("EcranCaisse_RESTO_AvecSans_").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)).opPlus("_Intitule")));
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_NOTE, GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("EcranCaisse_RESTO_AvecSans_").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)).opPlus("_Rayon")));
			if ((WDContexte.getMoiMeme().opEgalSouple("")) != false)
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_pRayon = new WDChaineU();
			if ((WDContexte.getMoiMeme().opEgalSouple("" ) ) == false)
			{
				vWD_pRayon.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE) );
				WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_ListeIngredients, new WDObjet[] {vWD_pRayon});
			}
		}
		public void activerEcoute()
		{	activerEcouteurClic();	}
	}
	
	
	
	@Override
	public void declarerGlobale( final WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as length 0, so every parameter then takes the missing
		// path.
		int WD_ntabParamLen = WD_tabParam == null ? 0 : WD_tabParam.length;
		if( 0 < WD_ntabParamLen)
		{
			vWD_sMonDoc = WD_tabParam[0];
		}
		else
		{
			vWD_sMonDoc = null;
			// A missing parameter leaves the field null and reports its 1-based position; the same
			// pattern repeats for positions 2 and 3.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The window variable is registered even when it is null.
		super.ajouterVariableGlobale("sMonDoc", vWD_sMonDoc);
		
		if( 1 < WD_ntabParamLen)
		{
			vWD_sMaLigne = WD_tabParam[1];
		}
		else
		{
			vWD_sMaLigne = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("sMaLigne", vWD_sMaLigne);
		
		if( 2 < WD_ntabParamLen)
		{
			vWD_sIDGestionCaisse = WD_tabParam[2];
		}
		else
		{
			vWD_sIDGestionCaisse = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		super.ajouterVariableGlobale("sIDGestionCaisse", vWD_sIDGestionCaisse);
		// The first two parameters are passed to WDParametre.traiterParametreClasse with the class
		// each must have; every later checkType call on them relies on these classes.
		vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1, false, GWDCCEntete_Mobile.class,37);
		vWD_sMaLigne = WDParametre.traiterParametreClasse(vWD_sMaLigne,2, false, GWDCCLigne_Mobile.class,37);
		vWD_fenetre = new WDInstance(new GWDCCFenetreMobile());
		super.ajouterVariableGlobale("fenetre", vWD_fenetre);
		// A user id of 0 in the project is replaced by 1 before the window opens.
		if (GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur.opEgal(0))
		{
			GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur .setValeur( 1);
		}
	}
	
	
	
	@Override
	public void init()
	{

	
			super.init();
			// One data source named "req" serves both queries; the second execution reuses it
			// after the first loop ends.
			WDObjet vWD_req = new WDSourceDonnees();
				WDObjet vWD_pRequete = new WDChaineU();
				WDObjet vWD_i = new WDEntier4();
				WDObjet vWD_res = new WDEntier4();
			((WDSourceDonnees)vWD_req).setNomSource("req");
			// Lists the ingredients of the line's article in OrdreAffichage order, leaving out
			// those that are included by default and cannot be removed (ParDefautAvec=1 and
			// PossibiliteSans=0), since there is nothing to toggle for them.
			vWD_pRequete.setValeur("SELECT\r\nArticleIngredients.IDArticleIngredients,\r\nArticleIngredients.IDIngredient,\r\nArticleIngredients.ParDefautAvec,\r\nArticleIngredients.PossibiliteSans,\r\nArticleIngredients.MontantSupplement,\r\nArticleIngredients.OrdreAffichage\r\nFROM\r\nArticleIngredients\r\nWHERE\r\nArticleIngredients.IDARTICLE=%1\r\nAND NOT (ArticleIngredients.ParDefautAvec=1 AND ArticleIngredients.PossibiliteSans=0)\r\nORDER by\r\nArticleIngredients.OrdreAffichage");
			// chaineConstruit replaces %1 with the parent line's IDARTICLE.
			vWD_pRequete.setValeur( WDAPIChaine.chaineConstruit(vWD_pRequete,vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE ) );
			WDAPIHF.hExecuteRequeteSQL(vWD_req, new WDEntier4(0),vWD_pRequete );
			WDAPIHF.hLitPremier(vWD_req );
			while ((WDAPIHF.hEnDehors().getBoolean()) == false)
			{
				// Fetches the ingredient's article to get its long designation; an ingredient
				// whose article is not found gets no row.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_req.get("IDIngredient"));
				if (WDAPIHF.hTrouve().getBoolean())
				{
					// The six values fill Designation, IDArticleIngredient, IDIngredient,
					// ParDefautAVEC, PossibiliteSANS and IDLigneTrouve, with IDLigneTrouve set to
					// 0 because no child line is known yet.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZRIngredient, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"),vWD_req.get("IDArticleIngredients" ),vWD_req.get("IDIngredient"),vWD_req.get("ParDefautAvec"),vWD_req.get("PossibiliteSans"), new WDEntier4(0) });
					// The row just added is the last one, so its number equals the occurrence
					// count.
					vWD_i.setValeur(mWD_ZRIngredient.getProp(EWDPropriete.PROP_OCCURRENCE ) );
					// A default ingredient starts with only BTN_Sans0 visible, meaning kept.
					if ((vWD_req.get("ParDefautAvec").opEgal(true)) != false)
					{
						mWD_ZRIngredient.get( vWD_i).get("att_AVEC0").setValeur( false);
						mWD_ZRIngredient.get( vWD_i).get("att_AVEC1").setValeur( false);
						mWD_ZRIngredient.get( vWD_i).get("att_SANS0").setValeur( true);
						mWD_ZRIngredient.get( vWD_i).get("att_SANS1").setValeur( false);
					}
					else
					{
						// An optional ingredient starts with only BTN_Avec0 visible, meaning not
						// chosen.
						mWD_ZRIngredient.get( vWD_i).get("att_SANS0").setValeur( false);
						mWD_ZRIngredient.get( vWD_i).get("att_SANS1").setValeur( false);
						mWD_ZRIngredient.get( vWD_i).get("att_AVEC0").setValeur( true);
						mWD_ZRIngredient.get( vWD_i).get("att_AVEC1").setValeur( false);
					}
				}
				// The read advances whether or not the article was found, so the loop always
				// reaches the end of the result.
				WDAPIHF.hLitSuivant(vWD_req );
			}
			// Lines already attached to the current line mark the matching ingredients as chosen
			vWD_pRequete.setValeur("SELECT\r\nLIGNE.IDLIGNE,\r\nLIGNE.IDArticle,\r\nLIGNE.PrixBrutTTC\r\nFROM\r\nLIGNE\r\nWHERE\r\nLIGNE.IDentete=%1\r\nAND LIGNE.LigneTransformee=0\r\nAND LIGNE.IDLigneMaitre=%2\t\t\r\nAND LIGNE.TypeComposantNomenclature=11");
			// %1 is replaced by the parent's IDENTETE and %2 by its IDLIGNE, selecting the
			// untransformed type-11 child lines that BTN_VALIDER writes.
			vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[] { vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDENTETE.getString(), 
					vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.getString() }));
			WDAPIHF.hExecuteRequeteSQL(vWD_req, new WDEntier4(0),vWD_pRequete );
			WDAPIHF.hLitPremier(vWD_req );
			while((WDAPIHF.hEnDehors().getBoolean()) == false)
			{
				// Finds the row whose ingredient id matches the child line's article; a result
				// greater than 0 is the matching row number.
				vWD_res.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZRIngredient.mWD_ATT_IDIngredient, vWD_req.get("IDArticle").getString() ));
				if(vWD_res.opSup(0))
				{
					// A matched default ingredient that has a child line is shown as left out, and
					// a matched optional one is shown as chosen.
					if((mWD_ZRIngredient.get( vWD_res).get("att_ParDefautAvec").opEgal(true)) != false)
					{
						mWD_ZRIngredient.get(  vWD_res ).get("att_SANS0").setValeur( false);
						mWD_ZRIngredient.get(  vWD_res ).get("att_SANS1").setValeur( true);
						mWD_ZRIngredient.get(  vWD_res ).get("att_Avec0").setValeur( false);
						mWD_ZRIngredient.get(  vWD_res ).get("att_Avec1").setValeur( false);
					}
					else
					{
						mWD_ZRIngredient.get(  vWD_res ).get("att_Sans0").setValeur( false);
						mWD_ZRIngredient.get(  vWD_res ).get("att_Sans1").setValeur( false);
						mWD_ZRIngredient.get(  vWD_res ).get("att_AVEC0").setValeur( false);
						mWD_ZRIngredient.get(  vWD_res ).get("att_AVEC1").setValeur( true);
					}
					// Storing the IDLIGNE makes BTN_VALIDER delete or update this line instead of
					// adding a new one.
					mWD_ZRIngredient.get(  vWD_res).get("ATT_IDLigneTrouve").setValeur(vWD_req.get("IDLIGNE"));
				}
				else
				{
					// A child line with no matching ingredient row gets its own row, provided its
					// article still exists.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_req.get("IDArticle"));
					if (WDAPIHF.hTrouve().getBoolean())
					{
						// This row has 0 for both ids and both flags, so BTN_VALIDER takes the
						// optional branch for it, keyed only by the stored IDLIGNE.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZRIngredient, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), vWD_req.get("IDLIGNE") });
						vWD_i.setValeur(mWD_ZRIngredient.getProp(EWDPropriete.PROP_OCCURRENCE));
						mWD_ZRIngredient.get(  vWD_i ).get("att_Sans0").setValeur( false);
						mWD_ZRIngredient.get(  vWD_i ).get("att_Sans1").setValeur( false);
						mWD_ZRIngredient.get(  vWD_i ).get("ATT_AVEC0").setValeur( false);
						// The row appears as a chosen "with" ingredient; deselecting it makes
						// BTN_VALIDER delete the stored line.
						mWD_ZRIngredient.get(  vWD_i ).get("ATT_AVEC1").setValeur( true );
					}
				}
				WDAPIHF.hLitSuivant(vWD_req );
			}

		
		
		
	}
	
	
	@Override
	public void activerEcoute()
	{
	}
	
	
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Runs only when the picker returns a non-empty value; closing it with nothing selected
		// changes nothing.
		if (!(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgalSouple("" ) ) )
		{
			{	WDObjet vWD_pIDArticleSelectionne = new WDEntier8();
				// The returned text is converted with val into an 8-byte integer article id.
				vWD_pIDArticleSelectionne.setValeur(WDAPIChaine.val(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE )));
				{	WDObjet vWD_pIDArticleGammeDetailSelectionne = new WDEntier8();
					vWD_pIDArticleGammeDetailSelectionne.setValeur( 0);
					// A positive search result means a row already holds this ingredient id, so
					// the user is told, and nothing is added.
					if(( WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZRIngredient.mWD_ATT_IDIngredient,vWD_pIDArticleSelectionne.getString() )).opSup( 0))
					{
						WDAPIDialogue.info("Cet article est déjà présent dans cette liste");
					}
					else
					{
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), vWD_pIDArticleSelectionne); 
								if(WDAPIHF.hTrouve().getBoolean()== true) 
								{
									// The new row carries the article's id as its ingredient id, 0
									// for IDArticleIngredient, both flags and IDLigneTrouve, so
									// BTN_VALIDER treats it as an optional ingredient without a
									// line.
									WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZRIngredient, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"), new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"),new  WDEntier4( 0),new  WDEntier4( 0),new  WDEntier4( 0)});
									WDObjet vWD_i = new WDEntier4();
									vWD_i.setValeur(mWD_ZRIngredient.getProp(EWDPropriete.PROP_OCCURRENCE ) );
									mWD_ZRIngredient.get( vWD_i).get("ATT_SANS0").setValeur( false);
									mWD_ZRIngredient.get( vWD_i).get("ATT_SANS1").setValeur( false);
									mWD_ZRIngredient.get( vWD_i).get("ATT_AVEC0").setValeur( false);
									// The row starts as chosen (BTN_Avec1 visible), so validating
									// without further clicks adds its child line.
									mWD_ZRIngredient.get( vWD_i).get("ATT_AVEC1").setValeur( true);
								}
					}
				}
			}
		}
	}
	
	
	@Override
	protected void creerChamps() 
	{
		// Only constructs the controls; each one is initialised and added later, in
		// initialiserObjet.
		mWD_ZRIngredient = new GWDZRIngredient();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
		mWD_BTN1 = new GWDBTN1();
		mWD_BTN2 = new GWDBTN2();
		mWD_BTN3 = new GWDBTN3();
	}
	@Override
	public void initialiserObjet()
	{
		// The four layouts carry the same sizes that appliquerAgencement applies: 360x640 twice,
		// 800x1232 and 320x568.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		declarerAgencement(64, 360, 640, 720, 1280, 320, 0);
		declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		declarerAgencement(128, 320, 568, 640, 1136, 320, 0);
		super.setQuid(2590407871306832460l);
		super.setChecksum("620280529");
		super.setNom("AvecOuSans");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Applies the layout picked by getIndexAgencement, which sets the window's initial size
		// through the override below.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("AvecOuSans");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		// Listeners are enabled before the controls are built, then each control is initialised
		// and added in the same order as creerChamps.
		activerEcoute();
		mWD_ZRIngredient.initialiserObjet();
		ajouter("ZRIngredient",mWD_ZRIngredient);
		mWD_BTN_RETOUR.initialiserObjet();
		ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
		mWD_BTN_VALIDER.initialiserObjet();
		ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_BTN1.initialiserObjet();
		ajouter("BTN1",mWD_BTN1);
		mWD_BTN2.initialiserObjet();
		ajouter("BTN2",mWD_BTN2);
		mWD_BTN3.initialiserObjet();		
		ajouter("BTN3",mWD_BTN3);
		terminerInitialisation();
	}
	@Override
	public boolean isUniteAffichageLogique()
	{	return false;	}
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);		
		// Indexes 0 to 3 set the size of the matching layout; any other index leaves only what the
		// base class applied.
		switch(nIndiceAgencement)
		{		
			case 0:
				super.setTailleInitiale(360, 640);
				break;
			case 1:
				super.setTailleInitiale(360, 640);
				break;
			case 2:
				super.setTailleInitiale(800, 1232);
				break;
			case 3:
				super.setTailleInitiale(320, 568);
				break;
		}	
	}
	@Override
	public boolean isMaximisee()
	{	return true;	}
	@Override
	public boolean isAvecBarreDeTitre()
	{	return false;	}
	@Override
	public int getModeBarreSysteme()
	{	return 0;	}
	@Override
	public boolean isAvecAscenseurAuto()
	{	return true;	}
	@Override
	public boolean isThemeDark()
	{	return false;	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{	return false;	}
	@Override
	public int getModeActionBar()
	{	return 0;	}
	@Override
	public String getNomGabarit()
	{	
		return "";
	}	
	/**
	 * Android activity for this window; it returns the project's AvecOuSans window instance for
	 * the activity to host.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{	
		@Override
		protected WDFenetre getFenetre()
		{	return GWDPMoneyMobile.ms_Project.mWD_AvecOuSans;	}
	}
}
