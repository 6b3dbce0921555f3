// Stand-in for the absent runtime library: array functions (add, insert, delete, search) on 1-based arrays.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {

	/** Adds an empty element at the end. */
	public static void tableauAjoute(WDObjet tableau) {
		tableau.checkType(WDTableauSimple.class).ajouter(null);
	}

	/** Adds an element set to the value at the end. */
	public static void tableauAjoute(WDObjet tableau, WDObjet valeur) {
		tableau.checkType(WDTableauSimple.class).ajouter(valeur);
	}

	/**
	 * 1-based index of the first element equal to the value (first of the values given), -1 when
	 * none is. The mode is the kind of search; the code only uses 2, the linear search for an equal
	 * element (texts and numbers compare as numbers when both read as numbers).
	 */
	public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] valeurs) {
		WDTableauSimple t = tableau.checkType(WDTableauSimple.class);
		if (valeurs == null || valeurs.length == 0) {
			return new WDEntier4(-1);
		}
		for (int i = 0; i < t.getCount(); i++) {
			if (t.getElement(i).opEgal(valeurs[0])) {
				return new WDEntier4(i + 1);
			}
		}
		return new WDEntier4(-1);
	}

	/** Inserts an element set to the value at the 1-based index. */
	public static void tableauInsere(WDObjet tableau, WDObjet indice, WDObjet valeur) {
		tableau.checkType(WDTableauSimple.class).inserer(indice.getInt(), valeur);
	}

	/** Removes the element at the 1-based index. */
	public static void tableauSupprime(WDObjet tableau, WDObjet indice) {
		tableau.checkType(WDTableauSimple.class).supprimer(indice.getInt());
	}

	/** Removes every element. */
	public static void tableauSupprimeTout(WDObjet tableau) {
		tableau.checkType(WDTableauSimple.class).clear();
	}
}
