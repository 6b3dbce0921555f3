// Stand-in for the absent runtime library: a window: its controls, opening sequence, events, closing and returned value.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A window is built once by the project and opened by its activity (WDActivite.onCreate): creerChamps,
 * initialiserObjet, declarerGlobale(parameters), each control's init, then init. Every event runs
 * through executer(), which sets MoiMeme/MaFenetre; closing a window whose event is running stops
 * that event (the rest of its code does not run). When a child closes, its opener's
 * fermetureFenetreFille runs next, with MaFenetreFille = the child.
 */
public class WDFenetre extends WDChamp {
	/** Windows of the events running, the innermost last. */
	private static final List<WDFenetre> evenements = new ArrayList<>();
	/** Open windows, the one opened last at the end. */
	private static final List<WDFenetre> ouvertes = new ArrayList<>();

	static {
		WDIndirection.ajouterResolveur(WDFenetre::resoudre);
	}

	private final List<WDChamp> champs = new ArrayList<>();
	private final Map<String, WDChamp> parNom = new HashMap<>();
	private final Map<String, WDObjet> variables = new HashMap<>();
	private final List<int[]> agencements = new ArrayList<>();
	private final Map<WDChamp, WDChamp> originaux = new IdentityHashMap<>();
	private WDObjet[] parametres;
	private boolean ouverte;
	private WDObjet valeurRenvoyee = new WDChaineU("");
	private WDFenetre mere;
	private WDActivite activite;
	private String titre = "";
	private int planCourant = 1;

	/** Stops the event of a window that closed itself. */
	private static final class Fermeture extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final WDFenetre fenetre;

