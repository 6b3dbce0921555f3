package fr.pcsoft.wdjava.database.hf.session;

import fr.pcsoft.wdjava.core.WDObjet;

public interface QueryResult {
	WDObjet getCell(int p1);

	String getText(boolean p1);

	void setCell(int p1, String p2);

	void saveRow(WDObjet ... objs);

	boolean last();

	boolean first();

	boolean seek(int p1);

	void publishHeaders();

	void setId(int id);

	boolean previous();

	String getLabel();

	boolean next();

	String getKey();

	SqlSession getSession();

	void close();

	int getId();

	boolean advance();

	void refreshCurrent();
}
