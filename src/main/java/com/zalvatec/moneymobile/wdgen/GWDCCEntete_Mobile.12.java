package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCEntete_Mobile extends WDClasse 
{
  public WDObjet mWD_IDENTETE = new WDEntier8();
  public WDObjet mWD_Domaine = new WDChaineU();
  public WDObjet mWD_TypeDocument = new WDChaineU();
  public WDObjet mWD_IDTarif = new WDEntier8();
  public WDObjet mWD_InfosXML = new WDChaineU();

  public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif, WDObjet vWD_sForcer, WDObjet vWD_sTVADifferente)
  {
    initExecMethodeClasse("ChangeTarif");
    try
    {
      vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_pGarderMeilleurRemise = new WDEntier4();
      // The choice is made once per call and then reused for every later line, so the user is
      // asked at most once per tariff change.
      vWD_pGarderMeilleurRemise.setValeur(-1);// -1 = pas encore décidé, 1 = garder la remise la plus intéressante, 0 = ne pas la garder
      WDObjet vWD_pYaRemise = new WDBooleen();
      IWDParcours vWD_maparcours;
      WDObjet vWD_maligne;
      // Unless forced, the same tariff is a no-op and reports success without touching the lines.
      if (mWD_IDTarif.opEgal(vWD_sNouvelIDTarif) & vWD_sForcer.opEgal(false))
        // Ne pas raffraichir cette chose la
        {
        return new WDBooleen(true);
      }
      // The new tariff is stored on the header before the early exits, so it is kept even when the
      // lines are not repriced.
      mWD_IDTarif.setValeur(vWD_sNouvelIDTarif);
      // A document that was never saved (IDENTETE <= 0) cannot be repriced and returns false.
      if (mWD_IDENTETE.opInfEgal(0))
        // Doc pas encore créé
        {
        return new WDBooleen(false);
      }
      // Et toutes les lignes articles
      boolean tabVide = mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE).opInf(0);
      // Only sales documents ("VTE") are repriced; a line table whose occurrence count is below
      // zero also returns false.
      if (!(mWD_Domaine.opEgal("VTE")) | tabVide)
        {
        return new WDBooleen(false);
      }
      vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      vWD_maparcours = null;
      try
      {
        vWD_maparcours = WDParcoursFactory.pourTout(mWD_TabLigne,vWD_maligne,null,null,null,0,2);
        while (vWD_maparcours.testParcours())
          {
          boolean articleRenseigne = vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.opSup(0);
          if (!(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.opEgal(0)) | !(articleRenseigne))
            {
            continue;
          }
          WDObjet vWD_OnRecalcul = new WDBooleen();
          vWD_OnRecalcul.setValeur(true);
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne.opSup(0))
            {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tarif"),WDAPIHF.getRubriqueSansCasseNiAccent("idtarif"),vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDTarifLigne);
            // A line whose own tariff is flagged forcerprixtarif = 1 keeps its price and is not
            // repriced by the new document tariff.
            if (WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(1))
              {
              vWD_OnRecalcul.setValeur(false);
            }
          }
          if (!(vWD_OnRecalcul.getBoolean()))
            {
            continue;
          }
          // L'article existe ?
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE);
          if (!(WDAPIHF.hTrouve().getBoolean()))
            // Il n'existe pas
            {
            continue;
          }
          WDObjet vWD_pMontantTTC = new WDMonetaire();
          // The TTC amount is captured before repricing so it can be compared with the
          // recalculated amount below.
          vWD_pMontantTTC.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC);
          vWD_pYaRemise.setValeur(false);
          // Discount detection uses the prices before repricing; the HT or TTC checks after
          // repricing can only turn it on, never off.
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT))
            {
            // Y'a une remise
            vWD_pYaRemise.setValeur(true);
          }
          // Recopier l'écotaxe de l'article sur la ligne
          vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MntEcotaxeTTC_U.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc"));
          // Sauver les prix actuels pour les remettre si le nouveau tarif n'a pas de prix
          WDObjet vWD_pSavePrixBrutHT = new WDMonetaire();
          vWD_pSavePrixBrutHT.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT);
          WDObjet vWD_pSavePrixNetHT = new WDMonetaire();
          vWD_pSavePrixNetHT.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT);
          WDObjet vWD_pSavePrixBrutTTC = new WDMonetaire();
          vWD_pSavePrixBrutTTC.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC);
          WDObjet vWD_pSavePrixNetTTC = new WDMonetaire();
          vWD_pSavePrixNetTTC.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC);
          vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_cherchePrix_EnFonctionDomaine(vWD_sMonDoc);
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(1))
            {
            // With LigneHT_TTC = 1 (HT pricing) a zero gross HT price means the tariff had no
            // price, and both saved HT prices are put back. The TTC branch below does the same for
            // mode 2.
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opEgal(0))
              // Pas de tarif
              {
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(vWD_pSavePrixBrutHT);
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT.setValeur(vWD_pSavePrixNetHT);
            }
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opDiff(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetHT))
              {
              vWD_pYaRemise.setValeur(true);
            }
          }
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(2))
            {
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0))
              // Pas de tarif
              {
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(vWD_pSavePrixBrutTTC);
              vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC.setValeur(vWD_pSavePrixNetTTC);
            }
            if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opDiff(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixNetTTC))
              {
              vWD_pYaRemise.setValeur(true);
            }
          }
          vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
          // When sTVADifferente is 1 no discount question is asked and the choice stays at its
          // current value, -1 unless already set, so a line is then reloaded only when its gross
          // TTC is zero.
          if (!(vWD_sTVADifferente.opEgal(1)))
            {
            // Setting values are QUESTION (the default), OUI or NON; any other value leaves the
            // choice undecided.
            WDObjet choixRemise = GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("Caisse_QuestionConserverRemise"),new WDChaineU("CAISSE"),new WDChaineU("QUESTION"));
            if (choixRemise.opEgal("QUESTION"))
              {
              // The question is only asked while the choice is still -1, only when the new amount
              // is higher than the saved one, and only when the line carries a discount.
              boolean remiseIdentique = vWD_pGarderMeilleurRemise.opEgal(-1);
              if (vWD_pMontantTTC.opInf(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & remiseIdentique & vWD_pYaRemise.opEgal(true))
                {
                if (WDAPIDialogue.ouiNon("Gestion des remises\r\n\r\nConserver la remise la plus int\u00e9ressante pour le client ?").getBoolean())
                  {
                  vWD_pGarderMeilleurRemise.setValeur(1);
                }
                else
                  {
                  vWD_pGarderMeilleurRemise.setValeur(0);
                }
              }
            }
            else if (choixRemise.opEgal("OUI"))
              {
              vWD_pGarderMeilleurRemise.setValeur(1);
            }
            else if (choixRemise.opEgal("NON"))
              {
              vWD_pGarderMeilleurRemise.setValeur(0);
            }
          }
          boolean brutTTCNul = vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opEgal(0);
          boolean garderMeilleure = vWD_pGarderMeilleurRemise.opEgal(1);
          // Java precedence makes this (higher amount & keep best & discount) | brutTTCNul, so a
          // zero gross TTC price after repricing always reloads the stored line, whatever the
          // discount choice.
          if (vWD_pMontantTTC.opInf(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC) & garderMeilleure & vWD_pYaRemise.getBoolean() | brutTTCNul)
            {
            // Recharger la ligne telle qu'enregistrée
            vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_chargeLigne(vWD_sMonDoc,vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE);
          }
          else
            {
            // The amount is recalculated again before saving, after the reload test.
            vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
            vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_sMonDoc);
            // Et rechercher les sous-lignes si besoin
            boolean avecComposant = vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opSup(0);
            // Sub-lines are refreshed only when AvecComposant is between 1 and 3 inclusive.
            if (!(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_AvecComposant.opInfEgal(3)) | !(avecComposant))
              {
              continue;
            }
            WDObjet vWD_REQ_UP = new WDSourceDonnees("REQ_UP");
            // The sub-line ids come from the stored LIGNE records, not from the table in memory,
            // so only sub-lines already saved are recalculated.
            if (!(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_UP,new WDEntier4(0),new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=").opPlus(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE)).getBoolean()))
              {
              WDAPIDialogue.erreur("Erreur SQL");
              }
              else
              {
              WDAPIHF.hLitPremier(vWD_REQ_UP);
              WDVarNonAllouee nonAllouee1 = WDVarNonAllouee.ref;
              WDObjet vWD_sousLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
              while (!(WDAPIHF.hEnDehors().getBoolean()))
                {
                vWD_sousLigne.setValeur(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_REQ_UP.get("IDLigne")));
                // An id that fetches nothing in this document is skipped.
                if (!(vWD_sousLigne.isNull()))
                  {
                  vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
                  vWD_sousLigne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(vWD_sMonDoc);
                }
                WDAPIHF.hLitSuivant(vWD_REQ_UP);
              }
            }
          }
        }
      }
      finally 
      {
        // The traversal is closed even when a line throws or the loop exits early.
        if (vWD_maparcours!=null)
        {
          vWD_maparcours.finParcours();
        }
      }
      // Recalculer tous le doc
      fWD_calculTotal();
      fWD_enregistreENTETE();
      return new WDBooleen(true);
    }
    finally 
    {
      finExecMethodeClasse();
    }
  }
  
  /**
   * Defaults: not forced, sTVADifferente 0.
   */
  public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif)
  {
    return fWD_changeTarif(vWD_sMonDoc,vWD_sNouvelIDTarif,new WDBooleen(false),new WDEntier4(0));
  }
  
  /**
   * Same as above with an explicit force flag; sTVADifferente defaults to 0.
   */
  public WDObjet fWD_changeTarif(WDObjet vWD_sMonDoc, WDObjet vWD_sNouvelIDTarif, WDObjet vWD_sForcer)
  {
    return fWD_changeTarif(vWD_sMonDoc,vWD_sNouvelIDTarif,vWD_sForcer,new WDEntier4(0));
  }
  
  /**
   * Writes the next "suite" level into the header's XML, one above the highest NumNiveau on any
   * line.
   */
  public void fWD_incrementerSuite(WDObjet vWD_sMonDoc)
  {
    initExecMethodeClasse("IncrementerSuite");
    try
    {
      vWD_sMonDoc = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);
      WDObjet vWD_pDernierSuiteSurLigne;
      IWDParcours vWD_maparcours;
      WDObjet vWD_maLigne;
      // Does nothing when the RESTAURATION_BoutonSuite setting is 0, which is also the default.
      if (GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("RESTAURATION_BoutonSuite"),new WDChaineU("PLAN_SALLE"),new WDEntier4(0)).opEgal(0))
        {
        return;
      }
      // Saved documents whose type starts with "FA", compared case-loosely, get no suite.
      if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opSup(0) && WDAPIChaine.gauche(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument,2).opEgalSouple("FA"))
        //Suite non autorisée sur FA
        {
        return;
      }
      // Unsaved documents are left alone.
      if (vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opInfEgal(0))
        {
        return;
      }
      vWD_pDernierSuiteSurLigne = new WDEntier4();
      // Starting at -1 lets a level of 0 count; if no line has a level of 0 or more, nothing is
      // written or saved.
      vWD_pDernierSuiteSurLigne.setValeur(-1);
      vWD_maLigne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
      vWD_maparcours = null;
      try
      {
        vWD_maparcours = WDParcoursFactory.pourTout(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_TabLigne,vWD_maLigne,null,null,null,0,2);
        while (vWD_maparcours.testParcours())
          {
          if (vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau.opSup(vWD_pDernierSuiteSurLigne))
            {
            vWD_pDernierSuiteSurLigne.setValeur(vWD_maparcours.getVariableParcours().checkType(GWDCCLigne_Mobile.class).mWD_NumNiveau);
          }
        }
      }
      finally 
      {
        if (vWD_maparcours!=null)
        {
          vWD_maparcours.finParcours();
        }
      }
      if (vWD_pDernierSuiteSurLigne.opSupEgal(0))
        {
        // Example: highest line level 2 writes NiveauSuite = 3.
        vWD_pDernierSuiteSurLigne.opInc();
        GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).mWD_InfosXML,new WDChaineU("NiveauSuite"),vWD_pDernierSuiteSurLigne);
        // Et enregistrer le doc
        vWD_sMonDoc.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE(new WDBooleen(false),new WDBooleen(false),new WDBooleen(false));
      }
    }
    finally 
    {
      finExecMethodeClasse();
    }
  }
  
}
