/*
 * Lets the user pick the side dishes for one dish line of an order document, then writes that
 * choice back as child lines of the dish. declarerGlobale takes the document and the parent line
 * and reads the parent's article record. The article's nbaccompagnement field sets the header text
 * and whether confirming happens on its own. init fills the repeating zone from
 * ArticleAccompagnement and pre-selects the side dishes already stored as child lines. Each
 * BTN_SEL click toggles a row and updates the shared counter pNbSelecionne, and enough selections
 * trigger BTN_VALIDER. BTN_VALIDER deletes child lines for rows that were deselected and creates
 * lines for rows newly selected.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFAccompagnementPlat extends WDFenetre
{
	/* Variables globales a la fenêtre */
	public WDObjet vWD_sMonDoc=WDVarNonAllouee.ref;
	/**
	 * sMaLigne is the parent dish line, the second window parameter. Its IDARTICLE, IDENTETE and
	 * IDLIGNE drive the article lookup, the pre-selection query and the IDLigneMaitre of each new
	 * child line. sMonDoc, the first parameter, is the document that adds, deletes and saves those
	 * lines.
	 */
	public WDObjet vWD_sMaLigne=WDVarNonAllouee.ref;
	public WDObjet vWD_fenetre=WDVarNonAllouee.ref;
	/**
	 * Holds how many rows are currently selected. It starts at 0, gains one per pre-selected row
	 * in init, and moves up or down on each BTN_SEL toggle. It is compared with nbaccompagnement
	 * to decide when to validate on its own.
	 */
	public WDObjet vWD_pNbSelecionne=WDVarNonAllouee.ref;
	/* fin des variables globales de la fenêtre */
	
	@Override
	public void declarerGlobale(WDObjet[] tWDParam)
	{
		super.declarerGlobale(tWDParam);
		// Parameters are positional: index 0 becomes sMonDoc and index 1 becomes sMaLigne. A null
		// array counts as zero parameters, so both go down their missing-parameter branches.
		int vWDNbParam=0;
		if (tWDParam!=null)
			{
			vWDNbParam=tWDParam.length;
			}
		// A missing parameter leaves the variable null and reports the expected count through
		// erreurPassageParametreFenetre. The variable is still registered as a window global under
		// its name.
		if (vWDNbParam>0)
			{
			vWD_sMonDoc=tWDParam[0];
			}
		else
			{
			vWD_sMonDoc=null;
			erreurPassageParametreFenetre(vWDNbParam,1);
			}
		super.ajouterVariableGlobale("sMonDoc",vWD_sMonDoc);
		if (1<vWDNbParam)
			{
			vWD_sMaLigne=tWDParam[1];
			}
		else
			{
			vWD_sMaLigne=null;
			erreurPassageParametreFenetre(vWDNbParam,2);
			}
		super.ajouterVariableGlobale("sMaLigne",vWD_sMaLigne);
		
		// Each parameter is passed again through WDParametre.traiterParametreClasse with the class
		// it must have. The checkType(GWDCCEntete_Mobile/GWDCCLigne_Mobile) calls later in the
		// file expect those classes.
		vWD_sMonDoc=WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
		vWD_sMaLigne=WDParametre.traiterParametreClasse(vWD_sMaLigne,2,false,GWDCCLigne_Mobile.class,37);
		vWD_fenetre=new WDInstance(new GWDCCFenetreMobile());
		super.ajouterVariableGlobale("fenetre",vWD_fenetre);
		
		// A global user id of 0 is replaced by 1 before any line is read or written by this
		// window.
		if (GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur.opEgal(0))
			{
			GWDPMoneyMobile.ms_Project.vWD_gIDUtilisateur.setValeur(1);
			}
		
		/* Lecture de la table Article de la ligne parent */
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),
			 WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
		
		//ECHEC
		if (!WDAPIHF.hTrouve().getBoolean())
			{
			// ferme la fenêtre
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDBooleen(false));
			}
		
		// The article record found by looking up sMaLigne's IDARTICLE supplies the dish name shown
		// here. The rest of the window (init's query, the click handlers' nbaccompagnement tests)
		// reads the same article record.
		mWD_LIB_PLAT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue"));
		// nbaccompagnement picks the mode. A negative value closes the window with an empty
		// string. A value of 0 or 1 gives single mode. Anything above 1 gives multi mode, which
		// asks for that many selections.
		WDObjet vWDRubriqueSansCasseNiAccent=WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbaccompagnement");
		
		//PAS D ACCOMPAGNEMENT
		if (vWDRubriqueSansCasseNiAccent.opInf(0))
			{
			// ferme la fenêtre
			WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU(""));
			}
		else
			{
			//ACCOMPAGNEMENT UNIQUE
			if (vWDRubriqueSansCasseNiAccent.opEgal(0) || vWDRubriqueSansCasseNiAccent.opEgal(1))
				{
				// Setting the field from 0 to 1 makes single mode always read as exactly 1.
				// BTN_SEL's deselect-others test and its count comparison both check against that
				// value.
				WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbaccompagnement").setValeur(1);
				
				mWD_LIB_NBAccompagnement.setValeur("Sélectionnez 1 accompagnement");
				// Hiding VALIDER is the single-mode marker. BTN_SEL tests this visibility and runs
				// VALIDER's processing right after the first selection, so no button press is
				// needed.
				mWD_BTN_VALIDER.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
			else
				{
				// The field value is concatenated into the prompt. For example, nbaccompagnement 3
				// gives "Sélectionnez 3 accompagnements".
				mWD_LIB_NBAccompagnement.setValeur(new WDChaineU("Sélectionnez ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbaccompagnement")).opPlus(" accompagnements"));
				}
			}
		
		
		// The counter is created here at 0. init must run after this, because it increments the
		// counter for each side dish already stored.
		vWD_pNbSelecionne=new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_pNbSelecionne.setValeur(0);
		super.ajouterVariableGlobale("pNbSelecionne",vWD_pNbSelecionne);
		
		
	}
	public void init()
	{
		super.init();
		// One data source named REQ_SELECT serves both queries. The second execution replaces the
		// first result, so the zone must be filled from the first result before the second query
		// runs.
		WDObjet vWD_REQ_SELECT=new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
		WDObjet vWD_pRequete=new fr.pcsoft.wdjava.core.types.WDChaineU();
		WDObjet vWD_res=new fr.pcsoft.wdjava.core.types.WDEntier4();
		{
			((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_REQ_SELECT).setNomSource("REQ_SELECT");
			//Exécution de la requête
			vWD_pRequete.setValeur("SELECT\r\nArticleAccompagnement.IDArticleAccompagnement,\r\nArticleAccompagnement.IDAccompagnement,\r\nARTICLE.DesignationLongue,\r\nArticleAccompagnement.MontantSupplement,\r\nArticleAccompagnement.OrdreAffichage\r\nFROM\r\nARTICLE,\r\nArticleAccompagnement\r\nWHERE\r\nARTICLE.IDARTICLE=ArticleAccompagnement.IDAccompagnement\r\nAND ArticleAccompagnement.IDARTICLE=%1\r\nORDER by\r\nArticleAccompagnement.OrdreAffichage");
			// %1 is replaced by the idarticle of the article record read in declarerGlobale. The
			// side dishes listed are therefore those linked to the parent's article, in
			// OrdreAffichage order.
			vWD_pRequete.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(vWD_pRequete,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")));
			// If the query fails, only an error dialog is shown. The read loop that follows then
			// works on whatever REQ_SELECT holds.
			if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT,new WDEntier4(0),vWD_pRequete).getBoolean())
				{
				WDAPIDialogue.erreur("erreur SQL1");
				}
			//Lecture du premier enregistrement
			WDAPIHF.hLitPremier(vWD_REQ_SELECT);
			
			//Non en dehors
			while(!WDAPIHF.hEnDehors().getBoolean())
				{
				// The seven values line up with the zone attributes in the order
				// initialiserSousObjets registers them: name, IDArticleAccompagnement,
				// IDAccompagnement, IDLigne 0, Sel 0, the light-red colour, and the supplement. An
				// IDLigne of 0 marks a row with no stored child line yet.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZRListe,vWD_REQ_SELECT.get("DesignationLongue"),vWD_REQ_SELECT.get("IDArticleAccompagnement"),vWD_REQ_SELECT.get("IDAccompagnement"),new WDEntier4(0),new WDEntier4(0),GWDPMoneyMobile.ms_Project.vWD_gRougeClair,vWD_REQ_SELECT.get("MontantSupplement"));
				//Lecture de l'enregistrement suivant
				WDAPIHF.hLitSuivant(vWD_REQ_SELECT);
				}
			
			//Ligne article deja ajoutée à la carte sur la ligne courante
			vWD_pRequete.setValeur("SELECT\r\nLIGNE.IDLIGNE,\r\nLIGNE.IDARTICLE\r\nFROM\r\nLIGNE\r\nWHERE\r\nLIGNE.IDENTETE=%1\r\nAND LIGNE.LigneTransformee=0\r\nAND LIGNE.IDLigneMaitre=%2\t\t\r\nAND LIGNE.TypeComposantNomenclature=12");
			// %1 is the parent's document header id and %2 is the parent line id. Only lines not
			// transformed and of TypeComposantNomenclature 12 are returned. BTN_VALIDER writes
			// that same type, so the lines it creates are found when the window opens again.
			vWD_pRequete.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(vWD_pRequete,new String[]{vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDENTETE.getString(),vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE.getString()}));
			if (!WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SELECT,new WDEntier4(0),vWD_pRequete).getBoolean())
				{
				WDAPIDialogue.erreur("erreur SQL2");
				}
			//Lecture du premier enregistrement
			WDAPIHF.hLitPremier(vWD_REQ_SELECT);
			
			//Non en dehors
			while(!WDAPIHF.hEnDehors().getBoolean())
				{
				// Finds the row whose side dish ID matches the article of the stored line; a
				// result of 0 or less means no row matches, and no row is touched.
				vWD_res.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZRListe.mWD_ATT_IDAccompagnement,vWD_REQ_SELECT.get("IDARTICLE").getString()));
				// A matching row is marked as already chosen. Storing IDLIGNE lets BTN_VALIDER
				// delete that stored line if the user later deselects the row. The button is
				// painted green, and the counter starts from the number of such rows.
				if (vWD_res.opSup(0))
					{
					mWD_ZRListe.mWD_ATT_Sel.get(vWD_res).setValeur(true);
					mWD_ZRListe.mWD_ATT_IDLigne.get(vWD_res).setValeur(vWD_REQ_SELECT.get("IDLIGNE"));
					mWD_ZRListe.get(vWD_res).get("BTN_SEL").setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.ms_Project.vWD_gVertClair);
					
					vWD_pNbSelecionne.opInc();
					}
				
				WDAPIHF.hLitSuivant(vWD_REQ_SELECT);
				}
			
		}
	}
	/**
	 * The five top-level controls stay null until this runs. The window's initialiserObjet calls
	 * initialiserObjet on each of them, so this must come first.
	 */
	protected void creerChamps() { mWD_BTN_VALIDER = new GWDBTN_VALIDER(); mWD_BTN_RETOUR = new GWDBTN_RETOUR(); mWD_LIB_PLAT = new GWDLIB_PLAT(); mWD_LIB_NBAccompagnement = new GWDLIB_NBAccompagnement(); mWD_ZRListe = new GWDZRListe();}
	public void activerEcoute() {}
	/* Champs et classes Collection internes à la fenêtre */
	public GWDLIB_NBAccompagnement mWD_LIB_NBAccompagnement ;
	/**
	 * Header label that tells the user how many side dishes to choose. declarerGlobale writes its
	 * text from nbaccompagnement.
	 */
	class GWDLIB_NBAccompagnement extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
			// Identity and layout settings passed to the WDLibelle base; the values are taken as
			// given.
			super.setQuid(2591501077942887525L);
			super.setChecksum("634046013");
			super.setNom("LIB_NBAccompagnement");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,43);
			super.setTailleInitiale(356,39);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-11.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	public GWDLIB_PLAT mWD_LIB_PLAT ;
	/**
	 * Header label showing the dish's designationlongue, set in declarerGlobale from the article
	 * record.
	 */
	class GWDLIB_PLAT extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
			super.setQuid(2591500738633248406L);
			super.setChecksum("626823199");
			super.setNom("LIB_PLAT");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(356,39);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-11.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	public GWDZRListe mWD_ZRListe ;
	/**
	 * Repeating zone with one row per side dish of the article. Its seven attributes carry the row
	 * data, bound to the row controls declared inside this class.
	 */
	class GWDZRListe extends WDZoneRepetee
	{
		@Override
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
			super.setRectCompPrincipal(4,4,352,56);
			super.setQuid(2591501717893883960L);
			super.setChecksum("634927805");
			super.setNom("ZRListe");
			super.setType(30);
			super.setLibelle("&Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,84);
			super.setTailleInitiale(356,492);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setModeAscenseur(1,1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,345,56);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(6,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,0);
			super.setStyleSeparateurHorizontaux(1,0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,15269887,-176160768,-184549376);
			super.setImagePlusMoins("");
			activerEcoute();
			// The attributes and row controls must be initialised and registered before
			// terminerInitialisation closes the zone's setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Binds the side dish name to the caption of the row's BTN_SEL, so the name appears on the
		 * selectable button.
		 */
		public GWDATT_Designation mWD_ATT_Designation = new GWDATT_Designation();
		class GWDATT_Designation extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Designation");
				super.setChampAssocie(mWD_BTN_SEL);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRListe.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Holds the ArticleAccompagnement link id of the row, shown as the caption of
		 * LIB_IDArticleAccompagnement.
		 */
		public GWDATT_IDArticleAccompagnement mWD_ATT_IDArticleAccompagnement = new GWDATT_IDArticleAccompagnement();
		class GWDATT_IDArticleAccompagnement extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDArticleAccompagnement");
				super.setChampAssocie(mWD_LIB_IDArticleAccompagnement);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRListe.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Holds the side dish's article id. init searches on it to match stored lines to rows, and
		 * BTN_VALIDER builds the article code to add from it.
		 */
		public GWDATT_IDAccompagnement mWD_ATT_IDAccompagnement = new GWDATT_IDAccompagnement();
		class GWDATT_IDAccompagnement extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDAccompagnement");
				super.setChampAssocie(mWD_LIB_IDAccompagnement);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRListe.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Holds the id of the child line already stored for this row. A value above 0 means the
		 * line exists and can be deleted; 0 or less means it still has to be created.
		 */
		public GWDATT_IDLigne mWD_ATT_IDLigne = new GWDATT_IDLigne();
		class GWDATT_IDLigne extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDLigne");
				super.setChampAssocie(mWD_LIB_IDLigne);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZRListe.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * The row's selection flag, kept as the value of LIB_SEL. BTN_SEL flips it and BTN_VALIDER
		 * reads it.
		 */
		public GWDATT_Sel mWD_ATT_Sel = new GWDATT_Sel();
		class GWDATT_Sel extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Sel");
				super.setChampAssocie(mWD_LIB_SEL);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZRListe.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Bound to BTN_SEL's background colour, so assigning light red or light green through this
		 * attribute repaints that row's button.
		 */
		public GWDATT_Couleur mWD_ATT_Couleur = new GWDATT_Couleur();
		class GWDATT_Couleur extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Couleur");
				super.setChampAssocie(mWD_BTN_SEL);
				super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZRListe.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * The side dish supplement, shown through LIB_MntSupplement and copied into PrixBrutTTC of
		 * each new child line.
		 */
		public GWDATT_Mnt mWD_ATT_Mnt = new GWDATT_Mnt();
		class GWDATT_Mnt extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Mnt");
				super.setChampAssocie(mWD_LIB_MntSupplement);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZRListe.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Row label whose caption stores the ATT_IDArticleAccompagnement value.
		 */
		public GWDLIB_IDArticleAccompagnement mWD_LIB_IDArticleAccompagnement = new GWDLIB_IDArticleAccompagnement();
		class GWDLIB_IDArticleAccompagnement extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
				super.setQuid(2591503994229833989L);
				super.setChecksum("638199172");
				super.setNom("LIB_IDArticleAccompagnement");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("LIB_IDArticleAccompagnement");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(412,6);
				super.setTailleInitiale(116,32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Row label whose caption stores the ATT_IDAccompagnement value used by zoneRepeteeCherche
		 * in init.
		 */
		public GWDLIB_IDAccompagnement mWD_LIB_IDAccompagnement = new GWDLIB_IDAccompagnement();
		class GWDLIB_IDAccompagnement extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
				super.setQuid(2591504243338715399L);
				super.setChecksum("638977472");
				super.setNom("LIB_IDAccompagnement");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("LIB_IDAccompagnement");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(531,6);
				super.setTailleInitiale(116,32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Row label whose caption stores the ATT_IDLigne value of any stored child line.
		 */
		public GWDLIB_IDLigne mWD_LIB_IDLigne = new GWDLIB_IDLigne();
		class GWDLIB_IDLigne extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
				super.setQuid(2591504320648800792L);
				super.setChecksum("639651555");
				super.setNom("LIB_IDLigne");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("LIB_IDLigne");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(663,8);
				super.setTailleInitiale(116,32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * The selectable button filling each row. Its caption and background come from
		 * ATT_Designation and ATT_Couleur, and its click toggles the row.
		 */
		public GWDBTN_SEL mWD_BTN_SEL = new GWDBTN_SEL();
		class GWDBTN_SEL extends WDBouton
		{
			public void clicSurBoutonGauche()
			{
				//Code de : Bouton
				{
					super.clicSurBoutonGauche();
					// The zone used as its own index stands for the row being clicked. This flips
					// that row's ATT_Sel, and every later step reads the flipped value.
					GWDFAccompagnementPlat.this.mWD_ZRListe.get(GWDFAccompagnementPlat.this.mWD_ZRListe).get( "ATT_Sel").setValeur( !GWDFAccompagnementPlat.this.mWD_ZRListe.get(GWDFAccompagnementPlat.this.mWD_ZRListe).get( "ATT_Sel").getBoolean());
					
					// DÉSÉLECTION SI NB ACCOMPAGNEMENT UNIQUE
					if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbaccompagnement").opEgal(1))
						{
						// In single mode, every other row is cleared and painted light red, so at
						// most one row stays selected. The loop runs from 1 through the row count
						// taken before it starts.
						WDObjet vWDBorneMax=new WDEntier4(GWDFAccompagnementPlat.this.mWD_ZRListe.getProp(EWDPropriete.PROP_OCCURRENCE));
						WDObjet vWDI=new WDEntier4(1);
						// With zero rows, 1 > 0 sets the end flag at once, so the loop body never
						// runs.
						for (boolean vWDFinPour = ((vWDI.opInfEgal(vWDBorneMax)) ? false:true);!vWDFinPour;)
							{
							// Skips the clicked row, so its just-toggled state survives the
							// clearing.
							if (vWDI.opDiff(GWDFAccompagnementPlat.this.mWD_ZRListe))
								{
								GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_Sel").setValeur( false);
								GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_Couleur").setValeur( GWDPMoneyMobile.ms_Project.vWD_gRougeClair);
								}
							vWDI.opInc();
							vWDFinPour = ((vWDI.opInfEgal(vWDBorneMax)) ? false:true);
							}
						}
					// A row toggled off lowers the counter by one and goes back to light red.
					if (GWDFAccompagnementPlat.this.mWD_ZRListe.get(GWDFAccompagnementPlat.this.mWD_ZRListe).get( "ATT_Sel").opEgal(0))
						{
						GWDFAccompagnementPlat.this.vWD_pNbSelecionne.opDec();
						GWDFAccompagnementPlat.this.mWD_ZRListe.get(GWDFAccompagnementPlat.this.mWD_ZRListe).get( "ATT_Couleur").setValeur( GWDPMoneyMobile.ms_Project.vWD_gRougeClair);
						}
					else
						{
						//SELECTION OK
						if (GWDFAccompagnementPlat.this.mWD_ZRListe.get(GWDFAccompagnementPlat.this.mWD_ZRListe).get( "ATT_Sel").opEgal(1))
							{
							// A row toggled on raises the counter and turns light green.
							GWDFAccompagnementPlat.this.vWD_pNbSelecionne.opInc();
							GWDFAccompagnementPlat.this.mWD_ZRListe.get(GWDFAccompagnementPlat.this.mWD_ZRListe).get( "ATT_Couleur").setValeur( GWDPMoneyMobile.ms_Project.vWD_gVertClair);
							
							//SELECTION AUTO SI UN SEUL ACCOMPAGNEMENT
							if (GWDFAccompagnementPlat.this.mWD_BTN_VALIDER.getProp(EWDPropriete.PROP_VISIBLE).opEgal(false))
								{
								// VALIDER is hidden only in single mode. Running its processing
								// here commits the one selection at once, without a button press.
								WDAPIVM.executeTraitement(GWDFAccompagnementPlat.this.mWD_BTN_VALIDER,18);
								}
							else
								{
								// In multi mode, validation starts by itself once the counter
								// reaches nbaccompagnement. For example, with 3 required, the
								// third selection triggers it.
								if (GWDFAccompagnementPlat.this.vWD_pNbSelecionne.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nbaccompagnement")))
									{
									// SELECTION AUTO
									WDAPIVM.executeTraitement(GWDFAccompagnementPlat.this.mWD_BTN_VALIDER,18);
									}
								}
							}
						}
					
				}
			}
			public void init()
			{
				//Code de : Bouton
				{
					super.init();
					// Each row button starts light red, the "not selected" colour. init turns it
					// green for rows matched to stored lines.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPMoneyMobile.ms_Project.vWD_gRougeClair);
					
					// Shared button setup also applied to BTN_VALIDER and BTN_RETOUR.
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
			}
			
			@Override
			public void activerEcoute()
			{
				// Only the buttons turn on click listening. Every label's activerEcoute stays
				// empty.
				activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
				super.setQuid(2591506279174594336L);
				super.setChecksum("660359035");
				super.setNom("BTN_SEL");
				super.setType(4);
				super.setLibelle("&Bouton");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2,4);
				super.setTailleInitiale(341,48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("",0,2,1,null,null,null);
				super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
				super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
				super.setImageFond("",1,0,2,1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Row label whose value holds ATT_Sel, the row's selected state.
		 */
		public GWDLIB_SEL mWD_LIB_SEL = new GWDLIB_SEL();
		class GWDLIB_SEL extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
				super.setQuid(2591508121723923210L);
				super.setChecksum("668717898");
				super.setNom("LIB_SEL");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("LIB_SEL");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(799,9);
				super.setTailleInitiale(63,32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Row label showing the supplement amount through ATT_Mnt, with its own input type and
		 * mask.
		 */
		public GWDLIB_MntSupplement mWD_LIB_MntSupplement = new GWDLIB_MntSupplement();
		class GWDLIB_MntSupplement extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
				super.setQuid(2666147064072546776L);
				super.setChecksum("637451729");
				super.setNom("LIB_MntSupplement");
				super.setType(3);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
				super.setLibelle("LIB_SEL");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(875,9);
				super.setTailleInitiale(63,32);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("MS Shell Dlg",-12.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		/**
		 * Attributes are registered in the same order as the values passed to
		 * zoneRepeteeAjouteLigne in init. Reordering these calls would put values into the wrong
		 * attributes.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Designation.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Designation);
			mWD_ATT_IDArticleAccompagnement.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDArticleAccompagnement);
			mWD_ATT_IDAccompagnement.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDAccompagnement);
			mWD_ATT_IDLigne.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDLigne);
			mWD_ATT_Sel.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Sel);
			mWD_ATT_Couleur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Couleur);
			mWD_ATT_Mnt.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Mnt);
			
			// Each row control is initialised before ajouterChamp registers it under the name that
			// get("...") lookups use.
			mWD_LIB_IDArticleAccompagnement.initialiserObjet();
			super.ajouterChamp("LIB_IDArticleAccompagnement",mWD_LIB_IDArticleAccompagnement);
			
			mWD_LIB_IDAccompagnement.initialiserObjet();
			super.ajouterChamp("LIB_IDAccompagnement",mWD_LIB_IDAccompagnement);
			
			mWD_LIB_IDLigne.initialiserObjet();
			super.ajouterChamp("LIB_IDLigne",mWD_LIB_IDLigne);
			
			mWD_BTN_SEL.initialiserObjet();
			super.ajouterChamp("BTN_SEL",mWD_BTN_SEL);
			
			mWD_LIB_SEL.initialiserObjet();
			super.ajouterChamp("LIB_SEL",mWD_LIB_SEL);
			
			mWD_LIB_MntSupplement.initialiserObjet();
			super.ajouterChamp("LIB_MntSupplement",mWD_LIB_MntSupplement);
			
			creerAttributAuto();
		}
	}
	
	public GWDBTN_VALIDER mWD_BTN_VALIDER ;
	/**
	 * Confirmation button. It syncs the document's child lines with the zone and closes the
	 * window. It is hidden in single mode but still triggered from BTN_SEL.
	 */
	class GWDBTN_VALIDER extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			//Code de : Bouton
			{
				super.clicSurBoutonGauche();
				WDObjet vWDMaLigne=WDVarNonAllouee.ref;
				
				// Holder for the line returned by fWD_ajouteArticle. It is reused for each added
				// row within one pass.
				vWDMaLigne=new WDInstanceDynamique(GWDCCLigne_Mobile.class);
				
				//REGISTRE CHAQUE SELECTION
				WDObjet vWDBorneMax=new WDEntier4(GWDFAccompagnementPlat.this.mWD_ZRListe.getProp(EWDPropriete.PROP_OCCURRENCE));
				// Walks rows 1 through the row count. Rows selected with an existing line, and
				// rows unselected without one, are left untouched.
				WDObjet vWDI=new WDEntier4(1);
				for (boolean vWDFinPour = ((vWDI.opInfEgal(vWDBorneMax)) ? false:true);!vWDFinPour;)
					{
					// An unselected row whose ATT_IDLigne is above 0 had a stored line, so that
					// line is removed from the document.
					if (GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_Sel").opEgal(false))
						{
						if (GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_IDLigne").opSup(0))
							{
							GWDFAccompagnementPlat.this.vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(GWDFAccompagnementPlat.this.vWD_sMonDoc,GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_IDLigne"));
							}
						}
					else
						{
						// A selected row with no stored line (IDLigne 0 or less) gets a new child
						// line.
						if (GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_IDLigne").opInfEgal(0))
							{
							// The article argument is the side dish id, a tab and 0. An id of 57,
							// for example, becomes "57\t0".
							vWDMaLigne.setValeur(GWDFAccompagnementPlat.this.vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(GWDFAccompagnementPlat.this.vWD_sMonDoc,GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_IDAccompagnement").opPlus("\t").opPlus(0),new WDEntier4(1),WDObjet.NULL,new WDEntier4(0)));
							// A null result from fWD_ajouteArticle skips pricing and saving for
							// this row.
							if (!(vWDMaLigne.isNull()))
								{
								// The gross price excluding tax is forced to 0 and the supplement
								// becomes the gross price including tax before
								// fWD_calculMontantLIGNE recomputes the amounts.
								vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(0);
								vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(GWDFAccompagnementPlat.this.mWD_ZRListe.get(vWDI).get( "ATT_Mnt"));
								vWDMaLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
								// Linking the new line to the parent's IDLIGNE is what lets init's
								// second query find it as a side dish of this dish.
								vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.setValeur(GWDFAccompagnementPlat.this.vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
								// PrixBrutHT was just set to 0, so the line counts as priced only
								// if the MontantTTC left by fWD_calculMontantLIGNE is non-zero.
								if ((vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opEgal(0)) & (vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC.opEgal(0)))
									{
									vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur(false);
									}
								else
									{
									vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur(true);
									}
								// Type 12 is the value init's pre-selection query filters on.
								vWDMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.setValeur(12);
								// The new line is saved into sMonDoc only after its parent link,
								// amounts and type are set.
								vWDMaLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(GWDFAccompagnementPlat.this.vWD_sMonDoc);
								// mise à jour ajout de composants
								if (!GWDFAccompagnementPlat.this.vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opEgal(4))
									{
									// The parent line's AvecComposant is set to 4 and saved. The
									// check skips the extra save once the parent already holds 4.
									GWDFAccompagnementPlat.this.vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.setValeur(4);
									GWDFAccompagnementPlat.this.vWD_sMaLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(GWDFAccompagnementPlat.this.vWD_sMonDoc);
									}
								}
							}
						}
					// Advancing the index and then re-testing it against the bound gives an
					// inclusive 1..count loop.
					vWDI.opInc();
					vWDFinPour = ((vWDI.opInfEgal(vWDBorneMax)) ? false:true);
					}
				
				// ferme la fenêtre
				WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU(""));
				
			}
		}
		public void init()
		{
			//Code de : Bouton
			{
				super.init();
				// Shared button setup, as in BTN_SEL and BTN_RETOUR.
				GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Turns on click listening so the click method above takes effect.
			activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
			super.setQuid(2591499849574352696L);
			super.setChecksum("626158010");
			super.setNom("BTN_VALIDER");
			super.setType(4);
			// Captioned VALIDER and visible at start. declarerGlobale hides it when
			// nbaccompagnement is 0 or 1.
			super.setLibelle("VALIDER");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(161,578);
			super.setTailleInitiale(197,60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(13,500,1000,500,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(32768,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			super.setStyleLibelleSurvol(32768,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			super.setStyleLibelleEnfonce(32768,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,6943891,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,6943891,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,6943891,4,4,0,1));
			super.setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	public GWDBTN_RETOUR mWD_BTN_RETOUR ;
	/**
	 * Cancel button. It closes the window with an empty string and saves nothing. Deselections and
	 * new selections are dropped, and BTN_VALIDER also closes with an empty string.
	 */
	class GWDBTN_RETOUR extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			//Code de : Bouton
			{
				super.clicSurBoutonGauche();
				// ferme la fenêtre
				WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU(""));
				
			}
		}
		public void init()
		{
			//Code de : Bouton
			{
				super.init();
				// Shared button setup, as for the other buttons.
				GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFAccompagnementPlat.this.getWDFenetreThis());
			super.setQuid(2591499849574483784L);
			super.setChecksum("626289098");
			super.setNom("BTN_RETOUR");
			super.setType(4);
			// Captioned ANNULER. It sits to the left of BTN_VALIDER on the same row.
			super.setLibelle("ANNULER");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,578);
			super.setTailleInitiale(157,60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9,500,1000,1000,1000,0);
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
			super.setStyleLibelleRepos(192,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			super.setStyleLibelleSurvol(192,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			super.setStyleLibelleEnfonce(192,creerPolice_GEN("MS Shell Dlg",-11.0,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,12829690,4,4,0,1));
			super.setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/* fin Champs et classes Collection internes à la fenêtre */
	
	/* Proc globales de la fenetre */
	public boolean isUniteAffichageLogique()
	{
		// These constant getters set the window's presentation: maximised, no title bar, automatic
		// scrollbar, light theme, and an empty template name.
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
	
	/* Table des objets internes */
	public void initialiserObjet()
	{
		// Two layouts are declared. Their second and third arguments, 360×640 and 800×1232, match
		// the sizes that appliquerAgencement sets for index 0 and index 1.
		declarerAgencement(64,360,640,1080,1920,480,0);
		declarerAgencement(64,800,1232,800,1280,160,0);
		super.setQuid(2591499574693432719L);
		super.setChecksum("629903098");
		super.setNom("AccompagnementPlat");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// The current layout index is applied before any control is initialised, so the controls
		// start from that layout's size.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("AccompagnementPlat");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique((int)0xF4000000);
		super.setCouleurBarreSysteme((int)0xFF000001);
		activerEcoute();
		// Each control gets initialiserObjet and is then registered under the name used elsewhere.
		// The order is VALIDER, RETOUR, the two labels, then the zone.
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_BTN_RETOUR.initialiserObjet();
		super.ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
		mWD_LIB_PLAT.initialiserObjet();
		super.ajouter("LIB_PLAT",mWD_LIB_PLAT);
		mWD_LIB_NBAccompagnement.initialiserObjet();
		super.ajouter("LIB_NBAccompagnement",mWD_LIB_NBAccompagnement);
		mWD_ZRListe.initialiserObjet();
		super.ajouter("ZRListe",mWD_ZRListe);
		super.terminerInitialisation();
	}
	public void appliquerAgencement(int vWD_pi_NumAnchrage)
	{
		super.appliquerAgencement(vWD_pi_NumAnchrage);
		// Index 0 sets 360×640 and index 1 sets 800×1232. Any other index keeps the size left by
		// the base method.
		switch(vWD_pi_NumAnchrage)
		{
			case 0:
			super.setTailleInitiale((int)360,(int)640);
			break;
			case 1:
			super.setTailleInitiale((int)800,(int)1232);
			break;
		}
	}
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// The activity shows the single window instance held by the project object, not a new
			// one.
			return GWDPMoneyMobile.ms_Project.mWD_AccompagnementPlat;
		}
	}
	/* Fin table des objets internes */
	
}
