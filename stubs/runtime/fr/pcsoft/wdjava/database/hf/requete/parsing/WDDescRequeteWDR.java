// Stand-in for the absent runtime library: base of the project's queries (GWDRREQ_*), their SQL text and description tree.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A query of the project: its logical name, its SQL text (run by WDAPIHF.hExecuteRequete with each
 * {name#i} bound as a parameter) and the description tree that initArbre builds. The tree is kept
 * as written; nothing runs it.
 */
public abstract class WDDescRequeteWDR extends RequeteWDR {

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	/** A node of the tree holding sub-elements in order. */
	private abstract static class Noeud {
		final List<Object> elements = new ArrayList<>();
	}

	public static class Requete extends Noeud {
		private final int type;

		public Requete(int type) {
			this.type = type;
		}

		public void ajouterClause(Object clause) {
			elements.add(clause);
		}
	}

	public static class Select extends Noeud {
		private int type;

		public void setType(int type) {
			this.type = type;
		}

		public void ajouterElement(Rubrique rubrique) {
			elements.add(rubrique);
		}
	}

	public static class From extends Noeud {
		public void ajouterElement(Fichier fichier) {
			elements.add(fichier);
		}
	}

	public static class Where extends Noeud {
		public void ajouterElement(Expression expression) {
			elements.add(expression);
		}
	}

	public static class OrderBy extends Noeud {
		public void ajouterElement(Rubrique rubrique) {
			elements.add(rubrique);
		}
	}

	public static class Limit {
		private int type;
		private int nbEnregs;
		private int offset;

		public void setType(int type) {
			this.type = type;
		}

		public void setNbEnregs(int nbEnregs) {
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset) {
			this.offset = offset;
		}
	}

	/** An operator (type code, operator text, SQL text of the whole expression) over its operands. */
	public static class Expression extends Noeud {
		private final int type;
		private final String operateur;
		private final String texte;

		public Expression(int type, String operateur, String texte) {
			this.type = type;
			this.operateur = operateur;
			this.texte = texte;
		}

		public void ajouterElement(Object element) {
			elements.add(element);
		}
	}

	public static class Fichier {
		private String nom;
		private String alias;

		public void setNom(String nom) {
			this.nom = nom;
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}
	}

	public static class Rubrique {
		private String nom;
		private String alias;
		private String nomFichier;
		private String aliasFichier;
		private final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String nom) {
			this.nom = nom;
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}

		public void setNomFichier(String nomFichier) {
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier) {
			this.aliasFichier = aliasFichier;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur) {
			options.put(option, valeur);
		}
	}

	public static class Literal {
		private String valeur;
		private int typeWL;

		public void setValeur(String valeur) {
			this.valeur = valeur;
		}

		public void setTypeWL(int typeWL) {
			this.typeWL = typeWL;
		}
	}

	public static class Parametre {
		private String nom;

		public void setNom(String nom) {
			this.nom = nom;
		}
	}
}
