// Stand-in for the absent runtime library: base of the project's classes; members are found by index and by name.
package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Constructor;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A class instance is its own value (getValeur() is itself). Assigning another instance copies the
 * members one by one (member tables of both, by index); dynamic members copy their reference.
 */
public abstract class WDClasse extends WDObjet {

	/** Description of one member, filled by getMembreByIndex. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
	}

	public WDClasse() {
	}

	/** Member number nIndice (0 = first member of the topmost base class); false past the last one. */
	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		return false;
	}

	/** Member by its name in lower case; null when the class has none. */
	protected WDObjet getMembreByName(String sNomMembre) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndice) {
		return null;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return null;
	}

	/** Run when the instance is freed. */
	protected void destructeur() {
	}

	protected void initExecMethodeClasse(String nomMethode) {
		WDAppelContexte.getContexte().debutAppel(getClass().getSimpleName() + "." + nomMethode);
	}

	protected void finExecMethodeClasse() {
		WDAppelContexte.getContexte().finAppel();
	}

	protected void initExecConstructeurClasse() {
		WDAppelContexte.getContexte().debutAppel(getClass().getSimpleName() + ".Constructeur");
	}

	protected void finExecConstructeurClasse() {
		WDAppelContexte.getContexte().finAppel();
	}

	/** Member by name, case- and accent-insensitive. */
	@Override
	public WDObjet get(String nom) {
		WDObjet m = getMembreByName(nom.toLowerCase(Locale.ROOT));
		if (m != null) {
			return m;
		}
		String cherche = sansCasseNiAccent(nom);
		Membre membre = new Membre();
		for (int i = 0; getMembreByIndex(i, membre); i++) {
			if (cherche.equals(sansCasseNiAccent(membre.m_strNomMembreWL)) || cherche.equals(sansCasseNiAccent(membre.m_strNomMembre))) {
				return membre.m_refMembre;
			}
			membre = new Membre();
		}
		WDErreurManager.raiseError(getClass().getSimpleName() + " has no member \"" + nom + "\"");
		return null;
	}

	/** Object assignment: copies every non-static member of the other instance. */
	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet v = valeur == null ? null : valeur.getValeur();
		if (v == this) {
			return;
		}
		if (!(v instanceof WDClasse) || !(getClass().isInstance(v) || v.getClass().isInstance(this))) {
			WDErreurManager.raiseError("Cannot assign " + (v == null ? "nothing" : v.getClass().getSimpleName()) + " to an instance of " + getClass().getSimpleName());
		}
		WDClasse source = (WDClasse) v;
		for (int i = 0;; i++) {
			Membre cible = new Membre();
			Membre origine = new Membre();
			if (!getMembreByIndex(i, cible) || !source.getMembreByIndex(i, origine)) {
				break;
			}
			if (!cible.m_bStatique && cible.m_refMembre != null && origine.m_refMembre != null) {
				cible.m_refMembre.setValeur(origine.m_refMembre);
			}
		}
	}

	/** A new instance of the same class with the members copied. */
	@Override
	public WDObjet getClone() {
		try {
			Constructor<? extends WDClasse> c = getClass().getDeclaredConstructor();
			c.setAccessible(true);
			WDClasse copie = c.newInstance();
			copie.setValeur(this);
			return copie;
		} catch (ReflectiveOperationException e) {
			WDErreurManager.raiseError("Cannot copy an instance of " + getClass().getSimpleName() + ": " + e);
			return null;
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
