/*
 * Holds the consignment-sale procedures. One computes a marked-down price from a table of periods
 * and discount rates. One writes the retrocession record for a sold deposited article and keeps
 * related data in step. One returns the depositor's share of a sale price, from a flat commission
 * rate or from threshold brackets. Each procedure wraps its body in initExecProcGlobale and
 * finExecProcGlobale and works on the current-record buffers of data files such as article,
 * articledepotvente, entete and retrocession. Every lookup moves a buffer that later steps read,
 * so the order of the reads matters.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Static procedure collection with no fields; the procedures share state only through the
 * data-file current records and the settings read through GWDCPProc_ALLMoney.
 */
class GWDCPProc_DEPOTVENTE extends WDCollProcAndroid
{
/**
 * Returns the marked-down price of a deposited article as of aQuelDate. It starts from sPrixMax
 * and, only when sAvecErosion is true, walks the rows of the table named by sTable. Each row adds
 * its NbJours to a running date that begins at the stock-entry date, and applies its TauxRemise
 * while that date stays before aQuelDate. sPrixMin is used by the MIN rate and by mode 3; sInfoXML
 * is used only by the PER rate.
 */
public static WDObjet fWD_fgCalcul_PrixDecote_Memoire(WDObjet vWD_sTable, WDObjet vWD_sDateEntreeEnStock, WDObjet vWD_sPrixMin, WDObjet vWD_sPrixMax, WDObjet vWD_sAvecErosion, WDObjet vWD_aQuelDate, WDObjet vWD_sInfoXML)
{
// Registers the procedure with the runtime; the finally block runs finExecProcGlobale on every
// exit from the try.
initExecProcGlobale("fgCalcul_PrixDecote_Memoire");
try{
WDObjet vWD_pPrixDecote=new WDMonetaire();
WDObjet vWD_pDate=new WDDate();
WDObjet vWD_pTypeRemiseErosion=new WDEntier8();
WDObjet vWD_NbErosion=new WDEntier8();
WDObjet ___Local_pLitBale = WDParametre.traiterParametre(vWD_sDateEntreeEnStock,2,true,24);
WDObjet vWD_pLitBale = ___Local_pLitBale;
// Default result: with erosion off, or when the first period already reaches aQuelDate, the
// maximum price is returned unchanged.
vWD_pPrixDecote.setValeur(vWD_sPrixMax);
if (vWD_sAvecErosion.getBoolean())
{
    // Calcul de la date
    vWD_pDate.setValeur(vWD_pLitBale);
    // Canal 1 : les remises “en cascade”
    // Canal 2 : on repart toujours du prix maximum standard
    // Canal 3 : on repart toujours du prix minimum standard
    vWD_pTypeRemiseErosion.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOT_TypeRemiseErosion"),new WDChaineU("DEPOTVENTE"),new WDChaineU("1")));
    vWD_NbErosion.setValeur(0);
    WDObjet vWD_i = new WDEntier4(1);
    // Rows are 1-based, and i runs up to the table's occurrence count, read through WDIndirection
    // on each pass, so an empty table leaves the price at sPrixMax. The NbJours and TauxRemise
    // columns are reached by appending their names to the table name.
    for (;vWD_i.opInfEgal(WDIndirection.get(vWD_sTable.getString()).getProp(EWDPropriete.PROP_OCCURRENCE)); vWD_i.opInc())
    {
        // on ajoute ce jour sauf si c’est le DERNIER jours
        vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR,WDIndirection.get(vWD_sTable.opPlus(".NbJours").getString()).get(vWD_i));
        // The date is advanced before this check, so row i applies only if the entry date plus the
        // NbJours of rows 1 to i is strictly before aQuelDate. Example: entry on day 0, NbJours 30
        // and 30, aQuelDate on day 45. Row 1 reaches day 30 and applies; row 2 reaches day 60 and
        // ends the loop, so one discount is applied.
        if (vWD_pDate.opSupEgal(vWD_aQuelDate))
        {
            break;
        }
        vWD_NbErosion.opInc();
        // The rate cell is upper-cased so the MIN and PER keywords match in any case; any other
        // value is read as a numeric percentage through val further down.
        WDObjet ___Local_pTauxRemise = WDAPIChaine.majuscule(WDIndirection.get(vWD_sTable.opPlus(".TauxRemise").getString()).get(vWD_i));
        WDObjet vWD_pTauxRemise = ___Local_pTauxRemise;
        // MIN replaces the price with sPrixMin whatever the erosion mode.
        if (vWD_pTauxRemise.opEgal("MIN"))
        {
            vWD_pPrixDecote.setValeur(vWD_sPrixMin);
        }
        else
        {
            // PER sets the price to 0 unless sInfoXML carries a DeclencherPertePropriete tag equal
            // to NON under the flexible comparison; with that tag, the price left by earlier rows
            // is kept.
            if (vWD_pTauxRemise.opEgal("PER"))
            {
                // Article déclenchant la perte de propriété
                if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_sInfoXML,new WDChaineU("DeclencherPertePropriete")).opEgalSouple("NON"))
                {
                }
                else
                {
                    vWD_pPrixDecote.setValeur(0);
                }
            }
            else
            {
                // Numeric rates depend on the erosion mode read from DEPOT_TypeRemiseErosion. A
                // mode other than 1, 2 or 3 leaves the price untouched by numeric rows, and each
                // computed price is rounded to 2 decimals.
                if (vWD_pTypeRemiseErosion.opEgal(1))
                {
                    // Mode 1 compounds: each rate applies to the price left by the previous rows.
                    // Example: sPrixMax 100 with rates 10 then 10 gives 90, then 81.
                    vWD_pPrixDecote.setValeur(WDAPIMath.arrondi(vWD_pPrixDecote.opMoins(WDAPIChaine.val(WDIndirection.get(vWD_sTable.opPlus(".TauxRemise").getString()).get(vWD_i)).opMult(vWD_pPrixDecote).opDiv(100)),2));
                }
                if (vWD_pTypeRemiseErosion.opEgal(2))
                {
                    // Mode 2 applies each rate to sPrixMax alone, so only the last applied numeric
                    // row counts. Example: sPrixMax 100 with rates 10 then 20 gives 90, then 80.
                    vWD_pPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixMax.opMoins(WDAPIChaine.val(WDIndirection.get(vWD_sTable.opPlus(".TauxRemise").getString()).get(vWD_i)).opMult(vWD_sPrixMax).opDiv(100)),2));
                }
                if (vWD_pTypeRemiseErosion.opEgal(3))
                {
                    // Mode 3 applies the rate to sPrixMin alone. Example: sPrixMin 40 with rate 25
                    // gives 30.
                    vWD_pPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixMin.opMoins(WDAPIChaine.val(WDIndirection.get(vWD_sTable.opPlus(".TauxRemise").getString()).get(vWD_i)).opMult(vWD_sPrixMin).opDiv(100)),2));
                }
            }
        }
    }
}
// A mode-1 row that follows a MIN or PER row discounts from the price that row set, so after PER
// has set 0 the price stays 0.
return(vWD_pPrixDecote);
} finally{finExecProcGlobale();}
}
/**
 * Rebuilds the retrocession record owed to the depositor for one stock-movement line maLigne of
 * document mondocument. An existing unpaid record for the same line is deleted and replaced,
 * keeping its activation id; a paid one stops the procedure. The amounts depend on the document's
 * Domaine, the country setting and the line's retrocession mode. Afterwards the article's
 * ensommeil flag follows its real stock. For type-3 articles of a locked deposit contract, fee
 * records are also created for the contract lines.
 */
