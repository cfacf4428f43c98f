/*
 * Builds a Swing window for viewing and editing addresses: a sortable table of the objects held by
 * an EODisplayGroup, an edit form with street, postal, country, mail and type fields, four filter
 * radio buttons and a validity popup. The constructor stores the display group and the optional
 * cell renderer. It then runs initComponents, which creates every widget and lays it out with
 * GroupLayout. Last it runs initGui, which fills two combo boxes, sets button icons and builds the
 * chain ZEOTableModel, then TableSorter, then ZEOTable inside viewTable. Outside code works with
 * the form through the getters, which return the widgets themselves rather than their values.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import org.zalmerix.application.client.swing.TableSorter;
import org.zalmerix.application.client.swing.ZEOTable;
import org.zalmerix.application.client.swing.ZEOTableCellRenderer;
import org.zalmerix.application.client.swing.ZEOTableModel;
import org.zalmerix.application.client.swing.ZEOTableModelColumn;
import org.zalmerix.application.client.tools.CocktailIcones;
import org.zalmerix.fwkcktlgrh.common.utilities.CocktailConstantes;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vue de gestion des adresses : une table listant les adresses et un formulaire d'edition d'une adresse.
 * <p/>
 * Le panel swapView utilise un CardLayout.
 */
public class AdressesNormeeView extends JFrame {

	private static final Logger LOGGER = LoggerFactory.getLogger(AdressesNormeeView.class);
	
    /**
     * JFrame is Serializable, so a fixed identifier keeps the serialized form of this class stable
     * when it is recompiled.
     */
    private static final long serialVersionUID = -6195866169790317637L;

    /**
     * Display group whose objects supply the table rows; initGui passes it to every column and to
     * the table model, so it must be set before initGui runs.
     */
    protected EODisplayGroup eod;

    /**
     * Table shown in viewTable; its model is myTableSorter, not myTableModel directly.
     */
    protected ZEOTable myEOTable;

    /**
     * Model built in initGui from eod and the seven column definitions; myTableSorter wraps it.
     */
    protected ZEOTableModel myTableModel;

    /**
     * Sorting layer between myTableModel and myEOTable, linked to the table header once the table
     * exists.
     */
    protected TableSorter myTableSorter;

    /**
     * Optional renderer from the caller; when non-null initGui installs it on each column of the
     * table, and when null the table's default renderers stay.
     */
    ZEOTableCellRenderer myRenderer;

    private JButton btnAjouter;

    private JButton btnAnnuler;

    private JButton btnGetPays;

    private JButton btnModifier;

    private JButton btnSupprimer;

    private JButton btnValider;

    /**
     * Makes the four filter radio buttons mutually exclusive, so selecting one clears the others;
     * no button in it is selected when the window opens.
     */
    private ButtonGroup buttonGroup1;

    /**
     * Facturation type box; it sits in jPanel3 next to checkPerso and checkPro and belongs to no
     * ButtonGroup, so any combination of the three can be ticked.
     */
    private JCheckBox checkFact;

    /**
     * Fourth filter choice, labelled "Etu / Parent", grouped with the other three filter buttons
     * in buttonGroup1.
     */
    private JRadioButton checkFiltreAutres;

    private JRadioButton checkFiltreFact;

    private JRadioButton checkFiltrePerso;

    private JRadioButton checkFiltrePro;

    private JCheckBox checkPaye;

    private JCheckBox checkPerso;

    private JCheckBox checkPrincipale;

    private JCheckBox checkPro;

    /**
     * VALIDE flag box on the header row of the form, laid out beside checkPaye and
     * checkPrincipale.
     */
    private JCheckBox checkValide;

    private JLabel jLabel1;

    private JLabel jLabel11;

    private JLabel jLabel12;

    private JLabel jLabel13;

    private JLabel jLabel14;

    private JLabel jLabel16;

    private JLabel jLabel17;

    private JLabel jLabel18;

    private JLabel jLabel19;

    private JLabel jLabel20;

    private JLabel jLabel22;

    private JLabel jLabel23;

    private JLabel jLabel24;

    private JLabel jLabel25;

    private JLabel jLabel26;

    private JLabel jLabel28;

    private JLabel jLabel6;

    private JPanel jPanel1;

    private JPanel jPanel2;

    private JPanel jPanel3;

    private JSeparator jSeparator1;

    /**
     * Value label placed to the right of the "Adresse non normée :" caption; initComponents gives
     * it no text.
     */
    private JLabel lblAdresseNonNormee;

    /**
     * Row holding the foreign postal code and city fields; it is laid out directly under
     * panelFrance in jPanel2, each on its own row.
     */
    private JPanel panelEtranger;

    /**
     * Row holding the postal code field and the city combo box.
     */
    private JPanel panelFrance;

    /**
     * Row holding the street number, letter extension and street type combo box; in jPanel2 it
     * sits above the street name field.
     */
    private JPanel panelFranceVoie;

    /**
     * Letter extension choices; initGui fills it with an empty entry followed by the letters A to
     * Z.
     */
    private JComboBox popupExtension;

    /**
     * Validity filter; initGui leaves exactly two entries, "VALIDES" at index 0 and "INVALIDES" at
     * index 1.
     */
    private JComboBox popupValidite;

    private JComboBox popupVilles;

    private JComboBox popupVoies;

