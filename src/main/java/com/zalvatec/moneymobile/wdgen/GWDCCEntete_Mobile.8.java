package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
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
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Document header whose totals are rebuilt from its lines by fWD_calculTotal, which spreads each
 * line's amounts over the VAT tables of a footer object.
 */
class GWDCCEntete_Mobile extends WDClasse
{
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	public WDObjet mWD_TotalHT = new WDMonetaire();
	public WDObjet mWD_TotalTVA = new WDMonetaire();
	public WDObjet mWD_TotalTTC = new WDMonetaire();
	public WDObjet mWD_EnteteTransformee = new WDBooleen();
	public WDObjet mWD_TotalHT_HorsCA = new WDMonetaire();
	public WDObjet mWD_TotalTTC_HorsCA = new WDMonetaire();
	public WDObjet mWD_Ecart_TTC_Fournisseur = new WDMonetaire();
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();
	public WDObjet mWD_CALCUL_NbArticleRendu = new WDReel();
	public WDObjet mWD__Total_KILO = new WDReel();
	public WDObjet mWD__Total_Marge = new WDMonetaire();
	public WDObjet mWD__Total_Achat = new WDMonetaire();

	/**
	 * Recomputes every header total from the lines of the header's line table and returns the
	 * number of active lines, meaning non-sub-total lines with the same transformed flag as the
	 * header. When the first argument is false, nothing is written to ENTETE_TVA. A second
	 * argument of 0 counts every valued line; otherwise only the line whose IDLIGNE equals it is
	 * totalled.
	 */
	public WDObjet fWD_calculTotal( WDObjet vWD_sAvecEnregistrement_EnteteTVA, WDObjet vWD_PiedEntete, WDObjet vWD_sQueUneSeuleLigne )
	{
		WDObjet vWD_nbLigneActive = null;
		initExecMethodeClasse( "CalculTotal" );
		try
		{
			WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
			WDObjet vWD_PoidsLigne = null;
			WDObjet vWD_SousTotalHT = null;
			WDObjet vWD_SousTotalTTC = null;
			WDObjet vWD_pCodeTVALigne = null;
			WDObjet vWD_pTauxTVALigne = null;
			WDObjet vWD_pMargePartiel = null;
			WDObjet vWD_pRemisePartiel = null;
			WDObjet vWD_pHTPartiel = null;
			WDObjet vWD_pTTCPartiel = null;
			WDObjet vWD_pPremiereLigneAjouteeTVA = null;
			WDObjet vWD_REQ_DEL = null;
			// A null footer is replaced by a new one further down, so the caller can pass nothing
			// and still get the VAT tables filled.
			vWD_PiedEntete = WDParametre.traiterParametreClasse( vWD_PiedEntete, 2, false, GWDCcPIEDv2_Mobile.class, 37 );
			vWD_sQueUneSeuleLigne = WDParametre.traiterParametre( vWD_sQueUneSeuleLigne, 3, true, 9 );
			vWD_PoidsLigne = new WDReel();
			vWD_SousTotalHT = new WDMonetaire();
			vWD_SousTotalTTC = new WDMonetaire();
			vWD_pCodeTVALigne = new WDChaineU();
			vWD_pTauxTVALigne = new WDReel();
			vWD_pMargePartiel = new WDMonetaire();
			vWD_pRemisePartiel = new WDMonetaire();
			vWD_pHTPartiel = new WDMonetaire();
			vWD_pTTCPartiel = new WDMonetaire();
			vWD_pPremiereLigneAjouteeTVA = new WDBooleen();
			vWD_nbLigneActive = new WDEntier4();
			vWD_REQ_DEL = new WDSourceDonnees();
			// Every total starts from zero because the method rebuilds all of them and never adds
			// to values left by an earlier call.
			mWD_TotalHT.setValeur( 0 );
			mWD_TotalTTC.setValeur( 0 );
			mWD_TotalHT_HorsCA.setValeur( 0 );
			mWD_TotalTTC_HorsCA.setValeur( 0 );
			mWD_CALCUL_NbArticleVendu.setValeur( 0 );
			mWD_CALCUL_NbArticleRendu.setValeur( 0 );
			mWD__Total_KILO.setValeur( 0 );
			mWD__Total_Marge.setValeur( 0 );
			mWD__Total_Achat.setValeur( 0 );
			WDObjet vWD_maligne = new WDInstanceDynamique( GWDCCLigne_Mobile.class );
			if( vWD_PiedEntete.isNull() )
			{
				vWD_PiedEntete.setValeur( new GWDCcPIEDv2_Mobile() );
			}
			vWD_SousTotalHT.setValeur( 0 );
			vWD_SousTotalTTC.setValeur( 0 );
			vWD_pPremiereLigneAjouteeTVA.setValeur( false );
			vWD_nbLigneActive.setValeur( 0 );
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursFactory.pourTout(mWD_TabLigne, vWD_maligne, null, null, null, 0, 2);
				while( parcours.testParcours() )
				{
					// Only lines whose transformed flag matches the header's flag take part, so
					// the two groups are totalled separately.
					if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneTransformee.opEgal( mWD_EnteteTransformee ) )
					{
						if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneSousTotal.opEgal( false ) )
						{
							// Sub-total lines are never counted. Active lines are counted even
							// when they are not valued or are filtered out by the single-line
							// argument.
							vWD_nbLigneActive.opInc();
							if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneValorisee.opEgal( true ) )
							{
								// A value of 0 means no single-line filter. The non-short-circuit
								// "|" evaluates both comparisons, which is harmless here.
								boolean opEgal = vWD_sQueUneSeuleLigne.opEgal( 0 );
								if( vWD_sQueUneSeuleLigne.opEgal( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_IDLIGNE )
										| opEgal )
								{
									boolean opSup = parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_IDARTICLE.opSup( 0 );
									// Weight counts only for lines with a non-zero gross weight
									// and a positive article id. For example, 250 with unit "G"
									// and a quantity of 4 gives 1000 g, which adds 1 kg.
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_PoidsBrut.opDiff( 0 ) & opSup )
									{
										vWD_PoidsLigne.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_PoidsBrut.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee ) );
										// Line weight added to the total in kilograms, according to its unit
										WDObjet unitePoids = parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_UnitePoids;
										// A unit not among M, G, K, Q and T adds no weight at all.
										if( unitePoids.opEgal( "M" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opDiv( 1000000 ) ) );
										}
										else if( unitePoids.opEgal( "G" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opDiv( 1000 ) ) );
										}
										else if( unitePoids.opEgal( "K" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne ) );
										}
										else if( unitePoids.opEgal( "Q" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opMult( 100 ) ) );
										}
										else if( unitePoids.opEgal( "T" ) )
										{
											mWD__Total_KILO.setValeur( mWD__Total_KILO.opPlus( vWD_PoidsLigne.opMult( 1000 ) ) );
										}
									}
									// Each line's amounts are copied into local monetary values so
									// that the eco-tax and VAT splits below never change the line
									// itself.
									WDObjet vWD_pTotalMarge_Initial = new WDMonetaire();
									vWD_pTotalMarge_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantMarge );
									WDObjet vWD_pTotalRemiseTTC_Initial = new WDMonetaire();
									vWD_pTotalRemiseTTC_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantRemiseTTC );
									WDObjet vWD_pTotalHT_Initial = new WDMonetaire();
									vWD_pTotalHT_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantHT );
									WDObjet vWD_pTotalTTC_Initial = new WDMonetaire();
									vWD_pTotalTTC_Initial.setValeur( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantTTC );
									// The supplier TTC difference is added once per call, to the
									// first valued line, and only for the "ACH" domain. The flag
									// stops it from being added to later lines.
									if( vWD_pPremiereLigneAjouteeTVA.opEgal( false ) & mWD_Domaine.opEgal( "ACH" ) & mWD_Ecart_TTC_Fournisseur.opDiff( 0 ) )
									{
										vWD_pTotalTTC_Initial.setValeur( vWD_pTotalTTC_Initial.opPlus( mWD_Ecart_TTC_Fournisseur ) );
										vWD_pPremiereLigneAjouteeTVA.setValeur( true );
									}
									// The eco-tax part goes to its own VAT line and is taken out of the line amounts
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U.opDiff( 0 ) )
									{
										// The eco-tax code and rate come from the CodeTVAEco and
										// TauxTVAEco tags of the line's VAT XML. The HT share is
										// the quantity times the unit eco-tax TTC, divided by the
										// global eco-tax rate.
										vWD_pCodeTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "CodeTVAEco" ) ) );
										vWD_pTauxTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "TauxTVAEco" ) ) );
										((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).fWD_ajouteLigne( vWD_pCodeTVALigne, vWD_pTauxTVALigne, new WDBooleen( false ), new WDEntier4( 0 ), new WDEntier4( 0 ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U ).opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U ), new WDBooleen( true ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneHorsCA );
										// The same HT and TTC eco-tax amounts that were sent to
										// the footer are taken off here, so they are not counted
										// twice.
										vWD_pTotalHT_Initial.setValeur( vWD_pTotalHT_Initial.opMoins( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U ).opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe ) ) );
										vWD_pTotalTTC_Initial.setValeur( vWD_pTotalTTC_Initial.opMoins( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MntEcotaxeTTC_U.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee ) ) );
									}
									// The "Reste" values start equal to the full amounts and
									// shrink as each VAT share is sent to the footer.
									WDObjet vWD_pTotalMarge_Reste = new WDMonetaire();
									vWD_pTotalMarge_Reste.setValeur( vWD_pTotalMarge_Initial );
									WDObjet vWD_pTotalRemiseTTC_Reste = new WDMonetaire();
									vWD_pTotalRemiseTTC_Reste.setValeur( vWD_pTotalRemiseTTC_Initial );
									WDObjet vWD_pTotalHT_Reste = new WDMonetaire();
									vWD_pTotalHT_Reste.setValeur( vWD_pTotalHT_Initial );
									WDObjet vWD_pTotalTTC_Reste = new WDMonetaire();
									vWD_pTotalTTC_Reste.setValeur( vWD_pTotalTTC_Initial );
									// A positive IDTVATaux means the line has a single VAT rate,
									// so its whole amount goes to that rate. Otherwise the rates
									// and their percentages are read from the line's VAT XML.
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_IDTVATaux.opSup( 0 ) )
									{
										((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).fWD_ajouteLigne( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_CodeTVA, parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTVA, parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TvaSurMarge, vWD_pTotalMarge_Reste, vWD_pTotalRemiseTTC_Reste, vWD_pTotalHT_Reste, vWD_pTotalTTC_Reste, new WDBooleen( false ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneHorsCA );
									}
									else
									{
										// Amounts split across up to 6 VAT rates by percentage; the last rate takes the remainder
										WDObjet vWD_i = new WDEntier4( 1 );
										// For each index, the tags Pourcentage<i>, CodeTVA<i> and
										// TauxTVA<i> are read, and a rate whose percentage rounds
										// to 0 is skipped.
										while( vWD_i.opInfEgal( 6 ) )
										{
											WDObjet vWD_pTR = new WDReel();
											vWD_pTR.setValeur( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "Pourcentage" ).opPlus( vWD_i ) ) ) );
											vWD_pTR.setValeur( WDAPIMath.arrondi( vWD_pTR, 2 ) );
											if( WDAPIMath.arrondi( vWD_pTR, 2 ).opDiff( 0 ) )
											{
												vWD_pCodeTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "CodeTVA" ).opPlus( vWD_i ) ) );
												vWD_pTauxTVALigne.setValeur( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "TauxTVA" ).opPlus( vWD_i ) ) );
												// If the next percentage is non-zero, this rate
												// takes its own share. Otherwise this rate is
												// treated as the last one and takes whatever
												// remains, so rounding never loses cents. For
												// example, an HT of 100.01 split 50/50 gives 50.01,
												// and the remainder is 50.00. A non-zero rate after
												// a zero gap would receive the remainder too early.
												if( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TauxTvaXML, new WDChaineU( "Pourcentage" ).opPlus( WDAPIChaine.val( vWD_i.opPlus( 1 ) ) ) ) ).opDiff( 0 ) )
												{
													vWD_pMargePartiel.setValeur( vWD_pTR.opMult( vWD_pTotalMarge_Initial ).opDiv( 100 ) );
													vWD_pRemisePartiel.setValeur( vWD_pTR.opMult( vWD_pTotalRemiseTTC_Initial ).opDiv( 100 ) );
													// Only the HT share is rounded to 2 decimals. TTC is
													// worked out from the rounded HT times (1 +
													// rate/100), for example 50.00 at 20 gives 60.00.
													vWD_pHTPartiel.setValeur( WDAPIMath.arrondi( vWD_pTR.opMult( vWD_pTotalHT_Initial ).opDiv( 100 ), 2 ) );
													vWD_pTTCPartiel.setValeur( vWD_pHTPartiel.opMult( new WDEntier4( 1 ).opPlus( vWD_pTauxTVALigne.opDiv( 100 ) ) ) );
												}
												else
												{
													vWD_pMargePartiel.setValeur( vWD_pTotalMarge_Reste );
													vWD_pRemisePartiel.setValeur( vWD_pTotalRemiseTTC_Reste );
													vWD_pHTPartiel.setValeur( vWD_pTotalHT_Reste );
													vWD_pTTCPartiel.setValeur( vWD_pTotalTTC_Reste );
												}
												((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).fWD_ajouteLigne( vWD_pCodeTVALigne, vWD_pTauxTVALigne, parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_TvaSurMarge, vWD_pMargePartiel, vWD_pRemisePartiel, vWD_pHTPartiel, vWD_pTTCPartiel, new WDBooleen( false ), parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_LigneHorsCA );
												// Each share is subtracted from the remaining
												// amounts, so the final remainder share keeps the
												// sum of all shares equal to the line totals.
												vWD_pTotalRemiseTTC_Reste.setValeur( vWD_pTotalRemiseTTC_Reste.opMoins( vWD_pRemisePartiel ) );
												vWD_pTotalMarge_Reste.setValeur( vWD_pTotalMarge_Reste.opMoins( vWD_pMargePartiel ) );
												vWD_pTotalHT_Reste.setValeur( vWD_pTotalHT_Reste.opMoins( vWD_pHTPartiel ) );
												vWD_pTotalTTC_Reste.setValeur( vWD_pTotalTTC_Reste.opMoins( vWD_pTTCPartiel ) );
											}
											vWD_i.opInc();
										}
									}
									// Positive entered quantities count as sold items. Negative
									// ones are counted as returned items, with the sign flipped so
									// the count is positive. A quantity of zero counts as neither.
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie.opSup( 0 ) )
									{
										mWD_CALCUL_NbArticleVendu.setValeur( mWD_CALCUL_NbArticleVendu.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie ) );
									}
									if( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie.opInf( 0 ) )
									{
										mWD_CALCUL_NbArticleRendu.setValeur( mWD_CALCUL_NbArticleRendu.opMoins( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteSaisie ) );
									}
									// Sub-totals use the raw line amounts, before the eco-tax is
									// taken out and without the supplier difference.
									vWD_SousTotalHT.setValeur( vWD_SousTotalHT.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantHT ) );
									vWD_SousTotalTTC.setValeur( vWD_SousTotalTTC.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantTTC ) );
									// Margin and purchase totals accumulate raw line values. The
									// purchase total is the unit purchase price for margin times
									// the invoiced quantity.
									mWD__Total_Marge.setValeur( mWD__Total_Marge.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantMarge ) );
									mWD__Total_Achat.setValeur( mWD__Total_Achat.opPlus( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_PxU_Achat_PourMarge.opMult( parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_QuantiteFacturee) ) );
								}
							}
						}
						else
						{
							// A sub-total line receives the amounts accumulated since the previous one
							parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantHT.setValeur( vWD_SousTotalHT );
							// Writing to the sub-total line and then resetting the running sums
							// makes each sub-total cover only the lines since the previous
							// sub-total, or since the start.
							parcours.getVariableParcours().checkType( GWDCCLigne_Mobile.class  ).mWD_MontantTTC.setValeur( vWD_SousTotalTTC );
							vWD_SousTotalHT.setValeur( 0 );
							vWD_SousTotalTTC.setValeur( 0 );
						}
					}
				}
			}
			finally
			{
				// The walk over the line table is always ended, even when an exception occurs
				// inside the loop.
				if( parcours != null )
				{
					parcours.finParcours();
				}
			}
			// Header totals are the sum of the footer's per-rate amounts after each is rounded to
			// 2 decimals, so they match the VAT breakdown cent for cent.
			WDObjet vWD_nbTauxTVA = new WDEntier4( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_CodeTVA.getProp( EWDPropriete.PROP_OCCURRENCE ) );
			WDObjet vWD_i = new WDEntier4( 1 );
			while( vWD_i.opInfEgal( vWD_nbTauxTVA ) )
			{
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantHT.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantHT.get( vWD_i ), 2 ) );
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantTTC.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantTTC.get( vWD_i ), 2 ) );
				mWD_TotalHT.setValeur( mWD_TotalHT.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantHT.get( vWD_i ), 2 ) ) );
				mWD_TotalTTC.setValeur( mWD_TotalTTC.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_MontantTTC.get( vWD_i ), 2 ) ) );
				vWD_i.opInc();
			}
			// The "OK" tables of the footer feed the HorsCA totals and the ENTETE_TVA rows.
			WDObjet vWD_nbTauxTVA_OK = new WDEntier4( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_CodeTVA.getProp( EWDPropriete.PROP_OCCURRENCE ) );
			vWD_i.setValeur( 1 );
			while( vWD_i.opInfEgal( vWD_nbTauxTVA_OK ) )
			{
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ), 2 ) );
				((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ).setValeur( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ), 2 ) );
				mWD_TotalHT_HorsCA.setValeur( mWD_TotalHT_HorsCA.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ), 2 ) ) );
				mWD_TotalTTC_HorsCA.setValeur( mWD_TotalTTC_HorsCA.opPlus( WDAPIMath.arrondi( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ), 2 ) ) );
				vWD_i.opInc();
			}
			mWD_TotalHT.setValeur( WDAPIMath.arrondi( mWD_TotalHT, 2 ) );
			mWD_TotalTTC.setValeur( WDAPIMath.arrondi( mWD_TotalTTC, 2 ) );
			// TVA is derived as TTC minus HT after both are rounded, and is never summed per rate.
			// For example, 120.00 − 100.00 gives 20.00.
			mWD_TotalTVA.setValeur( WDAPIMath.arrondi( mWD_TotalTTC.opMoins( mWD_TotalHT ), 2 ) );
			mWD_TotalHT_HorsCA.setValeur( WDAPIMath.arrondi( mWD_TotalHT_HorsCA, 2 ) );
			mWD_TotalTTC_HorsCA.setValeur( WDAPIMath.arrondi( mWD_TotalTTC_HorsCA, 2 ) );
			// With no purchase cost, the margin becomes the whole HT total. This check is repeated
			// after rounding because a tiny purchase total can round to 0.
			if( mWD__Total_Achat.opEgal( 0 ) )
			{
				mWD__Total_Marge.setValeur( mWD_TotalHT );
			}
			mWD__Total_Marge.setValeur( WDAPIMath.arrondi( mWD__Total_Marge, 2 ) );
			mWD__Total_Achat.setValeur( WDAPIMath.arrondi( mWD__Total_Achat, 2 ) );
			if( mWD__Total_Achat.opEgal( 0 ) )
			{
				mWD__Total_Marge.setValeur( mWD_TotalHT );
			}
			// When saving is not requested, the method returns here, so ENTETE_TVA is left
			// untouched.
			if( vWD_sAvecEnregistrement_EnteteTVA.opEgal( false ) )
			{
				return vWD_nbLigneActive;
			}
			((WDSourceDonnees)vWD_REQ_DEL).setNomSource( "REQ_DEL" );
			// All existing VAT rows of this header are deleted before they are rewritten, so
			// calling the method again does not leave duplicates. The id is added straight into
			// the SQL text.
			WDAPIHF.hExecuteRequeteSQL( vWD_REQ_DEL, new WDEntier4( 0 ), new WDChaineU( "DELETE FROM ENTETE_TVA WHERE IDENTETE=" ).opPlus( mWD_IDENTETE ) );
			vWD_i.setValeur( 1 );
			// One row is written per footer "OK" rate, and numeroligne follows the table index
			// starting at 1.
			while( vWD_i.opInfEgal( new WDEntier4( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_CodeTVA.getProp( EWDPropriete.PROP_OCCURRENCE ) ) ) )
			{
				// The record buffer is cleared for each row so that no field value carries over
				// from the previous rate.
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "identete" ).setValeur( mWD_IDENTETE );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "numerodocument" ).setValeur( mWD_NumeroDocument );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "numeroligne" ).setValeur( vWD_i );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "codetva" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_CodeTVA.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "tauxtva" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_TauxTVA.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantmarge" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantMarge.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantht" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantHT.get( vWD_i ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantttc" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantTTC.get( vWD_i ) );
				// The row's TVA amount is its rounded TTC minus its HT, worked out from the values
				// just assigned.
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montanttva" ).setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantttc" ).opMoins( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantht" ) ), 2 ) );
				WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantremisettc" ).setValeur( ((GWDCcPIEDv2_Mobile)vWD_PiedEntete.checkType( GWDCcPIEDv2_Mobile.class )).mWD_TABI_OK_MontantRemise.get( vWD_i ) );
				// Rows where both HT and TTC are zero are not added.
				if( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantht" ).opDiff( 0 ) | WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getRubriqueSansCasseNiAccent( "montantttc" ).opDiff( 0 ) )
				{
					GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE( WDAPIHF.getFichierSansCasseNiAccent( "entete_tva" ).getProp( EWDPropriete.PROP_NOM ) );
				}
				vWD_i.opInc();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return vWD_nbLigneActive;
	}
}
