// Stand-in for the absent runtime library: the Android activity showing a window (its controls as plain views in one scrolling vertical layout).
package fr.pcsoft.wdjava.ui.activite;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Each window has its activity (the generated WDActiviteFenetre). The first one to start gives the
 * project the Android context and runs the project launcher named by the manifest's "launcher"
 * meta-data (init then run), once; then each activity opens its window in onCreate and shows it,
 * again after every event.
 */
public abstract class WDActivite extends Activity {
	/** Activities created and not destroyed, the one shown last at the end. */
	private static final List<WDActivite> vivantes = new ArrayList<>();
	private static Application applicationLancee;

	private WDFenetre fenetre;

	/** The window this activity shows. */
	protected abstract WDFenetre getFenetre();

	/** The activity on screen: the last one shown that is not finishing (null when none). */
	public static WDActivite getActiviteCourante() {
		for (int i = vivantes.size() - 1; i >= 0; i--) {
			WDActivite a = vivantes.get(i);
			if (!a.isFinishing() && !a.isDestroyed()) {
				return a;
			}
		}
		return null;
	}

	/** The window shown by this activity. */
	public WDFenetre getFenetreAffichee() {
		return fenetre;
	}

	@Override
	protected void onCreate(Bundle etatSauve) {
		super.onCreate(etatSauve);
		fenetre = getFenetre();
		WDProjet.getInstance().setContexteAndroid(getApplicationContext());
		lancerProjet();
		vivantes.add(this);
		fenetre.ouvrir(this);
		if (fenetre.isOuverte() && fenetre.getActivite() == this) {
			rafraichir();
		} else if (!isFinishing()) {
			finish();
		}
	}

	/** Runs the project launcher of the manifest, once for the application. */
	private void lancerProjet() {
		if (applicationLancee == getApplication()) {
			return;
		}
		applicationLancee = getApplication();
		vivantes.clear();
		WDFenetre.oublierFenetresOuvertes();
		try {
			Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
			String nom = meta == null ? null : meta.getString("launcher");
			if (nom == null) {
				return;
			}
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(nom, true, getClassLoader()).getDeclaredConstructor().newInstance();
			lanceur.init();
			lanceur.run();
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("The project launcher cannot be run", e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		vivantes.remove(this);
		vivantes.add(this);
		rafraichir();
	}

	@Override
	public void onBackPressed() {
		if (fenetre != null && fenetre.isOuverte() && fenetre.getActivite() == this) {
			fenetre.fermerDepuisAndroid();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		vivantes.remove(this);
		if (fenetre != null && fenetre.isOuverte() && fenetre.getActivite() == this) {
			fenetre.fermerDepuisAndroid();
		}
		super.onDestroy();
	}

	/** Shows the window again from its controls' current values and properties. */
	public void rafraichir() {
		if (fenetre == null || isFinishing() || fenetre.getActivite() != this) {
			return;
		}
		setTitle(fenetre.getTitre());
		ScrollView defilement = new ScrollView(this);
		defilement.addView(fenetre.creerVue(this, fenetre.etatPropre(), 0));
		setContentView(defilement);
	}
}
