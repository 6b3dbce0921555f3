// Stand-in for the absent runtime library: file and directory functions on real files.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.time.LocalDateTime;
import java.time.ZoneId;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier {

	/** Which date fDate/fHeure read: 1 creation, 2 last modification, 3 last access. */
	private static final int DATE_CREATION = 1;
	private static final int DATE_ACCES = 3;

	/** Date of the file as YYYYMMDD ("" when the file is missing); the 2nd argument (a date to set) is not supported and must be "". */
	public static WDObjet fDate(String chemin, String nouvelleDate, int quelleDate) {
		// nouvelleDate is ignored, so the file's date is never changed. The runtime's fDate sets
		// the date when one is given.
		LocalDateTime t = dateFichier(chemin, quelleDate);
		return new WDChaineU(t == null ? "" : String.format("%04d%02d%02d", t.getYear(), t.getMonthValue(), t.getDayOfMonth()));
	}

	/** Time of the file as HHMMSSCC ("" when the file is missing); same arguments as fDate. */
	public static WDObjet fHeure(String chemin, String nouvelleHeure, int quelleDate) {
		// nouvelleHeure is ignored as well, so the file's time is never changed. The runtime's
		// fHeure sets it.
		LocalDateTime t = dateFichier(chemin, quelleDate);
		return new WDChaineU(t == null ? ""
				: String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000));
	}

	public static WDObjet fFichierExiste(String chemin) {
		return new WDBooleen(!chemin.trim().isEmpty() && fichier(chemin).isFile());
	}

	/** Creates the directory and its missing parents. */
	public static void fRepCree(String chemin) {
		fichier(chemin).mkdirs();
	}

	public static WDObjet fRepertoireExiste(String chemin) {
		return new WDBooleen(!chemin.trim().isEmpty() && fichier(chemin).isDirectory());
	}

	/** Deletes the file, or every file matching the * and ? of the name; true when nothing failed (a single missing file is a failure). */
	public static WDObjet fSupprime(String chemin) {
		if (chemin.trim().isEmpty()) {
			return new WDBooleen(false);
		}
		File f = fichier(chemin);
		String nom = f.getName();
		if (nom.indexOf('*') < 0 && nom.indexOf('?') < 0) {
			return new WDBooleen(f.isFile() && f.delete());
		}
		PathMatcher motif = FileSystems.getDefault().getPathMatcher("glob:" + nom);
		File[] fichiers = f.getParentFile() == null ? null : f.getParentFile().listFiles();
		boolean ok = true;
		if (fichiers != null) {
			for (File g : fichiers) {
				if (g.isFile() && motif.matches(g.toPath().getFileName())) {
					ok &= g.delete();
				}
			}
		}
		return new WDBooleen(ok);
	}

	/**
	 * The file a path names: backslashes read as separators; a relative path is taken from the
	 * application's files directory (the current directory when there is no Android context).
	 */
	private static File fichier(String chemin) {
		File f = new File(chemin.trim().replace('\\', '/'));
		if (f.isAbsolute()) {
			return f;
		}
		WDProjet projet = WDProjet.getInstance();
		Context contexte = projet == null ? null : projet.getContexteAndroid();
		return contexte == null ? f.getAbsoluteFile() : new File(contexte.getFilesDir(), f.getPath());
	}

	private static LocalDateTime dateFichier(String chemin, int quelleDate) {
		File f = fichier(chemin);
		if (!f.exists()) {
			return null;
		}
		try {
			BasicFileAttributes a = Files.readAttributes(f.toPath(), BasicFileAttributes.class);
			FileTime t = quelleDate == DATE_CREATION ? a.creationTime() : quelleDate == DATE_ACCES ? a.lastAccessTime() : a.lastModifiedTime();
			return LocalDateTime.ofInstant(t.toInstant(), ZoneId.systemDefault());
		} catch (IOException e) {
			return null;
		}
	}
}
