package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * One document line: quantity, gross and net prices in HT and TTC, three discount slots, ecotax
 * and margin. The caller fills the fields, and fWD_calculMontantLIGNE derives the rest from them,
 * the current article record and the global settings in GWDPMoneyMobile.
 */
class GWDCCLigne_Mobile extends WDClasse {
	public WDObjet mWD_IDLigneMaitre = new WDEntier8();
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier4();
    public WDObjet mWD_PourcentageComposant		= new WDReel();
	public WDObjet mWD_PrixBrutHT               = new WDMonetaire();
	public WDObjet mWD_PrixNetTTC = new WDMonetaire();
	public WDObjet mWD_MontantBrutHT = new WDMonetaire();
	public WDObjet mWD_MontantMarge = new WDMonetaire();
	public WDObjet mWD_MontantBrutTTC = new WDMonetaire();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_QuantiteFacturee = new WDReel();
	/**
	 * 1 means the line's prices are entered in HT, 2 means in TTC; the other side is derived from
	 * the entered one.
	 */
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();
	public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();
	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();
	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();
	public WDObjet mWD_TypeRemise1 = new WDEntier8();
	public WDObjet mWD_ValeurRemise1 = new WDReel();
	public WDObjet mWD_TypeRemise2 = new WDEntier8();
	public WDObjet mWD_ValeurRemise2 = new WDReel();
	public WDObjet mWD_TypeRemise3 = new WDEntier8();
	public WDObjet mWD_ValeurRemise3 = new WDReel();
	public WDObjet mWD_PrixNetHT = new WDMonetaire();
	public WDObjet mWD_MontantHT = new WDMonetaire();
	public WDObjet mWD_TauxTVA = new WDReel();
	public WDObjet mWD_TauxTvaXML = new WDChaineU();
	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();
	public WDObjet mWD_MontantTTC = new WDMonetaire();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_MontantRemiseTTC = new WDMonetaire();
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();

		

