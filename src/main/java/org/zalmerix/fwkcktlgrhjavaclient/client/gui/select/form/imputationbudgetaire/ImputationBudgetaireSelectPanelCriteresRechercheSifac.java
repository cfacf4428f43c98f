package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.imputationbudgetaire;

/**
 * Panneau de saisie des critères de recherche, avec les libellés C.F. / C.C. / Opération : les
 * mêmes champs que ImputationBudgetaireSelectPanelCriteresRecherche.
 */
public class ImputationBudgetaireSelectPanelCriteresRechercheSifac extends ImputationBudgetaireSelectPanelCriteresRecherche {

    /** Creates new form ImputationBudgetaireSelectPanelCriteresRechercheSifac */
    public ImputationBudgetaireSelectPanelCriteresRechercheSifac() {
        super();
        jLabel4.setText("C.F. / C.C. / Opération :");
    }
}