		Fermeture(WDFenetre fenetre) {
			super(null, null, false, false);
			this.fenetre = fenetre;
		}
	}

	// ---- opening ----

	/** Kept for the next opening: its parameters and the window that opens it (ouvreFille). */
	public void preparerOuverture(WDObjet[] parametres, WDFenetre mere) {
		this.parametres = parametres;
		this.mere = mere;
	}

	/** The activity showing this window: the window's nested WDActiviteFenetre class. */
	public Class<?> getClasseActivite() {
		try {
			return Class.forName(getClass().getName() + "$WDActiviteFenetre", true, getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("The window " + getNom() + " has no WDActiviteFenetre", e);
		}
	}

	/** Opens the window in its activity: builds the controls and runs the opening code. */
	public void ouvrir(WDActivite a) {
		activite = a;
		champs.clear();
		parNom.clear();
		variables.clear();
		agencements.clear();
		originaux.clear();
		planCourant = 1;
		valeurRenvoyee = new WDChaineU("");
		ouverte = true;
		ouvertes.remove(this);
		ouvertes.add(this);
		WDObjet[] p = parametres;
		parametres = null;
		creerChamps();
		initialiserObjet();
		String t = WDAPIFenetre.prendreTitreSuivant();
		if (t != null) {
			titre = t;
		}
		WDContexte.empiler(this, this);
		evenements.add(this);
		try {
			declarerGlobale(p);
			for (WDChamp c : new ArrayList<>(champs)) {
				for (WDChamp s : c.getSousChamps()) {
					s.ouvrirChamp(this);
				}
				c.ouvrirChamp(this);
			}
			init();
		} catch (Fermeture f) {
			if (f.fenetre != this) {
				throw f;
			}
		} catch (WDErreurManager.ErreurFatale e) {
			signaler(e);
			fermerSansArret(new WDChaineU(""));
		} finally {
			finEvenement();
		}
	}

	/** Runs code as an event of this window, moi (null: the window) being MoiMeme. */
	public void executer(WDObjet moi, Runnable code) {
		WDContexte.empiler(moi == null ? this : moi, this);
		evenements.add(this);
		try {
			code.run();
		} catch (Fermeture f) {
			if (f.fenetre != this || evenements.subList(0, evenements.size() - 1).contains(this)) {
				throw f;
			}
		} catch (WDErreurManager.ErreurFatale e) {
			if (evenements.size() > 1) {
				throw e;
			}
			signaler(e);
		} finally {
			finEvenement();
		}
	}

	private static void finEvenement() {
		evenements.remove(evenements.size() - 1);
		WDContexte.depiler();
		if (evenements.isEmpty()) {
			for (WDFenetre f : new ArrayList<>(ouvertes)) {
				if (f.activite != null) {
					f.activite.rafraichir();
				}
			}
		}
	}

	/** A fatal error stops the event: it is shown to the user. */
	private static void signaler(WDErreurManager.ErreurFatale e) {
		e.printStackTrace();
		WDAPIDialogue.erreur(e.getMessage());
	}

	// ---- closing ----

	/** Closes the window returning valeur; when one of its events is running, that event stops here. */
	public void fermer(WDObjet valeur) {
		if (!ouverte) {
			return;
		}
		boolean enCours = evenements.contains(this);
		fermerSansArret(valeur);
		if (enCours) {
			throw new Fermeture(this);
		}
	}

	/** Closed from Android (back key, activity destroyed): returns "". */
	public void fermerDepuisAndroid() {
		fermerSansArret(new WDChaineU(""));
	}

	private void fermerSansArret(WDObjet valeur) {
		if (!ouverte) {
			return;
		}
		ouverte = false;
		ouvertes.remove(this);
		valeurRenvoyee = valeur == null ? new WDChaineU("") : valeur.getClone();
		WDActivite a = activite;
		activite = null;
		if (a != null && !a.isFinishing()) {
			a.finish();
		}
		WDFenetre m = mere;
		mere = null;
		if (m != null && m.ouverte) {
			WDFenetre fille = this;
			Runnable r = () -> {
				if (m.ouverte) {
					m.executer(m, () -> {
						WDContexte.setMaFenetreFille(fille);
						m.fermetureFenetreFille();
					});
				}
			};
			Looper principal = Looper.getMainLooper();
			if (principal != null) {
				new Handler(principal).post(r);
			} else {
				r.run();
			}
		}
	}

	/**
	 * Closes every open window returning "", the first opened first, so that no opener's
	 * fermetureFenetreFille runs (end of the program).
	 */
	public static void fermerToutes() {
		for (WDFenetre f : new ArrayList<>(ouvertes)) {
			f.fermerSansArret(new WDChaineU(""));
		}
	}

	/** A new application starts (the first activity of a process): no window of an earlier one is open. */
	public static void oublierFenetresOuvertes() {
		for (WDFenetre f : ouvertes) {
			f.ouverte = false;
			f.activite = null;
			f.mere = null;
		}
		ouvertes.clear();
	}

	public boolean isOuverte() {
		return ouverte;
	}

	public WDActivite getActivite() {
		return activite;
	}

	public String getTitre() {
		return titre;
	}

	public int getPlan() {
		return planCourant;
	}

	/** The window of the event running, else the one of the current activity, else the one opened last (null when none). */
	public static WDFenetre courante() {
		if (!evenements.isEmpty()) {
			return evenements.get(evenements.size() - 1);
		}
		WDActivite a = WDActivite.getActiviteCourante();
		if (a != null && a.getFenetreAffichee() != null && a.getFenetreAffichee().ouverte) {
			return a.getFenetreAffichee();
		}
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	// ---- controls by name ----

	/** The controls of the window in order (looper row controls are held by their looper). */
	public List<WDChamp> getChamps() {
		return new ArrayList<>(champs);
	}

	/** The control named nom (case and accents ignored), or null. */
	public WDChamp getChamp(String nom) {
		return parNom.get(sansCasseNiAccent(nom == null ? "" : nom.trim()));
	}

	/** Adds a copy of the control c named nom (champClone), shown after c and its earlier copies. */
	public WDChamp cloner(WDChamp c, String nom) {
		WDChamp copie = c.copier(nom);
		int n = champs.indexOf(c);
		for (int i = 0; i < champs.size(); i++) {
			if (originaux.get(champs.get(i)) == c) {
				n = Math.max(n, i);
			}
		}
		champs.add(n < 0 ? champs.size() : n + 1, copie);
		originaux.put(copie, c);
		nommer(nom, copie);
		return copie;
	}

	private void nommer(String nom, WDChamp c) {
		parNom.put(sansCasseNiAccent(nom.trim()), c);
	}

	private WDObjet trouver(String nom) {
		String cle = sansCasseNiAccent(nom);
		WDObjet o = parNom.get(cle);
		return o != null ? o : variables.get(cle);
	}

	/** Indirection: a control or variable of the current window, then of the other open windows, then a window. */
	private static WDObjet resoudre(String nom) {
		WDFenetre f = courante();
		WDObjet o = f == null ? null : f.trouver(nom);
		for (int i = ouvertes.size() - 1; o == null && i >= 0; i--) {
			o = ouvertes.get(i).trouver(nom);
		}
		return o != null ? o : WDProjet.getInstance().getFenetre(nom);
	}

	/** A control or window variable by name. */
	@Override
	public WDObjet get(String nom) {
		WDObjet o = trouver(nom == null ? "" : nom.trim());
		return o != null ? o : super.get(nom);
	}

	// ---- properties ----

	@Override
	public WDObjet lireProp(Etat e, EWDPropriete p) {
		switch (p) {
		case PROP_VALEURRENVOYEE:
			return valeurRenvoyee;
		case PROP_PLAN:
			return new WDEntier4(planCourant);
		default:
			return super.lireProp(e, p);
		}
	}

	@Override
	public void ecrireProp(Etat e, EWDPropriete p, WDObjet v) {
		switch (p) {
		case PROP_VALEURRENVOYEE:
			valeurRenvoyee = v.getClone();
			break;
		case PROP_PLAN:
			planCourant = v.getInt();
			break;
		default:
			super.ecrireProp(e, p, v);
			break;
		}
	}

	// ---- the generated code's calls and events ----

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	/** Builds the control objects (generated). */
	protected void creerChamps() {
	}

	/** Event: opening, with the parameters given to ouvreFille (global declarations). */
	public void declarerGlobale(WDObjet[] parametres) {
	}

	/** Event: a child window this one opened has closed (MaFenetreFille). */
	public void fermetureFenetreFille() {
	}

	public void ajouter(String nom, WDChamp champ) {
		if (champ.getFenetreChamp() == null) {
			champ.setFenetre(this);
		}
		champs.add(champ);
		nommer(nom, champ);
		for (WDChamp s : champ.getSousChamps()) {
			nommer(s.getNom(), s);
		}
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable) {
		variables.put(sansCasseNiAccent(nom), variable);
	}

	/** A required parameter (numero) was not given: the window cannot open. */
	public void erreurPassageParametreFenetre(int nbRecus, int numero) {
		WDErreurManager.raiseError("Window " + getNom() + ": parameter " + numero + " was not given (" + nbRecus + " given)");
	}

	/** Fails when the window is not open (its controls and variables are only there while it is). */
	public void verifierOuverte() {
		if (!ouverte) {
			WDErreurManager.raiseError("The window " + getNom() + " is not open");
		}
	}

	public void initExecProcLocale(String nom) {
		WDAppelContexte.getContexte().debutAppel(getNom() + "." + nom);
	}

	public void finExecProcLocale() {
		WDAppelContexte.getContexte().finAppel();
	}

	public void declarerAgencement(int options, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int dpi, int orientation) {
		agencements.add(new int[] { largeur, hauteur });
	}

	/** The layout used: the first one declared. */
	public int getIndexAgencement() {
		return 0;
	}

	public void appliquerAgencement(int indice) {
		if (indice >= 0 && indice < agencements.size()) {
			setTailleInitiale(agencements.get(indice)[0], agencements.get(indice)[1]);
		}
	}

	public void setAgencementEnEdition(int indice) {
	}

	public void setTitre(String titre) {
		this.titre = titre == null ? "" : titre;
	}

	public void setCouleur(int couleur) {
		if (couleur >= 0) {
			ecrire(EWDPropriete.PROP_COULEUR, couleur);
		}
	}

	public void setCouleurFond(int couleur) {
		if (couleur >= 0) {
			ecrire(EWDPropriete.PROP_COULEURFOND, couleur);
		}
	}

	public void setCouleurBarreSysteme(int couleur) {
	}

	public void setCouleurTexteAutomatique(int couleur) {
	}

	public void setGFI(boolean gfi) {
	}

	public void setImageFond(String image, int a, int b, int c) {
	}

	public void setAnimationFenetre(int animation) {
	}

	public void setPositionFenetre(int position) {
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public int getModeActionBar() {
		return 0;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public int getModeBarreSysteme() {
		return 0;
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	public boolean isThemeDark() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public String getNomGabarit() {
		return "";
	}

	// ---- Android view ----

	/** The window's controls one under the other. */
	@Override
	public View creerVue(Context contexte, Etat e, int ligne) {
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setTag(getNom());
		int fond = lireProp(e, EWDPropriete.PROP_COULEURFOND).getInt();
		if (fond >= 0) {
			l.setBackgroundColor(couleurAndroid(fond));
		}
		for (WDChamp c : champs) {
			l.addView(c.creerVue(contexte, c.etatPropre(), 0));
		}
		return l;
	}
}
