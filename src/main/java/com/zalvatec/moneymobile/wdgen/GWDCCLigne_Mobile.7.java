package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/*
 * Document line: fields for the current line and article, overloads that fill
 * in default arguments, and a routine that checks the requested stock quantity
 * against the available stock.
 *
 * Members used here, declared elsewhere in the class:
 *   WDObjet fWD_ajouteArticle_PREPARE(WDObjet, WDObjet, WDObjet, WDObjet, WDObjet, WDObjet)
 */
class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_LIGNE_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_IDArticleGammeDetail = new WDEntier8();
	public WDObjet mWD_QuantiteMvtStock = new WDReel();
	public WDObjet mWD_CodeSTOCK = new WDChaineU();
	public WDObjet mWD_MvtStock = new WDBooleen();

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3)
	{
		// Defaults are a quantity of 1 and 0 for the three remaining arguments.
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, new WDReel(1), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0));
	}

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, new WDEntier4(0), new WDEntier4(0), new WDEntier4(0));
	}

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, new WDEntier4(0), new WDEntier4(0));
	}

	public WDObjet fWD_ajouteArticle_PREPARE(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTS3, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sNiveauRecursivite)
	{
		return fWD_ajouteArticle_PREPARE(vWD_sMonDoc, vWD_sIDArticleTS3, vWD_sQteDefaut, vWD_sGratuit, vWD_sNiveauRecursivite, new WDEntier4(0));
	}

	/**
	 * Returns true when the line's quantity is acceptable and false when it is refused.
	 */
	public WDObjet fWD_controleQteStock(WDObjet vWD_sMonDoc)
	{
		initExecMethodeClasse("ControleQteStock");
		try {
			WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// A line with no article or a zero quantity has no stock to check, so it is accepted.
			if (mWD_IDARTICLE.opInfEgal(0))
			{
				return new WDBooleen(true);
			}
			if (mWD_QuantiteMvtStock.opEgal(0))
			{
				return new WDBooleen(true);
			}
			// Re-read the article only when the current article record is not this line's, so the
			// stock-rule and designation fields below refer to it; an unknown article rejects the
			// line.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(mWD_IDARTICLE))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"), mWD_IDARTICLE);
				if (!WDAPIHF.hTrouve().getBoolean())
				{
					return new WDBooleen(false);
				}
			}
			// The negative-stock check applies only when the article forbids negative stock and
			// the line moves stock.
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("interdirestocknegatif").opEgal(true) & mWD_MvtStock.opEgal(true))
			{
				WDObjet vWD_pStockReelArticle = new WDReel();
				// Stock after the change is stock minus the line's previous quantity plus the new
				// one. For example, a stock of 5, a previous -3 and a new -10 give 5 + 3 - 10 =
				// -2, which is refused.
				vWD_pStockReelArticle.setValeur(GWDCPProceduresGlobalesTMP.fWD_fgLIT_Stock(mWD_CodeSTOCK, mWD_IDARTICLE, mWD_IDArticleGammeDetail));
				// Stock left once this line's previous quantity is replaced by the new one
				if (vWD_pStockReelArticle.opMoins(mWD_LIGNE_QuantiteMvtStock).opPlus(mWD_QuantiteMvtStock).opInf(0))
				{
					// A user who is not found counts as a non-administrator and is refused.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
					// Only an administrator may force a negative stock
					if (!(WDAPIHF.hTrouve().getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("estadministrateur").getBoolean()))
					{
						WDAPIDialogue.info(new WDChaineU("Stock négatif interdit !!!\r\nDésignation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).getString());
						return new WDBooleen(false);
					}
					// Even an administrator must confirm; answering No rejects the line.
					if (!WDAPIDialogue.ouiNon(new WDChaineU("Stock négatif interdit sur cet article !!!\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designationlongue")).opPlus("\r\n").opPlus("Forcer la saisie ?").getString()).getBoolean())
					{
						return new WDBooleen(false);
					}
				}
			}
			if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idabonnement").opDiff(0))
			{
			}
			return new WDBooleen(true);
		}
		finally {
			// Always paired with initExecMethodeClasse, including on early returns.
			finExecMethodeClasse();
		}
	}
}
