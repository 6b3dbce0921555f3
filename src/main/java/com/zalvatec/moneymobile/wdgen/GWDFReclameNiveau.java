/*
 * Shows a full-screen list of the menu levels that still have unprocessed lines on one document,
 * and records and prints the level the user picks. declarerGlobale stores the document parameter
 * and the alias used as a settings key. init then fills ZRNiveau from an SQL query on LIGNE and
 * NiveauMenu, and colours light red each row already recorded in entete_reclame for that document.
 * It also preselects a row by walking back from the end. Selecting a row adds an entete_reclame
 * record for that level, calls fWD_impressionCuisine with the BTN_DETAIL state and closes the
 * window; BTN_RETOUR closes it with nothing recorded.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFReclameNiveau extends WDFenetre
{
	/**
	 * The document passed as first window parameter, converted to GWDCCEntete_Mobile in
	 * declarerGlobale; its mWD_IDENTETE drives the SQL query, the entete_reclame filter and the
	 * record written on selection.
	 */
	public WDObjet vWD_sMonDoc = WDVarNonAllouee.ref;

	public WDObjet vWD_fenetre = WDVarNonAllouee.ref;

	/**
	 * Set to a fixed string in declarerGlobale; it prefixes the key under which the BTN_DETAIL
	 * state is read and saved, giving "EcranCaisse_ReclameNiveau.BTN_DETAIL".
	 */
	public WDObjet vWD_NomFenetreAlias = WDVarNonAllouee.ref;

	public GWDBTN_DETAIL mWD_BTN_DETAIL;

	public GWDBTN_RETOUR mWD_BTN_RETOUR;

	public GWDZRNiveau mWD_ZRNiveau;

	/**
	 * On/off button (setBoutonOnOff(true)) whose PROP_ENFONCE state is restored on opening, saved
	 * on each click and passed to the print call when a row is selected.
	 */
	class GWDBTN_DETAIL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFReclameNiveau.this.getWDFenetreThis());
			setQuid(2593854720153219745L);
			setChecksum("766718689");
			setNom("BTN_DETAIL");
			setType(4);
			setLibelle("AVEC LE DETAIL");
			setMenuContextuelSysteme();
			setNote("","");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(71, 2);
			setTailleInitiale(218, 48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(true);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2,1,null,null,null);
			setStyleLibelleRepos(9853500,creerPolice_GEN("MS Shell Dlg",-11.0,1),0,8421504);
			setStyleLibelleSurvol(9853500,creerPolice_GEN("MS Shell Dlg",-11.0,1),0,8421504);
			setStyleLibelleEnfonce(9853500,creerPolice_GEN("MS Shell Dlg",-11.0,1),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-201326592,0,6943891,4,4,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-201326592,0,6943891,4,4,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-201326592,0,6943891,4,4,1,1));
			setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			// Restores the pushed state from the variable stored under section "FENETRE" and the
			// key alias + "." + button name, so the button opens as the user last left it.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ENFONCE,(GWDCPProc_ALLMoney.fWD_fgVariable(vWD_NomFenetreAlias.opPlus(".").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)),new WDChaineU("FENETRE"),new WDEntier4(0))));
			// Pushed shows "AVEC LE DETAIL" on light green, released "SANS DETAIL" on light red;
			// the click handler repeats this exact branch so both paths render the state the same
			// way.
			if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_ENFONCE).getBoolean())
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE,"AVEC LE DETAIL");
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.vWD_gVertClair);
			}
			else
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE,"SANS DETAIL");
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.vWD_gRougeClair);
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The state read here is also the one saved below, so label, colour and stored value
			// agree after every click.
			if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_ENFONCE).getBoolean())
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE,"AVEC LE DETAIL");
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.vWD_gVertClair);
			}
			else
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE,"SANS DETAIL");
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.vWD_gRougeClair);
			}
			// Writes under the same section and key that init reads, which is what carries the
			// choice to the next opening of the window.
			GWDCPProc_ALLMoney.fWD_fgEnregistreVariablePoste(new WDChaineU("FENETRE"),vWD_NomFenetreAlias.opPlus(".").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM)),WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_ENFONCE));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDBTN_RETOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFReclameNiveau.this.getWDFenetreThis());
			setQuid(2593858267656325757L);
			setChecksum("626839031");
			setNom("BTN_RETOUR");
			setType(4);
			setLibelle("ANNULER");
			setMenuContextuelSysteme();
			setNote("","");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 572);
			setTailleInitiale(356, 66);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2,1,null,null,null);
			setStyleLibelleRepos(192,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			setStyleLibelleSurvol(192,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			setStyleLibelleEnfonce(192,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			// Applies the shared button setup from fWD_init_Bouton.
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes with an empty string as the window's return value, without writing any
			// entete_reclame record or printing.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU(""));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Each row holds three attributes: Attribut1, the recorded time or "" shown in Libellé1;
	 * Attribut2, the level title in Libellé2; Attribut3, the level id in Libellé3. Selecting a row
	 * is the window's main action.
	 */
	class GWDZRNiveau extends WDZoneRepetee
	{
		public GWDAttribut1 mWD_Attribut1;

		public GWDAttribut2 mWD_Attribut2;

		public GWDAttribut3 mWD_Attribut3;

		public GWDLibelle1 mWD_Libelle1;

		public GWDLibelle2 mWD_Libelle2;

		public GWDLibelle3 mWD_Libelle3;

		class GWDAttribut1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Attribut1");
				// mWD_Libelle1 is already constructed by the GWDZRNiveau constructor, so this link
				// receives a real object even though the label is initialised only later in
				// initialiserSousObjets.
				setChampAssocie(mWD_Libelle1);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZRNiveau.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDAttribut2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Attribut2");
				setChampAssocie(mWD_Libelle2);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZRNiveau.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDAttribut3 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Attribut3");
				setChampAssocie(mWD_Libelle3);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZRNiveau.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDLibelle1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFReclameNiveau.this.getWDFenetreThis());
				setQuid(2593858508176712838L);
				setChecksum("629057136");
				setNom("Libell\u00e91");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Libell\u00e91");
				setNote("","");
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(122, 70);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-11.0,0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{}
		}
		class GWDLibelle2 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFReclameNiveau.this.getWDFenetreThis());
				setQuid(2593858516766978043L);
				setChecksum("629387751");
				setNom("Libell\u00e92");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Libell\u00e92");
				setNote("","");
				setEtatInitial(0);
				setPositionInitiale(126, 2);
				setTailleInitiale(223, 70);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{}
		}
		class GWDLibelle3 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFReclameNiveau.this.getWDFenetreThis());
				setQuid(2593862979242969479L);
				setChecksum("634359682");
				setNom("Libell\u00e93");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Libell\u00e93");
				setNote("","");
				setEtatInitial(0);
				setPositionInitiale(416, 16);
				setTailleInitiale(103, 32);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{}
		}

		/**
		 * All six objects are created here, before any initialiserObjet runs, so each attribute
		 * can link to its label field when it is initialised.
		 */
		public GWDZRNiveau()
		{
			mWD_Attribut1 = new GWDAttribut1();
			mWD_Attribut2 = new GWDAttribut2();
			mWD_Attribut3 = new GWDAttribut3();
			mWD_Libelle1 = new GWDLibelle1();
			mWD_Libelle2 = new GWDLibelle2();
			mWD_Libelle3 = new GWDLibelle3();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Attributes are registered in the order 1, 2, 3; init passes each row's values in
			// that same order ("" , title, id).
			mWD_Attribut1.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut1);
			mWD_Attribut2.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut2);
			mWD_Attribut3.initialiserObjet();
			super.ajouterAttributZR(mWD_Attribut3);
			mWD_Libelle1.initialiserObjet();
			super.ajouterChamp("Libell\u00e91",mWD_Libelle1);
			mWD_Libelle2.initialiserObjet();
			super.ajouterChamp("Libell\u00e92",mWD_Libelle2);
			mWD_Libelle3.initialiserObjet();
			super.ajouterChamp("Libell\u00e93",mWD_Libelle3);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFReclameNiveau.this.getWDFenetreThis());
			setRectCompPrincipal(4, 4, 352, 74);
			setQuid(2593858469521343483L);
			setChecksum("628405748");
			setNom("ZRNiveau");
			setType(30);
			setLibelle("&Zone r\u00e9p\u00e9t\u00e9e");
			setMenuContextuelSysteme();
			setNote("","");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 52);
			setTailleInitiale(356, 518);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(3);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,1,345,74);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(6,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			setStyleSeparateurVerticaux(true,0);
			setStyleSeparateurHorizontaux(1,0);
			setDessinerLigneVide(false);
			setCouleurCellule(16777215,16777215,-176160768,-184549376);
			setImagePlusMoins("");
			activerEcoute();
			// Sub-objects are set up after the zone's own properties and before
			// terminerInitialisation closes the zone's setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_imp = WDVarNonAllouee.ref;
			// Clearing the buffer first keeps values from the entete_reclame records read in init
			// out of the new record; only the four fields below are set.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame"));
			WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getRubriqueSansCasseNiAccent("identete").setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE);
			WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			// mWD_Attribut3 here resolves to the selected row's level id.
			WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getRubriqueSansCasseNiAccent("niveaureclame").setValeur(mWD_Attribut3);
			WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
			// Passes the file's name, not a record, to fWD_fgAJOUTE; the values prepared above
			// stay in that file's buffer.
			GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getProp(EWDPropriete.PROP_NOM));
			vWD_imp = new WDInstance(new GWDCCObjetImpression_Mobile());
			// Arguments are the document, 0, "RECLAME," followed by the level id (level 12 gives
			// "RECLAME,12"), the output mode "ECRAN+IMPRIMANTE", and the BTN_DETAIL pushed state.
			vWD_imp.checkType(GWDCCObjetImpression_Mobile.class).fWD_impressionCuisine(vWD_sMonDoc,new WDEntier4(0),new WDChaineU("RECLAME,").opPlus(mWD_Attribut3),new WDChaineU("ECRAN+IMPRIMANTE"),mWD_BTN_DETAIL.getProp(EWDPropriete.PROP_ENFONCE));
			// The window closes after every selection, so one opening records at most one level.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		// Only the first parameter is read. With none, sMonDoc becomes null and
		// erreurPassageParametreFenetre reports 0 received against 1 expected.
		if (WD_ntabParamLen > 0)
		{
			vWD_sMonDoc = WD_tabParam[0];
		}
		else
		{
			vWD_sMonDoc = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("sMonDoc",vWD_sMonDoc);
		// Converting to GWDCCEntete_Mobile is what lets later checkType calls reach mWD_IDENTETE.
		vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
		vWD_fenetre = new WDInstance(new GWDCCFenetreMobile());
		super.ajouterVariableGlobale("fenetre",vWD_fenetre);
		vWD_NomFenetreAlias = new WDChaineU();
		vWD_NomFenetreAlias.setValeur("EcranCaisse_ReclameNiveau");
		super.ajouterVariableGlobale("NomFenetreAlias",vWD_NomFenetreAlias);
	}

	/**
	 * Builds the list in two passes, one filling rows from the query and one marking rows found in
	 * entete_reclame, then places the current row for the user.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet vWD_pRequete = WDVarNonAllouee.ref;
		WDObjet vWD_REQ = WDVarNonAllouee.ref;
		WDObjet vWD_res = WDVarNonAllouee.ref;
		vWD_pRequete = new WDChaineU();
		vWD_REQ = new WDSourceDonnees();
		vWD_res = new WDEntier4();
		// Lists each distinct level on the document's lines with LigneTransformee=0 and
		// NumNiveau>0, ordered by NiveauMenu.OrdreAffichage so rows follow menu display order; the
		// empty first column is never read.
		vWD_pRequete.setValeur("SELECT DISTINCT\r\n'',\r\nLIGNE.NumNiveau,\r\nNiveauMenu.OrdreAffichage\r\nFROM\r\nLIGNE,\r\nNiveauMenu\r\nWHERE \r\nNiveauMenu.IDNiveauMenu=ligne.NumNiveau\r\nAND LIGNE.IDENTETE=%1\r\nAND LIGNE.LigneTransformee=0\r\nAND LIGNE.NumNiveau>0\r\nORDER by\r\nNiveauMenu.OrdreAffichage");
		((WDSourceDonnees) vWD_REQ).setNomSource("REQ");
		// chaineConstruit replaces %1 with the document id, so an IDENTETE of 57 yields
		// "LIGNE.IDENTETE=57".
		vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE));
		WDAPIHF.hExecuteRequeteSQL(vWD_REQ,new WDEntier4(0),vWD_pRequete);
		WDAPIHF.hLitPremier(vWD_REQ);
		// hEnDehors with no argument tests the last read; in this loop the last call before each
		// test reads REQ.
		while (!WDAPIHF.hEnDehors().getBoolean())
		{
			// A level with no matching NiveauMenu record is skipped; otherwise the row gets "" as
			// time, the title and the id.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("niveaumenu"),WDAPIHF.getRubriqueSansCasseNiAccent("idniveaumenu"),vWD_REQ.get("NumNiveau"));
			if (WDAPIHF.hTrouve().getBoolean())
			{
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZRNiveau,new WDObjet[] {new WDChaineU(""),WDAPIHF.getFichierSansCasseNiAccent("niveaumenu").getRubriqueSansCasseNiAccent("intitule"),WDAPIHF.getFichierSansCasseNiAccent("niveaumenu").getRubriqueSansCasseNiAccent("idniveaumenu")});
			}
			WDAPIHF.hLitSuivant(vWD_REQ);
		}
		// No unclaimed-eligible level was found for this document, so the window closes and the
		// rest of init is skipped.
		if (mWD_ZRNiveau.getProp(EWDPropriete.PROP_VIDE).getBoolean())
		{
			WDAPIFenetre.ferme();
			return;
		}
		// Restricts entete_reclame to this document's records before walking them in identete
		// order.
		WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE);
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"));
		while (!WDAPIHF.hEnDehors().getBoolean())
		{
			// Looks for the row whose Attribut3 equals the recorded level; only a positive index
			// updates a row. If a level was recorded more than once, the last record read sets its
			// time.
			vWD_res.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZRNiveau.mWD_Attribut3,WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getRubriqueSansCasseNiAccent("niveaureclame").getString()));
			if (vWD_res.opSup(0))
			{
				// Attribut1 takes the time part as HH:MM, so a record created at 14:05 shows
				// "14:05", and Libellé1 turns light red, the mark the loop below tests.
				mWD_ZRNiveau.get(vWD_res).get("Attribut1").setValeur(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame").getRubriqueSansCasseNiAccent("dateheurecreation").getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"));
				mWD_ZRNiveau.get(vWD_res).get("Libell\u00e91").setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.vWD_gRougeClair);
			}
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"));
		}
		// The filter is removed once the pass ends, so later reads of entete_reclame see all
		// documents again.
		WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_reclame"));
		// Makes the last row current, using the occurrence count as its index.
		mWD_ZRNiveau.setValeur(mWD_ZRNiveau.getProp(EWDPropriete.PROP_OCCURRENCE));
		// Walk back from the last row to the last claimed level and select the row after it
		while (true)
		{
			// With 4 rows where rows 1 and 2 are red: 4 and 3 are not red, 2 is red and 2 < 4, so
			// row 3 becomes current. With all rows red the walk stops on row 4 without moving.
			if (mWD_ZRNiveau.get(mWD_ZRNiveau).get("Libell\u00e91").getProp(EWDPropriete.PROP_COULEURFOND).opEgal(GWDPMoneyMobile.vWD_gRougeClair))
			{
				if (mWD_ZRNiveau.opInf(mWD_ZRNiveau.getProp(EWDPropriete.PROP_OCCURRENCE)))
				{
					mWD_ZRNiveau.setValeur(mWD_ZRNiveau.opPlus(1));
				}
				break;
			}
			if (mWD_ZRNiveau.opEgal(1))
			{
				break;
			}
			mWD_ZRNiveau.setValeur(mWD_ZRNiveau.opMoins(1));
		}
		// An empty Attribut1 marks an unrecorded row. It happens on the row after the last red
		// one, or on row 1 when no row is red; when every row is red, the last row keeps its time
		// and nothing is marked.
		if (mWD_ZRNiveau.mWD_Attribut1.opEgalSouple(""))
		{
			mWD_ZRNiveau.mWD_Attribut1.setValeur("PROCHAIN");
			mWD_ZRNiveau.mWD_Libelle1.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.vWD_gVertClair);
		}
	}

	@Override
	public void activerEcoute()
	{}

	/**
	 * Must run before initialiserObjet, which dereferences these three fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_DETAIL = new GWDBTN_DETAIL();
		mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		mWD_ZRNiveau = new GWDZRNiveau();
	}

	@Override
	public void initialiserObjet()
	{
		// Declares two layouts; appliquerAgencement, called just below with the current index,
		// sets the matching window size.
		declarerAgencement(64,360,640,1080,1920,480,0);
		declarerAgencement(64,800,1232,800,1280,160,0);
		setQuid(2593853423049921725L);
		setChecksum("750301944");
		setNom("ReclameNiveau");
		setType(1);
		setMenuContextuelSysteme();
		setNote("","");
		setCouleur(0);
		setCouleurFond(9853500);
		setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		setTitre("ReclameNiveau");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(3);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",1,0,1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_BTN_DETAIL.initialiserObjet();
		// Each control is initialised before being added under its name, which is the name the
		// framework uses to reach it.
		super.ajouter("BTN_DETAIL",mWD_BTN_DETAIL);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
		mWD_ZRNiveau.initialiserObjet();
		super.ajouter("ZRNiveau",mWD_ZRNiveau);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		// Index 0 sizes the window 360x640 and index 1 sizes it 800x1232, matching the two
		// declared layouts; any other index only gets the base behaviour.
		switch (nIndiceAgencement)
		{
			case 0:
				setTailleInitiale(360,640);
				break;
			case 1:
				setTailleInitiale(800,1232);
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

	@Override
	public boolean isMaximisee()
	{
		// Together with isAvecBarreDeTitre returning false, the window opens maximised without a
		// title bar.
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
	 * The activity shows the single ReclameNiveau window held by GWDPMoneyMobile.ms_Project rather
	 * than creating its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_ReclameNiveau;
		}
	}
}
