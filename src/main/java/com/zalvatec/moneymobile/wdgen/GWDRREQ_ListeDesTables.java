/*
 * Describes one query over the PlanSalle file in two forms: getCodeSQLOriginal returns its SQL
 * text, and initArbre builds the same query as a tree of WDDescRequeteWDR clause objects. The
 * query returns all twenty PlanSalle columns for rows whose NumeroTable is not empty, whose
 * NumPlan equals the rNumPlan parameter and whose PlanACTIF is 1, sorted by NumeroTable ascending.
 * getNomFichier and getAliasFichier report the single file the query reads. The methods share no
 * state, and each call to initArbre builds a fresh tree, so a change to the query belongs in both
 * the SQL text and the tree, since each restates the other.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so every instance behaves the same and the class is only a set of overridden
 * accessors.
 */
public class GWDRREQ_ListeDesTables extends WDDescRequeteWDR
{

  @Override
  public String getNomLogique()
  {
    return "REQ_ListeDesTables";
  }

  /**
   * The SQL text writes the parameter as {rNumPlan#0}, while the expression texts in initArbre
   * write {rNumPlan}; the Parametre node in the tree carries the bare name rNumPlan.
   */
  @Override
  public String getCodeSQLOriginal()
  {
    return " SELECT  PlanSalle.IDPlanSalle AS IDPlanSalle,	 PlanSalle.NumPlan AS NumPlan,	 PlanSalle.NomDuPlan AS NomDuPlan,	 PlanSalle.TypeObjet AS TypeObjet,	 PlanSalle.NumeroTable AS NumeroTable,	 PlanSalle.NombreCouverts AS NombreCouverts,	 PlanSalle.PositionX1 AS PositionX1,	 PlanSalle.PositionX2 AS PositionX2,	 PlanSalle.PositionY1 AS PositionY1,	 PlanSalle.PositionY2 AS PositionY2,	 PlanSalle.CouleurTrait AS CouleurTrait,	 PlanSalle.CouleurFond AS CouleurFond,	 PlanSalle.IDENTETE AS IDENTETE,	 PlanSalle.TexteMessage AS TexteMessage,	 PlanSalle.TexteTaille AS TexteTaille,	 PlanSalle.TexteCouleur AS TexteCouleur,	 PlanSalle.TexteGras AS TexteGras,	 PlanSalle.TexteSouligne AS TexteSouligne,	 PlanSalle.AltitudeObjet AS AltitudeObjet,	 PlanSalle.PlanACTIF AS PlanACTIF  FROM  PlanSalle  WHERE   PlanSalle.NumeroTable <> '' AND	PlanSalle.NumPlan = {rNumPlan#0} AND	PlanSalle.PlanACTIF = 1  ORDER BY  NumeroTable ASC";
  }

