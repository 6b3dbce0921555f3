// Stand-in for the absent runtime library: indirection {name}, resolving a control, data file item or variable by name at run time.
package fr.pcsoft.wdjava.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public final class WDIndirection {
	private static final List<Function<String, WDObjet>> resolveurs = new CopyOnWriteArrayList<>();

	private WDIndirection() {
	}

	/**
	 * Adds a way to find an object by name (controls of the open windows, "FILE.ITEM" of data files...).
	 * Resolvers are asked in the order they were added; the first non-null answer wins.
	 */
	public static void ajouterResolveur(Function<String, WDObjet> resolveur) {
		resolveurs.add(resolveur);
	}

	public static WDObjet get(String nom) {
		return get(nom, 0);
	}

	/**
	 * The object named nom: asked to the resolvers, then the project's global variables; "A.B.C" is
	 * also found as member B then C of the object A. The options are not needed to tell objects apart.
	 */
	public static WDObjet get(String nom, int options) {
		String n = nom == null ? "" : nom.trim();
		WDObjet o = trouver(n);
		if (o == null) {
			WDErreurManager.raiseError("Indirection: no object is named \"" + n + "\"");
		}
		return o;
	}

	private static WDObjet trouver(String nom) {
		if (nom.isEmpty()) {
			return null;
		}
		for (Function<String, WDObjet> r : resolveurs) {
			WDObjet o = r.apply(nom);
			if (o != null) {
				return o;
			}
		}
		WDProjet projet = WDProjet.getInstance();
		WDObjet globale = projet.getVariableGlobale(nom);
		if (globale != null) {
			return globale;
		}
		int point = nom.lastIndexOf('.');
		if (point > 0 && point < nom.length() - 1) {
			WDObjet parent = trouver(nom.substring(0, point));
			if (parent != null) {
				return parent.get(nom.substring(point + 1));
			}
		}
		return null;
	}
}
