package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.cb;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * One document line as a collection of properties. fWD_formatLigneTable_NF525 prints it.
 */
class GWDCCLigne_Mobile extends WDClasse {

	/*-- PROGRAMME-SOURCE : Classe-Collection --*/
	/* -Liste Proprietes- */
	public WDObjet			mWD_IDLIGNE								= new WDEntier8();
	public WDObjet			mWD_NumeroDocument						= new WDChaineU();
	public WDObjet			mWD_LigneSousTotal						= new WDBooleen();
	public WDObjet			mWD_AvecComposant						= new WDEntier8();
	public WDObjet			mWD_IDARTICLE							= new WDEntier8();
	public WDObjet			mWD_CodeArticle							= new WDChaineU();
	public WDObjet			mWD_Designation							= new WDChaineU();
	public WDObjet			mWD_DesignationComplementaire			= new WDChaineU();
	public WDObjet			mWD_QuantiteSaisie						= new WDReel();
	public WDObjet			mWD_QuantiteFacturee					= new WDReel();
	public WDObjet			mWD_QuantiteAbonnement					= new WDEntier8();
	public WDObjet			mWD_LigneHT_TTC							= new WDEntier8();
	public WDObjet			mWD_IDTarifLigne						= new WDEntier8();
	public WDObjet			mWD_PrixSaisieAu						= new WDEntier8();
	public WDObjet			mWD_PrixBrutHT							= new WDMonetaire();
	public WDObjet			mWD_PrixBrutTTC							= new WDMonetaire();
	public WDObjet			mWD_PrixNetHT							= new WDMonetaire();
	public WDObjet			mWD_PrixNetTTC							= new WDMonetaire();
	public WDObjet			mWD_MontantHT							= new WDMonetaire();
	public WDObjet			mWD_IDTVATaux							= new WDEntier8();
	public WDObjet			mWD_CodeTVA								= new WDChaineU();
	public WDObjet			mWD_TauxTVA								= new WDReel();
	public WDObjet			mWD_MntEcotaxeTTC_U						= new WDMonetaire();
	public WDObjet			mWD_MontantTTC							= new WDMonetaire();
	public WDObjet			mWD_Longueur							= new WDReel();
	public WDObjet			mWD_Largeur								= new WDReel();
	public WDObjet			mWD_Hauteur								= new WDReel();
	public WDObjet			mWD_NumeroSerieLot						= new WDChaineU();
	public WDObjet			mWD_IDPrestataire						= new WDEntier8();
	public WDObjet			mWD_TypeComposantNomenclature			= new WDEntier4();
	public WDObjet			mWD_LigneValorisee						= new WDBooleen();
	public WDObjet			mWD_IDAnimal							= new WDEntier8();
	public WDObjet			mWD_TvaSurMarge							= new WDBooleen();
	public WDObjet			mWD_ENTETE_TypeDocument					= new WDChaineU();
	public WDObjet			mWD_ENTETE_DateDocument					= new WDDate();

