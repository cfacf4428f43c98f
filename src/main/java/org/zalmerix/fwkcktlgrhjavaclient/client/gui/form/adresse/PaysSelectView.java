/*
 * Shows the objects of an EODisplayGroup supplied by the caller in a sortable four-column table
 * (long label, code, opening date, closing date), with a label search field above it and two
 * buttons below. The constructor stores the display group first and then runs initComponents,
 * which creates and lays out the widgets. It then runs initGui, which needs both the group and
 * those widgets to build the table model, wrap it in a TableSorter and put the resulting ZEOTable
 * inside viewTable. Sélectionner only disposes the dialog; callers reach the table, the buttons
 * and the search field through the accessors.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Vector;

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
import org.zalmerix.application.client.swing.ZEOTable;
import org.zalmerix.application.client.swing.ZEOTableModel;
import org.zalmerix.application.client.swing.ZEOTableModelColumn;
import org.zalmerix.application.client.tools.CocktailIcones;
import org.zalmerix.application.common.utilities.CocktailFormats;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vue pour la sélection d'un pays dans une liste de choix
 */
public class PaysSelectView extends JDialog {
	private static final Logger LOGGER = LoggerFactory.getLogger(PaysSelectView.class);

	private static final long serialVersionUID = -978106758741617493L;

	/**
	 * Source of every row: the same display group goes to each column and to the table model in
	 * initGui, so it must be set before initGui runs.
	 */
	protected EODisplayGroup eod;
	protected ZEOTable myEOTable;
	protected ZEOTableModel myTableModel;
	protected TableSorter myTableSorter;

	private JButton buttonAnnuler;
	private JButton buttonSelectionner;

	private JLabel jLabel2;
	private JTextField tfFindLibelle;

	private JPanel viewTable;

