// Stand-in for the absent runtime library: the SQL indicator variables (SQL.EnDehors, SQL.NbLig, SQL.TitreCol...) that the SQL functions update.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPISQL {
	/** True when the last read went past the first or last row. */
	public static final WDObjet EnDehors = new WDBooleen(true);
	/** Current row number (1-based, 0 when none). */
	public static final WDObjet EnCours = new WDEntier4();
	public static final WDObjet NbCol = new WDEntier4();
	public static final WDObjet NbLig = new WDEntier4();
	/** Id of the last result. */
	public static final WDObjet Requete = new WDEntier4();
	public static final WDObjet MesErreur = new WDChaineU();
	/** Error code of the last call ("" when none). */
	public static final WDObjet Erreur = new WDChaineU();
	public static final WDObjet Base = new WDChaineU();
	/** Id of the current connection. */
	public static final WDObjet Connexion = new WDEntier4();
	/** Column titles of the last result (1-based); writing past the end adds the missing titles. */
	public static final WDObjet TitreCol = new WDTableauSimple(1, new int[] { 0 }, 0, 16) {
		@Override
		public WDObjet get(int rang) {
			while (rang > getCount()) {
				ajouter(null);
			}
			return super.get(rang);
		}
	};

	private WDAPISQL() {
	}
}
