package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A free table puts its number on the ticket and asks the covers, which are saved; limonade mode takes the table off. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class NewTableTest {
	@Test
	public void tableLibrePuisLimonade() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		// Row 1 is a free table, so the covers prompt comes before any document.
		d.toucherLigne("ZRTable", 1, null);
		assertEquals("Demande_NbCouverts", d.fenetre());
		d.taper("SAI_NbCouverts", "3");
		d.toucher("BTN_OK");
		assertEquals("Document", d.fenetre());
		assertEquals("Table T1\r\n3 couvert(s)", d.texte("LIB_Table"));
		// AT000003 is the ticket open right after login, so the table takes over that ticket.
		assertEquals("3", d.valeur("SELECT NbCouverts FROM ENTETE WHERE NumeroDocument='AT000003' AND NumeroTable='T1'"));

		d.toucher("BTN_PlanSalle");
		d.toucher("BTN_Limonade");
		assertEquals("Document", d.fenetre());
		// Limonade mode takes the table off the same ticket, which keeps its number.
		assertEquals("Ticket AT000003", d.texte("LIB_Table"));
		d.arreter();
	}
}
