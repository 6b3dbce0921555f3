/*
 * Accumulates amounts per VAT code into three sets of parallel arrays, and keeps a separate
 * eco-participation subtotal. The amounts are margin, discount, HT and TTC. fWD_ajouteLigne adds
 * one line's amounts to every set it belongs to. fWD_ajoute_ProcenanceLIGNE loads one header
 * through GWDCCEntete_Mobile and passes a given pied object to its fWD_calculTotal, and
 * fWD_ajoute_Documents_ProvenanceLIGNE queries ENTETE and calls it for each matching header.
 * Totals only grow, so fWD_supprimeLesTAB has to run before a fresh accumulation, and the lookup
 * overrides expose the 22 fields to the runtime by name and by index.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class  GWDCcPIEDv2_Mobile extends WDClasse
{
	/**
	 * TABI arrays hold one row per distinct VAT code over every line added. The six arrays are
	 * parallel: the same index in each refers to the same code, so all six must always grow
	 * together.
	 */
	public WDObjet mWD_TABI_CodeTVA = new WDTableauSimple(1,new int[]{0},0,16	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_TauxTVA = new WDTableauSimple(1,new int[]{0},0,12	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_MontantRemise = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_MontantHT = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_MontantTTC = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_MontantMarge = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	/**
	 * TABI_OK arrays mirror the TABI layout but only receive lines whose HorsCA flag is false.
	 * Their row numbers are independent of TABI's.
	 */
	public WDObjet mWD_TABI_OK_CodeTVA = new WDTableauSimple(1,new int[]{0},0,16	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_OK_TauxTVA = new WDTableauSimple(1,new int[]{0},0,12	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_OK_MontantRemise = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_OK_MontantHT = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_OK_MontantTTC = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABI_OK_MontantMarge = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	/**
	 * TABT arrays hold the total breakdown, in which TSM lines are merged into a single row under
	 * code "9" instead of their own code.
	 */
	public WDObjet mWD_TABT_CodeTVA = new WDTableauSimple(1,new int[]{0},0,16	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABT_TauxTVA = new WDTableauSimple(1,new int[]{0},0,12	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABT_MontantRemise = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABT_MontantHT = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABT_MontantTTC = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	public WDObjet mWD_TABT_MontantMarge = new WDTableauSimple(1,new int[]{0},0,10	)	{@Override	public boolean isInstanceLocale() {	return true;}};
	/**
	 * Eco fields: code and rate hold the values of the most recent eco-participation line counted
	 * in the CA, while the two amounts are running sums until fWD_supprimeLesTAB resets them.
	 */
	public WDObjet mWD_EcoCodeTVA = new WDChaineU();
	public WDObjet mWD_EcoTauxTVA = new WDReel();
	public WDObjet mWD_EcoParticipation_HT = new WDMonetaire();
	public WDObjet mWD_EcoParticipation_TTC = new WDMonetaire();
	/**
	 * Every field is initialized at its declaration, so the constructor only brackets construction
	 * with the runtime's init/fin pair.
	 */
	public GWDCcPIEDv2_Mobile()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	/**
	 * Adds one line to up to three breakdowns in turn: always TABI, TABI_OK only when
	 * sHorsCA_Coche is false, and TABT under the line's code or "9" for TSM lines. It then adds to
	 * the eco subtotal when applicable. A code's stored rate comes from the first line that
	 * created its row, and later lines only add amounts. Example: (code "1", HT 100, TTC 120, in
	 * CA) then (code "1", HT 50, TTC 60, HorsCA true) leave TABI at 150/180 but TABI_OK at
	 * 100/120.
	 */
	public void fWD_ajouteLigne( final WDObjet vWD_sCodeTva,  final WDObjet vWD_sTauxTVA,  final WDObjet vWD_sTSM,  final WDObjet vWD_sMontantMarge,  final WDObjet vWD_sMontantRemise,  final WDObjet vWD_sMontantHT,  final WDObjet vWD_sMontantTTC,  final WDObjet vWD_sCestDeLEcoParticipation,  final WDObjet vWD_sHorsCA_Coche)
	{
		// Paired with finExecMethodeClasse in the finally block, so the runtime's method context
		// is closed on every exit, including exceptions.
		initExecMethodeClasse("AjouteLigne");
		try {
			WDObjet vWD_res = new WDEntier4();
			// A working copy of the code is needed because it is overwritten with "9" for TSM
			// lines, while the eco step at the end still reads the original from sCodeTva.
			WDObjet vWD_pCodeTVA = new WDChaineU();
			
			vWD_pCodeTVA.setValeur(vWD_sCodeTva);
			
			// TVA
			vWD_res.setValeur(WDAPITableau.tableauCherche(this.mWD_TABI_CodeTVA,2,new WDObjet[]{vWD_pCodeTVA}));
			// A result of zero or less means the code is not in the array yet. Found indices are
			// 1-based, which the occurrence count used as the new row index relies on.
			if (vWD_res.opInfEgal(0))
			{
				// Code and rate are appended with values, and the four amount arrays each get an
				// element with no value that is then summed into below. All six arrays keep the
				// same length.
				WDAPITableau.tableauAjoute(this.mWD_TABI_CodeTVA,vWD_pCodeTVA);
				WDAPITableau.tableauAjoute(this.mWD_TABI_TauxTVA,vWD_sTauxTVA);
				WDAPITableau.tableauAjoute(this.mWD_TABI_MontantMarge);
				WDAPITableau.tableauAjoute(this.mWD_TABI_MontantRemise);
				WDAPITableau.tableauAjoute(this.mWD_TABI_MontantHT);
				WDAPITableau.tableauAjoute(this.mWD_TABI_MontantTTC);
				
				// After the append, the occurrence count equals the new row's index: a third
				// distinct code gives count 3 and row 3.
				vWD_res.setValeur(this.mWD_TABI_CodeTVA.getProp(EWDPropriete.PROP_OCCURRENCE));
			}
			// additionne le total pour le taux
			this.mWD_TABI_MontantMarge.get(vWD_res).setValeur(this.mWD_TABI_MontantMarge.get(vWD_res).opPlus(vWD_sMontantMarge));
			this.mWD_TABI_MontantRemise.get(vWD_res).setValeur(this.mWD_TABI_MontantRemise.get(vWD_res).opPlus(vWD_sMontantRemise));
			this.mWD_TABI_MontantHT.get(vWD_res).setValeur(this.mWD_TABI_MontantHT.get(vWD_res).opPlus(vWD_sMontantHT));
			this.mWD_TABI_MontantTTC.get(vWD_res).setValeur(this.mWD_TABI_MontantTTC.get(vWD_res).opPlus(vWD_sMontantTTC));
			// Lines flagged out of CA still count in TABI and TABT but are left out of TABI_OK and
			// of the eco subtotal.
			if (vWD_sHorsCA_Coche.opEgal(false))
			{
				// TVA des lignes comptées dans le CA
				vWD_res.setValeur(WDAPITableau.tableauCherche(this.mWD_TABI_OK_CodeTVA,2,new WDObjet[]{vWD_pCodeTVA}));
				// Same find-or-append as above, done separately because a code may already sit in
				// TABI but not yet in TABI_OK. The two sets' row numbers need not line up.
				if (vWD_res.opInfEgal(0))
				{
					WDAPITableau.tableauAjoute(this.mWD_TABI_OK_CodeTVA,vWD_pCodeTVA);
					WDAPITableau.tableauAjoute(this.mWD_TABI_OK_TauxTVA,vWD_sTauxTVA);
					WDAPITableau.tableauAjoute(this.mWD_TABI_OK_MontantMarge);
					WDAPITableau.tableauAjoute(this.mWD_TABI_OK_MontantRemise);
					WDAPITableau.tableauAjoute(this.mWD_TABI_OK_MontantHT);
					WDAPITableau.tableauAjoute(this.mWD_TABI_OK_MontantTTC);
					
					vWD_res.setValeur(this.mWD_TABI_OK_CodeTVA.getProp(EWDPropriete.PROP_OCCURRENCE));
				}
				// additionne le total pour le taux
				this.mWD_TABI_OK_MontantMarge.get(vWD_res).setValeur(this.mWD_TABI_OK_MontantMarge.get(vWD_res).opPlus(vWD_sMontantMarge));
				this.mWD_TABI_OK_MontantRemise.get(vWD_res).setValeur(this.mWD_TABI_OK_MontantRemise.get(vWD_res).opPlus(vWD_sMontantRemise));
				this.mWD_TABI_OK_MontantHT.get(vWD_res).setValeur(this.mWD_TABI_OK_MontantHT.get(vWD_res).opPlus(vWD_sMontantHT));
				this.mWD_TABI_OK_MontantTTC.get(vWD_res).setValeur(this.mWD_TABI_OK_MontantTTC.get(vWD_res).opPlus(vWD_sMontantTTC));
			}
			// les lignes TSM sont regroupées sous le code "9" dans le total
			if (vWD_sTSM.opEgal(true))
			{
				// This runs after TABI and TABI_OK are updated, so those keep the real code and
				// only TABT sees "9". A TSM line coded "5" adds to row "5" in TABI but to row "9"
				// in TABT.
				vWD_pCodeTVA.setValeur("9");
			}
			// Total
			vWD_res.setValeur(WDAPITableau.tableauCherche(this.mWD_TABT_CodeTVA,2,new WDObjet[]{vWD_pCodeTVA}));
			// A non-TSM line whose own code is "9" lands in the same TABT row as TSM lines, and
			// that row's rate comes from whichever line created it.
			if (vWD_res.opInfEgal(0))
			{
				WDAPITableau.tableauAjoute(this.mWD_TABT_CodeTVA,vWD_pCodeTVA);
				if (vWD_sTSM.opEgal(true))
				{
					// -1 marks the merged TSM row in TABT_TauxTVA in place of a real rate.
					WDAPITableau.tableauAjoute(this.mWD_TABT_TauxTVA,new WDEntier4(-1));
				}
				else
				{
					WDAPITableau.tableauAjoute(this.mWD_TABT_TauxTVA,vWD_sTauxTVA);
				}
				WDAPITableau.tableauAjoute(this.mWD_TABT_MontantMarge);
				WDAPITableau.tableauAjoute(this.mWD_TABT_MontantRemise);
				WDAPITableau.tableauAjoute(this.mWD_TABT_MontantHT);
				WDAPITableau.tableauAjoute(this.mWD_TABT_MontantTTC);
				
				vWD_res.setValeur(this.mWD_TABT_CodeTVA.getProp(EWDPropriete.PROP_OCCURRENCE));
			}
			// additionne le total pour le taux
			this.mWD_TABT_MontantMarge.get(vWD_res).setValeur(this.mWD_TABT_MontantMarge.get(vWD_res).opPlus(vWD_sMontantMarge));
			this.mWD_TABT_MontantRemise.get(vWD_res).setValeur(this.mWD_TABT_MontantRemise.get(vWD_res).opPlus(vWD_sMontantRemise));
			this.mWD_TABT_MontantHT.get(vWD_res).setValeur(this.mWD_TABT_MontantHT.get(vWD_res).opPlus(vWD_sMontantHT));
			this.mWD_TABT_MontantTTC.get(vWD_res).setValeur(this.mWD_TABT_MontantTTC.get(vWD_res).opPlus(vWD_sMontantTTC));
			//ECO
			if (vWD_sHorsCA_Coche.opEgal(false) && vWD_sCestDeLEcoParticipation.opEgal(true))
			{
				// Code and rate are overwritten, not accumulated, so after several eco lines they
				// hold the last one's values while HT and TTC keep summing.
				this.mWD_EcoCodeTVA.setValeur(vWD_sCodeTva);
				this.mWD_EcoTauxTVA.setValeur(vWD_sTauxTVA);
				this.mWD_EcoParticipation_HT.setValeur(this.mWD_EcoParticipation_HT.opPlus(vWD_sMontantHT));
				this.mWD_EcoParticipation_TTC.setValeur(this.mWD_EcoParticipation_TTC.opPlus(vWD_sMontantTTC));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
<b><font color="#0000E4">Description</font><font color="#FF8000">:</font></b> Ajoute les totaux d'un document dans pMonPied<br></br>
Renvoie Faux si le document ne peut pas être chargé, Vrai sinon
	 <br></br><br></br><dl><dt>Paramètre(s) en entrée(s)</dt><dd>	<b>pMonPied</b>  <u>&lt;libre&gt;</u></dd><dd>	<b>pIDEntete</b>  <u>entier long (9)</u></dd></dl>
	 */
	public WDObjet fWD_ajoute_ProcenanceLIGNE( final WDObjet vWD_sMonPied,  final WDObjet vWD_sIDEntete)
	{
		initExecMethodeClasse("Ajoute_ProcenanceLIGNE");
		try {
			WDVarNonAllouee vWD_wl_Add = WDVarNonAllouee.ref;
			// The pied argument is checked as an instance of this class, so totals go into the
			// caller's object, not into this one. The header ID is converted according to its
			// declared parameter type.
			WDObjet wd_MonPied = WDParametre.traiterParametreClasse(vWD_sMonPied,1,false,GWDCcPIEDv2_Mobile.class,37);
			WDObjet wd_IDEntete = WDParametre.traiterParametre(vWD_sIDEntete,2,true,9);
			// A fresh header object is created on each call and the document is loaded into it.
			WDObjet vWD_docTEMP = new WDInstance(new GWDCCEntete_Mobile());
			// When loading fails, no totals are added and false is returned. The finally block
			// still runs finExecMethodeClasse before the return completes.
			if (vWD_docTEMP.checkType(GWDCCEntete_Mobile.class).fWD_chargeDocument(wd_IDEntete).getBoolean())
			{
				// Passes false and the target pied to the loaded header's total computation, which
				// is where that document's amounts reach the pied.
				vWD_docTEMP.checkType(GWDCCEntete_Mobile.class).fWD_calculTotal(new WDBooleen(false), wd_MonPied);
			}
			else
			{
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	 * Selects the IDEntete of every header in the given domain whose TypeDocument starts with FA
	 * and whose three dossier codes match their LIKE patterns. It narrows the selection by till,
	 * date range and till session, then feeds each ID to fWD_ajoute_ProcenanceLIGNE so all the
	 * totals accumulate in sMonPied. A header that fails to load is skipped, because that method's
	 * result is not checked.
	 */
	public void fWD_ajoute_Documents_ProvenanceLIGNE( final WDObjet vWD_sMonPied,  final WDObjet vWD_sComboCaisse,  final WDObjet vWD_sDateDebut,  final WDObjet vWD_sDateFin,  final WDObjet vWD_sIDGestionCaisse,  final WDObjet vWD_sDomaine,  final WDObjet vWD_sCodeDossierEntete,  final WDObjet vWD_sCodeDossierNumero,  final WDObjet vWD_sCodeDossierStock)
	{
		initExecMethodeClasse("Ajoute_Documents_ProvenanceLIGNE");
		try {
			WDObjet vWD_pRequete = new WDChaineU();
			WDSourceDonnees vWD_REQ_LD = new WDSourceDonnees();
			
			// Construit une requête pour récupérer les IDEntete des factures
			vWD_pRequete.setValeur("SELECT\r\n" +
				"IDEntete\r\n" +
				"FROM\r\n" +
				"ENTETE\r\n" +
				"WHERE\r\n" +
				"entete.Domaine=\'%1\'\r\n" +
				"and entete.TypeDocument LIKE \'FA%\'\r\n" +
				"AND ENTETE.CodeDossier LIKE \'%2%\'\r\n" +
				"AND ENTETE.CodeDossierNumero LIKE \'%3%\'\r\n" +
				"AND ENTETE.CodeDossierStock LIKE \'%4%\'");
			// les apostrophes sont doublées pour rester dans les littéraux SQL
			vWD_pRequete.setValeur(WDAPIChaine.chaineConstruit(vWD_pRequete,new String[]{ vWD_sDomaine.getString().replace("'", "''"), vWD_sCodeDossierEntete.getString().replace("'", "''"), vWD_sCodeDossierNumero.getString().replace("'", "''"), vWD_sCodeDossierStock.getString().replace("'", "''")}));
			// sComboCaisse selects the till filter. 0 keeps back-office documents only, a positive
			// value keeps one till's documents, and a negative value adds no till filter at all.
			if (vWD_sComboCaisse.opEgal(0))
			{
				vWD_pRequete.setValeur(vWD_pRequete.opPlus(" AND ENTETE.DocumentBackOffice=1"));
			}
			if (vWD_sComboCaisse.opSup(0))
			{
				vWD_pRequete.setValeur(vWD_pRequete.opPlus(new WDChaineU(" AND ENTETE.IDCAISSE=").opPlus(vWD_sComboCaisse)));
			}
			// The single & evaluates both date checks. The range is added only when both dates are
			// valid, and the values are appended as their string form without quotes.
			if (WDAPIDate.dateValide(vWD_sDateDebut).getBoolean() & WDAPIDate.dateValide(vWD_sDateFin).getBoolean())
			{
				vWD_pRequete.setValeur(vWD_pRequete.opPlus(new WDChaineU(" AND ENTETE.DateDocument>=").opPlus(vWD_sDateDebut)));
				vWD_pRequete.setValeur(vWD_pRequete.opPlus(new WDChaineU(" AND ENTETE.DateDocument<=").opPlus(vWD_sDateFin)));
			}
			// Zero or a negative IDGestionCaisse adds no session filter.
			if (vWD_sIDGestionCaisse.opSup(0))
			{
				vWD_pRequete.setValeur(vWD_pRequete.opPlus(new WDChaineU(" AND ENTETE.IDGestionCaisse=").opPlus(vWD_sIDGestionCaisse)));
			}
			// The query source is named REQ_LD, and the loop below reads its IDEntete column.
			vWD_REQ_LD.setNomSource("REQ_LD");
			// If the query fails, nothing is added and the method ends without reporting the
			// failure to its caller.
			if (WDAPIHF.hExecuteRequeteSQL(vWD_REQ_LD,new WDEntier4(0),vWD_pRequete).getBoolean())
			{
				WDAPIHF.hLitPremier(vWD_REQ_LD);
				// hEnDehors is called without a source. hLitPremier and hLitSuivant on REQ_LD are
				// the reads made right before each test.
				while(!WDAPIHF.hEnDehors().getBoolean())
				{
					// Positions the entete file on the current ID before the header is loaded. The
					// search result itself is not checked.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),vWD_REQ_LD.get("IDEntete"));
					fWD_ajoute_ProcenanceLIGNE( vWD_sMonPied,  vWD_REQ_LD.get("IDEntete"));
					// Advancing comes last, so each row is searched and accumulated before the
					// next one is read.
					WDAPIHF.hLitSuivant(vWD_REQ_LD);
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
<b><font color="#0000E4">Description</font><font color="#FF8000">:</font></b> initialise les tableaux et les Ecotaxes
	 */
	public void fWD_supprimeLesTAB()
	{
		initExecMethodeClasse("SupprimeLesTAB");
		try {
			// Empties all 18 arrays. Clearing the six arrays of each set together keeps their
			// lengths equal, which fWD_ajouteLigne needs because it indexes them in parallel.
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_CodeTVA);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_TauxTVA);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_MontantRemise);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_MontantHT);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_MontantTTC);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_MontantMarge);
			
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_OK_CodeTVA);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_OK_TauxTVA);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_OK_MontantRemise);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_OK_MontantHT);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_OK_MontantTTC);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABI_OK_MontantMarge);
			
			WDAPITableau.tableauSupprimeTout(this.mWD_TABT_CodeTVA);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABT_TauxTVA);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABT_MontantRemise);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABT_MontantHT);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABT_MontantTTC);
			WDAPITableau.tableauSupprimeTout(this.mWD_TABT_MontantMarge);
			// Eco code and rate return to empty and 0, and both eco sums to 0, ready for the next
			// accumulation.
			this.mWD_EcoCodeTVA.setValeur("");
			this.mWD_EcoTauxTVA.setValeur(0);
			this.mWD_EcoParticipation_HT.setValeur(0);
			this.mWD_EcoParticipation_TTC.setValeur(0);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		
		// Maps a runtime member name to its field by trying each of the 22 names in turn, and
		// falls back to WDClasse for any other name. equals is case-sensitive, so only the
		// lowercase spellings listed here match.
		return (sNomMembre.equals("tabi_codetva")) ? this.mWD_TABI_CodeTVA : ((sNomMembre.equals("tabi_tauxtva")) ? this.mWD_TABI_TauxTVA : ((sNomMembre.equals("tabi_montantremise")) ? this.mWD_TABI_MontantRemise : ((sNomMembre.equals("tabi_montantht")) ? this.mWD_TABI_MontantHT : ((sNomMembre.equals("tabi_montantttc")) ? this.mWD_TABI_MontantTTC : ((sNomMembre.equals("tabi_montantmarge")) ? this.mWD_TABI_MontantMarge : ((sNomMembre.equals("tabi_ok_codetva")) ? this.mWD_TABI_OK_CodeTVA : ((sNomMembre.equals("tabi_ok_tauxtva")) ? this.mWD_TABI_OK_TauxTVA : ((sNomMembre.equals("tabi_ok_montantremise")) ? this.mWD_TABI_OK_MontantRemise : ((sNomMembre.equals("tabi_ok_montantht")) ? this.mWD_TABI_OK_MontantHT : ((sNomMembre.equals("tabi_ok_montantttc")) ? this.mWD_TABI_OK_MontantTTC : ((sNomMembre.equals("tabi_ok_montantmarge")) ? this.mWD_TABI_OK_MontantMarge : ((sNomMembre.equals("tabt_codetva")) ? this.mWD_TABT_CodeTVA : ((sNomMembre.equals("tabt_tauxtva")) ? this.mWD_TABT_TauxTVA : ((sNomMembre.equals("tabt_montantremise")) ? this.mWD_TABT_MontantRemise : ((sNomMembre.equals("tabt_montantht")) ? this.mWD_TABT_MontantHT : ((sNomMembre.equals("tabt_montantttc")) ? this.mWD_TABT_MontantTTC : ((sNomMembre.equals("tabt_montantmarge")) ? this.mWD_TABT_MontantMarge : ((sNomMembre.equals("ecocodetva")) ? this.mWD_EcoCodeTVA : ((sNomMembre.equals("ecotauxtva")) ? this.mWD_EcoTauxTVA : ((sNomMembre.equals("ecoparticipation_ht")) ? this.mWD_EcoParticipation_HT : ((sNomMembre.equals("ecoparticipation_ttc")) ? this.mWD_EcoParticipation_TTC : super.getMembreByName(sNomMembre))))))))))))))))))))));
	}
	
	/**
	 * Indices 0 to 21 describe this class's fields in declaration order. Higher indices go to the
	 * parent after subtracting 22, so the parent's members are numbered after these.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		boolean result = true;
		
		switch(nIndice)
		{
		
			// Every case marks its member as non-static and serializable with a null serialization
			// name. Only the reference and the two names change from case to case.
			case 0:
				membre.m_refMembre = this.mWD_TABI_CodeTVA;
				membre.m_strNomMembre = "mWD_TABI_CodeTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_CodeTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 1:
				membre.m_refMembre = this.mWD_TABI_TauxTVA;
				membre.m_strNomMembre = "mWD_TABI_TauxTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_TauxTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 2:
				membre.m_refMembre = this.mWD_TABI_MontantRemise;
				membre.m_strNomMembre = "mWD_TABI_MontantRemise";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_MontantRemise";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 3:
				membre.m_refMembre = this.mWD_TABI_MontantHT;
				membre.m_strNomMembre = "mWD_TABI_MontantHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_MontantHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 4:
				membre.m_refMembre = this.mWD_TABI_MontantTTC;
				membre.m_strNomMembre = "mWD_TABI_MontantTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_MontantTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 5:
				membre.m_refMembre = this.mWD_TABI_MontantMarge;
				membre.m_strNomMembre = "mWD_TABI_MontantMarge";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_MontantMarge";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 6:
				membre.m_refMembre = this.mWD_TABI_OK_CodeTVA;
				membre.m_strNomMembre = "mWD_TABI_OK_CodeTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_OK_CodeTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 7:
				membre.m_refMembre = this.mWD_TABI_OK_TauxTVA;
				membre.m_strNomMembre = "mWD_TABI_OK_TauxTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_OK_TauxTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 8:
				membre.m_refMembre = this.mWD_TABI_OK_MontantRemise;
				membre.m_strNomMembre = "mWD_TABI_OK_MontantRemise";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_OK_MontantRemise";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 9:
				membre.m_refMembre = this.mWD_TABI_OK_MontantHT;
				membre.m_strNomMembre = "mWD_TABI_OK_MontantHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_OK_MontantHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 10:
				membre.m_refMembre = this.mWD_TABI_OK_MontantTTC;
				membre.m_strNomMembre = "mWD_TABI_OK_MontantTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_OK_MontantTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 11:
				membre.m_refMembre = this.mWD_TABI_OK_MontantMarge;
				membre.m_strNomMembre = "mWD_TABI_OK_MontantMarge";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABI_OK_MontantMarge";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 12:
				membre.m_refMembre = this.mWD_TABT_CodeTVA;
				membre.m_strNomMembre = "mWD_TABT_CodeTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABT_CodeTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 13:
				membre.m_refMembre = this.mWD_TABT_TauxTVA;
				membre.m_strNomMembre = "mWD_TABT_TauxTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABT_TauxTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 14:
				membre.m_refMembre = this.mWD_TABT_MontantRemise;
				membre.m_strNomMembre = "mWD_TABT_MontantRemise";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABT_MontantRemise";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 15:
				membre.m_refMembre = this.mWD_TABT_MontantHT;
				membre.m_strNomMembre = "mWD_TABT_MontantHT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABT_MontantHT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 16:
				membre.m_refMembre = this.mWD_TABT_MontantTTC;
				membre.m_strNomMembre = "mWD_TABT_MontantTTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABT_MontantTTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 17:
				membre.m_refMembre = this.mWD_TABT_MontantMarge;
				membre.m_strNomMembre = "mWD_TABT_MontantMarge";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TABT_MontantMarge";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 18:
				membre.m_refMembre = this.mWD_EcoCodeTVA;
				membre.m_strNomMembre = "mWD_EcoCodeTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EcoCodeTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 19:
				membre.m_refMembre = this.mWD_EcoTauxTVA;
				membre.m_strNomMembre = "mWD_EcoTauxTVA";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EcoTauxTVA";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 20:
				membre.m_refMembre = this.mWD_EcoParticipation_HT;
				membre.m_strNomMembre = "mWD_EcoParticipation_HT";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EcoParticipation_HT";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
			case 21:
				membre.m_refMembre = this.mWD_EcoParticipation_TTC;
				membre.m_strNomMembre = "mWD_EcoParticipation_TTC";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "EcoParticipation_TTC";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				break;
		  // The shift of 22 must equal the number of cases above, so adding a field needs both a
		  // new case and a larger shift.
		  default :result = super.getMembreByIndex(nIndice - 22, membre);
		}
		
		return result;
	}
	
	/**
	 * The class declares no properties of its own, so lookup by name goes straight to the parent.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		WDPropriete result = null;
		
		result = super.getProprieteByName(sNomPropriete);
		return result;
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		WDPropriete result = null;
		
		// The offset is 0 because this class adds no properties ahead of the parent's.
		result = super.getProprieteByIndex(nIndice - 0);
		return result;
	}
	
	/**
	 * Empty: the class does no work of its own on destruction.
	 */
	@Override
	protected void destructeur()
	{
	}
	
}
