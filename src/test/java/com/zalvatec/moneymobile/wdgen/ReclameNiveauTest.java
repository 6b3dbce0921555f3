/*
 * Claims a course level of table T2 through the ReclameNiveau window, first with the default
 * setting and again after the detail option is switched on in the global variables table. Each
 * claim is checked in the claim header table, in the kitchen screen table and in the newest print
 * order, whose XML holds tab-separated lines.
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

/** Claim the next course of table T2 from the kitchen, without then with the detail option. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class ReclameNiveauTest {
	/**
	 * The newest print order sorts first, and valeur returns only the first column of the first
	 * row, so this reads the XML of the last ticket written.
	 */
	private static final String DERNIER_TICKET = "SELECT infosxml FROM ordreimpression ORDER BY idordreimpression DESC";

	@Test
	public void reclameLeNiveauSuivant() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		// A new ticket has no level to claim: the window closes at once.
		d.toucher("BTN_ReclameNiveau");
		assertEquals("Document", d.fenetre());

		d.toucher("BTN_PlanSalle");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_ReclameNiveau");
		assertEquals("ReclameNiveau", d.fenetre());
		assertEquals("SANS DETAIL", d.texte("BTN_DETAIL"));
		assertEquals("Attribut1=12:15; Attribut2=ENTREES; Attribut3=1", d.texte("ZRNiveau[1]"));
		assertEquals("Attribut1=PROCHAIN; Attribut2=PLATS; Attribut3=2", d.texte("ZRNiveau[2]"));
		assertEquals("Attribut1=; Attribut2=DESSERTS; Attribut3=3", d.texte("ZRNiveau[3]"));

		d.toucherLigne("ZRNiveau", 2, null);
		assertEquals("Document", d.fenetre());
		// The creation time of this claim is kept so that the second pass can check level 2 now
		// shows it as hours and minutes, read from characters 9 to 12 of the stored value.
		String heure = d.valeur("SELECT dateheurecreation FROM entete_reclame WHERE identete=1 AND niveaureclame='2' AND idvendeur=1");
		assertEquals("2", d.valeur("SELECT numeroniveau FROM impressioncuisineecran WHERE identete=1 AND designation='>> PLATS'"));
		String ticket = d.valeur(DERNIER_TICKET);
		assertTrue(ticket, ticket.contains(">RECLAME\t") && ticket.contains(">> PLATS\t"));
		assertTrue(ticket, ticket.contains("Steak frites"));

		// The detail option is a window setting of the post.
		d.sql().createStatement().execute("UPDATE variableglobale SET valeurvariable='1' WHERE nomvariable='EcranCaisse_ReclameNiveau.BTN_DETAIL'");
		d.toucher("BTN_ReclameNiveau");
		assertEquals("AVEC LE DETAIL", d.texte("BTN_DETAIL"));
		assertEquals("Attribut1=" + heure.substring(8, 10) + ":" + heure.substring(10, 12) + "; Attribut2=PLATS; Attribut3=2", d.texte("ZRNiveau[2]"));
		assertEquals("Attribut1=PROCHAIN; Attribut2=DESSERTS; Attribut3=3", d.texte("ZRNiveau[3]"));

		d.toucherLigne("ZRNiveau", 3, null);
		assertEquals("1", d.valeur("SELECT COUNT(*) FROM entete_reclame WHERE identete=1 AND niveaureclame='3'"));
		assertEquals("3", d.valeur("SELECT numeroniveau FROM impressioncuisineecran WHERE identete=1 AND designation='>> DESSERTS'"));
		ticket = d.valeur(DERNIER_TICKET);
		assertTrue(ticket, ticket.contains(">> DESSERTS\t"));
		// With the detail option on, the claim ticket names the level but not its dishes, so
		// Tiramisu must be absent, while the first claim listed Steak frites.
		assertFalse(ticket, ticket.contains("Tiramisu"));
		// One kitchen order for each of the two claims.
		assertEquals("2", d.valeur("SELECT COUNT(*) FROM ordreimpression WHERE nomimprimante='CUISINE'"));
		d.arreter();
	}
}
