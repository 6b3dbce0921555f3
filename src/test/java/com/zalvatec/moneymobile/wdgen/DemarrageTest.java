/*
 * Saves a server address and a database name as persistent parameters before the device starts. It
 * then checks that the login window reads them back, both in the four-line caption of the server
 * button and in the two entry fields shown after tapping it.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;
import fr.pcsoft.wdjava.api.WDAPIPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launcher opens the login window, with the version label and the saved server and database. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class DemarrageTest {
	@Test
	public void lanceurOuvreLaConnexionAvecLeServeurEnregistre() throws Exception {
		// These are saved before demarrer so the window finds them when it opens.
		WDAPIPersist.sauveParametre("AdresseIPServeur", "192.168.1.20:4900");
		WDAPIPersist.sauveParametre("NomBaseDeDonnees", "resto");
		Device d = new Device().demarrer();
		assertEquals("MotDePasse", d.fenetre());
		assertEquals("Money v19.01A", d.texte("Money"));
		assertEquals("Serveur\r\n192.168.1.20:4900\r\n\r\nresto", d.texte("BTN_Serveur"));
		d.toucher("BTN_Serveur");
		assertEquals("192.168.1.20:4900", d.texte("SAI_Serveur"));
		assertEquals("resto", d.texte("SAI_BaseDeDonnees"));
		d.arreter();
	}
}
