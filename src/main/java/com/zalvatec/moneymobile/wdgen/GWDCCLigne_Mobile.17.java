package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCCLigne_Mobile extends WDClasse
{
	public WDObjet mWD_IDLIGNE = new WDEntier8();
	public WDObjet mWD_OrdreAffichage = new WDEntier8();
	public WDObjet mWD_AvecComposant = new WDEntier8();
	public WDObjet mWD_IDARTICLE = new WDEntier8();
	public WDObjet mWD_Designation = new WDChaineU();
	public WDObjet mWD_QuantiteSaisie = new WDReel();
	public WDObjet mWD_QuantiteFacturee = new WDReel();
	public WDObjet mWD_LigneHT_TTC = new WDEntier8();
	public WDObjet mWD_PrixBrutHT = new WDMonetaire();
	public WDObjet mWD_PrixBrutTTC = new WDMonetaire();
	public WDObjet mWD_MontantBrutTTC = new WDMonetaire();
	public WDObjet mWD_TypeRemise1 = new WDEntier8();
	public WDObjet mWD_ValeurRemise1 = new WDReel();
	public WDObjet mWD_IDTypeRemise1 = new WDEntier8();
	public WDObjet mWD_TypeRemise2 = new WDEntier8();
	public WDObjet mWD_ValeurRemise2 = new WDReel();
	public WDObjet mWD_IDTypeRemise2 = new WDEntier8();
	public WDObjet mWD_TypeRemise3 = new WDEntier8();
	public WDObjet mWD_ValeurRemise3 = new WDReel();
	public WDObjet mWD_IDTypeRemise3 = new WDEntier8();
	public WDObjet mWD_MontantHT = new WDMonetaire();
	public WDObjet mWD_IDTVATaux = new WDEntier8();
	public WDObjet mWD_CodeTVA = new WDChaineU();
	public WDObjet mWD_TauxTVA = new WDReel();
	public WDObjet mWD_TauxTvaXML = new WDChaineU();
	public WDObjet mWD_MontantTTC = new WDMonetaire();
	public WDObjet mWD_IDLigneMaitre = new WDEntier8();
	public WDObjet mWD_TypeComposantNomenclature = new WDEntier4();
	public WDObjet mWD_PourcentageComposant = new WDReel();
	public WDObjet mWD_LigneValorisee = new WDBooleen();

	public void fWD_mAJ_SousLigneTVA(WDObjet vWD_sDoc)
	{
		// Paired with finExecMethodeClasse in the finally block, so the early returns still close
		// the method context.
		initExecMethodeClasse("MAJ_SousLigneTVA");
		try {
			WDObjet vWD_REQ_SousSEL = new WDSourceDonnees();
			WDObjet vWD_pIDerniereLigneAjoutee = new WDEntier8();
			WDObjet vWD_pSommeHT = new WDMonetaire();
			WDObjet vWD_pSommeTTC = new WDMonetaire();
			WDObjet entete = WDParametre.traiterParametreClasse(vWD_sDoc, 1, false, GWDCCEntete_Mobile.class, 37);
			WDObjet vWD_maligne = new WDInstanceDynamique(GWDCCLigne_Mobile.class);
			
			// Sub-lines are managed only for the "VTE" domain. Other domains return without any
			// change.
			if (entete.checkType(GWDCCEntete_Mobile.class).mWD_Domaine.opEgal("VTE")) {
				// ' Recherche et suppression des sous lignes
				if (mWD_IDARTICLE.opInfEgal(0)) {
					return;
				}
				
				((WDSourceDonnees) vWD_REQ_SousSEL).setNomSource("REQ_SousSEL");
				// Existing VAT sub-lines are removed before new ones are built, so repeated calls
				// do not stack duplicates. The filter must match the IDLigneMaitre and type 6 set
				// below.
				WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SousSEL, new WDEntier4(0), new WDChaineU("SELECT IDLigne FROM LIGNE WHERE IDLigneMaitre=")
			.opPlus(mWD_IDLIGNE).opPlus(" AND TypeComposantNomenclature=6"));
				WDAPIHF.hLitPremier(vWD_REQ_SousSEL);
				
				// hEnDehors becomes true once reading runs past the last record, so an empty
				// result skips the loop.
				while (!WDAPIHF.hEnDehors().getBoolean()) {
					entete.checkType(GWDCCEntete_Mobile.class).fWD_supprimeLigne(entete, WDAPIChaine.val(vWD_REQ_SousSEL.get("IDLigne")));
					
					WDAPIHF.hLitSuivant(vWD_REQ_SousSEL);
				}
				
				// ' Création de la sous ligne pour la somme des TVA analytiques
				if (mWD_AvecComposant.opEgal(0) || mWD_AvecComposant.opEgal(2) || mWD_AvecComposant.opEgal(3) || mWD_AvecComposant.opEgal(4)) {
					// Si TVA analytique on ajoute des sous lignes
					vWD_pIDerniereLigneAjoutee.setValeur(0);
					
					// A line carrying a single VAT rate gets no analytic split. By this point its
					// old sub-lines have already been deleted.
					if (mWD_IDTVATaux.opSup(0)) {
						return;
					}
					
					WDObjet vWD_pIDTauxTVA = new WDEntier8();
					// Up to six rates are read from the numbered tags IDTauxTVA1 to IDTauxTVA6 in
					// TauxTvaXML. Indices whose ID is not positive are skipped.
					for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(6) ; vWD_i.opInc()) {
						vWD_pIDTauxTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(vWD_i)));
						
						if (vWD_pIDTauxTVA.opSup(0)) {
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tvataux"), WDAPIHF.getRubriqueSansCasseNiAccent("idtvataux"), vWD_pIDTauxTVA);
							
							vWD_maligne.setValeur(entete.checkType(GWDCCEntete_Mobile.class).fWD_ajouteArticle(entete, WDAPIHF.getFichierSansCasseNiAccent("tvataux").getRubriqueSansCasseNiAccent("idarticleassocie").opPlus("\t").opPlus("0"), new WDEntier4(1), WDObjet.NULL));
							
							// The sub-line takes the parent's article, overriding the one set when
							// it was added.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDARTICLE.setValeur(mWD_IDARTICLE);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_Designation.setValeur(new WDChaineU("(")
						.opPlus(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i))).opPlus("%) ").opPlus(mWD_Designation));
							
							// Every sub-line gets the parent's order plus one, so they all sort
							// directly after it.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_OrdreAffichage.setValeur(mWD_OrdreAffichage.opPlus(1));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTVATaux.setValeur(vWD_pIDTauxTVA);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_CodeTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("CodeTVA").opPlus(vWD_i)));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTVA.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("TauxTVA").opPlus(vWD_i)));
							
							// Cleared so the sub-line does not carry a rate breakdown of its own.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTvaXML.setValeur("");
							
							// IDLigneMaitre plus TypeComposantNomenclature 6 is exactly what the
							// deletion query above selects on.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDLigneMaitre.setValeur(mWD_IDLIGNE);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeComposantNomenclature.setValeur(6);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.setValeur(GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("Pourcentage").opPlus(vWD_i)));
							
							// ' Valorisation des sous lignes
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneValorisee.setValeur(true);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_QuantiteSaisie.setValeur(mWD_QuantiteSaisie);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise1.setValeur(mWD_IDTypeRemise1);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.setValeur(mWD_TypeRemise1);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(mWD_ValeurRemise1);
							
							// Even discount types are scaled by the component share, e.g. 10 with
							// PourcentageComposant 40 gives 4. Odd types keep the parent value
							// unchanged.
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opMod(2).opEgal(0)) {
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(mWD_ValeurRemise1.opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
							}
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise2.setValeur(mWD_IDTypeRemise2);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.setValeur(mWD_TypeRemise2);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(mWD_ValeurRemise2);
							
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opMod(2).opEgal(0)) {
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(mWD_ValeurRemise2.opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
							}
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTypeRemise3.setValeur(mWD_IDTypeRemise3);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.setValeur(mWD_TypeRemise3);
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(mWD_ValeurRemise3);
							
							if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opMod(2).opEgal(0)) {
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(mWD_ValeurRemise3.opMult(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant).opDiv(100));
							}
							
							// Requête à faire
							WDObjet vWD_REQ_SUM = new WDSourceDonnees("REQ_SUM");
							boolean typeRemise1Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opEgal(2);
							boolean typeRemise2Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(2);
							boolean typeRemise2Est1 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(1);
							// & binds tighter than |, so this reads TypeRemise1=2 AND
							// ((ValeurRemise2=0 AND TypeRemise2=1) OR TypeRemise2=2).
							// Non-short-circuit & and | evaluate every operand.
							boolean conditionRemises1Et2 = typeRemise1Est2 & (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opEgal(0) & typeRemise2Est1 | typeRemise2Est2);
							boolean typeRemise3Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(2);
							boolean typeRemise3Est1 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(1);
							
							// When all three discounts meet this pattern, each copied discount
							// value is replaced by the sum over the master's other lines with the
							// same VAT rate. Type-6 lines are excluded so that sub-lines are not
							// counted.
							if ((vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opEgal(0) & typeRemise3Est1 | typeRemise3Est2) & conditionRemises1Et2) {
								WDAPIHF.hExecuteRequeteSQL(vWD_REQ_SUM, new WDEntier4(0), new WDChaineU("SELECT SUM(ValeurRemise1) as R1,SUM(ValeurRemise2) as R2,SUM(ValeurRemise3) as R3 FROM LIGNE WHERE IDLigneMaitre=").opPlus(mWD_IDLIGNE).opPlus(" AND IDTvaTaux=").opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_IDTVATaux).opPlus(" AND TypeComposantNomenclature<>6"));
								WDAPIHF.hLitPremier(vWD_REQ_SUM);
								
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(vWD_REQ_SUM.get("R1"));
								
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(vWD_REQ_SUM.get("R2"));
								
								vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(vWD_REQ_SUM.get("R3"));
							}
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMvtStock(entete);
							
							// Prix Brut (Unitaire HT et TTC)
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(WDAPIMath.arrondi(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PourcentageComposant.opMult(mWD_PrixBrutHT).opDiv(100), 2));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(WDAPIMath.arrondi(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opMult(new WDEntier4(1).opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TauxTVA.opDiv(100))), 2));
							
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
							
							// Montant Brut pour la partie composant
							vWD_pSommeHT.setValeur(vWD_pSommeHT.opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantHT));
							
							vWD_pSommeTTC.setValeur(vWD_pSommeTTC.opPlus(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_MontantTTC));
							
							// -- Redresser le composant à cet instant
							if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(WDAPIChaine.val(vWD_i.opPlus(1)))).opEgalSouple("")) {
							}
							
							// Un autre à suivre ----> Redressement ca va etre le dernier go
							if (GWDCPProc_ALLMoney.fWD_fgExtraitUneBalise(mWD_TauxTvaXML, new WDChaineU("IDTauxTVA").opPlus(WDAPIChaine.val(vWD_i.opPlus(1)))).opEgalSouple("") & mWD_QuantiteFacturee.opDiff(0)) {
								WDObjet vWD_MntDif = new WDMonetaire();
								vWD_MntDif.setValeur(0);
								if (mWD_LigneHT_TTC.opEgal(1)) {
									// Gap per billed unit between the summed sub-lines and the
									// parent line, e.g. (100.03 - 100.00) / 3 = 0.01 after
									// rounding to 2 decimals.
									vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeHT.opMoins(mWD_MontantHT).opDiv(mWD_QuantiteFacturee), 2));
								}
								
								if (mWD_LigneHT_TTC.opEgal(2)) {
									vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeTTC.opMoins(mWD_MontantTTC).opDiv(mWD_QuantiteFacturee), 2));
								}
								
								if (vWD_MntDif.opDiff(0)) {
									// -- Répartir la correction unitaire sur la remise dernière active, si existe
									boolean remise3Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise3.opEgal(2);
									
									// The correction goes onto the last active discount of type 2,
									// checking remise 3, then 2, then 1.
									if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opDiff(0) & remise3Est2) {
										vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opPlus(vWD_MntDif));
									} else {
										boolean remise2Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise2.opEgal(2);
										
										if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opDiff(0) & remise2Est2) {
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opPlus(vWD_MntDif));
											
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
										} else {
											boolean remise1Est2 = vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_TypeRemise1.opEgal(2);
											
											if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opDiff(0) & remise1Est2) {
												vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opPlus(vWD_MntDif));
												
												vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
											}
										}
									}
									
									// Recomputed after the discount adjustment, so the branch
									// below only acts on the gap that remains.
									if (mWD_LigneHT_TTC.opEgal(1)) {
										vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeHT.opMoins(mWD_MontantHT).opDiv(mWD_QuantiteFacturee), 2));
									}
									
									if (mWD_LigneHT_TTC.opEgal(2)) {
										vWD_MntDif.setValeur(WDAPIMath.arrondi(vWD_pSommeTTC.opMoins(mWD_MontantTTC).opDiv(mWD_QuantiteFacturee), 2));
									}
									
									boolean ecartSansRemises1Et2 = vWD_MntDif.opDiff(0) & vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise1.opEgal(0) & vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise2.opEgal(0);
									// When no sub-line discount holds a value, the remaining gap
									// is taken off the gross unit price instead.
									if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_ValeurRemise3.opEgal(0) & ecartSansRemises1Et2) {
										if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(1) & WDAPIMath.arrondi(vWD_pSommeHT, 2).opDiff(WDAPIMath.arrondi(mWD_MontantHT, 2))) {
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutHT.opMoins(vWD_MntDif));
										}
										
										if (vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_LigneHT_TTC.opEgal(2) & WDAPIMath.arrondi(vWD_pSommeTTC, 2).opDiff(WDAPIMath.arrondi(mWD_MontantBrutTTC, 2))) {
											vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.setValeur(vWD_maligne.checkType(GWDCCLigne_Mobile.class).mWD_PrixBrutTTC.opMoins(vWD_MntDif));
										}
										
										vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_calculMontantLIGNE();
									}
								}
							}
							
							// Saved only after every price and discount adjustment has been made.
							vWD_maligne.checkType(GWDCCLigne_Mobile.class).fWD_enregistreLIGNE(entete);
							
							// '  FIN pour la valorisation
						}
					}
				}
			}
			return;
		}
		finally {
			finExecMethodeClasse();
		}
	}

}
