// Stand-in for the absent runtime library: looper functions (add a row, search, remove all rows, deselect).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {

	/** Adds a row, one value per attribute in the order the attributes were added; it becomes the current row. */
	public static void zoneRepeteeAjouteLigne(WDObjet zoneRepetee, WDObjet... valeurs) {
		zr(zoneRepetee).ajouterLigne(valeurs);
	}

	/** Row (1-based) whose attribute equals valeur, -1 when none. */
	public static WDObjet zoneRepeteeCherche(WDObjet attribut, String valeur) {
		if (!(attribut instanceof WDAttributZR)) {
			WDErreurManager.raiseError("Not a looper attribute: " + attribut);
		}
		WDAttributZR a = (WDAttributZR) attribut;
		return new WDEntier4(a.getZoneRepetee().chercher(a, valeur));
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zoneRepetee) {
		zr(zoneRepetee).supprimerTout();
	}

	/** No row is selected any more. */
	public static void zoneRepeteeSelectMoins(WDObjet zoneRepetee) {
		zr(zoneRepetee).setLigneCourante(-1);
	}

	private static WDZoneRepetee zr(WDObjet o) {
		if (!(o instanceof WDZoneRepetee)) {
			WDErreurManager.raiseError("Not a looper: " + o);
		}
		return (WDZoneRepetee) o;
	}
}
