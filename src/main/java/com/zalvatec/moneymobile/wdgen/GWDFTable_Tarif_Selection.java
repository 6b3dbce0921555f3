/*
 * Lists the records of the "tarif" data file in a repeating zone and lets the user apply one of
 * them to a document object passed as the window's first parameter. declarerGlobale stores that
 * parameter, checks it as GWDCCEntete_Mobile, and creates a GWDCCFenetreMobile instance as a
 * second global. init turns off any filter on tarif and splits the zone height evenly between the
 * tarif records. Picking a row either closes with an empty result, when that tarif is already the
 * document's, or calls fWD_changeTarif and closes returning "ACTUALISER". The cancel button closes
 * with an empty result, so callers only need to test for "ACTUALISER".
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

public class GWDFTable_Tarif_Selection extends WDFenetre
{
	/**
	 * Activity wrapper that returns the project's shared instance of this window, so the platform
	 * activity and GWDPMoneyMobile.ms_Project use the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_Table_Tarif_Selection;
		}
	}
	public GWDFTable_Tarif_Selection()
	{
		super();
		// Both globals stay unallocated until declarerGlobale assigns them when the window is
		// opened.
		vWD_sMonDoc=WDVarNonAllouee.ref;
		vWD_fenetre=WDVarNonAllouee.ref;
	}
	/**
	 * Document received as the window's first parameter; selectionLigne reads its mWD_IDTarif and
	 * calls fWD_changeTarif on it.
	 */
	public WDObjet vWD_sMonDoc;
	public WDObjet vWD_fenetre;
	public GWDZRTarif mWD_ZRTarif;
	/**
	 * Repeating zone that is filled straight from file tarif, keyed on idtarif (see
	 * setSourceRemplissage below); each row holds two labels bound to items of the current record.
	 */
	class GWDZRTarif extends WDZoneRepeteeFichierAccesDirect
	{
		public GWDZRTarif()
		{
			super();
			// The child labels are only built here; they are configured later by
			// initialiserSousObjets, which the zone's own initialiserObjet calls after its
			// settings are made.
			mWD_IDCuisson=new GWDIDCuisson();
			mWD_Intitule=new GWDIntitule();
		}
		public GWDIDCuisson mWD_IDCuisson;
		class GWDIDCuisson extends WDLibelle
		{
			public GWDIDCuisson()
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
				super.setFenetre(GWDFTable_Tarif_Selection.this.getWDFenetreThis());
				super.setQuid(2588564673258330662L);
				super.setChecksum("664571225"); //$NON-NLS-1$
				super.setNom("IDCuisson"); //$NON-NLS-1$
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setLibelle("7"); //$NON-NLS-1$
				super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setEtatInitial(0);
				super.setPositionInitiale(368, 11);
				super.setTailleInitiale(120, 26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Binds this label to item idtarif of file tarif, so each row shows its record's
				// key.
				super.setLiaisonFichier("tarif", "idtarif");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12., 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDIntitule mWD_Intitule;
		class GWDIntitule extends WDLibelle
		{
			public GWDIntitule()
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
				super.setFenetre(GWDFTable_Tarif_Selection.this.getWDFenetreThis());
				super.setQuid(2588564673258461734L);
				super.setChecksum("664702297"); //$NON-NLS-1$
				super.setNom("Intitule"); //$NON-NLS-1$
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setLibelle("Prix spe"); //$NON-NLS-1$
				super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setEtatInitial(1);
				super.setPositionInitiale(7, 4);
				super.setTailleInitiale(331, 54);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				// Binds the label to item intituletarif; its height is reset row by row in the
				// window's init.
				super.setLiaisonFichier("tarif", "intituletarif");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(9853500, -1, creerPolice_GEN("MS Shell Dlg", -12., 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		@Override
		public void initialiserSousObjets()
		{
			// Each child is configured before it is registered, and the names given here are the
			// ones later lookups use, such as get("Intitule") in the window's init.
			super.initialiserSousObjets();
			mWD_IDCuisson.initialiserObjet();
			super.ajouterChamp("IDCuisson", mWD_IDCuisson);
			mWD_Intitule.initialiserObjet();
			super.ajouterChamp("Intitule", mWD_Intitule);
			creerAttributAuto();
		}
		@Override
		public void activerEcoute()
		{
			// Listening for selection is what makes selectionLigne run when the user taps a row.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			// The base call runs first; the code then reads idtarif from the current record of
			// file tarif to decide between the two exits below.
			super.selectionLigne();
			// Tarif déjà sélectionné : fermeture sans actualisation
			if(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif").opEgal(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif))
			{
				WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU(""));
				return;
			}
			// Passes the document itself and the idtarif item to fWD_changeTarif, then closes with
			// "ACTUALISER"; that value is what sets this path apart from the empty result of the
			// other two exits.
			vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_changeTarif(vWD_sMonDoc, WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif"));
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU("ACTUALISER"));
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFTable_Tarif_Selection.this.getWDFenetreThis());
			super.setRectCompPrincipal(4, 4, 352, 95);
			super.setQuid(2588564673258265126L);
			super.setChecksum("664518001"); //$NON-NLS-1$
			super.setNom("ZRTarif"); //$NON-NLS-1$
			super.setType(30);
			super.setLibelle("&Zone répétée"); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 14);
			super.setTailleInitiale(356, 561);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fill source is file tarif with idtarif as the key item, so rows follow that item's
			// order.
			super.setSourceRemplissage("tarif", "idtarif", "", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 345, 95);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(9853500, creerPolice_GEN("MS Shell Dlg", -11., 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(6, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 0);
			super.setStyleSeparateurHorizontaux(1, 0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(13680885, 13680885, -176160768, -184549376);
			super.setImagePlusMoins("");
			activerEcoute();
			// Child labels are set up after activerEcoute and before terminerInitialisation,
			// inside the zone's own setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	/**
	 * Cancel button; a click closes the window with an empty string, the same result as picking
	 * the tarif the document already has.
	 */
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
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU(""));
		}
		@Override
		public void init()
		{
			super.init();
			// Runs the shared procedure fWD_init_Bouton after the base init.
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
			super.setFenetre(GWDFTable_Tarif_Selection.this.getWDFenetreThis());
			super.setQuid(2588564673258527270L);
			super.setChecksum("664768289"); //$NON-NLS-1$
			super.setNom("BTN_RETOUR"); //$NON-NLS-1$
			super.setType(4);
			super.setLibelle("ANNULER"); //$NON-NLS-1$
			super.setMenuContextuelSysteme();
			super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 577);
			super.setTailleInitiale(356, 60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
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
			super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	public void declarerGlobale(final WDObjet [] tab_poo)
	{
		super.declarerGlobale(tab_poo);
		// A null array counts as zero parameters, so it takes the error branch.
		int nbp = (tab_poo == null) ? 0 : tab_poo.length;
		if(nbp > 0)
		{
			vWD_sMonDoc = tab_poo[0];
		}
		else
		{
			vWD_sMonDoc = null;
			// With no parameter, sMonDoc is null and erreurPassageParametreFenetre is told that 0
			// values were passed where 1 is expected.
			erreurPassageParametreFenetre(nbp,1);
		}
		// The global is registered before traiterParametreClasse runs; after this the field holds
		// the value returned by that call, checked against GWDCCEntete_Mobile.
		super.ajouterVariableGlobale("sMonDoc", vWD_sMonDoc);
		vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
		// Each opening gets a fresh GWDCCFenetreMobile instance under the global name "fenetre".
		vWD_fenetre = new WDInstance(new GWDCCFenetreMobile());
		super.ajouterVariableGlobale("fenetre", vWD_fenetre);
	}
	public void init()
	{
		super.init();
		// Any filter on tarif is turned off before the record count below is taken.
		WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("tarif"));
		// Répartit la hauteur de la zone répétée entre les tarifs
		mWD_ZRTarif.setProp(EWDPropriete.PROP_HAUTEURLIGNE, mWD_ZRTarif.getProp(EWDPropriete.PROP_HAUTEUR).opDiv(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tarif"))).opMoins(3));
		// The occurrence count is read once, so the loop below visits rows 1 to that count
		// inclusive.
		WDObjet nbOccurrences = new WDEntier4(mWD_ZRTarif.getProp(EWDPropriete.PROP_OCCURRENCE));
		WDObjet indice = new WDEntier4(1);
		while(indice.opInfEgal(nbOccurrences))
		{
			// Each Intitule label is made 10 shorter than the row height, for example about 99 for
			// a 109 row.
			mWD_ZRTarif.get(indice).get("Intitule").setProp(EWDPropriete.PROP_HAUTEUR, mWD_ZRTarif.getProp(EWDPropriete.PROP_HAUTEURLIGNE).opMoins(10));
			indice.opInc();
		}
	}
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		// Controls must exist here before initialiserObjet configures and registers them.
		mWD_ZRTarif=new GWDZRTarif();
		mWD_BTN_RETOUR=new GWDBTN_RETOUR();
	}
	public void initialiserObjet()
	{
		// Declares three layouts; appliquerAgencement gives each index the size that appears as
		// the second and third numbers of its declaration.
		declarerAgencement(64, 360, 640, 1080, 1920, 480, 0);
		declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		declarerAgencement(128, 320, 568, 640, 1136, 320, 0);
		super.setQuid(2588564673258199590L);
		super.setChecksum("671198794"); //$NON-NLS-1$
		super.setNom("Table_Tarif_Selection"); //$NON-NLS-1$
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", ""); //$NON-NLS-1$ //$NON-NLS-2$
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Applies the layout chosen by getIndexAgencement before the title and size limits are
		// set.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Table_Tarif_Selection"); //$NON-NLS-1$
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
		mWD_ZRTarif.initialiserObjet();
		super.ajouter("ZRTarif", mWD_ZRTarif);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR", mWD_BTN_RETOUR);
		super.terminerInitialisation();
	}
	/**
	 * Indexes 0 to 2 match the three declared layouts; any other index leaves only the base class
	 * setting.
	 */
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch(nIndiceAgencement)
		{
			case 0:
				super.setTailleInitiale(360, 640);
				break;
			case 1:
				super.setTailleInitiale(800, 1232);
				break;
			case 2:
				super.setTailleInitiale(320, 568);
				break;
		}
	}
	/**
	 * Fixed answers to framework queries for display options: no logical units, maximised, no
	 * title bar, automatic scrollbar, light theme and no template name.
	 */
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
		return 0;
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
