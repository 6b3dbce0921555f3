// Stand-in for the absent runtime library: control functions (clone a control, does a control exist).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDivers {

	/** A copy of the control, named nom, in its window (same event code, found by name); a non-fatal error when the name is taken. */
	public static void champClone(WDObjet champ, String nom) {
		if (!(champ instanceof WDChamp) || ((WDChamp) champ).getFenetreChamp() == null) {
			WDErreurManager.raiseError("Not a control of a window: " + champ);
		}
		WDChamp c = (WDChamp) champ;
		if (c.getFenetreChamp().getChamp(nom) != null) {
			WDErreurManager.signalError("A control named " + nom + " already exists");
			return;
		}
		c.getFenetreChamp().cloner(c, nom);
	}

	/** Whether the current window has a control of that name. */
	public static WDObjet champExiste(String nom) {
		WDFenetre f = WDFenetre.courante();
		return new WDBooleen(f != null && f.getChamp(nom) != null);
	}
}
