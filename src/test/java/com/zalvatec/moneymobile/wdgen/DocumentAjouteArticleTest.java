/*
 * Adds STEAK and COCA by code to the ticket opened from the menu. It checks the two screen rows
 * and the displayed total, then what was saved: the ENTETE totals and line count, each LIGNE row's
 * amounts and VAT code, and one ENTETE_TVA row per VAT code. A third code that is unknown must
 * raise a message and leave the line count at two.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the cash screen, articles added by their code become priced lines of the new ticket, whose
 * totals and VAT footer are saved; an unknown code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class DocumentAjouteArticleTest {
	@Test
	public void ajouterDeuxArticlesParLeurCode() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.taper("SAI_CodeArticle", "STEAK");
		d.toucher("BTN_AjouteArticle");
		d.taper("SAI_CodeArticle", "COCA");
		d.toucher("BTN_AjouteArticle");
		assertEquals("ATT_IDLigne=1000; ATT_Designation2=Steak frites; ATT_Quantite=1; ATT_Montant=18.50", d.texte("ZR_Lignes[1]"));
		assertEquals("ATT_IDLigne=1001; ATT_Designation2=Coca-Cola 33 cl; ATT_Quantite=1; ATT_Montant=3.50", d.texte("ZR_Lignes[2]"));
		assertEquals("TOTAL : 22.00 €", d.texte("LIB_Total"));

		// This subquery finds the header of ticket AT000003 by its number and is bound through the
		// ? of each query that uses it.
		String doc = "(SELECT IDENTETE FROM ENTETE WHERE NumeroDocument = ?)";
		// 18.50 + 3.50 = 22.00 TTC, 16.82 + 2.92 = 19.74 HT, and 22.00 - 19.74 = 2.26 VAT.
		assertEquals("22.00 19.74 2.26 2", d.valeur("SELECT CAST(TotalTTC AS DECIMAL(9,2))||' '||CAST(TotalHT AS DECIMAL(9,2))||' '||CAST(TotalTVA AS DECIMAL(9,2))||' '||nblignes FROM ENTETE WHERE IDENTETE = " + doc, "AT000003"));
		assertEquals("Steak frites 18.50 16.82 B | Coca-Cola 33 cl 3.50 2.92 C", d.valeur("SELECT LISTAGG(Designation||' '||CAST(MontantTTC AS DECIMAL(9,2))||' '||CAST(MontantHT AS DECIMAL(9,2))||' '||codetva, ' | ') WITHIN GROUP (ORDER BY IDLIGNE) FROM LIGNE WHERE IDENTETE = " + doc, "AT000003"));
		// For each code, HT plus VAT equals TTC: for B, 16.82 + 1.68 = 18.50, and for C, 2.92 +
		// 0.58 = 3.50.
		assertEquals("B 16.82 1.68 18.50 | C 2.92 0.58 3.50", d.valeur("SELECT LISTAGG(codetva||' '||CAST(montantht AS DECIMAL(9,2))||' '||CAST(montanttva AS DECIMAL(9,2))||' '||CAST(montantttc AS DECIMAL(9,2)), ' | ') WITHIN GROUP (ORDER BY codetva) FROM ENTETE_TVA WHERE IDENTETE = " + doc, "AT000003"));

		d.taper("SAI_CodeArticle", "XYZ");
		d.toucher("BTN_AjouteArticle");
		assertEquals("Code article inconnu : XYZ", d.message());
		assertEquals("2", d.valeur("SELECT COUNT(*) FROM LIGNE WHERE IDENTETE = " + doc, "AT000003"));
		d.arreter();
	}
}
