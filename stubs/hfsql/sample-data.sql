-- Sample restaurant for runs and tests: load after src/main/resources/logicielcaisse.sql (H2, MODE=MySQL).
-- Ids are given explicitly; the identity of each table restarts above them at the end.

-- Dossier, post, cash desk and its open cash session
INSERT INTO DOSSIER (IDDOSSIER, codedossier, intitule, adresse1, codepostal, ville, pays, telephone, numerosiret, codesite)
VALUES (1, '01', 'Le Bistrot du Port', '12 quai des Pêcheurs', '29200', 'BREST', 'FRANCE', '0298000000', '12345678900011', 0);
INSERT INTO CAISSE (IDCAISSE, intitule, Forcer_IDTarif) VALUES (1, 'Caisse Salle', 0);
INSERT INTO POSTE (IDPOSTE, numerointerne, numerocaisse, typelicence, versionexecutable, derniereconnexion)
VALUES (1, 'TABLETTE-01', 1, 'Mobile', '19.01', '2025011511000000');
INSERT INTO GESTIONCAISSE (IDGESTIONCAISSE, IDCaisse, IDTiers, CodeDossierEntete, CodeDossierNumero, CodeDossierStock, DateheureFermeture)
VALUES (1, 1, 0, '01', '01', '01', '');
INSERT INTO DEVISE (IDDEVISE, codedevise, tauxdevise) VALUES (1, 'EUR', 1);

-- Users and their rights: Marie may free a table (code 0201), Paul may not
INSERT INTO UTILISATEUR (IDUTILISATEUR, codeuser, NomPrenom, MotDePasse, EstUnVendeur, EnSommeil, OrdreAffichage, estadministrateur, CodeDossier, CodeDossierNumeroDefaut, CodeDossierStockDEFAUT)
VALUES (1, 'MARIE', 'Marie DURAND', '1234', TRUE, FALSE, 1, TRUE, '01', '01', '01'),
	(2, 'PAUL', 'Paul MARTIN', '5678', TRUE, FALSE, 2, FALSE, '01', '01', '01');
INSERT INTO DROITSACCESCODEINTERNE (IDDROITSACCESCODEINTERNE, codeinterne, droiton_tlcms) VALUES (1, '0201', 1);
INSERT INTO DROITSACCES (IDDROITSACCES, CodeInterne, IDUtilisateur, IDGroupeDroit, droitutilisateur, AccesListe, AccesLecture, AccesEcriture, AccesModification, AccesSuppression)
VALUES (1, '0201', 1, 0, 1, TRUE, TRUE, TRUE, TRUE, TRUE),
	(2, '0201', 2, 0, 2, TRUE, TRUE, FALSE, FALSE, FALSE),
	(3, '0201', 0, 1, 0, TRUE, TRUE, TRUE, TRUE, TRUE);
INSERT INTO UTILISATEUR_GROUPEDROIT (IDUTILISATEUR_GROUPEDROIT, IDGroupeDroit, IDUTILISATEUR) VALUES (1, 1, 1);

-- Global variables (VersionTablette is what the login window checks)
INSERT INTO VARIABLEGLOBALE (IDVARIABLEGLOBALE, nomvariable, sectionvariable, valeurvariable) VALUES
	(1, 'VersionTablette', 'GLOBALE', '19.01'),
	(2, 'NomMoney', 'GLOBALE', 'Money Resto'),
	(3, 'MOBILE_BTN_Limonade', 'MOBILE', '1'),
	(4, 'ImprimanteADDITION', 'MOBILE', 'CAISSE'),
	(5, 'IDClientComptoir', 'GLOBALE', '1'),
	(6, 'EcranCaisse_RESTO_AvecSans_BTN1_Intitule', 'FENETRE', 'Légumes'),
	(7, 'EcranCaisse_RESTO_AvecSans_BTN1_Rayon', 'FENETRE', 'LEGUMES'),
	(8, 'EcranCaisse_RESTO_AvecSans_BTN2_Intitule', 'FENETRE', 'Suppléments'),
	(9, 'EcranCaisse_RESTO_AvecSans_BTN2_Rayon', 'FENETRE', 'SUPPLEMENTS'),
	(10, 'EcranCaisse_RESTO_AvecSans_BTN3_Intitule', 'FENETRE', 'Tous'),
	(11, 'EcranCaisse_RESTO_AvecSans_BTN3_Rayon', 'FENETRE', '<AUCUN>');
