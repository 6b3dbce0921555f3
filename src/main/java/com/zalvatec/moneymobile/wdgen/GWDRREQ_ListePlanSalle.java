/*
 * Describes a query that lists the distinct NumPlan and NomDuPlan pairs from PlanSalle rows whose
 * PlanACTIF is 1, sorted by NumPlan ascending: getCodeSQLOriginal gives the SQL text and initArbre
 * builds the same query as a WDDescRequeteWDR tree. Because DISTINCT covers the pair, two rows
 * with NumPlan 2 but different NomDuPlan values still give two result rows. The query takes no
 * parameter, and the file methods report PlanSalle as its only file.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ListePlanSalle extends WDDescRequeteWDR
{

  @Override
  public String getNomLogique()
  {
    return "REQ_ListePlanSalle";
  }

  @Override
  public String getCodeSQLOriginal()
  {
    return " SELECT DISTINCT  PlanSalle.NumPlan AS NumPlan,	 PlanSalle.NomDuPlan AS NomDuPlan  FROM  PlanSalle  WHERE   PlanSalle.PlanACTIF = 1  ORDER BY  NumPlan ASC";
  }

  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
  {
    // Select
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
    varSelect.setType(0);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_NumPlan = new WDDescRequeteWDR.Rubrique();
    rub_NumPlan.setNom("NumPlan");
    rub_NumPlan.setAlias("NumPlan");
    rub_NumPlan.setNomFichier("PlanSalle");
    rub_NumPlan.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_NumPlan);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_NomDuPlan = new WDDescRequeteWDR.Rubrique();
    rub_NomDuPlan.setNom("NomDuPlan");
    rub_NomDuPlan.setAlias("NomDuPlan");
    rub_NomDuPlan.setNomFichier("PlanSalle");
    rub_NomDuPlan.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_NomDuPlan);
    // From
    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
    // From:from:Fichier
    WDDescRequeteWDR.Fichier fic_PlanSalle = new WDDescRequeteWDR.Fichier();
    fic_PlanSalle.setNom("PlanSalle");
    fic_PlanSalle.setAlias("PlanSalle");
    varFrom.ajouterElement(fic_PlanSalle);
    // Requete
    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    // Where
    WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","PlanSalle.PlanACTIF = 1");
    WDDescRequeteWDR.Rubrique rub_PlanACTIF = new WDDescRequeteWDR.Rubrique();
    rub_PlanACTIF.setNom("PlanSalle.PlanACTIF");
    rub_PlanACTIF.setAlias("PlanACTIF");
    rub_PlanACTIF.setNomFichier("PlanSalle");
    rub_PlanACTIF.setAliasFichier("PlanSalle");
    expr__.ajouterElement(rub_PlanACTIF);
    WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
    varLiteral.setValeur("1");
    varLiteral.setTypeWL(1);
    expr__.ajouterElement(varLiteral);
    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
    varWhere.ajouterElement(expr__);
    varReqSelect.ajouterClause(varWhere);
    // OrderBy
    WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
    WDDescRequeteWDR.Rubrique rub_NumPlan_1 = new WDDescRequeteWDR.Rubrique();
    rub_NumPlan_1.setNom("NumPlan");
    rub_NumPlan_1.setAlias("NumPlan");
    rub_NumPlan_1.setNomFichier("PlanSalle");
    rub_NumPlan_1.setAliasFichier("PlanSalle");
    rub_NumPlan_1.ajouterOption(EWDOptionRequete.TRI,"0");
    // INDEX_RUB 0 is NumPlan's zero-based position in the two-column select list; if NumPlan came
    // after NomDuPlan, this would become 1.
    rub_NumPlan_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
    varOrderBy.ajouterElement(rub_NumPlan_1);
    varReqSelect.ajouterClause(varOrderBy);
    // Limit
    WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
    // A Limit clause with type, record count and offset all set to 0 is added, although the SQL
    // text has no LIMIT.
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);
    return varReqSelect;
  }

  @Override
  public String getNomFichier(int nIndex)
  {
    // Index 0 maps to PlanSalle; every other index yields null, here and in getAliasFichier.
    switch(nIndex)
    {
    	case 0:
    		return "PlanSalle";
    }
    return null;
  }

  @Override
  public String getAliasFichier(int nIndex)
  {
    switch(nIndex)
    {
    	case 0:
    		return "PlanSalle";
    }
    return null;
  }

}
