// Stand-in for the absent runtime library: button control (its value is its caption; a tap runs its click code).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDBouton extends WDChamp {
	private boolean ecouteClic;
	private boolean onOff;

	/** Event: the button is tapped. */
	public void clicSurBoutonGauche() {
	}

	public void activerEcouteurClic() {
		ecouteClic = true;
	}

	/** A tap on the button (in looper row ligne, 0 outside loopers): an on/off button flips ..Enfoncé, then the click code runs. */
	public void cliquer(int ligne) {
		WDFenetre f = getFenetreChamp();
		if (f == null || !f.isOuverte()) {
			return;
		}
		f.executer(this, () -> {
			if (ligne > 0 && getZoneRepetee() != null) {
				getZoneRepetee().setLigneCourante(ligne);
			}
			if (getProp(EWDPropriete.PROP_ETAT).getInt() == ETAT_GRISE) {
				return;
			}
			if (onOff) {
				setProp(EWDPropriete.PROP_ENFONCE, new WDBooleen(!getProp(EWDPropriete.PROP_ENFONCE).getBoolean()));
			}
			if (ecouteClic) {
				clicSurBoutonGauche();
			}
		});
	}

	/** The caption is the button's value. */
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

	public void setBoutonOnOff(boolean onOff) {
		this.onOff = onOff;
	}

	public void setStyleLibelleRepos(int couleur, double police, int a, int b) {
		styleTexte(couleur, police);
	}

	public void setStyleLibelleSurvol(int couleur, double police, int a, int b) {
	}

	public void setStyleLibelleEnfonce(int couleur, double police, int a, int b) {
	}

	/** Frame at rest: its background colour is the button's. */
	public void setCadreRepos(int[] cadre) {
		fondDuCadre(cadre);
	}

	public void setCadreSurvol(int[] cadre) {
	}

	public void setCadreEnfonce(int[] cadre) {
	}

	public void setImage(String image, int a, int b, int c, String imageSurvol, String imageEnfonce, String imageGrisee) {
	}

	public void setImageEtat(int nombreEtats) {
	}

	public void setImageFond(String image, int a, int b, int c, int d) {
	}

	public void setImageFondEtat(int nombreEtats) {
	}

	public void setLibelleHAlign(int cadrage) {
	}

	public void setLibelleVAlign(int cadrage) {
	}

	public void setTypeActionPredefinie(int type) {
	}

	public void setTypeBouton(int type) {
	}

	@Override
	public View creerVue(Context contexte, Etat e, int ligne) {
		Button b = new Button(contexte);
		b.setText(e.valeur.getString());
		b.setSelected(lireProp(e, EWDPropriete.PROP_ENFONCE).getBoolean());
		b.setOnClickListener(v -> cliquer(ligne));
		return habiller(b, e);
	}
}
