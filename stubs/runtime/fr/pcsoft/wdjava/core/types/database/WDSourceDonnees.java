// Stand-in for the absent runtime library: a data source variable, filled by hExecuteRequeteSQL and read like a data file.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.HFResultat;

public class WDSourceDonnees extends HFResultat {

	public WDSourceDonnees() {
	}

	public WDSourceDonnees(String nom) {
		setNomSource(nom);
	}

	public void setNomSource(String nom) {
		this.nom = nom == null ? "" : nom;
	}
}
