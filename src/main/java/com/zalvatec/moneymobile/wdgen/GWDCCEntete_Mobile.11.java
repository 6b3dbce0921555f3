package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCEntete_Mobile extends WDClasse {
    public WDObjet mWD_IDTarif = new WDEntier8();

    public WDObjet fWD_calcul_Fidelite() {
        return fWD_calcul_Fidelite(new WDBooleen(true));
    }

    // Loyalty total calculation: walks the lines and sums the eligible amounts.
    public WDObjet fWD_calculTotal_Fidelite(WDObjet vWD_sNbPoints_Fidelite) {
        initExecMethodeClasse("CalculTotal_Fidelite");
        WDObjet vWD_BaseTTC_Fidelite;
        try {
            WDVarNonAllouee unallocated = WDVarNonAllouee.ref;
            vWD_BaseTTC_Fidelite = new WDMonetaire();
            WDObjet vWD_pReq = new WDChaineU();
            WDObjet vWD_pLigneValide = new WDBooleen();
            WDVarNonAllouee unallocated2 = WDVarNonAllouee.ref;
            WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
            // Starts at 0, so with no eligible line the method returns 0 and the points argument
            // is left untouched.
            vWD_BaseTTC_Fidelite.setValeur(0);
            WDObjet vWD_TAB_ListeTarifExclue = new WDTableauSimple(1, new int[]{0}, 0, 9);
            // One pass over the whole "tarif" file fills the list of rates flagged
            // exclurefidelite. A line whose rate is in that list is later refused.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("tarif"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"));
            while (!WDAPIHF.hEnDehors().getBoolean()) {
                if (WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("exclurefidelite")
                        .opEgal(true)) {
                    WDAPITableau.tableauAjoute(vWD_TAB_ListeTarifExclue,
                            WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif"));
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("tarif"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"));
            }
            // The first "fidelitegain" record is loaded so its idarticleremise can be compared
            // with each line. Only this first record is used, since the loop never moves through
            // the file.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idfidelitegain"));
            IWDParcours parcours = null;
            try {
                parcours = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
                // Each element of mWD_TabLigne is visited in order through vWD_maligne; every line
                // check reads the current element again through checkType.
                while (parcours.testParcours()) {
                    boolean idArticleSup = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE
                            .opSup(0);
                    // Only lines with a positive article id that are not transformed, not
                    // subtotals and are valued can count; every other line leaves both the base
                    // and the points unchanged.
                    if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneTransformee
                            .opEgal(false) & idArticleSup) {
                        boolean valorisee = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee
                                .opEgal(true);
                        if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneSousTotal
                                .opEgal(false) & valorisee) {
                            vWD_pLigneValide.setValeur(true);
                            // The exclusion list is consulted only when it holds at least one
                            // rate. A line with no rate of its own (IDTarifLigne 0 or less) is
                            // judged by the header rate mWD_IDTarif instead.
                            if (vWD_TAB_ListeTarifExclue.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
                                if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne
                                        .opSup(0)) {
                                    if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2,
                                            new WDObjet[]{parcours.getVariableParcours()
                                            .checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne}).opSup(0)) {
                                        vWD_pLigneValide.setValeur(false);
                                    }
                                } else if (WDAPITableau.tableauCherche(vWD_TAB_ListeTarifExclue, 2,
                                        new WDObjet[]{mWD_IDTarif}).opSup(0)) {
                                    vWD_pLigneValide.setValeur(false);
                                }
                            }
                            if (WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                    .getRubriqueSansCasseNiAccent("exclurearticleavecremise").opEgal(true)) {
                                // With exclurearticleavecremise set, a line is refused if its net
                                // TTC differs from its gross TTC by at least one cent once rounded
                                // to 2 decimals. For example 9.995 against 10.00 gives 0.005,
                                // which rounds to 0.01 and refuses the line. A difference of 0.004
                                // rounds to 0.00 and keeps it. The line is also refused if its XML
                                // flags promotion, degressive or sale price as 1.
                                if (WDAPIMath.arrondi(WDAPIMath.abs(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC
                                        .opMoins(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantBrutTTC)),
                                        2).opSupEgal(0.01)) {
                                    vWD_pLigneValide.setValeur(false);
                                } else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_InfosXML,
                                        new WDChaineU("PrixPromotion"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false);
                                } else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_InfosXML,
                                        new WDChaineU("PrixDegressif"))).opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false);
                                } else if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_InfosXML, new WDChaineU("PrixSolde")))
                                        .opEgal(1)) {
                                    vWD_pLigneValide.setValeur(false);
                                }
                            }
                            // The article that carries the loyalty discount itself never earns
                            // loyalty.
                            if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE
                                    .opEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain")
                                    .getRubriqueSansCasseNiAccent("idarticleremise"))) {
                                vWD_pLigneValide.setValeur(false);
                            }
                            boolean ligneValideBool = vWD_pLigneValide.opEgal(true);
                            // When the rule holds an extra article filter, it is appended as raw
                            // text to a COUNT query for this article. Because of that, the filter
                            // must begin with its own connector, such as " AND ...". The query
                            // only runs for lines that are still valid.
                            if (!WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                    .getRubriqueSansCasseNiAccent("requetearticles").opEgalSouple("") & ligneValideBool) {
                                vWD_pReq.setValeur(new WDChaineU("SELECT COUNT(*) as nb FROM ARTICLE WHERE IDARTICLE<>")
                                        .opPlus(WDAPIHF.getFichierSansCasseNiAccent("fidelitegain")
                                        .getRubriqueSansCasseNiAccent("idarticleremise"))
                                        .opPlus(" AND ExclureFidelite=0 "));
                                vWD_pReq.setValeur(vWD_pReq.opPlus(WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                        .getRubriqueSansCasseNiAccent("requetearticles")));
                                vWD_pReq.setValeur(vWD_pReq.opPlus(new WDChaineU(" AND IDArticle=")
                                        .opPlus(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE)));
                                WDObjet vWD_REQ_ART = new WDSourceDonnees("REQ_ART");
                                // If the query fails, or returns no row, the line keeps its
                                // current validity. Only a returned count of 0 or less refuses it.
                                if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_ART, new WDEntier4(0), vWD_pReq).getBoolean()) {
                                    WDAPIHF.hLitPremier(vWD_REQ_ART);
                                    if (!WDAPIHF.hEnDehors().getBoolean()
                                            && WDAPIChaine.val(vWD_REQ_ART.get("nb")).opInfEgal(0)) {
                                        vWD_pLigneValide.setValeur(false);
                                    }
                                }
                            }
                            // Every valid line adds its full MontantTTC to the returned base, even
                            // when no points are found for it.
                            if (vWD_pLigneValide.opEgal(true)) {
                                vWD_BaseTTC_Fidelite.setValeur(vWD_BaseTTC_Fidelite.opPlus(parcours.getVariableParcours()
                                        .checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC));
                                // Points are taken from the article record only when the rule asks
                                // for it. A line discounted 100% with TypeRemise1 equal to 1 adds
                                // to the base but earns no points.
                                if (WDAPIHF.getFichierSansCasseNiAccent("reglefidelite")
                                        .getRubriqueSansCasseNiAccent("cherchepointfichearticle").opEgal(true)) {
                                    boolean typeRemise1Egal = parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1
                                            .opEgal(1);
                                    if (!(parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1
                                            .opEgal(100) & typeRemise1Egal)) {
                                        // The article record is read again only when the one in
                                        // the buffer is another article, so repeated lines for the
                                        // same article reuse the loaded record. If the article is
                                        // not found, the buffer is reset, and the following id
                                        // comparison then fails, so no points are added.
                                        if (parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE
                                                .opDiff(WDAPIHF.getFichierSansCasseNiAccent("article")
                                                .getRubriqueSansCasseNiAccent("idarticle"))) {
                                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),
                                                    WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
                                                    parcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
                                            if (!WDAPIHF.hTrouve().getBoolean()) {
                                                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
                                            }
                                        }
                                        if (WDAPIHF.getFichierSansCasseNiAccent("article")
                                                .getRubriqueSansCasseNiAccent("idarticle")
                                                .opEgal(parcours.getVariableParcours()
                                                .checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE)) {
                                            // The points are accumulated into the caller's
                                            // variable, not reset here, so the caller must start
                                            // it at the value it wants. For example, 5 points per
                                            // article with a quantity of 3 adds 15.
                                            vWD_sNbPoints_Fidelite.setValeur(vWD_sNbPoints_Fidelite.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article")
                                                    .getRubriqueSansCasseNiAccent("nbpointsfidelite")
                                                    .opMult(parcours.getVariableParcours()
                                                    .checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                // The line traversal is always closed, even when a read or query throws partway
                // through.
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
        } finally {
            // The class-method execution context opened at entry is always closed, including on
            // exceptions.
            finExecMethodeClasse();
        }
        return vWD_BaseTTC_Fidelite;
    }
}
