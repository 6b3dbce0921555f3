// Stand-in for the absent runtime library: system information (the device's id).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys {

	/** The device's id (Settings.Secure.ANDROID_ID); "" when the device gives none. */
	public static WDObjet sysNumSerie() {
		Context contexte = WDProjet.getInstance().getContexteAndroid();
		String id = null;
		if (contexte != null) {
			id = Settings.Secure.getString(contexte.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return new WDChaineU(id == null ? "" : id);
	}
}
