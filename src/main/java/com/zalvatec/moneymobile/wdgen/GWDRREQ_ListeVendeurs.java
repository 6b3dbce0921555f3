/*
 * Describes one fixed query over the UTILISATEUR table to the query classes it extends. It
 * supplies the query's logical name, its SQL text, a parsed tree of the same query, and the name
 * and alias of the one table it reads. The SQL selects six columns from rows where EstUnVendeur is
 * 1 and EnSommeil is 0, sorted by OrdreAffichage ascending. Each call to initArbre builds a new
 * tree, attaching Select, From, Where, OrderBy and Limit nodes in that order. No field keeps state
 * between calls.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description d'une requête WDR.
 */
public class GWDRREQ_ListeVendeurs extends WDDescRequeteWDR
{
	/**
	 * {@inheritDoc}
	 */
	public String getNomLogique()
	{
		return "REQ_ListeVendeurs";
	}

	/**
	 * {@inheritDoc}
	 */
	public String getCodeSQLOriginal()
	{
		// The SQL is one constant string. initArbre repeats the same six columns, the same two
		// equality filters and the same sort, so an edit to one description leaves the other
		// unchanged unless both are edited.
		return " SELECT  UTILISATEUR.IDUTILISATEUR AS IDUTILISATEUR,	 UTILISATEUR.NomPrenom AS NomPrenom,	 UTILISATEUR.EnSommeil AS EnSommeil,	 UTILISATEUR.EstUnVendeur AS EstUnVendeur,	 UTILISATEUR.OrdreAffichage AS OrdreAffichage,	 UTILISATEUR.MotDePasse AS MotDePasse  FROM  UTILISATEUR  WHERE   UTILISATEUR.EstUnVendeur = 1 AND	UTILISATEUR.EnSommeil = 0  ORDER BY  OrdreAffichage ASC";
	}

