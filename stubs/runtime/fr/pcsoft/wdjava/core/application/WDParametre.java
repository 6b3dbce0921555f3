// Stand-in for the absent runtime library: receives the parameters of procedures and methods (typing, LOCAL copy, omission).
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Constructor;

import fr.pcsoft.wdjava.core.WDConvert;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDParametre {
	private WDParametre() {
	}

	/**
	 * The variable the procedure works with for parameter number rang. typeCode 0 = untyped, else the
	 * declared type (see WDConvert.creerValeur). A parameter not passed (null) is the empty value of
	 * its type. A LOCAL parameter (local = true) is a copy; one of another type than declared is
	 * converted into a new variable of that type; otherwise the caller's variable itself is used.
	 */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int typeCode) {
		if (parametre == null) {
			return typeCode == 0 ? new WDChaineU() : WDConvert.creerValeur(typeCode);
		}
		if (typeCode == 0) {
			return local ? parametre.getValeur().getClone() : parametre;
		}
		WDObjet modele = WDConvert.creerValeur(typeCode);
		WDObjet valeur = parametre.getValeur();
		if (!local && valeur != null && valeur.getClass() == modele.getClass()) {
			return parametre;
		}
		modele.setValeur(parametre);
		return modele;
	}

	/**
	 * The object parameter number rang of the given class: Null or not passed gives a Null dynamic
	 * reference; a LOCAL parameter is a copy of the instance; otherwise the caller's object itself.
	 */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class<?> classe, int typeCode) {
		if (parametre == null || parametre.isNull()) {
			return new WDInstanceDynamique(classe);
		}
		WDObjet valeur = parametre.getValeur();
		if (!(valeur instanceof WDClasse) || !classe.isInstance(valeur)) {
			WDErreurManager.raiseError("Parameter " + rang + ": a " + classe.getSimpleName() + " is expected, not " + (valeur == null ? "nothing" : valeur.getClass().getSimpleName()));
		}
		if (!local) {
			return parametre;
		}
		try {
			Constructor<?> c = classe.getDeclaredConstructor();
			c.setAccessible(true);
			WDObjet copie = (WDObjet) c.newInstance();
			copie.setValeur(valeur);
			return copie;
		} catch (ReflectiveOperationException e) {
			WDErreurManager.raiseError("Parameter " + rang + ": cannot copy a " + classe.getSimpleName() + ": " + e);
			return null;
		}
	}
}
