// Stand-in for the absent runtime library: one FOR EACH loop in progress.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();

	/** The loop variable, holding (or referring to) the current element. */
	WDObjet getVariableParcours();

	/** Ends the loop. */
	void finParcours();
}
