package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.cb;

/**
 * One document line with up to three discounts, each described by a type code, a value and an
 * optional predefined discount id. The header domain and document type decide whether the printed
 * text also shows an amount.
 */
class GWDCCLigne_Mobile extends WDClasse {

	/* Attributs de la classe. */
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();
	/**
	 * Type codes 1, 3, 5 and 7 are percentages and 2, 4, 6 and 8 are amounts. Any other code with
	 * a nonzero value writes no discount text for that slot.
	 */
	public WDObjet mWD_TypeRemise1 = new WDEntier8();
	/**
	 * A positive value is a discount, shown with "-". A negative value is a surcharge, shown with
	 * "+" and its absolute value.
	 */
	public WDObjet mWD_ValeurRemise1 = new WDReel();
	/**
	 * Zero means the discount is not predefined. Any other value is searched in typeremise by
	 * idtyperemise.
	 */
	public WDObjet mWD_IDTypeRemise1 = new WDEntier8();
	public WDObjet mWD_TypeRemise2 = new WDEntier8();
	public WDObjet mWD_ValeurRemise2 = new WDReel();
	public WDObjet mWD_IDTypeRemise2 = new WDEntier8();
	public WDObjet mWD_TypeRemise3 = new WDEntier8();
	public WDObjet mWD_ValeurRemise3 = new WDReel();
	public WDObjet mWD_IDTypeRemise3 = new WDEntier8();
	/**
	 * A percentage: a rate of 20 divides the TTC amount by 1 + 20/100 = 1.2.
	 */
	public WDObjet mWD_TauxTVA = new WDReel();
	/**
	 * A non-empty PrixSolde tag in this text puts "SOLDE " at the start of the result.
	 */
	public WDObjet mWD_InfosXML = new WDChaineU();
	/**
	 * A single total for the line, not per discount. It is appended once, after all discount
	 * texts.
	 */
	public WDObjet mWD_MontantRemiseTTC = new WDMonetaire();
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();
	public WDObjet mWD_ENTETE_TypeDocument = new WDChaineU();

