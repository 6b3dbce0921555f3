// Stand-in for the absent runtime library: SQL functions over the project's SQL sessions (SessionRegistry),
// else, while no session is open, over the app's database connection (as hExecuteRequeteSQL).
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.HFResultat;
import fr.pcsoft.wdjava.database.hf.session.QueryResult;
import fr.pcsoft.wdjava.database.hf.session.SessionRegistry;
import fr.pcsoft.wdjava.database.hf.session.SqlSession;

public final class WDAPISQLWS {
	/** Results of SQL run on the database connection, by name. */
	private static final Map<String, HFResultat> resultats = new HashMap<>();

	private WDAPISQLWS() {
	}

	/** Runs the SQL under the result name in the current session, else on the database connection; false when it fails. */
	public static WDObjet sqlExec(String sql, String nomRequete) {
		SqlSession session = SessionRegistry.getCurrentSession(false);
		if (session != null) {
			resultats.remove(nomRequete.toLowerCase());
			return new WDBooleen(SessionRegistry.storeResult(session, nomRequete, sql));
		}
		SessionRegistry.closeResult(nomRequete);
		HFResultat r = new WDSourceDonnees(nomRequete);
		resultats.put(nomRequete.toLowerCase(), r);
		return new WDBooleen(r.executerSQL(sql));
	}

	public static void sqlPremier(String nomRequete) {
		lire(nomRequete, true);
	}

	public static void sqlSuivant(String nomRequete) {
		lire(nomRequete, false);
	}

	private static void lire(String nomRequete, boolean premier) {
		HFResultat h = resultats.get(nomRequete.toLowerCase());
		if (h != null) {
			h.lireSQL(premier);
			return;
		}
		QueryResult r = SessionRegistry.findResult(nomRequete, true);
		if (r != null && premier) {
			r.first();
		} else if (r != null) {
			r.advance();
		}
	}

	/** Column n (1-based) of the current row. */
	public static WDObjet sqlCol(String nomRequete, int colonne) {
		HFResultat h = resultats.get(nomRequete.toLowerCase());
		QueryResult r = h != null ? null : SessionRegistry.findResult(nomRequete, true);
		WDObjet v = h != null ? h.colonneSQL(colonne) : r == null ? null : r.getCell(colonne - 1);
		return v == null ? new WDChaineU("") : v;
	}
}