public static void fWD_fgAjouteRetrocession(WDObjet vWD_mondocument, WDObjet vWD_maLigne, WDObjet vWD_sNumeroActivation)
{
initExecProcGlobale("fgAjouteRetrocession");
try{
WDObjet vWD_AncienNumActivation=new WDChaineU();
WDObjet vWD_pStockReelArticle=new WDReel();
// The article buffer is reused when it already holds this line's article and is re-read otherwise.
// Its typearticle and ensommeil fields are read later, so this lookup must come first.
if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(vWD_maLigne.get("IDARTICLE")))
{
    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_maLigne.get("IDARTICLE"));
    // Shows an error dialog and leaves before anything is written.
    if (WDAPIHF.hTrouve().getBoolean() == false)
    {
        // probleme
        WDAPIDialogue.erreur("Impossible de retrouver Article");
        return;
    }
}
vWD_AncienNumActivation.setValeur("");
// A retrocession is keyed on idlignemouvement, which holds the line id, so calling this again for
// the same line replaces the record rather than duplicating it.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("retrocession"),WDAPIHF.getRubriqueSansCasseNiAccent("idlignemouvement"),vWD_maLigne.get("IDLIGNE"));
if (WDAPIHF.hTrouve().getBoolean())
{
    // A valid payele date-time means the depositor was paid. The record is left as it is and
    // nothing else runs, not even the stock-flag update.
    if (WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("payele")).getBoolean())
    {
        // Si la rétrocession a été payé alors il ne faut pas poursuivre les traitements ci-dessous
        return;
    }
    // numero d'activation
    vWD_AncienNumActivation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("guidactivation"));
    // The old activation id is saved before the deletion so the replacement can carry it. If
    // fghSUPPRIME reports failure, the procedure exits without writing a new record.
    if (!GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getProp(EWDPropriete.PROP_NOM)).getBoolean())
    {
        // Impossible de supprimer la rétrocession
        // on sort de la procédure
        return;
    }
}
// on recherche l'article déposé pour y récupérer la commission
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_maLigne.get("IDARTICLE"));
// The deposited-article record supplies the depositor (idtiers) and the purchase contract header
// id (identeteachat) used below and again in the fee section.
if (WDAPIHF.hTrouve().getBoolean() == false)
{
    // probleme
    WDAPIDialogue.erreur("Impossible de retrouver ArticleDepotVente");
    // on sort de la procedure
    return;
}
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"));
if (WDAPIHF.hTrouve().getBoolean() == false)
{
    // When the contract header is missing, hRaz blanks the entete buffer, so numerocontrat and
    // datecontrat are written empty instead of carrying another header's values.
    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
}
// Calcul du montant de la table de retrocession via l'article déposé et son contrat
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("retrocession"));
// The buffer was reset by hRaz just above, so any field not set below keeps its reset value; the
// fields are filled from articledepotvente, entete and the line.
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("iddeposant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("idtiers"));
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("iddepotvente").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"));
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("numerocontrat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument"));
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("datecontrat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idarticle").setValeur(vWD_maLigne.get("IDARTICLE"));
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("designationlongue").setValeur(vWD_maLigne.get("Designation"));
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idlignemouvement").setValeur(vWD_maLigne.get("IDLIGNE"));
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("datemouvement").setValeur(vWD_mondocument.get("DateDocument"));
// The line's stock movement is negated to give the quantity. Example: QuantiteMvtStock of -2 is
// stored as 2.
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("quantitemouvement").setValeur(vWD_maLigne.get("QuantiteMvtStock").opMoinsUnaire());
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(0);
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("payele").setValeur("");
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idmvtcaisselie").setValeur(0);
// STK documents take the gross unit price and the line amount, and retrocede the whole line
// amount. Every other domain takes the price from the country or the retrocession mode, and the
// retrocession from the purchase price used for the margin.
if (vWD_mondocument.get("Domaine").opEgal("STK"))
{
    // prix de vente
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("prixventettc").setValeur(vWD_maLigne.get("Prixbrutht"));
    // montant de vente
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantventettc").setValeur(vWD_maLigne.get("Montantht"));
    // retrocession
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession").setValeur(vWD_maLigne.get("Montantht"));
}
else
{
    // When the project's country is SUISSE, the net pre-tax price and amount are used; otherwise
    // the tax-included ones are used.
    if (GWDPMoneyMobile.ms_Project.vWD_gPays.opEgal("SUISSE"))
    {
        // prix de vente
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("prixventettc").setValeur(vWD_maLigne.get("PrixNetht"));
        // montant de vente
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantventettc").setValeur(vWD_maLigne.get("Montantht"));
    }
    else
    {
        // prix de vente
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("prixventettc").setValeur(vWD_maLigne.get("PrixNetTTC"));
        // montant de vente
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantventettc").setValeur(vWD_maLigne.get("MontantTTC"));
        // The ChoixModeRetrocession tag of the line's InfosXML is converted with val; a value
        // other than 1 to 4 keeps the tax-included price and amount set just above.
        WDObjet ___Local_nChoixRetrocession = WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maLigne.get("InfosXML"),new WDChaineU("ChoixModeRetrocession")));
        WDObjet vWD_nChoixRetrocession = ___Local_nChoixRetrocession;
        if (vWD_nChoixRetrocession.opEgal(1) || vWD_nChoixRetrocession.opEgal(3) || vWD_nChoixRetrocession.opEgal(4))
        {
            // Rétrocession d’un montant forfaitaire
            // Ou Rétrocession ou pluche
            WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("prixventettc").setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(vWD_maLigne.get("InfosXML"),new WDChaineU("PrixVenteUnitairePourDeposant")));
            // Modes 1, 3 and 4 take the unit price from the PrixVenteUnitairePourDeposant tag and
            // multiply it by QuantiteFacturee. Example: a tag of 12.50 with 3 invoiced gives
            // 37.50.
            WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantventettc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("prixventettc").opMult(vWD_maLigne.get("QuantiteFacturee")));
        }
        else
        {
            // Mode 2 writes again the same tax-included price and amount already set above.
            if (vWD_nChoixRetrocession.opEgal(2))
            {
                // Rétrocession d’un pourcentage du montant de la vente
                // prix de vente
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("prixventettc").setValeur(vWD_maLigne.get("PrixNetTTC"));
                // montant de vente
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantventettc").setValeur(vWD_maLigne.get("MontantTTC"));
            }
        }
    }
    // retrocession
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession").setValeur(WDAPIMath.abs(vWD_maLigne.get("PxU_Achat_PourMarge").opMult(vWD_maLigne.get("QuantiteFacturee"))));
}
// For non-STK domains the retrocession was set just above to abs(PxU_Achat_PourMarge ×
// QuantiteFacturee). Its sign then follows montantventettc: zero or positive gives a positive
// retrocession, negative a negative one. Example: a sale amount of -30 with a retrocession of 12
// stores -12.
if (WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantventettc").opSupEgal(0))
{
    // on met la rétrocession positif
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession").setValeur(WDAPIMath.abs(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession")));
}
else
{
    // on met la rétrocession négatif
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession").setValeur(WDAPIMath.abs(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession")).opMoinsUnaire());
}
// l'article
WDObjet ___Local_nTypeArticle = WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle");
WDObjet vWD_nTypeArticle = ___Local_nTypeArticle;
// Type 3 marks the article as one to retrocede to the depositor. Any type other than 3, 4 or 6
// leaves the three flags at their reset values.
if (vWD_nTypeArticle.opEgal(3))
{
    // cet article doit etre rendu au deposant
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("articledeposant").setValeur(true);
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("aretrocederaudeposant").setValeur(true);
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("articleabandonne").setValeur(false);
}
else
{
    // Types 4 and 6 are marked abandoned, and their retrocession is forced to 0 after the sign
    // step, so the depositor is owed nothing for them.
    if (vWD_nTypeArticle.opEgal(4) || vWD_nTypeArticle.opEgal(6))
    {
        // artcile abandonné
        // ou
        // cet article ne sera pas rendu au deposant
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("articledeposant").setValeur(false);
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("aretrocederaudeposant").setValeur(false);
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("articleabandonne").setValeur(true);
        WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession").setValeur(0);
    }
}
// An empty saved id means no earlier record was found, or it had no id, so the caller's
// sNumeroActivation is used; a replaced record keeps its original id.
if (vWD_AncienNumActivation.opEgalSouple(""))
{
    // Ajoute le nouveau mumero d’activation
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("guidactivation").setValeur(vWD_sNumeroActivation);
}
else
{
    // Remet le mumero d’activation d’origine
    WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("guidactivation").setValeur(vWD_AncienNumActivation);
}
// artcile rendu
WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("artcilerendu").setValeur(false);
// The XML field gets FRAIS=NON, which tells this sale record apart from the fee records written
// below with FRAIS=OUI, and the document's Domaine on the next line.
GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("infosxml"),new WDChaineU("FRAIS"),new WDChaineU("NON"));
GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("infosxml"),new WDChaineU("DOMAINE"),vWD_mondocument.get("Domaine"));
// The record is written through fgAJOUTE, which is given the file's name.
GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getProp(EWDPropriete.PROP_NOM));
// Real stock for the line's stock code, article and range detail; it decides the article's
// ensommeil flag below.
vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(vWD_maLigne.get("CodeSTOCK"),vWD_maLigne.get("IDARTICLE"),vWD_maLigne.get("IDArticleGammeDetail")));
// Zero or negative stock puts an active article to sleep and stamps the modification time, while
// positive stock wakes a sleeping one. The article is modified only when the flag actually
// changes.
if (vWD_pStockReelArticle.opInfEgal(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(false) == true)
{
    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(true);
    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateHeureSys());
    GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM));
}
else
{
    // Auto endormeent
    if (vWD_pStockReelArticle.opSup(0) & WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").opEgal(true) == true)
    {
        WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ensommeil").setValeur(false);
        WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("dateheuredernieremodif").setValeur(WDAPIDate.dateHeureSys());
        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("article").getProp(EWDPropriete.PROP_NOM));
    }
}
// Fee records apply only to type-3 articles. The contract header is read again by identeteachat,
// and fees are added only if it is found and its verrouille flag is true.
if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(3))
{
    // Ajoute les frais de dépot-vente si necessaire
    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"));
    if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("verrouille").opEgal(true))
    {
        // on recherche toutes les lignes de ventes de cet article
        WDObjet vWD_DP_Repartition = new WDSourceDonnees("ErreurMAX");
        // Lists the contract's lines whose article type is 2 or lower, in IDLigne order; these are
        // the lines charged as deposit fees.
        WDAPIHF.hExecuteRequeteSQL(vWD_DP_Repartition,new WDEntier4(0),new WDChaineU("SELECT LIGNE.IDLigne , LIGNE.MontantTTC , LIGNE.Designation , LIGNE.IDArticle FROM LIGNE , ARTICLE WHERE LIGNE.IDArticle=ARTICLE.IDArticle AND ARTICLE.TypeArticle<=2 AND LIGNE.IDEntete=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat")).opPlus(" ORDER BY IDLigne"));
        WDAPIHF.hLitPremier(vWD_DP_Repartition);
        while (WDAPIHF.hEnDehors().getBoolean() == false)
        {
            WDObjet vWD_pIDLigne = new WDEntier8();
            vWD_pIDLigne.setValeur(vWD_DP_Repartition.get("IDLigne"));
            // faut-il créer une ligne rétrocession de cette vente
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("retrocession"),WDAPIHF.getRubriqueSansCasseNiAccent("idlignemouvement"),vWD_pIDLigne);
            // Each contract line gets at most one retrocession, keyed on its IDLigne, so later
            // sales from the same contract add only the lines not yet present.
            if (WDAPIHF.hTrouve().getBoolean() == false)
            {
                // on ajoute a la rétrocession
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("retrocession"));
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("iddeposant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("idtiers"));
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("iddepotvente").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"));
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("numerocontrat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument"));
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("datecontrat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idarticle").setValeur(vWD_DP_Repartition.get("IDArticle"));
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("designationlongue").setValeur(vWD_DP_Repartition.get("Designation").opPlus(" : N° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerodocument")));
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idlignemouvement").setValeur(vWD_pIDLigne);
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("datemouvement").setValeur(vWD_mondocument.get("DateDocument"));
                // ce champs ne doit pas correspondre au nombre de piece vendu sinon les impressions
                // des d’vente seront fausser
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("quantitemouvement").setValeur(0);
                // ce champs ne doit pas correspondre au prix de vente sinon les impressions
                // des d’vente seront fausser
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("prixventettc").setValeur(0);
                // ce champs doit être incrémenter par la ligne de vente de cet article pour cette vente
                // comme ça on sait si cette vente à une rétrocession déjà lier ou non
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantventettc").setValeur(0);
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idmodereglement").setValeur(0);
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("payele").setValeur("");
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("idmvtcaisselie").setValeur(0);
                // Montant des rétrocession
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("montantretrocession").setValeur(WDAPIChaine.val(vWD_DP_Repartition.get("MontantTTC")));
                // The retrocession amount set just above is the contract line's MontantTTC
                // converted with val, with zero quantity, price and sale amount. These flags mark
                // the fee as owed through the depositor, as for a type-3 sale.
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("articledeposant").setValeur(true);
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("aretrocederaudeposant").setValeur(true);
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("guidactivation").setValeur(vWD_sNumeroActivation);
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("articleabandonne").setValeur(false);
                // artcile rendu
                WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("artcilerendu").setValeur(false);
                // FRAIS=OUI tells these fee records apart from the sale record written earlier
                // with FRAIS=NON.
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("infosxml"),new WDChaineU("FRAIS"),new WDChaineU("OUI"));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getRubriqueSansCasseNiAccent("infosxml"),new WDChaineU("DOMAINE"),vWD_mondocument.get("Domaine"));
                GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("retrocession").getProp(EWDPropriete.PROP_NOM));
            }
            WDAPIHF.hLitSuivant(vWD_DP_Repartition);
        }
    }
}
} finally{finExecProcGlobale();}
}
/**
 * Returns the depositor's share of sPrixTTC: the price minus the commission, rounded to 2
 * decimals. With INT_CommissionParPalier off, the commission is a flat percentage. With it on, the
 * commission is built from the threshold brackets of the contract's tariff, each bracket adding
 * its rate on the part of the price above the previous threshold.
 */
