package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

// Document header: its fields and the routine that saves it, together with the related
// updates to customer, address and daily numbering data.
class GWDCCEntete_Mobile extends WDClasse {

    // Propriétés
	public WDObjet mWD_IDENTETE = new WDEntier8();
	public WDObjet mWD_Domaine = new WDChaineU();
	public WDObjet mWD_NumeroDocument = new WDChaineU();
	public WDObjet mWD_DateDocument = new WDChaineU();
	public WDObjet mWD_TypeDocument = new WDChaineU();
	public WDObjet mWD_IDTIERS = new WDEntier8();
	public WDObjet mWD_IDAdresseFacture = new WDEntier8();
	public WDObjet mWD_TotalTTC = new WDMonetaire();
	public WDObjet mWD_Regle = new WDBooleen();
	public WDObjet mWD_MontantPaye = new WDMonetaire();
	public WDObjet mWD_Verrouille = new WDBooleen();
	public WDObjet mWD_AdresseFacture = new WDChaineU();
	public WDObjet mWD_InfosXML = new WDChaineU();
	public WDObjet mWD_NumeroVersionMoney = new WDChaineU();
	public WDObjet mWD_NbLignes = new WDEntier4();
	public WDObjet mWD_OrigineDonnees = new WDEntier4();
	public WDObjet mWD_IDPoste = new WDEntier8();
	public WDObjet mWD_NumeroJournalier = new WDEntier4();
	public WDObjet mWD_TypeOperation = new WDChaineU();

