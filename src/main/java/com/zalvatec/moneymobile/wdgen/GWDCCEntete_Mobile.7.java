package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Generated header-document class: records the header and adds article
 * lines to it.
 */
class GWDCCEntete_Mobile extends WDClasse
{		
	public WDObjet mWD_IDENTETE = new WDEntier8();
			
	public WDObjet mWD_TypeDocument = new WDChaineU();

	public WDObjet mWD__CalculTotal_Active = new WDBooleen();

	public WDObjet mWD__Max_OrdreAffichage_LIGNE = new WDEntier8();

	public WDObjet fWD_enregistreENTETE()
	{
		// Defaults: not an import, due dates updated, third flag off.
		return fWD_enregistreENTETE(new WDBooleen(false), new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation)
	{
		return fWD_enregistreENTETE(vWD_sModeImportation, new WDBooleen(true), new WDBooleen(false));
	}

	public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation, WDObjet vWD_sAvecMajEcheance)
	{
		return fWD_enregistreENTETE(vWD_sModeImportation, vWD_sAvecMajEcheance, new WDBooleen(false));
	}

	/**
	 * <p>
	 * <b>Ajoute article</b> (ajoute la ligne d'un article DANS le document)<br>
	 * <br>
	 * <u><b>Retour </b></u>: la LIGNE ajout&eacute;e ou la ligne existante compl&eacute;t&eacute;e, <i>Null</i> en cas d'&eacute;chec</p>
	 */
	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif, WDObjet vWD_sAvecControle)
	{
		initExecMethodeClasse("AjouteArticle");
		try
		{
			final WDObjet vWD_sMonDoc_ = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			final WDObjet vWD_sIDArticleT3_ = WDParametre.traiterParametre(vWD_sIDArticleT3, 2, true, 16);
			final WDObjet vWD_sQteDefaut_ = WDParametre.traiterParametre(vWD_sQteDefaut, 3, true, 0);
			final WDObjet vWD_sligneExistante_ = WDParametre.traiterParametreClasse(vWD_sligneExistante, 4, false, GWDCCLigne_Mobile.class, 37);


			// A header with an identifier of zero or less has not been saved yet, so no line may
			// be attached to it; the call shows an error and returns Null.
			if (vWD_sMonDoc_.checkType(GWDCCEntete_Mobile.class).mWD_IDENTETE.opInfEgal(0))
			{
				WDAPIDialogue.erreur("Document non enregistré");
				return WDObjet.NULL;
			}

			if (vWD_sMonDoc_.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgal("RD"))
			{
				
			}

			// L'article ne va pas sur une ligne existante ?
			WDObjet vWD_maligne;
			// With no existing line, a new line is created and appended to the array; otherwise
			// the given line is completed in place and never appended again.
			if (vWD_sligneExistante_.isNull())
			{
				WDVarNonAllouee vWD_varNonAllouee = WDVarNonAllouee.ref;
				vWD_maligne = new WDInstance(new GWDCCLigne_Mobile());

				// 1. Ajoute la LIGNE d'article
				if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc_, vWD_sIDArticleT3_, vWD_sQteDefaut_, vWD_sGratuit, vWD_sForcerIDTarif, vWD_sAvecControle).opSup(0))
				{
					// 2. Ajoute cette LIGNE au tableau des lignes
					WDAPICollection.ajoute(mWD_TabLigne, vWD_maligne);
					if (vWD_sAvecControle.opEgal(true))
					{
						
					}

					WDObjet vWD_pDernierLigne = new WDEntier4();
					// The row count is taken right after the new line is appended, so it is the
					// index of that line; it is read back from the array at the end instead of
					// returning the local instance.
					vWD_pDernierLigne.setValeur(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE));

					// 3. Mémorise "le plus grand numéro d'ordre" d'affichage
					{
						WDVarNonAllouee vWD_WDVarNonAllouee_F1A6AF30981842F4BBF63199FA856568_1 = WDVarNonAllouee.ref;
						WDObjet vWD_maLigne2 = new WDInstanceDynamique();
						// The display order is read from the stored line found by its identifier,
						// not from the in-memory instance.
						vWD_maLigne2.setValeur(vWD_sMonDoc_.checkType(GWDCCEntete_Mobile.class).fWD_cherche_CLIGNE(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLIGNE));
						// The maximum only grows: a line whose display order is equal to or below
						// the current maximum leaves it unchanged.
						if (mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_maLigne2.get("OrdreAffichage")))
						{
							mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_maLigne2.get("OrdreAffichage"));
						}
					}

					if (vWD_sAvecControle.opEgal(true))
					{
						
					}

					// 4. Recalcul le TOTAL du document
					if (mWD__CalculTotal_Active.opEgal(true))
					{
						fWD_calculTotal();
						fWD_enregistreENTETE();
					}

					vWD_maligne = mWD_TabLigne.get(vWD_pDernierLigne);
					return vWD_maligne;
				}

			}
			else
			{
				vWD_maligne = vWD_sligneExistante_;

				// The existing line is completed with only the document, article and quantity; the
				// free and forced tariff arguments are not passed on.
				if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_ajouteArticle(vWD_sMonDoc_, vWD_sIDArticleT3_, vWD_sQteDefaut_).opSup(0))
				{
					if (vWD_sAvecControle.opEgal(true))
					{
						
					}

					// Mémorise "le plus grand numéro d'ordre" d'affichage
					if (mWD__Max_OrdreAffichage_LIGNE.opInf(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage))
					{
						mWD__Max_OrdreAffichage_LIGNE.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage);
					}

					// Recalcul le TOTAL de la commande
					if (mWD__CalculTotal_Active.opEgal(true))
					{
						fWD_calculTotal();
						fWD_enregistreENTETE();
					}

					return vWD_maligne;
				}
			}
			// Reached when the line's own add returns zero or less, meaning the article could not
			// be added.
			return WDObjet.NULL;
		}
		finally
		{
			// Runs on every exit, including the early Null returns, to close what was opened at
			// entry.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante)
	{
		// Defaults: not free, no forced tariff, checks enabled.
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT3, vWD_sQteDefaut, vWD_sligneExistante, new WDEntier4(0), new WDEntier4(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT3, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, new WDEntier4(0), new WDBooleen(true));
	}

	public WDObjet fWD_ajouteArticle(WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleT3, WDObjet vWD_sQteDefaut, WDObjet vWD_sligneExistante, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleT3, vWD_sQteDefaut, vWD_sligneExistante, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true));
	}

}
