// Stand-in for the absent runtime library: base of the controls and windows (name, value, properties, window and looper, Android view).
package fr.pcsoft.wdjava.ui.champs;

import java.util.EnumMap;
import java.util.Map;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * A control is a value (getValeur: its value, so every operator works on it) with properties. A
 * control inside a looper row (a row control) has one value and set of properties per row: used
 * without an index it stands for the current row's ones.
 */
public abstract class WDChamp extends WDObjet implements Cloneable {

	/** The value and properties of a control: its own, or those of one looper row. */
	public static final class Etat {
		public WDObjet valeur;
		private final EnumMap<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);

		public Etat(WDObjet valeur) {
			this.valeur = valeur;
		}

		public Etat copie() {
			Etat e = new Etat(valeur.getClone());
			for (Map.Entry<EWDPropriete, WDObjet> p : props.entrySet()) {
				e.props.put(p.getKey(), p.getValue().getClone());
			}
			return e;
		}
	}

	/** The state "greyed" of ..Etat: the control does not react. */
	protected static final int ETAT_GRISE = 4;

	private String nom = "";
	private WDFenetre fenetre;
	private WDZoneRepetee zoneRepetee;
	private Etat etat = new Etat(new WDChaineU(""));
	private int plan;
	private String liaisonFichier = "";
	private String liaisonRubrique = "";

	// ---- value and properties ----

	/** The control's value (for a row control, the current row's one). */
	@Override
	public WDObjet getValeur() {
		return etat().valeur;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return lireProp(etat(), propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		ecrireProp(etat(), propriete, valeur);
	}

	/** The state in use: the current looper row's one for a row control, else the control's own. */
	public Etat etat() {
		if (zoneRepetee != null) {
			Etat e = zoneRepetee.etatLigneCourante(this);
			if (e != null) {
				return e;
			}
		}
		return etat;
	}

	/** Gives the control's own value another type (numbers for gauges...). */
	protected void setValeurPropre(WDObjet valeur) {
		etat.valeur = valeur;
	}

	/** The control's own state (the model of the looper rows for a row control). */
	public Etat etatPropre() {
		return etat;
	}

	/** Property p read in the state e. */
	public WDObjet lireProp(Etat e, EWDPropriete p) {
		switch (p) {
		case PROP_NOM:
			return new WDChaineU(nom);
		case PROP_VALEUR:
			return e.valeur;
		case PROP_PLAN:
			return new WDEntier4(plan);
		default:
			WDObjet v = e.props.get(p);
			return v != null ? v.getClone() : defaut(p);
		}
	}

	/** Property p written in the state e. */
	public void ecrireProp(Etat e, EWDPropriete p, WDObjet v) {
		switch (p) {
		case PROP_VALEUR:
			e.valeur.setValeur(v);
			break;
		case PROP_PLAN:
			plan = v.getInt();
			break;
		default:
			e.props.put(p, normaliser(p, v));
			break;
		}
	}

	/** Takes a value read from a data file item (fichierVersEcran, file-bound loopers). */
	public void prendreValeur(Etat e, WDObjet v) {
		e.valeur.setValeur(v);
	}

	private static WDObjet defaut(EWDPropriete p) {
		switch (p) {
		case PROP_VISIBLE:
			return new WDBooleen(true);
		case PROP_ENFONCE:
		case PROP_POLICEGRAS:
		case PROP_POLICEITALIQUE:
			return new WDBooleen(false);
		case PROP_COULEUR:
		case PROP_COULEURFOND:
			return new WDEntier4(-1);
		case PROP_X:
		case PROP_Y:
		case PROP_LARGEUR:
		case PROP_HAUTEUR:
		case PROP_HAUTEURLIGNE:
		case PROP_ETAT:
		case PROP_POLICETAILLE:
			return new WDEntier4(0);
		default:
			return new WDChaineU("");
		}
	}

	private static WDObjet normaliser(EWDPropriete p, WDObjet v) {
		switch (p) {
		case PROP_VISIBLE:
		case PROP_ENFONCE:
		case PROP_POLICEGRAS:
		case PROP_POLICEITALIQUE:
			return new WDBooleen(v.getBoolean());
		case PROP_COULEUR:
		case PROP_COULEURFOND:
		case PROP_X:
		case PROP_Y:
		case PROP_LARGEUR:
		case PROP_HAUTEUR:
		case PROP_HAUTEURLIGNE:
		case PROP_ETAT:
			return new WDEntier4((int) Math.round(v.getDouble()));
		case PROP_POLICETAILLE:
			WDReel r = new WDReel();
			r.setValeur(v.getDouble());
			return r;
		default:
			return new WDChaineU(v.getString());
		}
	}

	protected void ecrire(EWDPropriete p, WDObjet v) {
		ecrireProp(etat, p, v);
	}

	protected void ecrire(EWDPropriete p, int v) {
		ecrireProp(etat, p, new WDEntier4(v));
	}

	// ---- membership ----

	public String getNom() {
		return nom;
	}

	public WDFenetre getFenetreChamp() {
		return fenetre;
	}

	public WDZoneRepetee getZoneRepetee() {
		return zoneRepetee;
	}

	/** Makes this control a row control of the looper zr (WDZoneRepetee.ajouterChamp). */
	public void setZoneRepetee(WDZoneRepetee zr) {
		zoneRepetee = zr;
	}

	public String getLiaisonFichier() {
		return liaisonFichier;
	}

	public String getLiaisonRubrique() {
		return liaisonRubrique;
	}

	/** The controls this one holds (a looper's row controls), registered by name with it. */
	public Iterable<WDChamp> getSousChamps() {
		return java.util.Collections.emptyList();
	}

	/** A copy of this control under another name (champClone): same class, so same event code. */
	public WDChamp copier(String nouveauNom) {
		try {
			WDChamp c = (WDChamp) super.clone();
			c.etat = etat.copie();
			c.nom = nouveauNom;
			return c;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- the generated code's set-up calls ----

	public void initialiserObjet() {
	}

	/** The control's initialisation event (runs when its window opens). */
	public void init() {
	}

	/** Runs the control's init event as the window f opens. */
	public void ouvrirChamp(WDFenetre f) {
		f.executer(this, this::init);
	}

	public void activerEcoute() {
	}

	public void terminerInitialisation() {
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	public void setNom(String nom) {
		this.nom = nom == null ? "" : nom;
	}

	public void setLibelle(String libelle) {
		ecrireProp(etat, EWDPropriete.PROP_LIBELLE, new WDChaineU(libelle));
	}

	public void setNote(String note, String noteAide) {
		ecrireProp(etat, EWDPropriete.PROP_NOTE, new WDChaineU(note));
	}

	public void setValeurInitiale(String valeur) {
		etat.valeur.setValeur(valeur);
	}

	public void setVisibleInitial(boolean visible) {
		ecrireProp(etat, EWDPropriete.PROP_VISIBLE, new WDBooleen(visible));
	}

	public void setEtatInitial(int etatInitial) {
		ecrire(EWDPropriete.PROP_ETAT, etatInitial);
	}

	public void setPositionInitiale(int x, int y) {
		ecrire(EWDPropriete.PROP_X, x);
		ecrire(EWDPropriete.PROP_Y, y);
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		ecrire(EWDPropriete.PROP_LARGEUR, largeur);
		ecrire(EWDPropriete.PROP_HAUTEUR, hauteur);
	}

	public void setPlan(int plan) {
		this.plan = plan;
	}

	public void setLiaisonFichier(String fichier, String rubrique) {
		liaisonFichier = fichier == null ? "" : fichier;
		liaisonRubrique = rubrique == null ? "" : rubrique;
	}

	/** A font: kept as its size (the name and style are not shown). */
	public double creerPolice_GEN(String nomPolice, double taille, int style) {
		return Math.abs(taille);
	}

	/** Caption style (text colour, font). */
	public void setStyleLibelle(int couleur, double police, int a, int b, int c) {
		styleTexte(couleur, police);
	}

	/** Label style: text colour, background colour, font. */
	public void setStyleLibelle(int couleur, int couleurFond, double police, int a, int b, int c) {
		styleTexte(couleur, police);
		if (couleurFond >= 0) {
			ecrire(EWDPropriete.PROP_COULEURFOND, couleurFond);
		}
	}

	protected void styleTexte(int couleur, double police) {
		if (couleur >= 0) {
			ecrire(EWDPropriete.PROP_COULEUR, couleur);
		}
		WDReel t = new WDReel();
		t.setValeur(police);
		ecrire(EWDPropriete.PROP_POLICETAILLE, t);
	}

	/** Outer frame: its background colour (when it has one) is the control's. */
	public void setCadreExterieur(int[] cadre, int a, int b, int c, int d) {
		fondDuCadre(cadre);
	}

	public void setCadreInterne(int[] cadre) {
	}

	protected void fondDuCadre(int[] cadre) {
		if (cadre != null && cadre.length > 3 && cadre[3] >= 0) {
			ecrire(EWDPropriete.PROP_COULEURFOND, cadre[3]);
		}
	}

	public void setQuid(long quid) {
	}

	public void setChecksum(String checksum) {
	}

	public void setType(int type) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setAltitude(int altitude) {
	}

	public void setAncrageInitial(int a, int b, int c, int d, int e, int f) {
	}

	public void setTailleMin(int largeur, int hauteur) {
	}

	public void setTailleMax(int largeur, int hauteur) {
	}

	public void setTauxParallaxe(int x, int y) {
	}

	public void setPresenceLibelle(boolean presence) {
	}

	public void setNavigable(boolean navigable) {
	}

	public void setNumTab(int numero) {
	}

	public void setLettreAppel(int lettre) {
	}

	public void setPersistant(boolean persistant) {
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur) {
	}

	public void setModeAscenseur(int horizontal, int vertical) {
	}

	public void setCadrageHorizontal(int cadrage) {
	}

	public void setEllipse(int ellipse) {
	}

	public void setTypeSaisie(int type) {
	}

	public void setMasqueSaisie(WDChaineU masque) {
	}

	// ---- Android view ----

	/** The view showing this control with the state e; ligne: its looper row (1-based), 0 outside loopers. */
	public abstract View creerVue(Context contexte, Etat e, int ligne);

	/** Whether the control shows with the state e: visible, and on the window's current plane (plane 0: all). */
	public boolean estAffiche(Etat e) {
		if (!lireProp(e, EWDPropriete.PROP_VISIBLE).getBoolean()) {
			return false;
		}
		return plan == 0 || fenetre == null || plan == fenetre.getPlan();
	}

	/** Tag, visibility, enabled state and colours shared by every control's view. */
	protected View habiller(View v, Etat e) {
		v.setTag(nom);
		v.setVisibility(estAffiche(e) ? View.VISIBLE : View.GONE);
		v.setEnabled(lireProp(e, EWDPropriete.PROP_ETAT).getInt() != ETAT_GRISE);
		int fond = lireProp(e, EWDPropriete.PROP_COULEURFOND).getInt();
		if (fond >= 0) {
			v.setBackgroundColor(couleurAndroid(fond));
		}
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			int couleur = lireProp(e, EWDPropriete.PROP_COULEUR).getInt();
			if (couleur >= 0) {
				t.setTextColor(couleurAndroid(couleur));
			}
			double taille = lireProp(e, EWDPropriete.PROP_POLICETAILLE).getDouble();
			if (taille > 0) {
				t.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) taille);
			}
		}
		return v;
	}

	/** A runtime colour (red in the low byte, then green, then blue) as an Android colour. */
	public static int couleurAndroid(int couleur) {
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}
}