    /**
     * Panel with a CardLayout placed under the form; it holds no cards here, and getSwapView gives
     * access to it.
     */
    private JPanel swapView;

    protected JTextField tfBoitePostale;

    protected JTextField tfCodePostal;

    protected JTextField tfCodePostalEtranger;

    protected JTextField tfComplement;

    protected JTextField tfLieuDit;

    protected JTextField tfMail;

    protected JTextField tfNomVoie;

    protected JTextField tfNumero;

    protected JTextField tfPays;

    protected JTextField tfUrl;

    private JTextField tfVille;

    /**
     * Root panel of the window: filters, table, form, swapView and the validate and cancel buttons
     * are all laid out inside it, and it fills the content pane.
     */
    private JPanel viewAdresse;

    /**
     * Panel that receives the table's scroll pane in initGui; its 700 by 113 size is fixed by
     * viewAdresse's layout.
     */
    private JPanel viewTable;

    /**
     * Creates new form AdressesNormeeView
     * 
     * @param parent
     *            La fenetre parente (non utilisee)
     * @param dg
     *            La DG
     * @param modal
     *            si la vue doit etre modale (non utilise)
     * @param renderer
     *            Le rendu colonne
     */
    public AdressesNormeeView(Frame parent, EODisplayGroup dg, boolean modal, ZEOTableCellRenderer renderer) {
        // Both fields are assigned before initComponents and initGui because initGui reads eod for
        // the columns and myRenderer for the cell rendering.
        eod = dg;
        myRenderer = renderer;
        initComponents();
        // initGui must come after initComponents, since it replaces the contents of combo boxes
        // and panels that initComponents creates.
        initGui();
    }

