package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.cb;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.database.c;

class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();

	public WDObjet mWD_PxU_Achat_PourMarge = new WDMonetaire();

	public WDObjet mWD_PxU_Achat_PourMargeFORCER = new WDBooleen();

	public WDObjet mWD_IDTarifLigne = new WDEntier8();

	public WDObjet mWD_PrixBrutHT = new WDMonetaire();

	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();

	public WDObjet mWD_TypeRemise1 = new WDEntier8();

	public WDObjet mWD_ValeurRemise1 = new WDReel();
	public WDObjet mWD_IDTypeRemise1 = new WDEntier8();

	public WDObjet mWD_TypeRemise2 = new WDEntier8();

	public WDObjet mWD_ValeurRemise2 = new WDReel();
	public WDObjet mWD_IDTypeRemise2 = new WDEntier8();

	public WDObjet mWD_TypeRemise3 = new WDEntier8();

	public WDObjet mWD_ValeurRemise3 = new WDReel();
	public WDObjet mWD_IDTypeRemise3 = new WDEntier8();

	public WDObjet mWD_PrixNetHT = new WDMonetaire();

	public WDObjet mWD_PrixNetTTC = new WDMonetaire();

	public WDObjet mWD_IDTVANom = new WDEntier8();

	public WDObjet mWD_TauxTVA = new WDReel();
	public WDObjet mWD_TauxTvaXML = new WDChaineU();

	public WDObjet mWD_MntEcotaxeTTC_U = new WDMonetaire();

	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_ENTETE_Domaine = new WDChaineU();

/**
 * Prices one line from the article, the third party and the tariff according to the header domain
 * (ACH, VTE, STK) and document type, filling brut prices, the three discount slots, the VAT id and
 * the XML extras.
 */
