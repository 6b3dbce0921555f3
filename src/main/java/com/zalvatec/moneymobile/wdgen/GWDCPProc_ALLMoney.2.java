package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

@SuppressWarnings("all")
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 * <p>Renvoie la valeur de la variable : d'abord la valeur par utilisateur, par poste,
	 * par vendeur ou par serveur si la variable est paramétrée ainsi, sinon la valeur globale.
	 * Si la variable n'existe pas, elle est créée avec <b>sValeurSiPasTrouve</b>.</p>
	 * <p><b>sForceIDPoste</b> : poste à utiliser ; 0 ou moins pour le poste courant.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable, WDObjet vWD_sSection, WDObjet vWD_sValeurSiPasTrouve, WDObjet vWD_sForceIDPoste) {
		// Paired with finExecProcGlobale in the finally block, so it runs on every early return
		// too.
		initExecProcGlobale("fgVariable");
		try {
			//    En mode TEST, prévenir le développeur si le nom de la variable est trop long
			if(WDAPIVM.enModeTest().getBoolean()) {
				// Only warns in test mode, for names over 60 characters; the lookup goes on
				// anyway.
				if(WDAPIChaine.taille(vWD_sNomVariable).opSup(60)) {
					WDAPIDialogue.info("Variable trop grande");
				}
			}

			// The value is written into the caller's object, so a caller that passed 0 sees the
			// current station id afterwards.
			if(vWD_sForceIDPoste.opInfEgal(0)) {
				vWD_sForceIDPoste.setValeur(GWDPMoneyMobile.vWD_gIDPoste);
			}

			//  Lire le paramétrage de la variable
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), vWD_sNomVariable);
			if(WDAPIHF.hTrouve().getBoolean()) {
				// Non-short-circuit OR over the four flags; if any is true the specific lookups
				// run in a fixed order (user, station, seller, server) and the first non-empty
				// value wins.
				if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").opEgal(true) | WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").opEgal(true) | WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").opEgal(true) | WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(true)) {
					//        Si la variable est paramétrée pour 1 utilisateur
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").opEgal(true)) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvaruser2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, GWDPMoneyMobile.vWD_gIDUtilisateur}));
						// A record found with an empty value counts as absent, so the lookup falls
						// through to the next level and finally to the global value.
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableutilisateur").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
					//        Si la variable est paramétrée pour 1 poste
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparposte").opEgal(true)) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableposte"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarposte2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, vWD_sForceIDPoste}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableposte")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableposte").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
					//        Si la variable est paramétrée pour 1 vendeur
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparvendeur").opEgal(true)) {
						// The seller lookup uses the current user identifier as its second key
						// part, the same one the user lookup uses.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablevendeur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarvendeur2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, GWDPMoneyMobile.vWD_gIDUtilisateur}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variablevendeur")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variablevendeur").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variablevendeur").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
					//        Si la variable est paramétrée pour 1 serveur
					if(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparserveur").opEgal(true)) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variableserveur"), WDAPIHF.getRubriqueSansCasseNiAccent("kvarserveur2"), new WDSerie(new WDObjet[]{vWD_sNomVariable, GWDPMoneyMobile.vWD_gIdentifiantServeur}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("variableserveur")).getBoolean() & !WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable").opEgalSouple("")) {
							vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableserveur").getRubriqueSansCasseNiAccent("valeurvariable");
							return vWD_sValeurSiPasTrouve;
						}
					}
				}
				//        Sinon, valeur globale de la variable
				vWD_sValeurSiPasTrouve = WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable");
			} else {
				//    La variable n'existe pas (en tous cas sur cette base !)
				//    alors la créer
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("variableglobale"));
				// Creating the record fills in the section, name and given default. That default
				// is also what gets returned, so an unknown variable yields sValeurSiPasTrouve
				// (empty when omitted).
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("sectionvariable").setValeur(vWD_sSection);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("nomvariable").setValeur(vWD_sNomVariable);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("valeurvariable").setValeur(vWD_sValeurSiPasTrouve);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("typemasque").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("variableparuser").setValeur(false);
				WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getRubriqueSansCasseNiAccent("idbloquepar").setValeur(0);
				GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variableglobale").getProp(EWDPropriete.PROP_NOM));
			}
		} finally {
			finExecProcGlobale();
		}
		return vWD_sValeurSiPasTrouve;
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable) {
		// Shorter overloads default to an empty section, an empty default value and 0, which means
		// the current station.
		return fWD_fgVariable(vWD_sNomVariable, new WDChaineU(""), new WDChaineU(""), new WDEntier4(0));
	}
	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable, WDObjet vWD_sSection) {
		return fWD_fgVariable(vWD_sNomVariable, vWD_sSection, new WDChaineU(""), new WDEntier4(0));
	}
	/**
	 * <p>Exécution de la procédure globale <code>fgVariable</code>.</p>
	 */
	public static WDObjet fWD_fgVariable(WDObjet vWD_sNomVariable, WDObjet vWD_sSection, WDObjet vWD_sValeurSiPasTrouve) {
		return fWD_fgVariable(vWD_sNomVariable, vWD_sSection, vWD_sValeurSiPasTrouve, new WDEntier4(0));
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgRecupereIDDistant</code>.</p>
	 */
	public static WDObjet fWD_fgRecupereIDDistant(WDObjet vWD_sFichier, WDObjet vWD_sSite, WDObjet vWD_sIDEnr) {
		initExecProcGlobale("fgRecupereIDDistant");
		try {
			//Recherche de l'enregistrement dont on donne le Site
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("associationid"), WDAPIHF.getRubriqueSansCasseNiAccent("kficsite_iddistant3"), new WDSerie(new WDObjet[]{vWD_sFichier, vWD_sSite, vWD_sIDEnr}));

			// If no association exists, the incoming id is returned unchanged.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("associationid")).getBoolean()) {
				//Si trouvé, alors renvoie le ID local
				vWD_sIDEnr = WDAPIHF.getFichierSansCasseNiAccent("associationid").getRubriqueSansCasseNiAccent("monidenregistrement");
			} 
		} finally {
			finExecProcGlobale();
		}
		return vWD_sIDEnr;
	}



	/**
	 * <p>Exécution de la procédure globale <code>fgProchain_GestionNumero</code>.</p>
	 * <p>sCodeDossierNumero : dossier pour le choix du numéro ; sDomaine : domaine ( "VTE" ) ;
	 * sTypeDocument : type de document ; sPrendreNumero : incrémente le compteur ;
	 * sAnnule : décrémente le compteur et renvoie "" ; sPrecedent : renvoie le numéro précédent.</p>
	 */
	public static WDObjet fWD_fgProchain_GestionNumero(WDObjet vWD_sCodeDossierNumero, WDObjet vWD_sDomaine, WDObjet vWD_sTypeDocument, WDObjet vWD_sPrendreNumero, WDObjet vWD_sAnnule, WDObjet vWD_sPrecedent) {
		initExecProcGlobale("fgProchain_GestionNumero");
		try {
			WDObjet sNumeroDePiece = new WDChaineU();
			WDObjet sNumDoc = new WDChaineU();
			WDObjet sCh1 = new WDChaineU();
			WDObjet sCh2 = new WDChaineU();
			WDObjet iProchain = new WDEntier8();
			WDObjet iPosition = new WDEntier8();
			WDObjet l = new WDEntier8();

			//Lit le prochain numéro de pièce
			//- si type BA ou CH alors insère le code site (2 chiffres) dans le format

			//PRISE DU PROCHAIN NUMERO
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero"), WDAPIHF.getRubriqueSansCasseNiAccent("kdosdoty3"), new WDSerie(new WDObjet[]{vWD_sCodeDossierNumero, vWD_sDomaine, vWD_sTypeDocument}));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero")).getBoolean()) {
				// The number is read before any increment, so taking a number returns the value
				// the counter held before it was advanced.
				iProchain.setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("prochainnumero"));
				// Only the local copy is decremented. The stored counter is not touched by
				// sPrecedent.
				if(vWD_sPrecedent.getBoolean()) {
					//        Si demande le numéro précédent
					iProchain.opDec();
				}

				//      Si c'est une TRUE CREATION et non juste une demande de prochain 
				if(vWD_sPrendreNumero.getBoolean()) {
					//        Incrémente le prochain numéro
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("prochainnumero").opInc();
					// The increment is saved at once, before formatting, so the number counts as
					// taken even if a later step returns early.
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getProp(EWDPropriete.PROP_NOM));
				}

				//      Annulation : décrémente le compteur et ne renvoie pas de numéro
				if(vWD_sAnnule.getBoolean()) {
					// If both sPrendreNumero and sAnnule are true, the increment and decrement
					// cancel out and "" is returned.
					WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("prochainnumero").opDec();
					GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getProp(EWDPropriete.PROP_NOM));
					return new WDChaineU("");
				}

				//Si type BA ou CH
				if(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("typedocument").opEgal("BA") | WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("typedocument").opEgal("CH")) {
					WDObjet tiNumSite = new WDEntier4();
					tiNumSite.setValeur(fWD_fgVariable(new WDChaineU("SiteMONEY_MonCodeSite"), new WDChaineU("MULTISITE"), new WDChaineU("0")));
					// Site code 0 (also the default when the variable is created) leaves the
					// format as it is.
					if(tiNumSite.opSup(0)) {
						//            Insère le code site sur 2 chiffres à la place du premier X
						iPosition.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), new WDChaineU("X")));
						// The two-digit site code is put in front of the first X; the X itself is
						// kept. Example: format "BAXXXX", X at position 3, site 5 gives "BA" +
						// "05" + "XXXX" = "BA05XXXX". The change is made to the record buffer of
						// the format field.
						WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero").setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), iPosition.opMoins(1).getInt()).opPlus(WDAPINum.numeriqueVersChaine(tiNumSite, "02d")).opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero")).opMoins(iPosition).opPlus(1).getInt())));
					}
				}

				//Prépare la création de la chaîne
				iPosition.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), new WDChaineU("X")));
				// With no X, the raw number is returned as is, with no prefix and no "(*)" marker.
				if(iPosition.opInfEgal(0)) {
					//Pas de X dans le format : renvoie le numéro brut
					return iProchain;
				}
				// sCh1 is everything before the first X. sCh2 runs from that X to the end, so
				// every character after it counts as a digit slot. Example: "FA-XXXXX" gives sCh1
				// "FA-" and l = 5.
				sCh1.setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), iPosition.opMoins(1).getInt()));
				sCh2.setValeur(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero"), WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero")).opMoins(iPosition).opPlus(1).getInt()));
				l.setValeur(WDAPIChaine.taille(sCh2));

				//        Si le prochain numéro est plus grand que les cases allouées pour l'affichage
				if(WDAPIChaine.taille(iProchain).opSup(l)) {
					WDAPIDialogue.info(new WDChaineU("La taille du numéro de pièce est insuffisante\r\nFormat : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("gestionnumero").getRubriqueSansCasseNiAccent("formatnumero")).opPlus("\r\n").opPlus("Numéro à stocker :").opPlus(iProchain).opPlus("\r\n").opPlus("\r\n").opPlus("Paramétrage à changer dans ").opPlus("\r\n").opPlus("Administration -> Paramètres Avancés -> Gestion des Numéros").getString());
					return sCh1.opPlus(iProchain);
				}

				// Left-pads with zeros to exactly l characters. Example: l = 5 and number 42 give
				// "00042", so "FA-00042". The pad holds 17 zeros, which is enough for any l up to
				// 17.
				sNumDoc.setValeur(sCh1.opPlus(WDAPIChaine.droite(new WDChaineU("00000000000000000").opPlus(iProchain), l.getInt())));
				sNumeroDePiece.setValeur(sNumDoc);

				// Only for sales or purchase domains with a folder code longer than one character.
				// Each recursive level drops the last character of the code, so the depth is
				// bounded by the code length.
				if((vWD_sDomaine.opEgal("VTE") | vWD_sDomaine.opEgal("ACH")) & WDAPIChaine.taille(vWD_sCodeDossierNumero).opSup(1)) {
					//Appel de la procédure récursive
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), GWDPMoneyMobile.vWD_gIDUtilisateur);
					if(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("bloquerchangementuser").opEgal(true)) {
						// Reached only if the current user's record has bloquerchangementuser set.
						// Then, when the folder's attached representative is that user, the number
						// is taken from the parent folder code instead.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier"), WDAPIHF.getRubriqueSansCasseNiAccent("codedossier"), vWD_sCodeDossierNumero);
						if(WDAPIHF.getFichierSansCasseNiAccent("dossier").getRubriqueSansCasseNiAccent("idrepresentantattache").opEgal(GWDPMoneyMobile.vWD_gIDUtilisateur)) {
							WDObjet typeDocumentSelon = vWD_sTypeDocument;

							if (typeDocumentSelon.opEgal("DV") || typeDocumentSelon.opEgal("CO") || typeDocumentSelon.opEgal("CT") || typeDocumentSelon.opEgal("DE")) {
								// DV, CO, CT, DE : le numéro du dossier courant est conservé
							} else {
								final WDObjet vWD_NouveauDossierNumero = new WDChaineU();
								vWD_NouveauDossierNumero.setValeur(WDAPIChaine.gauche(vWD_sCodeDossierNumero, WDAPIChaine.taille(vWD_sCodeDossierNumero).opMoins(1).getInt()));
								// The recursive call runs its own lookup and, when taking a
								// number, advances the parent counter too. The counter of this
								// folder has already been advanced above.
								sNumeroDePiece.setValeur(fWD_fgProchain_GestionNumero(vWD_NouveauDossierNumero, vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero, vWD_sAnnule, vWD_sPrecedent));
								// The inner call may have added the "(*)" marker. It is stripped
								// here so the marker is applied once, below, at this level.
								sNumeroDePiece.setValeur(WDAPIChaine.remplace(sNumeroDePiece, new WDChaineU("(*)"), new WDChaineU("")));
							}
						}
					}
				}

				// Only an explicit false marks the number as a preview. The marker keeps it from
				// being mistaken for a reserved number.
				if(vWD_sPrendreNumero.opEgal(false)) {
					//Signale que le numéro n'est pas pris !
					sNumeroDePiece.setValeur(new WDChaineU("(*)").opPlus(sNumeroDePiece));
				}
				return sNumeroDePiece;
			} else {
				// An unknown folder/domain/type triple yields an empty string, and no counter is
				// created.
				return new WDChaineU("");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * <p>Exécution de la procédure globale <code>fgProchain_GestionNumero</code>.</p>
	 */
	public static WDObjet fWD_fgProchain_GestionNumero(WDObjet vWD_sCodeDossierNumero, WDObjet vWD_sDomaine, WDObjet vWD_sTypeDocument, WDObjet vWD_sPrendreNumero) {
		// This overload never cancels and never asks for the previous number.
		return fWD_fgProchain_GestionNumero(vWD_sCodeDossierNumero, vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero, new WDBooleen(false), new WDBooleen(false));
	}

}