-- Ingredient lines read "  AVEC ..." / "  SANS ..." (not "  ++ ..." / "  -- ...")
INSERT INTO VARIABLEGLOBALE (IDVARIABLEGLOBALE, nomvariable, sectionvariable, valeurvariable) VALUES (21, 'FONCT_TicketPrepaRemplace_AvecSans', 'FONCT', '1');
INSERT INTO PERSOBOUTON (IDPERSOBOUTON, NomFenetre, NomChamp, textepolice, textegras, texteitalique, textecouleur, boutoncouleur)
VALUES (1, 'EcranCaisse_RESTO_AvecSans', 'BTN1', 'Arial', TRUE, FALSE, 0, 'Vert.png');

-- VAT rates and VAT names (M is the multiple-rate name the app creates when it is missing)
INSERT INTO TVATAUX (IDTVATAUX, codeimpression, tauxtva) VALUES (1, 'B', 10), (2, 'C', 20), (3, 'A', 5.5);
INSERT INTO TVANOM (IDTVANOM, intituletva, codeimpression, ensommeil, idtvataux1, pourcentage1) VALUES
	(1, 'TVA 10 %', 'B', FALSE, 1, 100),
	(2, 'TVA 20 %', 'C', FALSE, 2, 100),
	(3, 'TVA 5,5 %', 'A', FALSE, 3, 100),
	(4, 'MULTI', 'M', FALSE, 0, 0);

-- Price lists: the base list and a terrace list with its own prices
INSERT INTO TARIF (IDTARIF, IntituleTarif, tarifbase, forcerprixtarif, venduht_ttc, tauxremise, exclurefidelite)
VALUES (1, 'Tarif salle', TRUE, FALSE, 2, 0, FALSE), (2, 'Tarif terrasse', FALSE, FALSE, 2, 0, FALSE);
INSERT INTO TARIF_ARTICLE (IDTARIF_ARTICLE, idtarif, IDArticle, prixventeht_ttc, tauxremise, coefsurprix, figercoeftxrempx, valeurcoef)
VALUES (1, 2, 1, 19.50, 0, 0, 0, 0), (2, 2, 20, 4.00, 0, 0, 0, 0);

-- Menu levels and printers (kitchen, bar, bill)
INSERT INTO NIVEAUMENU (IDNIVEAUMENU, intitule, OrdreAffichage) VALUES (1, 'ENTREES', 1), (2, 'PLATS', 2), (3, 'DESSERTS', 3);
INSERT INTO NOMIMPRIMANTE (IDNOMIMPRIMANTE, intituleimprimante) VALUES (1, 'CUISINE'), (2, 'BAR'), (3, 'CAISSE');
INSERT INTO IMPRIMANTEPOSTE (IDIMPRIMANTEPOSTE, idnomimprimante, parametresxml) VALUES
	(1, 1, '<NumeroPort>1</NumeroPort>'), (2, 2, '<NumeroPort>2</NumeroPort>'), (3, 3, '<NumeroPort>3</NumeroPort>');

