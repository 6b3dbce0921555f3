// Stand-in for the absent runtime library: miscellaneous functions (GUID, random numbers, open a URL with its application).
package fr.pcsoft.wdjava.api;

import java.util.Random;
import java.util.UUID;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDiversSTD {

	private static Random hasard = new Random();

	/** A new unique identifier: 32 upper-case hex digits for format 0, else the dashed form between braces. */
	public static WDObjet donneGUID(int format) {
		String guid = UUID.randomUUID().toString().toUpperCase();
		return new WDChaineU(format == 0 ? guid.replace("-", "") : "{" + guid + "}");
	}

	/** A random integer from min to max, both included. */
	public static WDObjet hasard(int min, int max) {
		int bas = Math.min(min, max);
		int haut = Math.max(min, max);
		return new WDEntier4(bas + hasard.nextInt(haut - bas + 1));
	}

	/** Seeds the random numbers anew. */
	public static void initHasard() {
		hasard = new Random(System.nanoTime());
	}

	/** Opens the URL or file with the application associated with it (ACTION_VIEW). */
	public static void lanceAppliAssociee(String adresse) {
		Context contexte = WDProjet.getInstance().getContexteAndroid();
		if (contexte == null) {
			System.out.println("[lanceAppliAssociee] no Android context to open " + adresse);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adresse));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			contexte.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			System.out.println("[lanceAppliAssociee] no application opens " + adresse);
		}
	}
}
