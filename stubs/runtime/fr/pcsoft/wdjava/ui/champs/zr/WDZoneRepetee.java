// Stand-in for the absent runtime library: looper control: rows holding its attributes and row controls; its value is the current row.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Each row keeps one state (value and properties) per row control; an attribute is a row control's
 * property (value, caption, visible, background colour...). Rows are numbered from 1; the looper's
 * value is the current row (-1: none). get(i) is row i, and row.get(name) an attribute or a row
 * control of that row (names compared without case nor accents). A row index that does not exist
 * gives a row of its own, whose values are lost.
 */
public class WDZoneRepetee extends WDChamp {
	private final List<WDChamp> champsLigne = new ArrayList<>();
	private final List<WDAttributZR> attributs = new ArrayList<>();
	final List<Ligne> lignes = new ArrayList<>();
	private int courant = -1;
	private boolean ecouteSelection;
	private int colonnes = 1;

	/** One row: a state per row control, and the row's own properties (background colour). */
	final class Ligne extends WDObjet {
		private final Map<WDChamp, Etat> etats = new IdentityHashMap<>();
		private final EnumMap<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);
		/** Value of the key item of the record shown (file-bound loopers). */
		WDObjet cle;

		Etat etat(WDChamp c) {
			return etats.computeIfAbsent(c, k -> k.etatPropre().copie());
		}

		Cellule cellule(WDAttributZR a) {
			return new Cellule(a.getChampAssocie(), etat(a.getChampAssocie()), a.getProprieteAssocie());
		}

		/** Attribute, else row control, of this row. */
		@Override
		public WDObjet get(String nom) {
			String n = sansCasseNiAccent(nom == null ? "" : nom.trim());
			for (WDAttributZR a : attributs) {
				if (sansCasseNiAccent(a.getNom()).equals(n)) {
					return cellule(a);
				}
			}
			for (WDChamp c : champsLigne) {
				if (sansCasseNiAccent(c.getNom()).equals(n)) {
					return new Cellule(c, etat(c), null);
				}
			}
			WDErreurManager.raiseError("The looper " + getNom() + " has no attribute nor control \"" + nom + "\"");
			return null;
		}

		@Override
		public WDObjet getProp(EWDPropriete p) {
			WDObjet v = props.get(p);
			return v != null ? v.getClone() : new WDEntier4(-1);
		}

