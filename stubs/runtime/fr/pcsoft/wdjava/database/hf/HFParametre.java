// Stand-in for the absent runtime library: a named parameter of a query ({name#i} in its SQL), Null until given.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** Set with query.get("name").setValeur(v) before hExecuteRequete; Null drops the condition that holds it. */
public final class HFParametre extends WDObjet {
	private WDObjet valeur = WDObjet.NULL;

	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet o = v == null ? WDObjet.NULL : v.getValeur();
		valeur = o == null || o.isNull() ? WDObjet.NULL : o.getClone();
	}
}
