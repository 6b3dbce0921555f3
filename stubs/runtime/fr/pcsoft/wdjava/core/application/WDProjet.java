// Stand-in for the absent runtime library: the project: its windows, queries, global variables, resources and listeners.
package fr.pcsoft.wdjava.core.application;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequeteWDR;

/**
 * One project exists at a time (getInstance). The generated project class registers its windows and
 * queries in its constructor; initialiserProjet() declares the resources, lancerProjet() runs the
 * project's initialisation code (initProjet: the global variables). Names are looked up case- and
 * accent-insensitively.
 */
public class WDProjet {
	private static WDProjet instance;

	private final Map<String, WDObjet> fenetres = new LinkedHashMap<>();
	private final List<RequeteWDR> requetes = new ArrayList<>();
	private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();
	private final List<EcouteurProjet> ecouteurs = new ArrayList<>();

	private String nomProjet = "";
	private String descriptionProjet = "";
	private String[] arguments = new String[0];
	private String nomAnalyse = "";
	private boolean modeGestionFichier;
	private boolean creationAutomatiqueFichierDonnees;
	private String[] nomsCollectionsProcedures = new String[0];
	private int[] langues = new int[0];
	private boolean initialise;
	private boolean lance;
	private boolean ferme;
	private android.content.Context contexteAndroid;

	/** The new project becomes the current one; listeners registered before it existed are kept. */
	public WDProjet() {
		synchronized (WDProjet.class) {
			if (instance != null) {
				ecouteurs.addAll(instance.ecouteurs);
			}
			instance = this;
		}
	}

	/** The current project (a bare one when the application has not built its own yet). */
	public static WDProjet getInstance() {
		synchronized (WDProjet.class) {
			if (instance == null) {
				new WDProjet();
			}
			return instance;
		}
	}

	// ---- windows ----

	/** Registers a window under its project name. */
	public void ajouterFenetre(String nom, WDObjet fenetre) {
		fenetres.put(cle(nom), fenetre);
	}

	/** The window registered under that name, or null. */
	public WDObjet getFenetre(String nom) {
		return fenetres.get(cle(nom));
	}

	/** Every registered window, in registration order. */
	public List<WDObjet> getFenetres() {
		return new ArrayList<>(fenetres.values());
	}

	// ---- queries ----

	public void ajouterRequeteWDR(RequeteWDR requete) {
		requetes.add(requete);
	}

	/** The query whose logical name is nom, or null. */
	public RequeteWDR getRequeteWDR(String nom) {
		String c = cle(nom);
		for (RequeteWDR r : requetes) {
			if (cle(r.getNomLogique()).equals(c)) {
				return r;
			}
		}
		return null;
	}

	// ---- global variables, resources, settings ----

	protected void ajouterVariableGlobale(String nom, WDObjet variable) {
		variablesGlobales.put(cle(nom), variable);
	}

	/** The global variable registered under that name, or null. */
	public WDObjet getVariableGlobale(String nom) {
		return variablesGlobales.get(cle(nom));
	}

	/** Maps a project file (image...) to an Android resource id. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options) {
		fichiersAssocies.put(cle(chemin), idRessource);
	}

	/** The Android resource id of a project file ("?E5"-style suffixes included or not), 0 when none. */
	public int getIdFichierAssocie(String chemin) {
		Integer id = fichiersAssocies.get(cle(chemin));
		if (id == null) {
			for (Map.Entry<String, Integer> e : fichiersAssocies.entrySet()) {
				int p = e.getKey().indexOf('?');
				if (p >= 0 && e.getKey().substring(0, p).equals(cle(chemin))) {
					return e.getValue();
				}
			}
		}
		return id == null ? 0 : id;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueCourante, boolean unicode) {
		this.langues = langues == null ? new int[0] : langues.clone();
	}

	public void setNomAnalyseProjet(String nom) {
		nomAnalyse = nom == null ? "" : nom;
	}

	public String getNomAnalyseProjet() {
		return nomAnalyse;
	}

	public void setModeGestionFichier(boolean mode) {
		modeGestionFichier = mode;
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation) {
		creationAutomatiqueFichierDonnees = creation;
	}

	/** Whether missing data files are created when a connection opens. */
	public boolean isCreationAutomatiqueFichierDonnees() {
		return creationAutomatiqueFichierDonnees;
	}

	public void setNomCollectionProcedure(String[] noms) {
		nomsCollectionsProcedures = noms == null ? new String[0] : noms.clone();
	}

	public String[] getNomCollectionProcedure() {
		return nomsCollectionsProcedures.clone();
	}

	public String getNomProjet() {
		return nomProjet;
	}

	/** The Android context the application runs in (set by the UI layer when the first activity starts; null before). */
	public android.content.Context getContexteAndroid() {
		return contexteAndroid;
	}

	public void setContexteAndroid(android.content.Context contexte) {
		contexteAndroid = contexte;
	}

	// ---- life cycle ----

	/** Declares the project's resources (once). */
	public void initialiserProjet(String nom, String description, String[] args) {
		nomProjet = nom == null ? "" : nom;
		descriptionProjet = description == null ? "" : description;
		arguments = args == null ? new String[0] : args.clone();
		if (!initialise) {
			initialise = true;
			declarerRessources();
		}
	}

	/** Runs the project's initialisation code (once). */
	public void lancerProjet() {
		if (!initialise) {
			initialiserProjet(nomProjet, descriptionProjet, arguments);
		}
		if (!lance) {
			lance = true;
			initProjet();
		}
	}

	public boolean isLance() {
		return lance;
	}

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur) {
		if (ecouteur != null && !ecouteurs.contains(ecouteur)) {
			ecouteurs.add(ecouteur);
		}
	}

	/** Closes the project: every listener is told (onFermetureProjet), once. */
	public void fermerProjet() {
		if (ferme) {
			return;
		}
		ferme = true;
		for (EcouteurProjet e : new ArrayList<>(ecouteurs)) {
			e.onFermetureProjet();
		}
	}

	// ---- hooks of the generated project ----

	/** The project's initialisation code. */
	public void initProjet() {
	}

	/** Declares the project's files mapped to resources. */
	protected void declarerRessources() {
	}

	public String getVersionApplication() {
		return "";
	}

	public String getNomSociete() {
		return "";
	}

	public String getNomAPK() {
		return nomProjet;
	}

	public int getIdNomApplication() {
		return 0;
	}

	public boolean isModeAnsi() {
		return false;
	}

	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isAssistanceAutoHFActive() {
		return false;
	}

	public String getPackageRacine() {
		return "";
	}

	public int getInfoPlateforme(EWDInfoPlateforme info) {
		return 0;
	}

	public boolean isActiveThemeMaterialDesign() {
		return false;
	}

	public int getIdIconeApplication() {
		return 0;
	}

	public String getAdresseEmail() {
		return "";
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public String getFichierWDM() {
		return null;
	}

	private static String cle(String nom) {
		if (nom == null) {
			return "";
		}
		return Normalizer.normalize(nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}
}
