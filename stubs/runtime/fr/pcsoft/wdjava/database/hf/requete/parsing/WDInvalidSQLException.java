// Stand-in for the absent runtime library: a query description that does not match the analysis.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {
	private static final long serialVersionUID = 1L;

	public WDInvalidSQLException(String message, boolean fatale) {
		super(message);
	}
}
