package fr.pcsoft.wdjava.database.hf.session;

public interface SqlSession {
	QueryResult executeQuery(String nomSession, String codeSQL);
	String readValue(String p1, boolean p2);
	String readStatus(boolean p1, boolean p2);
	void setId(int id);
	void reportError(int p1, String p2);
	boolean isOpen();
	boolean attach(QueryResult result);
	String getName();
	void reset();
	int getId();
	void close();
	void release();

}
