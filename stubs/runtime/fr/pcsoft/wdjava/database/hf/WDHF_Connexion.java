// Stand-in for the absent runtime library: a connection description (server, database, user, password, provider).
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Filled through its properties, then opened by hOuvreConnexion (see HFBase.ouvrir). */
public class WDHF_Connexion extends WDObjet {
	final String nom;
	String serveur = "";
	String base = "";
	String utilisateur = "";
	String motDePasse = "";
	String provider = "";
	Connection jdbc;

	public WDHF_Connexion(String nom) {
		this.nom = nom;
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		String v = valeur == null ? "" : valeur.getString();
		switch (propriete) {
		case PROP_SERVEUR:
			serveur = v;
			break;
		case PROP_BASEDEDONNEES:
			base = v;
			break;
		case PROP_UTILISATEUR:
			utilisateur = v;
			break;
		case PROP_MOTDEPASSE:
			motDePasse = v;
			break;
		case PROP_PROVIDER:
			provider = v;
			break;
		default:
			super.setProp(propriete, valeur);
		}
	}
}
