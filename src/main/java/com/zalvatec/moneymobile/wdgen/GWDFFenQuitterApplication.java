/*
 * Builds the quit confirmation as a window with one label and two buttons. creerChamps must run
 * before initialiserObjet, which sets the window's own properties, then initialises each control
 * and registers it under its name with ajouter before calling terminerInitialisation. Each button
 * turns on click listening in activerEcoute and runs the shared fWD_init_Bouton in init. A click
 * calls the base handler first, then either ends the program or closes the current window with an
 * empty return value. The nested activity serves the window instance held by the project object.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Asks whether to quit the application. Opened with no parameter from MotDePasse and
 * MenuApplication, after titreSuivant (the software name). OUI ends the program: every open
 * window closes, then the project (its listeners run); NON closes only this window.
 */
public class GWDFFenQuitterApplication extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_FenQuitterApplication;
		}
	}
	public GWDFFenQuitterApplication()
	{
		super();
	}
	/**
	 * Created by creerChamps and null until then, so initialiserObjet depends on that call having
	 * been made.
	 */
	public GWDLIB_Question mWD_LIB_Question;
	/** The question. */
	class GWDLIB_Question extends WDLibelle
	{
		public GWDLIB_Question()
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
			// Links the label to the enclosing window instance, reached through the outer this,
			// before its own properties are set.
			super.setFenetre(GWDFFenQuitterApplication.this.getWDFenetreThis());
			super.setQuid(2591241786503241016L);
			super.setChecksum("652104871"); //$NON-NLS-1$
			super.setNom("LIB_Question"); //$NON-NLS-1$
			super.setType(3);
			super.setLibelle("Voulez-vous quitter l'application ?"); //$NON-NLS-1$
			// At x 2 with width 356 the label spans 2 to 358 of the 360-wide window, and runs from
			// y 200 to 280, just above the buttons at y 300.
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
	/** Yes: ends the program. */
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
			// The base handler runs before finProgramme, so ending the program is the last step of
			// the click.
			WDAPIVM.finProgramme();
		}
		@Override
		public void init()
		{
			super.init();
			// Both buttons share this init step from the global procedures, so a change there
			// changes every button that calls it.
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener that clicSurBoutonGauche depends on.
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFenQuitterApplication.this.getWDFenetreThis());
			super.setQuid(2591241786503306552L);
			super.setChecksum("652170407"); //$NON-NLS-1$
			super.setNom("BTN_OUI"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("OUI"); //$NON-NLS-1$
			// OUI spans x 2 to 177 and NON, at x 183, spans 183 to 358, leaving a gap of 6 between
			// the two 175-wide buttons.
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
	/** No: closes this window only. */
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
			// getMaFenetre gives the window of the running code, here this one, and the empty
			// string becomes the value returned to the opener.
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
			super.setFenetre(GWDFFenQuitterApplication.this.getWDFenetreThis());
			super.setQuid(2591241786503372088L);
			super.setChecksum("652235943"); //$NON-NLS-1$
			super.setNom("BTN_NON"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("NON"); //$NON-NLS-1$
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
		// All three controls must exist before initialiserObjet dereferences them.
		mWD_LIB_Question = new GWDLIB_Question();
		mWD_BTN_OUI = new GWDBTN_OUI();
		mWD_BTN_NON = new GWDBTN_NON();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2591241786503175480L);
		super.setChecksum("652039335"); //$NON-NLS-1$
		super.setNom("FenQuitterApplication"); //$NON-NLS-1$
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 640);
		super.setTitre("FenQuitterApplication"); //$NON-NLS-1$
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialised before ajouter registers it under its name, and
		// terminerInitialisation comes only after all three are added.
		mWD_LIB_Question.initialiserObjet();
		super.ajouter("LIB_Question", mWD_LIB_Question);
		mWD_BTN_OUI.initialiserObjet();
		super.ajouter("BTN_OUI", mWD_BTN_OUI);
		mWD_BTN_NON.initialiserObjet();
		super.ajouter("BTN_NON", mWD_BTN_NON);
		super.terminerInitialisation();
	}
}
