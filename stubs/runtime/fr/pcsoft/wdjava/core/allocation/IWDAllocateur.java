// Stand-in for the absent runtime library: creates the elements of an array of class instances.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur {
	/** A new instance for a new element. */
	WDObjet creerInstance();

	/** The class of the elements. */
	@SuppressWarnings("rawtypes")
	Class getClasseWD();

	/** Type code of the elements (37: class instance). */
	int getTypeWL();

	/** Whether elements are dynamic references (initially Null) rather than instances. */
	boolean isDynamique();
}