public static WDObjet fWD_fgCalculCommission(WDObjet vWD_sIDArticle, WDObjet vWD_sPrixTTC)
{
initExecProcGlobale("fgCalculCommission");
try{
WDObjet vWD_REQ_DP=new WDSourceDonnees();
WDObjet vWD_TauxCommission=new WDReel();
WDObjet vWD_CommissionAvecPaler=new WDBooleen();
((WDSourceDonnees)vWD_REQ_DP).setNomSource("REQ_DP");
vWD_TauxCommission.setValeur(0);
// The setting defaults to "0" and is held in a boolean, so the bracket path runs only when the
// variable converts to true.
vWD_CommissionAvecPaler.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("INT_CommissionParPalier"),new WDChaineU("DEPOTVENTE"),new WDChaineU("0")));
// Positions articledepotvente on the article; both paths read its identeteachat to find the
// contract header.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_sIDArticle);
// Flat path: the rate is the article's tauxcommission when its deposit record exists, else 0. An
// unknown article therefore returns the full price unless the tariff lookup below finds a bracket.
if (vWD_CommissionAvecPaler.opEgal(false))
{
    // On ne demande pas de distribuer la marge à des paliers
    // on utilise le taux consigné dans la table des articles déposés
    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente")).getBoolean())
    {
        // Le taux de commission enregistré dans la table des articles déposés
        vWD_TauxCommission.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission"));
    }
    // mise a jours du taux de commission suivant les tarif de dépot vente
    if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOT_RecalculerTauxRetrocession"),new WDChaineU("DEPOTVENTE"),new WDChaineU("0"))).opEgal(1))
    {
        // est-ce que l’article est transformable en rétrocession
        // si c’est le cas on va chercher son taux de commission dans les tarifs de dépots
        // ventes
        // On récupere le tarif du dépot, non forvement la généricité idéale par on va quand
        // me en faire besoin
        if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DP,new WDEntier4(0),new WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"))).getBoolean())
        {
            // Reached only when DEPOT_RecalculerTauxRetrocession is 1 and the header query
            // succeeds; the first row gives the contract's IDTarif.
            WDAPIHF.hLitPremier(vWD_REQ_DP);
            if (WDAPIHF.hEnDehors().getBoolean() == false)
            {
                // on lit ces tranches pour trouver son taux de commission
                WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4(0),vWD_REQ_DP.get("IDTarif"));
                // The brackets of that tariff are searched on seuilmontant with the price. The
                // code tests hEnDehors, not hTrouve, so it takes whatever bracket the search
                // positions on, not only an exact threshold match.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),vWD_sPrixTTC);
                // On récupere le taux de commission de la tranche
                if (WDAPIHF.hEnDehors().getBoolean() == false)
                {
                    // The bracket's tauxretrocession replaces the article's own rate; without a
                    // bracket, the earlier rate stays.
                    vWD_TauxCommission.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession"));
                }
            }
        }
    }
    // Example: a price of 100 at a rate of 40 returns 100 − 40 = 60.
    return(WDAPIMath.arrondi(vWD_sPrixTTC.opMoins(vWD_TauxCommission.opMult(vWD_sPrixTTC).opDiv(100)),2));
}
else
{
    // On demande par défaut une distribution en palier/ tranche
    WDObjet vWD_Commission=new WDMonetaire();
    // On récupere le tarif du dépot, non forvement la généricité idéale par on va quand
    // me en faire besoin
    WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DP,new WDEntier4(0),new WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat")));
    // When no header row is read, the else branch returns 0 rather than the full price.
    WDAPIHF.hLitPremier(vWD_REQ_DP);
    if (WDAPIHF.hEnDehors().getBoolean() == false)
    {
        // on lit ces tranches pour trouver son taux de commission
        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4(0),vWD_REQ_DP.get("IDTarif"));
        // Same bracket search as in the flat path, accepting whatever bracket the search positions
        // on.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),vWD_sPrixTTC);
        // on calcul la commission
        if (WDAPIHF.hEnDehors().getBoolean() == false)
        {
            // Cumulative bracket formula: commission = mntcommissionpaliersprecedent +
            // tauxretrocession × (price − seuilprecedent) / 100, rounded to 2 decimals. Example:
            // previous brackets worth 20, previous threshold 50, rate 30 and price 100 give 20 +
            // 15 = 35.
            vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrixTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)),2));
        }
    }
    else
    {
        // Without a contract header row, 0 is returned as a 4-byte integer rather than a monetary
        // value.
        return(new WDEntier4(0));
    }
    // With no bracket found, the commission stays 0 and the full price is returned. Continuing the
    // example above, 100 − 35 = 65.
    return(WDAPIMath.arrondi(vWD_sPrixTTC.opMoins(vWD_Commission),2));
}
} finally{finExecProcGlobale();}
}
}
