// Stand-in for the absent runtime library: a query of the project, known by its logical name, with its SQL code.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public abstract class RequeteWDR {
	/** The SQL code as written in the project. */
	public abstract String getCodeSQLOriginal();

	/** The query's name in the project (REQ_...). */
	public abstract String getNomLogique();
}
