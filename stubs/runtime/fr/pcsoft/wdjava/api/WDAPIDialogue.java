// Stand-in for the absent runtime library: message boxes (information, error, warning) and the yes/no question.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Messages show an AlertDialog on the current activity and the code goes on. ouiNon answers Yes,
 * unless the person at the device (a test, the device stand-in) has given the next answer with
 * setProchaineReponse. The last message shown (or question asked) is kept for them.
 */
public class WDAPIDialogue {
	private static Boolean prochaineReponse;
	private static String dernierMessage;
	private static AlertDialog dernierDialogue;

	public static void info(String message) {
		afficher(message);
	}

	/** The %1, %2... of the message are replaced by the parameters; the ones not used are added as lines. */
	public static void info(String message, String[] parametres) {
		afficher(construire(message, parametres));
	}

	public static void erreur(String message) {
		afficher(message);
	}

	public static void avertissement(String message, String[] parametres) {
		afficher(construire(message, parametres));
	}

	/** True for Yes. */
	public static WDObjet ouiNon(String question) {
		// The question shows no box and waits for nobody: it takes the preset answer, or Yes. The
		// runtime's ouiNon asks the user to answer Yes or No.
		dernierMessage = question;
		boolean reponse = prochaineReponse == null || prochaineReponse;
		prochaineReponse = null;
		return new WDBooleen(reponse);
	}

	/** The answer the next ouiNon gets (null: Yes, the default). */
	public static void setProchaineReponse(Boolean reponse) {
		prochaineReponse = reponse;
	}

	/** The text of the last message shown or question asked (null when none). */
	public static String getDernierMessage() {
		return dernierMessage;
	}

	/** The last message box shown (null when none). */
	public static AlertDialog getDernierDialogue() {
		return dernierDialogue;
	}

	private static String construire(String message, String[] parametres) {
		StringBuilder s = new StringBuilder(message == null ? "" : message);
		for (int i = 0; parametres != null && i < parametres.length; i++) {
			String marque = "%" + (i + 1);
			int p = s.indexOf(marque);
			if (p >= 0) {
				s.replace(p, p + marque.length(), parametres[i]);
			} else {
				s.append("\n").append(parametres[i]);
			}
		}
		return s.toString();
	}

	private static void afficher(String message) {
		dernierMessage = message;
		String titre = WDAPIFenetre.prendreTitreSuivant();
		WDActivite a = WDActivite.getActiviteCourante();
		if (a == null) {
			return;
		}
		AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setPositiveButton(android.R.string.ok, null);
		if (titre != null) {
			b.setTitle(titre);
		}
		dernierDialogue = b.show();
	}
}