    // "Enregistre l'entête (ajout ou modification) : renvoie Vrai si l'enregistrement a réussi"
    public WDObjet fWD_enregistreENTETE(WDObjet vWD_sModeImportation, WDObjet vWD_sAvecMajEcheance, WDObjet vWD_sAvecConstructionAdresse) {
        initExecMethodeClasse("EnregistreENTETE");
        try
        {
            // The import-mode parameter is normalised before it is compared with false further
            // down.
            vWD_sModeImportation = WDParametre.traiterParametre(vWD_sModeImportation, 1, false, 1);
            
            // "Si le document est un document de vente"
            if ((mWD_Domaine.opEgal("VTE") & mWD_NumeroJournalier.opEgal(0))) { 
                // "Gestion de Numérotation "
                if (!mWD_TypeDocument.opEgal("DV")
                    && !mWD_TypeDocument.opEgal("EDT")
                    && !mWD_TypeDocument.opEgal("EDP")) { 
                    // "Incrémente le compteur journalier (créé à 1 s'il n'existe pas)"
                    WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("variablebig"), WDAPIHF.getRubriqueSansCasseNiAccent("nomvariable"), new WDChaineU("NumeroJournalier"));
                    {
                        // The first numbered sale creates the counter at 1 rather than 0. That
                        // first document is numbered 1.
                        if (!WDAPIHF.hTrouve().getBoolean()) { 
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("nomvariable").setValeur("NumeroJournalier");
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur("1");
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("typevariablebig").setValeur("");
                            GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getProp(EWDPropriete.PROP_NOM));
                        }
                        else { 
                            // The counter is stored as text, so it is converted to a number,
                            // incremented and written back. For example, "41" becomes 42, and the
                            // next sale number is 42.
                            WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig").setValeur(WDAPIChaine.val(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")).opPlus(1)));
                            GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getProp(EWDPropriete.PROP_NOM));
                        }
                    }
                    // The number is read back from the record buffer, so both branches give the
                    // same result. A counter that was just created yields 1.
                    mWD_NumeroJournalier.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("variablebig").getRubriqueSansCasseNiAccent("valeurvariablebig")));
                }
            }
            // A post identifier of zero or below is replaced by the application-wide post.
            if (mWD_IDPoste.opInfEgal(0)) { 
                mWD_IDPoste.setValeur(GWDPMoneyMobile.ms_Project.vWD_gIDPoste);
            }
            // The line count is recomputed from mWD_TabLigne on every save.
            mWD_NbLignes.setValeur(mWD_TabLigne.getProp(EWDPropriete.PROP_OCCURRENCE));
            // The version is refreshed unless all of these hold: a version is already set, the
            // document is an FAC or FAT invoice, and it has already been saved.
            if ((!mWD_NumeroVersionMoney.opEgalSouple("")
                &((mWD_TypeDocument.opEgal("FAC")
                |mWD_TypeDocument.opEgal("FAT"))
                &mWD_IDENTETE.opSup(0)))) { 
                // "Une facture déjà signée conserve son numéro de version"
                if (GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(mWD_IDENTETE).opEgal(false)) { 
                    // An unsigned existing invoice gets the current version string. A signed one
                    // keeps its version.
                    mWD_NumeroVersionMoney.setValeur("19.01B");
                }
            }
            else { 
                // Every other case always receives the current version string.
                mWD_NumeroVersionMoney.setValeur("19.01B");
            }
            // The header XML is updated before the creation tag is checked and added.
            fWD_miseAJour_EnteteDossierXML();
            // "Si la date de création n'est pas encore renseignée"
            if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument)).opEgalSouple("")) { 
                // Only the first save for a given document type stamps the creation time. For
                // example, the tag for an invoice is DateHeureCreation_FAC, and later saves leave
                // it as is.
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_InfosXML, new WDChaineU("DateHeureCreation_").opPlus(mWD_TypeDocument), WDAPIDate.dateHeureSys());
            }
            // "Document verrouillé sans bloc adresse XML"
            if (mWD_Verrouille.opEgal(true) & mWD_AdresseFacture.opEgal("")) { 
                // A locked document with no address block always asks for the block to be built.
                vWD_sAvecConstructionAdresse.setValeur(true);
            }
            // "Si on a changé d'adresse de facturation"
            if (WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("IDAdresseFacture"))).opDiff(mWD_IDAdresseFacture)) { 
                vWD_sAvecConstructionAdresse.setValeur(true);
            }
            // "Reconstruit le bloc adresse XML depuis les fichiers adresse et tiers"
            if ((vWD_sAvecConstructionAdresse.opEgal(true))
                &&(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("NePasToucherAdresse"))).opEgal(0))
                &&(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("ValiderPar"))).opEgal(0))) { 
                // The read is skipped when the tiers buffer already holds the requested record.
                if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff(mWD_IDTIERS)) { 
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), mWD_IDTIERS);
                    {
                        if (!WDAPIHF.hTrouve().getBoolean()) { 
                            // When the tiers is not found, the buffer is cleared. Its fields then
                            // come out blank instead of carrying another tiers's data.
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
                        }
                    }
                }
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("idadresse"), mWD_IDAdresseFacture);
                {
                    if (!WDAPIHF.hTrouve().getBoolean()) { 
                        // A missing address likewise leaves the address tags built from a cleared
                        // buffer.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
                    }
                }
                // "Devient : identité du client"
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("IDAdresseFacture"), mWD_IDAdresseFacture);
                // Every value is trimmed and converted to XML text before it goes into the block,
                // so special characters cannot break the tags.
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Civilite"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("civilite"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Intitule"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("intitule"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("NomContact"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("nomcontact"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("PrenomContact"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("prenomcontact"))));
                // "Devient : l'adresse du client"
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Adresse1"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse1"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Adresse2"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse2"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Adresse3"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse3"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("CodePostal"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("codepostal"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Ville"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("Pays"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays"))));
                // "Informations légales du tiers"
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("CodeNAF"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("codenaf"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("TVAIntracommunautaire"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("tvaintracommunautaire"))));
                GWDCPProc_ALLMoney.fWD_fgAjouteUneBalise(mWD_AdresseFacture, new WDChaineU("NumeroSiret"), WDAPIXml.texteVersXML(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("numersiret"))));
            }
            if ((mWD_Domaine.opEgal("VTE")
                &mWD_TypeDocument.opEgal("FAC"))
                &mWD_OrigineDonnees.opEgal(0)
                &&((WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("NePasToucherAdresse"))).opEgal(0))
                &(WDAPIChaine.val(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("ValiderPar"))).opEgal(0)))) { 
                // "une facture de vente non importée => vérifie la validité de l'adresse de facture"
                WDObjet vWD_pAdresseValide = new WDBooleen();
                vWD_pAdresseValide.setValeur(true);
                WDObjet vWD_pNomSociete = new WDChaineU();
                // The three name tags are joined, so the name counts as empty only when all of
                // them are blank after trimming.
                vWD_pNomSociete.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("Intitule")).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("NomContact"))).opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("PrenomContact"))));
                if (WDAPIChaine.sansEspace(vWD_pNomSociete).opEgalSouple("")) { 
                    vWD_pAdresseValide.setValeur(false);
                }
                // "si pas de code postal => on considère qu'elle n'est pas valide"
                if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_AdresseFacture, new WDChaineU("CodePostal")).opEgalSouple("")) { 
                    // A missing postal code also marks the address invalid.
                    vWD_pAdresseValide.setValeur(false);
                }
            }
            // "Réglé si le montant payé égale le total TTC"
            if (mWD_MontantPaye.opEgal(mWD_TotalTTC)) { 
                mWD_Regle.setValeur(true);
            }
            else { 
                mWD_Regle.setValeur(false);
            }
            if (mWD_Domaine.opEgal("VTE")) { 
                // For sales, an ANNULATION operation type is kept as it is.
                if (mWD_TypeOperation.opDiff("ANNULATION")) { 
                    // A total of zero counts as VENTE, and only a negative total gives AVOIR.
                    if (mWD_TotalTTC.opSupEgal(0)) { 
                        mWD_TypeOperation.setValeur("VENTE");
                    }
                    else { 
                        mWD_TypeOperation.setValeur("AVOIR");
                    }
                }
            }
            else { 
                // Outside sales, the operation type is always cleared, including ANNULATION.
                mWD_TypeOperation.setValeur("");
            }
            // "Gestion des Statuts Tiers "
            // "Si le document est occurrencé à un tiers (hors importation) :"
            // "mise à jour automatique des drapeaux du tiers"
            if (mWD_IDTIERS.opSup(0) & vWD_sModeImportation.opEgal(false)) { 
                if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opDiff(mWD_IDTIERS)) { 
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"), WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"), mWD_IDTIERS);
                    {
                        if (!WDAPIHF.hTrouve().getBoolean()) { 
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiers"));
                        }
                    }
                }
                // Flags change only when a tiers record with a positive identifier is loaded. A
                // tiers that was not found, and so was cleared, is left untouched.
                if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("idtiers").opSup(0)) { 
                    // DE and FAD documents set the depositor flag and skip the supplier check. The
                    // customer check below still runs independently.
                    if (mWD_TypeDocument.opEgal("DE")
                        | mWD_TypeDocument.opEgal("FAD")) { 
                        if (WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estundeposant").opEgal(false)) { 
                            // "        s'il n'est pas encore déposant : il le bascule"
                            WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estundeposant").setValeur(true);
                            // Each flag is written only when it changes from false, so a tiers
                            // that already has it set is not rewritten.
                            GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM));
                        }
                    }
                    else if (mWD_Domaine.opEgal("ACH")
                        & WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunfournisseur").opEgal(false)) { 
                        // "Achat : s'il n'est pas encore fournisseur : il le bascule"
                        WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunfournisseur").setValeur(true);
                        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM));
                    }
                    if (mWD_Domaine.opEgal("VTE")
                        & WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunclient").opEgal(false)) { 
                        // "Vente : s'il n'est pas encore client : il le bascule"
                        WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("estunclient").setValeur(true);
                        GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("tiers").getProp(EWDPropriete.PROP_NOM));
                    }
                }
            }
            // "En modification"
            if (mWD_IDENTETE.opSup(0)) { 
                // An update returns true only when the header is found and fgMODIFIE succeeds. If
                // either fails, execution falls through to the final false.
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), mWD_IDENTETE);
                {
                    if (WDAPIHF.hTrouve().getBoolean()) { 
                        // "Conserve l'historique de calcul"
                        WDObjet vWD_pHistoXML = new WDChaineU();
                        vWD_pHistoXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml"));
                        if (mWD_Domaine.opEgal("VTE")) {
                        }
                        fWD_classeVersFichier();
                        // "on rembarque l'historique"
                        WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("historiquerubriquexml").setValeur(vWD_pHistoXML);
                        // Due-date handling on update runs only after the modification succeeds.
                        if (GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM)).getBoolean()) { 
                            if (vWD_sAvecMajEcheance.opEgal(true)) { 
                                if (!mWD_Domaine.opEgal("ACH")
                                    &&(mWD_Domaine.opEgal("VTE")
                                    ||mWD_Domaine.opEgal("ADM"))) { 
                                    if (!mWD_TypeDocument.opEgal("EDT")
                                        && mWD_TypeDocument.opEgal("EDP")) {
                                    }
                                }
                            }
                            return new WDBooleen(true);
                        }
                    }
                }
            }
            else { 
                // The buffer is cleared before it is filled, so no field from a previously read
                // header is carried into the new record.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete"));
                fWD_classeVersFichier();
                if (GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM)).getBoolean()) { 
                    // The identifier is read back after the add succeeds. The due-date and
                    // pending-document records below are linked to the header through this
                    // identifier.
                    mWD_IDENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("identete"));
                    // "Création de la ligne d'échéance"
                    if (vWD_sAvecMajEcheance.opEgal(true)) { 
                        if (!mWD_Domaine.opEgal("ACH")
                            &&(mWD_Domaine.opEgal("VTE")
                            ||mWD_Domaine.opEgal("ADM"))
                            && !mWD_TypeDocument.opEgal("EDT")
                            && !mWD_TypeDocument.opEgal("EDP")) { 
                            // The due-date record is written only when the header is created,
                            // never when it is updated.
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance"));
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_TotalTTC);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("dateecheance").setValeur(mWD_DateDocument);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("montantpaye").setValeur(mWD_MontantPaye);
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("regle").setValeur(mWD_Regle);
                            // The tiers and type come from the entete buffer, which
                            // fWD_classeVersFichier filled just before the add.
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("idtiers").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"));
                            WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getRubriqueSansCasseNiAccent("typedocument").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
                            GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("enteteecheance").getProp(EWDPropriete.PROP_NOM));
                        }
                    }
                    // ATT documents get an extra record holding the new identifier and the
                    // document number.
                    if (mWD_TypeDocument.opEgal("ATT")) { 
                        // "Document en attente"
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente"));
                        WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getRubriqueSansCasseNiAccent("identete").setValeur(mWD_IDENTETE);
                        WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getRubriqueSansCasseNiAccent("numerodocument").setValeur(mWD_NumeroDocument);
                        GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("entete_docattente").getProp(EWDPropriete.PROP_NOM));
                    }
                    return new WDBooleen(true);
                }
            }
            return new WDBooleen(false);
        }
        finally
        {
            // The method execution context is always closed, including on the early returns.
            finExecMethodeClasse();
        }
    }

}
