// Stand-in for the absent runtime library: execution functions (run an event or a window procedure, let events run, where the code runs).
package fr.pcsoft.wdjava.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIVM {
	/** Event number of a button's click code. */
	private static final int CLIC = 18;
	/** Event number of a procedure ("Window.Procedure"). */
	private static final int PROCEDURE = 10;

	/**
	 * Runs an event: (button, 18) its click code; ("Window.Procedure", 10, parameters) a procedure of
	 * that window. A procedure that does not exist is not run.
	 */
	public static void executeTraitement(WDObjet objet, int traitement, WDObjet... parametres) {
		if (traitement == CLIC && objet instanceof WDBouton) {
			WDBouton b = (WDBouton) objet;
			WDFenetre f = b.getFenetreChamp();
			if (f != null) {
				f.executer(b, b::clicSurBoutonGauche);
			}
		} else if (traitement == PROCEDURE && !(objet instanceof WDChamp)) {
			executerProcedure(objet.getString(), parametres == null ? new WDObjet[0] : parametres);
		}
	}

	private static void executerProcedure(String nom, WDObjet[] parametres) {
		int point = nom.indexOf('.');
		if (point <= 0) {
			return;
		}
		WDObjet o = WDProjet.getInstance().getFenetre(nom.substring(0, point));
		String procedure = nom.substring(point + 1);
		if (!(o instanceof WDFenetre) || procedure.isEmpty()) {
			return;
		}
		WDFenetre f = (WDFenetre) o;
		String methode = "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
		for (Method m : f.getClass().getMethods()) {
			if (m.getName().equalsIgnoreCase(methode) && m.getParameterCount() <= parametres.length
					&& Arrays.stream(m.getParameterTypes()).allMatch(t -> t == WDObjet.class)) {
				f.executer(f, () -> {
					try {
						m.invoke(f, (Object[]) Arrays.copyOf(parametres, m.getParameterCount()));
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				});
				return;
			}
		}
	}

	/** Ends the program: closes every open window, then the project (its listeners are told). */
	public static void finProgramme() {
		WDFenetre.fermerToutes();
		WDProjet.getInstance().fermerProjet();
	}

	/** Waits the given time (hundredths of a second), letting other threads work. */
	public static void multitache(WDObjet duree) {
		long ms = duree.getLong() * 10;
		try {
			if (ms > 0) {
				Thread.sleep(ms);
			} else {
				Thread.yield();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** The application runs on its own, not from the development environment. */
	public static WDObjet enModeTest() {
		return new WDBooleen(false);
	}

	/** The code runs on Android, not on Windows. */
	public static WDObjet enModeWindows() {
		return new WDBooleen(false);
	}
}
