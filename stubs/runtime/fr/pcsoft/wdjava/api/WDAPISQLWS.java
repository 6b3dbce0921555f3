// Stand-in for the absent runtime library: SQL functions over the project's SQL sessions (SessionRegistry).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.session.QueryResult;
import fr.pcsoft.wdjava.database.hf.session.SessionRegistry;
import fr.pcsoft.wdjava.database.hf.session.SqlSession;

public final class WDAPISQLWS {
	private WDAPISQLWS() {
	}

	/** Runs the SQL under the result name in the current session; false when no session is open. */
	public static WDObjet sqlExec(String sql, String nomRequete) {
		SqlSession session = SessionRegistry.getCurrentSession(false);
		return new WDBooleen(session != null && SessionRegistry.storeResult(session, nomRequete, sql));
	}

	public static void sqlPremier(String nomRequete) {
		QueryResult r = SessionRegistry.findResult(nomRequete, true);
		if (r != null) {
			r.first();
		}
	}

	public static void sqlSuivant(String nomRequete) {
		QueryResult r = SessionRegistry.findResult(nomRequete, true);
		if (r != null) {
			r.advance();
		}
	}

	/** Column n (1-based) of the current row. */
	public static WDObjet sqlCol(String nomRequete, int colonne) {
		QueryResult r = SessionRegistry.findResult(nomRequete, true);
		WDObjet v = r == null ? null : r.getCell(colonne - 1);
		return v == null ? new WDChaineU("") : v;
	}
}
