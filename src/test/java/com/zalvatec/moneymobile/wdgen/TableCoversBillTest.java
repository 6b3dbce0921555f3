/*
 * Opens table T2 in option mode from the floor plan, then changes its covers with the plus and
 * minus buttons, checking each count in ENTETE and on the table row. It then asks for the bill
 * twice. With the bill printer set, this gives a CAISSE ticket order for document 1. After the
 * printer variable is emptied, it shows a message and adds no order.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On an occupied table: covers +1 and -1 are saved, and the bill is sent to the bill printer (none set: refused). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class TableCoversBillTest {
	@Test
	public void couvertsEtAddition() throws Exception {
		Device d = new Device().demarrer();
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		d.toucher("BTN_OPTION");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_PLUS");
		assertEquals("3", d.valeur("SELECT NbCouverts FROM ENTETE WHERE IDENTETE=1"));
		assertEquals("ATT_NomTable=T2; ATT_NbCouverts=3; ATT_IDDoc=1; ATT_Image=1", d.texte("ZRTable[2]"));
		d.toucher("BTN_PLUS1");
		assertEquals("2", d.valeur("SELECT NbCouverts FROM ENTETE WHERE IDENTETE=1"));
		// Starting at 2, three more decreases would give -1, so the saved count stops at 0.
		d.toucher("BTN_PLUS1");
		d.toucher("BTN_PLUS1");
		d.toucher("BTN_PLUS1"); // never below zero
		assertEquals("0", d.valeur("SELECT NbCouverts FROM ENTETE WHERE IDENTETE=1"));

		d.toucher("BTN_RETOUR1");
		assertEquals("CAISSE", d.valeur("SELECT nomimprimante FROM ORDREIMPRESSION WHERE typeimpression='TICKET' AND infosxml LIKE '%<NbCopie>1</NbCopie>%<IDEntete>1</IDEntete>%'"));

		d.sql().createStatement().execute("UPDATE VARIABLEGLOBALE SET valeurvariable='' WHERE nomvariable='ImprimanteADDITION'");
		d.toucher("BTN_OPTION");
		d.toucherLigne("ZRTable", 2, null);
		d.toucher("BTN_RETOUR1");
		assertEquals("Imprimante non défini", d.message());
		assertEquals("1", d.valeur("SELECT COUNT(*) FROM ORDREIMPRESSION"));
		d.arreter();
	}
}