public void fWD_cherchePrix_EnFonctionDomaine(WDObjet vWD_sMonDoc)
{
	initExecMethodeClasse("CherchePrix_EnFonctionDomaine");
	try
	{
		WDObjet vWD_sMonDoc_l = WDParametre.traiterParametreClasse(vWD_sMonDoc,1,false,GWDCCEntete_Mobile.class,37);

		// A non-positive article id leaves the line completely untouched, discount slots included.
		if( mWD_IDARTICLE.opInfEgal( 0 ) )
		{
			return;
		}
		// The article record is read only when it is not already current; every later article
		// field read depends on it.
		if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff( mWD_IDARTICLE ) )
		{
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("article") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
		}
		// All three discount slots are reset before any branch so values from a previous call
		// never survive.
		mWD_TypeRemise1.setValeur( 1 );
		mWD_IDTypeRemise1.setValeur( 0 );
		mWD_ValeurRemise1.setValeur( 0 );
		mWD_TypeRemise2.setValeur( 1 );
		mWD_IDTypeRemise2.setValeur( 0 );
		mWD_ValeurRemise2.setValeur( 0 );
		mWD_TypeRemise3.setValeur( 1 );
		mWD_IDTypeRemise3.setValeur( 0 );
		mWD_ValeurRemise3.setValeur( 0 );
	
		if( (vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("ACH")) & (! vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) )
		{
			// Purchase lines are always priced HT.
			mWD_LigneHT_TTC.setValeur( 1 );
			// The header VAT id wins when positive; otherwise the article's sales VAT id is used.
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal( 0 ) )
			{
				this.mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
			}
			else
			{
				this.mWD_IDTVANom.setValeur( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom );
			}
			mWD_PrixBrutHT.setValeur( 0 );
			// The article's own supplier uses the article purchase price and supplier discount;
			// any other third party needs an articlefournisseur record keyed on article and third
			// party.
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS.opEgal(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur")) )
			{
				mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatbrut"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt() ) );
				mWD_TypeRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typeremisefournisseur") );
				mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("remisefournisseur") );
			}
			else
			{
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur") , WDAPIHF.getRubriqueSansCasseNiAccent("karttiers2") , new WDSerie( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS ) );
				if( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur")).getBoolean() )
				{
					mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("prixachatbrut"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt() ) );
					mWD_TypeRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("typeremise") );
					mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("articlefournisseur").getRubriqueSansCasseNiAccent("valeurremise") );
				}
			}
			// Without a purchase price, cost price is used as stored, without the purchase-decimal
			// rounding.
			if( mWD_PrixBrutHT.opEgal( 0 ) )
			{
				mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient") );
			}
		}
		// Quotes (DE) are priced as sales in every domain; the purchase branch above excludes
		// them, so at most one of the two runs.
		if( (vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) | (vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("DE")) )
		{
			if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff( mWD_IDARTICLE ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("article") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
			}
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom.opInfEgal( 0 ) )
			{
				this.mWD_IDTVANom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente"));
			}
			else
			{
				this.mWD_IDTVANom.setValeur( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTVANom );
			}
			// True means the brut price comes from the article's sale prices, false from
			// tariff_article.
			WDObjet vWD_pTarifBase = new WDBooleen();
			vWD_pTarifBase.setValeur( true );
			// The third party must be current because slot 1 takes its discount type and line
			// discount.
			if( WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tiers") , WDAPIHF.getRubriqueSansCasseNiAccent("idtiers") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTIERS );
			}
			mWD_TypeRemise1.setValeur( 1 );
			// Articles flagged pasderemise get no customer discount.
			if( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise").opEgal(true)) )
			{
				mWD_IDTypeRemise1.setValeur( 0 );
				mWD_ValeurRemise1.setValeur( 0 );
			}
			else
			{
				mWD_IDTypeRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtyperemise") );
				mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("remiseligne") );
			}
			mWD_TypeRemise2.setValeur( 1 );
			mWD_IDTypeRemise2.setValeur( 0 );
			mWD_ValeurRemise2.setValeur( 0 );
			mWD_TypeRemise3.setValeur( 1 );
			mWD_IDTypeRemise3.setValeur( 0 );
			mWD_ValeurRemise3.setValeur( 0 );
			// A line tariff takes precedence; when it is missing the user is told and the header
			// tariff is read instead.
			if( mWD_IDTarifLigne.opSup( 0 ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tarif") , WDAPIHF.getRubriqueSansCasseNiAccent("idtarif") , mWD_IDTarifLigne );
				if( (! WDAPIHF.hTrouve().getBoolean()) )
				{
					WDAPIDialogue.info("Tarif non trouvé");
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tarif") , WDAPIHF.getRubriqueSansCasseNiAccent("idtarif") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif );
				}
			}
			else
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("tarif") , WDAPIHF.getRubriqueSansCasseNiAccent("idtarif") , vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif );
			}
			// This tests whichever tariff read ran last.
			if( WDAPIHF.hTrouve().getBoolean() )
			{
				if( (! WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tarifbase").opEgal(true)) )
				{
					// A forced tariff always leaves base pricing, even without a tariff_article
					// record, in which case the buffer carries the tariff id and rate.
					if( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("forcerprixtarif").opEgal(true) )
					{
						vWD_pTarifBase.setValeur( false );
						WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") , WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2") , new WDSerie( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") , mWD_IDARTICLE ) );
						if( (! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean()) )
						{
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise") );
						}
						GWDCPProc_ALLMoney.fWD_fgTARIF_Article( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise") );
					}
					else
					{
						WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") , WDAPIHF.getRubriqueSansCasseNiAccent("ktarifart2") , new WDSerie( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") , mWD_IDARTICLE ) );
						if( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tarif_article")).getBoolean() )
						{
							GWDCPProc_ALLMoney.fWD_fgTARIF_Article( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixachatnet") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc") , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise") );
							// Only a nonzero tariff price replaces the article price.
							if( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc").opDiff( 0 ) )
							{
								vWD_pTarifBase.setValeur( false );
							}
						}
						else
						{
							// With no tariff_article record and no forced price, the record buffer
							// is blanked and filled from the tariff; only a nonzero tariff rate
							// moves the line off base pricing, and value 2 marks it for the
							// percentage step further down.
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("tarif_article") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("idtarif").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("idtarif") );
							WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("tauxremise") );
							if( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff( 0 ) )
							{
								WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").setValeur( 2 );
								vWD_pTarifBase.setValeur( false );
							}
						}
					}
					// Runs after fWD_fgTARIF_Article so the no-discount flag overrides any rate it
					// leaves.
					if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pasderemise").opEgal(true) )
					{
						WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").setValeur( 0 );
					}
				}
				// The tariff decides HT (1) or TTC (2); without a tariff the line is TTC.
				mWD_LigneHT_TTC.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif").getRubriqueSansCasseNiAccent("venduht_ttc") );
			}
			else
			{
				mWD_LigneHT_TTC.setValeur( 2 );
			}
			// Java's & binds tighter than |, so this block runs either on base pricing or, when
			// the tariff is not base, only if a nonzero tariff_article rate is flagged with
			// figercoeftxrempx 2; that rate is then applied to the article's own sale price
			// further down.
			if( (vWD_pTarifBase.opEgal(true)) | (vWD_pTarifBase.opEgal(false)) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal( 2 )) )
			{
				if( mWD_LigneHT_TTC.opEgal(1) )
				{
					mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") );
					// With VAT id 1 the ecotax leaves the price and the unit ecotax is zeroed. The
					// HT part is the TTC ecotax divided by gTauxEcoTaxe: with 1.2, an ecotax of
					// 1.20 removes 1.00.
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						this.mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutHT.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv( GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe ) ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
				}
				else if( mWD_LigneHT_TTC.opEgal(2) )
				{
					this.mWD_PrixBrutTTC.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc") );
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						this.mWD_PrixBrutTTC.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutTTC.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc") ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
					// The article TTC price only matches its own sales VAT, so with another VAT id
					// TTC is rebuilt from the HT price.
					if( this.mWD_IDTVANom.opDiff( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente") ) )
					{
						this.mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht") );
						if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
						{
							this.mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutHT.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv( GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe ) ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
							this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
						}
						this.mWD_PrixBrutTTC.setValeur( GWDCPProc_ALLMoney.fWD_tVA_CalculTTC( this.mWD_ENTETE_Domaine  , this.mWD_PxU_Achat_PourMarge  , this.mWD_PrixBrutHT  , this.mWD_TauxTVA  , this.mWD_TauxTvaXML  , GWDPMoneyMobile.ms_Project.vWD_gTypeCalculEcoTaxe  , this.mWD_MntEcotaxeTTC_U  , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tvasurmarge") ) );
					}
				}
				// A flagged tariff rate replaces slot 1 only when it beats the customer discount
				// already there, and it becomes a plain percentage (type 1, no type id). Resetting
				// pTarifBase to true afterwards keeps the tariff price block below from
				// overwriting the article price.
				if( (vWD_pTarifBase.opEgal(false)) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opDiff( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("figercoeftxrempx").opEgal( 2 )) )
				{
					if( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise").opSup( mWD_ValeurRemise1 ) )
					{
						mWD_TypeRemise1.setValeur( 1 );
						mWD_IDTypeRemise1.setValeur( 0 );
						mWD_ValeurRemise1.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("tauxremise") );
						// A zero brut price in the line's mode carries no discount, so the rate is
						// cleared.
						if( mWD_LigneHT_TTC.opEgal(1) & this.mWD_PrixBrutHT.opEgal( 0 ) )
						{
							mWD_ValeurRemise1.setValeur( 0 );
						}
						if( mWD_LigneHT_TTC.opEgal(2) & this.mWD_PrixBrutTTC.opEgal( 0 ) )
						{
							mWD_ValeurRemise1.setValeur( 0 );
						}
					}
					vWD_pTarifBase.setValeur( true );
				}
			}
			// prixventeht_ttc holds an HT or TTC price depending on the line mode.
			if( vWD_pTarifBase.opEgal(false) )
			{
				if( mWD_LigneHT_TTC.opEgal(1) )
				{
					mWD_PrixBrutHT.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc") );
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						this.mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutHT.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opDiv( GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe ) ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
				}
				else if( mWD_LigneHT_TTC.opEgal(2) )
				{
					mWD_PrixBrutTTC.setValeur( WDAPIHF.getFichierSansCasseNiAccent("tarif_article").getRubriqueSansCasseNiAccent("prixventeht_ttc") );
					if( this.mWD_IDTVANom.opEgal( 1 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc").opSup( 0 )) )
					{
						mWD_PrixBrutTTC.setValeur( WDAPIMath.arrondi( this.mWD_PrixBrutTTC.opMoins( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("mntecotaxettc") ), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt() ) );
						this.mWD_MntEcotaxeTTC_U.setValeur( 0 );
					}
					if( this.mWD_IDTVANom.opDiff( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idtvanomvente") ) )
					{
					}
				}
			}
			// The three tags are emptied first so only a promotion accepted below sets
			// PrixPromotion to 1.
			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("")  );
			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixDegressif")  , new WDChaineU("")  );
			GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixSolde")  , new WDChaineU("")  );
			if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE") )
			{
				if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff( mWD_IDARTICLE ) )
				{
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("article") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
				}
				// A margin rate is passed only for sale articles with no cost, no TTC price, no
				// supplier and no linked cost, and only when it is in (0, 100].
				if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient").opEgal( 0 ) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc").opEgal( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opSup( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge").opInfEgal( 100 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idfournisseur").opInfEgal( 0 )) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevientlie").opEgal( 0 )) )
				{
					GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("MargeForcerA")  , WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("tauxmarge")  );
				}
			}
			// This return skips the line total, the promotions and also the STK block, which is
			// still reachable here when the domain is STK and the type is DE.
			if( (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("horspromotion").opEgal(true)) )
			{
				return;
			}
			// Promotions compare against PrixNetHT and PrixNetTTC, so the line amounts must be
			// computed first.
			fWD_calculMontantLIGNE();
			// PROMOTION
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article_promo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
			if(WDAPIHF.hTrouve().getBoolean()){
				WDObjet vWD_pRequete = new WDChaineU();
				// %1 is the article id, %2 the current date and time, %3 the header tariff; rows
				// with IDTARIF 0 apply under every tariff and dormant rows are excluded.
				vWD_pRequete.setValeur("SELECT\r\nARTICLE_Promo.IDARTICLE,\r\nARTICLE_Promo.IDTARIF,\r\nNULL,\r\nARTICLE_Promo.DateDebutPromo,\r\nARTICLE_Promo.DateFinPromo,\r\nARTICLE_Promo.PrixVenteHT,\t//6\r\nARTICLE_Promo.PrixVenteTTC,\t//7\r\nARTICLE_Promo.TauxRemise,\t//8\r\nARTICLE_Promo.MontantRemiseU,\t//9\r\nARTICLE_Promo.IDTypeRemise,\r\nARTICLE_Promo.PrixAchatPromo\t//11\r\nFROM\r\nARTICLE_Promo\r\nWHERE\r\nARTICLE_Promo.IDARTICLE=%1\r\nAND ARTICLE_Promo.DateDebutPromo<='%2'\r\nAND ARTICLE_Promo.DateFinPromo>='%2'\r\nAND ARTICLE_Promo.EnSommeil=0\r\nAND ( ARTICLE_Promo.IDTARIF=0\r\nOR ARTICLE_Promo.IDTARIF=%3)");
				vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete, new String[] {mWD_IDARTICLE.getString(), WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()).getString(), vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_IDTarif.getString()}));
				WDObjet vWD_REQ_PROMO = new WDSourceDonnees("REQ_PROMO");
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_PROMO, new WDEntier4(0), vWD_pRequete);
				WDAPIHF.hLitPremier(vWD_REQ_PROMO);
				WDObjet vWD_pPrixInitial_HT,vWD_pPrixInitial_TTC,vWD_pPrixPromo,vWD_pPrix;
				// Initial brut prices are frozen before the loop so every promotion row's rate or
				// amount starts from the pre-promotion price, not from a price an earlier row
				// replaced.
				vWD_pPrixInitial_HT = new WDMonetaire();
				vWD_pPrixInitial_HT.setValeur(this.mWD_PrixBrutHT);
				vWD_pPrixInitial_TTC = new WDMonetaire();
				vWD_pPrixInitial_TTC.setValeur(this.mWD_PrixBrutTTC);
				vWD_pPrixPromo = new WDMonetaire();
				vWD_pPrixPromo.setValeur(0);
				if (mWD_LigneHT_TTC.opEgal(1)) {
					vWD_pPrixPromo.setValeur(vWD_pPrixInitial_HT);
				}
				if (mWD_LigneHT_TTC.opEgal(2)) {
					vWD_pPrixPromo.setValeur(vWD_pPrixInitial_TTC);
				}
				// Each row can offer a fixed price, a rate and an amount, and each candidate is
				// kept only if it is lower than the current net price, so the cheapest offer
				// across all rows wins whatever their order.
				while(!WDAPIHF.hEnDehors().getBoolean()){
					//Si nouveau prix ou déjà promo inférieur au prix calculé auparavant
					if ((WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")).opDiff(0)) | (WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC")).opDiff(0))) {
						if (mWD_LigneHT_TTC.opEgal(1)) {
							vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteHT")));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT)) {
								mWD_PrixBrutHT.setValeur(vWD_pPrixPromo);

								mWD_IDTypeRemise1.setValeur(0);
								mWD_TypeRemise1.setValeur(1);
								mWD_ValeurRemise1.setValeur(0);
								mWD_PrixNetHT.setValeur(vWD_pPrixPromo);
								if(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0)){
									mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
									mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
								}
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
						else if (mWD_LigneHT_TTC.opEgal(2)) {
							vWD_pPrixPromo.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixVenteTTC")));
							
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC)) {
								this.mWD_PrixBrutTTC.setValeur(vWD_pPrixPromo);
								this.mWD_IDTypeRemise1.setValeur(0);
								this.mWD_TypeRemise1.setValeur(1);
								this.mWD_ValeurRemise1.setValeur(0);
				
								this.mWD_PrixNetTTC.setValeur(vWD_pPrixPromo);
				
								if(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")).opSup(0)){
									mWD_PxU_Achat_PourMarge.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("PrixAchatPromo")));
									mWD_PxU_Achat_PourMargeFORCER.setValeur(true);
								}
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
					}
					// The ecotax share is taken out before the rate and added back after, so the
					// discount never reduces ecotax. With HT 12.00, an ecotax HT share of 1.00 and
					// rate 10: 11.00 - 1.10 + 1.00 = 10.90.
					if (WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")).opDiff(0)) {
						vWD_pPrix = new WDMonetaire();
						if (mWD_LigneHT_TTC.opEgal(1)) {
							vWD_pPrix.setValeur(vWD_pPrixInitial_HT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
							vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt())));
							vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT)) {
								// Brut is put back to the initial price because an earlier
								// fixed-price row may have replaced it; net is then rebuilt from
								// brut with the same ecotax exclusion.
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(1);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
								
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixBrutHT.opMoins(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
								this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixNetHT.opMoins(this.mWD_PrixNetHT.opMult(mWD_ValeurRemise1).opDiv(100)), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								this.mWD_PrixNetHT.setValeur(this.mWD_PrixNetHT.opPlus(this.mWD_MntEcotaxeTTC_U.opDiv(GWDPMoneyMobile.ms_Project.vWD_gTauxEcoTaxe)));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
						else if (mWD_LigneHT_TTC.opEgal(2)) {
							vWD_pPrix.setValeur(vWD_pPrixInitial_TTC.opMoins(this.mWD_MntEcotaxeTTC_U));
							vWD_pPrixPromo.setValeur(vWD_pPrix.opMoins(WDAPIMath.arrondi(vWD_pPrix.opMult(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise"))).opDiv(100), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt())));
							vWD_pPrixPromo.setValeur(vWD_pPrixPromo.opPlus(this.mWD_MntEcotaxeTTC_U));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC)) {
								this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(1);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("TauxRemise")));
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixBrutTTC.opMoins(this.mWD_MntEcotaxeTTC_U));
								this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixNetTTC.opMoins(this.mWD_PrixNetTTC.opMult(mWD_ValeurRemise1).opDiv(100)), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								this.mWD_PrixNetTTC.setValeur(this.mWD_PrixNetTTC.opPlus(this.mWD_MntEcotaxeTTC_U));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
					}
					// Amount discounts are stored as type 2 in slot 1 and, unlike rates, are taken
					// off the whole price, ecotax included: 20.00 - 3.50 gives 16.50.
					if (WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")).opDiff(0)) {
						// Montant Remise
						if (mWD_LigneHT_TTC.opEgal(1)) {
							vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(vWD_pPrixInitial_HT.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetHT)) {
								this.mWD_PrixBrutHT.setValeur(vWD_pPrixInitial_HT);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(2);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
								this.mWD_PrixNetHT.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutHT.opMoins(mWD_ValeurRemise1), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
						else if (mWD_LigneHT_TTC.opEgal(2)) {
							vWD_pPrixPromo.setValeur(WDAPIMath.arrondi(vWD_pPrixInitial_TTC.opMoins(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU"))), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
							if (vWD_pPrixPromo.opInf(this.mWD_PrixNetTTC)) {
								this.mWD_PrixBrutTTC.setValeur(vWD_pPrixInitial_TTC);
								this.mWD_IDTypeRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("IDTypeRemise")));
								this.mWD_TypeRemise1.setValeur(2);
								this.mWD_ValeurRemise1.setValeur(WDAPIChaine.val(vWD_REQ_PROMO.get("MontantRemiseU")));
								this.mWD_PrixNetTTC.setValeur(WDAPIMath.arrondi(this.mWD_PrixBrutTTC.opMoins(mWD_ValeurRemise1), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleVentePrix.getInt()));
								GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise( this.mWD_InfosXML  , new WDChaineU("PrixPromotion")  , new WDChaineU("1")  );
							}
						}
					}
					WDAPIHF.hLitSuivant(vWD_REQ_PROMO);
				}
			}

		}
		// Stock lines are HT at cost price rounded to the purchase decimals; type 3 articles with
		// a deposit-sale record take the commission on the decoted price when the decote
		// calculation succeeds.
		if( vWD_sMonDoc_l.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("STK") )
		{
			mWD_LigneHT_TTC.setValeur( 1 );
			mWD_PrixBrutHT.setValeur( WDAPIMath.arrondi( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"), GWDPMoneyMobile.ms_Project.vWD_gNbDecimaleAchatPrix.getInt() ) );
			if( WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal( 3 ) )
			{
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("articledepotvente") , WDAPIHF.getRubriqueSansCasseNiAccent("idarticle") , mWD_IDARTICLE );
				if( WDAPIHF.hTrouve().getBoolean() )
				{
					{
						WDVarNonAllouee ref = WDVarNonAllouee.ref;
						WDObjet vWD_gDecote = new WDInstance(new GWDCCDecote());
						if( vWD_gDecote.checkType(GWDCCDecote.class).fWD_calcul( mWD_IDARTICLE ).getBoolean() )
						{
							mWD_PrixBrutHT.setValeur( GWDCPProc_DEPOTVENTE.fWD_fgCalculCommission( mWD_IDARTICLE  , vWD_gDecote.checkType(GWDCCDecote.class).mWD_PrixDecote ) );
						}
					}
				}
			}
		}
	}
	finally
	{
		finExecMethodeClasse();
	}
}

}
