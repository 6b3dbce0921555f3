// Stand-in for the absent runtime library: checked exception carrying a message and details.
package fr.pcsoft.wdjava.core.exception;

public class WDException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String details;

	public WDException(String message) {
		this(message, "");
	}

	public WDException(String message, String details) {
		super(message);
		this.details = details == null ? "" : details;
	}

	public String getDetails() {
		return details;
	}
}
