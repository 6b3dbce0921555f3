/*
 * Keeps static, process-wide state for SQL sessions and the named results run on them. Each added
 * session is numbered from a running counter and becomes current, as does an activated one.
 * Results sit in a map keyed by lower-cased name, so names are case-insensitive, and each stored
 * result gets its own running id. executeWithParams puts argument values into a parsed query's SQL
 * and hands the text to storeResult, which replaces any earlier result of that name. Closing the
 * current session also closes its results, and project close reaches closeAll through the listener
 * registered at class load.
 */
package fr.pcsoft.wdjava.database.hf.session;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.QueryParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class SessionRegistry {
	/**
	 * Message identifiers and delimiter texts used by the error reports and parameter
	 * substitution, each built once at class load by decodeString.
	 */
	private static final String[] strings = { decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")), };

	/**
	 * Created on the first addSession; it keeps insertion order, so getLast gives the newest
	 * remaining session after one is closed.
	 */
	private static LinkedList<SqlSession> sessions = null;
	/**
	 * Created on the first storeResult; keys are lower-cased result names.
	 */
	private static HashMap<String, QueryResult> resultsByName = null;
	private static SqlSession currentSession = null;

	static {
		// Runs once when the class loads, so closing the project later triggers closeAll.
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener());
	}

	/**
	 * Both counters only ever increase, so ids start at 1 and are not reused even after a close;
	 * sessions and results are numbered separately.
	 */
	private static int sessionCounter = 0;
	private static int resultCounter = 0;

	/**
	 * Lower-cases the name before lookup, so "Req" and "REQ" find the same entry; on no match it
	 * returns null and, only when bReportErreur is set, also raises the not-found error naming the
	 * requested result.
	 */
	public static final QueryResult findResult(String nom, boolean bReportErreur) {
		QueryResult res = null;
		if (resultsByName != null) {
			res = resultsByName.get(nom.toLowerCase());
		}
		if (res == null && bReportErreur) {
			WDErreurManager
					.raiseError(Messages.getMessage(strings[1], nom));
		}
		return res;
	}

	/**
	 * Linear scan by id; returns null when no session was ever added or none carries this id.
	 */
	public static final SqlSession findSession(int id) {
		SqlSession sessionSQL = null;

		if (sessions != null) {
			Iterator<SqlSession> iterator = sessions.iterator();
			while (iterator.hasNext()) {
				sessionSQL = iterator.next();
				if (sessionSQL.getId() == id) {
					return sessionSQL;
				}
			}
		}
		return null;
	}

	/**
	 * The error is raised only on request, and the null is still returned to the caller.
	 */
	public static final SqlSession getCurrentSession(boolean bReportErreur) {
		if (currentSession == null && bReportErreur) {
			WDErreurManager
					.raiseError(Messages.getMessage(strings[0]));
		}
		return currentSession;
	}

	/**
	 * Closes every result whose session is the current one, then the session, then makes the
	 * newest remaining session current, or none; e.g. with sessions 1, 2, 3 and 2 current, closing
	 * leaves 3 current.
	 */
	public static final void closeCurrentSession() {
		SqlSession sessionSQL = getCurrentSession(false);
		if (sessionSQL != null) {
			if (resultsByName != null) {
				// Copy, since closing a result removes it from the map
				Iterator<QueryResult> itResult = new ArrayList<QueryResult>(resultsByName.values())
						.iterator();
				QueryResult requSQL = null;
				while (itResult.hasNext()) {
					requSQL = itResult.next();
					// Compares by identity, so only results created on this exact session object
					// are closed.
					if (requSQL.getSession() == sessionSQL) {
						closeResult(requSQL.getKey());
					}
				}
			}

			sessionSQL.close();
			sessions.remove(sessionSQL);
			if (!sessions.isEmpty()) {
				currentSession = sessions.getLast();
			} else {
				currentSession = null;
			}
		}
	}

	/**
	 * Assigns the next id and makes the session current; after sessions 1 and 2 were added and
	 * closed, the next one still gets id 3.
	 */
	public static final void addSession(SqlSession session) {
		if (sessions == null) {
			sessions = new LinkedList<SqlSession>();
		}
		sessionCounter++;
		session.setId(sessionCounter);
		sessions.add(session);
		currentSession = session;
	}

	/**
	 * Removes the entry before closing it, so a second call with the same name finds nothing and
	 * does nothing.
	 */
	public static final void closeResult(String sName) {
		QueryResult res = null;
		if (resultsByName != null) {
			res = resultsByName.remove(sName.toLowerCase());
		}
		if (res != null)
			res.close();
	}

	/**
	 * Closes any earlier result with the same name, runs the SQL on the given session, and puts
	 * the new result under the lower-cased name in place of the old entry; the return value is
	 * whatever the session's attach reports.
	 */
	public static final boolean storeResult(SqlSession sessionSQL,
			String srcResult, String code) {
		QueryResult requSQL = findResult(srcResult, false);
		if (requSQL != null) {
			requSQL.close();
		}

		requSQL = sessionSQL.executeQuery(srcResult, code);
		if (resultsByName == null) {
			resultsByName = new HashMap<String, QueryResult>();
		}
		resultsByName.put(srcResult.toLowerCase(), requSQL);

		resultCounter++;
		requSQL.setId(resultCounter);

		return sessionSQL.attach(requSQL);
	}

	/**
	 * Fetches the parsed query by name from the project and extracts its parameter names from the
	 * original SQL. Each marker, built from a name plus its position index, is replaced by the
	 * matching argument's text, and the result is stored under the query's name.
	 */
	public static final boolean executeWithParams(SqlSession sessionSQL,
			String srcRequete, WDObjet... objs) {
		fr.pcsoft.wdjava.database.hf.requete.parsing.RequeteWDR parsedQuery = WDProjet
				.getInstance().getRequeteWDR(srcRequete);
		if (parsedQuery == null) {
			WDErreurManager
					.raiseError(Messages.getMessage(strings[1], srcRequete));
		}
		String queryCode = parsedQuery.getCodeSQLOriginal();

		String[] paramList = QueryParameters.extractNames(queryCode);
		// A null list from extractNames counts as no parameters, so the SQL is stored unchanged.
		final int paramCount = paramList == null ? 0 : paramList.length;
		int count = paramCount;
		if (paramCount > 0) {
			if (objs == null || objs.length < paramCount) {
				sessionSQL.reportError(
						0,
						Messages.getMessage(
								strings[5]));
			} else {
				// Here objs.length is at least paramCount, so count equals paramCount and any
				// extra arguments are ignored; e.g. two parameters and three arguments use the
				// first two.
				count = Math.min(objs.length, paramList.length);
			}
		}

		// Replace each parameter marker by its value, keeping the delimiters found around it
		String sVal = null;
		String sParam = null;
		for (int i = 0; i < count; i++) {
			// A null name or a null argument is skipped, and its marker stays in the SQL.
			if (paramList[i] != null && objs[i] != null) {
				sParam = paramList[i];
				// Quotes in the value are doubled, so it stays one SQL literal
				sVal = StringUtils.replace(objs[i].getString(), "'", "''", 0);
				// Four marker forms are tried in order: with opening and closing delimiters, with
				// the opening one only, with the closing one only, then bare. The first form found
				// in the SQL decides both the text to replace and the delimiter text added around
				// the value.
				String sTrouve = strings[6]
						+ sParam
						+ "" + i + strings[4];
				if (queryCode.indexOf(sTrouve) != -1) {
					sVal = strings[3] + sVal
							+ strings[2];
					sParam = strings[6] + sParam + "" + i + strings[4];
				} else {
					sTrouve = strings[6]
							+ sParam + "" + i + "";
					if (queryCode.indexOf(sTrouve) != -1) {
						sVal = strings[3] + sVal
								+ "";
						sParam = strings[6] + sParam + "" + i + "";
					} else {
						sTrouve = "" + sParam
								+ "" + i + strings[4];
						if (queryCode.indexOf(sTrouve) != -1) {
							sVal = "" + sVal + strings[2];
							sParam = "" + sParam + "" + i + strings[4];
						} else {
							if (!objs[i].isNumerique()) {
								sVal = "" + sVal + "";
								sParam = "" + sParam + "" + i + "";
							} else {
								sParam = "" + sParam + "" + i + "";
							}
						}
					}
				}

				// Each substitution is applied before the next parameter is handled, so later
				// searches see the already-replaced SQL.
				queryCode = StringUtils.replace(queryCode, sParam, sVal, 0);
			}
		}

		return storeResult(sessionSQL, srcRequete, queryCode);
	}

	/**
	 * Closes each registered session in list order and does nothing if none were ever added.
	 */
	public static final void closeAll() {
		if (sessions != null) {
			Iterator<SqlSession> iterator = sessions.iterator();
			while (iterator.hasNext()) {
				iterator.next().close();
			}
		}
	}

	/**
	 * Makes the session current only if it exists and reports itself open; otherwise it returns
	 * false and the current session is unchanged.
	 */
	public static final boolean activateSession(int nNumSession) {
		boolean bOK = false;
		SqlSession sessionSQL = findSession(nNumSession);
		if (sessionSQL != null && sessionSQL.isOpen()) {
			currentSession = sessionSQL;
			bOK = true;
		}
		return bOK;
	}

	/**
	 * XORs each character in place with a key that cycles over five positions, then interns the
	 * resulting string.
	 */
	private static String decodeString(char[] acEncoded) {
		int lstr = acEncoded.length;

		for (int i = 0; lstr > i; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 95;
				break;
			case 1:
				key = 62;
				break;
			case 2:
				key = 61;
				break;
			case 3:
				key = 125;
				break;
			default:
				key = 18;
			}

			acEncoded[i] = (char) (key ^ acEncoded[i]);
		}

		return new String(acEncoded).intern();
	}

	/**
	 * Copies the text into a new array; a single-character input is first XORed with the same
	 * value as the fifth key.
	 */
	private static char[] prepareChars(String str) {
		char[] chars = str.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 18;

		return chars;
	}

}
