/*
 * Shows the tables of one room plan in a repeated zone and colours each row by state: free,
 * occupied, or a document that has a histoedition entry. That state comes from open sales
 * documents in ENTETE. declarerGlobale clones the hidden BTN_PLANSALLE once per plan row into
 * PLANSALLE_1..N and sizes the clones, then init calls fWD_rADAffiche, which every refresh path
 * reuses. Plane 1 holds the plan buttons and the main actions, and plane 2 holds the per-table
 * options. Row selection and BTN_OPTION switch to plane 2, and BTN_RETOUR switches back to plane
 * 1. The screen closes returning "ACTUALISER" or "Ouvre_NbCouverts".
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class. The nested control classes reach its fields through GWDFTable_PlanSalle.this, and
 * its global variables hold the plan buttons count, the selected plan and three arrays that the
 * event handlers share.
 */
public class GWDFTable_PlanSalle extends WDFenetre
{
 /**
 *
 * ZONE REPETE
 *
 */
        
	class GWDZRTable extends WDZoneRepetee
	{
			// Liste des membres composant " ZRTable"
		public GWDATT_NomTable mWD_ATT_NomTable = new GWDATT_NomTable();
		/**
		 * The four attribute fields are the per-row columns of the zone and the four control
		 * fields are the visible children they drive. All eight are created by field initializers,
		 * so the attributes can point at the controls before those controls are configured.
		 */
		public GWDATT_NbCouverts mWD_ATT_NbCouverts = new GWDATT_NbCouverts();
		public GWDATT_IDDoc mWD_ATT_IDDoc = new GWDATT_IDDoc();
		public GWDATT_Image mWD_ATT_Image = new GWDATT_Image();
		public GWDLIB_Table mWD_LIB_Table = new GWDLIB_Table();
		public GWDLIB_NbCouverts mWD_LIB_NbCouverts = new GWDLIB_NbCouverts();
		public GWDLIB_IDDoc mWD_LIB_IDDoc = new GWDLIB_IDDoc();
		public GWDImage1 mWD_Image1 = new GWDImage1();

		/**
		 * Returning true puts the repeated zone in the framework's multi-column display mode.
		 */
		@Override
		protected boolean isModeMultiColonne()
		{
			return true;
		}

