/*
 * Keeps balance figures for one tiers as a runtime class whose members the WD runtime can reach by
 * name and by index. It also fills the pot amount from a SQL sum over cash movements.
 * fWD_recherche_Cagnotte records which tiers was computed and zeroes the pot. It then builds the
 * query text from the tiers ID and the project's wallet payment-mode ID, runs it, and stores the
 * sum negated and rounded. getMembreByName and getMembreByIndex expose the same twenty fields:
 * this class's first, then the inherited members through the superclass.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Extends WDClasse so the runtime can create instances with no arguments and reach the fields
 * through the lookup overrides below.
 */
class GWDCCSolde_Mobile extends WDClasse
{
	/**
	 * Set to the tiers ID passed to the latest fWD_recherche_Cagnotte call before any query runs,
	 * so it changes even when the query fails.
	 */
	public WDObjet mWD_DernierTiersCalcule = new WDEntier8();
	public WDObjet mWD_MntBANonExerce = new WDMonetaire();
	public WDObjet mWD_QteBANonExerce = new WDMonetaire();
	public WDObjet mWD_MntChequeCadeauNonExerce = new WDMonetaire();
	public WDObjet mWD_QteChequeCadeauNonExerce = new WDMonetaire();
	/**
	 * Reset to 0 at each fWD_recherche_Cagnotte call and overwritten only when a record is read,
	 * so 0 covers a failed query, no record, or a zero sum.
	 */
	public WDObjet mWD_MntCagnotte = new WDMonetaire();
	public WDObjet mWD_MntDettes = new WDMonetaire();
	public WDObjet mWD_Fidelite_NbPassages = new WDEntier4();
	public WDObjet mWD_Fidelite_NbPoints = new WDEntier4();
	public WDObjet mWD_Fidelite_NbEuros = new WDMonetaire();
	public WDObjet mWD_NbPassages_UtilisesSurENTETE = new WDEntier4();
	public WDObjet mWD_NbPoints_UtilisesSurENTETE = new WDEntier4();
	public WDObjet mWD_NbEuros_UtilisesSurENTETE = new WDMonetaire();
	/**
	 * Four one-dimensional arrays, each created with zero elements; the last constructor argument
	 * is 16 here and 10 for the three totals below, and each overrides isInstanceLocale to return
	 * true.
	 */
	public WDObjet mWD_TabDoc_TypeDoc = new WDTableauSimple(1,new int[]{0},0, 16)
	{
		public boolean isInstanceLocale()
		{
			return(true);
		}
	};
	public WDObjet mWD_TabDoc_TotalHT = new WDTableauSimple(1,new int[]{0},0, 10)
	{
		public boolean isInstanceLocale()
		{
			return(true);
		}
	};
	public WDObjet mWD_TabDoc_TotalTTC = new WDTableauSimple(1,new int[]{0},0, 10)
	{
		public boolean isInstanceLocale()
		{
			return(true);
		}
	};
	public WDObjet mWD_TabDoc_ResteAPayer = new WDTableauSimple(1,new int[]{0},0, 10)
	{
		public boolean isInstanceLocale()
		{
			return(true);
		}
	};
	public WDObjet mWD_RetrocessionNonActivee = new WDMonetaire();
	public WDObjet mWD_RetrocessionAPayer = new WDMonetaire();
	public WDObjet mWD_AvanceSurRetrocession = new WDMonetaire();
	/**
	 * Field initialisers have already run when initExecConstructeurClasse is called; the two calls
	 * bracket construction for the runtime.
	 */
	public GWDCCSolde_Mobile()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	/**
	 * Compares with case-sensitive equals against lowercase, unaccented spellings, so
	 * "MntCagnotte" matches nothing here; unmatched names, like unknown ones, go to the superclass
	 * lookup.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		WDObjet result;

		result = sNomMembre.equals("derniertierscalcule")?mWD_DernierTiersCalcule:
			sNomMembre.equals("mntbanonexerce")?mWD_MntBANonExerce:
			sNomMembre.equals("qtebanonexerce")?mWD_QteBANonExerce:
			sNomMembre.equals("mntchequecadeaunonexerce")?mWD_MntChequeCadeauNonExerce:
			sNomMembre.equals("qtechequecadeaunonexerce")?mWD_QteChequeCadeauNonExerce:
			sNomMembre.equals("mntcagnotte")?mWD_MntCagnotte:
			sNomMembre.equals("mntdettes")?mWD_MntDettes:
			sNomMembre.equals("fidelite_nbpassages")?mWD_Fidelite_NbPassages:
			sNomMembre.equals("fidelite_nbpoints")?mWD_Fidelite_NbPoints:
			sNomMembre.equals("fidelite_nbeuros")?mWD_Fidelite_NbEuros:
			sNomMembre.equals("nbpassages_utilisessurentete")?mWD_NbPassages_UtilisesSurENTETE:
			sNomMembre.equals("nbpoints_utilisessurentete")?mWD_NbPoints_UtilisesSurENTETE:
			sNomMembre.equals("nbeuros_utilisessurentete")?mWD_NbEuros_UtilisesSurENTETE:
			sNomMembre.equals("tabdoc_typedoc")?mWD_TabDoc_TypeDoc:
			sNomMembre.equals("tabdoc_totalht")?mWD_TabDoc_TotalHT:
			sNomMembre.equals("tabdoc_totalttc")?mWD_TabDoc_TotalTTC:
			sNomMembre.equals("tabdoc_resteapayer")?mWD_TabDoc_ResteAPayer:
			sNomMembre.equals("retrocessionnonactivee")?mWD_RetrocessionNonActivee:
			sNomMembre.equals("retrocessionapayer")?mWD_RetrocessionAPayer:
			sNomMembre.equals("avancesurretrocession")?mWD_AvanceSurRetrocession:
			super.getMembreByName(sNomMembre);
		return(result);
	}
	/**
	 * Indexes 0 to 19 describe this class's fields in declaration order. Each entry stores the
	 * accented display name in m_strNomMembreWL, marks the member non-static and serialisable, and
	 * leaves the serialisation name null.
	 */
	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		boolean bResultat = true;
		switch(nIndice)
		{
		case 0:
			membre.m_refMembre = mWD_DernierTiersCalcule;
			membre.m_strNomMembre = "mWD_DernierTiersCalcule";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "DernierTiersCalculé";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 1:
			membre.m_refMembre = mWD_MntBANonExerce;
			membre.m_strNomMembre = "mWD_MntBANonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntBANonExercé";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 2:
			membre.m_refMembre = mWD_QteBANonExerce;
			membre.m_strNomMembre = "mWD_QteBANonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "QteBANonExercé";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 3:
			membre.m_refMembre = mWD_MntChequeCadeauNonExerce;
			membre.m_strNomMembre = "mWD_MntChequeCadeauNonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntChequeCadeauNonExercé";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 4:
			membre.m_refMembre = mWD_QteChequeCadeauNonExerce;
			membre.m_strNomMembre = "mWD_QteChequeCadeauNonExerce";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "QteChequeCadeauNonExercé";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 5:
			membre.m_refMembre = mWD_MntCagnotte;
			membre.m_strNomMembre = "mWD_MntCagnotte";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntCagnotte";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 6:
			membre.m_refMembre = mWD_MntDettes;
			membre.m_strNomMembre = "mWD_MntDettes";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MntDettes";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 7:
			membre.m_refMembre = mWD_Fidelite_NbPassages;
			membre.m_strNomMembre = "mWD_Fidelite_NbPassages";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Fidelite_NbPassages";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 8:
			membre.m_refMembre = mWD_Fidelite_NbPoints;
			membre.m_strNomMembre = "mWD_Fidelite_NbPoints";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Fidelite_NbPoints";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 9:
			membre.m_refMembre = mWD_Fidelite_NbEuros;
			membre.m_strNomMembre = "mWD_Fidelite_NbEuros";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Fidelite_NbEuros";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 10:
			membre.m_refMembre = mWD_NbPassages_UtilisesSurENTETE;
			membre.m_strNomMembre = "mWD_NbPassages_UtilisesSurENTETE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NbPassages_UtilisesSurENTETE";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 11:
			membre.m_refMembre = mWD_NbPoints_UtilisesSurENTETE;
			membre.m_strNomMembre = "mWD_NbPoints_UtilisesSurENTETE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NbPoints_UtilisesSurENTETE";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 12:
			membre.m_refMembre = mWD_NbEuros_UtilisesSurENTETE;
			membre.m_strNomMembre = "mWD_NbEuros_UtilisesSurENTETE";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "NbEuros_UtilisesSurENTETE";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 13:
			membre.m_refMembre = mWD_TabDoc_TypeDoc;
			membre.m_strNomMembre = "mWD_TabDoc_TypeDoc";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_TypeDoc";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 14:
			membre.m_refMembre = mWD_TabDoc_TotalHT;
			membre.m_strNomMembre = "mWD_TabDoc_TotalHT";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_TotalHT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 15:
			membre.m_refMembre = mWD_TabDoc_TotalTTC;
			membre.m_strNomMembre = "mWD_TabDoc_TotalTTC";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_TotalTTC";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 16:
			membre.m_refMembre = mWD_TabDoc_ResteAPayer;
			membre.m_strNomMembre = "mWD_TabDoc_ResteAPayer";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabDoc_ResteAPayer";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 17:
			membre.m_refMembre = mWD_RetrocessionNonActivee;
			membre.m_strNomMembre = "mWD_RetrocessionNonActivee";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RetrocessionNonActivee";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 18:
			membre.m_refMembre = mWD_RetrocessionAPayer;
			membre.m_strNomMembre = "mWD_RetrocessionAPayer";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RetrocessionAPayer";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		case 19:
			membre.m_refMembre = mWD_AvanceSurRetrocession;
			membre.m_strNomMembre = "mWD_AvanceSurRetrocession";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "AvanceSurRetrocession";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			break;
		default:
			// Inherited members are numbered after this class's twenty, so index 23 reaches
			// superclass member 3; adding or removing a field means changing both the cases and
			// this 20.
			bResultat = super.getMembreByIndex(nIndice-20, membre);
		}
		return(bResultat);
	}
	protected WDPropriete getProprieteByName(String strNomPropriete)
	{
		return(super.getProprieteByName(strNomPropriete));
	}
	/**
	 * No properties are declared in this class, so the index is passed on with an offset of 0,
	 * unlike the member index.
	 */
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return(super.getProprieteByIndex(nIndice+0));
	}
	/**
	 * Empty: the instance holds nothing that needs releasing when the runtime destroys it.
	 */
	protected void destructeur()
	{
	}
	/**
	 * Passing 0 as the excluded header makes the opSup(0) test fail, so no exclusion clause is
	 * added to the query.
	 */
	public void fWD_recherche_Cagnotte(WDObjet vWD_sIDtiers)
	{
		fWD_recherche_Cagnotte(vWD_sIDtiers,new WDEntier4(0));
	}
	/**
	 * Computes the pot for vWD_sIDtiers into mWD_MntCagnotte. Movements belonging to header
	 * vWD_sSauf_IDentete are left out when that ID is above 0.
	 */
	public void fWD_recherche_Cagnotte(WDObjet vWD_sIDtiers,WDObjet vWD_sSauf_IDentete)
	{
		WDObjet vWD_pReq = null;
		WDObjet vWD_REQ_SUM = null;

		// Pairs with finExecMethodeClasse in the finally block, so the runtime's method context is
		// closed even if the query throws.
		initExecMethodeClasse("Recherche_Cagnotte");
		try
		{
			vWD_pReq = new WDChaineU();
			vWD_REQ_SUM = new WDSourceDonnees();
			// The tiers is recorded and the pot zeroed before any query work, so a failed or empty
			// query leaves 0 here rather than the previous tiers' value.
			mWD_DernierTiersCalcule.setValeur(vWD_sIDtiers);
			mWD_MntCagnotte.setValeur(0);
			// Sums only movements for the tiers (%1) with the payment mode %2 that have
			// IDEnteteLie=0; the placeholders are filled by chaineConstruit below.
			vWD_pReq.setValeur("SELECT\r\nSum(MvtCaisse.MontantReglement) as Mnt\r\nFROM\r\nMvtCaisse\r\nWHERE\r\nMvtCaisse.idtiers=%1\r\nAND MvtCaisse.IDModeReglement=%2\r\nAND MvtCaisse.IDEnteteLie=0");
			// Any header ID above 0 is appended straight into the text, so 42 gives " AND
			// MvtCaisse.IDEntete<>42"; 0 or a negative value adds nothing.
			if(vWD_sSauf_IDentete.opSup(0))
			{
				vWD_pReq.setValeur(vWD_pReq.opPlus(new WDChaineU(" AND MvtCaisse.IDEntete<>").opPlus( vWD_sSauf_IDentete )));
			}
			// Runs after the optional clause, so the whole text goes through substitution. %1
			// becomes the tiers ID string and %2 the project-wide wallet payment-mode ID from
			// GWDPMoneyMobile.ms_Project.
			vWD_pReq.setValeur(WDAPIChaine.chaineConstruit(vWD_pReq,vWD_sIDtiers.getString(),GWDPMoneyMobile.ms_Project.vWD_gIDModeReglement_PorteMonnaie.getString()));
			((WDSourceDonnees) vWD_REQ_SUM).setNomSource("REQ_SUM");
			// Runs the text against the source named REQ_SUM with mode 0; a false result skips the
			// read and leaves the pot at 0.
			if(WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUM,new WDEntier4(0),vWD_pReq).getBoolean())
			{
				// hEnDehors is checked right after positioning on the first record, so Mnt is read
				// only when a record was actually reached.
				WDAPIHF.hLitPremier(vWD_REQ_SUM);
				// Example: a Mnt of -125.456 is converted by val, negated to 125.456, and rounded
				// to 125.46.
				if(!WDAPIHF.hEnDehors().getBoolean())
				{
					// The pot balance is the negated sum of the wallet payments, rounded to 2 decimals
					mWD_MntCagnotte.setValeur(WDAPIMath.arrondi(WDAPIChaine.val(vWD_REQ_SUM.get("Mnt")).opMoinsUnaire(),2));
				}
			}
		}
		finally
		{
			// Runs on both normal exit and exceptions, closing the context opened by
			// initExecMethodeClasse at the start of the method.
			finExecMethodeClasse();
		}
	}
}
