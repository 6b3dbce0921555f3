/*
 * Builds a selection window over the req_listevendeurs query. creerChamps creates a repeating zone
 * and a cancel button, and initialiserObjet initializes and adds them in that order. The zone's
 * constructor creates two labels, which initialiserSousObjets later binds to the query's
 * idutilisateur and nomprenom columns and registers by name. Tapping a row closes the window with
 * the two label values joined by a tab, so the caller receives both the identifier and the display
 * name in one string.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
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
 * Seller selection. Opened with no parameter by MenuApplication (BTN_Utilisateur, also clicked by
 * the menu's init). Lists the sellers of the query REQ_ListeVendeurs; a tap on a row closes the
 * window returning "<IDUtilisateur><TAB><NomPrenom>", which MenuApplication.fermetureFenetreFille
 * splits with extraitChaine(ret, 1) and (ret, 2). ANNULER returns "" (nothing changes).
 */
public class GWDFTable_Utilisateur_Selection extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_Table_Utilisateur_Selection;
		}
	}
	public GWDFTable_Utilisateur_Selection()
	{
		super();
	}
	public GWDZRUtilisateur mWD_ZRUtilisateur;
	/** One row per seller of REQ_ListeVendeurs. */
	class GWDZRUtilisateur extends WDZoneRepeteeFichierAccesDirect
	{
		/**
		 * Only constructs the labels; initialiserSousObjets sets their properties later through
		 * each label's initialiserObjet.
		 */
		public GWDZRUtilisateur()
		{
			super();
			mWD_LIB_IDUTILISATEUR = new GWDLIB_IDUTILISATEUR();
			mWD_LIB_NomPrenom = new GWDLIB_NomPrenom();
		}
		public GWDLIB_IDUTILISATEUR mWD_LIB_IDUTILISATEUR;
		/** Hidden: the seller's identifier, the first field returned. */
		class GWDLIB_IDUTILISATEUR extends WDLibelle
		{
			public GWDLIB_IDUTILISATEUR()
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
				super.setFenetre(GWDFTable_Utilisateur_Selection.this.getWDFenetreThis());
				super.setQuid(2591241786504289592L);
				super.setChecksum("653153447"); //$NON-NLS-1$
				super.setNom("LIB_IDUTILISATEUR"); //$NON-NLS-1$
				super.setType(3);
				super.setLibelle(""); //$NON-NLS-1$
				super.setPositionInitiale(398, 11);
				super.setTailleInitiale(144, 26);
				// Although invisible, this label is what selectionLigne reads for the first field,
				// so it must stay bound to idutilisateur.
				super.setLiaisonFichier("req_listevendeurs", "idutilisateur");
				super.setVisibleInitial(false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDLIB_NomPrenom mWD_LIB_NomPrenom;
		/** The seller's name, shown and returned as the second field. */
		class GWDLIB_NomPrenom extends WDLibelle
		{
			public GWDLIB_NomPrenom()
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
				super.setFenetre(GWDFTable_Utilisateur_Selection.this.getWDFenetreThis());
				super.setQuid(2591241786504355128L);
				super.setChecksum("653218983"); //$NON-NLS-1$
				super.setNom("LIB_NomPrenom"); //$NON-NLS-1$
				super.setType(3);
				super.setLibelle(""); //$NON-NLS-1$
				super.setPositionInitiale(2, 7);
				// From x 2 with width 341, the name ends at 343, inside the 356-wide zone.
				super.setTailleInitiale(341, 46);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("req_listevendeurs", "nomprenom");
				super.setVisibleInitial(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -14., 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Each label is initialized before ajouterChamp registers it under its setNom name;
		 * creerAttributAuto runs after both are registered.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_IDUTILISATEUR.initialiserObjet();
			super.ajouterChamp("LIB_IDUTILISATEUR", mWD_LIB_IDUTILISATEUR);
			mWD_LIB_NomPrenom.initialiserObjet();
			super.ajouterChamp("LIB_NomPrenom", mWD_LIB_NomPrenom);
			creerAttributAuto();
		}
		@Override
		public void activerEcoute()
		{
			// Only the zone registers a listener; both labels have empty activerEcoute bodies.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			// Base handling runs first, then the window closes. For example, a row with identifier
			// 12 and name "AB CD" yields "12\tAB CD"; a name that itself contained a tab would
			// split into more than two fields.
			super.selectionLigne();
			// The labels give the tapped row's values: "<IDUtilisateur><TAB><NomPrenom>".
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), mWD_LIB_IDUTILISATEUR.opPlus("\t").opPlus(mWD_LIB_NomPrenom));
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFTable_Utilisateur_Selection.this.getWDFenetreThis());
			super.setQuid(2591241786504224056L);
			super.setChecksum("653087911"); //$NON-NLS-1$
			super.setNom("ZRUtilisateur"); //$NON-NLS-1$
			super.setType(30);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(356, 550);
			// Starts empty; unlike the technical-sheet list, the source set next passes an empty
			// key argument.
			super.setValeurInitiale("");
			// Filled from the query, in its order (OrdreAffichage).
			super.setSourceRemplissage("req_listevendeurs", "", "", true, "", false);
			super.setVisibleInitial(true);
			super.setModeSelection(99);
			super.setParamAffichage(0, 1, 345, 60);
			super.setCouleurCellule(16777215, 15269887, -176160768, 32768);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	/** Cancel: closes returning "", the menu keeps its current user. */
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
			// The empty string contains no tab, while every row pick contains one, so a caller can
			// tell a cancel from a selection.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU(""));
		}
		@Override
		public void init()
		{
			// fWD_init_Bouton is called only once the base init has finished.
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
			super.setFenetre(GWDFTable_Utilisateur_Selection.this.getWDFenetreThis());
			super.setQuid(2591241786504420664L);
			super.setChecksum("653284519"); //$NON-NLS-1$
			super.setNom("BTN_RETOUR"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("ANNULER"); //$NON-NLS-1$
			// It spans y 554 to 614, one unit inside this window's 615 height, while the zone
			// above covers y 2 to 552.
			super.setPositionInitiale(2, 554);
			super.setTailleInitiale(356, 60);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
	}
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
		// Both fields are null until this runs, and initialiserObjet dereferences them, so
		// creerChamps must come first.
		mWD_ZRUtilisateur = new GWDZRUtilisateur();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2591241786504158520L);
		super.setChecksum("653022375"); //$NON-NLS-1$
		super.setNom("Table_Utilisateur_Selection"); //$NON-NLS-1$
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		// 615 high, 25 less than the technical-sheet list, which still leaves room for the button
		// that ends at 614.
		super.setTailleInitiale(360, 615);
		super.setTitre("Table_Utilisateur_Selection"); //$NON-NLS-1$
		super.setVisibleInitial(true);
		activerEcoute();
		// Controls are initialized and then added in the order the fields were created, and
		// terminerInitialisation closes the sequence.
		mWD_ZRUtilisateur.initialiserObjet();
		super.ajouter("ZRUtilisateur", mWD_ZRUtilisateur);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		super.terminerInitialisation();
	}
}
