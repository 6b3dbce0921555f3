// Stand-in for the absent runtime library: the rows of a query or of SQL text, read like a data file.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * A data source: the rows of its last execution, in the order the SQL gave them, with one item per
 * column (looked up case-insensitively). A search that finds no equal value stands on the first row
 * whose value is greater (hTrouve false), as the commission bands are read.
 */
public class HFResultat extends HFSource {
	private final List<Object[]> lignes = new ArrayList<>();
	private int index = -1;
	private HFRubrique cle;
	private WDObjet recherche;
	private boolean generique;
	/** Parameters of a query given by name (query.get("rRayon")), used when hExecuteRequete is given none. */
	final Map<String, HFParametre> parametres = new HashMap<>();

	/** Runs the SQL (parameters bound in order); a SELECT keeps its rows, other statements leave none. */
	void executer(Connection cnx, String sql, List<Object> params) throws SQLException {
		rubriques.clear();
		ordre.clear();
		lignes.clear();
		index = -1;
		recherche = null;
		trouve = false;
		enDehors = true;
		nouveau = true;
		try (PreparedStatement ps = HFBase.preparer(cnx, sql, params)) {
			if (!ps.execute()) {
				return;
			}
			try (ResultSet rs = ps.getResultSet()) {
				ResultSetMetaData md = rs.getMetaData();
				int n = md.getColumnCount();
				for (int i = 1; i <= n; i++) {
					ajouterRubrique(md.getColumnLabel(i), HFRubrique.type(md, i));
				}
				while (rs.next()) {
					Object[] ligne = new Object[n];
					for (int i = 1; i <= n; i++) {
						ligne[i - 1] = HFRubrique.lire(rs, i, ordre.get(i - 1).type);
					}
					lignes.add(ligne);
				}
			}
		}
	}

	/** Runs the SQL on the open connection (hExecuteRequeteSQL, and the SQL functions without an SQL session); false when it fails. */
	public boolean executerSQL(String sql) {
		try {
			executer(HFBase.connexion(), sql, List.of());
			return true;
		} catch (SQLException e) {
			HFBase.erreur = e.getMessage();
			return false;
		}
	}

	/** For sqlPremier / sqlSuivant: goes to the first or the next row and sets SQL.EnDehors, SQL.EnCours and SQL.NbLig. */
	public void lireSQL(boolean premier) {
		if (premier) {
			premier(null);
		} else {
			suivant(null);
		}
		WDAPISQL.EnDehors.setValeur(enDehors);
		WDAPISQL.EnCours.setValeur(enDehors ? 0 : index + 1);
		WDAPISQL.NbLig.setValeur(lignes.size());
	}

	/** For sqlCol: column n (1-based) of the current row, null outside the rows or columns. */
	public WDObjet colonneSQL(int n) {
		if (enDehors || n < 1 || n > ordre.size()) {
			return null;
		}
		HFRubrique v = new HFRubrique(ordre.get(n - 1).nom, ordre.get(n - 1).type);
		v.affecter(lignes.get(index)[n - 1]);
		return v;
	}

	/** Goes to row i: loads it, or stands outside (past the last or before the first row) with an empty buffer. */
	private void aller(int i) {
		index = i;
		if (i >= 0 && i < lignes.size()) {
			Object[] ligne = lignes.get(i);
			for (int c = 0; c < ligne.length; c++) {
				ordre.get(c).affecter(ligne[c]);
			}
			trouve = recherche == null || correspond(ligne);
			enDehors = false;
			nouveau = false;
		} else {
			raz();
			trouve = false;
			enDehors = true;
		}
	}

	private HFRubrique valeur(Object[] ligne) {
		HFRubrique v = new HFRubrique(cle.nom, cle.type);
		v.affecter(ligne[ordre.indexOf(cle)]);
		return v;
	}

	private boolean correspond(Object[] ligne) {
		HFRubrique v = valeur(ligne);
		if (generique && cle.type == HFRubrique.TEXTE) {
			return v.getString().startsWith(recherche.getString());
		}
		return v.opEgal(recherche);
	}

	@Override
	void premier(String nomCle) {
		recherche = null;
		aller(0);
	}

	@Override
	void dernier(String nomCle) {
		recherche = null;
		aller(lignes.size() - 1);
	}

	@Override
	void suivant(String nomCle) {
		int i = index + 1;
		if (recherche != null) {
			while (i < lignes.size() && !correspond(lignes.get(i))) {
				i++;
			}
		}
		aller(Math.min(i, lignes.size()));
	}

	@Override
	void recherche(String nomCle, WDObjet valeur, boolean generiqueDemande) {
		cle = (HFRubrique) getRubriqueSansCasseNiAccent(nomCle);
		WDObjet v = valeur == null ? WDObjet.NULL : valeur.getValeur();
		// Only the first value of a composite key is compared in this stub, while WLanguage
		// searches on every component of a composite key.
		recherche = v instanceof WDSerie ? ((WDSerie) v).getElement(0) : valeur;
		generique = generiqueDemande;
		for (int i = 0; i < lignes.size(); i++) {
			if (correspond(lignes.get(i))) {
				aller(i);
				return;
			}
		}
		for (int i = 0; i < lignes.size(); i++) {
			if (valeur(lignes.get(i)).opSup(recherche)) {
				aller(i);
				trouve = false;
				return;
			}
		}
		aller(lignes.size());
	}

	/** A column of the current row, else a parameter of the query that bears this source's name. */
	@Override
	public WDObjet get(String nomRubrique) {
		if (rubrique(nomRubrique) == null && HFBase.estParametre(nom, nomRubrique)) {
			return parametres.computeIfAbsent(HFBase.cle(nomRubrique), k -> new HFParametre());
		}
		return super.get(nomRubrique);
	}

	@Override
	long nbEnr() {
		return lignes.size();
	}

	@Override
	Object position() {
		return new Object[] { tampon(), index, cle, recherche, generique, trouve, enDehors, nouveau };
	}

	@Override
	void retour(Object position) {
		Object[] p = (Object[]) position;
		remettre((Object[]) p[0]);
		index = (Integer) p[1];
		cle = (HFRubrique) p[2];
		recherche = (WDObjet) p[3];
		generique = (Boolean) p[4];
		trouve = (Boolean) p[5];
		enDehors = (Boolean) p[6];
		nouveau = (Boolean) p[7];
	}
}
