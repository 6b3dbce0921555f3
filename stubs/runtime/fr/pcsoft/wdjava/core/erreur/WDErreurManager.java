// Stand-in for the absent runtime library: raises fatal errors and records non-fatal ones.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public final class WDErreurManager {
	private WDErreurManager() {
	}

	/** Stops the running code with this error (a WDErreurManager.ErreurFatale, unchecked). */
	public static void raiseError(String message) {
		String appel = WDAppelContexte.getContexte().getNomAppel();
		throw new ErreurFatale(message, appel);
	}

	/** Records the error as the non-fatal error of the current call; the code goes on. */
	public static void signalError(String message) {
		WDAppelContexte.getContexte().setNonFatalError(new WDErreurNonFatale(message, WDAppelContexte.getContexte().getNomAppel()));
	}

	/** A fatal runtime error: the message, and the procedure that was running. */
	public static final class ErreurFatale extends RuntimeException {
		private static final long serialVersionUID = 1L;
		private final String procedure;

		ErreurFatale(String message, String procedure) {
			super(procedure == null || procedure.isEmpty() ? message : message + " (in " + procedure + ")");
			this.procedure = procedure == null ? "" : procedure;
		}

		public String getProcedure() {
			return procedure;
		}
	}
}