-- Articles: dishes (1-5), side dishes (10-13), drinks (20-21), ingredients shelved by rayon (30-37)
INSERT INTO ARTICLE (IDARTICLE, CodeArticle, DesignationLongue, TypeArticle, PrixVenteTTC, prixventeht, idtvanomvente, numniveau, nbaccompagnement, EstUnIngredient, IntituleRayon, EnSommeil, ImprimantePreparationXML) VALUES
	(1, 'STEAK', 'Steak frites', 1, 18.50, 16.818182, 1, 2, 2, FALSE, '', FALSE, '<ID_1_IMPRIMER>1</ID_1_IMPRIMER>'),
	(2, 'SAUMON', 'Pavé de saumon', 1, 21.00, 19.090909, 1, 2, 1, FALSE, '', FALSE, '<ID_1_IMPRIMER>1</ID_1_IMPRIMER>'),
	(3, 'BURGER', 'Burger maison', 1, 16.00, 14.545455, 1, 2, 0, FALSE, '', FALSE, '<ID_1_IMPRIMER>1</ID_1_IMPRIMER>'),
	(4, 'CESAR', 'Salade César', 1, 12.00, 10.909091, 1, 1, 0, FALSE, '', FALSE, '<ID_1_IMPRIMER>1</ID_1_IMPRIMER>'),
	(5, 'TIRAMISU', 'Tiramisu', 1, 7.50, 6.818182, 1, 3, 0, FALSE, '', FALSE, '<ID_1_IMPRIMER>1</ID_1_IMPRIMER>'),
	(10, 'FRITES', 'Frites', 1, 3.50, 3.181818, 1, 0, 0, FALSE, '', FALSE, ''),
	(11, 'SALADEV', 'Salade verte', 1, 3.00, 2.727273, 1, 0, 0, FALSE, '', FALSE, ''),
	(12, 'HARICOTS', 'Haricots verts', 1, 3.50, 3.181818, 1, 0, 0, FALSE, '', FALSE, ''),
	(13, 'RIZ', 'Riz pilaf', 1, 3.00, 2.727273, 1, 0, 0, FALSE, '', FALSE, ''),
	(20, 'COCA', 'Coca-Cola 33 cl', 1, 3.50, 2.916667, 2, 0, 0, FALSE, '', FALSE, '<ID_2_IMPRIMER>1</ID_2_IMPRIMER>'),
	(21, 'CAFE', 'Café', 1, 1.80, 1.636364, 1, 3, 0, FALSE, '', FALSE, '<ID_2_IMPRIMER>1</ID_2_IMPRIMER>'),
	(30, 'ING-SALADE', 'Salade', 1, 0, 0, 1, 0, 0, TRUE, 'LEGUMES', FALSE, ''),
	(31, 'ING-TOMATE', 'Tomate', 1, 0, 0, 1, 0, 0, TRUE, 'LEGUMES', FALSE, ''),
	(32, 'ING-OIGNON', 'Oignons', 1, 0, 0, 1, 0, 0, TRUE, 'LEGUMES', FALSE, ''),
	(33, 'ING-CORNICHON', 'Cornichons', 1, 0, 0, 1, 0, 0, TRUE, 'LEGUMES', FALSE, ''),
	(34, 'ING-CHEDDAR', 'Cheddar', 1, 1.50, 1.363636, 1, 0, 0, TRUE, 'SUPPLEMENTS', FALSE, ''),
	(35, 'ING-BACON', 'Bacon', 1, 2.00, 1.818182, 1, 0, 0, TRUE, 'SUPPLEMENTS', FALSE, ''),
	(36, 'ING-OEUF', 'Oeuf', 1, 1.00, 0.909091, 1, 0, 0, TRUE, 'SUPPLEMENTS', FALSE, ''),
	(37, 'ING-POULET', 'Poulet grillé', 1, 3.00, 2.727273, 1, 0, 0, TRUE, 'SUPPLEMENTS', TRUE, '');
-- A subscription card: selling it credits one subscription (its quantity may not go negative)
INSERT INTO ARTICLE (IDARTICLE, CodeArticle, DesignationLongue, TypeArticle, PrixVenteTTC, prixventeht, idtvanomvente, operationabonnement) VALUES
	(22, 'CARTE10', 'Carte 10 cafés', 1, 15.00, 13.636364, 1, 1);
-- Ingredients of the burger and of the Caesar salad: by default (removable or not) and optional
INSERT INTO ARTICLEINGREDIENTS (IDARTICLEINGREDIENTS, IDARTICLE, IDIngredient, ParDefautAvec, PossibiliteSans, MontantSupplement, OrdreAffichage) VALUES
	(1, 3, 30, TRUE, TRUE, 0, 1),
	(2, 3, 31, TRUE, TRUE, 0, 2),
	(3, 3, 32, TRUE, FALSE, 0, 3),
	(4, 3, 34, FALSE, TRUE, 1.50, 4),
	(5, 3, 35, FALSE, TRUE, 2.00, 5),
	(6, 4, 30, TRUE, FALSE, 0, 1),
	(7, 4, 31, TRUE, TRUE, 0, 2),
	(8, 4, 36, FALSE, TRUE, 1.00, 3);
-- Side dishes: the steak takes two, the salmon one
INSERT INTO ARTICLEACCOMPAGNEMENT (IDARTICLEACCOMPAGNEMENT, IDARTICLE, IDAccompagnement, MontantSupplement, OrdreAffichage) VALUES
	(1, 1, 10, 0, 1), (2, 1, 11, 0, 2), (3, 1, 12, 0, 3), (4, 1, 13, 1.00, 4),
	(5, 2, 13, 0, 1), (6, 2, 12, 0, 2), (7, 2, 11, 0, 3);

