package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDLIGNE = new WDEntier8();
	
	/*• procedure ajouteArticle (sMonDoc,sIDArticleTXT2,sQteDefaut=1,sGratuit=0,sForcerIDTarif=0,sAvecControle=1)  doit retourner l'ID de ligne si tout se passe bien */
	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2)
	{
		// Defaults are quantity 1, not free, no forced tariff, control on.
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, new WDEntier4(1), new WDEntier4(0), new WDEntier4(0), new WDBooleen(true));
	}
	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, vWD_sQteDefaut, new WDEntier4(0), new WDEntier4(0), new WDBooleen(true));
	}
	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, vWD_sQteDefaut, vWD_sGratuit, new WDEntier4(0), new WDBooleen(true));
	}
	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif)
	{
		return fWD_ajouteArticle(vWD_sMonDoc, vWD_sIDArticleTXT2, vWD_sQteDefaut, vWD_sGratuit, vWD_sForcerIDTarif, new WDBooleen(true));
	}
	/**
	 * Runs prepare, stock check and save in that order, stopping at the first failure. Any failure
	 * returns 0; success returns the line ID.
	 */
	public WDObjet fWD_ajouteArticle(final WDObjet vWD_sMonDoc, WDObjet vWD_sIDArticleTXT2, WDObjet vWD_sQteDefaut, WDObjet vWD_sGratuit, WDObjet vWD_sForcerIDTarif, WDObjet vWD_sAvecControle)
	{
		initExecMethodeClasse("AjouteArticle");
		try
		{
			WDObjet vWD_sMonDoc1 = WDParametre.traiterParametreClasse(vWD_sMonDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			// A header ID of zero or less means the document has no saved header yet, so nothing
			// is prepared or saved and 0 is returned.
			if (((GWDCCEntete_Mobile)(vWD_sMonDoc1.checkType(GWDCCEntete_Mobile.class))).mWD_IDENTETE.opInfEgal(0))
			{
				WDAPIDialogue.info("Le document n'est pas encore crée");
				return new WDEntier4(0);
			}
			
			// The fixed 0 goes in the fifth slot and sForcerIDTarif in the sixth, unlike this
			// method's own parameter order.
			if (!(fWD_ajouteArticle_PREPARE(vWD_sMonDoc1, vWD_sIDArticleTXT2, vWD_sQteDefaut, vWD_sGratuit, new WDEntier4(0), vWD_sForcerIDTarif)).getBoolean())
			{
				return new WDEntier4(0);
			}
			
			if (!(fWD_controleQteStock(vWD_sMonDoc1)).getBoolean())
			{
				return new WDEntier4(0);
			}
			
			if (!(fWD_enregistreLIGNE(vWD_sMonDoc1)).getBoolean())
			{
				return new WDEntier4(0);
			}
			
			if (vWD_sAvecControle.getBoolean())
			{
			}
			
			// This returns the mWD_IDLIGNE field object itself.
			return mWD_IDLIGNE;
		}
		finally
		{
			// Pairs with initExecMethodeClasse on every return path.
			finExecMethodeClasse();
		}
	}
	
}