	/*
	 * Construit le texte imprime d'une ligne de document au format NF525 :
	 * les lignes du ticket separees par RC, suivies d'une tabulation et du code d'alignement.
	 */
	public WDObjet fWD_formatLigneTable_NF525(final WDObjet vWD_stypedocument, final WDObjet vWD_sAfficherHT_TTC, final WDObjet vWD_sEditionChiffree) {

		// Paired with finExecMethodeClasse in the finally block, so it also runs on the early
		// returns.
		initExecMethodeClasse( "FormatLigneTable_NF525" ) ;
		try {
			final WDObjet			vWD_AfficherLesRefArticle				= new WDEntier4() ;
			final WDObjet			vWD_EcrireTarifMENU						= new WDChaineU() ;
			final WDObjet			vWD_pModeleImpression					= new WDEntier4() ;
			final WDObjet			vWD_pNbDecimale							= new WDEntier4() ;
			final WDObjet			vWD_TKLigne								= new WDChaineU() ;
			final WDObjet			vWD_TKCode								= new WDChaineU() ;
			final WDObjet			vWD_pPrixBrut							= new WDMonetaire() ;
			final WDObjet			vWD_pPrixNet							= new WDMonetaire() ;
			final WDObjet			vWD_pMontantNET							= new WDMonetaire() ;
			final WDObjet			vWD_i									= new WDEntier4() ;
			final WDObjet			vWD_LlH									= new WDChaineU() ;
			final WDObjet			vWD_pLigneAvant							= new WDChaineU() ;
			final WDObjet			vWD_pCode								= new WDChaineU() ;
			final WDObjet			vWD_pNbDecimaleLongueur					= new WDEntier4() ;
			WDObjet					vWD_TABLigneTicket						= WDVarNonAllouee.ref ;
			WDObjet					vWD_pCuisson							= new WDChaineU();
			WDObjet					vWD_pRemise								= new WDChaineU();

			vWD_AfficherLesRefArticle.setValeur( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "TicketAfficherRefArticle" ), new WDChaineU( "CAISSE" ), new WDEntier4( 2 ) ) ) );
			vWD_EcrireTarifMENU.setValeur( "" ) ;
			vWD_pModeleImpression.setValeur( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "ModeleImpressionLignesTicket" ), new WDChaineU( "FONCT" ), new WDEntier4( 2 ) ) ) ) ;
			{
				WDObjet				_WDExpSelon0	= vWD_sAfficherHT_TTC ;
				// Only 1 selects HT values; any other value selects TTC.
				if ( _WDExpSelon0.opEgal( 1 ) ) {
					vWD_pPrixBrut.setValeur( mWD_PrixBrutHT ) ;
					vWD_pPrixNet.setValeur( mWD_PrixNetHT ) ;
					vWD_pMontantNET.setValeur( mWD_MontantHT ) ;
					;
				}else {
					vWD_pPrixBrut.setValeur( mWD_PrixBrutTTC ) ;
					vWD_pPrixNet.setValeur( mWD_PrixNetTTC ) ;
					vWD_pMontantNET.setValeur( mWD_MontantTTC ) ;
					;
				}
			}
			if ( mWD_LigneSousTotal.opEgal( true ) ) {
				// The amount is right-aligned in 9 columns after the designation. Keeping the
				// right part at the ticket width drops the start of a long designation rather than
				// the amount.
				vWD_TKLigne.setValeur( mWD_Designation.opPlus( WDAPIChaine.droite( WDAPINum.numeriqueVersChaine( vWD_pMontantNET, "10.2f" ), 9 ) ).opPlus( "  " ) ) ;
				vWD_TKLigne.setValeur( WDAPIChaine.droite( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				vWD_TKCode.setValeur( ".D." ) ;
				return( vWD_TKLigne.opPlus( "\t" ).opPlus( vWD_TKCode ) ) ;
			}
			// ** placer tout ce qui n'est pas un simple article au-dessus de ce if ! **
			if ( mWD_IDARTICLE.opInfEgal( 0 ) ) {
				// A line with no article prints its designation alone, cut to 31 columns.
				vWD_TKLigne.setValeur( WDAPIChaine.gauche( mWD_Designation, 31 ) ) ;
				vWD_TKCode.setValeur( ".G." ) ;
				return( vWD_TKLigne.opPlus( "\t" ).opPlus( vWD_TKCode ) ) ;
			}
			// Starts empty. Each element is one printed line, and all are joined at the end.
			vWD_TABLigneTicket = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 ) ;
			// A zero gross price with a tariff id may be a menu tariff. When the tariff is not the
			// base one and forces its price, its title is printed instead of the prices.
			if ( ( vWD_pPrixBrut.opEgal( 0 ) ) & ( mWD_IDTarifLigne.opSup( 0 ) ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idtarif" ), mWD_IDTarifLigne ) ;
				if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ).getRubriqueSansCasseNiAccent( "tarifbase" ).opEgal( false ) ) & ( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ).getRubriqueSansCasseNiAccent( "forcerprixtarif" ).opEgal( true ) ) ) {
					vWD_EcrireTarifMENU.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "tarif" ).getRubriqueSansCasseNiAccent( "intituletarif" ) ) ;
				}
			}
			vWD_pCuisson.setValeur( fWD_enleverCuisson( mWD_Designation ) ) ;
			// affiche le code du prestataire si l'option est activee
			if ( ( mWD_IDARTICLE.opSup( 0 ) ) & ( mWD_IDPrestataire.opSup( 0 ) ) ) {
				if ( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "FONCT_FaireApparaitre_CodePrestataire" ), new WDChaineU( "TICKET" ), new WDEntier4( 1 ) ) ).opEgal( true ) ) {
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idutilisateur" ), mWD_IDPrestataire ) ;
					if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( ! ( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ).getRubriqueSansCasseNiAccent( "codeuser" ).opEgalSouple( "" ) ) ) ) {
						WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "utilisateur" ).getRubriqueSansCasseNiAccent( "codeuser" ) ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
					}
				}
			}
			if ( mWD_IDARTICLE.opSup( 0 ) ) {
				vWD_pLigneAvant.setValeur( "" ) ;
				{
					WDObjet				_WDExpSelon1	= vWD_AfficherLesRefArticle ;
					// Reference display: 1 prints the line's code in brackets, or the database
					// reference when the code is empty. 2 prints none. 3 prefers the supplier
					// reference.
					if ( _WDExpSelon1.opEgal( 1 ) ) {
						if ( ! ( mWD_CodeArticle.opEgalSouple( "" ) ) ) {
							WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( mWD_CodeArticle ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
						}else {
							WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
							if ( ( WDAPIHF.hTrouve().getBoolean() ) ) {
								WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( GWDCPProc_ALLMoney.fWD_gRefArticle() ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
							}
						}
					}else if ( _WDExpSelon1.opEgal( 2 ) ) {
						;
					}else if ( _WDExpSelon1.opEgal( 3 ) ) {
						vWD_pCode.setValeur( "" ) ;
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
						if ( ( WDAPIHF.hTrouve().getBoolean() ) ) {
							// First supplier row keyed on the article id and its supplier id from
							// the article record just read.
							WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "articlefournisseur" ), WDAPIHF.getRubriqueSansCasseNiAccent( "karttiers2" ), new WDSerie( new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "idarticle" ), WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "idfournisseur" ) } ) ) ;
							if ( ( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "articlefournisseur" ) ).getBoolean() ) ) {
								vWD_pCode.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "articlefournisseur" ).getRubriqueSansCasseNiAccent( "referencefournisseur" ) ) ;
							}
						}
						// Reference fallback order: supplier reference first, then the line's
						// article code, then fWD_gRefArticle.
						if ( vWD_pCode.opEgalSouple( "" ) ) {
							vWD_pCode.setValeur( mWD_CodeArticle ) ;
						}
						if ( vWD_pCode.opEgalSouple( "" ) ) {
							vWD_pCode.setValeur( GWDCPProc_ALLMoney.fWD_gRefArticle() ) ;
						}
						WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( "[" ).opPlus( vWD_pCode ).opPlus( "]" ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
					}
				}
			}
			if ( mWD_LigneValorisee.opEgal( true ) ) {
				if ( vWD_sEditionChiffree.opEgal( true ) ) {
					vWD_TKLigne.setValeur( "" ) ;
					// Component types 1 and 6 are marked with a leading " ->".
					if ( ( mWD_TypeComposantNomenclature.opEgal( 1 ) ) | ( mWD_TypeComposantNomenclature.opEgal( 6 ) ) ) {
						vWD_TKLigne.setValeur( " ->" ) ;
					}
					if ( vWD_pModeleImpression.opEgal( 1 ) ) {
						// Model 1 layout: designation cut to 19 columns (the " ->" prefix, when
						// set, takes 3 of them), then quantity in 4 plus a space, net price in 7
						// plus a space, amount in 8 plus a space, then one TVA character:
						// 19+5+8+9+1 = 42 columns before the cut to the ticket width.
						vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.complete( mWD_Designation, 99, " " ) ) ) ;
						vWD_TKLigne.setValeur( WDAPIChaine.gauche( vWD_TKLigne, 19 ) ) ;
						// Padding with 21 spaces and keeping the right 4 characters right-aligns
						// the quantity, e.g. 2 gives "   2". A longer value keeps only its last 4
						// characters.
						vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( mWD_QuantiteSaisie ), 4 ).opPlus( " " ) ) ) ;
						if ( vWD_EcrireTarifMENU.opEgalSouple( "" ) ) {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ), 7 ).opPlus( " " ) ) ) ;
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pMontantNET, "10.2f" ) ), 8 ).opPlus( " " ) ) ) ;
							// "EDT" documents get no TVA character column.
							if ( ! ( mWD_ENTETE_TypeDocument.opEgal( "EDT" ) ) ) {
								WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
								if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "tvasurmarge" ).opEgal( false ) ) ) {
									// Last character of the TVA code. "9" is printed when the
									// article is not found or is under margin TVA.
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( mWD_CodeTVA, 1 ) ) ) ;
									;
								}else {
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( "9" ) ) ;
								}
							}
						}else {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( vWD_EcrireTarifMENU ), 16 ).opPlus( " " ) ) ) ;
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( " " ) ) ;
						}
					}else {
						// Other models: designation in 31 columns, amount in 9 plus a space, then
						// one TVA character: 31+10+1 = 42 columns.
						vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.complete( mWD_Designation, 99, " " ) ) ) ;
						vWD_TKLigne.setValeur( WDAPIChaine.gauche( vWD_TKLigne, 31 ) ) ;
						if ( vWD_EcrireTarifMENU.opEgalSouple( "" ) ) {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pMontantNET, "10.2f" ) ), 9 ).opPlus( " " ) ) ) ;
							if ( ! ( mWD_ENTETE_TypeDocument.opEgal( "EDT" ) ) ) {
								WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idarticle" ), mWD_IDARTICLE ) ;
								if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "tvasurmarge" ).opEgal( false ) ) ) {
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( mWD_CodeTVA, 1 ) ) ) ;
									;
								}else {
									vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( "9" ) ) ;
								}
							}
						}else {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " " ).opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( vWD_EcrireTarifMENU ), 8 ) ).opPlus( " " ) ) ) ;
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( " " ) ) ;
						}
					}
				}else {
					// Unpriced edition: designation in 31 columns, then quantity right-aligned in
					// 11, for 42 columns.
					vWD_TKLigne.setValeur( WDAPIChaine.gauche( WDAPIChaine.complete( mWD_Designation, 99, " " ), 31 ).opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( mWD_QuantiteSaisie ), 11 ) ) ) ;
				}
			}else {
				// An unpriced line shows quantity and net price only in a priced edition with no
				// TVA rate id. Otherwise the designation is shown alone.
				if ( ( vWD_sEditionChiffree.opEgal( true ) ) & ( mWD_IDTVATaux.opEgal( 0 ) ) ) {
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.complete( mWD_Designation, 99, " " ) ) ) ;
					vWD_TKLigne.setValeur( WDAPIChaine.gauche( vWD_TKLigne, 19 ) ) ;
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( mWD_QuantiteSaisie ), 4 ).opPlus( " " ) ) ) ;
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( WDAPIChaine.droite( new WDChaineU( "                     " ).opPlus( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ), 7 ).opPlus( " " ) ) ) ;
				}else {
					vWD_TKLigne.setValeur( WDAPIChaine.gauche( WDAPIChaine.complete( mWD_Designation, 99, " " ), 31 ) ) ;
				}
			}
			// The main line is always added, cut to the ticket width.
			WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			// seconde ligne pour la suite d'une grande designation
			if ( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "FONCT_Ajouter2LigneGrandeDesignationArticle" ), new WDChaineU( "FONCT" ), new WDEntier4( 0 ) ).opEgal( 1 ) ) {
				if ( ( mWD_LigneValorisee.opEgal( true ) & ( vWD_sEditionChiffree.opEgal( true ) ) ) & ( vWD_pModeleImpression.opEgal( 1 ) ) ) {
					// The start offsets 20 and 32 follow the first-line cut widths of 19 and 31,
					// so this line continues the designation. An empty result, from a short
					// designation, adds no line.
					vWD_TKLigne.setValeur( WDAPIChaine.milieu( mWD_Designation, 20, 19 ) ) ;
				}else {
					vWD_TKLigne.setValeur( WDAPIChaine.milieu( mWD_Designation, 32, 31 ) ) ;
				}
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			// Ajoute la ligne de cuisson si c'est des commandes
			if ( ! ( vWD_pCuisson.opEgalSouple( "" ) ) & vWD_stypedocument.opEgalSouple( "CO" ) ) {
				// The cooking text is printed only for "CO" documents.
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_pCuisson, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			}
			if ( ( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "FONCT_FaireApparaitre_LLH" ), new WDChaineU( "FONCT" ), new WDEntier4( 0 ) ) ).opEgal( 1 ) ) {
				vWD_LlH.setValeur( "" ) ;
				// Decimal count is the length of the text after the comma in the length mask. With
				// the default "+999 999,999" that is "999", so 3 decimals.
				vWD_pNbDecimaleLongueur.setValeur( WDAPIChaine.taille( WDAPIChaine.extraitChaine( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "MasqueSaisieLongueur" ), new WDChaineU( "ARTICLE" ), new WDChaineU( "+999 999,999" ) ), 2, new WDChaineU( "," ) ) ) ) ;
				// Dimensions print only when the rounded length is non-zero: "L" plus the length
				// alone, "length x width", or "length x width x height" when the height is also
				// non-zero.
				if ( ( WDAPIMath.arrondi( mWD_Longueur, vWD_pNbDecimaleLongueur.getInt() ).opDiff( 0 ) ) ) {
					if ( ( WDAPIMath.arrondi( mWD_Largeur, vWD_pNbDecimaleLongueur.getInt() ).opEgal( 0 ) ) ) {
						vWD_LlH.setValeur( vWD_LlH.opPlus( new WDChaineU( "L" ).opPlus( WDAPIMath.arrondi( mWD_Longueur, vWD_pNbDecimaleLongueur.getInt() ) ) ) ) ;
					}else {
						vWD_LlH.setValeur( vWD_LlH.opPlus( WDAPIMath.arrondi( mWD_Longueur, vWD_pNbDecimaleLongueur.getInt() ).opPlus( "x" ).opPlus( WDAPIMath.arrondi( mWD_Largeur, vWD_pNbDecimaleLongueur.getInt() ) ) ) ) ;
						if ( ( WDAPIMath.arrondi( mWD_Hauteur, vWD_pNbDecimaleLongueur.getInt() ).opDiff( 0 ) ) ) {
							vWD_LlH.setValeur( vWD_LlH.opPlus( new WDChaineU( "x" ).opPlus( WDAPIMath.arrondi( mWD_Hauteur, vWD_pNbDecimaleLongueur.getInt() ) ) ) ) ;
						}
					}
				}
				if ( ! ( vWD_LlH.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_LlH, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			if ( ! ( mWD_DesignationComplementaire.opEgalSouple( "" ) ) ) {
				// Printed in brackets and, unlike the other lines, not cut to the ticket width.
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, new WDChaineU( "[" ).opPlus( mWD_DesignationComplementaire ).opPlus( "]" ) ) ;
			}
			// remise formatee pour l'impression
			vWD_pRemise.setValeur( fWD_formatRemiseTXT( new WDBooleen( true ) ) ) ;
			// The detail line is skipped when a menu tariff title replaced the prices.
			if ( ( vWD_EcrireTarifMENU.opEgal( "" ) ) & ( vWD_sEditionChiffree.opEgal( true ) ) & ( mWD_LigneValorisee.opEgal( true ) ) ) {
				vWD_TKLigne.setValeur( "" ) ;
				// ligne auxiliaire : quantite x prix, et remise eventuelle
				if ( ( vWD_pModeleImpression.opEgal( 2 ) ) ) {
					if ( mWD_PrixSaisieAu.opEgal( 1 ) ) {
						vWD_pNbDecimale.setValeur( GWDPMoneyMobile.vWD_gNbDecimaleQte ) ;
						// A whole billed quantity prints with no decimals, e.g. "3 x 12.50"
						// followed by the currency label.
						if ( WDAPIMath.partieDecimale( mWD_QuantiteFacturee ).opEgal( 0 ) ) {
							vWD_pNbDecimale.setValeur( 0 ) ;
						}
						// sansEspace trims the padding from the "10.2f" width. The space before
						// the currency label is inner, so it stays.
						vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( vWD_pNbDecimale ).opPlus( "f" ).getString() ) ) ).opPlus( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixBrut, "10.2f" ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ) ) ;
						if ( ! ( vWD_pRemise.opEgalSouple( "" ) ) ) {
							vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " (" ).opPlus( vWD_pRemise ).opPlus( ")" ) ) ) ;
						}
						;
					}else {
						if ( ! ( vWD_pRemise.opEgalSouple( "" ) ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixBrut, "10.2f" ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( " (" ).opPlus( vWD_pRemise ).opPlus( ")" ) ) ) ) ;
						}
						;
					}
				}
				// ajoute la ligne remise
				boolean bModeleImpression1 = vWD_pModeleImpression.opEgal( 1 ) ;
				if ( ( ! ( vWD_pRemise.opEgalSouple( "" ) ) ) & bModeleImpression1 ) {
					vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixBrut, "10.2f" ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( " (" ).opPlus( vWD_pRemise ).opPlus( ")" ) ) ) ) ;
				}
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			// detail HT et taux de TVA pour les documents FC affiches en TTC
			if ( ( vWD_sAfficherHT_TTC.opEgal( 2 ) ) & ( WDAPIChaine.gauche( mWD_NumeroDocument, 2 ).opEgal( "FC" ) ) & ( mWD_LigneValorisee.opEgal( true ) ) ) {
				vWD_TKLigne.setValeur( "" ) ;
				if ( mWD_TvaSurMarge.opEgal( false ) ) {
					vWD_TKLigne.setValeur( new WDChaineU( "PxHT=" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_PrixBrutHT, "10.3f" ) ) ).opPlus( "E" ).opPlus( " MntHT=" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_MontantHT, "10.3f" ) ) ).opPlus( "E" ).opPlus( " TVA=" ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_TauxTVA, "10.2f" ) ) ).opPlus( "%" ) ) ;
				}
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			if ( vWD_pModeleImpression.opEgal( 2 ) ) {
				// Unit line for prices entered per g, 100 g, kg, t, L or ML (values 2 to 7). Any
				// other value leaves the line empty, and it is not added.
				if ( mWD_PrixSaisieAu.opDiff( 1 ) ) {
					vWD_TKLigne.setValeur( "" ) ;
					{
						WDObjet				_WDExpSelon2	= mWD_PrixSaisieAu ;
						if ( _WDExpSelon2.opEgal( 2 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " g" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/g" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 3 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " (100g)" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/(100g)" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 4 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " kg" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/kg" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 5 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " t" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/t" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 6 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " L" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/L" ) ) ) ;
							}
						}else if ( _WDExpSelon2.opEgal( 7 ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee, new WDChaineU( "10." ).opPlus( GWDPMoneyMobile.vWD_gNbDecimaleQte ).opPlus( "f" ).getString() ) ) ).opPlus( " ML" ) ) ;
							if ( vWD_sEditionChiffree.opEgal( true ) ) {
								vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( new WDChaineU( " x " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( vWD_pPrixNet, "10.2f" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ).opPlus( "/ML" ) ) ) ;
							}
						}
					}
					if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
						WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
					}
				}
			}
			// Ajoute validite abonnement
			if ( mWD_QuantiteAbonnement.opDiff( 0 ) ) {
				// Subscription validity is found through the line that created it. It is printed
				// only when the expiry date is valid.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "abonnementclient" ), WDAPIHF.getRubriqueSansCasseNiAccent( "creepar_idligne" ), mWD_IDLIGNE ) ;
				if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( WDAPIDate.dateValide( WDAPIHF.getFichierSansCasseNiAccent( "abonnementclient" ).getRubriqueSansCasseNiAccent( "dateexpiration" ) ).getBoolean() ) ) {
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( " Valide jusqu au " ).opPlus( WDAPIDate.dateVersChaine( WDAPIHF.getFichierSansCasseNiAccent( "abonnementclient" ).getRubriqueSansCasseNiAccent( "dateexpiration" ), "JJ/MM/AAAA" ) ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
				}
			}
			// nom animal
			if ( ( mWD_IDAnimal.opSup( 0 ) ) & ( WDAPIChaine.val( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "TicketAfficherNomAnimal" ), new WDChaineU( "CAISSE" ), new WDEntier4( 2 ) ) ).opEgal( 1 ) ) ) {
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "animal" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idanimal" ), mWD_IDAnimal ) ;
				if ( ( WDAPIHF.hTrouve().getBoolean() ) & ( ! ( WDAPIHF.getFichierSansCasseNiAccent( "animal" ).getRubriqueSansCasseNiAccent( "nomanimal" ).opEgalSouple( "" ) ) ) ) {
					// Cut to 31 columns, not to the ticket width.
					WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( " >" ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "animal" ).getRubriqueSansCasseNiAccent( "nomanimal" ) ), 31 ) ) ;
				}
			}
			// Affiche NumeroSerieLot
			if ( ! ( mWD_NumeroSerieLot.opEgalSouple( "" ) ) ) {
				// The prefix comes from a setting, with "S/N : " as its default.
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( new WDChaineU( " " ).opPlus( GWDCPProc_ALLMoney.fWD_fgVariable( new WDChaineU( "PrefixeSN" ), new WDChaineU( "ARTICLE" ), new WDChaineU( "S/N : " ) ) ).opPlus( mWD_NumeroSerieLot ), GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			}
			// Ajoute ecotaxe
			if ( ( mWD_MntEcotaxeTTC_U.opDiff( 0 ) ) & ( vWD_sEditionChiffree.opEgal( true ) ) ) {
				{
					WDObjet				_WDExpSelon3	= mWD_LigneHT_TTC ;
					if ( _WDExpSelon3.opEgal( 1 ) ) {
						// From this date on, the unit eco-tax is divided by the current rate and
						// rounded to 4 decimals. Earlier documents use the 2013 rate with 3
						// decimals. The result is then multiplied by the billed quantity.
						if ( mWD_ENTETE_DateDocument.opSupEgal( "20140101" ) ) {
							vWD_TKLigne.setValeur( new WDChaineU( " Dont eco-participation " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee.opMult( WDAPIMath.arrondi( mWD_MntEcotaxeTTC_U.opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe ), 4 ) ), "10.4fS" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ;
						}else {
							vWD_TKLigne.setValeur( new WDChaineU( " Dont eco-participation " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( mWD_QuantiteFacturee.opMult( WDAPIMath.arrondi( mWD_MntEcotaxeTTC_U.opDiv( GWDPMoneyMobile.vWD_gTauxEcoTaxe_2013 ), 3 ) ), "10.3fS" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ;
						}
					}else if ( _WDExpSelon3.opEgal( 2 ) ) {
						// Mode 2 multiplies quantity by the unit eco-tax, e.g. 3 x 0.125 = 0.375,
						// which is rounded to 0.38.
						vWD_TKLigne.setValeur( new WDChaineU( " Dont eco-participation " ).opPlus( WDAPIChaine.sansEspace( WDAPINum.numeriqueVersChaine( WDAPIMath.arrondi( mWD_QuantiteFacturee.opMult( mWD_MntEcotaxeTTC_U ), 2 ), "10.2fS" ) ) ).opPlus( " " ).opPlus( GWDPMoneyMobile.vWD_gPaysEUR ) ) ;
					}
				}
				WDAPITableau.tableauAjoute( vWD_TABLigneTicket, WDAPIChaine.gauche( vWD_TKLigne, GWDPMoneyMobile.vWD_gNbCaractTICKET.getInt() ) ) ;
			}
			if ( ( mWD_AvecComposant.opEgal( 1 ) & ( mWD_LigneValorisee.opEgal( true ) ) ) | ( mWD_AvecComposant.opEgal( 2 ) ) | ( mWD_AvecComposant.opEgal( 3 ) ) | ( mWD_AvecComposant.opEgal( 4 ) ) ) {
			}
			// conversion table => chaine, une ligne du ticket par RC
			vWD_TKLigne.setValeur( "" ) ;
			vWD_i.setValeur( 1 ) ;
			// Rows are 1-based. A separator is added only once some text exists, so lines are
			// joined by CRLF with none leading.
			while ( vWD_i.opInfEgal( vWD_TABLigneTicket.getProp( EWDPropriete.PROP_OCCURRENCE ) ) ) {
				if ( ! ( vWD_TKLigne.opEgalSouple( "" ) ) ) {
					vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( "\r\n" ) ) ;
				}
				vWD_TKLigne.setValeur( vWD_TKLigne.opPlus( vWD_TABLigneTicket.get( vWD_i ) ) ) ;
				vWD_i.opInc() ;
			}
			vWD_TKCode.setValeur( ".G." ) ;
			// Every article line ends with a tab and the ".G." code. Only subtotal lines use
			// ".D.".
			return( vWD_TKLigne.opPlus( "\t" ).opPlus( vWD_TKCode ) ) ;
		}finally {
			finExecMethodeClasse() ;
		}
	}

}
