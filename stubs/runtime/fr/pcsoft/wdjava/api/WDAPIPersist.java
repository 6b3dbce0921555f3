// Stand-in for the absent runtime library: persisted named parameters (Android SharedPreferences of the application).
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist {

	private static final String FICHIER = "WDParametres";

	/** Values kept while no Android context is set yet; written to the preferences once one is. */
	private static final Map<String, String> enAttente = new HashMap<>();

	/** The parameter saved under this name, or the default when none is. */
	public static WDObjet chargeParametre(String nom, String defaut) {
		SharedPreferences p = preferences();
		if (p == null) {
			return new WDChaineU(enAttente.getOrDefault(nom, defaut));
		}
		return new WDChaineU(p.getString(nom, defaut));
	}

	/** Saves the value under this name. */
	public static void sauveParametre(String nom, String valeur) {
		SharedPreferences p = preferences();
		if (p == null) {
			enAttente.put(nom, valeur);
			return;
		}
		p.edit().putString(nom, valeur).commit();
	}

	private static SharedPreferences preferences() {
		Context contexte = WDProjet.getInstance().getContexteAndroid();
		if (contexte == null) {
			return null;
		}
		SharedPreferences p = contexte.getSharedPreferences(FICHIER, Context.MODE_PRIVATE);
		if (!enAttente.isEmpty()) {
			SharedPreferences.Editor e = p.edit();
			for (Map.Entry<String, String> v : enAttente.entrySet()) {
				e.putString(v.getKey(), v.getValue());
			}
			e.commit();
			enAttente.clear();
		}
		return p;
	}
}
