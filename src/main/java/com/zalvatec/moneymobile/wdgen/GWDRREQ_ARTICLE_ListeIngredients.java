/*
 * Describes a parameterized query that lists rows of ARTICLE flagged as ingredient
 * (EstUnIngredient = 1) and not dormant (EnSommeil = 0) whose IntituleRayon equals the rRayon
 * parameter, returning IDARTICLE, DesignationLongue and IntituleRayon sorted by DesignationLongue
 * ascending. The query is given twice: as SQL text and as an equivalent clause tree built by
 * initArbre. The tree gets its select, from, where, order by and limit clauses in that order. The
 * index lookups report ARTICLE as the only source table.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ARTICLE_ListeIngredients extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique() {
		return "REQ_ARTICLE_ListeIngredients";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The {rRayon#0} placeholder matches the Parametre named rRayon in the where tree, whose
		// expression text writes it as {rRayon} without the suffix.
		return " SELECT  ARTICLE.IDARTICLE AS IDARTICLE,	 ARTICLE.DesignationLongue AS DesignationLongue,	 ARTICLE.IntituleRayon AS IntituleRayon  FROM  ARTICLE  WHERE   ARTICLE.EstUnIngredient = 1 AND	ARTICLE.EnSommeil = 0 AND	ARTICLE.IntituleRayon = {rRayon#0}  ORDER BY  DesignationLongue ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// <select>
		Select select = new Select();
		select.setType(1);
		{
			// Each select column keeps its own name as alias, so result columns carry the table's
			// column names unchanged.
			Rubrique rub = new Rubrique();
			rub.setNom("IDARTICLE");
			rub.setAlias("IDARTICLE");
			rub.setNomFichier("ARTICLE");
			rub.setAliasFichier("ARTICLE");
			select.ajouterElement(rub);
		}
		{
			Rubrique rub = new Rubrique();
			rub.setNom("DesignationLongue");
			rub.setAlias("DesignationLongue");
			rub.setNomFichier("ARTICLE");
			rub.setAliasFichier("ARTICLE");
			select.ajouterElement(rub);
		}
		{
			Rubrique rub = new Rubrique();
			rub.setNom("IntituleRayon");
			rub.setAlias("IntituleRayon");
			rub.setNomFichier("ARTICLE");
			rub.setAliasFichier("ARTICLE");
			select.ajouterElement(rub);
		}

		// <from>
		From from = new From();
		{
			Fichier table = new Fichier();
			table.setNom("ARTICLE");
			table.setAlias("ARTICLE");
			from.ajouterElement(table);
		}

		// <requete>
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// <where>
		Where where = new Where();
		// The root AND holds two children: first the AND of the two flag tests, then the rayon
		// equality. The three SQL conditions are thus grouped as (ingredient AND not dormant) AND
		// rayon.
		Expression expr = new Expression(24, "AND", "ARTICLE.EstUnIngredient = 1\r\n	AND	ARTICLE.EnSommeil = 0\r\n	AND	ARTICLE.IntituleRayon = {rRayon}");
		{
			Expression e = new Expression(24, "AND", "ARTICLE.EstUnIngredient = 1\r\n	AND	ARTICLE.EnSommeil = 0");
			{
				Expression e1 = new Expression(9, "=", "ARTICLE.EstUnIngredient = 1");
				{
					// Inside conditions the column name is table-qualified while the alias is
					// bare, unlike the select list where both are bare.
					Rubrique rub = new Rubrique();
					rub.setNom("ARTICLE.EstUnIngredient");
					rub.setAlias("EstUnIngredient");
					rub.setNomFichier("ARTICLE");
					rub.setAliasFichier("ARTICLE");
					e1.ajouterElement(rub);
				}
				{
					Literal lit = new Literal();
					// Literal values are stored as strings, here "1", paired with the same type
					// code used for "0" below.
					lit.setValeur("1");
					lit.setTypeWL(1);
					e1.ajouterElement(lit);
				}
				e.ajouterElement(e1);
			}
			{
				Expression e1 = new Expression(9, "=", "ARTICLE.EnSommeil = 0");
				{
					Rubrique rub = new Rubrique();
					rub.setNom("ARTICLE.EnSommeil");
					rub.setAlias("EnSommeil");
					rub.setNomFichier("ARTICLE");
					rub.setAliasFichier("ARTICLE");
					e1.ajouterElement(rub);
				}
				{
					Literal lit = new Literal();
					lit.setValeur("0");
					lit.setTypeWL(1);
					e1.ajouterElement(lit);
				}
				e.ajouterElement(e1);
			}
			expr.ajouterElement(e);
		}
		{
			Expression e = new Expression(9, "=", "ARTICLE.IntituleRayon = {rRayon}");
			{
				Rubrique rub = new Rubrique();
				rub.setNom("ARTICLE.IntituleRayon");
				rub.setAlias("IntituleRayon");
				rub.setNomFichier("ARTICLE");
				rub.setAliasFichier("ARTICLE");
				e.ajouterElement(rub);
			}
			{
				// Only the parameter name is set here; no value is attached in this tree.
				Parametre param = new Parametre();
				param.setNom("rRayon");
				e.ajouterElement(param);
			}
			expr.ajouterElement(e);
		}
		where.ajouterElement(expr);
		requete.ajouterClause(where);
		// </where>
		// <order by>
		OrderBy orderby = new OrderBy();
		{
			Rubrique rub = new Rubrique();
			rub.setNom("DesignationLongue");
			rub.setAlias("DesignationLongue");
			rub.setNomFichier("ARTICLE");
			rub.setAliasFichier("ARTICLE");
			// The INDEX_RUB value 1 equals DesignationLongue's zero-based position among the three
			// select columns (IDARTICLE is 0).
			rub.ajouterOption(EWDOptionRequete.TRI, "0");
			rub.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
			orderby.ajouterElement(rub);
		}
		requete.ajouterClause(orderby);
		// </order by>
		// <limit>
		Limit limit = new Limit();
		// The SQL text has no LIMIT, yet a limit clause is still added, with count and offset both
		// zero.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		// </limit>
		return requete;
	}

	@Override
	public String getNomFichier(int nIndice)
	{
		// Only index 0 resolves, to the query's single table; any other index, negative ones
		// included, returns null.
		switch(nIndice)
		{
			case 0: return "ARTICLE";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
			// The alias equals the table name, so index 0 gives ARTICLE here too, and any other
			// index gives null.
			case 0: return "ARTICLE";
		}
		return null;
	}

}