	/**
	 * {@inheritDoc} 
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each column node records its bare name, its alias, its table and the table's alias.
		// Columns are appended in the same order as in the SQL text, from IDUTILISATEUR first to
		// MotDePasse last.
		WDDescRequeteWDR.Select varSelect=new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		WDDescRequeteWDR.Rubrique rub_IDUTILISATEUR=new WDDescRequeteWDR.Rubrique();
		rub_IDUTILISATEUR.setNom("IDUTILISATEUR");
		rub_IDUTILISATEUR.setAlias("IDUTILISATEUR");
				rub_IDUTILISATEUR.setNomFichier("UTILISATEUR");
		rub_IDUTILISATEUR.setAliasFichier("UTILISATEUR");
		varSelect.ajouterElement(rub_IDUTILISATEUR);
		
		WDDescRequeteWDR.Rubrique rub_NomPrenom=new WDDescRequeteWDR.Rubrique();
		rub_NomPrenom.setNom("NomPrenom");
		rub_NomPrenom.setAlias("NomPrenom");
				rub_NomPrenom.setNomFichier("UTILISATEUR");
		rub_NomPrenom.setAliasFichier("UTILISATEUR");
		varSelect.ajouterElement(rub_NomPrenom);
		
		WDDescRequeteWDR.Rubrique rub_EnSommeil=new WDDescRequeteWDR.Rubrique();
		rub_EnSommeil.setNom("EnSommeil");
		rub_EnSommeil.setAlias("EnSommeil");
				rub_EnSommeil.setNomFichier("UTILISATEUR");
		rub_EnSommeil.setAliasFichier("UTILISATEUR");
		varSelect.ajouterElement(rub_EnSommeil);
		
		WDDescRequeteWDR.Rubrique rub_EstUnVendeur=new WDDescRequeteWDR.Rubrique();
		rub_EstUnVendeur.setNom("EstUnVendeur");
		rub_EstUnVendeur.setAlias("EstUnVendeur");
				rub_EstUnVendeur.setNomFichier("UTILISATEUR");
		rub_EstUnVendeur.setAliasFichier("UTILISATEUR");
		varSelect.ajouterElement(rub_EstUnVendeur);
		
		WDDescRequeteWDR.Rubrique rub_OrdreAffichage=new WDDescRequeteWDR.Rubrique();
		rub_OrdreAffichage.setNom("OrdreAffichage");
		rub_OrdreAffichage.setAlias("OrdreAffichage");
				rub_OrdreAffichage.setNomFichier("UTILISATEUR");
		rub_OrdreAffichage.setAliasFichier("UTILISATEUR");
		varSelect.ajouterElement(rub_OrdreAffichage);
		
		WDDescRequeteWDR.Rubrique rub_MotDePasse=new WDDescRequeteWDR.Rubrique();
		rub_MotDePasse.setNom("MotDePasse");
		rub_MotDePasse.setAlias("MotDePasse");
				rub_MotDePasse.setNomFichier("UTILISATEUR");
		rub_MotDePasse.setAliasFichier("UTILISATEUR");
		varSelect.ajouterElement(rub_MotDePasse);
		
		WDDescRequeteWDR.From varFrom=new WDDescRequeteWDR.From();
		
		WDDescRequeteWDR.Fichier fic_UTILISATEUR=new WDDescRequeteWDR.Fichier();
		fic_UTILISATEUR.setNom("UTILISATEUR");
		fic_UTILISATEUR.setAlias("UTILISATEUR");
		varFrom.ajouterElement(fic_UTILISATEUR);
		
		// Select and From are attached before the filter is built; Where, OrderBy and Limit follow
		// in that order further down.
		WDDescRequeteWDR.Requete varReqSelect=new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The AND node is the root of the filter, and its two children are added below:
		// EstUnVendeur = 1, then EnSommeil = 0. The third argument keeps the condition's source
		// text.
		WDDescRequeteWDR.Expression expr_AND=new WDDescRequeteWDR.Expression(24,"AND",
				"UTILISATEUR.EstUnVendeur = 1\r\n	AND	UTILISATEUR.EnSommeil = 0");
		
		WDDescRequeteWDR.Expression expr__=new WDDescRequeteWDR.Expression(9,"=",
				"UTILISATEUR.EstUnVendeur = 1");
		
		// Inside a comparison the column is named with its table prefix, UTILISATEUR.EstUnVendeur,
		// while its alias stays bare; the Select columns above use bare names.
		WDDescRequeteWDR.Rubrique rub_EstUnVendeur_1=new WDDescRequeteWDR.Rubrique();
		rub_EstUnVendeur_1.setNom("UTILISATEUR.EstUnVendeur");
		rub_EstUnVendeur_1.setAlias("EstUnVendeur");
				rub_EstUnVendeur_1.setNomFichier("UTILISATEUR");
		rub_EstUnVendeur_1.setAliasFichier("UTILISATEUR");
		expr__.ajouterElement(rub_EstUnVendeur_1);
		
		// The right-hand operand is held as the string "1"; the second comparison below uses "0"
		// in the same way.
		WDDescRequeteWDR.Literal varLiteral=new  WDDescRequeteWDR.Literal();
		varLiteral.setValeur("1");
		varLiteral.setTypeWL(1);
		expr__.ajouterElement(varLiteral);
		expr_AND.ajouterElement(expr__);
		
		WDDescRequeteWDR.Expression expr___1=new WDDescRequeteWDR.Expression(9,"=",
				"UTILISATEUR.EnSommeil = 0");
		
		WDDescRequeteWDR.Rubrique rub_EnSommeil_1=new WDDescRequeteWDR.Rubrique();
		rub_EnSommeil_1.setNom("UTILISATEUR.EnSommeil");
		rub_EnSommeil_1.setAlias("EnSommeil");
				rub_EnSommeil_1.setNomFichier("UTILISATEUR");
		rub_EnSommeil_1.setAliasFichier("UTILISATEUR");
		expr___1.ajouterElement(rub_EnSommeil_1);
		
		WDDescRequeteWDR.Literal varLiteral_1=new  WDDescRequeteWDR.Literal();
		varLiteral_1.setValeur("0");
		varLiteral_1.setTypeWL(1);
		expr___1.ajouterElement(varLiteral_1);
		expr_AND.ajouterElement(expr___1);
		// The Where clause is created only once both comparisons hang from the AND node, so it
		// receives the finished filter.
		WDDescRequeteWDR.Where varWhere=new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		
		WDDescRequeteWDR.OrderBy varOrderBy=new WDDescRequeteWDR.OrderBy();
		
		WDDescRequeteWDR.Rubrique rub_OrdreAffichage_1=new WDDescRequeteWDR.Rubrique();
		rub_OrdreAffichage_1.setNom("OrdreAffichage");
		rub_OrdreAffichage_1.setAlias("OrdreAffichage");
				rub_OrdreAffichage_1.setNomFichier("UTILISATEUR");
		rub_OrdreAffichage_1.setAliasFichier("UTILISATEUR");
		// The INDEX_RUB value 4 equals the zero-based position at which OrdreAffichage was added
		// to the Select clause: IDUTILISATEUR is 0, NomPrenom 1, EnSommeil 2, EstUnVendeur 3 and
		// OrdreAffichage 4. Reordering the column list changes that position.
		rub_OrdreAffichage_1.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_OrdreAffichage_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
		varOrderBy.ajouterElement(rub_OrdreAffichage_1);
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
	    // Only index 0 is mapped, to the query's single table. Any other index, negative ones
	    // included, falls through to null.
	    switch (nIndex) {
			case 0 : return "UTILISATEUR"; 
		}
		return null;
	}

	/**
	 * {@inheritDoc} 
	 */
	public String getAliasFichier(int nIndex)
	{
	    // The SQL gives the table no separate alias, so index 0 returns the same name as
	    // getNomFichier and every other index returns null.
	    switch (nIndex) {
			case 0 : return "UTILISATEUR"; 
		}
		return null;
	}
	
}
