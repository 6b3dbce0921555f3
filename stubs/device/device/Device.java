// Device stand-in: plays the person holding the device. It starts the database server replacement (H2 over TCP on
// this machine) loaded with the schema and the sample data, starts the app's launcher activity under Robolectric,
// then types, taps, answers and reads the screen, for a script (-Ddevice.script=FILE) or for a test.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.Server;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class Device {
	/** The database the person types on the login window. */
	public static final String BASE = "caisse";

	private Server serveur;
	private Connection sql;
	private final List<ActivityController<Activity>> pile = new ArrayList<>();
	private String dernierMessage;
	private final List<Intent> autres = new ArrayList<>();

	/** Runs the script named by -Ddevice.script: one action a line (# starts a comment). */
	@Test
	public void script() throws Exception {
		String fichier = System.getProperty("device.script");
		Assume.assumeTrue("no -Ddevice.script", fichier != null);
		demarrer();
		try {
			for (String ligne : Files.readAllLines(Paths.get(fichier))) {
				if (!ligne.isBlank() && !ligne.trim().startsWith("#")) {
					System.out.println("> " + ligne.trim());
					executer(ligne.trim());
				}
			}
		} finally {
			arreter();
		}
	}

	/** Starts the database server with the schema and the sample data, then the app's launcher activity. */
	public Device demarrer() throws Exception {
		int port;
		try (ServerSocket libre = new ServerSocket(0)) {
			port = libre.getLocalPort();
		}
		File dossier = Files.createTempDirectory("caisse").toFile();
		serveur = Server.createTcpServer("-tcpPort", String.valueOf(port), "-ifNotExists", "-baseDir", dossier.getPath()).start();
		sql = DriverManager.getConnection("jdbc:h2:tcp://" + serveur() + "/" + BASE + ";MODE=MySQL", "admin", "");
		try (Statement s = sql.createStatement()) {
			s.execute("RUNSCRIPT FROM 'classpath:/logicielcaisse.sql' CHARSET 'UTF-8'");
			s.execute("RUNSCRIPT FROM '" + new File("stubs/hfsql/sample-data.sql").getAbsolutePath() + "' CHARSET 'UTF-8'");
		}
		Intent lanceur = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		demarrerActivite(lanceur);
		suivre();
		return this;
	}

	/** Logs in to the sample restaurant on the login window, then picks the user of that row of the list. */
	public Device seConnecter(int utilisateur) {
		toucher("BTN_Serveur");
		taper("SAI_Serveur", serveur());
		taper("SAI_BaseDeDonnees", BASE);
		toucher("BTN_SeConnecter");
		toucherLigne("ZRUtilisateur", utilisateur, null);
		return this;
	}

	/** Stops the database server. */
	public void arreter() throws Exception {
		sql.close();
		serveur.stop();
	}

	/** The server address the person types: 127.0.0.1:port. */
	public String serveur() {
		return "127.0.0.1:" + serveur.getPort();
	}

	/** A connection to the same database, to look at what the app wrote. */
	public Connection sql() {
		return sql;
	}

	/** The first column of the first row of a query (null when no row). */
	public String valeur(String requete, Object... parametres) throws Exception {
		try (var ps = sql.prepareStatement(requete)) {
			for (int i = 0; i < parametres.length; i++) {
				ps.setObject(i + 1, parametres[i]);
			}
			try (ResultSet r = ps.executeQuery()) {
				return r.next() ? r.getString(1) : null;
			}
		}
	}

	/** Runs one script line: screen, type NAME text, tap NAME, tap LOOPER ROW [CONTROL], answer oui|non, back. */
	public void executer(String ligne) {
		String[] mots = ligne.split("\\s+", 3);
		switch (mots[0]) {
		case "screen":
			System.out.print(ecran());
			break;
		case "type":
			taper(mots[1], mots.length > 2 ? mots[2].replace("${SERVER}", serveur()) : "");
			break;
		case "tap":
			if (mots.length > 2) {
				String[] suite = mots[2].split("\\s+", 2);
				toucherLigne(mots[1], Integer.parseInt(suite[0]), suite.length > 1 ? suite[1] : null);
			} else {
				toucher(mots[1]);
			}
			break;
		case "answer":
			repondre(mots[1].equalsIgnoreCase("oui"));
			break;
		case "back":
			activite().onBackPressed();
			suivre();
			break;
		default:
			throw new IllegalArgumentException("unknown action: " + ligne);
		}
	}

	public void taper(String nom, String texte) {
		((EditText) vue(nom)).setText(texte);
		suivre();
	}

	public void toucher(String nom) {
		vue(nom).performClick();
		suivre();
	}

	/** Taps row ligne (1-based) of a looper, or the control named controle in that row. */
	public void toucherLigne(String zr, int ligne, String controle) {
		View rangee = vue(zr + "[" + ligne + "]");
		(controle == null ? rangee : rangee.findViewWithTag(controle)).performClick();
		suivre();
	}

	/** The answer to the next Yes/No question. */
	public void repondre(boolean oui) {
		WDAPIDialogue.setProchaineReponse(oui);
	}

	/** The activity on screen. */
	public WDActivite activite() {
		return (WDActivite) pile.get(pile.size() - 1).get();
	}

	/** The name of the window on screen. */
	public String fenetre() {
		return activite().getFenetreAffichee().getNom();
	}

	/** The view of a control of the window on screen (looper rows: NAME[i]). */
	public View vue(String nom) {
		View v = activite().getWindow().getDecorView().findViewWithTag(nom);
		if (v == null) {
			throw new AssertionError("no control " + nom + " on " + fenetre() + "\n" + ecran());
		}
		return v;
	}

	/** The text a control shows (a looper row: its attribute values). */
	public String texte(String nom) {
		View v = vue(nom);
		return v instanceof TextView ? ((TextView) v).getText().toString() : String.valueOf(v.getContentDescription());
	}

	/** The last message shown or question asked, once (null when none since the last call). */
	public String message() {
		String m = WDAPIDialogue.getDernierMessage();
		String nouveau = m != null && !m.equals(dernierMessage) ? m : null;
		dernierMessage = m;
		return nouveau;
	}

	/** What the screen shows: the window, each visible control with its text, looper rows, the last message. */
	public String ecran() {
		StringBuilder s = new StringBuilder("== " + fenetre() + " ==\n");
		decrire(activite().getWindow().getDecorView(), s);
		String m = message();
		if (m != null) {
			s.append("message: ").append(m.replace("\r\n", " / ").replace("\n", " / ")).append('\n');
		}
		return s.toString();
	}

	private static void decrire(View v, StringBuilder s) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v.getTag() instanceof String) {
			String nom = (String) v.getTag();
			String texte = v instanceof TextView ? ((TextView) v).getText().toString().replace("\r\n", " / ").replace("\n", " / ") : "";
			if (v instanceof Button) {
				s.append(nom).append(" [").append(texte).append(v.isEnabled() ? "]" : "] (grey)").append('\n');
			} else if (v instanceof EditText) {
				s.append(nom).append(": ").append(texte).append('\n');
			} else if (v instanceof TextView) {
				s.append(nom).append(" \"").append(texte).append("\"\n");
			} else if (v instanceof ImageView) {
				s.append(nom).append(" (image)\n");
			} else if (v instanceof ProgressBar) {
				s.append(nom).append(" (gauge ").append(((ProgressBar) v).getProgress()).append(")\n");
			} else if (nom.endsWith("]")) {
				s.append(nom).append(": ").append(v.getContentDescription()).append('\n');
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				decrire(g.getChildAt(i), s);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void demarrerActivite(Intent intention) {
		if (!pile.isEmpty()) {
			pile.get(pile.size() - 1).pause();
		}
		try {
			Class<Activity> classe = (Class<Activity>) Class.forName(intention.getComponent().getClassName());
			pile.add(Robolectric.buildActivity(classe, intention).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lets the app run: starts the activities asked for, ends the finished ones and resumes the one below. */
	private void suivre() {
		boolean change = true;
		while (change) {
			change = false;
			shadowOf(Looper.getMainLooper()).idle();
			Intent intention = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intention != null && intention.getComponent() == null) {
				autres.add(intention);
				change = true;
			} else if (intention != null) {
				demarrerActivite(intention);
				change = true;
			}
			for (int i = pile.size() - 1; i >= 0; i--) {
				if (pile.get(i).get().isFinishing()) {
					ActivityController<Activity> fini = pile.remove(i);
					fini.pause().stop().destroy();
					if (i == pile.size() && i > 0) {
						pile.get(i - 1).resume();
					}
					change = true;
				}
			}
		}
	}

	/** Intents the app sent to other apps (e.g. a link to open), oldest first. */
	public List<Intent> autresIntentions() {
		return autres;
	}

	/** The last dialog box shown, if still showing. */
	public AlertDialog dialogue() {
		AlertDialog d = WDAPIDialogue.getDernierDialogue();
		return d != null && d.isShowing() ? d : null;
	}
}
