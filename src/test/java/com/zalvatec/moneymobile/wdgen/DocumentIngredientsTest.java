package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ingredients of the selected dish show; removing a default one and adding one from a
 * shelf give "SANS" and "AVEC" lines under the dish; an ingredient already listed is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class DocumentIngredientsTest {
	@Test
	public void sansUnIngredientAvecUnAutre() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		d.toucher("BTN_SeConnecter");
		d.taper("SAI_CodeArticle", "BURGER");
		d.toucher("BTN_AjouteArticle");
		d.toucherLigne("ZR_Lignes", 1, null);
		d.toucher("BTN_AvecOuSans");
		assertEquals("AvecOuSans", d.fenetre());
		// Rows 1 to 4 are the burger's default ingredients.
		assertTrue(d.texte("ZRIngredient[1]").startsWith("ATT_Designation=Salade;"));
		assertTrue(d.texte("ZRIngredient[4]").startsWith("ATT_Designation=Bacon;"));

		d.toucherLigne("ZRIngredient", 1, "BTN_Sans0"); // the salad is removed
		d.toucher("BTN1"); // "Légumes" shelf
		d.toucherLigne("ZRListe", 1, null); // Cornichons
		// The added ingredient is appended after the four defaults.
		assertTrue(d.texte("ZRIngredient[5]").startsWith("ATT_Designation=Cornichons;"));
		d.toucher("BTN1");
		d.toucherLigne("ZRListe", 4, null); // Tomate, already a default ingredient
		// Adding an ingredient already in the list is refused with a message.
		assertEquals("Cet article est déjà présent dans cette liste", d.message());
		d.toucher("BTN_VALIDER");

		assertEquals("Document", d.fenetre());
		assertEquals("ATT_IDLigne=1000; ATT_Designation2=Burger maison; ATT_Quantite=1; ATT_Montant=16.00", d.texte("ZR_Lignes[1]"));
		// SANS and AVEC lines are indented by two spaces and cost nothing.
		assertEquals("ATT_IDLigne=1001; ATT_Designation2=  SANS Salade; ATT_Quantite=1; ATT_Montant=0.00", d.texte("ZR_Lignes[2]"));
		assertEquals("ATT_IDLigne=1002; ATT_Designation2=  AVEC Cornichons; ATT_Quantite=1; ATT_Montant=0.00", d.texte("ZR_Lignes[3]"));
		// Ingredient lines use component type 11; side-dish lines use 12.
		assertEquals("2", d.valeur("SELECT COUNT(*) FROM LIGNE WHERE IDLigneMaitre = ? AND TypeComposantNomenclature = ?", 1000, 11));
		assertEquals("4", d.valeur("SELECT AvecComposant FROM LIGNE WHERE IDLIGNE = ?", 1000));
		d.arreter();
	}
}
