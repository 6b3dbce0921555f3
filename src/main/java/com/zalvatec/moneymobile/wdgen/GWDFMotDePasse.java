/*
 * Builds the login window shown at start-up: the user chooses a database server and database,
 * connects, and goes on to the application menu when the stored tablet version matches. Seven
 * controls are inner classes, created in creerChamps and then configured and added in
 * initialiserObjet; each handles its own init and click events. Server address and database name
 * persist between runs: the two input fields and the server button read them in init, and the
 * connect button writes them only after a successful connection. The update button keeps its state
 * in its note property, which the FTP listing callback fWD_listeFicFTP fills and the next click
 * reads.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFMotDePasse extends WDFenetre
{	
	/**
	 * Connect button: copies the two input fields into the project's shared connection, opens it,
	 * and checks the database version before opening the menu.
	 */
	class GWDBTN_SeConnecter extends WDBouton
	{
	  @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMotDePasse.this.getWDFenetreThis());
			super.setQuid(2544771979886429478L);
			super.setChecksum("718300392");
			super.setNom("BTN_SeConnecter");
			super.setType(4);
			super.setLibelle("Se connecter");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 193);
			super.setTailleInitiale(333, 154);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 330, 500, 500, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	  @Override
		public void init()
		{
			super.init();
			// Shared button setup procedure; the update and quit buttons call the same one.
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}
	  @Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The connection object is a project global, so these properties change it for every
			// window that uses it. The input fields are read even while hidden, and then hold the
			// values they loaded from persistence.
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setProp(EWDPropriete.PROP_SERVEUR, mWD_SAI_Serveur);
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setProp(EWDPropriete.PROP_BASEDEDONNEES, mWD_SAI_BaseDeDonnees);
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setProp(EWDPropriete.PROP_UTILISATEUR, "admin");
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setProp(EWDPropriete.PROP_MOTDEPASSE, "");
			GWDPMoneyMobile.vWD_gMaConnexion_HFSQL.setProp(EWDPropriete.PROP_PROVIDER, "WinDevClientServeurHF");
			// Keeps the chosen database name in a project global as well as on the connection.
			GWDPMoneyMobile.vWD_gBDD.setValeur(mWD_SAI_BaseDeDonnees);
			// Closing first means a connection left open by an earlier click is reopened with the
			// properties just set.
			WDAPIHF.hFermeConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL);
			if (WDAPIHF.hOuvreConnexion(GWDPMoneyMobile.vWD_gMaConnexion_HFSQL).getBoolean())
			{
				// With * every data file is switched onto this connection, so the record read
				// below goes through it.
				if (WDAPIHF.hChangeConnexion(new WDChaineU("*"), GWDPMoneyMobile.vWD_gMaConnexion_HFSQL).getBoolean())
				{
					// Saved only after both the open and the switch succeed, so the next start
					// pre-fills the last settings that worked; a failed attempt leaves the stored
					// values as they were.
					WDAPIPersist.sauveParametre("AdresseIPServeur", mWD_SAI_Serveur.getString() );
					WDAPIPersist.sauveParametre("NomBaseDeDonnees", mWD_SAI_BaseDeDonnees.getString());
					
					// Software name read through fWD_fgVariable with key NomMoney and scope
					// GLOBALE; the quit button later uses it as the title of the quit window.
					GWDPMoneyMobile.vWD_gNomLogiciel.setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("NomMoney"), new WDChaineU("GLOBALE"), new WDChaineU("Money Troc")));
					// Looks up the first variableglobale record whose nomvariable is
					// VersionTablette; hTrouve below reports whether such a record was found.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), new WDChaineU("VersionTablette"));
					if (WDAPIHF.hTrouve().getBoolean())
					{
						// The menu opens only when the stored valeurvariable equals the version
						// string fixed here; any other value asks the user to update.
						if (!new WDChaineU("19.01").opDiff(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable")))
						{
							WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_MenuApplication);
						}
						else
						{
							// Sets the title of the dialog that follows; each failure branch shows
							// one info dialog and leaves this window open.
							WDAPIFenetre.titreSuivant("Money Mobile");
							WDAPIDialogue.info("Vous devez faire la mise à jour\r\nde Money Mobile");
						}
					}
					else
					{
						WDAPIFenetre.titreSuivant("Money Mobile");
						WDAPIDialogue.info("Impossible de vérifier la version d'analyse");
					}

				}
				else
				{
					WDAPIFenetre.titreSuivant("Money Mobile");
					WDAPIDialogue.info("Impossible de changer la connexion");
				}
			}
			else
			{
				WDAPIFenetre.titreSuivant("Money Mobile");
				WDAPIDialogue.info("Impossible d'ouvrir la connexion");
			}
		}
	  /**
	   * Registers for clicks so clicSurBoutonGauche is called; the input fields and the label
	   * leave this empty.
	   */
	  @Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Server address input, hidden until the server button is clicked; it has no click handler.
	 */
	class GWDSAI_Serveur extends WDChampSaisieSimple
	{
	  @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMotDePasse.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 317, 29);
			super.setRectCompPrincipal(0, 29, 317, 42);
			super.setQuid(2544772143096141717L);
			super.setChecksum("719254509");
			super.setNom("SAI_Serveur");
			super.setType(20001);
			super.setLibelle("Serveur");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21, 35);
			super.setTailleInitiale(317, 73);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; the server button's click makes it visible.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -11., 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	  @Override
		public void init()
		{
			super.init();
			// Pre-fills with the persisted server address, or with empty text on a first run when
			// nothing has been saved.
			WDContexte.getMoiMeme().setValeur(WDAPIPersist.chargeParametre("AdresseIPServeur", ""));
		}
	  @Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Database name input, shown and filled the same way as the server field but from the
	 * NomBaseDeDonnees parameter.
	 */
	class GWDSAI_BaseDeDonnees extends WDChampSaisieSimple
	{
	  @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMotDePasse.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 317, 29);
			super.setRectCompPrincipal(0, 29, 317, 42);
			super.setQuid(2547067094447574471L);
			super.setChecksum("721113438");
			super.setNom("SAI_BaseDeDonnees");
			super.setType(20001);
			super.setLibelle("Base de données");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21, 110);
			super.setTailleInitiale(317, 73);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("MS Shell Dlg", -11., 0), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 4, 4, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -11., 0));
			activerEcoute();
			super.terminerInitialisation();
		}
	  @Override
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setValeur(WDAPIPersist.chargeParametre("NomBaseDeDonnees", ""));
		}
	  @Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Summary button placed over the two input fields: it shows the saved settings and, when
	 * clicked, swaps itself for the inputs.
	 */
	class GWDBTN_Serveur extends WDBouton
	{
	  @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMotDePasse.this.getWDFenetreThis());
			super.setQuid(2544811656718875482L);
			super.setChecksum("642875186");
			super.setNom("BTN_Serveur");
			super.setType(4);
			super.setLibelle("&Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 37);
			super.setTailleInitiale(333, 144);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 13680885, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 13680885, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 13680885, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	  @Override
		public void init()
		{
			super.init();
			// Label reads Serveur, the saved address, a blank line, then the saved database name;
			// for example, address A and database B give the four lines Serveur, A, empty, B.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Serveur\r\n").opPlus(WDAPIPersist.chargeParametre("AdresseIPServeur", "")).opPlus("\r\n").opPlus("\r\n").opPlus(WDAPIPersist.chargeParametre("NomBaseDeDonnees", "")));
		}
	  @Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// One-way swap: nothing in this window hides the inputs again or shows this button, so
			// the inputs stay visible until the window closes.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_SAI_Serveur.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_SAI_BaseDeDonnees.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
	  @Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Update button with two phases held in its note. An empty note means search for packages over
	 * FTP; a non-empty note holds the newest package name found, and the click opens its download
	 * address.
	 */
	class GWDBTN_Telecharger extends WDBouton
	{
	  @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMotDePasse.this.getWDFenetreThis());
			super.setQuid(2600892663868212849L);
			super.setChecksum("618727338");
			super.setNom("BTN_Telecharger");
			super.setType(4);
			super.setLibelle("Vérifier\r\nMise à jour");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 359);
			super.setTailleInitiale(333, 127);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(15, 1000, 330, 0, 330, 0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7067567, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7067567, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7067567, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	  @Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}
	  @Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Empty note means the first phase. The listing callback fills the note, so the next
			// click takes the else branch.
			if(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE).opEgalSouple(""))
			{
				WDObjet vWD_FTP_IPServeur1 = new WDChaineU();
				vWD_FTP_IPServeur1.setValeur("ftp.vendor.example");
				WDObjet vWD_FTP_Login1 = new WDChaineU();
				vWD_FTP_Login1.setValeur("FTP_LOGIN");
				WDObjet vWD_FTP_Mdp1 = new WDChaineU();
				vWD_FTP_Mdp1.setValeur("FTP_PASSWORD");
				WDObjet vWD_IDFtp = new WDEntier4();
				// Connects on port 21; only an identifier of zero or more counts as connected in
				// the test below.
				vWD_IDFtp.setValeur(WDAPIFtp.ftpConnecte(vWD_FTP_IPServeur1.getString(), vWD_FTP_Login1.getString(), vWD_FTP_Mdp1.getString(), 21, new WDBooleen(false).getInt()));
				if(vWD_IDFtp.opSupEgal(0))
				{
					// Chaque fichier trouvé est passé à la procédure locale ListeFicFTP
					WDAPIFtp.ftpListeFichier(vWD_IDFtp.getInt(), "/www/update/MoneyMobile/*.apk", new WDChaineU("ListeFicFTP"), 1);
				}
				else
				{
					// The note stays empty here, so a later click retries the FTP search.
					WDAPIDialogue.erreur("Connexion impossible");
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT, 4);
				}
				WDAPIFtp.ftpDeconnecte(vWD_IDFtp.getInt());
			}
			else
			{
				// Second phase: appends the stored package name to a fixed web prefix and hands
				// the resulting address to the system's associated application.
				WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("http://www.vendor.example/update/MoneyMobile/").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE)).getString());
			}
		}
	  @Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Title label showing the application name and the executable's version.
	 */
	class GWDMoney extends WDLibelle
	{
	  @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMotDePasse.this.getWDFenetreThis());
			super.setQuid(2600896318886560582L);
			super.setChecksum("619906570");
			super.setNom("Money");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(18, 2);
			super.setTailleInitiale(324, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -12., 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	  @Override
		public void init()
		{
			super.init();
			// Text is Money v followed by the VERSION value from exeInfo.
			WDContexte.getMoiMeme().setValeur(new WDChaineU("Money v").opPlus(WDAPIExe.exeInfo("VERSION")));
		}
	  @Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Quit button: opens the quit window, titled with the software name loaded by the connect
	 * handler.
	 */
	class GWDBouton1 extends WDBouton
	{
	  @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMotDePasse.this.getWDFenetreThis());
			super.setQuid(2658440449837167233L);
			super.setChecksum("838313762");
			super.setNom("Bouton1");
			super.setType(4);
			super.setLibelle("Quitter\r\nl'application");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 498);
			super.setTailleInitiale(333, 79);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(11, 1000, 330, 1000, 660, 0);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -13., 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	  @Override
		public void init()
		{
			super.init();
			GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
		}
	  @Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// In this window gNomLogiciel is set only by the connect handler, so quitting before
			// connecting uses whatever value the global already held.
			WDAPIFenetre.titreSuivant(GWDPMoneyMobile.vWD_gNomLogiciel.getString());
			WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_FenQuitterApplication);
		}
	  @Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	// Appelée pour chaque fichier listé sur le FTP : retient la version la plus récente dans le bouton de téléchargement
	public WDObjet fWD_listeFicFTP(WDObjet vWD_sNom, WDObjet vWD_sTaille, WDObjet vWD_sAttribut, WDObjet vWD_sDate, WDObjet vWD_sHeure, WDObjet vWD_sParam)
	{
		// Marks entry into the local procedure; the finally block pairs it with finExecProcLocale
		// even if a call throws.
		initExecProcLocale("ListeFicFTP");
		try
		{
			// Strips the prefix and the extension to leave the version part, overwriting vWD_sNom
			// in place; for example, MoneyMobile_2.5.apk becomes 2.5.
			vWD_sNom.setValeur(WDAPIChaine.remplace(vWD_sNom, new WDChaineU("MoneyMobile_"), new WDChaineU("")));
			vWD_sNom.setValeur(WDAPIChaine.remplace(vWD_sNom, new WDChaineU(".apk"), new WDChaineU("")));
			// Rebuilds the full file name and keeps it if it compares greater than the current
			// note, which starts empty. Example: files 2.4 then 2.5 leave the note
			// MoneyMobile_2.5.apk and the label Télécharger v2.5, and a later 2.3 changes nothing.
			if(new WDChaineU("MoneyMobile_").opPlus(vWD_sNom).opPlus(".apk").opSup(mWD_BTN_Telecharger.getProp(EWDPropriete.PROP_NOTE)))
			{
				mWD_BTN_Telecharger.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Télécharger\r\nv").opPlus(vWD_sNom));
				mWD_BTN_Telecharger.setProp(EWDPropriete.PROP_NOTE, new WDChaineU("MoneyMobile_").opPlus(vWD_sNom).opPlus(".apk"));
			}
			// Returns true on every call, whatever the result of the comparison.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Control fields, null until creerChamps runs; the inner classes and the listing callback
	 * reach each other through them.
	 */
	public GWDBTN_SeConnecter mWD_BTN_SeConnecter;
	public GWDSAI_Serveur mWD_SAI_Serveur;
	public GWDSAI_BaseDeDonnees mWD_SAI_BaseDeDonnees;
	public GWDBTN_Serveur mWD_BTN_Serveur;
	public GWDBTN_Telecharger mWD_BTN_Telecharger;
	public GWDMoney mWD_Money;
	public GWDBouton1 mWD_Bouton1;
  @Override
	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam);
		if(tabParam!=null)
		{
			int nbParam = tabParam.length;
		}
	}
  /**
   * The window itself listens to no events; its buttons handle the clicks.
   */
  @Override
	public void activerEcoute()
	{
	}
  /**
   * Creates all seven controls. This must run before initialiserObjet, which calls
   * initialiserObjet on each field and would fail on a null.
   */
  @Override
	protected void creerChamps()
	{
		mWD_BTN_SeConnecter = new GWDBTN_SeConnecter();
		mWD_SAI_Serveur = new GWDSAI_Serveur();
		mWD_SAI_BaseDeDonnees = new GWDSAI_BaseDeDonnees();
		mWD_BTN_Serveur = new GWDBTN_Serveur();
		mWD_BTN_Telecharger = new GWDBTN_Telecharger();
		mWD_Money = new GWDMoney();
		mWD_Bouton1 = new GWDBouton1();
	}
  @Override
	public void initialiserObjet()
	{
	  // Four layouts, declared in order as indexes 0 to 3; their second and third values match the
	  // sizes that appliquerAgencement sets for the same index.
	  declarerAgencement(64, 360, 585, 720, 1280, 320, 0);
	  declarerAgencement(128, 320, 548, 640, 1136, 320, 0);
	  declarerAgencement(64, 360, 590, 1080, 1920, 480, 0);
	  declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		super.setQuid(2544771958410997917L);
		super.setChecksum("723913491");
		super.setNom("MotDePasse");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(9853500);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Applies the currently selected layout index, which sets the window's initial size before
		// the controls are added.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("MotDePasse");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is configured before ajouter registers it, under the same name it gave
		// itself in setNom.
		mWD_BTN_SeConnecter.initialiserObjet();
		super.ajouter("BTN_SeConnecter", mWD_BTN_SeConnecter);
		mWD_SAI_Serveur.initialiserObjet();
		super.ajouter("SAI_Serveur", mWD_SAI_Serveur);
		mWD_SAI_BaseDeDonnees.initialiserObjet();
		super.ajouter("SAI_BaseDeDonnees", mWD_SAI_BaseDeDonnees);
		mWD_BTN_Serveur.initialiserObjet();
		super.ajouter("BTN_Serveur", mWD_BTN_Serveur);
		mWD_BTN_Telecharger.initialiserObjet();
		super.ajouter("BTN_Telecharger", mWD_BTN_Telecharger);
		mWD_Money.initialiserObjet();
		super.ajouter("Money", mWD_Money);
		mWD_Bouton1.initialiserObjet();
		super.ajouter("Bouton1", mWD_Bouton1);
		super.terminerInitialisation();
	}
  @Override
	public void appliquerAgencement(int indiceAgencement)
	{
		super.appliquerAgencement(indiceAgencement);
	  // Only indexes 0 to 3 set a size; any other index keeps what super.appliquerAgencement left.
	  // Example: index 1 gives 320 by 548.
	  switch(indiceAgencement)
	  {
		case 0:
			super.setTailleInitiale(360, 585);
			break;
		case 1:
			super.setTailleInitiale(320, 548);
			break;
		case 2:
			super.setTailleInitiale(360, 590);
			break;
		case 3:
			super.setTailleInitiale(800, 1232);
			break;
	  }
	}
  /**
   * Fixed window flags follow: maximised, no title bar, automatic scroll bars, light theme and no
   * template name.
   */
  @Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public String getNomGabarit()
	{
		return "";
	}
  @Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Activity class for this window; it returns the project's shared mWD_MotDePasse instance
	 * rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMoneyMobile.ms_Project.mWD_MotDePasse;
		}
	}
}
