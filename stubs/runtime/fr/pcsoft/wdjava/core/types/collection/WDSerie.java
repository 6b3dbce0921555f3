// Stand-in for the absent runtime library: a list of values given together (e.g. the values of a composite key).
package fr.pcsoft.wdjava.core.types.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDSerie extends WDObjet implements IndexedCollection {
	private final List<WDObjet> valeurs;

	public WDSerie(WDObjet... valeurs) {
		this.valeurs = new ArrayList<>(valeurs == null ? List.of() : Arrays.asList(valeurs));
	}

	@Override
	public int getCount() {
		return valeurs.size();
	}

	@Override
	public WDObjet getElement(int index) {
		return valeurs.get(index);
	}

	/** Element by 1-based rank. */
	@Override
	public WDObjet get(int rang) {
		if (rang < 1 || rang > valeurs.size()) {
			WDErreurManager.raiseError("Element " + rang + " of a list of " + valeurs.size() + " values");
		}
		return valeurs.get(rang - 1);
	}
}
