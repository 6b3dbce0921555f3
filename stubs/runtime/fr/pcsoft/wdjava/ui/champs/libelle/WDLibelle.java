// Stand-in for the absent runtime library: label control (its value is its text).
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {

	/** The caption is the label's value. */
	@Override
	public WDObjet lireProp(Etat e, EWDPropriete p) {
		return p == EWDPropriete.PROP_LIBELLE ? new WDChaineU(e.valeur.getString()) : super.lireProp(e, p);
	}

	@Override
	public void ecrireProp(Etat e, EWDPropriete p, WDObjet v) {
		if (p == EWDPropriete.PROP_LIBELLE) {
			e.valeur.setValeur(v.getString());
		} else {
			super.ecrireProp(e, p, v);
		}
	}

	public void setCadrageVertical(int cadrage) {
	}

	@Override
	public View creerVue(Context contexte, Etat e, int ligne) {
		TextView t = new TextView(contexte);
		t.setText(e.valeur.getString());
		return habiller(t, e);
	}
}
