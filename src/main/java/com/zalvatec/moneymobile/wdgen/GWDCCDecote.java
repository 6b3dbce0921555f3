/*
 * Computes a discounted price for one article by chaining record lookups through WDAPIHF: the
 * article by id, its articledepotvente row, that row's entete header, and the header's tiers
 * record. Each lookup is checked with hTrouve. The record fields left current by these reads are
 * the inputs to GWDCPProc_ALLMoney.fWD_fgCalcul_PrixDecote, which fills mWD_PrixDecote. The member
 * lookup overrides expose the two fields to the runtime by index and by name.
 */
package com.zalvatec.moneymobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCCDecote extends fr.pcsoft.wdjava.core.poo.WDClasse {

    public WDObjet mWD_IDArticle;

    public WDObjet mWD_PrixDecote;


    /**
     * Looks up the article, its consignment purchase and supplier, then computes the
     * discounted price into mWD_PrixDecote. Returns false when a lookup fails or the
     * article type is excluded.
     *
     * @param vWD_sIDarticle
     */
    public WDObjet fWD_calcul(WDObjet vWD_sIDarticle) {
        // The finally block pairs this call with finExecMethodeClasse, so every early return still
        // closes the method context.
        initExecMethodeClasse("Calcul");
        try {

            vWD_sIDarticle = WDParametre.traiterParametre(vWD_sIDarticle, 1, true, 0);
            // Resetting the price first means every false return leaves it at 0 instead of keeping
            // an earlier result.
            mWD_PrixDecote.setValeur(0);
// Recherche de l'article selon son IDarticle
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
                    vWD_sIDarticle);
            // hTrouve reports whether the preceding hLitRecherche matched, and each lookup is
            // checked before its record is read.
            if (!WDAPIHF.hTrouve().getBoolean()) {
                return new WDBooleen(false);
            }

            // Types 2 and below, and type 7, are excluded. For example, types 1 and 7 return
            // false, while type 3 continues to the next lookup.
            if ((WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opInfEgal(2)) |
                    (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle").opEgal(7))) {
                return new WDBooleen(false);
            }

// Recherche de l'article dans ArticleDepotVente (origine dépôt vente ?)
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articledepotvente"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idarticle"),
                    vWD_sIDarticle);
            // An article with no articledepotvente row gets no discounted price.
            if (!WDAPIHF.hTrouve().getBoolean()) {
                return new WDBooleen(false);
            }

// Recherche du dépôt vente origine selon IDentete
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entete"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("identete"),
                    WDAPIHF.getFichierSansCasseNiAccent("articledepotvente").getRubriqueSansCasseNiAccent("identeteachat"));
            // The header key comes from identeteachat of the articledepotvente record just read,
            // so this lookup must follow the previous one.
            if (!WDAPIHF.hTrouve().getBoolean()) {
                return new WDBooleen(false);
            }
// Recherche fournisseur de ce dépôt vente
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiers"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idtiers"),
                    WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtiers"));
            // The tiers record is found through the idtiers field of the header just read, and its
            // infosxml is passed to the calculation.
            if (!WDAPIHF.hTrouve().getBoolean()) {
                return new WDBooleen(false);
            }
            // Every argument is a field of a record made current by the four lookups above.
            // mWD_PrixDecote is passed as the value to fill.
            GWDCPProc_ALLMoney.fWD_fgCalcul_PrixDecote(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("idarticle"),
                    WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("datedocument"),
                    mWD_PrixDecote,
                    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixderevient"),
                    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventeht"),
                    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixventettc"),
                    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixminimum"),
                    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("prixmaximum"),
                    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("erosionactif"),
                    WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("typearticle"),
                    WDAPIHF.getFichierSansCasseNiAccent("entete").getRubriqueSansCasseNiAccent("idtarif"),
                    WDAPIHF.getFichierSansCasseNiAccent("tiers").getRubriqueSansCasseNiAccent("infosxml"));
            // True is returned only when all four lookups matched and the article type was not
            // excluded.
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    public GWDCCDecote() {
        super();
        // The id is held as an 8-byte integer and the price as a monetary value, both created
        // before the constructor bracket runs.
        mWD_IDArticle = new WDEntier8();
        mWD_PrixDecote = new WDMonetaire();
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    protected void destructeur() {
// Destruction des constructions de la classe
    }

    /**
     * Indexes 0 and 1 are this class's two fields. Higher indexes are shifted down by 2 for the
     * parent, so index 2 reaches the parent's member 0.
     */
    protected boolean getMembreByIndex(int nIndice, Membre membre) {
        switch (nIndice) {
            case 0:
                membre.m_refMembre = mWD_IDArticle;
                membre.m_strNomMembre = "mWD_IDArticle";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IDArticle";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                return true;
            case 1:
                membre.m_refMembre = mWD_PrixDecote;
                membre.m_strNomMembre = "mWD_PrixDecote";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "PrixDecote";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                return true;
            default:
                return super.getMembreByIndex(nIndice - 2, membre);
        }
    }

    protected WDObjet getMembreByName(String sNomMembre) {
        // The comparison matches only the exact strings idarticle and prixdecote. Any other name,
        // including other casings, falls through to the parent.
        if (sNomMembre.equals("idarticle")) {
            return mWD_IDArticle;
        } else if (sNomMembre.equals("prixdecote")) {
            return mWD_PrixDecote;
        }
        return super.getMembreByName(sNomMembre);
    }

    protected WDPropriete getProprieteByIndex(int nIndice) {
        // This class adds no properties, so indexes pass to the parent unshifted.
        return super.getProprieteByIndex(nIndice + 0);
    }

    protected WDPropriete getProprieteByName(String sNomPropriete) {
        return super.getProprieteByName(sNomPropriete);
    }
}
