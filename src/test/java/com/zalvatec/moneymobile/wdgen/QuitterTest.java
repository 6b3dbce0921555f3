/*
 * Drives the quit question from the application menu twice through Device, watching the project's
 * closing event with a listener added to the WDProjet instance. The first pass answers NON and
 * checks that the menu is back and the project still open. The second pass keeps the three stacked
 * activities from before the answer OUI, then checks that each one was destroyed.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import device.Device;
import fr.pcsoft.wdjava.core.application.EcouteurProjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Quitting from the menu: NON goes back to the menu, OUI closes every window and the project. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class QuitterTest {
	@Test
	public void quitterFermeToutSurOui() throws Exception {
		Device d = new Device().demarrer().seConnecter(1);
		// A one-element array lets the anonymous listener set a flag the test method can read,
		// since a captured local must be effectively final.
		boolean[] projetFerme = { false };
		WDProjet.getInstance().ajouterEcouteurProjet(new EcouteurProjet() {
			public void onLowMemory() {
			}

			public void onCharsetChanged(String charset) {
			}

			public void onFermetureProjet() {
				projetFerme[0] = true;
			}

			public void onChangementTitre(String titre) {
			}
		});
		d.toucher("Bouton1");
		assertEquals("FenQuitterApplication", d.fenetre());
		assertEquals("Money Resto", d.activite().getTitle().toString());
		d.toucher("BTN_NON");
		assertEquals("MenuApplication", d.fenetre());
		assertFalse(projetFerme[0]);

		Activity connexion = GWDPMoneyMobile.ms_Project.mWD_MotDePasse.getActivite();
		Activity menu = d.activite();
		d.toucher("Bouton1");
		Activity question = d.activite();
		d.toucher("BTN_OUI");
		assertTrue(projetFerme[0]);
		assertTrue(question.isDestroyed() && menu.isDestroyed() && connexion.isDestroyed());
		d.arreter();
	}
}
