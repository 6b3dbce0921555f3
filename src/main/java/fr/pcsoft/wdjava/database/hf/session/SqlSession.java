/*
 * Contract for an SQL session kept by SessionRegistry: it runs named queries into results,
 * attaches them, carries an id, reports errors and can be closed.
 */
package fr.pcsoft.wdjava.database.hf.session;

public interface SqlSession {
	QueryResult executeQuery(String resultName, String sqlCode);
	String readValue(String p1, boolean p2);
	String readStatus(boolean p1, boolean p2);
	void setId(int id);
	void reportError(int errorCode, String errorText);
	boolean isOpen();
	boolean attach(QueryResult result);
	String getName();
	void reset();
	int getId();
	void close();
	void release();

}
