/*
 * Describes a query on LIGNE that returns many line columns for every row whose IDENTETE equals
 * the rIDEntete parameter. Only the SQL text form is usable: initArbre throws on every call
 * instead of building a clause tree. Both file lookups return null for every index. A caller that
 * needs the tree or table names for this query gets an exception or null, while getNomLogique and
 * getCodeSQLOriginal still return their strings.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_LignesDocument extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique() {
		return "REQ_LignesDocument";
	}

	@Override
	public String getCodeSQLOriginal() {
		// No ORDER BY is given, so this query fixes no row order; rIDEntete#0 is its only
		// placeholder, and IDGammeDetail1 is among the selected columns.
		return " SELECT  LIGNE.IDLIGNE AS IDLIGNE,	 LIGNE.IDENTETE AS IDENTETE,	 LIGNE.NumeroDocument AS NumeroDocument,	 LIGNE.OrdreAffichage AS OrdreAffichage,	 LIGNE.LigneSousTotal AS LigneSousTotal,	 LIGNE.AvecComposant AS AvecComposant,	 LIGNE.IDARTICLE AS IDARTICLE,	 LIGNE.IDArticleGammeDetail AS IDArticleGammeDetail,	 LIGNE.IDGammeDetail1 AS IDGammeDetail1,	 LIGNE.IDGammeDetail2 AS IDGammeDetail2,	 LIGNE.CodeArticle AS CodeArticle,	 LIGNE.Designation AS Designation,	 LIGNE.DesignationComplementaire AS DesignationComplementaire,	 LIGNE.QuantiteSaisie AS QuantiteSaisie,	 LIGNE.QuantiteColisage AS QuantiteColisage,	 LIGNE.QuantiteMvtStock AS QuantiteMvtStock,	 LIGNE.QuantiteFacturee AS QuantiteFacturee,	 LIGNE.QuantiteAbonnement AS QuantiteAbonnement,	 LIGNE.LigneHT_TTC AS LigneHT_TTC,	 LIGNE.PxU_Achat_PourMarge AS PxU_Achat_PourMarge,	 LIGNE.PxU_Achat_PourMargeFORCER AS PxU_Achat_PourMargeFORCER,	 LIGNE.IDTarifLigne AS IDTarifLigne,	 LIGNE.PrixSaisieAu AS PrixSaisieAu,	 LIGNE.PrixBrutHT AS PrixBrutHT,	 LIGNE.PrixBrutTTC AS PrixBrutTTC,	 LIGNE.MontantBrutHT AS MontantBrutHT,	 LIGNE.MontantBrutTTC AS MontantBrutTTC,	 LIGNE.TypeRemise1 AS TypeRemise1,	 LIGNE.ValeurRemise1 AS ValeurRemise1,	 LIGNE.IDTypeRemise1 AS IDTypeRemise1,	 LIGNE.TypeRemise2 AS TypeRemise2,	 LIGNE.ValeurRemise2 AS ValeurRemise2,	 LIGNE.IDTypeRemise2 AS IDTypeRemise2,	 LIGNE.TypeRemise3 AS TypeRemise3,	 LIGNE.ValeurRemise3 AS ValeurRemise3,	 LIGNE.IDTypeRemise3 AS IDTypeRemise3,	 LIGNE.PrixNetHT AS PrixNetHT,	 LIGNE.PrixNetTTC AS PrixNetTTC,	 LIGNE.MontantHT AS MontantHT,	 LIGNE.IDTVANom AS IDTVANom,	 LIGNE.MntEcotaxeTTC AS MntEcotaxeTTC,	 LIGNE.MontantTTC AS MontantTTC,	 LIGNE.MontantMarge AS MontantMarge,	 LIGNE.UniteVente AS UniteVente,	 LIGNE.Longueur AS Longueur,	 LIGNE.Largeur AS Largeur,	 LIGNE.Hauteur AS Hauteur,	 LIGNE.PoidsBrut AS PoidsBrut,	 LIGNE.PoidsNet AS PoidsNet,	 LIGNE.Tare AS Tare,	 LIGNE.UnitePoids AS UnitePoids,	 LIGNE.NbLitre AS NbLitre,	 LIGNE.LigneSupprimee AS LigneSupprimee,	 LIGNE.LigneTransformee AS LigneTransformee,	 LIGNE.NumeroSerieLot AS NumeroSerieLot,	 LIGNE.CodeSTOCK AS CodeSTOCK,	 LIGNE.DateMvtStock AS DateMvtStock,	 LIGNE.MvtStock AS MvtStock,	 LIGNE.DateHeureMvtStockPrevue AS DateHeureMvtStockPrevue,	 LIGNE.Commentaire AS Commentaire,	 LIGNE.TypeLivraisonEnlevement AS TypeLivraisonEnlevement,	 LIGNE.IDPrestataire AS IDPrestataire,	 LIGNE.IDLigneMaitre AS IDLigneMaitre,	 LIGNE.TypeComposantNomenclature AS TypeComposantNomenclature,	 LIGNE.NumNiveau AS NumNiveau,	 LIGNE.PourcentageComposant AS PourcentageComposant,	 LIGNE.LigneValorisee AS LigneValorisee,	 LIGNE.IDAnimal AS IDAnimal,	 LIGNE.NbPointsBonAchat AS NbPointsBonAchat,	 LIGNE.ArticleGratuit AS ArticleGratuit,	 LIGNE.ImprimeLigne AS ImprimeLigne,	 LIGNE.InfosXML AS InfosXML  FROM  LIGNE  WHERE   LIGNE.IDENTETE = {rIDEntete#0}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Every call throws, and no Requete is ever built. The message says field IDGammeDetail1
		// is unknown in LIGNE and asks to check that the query matches the file descriptions,
		// naming a column that the SQL text above does select.
		throw new WDInvalidSQLException("Rubrique IDGammeDetail1 inconnue dans le fichier LIGNE. Vérifiez que la requête est en phase avec la description des fichiers.", true);
	}

	@Override
	public String getNomFichier(int nIndice)
	{
		// No index maps to a table name; even index 0 yields null, although the SQL reads from
		// LIGNE.
		return null;
	}

	@Override
	public String getAliasFichier(int nIndice)
	{
		// Alias lookup likewise returns null for every index, matching getNomFichier.
		return null;
	}

}