	public void fWD_calculMontantLIGNE()  {
		// Paired with finExecMethodeClasse in the finally block, which also runs on the early
		// return for lines without an article.
		initExecMethodeClasse("CalculMontantLIGNE");

		try{//WD1
			WDObjet vWD_TauxCommission=new WDReel();
			WDObjet vWD_pRequete=new WDChaineU();

			// Lines without an article return before any amount is computed, leaving every field
			// as it was.
			if(mWD_IDARTICLE.opInfEgal(0))	{//ligne libre//WD4
				return ;
			}//WD4

			// The article record is reread only when the buffer holds another article. If the
			// search fails, the buffer is reset so later reads of article fields do not come from
			// a previous article.
			if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))	{//WD7
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),mWD_IDARTICLE);
				if(!WDAPIHF.hTrouve().getBoolean())	{//WD8
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
				}//WD8
			}//WD7

			vWD_TauxCommission.setValeur(0);//initialisation du taux de commission

			// Example: PourcentageComposant 25 and a master price of 80.00 give a component gross
			// price of 20.00. A master price of zero, or a master line that is not found, leaves
			// the component price unchanged.
			if(mWD_TypeComposantNomenclature.opEgal(1))	{//Composant de nomenclature//WD43
				//SI c'est une ligne composant d'une nomenclature le PrixBrutXX du composant devient un pourcentage du prix de la ligne maître

				WDObjet vWD_REQ_MAITRE=new WDSourceDonnees("REQ_MAITRE");//WD45
				// Only values 1 and 2 of LigneHT_TTC build a query: 1 reads the master's gross HT
				// price, 2 its gross TTC price.
				switch((mWD_LigneHT_TTC.getInt()))	{
					case 1:
						vWD_pRequete.setValeur(new WDChaineU("SELECT PrixBrutHT as Prix FROM LIGNE WHERE IDLigne=").opPlus(mWD_IDLigneMaitre));
						break ;
					case 2:
						vWD_pRequete.setValeur(new WDChaineU("SELECT PrixBrutTTC as Prix FROM LIGNE WHERE IDLigne=").opPlus(mWD_IDLigneMaitre));
						break ;
				}

				this.mWD_PrixNetTTC.setValeur(0);
				if(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_MAITRE,new WDEntier4(0),vWD_pRequete).getBoolean())	{//WD47
					WDAPIHF.hLitPremier(vWD_REQ_MAITRE);
					if(!WDAPIHF.hEnDehors().getBoolean())	{//WD49
						WDObjet vWD_pPrixLigneMaitre=new WDMonetaire();
						vWD_pPrixLigneMaitre.setValeur(vWD_REQ_MAITRE.get("Prix"));
						if(vWD_pPrixLigneMaitre.opDiff(0))	{//WD47
							switch((mWD_LigneHT_TTC.getInt()))	{
								case 1:
									this.mWD_PrixBrutHT.setValeur((((mWD_PourcentageComposant.opMult(vWD_pPrixLigneMaitre))).opDiv(100)));
									//Si on est en achat ou stock, arrondi à gNbDecimaleAchatPrix décimales
									if(mWD_ENTETE_Domaine.opEgal(new WDChaineU("ACH"))|mWD_ENTETE_Domaine.opEgal(new WDChaineU("STK")))	{//WD63
										this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT,GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
									}//WD63
									else	{//WD65
										this.mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT,2));
									}//WD65
									break ;
								case 2:
									this.mWD_PrixBrutTTC.setValeur((((mWD_PourcentageComposant.opMult(vWD_pPrixLigneMaitre))).opDiv(100)));
									//Si on est en achat ou stock, arrondi à gNbDecimaleAchatPrix décimales
									if(mWD_ENTETE_Domaine.opEgal(new WDChaineU("ACH"))|mWD_ENTETE_Domaine.opEgal(new WDChaineU("STK")))	{//WD72
										this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC,GWDPMoneyMobile.vWD_gNbDecimaleAchatPrix.getInt()));
									}//WD72
									else	{//WD74
										this.mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC,2));
									}//WD74
									break ;
							}
						}//WD47

					}//WD49

				}//WD47

			}//Composant de nomenclature//WD43


			// The side not entered is derived from the entered one: an HT line gets its gross TTC
			// price and a TTC line its gross HT price. Consignment articles are the exception and
			// are handled below.
			switch((mWD_LigneHT_TTC.getInt()))	{
				case 1:
					this.mWD_PrixBrutTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,mWD_PxU_Achat_PourMarge,this.mWD_PrixBrutHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
					break ;
				case 2:
					if((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opDiff(3)) | (GWDPMoneyMobile.vWD_gPays.opEgalSouple("SUISSE")))	{//Montants saisis en TTC//WD88
						this.mWD_PrixBrutHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,mWD_PxU_Achat_PourMarge,this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixBrutTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));

					}//Montants saisis en TTC//WD88
					else	{//Article de type 3 et pays <> Suisse : calcul dépôt vente//WD91

						// On a consignment line, the net TTC starts from the gross TTC price and
						// each discount slot below lowers it.
						this.mWD_PrixNetTTC.setValeur(this.mWD_PrixBrutTTC);
						WDObjet vWD_PxU_Achat_PourMarge_BRUT=new WDMonetaire();

						WDObjet vWD_CommissionAvecPaler=new WDBooleen();//commission par palier
						// The DEPOTVENTE setting INT_CommissionParPalier, defaulting to "0",
						// chooses between a flat rate and the tiered calculation below.
						vWD_CommissionAvecPaler.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("INT_CommissionParPalier"),new WDChaineU("DEPOTVENTE"),new WDChaineU("0")));
						WDObjet vWD_REQ_DP=new WDSourceDonnees("REQ_DP");//WD98

						// The lookup uses the article buffer's id, which after a failed article
						// search is the reset value.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"));

						// With a flat commission, the rate comes from articledepotvente and stays
						// 0 when the article has no consignment record.
						if(vWD_CommissionAvecPaler.opEgal(false))	{//WD100
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente")).getBoolean())	{//WD102
								vWD_TauxCommission.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("tauxcommission"));
							}//WD102

							// When the DEPOT_RecalculerTauxRetrocession setting is 1, the rate
							// from articledepotvente is replaced by the retrocession rate of the
							// margin tier matching the gross TTC price. That tier is looked up
							// through the tariff of the purchase header. If the header or the tier
							// is not found, the earlier rate stays.
							if(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("DEPOT_RecalculerTauxRetrocession" ),new WDChaineU("DEPOTVENTE"),new WDChaineU("0"))).opEgal(1))  {//WD106
								//Lit l'entete de l'article et le seuil en fonction du montant TTC brut de la ligne
								if(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DP,new WDEntier4(0),(new WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=")). opPlus(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"))) .getBoolean())	{//WD109
									WDAPIHF.hLitPremier(vWD_REQ_DP);
									if(!WDAPIHF.hEnDehors().getBoolean())	{//Met à jour la requete sur les seuils de marge//WD111
										WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4(0),new WDObjet[]{vWD_REQ_DP.get("IDTarif")});
										// The tier is used whenever the read is not out of the
										// query. This is checked with hEnDehors, not hTrouve, so a
										// tier can be taken without an exact threshold match on
										// the gross TTC price.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),this.mWD_PrixBrutTTC);
										if(!WDAPIHF.hEnDehors().getBoolean())	{//WD115
											vWD_TauxCommission.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession"));
										}//WD115
									}//Met à jour la requete sur les seuils de marge//WD111
								}//WD109
							}//WD106


							if(mWD_PxU_Achat_PourMargeFORCER.opEgal(false))	{//WD118
								// The purchase price is the gross TTC price minus the commission,
								// rounded to 2 decimals. Example: 120.00 at rate 25 gives 120 − 30
								// = 90.00. The _BRUT copy keeps this pre-discount value for the
								// sign checks and the gross HT calculation below.
								vWD_PxU_Achat_PourMarge_BRUT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins( (  (vWD_TauxCommission.opMult(this.mWD_PrixBrutTTC)).opDiv(100) )),2));
								this.mWD_PxU_Achat_PourMarge.setValeur(vWD_PxU_Achat_PourMarge_BRUT);
							}//WD118

							else	{//WD120
								// A forced purchase price is kept as it is, but the discount slots
								// below still reduce it.
								vWD_PxU_Achat_PourMarge_BRUT.setValeur(this.mWD_PxU_Achat_PourMarge);
							}//WD120

						}//WD100


						else	{//calcul des commissions si tarif de commission dégressif
							// The FORCER flag is not consulted in this branch: whenever a tier is
							// read, the purchase price is overwritten. If no header row is read,
							// the purchase price keeps its incoming value and the _BRUT copy is
							// never assigned.
							WDObjet vWD_Commission=new WDMonetaire();
							if(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_DP,new WDEntier4(0),(new WDChaineU("SELECT IDTarif FROM ENTETE WHERE IDEntete=")). opPlus(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"))) .getBoolean())	{//WD125
							}//WD125

							else	{//WD127
								WDAPIDialogue.erreur("erreur");
							}//WD127
							WDAPIHF.hLitPremier(vWD_REQ_DP);
							if(!WDAPIHF.hEnDehors().getBoolean())	{//Met à jour la requete sur les seuils de marge//WD129
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),new WDEntier4(0),new WDObjet[]{vWD_REQ_DP.get("IDTarif")});
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_tranchemargeseuil"),WDAPIHF.getRubriqueSansCasseNiAccent("seuilmontant"),this.mWD_PrixBrutTTC);

								// Tiered commission: the commission already earned on the lower
								// tiers, plus this tier's rate on the part of the gross TTC price
								// above the previous threshold, rounded to 2 decimals. Example:
								// lower tiers 10.00, rate 20, price 150.00 and previous threshold
								// 100.00 give 10 + 20 × 50 / 100 = 20.00, so the purchase price
								// becomes 130.00.
								vWD_Commission.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("mntcommissionpaliersprecedent").opPlus( ( (WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("tauxretrocession").opMult( (this.mWD_PrixBrutTTC.opMoins(WDAPIHF.getFichierSansCasseNiAccent("req_tranchemargeseuil").getRubriqueSansCasseNiAccent("seuilprecedent"))) )).opDiv(100) )),2));

								vWD_PxU_Achat_PourMarge_BRUT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(vWD_Commission),2));
								this.mWD_PxU_Achat_PourMarge.setValeur(vWD_PxU_Achat_PourMarge_BRUT);
							}//Met à jour la requete sur les seuils de marge//WD129
							else	{//si non trouvé : erreur en mode test//WD133
								// Outside test mode a missing header is silent, and the purchase
								// price is left unchanged.
								if(WDAPIVM.enModeTest().getBoolean()){
									WDAPIDialogue.erreur("Entete achat pas trouv\u00e9e");
								}
							}//WD133

						}//calcul des commissions si tarif de commission dégressif

						// The three discount slots are applied in order 1, 2, 3. Each one works on
						// the net TTC left by the previous slot, so percentages compound. In each
						// slot the purchase price is reduced first, from the net TTC before this
						// slot's own reduction. Types 1 and 2 charge the whole percentage or
						// amount to the purchase price. Types 5 and 6 charge half of it, and 7
						// takes a percentage of the purchase price itself. Types 3 and 4 reduce
						// only the net price.
						WDObjet vWD_pRemise=new WDReel();
						if(mWD_ValeurRemise1.opDiff(0))	{//WD138
							if(mWD_TypeRemise1.opEgal(1))	{//WD139
								// Example for type 1 with net TTC 100.00 and value 10: the
								// purchase price loses 10.00 here, then the net TTC drops to 90.00
								// further down. Type 5 would take only 5.00 off the purchase
								// price.
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins( (  (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD139
							if(mWD_TypeRemise1.opEgal(2))	{//WD143
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1));
							}//WD143
							if(mWD_TypeRemise1.opEgal(5))	{//WD147
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) ).opDiv(2)));
							}//WD147
							if(mWD_TypeRemise1.opEgal(6))	{//WD151
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise1.opDiv(2))) ;
							}//WD151
							if(mWD_TypeRemise1.opEgal(7))	{//WD153
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise1.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD153
							// The amount is turned into a percentage of the current net TTC, and
							// that percentage is taken off the purchase price. Example: net TTC
							// 200.00 and amount 20 give 10 %, so a purchase price of 120.00
							// becomes 108.00 and the net TTC 180.00. The slot is skipped entirely
							// when the net TTC is zero, which also keeps the division from running
							// on zero.
							if(mWD_TypeRemise1.opEgal(8)&this.mWD_PrixNetTTC.opDiff(0))	{//WD155
								vWD_pRemise.setValeur(  ((new WDEntier4(100).opMult(mWD_ValeurRemise1)).opDiv(this.mWD_PrixNetTTC)) ) ;
								if(mWD_TypeRemise1.opEgal(8))	{//WD157
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1));
								}//WD157
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (vWD_pRemise.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD155
							if(mWD_TypeRemise1.opEgal(1)|mWD_TypeRemise1.opEgal(3)|mWD_TypeRemise1.opEgal(5)|mWD_TypeRemise1.opEgal(7))	{//WD159
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(  ( (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD159
							if(mWD_TypeRemise1.opEgal(2)|mWD_TypeRemise1.opEgal(4)|mWD_TypeRemise1.opEgal(6))	{//WD163
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1));
							}//WD163
						}//WD138



						if(mWD_ValeurRemise2.opDiff(0))	{//WD168
							if(mWD_TypeRemise2.opEgal(1))	{//WD169
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins( (  (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD169
							if(mWD_TypeRemise2.opEgal(2))	{//WD173
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2));
							}//WD173
							if(mWD_TypeRemise2.opEgal(5))	{//WD177
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) ).opDiv(2)));
							}//WD177
							if(mWD_TypeRemise2.opEgal(6))	{//WD181
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise2.opDiv(2))) ;
							}//WD181
							if(mWD_TypeRemise2.opEgal(7))	{//WD183
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise2.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD183
							if(mWD_TypeRemise2.opEgal(8)&this.mWD_PrixNetTTC.opDiff(0))	{//WD185
								vWD_pRemise.setValeur(  ((new WDEntier4(100).opMult(mWD_ValeurRemise2)).opDiv(this.mWD_PrixNetTTC)) ) ;
								if(mWD_TypeRemise2.opEgal(8))	{//WD187
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2));
								}//WD187
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (vWD_pRemise.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD185
							if(mWD_TypeRemise2.opEgal(1)|mWD_TypeRemise2.opEgal(3)|mWD_TypeRemise2.opEgal(5)|mWD_TypeRemise2.opEgal(7))	{//WD189
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(  ( (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD189
							if(mWD_TypeRemise2.opEgal(2)|mWD_TypeRemise2.opEgal(4)|mWD_TypeRemise2.opEgal(6))	{//WD193
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2));
							}//WD193
						}//WD168
						if(mWD_ValeurRemise3.opDiff(0))	{//WD198
							if(mWD_TypeRemise3.opEgal(1))	{//WD199
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins( (  (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD199
							if(mWD_TypeRemise3.opEgal(2))	{//WD203
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3));
							}//WD203
							if(mWD_TypeRemise3.opEgal(5))	{//WD207
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) ).opDiv(2)));
							}//WD207
							if(mWD_TypeRemise3.opEgal(6))	{//WD211
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(mWD_ValeurRemise3.opDiv(2))) ;
							}//WD211
							if(mWD_TypeRemise3.opEgal(7))	{//WD213
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (mWD_ValeurRemise3.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD213
							if(mWD_TypeRemise3.opEgal(8)&this.mWD_PrixNetTTC.opDiff(0))	{//WD215
								vWD_pRemise.setValeur(  ((new WDEntier4(100).opMult(mWD_ValeurRemise3)).opDiv(this.mWD_PrixNetTTC)) ) ;
								if(mWD_TypeRemise3.opEgal(8))	{//WD217
									this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3));
								}//WD217
								this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PxU_Achat_PourMarge.opMoins(  ( (vWD_pRemise.opMult(this.mWD_PxU_Achat_PourMarge)).opDiv(100) )));
							}//WD215
							if(mWD_TypeRemise3.opEgal(1)|mWD_TypeRemise3.opEgal(3)|mWD_TypeRemise3.opEgal(5)|mWD_TypeRemise3.opEgal(7))	{//WD219
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(  ( (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) )));
							}//WD219
							if(mWD_TypeRemise3.opEgal(2)|mWD_TypeRemise3.opEgal(4)|mWD_TypeRemise3.opEgal(6))	{//WD223
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3));
							}//WD223
						}//WD198


						if(vWD_PxU_Achat_PourMarge_BRUT.opSupEgal(0)&this.mWD_PxU_Achat_PourMarge.opInf(0))	{//le prix d'achat ne peut devenir négatif si le prix d'achat brut est positif//WD227

							this.mWD_PxU_Achat_PourMarge.setValeur(0);
						}//WD227
						if(vWD_PxU_Achat_PourMarge_BRUT.opInf(0)&this.mWD_PxU_Achat_PourMarge.opSup(0))	{//le prix d'achat ne peut devenir positif si le prix d'achat brut est négatif//WD230

							this.mWD_PxU_Achat_PourMarge.setValeur(0);
						}//WD230

						// Gross HT is derived with the undiscounted purchase price and net HT with
						// the discounted one. Each HT price is therefore paired with the purchase
						// price that matches its TTC price.
						this.mWD_PrixBrutHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,vWD_PxU_Achat_PourMarge_BRUT,this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixBrutTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));


						this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,this.mWD_PxU_Achat_PourMarge,this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));

					}//WD91


				}//WD88

			this.mWD_MontantBrutHT.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixBrutHT));
			this.mWD_MontantBrutTTC.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixBrutTTC));

			//Gestion des remises
			if((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opDiff(3)) | (mWD_LigneHT_TTC.opEgal(1)) | (GWDPMoneyMobile.vWD_gPays.opEgalSouple("SUISSE")))	{//WD358
				// The ecotax is taken out before the discounts and added back at the end of this
				// block, so no discount reduces it. Its HT part is the TTC ecotax divided by
				// gTauxEcoTaxe. Example: gross TTC 50.00, ecotax 1.20 and a 10 % discount give
				// 48.80, then 43.92, then 45.12.
				this.mWD_PrixNetHT.setValeur((this.mWD_PrixBrutHT.opMoins((this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe))))) ;
				this.mWD_PrixNetTTC.setValeur((this.mWD_PrixBrutTTC.opMoins(this.mWD_MntEcotaxeTTC_U)));

				if(mWD_ValeurRemise1.opDiff(0))	{//WD362
					// Percentage types cut HT and TTC by the same rate, and the cuts compound
					// across slots: 10 then 5 on 100.00 gives 90.00, then 85.50. Types 7 and 8
					// have no effect in this block.
					if(mWD_TypeRemise1.opEgal(1)|mWD_TypeRemise1.opEgal(3)|mWD_TypeRemise1.opEgal(5))	{//WD363
						this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opMoins( (  (mWD_ValeurRemise1.opMult(this.mWD_PrixNetHT)).opDiv(100) )) ));
						this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins( (  (mWD_ValeurRemise1.opMult(this.mWD_PrixNetTTC)).opDiv(100) )) ));
					}//WD363

					// The amount is taken off the side the line is entered in. The other side is
					// then recomputed through the VAT helper, with the article's prixderevient as
					// purchase price.
					if(mWD_TypeRemise1.opEgal(2)|mWD_TypeRemise1.opEgal(4)|mWD_TypeRemise1.opEgal(6))	{//WD366
						if(mWD_LigneHT_TTC.opEgal(1))	{//WD367
							this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opMoins(mWD_ValeurRemise1));
							this.mWD_PrixNetTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_PrixNetHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD367
						else	{//WD373
							this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise1)) );
							this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD373

					}//WD366


				}//WD362

				if(mWD_ValeurRemise2.opDiff(0))	{//WD378
					if(mWD_TypeRemise2.opEgal(1)|mWD_TypeRemise2.opEgal(3)|mWD_TypeRemise2.opEgal(5))	{//WD379
						this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opMoins( (  (mWD_ValeurRemise2.opMult(this.mWD_PrixNetHT)).opDiv(100) )) ));
						this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins( (  (mWD_ValeurRemise2.opMult(this.mWD_PrixNetTTC)).opDiv(100) )) ));
					}//WD379

					if(mWD_TypeRemise2.opEgal(2)|mWD_TypeRemise2.opEgal(4)|mWD_TypeRemise2.opEgal(6))	{//WD382
						if(mWD_LigneHT_TTC.opEgal(1))	{//WD383
							this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opMoins(mWD_ValeurRemise2));
							this.mWD_PrixNetTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_PrixNetHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD383
						else	{//WD389
							this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise2)) );
							this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD389

					}//WD382


				}//WD378

				if(mWD_ValeurRemise3.opDiff(0))	{//WD393
					if(mWD_TypeRemise3.opEgal(1)|mWD_TypeRemise3.opEgal(3)|mWD_TypeRemise3.opEgal(5))	{//WD394
						this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opMoins( (  (mWD_ValeurRemise3.opMult(this.mWD_PrixNetHT)).opDiv(100) )) ));
						this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins( (  (mWD_ValeurRemise3.opMult(this.mWD_PrixNetTTC)).opDiv(100) )) ));
					}//WD394

					if(mWD_TypeRemise3.opEgal(2)|mWD_TypeRemise3.opEgal(4)|mWD_TypeRemise3.opEgal(6))	{//WD397
						if(mWD_LigneHT_TTC.opEgal(1))	{//WD398
							this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opMoins(mWD_ValeurRemise3));
							this.mWD_PrixNetTTC.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculTTC(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_PrixNetHT ,this.mWD_TauxTVA ,mWD_TauxTvaXML ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD398
						else	{//WD404
							this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opMoins(mWD_ValeurRemise3)) );
							this.mWD_PrixNetHT.setValeur(GWDCPProc_ALLMoney.fWD_tVA_CalculHT(mWD_ENTETE_Domaine,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),this.mWD_TauxTVA ,mWD_TauxTvaXML ,this.mWD_PrixNetTTC ,GWDPMoneyMobile.vWD_gTypeCalculEcoTaxe ,this.mWD_MntEcotaxeTTC_U ,WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge")));
						}//WD404

					}//WD397


				}//WD393

				//Traitement de l'EcoTaxe à la fin
				this.mWD_PrixNetHT.setValeur((this.mWD_PrixNetHT.opPlus(  (this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe))  ))) ;
				this.mWD_PrixNetTTC.setValeur((this.mWD_PrixNetTTC.opPlus(this.mWD_MntEcotaxeTTC_U)));

			}//WD358


			this.mWD_MontantHT.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixNetHT));
			mWD_MontantTTC.setValeur(mWD_QuantiteFacturee.opMult(this.mWD_PrixNetTTC));

			// Only the side the line is entered in is rounded to 2 decimals; the other side keeps
			// full precision.
			if(mWD_LigneHT_TTC.opEgal(1))	{//WD415
				this.mWD_MontantHT.setValeur(WDAPIMath.arrondi(this.mWD_MontantHT,2));
			}//WD415
			if(mWD_LigneHT_TTC.opEgal(2))	{//WD425
				mWD_MontantTTC.setValeur(WDAPIMath.arrondi(mWD_MontantTTC,2));
			}//WD425

			//montants HT et TTC égaux : arrondi des deux
			if(this.mWD_MontantHT.opEgal(mWD_MontantTTC))	{//WD435
				this.mWD_MontantHT.setValeur(WDAPIMath.arrondi(this.mWD_MontantHT,2));
				mWD_MontantTTC.setValeur(WDAPIMath.arrondi(mWD_MontantTTC,2));
			}//WD435

			// Net minus gross, so a reduction gives a negative value: gross 100.00 and net 90.00
			// give −10.00.
			this.mWD_MontantRemiseTTC.setValeur(WDAPIMath.arrondi(mWD_MontantTTC.opMoins(mWD_MontantBrutTTC),2));

			if(mWD_ENTETE_Domaine.opEgal(new WDChaineU("VTE")))	{//vente//WD441
				// When prixderevientlie is 4, the purchase price follows the net HT price and no
				// margin is recorded.
				if(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal(4))	{//WD442
					this.mWD_PxU_Achat_PourMarge.setValeur(this.mWD_PrixNetHT);
					this.mWD_MontantMarge.setValeur(0);
				}//WD442
				else	{//WD444
					WDObjet vWD_ForcerTauxMarge=new WDReel();
					vWD_ForcerTauxMarge.setValeur(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML,new WDChaineU("MargeForcerA"))));

					// Only a positive MargeForcerA rate overrides the purchase price, and the
					// override is computed from gross HT, not net. Example: gross HT 80.00 at 25
					// gives 60.00.
					if(vWD_ForcerTauxMarge.opSup(0))	{//WD446
						this.mWD_PxU_Achat_PourMarge.setValeur((this.mWD_PrixBrutHT.opMult(( new WDEntier4(1).opMoins(vWD_ForcerTauxMarge.opDiv(100)) )) ));

					}//WD446

					// The margin is the HT amount less the HT part of the ecotax and the purchase
					// cost, both taken per quantity. Example: quantity 2, HT amount 100.00, ecotax
					// 1.20 TTC with gTauxEcoTaxe 1.2 and purchase price 30.00 give 100 − 2.00 −
					// 60.00 = 38.00.
					this.mWD_MontantMarge.setValeur((this.mWD_MontantHT.opMoins(  (mWD_QuantiteFacturee.opMult(this.mWD_MntEcotaxeTTC_U)).opDiv(GWDPMoneyMobile.vWD_gTauxEcoTaxe)  )));
					this.mWD_MontantMarge.setValeur((this.mWD_MontantMarge.opMoins( (mWD_QuantiteFacturee.opMult(this.mWD_PxU_Achat_PourMarge)) ) ));

				}//WD444

			}//WD441

			else	{//WD451
				// The margin is computed only for the VTE domain; every other domain clears both
				// the purchase price and the margin.
				this.mWD_PxU_Achat_PourMarge.setValeur(0);
				this.mWD_MontantMarge.setValeur(0);
			}//WD451

		}//WD1
		finally	{
			finExecMethodeClasse();
		}
	}


    
   

}
