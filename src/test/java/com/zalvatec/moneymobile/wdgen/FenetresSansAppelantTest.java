/*
 * Builds the OutilsDivers and ListeArticle activities straight through Robolectric while a started
 * device is running, and checks that each shows its window by name. OutilsDivers must show a
 * visible ProgressBar tagged Jauge1 at progress 0, and ListeArticle must use its window name as
 * the activity title.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import device.Device;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** OutilsDivers and ListeArticle, which nothing in the app opens, show when the host starts their activity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class FenetresSansAppelantTest {
	@Test
	public void lHoteOuvreOutilsDiversEtListeArticle() throws Exception {
		// The device starts before both activities are built and stops only after both checks.
		Device d = new Device().demarrer();
		WDActivite outils = Robolectric.buildActivity(GWDFOutilsDivers.WDActiviteFenetre.class).setup().get();
		assertEquals("OutilsDivers", outils.getFenetreAffichee().getNom());
		// The gauge is found through the decor view by its tag.
		View jauge = outils.getWindow().getDecorView().findViewWithTag("Jauge1");
		assertTrue(jauge instanceof ProgressBar && jauge.getVisibility() == View.VISIBLE);
		assertEquals(0, ((ProgressBar) jauge).getProgress());

		WDActivite liste = Robolectric.buildActivity(GWDFListeArticle.WDActiviteFenetre.class).setup().get();
		assertEquals("ListeArticle", liste.getFenetreAffichee().getNom());
		assertEquals("ListeArticle", liste.getTitle().toString());
		d.arreter();
	}
}
