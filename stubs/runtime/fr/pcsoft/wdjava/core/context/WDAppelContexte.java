// Stand-in for the absent runtime library: the running call (procedures in progress, last non-fatal error) of the current thread.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public final class WDAppelContexte {
	private static final ThreadLocal<WDAppelContexte> contextes = ThreadLocal.withInitial(WDAppelContexte::new);

	private final Deque<String> appels = new ArrayDeque<>();
	private WDErreurNonFatale erreurNonFatale;

	private WDAppelContexte() {
	}

	public static WDAppelContexte getContexte() {
		return contextes.get();
	}

	/** Whether a non-fatal error was signalled and not read yet; effacer forgets it. */
	public boolean hasNonFatalError(boolean effacer) {
		boolean present = erreurNonFatale != null;
		if (effacer) {
			erreurNonFatale = null;
		}
		return present;
	}

	/** The last non-fatal error (null when none); reading it forgets it. */
	public WDErreurNonFatale getNonFatalError() {
		WDErreurNonFatale e = erreurNonFatale;
		erreurNonFatale = null;
		return e;
	}

	/** Records a non-fatal error (WDErreurManager.signalError). */
	public void setNonFatalError(WDErreurNonFatale erreur) {
		erreurNonFatale = erreur;
	}

	/** A procedure, method or event starts (its name is given in error messages). */
	public void debutAppel(String nom) {
		appels.push(nom == null ? "" : nom);
	}

	/** The procedure started last ends. */
	public void finAppel() {
		if (!appels.isEmpty()) {
			appels.pop();
		}
	}

	/** Name of the procedure running now, "" outside any. */
	public String getNomAppel() {
		return appels.isEmpty() ? "" : appels.peek();
	}
}