-- Counter customer
INSERT INTO TIERS (IDTIERS, estunclient, IDTarif, IDAdresseFacture, IDAdresseLivraison) VALUES (1, TRUE, 1, 1, 1);
INSERT INTO ADRESSE (IDADRESSE, IDTiers, intitule, nomcontact, Adresse1, CodePostal, Ville, Pays) VALUES (1, 1, 'CLIENT COMPTOIR', 'COMPTOIR', '', '29200', 'BREST', 'FRANCE');

-- Technical sheets of a client (shown by the Money Coiff / Money Beauté menu button), no photo yet
INSERT INTO FICHETECHNIQUECLIENT (IDFICHETECHNIQUECLIENT, IDTiers, DateFiche, Intitule, Descriptif) VALUES
	(1, 1, '20240312', 'Coloration châtain', 'Base 5.3, oxydant 20 vol, pose 35 min'),
	(2, 1, '20240420', 'Mèches blondes', 'Décoloration poudre, oxydant 30 vol');

-- Document numbering and statuses
INSERT INTO GESTIONNUMERO (IDGESTIONNUMERO, CodeDossier, Domaine, TypeDocument, formatnumero, prochainnumero) VALUES
	(1, '01', 'VTE', 'ATT', 'ATXXXXXX', 3), (2, '01', 'VTE', 'FA', 'FAXXXXXX', 1), (3, '01', 'VTE', 'CO', 'COXXXXXX', 1);
INSERT INTO STATUTDOCUMENT (IDSTATUTDOCUMENT, Domaine, TypeDocument, typees) VALUES (1, 'VTE', 'ATT', 0), (2, 'VTE', 'FA', 0), (3, 'VTE', 'CO', 0);

-- Floor plans: "Salle" (plan 1) and "Terrasse" (plan 2); T6 is joined to T5; one decoration without a table
INSERT INTO PLANSALLE (IDPLANSALLE, NumPlan, NomDuPlan, TypeObjet, NumeroTable, NombreCouverts, PositionX1, PositionY1, PositionX2, PositionY2, PlanACTIF, TexteMessage) VALUES
	(1, 1, 'Salle', 'TABLE', 'T1', 2, 10, 10, 60, 60, TRUE, ''),
	(2, 1, 'Salle', 'TABLE', 'T2', 4, 80, 10, 130, 60, TRUE, ''),
	(3, 1, 'Salle', 'TABLE', 'T3', 4, 150, 10, 200, 60, TRUE, ''),
	(4, 1, 'Salle', 'TABLE', 'T4', 6, 10, 80, 60, 130, TRUE, ''),
	(5, 1, 'Salle', 'TABLE', 'T5', 2, 80, 80, 130, 130, TRUE, ''),
	(6, 1, 'Salle', 'TABLE', 'T6', 2, 150, 80, 200, 130, TRUE, ''),
	(7, 1, 'Salle', 'TEXTE', '', 0, 10, 150, 200, 170, TRUE, 'Bar'),
	(8, 2, 'Terrasse', 'TABLE', 'T10', 2, 10, 10, 60, 60, TRUE, ''),
	(9, 2, 'Terrasse', 'TABLE', 'T11', 4, 80, 10, 130, 60, TRUE, ''),
	(10, 2, 'Terrasse', 'TABLE', 'T12', 4, 150, 10, 200, 60, TRUE, '');
INSERT INTO TABLEJUMELE (IDTABLEJUMELE, notable2) VALUES (1, 'T6');

-- Open documents: T2 (2 covers: Caesar salad, steak with two side dishes, a coke) and T11 (3 covers: burger)
INSERT INTO ENTETE (IDENTETE, Domaine, TypeDocument, TypeOperation, NumeroDocument, CodeDossier, CodeDossierNumero, CodeDossierStock, DateDocument, HeureDocument, NumeroTable, NbCouverts,
	IDTiers, IDTarif, IDCaisse, IDGestionCaisse, idposte, IDUSERCreateur, IDVendeur, TotalTTC, TotalHT, TotalTVA, nblignes, Regle, EnteteTransformee, Verrouille, codedevise, tauxdevise, InfosXML) VALUES
	(1, 'VTE', 'ATT', 'VENTE', 'AT000001', '01', '01', '01', '20250115', '12050000', 'T2', 2, 1, 1, 1, 1, 1, 1, 1, 41.50, 37.462122, 4.037878, 6, FALSE, FALSE, FALSE, 'EUR', 1, ''),
	(2, 'VTE', 'ATT', 'VENTE', 'AT000002', '01', '01', '01', '20250115', '12200000', 'T11', 3, 1, 2, 1, 1, 1, 2, 2, 17.50, 15.909091, 1.590909, 2, FALSE, FALSE, FALSE, 'EUR', 1, '');
