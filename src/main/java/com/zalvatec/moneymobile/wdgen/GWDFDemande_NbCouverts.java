/*
 * Lets the user edit the number of covers on a document handed in by the caller, then saves it.
 * declarerGlobale binds the single parameter to vWD_sMonDoc. The entry field's init then copies
 * the document's NbCouverts into the field, and the OK button validates the typed value and writes
 * it back. It saves the header through the document class and closes the window with "ACTUALISER".
 * The field's init reads vWD_sMonDoc, so declarerGlobale must have run before the controls are
 * initialised.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Asks the number of covers of a document (the table just chosen on the floor plan) and saves it on
 * the document's header. One parameter: the document (GWDCCEntete_Mobile), the caller's own
 * instance. Closes with "ACTUALISER" once saved.
 */
public class GWDFDemande_NbCouverts extends WDFenetre
{
	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale replaces it. Every handler casts it with
	 * checkType(GWDCCEntete_Mobile.class), so it must hold that class by the time the controls
	 * run.
	 */
	public WDObjet vWD_sMonDoc = WDVarNonAllouee.ref;

	/**
	 * Set in declarerGlobale to a fresh GWDCCFenetreMobile instance and registered under the
	 * window global name "fenetre".
	 */
	public WDObjet vWD_fenetre = WDVarNonAllouee.ref;

	/**
	 * Built in creerChamps; initialiserObjet initialises it and adds it to the window before
	 * BTN_OK.
	 */
	public GWDSAI_NbCouverts mWD_SAI_NbCouverts;

	public GWDBTN_OK mWD_BTN_OK;

	/**
	 * Number of covers, shown with the document's current count (1 for a new ticket).
	 */
	class GWDSAI_NbCouverts extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDemande_NbCouverts.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 317, 29);
			super.setRectCompPrincipal(0, 29, 317, 42);
			super.setQuid(2591136989275493009L);
			super.setChecksum("645974465");
			super.setNom("SAI_NbCouverts");
			super.setType(20001);
			super.setLibelle("Nombre de couverts");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21, 35);
			super.setTailleInitiale(317, 73);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -16., 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Runs after declarerGlobale, so vWD_sMonDoc already holds the caller's document when its
		 * count is read here.
		 */
		@Override
		public void init()
		{
			super.init();
			// getMoiMeme resolves to the control whose init is running, this entry field. Its
			// value becomes the document's current count, so reopening the window shows what was
			// last set rather than a blank field.
			WDContexte.getMoiMeme().setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NbCouverts);
		}

		/**
		 * Empty on purpose: the field registers no listener, and the typed text is only read when
		 * BTN_OK is clicked.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Saves the count on the header: a header already recorded is saved with enregistreENTETE; one
	 * not recorded yet is numbered and recorded by creationEnteteDefaut (which saves it the same
	 * way). A count below 1 is refused and the window stays open.
	 */
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDemande_NbCouverts.this.getWDFenetreThis());
			super.setQuid(2591136989275558545L);
			super.setChecksum("646040001");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setLibelle("OK");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21, 120);
			super.setTailleInitiale(317, 66);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -13., 1), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -13., 1), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -13., 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			// Same shared project procedure that every button init in these windows calls.
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The typed text is converted to a number and compared with 1. For example 0 or -2
			// gives true, the message is shown and the method returns before anything is written,
			// so the document keeps its previous count.
			if (WDAPIChaine.val(mWD_SAI_NbCouverts).opInf(1))
			{
				WDAPIDialogue.info("Nombre de couverts incorrect");
				return;
			}
			// The count is written into the document in memory first, because both save paths
			// below read it from there. If a save then fails, the in-memory document already
			// carries the new count.
			vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_NbCouverts.setValeur(WDAPIChaine.val(mWD_SAI_NbCouverts));
			// An IDENTETE above 0 marks a header that already has a record; 0 means the header was
			// never saved.
			if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opSup(0))
			{
				if (!vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE().getBoolean())
				{
					// The return skips the close, so the window stays open and OK can be tried
					// again.
					WDAPIDialogue.erreur("Impossible d'enregistrer le document");
					return;
				}
			}
			else
			{
				// creationEnteteDefaut shows its own message when no number can be had.
				if (!vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_creationEnteteDefaut().getBoolean())
				{
					// No message here and no close: the window stays open after the document
					// class's own message.
					return;
				}
			}
			// The "ACTUALISER" return value tells the calling window to repaint its document.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU("ACTUALISER"));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * One parameter is expected: the document, checked against GWDCCEntete_Mobile and used as the
	 * caller's own instance (not a copy), so the count reaches the caller's document.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// Stays 0 when the framework passes a null array, so the missing-parameter branch below
		// also covers that case.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if (WD_ntabParamLen > 0)
		{
			vWD_sMonDoc = WD_tabParam[0];
		}
		else
		{
			vWD_sMonDoc = null;
			// Reports the missing parameter with the count received and 1 expected. vWD_sMonDoc is
			// left null.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The global "sMonDoc" is registered before the class check on the next line converts the
		// parameter.
		super.ajouterVariableGlobale("sMonDoc", vWD_sMonDoc);
		vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
		vWD_fenetre = new WDInstance(new GWDCCFenetreMobile());
		super.ajouterVariableGlobale("fenetre", vWD_fenetre);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the two controls. initialiserObjet must run afterwards, because it calls
		// methods on these fields.
		mWD_SAI_NbCouverts = new GWDSAI_NbCouverts();
		mWD_BTN_OK = new GWDBTN_OK();
	}

	@Override
	public void initialiserObjet()
	{
		// Two layouts are declared; appliquerAgencement gives each one its own initial window
		// size.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		super.setQuid(2591136989274837656L);
		super.setChecksum("645319108");
		super.setNom("Demande_NbCouverts");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Applies the layout chosen for the device, which runs the size switch in
		// appliquerAgencement.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Demande_NbCouverts");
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
		// Each control is initialised and then added under its name, field first and button
		// second, matching their tab numbers 1 and 2.
		mWD_SAI_NbCouverts.initialiserObjet();
		super.ajouter("SAI_NbCouverts", mWD_SAI_NbCouverts);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		// Index 0 gives 360 by 640 and index 1 gives 800 by 1232. Any other index keeps the size
		// the base class set.
		switch (nIndiceAgencement)
		{
			case 0:
				super.setTailleInitiale(360, 640);
				break;
			case 1:
				super.setTailleInitiale(800, 1232);
				break;
		}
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

	/**
	 * Returns true, so the window fills the screen; together with the next override it is shown
	 * without a title bar.
	 */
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

	/**
	 * Static, so it holds no window of its own; each call reaches the one window instance through
	 * the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity shows the single Demande_NbCouverts window held by the project object.
			return GWDPMoneyMobile.ms_Project.mWD_Demande_NbCouverts;
		}
	}
}
