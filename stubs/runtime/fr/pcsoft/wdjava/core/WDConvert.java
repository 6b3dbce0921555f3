// Stand-in for the absent runtime library: conversions between texts, indexes and typed values.
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDConvert {
	/** Type codes of typed parameters and array elements, as the generated code passes them. */
	private static final int TYPE_BOOLEEN = 1;
	private static final int TYPE_ENTIER4 = 8;
	private static final int TYPE_ENTIER8 = 9;
	private static final int TYPE_MONETAIRE = 10;
	private static final int TYPE_REEL = 12;
	private static final int TYPE_CHAINE = 16;
	private static final int TYPE_DATE = 24;
	private static final int TYPE_HEURE = 25;
	private static final int TYPE_DATEHEURE = 26;
	private static final int TYPE_CLASSE = 37;

	private WDConvert() {
	}

	/** Re-reads a text received in the given character set (none: unchanged). */
	public static String convert(String texte, String charset) {
		if (texte == null || charset == null || charset.isEmpty()) {
			return texte;
		}
		return new String(texte.getBytes(StandardCharsets.ISO_8859_1), Charset.forName(charset));
	}

	/** 0-based index to 1-based rank. */
	public static int indexToRank(int index) {
		return index + 1;
	}

	/** The integer a text starts with (0 when none). */
	public static int toInt(String texte) {
		return WDObjet.nombreEnTete(texte).intValue();
	}

	/**
	 * A new empty value of a type code: 1 boolean, 8 integer (4 bytes), 9 integer (8 bytes), 10 currency,
	 * 12 real, 16 text, 24 date, 25 time, 26 date-time. Class instances (37) need an allocator.
	 */
	public static WDObjet creerValeur(int typeCode) {
		switch (typeCode) {
		case TYPE_BOOLEEN:
			return new WDBooleen();
		case TYPE_ENTIER4:
			return new WDEntier4();
		case TYPE_ENTIER8:
			return new WDEntier8();
		case TYPE_MONETAIRE:
			return new WDMonetaire();
		case TYPE_REEL:
			return new WDReel();
		case TYPE_CHAINE:
			return new WDChaineU();
		case TYPE_DATE:
			return new WDDate();
		case TYPE_HEURE:
			return new WDHeure();
		case TYPE_DATEHEURE:
			return new WDDateHeure();
		default:
			WDErreurManager.raiseError("Unknown value type code " + typeCode);
			return null;
		}
	}
}
