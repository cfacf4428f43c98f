/*
 * Builds the Swing components of the children-management screen and exposes its controls through
 * getters. It holds no data and attaches no listeners, leaving behaviour to the controller that
 * takes its parts. initComponents sets texts and fixed widths and builds two GroupLayouts: one
 * arranges the form as a grid from a Component array, the other stacks the SFT line, the table
 * with its buttons, the form and the Annuler/Valider pair inside viewEnfants. initGui then adds
 * icons and puts a sortable bean table of RepartIndividuEnfant rows into viewTable. The
 * constructor runs them in that order, because initGui fills viewTable using the BorderLayout that
 * initComponents gave it.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.enfant;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vue de gestion des enfants d'un agent : la liste des liens parent-enfant, le formulaire de
 * l'enfant sélectionné et le droit au SFT de l'agent. Le panneau getViewEnfants est celui que
 * l'appelant intègre dans sa propre fenêtre.
 */
public class EnfantsView extends JDialog {
	private static final Logger LOGGER = LoggerFactory.getLogger(EnfantsView.class);

	private static final long serialVersionUID = -2318470916653021544L;

	/** Les valeurs que prend Enfant.getSexe(). */
	private static final String[] SEXES = { "M", "F" };

	/**
	 * Null until initGui runs; since the constructor calls initGui, it is set for any caller once
	 * construction is done.
	 */
	protected BeanJTable<RepartIndividuEnfant> repartEnfantTable;

	/**
	 * The buttons get only text, tooltips and icons here; no action is attached to them in this
	 * class.
	 */
	private JButton btnAjouter = new JButton();
	private JButton btnModifier = new JButton();
	private JButton btnSupprimer = new JButton();
	private JButton btnValider = new JButton();
	private JButton btnAnnuler = new JButton();
	private JButton btnHandicap = new JButton();

	/**
	 * Placed in the last form row next to btnHandicap, not in the header area.
	 */
	private JCheckBox checkHandicap = new JCheckBox("Handicap");
	private JCheckBox checkMortFrance = new JCheckBox("Mort pour la France");

	/**
	 * Raw, empty combo boxes, filled by the controller after construction, as the constructor
	 * notes.
	 */
	private JComboBox popupLienFiliation = new JComboBox();
	private JComboBox popupCodeACharge = new JComboBox();
	private JComboBox popupSituationEnfant = new JComboBox();
	/**
	 * Lives outside the form, on the top line, at a fixed width of 300.
	 */
	private JComboBox popupDroitSFT = new JComboBox();
	private JComboBox popupNoOrdre = new JComboBox();
	/**
	 * Its items are exactly the SEXES strings, so a non-editable selection with setSelectedItem
	 * only matches "M" or "F".
	 */
	private JComboBox popupSexe = new JComboBox(SEXES);

	private JTextField tfNom = new JTextField();
	private JTextField tfPrenom = new JTextField();
	private JTextField tfLieuNaissance = new JTextField();
	/**
	 * Dates are plain text fields; this class does no parsing or formatting of their content.
	 */
	private JTextField tfDateNaissance = new JTextField();
	private JTextField tfDateAdoption = new JTextField();
	private JTextField tfDatePec = new JTextField();
	private JTextField tfDateArrivee = new JTextField();
	private JTextField tfDateDeces = new JTextField();

	/**
	 * viewTable receives the scroll pane in initGui, viewForm holds the form grid, and viewEnfants
	 * holds everything.
	 */
	private JPanel viewTable = new JPanel();
	private JPanel viewForm = new JPanel();
	private JPanel viewEnfants = new JPanel();

	/**
	 * Every component exists when the constructor returns: the controller attaches its listeners
	 * and loads the lists right after.
	 */
	public EnfantsView(Frame parent, boolean modal) {
		super(parent, modal);
		// initComponents must run first: it creates viewTable's BorderLayout, which initGui then
		// fills with the table.
		this.initComponents();
		this.initGui();
	}

