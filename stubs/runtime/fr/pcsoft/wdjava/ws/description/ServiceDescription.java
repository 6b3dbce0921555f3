// Stand-in for the absent runtime library: description of a SOAP web service, read from its address.
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * No web service server exists for this application (its database goes through JDBC): reading a
 * description always fails, so a connection through a web service stays closed.
 */
public final class ServiceDescription {
	private final String url;

	private ServiceDescription(String url) {
		this.url = url;
	}

	public static ServiceDescription fromUrl(String url) throws WDException {
		throw new WDException("No web service description can be read from " + url, url);
	}

	@Override
	public String toString() {
		return url;
	}
}
