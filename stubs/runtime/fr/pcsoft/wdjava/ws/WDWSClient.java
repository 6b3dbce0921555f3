// Stand-in for the absent runtime library: client of a SOAP web service (no transport: calls fail with an error).
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.description.ServiceDescription;

public class WDWSClient extends WDObjet {
	private ServiceDescription definition;
	private final String espaceDeNoms;
	private String adresse = "";

	public WDWSClient(ServiceDescription definition, String espaceDeNoms) {
		this.definition = definition;
		this.espaceDeNoms = espaceDeNoms;
	}

	public ServiceDescription getDefinition() {
		return definition;
	}

	@Override
	public void setProp(EWDPropriete propriete, String valeur) {
		if (propriete == EWDPropriete.PROP_ADRESSE) {
			adresse = valeur == null ? "" : valeur;
			return;
		}
		super.setProp(propriete, valeur);
	}

	/** Calls a method of the service; there is no SOAP transport, so this records a non-fatal error and returns null. */
	public WDObjet invoquerMethode(String methode, WDWSEntiteXSD... parametres) {
		if (definition == null) {
			WDErreurManager.raiseError("Web service client released");
		}
		WDErreurManager.signalError("The web service " + espaceDeNoms + " at " + adresse + " cannot be called (" + methode + ")");
		return null;
	}

	public void release() {
		definition = null;
	}
}