INSERT INTO LIGNE (IDLIGNE, IDENTETE, NumeroDocument, numeroligne, OrdreAffichage, IDARTICLE, CodeArticle, Designation, QuantiteSaisie, QuantiteFacturee, PrixBrutTTC, PrixNetTTC, PrixBrutHT, PrixNetHT,
	MontantBrutTTC, MontantTTC, MontantHT, IDTVANom, IDTvaTaux, tauxtva, codetva, LigneHT_TTC, LigneValorisee, ImprimeLigne, NumNiveau, IDLigneMaitre, TypeComposantNomenclature, AvecComposant, IDTarifLigne, CodeSTOCK, dateheurecreation) VALUES
	(1, 1, 'AT000001', 1, 1, 4, 'CESAR', 'Salade César', 1, 1, 12.00, 12.00, 10.909091, 10.909091, 12.00, 12.00, 10.909091, 1, 1, 10, 'B', 2, TRUE, TRUE, 1, 0, 0, 0, 1, '01', '2025011512050000'),
	(2, 1, 'AT000001', 2, 2, 1, 'STEAK', 'Steak frites', 1, 1, 18.50, 18.50, 16.818182, 16.818182, 18.50, 18.50, 16.818182, 1, 1, 10, 'B', 2, TRUE, TRUE, 2, 0, 0, 4, 1, '01', '2025011512050000'),
	(3, 1, 'AT000001', 3, 3, 10, 'FRITES', '  Frites', 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 10, 'B', 2, TRUE, TRUE, 2, 2, 12, 0, 1, '01', '2025011512050000'),
	(4, 1, 'AT000001', 4, 4, 11, 'SALADEV', '  Salade verte', 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 10, 'B', 2, TRUE, TRUE, 2, 2, 12, 0, 1, '01', '2025011512050000'),
	(5, 1, 'AT000001', 5, 5, 20, 'COCA', 'Coca-Cola 33 cl', 1, 1, 3.50, 3.50, 2.916667, 2.916667, 3.50, 3.50, 2.916667, 2, 2, 20, 'C', 2, TRUE, TRUE, 0, 0, 0, 0, 1, '01', '2025011512050000'),
	(6, 1, 'AT000001', 6, 6, 5, 'TIRAMISU', 'Tiramisu', 1, 1, 7.50, 7.50, 6.818182, 6.818182, 7.50, 7.50, 6.818182, 1, 1, 10, 'B', 2, TRUE, TRUE, 3, 0, 0, 0, 1, '01', '2025011512050000'),
	(7, 2, 'AT000002', 1, 1, 3, 'BURGER', 'Burger maison', 1, 1, 16.00, 16.00, 14.545455, 14.545455, 16.00, 16.00, 14.545455, 1, 1, 10, 'B', 2, TRUE, TRUE, 2, 0, 0, 4, 2, '01', '2025011512200000'),
	(8, 2, 'AT000002', 2, 2, 34, 'ING-CHEDDAR', '  AVEC Cheddar', 1, 1, 1.50, 1.50, 1.363636, 1.363636, 1.50, 1.50, 1.363636, 1, 1, 10, 'B', 2, TRUE, TRUE, 2, 7, 11, 0, 2, '01', '2025011512200000');
INSERT INTO ENTETE_TVA (IDENTETE_TVA, IDENTETE, numerodocument, numeroligne, codetva, tauxtva, montantht, montanttva, montantttc) VALUES
	(1, 1, 'AT000001', 1, 'B', 10, 34.545455, 3.454545, 38.00),
	(2, 1, 'AT000001', 2, 'C', 20, 2.916667, 0.583333, 3.50),
	(3, 2, 'AT000002', 1, 'B', 10, 15.909091, 1.590909, 17.50);
