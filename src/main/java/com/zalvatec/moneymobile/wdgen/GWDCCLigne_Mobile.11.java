package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCCLigne_Mobile extends WDClasse {
    public WDObjet mWD_IDARTICLE = new WDEntier8();
    public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();
    public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();
    public WDObjet mWD_DateMvtStock = new WDDate();

    /**
     * Sets mWD_PxU_Achat_PourMarge from the article record according to its prixderevientlie mode.
     * It leaves the price untouched when it is forced.
     */
    public void fWD_recherche_PxUnitairePourMarge(WDObjet aWD_sDoc)
    {
      initExecMethodeClasse("Recherche_PxUnitairePourMarge");
      try
      {

        WDObjet vWD_pDate = new WDDate();
        // aWD_sDoc must be a GWDCCEntete_Mobile.
        aWD_sDoc =WDParametre.traiterParametreClasse(aWD_sDoc,1,false,GWDCCEntete_Mobile.class,37);

        if (this.mWD_PxU_Achat_PourMargeFORCER.opEgal(true))
        {
          return;// prix forcé : pas de recalcul
        }

        WDObjet vWD_sTypeDocument = aWD_sDoc.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument;
        if(!vWD_sTypeDocument.opEgal("DV") && !vWD_sTypeDocument.opEgal("CO") && !vWD_sTypeDocument.opEgal("RS"))
        {
          vWD_pDate.setValeur(this.mWD_DateMvtStock);// la date du mvt de stock
        }
        else
        {
          // The vWD_pDate value is only compared with today's date, in modes 2 and 3.
          vWD_pDate.setValeur("20991231");// de ce fait, on n'a jamais accès au prix de revient à la date du jour
        }

        // Lecture de l'article avec cet ID.
        // En cas d'impossibilité de lecture, on initialise le fichier pour remplir les prix à 0. (plutot que
        // de reprendre l'article précédent).
        if ( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(this.mWD_IDARTICLE)))
        {
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),this.mWD_IDARTICLE);
          if (!WDAPIHF.hTrouve().getBoolean())
          {
            // Clearing the buffer makes the price fields read as empty instead of keeping the
            // previous article's values.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
          }
        }

        if( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(1)) ||
            (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(2)) )
        {
          // c'est OK
        }
        else
        {
          // This changes only the in-memory record. -1 matches none of the branches below, so for
          // these article types the price is left unchanged unless it is 0.
          WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").setValeur(-1);
        }

        if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(0))
        {
          // " 1 : prix d'achat net majoré de la zone 1 (en %) puis de la zone 2
          // " 4 : prix = 0
          // " autres valeurs : prix de revient

          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(1))
        {
          // Zone 1 is a percentage and zone 2 an amount. For example, net 100 with zone 1 at 10
          // gives 110, and adding zone 2 at 5 gives 115. Each step is rounded to
          // gNbDecimaleAchatPrix decimals.
          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum1").opMult(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet")).opDiv(100)),GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));

          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIMath.arrondi(this.mWD_PxU_Achat_PourMarge.opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("arzonenum2")),GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));

          if(this.mWD_PxU_Achat_PourMarge.opEgal(0))
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(2))
        {
          if(!vWD_pDate.opEgal(WDAPIDate.dateSys()))
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
          else
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(3))
        {
          if(!vWD_pDate.opEgal(WDAPIDate.dateSys()))
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
          else
          {
            this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
          }
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(4))
        {
          this.mWD_PxU_Achat_PourMarge.setValeur(0);
        }
        else if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(5))
        {
          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
        }

        // Mode 4's 0 is also replaced here, so it stays 0 only when prixderevient is 0.
        if(this.mWD_PxU_Achat_PourMarge.opEgal(0))
        {
          // Sécurité : à défaut de prix, on reprend le prix de revient
          this.mWD_PxU_Achat_PourMarge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"));
        }

      }
      finally
      {
        // This runs on the early return as well, so every initExecMethodeClasse gets its matching
        // end.
        finExecMethodeClasse();
      }
    }
}
