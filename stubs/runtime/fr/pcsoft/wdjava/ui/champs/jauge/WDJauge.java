// Stand-in for the absent runtime library: gauge control (its value is the position between its minimum and maximum).
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp {
	private int minimum;
	private int maximum = 100;

	public WDJauge() {
		setValeurPropre(new WDEntier4(0));
	}

	public void setParamJauge(int minimum, int maximum, int valeur, boolean a, boolean b) {
		this.minimum = minimum;
		this.maximum = maximum;
		etatPropre().valeur.setValeur(valeur);
	}

	public void setStyleJauge(int a, int b, int c, int d, boolean e) {
	}

	public void setParamAnimationChamp(int a, int b, int c) {
	}

	public void setImage(String image, int a, int b, int c) {
	}

	public void setImageFond(String image, int a, int b, int c) {
	}

	/** A horizontal ProgressBar. */
	@Override
	public View creerVue(Context contexte, Etat e, int ligne) {
		ProgressBar p = new ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal);
		p.setMax(Math.max(0, maximum - minimum));
		p.setProgress(e.valeur.getInt() - minimum);
		return habiller(p, e);
	}
}
