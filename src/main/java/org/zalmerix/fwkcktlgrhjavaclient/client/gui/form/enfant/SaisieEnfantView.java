/*
 * Shows a dialog for entering a child's last name, first name and birth date, with check and
 * new-child buttons, above a sortable table of Enfant beans and the Annuler and Sélectionner
 * buttons. The constructor runs initComponents, which creates every widget, lays them out and
 * centers the window. It then runs initGui, which sets the icons and title and puts a BeanJTable
 * of Enfant into viewTable. Sélectionner disposes the dialog. Callers reach the other buttons, the
 * three text fields and the table through the accessors; nothing in this class fills the table or
 * reads the fields.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.enfant;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.zalmerix.application.client.swing.TableSorter;
import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.swing.jtable.BeanTableModel;
import org.zalmerix.application.client.swing.jtable.BeanTableModelColumnInfo;
import org.zalmerix.application.client.tools.CocktailIcones;
import org.zalmerix.application.common.utilities.CocktailFormats;
import org.zalmerix.grh.api.enfant.Enfant;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vue pour la saisie d'un nouveau enfant
 */
public class SaisieEnfantView extends JDialog {
	private static final Logger LOGGER = LoggerFactory.getLogger(SaisieEnfantView.class);

	private static final long serialVersionUID = 3694336532439808631L;

	/**
	 * Built in initGui; its rows are Enfant objects with four displayed properties. It has a
	 * getter but no setter.
	 */
	protected BeanJTable<Enfant> enfantTable;

	private JButton btnAnnuler;
	private JButton btnNouvelEnfant;
	private JButton btnSelectionner;
	private JButton btnVerifIdentite;

	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel4;
	private JPanel jPanel1;
	private JLabel lblDateNaissance;

	private JTextField tfDateNaissance;
	private JTextField tfNomUsuel;
	private JTextField tfPrenom;
	private JPanel viewTable;

