// Stand-in for the absent runtime library: listener of project-wide events.
package fr.pcsoft.wdjava.core.application;

public interface EcouteurProjet {
	void onLowMemory();

	void onCharsetChanged(String charset);

	/** The project closes. */
	void onFermetureProjet();

	void onChangementTitre(String titre);
}
