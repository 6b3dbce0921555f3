/*
 * Builds an information window with a title label, a message label and an OK button.
 * declarerGlobale reads two positional parameters, title then message, publishes them as the
 * window variables sTitre and sMessage and copies them into the two labels. OK closes the current
 * window with an empty return value. initialiserObjet initialises and registers the three
 * controls, so creerChamps must have created them first. The nested activity serves the project's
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
 * Information window. Opened by GWDCPProceduresGlobalesTMP.fWD_fgFenInfo with two parameters, a
 * title ("" there) and a message, shown in two labels; OK closes it (returning "").
 */
public class GWDFFen_Info extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_Fen_Info;
		}
	}
	public GWDFFen_Info()
	{
		super();
		// Both parameters start as not allocated until declarerGlobale replaces them.
		vWD_sTitre = WDVarNonAllouee.ref;
		vWD_sMessage = WDVarNonAllouee.ref;
	}
	/** The title (first parameter). */
	public WDObjet vWD_sTitre;
	/** The message (second parameter). */
	public WDObjet vWD_sMessage;
	public GWDLIB_Titre mWD_LIB_Titre;
	/** Shows the title. */
	class GWDLIB_Titre extends WDLibelle
	{
		public GWDLIB_Titre()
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
			super.setFenetre(GWDFFen_Info.this.getWDFenetreThis());
			super.setQuid(2591241786503896376L);
			super.setChecksum("652760231"); //$NON-NLS-1$
			super.setNom("LIB_Titre"); //$NON-NLS-1$
			super.setType(3);
			super.setLibelle(""); //$NON-NLS-1$
			// Layout from the top: title y 100 to 140, message y 150 to 450, OK button y 470 to
			// 530 in the 640-high window.
			super.setPositionInitiale(2, 100);
			super.setTailleInitiale(356, 40);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -18., 1), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDLIB_Message mWD_LIB_Message;
	/** Shows the message. */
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
			super.setFenetre(GWDFFen_Info.this.getWDFenetreThis());
			super.setQuid(2591241786503961912L);
			super.setChecksum("652825767"); //$NON-NLS-1$
			super.setNom("LIB_Message"); //$NON-NLS-1$
			super.setType(3);
			super.setLibelle(""); //$NON-NLS-1$
			super.setPositionInitiale(2, 150);
			super.setTailleInitiale(356, 300);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -14., 0), 3, 0, 8421504);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_OK mWD_BTN_OK;
	/** Closes the window. */
	class GWDBTN_OK extends WDBouton
	{
		public GWDBTN_OK()
		{
			super();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes whichever window getMaFenetre reports for the running code, returning an
			// empty string.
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
			super.setFenetre(GWDFFen_Info.this.getWDFenetreThis());
			super.setQuid(2591241786504027448L);
			super.setChecksum("652891303"); //$NON-NLS-1$
			super.setNom("BTN_OK"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("OK"); //$NON-NLS-1$
			// Unlike the two-button windows, OK is a single button spanning x 2 to 358.
			super.setPositionInitiale(2, 470);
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
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as zero parameters.
		int WD_ntabParamLen = (WD_tabParam == null) ? 0 : WD_tabParam.length;
		if (WD_ntabParamLen > 0)
		{
			vWD_sTitre = WD_tabParam[0];
		}
		else
		{
			// With no parameter at all both branches fail, so the error is reported twice, once
			// for parameter 1 and once for parameter 2.
			vWD_sTitre = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("sTitre", vWD_sTitre);
		// Checked on its own: with only one parameter the title is kept, while the message becomes
		// null and erreurPassageParametreFenetre reports 1 passed against parameter 2 expected.
		if (WD_ntabParamLen > 1)
		{
			vWD_sMessage = WD_tabParam[1];
		}
		else
		{
			vWD_sMessage = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		// Both variables are published whether or not they were passed, with null standing for a
		// missing one.
		super.ajouterVariableGlobale("sMessage", vWD_sMessage);
		// The labels are filled last, after both values are settled; this needs the label controls
		// made by creerChamps.
		mWD_LIB_Titre.setValeur(vWD_sTitre);
		mWD_LIB_Message.setValeur(vWD_sMessage);
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_Message = new GWDLIB_Message();
		mWD_BTN_OK = new GWDBTN_OK();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2591241786503830840L);
		super.setChecksum("652694695"); //$NON-NLS-1$
		super.setNom("Fen_Info"); //$NON-NLS-1$
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 640);
		super.setTitre("Fen_Info"); //$NON-NLS-1$
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialised before ajouter registers it under its name, and
		// terminerInitialisation runs only once all three are in.
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_Message.initialiserObjet();
		super.ajouter("LIB_Message", mWD_LIB_Message);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		super.terminerInitialisation();
	}
}
