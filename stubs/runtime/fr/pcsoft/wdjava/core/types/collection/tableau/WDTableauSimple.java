// Stand-in for the absent runtime library: array (1-based) of values of one type, or of class instances.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDConvert;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;

/**
 * Elements are created for the element type: a type code (see WDConvert.creerValeur) or an allocator
 * of class instances. Adding a value stores a new element set to that value (a copy); FOR EACH gives
 * the loop variable each element in turn (a dynamic instance variable then refers to the element).
 */
public class WDTableauSimple extends WDObjet implements IndexedCollection {
	private final int typeElement;
	private final IWDAllocateur allocateur;
	private final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeElement) {
		this(typeElement, null, tailles);
	}

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur) {
		this(allocateur == null ? 0 : allocateur.getTypeWL(), allocateur, tailles);
	}

	private WDTableauSimple(int typeElement, IWDAllocateur allocateur, int[] tailles) {
		this.typeElement = typeElement;
		this.allocateur = allocateur;
		int nb = 1;
		if (tailles != null) {
			for (int t : tailles) {
				nb *= Math.max(0, t);
			}
		}
		for (int i = 0; tailles != null && tailles.length > 0 && i < nb; i++) {
			elements.add(creerElement());
		}
	}

	/** Whether the array belongs to the instance that declares it (overridden by declarations). */
	public boolean isInstanceLocale() {
		return false;
	}

	@Override
	public int getCount() {
		return elements.size();
	}

	@Override
	public WDObjet getElement(int index) {
		return elements.get(index);
	}

	@Override
	public WDObjet get(int rang) {
		if (rang < 1 || rang > elements.size()) {
			WDErreurManager.raiseError("Array index " + rang + " out of bounds (1 to " + elements.size() + ")");
		}
		return elements.get(rang - 1);
	}

	@Override
	public WDObjet get(WDObjet rang) {
		return get(rang.getInt());
	}

	/** Removes every element. */
	@Override
	public void clear() {
		elements.clear();
	}

	/** Adds an element at the end, set to the value (an empty element when null); returns it. */
	public WDObjet ajouter(WDObjet valeur) {
		WDObjet e = nouvelElement(valeur);
		elements.add(e);
		return e;
	}

	/** Inserts an element at the 1-based rank (count + 1: at the end); returns it. */
	public WDObjet inserer(int rang, WDObjet valeur) {
		if (rang < 1 || rang > elements.size() + 1) {
			WDErreurManager.raiseError("Array index " + rang + " out of bounds (1 to " + (elements.size() + 1) + ")");
		}
		WDObjet e = nouvelElement(valeur);
		elements.add(rang - 1, e);
		return e;
	}

	/** Removes the element at the 1-based rank. */
	public void supprimer(int rang) {
		get(rang);
		elements.remove(rang - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_OCCURRENCE) {
			return new WDEntier4(elements.size());
		}
		return super.getProp(propriete);
	}

	/** Copies the elements of another array (each one a copy). */
	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet source = valeur == null ? null : valeur.getValeur();
		if (source == this) {
			return;
		}
		if (!(source instanceof WDTableauSimple)) {
			WDErreurManager.raiseError("Only an array can be assigned to an array");
		}
		List<WDObjet> copie = new ArrayList<>();
		for (WDObjet e : ((WDTableauSimple) source).elements) {
			copie.add(nouvelElement(e));
		}
		elements.clear();
		elements.addAll(copie);
	}

	@Override
	public WDObjet getClone() {
		WDTableauSimple c = new WDTableauSimple(typeElement, allocateur, null);
		c.setValeur(this);
		return c;
	}

	@Override
	public IWDParcours creerParcours(WDObjet variable, WDObjet indice, WDObjet cle, WDObjet filtre, int options, int mode) {
		return new Parcours(variable, indice);
	}

	private WDObjet creerElement() {
		if (allocateur != null) {
			if (allocateur.isDynamique()) {
				return new WDInstanceDynamique(allocateur.getClasseWD());
			}
			return allocateur.creerInstance();
		}
		if (typeElement == 0) {
			WDErreurManager.raiseError("Array of class instances without an allocator");
		}
		return WDConvert.creerValeur(typeElement);
	}

	private WDObjet nouvelElement(WDObjet valeur) {
		WDObjet e = creerElement();
		if (valeur != null) {
			e.setValeur(valeur);
		}
		return e;
	}

	/** FOR EACH over the elements, in order. */
	private final class Parcours implements IWDParcours {
		private final WDObjet variable;
		private final WDObjet indice;
		private int position = -1;
		private WDObjet courant;

		Parcours(WDObjet variable, WDObjet indice) {
			this.variable = variable;
			this.indice = indice;
		}

		@Override
		public boolean testParcours() {
			position++;
			if (position >= elements.size()) {
				courant = null;
				return false;
			}
			courant = elements.get(position);
			if (variable != null) {
				variable.setValeur(courant);
			}
			if (indice != null) {
				indice.setValeur(position + 1);
			}
			return true;
		}

		@Override
		public WDObjet getVariableParcours() {
			return variable != null ? variable : courant;
		}

		@Override
		public void finParcours() {
			position = elements.size();
			courant = null;
		}
	}
}
