/*
 * Builds a yes/no confirmation whose question text comes from the opener. creerChamps creates the
 * label and two buttons, and initialiserObjet sets up the window and registers them.
 * declarerGlobale takes the first parameter, publishes it as the window variable sMessage and puts
 * it in the label. Each button closes the current window and hands back a value, and the caller
 * tells the answers apart only by that returned string. The nested activity serves the project's
 * single instance.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Confirms freeing a table of the floor plan. Opened by Table_PlanSalle (BTN_RETOUR2) with one
 * parameter, the message "Liberer la Table ?\r\n<table>". OUI closes returning "SUPPR_DOC" (the
 * value Table_PlanSalle.fermetureFenetreFille deletes the document on), NON returning "".
 */
public class GWDFFenSuppressionDoc extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_FenSuppressionDoc;
		}
	}
	public GWDFFenSuppressionDoc()
	{
		super();
		// Marks the message as not yet allocated until declarerGlobale replaces it with the
		// parameter or null.
		vWD_sMessage = WDVarNonAllouee.ref;
	}
	/** The message to show (first parameter). */
	public WDObjet vWD_sMessage;
	public GWDLIB_Message mWD_LIB_Message;
	/** Shows the message given by the opener. */
	class GWDLIB_Message extends WDLibelle
	{
		public GWDLIB_Message()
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
			super.setFenetre(GWDFFenSuppressionDoc.this.getWDFenetreThis());
			super.setQuid(2591241786503568696L);
			super.setChecksum("652432551"); //$NON-NLS-1$
			super.setNom("LIB_Message"); //$NON-NLS-1$
			super.setType(3);
			// Empty at creation; the text arrives only through setValeur in declarerGlobale.
			super.setLibelle(""); //$NON-NLS-1$
			super.setPositionInitiale(2, 200);
			super.setTailleInitiale(356, 80);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -16., 0), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_OUI mWD_BTN_OUI;
	/** Yes: the document of the table is to be deleted. */
	class GWDBTN_OUI extends WDBouton
	{
		public GWDBTN_OUI()
		{
			super();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The exact string matters: the opener compares the returned value against
			// "SUPPR_DOC", so renaming it here means changing it there too.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU("SUPPR_DOC"));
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
			super.setFenetre(GWDFFenSuppressionDoc.this.getWDFenetreThis());
			super.setQuid(2591241786503634232L);
			super.setChecksum("652498087"); //$NON-NLS-1$
			super.setNom("BTN_OUI"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("OUI"); //$NON-NLS-1$
			super.setPositionInitiale(2, 300);
			super.setTailleInitiale(175, 60);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_NON mWD_BTN_NON;
	/** No: nothing is deleted. */
	class GWDBTN_NON extends WDBouton
	{
		public GWDBTN_NON()
		{
			super();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closing with "" is also how the other windows here do a plain close, so this answer
			// can't be mistaken for SUPPR_DOC.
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
			super.setFenetre(GWDFFenSuppressionDoc.this.getWDFenetreThis());
			super.setQuid(2591241786503699768L);
			super.setChecksum("652563623"); //$NON-NLS-1$
			super.setNom("BTN_NON"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("NON"); //$NON-NLS-1$
			// NON mirrors OUI at x 183, so the pair covers 2 to 358 across the 360-wide window.
			super.setPositionInitiale(183, 300);
			super.setTailleInitiale(175, 60);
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
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as zero parameters.
		int WD_ntabParamLen = (WD_tabParam == null) ? 0 : WD_tabParam.length;
		if (WD_ntabParamLen > 0)
		{
			// The first parameter object itself is kept, not a copy of its value.
			vWD_sMessage = WD_tabParam[0];
		}
		else
		{
			// With no parameter the message becomes null, and erreurPassageParametreFenetre is
			// told that 0 were passed while parameter 1 was expected.
			vWD_sMessage = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registered after either branch, so sMessage exists as a window variable even when it is
		// null.
		super.ajouterVariableGlobale("sMessage", vWD_sMessage);
		// Uses mWD_LIB_Message, so creerChamps must have run before declarerGlobale or this line
		// would throw a NullPointerException.
		mWD_LIB_Message.setValeur(vWD_sMessage);
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Message = new GWDLIB_Message();
		mWD_BTN_OUI = new GWDBTN_OUI();
		mWD_BTN_NON = new GWDBTN_NON();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2591241786503503160L);
		super.setChecksum("652367015"); //$NON-NLS-1$
		super.setNom("FenSuppressionDoc"); //$NON-NLS-1$
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 640);
		super.setTitre("FenSuppressionDoc"); //$NON-NLS-1$
		super.setVisibleInitial(true);
		activerEcoute();
		// Controls are initialised and added in the order they were created, and
		// terminerInitialisation waits until all three are registered.
		mWD_LIB_Message.initialiserObjet();
		super.ajouter("LIB_Message", mWD_LIB_Message);
		mWD_BTN_OUI.initialiserObjet();
		super.ajouter("BTN_OUI", mWD_BTN_OUI);
		mWD_BTN_NON.initialiserObjet();
		super.ajouter("BTN_NON", mWD_BTN_NON);
		super.terminerInitialisation();
	}
}