    /**
     * Creates every widget first, then sets texts, fonts and listeners, then builds the nested
     * GroupLayouts from the innermost rows (panelFrance, panelEtranger, jPanel1, jPanel3,
     * panelFranceVoie) out to jPanel2, viewAdresse and finally the content pane, because each
     * outer layout adds the inner panels as components.
     */
    private void initComponents() {
        buttonGroup1 = new ButtonGroup();
        viewAdresse = new JPanel();
        btnModifier = new JButton();
        btnAjouter = new JButton();
        btnSupprimer = new JButton();
        viewTable = new JPanel();
        btnAnnuler = new JButton();
        btnValider = new JButton();
        jPanel2 = new JPanel();
        jLabel16 = new JLabel();
        tfComplement = new JTextField();
        jLabel6 = new JLabel();
        jSeparator1 = new JSeparator();
        checkValide = new JCheckBox();
        checkPrincipale = new JCheckBox();
        panelFrance = new JPanel();
        popupVilles = new JComboBox();
        tfCodePostal = new JTextField();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        panelEtranger = new JPanel();
        jLabel22 = new JLabel();
        tfCodePostalEtranger = new JTextField();
        tfVille = new JTextField();
        jLabel20 = new JLabel();
        checkPaye = new JCheckBox();
        jPanel1 = new JPanel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        tfMail = new JTextField();
        tfUrl = new JTextField();
        jPanel3 = new JPanel();
        jLabel14 = new JLabel();
        checkPerso = new JCheckBox();
        checkPro = new JCheckBox();
        checkFact = new JCheckBox();
        jLabel11 = new JLabel();
        tfPays = new JTextField();
        btnGetPays = new JButton();
        jLabel17 = new JLabel();
        tfNomVoie = new JTextField();
        jLabel28 = new JLabel();
        tfLieuDit = new JTextField();
        jLabel26 = new JLabel();
        tfBoitePostale = new JTextField();
        panelFranceVoie = new JPanel();
        jLabel25 = new JLabel();
        jLabel23 = new JLabel();
        popupVoies = new JComboBox();
        jLabel24 = new JLabel();
        tfNumero = new JTextField();
        popupExtension = new JComboBox();
        jLabel1 = new JLabel();
        lblAdresseNonNormee = new JLabel();
        popupValidite = new JComboBox();
        checkFiltrePerso = new JRadioButton();
        checkFiltrePro = new JRadioButton();
        checkFiltreFact = new JRadioButton();
        checkFiltreAutres = new JRadioButton();
        swapView = new JPanel();

        // Closing the window only disposes this frame and does not end the program; main adds its
        // own listener for that.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("ADRESSES");

        btnModifier.setToolTipText("Modification de l'adresse");

        btnAjouter.setToolTipText("Ajout d'une adresse");

        btnSupprimer.setToolTipText("Invalidation de l'adresse");

        // This raised bevel is replaced by a 2-pixel empty border when initGui rebuilds viewTable.
        viewTable.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTable.setLayout(new BorderLayout());

        btnValider.setToolTipText("Valider la saisie");

        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel16.setText("Compl\u00e9ment");

        tfComplement.setHorizontalAlignment(JTextField.LEFT);
        tfComplement.setToolTipText("");
        // Tab from the complement field jumps straight to tfCodePostal instead of following the
        // order of the layout; tfNomVoie is given the same target further down.
        tfComplement.setNextFocusableComponent(tfCodePostal);

        // In the Font constructor, style 1 is Font.BOLD and 0 is Font.PLAIN, so the section title
        // is bold 12-point.
        jLabel6.setFont(new Font("Tahoma", 1, 12));
        jLabel6.setText("ADRESSE PERSONNELLE");

        checkValide.setText("VALIDE");
        // Each check box and radio button forwards its click to a private handler method of this
        // class through an anonymous ActionListener.
        checkValide.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkValideActionPerformed(evt);
            }
        });

        checkPrincipale.setText("PRINCIPALE");
        checkPrincipale.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkPrincipaleActionPerformed(evt);
            }
        });

        // Placeholder entries; initGui replaces such entries only for popupValidite and
        // popupExtension.
        popupVilles.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        tfCodePostal.setHorizontalAlignment(SwingConstants.CENTER);
        tfCodePostal.setToolTipText("");

        jLabel18.setFont(new Font("Tahoma", 1, 11));
        jLabel18.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel18.setText("Code Postal");

        jLabel19.setFont(new Font("Tahoma", 1, 11));
        jLabel19.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel19.setText("Ville");

        // Horizontally the row is: container gap, "Code Postal" label fixed at 83 pixels, a gap
        // that can stretch without limit and so pushes the rest to the right edge, the postal code
        // field at 68, the "Ville" label at 38, then the city combo box at 214.
        GroupLayout panelFranceLayout = new GroupLayout(panelFrance);
        panelFrance.setLayout(panelFranceLayout);
        panelFranceLayout.setHorizontalGroup(panelFranceLayout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                panelFranceLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(jLabel18, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(tfCodePostal, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                        .add(jLabel19, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED)
                        .add(popupVilles, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // Zero gaps above and below keep this row tight against its neighbours in jPanel2, and
        // BASELINE alignment lines up the text of the labels, the field and the combo box.
        panelFranceLayout.setVerticalGroup(panelFranceLayout.createParallelGroup(GroupLayout.LEADING).add(
                panelFranceLayout
                        .createSequentialGroup()
                        .add(0, 0, 0)
                        .add(panelFranceLayout.createParallelGroup(GroupLayout.BASELINE).add(jLabel19).add(popupVilles, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .add(tfCodePostal).add(jLabel18)).add(0, 0, 0)));

        jLabel22.setFont(new Font("Tahoma", 1, 11));
        jLabel22.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel22.setText("Ville");

        tfCodePostalEtranger.setHorizontalAlignment(JTextField.LEFT);
        tfCodePostalEtranger.setToolTipText("");

        jLabel20.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel20.setText("CP Etranger");

        GroupLayout panelEtrangerLayout = new GroupLayout(panelEtranger);
        panelEtranger.setLayout(panelEtrangerLayout);
        // Same pattern as panelFrance but with fixed gaps: 4 pixels, the "CP Etranger" label at
        // 89, the foreign postal code at 67, 12 pixels, the "Ville" label at 30, and the free city
        // field at 198.
        panelEtrangerLayout.setHorizontalGroup(panelEtrangerLayout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                panelEtrangerLayout
                        .createSequentialGroup()
                        .add(4, 4, 4)
                        .add(jLabel20, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                        .add(tfCodePostalEtranger, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE).add(12, 12, 12)
                        .add(jLabel22, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED)
                        .add(tfVille, GroupLayout.PREFERRED_SIZE, 198, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // A fixed 6-pixel gap above and below the baseline-aligned row; the "CP Etranger" label is
        // held at 17 pixels high.
        panelEtrangerLayout.setVerticalGroup(panelEtrangerLayout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                panelEtrangerLayout
                        .createSequentialGroup()
                        .add(6, 6, 6)
                        .add(panelEtrangerLayout.createParallelGroup(GroupLayout.BASELINE).add(jLabel22).add(tfVille, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .add(tfCodePostalEtranger).add(jLabel20, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)).add(6, 6, 6)));

        checkPaye.setText("NORMEE PAYE");
        checkPaye.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkPayeActionPerformed(evt);
            }
        });

        // Mail and URL labels use plain 12-point Helvetica, unlike the bold Tahoma labels of the
        // postal rows.
        jLabel12.setFont(new Font("Helvetica", 0, 12));
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("Mail");

        jLabel13.setFont(new Font("Helvetica", 0, 12));
        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText("URL");

        tfMail.setHorizontalAlignment(JTextField.LEFT);
        tfMail.setToolTipText("");

        tfUrl.setHorizontalAlignment(JTextField.LEFT);
        tfUrl.setToolTipText("");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The leading gap of this row can stretch without limit, so the mail and URL fields are
        // pushed against the right edge: label, 18 pixels, mail field at 247, URL label at 40, URL
        // field at 124.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                jPanel1Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(jLabel12).add(18, 18, 18)
                        .add(tfMail, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(jLabel13, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED).add(tfUrl, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // A normal gap above the row and a stretchable one below it, so any extra height of
        // jPanel1 falls under the fields.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(
                jPanel1Layout.createSequentialGroup().addContainerGap().add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel12).add(tfMail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(jLabel13).add(tfUrl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jLabel14.setFont(new Font("Helvetica", 0, 12));
        jLabel14.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel14.setText("TYPE");

        checkPerso.setText("Personnelle");
        checkPerso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkPersoActionPerformed(evt);
            }
        });

        checkPro.setText("Professionnelle");
        checkPro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkProActionPerformed(evt);
            }
        });

        checkFact.setText("Facturation");
        checkFact.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkFactActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The "TYPE" label is 54 pixels wide, followed by the three type boxes at their natural
        // width; the trailing gap takes any extra width.
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(
                jPanel3Layout.createSequentialGroup().addContainerGap().add(jLabel14, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED).add(checkPerso).addPreferredGap(LayoutStyle.RELATED).add(checkPro).addPreferredGap(LayoutStyle.UNRELATED).add(checkFact).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // No gap above the row and a stretchable gap below; jPanel2 forces this panel to 25 pixels
        // high.
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
                .add(
                        jPanel3Layout.createSequentialGroup().add(jPanel3Layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel14).add(checkPerso).add(checkPro).add(checkFact))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jLabel11.setFont(new Font("Helvetica", 1, 12));
        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setText("Pays");

        tfPays.setHorizontalAlignment(JTextField.LEFT);
        tfPays.setToolTipText("");

        // A fixed 27 by 27 preferred size makes a square button, and jPanel2 uses that preferred
        // width; initGui gives it a 16-pixel select icon.
        btnGetPays.setPreferredSize(new Dimension(27, 27));

        jLabel17.setFont(new Font("Tahoma", 1, 11));
        jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel17.setText("Nom de la voie");

        tfNomVoie.setHorizontalAlignment(JTextField.LEFT);
        tfNomVoie.setToolTipText("");
        // Like tfComplement, the street name field hands focus on Tab directly to tfCodePostal.
        tfNomVoie.setNextFocusableComponent(tfCodePostal);

        jLabel28.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel28.setText("Lieu-Dit");

        tfLieuDit.setHorizontalAlignment(JTextField.LEFT);
        tfLieuDit.setToolTipText("");

        jLabel26.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel26.setText("B.P.");

        tfBoitePostale.setHorizontalAlignment(JTextField.LEFT);
        tfBoitePostale.setToolTipText("");
        // A JTextField fires its ActionListener when Enter is pressed in it, so this handler runs
        // on Enter in the post office box field.
        tfBoitePostale.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                tfBoitePostaleActionPerformed(evt);
            }
        });

        jLabel25.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel25.setText("Ext");

        jLabel23.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel23.setText("Voie");

        popupVoies.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel24.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel24.setText("No");

        tfNumero.setHorizontalAlignment(JTextField.LEFT);
        tfNumero.setToolTipText("");

        popupExtension.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout panelFranceVoieLayout = new GroupLayout(panelFranceVoie);
        panelFranceVoie.setLayout(panelFranceVoieLayout);
        // Street row: the "No" label may grow from its 82-pixel preferred width, then the number
        // field at 55, the "Ext" label at 31, the extension combo at 64, 12 pixels, the "Voie"
        // label at 38 and the street type combo with minimum 0 and preferred 140; only the "No"
        // label and the street type combo can absorb extra width.
        panelFranceVoieLayout.setHorizontalGroup(panelFranceVoieLayout.createParallelGroup(GroupLayout.LEADING).add(
                panelFranceVoieLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(jLabel24, GroupLayout.DEFAULT_SIZE, 82, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfNumero, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jLabel25, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(popupExtension, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                        .add(12, 12, 12)
                        .add(jLabel23, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(popupVoies, 0, 140, Short.MAX_VALUE).addContainerGap()));
        // One baseline-aligned row between normal container gaps; the "No" label is held at 17
        // pixels high.
        panelFranceVoieLayout.setVerticalGroup(panelFranceVoieLayout.createParallelGroup(GroupLayout.LEADING).add(
                panelFranceVoieLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(panelFranceVoieLayout.createParallelGroup(GroupLayout.BASELINE).add(jLabel25).add(jLabel23).add(popupVoies, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .add(tfNumero).add(popupExtension, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .add(jLabel24, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)).addContainerGap()));

        jLabel1.setText("Adresse non norm\u00e9e :");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Horizontally jPanel2 is a header row (title, a separator that stretches from 170, then
        // VALIDE, NORMEE PAYE, 7 pixels and PRINCIPALE) above a column of rows. The label column
        // for complement, street name and lieu-dit is a non-resizable group, so the three labels
        // take one common width (at least 103 from the street name label) and their right-aligned
        // texts end at the same x. A 4-pixel gap then leads to the fields: tfLieuDit at 238, the
        // B.P. label at 37 and tfBoitePostale at 57, or tfComplement at 419 sharing a column with
        // tfNomVoie. The country row is label 95, field 233 and the square button; jPanel3 is
        // indented 10 pixels, and a final gap of at least 146 pixels can stretch.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(
                jPanel2Layout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(jPanel2Layout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(jPanel2Layout
                                        .createSequentialGroup()
                                        .add(jLabel6)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.RELATED).add(checkValide).addPreferredGap(LayoutStyle.RELATED).add(checkPaye).add(7, 7, 7).add(checkPrincipale))
                                .add(jPanel2Layout
                                        .createSequentialGroup()
                                        .add(jPanel2Layout
                                                .createParallelGroup(GroupLayout.LEADING)
                                                .add(jPanel2Layout
                                                        .createSequentialGroup()
                                                        .add(jPanel2Layout
                                                                .createParallelGroup(GroupLayout.LEADING, false)
                                                                .add(GroupLayout.TRAILING, jLabel16, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .add(GroupLayout.TRAILING, jLabel17, GroupLayout.DEFAULT_SIZE, 103, Short.MAX_VALUE)
                                                                .add(jLabel28, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(4, 4, 4)
                                                        .add(jPanel2Layout
                                                                .createParallelGroup(GroupLayout.LEADING)
                                                                .add(
                                                                        jPanel2Layout.createSequentialGroup().add(tfLieuDit, GroupLayout.PREFERRED_SIZE, 238, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                                                .add(jLabel26, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                                                .add(tfBoitePostale, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE))
                                                                .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING, false).add(GroupLayout.LEADING, tfComplement, GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE)
                                                                        .add(GroupLayout.LEADING, tfNomVoie))))
                                                .add(
                                                        jPanel2Layout.createSequentialGroup().add(jLabel1).addPreferredGap(LayoutStyle.UNRELATED)
                                                                .add(lblAdresseNonNormee))
                                                .add(
                                                        jPanel2Layout.createSequentialGroup().add(jLabel11, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                                .add(tfPays, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                                .add(btnGetPays, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .add(jPanel2Layout.createSequentialGroup().add(10, 10, 10).add(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(panelEtranger, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .add(panelFranceVoie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(panelFrance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(0, 146, Short.MAX_VALUE))).addContainerGap()));
        // Top to bottom: the header row (with the separator 10 pixels high), the non-normalised
        // address row, the country row (the button may grow to 31 pixels), a gap preferring 11
        // pixels that can stretch, the panelFranceVoie row, then street name, complement, lieu-dit
        // with B.P., panelFrance, panelEtranger, jPanel1 and jPanel3 at 25 pixels. This order
        // differs from the order in the horizontal groups, which only set widths.
        jPanel2Layout
                .setVerticalGroup(jPanel2Layout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(jPanel2Layout
                                .createSequentialGroup()
                                .addContainerGap()
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING).add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel6).add(checkPrincipale).add(checkValide).add(checkPaye))
                                        .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel1).add(lblAdresseNonNormee))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(tfPays).add(jLabel11)).add(btnGetPays, GroupLayout.DEFAULT_SIZE, 31, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.RELATED, 11, Short.MAX_VALUE)
                                .add(panelFranceVoie, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel17).add(tfNomVoie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel16).add(tfComplement, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel28, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE).add(tfLieuDit).add(jLabel26).add(tfBoitePostale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.UNRELATED).add(panelFrance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                .add(panelEtranger, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // Replaced in initGui by the two entries VALIDES and INVALIDES.
        popupValidite.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Each radio button is added to buttonGroup1 before its listener is set, so a click
        // already deselects the others when the handler runs.
        buttonGroup1.add(checkFiltrePerso);
        checkFiltrePerso.setText("Personnelles");
        checkFiltrePerso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkFiltrePersoActionPerformed(evt);
            }
        });

        buttonGroup1.add(checkFiltrePro);
        checkFiltrePro.setText("Professionnelles");
        checkFiltrePro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkFiltreProActionPerformed(evt);
            }
        });

        buttonGroup1.add(checkFiltreFact);
        checkFiltreFact.setText("Facturation");
        checkFiltreFact.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkFiltreFactActionPerformed(evt);
            }
        });

        buttonGroup1.add(checkFiltreAutres);
        checkFiltreAutres.setText("Etu / Parent");
        checkFiltreAutres.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkFiltreAutresActionPerformed(evt);
            }
        });

        // CardLayout shows one child at a time; swapView gets no children here.
        swapView.setLayout(new CardLayout());

        GroupLayout viewAdresseLayout = new GroupLayout(viewAdresse);
        viewAdresse.setLayout(viewAdresseLayout);
        // Horizontally: jPanel2 at its preferred width; a row with viewTable fixed at 700 and, to
        // its right, the add, modify and delete buttons at 23 pixels wide; then a TRAILING group
        // in which swapView is fixed at 700 wide and the filter row (four radio buttons and
        // popupValidite at 118) shares its left edge, while Annuler at 54 and Valider at 53 are
        // aligned to the right edge of that group.
        viewAdresseLayout.setHorizontalGroup(viewAdresseLayout.createParallelGroup(GroupLayout.LEADING).add(
                viewAdresseLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(viewAdresseLayout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .add(viewAdresseLayout
                                        .createSequentialGroup()
                                        .add(viewTable, GroupLayout.PREFERRED_SIZE, 700, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(viewAdresseLayout
                                                .createParallelGroup(GroupLayout.TRAILING)
                                                .add(
                                                        viewAdresseLayout.createParallelGroup(GroupLayout.LEADING).add(btnSupprimer, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                                                .add(btnModifier, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                                .add(btnAjouter, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                                        .add(viewAdresseLayout
                                                .createParallelGroup(GroupLayout.TRAILING)
                                                .add(
                                                        viewAdresseLayout.createSequentialGroup().add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                                .add(btnValider, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE))
                                                .add(viewAdresseLayout
                                                        .createParallelGroup(GroupLayout.LEADING)
                                                        .add(swapView, GroupLayout.PREFERRED_SIZE, 700, GroupLayout.PREFERRED_SIZE)
                                                        .add(viewAdresseLayout.createSequentialGroup().add(checkFiltrePerso).add(2, 2, 2).add(checkFiltrePro).addPreferredGap(LayoutStyle.RELATED).add(checkFiltreFact)
                                                                .addPreferredGap(LayoutStyle.RELATED).add(checkFiltreAutres).addPreferredGap(LayoutStyle.UNRELATED)
                                                                .add(popupValidite, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE))))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Vertically: the filter row on top, then the three action buttons stacked at 20 pixels
        // each beside the 113-pixel viewTable, then jPanel2, then swapView, which takes the
        // remaining height, then the cancel and validate buttons at 20 pixels and a stretchable
        // gap at the bottom.
        viewAdresseLayout.setVerticalGroup(viewAdresseLayout.createParallelGroup(GroupLayout.LEADING).add(
                viewAdresseLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(viewAdresseLayout.createParallelGroup(GroupLayout.BASELINE).add(popupValidite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(checkFiltrePerso)
                                .add(checkFiltrePro).add(checkFiltreFact).add(checkFiltreAutres))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(viewAdresseLayout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(
                                        viewAdresseLayout.createSequentialGroup().add(btnAjouter, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                .add(btnModifier, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                .add(btnSupprimer, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .add(viewTable, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED)
                        .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                        .add(swapView, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED)
                        .add(viewAdresseLayout.createParallelGroup(GroupLayout.TRAILING).add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .add(btnValider, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The content pane holds only viewAdresse, which stretches in both directions between
        // standard container gaps.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(viewAdresse, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(viewAdresse, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));

        // The fixed 787 by 693 size is set before centring, since setLocationRelativeTo uses the
        // current size to compute the position.
        setSize(new Dimension(787, 693));
        // With a null argument the window is centred on the screen.
        setLocationRelativeTo(null);
    }

    private void checkPersoActionPerformed(ActionEvent evt) {
    }

    private void checkProActionPerformed(ActionEvent evt) {
    }

    private void checkFactActionPerformed(ActionEvent evt) {
    }

    private void checkValideActionPerformed(ActionEvent evt) {
    }

    private void checkPrincipaleActionPerformed(ActionEvent evt) {
    }

    private void checkFiltrePersoActionPerformed(ActionEvent evt) {
    }

    private void checkFiltreProActionPerformed(ActionEvent evt) {
    }

    private void checkFiltreFactActionPerformed(ActionEvent evt) {
    }

    private void checkFiltreAutresActionPerformed(ActionEvent evt) {
    }

    private void checkPayeActionPerformed(ActionEvent evt) {
    }

    private void tfBoitePostaleActionPerformed(ActionEvent evt) {
    }


    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The frame is built and shown on the event dispatch thread, the thread Swing components
        // are meant to be created and changed on.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // A standalone run passes no display group and no renderer, so the table columns
                // are built on a null display group and keep their default renderers.
                AdressesNormeeView dialog = new AdressesNormeeView(new JFrame(), null, true, null);
                // Because the frame only disposes itself on close, this listener ends the JVM when
                // the window is closed in a standalone run.
                dialog.addWindowListener(new WindowAdapter() {

                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Second stage of construction, after initComponents: it replaces the placeholder combo
     * entries, sets the button icons and builds the address table inside viewTable. It reads eod
     * and myRenderer, so the constructor assigns them first.
     */
    private void initGui() {
        // removeAllItems drops the four placeholder entries, leaving exactly two; "VALIDES" at
        // index 0 becomes the selected item.
        popupValidite.removeAllItems();
        popupValidite.addItem("VALIDES");
        popupValidite.addItem("INVALIDES");

        btnAjouter.setIcon(CocktailIcones.ICON_ADD);
        btnModifier.setIcon(CocktailIcones.ICON_UPDATE);
        btnSupprimer.setIcon(CocktailIcones.ICON_DELETE);

        btnGetPays.setIcon(CocktailIcones.ICON_SELECT_16);

        btnValider.setIcon(CocktailIcones.ICON_VALID);
        btnAnnuler.setIcon(CocktailIcones.ICON_CANCEL);

        // After clearing, the list holds 27 entries: an empty string at index 0 so that no
        // extension can be chosen, then one letter per index, for example index 1 is "A" and index
        // 26 is "Z".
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

        // Seven columns are defined below, with widths 190, 190, 50, 100, 40, 40 and 30, totalling
        // 640 pixels inside the 700-pixel table area.
        Vector<ZEOTableModelColumn> myCols = new Vector<ZEOTableModelColumn>();

        // on construit la table
        ZEOTableModelColumn col;

        // A dotted key such as "toAdresse.adrAdresse1" is a key path: each row object's toAdresse
        // relationship is followed and adrAdresse1 is read from the object it leads to.
        col = new ZEOTableModelColumn(eod, "toAdresse.adrAdresse1", "Adresse", 190);
        col.setAlignment(JLabel.LEFT);
        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "toAdresse.adrAdresse2", "Compl\u00e9ment", 190);
        col.setAlignment(JLabel.LEFT);
        myCols.add(col);

        // The postal code column reads the key held in EOAdresse.CP_AFFICHAGE_KEY through the same
        // toAdresse relationship, and centres it.
        col = new ZEOTableModelColumn(eod, "toAdresse." + EOAdresse.CP_AFFICHAGE_KEY, "CP", 50);
        col.setAlignment(JLabel.CENTER);
        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "toAdresse.ville", "Ville", 100);
        col.setAlignment(JLabel.LEFT);
        myCols.add(col);

        // The validity, principal and key columns read keys without a dot, so their values come
        // from the row object itself rather than from its address.
        col = new ZEOTableModelColumn(eod, "rpaValide", "Val", 40);
        col.setAlignment(JLabel.CENTER);
        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "rpaPrincipal", "Princ", 40);
        col.setAlignment(JLabel.CENTER);
        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "adrOrdre", "Cl\u00e9", 30);
        col.setAlignment(JLabel.RIGHT);
        myCols.add(col);

        // The order of the chain is fixed: the model reads eod through the columns, the sorter
        // wraps the model, and the table shows the sorter, so the table's row order is the
        // sorter's order.
        myTableModel = new ZEOTableModel(eod, myCols);
        myTableSorter = new TableSorter(myTableModel);
        myEOTable = new ZEOTable(myTableSorter);
        // The header only exists once the table has been built on the sorter, so it is handed to
        // the sorter after that.
        myTableSorter.setTableHeader(myEOTable.getTableHeader());
        // The caller's renderer, when given, draws every column.
        if (myRenderer != null) {
            // The loop runs over the columns the table actually reports, and installs the same
            // renderer instance on each of them.
            for (int i = 0; i < myEOTable.getColumnCount(); i++) {
                myEOTable.getColumnModel().getColumn(i).setCellRenderer(myRenderer);
            }
        }

        myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);

        // SINGLE_INTERVAL_SELECTION allows one contiguous block of rows, so more than one row can
        // be selected at once, but never two separate ranges.
        myEOTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

        // construction de la vue
        viewTable.setLayout(new BorderLayout());
        // Replaces the raised bevel set in initComponents with a 2-pixel empty margin around the
        // table.
        viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // Clearing the panel first leaves the scroll pane as its only child.
        viewTable.removeAll();
        // Wrapping the table in a JScrollPane shows its column header and lets rows scroll inside
        // the 113-pixel-high area.
        viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);
    }
   

    /**
     * Returns the table built in initGui; its model is myTableSorter, so row indices are those of
     * the sorted view.
     */
    public ZEOTable getMyEOTable() {
        return myEOTable;
    }

    /**
     * Only the field changes: the scroll pane inside viewTable keeps showing the table built in
     * initGui.
     */
    public void setMyEOTable(ZEOTable myEOTable) {
        this.myEOTable = myEOTable;
    }

    public ZEOTableModel getMyTableModel() {
        return myTableModel;
    }

    /**
     * Only the field changes: myTableSorter keeps wrapping the model built in initGui.
     */
    public void setMyTableModel(ZEOTableModel myTableModel) {
        this.myTableModel = myTableModel;
    }

    /**
     * The add, modify, delete, validate and cancel buttons are returned with the icons set in
     * initGui and no action listener of their own.
     */
    public JButton getBtnAjouter() {
        return btnAjouter;
    }

    public void setBtnAjouter(JButton btnAjouter) {
        this.btnAjouter = btnAjouter;
    }

    public JButton getBtnAnnuler() {
        return btnAnnuler;
    }

    public void setBtnAnnuler(JButton btnAnnuler) {
        this.btnAnnuler = btnAnnuler;
    }

    public JButton getBtnModifier() {
        return btnModifier;
    }

    public void setBtnModifier(JButton btnModifier) {
        this.btnModifier = btnModifier;
    }

    public JButton getBtnSupprimer() {
        return btnSupprimer;
    }

    public void setBtnSupprimer(JButton btnSupprimer) {
        this.btnSupprimer = btnSupprimer;
    }

    public JButton getBtnValider() {
        return btnValider;
    }

    public void setBtnValider(JButton btnValider) {
        this.btnValider = btnValider;
    }

    /**
     * The city combo box of panelFrance, still holding the four placeholder entries set in
     * initComponents.
     */
    public JComboBox getPopupVilles() {
        return popupVilles;
    }

    public void setPopupVilles(JComboBox popupVilles) {
        this.popupVilles = popupVilles;
    }

    public JTextField getTfCodePostal() {
        return tfCodePostal;
    }

    public void setTfCodePostal(JTextField tfCodePostal) {
        this.tfCodePostal = tfCodePostal;
    }

    public JTextField getTfCodePostalEtranger() {
        return tfCodePostalEtranger;
    }

    public void setTfCodePostalEtranger(JTextField tfCodePostalEtranger) {
        this.tfCodePostalEtranger = tfCodePostalEtranger;
    }

    public JTextField getTfComplement() {
        return tfComplement;
    }

    public void setTfComplement(JTextField tfComplement) {
        this.tfComplement = tfComplement;
    }

    /**
     * Returns the root panel that fills the content pane; setViewAdresse below changes only the
     * field, not what the window shows.
     */
    public JPanel getViewAdresse() {
        return viewAdresse;
    }

    /**
     * The three type boxes returned by these getters are independent, so each must be read on its
     * own.
     */
    public JCheckBox getCheckFact() {
        return checkFact;
    }

    public void setCheckFact(JCheckBox checkFact) {
        this.checkFact = checkFact;
    }

    public JCheckBox getCheckPerso() {
        return checkPerso;
    }

    public void setCheckPerso(JCheckBox checkPerso) {
        this.checkPerso = checkPerso;
    }

    /**
     * PRINCIPALE box on the header row of the form.
     */
    public JCheckBox getCheckPrincipale() {
        return checkPrincipale;
    }

    public void setCheckPrincipale(JCheckBox checkPrincipale) {
        this.checkPrincipale = checkPrincipale;
    }

    public JCheckBox getCheckPro() {
        return checkPro;
    }

    public void setCheckPro(JCheckBox checkPro) {
        this.checkPro = checkPro;
    }

    /**
     * VALIDE box on the header row of the form.
     */
    public JCheckBox getCheckValide() {
        return checkValide;
    }

    /**
     * Free-text city field of panelEtranger.
     */
    public JTextField getTfVille() {
        return tfVille;
    }

    public void setTfVille(JTextField tfVille) {
        this.tfVille = tfVille;
    }

    public void setCheckValide(JCheckBox checkValide) {
        this.checkValide = checkValide;
    }

    public void setViewAdresse(JPanel viewAdresse) {
        this.viewAdresse = viewAdresse;
    }

    /**
     * Validity filter with "VALIDES" at index 0 and "INVALIDES" at index 1.
     */
    public JComboBox getPopupValidite() {
        return popupValidite;
    }

    public void setPopupValidite(JComboBox popupValidite) {
        this.popupValidite = popupValidite;
    }

    /**
     * The four filter radio buttons returned below share buttonGroup1, so at most one reports
     * itself selected.
     */
    public JRadioButton getCheckFiltreAutres() {
        return checkFiltreAutres;
    }

    public void setCheckFiltreAutres(JRadioButton checkFiltreAutres) {
        this.checkFiltreAutres = checkFiltreAutres;
    }

    public JRadioButton getCheckFiltreFact() {
        return checkFiltreFact;
    }

    public void setCheckFiltreFact(JRadioButton checkFiltreFact) {
        this.checkFiltreFact = checkFiltreFact;
    }

    public JRadioButton getCheckFiltrePerso() {
        return checkFiltrePerso;
    }

    public void setCheckFiltrePerso(JRadioButton checkFiltrePerso) {
        this.checkFiltrePerso = checkFiltrePerso;
    }

    public JRadioButton getCheckFiltrePro() {
        return checkFiltrePro;
    }

    public void setCheckFiltrePro(JRadioButton checkFiltrePro) {
        this.checkFiltrePro = checkFiltrePro;
    }

    /**
     * Extension combo box: index 0 holds the empty string and indices 1 to 26 the letters A to Z,
     * so for example index 2 is "B".
     */
    public JComboBox getPopupExtension() {
        return popupExtension;
    }

    public void setPopupExtension(JComboBox popupExtension) {
        this.popupExtension = popupExtension;
    }

    /**
     * Street type combo box of panelFranceVoie, still holding its placeholder entries.
     */
    public JComboBox getPopupVoies() {
        return popupVoies;
    }

    public void setPopupVoies(JComboBox popupVoies) {
        this.popupVoies = popupVoies;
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

    /**
     * The foreign postal row; it and panelFrance are both placed in jPanel2, each on its own row,
     * and nothing here hides either.
     */
    public JPanel getPanelEtranger() {
        return panelEtranger;
    }

    public void setPanelEtranger(JPanel panelEtranger) {
        this.panelEtranger = panelEtranger;
    }

    public JPanel getPanelFrance() {
        return panelFrance;
    }

    /**
     * Street number, extension and street type row, laid out above the street name field.
     */
    public JPanel getPanelFranceVoie() {
        return panelFranceVoie;
    }

    public void setPanelFranceVoie(JPanel panelFranceVoie) {
        this.panelFranceVoie = panelFranceVoie;
    }

    /**
     * Like the other setters, this replaces only the field; the panel already placed in jPanel2
     * stays in the layout.
     */
    public void setPanelFrance(JPanel panelFrance) {
        this.panelFrance = panelFrance;
    }

    /**
     * The CardLayout panel below the form; it is empty after construction.
     */
    public JPanel getSwapView() {
        return swapView;
    }

    public void setSwapView(JPanel swapView) {
        this.swapView = swapView;
    }

    public JCheckBox getCheckPaye() {
        return checkPaye;
    }

    public void setCheckPaye(JCheckBox checkPaye) {
        this.checkPaye = checkPaye;
    }

    /**
     * Square 27-pixel button to the right of the country field.
     */
    public JButton getBtnGetPays() {
        return btnGetPays;
    }

    public void setBtnGetPays(JButton btnGetPays) {
        this.btnGetPays = btnGetPays;
    }

    public JTextField getTfMail() {
        return tfMail;
    }

    public void setTfMail(JTextField tfMail) {
        this.tfMail = tfMail;
    }

    public JTextField getTfPays() {
        return tfPays;
    }

    public void setTfPays(JTextField tfPays) {
        this.tfPays = tfPays;
    }

    public JTextField getTfUrl() {
        return tfUrl;
    }

    public void setTfUrl(JTextField tfUrl) {
        this.tfUrl = tfUrl;
    }

    /**
     * Post office box field; pressing Enter in it fires its action listener.
     */
    public JTextField getTfBoitePostale() {
        return tfBoitePostale;
    }

    public void setTfBoitePostale(JTextField tfBoitePostale) {
        this.tfBoitePostale = tfBoitePostale;
    }

    public JTextField getTfLieuDit() {
        return tfLieuDit;
    }

    public void setTfLieuDit(JTextField tfLieuDit) {
        this.tfLieuDit = tfLieuDit;
    }

	/**
	 * Value label next to the "Adresse non normée :" caption; it has no text after construction.
	 */
	public JLabel getLblAdresseNonNormee() {
		return lblAdresseNonNormee;
	}

	public void setLblAdresseNonNormee(JLabel lblAdresseNonNormee) {
		this.lblAdresseNonNormee = lblAdresseNonNormee;
	}

}