	private void initComponents() {
		// Closing the dialog disposes it instead of only hiding it.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle("Enfants");

		this.btnAjouter.setText("Ajouter");
		this.btnModifier.setText("Modifier");
		this.btnSupprimer.setText("Supprimer");
		this.btnAjouter.setToolTipText("Ajouter un enfant");
		this.btnModifier.setToolTipText("Modifier l'enfant sélectionné");
		this.btnSupprimer.setToolTipText("Supprimer le lien avec l'enfant sélectionné");
		this.btnValider.setText("Valider");
		this.btnAnnuler.setText("Annuler");
		this.btnHandicap.setText("Handicap");
		this.btnHandicap.setToolTipText("Handicaps de l'enfant");

		this.viewTable.setBorder(BorderFactory.createEtchedBorder());
		this.viewTable.setLayout(new BorderLayout());
		this.viewForm.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

		// The five date fields share one narrow, centred format of 8 columns.
		for (JTextField tf : Arrays.asList(this.tfDateNaissance, this.tfDateAdoption, this.tfDatePec, this.tfDateArrivee, this.tfDateDeces)) {
			tf.setHorizontalAlignment(SwingConstants.CENTER);
			tf.setColumns(8);
		}
		// Fixed widths, so the form keeps its size whatever the values shown.
		this.tfNom.setColumns(14);
		this.tfPrenom.setColumns(14);
		this.tfLieuNaissance.setColumns(14);
		// Sizes the combo box from the rendering of the value 99 rather than from its items, so
		// its width does not change when numbers are loaded.
		this.popupNoOrdre.setPrototypeDisplayValue(99);
		for (JComboBox popup : Arrays.asList(this.popupLienFiliation, this.popupCodeACharge, this.popupSituationEnfant)) {
			// A 22-character prototype gives these three lists the same width, whatever libellés
			// are loaded later.
			popup.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXX");
		}

		// The form is a grid of label-field pairs, three pairs to a row. Labels are right-aligned
		// in their columns and every row shares one baseline.
		Component[][] lignes = {
				{ label("Nom"), this.tfNom, label("Prénom"), this.tfPrenom, label("Sexe"), this.popupSexe },
				{ label("Né(e) le"), this.tfDateNaissance, label("à"), this.tfLieuNaissance, label("N° d'ordre"), this.popupNoOrdre },
				{ label("Lien de filiation"), this.popupLienFiliation, label("Arrivée au foyer"), this.tfDateArrivee, label("Dépôt adoption"), this.tfDateAdoption },
				{ label("A charge"), this.popupCodeACharge, label("Situation"), this.popupSituationEnfant, label("Fin de PEC"), this.tfDatePec },
				{ label("Décès le"), this.tfDateDeces, null, this.checkMortFrance, this.checkHandicap, this.btnHandicap } };
		// GroupLayout needs each component in both a horizontal and a vertical group; the two
		// loops below place every non-null cell of the grid once in each.
		GroupLayout formLayout = new GroupLayout(this.viewForm);
		this.viewForm.setLayout(formLayout);
		formLayout.setAutocreateGaps(true);
		formLayout.setAutocreateContainerGaps(true);
		GroupLayout.SequentialGroup colonnes = formLayout.createSequentialGroup();
		// The column count is taken from the first row, so every row must have six entries (null
		// for an empty cell); a shorter row would throw ArrayIndexOutOfBoundsException.
		for (int c = 0; c < lignes[0].length; c++) {
			// Even columns (0, 2, 4) hold labels and are right-aligned against their fields; odd
			// columns are left-aligned. In the last row, column 4 holds checkHandicap, so it is
			// right-aligned like a label.
			GroupLayout.ParallelGroup colonne = formLayout.createParallelGroup(c % 2 == 0 ? GroupLayout.TRAILING : GroupLayout.LEADING);
			for (Component[] ligne : lignes) {
				// The single null cell (row 5, column 2) leaves an empty label slot, so
				// checkMortFrance sits under the field column.
				if (ligne[c] != null) {
					colonne.add(ligne[c]);
				}
			}
			colonnes.add(colonne);
		}
		formLayout.setHorizontalGroup(colonnes);
		GroupLayout.SequentialGroup rangees = formLayout.createSequentialGroup();
		for (Component[] ligne : lignes) {
			// Each row is a parallel group aligned on text baselines, so labels and fields line up
			// even though their heights differ.
			GroupLayout.ParallelGroup rangee = formLayout.createParallelGroup(GroupLayout.BASELINE);
			for (Component composant : ligne) {
				if (composant != null) {
					rangee.add(composant);
				}
			}
			rangees.add(rangee);
		}
		formLayout.setVerticalGroup(rangees);

		// From top to bottom: the SFT line, the table with Ajouter, Modifier and Supprimer on its
		// right, the form, then Annuler and Valider on the right.
		JLabel lblSft = label("Droit au SFT de l'agent");
		GroupLayout layout = new GroupLayout(this.viewEnfants);
		this.viewEnfants.setLayout(layout);
		// The table starts at 700 wide and takes any extra width. The three-button group is
		// non-resizable (false) and each button is stretched to MAX, so all three take the width
		// of the widest one.
		layout.setHorizontalGroup(
				layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(layout.createSequentialGroup()
								.add(lblSft)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(this.popupDroitSFT, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
						.add(layout.createSequentialGroup()
								.add(this.viewTable, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING, false)
										.add(this.btnAjouter, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(this.btnModifier, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(this.btnSupprimer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
						.add(this.viewForm, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(GroupLayout.TRAILING, layout.createSequentialGroup()
								.add(this.btnAnnuler, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(this.btnValider, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)))
				.addContainerGap());
		// The table is 180 high by default and takes any extra height. The buttons are fixed at
		// 20, and the form keeps its preferred height.
		layout.setVerticalGroup(
				layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
						.add(lblSft)
						.add(this.popupDroitSFT, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(this.viewTable, GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
						.add(layout.createSequentialGroup()
								.add(this.btnAjouter, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(this.btnModifier, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(this.btnSupprimer, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(this.viewForm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
						.add(this.btnAnnuler, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
						.add(this.btnValider, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
				.addContainerGap());

		// The dialog only wraps the panel. A caller that embeds getViewEnfants elsewhere takes it
		// out of the dialog. The dialog is not packed, so an unused view keeps no native window.
		this.getContentPane().add(this.viewEnfants, BorderLayout.CENTER);
		// A fixed size, used only when the dialog itself is shown.
		this.setSize(800, 560);
	}

	/**
	 * Right-aligns the text inside the label, which together with the TRAILING label columns puts
	 * each label flush against its field.
	 */
	private static JLabel label(String texte) {
		JLabel label = new JLabel(texte);
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		return label;
	}

	/**
	 * Initialise les composantes graphiques de la vue
	 */
	private void initGui() {
		// Only five buttons get icons; btnHandicap keeps text alone.
		this.btnAjouter.setIcon(CocktailIcones.ICON_ADD);
		this.btnModifier.setIcon(CocktailIcones.ICON_UPDATE);
		this.btnSupprimer.setIcon(CocktailIcones.ICON_DELETE);
		this.btnValider.setIcon(CocktailIcones.ICON_VALID);
		this.btnAnnuler.setIcon(CocktailIcones.ICON_CANCEL);

		// The child's columns go through the link's enfant; the catalogue columns show the
		// libellé of the link's lien, type à charge and situation.
		List<BeanTableModelColumnInfo> attributesToDisplay = Arrays.asList(
				new BeanTableModelColumnInfo("enfant.nom", "Nom", SwingConstants.LEFT, 130),
				new BeanTableModelColumnInfo("enfant.prenom", "Prénom", SwingConstants.LEFT, 100),
				new BeanTableModelColumnInfo("enfant.dateNaissance", "Date Naiss.", SwingConstants.CENTER, 75).withFormat(CocktailFormats.FORMAT_DATE_DDMMYYYY),
				new BeanTableModelColumnInfo("lienFiliation", "Lien", SwingConstants.LEFT, 130),
				new BeanTableModelColumnInfo("typeACharge", "A charge", SwingConstants.LEFT, 100),
				new BeanTableModelColumnInfo("situationEnfant", "Situation", SwingConstants.LEFT, 130));
		// The BeanTableModel is wrapped in a TableSorter before being given to BeanJTable. Columns
		// use property paths on the link, such as enfant.nom for the child's name.
		this.repartEnfantTable = new BeanJTable<RepartIndividuEnfant>(
				new TableSorter(new BeanTableModel<RepartIndividuEnfant>(RepartIndividuEnfant.class, attributesToDisplay)));
		this.repartEnfantTable.setBackground(new Color(230, 230, 230));
		this.repartEnfantTable.setSelectionBackground(new Color(127, 155, 165));
		// One link at a time: the form shows the selected row.
		this.repartEnfantTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Clearing viewTable first means a second initGui call replaces the scroll pane instead of
		// adding another one.
		this.viewTable.removeAll();
		// A JTable shows its column header only inside a JScrollPane, which also lets the rows
		// scroll.
		this.viewTable.add(new JScrollPane(this.repartEnfantTable), BorderLayout.CENTER);
	}

	// Accesseurs

	public BeanJTable<RepartIndividuEnfant> getRepartEnfantTable() {
		return this.repartEnfantTable;
	}

	/**
	 * Returns the same panel on every call; this is the panel a caller places in its own window.
	 */
	public JPanel getViewEnfants() {
		return this.viewEnfants;
	}

	public JButton getBtnAjouter() {
		return this.btnAjouter;
	}

	public JButton getBtnModifier() {
		return this.btnModifier;
	}

	public JButton getBtnSupprimer() {
		return this.btnSupprimer;
	}

	public JButton getBtnValider() {
		return this.btnValider;
	}

	public JButton getBtnAnnuler() {
		return this.btnAnnuler;
	}

	/**
	 * The only button without an icon; it appears in the last form row.
	 */
	public JButton getBtnHandicap() {
		return this.btnHandicap;
	}

	public JCheckBox getCheckHandicap() {
		return this.checkHandicap;
	}

	public JCheckBox getCheckMortFrance() {
		return this.checkMortFrance;
	}

	public JComboBox getPopupLienFiliation() {
		return this.popupLienFiliation;
	}

	public JComboBox getPopupCodeACharge() {
		return this.popupCodeACharge;
	}

	public JComboBox getPopupSituationEnfant() {
		return this.popupSituationEnfant;
	}

	/**
	 * Empty when returned; the controller loads its values.
	 */
	public JComboBox getPopupDroitSFT() {
		return this.popupDroitSFT;
	}

	/**
	 * Its width is fixed by the prototype value 99, not by its items.
	 */
	public JComboBox getPopupNoOrdre() {
		return this.popupNoOrdre;
	}

	public JComboBox getPopupSexe() {
		return this.popupSexe;
	}

	public JTextField getTfNom() {
		return this.tfNom;
	}

	public JTextField getTfPrenom() {
		return this.tfPrenom;
	}

	public JTextField getTfLieuNaissance() {
		return this.tfLieuNaissance;
	}

	public JTextField getTfDateNaissance() {
		return this.tfDateNaissance;
	}

	public JTextField getTfDateAdoption() {
		return this.tfDateAdoption;
	}

	public JTextField getTfDatePec() {
		return this.tfDatePec;
	}

	public JTextField getTfDateArrivee() {
		return this.tfDateArrivee;
	}

	public JTextField getTfDateDeces() {
		return this.tfDateDeces;
	}

}
