/*
 * Builds a maximized window with a title bar that holds a single gauge control, Jauge1, and
 * handles no events. The window has one fixed initial size of 360x590 and no alternative layouts.
 * initialiserObjet configures the window first, then initializes Jauge1 and adds it by name, and
 * finally calls terminerInitialisation. Opening parameters are accepted but none is stored.
 * WDActiviteFenetre hands the activity the instance held in the project's mWD_OutilsDivers field.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

public class GWDFOutilsDivers extends WDFenetre {
    public GWDJauge1 mWD_Jauge1;

    @Override
    public void declarerGlobale(WDObjet[] WD_tabParam) {
        super.declarerGlobale(WD_tabParam);
        if (WD_tabParam != null) {
            int length = WD_tabParam.length;
        }
    }

    @Override
    public void activerEcoute() {
    }

    @Override
    protected void creerChamps() {
        this.mWD_Jauge1 = new GWDJauge1();
    }

    @Override
    public void initialiserObjet() {
        super.setQuid(2585982139600703474L);
        super.setChecksum("782915113");
        super.setNom("OutilsDivers");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(-234881024);
        super.setPositionInitiale(0, 0);
        // Sets a single fixed size directly, unlike a window that declares layouts and sets its
        // size in appliquerAgencement.
        super.setTailleInitiale(360, 590);
        super.setTitre("OutilsDivers");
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
        this.mWD_Jauge1.initialiserObjet();
        super.ajouter("Jauge1", this.mWD_Jauge1);
        super.terminerInitialisation();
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
        return true;
    }

    @Override
    public int getModeBarreSysteme() {
        return 1;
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
     * Gauge control with no listener enabled and with navigation turned off.
     */
    class GWDJauge1 extends WDJauge {
        GWDJauge1() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFOutilsDivers.this.getWDFenetreThis());
            // The label and the main part split the control's width: 68 plus 196 gives the 264
            // passed to setTailleInitiale, and both parts are 28 high.
            super.setRectLibelle(0, 0, 68, 28);
            super.setRectCompPrincipal(68, 0, 196, 28);
            super.setQuid(2585982234090792727L);
            super.setChecksum("777468427");
            super.setNom("Jauge1");
            super.setType(10);
            super.setLibelle("Jauge");
            super.setNote("", "");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(55, 149);
            super.setTailleInitiale(264, 28);
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(-1);
            super.setParamJauge(0, 100, 0, false, false);
            super.setImage("", 1, 0, 1);
            super.setImageFond("", 1, 0, 1);
            super.setStyleJauge(-184549376, 255, 16711680, 15790320, true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0d, 0), 4, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 4, 4, 1, 1));
            super.setParamAnimationChamp(21, 1202, 300);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void activerEcoute() {
        }
    }

    /**
     * Returns the project's shared OutilsDivers window, so the activity works on that one instance
     * instead of creating its own.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPMoneyMobile.ms_Project.mWD_OutilsDivers;
        }
    }
}
