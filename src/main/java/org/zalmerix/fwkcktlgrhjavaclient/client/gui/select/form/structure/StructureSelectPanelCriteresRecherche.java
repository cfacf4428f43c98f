/*
 * Builds a single-row search bar of plain 15-point Arial widgets: a label and text field for the
 * structure, a label and text field for the parent, a label and combo box for the type, and a
 * search button. The constructor creates and lays out everything through a GroupLayout. The
 * getters hand out the components themselves, so a caller such as StructureSelectView can set the
 * button icon, install a combo renderer and read the criteria.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.structure;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StructureSelectPanelCriteresRecherche extends JPanel {
	private static final Logger LOGGER = LoggerFactory.getLogger(StructureSelectPanelCriteresRecherche.class);
	private JButton bnRechercher;
	private JComboBox cbTypeGroupe;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JTextField tfLibellePere;
	private JTextField tfLibelleStructure;

	public StructureSelectPanelCriteresRecherche() {
		initComponents();
	}

	/**
	 * Creates every component before configuring any of them, because the layout calls below refer
	 * to all seven fields. Font style 0 is Font.PLAIN, so each label and text field uses plain
	 * Arial at size 15, while the combo and button keep their look-and-feel fonts.
	 */
	private void initComponents() {
		this.jLabel4 = new JLabel();
		this.tfLibelleStructure = new JTextField();
		this.tfLibellePere = new JTextField();
		this.jLabel5 = new JLabel();
		this.jLabel6 = new JLabel();
		this.cbTypeGroupe = new JComboBox();
		this.bnRechercher = new JButton();

		this.jLabel4.setFont(new Font("Arial", 0, 15));
		this.jLabel4.setText("Structure ?");

		this.tfLibelleStructure.setFont(new Font("Arial", 0, 15));

		this.tfLibellePere.setFont(new Font("Arial", 0, 15));

		this.jLabel5.setFont(new Font("Arial", 0, 15));
		this.jLabel5.setText("Père ?");

		this.jLabel6.setFont(new Font("Arial", 0, 15));
		this.jLabel6.setText("Type ?");

		// The combo's action events therefore carry an empty command string instead of the default
		// one.
		this.cbTypeGroupe.setActionCommand("");

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// PREFERRED_SIZE as minimum and maximum gives each sized component a fixed width: 91, 95,
		// 183, and 30 for the button. The 75..Short.MAX_VALUE gap stretches to keep the button on
		// the right edge.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.jLabel4).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.tfLibelleStructure, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.jLabel5).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.tfLibellePere, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.jLabel6).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.cbTypeGroupe, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 75, Short.MAX_VALUE).addComponent(this.bnRechercher, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)));

		// Vertically all seven components sit in one baseline-aligned row. Text fields and the
		// combo are held at their preferred height and the button at a fixed 28. There is no
		// container gap above, and addGap(0, 0, 0) adds none below, so the panel's preferred
		// height is just the row height.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.jLabel4).addComponent(this.tfLibelleStructure, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.tfLibellePere, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.jLabel5).addComponent(this.jLabel6).addComponent(this.cbTypeGroupe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.bnRechercher, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)).addGap(0, 0, 0)));
	}

	/**
	 * Returns the field's own component, so any change the caller makes shows directly in this
	 * panel.
	 */
	public JButton getBnRechercher() {
		return this.bnRechercher;
	}

	public JComboBox getCbTypeGroupe() {
		return this.cbTypeGroupe;
	}

	public JTextField getTfLibellePere() {
		return this.tfLibellePere;
	}

	public JTextField getTfLibelleStructure() {
		return this.tfLibelleStructure;
	}

}
