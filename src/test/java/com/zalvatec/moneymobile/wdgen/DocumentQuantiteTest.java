/*
 * Exercises the quantity buttons of the cash screen in two scenarios, each on a freshly started
 * device. plusEtMoins adds a steak and a subscription card, raises the steak's quantity twice and
 * lowers it once, and checks the row, the displayed total, the LIGNE row, and the header total
 * against the sum of its VAT rows. It then shows that '-' on the card at quantity 1 is refused and
 * changes nothing. lignesComposants opens the occupied table from the floor plan and checks that
 * changing a dish's quantity carries over to its component lines.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The + and - buttons change the selected line's quantity, amount and the totals, and its component lines' quantities; a subscription may not go negative. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class DocumentQuantiteTest {
	@Test
	public void plusEtMoins() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.taper("SAI_CodeArticle", "STEAK");
		d.toucher("BTN_AjouteArticle");
		d.taper("SAI_CodeArticle", "CARTE10");
		d.toucher("BTN_AjouteArticle");
		String ligne = "SELECT CAST(QuantiteSaisie AS DECIMAL(9,2))||' '||CAST(MontantTTC AS DECIMAL(9,2)) FROM LIGNE WHERE IDLIGNE = ?";
		// This puts the header TTC next to the sum of the ticket's ENTETE_TVA rows, so one string
		// shows whether the two agree.
		String total = "SELECT CAST(TotalTTC AS DECIMAL(9,2))||' '||(SELECT CAST(SUM(montantttc) AS DECIMAL(9,2)) FROM ENTETE_TVA t WHERE t.IDENTETE = e.IDENTETE) FROM ENTETE e WHERE NumeroDocument = ?";

		d.toucherLigne("ZR_Lignes", 1, null);
		d.toucher("BTN_QtePlus");
		d.toucher("BTN_QtePlus");
		// 3 × 18.50 = 55.50, and adding the card's 15.00 gives a total of 70.50.
		assertEquals("ATT_IDLigne=1000; ATT_Designation2=Steak frites; ATT_Quantite=3; ATT_Montant=55.50", d.texte("ZR_Lignes[1]"));
		assertEquals("TOTAL : 70.50 €", d.texte("LIB_Total"));
		d.toucher("BTN_QteMoins");
		// 2 × 18.50 = 37.00, and 37.00 + 15.00 = 52.00.
		assertEquals("ATT_IDLigne=1000; ATT_Designation2=Steak frites; ATT_Quantite=2; ATT_Montant=37.00", d.texte("ZR_Lignes[1]"));
		assertEquals("TOTAL : 52.00 €", d.texte("LIB_Total"));
		assertEquals("2.00 37.00", d.valeur(ligne, 1000));
		assertEquals("52.00 52.00", d.valeur(total, "AT000003"));

		d.toucherLigne("ZR_Lignes", 2, null); // the subscription card, quantity 1: "-" would make it -1
		d.toucher("BTN_QteMoins");
		assertEquals("Pas de quantité négative sur un article [Abonnement]", d.message());
		assertEquals("ATT_IDLigne=1001; ATT_Designation2=Carte 10 cafés; ATT_Quantite=1; ATT_Montant=15.00", d.texte("ZR_Lignes[2]"));
		assertEquals("1.00 15.00", d.valeur(ligne, 1001));
		// The refused tap must leave the saved totals exactly as they were before it.
		assertEquals("52.00 52.00", d.valeur(total, "AT000003"));
		d.arreter();
	}

	@Test
	public void lignesComposants() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.toucher("BTN_PlanSalle");
		// Row 2 of the plan is table T2, which already holds a document.
		d.toucherLigne("ZRTable", 2, null);
		String quantites = "SELECT GROUP_CONCAT(CAST(QuantiteSaisie AS INT) ORDER BY IDLIGNE) FROM LIGNE WHERE IDLIGNE IN (2, 3, 4)";
		d.toucherLigne("ZR_Lignes", 2, null);
		d.toucher("BTN_QtePlus");
		assertEquals("2,2,2", d.valeur(quantites));
		assertEquals("ATT_IDLigne=3; ATT_Designation2=  Frites; ATT_Quantite=2; ATT_Montant=0.00", d.texte("ZR_Lignes[3]"));
		d.toucher("BTN_QteMoins");
		assertEquals("1,1,1", d.valeur(quantites));
		d.arreter();
	}
}
