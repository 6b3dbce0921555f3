package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import device.Device;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Once the order is sent, a new ticket is started behind the processing message. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class NouveauTicketTest {
	@Test
	public void nouveauTicketDerriereLeMessage() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		assertEquals("Ticket AT000003", d.texte("LIB_Table"));
		// An empty ticket sends nothing to the kitchen, and the next ticket follows it.
		d.toucher("BTN_EnvoyerCuisine");
		// The processing message stays behind the Document window, so it is read from the project
		// rather than from the screen.
		GWDFfenTraitementSansBouton message = GWDPMoneyMobile.ms_Project.mWD_fenTraitementSansBouton;
		assertEquals("Commande envoyée en cuisine\r\nNouveau ticket...", message.mWD_Libelle1.getString());
		assertEquals(0, WDAPIFenetre.fenEtat(message).getInt());
		assertEquals("Document", d.fenetre());
		assertEquals("Ticket AT000004", d.texte("LIB_Table"));
		assertEquals("TOTAL : 0.00 €", d.texte("LIB_Total"));
		// No print order at all: an empty ticket never reaches the kitchen.
		assertEquals("0", d.valeur("SELECT COUNT(*) FROM ordreimpression"));

		// The ticket of table T2 leaves the screen once sent, and stays on its table.
		d.toucher("BTN_PlanSalle");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_EnvoyerCuisine");
		// Sending moves on from AT000004 to AT000005, with no lines on screen.
		assertEquals("Ticket AT000005", d.texte("LIB_Table"));
		assertFalse(d.ecran().contains("ZR_Lignes["));
		// Document 1 keeps table T2 after it is sent.
		assertEquals("T2", d.valeur("SELECT numerotable FROM entete WHERE identete=1"));
		d.arreter();
	}
}
