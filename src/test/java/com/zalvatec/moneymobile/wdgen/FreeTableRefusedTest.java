/*
 * Repeats the steps for freeing a table as user 2, who lacks the right: option mode on the plan,
 * table T2, then BTN_RETOUR2. The refusal must show in Fen_Info, and header 1 must still exist.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A user without the right to free a table is told so, and nothing is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class FreeTableRefusedTest {
	@Test
	public void libererSansDroit() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(2);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		d.toucher("BTN_OPTION");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_RETOUR2");
		assertEquals("Fen_Info", d.fenetre());
		assertEquals("Vous n’êtes pas autorisé à effectuer cette opération", d.texte("LIB_Message"));
		// IDENTETE 1 is the document of T2, shown as ATT_IDDoc=1 on the plan.
		assertEquals("1", d.valeur("SELECT COUNT(*) FROM ENTETE WHERE IDENTETE=1"));
		d.arreter();
	}
}
