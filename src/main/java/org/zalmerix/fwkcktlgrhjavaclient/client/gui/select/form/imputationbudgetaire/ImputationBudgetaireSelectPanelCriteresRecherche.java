/*
 * Builds a search-criteria panel with four text fields. UB, CR and sous CR sit side by side on one
 * row, and the operation number sits on a second row, each row led by a right-aligned label. The
 * constructor lays everything out once through initComponents with a GroupLayout. The fields are
 * exposed only through the getters required by ImputationBudgetaireSelectPanelCriteres, so callers
 * read and write the criteria without touching the layout.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.imputationbudgetaire;

import javax.swing.GroupLayout;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Panneau de saisie des critères de recherche
 */
public class ImputationBudgetaireSelectPanelCriteresRecherche extends javax.swing.JPanel implements ImputationBudgetaireSelectPanelCriteres {
	private static final Logger LOGGER = LoggerFactory.getLogger(ImputationBudgetaireSelectPanelCriteresRecherche.class);

	
    protected javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JTextField tfCR;
    private javax.swing.JTextField tfNoOperation;
    private javax.swing.JTextField tfSousCR;
    private javax.swing.JTextField tfUB;

    /** Creates new form ImputationBudgetaireSelectPanelCriteresRecherche */
    public ImputationBudgetaireSelectPanelCriteresRecherche() {
        initComponents();
    }


    private void initComponents() {

        jLabel4 = new javax.swing.JLabel();
        tfUB = new javax.swing.JTextField();
        tfCR = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        tfSousCR = new javax.swing.JTextField();
        tfNoOperation = new javax.swing.JTextField();

        // Every label and field uses Arial at size 15, and the style argument 0 is Font.PLAIN.
        jLabel4.setFont(new java.awt.Font("Arial", 0, 15)); 
        jLabel4.setText("UB / CR / Sous CR :");

        tfUB.setFont(new java.awt.Font("Arial", 0, 15)); 

        tfCR.setFont(new java.awt.Font("Arial", 0, 15)); 

        jLabel5.setFont(new java.awt.Font("Arial", 0, 15)); 
        jLabel5.setText("Numéro opération :");

        tfSousCR.setFont(new java.awt.Font("Arial", 0, 15));

        tfNoOperation.setFont(new java.awt.Font("Arial", 0, 15)); 

        // The layout is bound to this panel, so components join it through the group definitions
        // below rather than through add calls.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, a right-aligned label column is followed by a field column. The field
        // group is not resizable, and tfNoOperation has no fixed width, so it stretches to the
        // first row's width: 91 + 135 + 144 plus two related gaps. The trailing container gap is
        // at least 60 and can grow, so it absorbs extra panel width while the fields keep their
        // preferred sizes.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(tfUB, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tfCR, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tfSousCR, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .addComponent(tfNoOperation))
                .addContainerGap(60, Short.MAX_VALUE))
        );
        // Vertically, the two rows stack with a related gap, and each row aligns its label and
        // fields on the text baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(tfUB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(tfCR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(tfSousCR, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(tfNoOperation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );
    }

	/**
	 * Returns the live field itself, so text written into it shows on screen and reading it gives
	 * what the user typed.
	 */
	public JTextField getTfCR() {
		return tfCR;
	}


	public JTextField getTfNoOperation() {
		return tfNoOperation;
	}


	public JTextField getTfSousCR() {
		return tfSousCR;
	}


	public JTextField getTfUB() {
		return tfUB;
	}


}
