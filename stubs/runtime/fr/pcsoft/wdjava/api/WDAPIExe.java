// Stand-in for the absent runtime library: information about the running application.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {

	/** "VERSION": the project's application version; any other information: "". */
	public static WDObjet exeInfo(String information) {
		if ("VERSION".equalsIgnoreCase(information.trim())) {
			String version = WDProjet.getInstance().getVersionApplication();
			return new WDChaineU(version == null ? "" : version);
		}
		return new WDChaineU("");
	}
}
