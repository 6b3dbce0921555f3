/*
 * Shows one technical sheet read through WDAPIHF, with a button to change its photo.
 * declarerGlobale writes the identifier parameter into a new WDEntier8. init then calls
 * fWD_afficheFiche, which positions the fichetechniqueclient and piecesjointes buffers on the
 * records for that identifier and lets fichierVersEcran fill every control bound by
 * setLiaisonFichier. BTN_PHOTO opens FicheTechnique_Photo as a child with the same identifier
 * object. fermetureFenetreFille re-runs fWD_afficheFiche when the child's returned value matches
 * "ACTUALISER_LIGNE".
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * One technical sheet. Opened by Table_FichesTechniques with the sheet's identifier; shows a few
 * items of the fichetechniqueclient record and its photo, the piecesjointes record keyed
 * ("FicheTechniqueClient", identifier) that FicheTechnique_Photo writes. BTN_PHOTO opens
 * FicheTechnique_Photo with the identifier; when it returns "ACTUALISER_LIGNE" the sheet is shown
 * again. BTN_RETOUR closes, returning "".
 */
public class GWDFFiche_FicheTechnique extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_Fiche_FicheTechnique;
		}
	}
	public GWDFFiche_FicheTechnique()
	{
		super();
	}
	/**
	 * Holds the not-allocated marker until declarerGlobale replaces it with a fresh WDEntier8;
	 * both searches and the child window read the identifier from here.
	 */
	public WDObjet vWD_sIDFicheTechniqueClient = WDVarNonAllouee.ref;
	public GWDLIB_Intitule mWD_LIB_Intitule;
	/** The sheet's title. */
	class GWDLIB_Intitule extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_FicheTechnique.this.getWDFenetreThis());
			super.setQuid(2591136989274837671L);
			super.setChecksum("645319111"); //$NON-NLS-1$
			super.setNom("LIB_Intitule"); //$NON-NLS-1$
			super.setType(3);
			super.setLibelle(""); //$NON-NLS-1$
			// Layout from the top: title y 2 to 42, date 44 to 70, description 72 to 152, photo
			// 156 to 508, Photo button 512 to 572, Retour 576 to 636, inside the 640-high window.
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(356, 40);
			super.setCadrageHorizontal(1);
			// The label has no value of its own: setLiaisonFichier ties it to the intitule item,
			// which fichierVersEcran copies in.
			super.setLiaisonFichier("fichetechniqueclient", "intitule");
			super.setVisibleInitial(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -16., 0), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDLIB_DateFiche mWD_LIB_DateFiche;
	/** The sheet's date. */
	class GWDLIB_DateFiche extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_FicheTechnique.this.getWDFenetreThis());
			super.setQuid(2591136989274837672L);
			super.setChecksum("645319112"); //$NON-NLS-1$
			super.setNom("LIB_DateFiche"); //$NON-NLS-1$
			super.setType(3);
			super.setLibelle(""); //$NON-NLS-1$
			super.setPositionInitiale(2, 44);
			super.setTailleInitiale(356, 26);
			super.setLiaisonFichier("fichetechniqueclient", "datefiche");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDLIB_Descriptif mWD_LIB_Descriptif;
	/** What was done (products, times). */
	class GWDLIB_Descriptif extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_FicheTechnique.this.getWDFenetreThis());
			super.setQuid(2591136989274837673L);
			super.setChecksum("645319113"); //$NON-NLS-1$
			super.setNom("LIB_Descriptif"); //$NON-NLS-1$
			super.setType(3);
			super.setLibelle(""); //$NON-NLS-1$
			super.setPositionInitiale(2, 72);
			super.setTailleInitiale(356, 80);
			super.setLiaisonFichier("fichetechniqueclient", "descriptif");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDIMG_Photo mWD_IMG_Photo;
	/** The sheet's photo: piecesjointes.piecejointe1 of the record found for the sheet. */
	class GWDIMG_Photo extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFiche_FicheTechnique.this.getWDFenetreThis());
			super.setQuid(2591136989274837674L);
			super.setChecksum("645319114"); //$NON-NLS-1$
			super.setNom("IMG_Photo"); //$NON-NLS-1$
			super.setType(30001);
			super.setLibelle(""); //$NON-NLS-1$
			super.setPositionInitiale(2, 156);
			super.setTailleInitiale(356, 352);
			super.setValeurInitiale("");
			// Bound like the labels, but to the piecesjointes buffer, so it shows whatever
			// piecejointe1 holds after fWD_afficheFiche's second search.
			super.setLiaisonFichier("piecesjointes", "piecejointe1");
			super.setVisibleInitial(true);
			super.setParamImage(6, 0, true, 100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_PHOTO mWD_BTN_PHOTO;
	/** Opens FicheTechnique_Photo for this sheet. */
	class GWDBTN_PHOTO extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The window's identifier object is passed as it is; when the child closes,
			// fermetureFenetreFille below reads its returned value.
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_FicheTechnique_Photo, new WDObjet[] {vWD_sIDFicheTechniqueClient});
		}
		@Override
		public void init()
		{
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
			super.setFenetre(GWDFFiche_FicheTechnique.this.getWDFenetreThis());
			super.setQuid(2591136989274837675L);
			super.setChecksum("645319115"); //$NON-NLS-1$
			super.setNom("BTN_PHOTO"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("Photo"); //$NON-NLS-1$
			super.setPositionInitiale(2, 512);
			super.setTailleInitiale(356, 60);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	/** Closes the sheet, returning "". */
	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU(""));
		}
		@Override
		public void init()
		{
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
			super.setFenetre(GWDFFiche_FicheTechnique.this.getWDFenetreThis());
			super.setQuid(2591136989274837676L);
			super.setChecksum("645319116"); //$NON-NLS-1$
			super.setNom("BTN_RETOUR"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("Retour"); //$NON-NLS-1$
			super.setPositionInitiale(2, 576);
			super.setTailleInitiale(356, 60);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Reads the sheet and its photo record (none: an empty buffer, so no photo shows) and copies
	 * them into the bound controls.
	 */
	public void fWD_afficheFiche()
	{
		// Positions on the first fichetechniqueclient record whose idfichetechniqueclient equals
		// the identifier.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("fichetechniqueclient"), WDAPIHF.getRubriqueSansCasseNiAccent("idfichetechniqueclient"), vWD_sIDFicheTechniqueClient);
		// The kficid2 key takes two values, so the search passes a WDSerie of the text
		// "FicheTechniqueClient" followed by the identifier, in that order.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes"), WDAPIHF.getRubriqueSansCasseNiAccent("kficid2"), new WDSerie(new WDObjet[]{new WDChaineU("FicheTechniqueClient"), vWD_sIDFicheTechniqueClient}));
		// hTrouve reports on the last search of piecesjointes, the one just made.
		if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes")).getBoolean())
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes"));
		}
		// Runs after both buffers are set, so each bound control (the three labels from
		// fichetechniqueclient and the image from piecesjointes) shows the current record.
		WDAPIFenetre.fichierVersEcran();
	}
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = (WD_tabParam == null) ? 0 : WD_tabParam.length;
		// The identifier is copied: the caller passes the item of its current record.
		vWD_sIDFicheTechniqueClient = new WDEntier8();
		if(WD_ntabParamLen > 0)
		{
			vWD_sIDFicheTechniqueClient.setValeur(WD_tabParam[0]);
		}
		else
		{
			// Without a parameter the error is reported and the identifier stays a fresh WDEntier8
			// that no value was written into.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Published as the window variable sIDFicheTechniqueClient after either branch.
		super.ajouterVariableGlobale("sIDFicheTechniqueClient", vWD_sIDFicheTechniqueClient);
	}
	@Override
	public void init()
	{
		super.init();
		// The sheet is read after the base init has run, and later only again through
		// fermetureFenetreFille.
		fWD_afficheFiche();
	}
	@Override
	public void fermetureFenetreFille()
	{
		// The base handling runs first; then the returned value of the child that just closed is
		// fetched with getMaFenetreFille.
		super.fermetureFenetreFille();
		// FicheTechnique_Photo returns "ACTUALISER_LIGNE" when it saved a photo: it is shown.
		if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgalSouple("ACTUALISER_LIGNE"))
		{
			// Any other returned value leaves the displayed sheet unchanged.
			fWD_afficheFiche();
		}
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// All six controls must exist before initialiserObjet below, which initialises and
		// registers each in turn.
		mWD_LIB_Intitule = new GWDLIB_Intitule();
		mWD_LIB_DateFiche = new GWDLIB_DateFiche();
		mWD_LIB_Descriptif = new GWDLIB_Descriptif();
		mWD_IMG_Photo = new GWDIMG_Photo();
		mWD_BTN_PHOTO = new GWDBTN_PHOTO();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2591136989274837670L);
		super.setChecksum("645319110"); //$NON-NLS-1$
		super.setNom("Fiche_FicheTechnique"); //$NON-NLS-1$
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Fiche_FicheTechnique"); //$NON-NLS-1$
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Intitule.initialiserObjet();
		super.ajouter("LIB_Intitule", mWD_LIB_Intitule);
		mWD_LIB_DateFiche.initialiserObjet();
		super.ajouter("LIB_DateFiche", mWD_LIB_DateFiche);
		mWD_LIB_Descriptif.initialiserObjet();
		super.ajouter("LIB_Descriptif", mWD_LIB_Descriptif);
		mWD_IMG_Photo.initialiserObjet();
		super.ajouter("IMG_Photo", mWD_IMG_Photo);
		mWD_BTN_PHOTO.initialiserObjet();
		super.ajouter("BTN_PHOTO", mWD_BTN_PHOTO);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		// Runs once all six controls are added.
		super.terminerInitialisation();
	}
}
