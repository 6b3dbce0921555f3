// Stand-in for the absent runtime library: window functions (open a child window, close, state, title of the next window, file to screen).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre {
	private static String titreSuivant;

	/** Opens the window as a child of the current one: its activity starts and the window opens in it. */
	public static void ouvreFille(WDObjet fenetre) {
		ouvreFille(fenetre, null);
	}

	/** Same, the parameters going to the child's declarerGlobale. */
	public static void ouvreFille(WDObjet fenetre, WDObjet[] parametres) {
		WDFenetre f = fenetre(fenetre);
		if (f.isOuverte() && f.getActivite() != null && !f.getActivite().isFinishing()) {
			return;
		}
		f.preparerOuverture(parametres, WDFenetre.courante());
		Activity depuis = WDActivite.getActiviteCourante();
		Context contexte = depuis != null ? depuis : WDProjet.getInstance().getContexteAndroid();
		if (contexte == null) {
			WDErreurManager.raiseError("The window " + f.getNom() + " cannot open: the application has no Android context");
		}
		Intent intention = new Intent(contexte, f.getClasseActivite());
		if (depuis == null) {
			intention.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		contexte.startActivity(intention);
	}

	/** Closes the current window. */
	public static void ferme() {
		WDFenetre f = WDFenetre.courante();
		if (f != null) {
			f.fermer(new WDChaineU(""));
		}
	}

	/** Closes the window, which returns valeur to its opener (..ValeurRenvoyée). */
	public static void ferme(WDObjet fenetre, WDObjet valeur) {
		fenetre(fenetre).fermer(valeur);
	}

	/** 0 for a window that is not open, 1 for an open one. */
	public static WDObjet fenEtat(WDObjet fenetre) {
		// Only 0 and 1 are returned here. The runtime's fenEtat tells apart more window states.
		return new WDEntier4(fenetre(fenetre).isOuverte() ? 1 : 0);
	}

	/** Title given to the next window opened or message shown. */
	public static void titreSuivant(String titre) {
		titreSuivant = titre;
	}

	/** The title set by titreSuivant, used once (null when none). */
	public static String prendreTitreSuivant() {
		String t = titreSuivant;
		titreSuivant = null;
		return t;
	}

	/** Copies the items of the current records into the controls of the current window bound to them. */
	public static void fichierVersEcran() {
		WDFenetre f = WDFenetre.courante();
		if (f == null) {
			return;
		}
		for (WDChamp c : f.getChamps()) {
			if (!c.getLiaisonFichier().isEmpty() && !c.getLiaisonRubrique().isEmpty()) {
				c.prendreValeur(c.etatPropre(), WDAPIHF.getFichierSansCasseNiAccent(c.getLiaisonFichier()).getRubriqueSansCasseNiAccent(c.getLiaisonRubrique()));
			}
		}
	}

	private static WDFenetre fenetre(WDObjet o) {
		if (o instanceof WDFenetre) {
			return (WDFenetre) o;
		}
		WDErreurManager.raiseError("Not a window: " + o);
		return null;
	}
}
