// Stand-in for the absent runtime library: input control (its value is the text typed in it).
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp {
	private boolean motDePasse;

	public void setMotDePasse(boolean motDePasse) {
		this.motDePasse = motDePasse;
	}

	public void setStyleSaisie(int couleur, double police) {
	}

	public void setTaille(int taille) {
	}

	public void setIndication(String indication) {
	}

	public void setBoutonSuppression(int mode) {
	}

	public void setClavierEnSaisie(boolean clavier) {
	}

	public void setEffacementAutomatique(boolean effacement) {
	}

	public void setFinSaisieAutomatique(boolean fin) {
	}

	public void setMasqueAffichage(WDChaineU masque) {
	}

	public void setMiseABlancSiZero(boolean blanc) {
	}

	public void setParamBtnActionClavier(int action, String libelle) {
	}

	public void setRetraitGauche(int retrait) {
	}

	public void setSelectionEnAffichage(boolean selection) {
	}

	public void setVerifieOrthographe(boolean verifie) {
	}

	/** An EditText: its hint is the caption; what is typed becomes the control's value. */
	@Override
	public View creerVue(Context contexte, Etat e, int ligne) {
		EditText t = new EditText(contexte);
		t.setHint(lireProp(e, EWDPropriete.PROP_LIBELLE).getString());
		t.setInputType(InputType.TYPE_CLASS_TEXT | (motDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
		t.setText(e.valeur.getString());
		t.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int n, int apres) {
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int n) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				e.valeur.setValeur(s.toString());
			}
		});
		return habiller(t, e);
	}
}
