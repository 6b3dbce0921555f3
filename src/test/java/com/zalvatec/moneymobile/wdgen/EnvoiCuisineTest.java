/*
 * Drives the app under Robolectric through a Device helper, then checks the outcome with SQL
 * queries. Each test starts its device, logs in as user 1, opens the room plan, picks table row 2
 * and presses the send-to-kitchen button, then stops the device at the end. The first test checks
 * three tables: the print queue (ordreimpression), the per-line preparation history
 * (impressionpreparation) and, once printer 2 is set to port 12, the kitchen-screen rows
 * (impressioncuisineecran). Those screen tests change printer, order-header and article rows
 * through d.sql() before logging in, so that the send sees the new settings.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Send the order of table T2 to the kitchen printers, then send the deletion of a line. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class EnvoiCuisineTest {
	/**
	 * Sorting by id in descending order puts the newest print order for the bound printer name
	 * first, and that row's ticket text is what the assertions read.
	 */
	private static final String DERNIER_TICKET = "SELECT infosxml FROM ordreimpression WHERE nomimprimante=? ORDER BY idordreimpression DESC";

	@Test
	public void envoieLaCommandePuisLAnnulation() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_EnvoyerCuisine");
		assertEquals("Document", d.fenetre());
		// Each printed line keeps its history for the next send: the kitchen's dishes, the bar's drink.
		assertEquals("1,2,6", d.valeur("SELECT GROUP_CONCAT(idligne ORDER BY idligne) FROM impressionpreparation WHERE identete=1 AND idnomimprimante=1 AND idligne>0 AND indicepreparation=1"));
		assertEquals("5", d.valeur("SELECT GROUP_CONCAT(idligne) FROM impressionpreparation WHERE identete=1 AND idnomimprimante=2 AND idligne>0"));
		String cuisine = d.valeur(DERNIER_TICKET, "CUISINE");
		// Ticket lines end in tabs, and on this first send the ticket number carries "/ 1".
		assertTrue(cuisine, cuisine.contains("PREPARATION\t") && cuisine.contains("AT000001 / 1\t") && cuisine.contains("1x Salade César\t")
				&& cuisine.contains("1x Steak frites\t") && cuisine.contains("     Frites\t") && cuisine.contains("1x Tiramisu\t"));
		assertFalse(cuisine, cuisine.contains("Coca"));
		assertTrue(d.valeur(DERNIER_TICKET, "BAR").contains("1x Coca-Cola 33 cl\t"));
		// The send puts nothing in the queue for the till printer.
		assertEquals("0", d.valeur("SELECT COUNT(*) FROM ordreimpression WHERE nomimprimante='CAISSE'"));

		// The tiramisu is deleted from the table's ticket, which is sent again.
		d.toucher("BTN_PlanSalle");
		d.toucherLigne("ZRTable", 2, null);
		// Row 6 is the tiramisu line, the one whose preparation index is checked below.
		d.toucherLigne("ZR_Lignes", 6, null);
		d.toucher("BTN_SupprimeLigne");
		d.toucher("BTN_EnvoyerCuisine");
		cuisine = d.valeur(DERNIER_TICKET, "CUISINE");
		// The second send numbers the ticket "/ 2" and prints only the cancelled line as a
		// negative quantity, so dishes that were already sent, such as the steak, are not printed
		// again.
		assertTrue(cuisine, cuisine.contains("AT000001 / 2\t") && cuisine.contains("    ANNULATION\t") && cuisine.contains("  -1x Tiramisu\t"));
		assertFalse(cuisine, cuisine.contains("Steak"));
		// The drink did not change, so the bar still has its single ticket from the first send.
		assertEquals("1", d.valeur("SELECT COUNT(*) FROM ordreimpression WHERE nomimprimante='BAR'"));
		// Sending the cancellation raises the deleted line's preparation index from 1 to 2.
		assertEquals("2", d.valeur("SELECT indicepreparation FROM impressionpreparation WHERE idligne=6"));
		d.arreter();
	}

	@Test
	public void ecranDeCuisineSurLePort12() throws Exception {
		Device d = new Device().demarrer();
		// Setting port 12 on printer 2 makes that entry a kitchen screen instead of a paper
		// printer.
		d.sql().createStatement().execute("UPDATE imprimanteposte SET parametresxml='<NumeroPort>12</NumeroPort>' WHERE idnomimprimante=2");
		d.sql().createStatement().execute("UPDATE entete SET infosxml='<NomClientTable>M_DURAND</NomClientTable>' WHERE identete=1");
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_EnvoyerCuisine");
		// The bar's post entry is a kitchen screen: its lines go to the screen, not to paper.
		assertEquals("1", d.valeur("SELECT COUNT(*) FROM impressioncuisineecran WHERE idnomimprimante=2 AND designation LIKE '%Coca-Cola%'"));
		assertEquals("0", d.valeur("SELECT COUNT(*) FROM ordreimpression WHERE nomimprimante='BAR'"));
		String cuisine = d.valeur(DERNIER_TICKET, "CUISINE");
		// The client name from the order header's XML appears on the kitchen's paper ticket.
		assertTrue(cuisine, cuisine.contains("1x Steak frites\t") && cuisine.contains("M_DURAND\t"));
		d.arreter();
	}

	@Test
	public void articlePourInfoSurLEcran() throws Exception {
		Device d = new Device().demarrer();
		d.sql().createStatement().execute("UPDATE imprimanteposte SET parametresxml='<NumeroPort>12</NumeroPort>' WHERE idnomimprimante=2");
		// Article 20 is flagged as for-information on printer 2.
		d.sql().createStatement().execute("UPDATE article SET imprimantepreparationxml='<ID_2_PourInfo>1</ID_2_PourInfo>' WHERE idarticle=20");
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_EnvoyerCuisine");
		// The drink shown for information is one screen row, tagged with its own line.
		assertEquals("(i) Coca-Cola 33 cl", d.valeur("SELECT GROUP_CONCAT(TRIM(SUBSTRING(designation, 7))) FROM impressioncuisineecran WHERE idligne=5"));
		d.arreter();
	}
}