-- T2 has had its starters claimed from the kitchen; the bill of T11 has been printed
INSERT INTO ENTETE_RECLAME (IDENTETE_RECLAME, identete, niveaureclame, idvendeur, dateheurecreation) VALUES (1, 1, '1', 1, '2025011512150000');
INSERT INTO HISTOEDITION (IDHISTOEDITION, identete) VALUES (1, 2);

ALTER TABLE ADRESSE ALTER COLUMN IDADRESSE RESTART WITH 1000;
ALTER TABLE ARTICLE ALTER COLUMN IDARTICLE RESTART WITH 1000;
ALTER TABLE ARTICLEACCOMPAGNEMENT ALTER COLUMN IDARTICLEACCOMPAGNEMENT RESTART WITH 1000;
ALTER TABLE ARTICLEINGREDIENTS ALTER COLUMN IDARTICLEINGREDIENTS RESTART WITH 1000;
ALTER TABLE CAISSE ALTER COLUMN IDCAISSE RESTART WITH 1000;
ALTER TABLE DEVISE ALTER COLUMN IDDEVISE RESTART WITH 1000;
ALTER TABLE DOSSIER ALTER COLUMN IDDOSSIER RESTART WITH 1000;
ALTER TABLE DROITSACCES ALTER COLUMN IDDROITSACCES RESTART WITH 1000;
ALTER TABLE DROITSACCESCODEINTERNE ALTER COLUMN IDDROITSACCESCODEINTERNE RESTART WITH 1000;
ALTER TABLE ENTETE ALTER COLUMN IDENTETE RESTART WITH 1000;
ALTER TABLE ENTETE_RECLAME ALTER COLUMN IDENTETE_RECLAME RESTART WITH 1000;
ALTER TABLE ENTETE_TVA ALTER COLUMN IDENTETE_TVA RESTART WITH 1000;
ALTER TABLE FICHETECHNIQUECLIENT ALTER COLUMN IDFICHETECHNIQUECLIENT RESTART WITH 1000;
ALTER TABLE GESTIONCAISSE ALTER COLUMN IDGESTIONCAISSE RESTART WITH 1000;
ALTER TABLE GESTIONNUMERO ALTER COLUMN IDGESTIONNUMERO RESTART WITH 1000;
ALTER TABLE HISTOEDITION ALTER COLUMN IDHISTOEDITION RESTART WITH 1000;
ALTER TABLE IMPRIMANTEPOSTE ALTER COLUMN IDIMPRIMANTEPOSTE RESTART WITH 1000;
ALTER TABLE LIGNE ALTER COLUMN IDLIGNE RESTART WITH 1000;
ALTER TABLE NIVEAUMENU ALTER COLUMN IDNIVEAUMENU RESTART WITH 1000;
ALTER TABLE NOMIMPRIMANTE ALTER COLUMN IDNOMIMPRIMANTE RESTART WITH 1000;
ALTER TABLE PERSOBOUTON ALTER COLUMN IDPERSOBOUTON RESTART WITH 1000;
ALTER TABLE PLANSALLE ALTER COLUMN IDPLANSALLE RESTART WITH 1000;
ALTER TABLE POSTE ALTER COLUMN IDPOSTE RESTART WITH 1000;
ALTER TABLE STATUTDOCUMENT ALTER COLUMN IDSTATUTDOCUMENT RESTART WITH 1000;
ALTER TABLE TABLEJUMELE ALTER COLUMN IDTABLEJUMELE RESTART WITH 1000;
ALTER TABLE TARIF ALTER COLUMN IDTARIF RESTART WITH 1000;
ALTER TABLE TARIF_ARTICLE ALTER COLUMN IDTARIF_ARTICLE RESTART WITH 1000;
ALTER TABLE TIERS ALTER COLUMN IDTIERS RESTART WITH 1000;
ALTER TABLE TVANOM ALTER COLUMN IDTVANOM RESTART WITH 1000;
ALTER TABLE TVATAUX ALTER COLUMN IDTVATAUX RESTART WITH 1000;
ALTER TABLE UTILISATEUR ALTER COLUMN IDUTILISATEUR RESTART WITH 1000;
ALTER TABLE UTILISATEUR_GROUPEDROIT ALTER COLUMN IDUTILISATEUR_GROUPEDROIT RESTART WITH 1000;
ALTER TABLE VARIABLEGLOBALE ALTER COLUMN IDVARIABLEGLOBALE RESTART WITH 1000;
