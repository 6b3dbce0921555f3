/*
 * Describes a query with one parameter over the TrancheMargeDepot table. It supplies the logical
 * name, the SQL text, a parsed tree of the same query, and the name and alias of its single table.
 * The query returns nine columns from rows whose IDTARIF equals the parameter Param1, sorted by
 * SeuilMontant ascending. Each call to initArbre builds a new tree, attaching Select, From, Where,
 * OrderBy and Limit nodes in that order. No field keeps state between calls.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description d'une requête WDR.
 */
public class GWDRREQ_TrancheMargeSeuil extends WDDescRequeteWDR
{
	/**
	 * {@inheritDoc}
	 */
	public String getNomLogique()
	{
		return "REQ_TrancheMargeSeuil";
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCodeSQLOriginal()
	{
		// The parameter is written here as {Param1#0}. In the tree it is a Parametre node named
		// Param1, and the Where expression's stored text writes it as {Param1}.
		return " SELECT  TrancheMargeDepot.IDTrancheMargeDepot AS IDTrancheMargeDepot,	 TrancheMargeDepot.IDTARIF AS IDTARIF,	 TrancheMargeDepot.SeuilMontant AS SeuilMontant,	 TrancheMargeDepot.CoefAchatVente AS CoefAchatVente,	 TrancheMargeDepot.TauxMarge AS TauxMarge,	 TrancheMargeDepot.TauxRetrocession AS TauxRetrocession,	 TrancheMargeDepot.SeuilPrecedent AS SeuilPrecedent,	 TrancheMargeDepot.DateJusquau AS DateJusquau,	 TrancheMargeDepot.MntCommissionPaliersPrecedent AS MntCommissionPaliersPrecedent  FROM  TrancheMargeDepot  WHERE   TrancheMargeDepot.IDTARIF = {Param1#0}  ORDER BY  SeuilMontant ASC";
	}

	/**
	 * {@inheritDoc} 
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are appended in the same order as in the SQL text, from IDTrancheMargeDepot
		// first to MntCommissionPaliersPrecedent last. IDTARIF is both returned as a column and
		// used as the filter.
		WDDescRequeteWDR.Select varSelect=new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		WDDescRequeteWDR.Rubrique rub_IDTrancheMargeDepot=new WDDescRequeteWDR.Rubrique();
		rub_IDTrancheMargeDepot.setNom("IDTrancheMargeDepot");
		rub_IDTrancheMargeDepot.setAlias("IDTrancheMargeDepot");
				rub_IDTrancheMargeDepot.setNomFichier("TrancheMargeDepot");
		rub_IDTrancheMargeDepot.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_IDTrancheMargeDepot);
		
		WDDescRequeteWDR.Rubrique rub_IDTARIF=new WDDescRequeteWDR.Rubrique();
		rub_IDTARIF.setNom("IDTARIF");
		rub_IDTARIF.setAlias("IDTARIF");
				rub_IDTARIF.setNomFichier("TrancheMargeDepot");
		rub_IDTARIF.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_IDTARIF);
		
		WDDescRequeteWDR.Rubrique rub_SeuilMontant=new WDDescRequeteWDR.Rubrique();
		rub_SeuilMontant.setNom("SeuilMontant");
		rub_SeuilMontant.setAlias("SeuilMontant");
				rub_SeuilMontant.setNomFichier("TrancheMargeDepot");
		rub_SeuilMontant.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_SeuilMontant);
		
		WDDescRequeteWDR.Rubrique rub_CoefAchatVente=new WDDescRequeteWDR.Rubrique();
		rub_CoefAchatVente.setNom("CoefAchatVente");
		rub_CoefAchatVente.setAlias("CoefAchatVente");
				rub_CoefAchatVente.setNomFichier("TrancheMargeDepot");
		rub_CoefAchatVente.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_CoefAchatVente);
		
		WDDescRequeteWDR.Rubrique rub_TauxMarge=new WDDescRequeteWDR.Rubrique();
		rub_TauxMarge.setNom("TauxMarge");
		rub_TauxMarge.setAlias("TauxMarge");
				rub_TauxMarge.setNomFichier("TrancheMargeDepot");
		rub_TauxMarge.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_TauxMarge);
		
		WDDescRequeteWDR.Rubrique rub_TauxRetrocession=new WDDescRequeteWDR.Rubrique();
		rub_TauxRetrocession.setNom("TauxRetrocession");
		rub_TauxRetrocession.setAlias("TauxRetrocession");
				rub_TauxRetrocession.setNomFichier("TrancheMargeDepot");
		rub_TauxRetrocession.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_TauxRetrocession);
		
		WDDescRequeteWDR.Rubrique rub_SeuilPrecedent=new WDDescRequeteWDR.Rubrique();
		rub_SeuilPrecedent.setNom("SeuilPrecedent");
		rub_SeuilPrecedent.setAlias("SeuilPrecedent");
				rub_SeuilPrecedent.setNomFichier("TrancheMargeDepot");
		rub_SeuilPrecedent.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_SeuilPrecedent);
		
		WDDescRequeteWDR.Rubrique rub_DateJusquau=new WDDescRequeteWDR.Rubrique();
		rub_DateJusquau.setNom("DateJusquau");
		rub_DateJusquau.setAlias("DateJusquau");
				rub_DateJusquau.setNomFichier("TrancheMargeDepot");
		rub_DateJusquau.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_DateJusquau);
		
		WDDescRequeteWDR.Rubrique rub_MntCommissionPaliersPrecedent=new WDDescRequeteWDR.Rubrique();
		rub_MntCommissionPaliersPrecedent.setNom("MntCommissionPaliersPrecedent");
		rub_MntCommissionPaliersPrecedent.setAlias("MntCommissionPaliersPrecedent");
				rub_MntCommissionPaliersPrecedent.setNomFichier("TrancheMargeDepot");
		rub_MntCommissionPaliersPrecedent.setAliasFichier("TrancheMargeDepot");
		varSelect.ajouterElement(rub_MntCommissionPaliersPrecedent);
		
		WDDescRequeteWDR.From varFrom=new WDDescRequeteWDR.From();
		
		WDDescRequeteWDR.Fichier fic_TrancheMargeDepot=new WDDescRequeteWDR.Fichier();
		fic_TrancheMargeDepot.setNom("TrancheMargeDepot");
		fic_TrancheMargeDepot.setAlias("TrancheMargeDepot");
		varFrom.ajouterElement(fic_TrancheMargeDepot);
		
		// Select and From go on first; Where, OrderBy and Limit are attached below in that order.
		WDDescRequeteWDR.Requete varReqSelect=new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// This single comparison is the whole filter and goes straight into the Where clause. Its
		// two operands follow: the qualified column first, then the parameter.
		WDDescRequeteWDR.Expression expr__=new WDDescRequeteWDR.Expression(9,"=",
				"TrancheMargeDepot.IDTARIF = {Param1}");
		
		// Inside the comparison the column is named with its table prefix,
		// TrancheMargeDepot.IDTARIF, while its alias stays bare, unlike the Select columns above.
		WDDescRequeteWDR.Rubrique rub_IDTARIF_1=new WDDescRequeteWDR.Rubrique();
		rub_IDTARIF_1.setNom("TrancheMargeDepot.IDTARIF");
		rub_IDTARIF_1.setAlias("IDTARIF");
				rub_IDTARIF_1.setNomFichier("TrancheMargeDepot");
		rub_IDTARIF_1.setAliasFichier("TrancheMargeDepot");
		expr__.ajouterElement(rub_IDTARIF_1);
		
		// The parameter node carries only its name. No value or type is set here, so whatever
		// fills Param1 is supplied outside this class.
		WDDescRequeteWDR.Parametre param_Param1=new  WDDescRequeteWDR.Parametre();
		param_Param1.setNom("Param1");
		expr__.ajouterElement(param_Param1);
		WDDescRequeteWDR.Where varWhere=new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		
		WDDescRequeteWDR.OrderBy varOrderBy=new WDDescRequeteWDR.OrderBy();
		
		WDDescRequeteWDR.Rubrique rub_SeuilMontant_1=new WDDescRequeteWDR.Rubrique();
		rub_SeuilMontant_1.setNom("SeuilMontant");
		rub_SeuilMontant_1.setAlias("SeuilMontant");
				rub_SeuilMontant_1.setNomFichier("TrancheMargeDepot");
		rub_SeuilMontant_1.setAliasFichier("TrancheMargeDepot");
		// The INDEX_RUB value 2 equals the zero-based position at which SeuilMontant was added to
		// the Select clause: IDTrancheMargeDepot is 0, IDTARIF 1 and SeuilMontant 2. Reordering
		// the column list changes that position.
		rub_SeuilMontant_1.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_SeuilMontant_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		varOrderBy.ajouterElement(rub_SeuilMontant_1);
		varReqSelect.ajouterClause(varOrderBy);
		
		// The SQL text has no limit clause, but this node is still attached, with its type, record
		// count and offset all set to 0.
		WDDescRequeteWDR.Limit varLimit=new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	/**
	 * {@inheritDoc} 
	 */
	public String getNomFichier(int nIndex)
	{
	    // Only index 0 is mapped, to the single table TrancheMargeDepot. Any other index, negative
	    // ones included, returns null.
	    switch (nIndex) {
			case 0 : return "TrancheMargeDepot"; 
		}
		return null;
	}

	/**
	 * {@inheritDoc} 
	 */
	public String getAliasFichier(int nIndex)
	{
	    // The SQL gives the table no separate alias, so index 0 returns the table name itself and
	    // every other index returns null.
	    switch (nIndex) {
			case 0 : return "TrancheMargeDepot"; 
		}
		return null;
	}
	
}
