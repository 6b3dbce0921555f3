// Stand-in for the absent runtime library: starts FOR EACH loops; the browsed object makes its own loop (WDObjet.creerParcours).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public final class WDParcoursFactory {
	private WDParcoursFactory() {
	}

	/**
	 * FOR EACH variable OF source. indice, cle and filtre are the optional index variable, browse key
	 * and condition (null when absent); options and mode are passed on to the source.
	 */
	public static IWDParcours pourTout(WDObjet source, WDObjet variable, WDObjet indice, WDObjet cle, WDObjet filtre, int options, int mode) {
		if (source == null) {
			WDErreurManager.raiseError("FOR EACH on an unknown object");
		}
		return source.creerParcours(variable, indice, cle, filtre, options, mode);
	}
}
