/*
 * Builds a ticket with a steak, its two side dishes and a coke, then selects the steak and deletes
 * it. It checks that only the coke line is left, both on screen and in LIGNE, and that the header
 * total, line count and VAT footer were recomputed from that line alone.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Deleting the selected dish line deletes its side-dish lines with it; the totals follow. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class DocumentSupprimeLigneTest {
	@Test
	public void supprimerUnPlatEtSesComposants() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.taper("SAI_CodeArticle", "STEAK");
		d.toucher("BTN_AjouteArticle");
		d.toucherLigne("ZR_Lignes", 1, null);
		d.toucher("BTN_Accompagnement");
		d.toucherLigne("ZRListe", 1, "BTN_SEL");
		d.toucherLigne("ZRListe", 4, "BTN_SEL");
		d.taper("SAI_CodeArticle", "COCA");
		d.toucher("BTN_AjouteArticle");
		// 18.50 + 0.00 + 1.00 for the steak and its sides, plus 3.50 for the coke, gives 23.00.
		assertEquals("TOTAL : 23.00 €", d.texte("LIB_Total"));

		d.toucherLigne("ZR_Lignes", 1, null);
		d.toucher("BTN_SupprimeLigne");
		// The coke keeps IDLIGNE 1003, after the side dishes' 1001 and 1002, because deleting does
		// not renumber the remaining lines.
		assertEquals("ATT_IDLigne=1003; ATT_Designation2=Coca-Cola 33 cl; ATT_Quantite=1; ATT_Montant=3.50", d.texte("ZR_Lignes[1]"));
		assertEquals("TOTAL : 3.50 €", d.texte("LIB_Total"));
		assertEquals("1003", d.valeur("SELECT LISTAGG(IDLIGNE, ' ') FROM LIGNE WHERE NumeroDocument = ?", "AT000003"));
		assertEquals("3.50 1", d.valeur("SELECT CAST(TotalTTC AS DECIMAL(9,2))||' '||nblignes FROM ENTETE WHERE NumeroDocument = ?", "AT000003"));
		assertEquals("C 3.50", d.valeur("SELECT LISTAGG(codetva||' '||CAST(montantttc AS DECIMAL(9,2)), ' | ') FROM ENTETE_TVA WHERE numerodocument = ?", "AT000003"));
		d.arreter();
	}
}
