/*
 * Applies a shared window style when the class is instantiated. The constructor sets the current
 * window's background colour from GWDPMoneyMobile.vWD_gFondFenetre and passes the application name
 * in vWD_gNomLogiciel to WDAPIFenetre.titreSuivant. The class declares no members, so member and
 * property lookups go to the parent unchanged.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

class GWDCCFenetreMobile extends fr.pcsoft.wdjava.core.poo.WDClasse {


    protected WDPropriete getProprieteByIndex(int nIndice) {
        return super.getProprieteByIndex(nIndice + 0);
    }

    protected WDPropriete getProprieteByName(String sNomPropriete) {
        return super.getProprieteByName(sNomPropriete);
    }

    public GWDCCFenetreMobile() {
        super();
        initExecConstructeurClasse();
        // Running finExecConstructeurClasse in finally closes the constructor bracket even if
        // setting the colour or the title throws.
        try {


// Fond et titre de la fenêtre courante

            WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.vWD_gFondFenetre);

            WDAPIFenetre.titreSuivant(GWDPMoneyMobile.vWD_gNomLogiciel.getString());

        } finally {
            finExecConstructeurClasse();
        }
    }

    protected void destructeur() {
// Destruction des constructions de la classe
    }

    protected boolean getMembreByIndex(int nIndice, Membre membre) {
        switch (nIndice) {
            default:
                return super.getMembreByIndex(nIndice + 0, membre);
        }
    }

    protected WDObjet getMembreByName(String sNomMembre) {
        return super.getMembreByName(sNomMembre);
    }
}
