package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

// VAT calculation procedures (HT and TTC), the article reference lookup,
// and the server variable save routine.
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{

    /**
     * This builds the reference expression for an article. It tries the configured field names 1,
     * 2 and 3 in turn through indirection on "ARTICLE.<name>". It falls back to "ID" followed by
     * the article identifier when a name is empty, equals IDARTICLE in any case, or resolves to an
     * empty value.
     */
    public static WDObjet fWD_gRefArticle()
    {
        WDObjet vWD_pRef = new WDChaineU();
        initExecProcGlobale("gRefArticle");
        try
        {
            vWD_pRef.setValeur("");
            // An empty first name or an IDARTICLE name short-circuits before any indirection is
            // attempted.
            if(GWDPMoneyMobile.vWD_gRefArticle1.opEgalSouple(""))
            {
                vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                return vWD_pRef;
            }
            if(WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle1).opEgal("IDARTICLE"))
            {
                vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                return vWD_pRef;
            }
            vWD_pRef.setValeur(WDIndirection.get((new WDChaineU("ARTICLE.")).opPlus(GWDPMoneyMobile.vWD_gRefArticle1).getString(), 6));
            // Names 2 and 3 are consulted only while the previous lookup produced an empty value.
            if(vWD_pRef.opEgalSouple(""))
            {
                if(WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle2).opEgal("IDARTICLE"))
                {
                    vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                    return vWD_pRef;
                }
                vWD_pRef.setValeur(WDIndirection.get((new WDChaineU("ARTICLE.")).opPlus(GWDPMoneyMobile.vWD_gRefArticle2).getString(), 6));
            }
            if(vWD_pRef.opEgalSouple(""))
            {
                if(WDAPIChaine.majuscule(GWDPMoneyMobile.vWD_gRefArticle3).opEgal("IDARTICLE"))
                {
                    vWD_pRef = (new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));
                    return vWD_pRef;
                }
                vWD_pRef.setValeur(WDIndirection.get((new WDChaineU("ARTICLE.")).opPlus(GWDPMoneyMobile.vWD_gRefArticle3).getString(), 6));
            }
            if(vWD_pRef.opEgalSouple(""))
                vWD_pRef.setValeur((new WDChaineU("ID")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle")));
        }
        finally
        {
            finExecProcGlobale();
        }
        return vWD_pRef;
    }

    /**
     * This computes an HT price from a TTC price. Domain "VTE" enables VAT on margin, and the XML
     * may spread the price across up to six VAT rates.
     */
    public static WDObjet fWD_tVA_CalculHT(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sPrixTTC, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge)
    {
        WDObjet vWD_pPrixHT = new WDMonetaire();
        WDObjet vWD_BaseTTC_SoumisTVA = new WDMonetaire();
        WDObjet vWD_MontantTVA = new WDMonetaire();
        WDObjet vWD_Diviseur = new WDReel();
        WDObjet vWD_Domaine = null;
        WDObjet vWD_PrixRevient = null;
        WDObjet vWD_TauxDeTVA = null;
        WDObjet vWD_TauxTvaXML = null;
        WDObjet vWD_PrixTTC = null;
        WDObjet vWD_CalculEcotaxe = null;
        WDObjet vWD_MntEcotaxeTTC = null;
        WDObjet vWD_TVASurMarge = null;
        initExecProcGlobale("TVA_CalculHT");
        try
        {
            vWD_Domaine = WDParametre.traiterParametre(vWD_sDomaine, 1, true, 0);
            vWD_PrixRevient = WDParametre.traiterParametre(vWD_sPrixRevient, 2, true, 0);
            vWD_TauxDeTVA = WDParametre.traiterParametre(vWD_sTauxDeTVA, 3, true, 12);
            vWD_TauxTvaXML = WDParametre.traiterParametre(vWD_sTauxTvaXML, 4, true, 0);
            vWD_PrixTTC = WDParametre.traiterParametre(vWD_sPrixTTC, 5, true, 0);
            vWD_CalculEcotaxe = WDParametre.traiterParametre(vWD_sCalculEcotaxe, 6, true, 0);
            vWD_MntEcotaxeTTC = WDParametre.traiterParametre(vWD_sMntEcotaxeTTC, 7, true, 0);
            vWD_TVASurMarge = WDParametre.traiterParametre(vWD_sTVASurMarge, 8, true, 0);
            vWD_BaseTTC_SoumisTVA.setValeur(vWD_PrixTTC);
            vWD_MontantTVA.setValeur(0);
            // With VAT on margin for sales, only the part of the price above cost price is taxed.
            // If cost is positive and exceeds the TTC price, there is no margin to tax and the TTC
            // price is returned unchanged as HT.
            if(vWD_TVASurMarge.opEgal(true) & vWD_Domaine.opEgal("VTE"))
            {
                vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(vWD_PrixRevient));
                if(WDAPIChaine.val(vWD_PrixRevient).opSup(0) & WDAPIChaine.val(vWD_BaseTTC_SoumisTVA).opInf(0))
                    return vWD_PrixTTC;
            }
            // In mode 1 the ecotax is excluded from the taxed base here. It is converted to HT
            // with the global ecotax rate and added back after the division.
            if(vWD_MntEcotaxeTTC.opDiff(0))
                if(vWD_CalculEcotaxe.opEgal(1))
                    vWD_BaseTTC_SoumisTVA.setValeur(vWD_BaseTTC_SoumisTVA.opMoins(vWD_MntEcotaxeTTC));
                else
                if(vWD_CalculEcotaxe.opEgal(2));
            vWD_Diviseur.setValeur(0);
            vWD_Diviseur.setValeur(1);
            // An empty CodeTVA1 tag means the XML carries no breakdown, so the single TauxDeTVA
            // rate is used instead.
            if(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, new WDChaineU("CodeTVA1")).opEgalSouple(""))
            {
                vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(vWD_TauxDeTVA.opDiv(100)));
            } else
            {
                WDObjet vWD_i = new WDEntier4(1);
                // Up to six blended rates are read from the XML. Each entry adds Pourcentage/100 ×
                // TauxTVA/100 to the divisor, and entries whose Pourcentage is not above zero are
                // skipped. With 50% at 20 and 50% at 10, the divisor is 1 + 0.10 + 0.05 = 1.15.
                for(; vWD_i.opInfEgal(6); vWD_i.opInc())
                    if(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i))).opSup(0))
                        vWD_Diviseur.setValeur(vWD_Diviseur.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i))).opDiv(100).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_TauxTvaXML, (new WDChaineU("TauxTVA")).opPlus(vWD_i))).opDiv(100))));

            }
            // Dividing the VAT-liable base by the divisor strips the VAT. With a single 20% rate,
            // 120 / 1.2 = 100.
            vWD_pPrixHT.setValeur(vWD_BaseTTC_SoumisTVA.opDiv(vWD_Diviseur));
            if(vWD_MntEcotaxeTTC.opDiff(0))
                if(vWD_CalculEcotaxe.opEgal(1))
                    vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(vWD_MntEcotaxeTTC.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
                else
                if(vWD_CalculEcotaxe.opEgal(2));
            // The cost price removed from the taxed base above is added back, so the result covers
            // the whole price.
            if(vWD_TVASurMarge.opEgal(true) & vWD_Domaine.opEgal("VTE"))
                vWD_pPrixHT.setValeur(vWD_pPrixHT.opPlus(vWD_PrixRevient));
        }
        finally
        {
            finExecProcGlobale();
        }
        return vWD_pPrixHT;
    }

    /**
     * This is the reverse of TVA_CalculHT. It builds a TTC price from an HT price using the same
     * margin, ecotax and multi-rate rules.
     */
    public static WDObjet fWD_tVA_CalculTTC(WDObjet vWD_sDomaine, WDObjet vWD_sPrixRevient, WDObjet vWD_sPrixHT, WDObjet vWD_sTauxDeTVA, WDObjet vWD_sTauxTvaXML, WDObjet vWD_sCalculEcotaxe, WDObjet vWD_sMntEcotaxeTTC, WDObjet vWD_sTVASurMarge)
    {
        WDObjet vWD_pPrixTTC = new WDMonetaire();
        WDObjet vWD_BaseHT = new WDMonetaire();
        WDObjet vWD_MontantTVA = new WDMonetaire();
        WDObjet vWD_TauxDeTVA = null;
        initExecProcGlobale("TVA_CalculTTC");
        try
        {
            vWD_TauxDeTVA = WDParametre.traiterParametre(vWD_sTauxDeTVA, 4, false, 12);
            vWD_BaseHT.setValeur(vWD_sPrixHT);
            vWD_MontantTVA.setValeur(0);
            if(vWD_sMntEcotaxeTTC.opDiff(0))
                vWD_BaseHT.setValeur(vWD_BaseHT.opMoins(vWD_sMntEcotaxeTTC.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)));
            // With VAT on margin for sales, the base becomes HT minus cost price, and it replaces
            // the ecotax-adjusted base computed just above. A positive HT below cost returns the
            // HT price unchanged.
            if(vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE"))
            {
                vWD_BaseHT.setValeur(vWD_sPrixHT.opMoins(vWD_sPrixRevient));
                if(WDAPIChaine.val(vWD_sPrixHT).opSup(0) & WDAPIChaine.val(vWD_BaseHT).opInf(0))
                    return vWD_sPrixHT;
            }
            if(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, new WDChaineU("CodeTVA1")).opEgalSouple(""))
            {
                // Single-rate VAT: rate × base / 100. For example, 20 × 100 / 100 = 20.
                vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(vWD_TauxDeTVA.opMult(vWD_BaseHT).opDiv(100)));
            } else
            {
                WDObjet vWD_i = new WDEntier4(1);
                // A breakdown entry counts only if both its IDTauxTVA and its Pourcentage are
                // positive. Its VAT is TauxTVA × Pourcentage × base / 10000. For example, 20 × 50
                // × 100 / 10000 = 10.
                for(; vWD_i.opInfEgal(6); vWD_i.opInc())
                    if(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("IDTauxTVA")).opPlus(vWD_i))).opSup(0) & WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i))).opSup(0))
                        vWD_MontantTVA.setValeur(vWD_MontantTVA.opPlus(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("TauxTVA")).opPlus(vWD_i))).opMult(WDAPIChaine.val(fWD_fgExtraitUneBalise(vWD_sTauxTvaXML, (new WDChaineU("Pourcentage")).opPlus(vWD_i)))).opMult(vWD_BaseHT).opDiv(10000)));

            }
            vWD_pPrixTTC.setValeur(vWD_BaseHT.opPlus(vWD_MontantTVA));
            // Cost price is added back after VAT is applied to the margin only.
            if(vWD_sTVASurMarge.opEgal(true) & vWD_sDomaine.opEgal("VTE"))
                vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sPrixRevient));
            // In mode 1 the full TTC ecotax is added after VAT, so it is never taxed again.
            if(vWD_sMntEcotaxeTTC.opDiff(0))
                if(vWD_sCalculEcotaxe.opEgal(1))
                    vWD_pPrixTTC.setValeur(vWD_pPrixTTC.opPlus(vWD_sMntEcotaxeTTC));
                else
                if(vWD_sCalculEcotaxe.opEgal(2));
        }
        finally
        {
            finExecProcGlobale();
        }
        vWD_sPrixHT = vWD_pPrixTTC;
        return vWD_sPrixHT;
    }

    /**
     * This saves a variable as a per-server setting in two places. The global definition is
     * flagged as server-scoped, and the value is stored in the row for the current server. The
     * routine always returns true.
     */
    public static WDObjet fWD_fgEnregistreVariableServeur(WDObjet vWD_sSection, WDObjet vWD_sNomVariable, WDObjet vWD_sValeur)
    {
        initExecProcGlobale("fgEnregistreVariableServeur");
        try
        {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
            if(WDAPIHF.hTrouve().getBoolean())
            {
                // An existing definition is rewritten only when it is not yet server-scoped. Its
                // other scope flags are cleared so that the server scope is the only one set.
                if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(false))
                {
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
                }
            } else
            {
                // A new definition carries the value as its default and is created server-scoped
                // with no lock holder.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").setValeur(false);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").setValeur(true);
                WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
            }
            // The per-server row is found by the composite key of variable name and current server
            // identifier. The row is updated if found and created otherwise, so each pair keeps a
            // single value.
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarserveur2"), new WDSerie(new WDObjet[] {
                vWD_sNomVariable, GWDPMoneyMobile.vWD_gIdentifiantServeur
            }));
            if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableserveur")).getBoolean())
            {
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getProp(EWDPropriete.PROP_NOM));
            } else
            {
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"));
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idserveur").setValeur(GWDPMoneyMobile.vWD_gIdentifiantServeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeur);
                WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getProp(EWDPropriete.PROP_NOM));
            }
        }
        finally
        {
            finExecProcGlobale();
        }
        return new WDBooleen(true);
    }

}
