/*
 * Tests SessionRegistry and QueryParameters with plain JUnit, without a device. The first test
 * registers a connection as a session, stores a named query result on it, finds it and closes it
 * by name in different letter cases, then closes the current session. The second test pulls the
 * parameter names out of a SQL string.
 */
package fr.pcsoft.wdjava.database.hf.session.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.database.hf.QueryParameters;
import fr.pcsoft.wdjava.database.hf.session.QueryResult;
import fr.pcsoft.wdjava.database.hf.session.SessionRegistry;

import org.junit.Test;

public class SessionRegistryTest {

	@Test
	public void keepsResultsByNameForAClosedConnection() {
		WSDatabaseConnection connection = new WSDatabaseConnection("127.0.0.1", "user", "", "caisse", "", "", "");
		SessionRegistry.addSession(connection);

		// storeResult answers false here, yet the lookup below still finds the result.
		assertFalse(SessionRegistry.storeResult(connection, "ReqVentes", "SELECT * FROM ENTETE"));
		// Names are matched regardless of case: "ReqVentes" is stored, "REQVENTES" is found and
		// "reqventes" is closed.
		QueryResult result = SessionRegistry.findResult("REQVENTES", false);
		assertNotNull(result);
		assertSame(connection, result.getSession());

		SessionRegistry.closeResult("reqventes");
		assertNull(SessionRegistry.findResult("ReqVentes", false));

		// Closing the last session leaves none current, so the SQL functions fall back to the database connection.
		SessionRegistry.closeCurrentSession();
		assertNull(SessionRegistry.getCurrentSession(false));
	}

	@Test
	public void extractsQueryParameterNamesInOrder() {
		// WHERE clauses of the REQ_ListeDesTables and REQ_ARTICLE_ListeIngredients queries
		String sql = " SELECT  PlanSalle.IDPlanSalle AS IDPlanSalle  FROM  PlanSalle  WHERE   PlanSalle.NumPlan = {rNumPlan#0}"
				+ " AND	ARTICLE.IntituleRayon = {rRayon#1}  ORDER BY  NumeroTable ASC";
		// Each {name#index} marker gives its name, without the index, in the order it appears.
		assertArrayEquals(new String[] { "rNumPlan", "rRayon" }, QueryParameters.extractNames(sql));
	}
}