	/**
	 * No data is passed in; initComponents must come first because initGui sets icons on buttons
	 * and fills the viewTable panel created there.
	 */
	public SaisieEnfantView(Frame parent, boolean modal) {
		super(parent, modal);
		this.initComponents();
		this.initGui();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	//GEN-BEGIN:initComponents
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {
		this.viewTable = new JPanel();
		this.btnSelectionner = new JButton();
		this.btnAnnuler = new JButton();
		this.jLabel2 = new JLabel();
		this.jPanel1 = new JPanel();
		this.jLabel1 = new JLabel();
		this.tfNomUsuel = new JTextField();
		this.tfPrenom = new JTextField();
		this.jLabel4 = new JLabel();
		this.btnVerifIdentite = new JButton();
		this.btnNouvelEnfant = new JButton();
		this.lblDateNaissance = new JLabel();
		this.tfDateNaissance = new JTextField();

		// The window's close box is ignored; dispose in btnSelectionnerActionPerformed is the only
		// closing path this class wires.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		// Provisional title, replaced by initGui right after construction.
		this.setTitle("Sélection d'un individu");
		this.setResizable(false);

		this.viewTable.setBorder(BorderFactory.createEtchedBorder());
		this.viewTable.setLayout(new BorderLayout());

		this.btnSelectionner.setText("Sélectionner");
		this.btnSelectionner.setToolTipText("Valider l'enfant sélectionné");
		this.btnSelectionner.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SaisieEnfantView.this.btnSelectionnerActionPerformed(evt);
			}
		});

		this.btnAnnuler.setText("Annuler");
		this.btnAnnuler.setToolTipText("Annuler la sélection");

		// Bold instruction line placed between the entry panel and the table.
		this.jLabel2.setFont(new Font("Tahoma", Font.BOLD, 11));
		this.jLabel2.setText("Merci de vérifier si le nouvel enfant est déjà saisi dans la base ?");

		// Thin black frame around the entry panel that holds the three labeled fields and the
		// check and new-child buttons.
		this.jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

		this.jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
		this.jLabel1.setText("Nom Enfant");

		this.jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
		this.jLabel4.setText("Prénom");

		this.btnVerifIdentite.setText("Vérifier");
		this.btnVerifIdentite.setToolTipText("Vérification de l'existence de l'agent");

		this.btnNouvelEnfant.setText("Nouvel Enfant");
		this.btnNouvelEnfant.setToolTipText("Créer un nouvel enfant");
		this.btnNouvelEnfant.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				SaisieEnfantView.this.btnNouvelEnfantActionPerformed(evt);
			}
		});

		this.lblDateNaissance.setHorizontalAlignment(SwingConstants.RIGHT);
		this.lblDateNaissance.setText("Date de Naissance");

		this.tfDateNaissance.setHorizontalAlignment(SwingConstants.CENTER);

		GroupLayout jPanel1Layout = new GroupLayout(this.jPanel1);
		this.jPanel1.setLayout(jPanel1Layout);
		// Three columns: right-aligned labels, text fields, then buttons. jLabel1 starts 86 pixels
		// in and is 86 wide, so it ends at 172, the same right edge as the 172-wide jLabel4 and
		// lblDateNaissance. The name and first-name fields share one width (291 preferred) while
		// the date field is 105; btnVerifIdentite starts at the left of the button column and
		// btnNouvelEnfant is shifted 188 pixels right.
		jPanel1Layout.setHorizontalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel1Layout.createSequentialGroup()
						.addContainerGap()
						.add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
								.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
										.add(jPanel1Layout.createSequentialGroup()
												.add(86, 86, 86)
												.add(this.jLabel1, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE))
												.add(GroupLayout.TRAILING, this.jLabel4, GroupLayout.PREFERRED_SIZE, 172, GroupLayout.PREFERRED_SIZE))
										.add(this.lblDateNaissance, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
												.add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING, false)
														.add(GroupLayout.LEADING, this.tfPrenom)
														.add(GroupLayout.LEADING, this.tfNomUsuel, GroupLayout.DEFAULT_SIZE, 291, Short.MAX_VALUE))
														.add(this.tfDateNaissance, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.RELATED)
														.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
																.add(jPanel1Layout.createSequentialGroup()
																		.add(188, 188, 188)
																		.add(this.btnNouvelEnfant, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE))
																		.add(this.btnVerifIdentite, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE))
																		.addContainerGap()));
		// btnNouvelEnfant is bottom-aligned with the stack of three rows, so it sits level with
		// the birth-date row, while btnVerifIdentite shares the baseline of the name row; the
		// panel keeps at least 21 pixels below.
		jPanel1Layout.setVerticalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel1Layout.createSequentialGroup()
						.addContainerGap()
						.add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
								.add(this.btnNouvelEnfant, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
								.add(jPanel1Layout.createSequentialGroup()
										.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
												.add(this.jLabel1)
												.add(this.tfNomUsuel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.add(this.btnVerifIdentite, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
										.add(13, 13, 13)
										.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
												.add(this.tfPrenom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.add(this.jLabel4))
										.addPreferredGap(LayoutStyle.UNRELATED)
										.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
												.add(this.lblDateNaissance)
												.add(this.tfDateNaissance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
												.addContainerGap(21, Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(this.getContentPane());
		this.getContentPane().setLayout(layout);
		// The table, the bold hint and the entry panel share the full width; the two bottom
		// buttons are aligned to the right edge, with Annuler to the left of Sélectionner.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.TRAILING)
								.add(this.viewTable, GroupLayout.DEFAULT_SIZE, 819, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, this.jLabel2, GroupLayout.PREFERRED_SIZE, 375, GroupLayout.PREFERRED_SIZE)
								.add(GroupLayout.LEADING, this.jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(layout.createSequentialGroup()
										.add(this.btnAnnuler, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.btnSelectionner, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));
		// Top to bottom: entry panel at its preferred height, an 18-pixel gap, the hint line, the
		// table which absorbs extra height beyond its 454 default, an 11-pixel gap, then the
		// 20-pixel button row.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.add(this.jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(18, 18, 18)
						.add(this.jLabel2)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(this.viewTable, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
						.add(11, 11, 11)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(this.btnSelectionner, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
								.add(this.btnAnnuler, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
								.addContainerGap()));

		// Centers the fixed 849 by 701 window. On a 1920 by 1080 screen, integer division gives x
		// = (1920-849)/2 = 535 and y = (1080-701)/2 = 189. A screen smaller than the window gives
		// a negative origin.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.setBounds((screenSize.width - 849) / 2, (screenSize.height - 701) / 2, 849, 701);
	}// </editor-fold>
	//GEN-END:initComponents

	private void btnSelectionnerActionPerformed(ActionEvent evt) {
		// Only closes the dialog; which row is selected is left for callers to read through
		// getEnfantTable.
		this.dispose();
	}

	private void btnNouvelEnfantActionPerformed(ActionEvent evt) {
	}

	/**
	 * Initialise les composantes graphiques de la vue
	 * 
	 */
	private void initGui() {
		this.setTitle("Création ou sélection d'un enfant");
		this.btnVerifIdentite.setIcon(CocktailIcones.ICON_COCHE);
		this.btnSelectionner.setIcon(CocktailIcones.ICON_VALID);
		this.btnAnnuler.setIcon(CocktailIcones.ICON_CANCEL);
		this.btnNouvelEnfant.setIcon(CocktailIcones.ICON_ADD);

		// Each entry gives a bean property name, a header, an alignment and a size value, in
		// display order; only the birth date gets the day-month-year format.
		List<BeanTableModelColumnInfo> attributesToDisplay = Arrays.asList(
				new BeanTableModelColumnInfo("nom", "Nom", SwingConstants.LEFT, 150),
				new BeanTableModelColumnInfo("prenom", "Prénom", SwingConstants.LEFT, 100),
				new BeanTableModelColumnInfo("sexe", "Sexe", SwingConstants.CENTER, 30),
				new BeanTableModelColumnInfo("dateNaissance", "Date Naiss.", SwingConstants.CENTER, 75).withFormat(CocktailFormats.FORMAT_DATE_DDMMYYYY));
		// The BeanTableModel reads Enfant properties by those names, the TableSorter wraps it, and
		// the table sits on top of the sorter.
		this.enfantTable = new BeanJTable<Enfant>(new TableSorter(new BeanTableModel<Enfant>(Enfant.class, attributesToDisplay)));

		this.enfantTable.setBackground(new Color(230, 230, 230));
		this.enfantTable.setSelectionBackground(new Color(127, 155, 165));
		// Several disjoint rows may be selected at once.
		this.enfantTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// The etched border set in initComponents is replaced by a 2-pixel empty border, and
		// removeAll leaves the scroll pane as the panel's only child.
		this.viewTable.setLayout(new BorderLayout());
		this.viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		this.viewTable.removeAll();
		this.viewTable.add(new JScrollPane(this.enfantTable), BorderLayout.CENTER);
	}

	// Accesseurs

	public JButton getBtnAnnuler() {
		return this.btnAnnuler;
	}

	/**
	 * Setters here swap only the stored reference; the component already in the layout, with any
	 * listener wired in initComponents, stays the one shown.
	 */
	public void setBtnAnnuler(JButton btnAnnuler) {
		this.btnAnnuler = btnAnnuler;
	}

	public JButton getBtnNouvelEnfant() {
		return this.btnNouvelEnfant;
	}

	public void setBtnNouvelEnfant(JButton btnNouvelEnfant) {
		this.btnNouvelEnfant = btnNouvelEnfant;
	}

	public JButton getBtnSelectionner() {
		return this.btnSelectionner;
	}

	/**
	 * Replacing this button leaves the dispose listener on the original, which remains the button
	 * on screen.
	 */
	public void setBtnSelectionner(JButton btnSelectionner) {
		this.btnSelectionner = btnSelectionner;
	}

	public JButton getBtnVerifIdentite() {
		return this.btnVerifIdentite;
	}

	public void setBtnVerifIdentite(JButton btnVerifIdentite) {
		this.btnVerifIdentite = btnVerifIdentite;
	}

	public JLabel getLblDateNaissance() {
		return this.lblDateNaissance;
	}

	public void setLblDateNaissance(JLabel lblDateNaissance) {
		this.lblDateNaissance = lblDateNaissance;
	}

	public JTextField getTfDateNaissance() {
		return this.tfDateNaissance;
	}

	public void setTfDateNaissance(JTextField tfDateNaissance) {
		this.tfDateNaissance = tfDateNaissance;
	}

	public JTextField getTfNomUsuel() {
		return this.tfNomUsuel;
	}

	public void setTfNomUsuel(JTextField tfNomUsuel) {
		this.tfNomUsuel = tfNomUsuel;
	}

	public JTextField getTfPrenom() {
		return this.tfPrenom;
	}

	public void setTfPrenom(JTextField tfPrenom) {
		this.tfPrenom = tfPrenom;
	}

	public JPanel getViewTable() {
		return this.viewTable;
	}

	/**
	 * Swapping the field leaves the original panel, which holds the table, in the layout.
	 */
	public void setViewTable(JPanel viewTable) {
		this.viewTable = viewTable;
	}

	/**
	 * Only accessor for the table; there is no matching setter.
	 */
	public BeanJTable<Enfant> getEnfantTable() {
		return this.enfantTable;
	}

}
