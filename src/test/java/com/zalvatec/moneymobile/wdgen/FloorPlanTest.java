/*
 * Logs in as user 1, opens the cash screen and checks that it starts on empty ticket AT000003 with
 * no table. It then opens the floor plan and reads each table row for its name, covers, document
 * id, image flag and background colour. The first plan shows T2 occupied and T6 joined to T5, and
 * the second plan, reached with PLANSALLE_2, shows T11 in the printed-bill colour. fond reads the
 * background colour of a row.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cash screen opens on a new empty ticket; the floor plan shows each plan's tables in their colours. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class FloorPlanTest {
	/**
	 * These are the expected backgrounds for a free table, an occupied one and one whose bill was
	 * printed.
	 */
	private static final int LIBRE = Color.rgb(147, 244, 105), OCCUPEE = Color.rgb(255, 80, 80), ADDITION = Color.rgb(255, 136, 0);

	@Test
	public void plans() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		assertEquals("Document", d.fenetre());
		assertEquals("Ticket AT000003", d.texte("LIB_Table"));
		// The ticket has no lines when the screen dump contains no row key for them.
		assertFalse(d.ecran().contains("ZR_Lignes["));
		assertEquals("TOTAL : 0.00 €", d.texte("LIB_Total"));
		// This matches only a header with no lines, and it checks that no table number is stored
		// on it.
		assertEquals("", d.valeur("SELECT NumeroTable FROM ENTETE WHERE NumeroDocument='AT000003' AND nblignes=0"));

		d.toucher("BTN_PlanSalle");
		assertEquals("Table_PlanSalle", d.fenetre());
		assertEquals("ATT_NomTable=T1; ATT_NbCouverts=; ATT_IDDoc=0; ATT_Image=0", d.texte("ZRTable[1]"));
		assertEquals("ATT_NomTable=T2; ATT_NbCouverts=2; ATT_IDDoc=1; ATT_Image=1", d.texte("ZRTable[2]"));
		assertEquals("ATT_NomTable=T5; ATT_NbCouverts=; ATT_IDDoc=0; ATT_Image=0", d.texte("ZRTable[5]"));
		assertFalse(d.ecran().contains("ZRTable[6]")); // T6 is joined to T5
		assertEquals(LIBRE, fond(d, "ZRTable[1]"));
		assertEquals(OCCUPEE, fond(d, "ZRTable[2]"));

		d.toucher("PLANSALLE_2");
		assertEquals("ATT_NomTable=T10; ATT_NbCouverts=; ATT_IDDoc=0; ATT_Image=0", d.texte("ZRTable[1]"));
		assertEquals("ATT_NomTable=T11; ATT_NbCouverts=3; ATT_IDDoc=2; ATT_Image=1", d.texte("ZRTable[2]"));
		assertEquals("ATT_NomTable=T12; ATT_NbCouverts=; ATT_IDDoc=0; ATT_Image=0", d.texte("ZRTable[3]"));
		assertEquals(ADDITION, fond(d, "ZRTable[2]")); // its bill was printed
		assertEquals(LIBRE, fond(d, "ZRTable[3]"));
		d.arreter();
	}

	private static int fond(Device d, String rangee) {
		// The cast throws ClassCastException if the row's background is not a plain colour
		// drawable.
		return ((ColorDrawable) d.vue(rangee).getBackground()).getColor();
	}
}
