/*
 * Builds a Swing form panel for a pay address, titled "ADRESSE DE PAYE". It stacks a country
 * field, a row for street number, extension and street type, a street name field, a block with
 * complement, postal code and a city dropdown, and a block with a foreign postal code and foreign
 * city. The constructor first creates and lays out every component, then fills the extension
 * dropdown. The class reads, validates and hides nothing itself. Other code reaches the inputs and
 * sub-panels through the getters and setters, and several text fields are also protected for
 * subclasses.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class AdressesPayeView extends JPanel {
	private JLabel jLabel1;
	private JLabel jLabel11;
	private JLabel jLabel16;
	private JLabel jLabel17;
	private JLabel jLabel18;
	private JLabel jLabel19;
	private JLabel jLabel2;
	private JLabel jLabel20;
	private JLabel jLabel22;
	private JLabel jLabel23;
	private JLabel jLabel24;
	private JLabel jLabel25;
	private JLabel jLabel7;
	private JSeparator jSeparator2;
	/**
	 * Holds the foreign postal code and city fields. It sits directly below panelFrance in the
	 * main layout, with no gap between them.
	 */
	private JPanel panelEtranger;
	/**
	 * Holds the complement field, the postal code field, the city dropdown and the viewPopupVille
	 * placeholder. The main layout fixes its height at 73 pixels.
	 */
	private JPanel panelFrance;
	/**
	 * Holds the street number, extension and street type on a single line, which sits between the
	 * country row and the street name row.
	 */
	private JPanel panelFranceVoie;
	private JComboBox popupExtension;
	/**
	 * Starts with four placeholder strings. This class never refills it, so other code must
	 * replace its items or model to offer real cities.
	 */
	private JComboBox popupVilles;
	private JComboBox popupVoies;
	/**
	 * Protected fields can be read by subclasses directly as well as through the getters. Private
	 * fields such as tfNomVoie and tfVilleEtranger are reachable only through their accessors.
	 */
	protected JTextField tfCodePostal;
	protected JTextField tfCodePostalEtranger;
	protected JTextField tfComplement;
	private JTextField tfNomVoie;
	protected JTextField tfNumero;
	protected JTextField tfPays;
	private JTextField tfVilleEtranger;
	/**
	 * An empty panel that takes up space under the postal code row. Its layout holds only gaps, so
	 * its preferred size is 411 by 17 and it can stretch.
	 */
	private JPanel viewPopupVille;

	/**
	 * Order matters here. initGui calls removeAllItems on popupExtension, which initComponents
	 * creates, so calling initGui first would throw a NullPointerException.
	 */
	public AdressesPayeView() {
		initComponents();
		initGui();
	}

	/**
	 * Creates every component first, so later layout code can refer to any of them. It then styles
	 * each component and lays out the three sub-panels. Last, it places those sub-panels with the
	 * remaining labels and fields into this panel's own GroupLayout.
	 */
	private void initComponents() {
		panelFrance = new JPanel();
		viewPopupVille = new JPanel();
		tfCodePostal = new JTextField();
		jLabel18 = new JLabel();
		tfComplement = new JTextField();
		jLabel16 = new JLabel();
		jLabel19 = new JLabel();
		popupVilles = new JComboBox<>();
		jLabel2 = new JLabel();
		jLabel11 = new JLabel();
		panelEtranger = new JPanel();
		jLabel22 = new JLabel();
		jLabel20 = new JLabel();
		tfVilleEtranger = new JTextField();
		tfCodePostalEtranger = new JTextField();
		tfPays = new JTextField();
		jLabel7 = new JLabel();
		jSeparator2 = new JSeparator();
		panelFranceVoie = new JPanel();
		tfNumero = new JTextField();
		jLabel25 = new JLabel();
		jLabel23 = new JLabel();
		popupVoies = new JComboBox<>();
		popupExtension = new JComboBox<>();
		jLabel24 = new JLabel();
		jLabel17 = new JLabel();
		tfNomVoie = new JTextField();
		jLabel1 = new JLabel();

		// Gives the whole form a raised bevel border so it stands out from the window around it.
		setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

		GroupLayout viewPopupVilleLayout = new GroupLayout(viewPopupVille);
		viewPopupVille.setLayout(viewPopupVilleLayout);
		viewPopupVilleLayout.setHorizontalGroup(
			viewPopupVilleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 411, Short.MAX_VALUE)
		);
		viewPopupVilleLayout.setVerticalGroup(
			viewPopupVilleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 17, Short.MAX_VALUE)
		);

		tfCodePostal.setHorizontalAlignment(SwingConstants.CENTER);

		// A font style of 1 equals Font.BOLD, and style 2 (used on the hint labels) equals
		// Font.ITALIC. Bold marks the labels for postal code, city, street name and country.
		jLabel18.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		jLabel18.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel18.setText("Code Postal");

		tfComplement.setHorizontalAlignment(SwingConstants.LEFT);

		jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel16.setText("Complément");

		jLabel19.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		jLabel19.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel19.setText("Ville");

		// The "Item 1" to "Item 4" strings stay visible until other code supplies the list of
		// cities.
		popupVilles.setModel(new DefaultComboBoxModel<>(new String[] {"Item 1", "Item 2", "Item 3", "Item 4"}));

		// The hint text only states a limit. Nothing in this class caps the length of
		// tfComplement.
		jLabel2.setFont(new Font("Tahoma", 2, 10)); // NOI18N
		jLabel2.setForeground(Color.blue);
		jLabel2.setText("29 caractères maximum");

		GroupLayout panelFranceLayout = new GroupLayout(panelFrance);
		panelFrance.setLayout(panelFranceLayout);
		// Has two rows. In the first, a stretchable container gap pushes viewPopupVille to the
		// right edge. In the second, a right-aligned label column (Code Postal fixed at 100 wide)
		// is followed by a field column. That column holds postal code 68, city label 44 and city
		// dropdown 214, or complement 411 plus a 3-pixel gap and the hint. A trailing gap of 0 to
		// 12 pixels absorbs extra width.
		panelFranceLayout.setHorizontalGroup(
			panelFranceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(panelFranceLayout.createSequentialGroup()
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(viewPopupVille, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addGroup(panelFranceLayout.createSequentialGroup()
					.addGroup(panelFranceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(jLabel16, GroupLayout.Alignment.TRAILING)
						.addComponent(jLabel18, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(panelFranceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(panelFranceLayout.createSequentialGroup()
							.addComponent(tfCodePostal, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(popupVilles, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE))
						.addGroup(panelFranceLayout.createSequentialGroup()
							.addComponent(tfComplement, GroupLayout.PREFERRED_SIZE, 411, GroupLayout.PREFERRED_SIZE)
							.addGap(3, 3, 3)
							.addComponent(jLabel2)))
				.addGap(0, 12, Short.MAX_VALUE))
		);
		// Stacks a 5-pixel top gap, the complement row, the postal code and city row, and then
		// viewPopupVille. Each row uses BASELINE alignment so the label text lines up with the
		// text inside the fields.
		panelFranceLayout.setVerticalGroup(
			panelFranceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, panelFranceLayout.createSequentialGroup()
					.addGap(5, 5, 5)
					.addGroup(panelFranceLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(tfComplement, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel16)
						.addComponent(jLabel2))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(panelFranceLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(tfCodePostal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel18)
						.addComponent(jLabel19)
						.addComponent(popupVilles, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(viewPopupVille, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);

		// Unlike the other labels, this one uses Helvetica bold 12, so the country label looks
		// slightly different from the Tahoma labels.
		jLabel11.setFont(new Font("Helvetica", 1, 12)); // NOI18N
		jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel11.setText("Pays");

		jLabel22.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		jLabel22.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel22.setText("Ville");

		jLabel20.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel20.setText("CP Etranger");

		tfCodePostalEtranger.setHorizontalAlignment(SwingConstants.LEFT);
		tfCodePostalEtranger.setToolTipText("");

		GroupLayout panelEtrangerLayout = new GroupLayout(panelEtranger);
		panelEtranger.setLayout(panelEtrangerLayout);
		// Fixed widths run from left to right: a 17-pixel gap, label 85, postal code 67, label 42
		// and city 198, with 409 pixels of components and fixed gaps. A trailing container gap
		// that prefers 240 pixels and can grow keeps the fields to the left.
		panelEtrangerLayout.setHorizontalGroup(
			panelEtrangerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(panelEtrangerLayout.createSequentialGroup()
					.addGap(17, 17, 17)
					.addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(tfCodePostalEtranger, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(jLabel22, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(tfVilleEtranger, GroupLayout.PREFERRED_SIZE, 198, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(240, Short.MAX_VALUE))
		);
		// Has a 6-pixel top gap and one baseline-aligned row, with no bottom gap. The panel is
		// therefore about one field high, which lets it sit directly under panelFrance.
		panelEtrangerLayout.setVerticalGroup(
			panelEtrangerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, panelEtrangerLayout.createSequentialGroup()
					.addGap(6, 6, 6)
					.addGroup(panelEtrangerLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLabel22)
						.addComponent(tfCodePostalEtranger)
						.addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
						.addComponent(tfVilleEtranger, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
		);

		tfPays.setHorizontalAlignment(SwingConstants.LEFT);

		jLabel7.setFont(new Font("Tahoma", 1, 12)); // NOI18N
		jLabel7.setText("ADRESSE DE PAYE");

		tfNumero.setHorizontalAlignment(SwingConstants.LEFT);

		jLabel25.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel25.setText("Ext");

		jLabel23.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel23.setText("Voie");

		popupVoies.setModel(new DefaultComboBoxModel<>(new String[] {"Item 1", "Item 2", "Item 3", "Item 4"}));

		popupExtension.setModel(new DefaultComboBoxModel<>(new String[] {"Item 1", "Item 2", "Item 3", "Item 4"}));

		jLabel24.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel24.setText("No");

		GroupLayout panelFranceVoieLayout = new GroupLayout(panelFranceVoie);
		panelFranceVoie.setLayout(panelFranceVoieLayout);
		// Two sequences share one parallel group. The first holds the "No" label (91) and the
		// number field (67). The second starts with a 160-pixel gap and holds the "Ext" label
		// (45), the extension dropdown (95) and the "Voie" label (49). Both sequences share one
		// baseline group vertically, so the 160-pixel gap places the extension group to the right
		// of the number field on the same line. popupVoies (217) follows after 6 pixels, then a
		// 44-pixel trailing gap.
		panelFranceVoieLayout.setHorizontalGroup(
			panelFranceVoieLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(panelFranceVoieLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(panelFranceVoieLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(panelFranceVoieLayout.createSequentialGroup()
							.addComponent(jLabel24, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(tfNumero, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE))
						.addGroup(panelFranceVoieLayout.createSequentialGroup()
							.addGap(160, 160, 160)
							.addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(popupExtension, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)))
					.addGap(6, 6, 6)
					.addComponent(popupVoies, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
					.addGap(44, 44, 44))
		);
		// Zero-size gaps above and below the single baseline row make the panel exactly as tall as
		// its tallest component. This keeps it tight between the country row and the street name
		// row.
		panelFranceVoieLayout.setVerticalGroup(
			panelFranceVoieLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(panelFranceVoieLayout.createSequentialGroup()
					.addGap(0, 0, 0)
					.addGroup(panelFranceVoieLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(tfNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(popupExtension, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel23)
						.addComponent(jLabel25)
						.addComponent(popupVoies, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel24, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
					.addGap(0, 0, 0))
		);

		jLabel17.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel17.setText("Nom de la voie");

		tfNomVoie.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				tfNomVoieActionPerformed(evt);
			}
		});

		// The hint only states the limit. Nothing here restricts how many characters tfNomVoie
		// accepts.
		jLabel1.setFont(new Font("Tahoma", 2, 10)); // NOI18N
		jLabel1.setForeground(Color.blue);
		jLabel1.setText("18 caractères maximum");

		// Has two horizontal bands. The first is the street name label (101), the field (411), a
		// 1-pixel gap and its hint. The second is a left-aligned column holding the foreign panel,
		// the heading block (separator 526, heading 316, country label 91 plus field 364), the
		// street-line panel and the France panel. A trailing gap of 0 to 70 pixels takes up any
		// width left over.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(tfNomVoie, GroupLayout.PREFERRED_SIZE, 411, GroupLayout.PREFERRED_SIZE)
					.addGap(1, 1, 1)
					.addComponent(jLabel1)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(panelEtranger, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(layout.createSequentialGroup()
							.addContainerGap()
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 526, GroupLayout.PREFERRED_SIZE)
								.addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 316, GroupLayout.PREFERRED_SIZE)
								.addGroup(layout.createSequentialGroup()
									.addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(tfPays, GroupLayout.PREFERRED_SIZE, 364, GroupLayout.PREFERRED_SIZE))))
						.addComponent(panelFranceVoie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(panelFrance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(0, 70, Short.MAX_VALUE))
		);
		// Stacks the parts from top to bottom: the heading, a separator 10 pixels high, the
		// country row, panelFranceVoie, the street name row, panelFrance (fixed at 73),
		// panelEtranger with no gap, and a 5-pixel bottom gap. Both the France and foreign blocks
		// are always laid out, and nothing here changes their visibility.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(jLabel7)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLabel11)
						.addComponent(tfPays, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panelFranceVoie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLabel17)
						.addComponent(tfNomVoie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(jLabel1))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panelFrance, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, 0)
					.addComponent(panelEtranger, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(5, 5, 5))
		);
	}

	private void tfNomVoieActionPerformed(ActionEvent evt) {
	}

	/**
	 * Fills the extension dropdown with 27 entries: a blank string at index 0, then "A" at index 1
	 * through "Z" at index 26. A DefaultComboBoxModel selects the first element added to an empty
	 * list, so after this call the blank entry is selected.
	 */
	private void initGui() {
		// Removes the four placeholder strings set in initComponents. Without this step the list
		// would begin with "Item 1" to "Item 4" before the letters.
		popupExtension.removeAllItems();
		popupExtension.addItem("");
		popupExtension.addItem("A");
		popupExtension.addItem("B");
		popupExtension.addItem("C");
		popupExtension.addItem("D");
		popupExtension.addItem("E");
		popupExtension.addItem("F");
		popupExtension.addItem("G");
		popupExtension.addItem("H");
		popupExtension.addItem("I");
		popupExtension.addItem("J");
		popupExtension.addItem("K");
		popupExtension.addItem("L");
		popupExtension.addItem("M");
		popupExtension.addItem("N");
		popupExtension.addItem("O");
		popupExtension.addItem("P");
		popupExtension.addItem("Q");
		popupExtension.addItem("R");
		popupExtension.addItem("S");
		popupExtension.addItem("T");
		popupExtension.addItem("U");
		popupExtension.addItem("V");
		popupExtension.addItem("W");
		popupExtension.addItem("X");
		popupExtension.addItem("Y");
		popupExtension.addItem("Z");

	}

	/**
	 * Returns the live component, so callers can change its contents or visibility directly.
	 */
	public JPanel getPanelFrance() {
		return panelFrance;
	}

	/**
	 * Changes only which object the field refers to. The panel keeps showing the component added
	 * during construction, so a component passed in here is not displayed unless the caller adds
	 * it to a container.
	 */
	public void setPanelFrance(JPanel panelFrance) {
		this.panelFrance = panelFrance;
	}

	public JPanel getPanelFranceVoie() {
		return panelFranceVoie;
	}

	public void setPanelFranceVoie(JPanel panelFranceVoie) {
		this.panelFranceVoie = panelFranceVoie;
	}

	public JTextField getTfCodePostal() {
		return tfCodePostal;
	}

	public void setTfCodePostal(JTextField tfCodePostal) {
		this.tfCodePostal = tfCodePostal;
	}

	public JTextField getTfComplement() {
		return tfComplement;
	}

	public void setTfComplement(JTextField tfComplement) {
		this.tfComplement = tfComplement;
	}

	public JTextField getTfNomVoie() {
		return tfNomVoie;
	}

	public void setTfNomVoie(JTextField tfNomVoie) {
		this.tfNomVoie = tfNomVoie;
	}

	public JTextField getTfNumero() {
		return tfNumero;
	}

	public void setTfNumero(JTextField tfNumero) {
		this.tfNumero = tfNumero;
	}

	public JTextField getTfPays() {
		return tfPays;
	}

	public void setTfPays(JTextField tfPays) {
		this.tfPays = tfPays;
	}

	/**
	 * Callers use this to load the real city list in place of the placeholder items.
	 */
	public JComboBox getPopupVilles() {
		return popupVilles;
	}

	public void setPopupVilles(JComboBox popupVilles) {
		this.popupVilles = popupVilles;
	}

	/**
	 * The returned dropdown already holds the blank entry followed by A to Z, with the blank entry
	 * selected, as initGui leaves it.
	 */
	public JComboBox getPopupExtension() {
		return popupExtension;
	}

	public void setPopupExtension(JComboBox popupExtension) {
		this.popupExtension = popupExtension;
	}

	/**
	 * Like popupVilles, this dropdown still holds its four placeholder strings until other code
	 * replaces them.
	 */
	public JComboBox getPopupVoies() {
		return popupVoies;
	}

	public void setPopupVoies(JComboBox popupVoies) {
		this.popupVoies = popupVoies;
	}

	/**
	 * Returns the foreign-address block as a whole, so callers can act on its postal code and city
	 * fields together.
	 */
	public JPanel getPanelEtranger() {
		return panelEtranger;
	}

	public void setPanelEtranger(JPanel panelEtranger) {
		this.panelEtranger = panelEtranger;
	}

	/**
	 * This field is protected, so subclasses can also reach it without this getter.
	 */
	public JTextField getTfCodePostalEtranger() {
		return tfCodePostalEtranger;
	}

	public void setTfCodePostalEtranger(JTextField tfCodePostalEtranger) {
		this.tfCodePostalEtranger = tfCodePostalEtranger;
	}

	/**
	 * The foreign city field is private, so this getter and its setter are the only ways to reach
	 * it from outside.
	 */
	public JTextField getTfVilleEtranger() {
		return tfVilleEtranger;
	}

	public void setTfVilleEtranger(JTextField tfVilleEtranger) {
		this.tfVilleEtranger = tfVilleEtranger;
	}
}
