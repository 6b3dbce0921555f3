package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCPProc_ALLMoney extends WDCollProcAndroid {
  public static WDObjet fWD_fgProchain_GestionNumero(final WDObjet vWD_sCodeDossierNumero, final WDObjet vWD_sDomaine, final WDObjet vWD_sTypeDocument, final WDObjet vWD_sPrendreNumero, final WDObjet vWD_sAnnule) {
    return fWD_fgProchain_GestionNumero(vWD_sCodeDossierNumero, vWD_sDomaine, vWD_sTypeDocument, vWD_sPrendreNumero, vWD_sAnnule, new WDBooleen(false));
  }
  /**
   * Computes a payment due date from a start date, a count of days, a mode (2 = days or whole
   * months, 1 = month terms rounded to end of month) and an optional list of days of month. An
   * invalid start date is replaced by today.
   */
  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate, final WDObjet vWD_sNbJour, final WDObjet vWD_sJourMois, final WDObjet vWD_sLe) {
    initExecProcGlobale("fgDateEcheance");
    WDObjet vWD_pDate;
    try {
    
      vWD_pDate = new WDDate();   // DATE
      WDObjet vWD_DateLe = new WDEntier8();   // ENTIER8
      
      // CAS D'ECHEANCE
      vWD_pDate.setValeur(vWD_sDate);
      if (!WDAPIDate.dateValide(vWD_pDate).getBoolean()) {
        vWD_pDate.setValeur(WDAPIDate.dateDuJour());
      }
      if (vWD_sJourMois.opEgal(2)) {
        // Mode 2 turns exact multiples of 30 into whole months: 90 gives +3 months, while 45 gives
        // +45 days.
        if (!vWD_sNbJour.opMod(30).opEgal(0)) {
          // SI LE NOMBRE DE JOUR NE CORRESPOND PAS A UN NOMBRE RONDE DE MOIS
          // ON PREND DONC LE NOMBRE DE JOURS EXACT
          vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, vWD_sNbJour);
        }
        else { 
          // SI LE NOMBRE DE JOUR EST UN NOMBRE MULTIPLE DE 30
          // ON PREND DONC LE NOMBRE DE MOIS CORRESPONDANT
          vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, vWD_sNbJour.opDiv(30));
        }
      }
      else if (vWD_sJourMois.opEgal(1)) {
        // The date was already checked above, so this repeats that test.
        if (!WDAPIDate.dateValide(vWD_pDate).getBoolean()) {
          vWD_pDate.setValeur(WDAPIDate.dateDuJour());
        }
        if (!vWD_sNbJour.opEgal(0)) {
          // Mode 1 maps only 30 to 300 to whole months. 330 or 360 falls through to a plain day
          // count, which the end-of-month step below then rounds.
          if (vWD_sNbJour.opEgal(30)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 1 ));
          }
          else if (vWD_sNbJour.opEgal(60)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 2 ));
          }
          else if (vWD_sNbJour.opEgal(90)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 3 ));
          }
          else if (vWD_sNbJour.opEgal(120)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 4 ));
          }
          else if (vWD_sNbJour.opEgal(150)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 5 ));
          }
          else if (vWD_sNbJour.opEgal(180)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 6 ));
          }
          else if (vWD_sNbJour.opEgal(210)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 7 ));
          }
          else if (vWD_sNbJour.opEgal(240)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 8 ));
          }
          else if (vWD_sNbJour.opEgal(270)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 9 ));
          }
          else if (vWD_sNbJour.opEgal(300)) {
            vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4( 10 ));
          }
          else {
            vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, vWD_sNbJour);
          }
        }
        //La date à fin de mois je la place en fin de mois suivant les echeances
        vWD_pDate.setProp(EWDPropriete.PROP_JOUR, 31);
      }
      // An empty list or "0" turns the day-of-month step off.
      if (!vWD_sLe.opEgalSouple("") & !vWD_sLe.opEgalSouple("0")) {
        // GESTION CAS ECHEANCE DES : LE
        // premier jour de la liste
        vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,(int) -2147483647 - 1,new WDChaineU( "," ))));
        // Walks the comma-separated day list: the first extraction (min int) reads the first
        // field, each later one (min int + 1) reads the next field. A field that is empty or not a
        // number gives 0 through val, and 0 ends the walk, so the list must hold ascending days
        // for the first day not before the current one to be found.
        while (vWD_pDate.getProp(EWDPropriete.PROP_JOUR).opSup(vWD_DateLe) & !vWD_DateLe.opEgal(0)) {
          // jour suivant de la liste
          vWD_DateLe.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,(int) -2147483647 + 0,new WDChaineU( "," ))));
        }
        // Every listed day is before the current day of month, so the due date rolls to the first
        // listed day of the following month and the day-by-day walk below is skipped.
        if (vWD_DateLe.opEgal(0)) {
          // Liste épuisée : premier jour de la liste, au mois suivant
          vWD_pDate.setProp(EWDPropriete.PROP_JOUR, WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sLe,(int) -2147483647 - 1,new WDChaineU( "," ))));
          vWD_pDate.opIncProp(EWDPropriete.PROP_MOIS, null);
          return vWD_pDate;
        }
        // Moves forward one day at a time until the day of month equals the chosen list day. A
        // listed day the current month lacks, for example 31 in a 30-day month, is reached only
        // after crossing into a later month.
        while (!vWD_pDate.getProp(EWDPropriete.PROP_JOUR).opEgal(vWD_DateLe)) {
          vWD_pDate.opIncProp(EWDPropriete.PROP_JOUR, null);
        }
      }
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_pDate;
  }
  /**
   * The defaults are today, no offset and mode 1, which gives the last day of the current month.
   */
  public static WDObjet fWD_fgDateEcheance() {
    return fWD_fgDateEcheance(new WDChaineU( "" ), new WDEntier4( 0 ), new WDEntier4( 1 ), new WDChaineU( "" ));
  }
  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate) {
    return fWD_fgDateEcheance(vWD_sDate, new WDEntier4( 0 ), new WDEntier4( 1 ), new WDChaineU( "" ));
  }
  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate, final WDObjet vWD_sNbJour) {
    return fWD_fgDateEcheance(vWD_sDate, vWD_sNbJour, new WDEntier4( 1 ), new WDChaineU( "" ));
  }
  public static WDObjet fWD_fgDateEcheance(final WDObjet vWD_sDate, final WDObjet vWD_sNbJour, final WDObjet vWD_sJourMois) {
    return fWD_fgDateEcheance(vWD_sDate, vWD_sNbJour, vWD_sJourMois, new WDChaineU( "" ));
  }
  /**
   * Returns true as soon as any of the three room-plan thresholds is positive, checking 3, then 2,
   * then 1.
   */
  public static WDObjet fWD_fgGestionSmiley() {
    initExecProcGlobale("fgGestionSmiley");
    try {
    
      // Actif dès qu'un seuil PLANSALLE_AuBoutDe_n est positif (999999 si absent)
      if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU( "PLANSALLE_AuBoutDe_3" ), new WDChaineU( "PLAN_SALLE" ), new WDChaineU( "999999" ))).opSup(0)) {
        return new WDBooleen(true);
      }
      if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU( "PLANSALLE_AuBoutDe_2" ), new WDChaineU( "PLAN_SALLE" ), new WDChaineU( "999999" ))).opSup(0)) {
        return new WDBooleen(true);
      }
      if (WDAPIChaine.val(fWD_fgVariable(new WDChaineU( "PLANSALLE_AuBoutDe_1" ), new WDChaineU( "PLAN_SALLE" ), new WDChaineU( "999999" ))).opSup(0)) {
        return new WDBooleen(true);
      }
      
    
    }
    finally {
      finExecProcGlobale();
    }
    return new WDBooleen(false);
  }
  /**
   * Builds a flat sequence of XML elements with no root, each value escaped. Adresse3 is a
   * parameter but no element is written for it.
   */
  public static WDObjet fWD_fgConstruitAdresseXML(final WDObjet vWD_sNomPrenom, final WDObjet vWD_sAdresse1, final WDObjet vWD_sAdresse2, final WDObjet vWD_sAdresse3, final WDObjet vWD_sCodePostal, final WDObjet vWD_sVille, final WDObjet vWD_sPays, final WDObjet vWD_sTelephoneDestinataire) {
    initExecProcGlobale("fgConstruitAdresseXML");
    WDObjet vWD_pAdresseXML;
    try {
    
      vWD_pAdresseXML = new WDChaineU();   // CHAINE
      vWD_pAdresseXML.setValeur("");
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<NomPrenom>" ).opPlus(WDAPIXml.texteVersXML(vWD_sNomPrenom)).opPlus("</NomPrenom>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Adresse1>" ).opPlus(WDAPIXml.texteVersXML(vWD_sAdresse1)).opPlus("</Adresse1>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Adresse2>" ).opPlus(WDAPIXml.texteVersXML(vWD_sAdresse2)).opPlus("</Adresse2>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<CodePostal>" ).opPlus(WDAPIXml.texteVersXML(vWD_sCodePostal)).opPlus("</CodePostal>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Ville>" ).opPlus(WDAPIXml.texteVersXML(vWD_sVille)).opPlus("</Ville>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<Pays>" ).opPlus(WDAPIXml.texteVersXML(vWD_sPays)).opPlus("</Pays>")));
      vWD_pAdresseXML.setValeur(vWD_pAdresseXML.opPlus(new WDChaineU( "<TelephoneDestinataire>" ).opPlus(WDAPIXml.texteVersXML(vWD_sTelephoneDestinataire)).opPlus("</TelephoneDestinataire>")));
      
      
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_pAdresseXML;
  }
  /**
   * Returns the text between the first opening and closing tag of the given name, or "" when the
   * input is empty, a tag is missing, or the element is empty.
   */
  public static WDObjet fWD_fgExtraitUneBalise(final WDObjet vWD_ssChaineXML, final WDObjet vWD_ssBalise) {
    initExecProcGlobale("fgExtraitUneBalise");
    WDObjet vWD_res;
    try {
      WDObjet vWD_sChaineXML = new WDChaineU();   // CHAINE
      WDObjet vWD_sBalise = new WDChaineU();   // CHAINE
      WDObjet vWD_posDeb = new WDEntier4();   // ENTIER4
      WDObjet vWD_posFin = new WDEntier4();   // ENTIER4
      vWD_res = new WDChaineU();   // CHAINE
      WDObjet vWD_LaBaliseDebut = new WDChaineU();   // CHAINE
      WDObjet vWD_LaBaliseFin = new WDChaineU();   // CHAINE
      
      vWD_sChaineXML.setValeur(vWD_ssChaineXML);
      vWD_sBalise.setValeur(vWD_ssBalise);
      if (vWD_sChaineXML.opEgalSouple("")) {
        vWD_res = new WDChaineU("");
        return vWD_res;
      }
      //ON REMPLACE _ PAR UN Z
      vWD_sChaineXML.setValeur(WDAPIChaine.remplace(vWD_sChaineXML,new WDChaineU( "_" ),new WDChaineU( "Z" )));
      vWD_sBalise.setValeur(WDAPIChaine.remplace(vWD_sBalise,new WDChaineU( "_" ),new WDChaineU( "Z" )));
      vWD_LaBaliseDebut.setValeur(new WDChaineU( "<" ).opPlus(vWD_sBalise).opPlus(">"));
      vWD_LaBaliseFin.setValeur(new WDChaineU( "</" ).opPlus(vWD_sBalise).opPlus(">"));
      // Start is the 1-based position just after the opening tag. A missing opening tag gives
      // position 0, so the start is only the tag length.
      vWD_posDeb.setValeur(WDAPIChaine.position(vWD_sChaineXML,vWD_LaBaliseDebut).opPlus(WDAPIChaine.taille(vWD_LaBaliseDebut)));
      // This holds the content length, not an end position. Example: "<A>xy</A>" gives start 4,
      // closing tag at 6, length 2, so the result is "xy".
      vWD_posFin.setValeur(WDAPIChaine.position(vWD_sChaineXML,vWD_LaBaliseFin).opMoins(vWD_posDeb));
      // A missing closing tag (position 0) or one placed before the content gives a length of 0 or
      // less, so the result is "".
      if (vWD_posFin.opInfEgal(0)) {
        vWD_res = new WDChaineU("");
        return vWD_res;
      }
      vWD_res.setValeur(WDAPIChaine.milieu(vWD_sChaineXML,vWD_posDeb.getInt(),vWD_posFin.getInt()));
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_res;
  }
  /**
   * Formats the current record of the "adresse" file. COURT is the name line only, COURT+VILLE
   * adds postcode and town on the same line, SUPERCOURT drops the civility, and any other mode
   * gives a multi-line address with CRLF line breaks. Empty address lines and an empty country are
   * left out.
   */
  public static WDObjet fWD_fgConstruitAdresse(final WDObjet vWD_sMode) {
    initExecProcGlobale("fgConstruitAdresse");
    WDObjet vWD_pAdresseTIERS;
    try {
      vWD_pAdresseTIERS = new WDChaineU();   // CHAINE
      // intitule and nomcontact are joined with no space between them.
      vWD_pAdresseTIERS.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "civilite").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "intitule")).opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "prenomcontact"))));
      if (vWD_sMode.opEgalSouple("COURT")) {
        return vWD_pAdresseTIERS;
      }
      if (vWD_sMode.opEgalSouple("COURT+VILLE")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "codepostal").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "ville"))))));
        return vWD_pAdresseTIERS;
      }
      if (vWD_sMode.opEgalSouple("SUPERCOURT")) {
        vWD_pAdresseTIERS.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "intitule").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "nomcontact")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "prenomcontact"))));
        return vWD_pAdresseTIERS;
      }
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse1").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse1"))));
      }
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse2").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse2"))));
      }
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse3").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "adresse3"))));
      }
      vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "codepostal").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "ville"))))));
      if (!WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "pays").opEgalSouple("")) {
        vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent( "adresse").getRubriqueSansCasseNiAccent( "pays")))));
      }
      // Phones are appended only for the exact mode "<AVECTEL>", after the full address.
      if (vWD_sMode.opEgalSouple("<AVECTEL>")) {
        // Ajoute chaque téléphone renseigné (1 à 6) avec son libellé
        WDObjet vWD_i = new WDEntier4( 1  );   // ENTIER4
        while (vWD_i.opInfEgal(6)) {
          // The field names are built at run time, NumTelephone1 to NumTelephone6 and
          // TypeTelephone1 to TypeTelephone6, so renaming those fields breaks this loop without a
          // compile error.
          if (!WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString(),6).opEgalSouple("")) {
            vWD_pAdresseTIERS.setValeur(vWD_pAdresseTIERS.opPlus(new WDChaineU("\r\n").opPlus(fWD_fgTel(WDIndirection.get(new WDChaineU("ADRESSE.TypeTelephone").opPlus(vWD_i).getString(),6))).opPlus(" ").opPlus(WDIndirection.get(new WDChaineU("ADRESSE.NumTelephone").opPlus(vWD_i).getString(),6))));
          }
          vWD_i.opInc();
        }
      }
    
    }
    finally {
      finExecProcGlobale();
    }
    return vWD_pAdresseTIERS;
  }
  public static WDObjet fWD_fgConstruitAdresse() {
    return fWD_fgConstruitAdresse(new WDChaineU( "LONG" ));
  }
  /**
   * Maps a phone type code to its label. Text that is not a number becomes 0, and codes outside 1
   * to 6 get the generic label.
   */
  public static WDObjet fWD_fgTel(final WDObjet vWD_sNum) {
    initExecProcGlobale("fgTel");
    try {
      WDObjet vWD_pNum = new WDEntier4();   // ENTIER4
      vWD_pNum.setValeur(WDAPIChaine.val(vWD_sNum));
      WDObjet selonType = vWD_pNum;
      switch (selonType.getInt()) {
        case 1 : 
          // Type 1 shows "Mobile" unless FONCT_EcrireGSM is set to something other than 0.
          if (fWD_fgVariable(new WDChaineU( "FONCT_EcrireGSM" ), new WDChaineU( "FONCT" ), new WDEntier4( 0 )).opEgal(0)) {
            return new WDChaineU( "Mobile" );
          }
          return new WDChaineU( "G.S.M." );
        case 2 : 
          return new WDChaineU( "Professionnel" );
        case 3 : 
          return new WDChaineU( "Personnel" );
        case 4 : 
          return new WDChaineU( "Principal" );
        case 5 : 
          return new WDChaineU( "Fax (Professionnel)" );
        case 6 : 
          return new WDChaineU( "Fax (Personnel)" );
        default:
          return new WDChaineU( "Téléphone" );
      }
    
    }
    finally {
      finExecProcGlobale();
    }
  }

}
