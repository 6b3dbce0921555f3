/*
 * Runs two devices in turn. The first has no folder to list, so the update button reports the
 * failed connection and is disabled. The second points the moneymobile.ftp.dossier system property
 * at a temporary directory holding two MoneyMobile apk files. Its first tap shows the higher
 * version on the button, and its second tap opens an ACTION_VIEW intent to that file's link.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import device.Device;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The update button lists the vendor's folder, shows the highest version, then opens its
 * download link; without the server it says so and greys the button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class MiseAJourTest {
	@Test
	public void verifierPuisTelechargerLaDerniereVersion() throws Exception {
		Device d = new Device().demarrer();
		d.toucher("BTN_Telecharger");
		assertEquals("Connexion impossible", d.message());
		assertFalse(d.vue("BTN_Telecharger").isEnabled());
		d.arreter();

		File serveur = Files.createTempDirectory("ftp").toFile();
		File dossier = new File(serveur, "www/update/MoneyMobile");
		dossier.mkdirs();
		// With two versions present, the button must choose 19.10 over 19.02.
		new File(dossier, "MoneyMobile_19.02.apk").createNewFile();
		new File(dossier, "MoneyMobile_19.10.apk").createNewFile();
		// The property is set before the second device starts, so only that device sees the
		// folder.
		System.setProperty("moneymobile.ftp.dossier", serveur.getPath());
		d = new Device().demarrer();
		d.toucher("BTN_Telecharger");
		assertEquals("Télécharger\r\nv19.10", d.texte("BTN_Telecharger"));
		d.toucher("BTN_Telecharger");
		Intent lien = d.autresIntentions().get(0);
		assertEquals(Intent.ACTION_VIEW, lien.getAction());
		assertEquals("http://www.vendor.example/update/MoneyMobile/MoneyMobile_19.10.apk", lien.getDataString());
		d.arreter();
	}
}
