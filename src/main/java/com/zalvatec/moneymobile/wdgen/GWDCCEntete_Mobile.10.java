package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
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
 * Loyalty side of a document header. The fields are filled by the caller before
 * fWD_calcul_Fidelite runs, and the method reads them as they stand.
 */
class GWDCCEntete_Mobile extends WDClasse {
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_DocumentBackOffice = new WDBooleen();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_HeureDocument = new WDChaineU();
	public WDObjet mWD_TypeDocument = new WDChaineU();
	public WDObjet mWD_IDTIERS = new WDEntier8();
	public WDObjet mWD_TotalTTC = new WDMonetaire();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_DocumentFinancier = new WDBooleen();
	public WDObjet mWD_CALCUL_NbArticleVendu = new WDReel();

	/**
	 * Returns false when it stops early (no header id, excluded invoice, no loyalty gain setup,
	 * SQL error) or true once an entry was written. It returns 0 when the domain is not VTE or the
	 * customer is not loyalty-eligible. It also returns 0 after marking an entry deleted, or when
	 * only checking. Callers must not treat the result as one type.
	 */
	public WDObjet fWD_calcul_Fidelite(WDObjet vWD_sCalculMontantFidelite) {
		initExecMethodeClasse("Calcul_Fidelite");
		try {

			WDObjet vWD_BaseTTC_Fidelite = new WDMonetaire();
			WDObjet vWD_NbPoints_Fidelite = new WDEntier4();
			WDObjet vWD_EuroACagnotter_Fidelite = new WDMonetaire();
			WDObjet vWD_pGestionCagnotte = new WDBooleen();
			WDObjet vWD_FideliteVALIDE = new WDBooleen();


			if ( mWD_IDENTETE.opInfEgal( 0 ) ) {
				return new WDBooleen( false );
			}
			if ( !mWD_Domaine.opEgal( "VTE" ) ) {
				return new WDEntier4( 0 );
			}
			if ( mWD_DocumentBackOffice.opEgal( true ) ) {
				// A back-office invoice whose number reads back equal to its numeric value gets no
				// loyalty entry.
				if ( mWD_TypeDocument.opEgal( "FAC" ) && mWD_NumeroDocument.opEgal( WDAPIChaine.val( mWD_NumeroDocument ) ) ) {
					return new WDBooleen( false );
				}
				// The & is evaluated first, so this is (FAC & date before 20140101) && numeric
				// number. The date is compared as a YYYYMMDD string.
				if ( mWD_TypeDocument.opEgal( "FAC" ) & mWD_DateDocument.opInf( "20140101" ) && mWD_NumeroDocument.opEgal( WDAPIChaine.val( mWD_NumeroDocument ) ) ) {
					return new WDBooleen( false );
				}
			}
			// In write mode, only FAC, FAT, ATT and EDP documents for a named customer reach the
			// computation.
			if ( vWD_sCalculMontantFidelite.opEgal( true ) ) {
				// Other document types, and the counter customer, get their loyalty entry marked as deleted
				WDObjet switchValeur = mWD_TypeDocument;
				if ( switchValeur.opEgal( "FAC" ) | switchValeur.opEgal( "FAT" ) | switchValeur.opEgal( "ATT" ) | switchValeur.opEgal( "EDP" ) ) {
					if ( mWD_IDTIERS.opEgal( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "IDClientComptoir" ) ) ) ) {
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
						if ( WDAPIHF.hTrouve().getBoolean() ) {
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
						}
						return new WDEntier4( 0 );
					}
				} else {
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
					if ( WDAPIHF.hTrouve().getBoolean() ) {
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
					}
					return new WDEntier4( 0 );
				}
			}
			// The tiers record is reread only when the current buffer is another customer. A
			// missing customer stops the method before any loyalty file is touched.
			if ( mWD_IDTIERS.opDiff( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "idtiers" ) ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idtiers" ), mWD_IDTIERS );
				if ( !WDAPIHF.hTrouve().getBoolean() ) {
					return new WDEntier4( 0 );
				}
			}
			// For an excluded customer, an existing entry is marked deleted and flagged for web
			// replication. It is saved only if one of the two flags still needs changing, so a
			// repeated run writes nothing.
			if ( WDAPIHF.getFichierSansCasseNiAccent( "tiers" ).getRubriqueSansCasseNiAccent( "exclurefidelite" ).opEgal( true ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( WDAPIHF.hTrouve().getBoolean() & ( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).opEgal( false ) | WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).opEgal( false ) ) ) {
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
				}
				return new WDEntier4( 0 );
			}
			vWD_BaseTTC_Fidelite.setValeur( 0 );
			vWD_NbPoints_Fidelite.setValeur( 0 );
			vWD_EuroACagnotter_Fidelite.setValeur( 0 );
			// With no fidelitegain record at all, nothing is computed and the method returns
			// false.
			WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "fidelitegain" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idfidelitegain" ) );
			if ( WDAPIHF.hEnDehors().getBoolean() ) {
				return new WDBooleen( false );
			}
			vWD_pGestionCagnotte.setValeur( false );
			// Sum the contribution of every active loyalty rule
			WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
			// Totals are summed over every rule not in sleep. A rule only adds to the three totals
			// at the end of its own pass.
			while ( !WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ) ).getBoolean() ) {
				if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ensommeil" ).opEgal( false ) ) {
					WDObjet vWD_BaseTTC_Regle = new WDMonetaire();
					vWD_BaseTTC_Regle.setValeur( 0 );
					WDObjet vWD_NbPoints_Regle = new WDEntier4();
					vWD_NbPoints_Regle.setValeur( 0 );
					WDObjet vWD_EuroACagnotter_Regle = new WDMonetaire();
					vWD_EuroACagnotter_Regle.setValeur( 0 );
					// DateDocument is compared as a string against the rule's application dates,
					// both bounds inclusive. The article threshold is checked here and again
					// below.
					if ( mWD_DateDocument.opSupEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutapplication" ) ) & mWD_DateDocument.opInfEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefinapplication" ) ) && mWD_CALCUL_NbArticleVendu.opSupEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuilnbarticles" ) ) ) {
						WDObjet vWD_REQ_FID = new WDSourceDonnees( "REQ_FID" );
						WDObjet vWD_pReq = new WDChaineU();
						vWD_pReq.setValeur( "SELECT COUNT(*) as nb FROM TIERS,ADRESSE WHERE TIERS.IDTiers=ADRESSE.IDTiers " );
						vWD_pReq.setValeur( vWD_pReq.opPlus( " AND TIERS.ExclureFidelite=0 " ) );
						// requeteclients is pasted into the WHERE clause as is. It must start with
						// AND, or be empty, for the query to stay valid.
						vWD_pReq.setValeur( vWD_pReq.opPlus( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "requeteclients" ) ) );
						vWD_pReq.setValeur( vWD_pReq.opPlus( new WDChaineU( " AND TIERS.IDTiers=" ).opPlus( mWD_IDTIERS ) ) );
						if ( WDAPIHF.hExecuteRequeteSQL( vWD_REQ_FID, new WDEntier4( 0 ), vWD_pReq ).getBoolean() ) {
							WDAPIHF.hLitPremier( vWD_REQ_FID );
							if ( !WDAPIHF.hEnDehors().getBoolean() ) {
								// The customer matches the rule's client filter when the count is
								// at least 1.
								if ( WDAPIChaine.val( vWD_REQ_FID.get( "nb" ) ).opSupEgal( 1 ) ) {
									vWD_BaseTTC_Fidelite.setValeur( fWD_calculTotal_Fidelite( vWD_NbPoints_Fidelite ) );
								}
							}
						} else {
							WDAPIDialogue.erreur( "erreur SQL" );
							return new WDBooleen( false );
						}
						if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ).opSup( 0 ) & ( vWD_BaseTTC_Regle.opDiff( 0 ) | vWD_NbPoints_Regle.opDiff( 0 ) ) ) {
							// Both coefficient bounds must hold a valid date in their first 8
							// characters, or the multiplier is skipped.
							if ( WDAPIDate.dateValide( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" ), 8 ) ).getBoolean() & WDAPIDate.dateValide( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" ), 8 ) ).getBoolean() ) {
								// Date and time are concatenated, for example "20240315" +
								// "1430…". The window includes its start and excludes its end.
								if ( mWD_DateDocument.opPlus( mWD_HeureDocument ).opSupEgal( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datedebutcoefmulti" ) ) && mWD_DateDocument.opPlus( mWD_HeureDocument ).opInf( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "datefincoefmulti" ) ) ) {
									vWD_BaseTTC_Regle.setValeur( vWD_BaseTTC_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) ) );
									vWD_NbPoints_Regle.setValeur( vWD_NbPoints_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "coefmultiplicateur" ) ) );
								}
							}
						}
					}
					// Under the article threshold, the rule gives neither base nor points.
					if ( mWD_CALCUL_NbArticleVendu.opInf( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuilnbarticles" ) ) ) {
						vWD_BaseTTC_Regle.setValeur( 0 );
						vWD_NbPoints_Regle.setValeur( 0 );
					}
					// Only positive or zero totals face the minimum amount. Returns keep their
					// base so they can subtract.
					if ( mWD_TotalTTC.opSupEgal( 0 ) ) {
						if ( vWD_BaseTTC_Regle.opInf( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "ticketvalideseuileuro" ) ) ) {
							vWD_BaseTTC_Regle.setValeur( 0 );
							vWD_NbPoints_Regle.setValeur( 0 );
						}
					}
					// Example: base 57, transformeenpoints 1, transformeeuro 10 gives 5.7, so 5
					// points. The integer part is taken, so fractions are dropped, not rounded.
					// The check on transformeeuro keeps the division off zero.
					if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" ).opDiff( 0 ) & vWD_BaseTTC_Regle.opDiff( 0 ) ) {
						WDObjet vWD_NbPointReel = new WDReel();
						vWD_NbPointReel.setValeur( vWD_BaseTTC_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeenpoints" ) ).opDiv( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "transformeeuro" ) ) );
						vWD_NbPoints_Regle.setValeur( vWD_NbPoints_Regle.opPlus( WDAPIMath.partieEntiere( vWD_NbPointReel ) ) );
					}
					if ( mWD_TotalTTC.opSupEgal( 0 ) & vWD_BaseTTC_Regle.opDiff( 0 ) ) {
						// Tier mode wins over the rate when both tier fields are positive.
						// Example: base 57, tier 20, credit 2 gives 2.85, then 2 tiers, so 4
						// credited.
						if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnottecrediterde" ).opSup( 0 ) & WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnotteparpalierde" ).opSup( 0 ) ) {
							vWD_pGestionCagnotte.setValeur( true );
							vWD_EuroACagnotter_Regle.setValeur( vWD_BaseTTC_Regle.opDiv( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnotteparpalierde" ) ) );
							vWD_EuroACagnotter_Regle.setValeur( WDAPIMath.partieEntiere( vWD_EuroACagnotter_Regle ).opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "cagnottecrediterde" ) ) );
						} else {
							// Rate mode, example: base 57.35 at rate 3 gives 1.7205, rounded to
							// 1.72.
							if ( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "tauxcagnottage" ).opSup( 0 ) ) {
								vWD_pGestionCagnotte.setValeur( true );
								vWD_EuroACagnotter_Regle.setValeur( WDAPIMath.arrondi( vWD_BaseTTC_Regle.opMult( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ).getRubriqueSansCasseNiAccent( "tauxcagnottage" ) ).opDiv( 100 ), 2 ) );
							}
						}
					}
					vWD_BaseTTC_Fidelite.setValeur( vWD_BaseTTC_Fidelite.opPlus( vWD_BaseTTC_Regle ) );
					vWD_NbPoints_Fidelite.setValeur( vWD_NbPoints_Fidelite.opPlus( vWD_NbPoints_Regle ) );
					vWD_EuroACagnotter_Fidelite.setValeur( vWD_EuroACagnotter_Fidelite.opPlus( vWD_EuroACagnotter_Regle ) );
				}
				WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "reglefidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idreglefidelite" ) );
			}
			// The entry counts as valid if any of base, points or cash-back is non-zero.
			if ( vWD_BaseTTC_Fidelite.opEgal( 0 ) & vWD_NbPoints_Fidelite.opEgal( 0 ) & vWD_EuroACagnotter_Fidelite.opEgal( 0 ) ) {
				vWD_FideliteVALIDE.setValeur( false );
			} else {
				vWD_FideliteVALIDE.setValeur( true );
			}

			// Check-only mode stops here, after validity is known, without touching any file.
			if ( vWD_sCalculMontantFidelite.opEgal( false ) ) {
				return new WDEntier4( 0 );
			}
			if ( vWD_pGestionCagnotte.opEgal( true ) ) {
				// Positions the entete buffer on this document when cash-back applies.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "entete" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
			}
			// With nothing earned, an existing entry is marked deleted rather than removed, so the
			// deletion can still be replicated.
			if ( vWD_FideliteVALIDE.opEgal( false ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( WDAPIHF.hTrouve().getBoolean() ) {
					if ( !WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).opEgal( true ) | !WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).opEgal( true ) ) {
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( true );
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
						GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
					}
				}
				return new WDEntier4( 0 );
			} else {
				// Reuses the existing entry for this header. Otherwise the buffer is reset and
				// given its key and creation time, so a rerun updates one row instead of adding
				// another.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ), WDAPIHF.getRubriqueSansCasseNiAccent( "identete" ), mWD_IDENTETE );
				if ( !WDAPIHF.hTrouve().getBoolean() ) {
					WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ) );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete" ).setValeur( mWD_IDENTETE );
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "dateheurecreation" ).setValeur( WDAPIDate.dateHeureSys() );
				}
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idtiers" ).setValeur( mWD_IDTIERS );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "numerodocument" ).setValeur( mWD_NumeroDocument );
				// Visit count: 0 for financial documents, 1 for sales with a total of 0 or more.
				// It is -1 for negative totals that cancel or replace an earlier document
				// (Annulation_IDDe or Modification_IDAncien above 0), and 0 for other negative
				// totals.
				if ( mWD_DocumentFinancier.opEgal( true ) ) {
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 0 );
				} else {
					if ( mWD_TotalTTC.opSupEgal( 0 ) ) {
						WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 1 );
					} else {
						if ( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( mWD_InfosXML, new WDChaineU( "Annulation_IDDe" ) ) ).opSup( 0 ) | WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise( mWD_InfosXML, new WDChaineU( "Modification_IDAncien" ) ) ).opSup( 0 ) ) {
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( -1 );
						} else {
							WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpassages" ).setValeur( 0 );
						}
					}
				}
				// Stored rounded: euros to 2 decimals, points to whole units.
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbeuros" ).setValeur( WDAPIMath.arrondi( vWD_BaseTTC_Fidelite, 2 ) );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "nbpoints" ).setValeur( WDAPIMath.arrondi( vWD_NbPoints_Fidelite, 0 ) );
				// Link fields are cleared on every write, so a recomputed entry no longer points
				// to any voucher, generated line or using document.
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idbonnumerote" ).setValeur( 0 );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "idlignegeneree" ).setValeur( 0 );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "identete_utilise" ).setValeur( 0 );
				// Always undeleted and flagged for web replication, so a previously deleted entry
				// comes back.
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "enrsupprime" ).setValeur( false );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "arepliquerweb" ).setValeur( true );
				WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "remarque" ).setValeur( "" );
				if ( vWD_EuroACagnotter_Fidelite.opSup( 0 ) ) {
					// The 10.2fS format pads the amount, and the padding spaces are stripped
					// before the text is built.
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "remarque" ).setValeur( new WDChaineU( "Cagnotte +" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_EuroACagnotter_Fidelite, "10.2fS" ) ) ).opPlus( GWDPMoneyMobile.vWD_gPays€ ) );
				}
				// A new record gets codesite 0 and is added. An existing one is modified.
				if ( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOUVELENREGISTREMENT ).getBoolean() ) {
					WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getRubriqueSansCasseNiAccent( "codesite" ).setValeur( 0 );
					GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
				} else {
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE( WDAPIHF.getFichierSansCasseNiAccent( "clientsfidelite" ).getProp( EWDPropriete.PROP_NOM ) );
				}
			}
			return new WDBooleen( true );
		} finally {
			finExecMethodeClasse();
		}
	}
}
