/*
 * Shows and replaces the photo attached to one client technical sheet, stored in the piecesjointes
 * data file. declarerGlobale takes the sheet ID as its required first parameter and looks up the
 * matching attachment record. If it finds one, the take-photo button is relabelled; if not, it
 * prepares a blank record tied to the sheet. init then copies that record buffer into the
 * controls, so Image1 shows any stored photo. The take-photo click captures a picture, saves the
 * record and closes with "ACTUALISER_LIGNE"; the Retour button closes with an empty string.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFicheTechnique_Photo extends WDFenetre
{
 	public GWDBTN_PRENDRE_PHOTO mWD_BTN_PRENDRE_PHOTO;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDImage1 mWD_Image1;
	/**
	 * Sheet ID from the first window parameter; it starts unallocated and declarerGlobale sets it
	 * to the argument, or to null when none was passed.
	 */
	public WDObjet vWD_sIDFicheTechniqueClient = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);

		// determine le nombre de parametres passes au constructeur
		int WD_ntabParamLen = 0;
		if(WD_tabParam != null)
		{
			// A null parameter array counts as zero parameters, which takes the error branch
			// below.
			WD_ntabParamLen = WD_tabParam.length;
		}

		// Variables globales
		if(WD_ntabParamLen>0)
		{
			// Only the first parameter is read; any further ones are ignored.
			vWD_sIDFicheTechniqueClient = WD_tabParam[0];
		}
		else
		{
			vWD_sIDFicheTechniqueClient = null;
			// Reports that 0 parameters arrived when 1 is expected; the global is still registered
			// below with a null value.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registers the ID under the name sIDFicheTechniqueClient so window-level code can reach
		// it by name.
		super.ajouterVariableGlobale("sIDFicheTechniqueClient", vWD_sIDFicheTechniqueClient);

		// Searches on composite key kficid2 for the pair ("FicheTechniqueClient", sheet ID), e.g.
		// ("FicheTechniqueClient", "42") finds the photo record of sheet 42.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes"), WDAPIHF.getRubriqueSansCasseNiAccent("kficid2"), new WDSerie(new WDObjet[]{new WDChaineU("FicheTechniqueClient"), vWD_sIDFicheTechniqueClient}));
		// hTrouve reports whether the search just above matched, so it must directly follow
		// hLitRecherchePremier.
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes")).getBoolean())
		{
			mWD_BTN_PRENDRE_PHOTO.setProp(EWDPropriete.PROP_LIBELLE,"Changer la Photo");
		}
		else
		{
			// Clears the record buffer, then fills the two key parts so a later save creates a
			// record that the same search will find.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes"));
			WDAPIHF.getFichierSansCasseNiAccent("piecesjointes").getRubriqueSansCasseNiAccent("nomfichier").setValeur("FicheTechniqueClient");
			WDAPIHF.getFichierSansCasseNiAccent("piecesjointes").getRubriqueSansCasseNiAccent("idenregistrement").setValeur(vWD_sIDFicheTechniqueClient);
		}
	}

	@Override
	public void init()
	{
		super.init();
		// Copies file buffers into bound controls; Image1 is bound to piecesjointes.piecejointe1,
		// so it shows the found photo, or an empty image after the hRaz in declarerGlobale.
		WDAPIFenetre.fichierVersEcran();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the control objects; initialiserObjet configures and registers them
		// afterwards.
		mWD_BTN_RETOUR=new GWDBTN_RETOUR();
		mWD_Image1=new GWDImage1();
		mWD_BTN_PRENDRE_PHOTO=new GWDBTN_PRENDRE_PHOTO();
	}

	@Override
	public void initialiserObjet()
	{
		// Declares four layouts, indexes 0 to 3; the 2nd and 3rd arguments match the sizes set in
		// appliquerAgencement, e.g. layout 2 gives 800 by 1232.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		declarerAgencement(64, 360, 640, 720, 1280, 320, 0);
		declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		declarerAgencement(128, 320, 568, 640, 1136, 320, 0);
		super.setQuid(2738968436459836958L);
		super.setChecksum("681312687");
		super.setNom("FicheTechnique_Photo");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Goes through the override below, so the chosen layout index also sets the window's
		// initial size.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("FicheTechnique_Photo");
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
		// Each control is initialised before it is added under the name that identifies it in the
		// window.
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
		mWD_Image1.initialiserObjet();
		super.ajouter("Image1",mWD_Image1);
		mWD_BTN_PRENDRE_PHOTO.initialiserObjet();
		super.ajouter("BTN_PRENDRE_PHOTO",mWD_BTN_PRENDRE_PHOTO);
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

    @Override
    public void appliquerAgencement(int nIndiceAgencement)
    {
       super.appliquerAgencement(nIndiceAgencement);
       
       // Any index outside 0 to 3 keeps whatever size super.appliquerAgencement left.
       switch(nIndiceAgencement)
       {
        case 0 : 
         super.setTailleInitiale(360, 640);       
         break;
        case 1 : 
         super.setTailleInitiale(360, 640);       
         break;
        case 2 : 
         super.setTailleInitiale(800, 1232);       
         break;
        case 3 : 
         super.setTailleInitiale(320, 568);       
         break;
        default:
       }       
    }   


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity always shows the project's FicheTechnique_Photo window object rather
			// than a new one.
			return GWDPMoneyMobile.ms_Project.mWD_FicheTechnique_Photo;
		}
	}

	/**
	 * Camera button at the top of the window; its label changes to "Changer la Photo" when a photo
	 * already exists.
	 */
	class GWDBTN_PRENDRE_PHOTO extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFicheTechnique_Photo.this.getWDFenetreThis());
			super.setQuid(2738972254695499947L);
			super.setChecksum("684292236");
			super.setNom("BTN_PRENDRE_PHOTO");
			super.setType(4);
			super.setLibelle("Prendre Photo");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Vertical stacking: this button spans 2 to 62, Image1 65 to 574 and BTN_RETOUR 578 to
			// 638, inside the 640-high base layout.
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(356, 60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,0,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
			super.setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			// Shared button setup procedure, also called by BTN_RETOUR.
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Launches the device camera and attaches the file path it returns to the piecejointe1
			// memo of the current buffer.
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes"), WDAPIHF.getRubriqueSansCasseNiAccent("piecejointe1"), WDAPICamera.videoLanceAppli(2).getString(), 20);
			// True when the buffer was prepared by hRaz in declarerGlobale, so the record is
			// added; otherwise the found record is modified.
			if(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
			{
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes").getProp(EWDPropriete.PROP_NOM));
			}
			else
			{
				GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("piecesjointes").getProp(EWDPropriete.PROP_NOM));
			}
			// Deletes the file named by Image1's current value after the record has been saved.
			WDAPIFichier.fSupprime(mWD_Image1.getString());
			// Closes with "ACTUALISER_LIGNE" so the caller can tell a photo was saved; BTN_RETOUR
			// closes with an empty string instead.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU("ACTUALISER_LIGNE"));
		}

		@Override
		public void activerEcoute()
		{
			// Turns on click listening, without which clicSurBoutonGauche above would not be
			// called.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Displays the stored photo; it has no listeners and is not navigable, so it only shows data.
	 */
	class GWDImage1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFicheTechnique_Photo.this.getWDFenetreThis());
			super.setQuid(2738968642620281059L);
			super.setChecksum("676570267");
			super.setNom("Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 65);
			super.setTailleInitiale(356, 509);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Binds the image to piecesjointes.piecejointe1, which is what lets fichierVersEcran
			// fill it.
			super.setLiaisonFichier("piecesjointes", "piecejointe1");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.000000, 0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Bottom button that closes the window without saving anything.
	 */
	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFicheTechnique_Photo.this.getWDFenetreThis());
			super.setQuid(2738968436460230174L);
			super.setChecksum("674947718");
			super.setNom("BTN_RETOUR");
			super.setType(4);
			super.setLibelle("Retour");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 578);
			super.setTailleInitiale(356, 60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -11.000000, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setImageFond("",1,0,2,1);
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
			// The empty return value lets the caller tell this close apart from a save.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU(""));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
