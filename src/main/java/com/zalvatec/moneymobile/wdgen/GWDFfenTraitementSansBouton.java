/*
 * Shows the text passed as its first parameter in one full-window label, then runs a fixed
 * sequence on the project's document when it initialises. declarerGlobale takes the required
 * message and an optional second value that defaults to 0, and puts the message into the label.
 * init asks the document to show its calculation image pane, hides its preparation label, starts a
 * new ticket with true and refreshes every screen with an empty string. The window then closes
 * itself, so it stays up only while those steps run.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFfenTraitementSansBouton extends WDFenetre
{
	/**
	 * Activity wrapper that returns the project's shared instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_fenTraitementSansBouton;
		}
	}
	public GWDFfenTraitementSansBouton()
	{
		super();
		vWD_sMessage=WDVarNonAllouee.ref;
		vWD_sCouleurNonGere=WDVarNonAllouee.ref;
	}
	/**
	 * Message text from the first parameter; it is shown in Libelle1 once parameters are read.
	 */
	public WDObjet vWD_sMessage;
	/**
	 * Optional second parameter; the shown code only stores it as a global.
	 */
	public WDObjet vWD_sCouleurNonGere;
	public GWDLibelle1 mWD_Libelle1;
	class GWDLibelle1 extends WDLibelle
	{
		public GWDLibelle1()
		{
			super();
		}
		@Override
		public void init()
		{
			super.init();
			// The label runs the shared procedure fWD_init_Bouton in its init.
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfenTraitementSansBouton.this.getWDFenetreThis());
			super.setQuid(2935929963242004056L);
			super.setChecksum("959817839"); //$NON-NLS-1$
			super.setNom("Libellé1"); //$NON-NLS-1$
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
			super.setLibelle("Libellé"); //$NON-NLS-1$
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setEtatInitial(0);
			super.setPositionInitiale(19, 16);
			super.setTailleInitiale(322, 583);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -16., 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public void declarerGlobale(final WDObjet [] tab_poo)
	{
		super.declarerGlobale(tab_poo);
		int nbp = (tab_poo == null) ? 0 : tab_poo.length;
		if(nbp > 0)
		{
			vWD_sMessage = tab_poo[0];
		}
		else
		{
			vWD_sMessage = null;
			// With no parameter, sMessage is null and erreurPassageParametreFenetre is told that 0
			// values were passed where 1 is expected.
			erreurPassageParametreFenetre(nbp,1);
		}
		super.ajouterVariableGlobale("sMessage", vWD_sMessage);
		// The second parameter is optional; when it is absent the global holds the integer 0.
		if(1 < nbp)
		{
			vWD_sCouleurNonGere = tab_poo[1];
		}
		else
		{
			vWD_sCouleurNonGere = new WDEntier4(0);
		}
		super.ajouterVariableGlobale("sCouleurNonGeré", vWD_sCouleurNonGere);
		// The label gets the message here, before init runs the document steps, so the text is
		// already in place when they start.
		mWD_Libelle1.setValeur(vWD_sMessage);
	}
	public void init()
	{
		super.init();
		// The four document calls run in this order: show the calculation pane, hide the
		// preparation label, start a new ticket with true, then refresh all screens.
		GWDPMoneyMobile.ms_Project.getDocument().fWD_affichePave_Image_Calcul();
		GWDPMoneyMobile.ms_Project.getDocument().mWD_lib_PreparationEcran.setProp(EWDPropriete.PROP_VISIBLE, false);
		GWDPMoneyMobile.ms_Project.getDocument().fWD_fonction_NOUVEAU_TICKET(new WDBooleen(true));
		GWDPMoneyMobile.ms_Project.getDocument().fWD_actualiseToutEcran(new WDChaineU(""));
		// Closes the window as soon as the steps above finish, with no return value passed.
		WDAPIFenetre.ferme();
	}
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		mWD_Libelle1=new GWDLibelle1();
	}
	public void initialiserObjet()
	{
		// Declares two layouts; appliquerAgencement gives index 0 a size of 360 by 615 and index 1
		// a size of 800 by 1232.
		declarerAgencement(64, 360, 615, 720, 1280, 320, 0);
		declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		super.setQuid(2935929963241872984L);
		super.setChecksum("966195408"); //$NON-NLS-1$
		super.setNom("fenTraitementSansBouton"); //$NON-NLS-1$
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("fenTraitementSansBouton"); //$NON-NLS-1$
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
		activerEcoute();
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);
		super.terminerInitialisation();
	}
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		// Only indexes 0 and 1 are handled; any other index keeps only the base class setting.
		switch(nIndiceAgencement)
		{
			case 0:
				super.setTailleInitiale(360, 615);
				break;
			case 1:
				super.setTailleInitiale(800, 1232);
				break;
		}
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		// Unlike the tarif selection window, this one reports system bar mode 1.
		return 1;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isThemeDark()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "";
	}
}
