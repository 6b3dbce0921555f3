/*
 * Reopens table T2 of the sample data from the floor plan and checks its header, two of its lines,
 * the total, and that the waiting ticket was redated to today. It then marks a second document as
 * signed directly in the database. Touching T2 on the second plan must then show the lock message
 * and leave the document window as it was.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An occupied table recalls its document with its lines; a document signed elsewhere stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class RecallTableTest {
	@Test
	public void rappel() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		d.toucherLigne("ZRTable", 2, null);
		assertEquals("Document", d.fenetre());
		assertEquals("Table T2\r\n2 couvert(s)", d.texte("LIB_Table"));
		assertEquals("ATT_IDLigne=1; ATT_Designation2=Salade César; ATT_Quantite=1; ATT_Montant=12.00", d.texte("ZR_Lignes[1]"));
		assertEquals("ATT_IDLigne=6; ATT_Designation2=Tiramisu; ATT_Quantite=1; ATT_Montant=7.50", d.texte("ZR_Lignes[6]"));
		assertEquals("TOTAL : 41.50 €", d.texte("LIB_Total"));
		// a waiting ticket taken back is dated today
		assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), d.valeur("SELECT DateDocument FROM ENTETE WHERE IDENTETE=1"));

		// The update goes through Device's own connection to the same database, so the app finds
		// the signature when it reads the document on the next touch.
		d.sql().createStatement().execute("UPDATE ENTETE SET SignatureOrdre=1 WHERE IDENTETE=2");
		d.toucher("BTN_PlanSalle");
		d.toucher("PLANSALLE_2");
		d.toucherLigne("ZRTable", 2, null);
		assertEquals("Document verrouillé", d.message());
		assertEquals("Document", d.fenetre());
		assertEquals("Table T2\r\n2 couvert(s)", d.texte("LIB_Table"));
		d.arreter();
	}
}
