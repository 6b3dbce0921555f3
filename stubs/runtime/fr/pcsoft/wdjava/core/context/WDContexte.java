// Stand-in for the absent runtime library: MoiMeme, MaFenêtre, MaFenêtreFille and MaSource of the event being run.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * The UI layer pushes a frame when it runs an event (empiler: the control, its window) and pops it
 * when the event ends (depiler); nested events stack. The setters change the current frame.
 */
public final class WDContexte {
	private static final Deque<Cadre> pile = new ArrayDeque<>();

	private WDContexte() {
	}

	public static WDObjet getMoiMeme() {
		return lire(courant().moiMeme, "MoiMeme");
	}

	public static WDObjet getMaFenetre() {
		return lire(courant().maFenetre, "MaFenêtre");
	}

	public static WDObjet getMaFenetreFille() {
		return lire(courant().maFenetreFille, "MaFenêtreFille");
	}

	public static WDObjet getMaSource() {
		return lire(courant().maSource, "MaSource");
	}

	/** An event starts on this control (may be null) of this window. */
	public static synchronized void empiler(WDObjet moiMeme, WDObjet maFenetre) {
		Cadre c = new Cadre();
		c.moiMeme = moiMeme;
		c.maFenetre = maFenetre;
		pile.push(c);
	}

	/** The event started last ends. */
	public static synchronized void depiler() {
		if (!pile.isEmpty()) {
			pile.pop();
		}
	}

	public static void setMoiMeme(WDObjet moiMeme) {
		courant().moiMeme = moiMeme;
	}

	public static void setMaFenetre(WDObjet maFenetre) {
		courant().maFenetre = maFenetre;
	}

	public static void setMaFenetreFille(WDObjet maFenetreFille) {
		courant().maFenetreFille = maFenetreFille;
	}

	public static void setMaSource(WDObjet maSource) {
		courant().maSource = maSource;
	}

	private static synchronized Cadre courant() {
		if (pile.isEmpty()) {
			pile.push(new Cadre());
		}
		return pile.peek();
	}

	private static WDObjet lire(WDObjet o, String nom) {
		if (o == null) {
			WDErreurManager.raiseError(nom + " is not available here");
		}
		return o;
	}

	private static final class Cadre {
		WDObjet moiMeme;
		WDObjet maFenetre;
		WDObjet maFenetreFille;
		WDObjet maSource;
	}
}
