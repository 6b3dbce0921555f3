/*
 * Fills a ticket with a steak and a coke at their first prices, then switches it to the second
 * price list in ZRTarif. It checks the repriced rows, the displayed total, one string made of the
 * header's price list id, TTC, HT and VAT-row sum, and the sum of the LIGNE rows. Picking the same
 * list a second time must leave every figure as it was.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Switching the ticket to the terrace price list reprices its lines and totals; picking the current list changes nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class DocumentTarifTest {
	@Test
	public void changerDeTarif() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.taper("SAI_CodeArticle", "STEAK");
		d.toucher("BTN_AjouteArticle");
		d.taper("SAI_CodeArticle", "COCA");
		d.toucher("BTN_AjouteArticle");
		assertEquals("TOTAL : 22.00 €", d.texte("LIB_Total"));
		// IDTarif, TotalTTC, TotalHT and the ENTETE_TVA sum for AT000003 are joined into one
		// string, so one assertion catches any of them drifting.
		String totaux = "SELECT IDTarif||' '||CAST(TotalTTC AS DECIMAL(9,2))||' '||CAST(TotalHT AS DECIMAL(9,2))||' '||(SELECT CAST(SUM(montantttc) AS DECIMAL(9,2)) FROM ENTETE_TVA t WHERE t.IDENTETE = e.IDENTETE) FROM ENTETE e WHERE NumeroDocument = ?";

		d.toucher("BTN_Tarif");
		d.toucherLigne("ZRTarif", 2, null); // Tarif terrasse: steak 19.50, coke 4.00
		assertEquals("Document", d.fenetre());
		assertEquals("ATT_IDLigne=1000; ATT_Designation2=Steak frites; ATT_Quantite=1; ATT_Montant=19.50", d.texte("ZR_Lignes[1]"));
		assertEquals("ATT_IDLigne=1001; ATT_Designation2=Coca-Cola 33 cl; ATT_Quantite=1; ATT_Montant=4.00", d.texte("ZR_Lignes[2]"));
		// 19.50 + 4.00 = 23.50.
		assertEquals("TOTAL : 23.50 €", d.texte("LIB_Total"));
		// After row 2 is picked, IDTarif reads 2, and the HT and VAT-row sum reflect the new
		// prices.
		assertEquals("2 23.50 21.06 23.50", d.valeur(totaux, "AT000003"));
		assertEquals("23.50", d.valeur("SELECT CAST(SUM(MontantTTC) AS DECIMAL(9,2)) FROM LIGNE WHERE NumeroDocument = ?", "AT000003"));

		d.toucher("BTN_Tarif");
		d.toucherLigne("ZRTarif", 2, null); // the current list
		assertEquals("Document", d.fenetre());
		assertEquals("TOTAL : 23.50 €", d.texte("LIB_Total"));
		assertEquals("2 23.50 21.06 23.50", d.valeur(totaux, "AT000003"));
		d.arreter();
	}
}
