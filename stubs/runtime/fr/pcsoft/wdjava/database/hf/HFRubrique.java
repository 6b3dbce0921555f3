// Stand-in for the absent runtime library: an item of a data file's or data source's current record.
package fr.pcsoft.wdjava.database.hf;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * An item: its name and its value, a value of the type of its column (the value the operators,
 * getters and setValeur work on). Dates, times and date-times are text columns of length 8
 * (16 for date-times); a length-8 column whose name holds "heure" is a time.
 */
public final class HFRubrique extends WDObjet {
	static final int TEXTE = 0;
	static final int ENTIER4 = 1;
	static final int ENTIER8 = 2;
	static final int REEL = 3;
	static final int MONETAIRE = 4;
	static final int BOOLEEN = 5;
	static final int DATE = 6;
	static final int HEURE = 7;
	static final int DATEHEURE = 8;
	static final int BINAIRE = 9;

	final String nom;
	final int type;
	private WDObjet valeur;

	HFRubrique(String nom, int type) {
		this.nom = nom;
		this.type = type;
		raz();
	}

	/** The type of column col of a result, as an item type. */
	static int type(ResultSetMetaData md, int col) throws SQLException {
		switch (md.getColumnType(col)) {
		case Types.BIGINT:
			return ENTIER8;
		case Types.INTEGER:
		case Types.SMALLINT:
		case Types.TINYINT:
			return ENTIER4;
		case Types.DOUBLE:
		case Types.FLOAT:
		case Types.REAL:
			return REEL;
		case Types.DECIMAL:
		case Types.NUMERIC:
			return MONETAIRE;
		case Types.BOOLEAN:
		case Types.BIT:
			return BOOLEEN;
		case Types.BLOB:
		case Types.BINARY:
		case Types.VARBINARY:
		case Types.LONGVARBINARY:
			return BINAIRE;
		case Types.VARCHAR:
		case Types.CHAR:
			int taille = md.getPrecision(col);
			if (taille == 16) {
				return DATEHEURE;
			}
			if (taille == 8) {
				return md.getColumnLabel(col).toLowerCase().contains("heure") ? HEURE : DATE;
			}
			return TEXTE;
		default:
			return TEXTE;
		}
	}

	/** A new empty value of an item type. */
	static WDObjet nouvelleValeur(int type) {
		switch (type) {
		case ENTIER4:
			return new WDEntier4();
		case ENTIER8:
			return new WDEntier8();
		case REEL:
			return new WDReel();
		case MONETAIRE:
			return new WDMonetaire();
		case BOOLEEN:
			return new WDBooleen();
		case DATE:
			return new WDDate();
		case HEURE:
			return new WDHeure();
		case DATEHEURE:
			return new WDDateHeure();
		case BINAIRE:
			return new WDBuffer(new byte[0]);
		default:
			return new WDChaineU();
		}
	}

	/** Reads column col of the current row as the Java value kept for an item of that type. */
	static Object lire(ResultSet rs, int col, int type) throws SQLException {
		switch (type) {
		case ENTIER4:
		case ENTIER8:
			return rs.getLong(col);
		case REEL:
			return rs.getDouble(col);
		case MONETAIRE:
			BigDecimal d = rs.getBigDecimal(col);
			return d == null ? BigDecimal.ZERO : d;
		case BOOLEEN:
			return rs.getBoolean(col);
		case BINAIRE:
			byte[] b = rs.getBytes(col);
			return b == null ? new byte[0] : b;
		default:
			String s = rs.getString(col);
			return s == null ? "" : s;
		}
	}

	/** The value v converted to the type, as a Java value for a JDBC parameter. */
	static Object versJdbc(int type, WDObjet v) {
		WDObjet t = nouvelleValeur(type);
		if (v != null) {
			t.setValeur(v);
		}
		return jdbc(type, t);
	}

	private static Object jdbc(int type, WDObjet t) {
		switch (type) {
		case ENTIER4:
		case ENTIER8:
			return t.getLong();
		case REEL:
			return t.getDouble();
		case MONETAIRE:
			return new BigDecimal(t.getString());
		case BOOLEEN:
			return t.getBoolean();
		case BINAIRE:
			return t.getString().getBytes(StandardCharsets.ISO_8859_1);
		default:
			return t.getString();
		}
	}

	/** The item's value as a Java value for a JDBC parameter. */
	Object versJdbc() {
		return jdbc(type, valeur);
	}

	/** Takes a Java value read by lire. */
	void affecter(Object o) {
		raz();
		if (o instanceof byte[]) {
			valeur.setValeur((byte[]) o);
		} else if (o instanceof Long) {
			valeur.setValeur((long) (Long) o);
		} else if (o instanceof Double) {
			valeur.setValeur((double) (Double) o);
		} else if (o instanceof Boolean) {
			valeur.setValeur((boolean) (Boolean) o);
		} else if (o instanceof BigDecimal) {
			valeur.setValeur(((BigDecimal) o).toPlainString());
		} else if (o != null) {
			valeur.setValeur(o.toString());
		}
	}

	void raz() {
		valeur = nouvelleValeur(type);
	}

	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_NOM) {
			return new WDChaineU(nom);
		}
		return super.getProp(propriete);
	}
}