		@Override
		public void setProp(EWDPropriete p, WDObjet v) {
			props.put(p, new WDEntier4((int) Math.round(v.getDouble())));
		}
	}

	/** A row control in a row, or one of its properties (attribute). */
	static final class Cellule extends WDObjet {
		private final WDChamp champ;
		private final Etat etat;
		private final EWDPropriete propriete;

		Cellule(WDChamp champ, Etat etat, EWDPropriete propriete) {
			this.champ = champ;
			this.etat = etat;
			this.propriete = propriete;
		}

		@Override
		public WDObjet getValeur() {
			return propriete == null ? etat.valeur : champ.lireProp(etat, propriete);
		}

		@Override
		public void setValeur(WDObjet v) {
			if (propriete == null) {
				etat.valeur.setValeur(v);
			} else {
				champ.ecrireProp(etat, propriete, v);
			}
		}

		@Override
		public WDObjet getProp(EWDPropriete p) {
			return champ.lireProp(etat, p);
		}

		@Override
		public void setProp(EWDPropriete p, WDObjet v) {
			champ.ecrireProp(etat, p, v);
		}
	}

	// ---- rows ----

	/** Row i (1-based); a row of its own when there is none with that number. */
	@Override
	public WDObjet get(int i) {
		return ligne(i);
	}

	Ligne ligne(int i) {
		return i >= 1 && i <= lignes.size() ? lignes.get(i - 1) : new Ligne();
	}

	/** Adds a row: the values go to the attributes in the order they were added; it becomes the current row. */
	public void ajouterLigne(WDObjet[] valeurs) {
		Ligne l = nouvelleLigne();
		for (int i = 0; valeurs != null && i < valeurs.length && i < attributs.size(); i++) {
			l.cellule(attributs.get(i)).setValeur(valeurs[i] == null ? WDObjet.NULL : valeurs[i]);
		}
		courant = lignes.size();
	}

	Ligne nouvelleLigne() {
		Ligne l = new Ligne();
		for (WDChamp c : champsLigne) {
			l.etat(c);
		}
		lignes.add(l);
		return l;
	}

	/** Row (1-based) whose attribute a equals valeur, -1 when none. */
	public int chercher(WDAttributZR a, String valeur) {
		for (int i = 1; i <= lignes.size(); i++) {
			if (lignes.get(i - 1).cellule(a).opEgal(valeur)) {
				return i;
			}
		}
		return -1;
	}

	public void supprimerTout() {
		lignes.clear();
		courant = -1;
	}

	public int getLigneCourante() {
		return courant;
	}

	/** Makes row i the current one (-1: none). */
	public void setLigneCourante(int i) {
		courant = i >= 1 && i <= lignes.size() ? i : -1;
	}

	/** The state of the row control c in the current row (null without a current row). */
	public Etat etatLigneCourante(WDChamp c) {
		return courant >= 1 && courant <= lignes.size() ? lignes.get(courant - 1).etat(c) : null;
	}

	Cellule celluleCourante(WDAttributZR a) {
		return ligne(courant).cellule(a);
	}

	// ---- value and properties ----

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(courant);
	}

	@Override
	public void setValeur(WDObjet v) {
		setLigneCourante(v.getInt());
	}

	@Override
	public WDObjet lireProp(Etat e, EWDPropriete p) {
		switch (p) {
		case PROP_OCCURRENCE:
			return new WDEntier4(lignes.size());
		case PROP_VIDE:
			return new WDBooleen(lignes.isEmpty());
		case PROP_VALEUR:
			return new WDEntier4(courant);
		default:
			return super.lireProp(e, p);
		}
	}

	@Override
	public void ecrireProp(Etat e, EWDPropriete p, WDObjet v) {
		if (p == EWDPropriete.PROP_VALEUR) {
			setValeur(v);
		} else {
			super.ecrireProp(e, p, v);
		}
	}

	// ---- events ----

	/** Event: a row is selected (tapped). */
	public void selectionLigne() {
	}

	public void activerEcouteurSelection() {
		ecouteSelection = true;
	}

	/** A tap on row ligne: it becomes the current row, then the selection code runs. */
	public void selectionner(int ligne) {
		WDFenetre f = getFenetreChamp();
		if (f == null || !f.isOuverte() || getProp(EWDPropriete.PROP_ETAT).getInt() == ETAT_GRISE) {
			return;
		}
		f.executer(this, () -> {
			setLigneCourante(ligne);
			apresSelection(courant);
			if (ecouteSelection) {
				selectionLigne();
			}
		});
	}

	/** After a row is selected (file-bound loopers read its record). */
	protected void apresSelection(int ligne) {
	}

	// ---- set-up ----

	public void initialiserSousObjets() {
		champsLigne.clear();
		attributs.clear();
		lignes.clear();
		courant = -1;
	}

	public void ajouterChamp(String nom, WDChamp champ) {
		champ.setZoneRepetee(this);
		champsLigne.add(champ);
	}

	public void ajouterAttributZR(WDAttributZR attribut) {
		attribut.setZoneRepetee(this);
		attributs.add(attribut);
	}

	/** Each row control not bound by an attribute gets one of its name, bound to its value. */
	public void creerAttributAuto() {
		for (WDChamp c : champsLigne) {
			boolean lie = false;
			for (WDAttributZR a : attributs) {
				lie |= a.getChampAssocie() == c;
			}
			if (!lie) {
				WDAttributZR a = new WDAttributZR();
				a.setNom(c.getNom());
				a.setChampAssocie(c);
				a.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				ajouterAttributZR(a);
			}
		}
	}

	@Override
	public Iterable<WDChamp> getSousChamps() {
		return new ArrayList<>(champsLigne);
	}

	/** Rows shown in several columns. */
	protected boolean isModeMultiColonne() {
		return false;
	}

	public void setParamAffichage(int mode, int nbColonnes, int largeur, int hauteur) {
		colonnes = Math.max(1, nbColonnes);
	}

	public void setBtnEnrouleDeroule(boolean bouton) {
	}

	public void setCouleurCellule(int fond, int fondAlterne, int selection, int texteSelection) {
	}

	public void setDeplacementParDnd(int mode) {
	}

	public void setDessinerLigneVide(boolean dessiner) {
	}

	public void setEnregistrementSortieLigne(boolean enregistrement) {
	}

	public void setImagePlusMoins(String image) {
	}

	public void setModeSelection(int mode) {
	}

	public void setRecyclageChamp(boolean recyclage) {
	}

	public void setSaisieEnCascade(boolean cascade) {
	}

	public void setScrollRapide(boolean rapide, String image) {
	}

	public void setStyleSeparateurHorizontaux(int style, int couleur) {
	}

	public void setStyleSeparateurVerticaux(boolean separateur, int couleur) {
	}

	public void setSwipe(int mode, String a, boolean b, boolean c, String d, boolean e, boolean f) {
	}

	// ---- Android view ----

	/** The rows one under the other (or side by side in columns); a row view is tagged NAME[i] and holds the row controls. */
	@Override
	public View creerVue(Context contexte, Etat e, int ligne) {
		LinearLayout zone = new LinearLayout(contexte);
		zone.setOrientation(LinearLayout.VERTICAL);
		int parRangee = isModeMultiColonne() ? colonnes : 1;
		LinearLayout rangee = null;
		for (int i = 1; i <= lignes.size(); i++) {
			if (rangee == null || rangee.getChildCount() == parRangee) {
				rangee = new LinearLayout(contexte);
				rangee.setOrientation(LinearLayout.HORIZONTAL);
				zone.addView(rangee);
			}
			rangee.addView(creerVueLigne(contexte, i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		return habiller(zone, e);
	}

	private View creerVueLigne(Context contexte, int i) {
		Ligne l = lignes.get(i - 1);
		LinearLayout v = new LinearLayout(contexte);
		v.setOrientation(LinearLayout.VERTICAL);
		v.setTag(getNom() + "[" + i + "]");
		v.setClickable(true);
		v.setActivated(i == courant);
		v.setOnClickListener(x -> selectionner(i));
		int fond = l.getProp(EWDPropriete.PROP_COULEURFOND).getInt();
		if (fond >= 0) {
			v.setBackgroundColor(couleurAndroid(fond));
		}
		StringBuilder valeurs = new StringBuilder();
		for (WDAttributZR a : attributs) {
			valeurs.append(valeurs.length() == 0 ? "" : "; ").append(a.getNom()).append('=').append(l.cellule(a).getString());
		}
		v.setContentDescription(valeurs.toString());
		for (WDChamp c : champsLigne) {
			v.addView(c.creerVue(contexte, l.etat(c), i));
		}
		return v;
	}
}
