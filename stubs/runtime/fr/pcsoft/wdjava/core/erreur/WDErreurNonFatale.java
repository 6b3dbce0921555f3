// Stand-in for the absent runtime library: a non-fatal error recorded by WDErreurManager.signalError.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurNonFatale {
	private final String message;
	private final String details;

	WDErreurNonFatale(String message, String details) {
		this.message = message == null ? "" : message;
		this.details = details == null ? "" : details;
	}

	public String getMessage() {
		return message;
	}

	/** Where it happened (the procedure running then). */
	public String getDetails() {
		return details;
	}
}
