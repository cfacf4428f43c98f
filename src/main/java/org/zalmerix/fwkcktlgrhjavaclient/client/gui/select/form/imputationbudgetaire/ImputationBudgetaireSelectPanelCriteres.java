/*
 * Gives callers the four criteria text fields of a search panel: UB, CR, sous CR and operation
 * number.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.imputationbudgetaire;

import javax.swing.JTextField;

public interface ImputationBudgetaireSelectPanelCriteres {
	public JTextField getTfCR();

	public JTextField getTfNoOperation();

	public JTextField getTfSousCR();

	public JTextField getTfUB();
}
