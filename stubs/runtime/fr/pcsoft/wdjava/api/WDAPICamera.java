// Stand-in for the absent runtime library: camera application (the device's capture writes a blank 1x1 PNG image and gives its path).
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICamera {

	/**
	 * Starts the capture application in the given mode and returns the path of the captured file:
	 * there is no camera, so the capture is a blank (white) 1x1 PNG image written to the
	 * application's cache folder (the temp folder without an Android context); "" when it
	 * cannot be written.
	 */
	public static WDObjet videoLanceAppli(int mode) {
		WDProjet projet = WDProjet.getInstance();
		Context contexte = projet == null ? null : projet.getContexteAndroid();
		File dossier = contexte == null ? new File(System.getProperty("java.io.tmpdir")) : contexte.getCacheDir();
		dossier.mkdirs();
		File image = new File(dossier, "capture_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			out.write(pngBlanc());
		} catch (IOException e) {
			return new WDChaineU("");
		}
		return new WDChaineU(image.getAbsolutePath());
	}

	/** A 1x1 white PNG: signature, IHDR (8-bit RGB), IDAT (one filtered row), IEND. */
	private static byte[] pngBlanc() throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' });
		byte[] entete = { 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0 };
		bloc(png, "IHDR", entete);
		Deflater d = new Deflater();
		d.setInput(new byte[] { 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF });
		d.finish();
		byte[] tampon = new byte[64];
		int n = d.deflate(tampon);
		d.end();
		byte[] donnees = new byte[n];
		System.arraycopy(tampon, 0, donnees, 0, n);
		bloc(png, "IDAT", donnees);
		bloc(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void bloc(ByteArrayOutputStream png, String type, byte[] donnees) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		ecrireEntier(png, donnees.length);
		png.write(t);
		png.write(donnees);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(donnees);
		ecrireEntier(png, (int) crc.getValue());
	}

	private static void ecrireEntier(ByteArrayOutputStream out, int v) {
		out.write(v >>> 24);
		out.write(v >>> 16);
		out.write(v >>> 8);
		out.write(v);
	}
}
