// Stand-in for the absent runtime library: the connection the data files use, the data files and sources by name, the schema.
package fr.pcsoft.wdjava.database.hf;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequeteWDR;

/**
 * Shared state of the HF functions. The database server is H2 reached over TCP
 * (jdbc:h2:tcp://server/database, MODE=MySQL); the analysis is the schema resource
 * /logicielcaisse.sql (one CREATE TABLE IF NOT EXISTS per data file, composite keys as indexes).
 */
public final class HFBase {
	private static final Pattern TABLE = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\w+) \\((.*?)\\n\\);", Pattern.DOTALL);
	private static final Pattern COLONNE = Pattern.compile("(?m)^\\s*(\\w+)\\s");
	private static final Pattern PARAMETRE = Pattern.compile("\\{(\\w+)#(\\d+)\\}");
	private static final String OPERATEUR = "\\s*(?:=|<>|<=|>=|<|>|LIKE)\\s*";

	/** The connection every data file uses (hChangeConnexion "*"). */
	static Connection cnx;
	/** The data file or source of the last h-function, for hTrouve() / hEnDehors() without a file. */
	static HFSource dernier;
	/** Message of the last failed write. */
	static String erreur = "";
	private static final Map<String, HFSource> sources = new HashMap<>();
	private static final List<Object[]> positions = new ArrayList<>();
	private static Map<String, Map<String, String>> schema;
	private static String texteSchema;

	private HFBase() {
	}

	/** A name compared without case nor accents. */
	static String cle(String nom) {
		String s = Normalizer.normalize(nom == null ? "" : nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return s.toLowerCase(Locale.ROOT);
	}

	static Connection connexion() {
		if (cnx == null) {
			WDErreurManager.raiseError("No database connection is open");
		}
		return cnx;
	}

	/** The data file or data source an h-function is given: the object itself or its name. */
	public static HFSource source(WDObjet o) {
		if (o instanceof HFSource) {
			return (HFSource) o;
		}
		WDObjet v = o == null ? null : o.getValeur();
		if (v instanceof HFSource) {
			return (HFSource) v;
		}
		return source(v == null ? "" : v.getString());
	}

	/** By name: a data source executed under that name, a query of the project, else the data file. */
	public static HFSource source(String nom) {
		String k = cle(nom);
		HFSource s = sources.get(k);
		if (s == null) {
			s = WDProjet.getInstance().getRequeteWDR(nom.trim()) != null ? new WDSourceDonnees(nom.trim()) : new HFFichier(nom.trim().toUpperCase(Locale.ROOT));
			sources.put(k, s);
		}
		return s;
	}

	/** A data source now answers to its name. */
	static void enregistrer(HFSource s) {
		sources.put(cle(s.nom), s);
	}

	/** For indirections: "FILE" or "FILE.ITEM" when FILE is a data file of the analysis or a known data source. */
	public static WDObjet indirection(String nom) {
		int p = nom.indexOf('.');
		String f = p < 0 ? nom : nom.substring(0, p);
		if (!sources.containsKey(cle(f)) && !schema().containsKey(f.toUpperCase(Locale.ROOT))) {
			return null;
		}
		HFSource s = source(f);
		return p < 0 ? s : s.getRubriqueSansCasseNiAccent(nom.substring(p + 1));
	}

	static PreparedStatement preparer(Connection c, String sql, List<Object> params, String... colonnesGenerees) throws SQLException {
		PreparedStatement ps = colonnesGenerees.length > 0 ? c.prepareStatement(sql, colonnesGenerees) : c.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++) {
			ps.setObject(i + 1, params.get(i));
		}
		return ps;
	}

	/** Opens the connection described by c; creates the missing tables when the project asks for it. */
	static boolean ouvrir(WDHF_Connexion c) {
		fermer(c);
		try {
			c.jdbc = DriverManager.getConnection("jdbc:h2:tcp://" + c.serveur.trim() + "/" + c.base.trim() + ";MODE=MySQL", c.utilisateur, c.motDePasse);
			if (WDProjet.getInstance().isCreationAutomatiqueFichierDonnees()) {
				try (Statement st = c.jdbc.createStatement()) {
					for (String instruction : texteSchema().split(";\\s*\\n")) {
						if (!instruction.isBlank()) {
							st.execute(instruction);
						}
					}
				}
			}
			return true;
		} catch (SQLException e) {
			erreur = e.getMessage();
			fermer(c);
			return false;
		}
	}

	static void fermer(WDHF_Connexion c) {
		if (c.jdbc != null) {
			try {
				c.jdbc.close();
			} catch (SQLException e) {
				erreur = e.getMessage();
			}
			if (cnx == c.jdbc) {
				cnx = null;
			}
			for (HFSource s : sources.values()) {
				if (s instanceof HFFichier && ((HFFichier) s).cnx == c.jdbc) {
					((HFFichier) s).cnx = null;
				}
			}
			c.jdbc = null;
		}
	}

	// ---- the h-functions on a data file or source given as object or name (WDAPIHF calls these) ----

	/** The source, now the last one used. */
	private static HFSource utiliser(WDObjet f) {
		dernier = source(f);
		return dernier;
	}

	private static String nomCle(WDObjet cle) {
		return cle == null ? null : cle.getString();
	}

	public static void lirePremier(WDObjet f, WDObjet cle) {
		utiliser(f).premier(nomCle(cle));
	}

	public static void lireDernier(WDObjet f, WDObjet cle) {
		utiliser(f).dernier(nomCle(cle));
	}

	public static void lireSuivant(WDObjet f, WDObjet cle) {
		utiliser(f).suivant(nomCle(cle));
	}

	public static void rechercher(WDObjet f, WDObjet cle, WDObjet valeur, boolean generique) {
		utiliser(f).recherche(nomCle(cle), valeur, generique);
	}

	public static boolean trouve(WDObjet f) {
		HFSource s = f == null ? dernier : source(f);
		return s != null && s.trouve;
	}

	public static boolean enDehors(WDObjet f) {
		HFSource s = f == null ? dernier : source(f);
		return s == null || s.enDehors;
	}

	public static void raz(WDObjet f) {
		source(f).raz();
	}

	private static HFFichier fichier(WDObjet f) {
		HFSource s = utiliser(f);
		if (!(s instanceof HFFichier)) {
			WDErreurManager.raiseError(s.nom + " is not a data file");
		}
		return (HFFichier) s;
	}

	public static boolean ajouter(WDObjet f) {
		return fichier(f).ajouter();
	}

	public static boolean modifier(WDObjet f) {
		return fichier(f).modifier();
	}

	public static boolean supprimer(WDObjet f) {
		return fichier(f).supprimer();
	}

	public static long nbEnr(WDObjet f) {
		return source(f).nbEnr();
	}

	public static String listeRubriques(WDObjet f) {
		return source(f).listeRubriques();
	}

	public static void filtrer(WDObjet f, WDObjet cle, WDObjet valeur) {
		fichier(f).filtrer(nomCle(cle), valeur);
	}

	public static void desactiverFiltre(WDObjet f) {
		fichier(f).desactiverFiltre();
	}

	public static int sauverPosition(WDObjet f) {
		HFSource s = source(f);
		positions.add(new Object[] { s, s.position() });
		return positions.size();
	}

	public static void retourPosition(int n) {
		if (n >= 1 && n <= positions.size()) {
			Object[] p = positions.get(n - 1);
			((HFSource) p[0]).retour(p[1]);
		}
	}

	/** Reads a file (path) into a binary item of the current record; an empty or missing path empties it. */
	public static void attacherMemo(WDObjet f, WDObjet rubrique, String chemin) {
		HFRubrique r = (HFRubrique) source(f).getRubriqueSansCasseNiAccent(nomCle(rubrique));
		byte[] contenu = new byte[0];
		try {
			if (chemin != null && !chemin.isEmpty()) {
				contenu = Files.readAllBytes(Path.of(chemin));
			}
		} catch (IOException e) {
			erreur = e.getMessage();
		}
		r.affecter(contenu);
	}

	public static void executerRequete(WDObjet requete, WDObjet[] params) {
		executerRequete(utiliser(requete), params);
	}

	/** Runs SQL text into a data source (a SELECT keeps its rows); false when the SQL fails. */
	public static boolean executerSQL(WDObjet sourceDonnees, String sql) {
		HFSource s = sourceDonnees instanceof HFResultat ? (HFSource) sourceDonnees : source(sourceDonnees);
		if (!(s instanceof HFResultat)) {
			WDErreurManager.raiseError(s.nom + " is not a data source");
		}
		dernier = s;
		enregistrer(s);
		return ((HFResultat) s).executerSQL(sql);
	}

	public static boolean ouvrirConnexion(WDObjet c) {
		return c.getValeur() instanceof WDHF_Connexion && ouvrir((WDHF_Connexion) c.getValeur());
	}

	public static void fermerConnexion(WDObjet c) {
		if (c.getValeur() instanceof WDHF_Connexion) {
			fermer((WDHF_Connexion) c.getValeur());
		}
	}

	/** Points the listed data files ("*": all of them) at the open connection c. */
	public static boolean changerConnexion(String fichiers, WDObjet c) {
		if (!(c.getValeur() instanceof WDHF_Connexion) || ((WDHF_Connexion) c.getValeur()).jdbc == null) {
			return false;
		}
		Connection jdbc = ((WDHF_Connexion) c.getValeur()).jdbc;
		if (fichiers.trim().equals("*")) {
			cnx = jdbc;
			for (HFSource s : sources.values()) {
				if (s instanceof HFFichier) {
					((HFFichier) s).cnx = null;
				}
			}
		} else {
			for (String f : fichiers.split(",")) {
				HFSource s = source(f);
				if (s instanceof HFFichier) {
					((HFFichier) s).cnx = jdbc;
				}
			}
		}
		return true;
	}

	/** Runs a query of the project with its parameters into the data source that bears its name. */
	static void executerRequete(HFSource s, WDObjet[] params) {
		RequeteWDR requete = WDProjet.getInstance().getRequeteWDR(s.nom);
		if (!(s instanceof HFResultat) || requete == null) {
			WDErreurManager.raiseError("Query " + s.nom + " unknown");
		}
		String code = requete.getCodeSQLOriginal();
		if (params == null || params.length == 0) {
			params = parametresNommes((HFResultat) s, code);
		}
		List<Object> valeurs = new ArrayList<>();
		String sql = lierParametres(code, params, valeurs);
		try {
			((HFResultat) s).executer(connexion(), sql, valeurs);
		} catch (SQLException e) {
			WDErreurManager.raiseError("Query " + s.nom + ": " + e.getMessage());
		}
		enregistrer(s);
	}

	/** The values given by name to the query's parameters, in the order of their indexes (null when not given). */
	private static WDObjet[] parametresNommes(HFResultat s, String code) {
		List<WDObjet> p = new ArrayList<>();
		Matcher m = PARAMETRE.matcher(code);
		while (m.find()) {
			int i = Integer.parseInt(m.group(2));
			while (p.size() <= i) {
				p.add(null);
			}
			HFParametre v = s.parametres.get(cle(m.group(1)));
			p.set(i, v == null ? null : v.getValeur());
		}
		return p.toArray(new WDObjet[0]);
	}

	/** Whether the query named requete has a parameter of that name. */
	static boolean estParametre(String requete, String nom) {
		RequeteWDR r = WDProjet.getInstance().getRequeteWDR(requete);
		if (r == null) {
			return false;
		}
		Matcher m = PARAMETRE.matcher(r.getCodeSQLOriginal());
		while (m.find()) {
			if (cle(m.group(1)).equals(cle(nom))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each {name#i} becomes a JDBC parameter bound to params[i]; when that value is missing or Null,
	 * the condition holding it is dropped (with its AND, or with the WHERE when it is the only one).
	 */
	static String lierParametres(String sql, WDObjet[] params, List<Object> valeurs) {
		Matcher m = PARAMETRE.matcher(sql);
		while (m.find()) {
			int i = Integer.parseInt(m.group(2));
			if (params == null || i >= params.length || params[i] == null || params[i].isNull()) {
				String marque = Pattern.quote(m.group());
				String condition = "[\\w.]+" + OPERATEUR + marque;
				String avant = sql;
				sql = sql.replaceFirst("(?i)\\s+AND\\s+" + condition, "");
				if (sql.equals(avant)) {
					sql = sql.replaceFirst("(?i)" + condition + "\\s+AND\\s+", "");
				}
				if (sql.equals(avant)) {
					sql = sql.replaceFirst("(?i)\\s+WHERE\\s+" + condition, " ");
				}
				if (sql.equals(avant)) {
					sql = sql.replaceFirst(marque, "NULL");
				}
				m = PARAMETRE.matcher(sql);
			}
		}
		StringBuilder s = new StringBuilder();
		m = PARAMETRE.matcher(sql);
		while (m.find()) {
			valeurs.add(versJdbc(params[Integer.parseInt(m.group(2))]));
			m.appendReplacement(s, "?");
		}
		m.appendTail(s);
		return s.toString();
	}

	/** A value as a JDBC parameter of the matching Java type. */
	private static Object versJdbc(WDObjet v) {
		WDObjet o = v;
		while (o.getValeur() != o && o.getValeur() != null) {
			o = o.getValeur();
		}
		if (o instanceof WDBooleen) {
			return o.getBoolean();
		}
		if (o instanceof WDEntier4 || o instanceof WDEntier8) {
			return o.getLong();
		}
		if (o.isNumerique()) {
			return new BigDecimal(o.getString());
		}
		return o.getString();
	}

	static String texteSchema() {
		if (texteSchema == null) {
			try (InputStream in = HFBase.class.getResourceAsStream("/logicielcaisse.sql")) {
				texteSchema = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
			} catch (IOException e) {
				texteSchema = "";
			}
		}
		return texteSchema;
	}

	/** Tables of the schema resource (upper case) with their columns: upper case name to name as written. */
	private static Map<String, Map<String, String>> schema() {
		if (schema == null) {
			schema = new HashMap<>();
			Matcher t = TABLE.matcher(texteSchema());
			while (t.find()) {
				Map<String, String> cols = new LinkedHashMap<>();
				Matcher c = COLONNE.matcher(t.group(2));
				while (c.find()) {
					cols.put(c.group(1).toUpperCase(Locale.ROOT), c.group(1));
				}
				schema.put(t.group(1).toUpperCase(Locale.ROOT), cols);
			}
		}
		return schema;
	}

	/** Column names of a table as the schema writes them (upper case name to name). */
	static Map<String, String> colonnesSchema(String table) {
		return schema().getOrDefault(table.toUpperCase(Locale.ROOT), Map.of());
	}
}
