// Stand-in for the absent runtime library: a data file, i.e. a table read and written over JDBC.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * A data file. Each read is one SELECT ... ORDER BY key, id LIMIT 1: hLitSuivant reads the first
 * record after the last one read (its key values and id are kept), under the conditions of the
 * running search and of hFiltre. A key is an item, or a composite key: the index named after it.
 */
public final class HFFichier extends HFSource {
	Connection cnx;
	private String id;
	private String[] cle;
	private Object[] marque;
	private long courant;
	private final List<String> conditions = new ArrayList<>();
	private final List<Object> valeurs = new ArrayList<>();
	private final List<String> filtre = new ArrayList<>();
	private final List<Object> valeursFiltre = new ArrayList<>();

	HFFichier(String nom) {
		this.nom = nom;
	}

	private Connection connexion() {
		return cnx != null ? cnx : HFBase.connexion();
	}

	@Override
	void structure() {
		if (!ordre.isEmpty()) {
			return;
		}
		Map<String, String> noms = HFBase.colonnesSchema(nom);
		try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + nom + " WHERE 1=0")) {
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				String colonne = md.getColumnLabel(i);
				ajouterRubrique(noms.getOrDefault(colonne.toUpperCase(), colonne), HFRubrique.type(md, i));
			}
		} catch (SQLException e) {
			WDErreurManager.raiseError("Data file " + nom + ": " + e.getMessage());
		}
		HFRubrique r = rubriques.get(HFBase.cle("ID" + nom));
		id = r != null ? r.nom : ordre.get(0).nom;
	}

	/** The columns of a key: an item, or the columns of the composite key (index) of that name; the id when none. */
	String[] colonnes(String nomCle) {
		structure();
		if (nomCle == null || nomCle.isEmpty()) {
			return new String[] { id };
		}
		HFRubrique r = rubrique(nomCle);
		if (r != null) {
			return new String[] { r.nom };
		}
		Map<Integer, String> cols = new TreeMap<>();
		try {
			DatabaseMetaData md = connexion().getMetaData();
			try (ResultSet rs = md.getIndexInfo(null, null, nom.toUpperCase(), false, false)) {
				while (rs.next()) {
					if (nomCle.equalsIgnoreCase(rs.getString("INDEX_NAME"))) {
						cols.put(rs.getInt("ORDINAL_POSITION"), rubrique(rs.getString("COLUMN_NAME")).nom);
					}
				}
			}
		} catch (SQLException e) {
			WDErreurManager.raiseError("Data file " + nom + ": " + e.getMessage());
		}
		if (cols.isEmpty()) {
			WDErreurManager.raiseError("Key " + nomCle + " unknown in " + nom);
		}
		return cols.values().toArray(new String[0]);
	}

	/** Reads the first record under the conditions, in the order of the key (descending when inverse). */
	private boolean lire(List<String> conds, List<Object> params, boolean inverse) {
		List<String> c = new ArrayList<>(filtre);
		c.addAll(conds);
		List<Object> p = new ArrayList<>(valeursFiltre);
		p.addAll(params);
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(nom);
		if (!c.isEmpty()) {
			sql.append(" WHERE ").append(String.join(" AND ", c));
		}
		sql.append(" ORDER BY ");
		for (String col : cle) {
			sql.append(col).append(inverse ? " DESC, " : ", ");
		}
		sql.append(id).append(inverse ? " DESC" : "").append(" LIMIT 1");
		try (PreparedStatement ps = HFBase.preparer(connexion(), sql.toString(), p); ResultSet rs = ps.executeQuery()) {
			if (rs.next()) {
				ResultSetMetaData md = rs.getMetaData();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					HFRubrique r = rubrique(md.getColumnLabel(i));
					r.affecter(HFRubrique.lire(rs, i, r.type));
				}
				courant = rubrique(id).getLong();
				marque = new Object[cle.length + 1];
				for (int i = 0; i < cle.length; i++) {
					marque[i] = rubrique(cle[i]).versJdbc();
				}
				marque[cle.length] = courant;
				trouve = true;
				enDehors = false;
				nouveau = false;
				return true;
			}
		} catch (SQLException e) {
			WDErreurManager.raiseError("Data file " + nom + ": " + e.getMessage());
		}
		trouve = false;
		enDehors = true;
		return false;
	}

	@Override
	void premier(String nomCle) {
		cle = colonnes(nomCle);
		conditions.clear();
		valeurs.clear();
		marque = null;
		lire(conditions, valeurs, false);
	}

	@Override
	void dernier(String nomCle) {
		cle = colonnes(nomCle);
		conditions.clear();
		valeurs.clear();
		marque = null;
		lire(conditions, valeurs, true);
	}

	@Override
	void suivant(String nomCle) {
		if (cle == null || (nomCle != null && !nomCle.isEmpty())) {
			cle = colonnes(nomCle);
		}
		List<String> c = new ArrayList<>(conditions);
		List<Object> p = new ArrayList<>(valeurs);
		if (marque != null && marque.length == cle.length + 1) {
			c.add("(" + String.join(", ", cle) + ", " + id + ") > (" + "?, ".repeat(cle.length) + "?)");
			for (Object m : marque) {
				p.add(m);
			}
		}
		lire(c, p, false);
	}

	@Override
	void recherche(String nomCle, WDObjet valeur, boolean generique) {
		cle = colonnes(nomCle);
		conditions.clear();
		valeurs.clear();
		WDObjet v = valeur == null ? null : valeur.getValeur();
		int n = v instanceof WDSerie ? Math.min(((WDSerie) v).getCount(), cle.length) : 1;
		for (int i = 0; i < n; i++) {
			WDObjet vi = v instanceof WDSerie ? ((WDSerie) v).getElement(i) : valeur == null ? WDObjet.NULL : valeur;
			HFRubrique r = rubrique(cle[i]);
			if (generique && i == n - 1 && r.type == HFRubrique.TEXTE) {
				conditions.add(cle[i] + " LIKE ? ESCAPE '!'");
				valeurs.add(vi.getString().replace("!", "!!").replace("%", "!%").replace("_", "!_") + "%");
			} else {
				conditions.add(cle[i] + " = ?");
				valeurs.add(HFRubrique.versJdbc(r.type, vi));
			}
		}
		if (!lire(conditions, valeurs, false)) {
			raz();
			marque = null;
		}
	}

	/**
	 * Only equality on the key's values is kept here. hFiltre in WLanguage also takes a lower and
	 * an upper bound.
	 */
	void filtrer(String nomCle, WDObjet valeur) {
		filtre.clear();
		valeursFiltre.clear();
		String[] cols = colonnes(nomCle);
		WDObjet v = valeur == null ? null : valeur.getValeur();
		for (int i = 0; i < cols.length && (i == 0 || v instanceof WDSerie && i < ((WDSerie) v).getCount()); i++) {
			filtre.add(cols[i] + " = ?");
			valeursFiltre.add(HFRubrique.versJdbc(rubrique(cols[i]).type, v instanceof WDSerie ? ((WDSerie) v).getElement(i) : valeur));
		}
	}

	void desactiverFiltre() {
		filtre.clear();
		valeursFiltre.clear();
	}

	@Override
	long nbEnr() {
		try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + nom)) {
			rs.next();
			return rs.getLong(1);
		} catch (SQLException e) {
			WDErreurManager.raiseError("Data file " + nom + ": " + e.getMessage());
			return 0;
		}
	}

	/** Inserts the buffer; an id of 0 is left to the database, and the id given is written back. */
	boolean ajouter() {
		structure();
		List<String> cols = new ArrayList<>();
		List<Object> p = new ArrayList<>();
		for (HFRubrique r : ordre) {
			if (!r.nom.equals(id) || r.getLong() != 0) {
				cols.add(r.nom);
				p.add(r.versJdbc());
			}
		}
		String sql = "INSERT INTO " + nom + " (" + String.join(", ", cols) + ") VALUES (" + "?, ".repeat(cols.size() - 1) + "?)";
		try (PreparedStatement ps = HFBase.preparer(connexion(), sql, p, id)) {
			ps.executeUpdate();
			try (ResultSet rs = ps.getGeneratedKeys()) {
				if (rs.next()) {
					rubrique(id).setValeur(rs.getLong(1));
				}
			}
			courant = rubrique(id).getLong();
			nouveau = false;
			return true;
		} catch (SQLException e) {
			HFBase.erreur = e.getMessage();
			return false;
		}
	}

	/** The record acted on: the id held by the buffer, else the last record read. */
	private long enregistrement() {
		long n = rubrique(id).getLong();
		return n > 0 ? n : courant;
	}

	boolean modifier() {
		structure();
		List<String> cols = new ArrayList<>();
		List<Object> p = new ArrayList<>();
		for (HFRubrique r : ordre) {
			if (!r.nom.equals(id)) {
				cols.add(r.nom + " = ?");
				p.add(r.versJdbc());
			}
		}
		p.add(enregistrement());
		try (PreparedStatement ps = HFBase.preparer(connexion(), "UPDATE " + nom + " SET " + String.join(", ", cols) + " WHERE " + id + " = ?", p)) {
			return ps.executeUpdate() > 0;
		} catch (SQLException e) {
			HFBase.erreur = e.getMessage();
			return false;
		}
	}

	boolean supprimer() {
		structure();
		try (PreparedStatement ps = HFBase.preparer(connexion(), "DELETE FROM " + nom + " WHERE " + id + " = ?", List.of(enregistrement()))) {
			return ps.executeUpdate() > 0;
		} catch (SQLException e) {
			HFBase.erreur = e.getMessage();
			return false;
		}
	}

	@Override
	Object position() {
		return new Object[] { tampon(), cle, marque, courant, trouve, enDehors, nouveau, new ArrayList<>(conditions), new ArrayList<>(valeurs) };
	}

	@Override
	@SuppressWarnings("unchecked")
	void retour(Object position) {
		Object[] p = (Object[]) position;
		remettre((Object[]) p[0]);
		cle = (String[]) p[1];
		marque = (Object[]) p[2];
		courant = (Long) p[3];
		trouve = (Boolean) p[4];
		enDehors = (Boolean) p[5];
		nouveau = (Boolean) p[6];
		conditions.clear();
		conditions.addAll((List<String>) p[7]);
		valeurs.clear();
		valeurs.addAll((List<Object>) p[8]);
	}
}
