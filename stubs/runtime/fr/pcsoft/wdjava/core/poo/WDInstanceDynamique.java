// Stand-in for the absent runtime library: a dynamic object variable, a reference to a class instance (Null when none).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDInstanceDynamique extends WDObjet {
	private final Class<?> classe;
	private WDClasse reference;

	public WDInstanceDynamique() {
		this(null);
	}

	public WDInstanceDynamique(Class<?> classe) {
		this.classe = classe;
	}

	/** The referred instance, or Null. */
	@Override
	public WDObjet getValeur() {
		return reference == null ? WDObjet.NULL : reference;
	}

	@Override
	public boolean isNull() {
		return reference == null;
	}

	/** Reference assignment: refers to the instance the value holds or refers to (Null: to none). */
	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet v = valeur;
		for (int i = 0; v != null && !(v instanceof WDClasse) && i < 16; i++) {
			if (v.isNull()) {
				v = null;
				break;
			}
			WDObjet suivant = v.getValeur();
			if (suivant == v) {
				break;
			}
			v = suivant;
		}
		if (v == null || v.isNull()) {
			reference = null;
			return;
		}
		if (!(v instanceof WDClasse)) {
			WDErreurManager.raiseError("A dynamic object can only refer to a class instance");
		}
		if (classe != null && !classe.isInstance(v)) {
			WDErreurManager.raiseError("A " + v.getClass().getSimpleName() + " cannot be referred to as a " + classe.getSimpleName());
		}
		reference = (WDClasse) v;
	}

	@Override
	public <T> T checkType(Class<T> c) {
		if (reference == null && !c.isInstance(this)) {
			WDErreurManager.raiseError("Dynamic object not allocated (Null): cannot be used as a " + c.getSimpleName());
		}
		return super.checkType(c);
	}

	/** Another reference to the same instance. */
	@Override
	public WDObjet getClone() {
		WDInstanceDynamique c = new WDInstanceDynamique(classe);
		c.reference = reference;
		return c;
	}

	@Override
	public String toString() {
		return reference == null ? "Null" : reference.toString();
	}
}
