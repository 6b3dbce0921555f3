// Stand-in for the absent runtime library: options of an item in a query description (sort, column index).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete {
	INDEX_RUB,
	TRI
}
