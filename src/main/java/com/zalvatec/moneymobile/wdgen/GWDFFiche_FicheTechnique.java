package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window with no controls and no parameters, showing only its title and size settings.
 */
public class GWDFFiche_FicheTechnique extends WDFenetre
{

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);

		// determine le nombre de parametres passes au constructeur
		int WD_ntabParamLen = 0;
		if(WD_tabParam != null)
		{
			// The parameter count is computed but no parameter is read, so any number passed is
			// accepted.
			WD_ntabParamLen = WD_tabParam.length;
		}

	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2591136989274837670L);
		super.setChecksum("645319110");
		super.setNom("Fiche_FicheTechnique");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		// Only size set here, since this window declares no alternative layouts.
		super.setTailleInitiale(360, 640);
		super.setTitre("Fiche_FicheTechnique");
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
		super.terminerInitialisation();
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
		return 0;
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

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity shows the single Fiche_FicheTechnique window held by the project object.
			return GWDPMoneyMobile.ms_Project.mWD_Fiche_FicheTechnique;
		}
	}
}
