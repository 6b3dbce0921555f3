package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.sql.Statement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.ImageView;

import device.Device;

/**
 * Technical sheets and their photos: with the software named Money Coiff, the menu's
 * "Fiche Technique" button lists the sheets, a tap opens one, and its photo window takes the
 * photo with the camera into the piecesjointes record of that sheet (one record a sheet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class FicheTechniquePhotoTest {
	/**
	 * Count, record id and photo size in one string; equal strings mean the same single record
	 * with a photo of the same size.
	 */
	private static final String PHOTO = "SELECT COUNT(*) || ' ' || MAX(IDPIECESJOINTES) || ' ' || MAX(LENGTH(PieceJointe1)) FROM PIECESJOINTES WHERE nomfichier = 'FicheTechniqueClient' AND idenregistrement = ?";

	@Test
	public void photoDUneFicheTechnique() throws Exception {
		Device d = new Device().demarrer();
		try (Statement s = d.sql().createStatement()) {
			// Naming the software Money Coiff makes BTN_SeConnecter1 open the technical sheets.
			s.executeUpdate("UPDATE VARIABLEGLOBALE SET valeurvariable = 'Money Coiff' WHERE nomvariable = 'NomMoney'");
		}
		d.seConnecter(1);
		d.toucher("BTN_SeConnecter1");
		assertEquals("Table_FichesTechniques", d.fenetre());
		assertEquals("LIB_IDFicheTechniqueClient=2; LIB_DateFiche=20240420; LIB_Intitule=Mèches blondes", d.texte("ZRFicheTechnique[2]"));

		d.toucherLigne("ZRFicheTechnique", 2, null);
		assertEquals("Fiche_FicheTechnique", d.fenetre());
		assertEquals("Mèches blondes", d.texte("LIB_Intitule"));
		assertNull(((ImageView) d.vue("IMG_Photo")).getDrawable());

		// Cancelling the photo window writes nothing.
		d.toucher("BTN_PHOTO");
		assertEquals("Prendre Photo", d.texte("BTN_PRENDRE_PHOTO"));
		d.toucher("BTN_RETOUR");
		assertEquals("Fiche_FicheTechnique", d.fenetre());
		assertEquals("0", d.valeur("SELECT COUNT(*) FROM PIECESJOINTES"));

		// The photo taken is stored for this sheet and shows on the sheet.
		d.toucher("BTN_PHOTO");
		d.toucher("BTN_PRENDRE_PHOTO");
		assertEquals("Fiche_FicheTechnique", d.fenetre());
		String premiere = d.valeur(PHOTO, 2);
		// The trailing space makes this mean exactly one record, not 10 or more.
		assertEquals("1 ", premiere.substring(0, 2));
		assertNotNull(((ImageView) d.vue("IMG_Photo")).getDrawable());
		String png = d.valeur("SELECT RAWTOHEX(SUBSTRING(PieceJointe1, 1, 4)) FROM PIECESJOINTES WHERE idenregistrement = 2");
		// 89 50 4E 47 are the first bytes of the PNG signature.
		assertEquals("89504e47", png.toLowerCase());

		// Another photo replaces it in the same record (the old one is marked to tell them apart).
		try (Statement s = d.sql().createStatement()) {
			// One byte overwrites the stored photo, so a new photo can be told apart from the old
			// one.
			s.executeUpdate("UPDATE PIECESJOINTES SET PieceJointe1 = X'00'");
		}
		d.toucher("BTN_PHOTO");
		// Once a photo is stored, the button label changes.
		assertEquals("Changer la Photo", d.texte("BTN_PRENDRE_PHOTO"));
		d.toucher("BTN_PRENDRE_PHOTO");
		// Same id, same count, and the size back to the first photo's: the record was rewritten,
		// not added.
		assertEquals(premiere, d.valeur(PHOTO, 2));
		assertEquals("1", d.valeur("SELECT COUNT(*) FROM PIECESJOINTES"));

		// Cancelling again keeps the photo.
		d.toucher("BTN_PHOTO");
		d.toucher("BTN_RETOUR");
		assertEquals(premiere, d.valeur(PHOTO, 2));
		d.arreter();
	}
}
