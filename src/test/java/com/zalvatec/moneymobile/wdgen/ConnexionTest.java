/*
 * Drives the login window through three attempts on one device and changes the database between
 * them. The first uses an unreachable server, the second a database whose VersionTablette row was
 * deleted, and the third puts that row back with section GLOBALE and value 19.01. Each failed
 * attempt is checked by its message and by the window staying on MotDePasse. The last attempt is
 * followed through the new-post message and the user list to the menu, and its labels and terminal
 * number are compared with the POSTE table.
 */
package com.zalvatec.moneymobile.wdgen;

import static org.junit.Assert.assertEquals;

import device.Device;

import java.sql.PreparedStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Logging in opens the menu with the dossier and the terminal (a new post is detected and
 * recorded); a wrong server or a database without VersionTablette keeps the login window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class ConnexionTest {
	@Test
	public void seConnecterOuvreLeMenuOuDitPourquoiNon() throws Exception {
		Device d = new Device().demarrer();
		d.toucher("BTN_Serveur");
		// Port 1 on loopback should refuse the connection.
		d.taper("SAI_Serveur", "127.0.0.1:1");
		d.taper("SAI_BaseDeDonnees", Device.BASE);
		d.toucher("BTN_SeConnecter");
		assertEquals("Impossible d'ouvrir la connexion", d.message());
		assertEquals("MotDePasse", d.fenetre());

		try (PreparedStatement s = d.sql().prepareStatement("DELETE FROM VARIABLEGLOBALE WHERE nomvariable = ?")) {
			s.setString(1, "VersionTablette");
			s.executeUpdate();
		}
		// Only the server field is retyped, and the database name typed earlier stays.
		d.taper("SAI_Serveur", d.serveur());
		d.toucher("BTN_SeConnecter");
		assertEquals("Impossible de vérifier la version d'analyse", d.message());
		assertEquals("MotDePasse", d.fenetre());

		try (PreparedStatement s = d.sql().prepareStatement(
				"INSERT INTO VARIABLEGLOBALE (nomvariable, sectionvariable, valeurvariable) VALUES (?, ?, ?)")) {
			s.setString(1, "VersionTablette");
			s.setString(2, "GLOBALE");
			s.setString(3, "19.01");
			s.executeUpdate();
		}
		d.toucher("BTN_SeConnecter");
		assertEquals("Détection d'un nouveau Poste", d.message());
		d.toucher("BTN_RETOUR"); // the user list that opens with the menu
		assertEquals("MenuApplication", d.fenetre());
		assertEquals("Money Resto", d.texte("Libellé2"));
		assertEquals("Le Bistrot du Port\r\n29200 BREST", d.texte("Libellé3"));
		// The terminal number is read from the POSTE row other than IDPOSTE 1, so the label check
		// does not rely on a fixed number.
		String poste = d.valeur("SELECT numerointerne FROM POSTE WHERE IDPOSTE <> 1");
		assertEquals("Terminal : " + poste, d.texte("LIB_Terminal"));
		assertEquals("1", d.valeur("SELECT numerocaisse FROM POSTE WHERE numerointerne = ?", poste));
		assertEquals("Caisse Salle", d.texte("BTN_SeConnecter"));
		d.arreter();
	}
}
