// Stand-in for the absent runtime library: looper filled from a data file or query: one row per record, row controls showing their bound items.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * When its window opens, its init event runs with MaSource = the bound file or query (the query's
 * parameters are set there), then the looper is filled by browsing the source (a query is run first)
 * along its key. Selecting a row reads that row's record again, so the code reads it in the file.
 */
public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee {
	private String source = "";
	private String cle = "";

	public void setSourceRemplissage(String source, String cle, String a, boolean b, String c, boolean d) {
		this.source = source == null ? "" : source;
		this.cle = cle == null ? "" : cle;
	}

	private boolean estRequete() {
		return WDProjet.getInstance().getRequeteWDR(source) != null;
	}

	private WDObjet objetSource() {
		return estRequete() ? WDAPIHF.getRequeteSansCasseNiAccent(source) : WDAPIHF.getFichierSansCasseNiAccent(source);
	}

	@Override
	public void ouvrirChamp(WDFenetre f) {
		WDObjet s = source.isEmpty() ? null : objetSource();
		f.executer(this, () -> {
			if (s != null) {
				WDContexte.setMaSource(s);
			}
			init();
		});
		remplir();
	}

	/** One row per record of the source, in key order. */
	public void remplir() {
		supprimerTout();
		if (source.isEmpty()) {
			return;
		}
		WDObjet s = objetSource();
		if (estRequete()) {
			WDAPIHF.hExecuteRequete(s, new WDEntier4(0));
		}
		lirePremier(s);
		while (!WDAPIHF.hEnDehors(s).getBoolean()) {
			Ligne l = nouvelleLigne();
			for (WDChamp c : getSousChamps()) {
				if (!c.getLiaisonRubrique().isEmpty()) {
					String fichier = c.getLiaisonFichier().isEmpty() ? source : c.getLiaisonFichier();
					c.prendreValeur(l.etat(c), WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(c.getLiaisonRubrique()));
				}
			}
			if (!cle.isEmpty()) {
				l.cle = WDAPIHF.getFichierSansCasseNiAccent(source).getRubriqueSansCasseNiAccent(cle).getClone();
			}
			lireSuivant(s);
		}
		setLigneCourante(-1);
	}

	/** The record of the selected row becomes the source's current record. */
	@Override
	protected void apresSelection(int ligne) {
		if (source.isEmpty() || ligne < 1) {
			return;
		}
		WDObjet s = objetSource();
		WDObjet valeurCle = lignes.get(ligne - 1).cle;
		if (valeurCle != null) {
			WDAPIHF.hLitRecherchePremier(s, WDAPIHF.getRubriqueSansCasseNiAccent(cle), valeurCle);
			return;
		}
		lirePremier(s);
		for (int i = 1; i < ligne && !WDAPIHF.hEnDehors(s).getBoolean(); i++) {
			lireSuivant(s);
		}
	}

	private void lirePremier(WDObjet s) {
		if (cle.isEmpty()) {
			WDAPIHF.hLitPremier(s);
		} else {
			WDAPIHF.hLitPremier(s, WDAPIHF.getRubriqueSansCasseNiAccent(cle));
		}
	}

	private void lireSuivant(WDObjet s) {
		if (cle.isEmpty()) {
			WDAPIHF.hLitSuivant(s);
		} else {
			WDAPIHF.hLitSuivant(s, WDAPIHF.getRubriqueSansCasseNiAccent(cle));
		}
	}
}
