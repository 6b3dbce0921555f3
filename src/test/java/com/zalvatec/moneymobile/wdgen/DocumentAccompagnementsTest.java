/*
 * Adds a steak to a new ticket, opens its side-dish choice and picks two rows; the second pick
 * closes the choice and returns to the cash screen. It then checks the screen lines, the displayed
 * total, the header total and VAT footer of ticket AT000003, and the number of component lines
 * under the steak line.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The two side dishes picked for the steak become lines at their supplement, and the ticket's total includes them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class DocumentAccompagnementsTest {
	@Test
	public void deuxAccompagnementsAvecLeurSupplement() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.taper("SAI_CodeArticle", "STEAK");
		d.toucher("BTN_AjouteArticle");
		d.toucherLigne("ZR_Lignes", 1, null);
		d.toucher("BTN_Accompagnement");
		assertEquals("Sélectionnez 2 accompagnements", d.texte("LIB_NBAccompagnement"));
		d.toucherLigne("ZRListe", 1, "BTN_SEL"); // Frites, no supplement
		d.toucherLigne("ZRListe", 4, "BTN_SEL"); // Riz pilaf, 1.00 more: the second pick validates

		assertEquals("Document", d.fenetre());
		assertEquals("ATT_IDLigne=1001; ATT_Designation2=Frites; ATT_Quantite=1; ATT_Montant=0.00", d.texte("ZR_Lignes[2]"));
		assertEquals("ATT_IDLigne=1002; ATT_Designation2=Riz pilaf; ATT_Quantite=1; ATT_Montant=1.00", d.texte("ZR_Lignes[3]"));
		// The steak at 18.50 plus side dishes at 0.00 and 1.00 gives 19.50.
		assertEquals("TOTAL : 19.50 €", d.texte("LIB_Total"));
		assertEquals("19.50", d.valeur("SELECT CAST(TotalTTC AS DECIMAL(9,2)) FROM ENTETE WHERE NumeroDocument = ?", "AT000003"));
		assertEquals("19.50", d.valeur("SELECT CAST(SUM(montantttc) AS DECIMAL(9,2)) FROM ENTETE_TVA WHERE numerodocument = ?", "AT000003"));
		assertEquals("2", d.valeur("SELECT COUNT(*) FROM LIGNE WHERE IDLigneMaitre = ? AND TypeComposantNomenclature = ?", 1000, 12));
		d.arreter();
	}
}
