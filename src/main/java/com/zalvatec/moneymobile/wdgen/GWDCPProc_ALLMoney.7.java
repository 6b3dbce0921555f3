package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
  /**
   * Computes the discounted price of a consignment item and returns a multi-line text describing
   * how it was reached. sPrixDecote and sPrixDeRevient are outputs: the method overwrites both
   * through setValeur.
   */
  public static WDObjet fWD_fgCalcul_PrixDecote(WDObjet vWD_sIDarticle, WDObjet vWD_sDateEntreeEnStock, WDObjet vWD_sPrixDecote, WDObjet vWD_sPrixDeRevient, WDObjet vWD_sPrixHT, WDObjet vWD_sPrixTTC, WDObjet vWD_sPrixMin, WDObjet vWD_sPrixMax, WDObjet vWD_sAvecErosion, WDObjet vWD_sTypeArticle, WDObjet vWD_sIDTarif, WDObjet vWD_sInfoXML)
  {
    initExecProcGlobale("fgCalcul_PrixDecote");
    try
    {
      WDObjet vWD_sPrix = new WDMonetaire();
      WDObjet vWD_maBulle = new WDChaineU();
      WDObjet vWD_pDate = new WDDate();
      WDObjet vWD_Commission = new WDMonetaire();
      WDObjet vWD_JeSuisEnCreation = new WDBooleen();
      WDObjet vWD_CommissionAvecPaler = new WDBooleen();
      WDObjet vWD_pTypeRemiseErosion = new WDEntier8();
      WDObjet vWD_NbErosion = new WDEntier4();

      WDObjet vWD_sDateEntreeEnStockLocal = WDParametre.traiterParametre(vWD_sDateEntreeEnStock, 2, true, 24);
      // The reference price is the pre-tax price when gPays is "SUISSE" and the tax-inclusive
      // price otherwise. Every commission below is computed on this value.
      if (GWDPMoneyMobile.vWD_gPays.opEgal("SUISSE"))
      {
		vWD_sPrix.setValeur(vWD_sPrixHT);
      }
      else
      {
		vWD_sPrix.setValeur(vWD_sPrixTTC);
      }
											
      vWD_maBulle.setValeur("");
      // Discounting starts from the maximum price. With no erosion, or before the first erosion
      // step falls due, the result stays at sPrixMax.
      vWD_sPrixDecote.setValeur(vWD_sPrixMax);
      vWD_pDate.setValeur(vWD_sDateEntreeEnStockLocal);
      vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("Le ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Prix = ").opPlus(vWD_sPrixDecote).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix max)")));
										
      vWD_JeSuisEnCreation.setValeur(false);
      // An id of 0 counts as a new item. Otherwise the item counts as new only when it is not
      // found in articledepotvente.
      if (vWD_sIDarticle.opEgal(0))
      {
		vWD_JeSuisEnCreation.setValeur(true);
      }
	  else
	  {
		// Voir si elle n'existe pas dans le fichier 
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),vWD_sIDarticle);
	    if (!WDAPIHF.hTrouve().getBoolean())
	    {
			vWD_JeSuisEnCreation.setValeur(true);
        }
      }
      vWD_CommissionAvecPaler.setValeur(fWD_fgVariable(new WDChaineU("INT_CommissionParPalier"), new WDChaineU("DEPOTVENTE"), new WDChaineU("0")));
										
      if (!vWD_sAvecErosion.getBoolean())
      {
		if (vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))
		{
		  if (fWD_fgVariable(new WDChaineU("DEPOT_SaisiePrixAchat"), new WDChaineU("DEPOTVENTE"), new WDChaineU("NON")).opEgalSouple("NON"))
		  {
		    //	Cb est-ce un prix au seuil ?
	        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4((0)),new WDObjet[]{vWD_sIDTarif});
	        // The commission fields read below come from the threshold row that this search lands
	        // on for sPrix.
	        WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"), WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
			if (vWD_sTypeArticle.opEgal(3))
			{
			  if (vWD_CommissionAvecPaler.opEgal(false))
			  {
				// Paliers de commissions n'existent pas
				vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100),2));
				vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            } 
			else 
            {
			  // C'est par cumul des tranches
			  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)),2));
			  vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            }
          }
		}
		else
		{
		  vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
        }
      } 
	  else
	  {
		if (vWD_sTypeArticle.opEgal(3))
		{
		  // This branch runs only for an existing item and no tiers, so the articledepotvente
		  // record is the one found at the lookup above and its own tauxcommission is used.
		  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100),2));
		  vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
        }
      }
	}
	else
	{
	  vWD_pTypeRemiseErosion.setValeur(fWD_fgVariable(new WDChaineU("DEPOT_TypeRemiseErosion"), new WDChaineU("DEPOTVENTE"), new WDChaineU("1")));
	  vWD_NbErosion.setValeur(0);
	  // Erosion steps are walked in iderosion order, and each step adds its nbjours to the running
	  // date, so the delays add up from the stock entry date. The loop stops at the first step
	  // that falls on or after today, so only steps already reached change the price.
	  WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("erosion"),WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));
      while (!WDAPIHF.hEnDehors().getBoolean())
      {
	    vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR,WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("nbjours"));
	    if (vWD_pDate.opSupEgal(WDAPIDate.dateDuJour())) 
	        break;
	    vWD_NbErosion.opInc();

        // tauxremise holds either a keyword ("MIN" or "PER", compared in upper case) or a
        // percentage.
        WDObjet vWD_ErosionMinOuPerte = WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"));
        if (vWD_ErosionMinOuPerte.opEgal("MIN"))
        {
		  vWD_sPrixDecote.setValeur(vWD_sPrixMin);
		  vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (prix min)")));
        }
        else if (vWD_ErosionMinOuPerte.opEgal("PER"))
        {
          // Loss of ownership sets the price to 0 unless the info tag DeclencherPertePropriete is
          // "NON".
          if (!fWD_fgExtraitUneBalise(vWD_sInfoXML, new WDChaineU("DeclencherPertePropriete")).opEgalSouple("NON"))
          {
			vWD_sPrixDecote.setValeur(0);
		    vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Perte de propri\u00e9t\u00e9"))));
          }
        }
        else
        {
          // Type 1 is a cascade: each percentage applies to the price left by the previous step.
          // For example, 100.00 with 10 % then 10 % gives 90.00, then 81.00.
          if (vWD_pTypeRemiseErosion.opEgal(1))
          {
			vWD_sPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixDecote.opMoins(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixDecote).opDiv(100)),2));
	        vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus("  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" (").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)")));
          }
		  // Type 2 always applies the percentage to the maximum price, so only the last step
		  // reached counts. For example, a maximum of 100.00 with 20 % gives 80.00.
		  if (vWD_pTypeRemiseErosion.opEgal(2))
          {
			vWD_sPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixMax.opMoins(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMax).opDiv(100)),2));
	        vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus(" (").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
          }
		  // Type 3 applies the percentage to the minimum price. Here too, only the last step
		  // reached counts.
		  if (vWD_pTypeRemiseErosion.opEgal(3))
          {
			vWD_sPrixDecote.setValeur(WDAPIMath.arrondi(vWD_sPrixMin.opMoins(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise")).opMult(vWD_sPrixMin).opDiv(100)),2));
	        vWD_maBulle.setValeur((vWD_maBulle.opPlus(new WDChaineU("\r\nLe ").opPlus(WDAPIDate.dateVersChaine(vWD_pDate)).opPlus(" (").opPlus(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("erosion").getRubriqueSansCasseNiAccent("tauxremise"))).opPlus("%)  Prix = ").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(vWD_sPrixDecote, "10.2fS"))).opPlus(" ")).opPlus(GWDPMoneyMobile.vWD_gPays€).opPlus(" ")));
          }
		}
		WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("erosion"),WDAPIHF.getRubriqueSansCasseNiAccent("iderosion"));
      }
	  // The heading for the discount mode is added in front of the text after the loop, so it ends
	  // up on the first line.
	  if (vWD_pTypeRemiseErosion.opEgal(1))
      {
		vWD_maBulle.setValeur((new WDChaineU("Remise en Cascade\r\n").opPlus(vWD_maBulle)));
      } 
	  else
	  {
	    if (vWD_pTypeRemiseErosion.opEgal(2))
	    {
  		  vWD_maBulle.setValeur((new WDChaineU("Remise / Prix Maximum\r\n").opPlus(vWD_maBulle)));
        } 
	    else
	    {
	      if (vWD_pTypeRemiseErosion.opEgal(3))
	      {
  		    vWD_maBulle.setValeur((new WDChaineU("Remise / Prix Minimum\r\n").opPlus(vWD_maBulle)));
          }
		}
	  }
	  // The cost price is worked out as in the branch without erosion. It is based on sPrix, not
	  // on the discounted price.
	  if (vWD_JeSuisEnCreation.getBoolean() | vWD_CommissionAvecPaler.opEgal(true))
	  {
	    if (fWD_fgVariable(new WDChaineU("DEPOT_SaisiePrixAchat"), new WDChaineU("DEPOTVENTE"), new WDChaineU("NON")).opEgalSouple("NON"))
	    {
	      //	Cb est-ce un prix au seuil ?
		  WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4((0)),new WDObjet[]{vWD_sIDTarif});
		  WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"), WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"), vWD_sPrix);
		  if (vWD_sTypeArticle.opEgal(3))
		  {
		    if (vWD_CommissionAvecPaler.opEgal(false))
		    {
			  // Paliers de commissions n'existent pas
			  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix).opDiv(100),2));
		      vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            }
            else
            {
	          // C'est par cumul des tranches
		      vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult(vWD_sPrix.opMoins(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))).opDiv(100)),2));
		      vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
            }
          }
        }
		else
		{
		  vWD_sPrixDeRevient.setValeur(vWD_sPrixMin);
        }
      }
	  else
	  {
	    if (vWD_sTypeArticle.opEgal(3))
	    {
		  vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission").opMult(vWD_sPrix).opDiv(100),2));
		  vWD_sPrixDeRevient.setValeur(WDAPIMath.arrondi(vWD_sPrix.opMoins(vWD_Commission),2));
        }
      }
    }
    // Only the text is returned. The prices reach the caller through the parameters.
    return vWD_maBulle;
    }
    finally
    {
      // Always paired with initExecProcGlobale, including when an exception is thrown.
      finExecProcGlobale();
    }
  }

  /**
   * Adds an event record to evenementmoney, stamped with the current user, the workstation and the
   * system date and time.
   */
  public static void fWD_fgFichierLOG(WDObjet vWD_sCategorie, WDObjet vWD_sSousCategorie, WDObjet vWD_sCommentaire, WDObjet vWD_sTitre, WDObjet vWD_sNomFichier, WDObjet vWD_sIDEnr, WDObjet vWD_sForceDATA)
  {
    initExecProcGlobale("fgFichierLOG");
    try
    {
	  // IDUtilisateur et poste doivent être affectés
	  if (GWDPMoneyMobile.vWD_gIDUtilisateur.opInfEgal(0)) 
        return;
	  if (GWDPMoneyMobile.vWD_gIDPoste.opInfEgal(0)) 
        return;
										
	  // Ajout d'un enregistrement dans le fichier LOG
	  WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("evenementmoney"));
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idutilisateur").setValeur(GWDPMoneyMobile.vWD_gIDUtilisateur);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("idposte").setValeur(GWDPMoneyMobile.vWD_gIDPoste);
											
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("categorieevenement").setValeur(vWD_sCategorie);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("souscategorieevenement").setValeur(vWD_sSousCategorie);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("commentaire").setValeur(vWD_sCommentaire);
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("titreevenement").setValeur(vWD_sTitre);
	  // Cleared first so that an empty sForceDATA leaves the field empty.
	  WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur("");
	  if (!vWD_sForceDATA.opEgalSouple(""))	
	  {
		WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement").setValeur(vWD_sForceDATA);	
      }
	  else
	  {
		if (!vWD_sNomFichier.opEgalSouple("") & vWD_sIDEnr.opSup(0))
		{
		  // Rien n'est ajouté pour un fichier et un enregistrement donnés
		}
      }
	  // The record is written here. Everything after this point does not change what was saved.
	  GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getProp(EWDPropriete.PROP_NOM));
	  // Category 999 also builds a tag string from the same values, with DataEnregistrement taken
	  // from the record buffer.
	  if (vWD_sCategorie.opEgal(999))
      {
		// Infos de l'événement sous forme de balises
		WDObjet vWD_pInfosXML = new WDChaineU();
			
		vWD_pInfosXML.setValeur("");
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("IDUtilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("IDPoste"), GWDPMoneyMobile.vWD_gIDPoste);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("CategorieEvenement"), vWD_sCategorie);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("SousCategorieEvenement"), vWD_sSousCategorie);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("Commentaire"), vWD_sCommentaire);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("TitreEvenement"), vWD_sTitre);
		fWD_fgAjouteUneBalise(vWD_pInfosXML, new WDChaineU("DataEnregistrement"), WDAPIHF.getFichierSansCasseNiAccent("evenementmoney").getRubriqueSansCasseNiAccent("dataenregistrement"));
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

}
