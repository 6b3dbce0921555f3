package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The seller list opens with the menu and from its user button; the tapped seller becomes the current user. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class ChoixUtilisateurTest {
	@Test
	public void leVendeurChoisiDevientLUtilisateur() throws Exception {
		Device d = new Device().demarrer();
		d.toucher("BTN_Serveur");
		d.taper("SAI_Serveur", d.serveur());
		d.taper("SAI_BaseDeDonnees", Device.BASE);
		d.toucher("BTN_SeConnecter");
		// Connecting opens the menu with the seller list over it, so the list shows first.
		assertEquals("Table_Utilisateur_Selection", d.fenetre());
		// Leaving the list without a choice keeps the placeholder on the user button.
		d.toucher("BTN_RETOUR");
		assertEquals("UTILISATEUR ???", d.texte("BTN_Utilisateur"));
		d.toucher("BTN_SeConnecter"); // no user yet: the cash screen does not open
		assertEquals("MenuApplication", d.fenetre());

		d.toucher("BTN_Utilisateur");
		assertEquals("Table_Utilisateur_Selection", d.fenetre());
		// Rows are numbered from 1; row 2 holds seller 2.
		assertEquals("LIB_IDUTILISATEUR=2; LIB_NomPrenom=Paul MARTIN", d.texte("ZRUtilisateur[2]"));
		d.toucherLigne("ZRUtilisateur", 2, null);
		assertEquals("MenuApplication", d.fenetre());
		assertEquals("Paul MARTIN", d.texte("BTN_Utilisateur"));
		d.toucher("BTN_SeConnecter"); // with a user, the cash screen opens over the menu
		assertEquals("Document", d.fenetre());
		d.arreter();
	}
}