	/*
	 * Methode: FormatRemiseTXT
	 * Description:
	 * Cette Methode construit une chaine decrivant les remises de la ligne du document en cours
	 * Parametres d'entree:
	 *    - sPourImpression : ajoute le montant des remises en pourcentage
	 * Parametres de sortie:
	 *    - Remise au format d'affichage
	 */
	public WDObjet fWD_formatRemiseTXT(WDObjet vWD_sPourImpression)
	{
		WDObjet vWD_pValRem1 = null;
		WDObjet vWD_pValRem2 = null;
		WDObjet vWD_pValRem3 = null;
		WDObjet vWD_pRemise = null;
		WDObjet vWD_YaTilUneRemisePourcentage = null;
		WDObjet impressionParam = null;
		
		// Paired with finExecMethodeClasse in the finally block, so the method context is closed
		// even if a lookup throws.
		initExecMethodeClasse("FormatRemiseTXT");
		try {
			//Objet pour traiter l'arrondi des valeurs de remise
			vWD_pValRem1 = new WDNumerique(32,6);
			vWD_pValRem2 = new WDNumerique(32,6);
			vWD_pValRem3 = new WDNumerique(32,6);
			
			//Chaine de remise
			vWD_pRemise = new WDChaineU();
			vWD_YaTilUneRemisePourcentage = new WDBooleen();
			
			//On dit si c'est pour l'impression
			impressionParam = WDParametre.traiterParametre(vWD_sPourImpression, 1, false, 1);
			
			//Petit arrondi
			vWD_pValRem1.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise1, 2));
			vWD_pValRem2.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise2, 2));
			vWD_pValRem3.setValeur(WDAPIMath.arrondi(mWD_ValeurRemise3, 2));
			
			// Initialisation de la chaine de remise
			vWD_pRemise.setValeur("");
			
			//Article solde ?
			if (!(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("PrixSolde")).opEgalSouple("")) )
			{
				//L'article est en promotion
				vWD_pRemise.setValeur(vWD_pRemise.opPlus("SOLDE "));
			}
			
			// Set by any percentage discount in any slot. Together with the print flag, it decides
			// whether the amount is appended at the end.
			vWD_YaTilUneRemisePourcentage.setValeur(false);
			
			//Premiere remise de la ligne
			if (vWD_pValRem1.opDiff(0))
			{
				if (mWD_TypeRemise1.opEgal(1) | mWD_TypeRemise1.opEgal(3) | mWD_TypeRemise1.opEgal(5) | mWD_TypeRemise1.opEgal(7))
				{
					//C'est un pourcentage
					vWD_YaTilUneRemisePourcentage.setValeur(true);
					
					//La remise n'est pas predefinie
					if (mWD_IDTypeRemise1.opEgal(0))
					{
						// The outer test excludes zero, so the else branch only handles strictly
						// negative values.
						if (vWD_pValRem1.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus("%")));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
									.opPlus("%")));
						}
					}
					else
					{
						//La remise a ete predefinie
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise1);
						// The search moves the current record of typeremise, and the fields read
						// below come from that record. If the search finds nothing, the discount
						// is shown as a plain signed percentage.
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvee
							if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus("%")));
							}
						}
						else
						{
							// When the rounded rate equals the table's default rate, the label
							// intituleremise replaces the number, and no sign or "%" is added.
							// This also applies to a surcharge.
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem1)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus("%")));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
				
				// Amount discounts follow the same rules as percentages, but use the currency text
				// instead of "%" and compare against montantpardefaut.
				if (mWD_TypeRemise1.opEgal(2) | mWD_TypeRemise1.opEgal(4) | mWD_TypeRemise1.opEgal(6) | mWD_TypeRemise1.opEgal(8))
				{
					//Remise en montant
					if (mWD_IDTypeRemise1.opEgal(0))
					{
						if (vWD_pValRem1.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
					}
					else
					{
						// Percent and amount codes never overlap, so each slot does at most one
						// search.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise1);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem1)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem1.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem1).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem1))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
			
			//Deuxieme remise de la ligne
			if (vWD_pValRem2.opDiff(0))
			{
				//On ajoute l'espace
				if (!vWD_pRemise.opEgalSouple("") )
				{
					// The space separates this slot from earlier text, including a leading "SOLDE
					// ". For example, "SOLDE -10% -5" followed by the currency.
					vWD_pRemise.setValeur(vWD_pRemise.opPlus(" "));
				} //Fin du Si
				
				// Same rules as the first discount, except that a space is added first.
				if (mWD_TypeRemise2.opEgal(1) | mWD_TypeRemise2.opEgal(3) | mWD_TypeRemise2.opEgal(5) | mWD_TypeRemise2.opEgal(7))
				{
					//C'est un pourcentage
					vWD_YaTilUneRemisePourcentage.setValeur(true);
					
					//La remise n'est pas predefinie
					if (mWD_IDTypeRemise2.opEgal(0))
					{
						if (vWD_pValRem2.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus("%")));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
									.opPlus("%")));
						}
					}
					else
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise2);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvée 
							if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus("%")));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem2)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus("%")));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
				
				if (mWD_TypeRemise2.opEgal(2) | mWD_TypeRemise2.opEgal(4) | mWD_TypeRemise2.opEgal(6) | mWD_TypeRemise2.opEgal(8))
				{
					//Remise en montant
					if (mWD_IDTypeRemise2.opEgal(0))
					{
						if (vWD_pValRem2.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
					}
					else
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise2);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem2)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem2.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem2).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem2))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
			
			//Troisieme remise de la ligne
			if (vWD_pValRem3.opDiff(0))
			{
				//On ajoute l'espace
				if (!vWD_pRemise.opEgalSouple("") )
				{
					vWD_pRemise.setValeur(vWD_pRemise.opPlus(" "));
				} //Fin du Si
				
				// Same rules as the first discount, except that a space is added first.
				if (mWD_TypeRemise3.opEgal(1) | mWD_TypeRemise3.opEgal(3) | mWD_TypeRemise3.opEgal(5) | mWD_TypeRemise3.opEgal(7))
				{
					//C'est un pourcentage
					vWD_YaTilUneRemisePourcentage.setValeur(true);
					
					//La remise n'est pas predefinie
					if (mWD_IDTypeRemise3.opEgal(0))
					{ 
						if (vWD_pValRem3.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus("%")));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
									.opPlus("%")));
						}
					}
					else
					{
						//On va chercher en table la remise predefinie
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise3);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvee
							if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus("%")));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("tauxpardefaut").opEgal(vWD_pValRem3)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus("%")));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus("%")));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si 
				if (mWD_TypeRemise3.opEgal(2) | mWD_TypeRemise3.opEgal(4) | mWD_TypeRemise3.opEgal(6) | mWD_TypeRemise3.opEgal(8))
				{
					//Remise en montant
					if (mWD_IDTypeRemise3.opEgal(0))
					{
						if (vWD_pValRem3.opSup(0))
						{
							//Remise
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//Surmajoration
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
					}
					else
					{
						//On va chercher en table la remise predefinie
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("typeremise"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperemise"), mWD_IDTypeRemise3);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							//Pas trouvee
							if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						}
						else
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("montantpardefaut").opEgal(vWD_pValRem3)  )
							{
								//La valeur de la remise est celle par defaut
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(WDAPIHF.getFichierSansCasseNiAccent("typeremise").getRubriqueSansCasseNiAccent("intituleremise")));
							}
							else if (vWD_pValRem3.opSup(0))
							{
								//Remise
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("-").opPlus(vWD_pValRem3).opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
							else
							{
								//Surmajoration
								vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("+").opPlus(WDAPIMath.abs(vWD_pValRem3))
										.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
							}
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
			
			// The amount is added only for percentage discounts, only when printing, and only for
			// VTE documents of types ATT, FAC, FAT, EDT or EDP. Amount-only discounts never get
			// it. A LigneHT_TTC of 1 shows the HT value, MontantRemiseTTC / (1 + TauxTVA/100),
			// rounded to 2 decimals: 12.00 TTC at 20 gives 10.00. Any other value shows the TTC
			// amount rounded to 2 decimals. In both cases the number is formatted with two
			// decimals, stripped of padding spaces, and prefixed with "=".
			if (vWD_YaTilUneRemisePourcentage.opEgal(true) & impressionParam.opEgal(true))
			{
				//Il y a une remise en pourcentage
				if (mWD_ENTETE_Domaine.opEgal("VTE" ))
				{
					//Types de documents concernes
					if (mWD_ENTETE_TypeDocument.opEgal("ATT") || mWD_ENTETE_TypeDocument.opEgal("FAC") || mWD_ENTETE_TypeDocument.opEgal("FAT") || mWD_ENTETE_TypeDocument.opEgal("EDT") || mWD_ENTETE_TypeDocument.opEgal("EDP") )
					{
						//On va afficher le montant => chercher le montant de la remise avec x%
						if (mWD_LigneHT_TTC.opEgal(1))
						{
							//HT
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("=").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(mWD_MontantRemiseTTC.opDiv(new WDEntier4(1).opPlus(mWD_TauxTVA.opDiv(100))), 2), "10.2fS")))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						}
						else
						{
							//TTC
							vWD_pRemise.setValeur(vWD_pRemise.opPlus(new WDChaineU("=").opPlus(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(mWD_MontantRemiseTTC, 2), "10.2fS")))
									.opPlus(GWDPMoneyMobile.ms_Project.vWD_gPaysEUR)));
						} //Fin du Si
					} //Fin du Si
				} //Fin du Si
			} //Fin du Si
		} finally {
			finExecMethodeClasse();
		}
		// Empty when every rounded value is 0 and there is no PrixSolde tag.
		return vWD_pRemise;
	}

}
