// Stand-in for the absent runtime library: a collection whose elements are read by 0-based index.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IndexedCollection {
	int getCount();

	/** Element at the 0-based index. */
	WDObjet getElement(int index);
}
