// Stand-in for the absent runtime library: collection functions (add an element at the end of an array).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPICollection {

	/** Adds the element at the end of the array. */
	public static void ajoute(WDObjet tableau, WDObjet element) {
		tableau.checkType(WDTableauSimple.class).ajouter(element);
	}
}