  /**
   * Builds the clauses in the order Select, From, Where, OrderBy, Limit and adds each to the
   * Requete with ajouterClause; the Where and OrderBy parts reuse field names from the select list
   * but through new Rubrique objects, so no node sits in two places of the tree.
   */
  @Override
  public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
  {
    // Select
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
    varSelect.setType(1);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_IDPlanSalle = new WDDescRequeteWDR.Rubrique();
    // Each select column gets the same four settings: field name, an alias equal to the name,
    // source file PlanSalle and file alias PlanSalle; the order of the ajouterElement calls sets
    // the column order, which the INDEX_RUB option of the ORDER BY relies on.
    rub_IDPlanSalle.setNom("IDPlanSalle");
    rub_IDPlanSalle.setAlias("IDPlanSalle");
    rub_IDPlanSalle.setNomFichier("PlanSalle");
    rub_IDPlanSalle.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_IDPlanSalle);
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
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_TypeObjet = new WDDescRequeteWDR.Rubrique();
    rub_TypeObjet.setNom("TypeObjet");
    rub_TypeObjet.setAlias("TypeObjet");
    rub_TypeObjet.setNomFichier("PlanSalle");
    rub_TypeObjet.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_TypeObjet);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_NumeroTable = new WDDescRequeteWDR.Rubrique();
    rub_NumeroTable.setNom("NumeroTable");
    rub_NumeroTable.setAlias("NumeroTable");
    rub_NumeroTable.setNomFichier("PlanSalle");
    rub_NumeroTable.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_NumeroTable);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_NombreCouverts = new WDDescRequeteWDR.Rubrique();
    rub_NombreCouverts.setNom("NombreCouverts");
    rub_NombreCouverts.setAlias("NombreCouverts");
    rub_NombreCouverts.setNomFichier("PlanSalle");
    rub_NombreCouverts.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_NombreCouverts);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_PositionX1 = new WDDescRequeteWDR.Rubrique();
    rub_PositionX1.setNom("PositionX1");
    rub_PositionX1.setAlias("PositionX1");
    rub_PositionX1.setNomFichier("PlanSalle");
    rub_PositionX1.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_PositionX1);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_PositionX2 = new WDDescRequeteWDR.Rubrique();
    rub_PositionX2.setNom("PositionX2");
    rub_PositionX2.setAlias("PositionX2");
    rub_PositionX2.setNomFichier("PlanSalle");
    rub_PositionX2.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_PositionX2);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_PositionY1 = new WDDescRequeteWDR.Rubrique();
    rub_PositionY1.setNom("PositionY1");
    rub_PositionY1.setAlias("PositionY1");
    rub_PositionY1.setNomFichier("PlanSalle");
    rub_PositionY1.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_PositionY1);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_PositionY2 = new WDDescRequeteWDR.Rubrique();
    rub_PositionY2.setNom("PositionY2");
    rub_PositionY2.setAlias("PositionY2");
    rub_PositionY2.setNomFichier("PlanSalle");
    rub_PositionY2.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_PositionY2);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_CouleurTrait = new WDDescRequeteWDR.Rubrique();
    rub_CouleurTrait.setNom("CouleurTrait");
    rub_CouleurTrait.setAlias("CouleurTrait");
    rub_CouleurTrait.setNomFichier("PlanSalle");
    rub_CouleurTrait.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_CouleurTrait);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_CouleurFond = new WDDescRequeteWDR.Rubrique();
    rub_CouleurFond.setNom("CouleurFond");
    rub_CouleurFond.setAlias("CouleurFond");
    rub_CouleurFond.setNomFichier("PlanSalle");
    rub_CouleurFond.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_CouleurFond);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_IDENTETE = new WDDescRequeteWDR.Rubrique();
    rub_IDENTETE.setNom("IDENTETE");
    rub_IDENTETE.setAlias("IDENTETE");
    rub_IDENTETE.setNomFichier("PlanSalle");
    rub_IDENTETE.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_IDENTETE);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_TexteMessage = new WDDescRequeteWDR.Rubrique();
    rub_TexteMessage.setNom("TexteMessage");
    rub_TexteMessage.setAlias("TexteMessage");
    rub_TexteMessage.setNomFichier("PlanSalle");
    rub_TexteMessage.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_TexteMessage);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_TexteTaille = new WDDescRequeteWDR.Rubrique();
    rub_TexteTaille.setNom("TexteTaille");
    rub_TexteTaille.setAlias("TexteTaille");
    rub_TexteTaille.setNomFichier("PlanSalle");
    rub_TexteTaille.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_TexteTaille);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_TexteCouleur = new WDDescRequeteWDR.Rubrique();
    rub_TexteCouleur.setNom("TexteCouleur");
    rub_TexteCouleur.setAlias("TexteCouleur");
    rub_TexteCouleur.setNomFichier("PlanSalle");
    rub_TexteCouleur.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_TexteCouleur);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_TexteGras = new WDDescRequeteWDR.Rubrique();
    rub_TexteGras.setNom("TexteGras");
    rub_TexteGras.setAlias("TexteGras");
    rub_TexteGras.setNomFichier("PlanSalle");
    rub_TexteGras.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_TexteGras);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_TexteSouligne = new WDDescRequeteWDR.Rubrique();
    rub_TexteSouligne.setNom("TexteSouligne");
    rub_TexteSouligne.setAlias("TexteSouligne");
    rub_TexteSouligne.setNomFichier("PlanSalle");
    rub_TexteSouligne.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_TexteSouligne);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_AltitudeObjet = new WDDescRequeteWDR.Rubrique();
    rub_AltitudeObjet.setNom("AltitudeObjet");
    rub_AltitudeObjet.setAlias("AltitudeObjet");
    rub_AltitudeObjet.setNomFichier("PlanSalle");
    rub_AltitudeObjet.setAliasFichier("PlanSalle");
    varSelect.ajouterElement(rub_AltitudeObjet);
    // Select:select:Rubrique
    WDDescRequeteWDR.Rubrique rub_PlanACTIF = new WDDescRequeteWDR.Rubrique();
    rub_PlanACTIF.setNom("PlanACTIF");
    rub_PlanACTIF.setAlias("PlanACTIF");
    rub_PlanACTIF.setNomFichier("PlanSalle");
    rub_PlanACTIF.setAliasFichier("PlanSalle");
    // PlanACTIF is the twentieth and last column, matching the twenty columns listed in the SQL
    // text.
    varSelect.ajouterElement(rub_PlanACTIF);
    // From
    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
    // From:from:Fichier
    WDDescRequeteWDR.Fichier fic_PlanSalle = new WDDescRequeteWDR.Fichier();
    fic_PlanSalle.setNom("PlanSalle");
    fic_PlanSalle.setAlias("PlanSalle");
    // The From clause holds only PlanSalle, the same file that getNomFichier and getAliasFichier
    // return for index 0.
    varFrom.ajouterElement(fic_PlanSalle);
    // Requete
    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    // Where
    WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","PlanSalle.NumeroTable <> ''\r\n	AND	PlanSalle.NumPlan = {rNumPlan}\r\n	AND	PlanSalle.PlanACTIF = 1");
    WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,"AND","PlanSalle.NumeroTable <> ''\r\n	AND	PlanSalle.NumPlan = {rNumPlan}");
    // Compares the qualified field PlanSalle.NumeroTable with an empty text literal, dropping rows
    // whose NumeroTable is empty; the field operand is added before the literal, matching the left
    // and right sides of the SQL.
    WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(10,"<>","PlanSalle.NumeroTable <> ''");
    WDDescRequeteWDR.Rubrique rub_NumeroTable_1 = new WDDescRequeteWDR.Rubrique();
    rub_NumeroTable_1.setNom("PlanSalle.NumeroTable");
    rub_NumeroTable_1.setAlias("NumeroTable");
    rub_NumeroTable_1.setNomFichier("PlanSalle");
    rub_NumeroTable_1.setAliasFichier("PlanSalle");
    expr__.ajouterElement(rub_NumeroTable_1);
    WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
    varLiteral.setValeur("");
    // The empty literal carries type code 19, while the literal "1" in the PlanACTIF test carries
    // 1, so the two comparisons use different literal types.
    varLiteral.setTypeWL(19);
    expr__.ajouterElement(varLiteral);
    // expr__ is attached to expr_AND_1 before expr___1, keeping the left-to-right order of the SQL
    // conditions.
    expr_AND_1.ajouterElement(expr__);
    WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","PlanSalle.NumPlan = {rNumPlan}");
    WDDescRequeteWDR.Rubrique rub_NumPlan_1 = new WDDescRequeteWDR.Rubrique();
    rub_NumPlan_1.setNom("PlanSalle.NumPlan");
    rub_NumPlan_1.setAlias("NumPlan");
    rub_NumPlan_1.setNomFichier("PlanSalle");
    rub_NumPlan_1.setAliasFichier("PlanSalle");
    expr___1.ajouterElement(rub_NumPlan_1);
    // The NumPlan test compares against a Parametre named rNumPlan instead of a literal, so its
    // value comes from the query's parameter rather than from this class; with rNumPlan set to 3,
    // only rows whose NumPlan is 3 can pass.
    WDDescRequeteWDR.Parametre param_rNumPlan = new WDDescRequeteWDR.Parametre();
    param_rNumPlan .setNom("rNumPlan");
    expr___1.ajouterElement(param_rNumPlan );
    expr_AND_1.ajouterElement(expr___1);
    // expr_AND_1 is attached only after both of its operands, and it becomes the first operand of
    // expr_AND, so the PlanACTIF test added next is the second.
    expr_AND.ajouterElement(expr_AND_1);
    WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,"=","PlanSalle.PlanACTIF = 1");
    WDDescRequeteWDR.Rubrique rub_PlanACTIF_1 = new WDDescRequeteWDR.Rubrique();
    rub_PlanACTIF_1.setNom("PlanSalle.PlanACTIF");
    rub_PlanACTIF_1.setAlias("PlanACTIF");
    rub_PlanACTIF_1.setNomFichier("PlanSalle");
    rub_PlanACTIF_1.setAliasFichier("PlanSalle");
    expr___2.ajouterElement(rub_PlanACTIF_1);
    WDDescRequeteWDR.Literal varLiteral_1 = new WDDescRequeteWDR.Literal();
    varLiteral_1.setValeur("1");
    varLiteral_1.setTypeWL(1);
    expr___2.ajouterElement(varLiteral_1);
    expr_AND.ajouterElement(expr___2);
    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
    varWhere.ajouterElement(expr_AND);
    // The Where clause wraps only the root expression expr_AND; the inner expressions reach the
    // query through it.
    varReqSelect.ajouterClause(varWhere);
    // OrderBy
    WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
    WDDescRequeteWDR.Rubrique rub_NumeroTable_2 = new WDDescRequeteWDR.Rubrique();
    // ORDER BY names the field without the PlanSalle prefix, like the select list, whereas the
    // WHERE tests use the qualified PlanSalle.NumeroTable.
    rub_NumeroTable_2.setNom("NumeroTable");
    rub_NumeroTable_2.setAlias("NumeroTable");
    rub_NumeroTable_2.setNomFichier("PlanSalle");
    rub_NumeroTable_2.setAliasFichier("PlanSalle");
    rub_NumeroTable_2.ajouterOption(EWDOptionRequete.TRI,"0");
    // INDEX_RUB 4 equals NumeroTable's zero-based position in the select list (IDPlanSalle 0,
    // NumPlan 1, NomDuPlan 2, TypeObjet 3, NumeroTable 4); adding or removing a column before
    // NumeroTable means changing this value.
    rub_NumeroTable_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
    varOrderBy.ajouterElement(rub_NumeroTable_2);
    varReqSelect.ajouterClause(varOrderBy);
    // Limit
    WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
    // A Limit clause is added with type, record count and offset all set to 0, although the SQL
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
    // Maps a file index to its name: index 0 gives PlanSalle, and any other index, negative ones
    // included, falls through to null, since the query reads one file.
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
    // Same mapping for the file alias, which here equals the file name.
    switch(nIndex)
    {
    	case 0:
    		return "PlanSalle";
    }
    return null;
  }

}
