// Stand-in for the absent runtime library: a variable holding one class instance (not a reference: assigning copies members).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
	private final WDClasse objet;

	public WDInstance(WDClasse objet) {
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur() {
		return objet;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		objet.setValeur(valeur);
	}

	@Override
	public WDObjet getClone() {
		return new WDInstance((WDClasse) objet.getClone());
	}

	@Override
	public String toString() {
		return objet.toString();
	}
}
