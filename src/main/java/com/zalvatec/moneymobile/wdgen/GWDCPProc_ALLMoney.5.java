package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * These are global procedures for statistics maintenance. They read the current records of the
 * ligne, entete, article and gestioncaisse buffers and write to lignestat.
 */
class GWDCPProc_ALLMoney extends WDCollProcAndroid
{
	/*
	 * Copies the current document line into the statistics file, or removes
	 * the matching statistics line when the line no longer qualifies.
	 */
	public static void fWD_fgMAJ_Fichier_STAT(WDObjet vWD_sdoc )
	{

		// This is paired with finExecProcGlobale in the finally block, so the procedure context is
		// always closed, even when an exception escapes.
		initExecProcGlobale("fgMAJ_Fichier_STAT");

		try
		{
			// The locals are typed. setValeur converts each header value to the declared type,
			// such as an 8-byte integer, a Unicode string, a boolean or a date.
			WDObjet vWD_pIDGestionCaisse = new WDEntier8();
			WDObjet vWD_pTypeDocument = new WDChaineU();
			WDObjet vWD_pEnteteTransformee = new WDBooleen();
			WDObjet vWD_pdomaine = new WDChaineU();
			WDObjet vWD_pdatedocument = new WDDate();
			WDObjet vWD_pIDRepresentant = new WDEntier8();
			WDObjet vWD_pidvendeur = new WDEntier8();
			WDObjet vWD_pCodeDossierEntete = new WDChaineU();
			WDObjet vWD_pCodeDossierNumero = new WDChaineU();
			WDObjet vWD_pNumeroTable = new WDChaineU();
			WDObjet vWD_pIDTarifEntete = new WDEntier8();
			WDObjet vWD_pInfosXML = new WDChaineU();
			WDObjet vWD_pOK = new WDBooleen();
			WDObjet vWD_pIDCAISSE = new WDEntier8();

			// (l'entete est en mémoire ou dans le document en cours dans le nouveau document)
			if (vWD_sdoc.isNull())
			{

				// fichier saisie entete
				vWD_pIDGestionCaisse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idgestioncaisse"));
				vWD_pTypeDocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("typedocument"));
				vWD_pEnteteTransformee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("entetetransformee"));
				vWD_pdomaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("domaine"));
				vWD_pdatedocument.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"));
				vWD_pIDRepresentant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idrepresentant"));
				vWD_pidvendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idvendeur"));
				vWD_pCodeDossierEntete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossier"));
				vWD_pCodeDossierNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("codedossiernumero"));
				vWD_pNumeroTable.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("numerotable"));
				vWD_pIDTarifEntete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif"));
				vWD_pInfosXML.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("infosxml"));
			}
			else
			{

				// structure du document passée en paramètre
				vWD_pIDGestionCaisse.setValeur(vWD_sdoc.get("IDGestionCaisse"));
				// The field names are looked up in the passed structure with the casing shown,
				// which differs from the entete item names.
				vWD_pTypeDocument.setValeur(vWD_sdoc.get("TypeDocument"));
				vWD_pEnteteTransformee.setValeur(vWD_sdoc.get("EnteteTransformee"));
				vWD_pdomaine.setValeur(vWD_sdoc.get("Domaine"));
				vWD_pdatedocument.setValeur(vWD_sdoc.get("DateDocument"));
				vWD_pIDRepresentant.setValeur(vWD_sdoc.get("IDRepresentant"));
				vWD_pidvendeur.setValeur(vWD_sdoc.get("IDVendeur"));
				vWD_pCodeDossierEntete.setValeur(vWD_sdoc.get("CodeDossier"));
				vWD_pCodeDossierNumero.setValeur(vWD_sdoc.get("CodeDossierNumero"));
				vWD_pNumeroTable.setValeur(vWD_sdoc.get("numerotable"));
				vWD_pIDTarifEntete.setValeur(vWD_sdoc.get("IDTARIF"));
				vWD_pInfosXML.setValeur(vWD_sdoc.get("InfosXML"));
			}

			// option statistiques ventes
			// seuls les domaines ACH et VTE sont traités
			if (vWD_pdomaine.opEgal("ACH") || vWD_pdomaine.opEgal("VTE"))
			{

					vWD_pOK.setValeur(true);

					// ATTENTION - ce fichier est parfois vide dans le cas de gestion caisse non associée id0
					if (vWD_pIDGestionCaisse.opSup(0))
					{
						// The search is skipped when the gestioncaisse buffer is already on the
						// requested id. This avoids a second read for consecutive lines of the
						// same document.
						if (WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idgestioncaisse").opDiff(vWD_pIDGestionCaisse))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("idgestioncaisse"),vWD_pIDGestionCaisse);
							if (!WDAPIHF.hTrouve().getBoolean())
							{

								// gestion de caisse introuvable
								vWD_pOK.setValeur(false);
							}
						}
						
						// il faut peupler l'id. de caisse à 0 si gestion caisse est 0 ou absent
						vWD_pIDCAISSE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("gestioncaisse").getRubriqueSansCasseNiAccent("idcaisse"));						
					}
					else
					{
						// An IDGestionCaisse of 0 or less means no till management is linked, so
						// the till id is forced to 0.
						vWD_pIDCAISSE.setValeur(0);
					}
					
					// réservé aux seuls documents valorisés
					
					if (vWD_pEnteteTransformee.opEgal(true))
					{

						// document déjà transformé
						vWD_pOK.setValeur(false);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").opInfEgal(0))
					{

						// ligne sans article
						vWD_pOK.setValeur(false);
					}
				
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee").opEgal(false))
					{

						// non valorisé
						vWD_pOK.setValeur(false);
					}
				
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
					{

						// ligne transformée
						vWD_pOK.setValeur(false);
					}

					// OK Jusqu'ici, il reste à vérifier si la ligne est bien un article déclaré dans le fichier
					if (vWD_pOK.opEgal(true))
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle")))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
							        							WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
							if (!WDAPIHF.hTrouve().getBoolean())
							{

								// article introuvable
								vWD_pOK.setValeur(false);
							}
						}
					}
					if (vWD_pOK.opEgal(true))
					{
						if (vWD_pdomaine.opEgal("VTE"))
						{
						}
						if (vWD_pdomaine.opEgal("ACH"))
						{
						}
					}
					else
					{
						if (vWD_pdomaine.opEgal("VTE"))
						{
						}
						if (vWD_pdomaine.opEgal("ACH"))
						{
						}
					}

					// From here the verdict is rebuilt from scratch. Only the checks between this
					// line and the write decide whether the statistics line is written or removed.
					vWD_pOK.setValeur(true);

					// on évince les documents d'achat et on fait des stats VTE uniquement
					if (!vWD_pdomaine.opEgal("VTE"))
					{
						vWD_pOK.setValeur(false);
					}

					// on créé des stats de vente uniquement si c'est une vente
					if (vWD_pTypeDocument.opEgal("ATT"))
					{
						vWD_pOK.setValeur(false);
					}
					else if (vWD_pTypeDocument.opEgal("EDP")) //Etats de prest.
					{
						vWD_pOK.setValeur(false);
					}
					else if (vWD_pTypeDocument.opEgal("EDT")) //Etats tiers
					{
						vWD_pOK.setValeur(false);
					}
					if (vWD_pEnteteTransformee.opEgal(true))
					{

						// document déjà transformé
						vWD_pOK.setValeur(false);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle").opInfEgal(0))
					{

						// ligne sans article
						vWD_pOK.setValeur(false);
					}
				
					if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignetransformee").opEgal(true))
					{

						// ligne transformée
						vWD_pOK.setValeur(false);
					}
					
					// The search is skipped when the article buffer already holds this article.
					// The article record must be current here because typearticle is copied from
					// it further down.
					if (vWD_pOK.opEgal(true) && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle").opDiff(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle")))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
						        					WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
						if (!WDAPIHF.hTrouve().getBoolean())
						{

							// article introuvable
							vWD_pOK.setValeur(false);
						}
					}
					
					if (vWD_pOK.opEgal(true))
					{
						// The search positions the lignestat buffer on the existing record for
						// this line id. When nothing is found, hRaz clears the buffer so the
						// fields below build a new record. The choice between add and modify at
						// the end depends on this.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
						        					WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
						if (!WDAPIHF.hTrouve().getBoolean())
						{

							// nouvelle ligne
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignestat"));
						}
						// The line keys are copied from the current ligne record, while the header
						// values come from the locals filled above.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("identete").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("identete"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idligne").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("typedocument").setValeur(vWD_pTypeDocument);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("datefacture").setValeur(vWD_pdatedocument);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idarticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idarticle"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("quantitefacturee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantht").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc"));

						// 1=HT,2=TTC,3=TTC détail,4=NET
						// Remises
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").opEgal(1))
						{
							// HT
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantht").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutht")));	
						}
						else if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("ligneht_ttc").opEgal(2))
						{
							// TTC
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantremise").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantbrutttc")));	
						}

						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantmarge").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("montantmarge"));
						// The eco-tax is the unit amount times the quantity. For example, a
						// mntecotaxettc_u of 0.5 with a quantitefacturee of 4 gives 2.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("montantecotaxe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mntecotaxettc_u").opMult(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("quantitefacturee")));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idrepresentant").setValeur(vWD_pIDRepresentant);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idprestataire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idprestataire"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idcaisse").setValeur(vWD_pIDCAISSE);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idgestioncaisse").setValeur(vWD_pIDGestionCaisse);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("idvendeur").setValeur(vWD_pidvendeur);
						// The default is an empty string. "M" is set when the line has tax rate id
						// 0. "R" is set for component type 6, and it overrides "M" because it is
						// assigned last.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("");
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idtvataux").opEgal(0))
						{
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("M");
						}
						if (WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("typecomposantnomenclature").opEgal(6))
						{
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("multitva").setValeur("R");
						}
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("lignevalorisee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignevalorisee"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossierentete").setValeur(vWD_pCodeDossierEntete);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossiernumero").setValeur(vWD_pCodeDossierNumero);
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codedossierstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("codestock"));
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("horsstatistique").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("lignehorsstat"));
						// The default is 1. It becomes 2 only when the document carries a
						// non-empty table number.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(1);

						// table resto /pizzeria
						if (vWD_pNumeroTable.opEgalSouple(""))
						{

							// pas de gestion resto
						}
						else
						{

							// table associée à ce document
							WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("calimonaderestaurant").setValeur(2);

						}
						// This relies on the article buffer still being positioned on the line's
						// article, which the search above guarantees.
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("typearticle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"));

						// Information livrer par, lue dans les infos xml
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("codelivreur").setValeur(fWD_fgExtraitUneBalise(vWD_pInfosXML,new WDChaineU("LIVRER_PAR")));

						// mouvement de stock positif ou négatif
						WDAPIHF.getFichierSansCasseNiAccent("lignestat").getRubriqueSansCasseNiAccent("mvtstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("mvtstock"));

						// A buffer that was cleared by hRaz reports itself as a new record and is
						// added. A buffer that was found by the search is modified in place.
						if (WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOUVELENREGISTREMENT).getBoolean())
						{
							// The helpers receive the file name taken from the buffer, and they
							// perform the actual write.
							GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM));
						}
						else
						{
							GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM));
						}

					}
					else
					{
						// on supprime la présente ligne si on la retrouve
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lignestat"),WDAPIHF.getRubriqueSansCasseNiAccent("idligne"),
						        					WDAPIHF.getFichierSansCasseNiAccent("ligne").getRubriqueSansCasseNiAccent("idligne"));
						// The delete is only attempted when a statistics line exists for this line
						// id. A missing line is not an error.
						if (WDAPIHF.hTrouve().getBoolean())
						{
							// After deletion, the statistics file holds no line for this document
							// line.
							GWDCPProceduresGlobalesTMP.fWD_fghSUPPRIME(WDAPIHF.getFichierSansCasseNiAccent("lignestat").getProp(EWDPropriete.PROP_NOM));
						}
					}
			}
		}
		finally
		{
			finExecProcGlobale();
		}

	}

}
