/*
 * Builds a list window over the fichetechniqueclient file. creerChamps instantiates a repeating
 * zone and a cancel button, then initialiserObjet initializes each one and adds it to the window
 * before finishing. The zone's constructor only creates its three labels; its
 * initialiserSousObjets later configures them, each bound to one field of the file, and registers
 * them by name. Selecting a row opens the sheet window as a child and passes the file's identifier
 * field, while the button closes this window with an empty string.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * Technical sheets. Opened with no parameter by MenuApplication (BTN_SeConnecter1 "Fiche Technique",
 * Money Coiff / Money Beauté only). Lists the records of fichetechniqueclient; a tap on a row opens
 * Fiche_FicheTechnique with that sheet's identifier. ANNULER closes, returning "".
 */
public class GWDFTable_FichesTechniques extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_Table_FichesTechniques;
		}
	}
	public GWDFTable_FichesTechniques()
	{
		super();
	}
	public GWDZRFicheTechnique mWD_ZRFicheTechnique;
	/** One row per technical sheet, in identifier order. */
	class GWDZRFicheTechnique extends WDZoneRepeteeFichierAccesDirect
	{
		/**
		 * Only constructs the labels; their properties are set later, when initialiserSousObjets
		 * calls each label's initialiserObjet.
		 */
		public GWDZRFicheTechnique()
		{
			super();
			mWD_LIB_IDFicheTechniqueClient = new GWDLIB_IDFicheTechniqueClient();
			mWD_LIB_DateFiche = new GWDLIB_DateFiche();
			mWD_LIB_Intitule = new GWDLIB_Intitule();
		}
		public GWDLIB_IDFicheTechniqueClient mWD_LIB_IDFicheTechniqueClient;
		/** Hidden: the sheet's identifier. */
		class GWDLIB_IDFicheTechniqueClient extends WDLibelle
		{
			public GWDLIB_IDFicheTechniqueClient()
			{
				super();
			}
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// GWDFTable_FichesTechniques.this reaches the enclosing window instance, so every
				// label belongs to the same window as its zone.
				super.setFenetre(GWDFTable_FichesTechniques.this.getWDFenetreThis());
				super.setQuid(2591136989274903199L);
				super.setChecksum("645384645"); //$NON-NLS-1$
				super.setNom("LIB_IDFicheTechniqueClient"); //$NON-NLS-1$
				super.setType(3);
				super.setLibelle(""); //$NON-NLS-1$
				super.setPositionInitiale(398, 11);
				super.setTailleInitiale(144, 26);
				// Bound to the identifier field but created invisible; the selection handler reads
				// the file's identifier field itself, not this label.
				super.setLiaisonFichier("fichetechniqueclient", "idfichetechniqueclient");
				super.setVisibleInitial(false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDLIB_DateFiche mWD_LIB_DateFiche;
		/** The sheet's date. */
		class GWDLIB_DateFiche extends WDLibelle
		{
			public GWDLIB_DateFiche()
			{
				super();
			}
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFTable_FichesTechniques.this.getWDFenetreThis());
				super.setQuid(2591136989274968735L);
				super.setChecksum("645450181"); //$NON-NLS-1$
				super.setNom("LIB_DateFiche"); //$NON-NLS-1$
				super.setType(3);
				super.setLibelle(""); //$NON-NLS-1$
				// The date spans x 2 to 102 (width 100), and the title starts at x 106, leaving a
				// 4-unit gap between the two columns.
				super.setPositionInitiale(2, 7);
				super.setTailleInitiale(100, 46);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("fichetechniqueclient", "datefiche");
				super.setVisibleInitial(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12., 0), 3, 0, 8421504);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDLIB_Intitule mWD_LIB_Intitule;
		/** The sheet's title. */
		class GWDLIB_Intitule extends WDLibelle
		{
			public GWDLIB_Intitule()
			{
				super();
			}
			@Override
			public void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFTable_FichesTechniques.this.getWDFenetreThis());
				super.setQuid(2591136989275034271L);
				super.setChecksum("645515717"); //$NON-NLS-1$
				super.setNom("LIB_Intitule"); //$NON-NLS-1$
				super.setType(3);
				super.setLibelle(""); //$NON-NLS-1$
				// Starting at x 106 with width 237, the title ends at 343, inside the 356-wide
				// zone.
				super.setPositionInitiale(106, 7);
				super.setTailleInitiale(237, 46);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("fichetechniqueclient", "intitule");
				super.setVisibleInitial(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -14., 0), 3, 0, 8421504);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Each label is initialized before ajouterChamp registers it under the same name its
		 * setNom gave it, and creerAttributAuto runs only after all three are registered.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_IDFicheTechniqueClient.initialiserObjet();
			super.ajouterChamp("LIB_IDFicheTechniqueClient", mWD_LIB_IDFicheTechniqueClient);
			mWD_LIB_DateFiche.initialiserObjet();
			super.ajouterChamp("LIB_DateFiche", mWD_LIB_DateFiche);
			mWD_LIB_Intitule.initialiserObjet();
			super.ajouterChamp("LIB_Intitule", mWD_LIB_Intitule);
			creerAttributAuto();
		}
		/**
		 * Only the zone registers a listener; the activerEcoute bodies of all three labels are
		 * empty.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			// Base handling runs first; then the sheet opens as a child, with a one-element array
			// holding the identifier field object fetched through WDAPIHF at that moment, and this
			// list is not closed here.
			super.selectionLigne();
			// The tapped row's record is the current one of fichetechniqueclient: its sheet opens.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Fiche_FicheTechnique, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("fichetechniqueclient").getRubriqueSansCasseNiAccent("idfichetechniqueclient")});
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFTable_FichesTechniques.this.getWDFenetreThis());
			super.setQuid(2591136989274837664L);
			super.setChecksum("645319111"); //$NON-NLS-1$
			super.setNom("ZRFicheTechnique"); //$NON-NLS-1$
			super.setType(30);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(356, 550);
			// Starts with an empty value; rows come from the file source set next, which names
			// idfichetechniqueclient as its key.
			super.setValeurInitiale("");
			// Filled straight from the file, keyed on its identifier.
			super.setSourceRemplissage("fichetechniqueclient", "idfichetechniqueclient", "", true, "", false);
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 345, 60);
			super.setCouleurCellule(16777215, 15269887, -176160768, 32768);
			// The listener is registered before initialiserSousObjets sets up the labels, and
			// terminerInitialisation comes last, once the labels are registered.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	/** Closes the list, returning "". */
	class GWDBTN_RETOUR extends WDBouton
	{
		public GWDBTN_RETOUR()
		{
			super();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The window to close comes from WDContexte at click time rather than from a stored
			// reference.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU(""));
		}
		@Override
		public void init()
		{
			// The project procedure fWD_init_Bouton is called only after the base init has run.
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFTable_FichesTechniques.this.getWDFenetreThis());
			super.setQuid(2591136989274837665L);
			super.setChecksum("645319112"); //$NON-NLS-1$
			super.setNom("BTN_RETOUR"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("ANNULER"); //$NON-NLS-1$
			// At y 554 the button sits just below the zone, which starts at y 2 and is 550 high
			// (ends at 552); 60 high, it ends at 614, within the 640-high window.
			super.setPositionInitiale(2, 554);
			super.setTailleInitiale(356, 60);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * WD_tabParam is only passed on to the base class; none of its entries are read here.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// No parameter.
		super.declarerGlobale(WD_tabParam);
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// Both fields stay null until this runs, and initialiserObjet dereferences them, so
		// creerChamps has to come first.
		mWD_ZRFicheTechnique = new GWDZRFicheTechnique();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2591136989274837663L);
		super.setChecksum("645319109"); //$NON-NLS-1$
		super.setNom("Table_FichesTechniques"); //$NON-NLS-1$
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Table_FichesTechniques"); //$NON-NLS-1$
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialized before ajouter adds it under the name its setNom gave it,
		// and terminerInitialisation follows only after both are added.
		mWD_ZRFicheTechnique.initialiserObjet();
		super.ajouter("ZRFicheTechnique", mWD_ZRFicheTechnique);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		super.terminerInitialisation();
	}
}
