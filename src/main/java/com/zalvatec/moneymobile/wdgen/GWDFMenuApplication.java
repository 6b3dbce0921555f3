/*
 * Defines the main menu window, built on the fr.pcsoft.wdjava framework, with seven controls
 * declared as inner classes. creerChamps instantiates them, and initialiserObjet configures the
 * window before each control configures itself and is registered under its name. declarerGlobale
 * reads the dossier, poste and caisse records to fill the terminal label and the cash-register
 * button, loads a button coefficient, and sets the counter client ID. The global gIDUtilisateur,
 * set when the user-selection child window closes, decides whether two of the buttons open their
 * windows. The global gNomLogiciel decides whether the technical-sheet button is shown and
 * supplies the titles of windows opened from here.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

@SuppressWarnings("all")
public class GWDFMenuApplication extends WDFenetre
{
	/**
	 * Technical-sheet button, 164x79 at (14,444). It appears only for two specific software names
	 * and opens the Table_FichesTechniques child once a user has been chosen.
	 */
	class GWDBTN_SeConnecter1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
			super.setQuid(2735634747243280348l);
			super.setChecksum("647867467");
			super.setNom("BTN_SeConnecter1");
			super.setType(4);
			// The CR LF pair splits the caption over two lines; the other multi-line captions in
			// this window use the same separator.
			super.setLibelle("Fiche\r\nTechnique");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14,444);
			super.setTailleInitiale(164,79);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(9853500,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setStyleLibelleSurvol(9853500,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setStyleLibelleEnfonce(9853500,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,15003869,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,15003869,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,15003869,4,4,0,1));
			super.setImageFond("",1,0,2,1);
			// Registers the click listener before terminerInitialisation closes the property
			// block; without it clicSurBoutonGauche is never reached.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			// Visibility is recomputed on every init by exact comparison with two literal names.
			// Any other name, including an empty one, hides the button, and fWD_init_Bouton runs
			// only in the visible branch.
			if (GWDPMoneyMobile.vWD_gNomLogiciel.opEgal("Money Coiff") || GWDPMoneyMobile.vWD_gNomLogiciel.opEgal("Money Beaut\u00e9")) 
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, true);
				GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			}
			else 
			{
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// opInfEgal(0) == false means the ID is strictly positive. With ID 0, or any negative
			// ID, a click does nothing; with ID 3 the child window opens.
			if (GWDPMoneyMobile.vWD_gIDUtilisateur.opInfEgal(0) == false) 
			{
				WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Table_FichesTechniques);
			}
		}
		// Constructeur
		public GWDBTN_SeConnecter1()
		{
			super();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Terminal label. Its text "Terminal : %1" acts as a template that declarerGlobale passes to
	 * chaineConstruit with poste.numerointerne, so %1 is replaced by that number.
	 */
	class GWDLIB_Terminal extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
			super.setQuid(2588243448365311019l);
			super.setChecksum("670511927");
			super.setNom("LIB_Terminal");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Terminal : %1");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,120);
			super.setTailleInitiale(356,32);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-12.000000,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		// Constructeur
		public GWDLIB_Terminal()
		{
			super();
		}
		/**
		 * Labels register no listeners, unlike the four buttons, which call activerEcouteurClic.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Two-line label showing the current dossier's name, then its postal code and city.
	 */
	class GWDLibelle3 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
			super.setQuid(2544814444160770420l);
			super.setChecksum("650995213");
			super.setNom("Libell\u00e93");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Nom Client\r\nCode Postal + Ville");
			super.setNote("","");
			super.setEtatInitial(0);
			// An x of -18 with a width of 397 makes the label span from -18 to 379, wider than the
			// 360-wide default layout.
			super.setPositionInitiale(-18,46);
			super.setTailleInitiale(397,72);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-12.000000,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(7,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			// Concatenates dossier.intitule, CR LF, dossier.codepostal, a space and dossier.ville,
			// all read from the dossier record buffer. The result reflects whichever dossier
			// record is current when init runs.
			WDContexte.getMoiMeme().setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("intitule").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("codepostal")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("ville")));
		}
		// Constructeur
		public GWDLibelle3()
		{
			super();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Header label whose designed caption is replaced at init by the global software name.
	 */
	class GWDLibelle2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
			super.setQuid(2544814366850817191l);
			super.setChecksum("650453294");
			super.setNom("Libell\u00e92");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Nom du logiciel");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(356,42);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-12.000000,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setValeur(GWDPMoneyMobile.vWD_gNomLogiciel);
		}
		// Constructeur
		public GWDLibelle2()
		{
			super();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Cash-register button. declarerGlobale overwrites its caption with the caisse name, and a
	 * click opens the Document child only when gIDUtilisateur is positive.
	 */
	class GWDBTN_SeConnecter extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
			super.setQuid(2544782399362861591l);
			super.setChecksum("604074835");
			super.setNom("BTN_SeConnecter");
			super.setType(4);
			// Placeholder caption; declarerGlobale always replaces it, with either the caisse
			// intitule or "Terminal\r\nCaisse ????".
			super.setLibelle("ECRAN\r\nDE\r\nCAISSE");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14,259);
			super.setTailleInitiale(333,181);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(9853500,creerPolice_GEN("MS Shell Dlg",-13.000000,1),0,8421504);
			super.setStyleLibelleSurvol(9853500,creerPolice_GEN("MS Shell Dlg",-13.000000,1),0,8421504);
			super.setStyleLibelleEnfonce(9853500,creerPolice_GEN("MS Shell Dlg",-13.000000,1),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,15003869,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,15003869,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,15003869,4,4,0,1));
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
			if (GWDPMoneyMobile.vWD_gIDUtilisateur.opInfEgal(0) == false) 
			{
				WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Document);
			}
		}
		// Constructeur
		public GWDBTN_SeConnecter()
		{
			super();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * User-selection button. Its click is not gated, so it is the way to set gIDUtilisateur, and
	 * fermetureFenetreFille writes the chosen user's name into its value.
	 */
	class GWDBTN_Utilisateur extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
			super.setQuid(2588248967472381107l);
			super.setChecksum("744608396");
			super.setNom("BTN_Utilisateur");
			super.setType(4);
			// Shown until a user is picked in Table_Utilisateur_Selection.
			super.setLibelle("UTILISATEUR ???");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14,174);
			super.setTailleInitiale(333,81);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(9853500,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setStyleLibelleSurvol(9853500,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setStyleLibelleEnfonce(9853500,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,7067567,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,7067567,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,7067567,4,4,0,1));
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
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_Table_Utilisateur_Selection);
		}
		// Constructeur
		public GWDBTN_Utilisateur()
		{
			super();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Quit button. It opens the FenQuitterApplication child titled with the software name.
	 */
	class GWDBouton1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMenuApplication.this.getWDFenetreThis());
			super.setQuid(2544774784511081350l);
			super.setChecksum("729308629");
			super.setNom("Bouton1");
			super.setType(4);
			super.setLibelle("Quitter\r\nl'application");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14,527);
			super.setTailleInitiale(333,77);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(192,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setStyleLibelleSurvol(192,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setStyleLibelleEnfonce(192,creerPolice_GEN("MS Shell Dlg",-11.000000,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			super.setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// titreSuivant applies to the next window opened, so it must come before ouvreFille
			// for the quit window to carry the software name.
			WDAPIFenetre.titreSuivant(GWDPMoneyMobile.vWD_gNomLogiciel.getString());
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_FenQuitterApplication);
		}
		// Constructeur
		public GWDBouton1()
		{
			super();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Control fields stay null until creerChamps runs, and initialiserObjet and declarerGlobale
	 * dereference them.
	 */
	public GWDBouton1 mWD_Bouton1;
	public GWDBTN_SeConnecter mWD_BTN_SeConnecter;
	public GWDLibelle2 mWD_Libelle2;
	public GWDLibelle3 mWD_Libelle3;
	public GWDLIB_Terminal mWD_LIB_Terminal;
	public GWDBTN_Utilisateur mWD_BTN_Utilisateur;
	public GWDBTN_SeConnecter1 mWD_BTN_SeConnecter1;
	// Variables globales
	public WDObjet vWD_fenetre = WDVarNonAllouee.ref;


	// Déclaration des variables globales
	@Override
	public void declarerGlobale(WDObjet [] tField)
	{
		super.declarerGlobale(tField);
		if (tField != null)
		{
			int nLen = tField.length;
		}
		// The instance is created before ajouterVariableGlobale so that the registered name refers
		// to the allocated object rather than the unallocated marker.
		vWD_fenetre = new WDInstance(new GWDCCFenetreMobile());
		super.ajouterVariableGlobale("fenetre", vWD_fenetre); 
		// Reads the first dossier record in iddossier key order. hEnDehors is true when no record
		// was read, as with an empty file, and that case shows the error under the software-name
		// title and closes the window.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("dossier"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier"));
		if (WDAPIHF.hEnDehors().getBoolean()) 
		{
			WDAPIFenetre.titreSuivant(GWDPMoneyMobile.vWD_gNomLogiciel.getString());
			WDAPIDialogue.erreur("Pas de dossier en cours");
			WDAPIFenetre.ferme();
		}
		GWDCPProceduresGlobalesTMP.fWD_fgRechercheIDPoste();
		mWD_LIB_Terminal.setValeur(WDAPIChaine.chaineConstruit(mWD_LIB_Terminal, WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("numerointerne")));
		// Looks up the caisse whose idcaisse equals the poste's numerocaisse. For example, a poste
		// with numerocaisse 2 labels the button with the intitule of caisse 2, and no match gives
		// the "????" caption.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("caisse"),WDAPIHF.getRubriqueSansCasseNiAccent("idcaisse"),WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("numerocaisse"));
		if (WDAPIHF.hTrouve().getBoolean()==false) 
		{
			mWD_BTN_SeConnecter.setProp(EWDPropriete.PROP_LIBELLE, "Terminal\r\nCaisse ????");
		}
		else 
		{
			mWD_BTN_SeConnecter.setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("caisse").getRubriqueSansCasseNiAccent("intitule"));
		}
		// Reads the MOBILE_Coef_Bouton setting through fgVariable, called with section "MOBILE"
		// and "0.5", into the global vWD_Coef_Bouton. The value is then saved as a persistent
		// parameter under the same name.
		GWDPMoneyMobile.vWD_Coef_Bouton.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("MOBILE_Coef_Bouton"), new WDChaineU("MOBILE"), new WDChaineU("0.5")));
		WDAPIPersist.sauveParametre("MOBILE_Coef_Bouton", GWDPMoneyMobile.vWD_Coef_Bouton.getString());
		// fgVariable returns the IDClientComptoir setting as text, and val converts it to a number
		// before it is stored in the global.
		GWDPMoneyMobile.vWD_gIDClientComptoir.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("IDClientComptoir"))));
	}



	// Corps du constructeur
	@Override
	public void init()
	{
		// Loads the dossier through fWD_chargeDossier, then has the VM run processing 18 of
		// BTN_Utilisateur.
		super.init();
		GWDCPProceduresGlobalesTMP.fWD_chargeDossier();
		WDAPIVM.executeTraitement(mWD_BTN_Utilisateur, 18);
	}


	/**
	 * Runs after any child window closes. The user ID and caption change only when the child is
	 * Table_Utilisateur_Selection and its returned value is not empty under loose comparison.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgalSouple("")==false && WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgalSouple("Table_Utilisateur_Selection")) 
		{
			// The first piece that extraitChaine takes from the returned value becomes
			// gIDUtilisateur, and the second becomes the user button's caption. For pieces 7 and
			// X, the ID becomes 7, which enables the two gated buttons, and the caption becomes X.
			GWDPMoneyMobile.vWD_gIDUtilisateur.setValeur(WDAPIChaine.extraitChaine(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE), 1));
			mWD_BTN_Utilisateur.setValeur(WDAPIChaine.extraitChaine(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE), 2));
		}
		// Runs whatever child closed, so the next window opened is titled with the software name.
		WDAPIFenetre.titreSuivant(GWDPMoneyMobile.vWD_gNomLogiciel.getString());
	}


	@Override
	public void activerEcoute()
	{
	}


	// Création des objets de la fenêtre
	@Override
	protected void creerChamps()
	{
		mWD_Bouton1 = new GWDBouton1();
		mWD_BTN_SeConnecter = new GWDBTN_SeConnecter();
		mWD_Libelle2 = new GWDLibelle2();
		mWD_Libelle3 = new GWDLibelle3();
		mWD_LIB_Terminal = new GWDLIB_Terminal();
		mWD_BTN_Utilisateur = new GWDBTN_Utilisateur();
		mWD_BTN_SeConnecter1 = new GWDBTN_SeConnecter1();
	}



	// Initialisation de la fenêtre
	@Override
	public void initialiserObjet()
	{
		declarerAgencement(64,360,615,720,1280,320,0);
		declarerAgencement(128,320,548,640,1136,320,0);
		declarerAgencement(64,800,1232,800,1280,160,0);
		super.setQuid(2544774732970216789l);
		super.setChecksum("734559793");
		super.setNom("MenuApplication");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// Sizes the window for the chosen layout before the controls are initialised.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("MenuApplication");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_Bouton1.initialiserObjet();
		super.ajouter("Bouton1", mWD_Bouton1);
		mWD_BTN_SeConnecter.initialiserObjet();
		super.ajouter("BTN_SeConnecter", mWD_BTN_SeConnecter);
		mWD_Libelle2.initialiserObjet();
		super.ajouter("Libell\u00e92",mWD_Libelle2);
		mWD_Libelle3.initialiserObjet();
		super.ajouter("Libell\u00e93",mWD_Libelle3);
		mWD_LIB_Terminal.initialiserObjet();
		super.ajouter("LIB_Terminal", mWD_LIB_Terminal);
		mWD_BTN_Utilisateur.initialiserObjet();
		super.ajouter("BTN_Utilisateur", mWD_BTN_Utilisateur);
		mWD_BTN_SeConnecter1.initialiserObjet();
		super.ajouter("BTN_SeConnecter1", mWD_BTN_SeConnecter1);
		super.terminerInitialisation();
	}



	// Application de l'agencement
	@Override
	public void appliquerAgencement(int nAgencement)
	{
		super.appliquerAgencement(nAgencement);
		switch(nAgencement)
		{
			case 0:
				super.setTailleInitiale(360,615);
				break;
			case 1:
				super.setTailleInitiale(320,548);
				break;
			case 2:
				super.setTailleInitiale(800,1232);
				break;
		}
	}


	/**
	 * Fixed display flags: physical units, a maximised window without a title bar, automatic
	 * scrollbars and a light theme.
	 */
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
		return 1;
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


	/**
	 * Activity host that returns the MenuApplication window held by ms_Project rather than
	 * building a new one, so all activity instances share that window's state.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_MenuApplication;
		}
	}
	/**
	 * An empty name means no template is applied to this window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}
}
