/*
 * Shows a maximized window without a title bar that lists rows from the
 * req_article_listeingredients source in a repeating zone and lets the user pick one row or
 * cancel. Each row shows an idarticle label and a designationlongue label. The optional first
 * opening parameter is kept as the window global srayon. When the zone initializes, it writes that
 * value into rRayon on the current source, or NULL when srayon is empty. Selecting a row closes
 * the window with the LIB_IDARTICLE label as its result, and the ANNULER button closes it with an
 * empty string; WDActiviteFenetre hands the project-held instance of this window to its activity
 * class.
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
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

public class GWDFListeIngredients extends WDFenetre {
    public GWDBTN_RETOUR mWD_BTN_RETOUR;
    public GWDZRListe mWD_ZRListe;
    /**
     * Holds the opening parameter. It starts as the unallocated placeholder WDVarNonAllouee.ref
     * until declarerGlobale replaces it, and the zone's init reads it to set rRayon.
     */
    public WDObjet vWD_srayon = WDVarNonAllouee.ref;

    /**
     * Only the first parameter is used and any extra ones are ignored. A null or empty array
     * leaves the count at 0, so srayon becomes an empty Unicode string. For example, opening the
     * window with no arguments gives srayon = "", and the zone later sets rRayon to NULL.
     */
    @Override
    public void declarerGlobale(WDObjet[] WD_tabParam) {
        super.declarerGlobale(WD_tabParam);
        int WD_ntabParamLen = 0;
        if (WD_tabParam != null) {
            WD_ntabParamLen = WD_tabParam.length;
        }
        if (WD_ntabParamLen > 0) {
            this.vWD_srayon = WD_tabParam[0];
        } else {
            this.vWD_srayon = new WDChaineU("");
        }
        super.ajouterVariableGlobale("srayon", this.vWD_srayon);
    }

    @Override
    public void activerEcoute() {
    }

    @Override
    protected void creerChamps() {
        // initialiserObjet calls initialiserObjet on both of these fields and adds them to the
        // window, so both must already be built when it runs.
        this.mWD_ZRListe = new GWDZRListe();
        this.mWD_BTN_RETOUR = new GWDBTN_RETOUR();
    }

    @Override
    public void initialiserObjet() {
        // Registers two layouts. appliquerAgencement below maps index 0 to an initial size of
        // 360x615 and index 1 to 800x1232. Both declarations are made before the call further down
        // that applies the current index.
        declarerAgencement(64, 360, 615, 1080, 1920, 480, 0);
        declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
        super.setQuid(2591137539033990228L);
        super.setChecksum("648408042");
        super.setNom("ListeIngredients");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(-234881024);
        super.setPositionInitiale(0, 0);
        setAgencementEnEdition(0);
        // Applies the layout picked by getIndexAgencement, which sets the window's initial size
        // through the override below.
        appliquerAgencement(getIndexAgencement());
        super.setTitre("ListeIngredients");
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
        // Each child is initialized before it is added under its name, and terminerInitialisation
        // comes only after both children are registered.
        activerEcoute();
        this.mWD_ZRListe.initialiserObjet();
        super.ajouter("ZRListe", this.mWD_ZRListe);
        this.mWD_BTN_RETOUR.initialiserObjet();
        super.ajouter("BTN_RETOUR", this.mWD_BTN_RETOUR);
        super.terminerInitialisation();
    }

    @Override
    public void appliquerAgencement(int nIndiceAgencement) {
        super.appliquerAgencement(nIndiceAgencement);
        switch (nIndiceAgencement) {
            case 0:
                super.setTailleInitiale(360, 615);
                break;
            case 1:
                super.setTailleInitiale(800, 1232);
                break;
        }
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    @Override
    public int getModeActionBar() {
        return 0;
    }

    @Override
    public boolean isMaximisee() {
        return true;
    }

    @Override
    public boolean isAvecBarreDeTitre() {
        return false;
    }

    @Override
    public int getModeBarreSysteme() {
        return 0;
    }

    @Override
    public boolean isAvecAscenseurAuto() {
        return true;
    }

    @Override
    public boolean isThemeDark() {
        return false;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    @Override
    public String getNomGabarit() {
        return "";
    }

    /**
     * Repeating zone filled from req_article_listeingredients. Each row holds the two labels
     * declared below, which are bound to the same source's idarticle and designationlongue
     * columns. Picking a row closes the window.
     */
    class GWDZRListe extends WDZoneRepeteeFichierAccesDirect {
        public GWDLIB_IDARTICLE mWD_LIB_IDARTICLE = new GWDLIB_IDARTICLE();
        public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();

        GWDZRListe() {
        }

        @Override
        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            this.mWD_LIB_IDARTICLE.initialiserObjet();
            super.ajouterChamp("LIB_IDARTICLE", this.mWD_LIB_IDARTICLE);
            this.mWD_Libelle1.initialiserObjet();
            super.ajouterChamp("Libellé1", this.mWD_Libelle1);
            creerAttributAuto();
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFListeIngredients.this.getWDFenetreThis());
            super.setRectCompPrincipal(4, 4, 352, 46);
            super.setQuid(2591138617071098487L);
            super.setChecksum("642228927");
            super.setNom("ZRListe");
            super.setType(30);
            super.setLibelle("&Zone répétée");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 2);
            super.setTailleInitiale(356, 550);
            super.setValeurInitiale("");
            super.setPlan(0);
            // Fill source name. Both labels' setLiaisonFichier calls use this same name, so
            // renaming the source means changing all three places.
            super.setSourceRemplissage("req_article_listeingredients", "", "", true, "", false);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
            super.setParamAffichage(0, 1, 345, 46);
            super.setBtnEnrouleDeroule(true);
            super.setScrollRapide(false, null);
            super.setDeplacementParDnd(0);
            super.setSwipe(0, "", false, false, "", false, false);
            super.setRecyclageChamp(true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(6, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
            super.setStyleSeparateurVerticaux(true, 0);
            super.setStyleSeparateurHorizontaux(1, 0);
            super.setDessinerLigneVide(false);
            super.setCouleurCellule(16777215, 15269887, -176160768, 32768);
            super.setImagePlusMoins("");
            activerEcoute();
            // Sub-controls are set up after all of the zone's own settings and before
            // terminerInitialisation ends the zone's setup.
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        /**
         * When srayon compares loosely equal to "", rRayon on the current source is set to NULL,
         * so no rayon value is passed. Any other value, such as a string given by the opener, is
         * given to rRayon as it stands.
         */
        public void init() {
            super.init();
            if (GWDFListeIngredients.this.vWD_srayon.opEgalSouple("")) {
                WDContexte.getMaSource().get("rRayon").setValeur(WDObjet.NULL);
            } else {
                WDContexte.getMaSource().get("rRayon").setValeur(GWDFListeIngredients.this.vWD_srayon);
            }
        }

        @Override
        public void selectionLigne() {
            super.selectionLigne();
            WDAPIFenetre.ferme(WDContexte.getMaFenetre(), this.mWD_LIB_IDARTICLE);
        }

        @Override
        public void activerEcoute() {
            super.activerEcouteurSelection();
        }

        /**
         * Row label bound to the idarticle column, with input type 0 and mask "0". Its object
         * becomes the window's result when a row is selected.
         */
        class GWDLIB_IDARTICLE extends WDLibelle {
            GWDLIB_IDARTICLE() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFListeIngredients.this.getWDFenetreThis());
                super.setQuid(2591138617071753878L);
                super.setChecksum("642872006");
                super.setNom("LIB_IDARTICLE");
                super.setType(3);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Identifiant de ARTICLE");
                super.setNote("", "");
                super.setEtatInitial(0);
                super.setPositionInitiale(398, 11);
                super.setTailleInitiale(144, 26);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setLiaisonFichier("req_article_listeingredients", "idarticle");
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0d, 0), 3, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
                activerEcoute();
                super.terminerInitialisation();
            }

            @Override
            public void activerEcoute() {
            }
        }

        /**
         * Row label bound to designationlongue, placed at x 2 with width 341. It ends at 343 and
         * so nearly spans the 345-wide row set by setParamAffichage.
         */
        class GWDLibelle1 extends WDLibelle {
            GWDLibelle1() {
            }

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFListeIngredients.this.getWDFenetreThis());
                super.setQuid(2591139050892256132L);
                super.setChecksum("671677465");
                super.setNom("Libellé1");
                super.setType(3);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("Libellé");
                super.setNote("", "");
                super.setEtatInitial(0);
                super.setPositionInitiale(2, 7);
                super.setTailleInitiale(341, 32);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setLiaisonFichier("req_article_listeingredients", "designationlongue");
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(2);
                super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0d, 0), 3, 0, 8421504);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
                activerEcoute();
                super.terminerInitialisation();
            }

            @Override
            public void activerEcoute() {
            }
        }
    }

    /**
     * ANNULER button below the zone. The zone sits at y 2 with height 550 and ends at 552, and the
     * button starts at 554 with height 60, which reaches 614 of the 615-high first layout.
     */
    class GWDBTN_RETOUR extends WDBouton {
        GWDBTN_RETOUR() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFListeIngredients.this.getWDFenetreThis());
            super.setQuid(2591235034770276422L);
            super.setChecksum("620589551");
            super.setNom("BTN_RETOUR");
            super.setType(4);
            super.setLibelle("ANNULER");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 554);
            super.setTailleInitiale(356, 60);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
            super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
            super.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
            super.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 0, 8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
            super.setImageFond("", 1, 0, 2, 1);
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Runs the global procedure fWD_init_Bouton from GWDCPProceduresGlobalesTMP after the base
         * init.
         */
        public void init() {
            super.init();
            GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
        }

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDAPIFenetre.ferme(WDContexte.getMaFenetre(), new WDChaineU(""));
        }

        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    /**
     * Returns the window instance stored in a field of the static GWDPMoneyMobile.ms_Project, so
     * the activity and the project share one window object.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPMoneyMobile.ms_Project.mWD_ListeIngredients;
        }
    }
}
