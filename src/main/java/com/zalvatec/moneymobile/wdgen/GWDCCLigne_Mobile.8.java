package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/*
	Classe "CCLigne"
*/
class GWDCCLigne_Mobile extends WDClasse
{
    public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
    public WDObjet mWD_IDLIGNE = new WDEntier8();
    public WDObjet mWD_IDENTETE = new WDEntier8();
    public WDObjet mWD_IDARTICLE = new WDEntier8();
    public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
    public WDObjet mWD_QuantiteSaisie = new WDReel();
    public WDObjet mWD_QuantiteFacturee = new WDReel();
    public WDObjet mWD_PrixNetTTC = new WDMonetaire();
    public WDObjet mWD_IDTVATaux = new WDEntier8();
    public WDObjet mWD_LigneTransformee = new WDBooleen();
    public WDObjet mWD_CodeSTOCK = new WDChaineU();
    public WDObjet mWD_TypeComposantNomenclature = new WDEntier4();
    public WDObjet mWD_LigneValorisee = new WDBooleen();
    public WDObjet mWD_InfosXML = new WDChaineU();
    public WDObjet mWD_DateHeureCreation = new WDDateHeure();
    /**
     * Copied from the header at the start of each save.
     */
    public WDObjet mWD_ENTETE_DateDocument = new WDDate();

