package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
  // Recomputes the price, coefficient and discount rate of the current tarif_article record
  // according to its "figercoeftxrempx" mode.
  public static void fWD_fgTARIF_Article(WDObjet vWD_sPrixAchatNet,WDObjet vWD_sPrixDeRevient,WDObjet vWD_sPrixVenteHT,WDObjet vWD_sPrixVenteTTC,WDObjet vWD_sCocher_PasDeRemise)
  {
    initExecProcGlobale("fgTARIF_Article");
    try
    {
      // Reload the tarif only when the current one belongs to another idtarif, so venduht_ttc
      // below is read from the tarif of this tarif_article line.
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").opDiff(WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif")))
      {
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"),WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif"));
      }
      // Mode 1 keeps the coefficient. The price becomes valeurcoef times the base chosen by
      // coefsurprix, for example 1.5 * 100 = 150. The discount rate is then derived from that
      // price. A coefsurprix outside 1..4 leaves the price unchanged. These mode blocks are
      // separate ifs, but none of them changes figercoeftxrempx, so at most one of them runs. Any
      // other mode leaves the record untouched.
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(1))
      {
        WDObjet vWD_s_coefsurprix = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
        if (vWD_s_coefsurprix.opEgal(1))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixAchatNet));
        }
        else if(vWD_s_coefsurprix.opEgal(2))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixDeRevient));
        }
        else if(vWD_s_coefsurprix.opEgal(3))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteHT));
        }
        else if(vWD_s_coefsurprix.opEgal(4))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").opMult(vWD_sPrixVenteTTC));
        }
        // Zero the rate first. It stays 0 when the base price is 0 or venduht_ttc is neither 1 nor
        // 2, because no branch below then assigns it.
        WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        WDObjet vWD_s_venduht_ttc = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
        if (vWD_s_venduht_ttc.opEgal(1))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            // The rate is the percent below the HT sale price. A price of 80 on a sale price of
            // 100 gives (1 - 0.8) * 100 = 20.
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
          }
        }
        else if(vWD_s_venduht_ttc.opEgal(2))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
          }
        }
        // A price above its base gives a negative rate, for example 120 against 100 gives -20. It
        // is clamped to 0, so tauxremise is never negative after modes 1 and 4.
        if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        }
      }
      // Mode 2 keeps the discount rate. The price is derived from the rate, then the coefficient
      // from the price. The coefficient therefore reflects the discounted price.
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(2))
      {
        // With the no-discount box checked, the rate is forced to 0 before the price is computed,
        // so the price equals the full base.
        if (vWD_sCocher_PasDeRemise.opEgal(true))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        }
        WDObjet vWD_s_venduht_ttc = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
        if (vWD_s_venduht_ttc.opEgal(1))
        {
          // With a sale price of 100 and a rate of 20, this gives 100 - 20 * 100 / 100 = 80.
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteHT.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteHT).opDiv(100)));
        }
        else if(vWD_s_venduht_ttc.opEgal(2))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").setValeur(vWD_sPrixVenteTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opMult(vWD_sPrixVenteTTC).opDiv(100)));
        }
        // The coefficient is read after the price is set. For example, 80 over a net purchase
        // price of 50 gives 1.6.
        WDObjet vWD_s_coefsurprix = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
        if (vWD_s_coefsurprix.opEgal(1))
        {
          // A zero base leaves valeurcoef at its previous value instead of dividing by zero. The
          // same rule applies to every coefficient branch.
          if (vWD_sPrixAchatNet.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(2))
        {
          if (vWD_sPrixDeRevient.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(3))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(4))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
          }
        }
      }
      // Mode 4 keeps the stored price. It recomputes the coefficient from that price first, then
      // the discount rate, in that order. The rate is therefore based on the price already in the
      // record.
      if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal(4))
      {
        WDObjet vWD_s_coefsurprix = WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("coefsurprix");
        if (vWD_s_coefsurprix.opEgal(1))
        {
          if (vWD_sPrixAchatNet.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixAchatNet));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(2))
        {
          if (vWD_sPrixDeRevient.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixDeRevient));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(3))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT));
          }
        }
        else if(vWD_s_coefsurprix.opEgal(4))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("valeurcoef").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC));
          }
        }
        WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        WDObjet vWD_s_venduht_ttc = WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc");
        if (vWD_s_venduht_ttc.opEgal(1))
        {
          if (vWD_sPrixVenteHT.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteHT)).opMult(100));
          }
        }
        else if(vWD_s_venduht_ttc.opEgal(2))
        {
          if (vWD_sPrixVenteTTC.opDiff(0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(new WDEntier4(1).opMoins(WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiv(vWD_sPrixVenteTTC)).opMult(100));
          }
        }
        if (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opInf(0))
        {
          WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur(0);
        }
      }
    }
    finally
    {
      // Runs even when a read or a computation throws, so every initExecProcGlobale is always
      // paired with its end call.
      finExecProcGlobale();
    }
  }
  // Replaces the tag vWD_sBalise in vWD_sChamp by one holding the new value.
  public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur,WDObjet vWD_sForceAjoutSiVide)
  {
    initExecProcGlobale("fgAjouteUneBalise");
    try
    {
      WDObjet vWD_sValeur = new WDChaineU();
      WDObjet vWD_pChaine = new WDChaineU();
      vWD_sValeur.setValeur(WDParametre.traiterParametre(vWD_ssValeur,3,true,0));
      // The current content is read before the removal, so the exact tag text that already exists
      // can be rebuilt and matched. Any existing occurrence of that exact text is removed, and the
      // new tag is always appended at the end of the field.
      vWD_pChaine.setValeur(fWD_fgExtraitUneBalise(vWD_sChamp,vWD_sBalise));
      vWD_sChamp.setValeur(WDAPIChaine.remplace(vWD_sChamp,new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_pChaine).opPlus("</").opPlus(vWD_sBalise).opPlus(">"),new WDChaineU("")));
      // The non-short-circuit & evaluates both sides. An empty value without the force flag
      // returns an empty string, not the field without the tag. The caller receives that empty
      // result, and nothing is appended.
      if ((vWD_sValeur.opEgalSouple("")) & (vWD_sForceAjoutSiVide.opEgal(false)))
      {
        vWD_sChamp=new WDChaineU("");
        return vWD_sChamp;
      }
      // The value is placed between the tags as it is, with no escaping of '<' or '>'.
      vWD_sChamp.setValeur(vWD_sChamp.opPlus(new WDChaineU("<").opPlus(vWD_sBalise).opPlus(">").opPlus(vWD_sValeur).opPlus("</").opPlus(vWD_sBalise).opPlus(">")));
    }
    finally
    {
      finExecProcGlobale();
    }
    return vWD_sChamp;
  }
  public static WDObjet fWD_fgAjouteUneBalise(WDObjet vWD_sChamp,WDObjet vWD_sBalise,WDObjet vWD_ssValeur)
  {
    // Without the force flag, an empty value yields an empty string (see the check above).
    return fWD_fgAjouteUneBalise(vWD_sChamp,vWD_sBalise,vWD_ssValeur,new WDBooleen(false));
  }
}