		/**
		 * Fonction qui initialise les sous-objets d'un objet de type "ZRTable".
		 */
		@Override
		public void initialiserSousObjets()
		{
					// The base zone is set up before any attribute or child control is attached to
					// it.
					super.initialiserSousObjets();

				// Attributes are registered in the order NomTable, NbCouverts, IDDoc, Image.
				// fWD_rADAffiche passes each new row's values in that same order, so reordering
				// these calls would shift which column each value lands in.
				mWD_ATT_NomTable.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_NomTable);
				mWD_ATT_NbCouverts.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_NbCouverts);
				mWD_ATT_IDDoc.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_IDDoc);
				mWD_ATT_Image.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Image);
				mWD_LIB_Table.initialiserObjet();
				// Each child control is registered under its name; fWD_rADAffiche reaches "Image1"
				// per row with get("Image1"), so that name must stay in step with the string used
				// there.
				super.ajouterChamp("LIB_Table",mWD_LIB_Table);
				mWD_LIB_NbCouverts.initialiserObjet();
				super.ajouterChamp("LIB_NbCouverts",mWD_LIB_NbCouverts);
				mWD_LIB_IDDoc.initialiserObjet();
				super.ajouterChamp("LIB_IDDoc",mWD_LIB_IDDoc);
				mWD_Image1.initialiserObjet();
				super.ajouterChamp("Image1",mWD_Image1);
				// Called after every explicit attribute and control has been registered.
				creerAttributAuto();
		}



		/**
		 * Fonction qui initialise l'objet de type "ZRTable"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Binds the zone to the enclosing window instance, which the property setters below
			// and the child controls rely on.
			this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
					this.setRectCompPrincipal(4, 4, 172, 64);
					this.setQuid(2544784121654389004L);
					this.setChecksum("613728809");
					this.setNom("ZRTable");
					this.setType(30);
					this.setLibelle("&Zone répétée");
					this.setMenuContextuelSysteme();
					this.setNote("", "");
					this.setNavigable(false);
					this.setEtatInitial(1);
					this.setPositionInitiale(2, 104);
					this.setTailleInitiale(356, 380);
					this.setValeurInitiale("");
					this.setPlan(0);
					this.setTailleMin(0, 0);
					this.setTailleMax(2147483647, 2147483647);
					this.setVisibleInitial(true);
					this.setAltitude(1);
					this.setAncrageInitial(10,1000,900,1000,1000,0);
					this.setNumTab(-1);
					this.setModeAscenseur(1, 1);
					this.setModeSelection(0x63);
					this.setSaisieEnCascade(false);
					this.setLettreAppel(65535);
					this.setEnregistrementSortieLigne(true);
					this.setPersistant(false);
					this.setParamAffichage(0, 2, 172, 64);
					this.setBtnEnrouleDeroule(true);
					this.setScrollRapide(false, null);
					this.setDeplacementParDnd(0);
					this.setSwipe(0, "", false, false, "", false, false);
					this.setRecyclageChamp(true);
					this.setTauxParallaxe(0, 0);
					this.setPresenceLibelle(false);
					// Label styling; setPresenceLibelle(false) just above means the zone shows no
					// caption of its own.
					this.setStyleLibelle(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(6, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
					this.setStyleSeparateurVerticaux(true, 0);
					this.setStyleSeparateurHorizontaux(1, 0);
					this.setDessinerLigneVide(false);
					this.setCouleurCellule(7789814, 7789814, -176160768, -184549376);
					this.setImagePlusMoins("");

				// Listening is switched on before the children are set up. Each attribute's
				// initialiserObjet calls this same method again, and it only enables the selection
				// listener.
				activerEcoute();
				// Children are initialised after the zone's own properties, then
				// terminerInitialisation closes the sequence.
				initialiserSousObjets();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: sélection ligne (Début)] -----
				@Override
				public void selectionLigne()
				{
					// Runs each time a row is picked. The row's controls (mWD_LIB_Table,
					// mWD_LIB_IDDoc) give the values of the selected row.
					super.selectionLigne();
					// The BTN_RAPPELER caption is rewritten for the picked row. For a row whose
					// LIB_Table reads 12, the caption becomes "Ouvrir la Table" followed by a line
					// break and 12.
					GWDFTable_PlanSalle.this.mWD_BTN_RAPPELER.setProp(EWDPropriete.PROP_LIBELLE,new WDChaineU("Ouvrir la Table\r\n").opPlus(mWD_LIB_Table));
					
					// While BTN_OPTION is pressed, selecting a row only chooses it and shows plane
					// 2, where PLUS, PLUS1, RETOUR1, RAPPELER and RETOUR2 act on that row. No
					// document is loaded and the window stays open.
					if (( GWDFTable_PlanSalle.this.mWD_BTN_OPTION .getProp(EWDPropriete.PROP_ENFONCE).opEgal(true)))	{
						
						WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
						
					}else
					{
						// LIB_IDDoc holds the ENTETE id of the open document on that table. val
						// turns an empty or non-numeric caption into 0, so 0 or below is handled
						// as a table with no document.
						if ( (WDAPIChaine.val(mWD_LIB_IDDoc).opInfEgal(0))) {
						// La table est libre
						GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.setValeur(mWD_LIB_Table);

							// The table name has just been written into NumeroTable of the shared
							// document header. The window then closes with "Ouvre_NbCouverts" as
							// its returned value.
							WDAPIFenetre.ferme(GWDPMoneyMobile.ms_Project.mWD_Table_PlanSalle, new WDChaineU("Ouvre_NbCouverts"));
							// Leaving here is needed because the close at the end of the method
							// would otherwise run too and close the window a second time with
							// "ACTUALISER".
							return;
						}
						else	{
							// Relancer un doc
							// Est-ce que la table est verrouillée ?
							if ((( GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(mWD_LIB_IDDoc).opEgal(true)))) {
								// When fWD_fgEnteteSigne returns true for the row's document id,
								// only this message is shown and nothing is loaded.
								WDAPIDialogue.info("Document verrouillé");
							}
							else	{
								// The document is loaded into the project's shared vWD_MonDocument
								// header. When fWD_chargeDocument returns false, no header field
								// is changed before the window closes.
								if ((GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_chargeDocument(mWD_LIB_IDDoc).getBoolean())) {
									// Only documents of type ATT (compared loosely with
									// opEgalSouple) are re-stamped. They get the project's current
									// vWD_sIDGestionCaisse, today's date and the current time, and
									// the header is saved through fWD_enregistreENTETE. Other
									// types are kept exactly as loaded.
									if ((GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgalSouple("ATT")))		{
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_IDGestionCaisse.setValeur(GWDPMoneyMobile.ms_Project.getDocument().vWD_sIDGestionCaisse);
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument.setValeur(WDAPIDate.dateSys());
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_HeureDocument.setValeur(WDAPIDate.heureSys());
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE();
									}
									
									// After any successful load, ATT or not, the document's
									// repeated zone is reloaded from the freshly loaded header.
									GWDPMoneyMobile.ms_Project.getDocument().fWD_chargeZoneRepetee();
									}
							}
						}
						// Runs after every outcome of the non-option branch except a free table,
						// including the locked case. The caller receives "ACTUALISER".
						WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU("ACTUALISER"));

					}
					
				}
				// ----- AC+ [Fonction WLangage: sélection ligne (Fin)] -----

		/**
		 * Activation de l'écoute des événements de la "ZRTable"
		 */
		@Override
		public void activerEcoute()
		{
					// Only selection is listened to, so selectionLigne is the zone's single event
					// handler; row taps never raise a click event here.
					this.activerEcouteurSelection();
		}



		/**
		 * Image1
		 *
		 */
			class GWDImage1 extends WDChampImage
		{
			/**
			 * Fonction qui initialise l'objet de type "Image1"
			 */
			@Override
			public void initialiserObjet()
			{
				// Per-row image that marks a table holding a document; the framework base
				// initialises first.
				super.initialiserObjet();

					this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
					this.setQuid(2657596295313029250L);
					this.setChecksum("661173378");
					this.setNom("Image1");
					this.setType(30001);
					this.setLibelle("");
					this.setMenuContextuelSysteme();
					this.setNote("", "");
					this.setNavigable(false);
					this.setEtatInitial(0);
					this.setPositionInitiale(136, 16);
					this.setTailleInitiale(32, 32);
					this.setValeurInitiale("S:\\Sources Logiciels\\Projets WM\\MoneyMobile\\couvert2.gif");
					this.setPlan(0);
					this.setTailleMin(0, 0);
					this.setTailleMax(2147483647, 2147483647);
					// Hidden by default. fWD_rADAffiche makes it visible on rows with a matching
					// open document and hides it again on free rows, so a recycled row never keeps
					// a stale image.
					this.setVisibleInitial(false);
					this.setAltitude(4);
					this.setAncrageInitial(4,1000,1000,1000,1000,0);
					this.setTransparence(1);
					this.setParamImage(6, 0, true, 100);
					this.setSymetrie(0);
					this.setZoneClicage(true);
					this.setPCodeMultitouch(false);
					this.setChargementEnTacheDeFond(false);
					this.setOrientationExif(false);
					this.setParamAnimation(1, 1, false, 300, true, false);
					this.setAnimationInitiale(false);
					this.setTauxParallaxe(0, 0);
					this.setPresenceLibelle(false);
					this.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1), 0, 0, 0, 0);

				// activerEcoute is empty for this control, so the image reacts to no event of its
				// own; taps are handled by the zone's selection.
				activerEcoute();

				this.terminerInitialisation();
			}


			/**
			 * Activation de l'écoute des événements du champ "Image1".
			 */
			@Override
			public void activerEcoute()
			{
			}


		}
		// Fin de la classe GWDImage1

		/**
		 * ATT_NomTable
		 *
		 */
			class GWDATT_NomTable extends WDAttributZR
		{
					/**
					 * Fonction qui initialise l'objet.
					 */
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();

						this.setNom("ATT_NomTable");
						// The column is tied to the caption (PROP_LIBELLE) of LIB_Table rather
						// than to its value. A table number written into ATT_NomTable therefore
						// shows as the label text, and reading the attribute back returns that
						// caption.
						this.setChampAssocie(mWD_LIB_Table);
						this.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

						// Re-invokes the zone's activerEcoute, which only enables the selection
						// listener again.
						GWDZRTable.this.activerEcoute();

						super.terminerInitialisation();
					}

		}
		// Fin de la classe GWDATT_NomTable

		/**
		 * ATT_NbCouverts
		 *
		 */
			class GWDATT_NbCouverts extends WDAttributZR
		{
					/**
					 * Fonction qui initialise l'objet.
					 */
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();

						this.setNom("ATT_NbCouverts");
						// Covers count column, tied to the value of LIB_NbCouverts. fWD_rADAffiche
						// writes an empty string here for a free table and the document's count
						// for an occupied one.
						this.setChampAssocie(mWD_LIB_NbCouverts);
						this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

						GWDZRTable.this.activerEcoute();

						super.terminerInitialisation();
					}

		}
		// Fin de la classe GWDATT_NbCouverts

		/**
		 * ATT_IDDoc
		 *
		 */
			class GWDATT_IDDoc extends WDAttributZR
		{
					/**
					 * Fonction qui initialise l'objet.
					 */
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();

						this.setNom("ATT_IDDoc");
						// Document id column, tied to the value of the hidden LIB_IDDoc. Every
						// handler reads it through val and treats 0 or below as a table without a
						// document.
						this.setChampAssocie(mWD_LIB_IDDoc);
						this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

						GWDZRTable.this.activerEcoute();

						super.terminerInitialisation();
					}

		}
		// Fin de la classe GWDATT_IDDoc

		/**
		 * ATT_Image
		 *
		 */
			class GWDATT_Image extends WDAttributZR
		{
					/**
					 * Fonction qui initialise l'objet.
					 */
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();

						this.setNom("ATT_Image");
						// This column drives the visibility of Image1, so it holds a boolean; new
						// rows are added with false.
						this.setChampAssocie(mWD_Image1);
						this.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);

						GWDZRTable.this.activerEcoute();

						super.terminerInitialisation();
					}

		}
		// Fin de la classe GWDATT_Image

		/**
		 * LIB_Table
		 *
		 */
			class GWDLIB_Table extends WDLibelle
		{
			/**
			 * Fonction qui initialise l'objet de type "LIB_Table"
			 */
			@Override
			public void initialiserObjet()
			{
				// Per-row label that carries the table name, set through ATT_NomTable's caption
				// binding.
				super.initialiserObjet();

					this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
					this.setQuid(2588636081339973581L);
					this.setChecksum("619967474");
					this.setNom("LIB_Table");
					this.setType(3);
					this.setTypeSaisie(0);
					this.setMasqueSaisie(new WDChaineU("0"));
					// "T" is only the design-time caption; each row replaces it with the table
					// number coming from req_listedestables.
					this.setLibelle("T");
					this.setNote("", "");
					this.setEtatInitial(0);
					this.setPositionInitiale(2, 10);
					this.setTailleInitiale(90, 45);
					this.setPlan(0);
					this.setCadrageHorizontal(0);
					this.setCadrageVertical(1);
					this.setTailleMin(0, 0);
					this.setTailleMax(2147483647, 2147483647);
					this.setVisibleInitial(true);
					this.setAltitude(1);
					this.setAncrageInitial(8,1000,1000,1000,1000,0);
					this.setEllipse(0);
					this.setTauxParallaxe(0, 0);
					this.setPresenceLibelle(true);
					this.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				this.terminerInitialisation();
			}


			/**
			 * Activation de l'écoute des événements du champ "LIB_Table".
			 */
			@Override
			public void activerEcoute()
			{
			}


		}
		// Fin de la classe GWDLIB_Table

		/**
		 * LIB_NbCouverts
		 *
		 */
			class GWDLIB_NbCouverts extends WDLibelle
		{
			/**
			 * Fonction qui initialise l'objet de type "LIB_NbCouverts"
			 */
			@Override
			public void initialiserObjet()
			{
				// Per-row label that shows the covers count written through ATT_NbCouverts.
				super.initialiserObjet();

					this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
					this.setQuid(2588638795771666995L);
					this.setChecksum("632330448");
					this.setNom("LIB_NbCouverts");
					this.setType(3);
					this.setTypeSaisie(0);
					this.setMasqueSaisie(new WDChaineU("0"));
					// Starts empty; a free row stays empty because fWD_rADAffiche clears it.
					this.setLibelle("");
					this.setNote("", "");
					this.setEtatInitial(0);
					this.setPositionInitiale(94, 10);
					this.setTailleInitiale(45, 45);
					this.setPlan(0);
					this.setCadrageHorizontal(2);
					this.setCadrageVertical(1);
					this.setTailleMin(0, 0);
					this.setTailleMax(2147483647, 2147483647);
					this.setVisibleInitial(true);
					this.setAltitude(2);
					this.setAncrageInitial(4,1000,1000,1000,1000,0);
					this.setEllipse(0);
					this.setTauxParallaxe(0, 0);
					this.setPresenceLibelle(true);
					this.setStyleLibelle(0, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 2), 3, 0, 8421504);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				this.terminerInitialisation();
			}


			/**
			 * Activation de l'écoute des événements du champ "LIB_NbCouverts".
			 */
			@Override
			public void activerEcoute()
			{
			}


		}
		// Fin de la classe GWDLIB_NbCouverts

		/**
		 * LIB_IDDoc
		 *
		 */
			class GWDLIB_IDDoc extends WDLibelle
		{
			/**
			 * Fonction qui initialise l'objet de type "LIB_IDDoc"
			 */
			@Override
			public void initialiserObjet()
			{
				// Per-row holder of the ENTETE id used by every table action of this screen.
				super.initialiserObjet();

					this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
					this.setQuid(2588651027863394990L);
					this.setChecksum("657202283");
					this.setNom("LIB_IDDoc");
					this.setType(3);
					this.setTypeSaisie(0);
					this.setMasqueSaisie(new WDChaineU("0"));
					this.setLibelle("LIB_IDDoc");
					this.setNote("", "");
					this.setEtatInitial(0);
					this.setPositionInitiale(388, 14);
					this.setTailleInitiale(204, 32);
					this.setPlan(0);
					this.setCadrageHorizontal(0);
					this.setCadrageVertical(0);
					this.setTailleMin(0, 0);
					this.setTailleMax(2147483647, 2147483647);
					// Hidden, so the id is kept in the row without being displayed.
					this.setVisibleInitial(false);
					this.setAltitude(3);
					this.setAncrageInitial(4,1000,1000,1000,1000,0);
					this.setEllipse(0);
					this.setTauxParallaxe(0, 0);
					this.setPresenceLibelle(true);
					this.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				this.terminerInitialisation();
			}


			/**
			 * Activation de l'écoute des événements du champ "LIB_IDDoc".
			 */
			@Override
			public void activerEcoute()
			{
			}


		}
		// Fin de la classe GWDLIB_IDDoc

		}
		// Fin de la classe GWDZRTable


        
	class GWDLibelle1 extends WDLibelle
	{
		/**
		 * Fonction qui initialise l'objet de type "Libellé1"
		 */
		@Override
		public void initialiserObjet()
		{
			// Fixed title strip at the top of the window.
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2544809951604272469L);
				this.setChecksum("630287832");
				this.setNom("Libellé1");
				this.setType(3);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU("0"));
				this.setLibelle("LISTE DES TABLES");
				this.setNote("", "");
				this.setEtatInitial(0);
				this.setPositionInitiale(2, 0);
				// Its width is what fWD_controleLargeurBouton divides among the plan buttons. With
				// 356 and 4 plans, each slot is 89 wide.
				this.setTailleInitiale(356, 30);
				this.setPlan(0);
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(2);
				this.setAncrageInitial(8,1000,1000,1000,1000,0);
				this.setEllipse(0);
				this.setTauxParallaxe(0, 0);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);

			activerEcoute();

			this.terminerInitialisation();
		}


		/**
		 * Activation de l'écoute des événements du champ "Libellé1".
		 */
		@Override
		public void activerEcoute()
		{
		}


	}
	// Fin de la classe GWDLibelle1

    
	class GWDBTN_ANNULER extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_ANNULER"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2544810728994975284L);
				this.setChecksum("631910708");
				this.setNom("BTN_ANNULER");
				this.setType(4);
				this.setLibelle("ANNULER");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(113, 549);
				this.setTailleInitiale(142, 62);
				// Plane 1 control, visible with the plan buttons and not with the table options of
				// plane 2.
				this.setPlan(1);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(3);
				this.setAncrageInitial(15,600,50,200,950,0);
				this.setNumTab(2);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					// Each button's init hook calls the shared fWD_init_Bouton before first
					// display.
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					// Leaves the screen without touching any document; the caller receives
					// "ACTUALISER".
					WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU("ACTUALISER"));
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_ANNULER".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_ANNULER

    
	class GWDBTN_Limonade extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_Limonade"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2587448059362528919L);
				this.setChecksum("956058628");
				this.setNom("BTN_Limonade");
				this.setType(4);
				// Optional button whose visibility declarerGlobale decides from the
				// MOBILE_BTN_Limonade setting.
				this.setLibelle("MODE LIMONADE");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(2, 32);
				this.setTailleInitiale(356, 70);
				this.setPlan(0);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(4);
				this.setAncrageInitial(8,1000,1000,1000,1000,0);
				this.setNumTab(-1);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -13.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -13.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -13.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					// Clears NumeroTable in the shared document header before closing with
					// "ACTUALISER", so the header no longer names a table.
					GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.setValeur("");
					WDAPIFenetre.ferme(WDContexte.getMaFenetre(),new WDChaineU("ACTUALISER"));
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_Limonade".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_Limonade

    
	class GWDBTN_PLANSALLE extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_PLANSALLE"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				// Template button. It is never shown itself; declarerGlobale clones it into
				// PLANSALLE_1..N, and this click handler is what those clones run.
				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2658786606890234533L);
				this.setChecksum("707273242");
				this.setNom("BTN_PLANSALLE");
				this.setType(4);
				this.setLibelle("BTN_PLANSALLE");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(2, 485);
				this.setTailleInitiale(356, 62);
				this.setPlan(1);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				// Hidden because only its clones appear on screen; they copy its Y position and
				// are made visible one by one.
				this.setVisibleInitial(false);
				this.setAltitude(5);
				this.setAncrageInitial(11,1000,50,1000,900,0);
				this.setNumTab(-1);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					// MoiMeme is the plan button that was clicked. Its note was set to the numplan
					// of its plan in declarerGlobale, and that value becomes the parameter of
					// req_listedestables on the next refresh.
					vWD_NumPlanSelectionnee.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
					
					{
					WDObjet vWD_iTemp_01;
					// The loop bound is copied once, so the loop covers PLANSALLE_1 through
					// PLANSALLE_N for the count found at setup.
					vWD_iTemp_01 = new WDEntier4(vWD_NbBoutonPlanSalle);
					for(WDObjet vWD_i=new WDEntier4(1); vWD_i.opInfEgal(vWD_iTemp_01); vWD_i.opInc())
								{
					// Every plan button is first reset to the same fixed background so that only
					// one button stays highlighted.
					WDIndirection.get((new WDChaineU("PLANSALLE_").opPlus(vWD_i)).getString()).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(221, 240, 228));
								}
					}
					// The clicked button is highlighted after the reset loop; doing it before
					// would let the loop paint over it.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.ms_Project.vWD_gVertClair);
					// Reloads the rows for the newly selected plan.
					fWD_rADAffiche();
					// The clicked button's note is stored under DernierBTN_PlanSALLE, and
					// declarerGlobale reads it back into pDernierClic the next time the window is
					// set up.
					WDAPIPersist.sauveParametre("DernierBTN_PlanSALLE",WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE).getString());
					
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_PLANSALLE".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_PLANSALLE

    
	class GWDBTN_RETOUR extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_RETOUR"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661377799273607081L);
				this.setChecksum("666866635");
				this.setNom("BTN_RETOUR");
				this.setType(4);
				// Plane 2 button that leaves the table options.
				this.setLibelle("Retour");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(2, 485);
				this.setTailleInitiale(83, 62);
				this.setPlan(2);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(6);
				this.setAncrageInitial(11,200,50,1000,900,0);
				this.setNumTab(3);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					
					// The option toggle is released first so that the next row selection goes back
					// to opening documents instead of showing plane 2.
					GWDFTable_PlanSalle.this.mWD_BTN_OPTION.setProp(EWDPropriete.PROP_ENFONCE, false);
					// Returns to plane 1, where the plan buttons and main actions are.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
					
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_RETOUR".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_RETOUR

    
	class GWDBTN_RETOUR1 extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_RETOUR1"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661377953893186638L);
				this.setChecksum("667623572");
				this.setNom("BTN_RETOUR1");
				this.setType(4);
				// Plane 2 button that queues a print order for the selected table's document.
				this.setLibelle("Editer\r\nl'addition");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(244, 485);
				this.setTailleInitiale(114, 62);
				this.setPlan(2);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(7);
				this.setAncrageInitial(15,200,50,800,900,0);
				this.setNumTab(4);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7789814, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7789814, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7789814, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					
					// The zone's numeric value is its selected row; nothing happens unless it is
					// above 0.
					if ((!(WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable) .opInfEgal(0)))) {
						// The selected row must also carry a document id above 0, so a free table
						// gives nothing to print.
						if ((WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc) .opSup(0))) {
							
							WDObjet vWD_pImprimanteAddition= new WDChaineU ();
							// The printer name is read with fWD_fgVariable for ImprimanteADDITION
							// under MOBILE.
							vWD_pImprimanteAddition. setValeur(GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("ImprimanteADDITION"), new WDChaineU("MOBILE") ));
							
							// With no printer name only a message appears. No record is written,
							// and the window stays on plane 2.
							if ((vWD_pImprimanteAddition.opEgalSouple(""))) {
								WDAPIDialogue.info("Imprimante non défini");
							}else
							{
								
							// Création d'un ordre d'impression de l'addition
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression"));
							
							// hRaz on the line above clears the ordreimpression record buffer
							// first. Fields that are not set here therefore keep their reset
							// values rather than values left from an earlier order.
							WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(vWD_pImprimanteAddition);
							WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("typeimpression").setValeur("TICKET");
							WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("dateheurecreation").setValeur(WDAPIDate.dateHeureSys());
							// InfosXML is emptied before the two appends so it holds exactly the
							// two tags built below.
							WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur("");
							
							WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus("<NbCopie>1</NbCopie>\r\n"));
									
							
							// For document id 42 the field ends as "<NbCopie>1</NbCopie>" plus
							// CRLF, then "<IDEntete>42</IDEntete>" plus CRLF. The id is the val of
							// the selected row's LIB_IDDoc.
							WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getRubriqueSansCasseNiAccent("infosxml").opPlus(new WDChaineU("<IDEntete>").opPlus(WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc)).opPlus("</IDEntete>").opPlus("\r\n")));
							
																			
							// The prepared buffer is handed to fWD_fgAJOUTE by the file's name.
							GWDCPProceduresGlobalesTMP.fWD_fgAJOUTE(WDAPIHF.getFichierSansCasseNiAccent("ordreimpression").getProp(EWDPropriete.PROP_NOM));
														
							// get with the zone itself as index addresses the selected row, which
							// takes the occupied colour.
							GWDFTable_PlanSalle. this.mWD_ZRTable.get(GWDFTable_PlanSalle. this.mWD_ZRTable).setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.ms_Project.vWD_gCouleurTableOccupe);
						
							// As with BTN_RETOUR, the toggle is released and plane 1 shown, so the
							// next row tap opens documents again.
							GWDFTable_PlanSalle.this.mWD_BTN_OPTION.setProp(EWDPropriete.PROP_ENFONCE, false);
							WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
							}
						}
					}
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_RETOUR1".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_RETOUR1

    
	class GWDBTN_PLUS extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_PLUS"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661386956113705158L);
				this.setChecksum("636691772");
				this.setNom("BTN_PLUS");
				this.setType(4);
				this.setLibelle("");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				// Plane 2 button that adds one cover to the selected table's document.
				this.setPositionInitiale(165, 549);
				this.setTailleInitiale(64, 62);
				this.setPlan(2);
				this.setImageEtat(5);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(8);
				this.setAncrageInitial(15,100,50,350,950,0);
				this.setNumTab(5);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("S:\\Sources Logiciels\\Projets WM\\MoneyMobile\\plus.gif?E5", 0, 2, 5, null, null, null);
				this.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					
					// Acts only when a row is selected and that row has a document id above 0.
					if ((!(WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable) .opInfEgal(0)))) {
						 if (( WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc) .opSup(0)))
							{
							 // Positions on the ENTETE record whose identete equals the row's
							 // LIB_IDDoc. The following hTrouve refers to this search.
							 WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"), GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc);
								if ((WDAPIHF.hTrouve().getBoolean())) {
									
								// The count is incremented in the record buffer and written by
								// fWD_fgMODIFIE. The new value, for example 3 becoming 4, is then
								// copied into the row's ATT_NbCouverts, so the display matches
								// without a full fWD_rADAffiche.
								WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts").opInc();
								GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM));
								GWDFTable_PlanSalle. this.mWD_ZRTable.get(GWDFTable_PlanSalle. this.mWD_ZRTable).get("ATT_NbCouverts").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts"));
								}
							}
					}
					
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_PLUS".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_PLUS

    
	class GWDBTN_PLUS1 extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_PLUS1"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661387157978001489L);
				this.setChecksum("637525238");
				this.setNom("BTN_PLUS1");
				this.setType(4);
				this.setLibelle("");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				// Plane 2 button that removes one cover, mirroring BTN_PLUS.
				this.setPositionInitiale(4, 549);
				this.setTailleInitiale(64, 62);
				this.setPlan(2);
				this.setImageEtat(5);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(9);
				this.setAncrageInitial(15,100,50,50,950,0);
				this.setNumTab(6);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("S:\\Sources Logiciels\\Projets WM\\MoneyMobile\\moins.gif?E5", 0, 2, 5, null, null, null);
				this.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 15003869, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					if ((!(WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable) .opInfEgal(0)))) {
						// Both sides of & are evaluated. Decrementing happens only when the
						// displayed count of the selected row is above 0: a row showing 1 goes to
						// 0, and a row showing 0 or nothing is left alone. The check uses the row
						// value, not the file value.
						if (( WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc) .opSup(0)) & ( WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable.get(GWDFTable_PlanSalle. this.mWD_ZRTable).get("ATT_NbCouverts")) .opSup(0)))
						{
							 WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"), GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc);
								if ((WDAPIHF.hTrouve().getBoolean())) {
								
								// Same read, modify and copy-back sequence as BTN_PLUS, with opDec
								// instead of opInc.
								WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts").opDec();
								GWDCPProceduresGlobalesTMP.fWD_fgMODIFIE(WDAPIHF.getFichierSansCasseNiAccent("entete").getProp(EWDPropriete.PROP_NOM));
								GWDFTable_PlanSalle. this.mWD_ZRTable.get(GWDFTable_PlanSalle. this.mWD_ZRTable).get("ATT_NbCouverts").setValeur(WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("nbcouverts"));
								}
						}
					}
					
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_PLUS1".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_PLUS1

    
	class GWDLibelle2 extends WDLibelle
	{
		/**
		 * Fonction qui initialise l'objet de type "Libellé2"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661387243878612468L);
				this.setChecksum("638789861");
				this.setNom("Libellé2");
				this.setType(3);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU("0"));
				// Caption placed between the minus and plus buttons on plane 2.
				this.setLibelle("Change Nb\r\nCouverts");
				this.setNote("", "");
				this.setEtatInitial(0);
				this.setPositionInitiale(72, 549);
				this.setTailleInitiale(91, 62);
				this.setPlan(2);
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(10);
				this.setAncrageInitial(15,200,50,150,950,0);
				this.setEllipse(0);
				this.setTauxParallaxe(0, 0);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(16777215, -1, creerPolice_GEN("MS Shell Dlg", -8.0, 0), 3, 0, 8421504);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "Libellé2".
		 */
		@Override
		public void activerEcoute()
		{
		}


	}
	// Fin de la classe GWDLibelle2

    
	class GWDBTN_OPTION extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_OPTION"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661396362124091658L);
				this.setChecksum("668702222");
				this.setNom("BTN_OPTION");
				this.setType(4);
				this.setLibelle("PLUS\r\nOPTION");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(256, 549);
				this.setTailleInitiale(102, 62);
				this.setPlan(1);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(11);
				this.setAncrageInitial(15,200,50,800,950,0);
				this.setNumTab(7);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				// On/off button. Its pressed state is what selectionLigne tests to decide between
				// showing options and opening the table.
				this.setBoutonOnOff(true);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					// A press shows plane 2. Releasing it here changes nothing; BTN_RETOUR and
					// BTN_RETOUR1 release it and return to plane 1.
					if ((getProp(EWDPropriete.PROP_ENFONCE).opEgal(true)))	{
						
						WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
						
					}
					
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_OPTION".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_OPTION

    
	class GWDBTN_RAPPELER extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_RAPPELER"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661397895431443292L);
				this.setChecksum("672729541");
				this.setNom("BTN_RAPPELER");
				this.setType(4);
				// Caption overwritten by selectionLigne with the selected table's name.
				this.setLibelle("Ouvrir Table\r\n");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(86, 485);
				this.setTailleInitiale(157, 62);
				this.setPlan(2);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(12);
				this.setAncrageInitial(15,600,50,200,900,0);
				this.setNumTab(8);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(9853500, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14670993, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					// Same flow as selectionLigne, started from a button on plane 2 for the row
					// selected earlier. It needs a selected row.
					if ((!(WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable) .opInfEgal(0)))) {
						
						// A free row closes the window with "Ouvre_NbCouverts" after storing the
						// table name in the shared header. That branch never reaches the
						// ACTUALISER close further down.
						if ((WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc) .opInfEgal(0))) {
							// La table est libre
							GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_NumeroTable.setValeur(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_Table);
							
							// Closes the project's Table_PlanSalle instance, the same instance
							// WDActiviteFenetre returns.
							WDAPIFenetre.ferme(GWDPMoneyMobile.ms_Project.mWD_Table_PlanSalle, new WDChaineU("Ouvre_NbCouverts"));
						}
						else	{
							// Relancer un doc
							// Est-ce que la table est verrouillée ?
							if ((( GWDCPProceduresGlobalesTMP.fWD_fgEnteteSigne(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc).opEgal(true)))) {
								// Same lock test as in selectionLigne; a positive result shows a
								// message and loads nothing.
								WDAPIDialogue.info("Document verrouillé");
							}
							else	{
								// Loads the row's document into the shared header; on failure
								// nothing is changed before the close.
								if ((GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_chargeDocument(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_IDDoc).getBoolean())) {
									// ATT documents are re-stamped with the current till id, date
									// and time and saved; other types are not.
									if ((GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_TypeDocument.opEgalSouple("ATT")))		{
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_IDGestionCaisse.setValeur(GWDPMoneyMobile.ms_Project.getDocument().vWD_sIDGestionCaisse);
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_DateDocument.setValeur(WDAPIDate.dateSys());
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).mWD_HeureDocument.setValeur(WDAPIDate.heureSys());
										GWDPMoneyMobile.ms_Project.getDocument().vWD_MonDocument.checkType(GWDCCEntete_Mobile.class).fWD_enregistreENTETE();
									}
									// Reloads the document's repeated zone once the header is
									// loaded.
									GWDPMoneyMobile.ms_Project.getDocument().fWD_chargeZoneRepetee();
								}
						}
						// Reached on every path except a free table, including the locked case,
						// and returns "ACTUALISER".
						WDAPIFenetre.ferme(GWDPMoneyMobile.ms_Project.mWD_Table_PlanSalle, new WDChaineU("ACTUALISER"));
					}
					}
					
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_RAPPELER".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_RAPPELER

    
	class GWDBTN_RETOUR2 extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_RETOUR2"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2661404239056690827L);
				this.setChecksum("631282361");
				this.setNom("BTN_RETOUR2");
				this.setType(4);
				// Plane 2 button that asks to free the selected table by deleting its document.
				this.setLibelle("Libérer\r\nla Table");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(244, 549);
				this.setTailleInitiale(114, 62);
				this.setPlan(2);
				this.setImageEtat(1);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(13);
				this.setAncrageInitial(15,200,50,800,950,0);
				this.setNumTab(9);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				this.setImage("", 0, 2, 1, null, null, null);
				this.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -9.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 12829690, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Début)] -----
				@Override
				public void init()
				{
					super.init();
					GWDCPProceduresGlobalesTMP.fWD_init_Bouton();
				}
				// ----- AC+ [Fonction WLangage: Initialisation du contrôle (Fin)] -----
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					
					if ((!(WDAPIChaine.val(GWDFTable_PlanSalle. this.mWD_ZRTable) .opInfEgal(0)))) {
						// Requires a selected row and a true result from fWD_fgControleDroitsAcces
						// for code 0201. Otherwise the click does nothing.
						if (GWDCPProc_ALLMoney.fWD_fgControleDroitsAcces(new WDChaineU("0201"), new WDBooleen(true)).getBoolean()) {
							// Opens FenSuppressionDoc as a child with the question and the table
							// name. The answer is handled in fermetureFenetreFille, which deletes
							// only when the child returns "SUPPR_DOC".
							WDAPIFenetre.ouvreFille(GWDPMoneyMobile.ms_Project.mWD_FenSuppressionDoc,new WDObjet[]{new WDChaineU("Liberer la Table ?\r\n").opPlus(GWDFTable_PlanSalle. this.mWD_ZRTable.mWD_LIB_Table)});
							
							
						}			
					}	
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_RETOUR2".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_RETOUR2

    
	class GWDBTN_ANNULER1 extends WDBouton
	{
		/**
		 * Fonction qui initialise l'objet de type "BTN_ANNULER1"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2665756093194608522L);
				this.setChecksum("632377781");
				this.setNom("BTN_ANNULER1");
				this.setType(4);
				this.setLibelle("");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(2, 549);
				this.setTailleInitiale(110, 62);
				this.setPlan(1);
				this.setImageEtat(5);
				this.setImageFondEtat(1);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				this.setVisibleInitial(true);
				this.setAltitude(14);
				this.setAncrageInitial(11,200,50,1000,950,0);
				this.setNumTab(10);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(0, 0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(1);
				this.setPresenceLibelle(true);
				// Plane 1 button with an image and no caption.
				this.setImage("S:\\Sources Logiciels\\Projets WM\\MoneyMobile\\actualiser32.gif?E5", 0, 2, 5, null, null, null);
				this.setStyleLibelleRepos(192, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setStyleLibelleSurvol(192, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setStyleLibelleEnfonce(192, creerPolice_GEN("MS Shell Dlg", -11.0, 0), 0, 8421504);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7067567, 4, 4, 0, 1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7067567, 4, 4, 0, 1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 7067567, 4, 4, 0, 1));
				this.setImageFond("", 1, 0, 2, 1);

			activerEcoute();

			this.terminerInitialisation();
		}
		// ----- AC+ [Fonction WLangage: clic sur contrôle (Début)] -----
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					// Rebuilds the rows for the current plan without closing the window.
					GWDFTable_PlanSalle.this.fWD_rADAffiche();
					
				}
				// ----- AC+ [Fonction WLangage: clic sur contrôle (Fin)] -----

		/**
		 * Activation de l'écoute des événements du champ "BTN_ANNULER1".
		 */
		@Override
		public void activerEcoute()
		{
					this.activerEcouteurClic();
		}


	}
	// Fin de la classe GWDBTN_ANNULER1

    
	class GWDLibelle3 extends WDLibelle
	{
		/**
		 * Fonction qui initialise l'objet de type "Libellé3"
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

				this.setFenetre(GWDFTable_PlanSalle.this.getWDFenetreThis());
				this.setQuid(2730398314921731421L);
				this.setChecksum("1042316674");
				this.setNom("Libellé3");
				this.setType(3);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU("0"));
				this.setLibelle("Attetion hauteur bouton=60");
				this.setNote("", "");
				this.setEtatInitial(0);
				this.setPositionInitiale(426, 451);
				this.setTailleInitiale(166, 114);
				this.setPlan(0);
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(0);
				this.setTailleMin(0, 0);
				this.setTailleMax(2147483647, 2147483647);
				// Hidden label, never shown at run time.
				this.setVisibleInitial(false);
				this.setAltitude(15);
				this.setAncrageInitial(5,1000,1000,1000,1000,0);
				this.setEllipse(0);
				this.setTauxParallaxe(0, 0);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(-201326592, -1, creerPolice_GEN("MS Shell Dlg", -12.0, 0), 3, 0, 8421504);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);

			activerEcoute();

			this.terminerInitialisation();
		}


		/**
		 * Activation de l'écoute des événements du champ "Libellé3".
		 */
		@Override
		public void activerEcoute()
		{
		}


	}
	// Fin de la classe GWDLibelle3



	// Liste des variables globales de la fenetre "Table_PlanSalle".
		public WDObjet vWD_fenetre = WDVarNonAllouee.ref;
		/**
		 * Parallel arrays filled by fWD_rADAffiche, one entry per open document. The same index in
		 * TAB_NumeroTable, TAB_NbCouverts and TAB_IDDoc always describes the same document.
		 */
		public WDObjet vWD_TAB_NumeroTable = WDVarNonAllouee.ref;
		public WDObjet vWD_TAB_NbCouverts = WDVarNonAllouee.ref;
		public WDObjet vWD_TAB_IDDoc = WDVarNonAllouee.ref;
		/**
		 * Number of plan buttons created in declarerGlobale; it is also the N of the last
		 * PLANSALLE_N name.
		 */
		public WDObjet vWD_NbBoutonPlanSalle = WDVarNonAllouee.ref;
		/**
		 * Scratch holder for the PLANSALLE_n name being built in a loop.
		 */
		public WDObjet vWD_NomBouton = WDVarNonAllouee.ref;
		/**
		 * Plan number passed as the parameter of req_listedestables. It is first set from
		 * PLANSALLE_1's note, then by clicks and by fWD_controleLargeurBouton.
		 */
		public WDObjet vWD_NumPlanSelectionnee = WDVarNonAllouee.ref;
		/**
		 * Value restored from the DernierBTN_PlanSALLE setting. fWD_controleLargeurBouton compares
		 * it with each button index.
		 */
		public WDObjet vWD_pDernierClic = WDVarNonAllouee.ref;


	// Liste des procédures stockées de la fenetre "Table_PlanSalle".
	
	/* ===== Déclaration de la procédure stockée "RADAffiche". ===== */
	// ----- AC+ [Procédure stockée: RADAffiche (Début)] -----
	public void fWD_rADAffiche()
	{
			// Opened before the try and closed in the finally, so the local-procedure context is
			// released even if a database call throws.
			initExecProcLocale("RADAffiche");
			try	{
		      WDObjet vWD_pRequete = new WDChaineU();
		      WDObjet vWD_req = new WDSourceDonnees();
		      WDObjet vWD_res = new WDEntier4();
		      WDObjet vWD_i = new WDEntier4();
		
		
		      // All rows are removed first, so repeated calls rebuild the list instead of
		      // appending duplicates.
		      WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZRTable);
		      
		          // Lists the tables of the plan held in vWD_NumPlanSelectionnee.
		          WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listedestables"),new WDEntier4(0),new WDObjet[]{ vWD_NumPlanSelectionnee });
		          // lit le premier
		          WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_listedestables"));
		          // hEnDehors takes no file argument. The loop relies on hLitSuivant on the query
		          // being the last read before each check.
		          while (!WDAPIHF.hEnDehors().getBoolean())     {
		             
		                // les tables jumelées à une autre ne sont pas ajoutées
		                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tablejumele"),WDAPIHF.getRubriqueSansCasseNiAccent("notable2"), WDAPIHF.getFichierSansCasseNiAccent("req_listedestables").getRubriqueSansCasseNiAccent("numerotable"));
		                // hTrouve refers to the tablejumele search just made. A table that appears
		                // there as notable2 gets no row.
		                if (!WDAPIHF.hTrouve().getBoolean()) {
		                		// Values follow the attribute order: table number, empty covers,
		                		// the query's identete, and a hidden image.
		                		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZRTable,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_listedestables").getRubriqueSansCasseNiAccent("numerotable"),new WDChaineU(""),WDAPIHF.getFichierSansCasseNiAccent("req_listedestables").getRubriqueSansCasseNiAccent("identete"),new WDBooleen(false)});
		                }
		                WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_listedestables"));
		             
		          }
		              
		      // Selects documents of domain VTE that have a non-empty table number and
		      // EnteteTransformee=0. They must also have Regle=0 or a TypeDocument of ATT, CO or
		      // RS. Documents whose InfosXML contains the PAS SUR PLAN DE SALLE marker are left
		      // out.
		      vWD_pRequete.setValeur("SELECT\r\n" +
		      "ENTETE.IDEntete,\r\n" +
		      "ENTETE.NumeroTable,\r\n" +
		      "ENTETE.TotalTTC,\r\n" +
		      "ENTETE.NbCouverts,\r\n" +
		      "ENTETE.TypeDocument,\r\n" +
		      "ENTETE.InfosXML,\r\n" +
		      "ENTETE.DateHeureLivraisonPrevue\r\n" +
		      "FROM\r\n" +
		      "ENTETE\r\n" +
		      "WHERE\r\n" +
		      "ENTETE.Domaine='VTE'\r\n" +
		      "AND ENTETE.NumeroTable>''\r\n" +
		      "AND ENTETE.EnteteTransformee=0\r\n" +
		      "AND ( \r\n" +
		      "ENTETE.Regle=0\r\n" +
		      "OR ENTETE.TypeDocument='ATT'\r\n" +
		      "OR ENTETE.TypeDocument='CO'\r\n" +
		      "OR ENTETE.TypeDocument='RS'\r\n" +
		      ")\r\n" +
		      "AND NOT ENTETE.InfosXML LIKE '%PAS SUR PLAN DE SALLE%'");
		      ((WDSourceDonnees)vWD_req).setNomSource("req");
		   
		     // The arrays are cleared before filling because tableauAjoute appends to whatever
		     // they already hold.
		     WDAPITableau.tableauSupprimeTout(vWD_TAB_NumeroTable);
		     WDAPITableau.tableauSupprimeTout(vWD_TAB_NbCouverts);
		     WDAPITableau.tableauSupprimeTout(vWD_TAB_IDDoc);
		            
		      // Runs the SQL text into the data source named "req", which is then read in order.
		      WDAPIHF.hExecuteRequeteSQL(vWD_req,new WDEntier4(0),vWD_pRequete);
		
		      WDAPIHF.hLitPremier(vWD_req);
		      while (!WDAPIHF.hEnDehors().getBoolean())     {
		        // Each result row appends once to each of the three arrays, which keeps them
		        // aligned by index.
		        WDAPITableau.tableauAjoute(vWD_TAB_NumeroTable,vWD_req.get("NumeroTable"));
		        WDAPITableau.tableauAjoute(vWD_TAB_NbCouverts,vWD_req.get("NbCouverts"));
		        WDAPITableau.tableauAjoute(vWD_TAB_IDDoc,vWD_req.get("IDEntete"));
		        WDAPIHF.hLitSuivant(vWD_req);
		      }
		
		      {
		WDObjet vWD_iTemp_01;
		// The row count of the zone is taken once, after the rows for this plan have been added.
		vWD_iTemp_01 = new WDEntier4(mWD_ZRTable.getProp(EWDPropriete.PROP_OCCURRENCE));
		for(vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_iTemp_01); vWD_i.opInc())
		       {
		        // Searches the document table numbers for the row's table name. If TAB_NumeroTable
		        // holds "5" and "12" and the row shows 12, res is 2, and index 2 of the other two
		        // arrays gives its covers and id. A result of 0 or less means no document.
		        vWD_res.setValeur(WDAPITableau.tableauCherche(vWD_TAB_NumeroTable,2,new WDObjet[]{ mWD_ZRTable.get(vWD_i).get("ATT_NomTable") }));
		        if (vWD_res.opSup(0))
		         {
		          // The matched document's covers and id go into the row, and its image is shown.
		          mWD_ZRTable.mWD_ATT_NbCouverts.get(vWD_i).setValeur(vWD_TAB_NbCouverts.get(vWD_res));
		          mWD_ZRTable.mWD_ATT_IDDoc.get(vWD_i).setValeur(vWD_TAB_IDDoc.get(vWD_res));
		          mWD_ZRTable.get(vWD_i).get("Image1").setProp(EWDPropriete.PROP_VISIBLE, true);
		
		          // This colour is replaced just below, in either branch of the histoedition test.
		          mWD_ZRTable.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.ms_Project.vWD_gCouleurTableOccupe);
		
		          // Looks up histoedition by the document id. A match paints the row orange,
		          // rvb(255, 136, 0), and no match paints it in the project's occupied colour.
		          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("histoedition"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"), vWD_TAB_IDDoc.get(vWD_res));
		          if (WDAPIHF.hTrouve().getBoolean()) {
		            mWD_ZRTable.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(255, 136, 0));
		          }
		          else      {
		            mWD_ZRTable.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.ms_Project.vWD_gCouleurTableOccupe);
		          }
		
		         }
		         else
		         {
		          // table libre : efface les anciennes valeurs
		          mWD_ZRTable.mWD_ATT_NbCouverts.get(vWD_i).setValeur("");
		          // A free row is hidden-imaged and painted light green. Its IDDoc keeps the
		          // identete that came from req_listedestables when the row was added.
		          mWD_ZRTable.get(vWD_i).get("Image1").setProp(EWDPropriete.PROP_VISIBLE, false);
		          mWD_ZRTable.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.ms_Project.vWD_gVertClair);
		         }
		       }
		      }
		      // The refresh ends with no row selected.
		      WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZRTable);
		     } finally   {
		     finExecProcLocale();
		     }
	}
	// ----- AC+ [Procédure stockée: RADAffiche (Fin)] -----


	/* ===== Déclaration de la procédure stockée "ControleLargeurBouton". ===== */
	// ----- AC+ [Procédure stockée: ControleLargeurBouton (Début)] -----
	public void fWD_controleLargeurBouton()
	{
			// Lays the plan buttons out side by side. It divides by vWD_NbBoutonPlanSalle, so it
			// must only run when that count is above 0, as declarerGlobale ensures.
			initExecProcLocale("ControleLargeurBouton");
			try	{
		      WDObjet vWD_pLargeur = new WDEntier4();
		      WDObjet vWD_i = new WDEntier4();
		      WDObjet vWD_pX = new WDEntier4();
		
		      vWD_pLargeur.setValeur(mWD_BTN_PLANSALLE.getProp(EWDPropriete.PROP_LARGEUR));
		      // pLargeur ends up holding Libellé1's width, the total to be shared between the plan
		      // buttons.
		      vWD_pLargeur.setValeur(mWD_Libelle1.getProp(EWDPropriete.PROP_LARGEUR));
		
		     // calcule de la largeur de bouton
		      vWD_pLargeur.setValeur(vWD_pLargeur.opDiv(vWD_NbBoutonPlanSalle));
		     // calcule de la position de départ
		      vWD_pX.setValeur(mWD_BTN_PLANSALLE.getProp(EWDPropriete.PROP_X));
		      
		      
		      {
		WDObjet vWD_iTemp_01;
		vWD_iTemp_01 = new WDEntier4(vWD_NbBoutonPlanSalle);
		// With the initial sizes and 4 plans, the slot is 356 / 4 = 89. X starts at the template's
		// X of 2, so buttons sit at 2, 91, 180 and 269. Each is 88 wide, leaving a one-pixel gap.
		for(vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_iTemp_01); vWD_i.opInc())
		       {
		        vWD_NomBouton.setValeur(new WDChaineU("PLANSALLE_").opPlus(vWD_i));
		
		        WDIndirection.get(vWD_NomBouton.getString()).setProp(EWDPropriete.PROP_X, vWD_pX);
		        vWD_pX.setValeur(vWD_pX.opPlus(vWD_pLargeur));
		        WDIndirection.get(vWD_NomBouton.getString()).setProp(EWDPropriete.PROP_LARGEUR, vWD_pLargeur.opMoins(1));
		        // The font size shrinks as plans are added: 9 minus the count, so 4 plans give
		        // size 5.
		        WDIndirection.get(vWD_NomBouton.getString()).setProp(EWDPropriete.PROP_POLICETAILLE, (new WDEntier4(9)).opMoins(vWD_NbBoutonPlanSalle));
		
		        // Test si c'est le dernier bouton cliqué
		        if ((vWD_pDernierClic.opEgal(vWD_i)))
		         {
		          // When the restored last-click value equals the loop index, that index becomes
		          // vWD_NumPlanSelectionnee.
		          vWD_NumPlanSelectionnee.setValeur(vWD_i);
		         }
		
		       }
		      }
		      // BTN_ANNULER is narrowed by one each time this layout runs.
		      mWD_BTN_ANNULER.opDecProp(EWDPropriete.PROP_LARGEUR, new WDEntier4(1));
		
		      // Highlights the button named after the final vWD_NumPlanSelectionnee.
		      WDIndirection.get((new WDChaineU("PLANSALLE_").opPlus(vWD_NumPlanSelectionnee)).getString()).setProp(EWDPropriete.PROP_COULEURFOND, GWDPMoneyMobile.ms_Project.vWD_gVertClair);
		     } finally   {
		     finExecProcLocale();
		     }
	}
	// ----- AC+ [Procédure stockée: ControleLargeurBouton (Fin)] -----



	// Liste des sous-fenetres de la fenetre "Table_PlanSalle".

	public GWDZRTable mWD_ZRTable;
	/**
	 * Control instances assigned in creerChamps and configured in the window's initialiserObjet.
	 */
	public GWDLibelle1 mWD_Libelle1;
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	public GWDBTN_Limonade mWD_BTN_Limonade;
	public GWDBTN_PLANSALLE mWD_BTN_PLANSALLE;
	public GWDBTN_RETOUR mWD_BTN_RETOUR;
	public GWDBTN_RETOUR1 mWD_BTN_RETOUR1;
	public GWDBTN_PLUS mWD_BTN_PLUS;
	public GWDBTN_PLUS1 mWD_BTN_PLUS1;
	public GWDLibelle2 mWD_Libelle2;
	public GWDBTN_OPTION mWD_BTN_OPTION;
	public GWDBTN_RAPPELER mWD_BTN_RAPPELER;
	public GWDBTN_RETOUR2 mWD_BTN_RETOUR2;
	public GWDBTN_ANNULER1 mWD_BTN_ANNULER1;
	public GWDLibelle3 mWD_Libelle3;


	/**
	 * Fonction qui déclare les variables globales de la fenêtre.
	 * @param WD_tabParam Tableau des paramètres de la fenêtre
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Sets up the window's globals and, as part of that, builds the plan buttons and the
		// initial layout.
		super.declarerGlobale(WD_tabParam);
		int len = 0;
		if  (WD_tabParam != null)
			len = WD_tabParam.length;
			// A GWDCCFenetreMobile instance registered under the name "fenetre".
			vWD_fenetre = new WDInstance(new GWDCCFenetreMobile());
			super.ajouterVariableGlobale("fenetre",vWD_fenetre);
			// The three document arrays are created here and registered under their names;
			// fWD_rADAffiche empties them before each fill.
			vWD_TAB_NumeroTable = new WDTableauSimple(1,new int[]{0},0,0x10);
			super.ajouterVariableGlobale("TAB_NumeroTable",vWD_TAB_NumeroTable);
			vWD_TAB_NbCouverts = new WDTableauSimple(1,new int[]{0},0,0x10);
			super.ajouterVariableGlobale("TAB_NbCouverts",vWD_TAB_NbCouverts);
			vWD_TAB_IDDoc = new WDTableauSimple(1,new int[]{0},0,0x10);
			super.ajouterVariableGlobale("TAB_IDDoc",vWD_TAB_IDDoc);
		// Shows BTN_Limonade only when the MOBILE_BTN_Limonade setting under MOBILE equals 1.
		if  ( GWDCPProc_ALLMoney.fWD_fgVariable(new WDChaineU("MOBILE_BTN_Limonade"), new WDChaineU("MOBILE"), new WDEntier4(0)) .opEgal(1))
		{
			this.mWD_BTN_Limonade.setProp(EWDPropriete.PROP_VISIBLE, true);
		} else {
			this.mWD_BTN_Limonade.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Rallonge la hauteur du tableau pour compenser
			this.mWD_ZRTable.setProp(EWDPropriete.PROP_Y, this.mWD_BTN_Limonade.getProp(EWDPropriete.PROP_Y));
			// The zone moves up to the hidden button's Y and grows by its height plus 2. With the
			// initial sizes, Y goes from 104 to 32 and the height from 380 to 452.
			this.mWD_ZRTable.opIncProp(EWDPropriete.PROP_HAUTEUR, this.mWD_BTN_Limonade.getProp(EWDPropriete.PROP_HAUTEUR).opPlus(2));

		}
			// The count starts at 0 and is incremented once per plan row, so after the loop it
			// equals the number of plans.
			vWD_NbBoutonPlanSalle = new WDEntier4();
			vWD_NbBoutonPlanSalle.setValeur(0);
			super.ajouterVariableGlobale("NbBoutonPlanSalle",vWD_NbBoutonPlanSalle);
			vWD_NomBouton = new WDChaineU();
			super.ajouterVariableGlobale("NomBouton",vWD_NomBouton);
		// Reads every room plan; each row gives one button.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listeplansalle"),new WDEntier4(0));
		// lit le premier
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_listeplansalle"));
		// un bouton par plan de salle
		while (!WDAPIHF.hEnDehors().getBoolean())     {
			// génération du bouton
			vWD_NbBoutonPlanSalle.opInc();
			// The third plan row, for example, produces the name PLANSALLE_3.
			vWD_NomBouton.setValeur(new WDChaineU("PLANSALLE_").opPlus(vWD_NbBoutonPlanSalle));
			// Copies the hidden template, including its click handler, under the new name.
			WDAPIDivers.champClone(this.mWD_BTN_PLANSALLE,vWD_NomBouton.getString());
			// If the clone cannot be found by name, an error is shown and the window is closed.
			if  (! WDAPIDivers.champExiste(vWD_NomBouton.getString()).getBoolean())
			{
				WDAPIDialogue.erreur("Erreur : Contacter votre revendeur");
				WDAPIFenetre.ferme();
			}
			// The clone takes the template's Y; its X, width and font size are set later by
			// fWD_controleLargeurBouton.
			WDIndirection.get(vWD_NomBouton.getString()).setProp(EWDPropriete.PROP_Y, this.mWD_BTN_PLANSALLE.getProp(EWDPropriete.PROP_Y));
			// The note carries the plan number, which the click handler later reads back as the
			// query parameter.
			WDIndirection.get(vWD_NomBouton.getString()).setProp(EWDPropriete.PROP_NOTE, WDAPIHF.getFichierSansCasseNiAccent("req_listeplansalle").getRubriqueSansCasseNiAccent("numplan"));
			WDIndirection.get(vWD_NomBouton.getString()).setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("req_listeplansalle").getRubriqueSansCasseNiAccent("nomduplan"));
			// Clones are made visible explicitly because they copy the hidden template.
			WDIndirection.get(vWD_NomBouton.getString()).setProp(EWDPropriete.PROP_VISIBLE, true);
			WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_listeplansalle"));
		}
		// Only with at least one plan are vWD_NumPlanSelectionnee and vWD_pDernierClic allocated
		// and the buttons laid out. With none, both stay unallocated and no layout runs.
		if  ((! vWD_NbBoutonPlanSalle.opInfEgal(0)))
		{
			vWD_NumPlanSelectionnee = new WDEntier4();
			// The first plan's number is the default selection until a restored last click
			// matches.
			vWD_NumPlanSelectionnee.setValeur(WDIndirection.get("PLANSALLE_1").getProp(EWDPropriete.PROP_NOTE));
			super.ajouterVariableGlobale("NumPlanSelectionnee",vWD_NumPlanSelectionnee);
			vWD_pDernierClic = new WDEntier4();
			// Reads DernierBTN_PlanSALLE, falling back to "1" when nothing was saved.
			vWD_pDernierClic.setValeur(WDAPIPersist.chargeParametre("DernierBTN_PlanSALLE",new WDEntier4(1).getString()));
			super.ajouterVariableGlobale("pDernierClic",vWD_pDernierClic);
			// Safe to divide here because the guard above ensures at least one plan.
			fWD_controleLargeurBouton();
			// SELECTION AUTO DU PLAN 1
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}
	}

	/**
	 * Fonction qui permet de déclarer les sous-fenêtres de la fenêtre Table_PlanSalle.
	 */
	@Override
	protected void creerChamps()
	{
				// Only instantiates the controls. Their properties are applied when the window's
				// initialiserObjet calls each one's initialiserObjet.
				this.mWD_ZRTable = new GWDZRTable();
				this.mWD_Libelle1 = new GWDLibelle1();
				this.mWD_BTN_ANNULER = new GWDBTN_ANNULER();
				this.mWD_BTN_Limonade = new GWDBTN_Limonade();
				this.mWD_BTN_PLANSALLE = new GWDBTN_PLANSALLE();
				this.mWD_BTN_RETOUR = new GWDBTN_RETOUR();
				this.mWD_BTN_RETOUR1 = new GWDBTN_RETOUR1();
				this.mWD_BTN_PLUS = new GWDBTN_PLUS();
				this.mWD_BTN_PLUS1 = new GWDBTN_PLUS1();
				this.mWD_Libelle2 = new GWDLibelle2();
				this.mWD_BTN_OPTION = new GWDBTN_OPTION();
				this.mWD_BTN_RAPPELER = new GWDBTN_RAPPELER();
				this.mWD_BTN_RETOUR2 = new GWDBTN_RETOUR2();
				this.mWD_BTN_ANNULER1 = new GWDBTN_ANNULER1();
				this.mWD_Libelle3 = new GWDLibelle3();
	}


	/**
	 * Fonction qui initialise l'objet de type "Table_PlanSalle"
	 */
	@Override
	public void initialiserObjet()
	{
			// Four layouts are declared before the window's properties are set; the one to use is
			// applied a few lines below.
			declarerAgencement( (int)0x40, 800, 1232,800, 1280,160, 0);
			declarerAgencement( (int)0x80, 320, 548,640, 1136,320, 0);
			declarerAgencement( (int)0x40, 360, 615,1080, 1920,480, 0);
			declarerAgencement( (int)0x40, 320, 508,480, 800,240, 0);

			this.setQuid(2544782794502566132L);
			this.setChecksum("613296421");
			this.setNom("Table_PlanSalle");
			this.setType(1);
			this.setMenuContextuelSysteme();
			this.setNote("", "");
			this.setCouleur(0);
			this.setCouleurFond(9853500);
			this.setPositionInitiale(0, 0);
			this.setAgencementEnEdition(2);
			// Applies the layout picked by getIndexAgencement from those just declared.
			this.appliquerAgencement(this.getIndexAgencement());
			this.setTitre("Table_PlanSalle");
			this.setTailleMin(-1, -1);
			this.setTailleMax(20000, 20000);
			this.setVisibleInitial(true);
			this.setPositionFenetre(3);
			// The window is marked persistent.
			this.setPersistant(true);
			this.setGFI(true);
			this.setAnimationFenetre(0);
			this.setImageFond("", 1, 0, 1);
			this.setCouleurTexteAutomatique((int)0xf4000000);
			this.setCouleurBarreSysteme(-16777215);

		activerEcoute();

		// Initialisation des sous-fenetres
			this.mWD_ZRTable.initialiserObjet();
			// Each child is configured, then registered under the name used by WDIndirection and
			// get. "BTN_PLANSALLE" is the template that declarerGlobale clones.
			super.ajouter("ZRTable",mWD_ZRTable);
			this.mWD_Libelle1.initialiserObjet();
			super.ajouter("Libellé1",mWD_Libelle1);
			this.mWD_BTN_ANNULER.initialiserObjet();
			super.ajouter("BTN_ANNULER",mWD_BTN_ANNULER);
			this.mWD_BTN_Limonade.initialiserObjet();
			super.ajouter("BTN_Limonade",mWD_BTN_Limonade);
			this.mWD_BTN_PLANSALLE.initialiserObjet();
			super.ajouter("BTN_PLANSALLE",mWD_BTN_PLANSALLE);
			this.mWD_BTN_RETOUR.initialiserObjet();
			super.ajouter("BTN_RETOUR",mWD_BTN_RETOUR);
			this.mWD_BTN_RETOUR1.initialiserObjet();
			super.ajouter("BTN_RETOUR1",mWD_BTN_RETOUR1);
			this.mWD_BTN_PLUS.initialiserObjet();
			super.ajouter("BTN_PLUS",mWD_BTN_PLUS);
			this.mWD_BTN_PLUS1.initialiserObjet();
			super.ajouter("BTN_PLUS1",mWD_BTN_PLUS1);
			this.mWD_Libelle2.initialiserObjet();
			super.ajouter("Libellé2",mWD_Libelle2);
			this.mWD_BTN_OPTION.initialiserObjet();
			super.ajouter("BTN_OPTION",mWD_BTN_OPTION);
			this.mWD_BTN_RAPPELER.initialiserObjet();
			super.ajouter("BTN_RAPPELER",mWD_BTN_RAPPELER);
			this.mWD_BTN_RETOUR2.initialiserObjet();
			super.ajouter("BTN_RETOUR2",mWD_BTN_RETOUR2);
			this.mWD_BTN_ANNULER1.initialiserObjet();
			super.ajouter("BTN_ANNULER1",mWD_BTN_ANNULER1);
			this.mWD_Libelle3.initialiserObjet();
			super.ajouter("Libellé3",mWD_Libelle3);
		// Ends initialisation only after every child has been added.
		this.terminerInitialisation();
	}


	// ----- AC+ [Fonction WLangage: L'écran s'apprête à s'afficher (Début)] -----
	@Override
	public void init()
	{
		super.init();
		// Fills the zone before the screen is displayed, using the plan chosen in declarerGlobale.
		fWD_rADAffiche();
	}
	// ----- AC+ [Fonction WLangage: L'écran s'apprête à s'afficher (Fin)] -----

	// ----- AC+ [Fonction WLangage: Retour d'une fenêtre actionnée de l'écran (Début)] -----
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		
		// Runs when a child window closes. Both sides of & are evaluated. Deletion proceeds only
		// when the child returned "SUPPR_DOC" and the selected row has a document id above 0.
		if  ((  (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE)).opEgal("SUPPR_DOC") & WDAPIChaine.val(mWD_ZRTable.mWD_LIB_IDDoc).opSup(0)))
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// A fresh header instance is used, so the shared vWD_MonDocument is left as it was.
			WDObjet vWD_DocSuppr = new WDInstance(new GWDCCEntete_Mobile());
			// The document must load before fWD_supprimeDocument is attempted.
			if  (vWD_DocSuppr.checkType(GWDCCEntete_Mobile.class).fWD_chargeDocument(WDAPIChaine.val(this.mWD_ZRTable.mWD_LIB_IDDoc)).getBoolean()) {
				// Only after a successful delete are all plan buttons reset to the plain
				// background and the rows rebuilt. Plane 1 is then shown; the selected plan number
				// itself is kept.
				if  (vWD_DocSuppr.checkType(GWDCCEntete_Mobile.class).fWD_supprimeDocument().getBoolean()) {
				
					WDObjet vWD_iTemp_01;
					vWD_iTemp_01 = new WDEntier4(vWD_NbBoutonPlanSalle);
					for(WDObjet vWD_i=new WDEntier4(1); vWD_i.opInfEgal(vWD_iTemp_01); vWD_i.opInc())
					{
						WDIndirection.get((new WDChaineU("PLANSALLE_").opPlus(vWD_i)).getString()).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(221, 240, 228));
					}
				fWD_rADAffiche();
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);				
				}
			}	
		}
	}
	// ----- AC+ [Fonction WLangage: Retour d'une fenêtre actionnée de l'écran (Fin)] -----

	/**
	 * Activation de l'écoute des événements de la fenêtre "Table_PlanSalle".
	 */
	@Override
	public void activerEcoute()
	{
	}


	/**
	 * @return true : il s'agit d'une unité d'affichage logique
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		// Returns false, so the window does not use the framework's logical display unit.
		return false;
	}


	@Override
	public int getModeActionBar()
	{
		return 0;
	}


	@Override
	public boolean isMaximisee()
	{
		// The window is shown maximised, with no title bar and no automatic scrollbars, per the
		// constant overrides around here.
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
		return 1;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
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
	 * Retourne le nom du gabarit associé à l'objet.
	 */
	@Override
	public String getNomGabarit()
	{
		// No template name is associated with this window.
		return "";
	}


	/**
	 * Activity  "Table_PlanSalle".
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Fenêtre d'affichage de l'activité
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity shows the project's single Table_PlanSalle instance, the same object
			// that BTN_RAPPELER and selectionLigne close.
			return GWDPMoneyMobile.ms_Project.mWD_Table_PlanSalle;
		}

	}

}
// FIN DE LA FENETRE Table_PlanSalle
