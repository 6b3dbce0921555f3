// Stand-in for the absent runtime library: image control (its value is an image file path, a project image or the image itself).
package fr.pcsoft.wdjava.ui.champs.image;

import java.io.File;
import java.nio.charset.StandardCharsets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {

	/** A data file item (binary memo or path) is kept as it is. */
	@Override
	public void prendreValeur(Etat e, WDObjet v) {
		e.valeur = v.getClone();
	}

	public void setAnimationInitiale(boolean animation) {
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond) {
	}

	public void setOrientationExif(boolean exif) {
	}

	public void setPCodeMultitouch(boolean multitouch) {
	}

	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {
	}

	public void setParamImage(int mode, int a, boolean b, int c) {
	}

	public void setSymetrie(int symetrie) {
	}

	public void setTransparence(int transparence) {
	}

	public void setZoneClicage(boolean clicage) {
	}

	/** An ImageView showing the image: bytes (none when empty), a file, or a project image mapped to a resource. */
	@Override
	public View creerVue(Context contexte, Etat e, int ligne) {
		ImageView i = new ImageView(contexte);
		WDObjet v = e.valeur;
		String s = v.getString();
		if (v instanceof WDBuffer) {
			byte[] octets = s.getBytes(StandardCharsets.ISO_8859_1);
			Bitmap b = octets.length == 0 ? null : BitmapFactory.decodeByteArray(octets, 0, octets.length);
			if (b != null) {
				i.setImageBitmap(b);
			}
		} else if (!s.isEmpty() && new File(s).isFile()) {
			Bitmap b = BitmapFactory.decodeFile(s);
			if (b != null) {
				i.setImageBitmap(b);
			}
			i.setContentDescription(s);
		} else if (!s.isEmpty()) {
			int id = WDProjet.getInstance().getIdFichierAssocie(s);
			if (id != 0) {
				i.setImageResource(id);
			}
			i.setContentDescription(s);
		}
		return habiller(i, e);
	}
}
