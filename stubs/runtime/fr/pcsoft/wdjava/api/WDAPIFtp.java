// Stand-in for the absent runtime library: FTP client working on a local folder that stands for the server (system property moneymobile.ftp.dossier).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPIFtp {

	/** Name of the system property naming the folder that stands for every FTP server. */
	private static final String PROPRIETE_DOSSIER = "moneymobile.ftp.dossier";

	/** Open connections: id -> root folder. */
	private static final Map<Integer, File> connexions = new HashMap<>();
	private static int prochainId = 1;

	/**
	 * Connects to the server (host, user, password, port, passive mode): the host names are kept
	 * as written, every server being the local folder named by the property. Returns the
	 * connection id, or -1 when the property is unset or the folder is missing.
	 */
	public static WDObjet ftpConnecte(String serveur, String utilisateur, String motDePasse, int port, int passif) {
		// Server, user, password, port and passive mode are ignored and no network is used. The
		// runtime's ftpConnecte connects to the named server.
		String dossier = System.getProperty(PROPRIETE_DOSSIER);
		if (dossier == null || dossier.trim().isEmpty() || !new File(dossier.trim()).isDirectory()) {
			System.out.println("[ftp] cannot connect to " + serveur + ":" + port + " (no folder in -D" + PROPRIETE_DOSSIER + ")");
			return new WDEntier4(-1);
		}
		int id = prochainId++;
		connexions.put(id, new File(dossier.trim()));
		return new WDEntier4(id);
	}

	public static void ftpDeconnecte(int connexion) {
		connexions.remove(connexion);
	}

	/**
	 * Lists the files of the server matching the path's * and ? (a path such as "/dir/*.apk", read
	 * from the server's root) and calls, for each one in name order, the current window's local
	 * procedure whose name is given, with (name, size, attributes, date YYYYMMDD, time HHMMSSCC,
	 * parameter ""). The listing stops when the procedure returns false.
	 */
	public static void ftpListeFichier(int connexion, String chemin, WDObjet procedure, int options) {
		File racine = connexions.get(connexion);
		if (racine == null) {
			return;
		}
		String p = chemin.replace('\\', '/');
		int s = p.lastIndexOf('/');
		File dossier = new File(racine, s < 0 ? "" : p.substring(0, s));
		String nom = s < 0 ? p : p.substring(s + 1);
		PathMatcher motif = FileSystems.getDefault().getPathMatcher("glob:" + (nom.isEmpty() ? "*" : nom));
		File[] fichiers = dossier.listFiles();
		if (fichiers == null) {
			return;
		}
		Arrays.sort(fichiers, Comparator.comparing(File::getName));
		Object fenetre = WDContexte.getMaFenetre();
		Method methode = trouverProcedure(fenetre, procedure.getString());
		for (File f : fichiers) {
			if (!motif.matches(f.toPath().getFileName())) {
				continue;
			}
			LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(f.lastModified()), ZoneId.systemDefault());
			WDEntier8 taille = new WDEntier8();
			taille.setValeur(f.isFile() ? f.length() : 0L);
			Object[] parametres = {
					new WDChaineU(f.getName()),
					taille,
					new WDChaineU(f.isDirectory() ? "D" : ""),
					new WDChaineU(String.format("%04d%02d%02d", t.getYear(), t.getMonthValue(), t.getDayOfMonth())),
					new WDChaineU(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000)),
					new WDChaineU("") };
			Object resultat;
			try {
				resultat = methode.invoke(fenetre, Arrays.copyOf(parametres, methode.getParameterCount()));
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			if (resultat instanceof WDObjet && !((WDObjet) resultat).getBoolean()) {
				break;
			}
		}
	}

	/** The window's method fWD_<name with its first letter in lower case>. */
	private static Method trouverProcedure(Object fenetre, String nom) {
		String n = nom.trim();
		String methode = "fWD_" + (n.isEmpty() ? "" : Character.toLowerCase(n.charAt(0)) + n.substring(1));
		if (fenetre != null) {
			for (Class<?> c = fenetre.getClass(); c != null; c = c.getSuperclass()) {
				for (Method m : c.getDeclaredMethods()) {
					if (m.getName().equalsIgnoreCase(methode)) {
						m.setAccessible(true);
						return m;
					}
				}
			}
		}
		throw new IllegalStateException("ftpListeFichier: the current window has no procedure " + nom);
	}
}