	/**
	 * modal is passed to JDialog unchanged; eod is assigned first and initComponents runs before
	 * initGui because initGui reads eod and the widgets that initComponents creates.
	 */
	public PaysSelectView(Frame parent, boolean modal, EODisplayGroup displayGroup) {
		super(parent, modal);
		this.eod = displayGroup;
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
		this.tfFindLibelle = new JTextField();
		this.buttonSelectionner = new JButton();
		this.buttonAnnuler = new JButton();
		this.jLabel2 = new JLabel();

		// The window's close box does nothing, so the dialog only goes away through dispose, as in
		// buttonSelectionnerActionPerformed, or through a listener the caller adds.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		// Provisional title: initGui runs afterwards and replaces it with "Sélection Pays".
		this.setTitle("Sélection RNE");
		this.setResizable(false);

		this.viewTable.setBorder(BorderFactory.createEtchedBorder());
		this.viewTable.setLayout(new BorderLayout());

		this.buttonSelectionner.setText("Sélectionner");
		this.buttonSelectionner.setIconTextGap(2);
		this.buttonSelectionner.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				PaysSelectView.this.buttonSelectionnerActionPerformed(evt);
			}
		});

		this.buttonAnnuler.setText("Annuler");
		this.buttonAnnuler.setIconTextGap(2);

		this.jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
		this.jLabel2.setText("Libellé ?");

		GroupLayout layout = new GroupLayout(this.getContentPane());
		this.getContentPane().setLayout(layout);
		// Horizontally the table takes the full width (770 preferred, growing without limit), the
		// two buttons are pushed to the right edge, and the 58-wide label and 231-wide search
		// field sit on the left.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(this.viewTable, GroupLayout.DEFAULT_SIZE, 770, Short.MAX_VALUE)
								.add(GroupLayout.TRAILING, layout.createSequentialGroup()
										.add(this.buttonAnnuler, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.buttonSelectionner, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
								.add(layout.createSequentialGroup()
										.add(this.jLabel2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.tfFindLibelle, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		// Vertically: search row, a fixed 9-pixel gap, the table which absorbs any extra height,
		// then the 24-pixel button row and a 20-pixel bottom margin.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(this.tfFindLibelle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(this.jLabel2))
						.add(9, 9, 9)
						.add(this.viewTable, GroupLayout.DEFAULT_SIZE, 511, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(this.buttonAnnuler, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
								.add(this.buttonSelectionner, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
						.add(20, 20, 20)));

		// Fixed 804 by 636 size, since the dialog is not resizable; passing null to
		// setLocationRelativeTo centers it on the screen.
		this.setSize(new Dimension(804, 636));
		this.setLocationRelativeTo(null);
	}// </editor-fold>
	//GEN-END:initComponents

	private void buttonSelectionnerActionPerformed(ActionEvent evt) {
		// Only closes the dialog; no selection is read or returned here.
		this.dispose();
	}

	/**
	 * Initialise les composantes graphiques de la vue
	 *
	 */
	private void initGui() {
		this.setTitle("Sélection Pays");
		this.buttonSelectionner.setIcon(CocktailIcones.ICON_COCHE);
		this.buttonAnnuler.setIcon(CocktailIcones.ICON_CANCEL);

		// Columns are listed in display order: label, code, then the two dates, each date column
		// typed as Date and shown with the day-month-year format.
		Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();
		ZEOTableModelColumn col = new ZEOTableModelColumn(this.eod, "libelleLong", "Libellé", 250);
		col.setAlignment(SwingConstants.LEFT);
		myCols.add(col);
		col = new ZEOTableModelColumn(this.eod, "code", "Code", 40);
		col.setAlignment(SwingConstants.CENTER);
		myCols.add(col);
		col = new ZEOTableModelColumn(this.eod, "dateOuverture", "Début de validité", 40);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(CocktailFormats.FORMAT_DATE_DDMMYYYY);
		col.setColumnClass(Date.class);
		myCols.add(col);
		col = new ZEOTableModelColumn(this.eod, "dateFermeture", "Fin de validité", 40);
		col.setAlignment(SwingConstants.CENTER);
		col.setFormatDisplay(CocktailFormats.FORMAT_DATE_DDMMYYYY);
		col.setColumnClass(Date.class);
		myCols.add(col);

		// Chain: model over the display group, sorter over the model, table over the sorter;
		// handing the table's header to the sorter connects the sorter to that header.
		this.myTableModel = new ZEOTableModel(this.eod, myCols);
		this.myTableSorter = new TableSorter(this.myTableModel);
		this.myEOTable = new ZEOTable(this.myTableSorter);
		this.myTableSorter.setTableHeader(this.myEOTable.getTableHeader());
		this.myEOTable.setBackground(new Color(230, 230, 230));
		this.myEOTable.setSelectionBackground(new Color(127, 155, 165));
		// Several disjoint rows can be selected at once.
		this.myEOTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// The etched border set in initComponents is replaced by a 2-pixel empty one, and
		// removeAll leaves the scroll pane as the panel's only child.
		this.viewTable.setLayout(new BorderLayout());
		this.viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		this.viewTable.removeAll();
		this.viewTable.add(new JScrollPane(this.myEOTable), BorderLayout.CENTER);
	}

	// Accesseurs

	public ZEOTable getMyEOTable() {
		return this.myEOTable;
	}

	/**
	 * Replaces only the field: the table that initGui already placed inside viewTable stays on
	 * screen.
	 */
	public void setMyEOTable(ZEOTable myEOTable) {
		this.myEOTable = myEOTable;
	}

	public JButton getButtonAnnuler() {
		return this.buttonAnnuler;
	}

	public void setButtonAnnuler(JButton buttonAnnuler) {
		this.buttonAnnuler = buttonAnnuler;
	}

	public JButton getButtonSelectionner() {
		return this.buttonSelectionner;
	}

	/**
	 * Swaps only the reference; the button in the layout, which carries the dispose listener,
	 * stays the one shown.
	 */
	public void setButtonSelectionner(JButton buttonSelectionner) {
		this.buttonSelectionner = buttonSelectionner;
	}

	public JTextField getTfFindLibelle() {
		return this.tfFindLibelle;
	}

	public void setTfFindLibelle(JTextField tfFindLibelle) {
		this.tfFindLibelle = tfFindLibelle;
	}

}
