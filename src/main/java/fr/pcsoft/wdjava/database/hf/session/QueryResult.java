/*
 * Contract for a named query result: a row cursor whose moves report position, cell access, header
 * publishing, and links to its owning session and a numeric id.
 */
package fr.pcsoft.wdjava.database.hf.session;

import fr.pcsoft.wdjava.core.WDObjet;

public interface QueryResult {
	WDObjet getCell(int col);

	String getText(boolean simple);

	void setCell(int row, String values);

	void saveRow(WDObjet ... objs);

	boolean last();

	boolean first();

	boolean seek(int index);

	void publishHeaders();

	void setId(int id);

	boolean previous();

	String getSqlCode();

	boolean next();

	String getKey();

	SqlSession getSession();

	void close();

	int getId();

	boolean advance();

	void refreshCurrent();
}
