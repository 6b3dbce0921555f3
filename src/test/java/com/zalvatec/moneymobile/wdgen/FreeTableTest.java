/*
 * Frees table T2 as user 1 by turning on option mode on the floor plan, tapping the table's row
 * and pressing BTN_RETOUR2, which opens a confirmation that names the table. Answering yes returns
 * to the plan, where the row for T2 shows no covers and document 0. The header and the lines of
 * document 1 must both be deleted.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the right, freeing a table deletes its document once confirmed, and the table shows free. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class FreeTableTest {
	@Test
	public void libererTable() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		d.toucher("BTN_OPTION");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_RETOUR2");
		assertEquals("FenSuppressionDoc", d.fenetre());
		assertEquals("Liberer la Table ?\r\nT2", d.texte("LIB_Message"));
		d.toucher("BTN_OUI");
		assertEquals("Table_PlanSalle", d.fenetre());
		assertEquals("ATT_NomTable=T2; ATT_NbCouverts=; ATT_IDDoc=0; ATT_Image=0", d.texte("ZRTable[2]"));
		// Both tables are checked because the lines of document 1 must go with its header.
		assertEquals("0", d.valeur("SELECT COUNT(*) FROM ENTETE WHERE IDENTETE=1"));
		assertEquals("0", d.valeur("SELECT COUNT(*) FROM LIGNE WHERE IDENTETE=1"));
		d.arreter();
	}
}