    /**
     * Saves the line for the header passed as the first parameter. Returns true only when the
     * insert or modification succeeded. A mode of COMPLET allows stock moves, and RAPIDE stops
     * after the line write.
     */
    public WDObjet fWD_enregistreLIGNE(WDObjet vWD_sDoc, WDObjet vWD_sMode)
    {
        // The matching end call runs in finally, so every return path, including RAPIDE, goes
        // through it.
        initExecMethodeClasse("EnregistreLIGNE");
        try
        {
            // Déclarations Locales
            WDObjet vWD_pEnregistreOK = null;
            WDObjet vWD_QteSaisie_Avant = null;
            WDObjet vWD_Lignetransformee_Avant = null;
            WDObjet vWD_CodeStockAvant = null;
            WDObjet vWD_pQteStockAvant = null;
            WDObjet vWD_pQteStockApres = null;
            // Fin des déclarations Locales

            vWD_pEnregistreOK = new WDBooleen();
            vWD_QteSaisie_Avant = new WDReel();
            vWD_Lignetransformee_Avant = new WDBooleen();
            vWD_CodeStockAvant = new WDChaineU();
            vWD_pQteStockAvant = new WDReel();
            vWD_pQteStockApres = new WDReel();

            WDObjet objet = WDParametre.traiterParametreClasse (vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);

            this.mWD_ENTETE_DateDocument.setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DateDocument);

            // Ligne de vente d'un article sans taux de TVA : elle n'est pas valorisée
            if (objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & this.mWD_IDARTICLE.opSup(0) && !this.mWD_IDTVATaux.opSup(0))
            {
                // A sales line with an article but no VAT rate is stored as not valued.
                this.mWD_LigneValorisee.setValeur(false);
            }

            // Tmp - variables
            vWD_pEnregistreOK.setValeur(false);
            // All the "before" and "after" values start at neutral values, so an inserted line is
            // handled as a change from nothing.
            vWD_QteSaisie_Avant.setValeur(0);
            vWD_Lignetransformee_Avant.setValeur(false);
            vWD_CodeStockAvant.setValeur("");
            vWD_pQteStockAvant.setValeur(0);
            vWD_pQteStockApres.setValeur(0);

            // The creation timestamp is set only when missing or invalid, so an existing one
            // survives every later save.
            if (!WDAPIDate.dateheureValide(this.mWD_DateHeureCreation).getBoolean())
            {
                this.mWD_DateHeureCreation.setValeur(WDAPIDate.dateHeureSys());
            }

            // A positive id means an existing line to update. Otherwise a new line is inserted.
            if (this.mWD_IDLIGNE.opSup(0))
            {
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("ligne"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                
                // If the line id is not in the file, nothing is written and the result stays
                // false.
                if (WDAPIHF.hTrouve().getBoolean())
                {
                    // Avant
                    vWD_QteSaisie_Avant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    vWD_Lignetransformee_Avant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee"));
                    vWD_CodeStockAvant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
                    if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true))
                    {
                        vWD_pQteStockAvant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    }
                    // A transformed line counts as 0 in stock, whatever mvtstock says. This check
                    // must come after the mvtstock read so it wins.
                    if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
                    {
                        vWD_pQteStockAvant.setValeur(0);
                    }

                    // The "before" values must be taken from the found record ahead of this call.
                    // The "after" values are read back from the same buffer once the modification
                    // succeeds.
                    fWD_classeVersFichier();

                    if (GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)).getBoolean())
                    {
                        // Apres
                        if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true))
                        {
                            vWD_pQteStockApres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                        }
                        // Same rule as for the "before" values: a transformed line counts as 0,
                        // overriding the mvtstock quantity.
                        if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
                        {
                            vWD_pQteStockApres.setValeur(0);
                        }
                        // The in-memory stock quantity is refreshed from the saved record.
                        this.mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                        // Stock moves only in COMPLET mode, outside import mode and with an
                        // article. If the stock code is unchanged, one call moves the stock from
                        // the old quantity to the new one on the current code. Otherwise the old
                        // quantity is removed from the old code and the new quantity is added on
                        // the new one.
                        if (vWD_sMode.opEgalSouple("COMPLET") & GWDPMoneyMobile.vWD_g__ModeImport.opEgal(false) && this.mWD_IDARTICLE.opDiff(0))
                        {
                            // Ajustons le STOCK : on récupère de l'ancien Stock l'ancienne quantité
                            // on doit vérifier que le code stock n'a pas changé sinon il faut l'enlever sur l'ancien et le mettre sur le nouveau
                            if (vWD_CodeStockAvant.opEgal(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock")))
                            {
                                //dans le cas où l'on a changé de quantité, 
                                // le stock utilisé est le code stock actuel quel qu'il soit
                                GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, vWD_pQteStockAvant, vWD_pQteStockApres);
                            }
                            else
                            {
                                //dans le cas ou on a changé de code stock
                                //il faut à la fois enlever cette quantité sur l'ancien stock
                                //et ajouter cette quantité sur le nouveau stock
                                GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,vWD_CodeStockAvant, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, vWD_pQteStockAvant, new WDEntier4(0));
                                //Ajoute cette nouvelle quantité au nouveau stock
                                GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, new WDEntier4(0), vWD_pQteStockApres);
                            }
                        }
                        // Success is set even when no stock adjustment ran, since the line itself
                        // was saved.
                        vWD_pEnregistreOK.setValeur(true);

                        // Mettre à jour la table des divisions de notes
                        if (objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & vWD_pQteStockAvant.opDiff(vWD_pQteStockApres))
                        {
                            // il faut qu'il y en ait pour mettre à jour cette info en base
                            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                            // Division rows are adjusted only when this line already has at least
                            // one of them.
                            if (WDAPIHF.hTrouve().getBoolean())
                            {
                                // Écart positif : une ligne de division par unité
                                if (vWD_pQteStockAvant.opMoins(vWD_pQteStockApres).opSup(0))
                                {
                                    WDObjet vWD_i = new WDReel(1);
                                    // One division row with quantity 1 is added per unit of the
                                    // gap. Old 5 and new 2 give 3 rows. Because the counter is
                                    // real, a gap of 2.5 gives 2 rows.
                                    while (vWD_i.opInfEgal(vWD_pQteStockAvant.opMoins(vWD_pQteStockApres)))
                                    {
                                        // Each added row starts from a blank buffer, so no field
                                        // carries over from the previous row.
                                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"));
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("identete").setValeur(this.mWD_IDENTETE);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("idligne").setValeur(this.mWD_IDLIGNE);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(1);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("montantttc").setValeur(this.mWD_PrixNetTTC);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("lignepayee").setValeur(false);
                                        WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("indicenote").setValeur(0);
                                        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getProp(EWDPropriete.PROP_NOM));
                                        vWD_i.opInc();
                                    }
                                }
                                else
                                {
                                    // Écart négatif : suppression des lignes non payées jusqu'à solder l'écart
                                    WDObjet vWD_pQteSolde = new WDReel();
                                    // The amount to remove is positive here: old 2 and new 5 give
                                    // 3. Unpaid division rows are deleted and their billed
                                    // quantity subtracted until the balance reaches 0 or below.
                                    // Paid rows are kept.
                                    vWD_pQteSolde.setValeur(vWD_pQteStockApres.opMoins(vWD_pQteStockAvant));
                                    WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
                                    while (!WDAPIHF.hEnDehors().getBoolean())
                                    {
                                        if (WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("lignepayee").opEgal(false))
                                        {
                                            vWD_pQteSolde.setValeur(vWD_pQteSolde.opMoins(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getRubriqueSansCasseNiAccent("quantitefacturee")));
                                            GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote").getProp(EWDPropriete.PROP_NOM));
                                        }
                                        if (vWD_pQteSolde.opInfEgal(0))
                                        {
                                            // Jumping to the last record makes the hLitSuivant
                                            // below leave the filtered range, so the loop ends
                                            // once the gap is settled.
                                            WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
                                        }
                                        WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"), WDAPIHF.getRubriqueSansCasseNiAccent("idligne"));
                                    }
                                    // The filter is removed so later reads of this file see all
                                    // records.
                                    WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("entete_divisionnote"));
                                }
                            }
                        }
                    }
                }
            }
            else
            {
                fWD_classeVersFichier();
                if (GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("ligne").getProp(EWDPropriete.PROP_NOM)).getBoolean())
                {
                    // Ajustons le STOCK : du nouveau Stock on actualise la quantité
                    if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock").opEgal(true))
                    {
                        vWD_pQteStockApres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    }
                    this.mWD_LIGNE_QuantiteMvtStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitemvtstock"));
                    // rajout pour voir si l'on a le droit d'ajuster le stock
                    if (vWD_sMode.opEgalSouple("COMPLET") & GWDPMoneyMobile.vWD_g__ModeImport.opEgal(false) && this.mWD_IDARTICLE.opSup(0))
                    {
                        // A new line has no previous stock, so the adjustment runs from 0 to the
                        // saved quantity.
                        GWDCPProceduresGlobalesTMP.fWD_fgAjusteStock(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,this.mWD_CodeSTOCK, this.mWD_IDARTICLE, this.mWD_IDArticleGammeDetail, new WDEntier4(0), vWD_pQteStockApres);
                    }
                    // The id assigned by the insert is copied back, so the next save of this
                    // object takes the update path.
                    this.mWD_IDLIGNE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
                    vWD_pEnregistreOK.setValeur(true);
                }
            }
            // RAPIDE mode returns right after the line write. It skips the counter, statistics,
            // VAT sub-lines and cash movement updates.
            if (vWD_sMode.opEgalSouple("RAPIDE"))
            {
                return vWD_pEnregistreOK;
            }
            // Mise à jour de la variable PATON de l'article
            if (vWD_pEnregistreOK.opEgal(true) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & this.mWD_IDARTICLE.opSup(0) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier.opEgal(false))
            {
                // Positionnement sur l'article de la ligne
                if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(this.mWD_IDARTICLE))
                {
                    // The article is re-read only when the buffer sits on another article. If it
                    // is not found, the buffer is cleared so the statistic fields read as empty.
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), this.mWD_IDARTICLE);
                    if (!WDAPIHF.hTrouve().getBoolean())
                    {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
                    }
                }

                WDObjet vWD_pQte = new WDEntier4();
                vWD_pQte.setValeur(0);
                WDObjet vWD_NumStatArticle = new WDEntier4();
                vWD_NumStatArticle.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Cuisine_GERE_STOCK_PATON"), new WDChaineU("ECRANCUISINE"), new WDEntier4(6)));
                // Only values 1 to 5 pick a field, for example 3 reads ARTICLE.StatArticle3. An
                // empty field, or an article buffer cleared by hRaz, skips the counter update.
                if (vWD_NumStatArticle.opSupEgal(1) & vWD_NumStatArticle.opInfEgal(5) && !WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString()).opEgalSouple(""))
                {
                    WDObjet vWD_NomPaton = new WDChaineU();
                    vWD_NomPaton.setValeur(new WDChaineU("PATON_").opPlus(WDIndirection.get(new WDChaineU("ARTICLE.StatArticle").opPlus(vWD_NumStatArticle).getString())));
                    //la variable paton
                    vWD_pQte.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(vWD_NomPaton, new WDChaineU("PATON"), new WDEntier4(0)));
                    if (vWD_Lignetransformee_Avant.opEgal(false) & this.mWD_LigneTransformee.opEgal(false))
                    {
                        // With both states untransformed, the counter moves by the old quantity
                        // minus the new one. For example, a counter of 10, an old quantity of 2
                        // and a new one of 5 give 10 - (-2 + 5) = 7. For a new line the old
                        // quantity is 0.
                        vWD_pQte.setValeur(vWD_pQte.opMoins(vWD_QteSaisie_Avant.opMoinsUnaire().opPlus(this.mWD_QuantiteSaisie)));
                    }
                    // The line became transformed: its whole entered quantity is added back to the
                    // counter.
                    if (vWD_Lignetransformee_Avant.opEgal(false) & this.mWD_LigneTransformee.opEgal(true))
                    {
                        vWD_pQte.setValeur(vWD_pQte.opPlus(this.mWD_QuantiteSaisie));
                    }
                    // The line is no longer transformed: its whole entered quantity is taken from
                    // the counter. When the line stays transformed, the counter is saved
                    // unchanged.
                    if (vWD_Lignetransformee_Avant.opEgal(true) & this.mWD_LigneTransformee.opEgal(false))
                    {
                        vWD_pQte.setValeur(vWD_pQte.opMoins(this.mWD_QuantiteSaisie));
                    }
                    if (vWD_Lignetransformee_Avant.opEgal(true) & this.mWD_LigneTransformee.opEgal(true))
                    {
                    }
                    GWDCPProc_ALLMoney.fWD_fgEnregistreVariableServeur(new WDChaineU("PATON"), vWD_NomPaton, vWD_pQte);
                }
            }
            // Nous souhaitons mettre à jour la table des statistiques d'utilisation des articles uniquement en réel
            if (vWD_pEnregistreOK.opEgal(true) & GWDPMoneyMobile.vWD_g__ModeImport.opEgal(false))
            {
                // Usage statistics are updated only outside import mode.
                GWDCPProc_ALLMoney.fWD_fgMAJ_Fichier_STAT(objet);
            }
            // VAT sub-lines are updated for every component type except 6.
            if (this.mWD_TypeComposantNomenclature.opDiff(6))
            {
                fWD_mAJ_SousLigneTVA(objet);
            }

            // Ils nous faut récupérer l'information de la demande d'écriture en Mouvement de caisse
            if (vWD_pEnregistreOK.opEgal(true) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") & WDAPIChaine.gauche(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,2).opEgal("FA") & this.mWD_IDARTICLE.opSup(0) & objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DocumentFinancier.opEgal(false))
            {
                WDObjet vWD_MvtAussi = new WDBooleen();
                vWD_MvtAussi.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("MouvementerCagnotteArticleDebitCagnotte"), new WDChaineU("CAGNOTTE"), new WDEntier4(1)));
                WDObjet vWD_MvtCagnotte = new WDMonetaire();
                vWD_MvtCagnotte.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(this.mWD_InfosXML, new WDChaineU("MvtCagnotte"))));
                if (vWD_MvtCagnotte.opSup(0)|vWD_MvtCagnotte.opInf(0) & vWD_MvtAussi.opEgal(1))
                {
                    // Nous allons inscrire la correction de CAGNOTTE dans MVTCAISSE pour équilibrer les écritures
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"), this.mWD_IDLIGNE);
                    if (!WDAPIHF.hTrouve().getBoolean()) // pas encore de mouvement pour cette ligne
                    {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse"));
                    }
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idcaisse").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDGestionCaisse);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("identete").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numerodocument").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idligne").setValeur(this.mWD_IDLIGNE);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idtiers").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(GWDPMoneyMobile.vWD_gIDModeReglement_PorteMonnaie);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("intitulemodereglement").setValeur("");
                    // The payment timestamp combines the document date and time.
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("dateheurereglement").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_DateDocument.opPlus(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_HeureDocument));
                    // The amount is the opposite of the per-unit amount times the billed quantity,
                    // rounded to 2 decimals. For example, 1.333 × 2 = 2.666, which rounds to 2.67
                    // and is stored as -2.67.
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglement").setValeur(WDAPIMath.arrondi(vWD_MvtCagnotte.opMult(this.mWD_QuantiteFacturee), 2).opMoinsUnaire());
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("montantreglementdevise").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedevise").setValeur(GWDPMoneyMobile.vWD_gPaysEUR);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("justificatif").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numero").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("porteur").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("nombanque").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typepiecepresentee").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numeropiecepresentee").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("dateecheance").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typeenr").setValeur("");
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("typereglement").setValeur("");
                    // The movement is written as locked, with quantity 1.
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("mouvementverrouille").setValeur(true);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("identetelie").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idmvtcaisselie").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("indicenote").setValeur(0);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("codedossier").setValeur("");
                    // numéro de pièce exterieure
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("numeroexterne").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_NumeroDocument);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("reglementpointecloturecaisse").setValeur(false);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(objet.<GWDCCEntete_Mobile>checkType(GWDCCEntete_Mobile.class).mWD_IDVendeur);
                    WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getRubriqueSansCasseNiAccent("quantite").setValeur(1);
                    // The record is added if hRaz produced a new one, and modified if the search
                    // found an existing one.
                    if (WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
                    {
                        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM));
                    }
                    else
                    {
                        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("mvtcaisse").getProp(EWDPropriete.PROP_NOM));
                    }
                }
            }
            return vWD_pEnregistreOK;
        }
        finally
        {
            finExecMethodeClasse();
        }
    }

}
