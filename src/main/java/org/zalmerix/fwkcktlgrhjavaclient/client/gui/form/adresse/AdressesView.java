/*
 * Builds a Swing window for listing and editing addresses. It has a sortable table bound to a
 * WebObjects display group, with filter radio buttons and a validity combo above it, and an entry
 * form below it. The form holds street, complement, country, French and foreign postal rows, mail,
 * URL and type checkboxes. The constructor stores the display group, then initComponents creates
 * and lays out every widget with GroupLayout, then initGui fills the validity combo, sets button
 * icons and builds the table columns over that display group. The ten event methods have empty
 * bodies, and getters and setters expose each widget to the caller.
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
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

import org.zalmerix.application.client.swing.TableSorter;
import org.zalmerix.application.client.swing.ZEOTable;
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
 * Extends JFrame, so the form appears as its own top-level window with a title bar; initComponents
 * sets it to dispose on close.
 */
public class AdressesView extends JFrame {

	private static final Logger LOGGER = LoggerFactory.getLogger(AdressesView.class);
	
    private static final long serialVersionUID = -6195866169790317637L;
    
    /**
     * Display group whose objects fill the table. initGui passes it to every column and to the
     * table model, so it must be assigned before initGui runs, as the constructor does.
     */
    protected EODisplayGroup eod;

    /**
     * Table pipeline built in initGui: the model reads rows from eod, the sorter wraps the model,
     * and the table displays the sorter. All three fields stay null until initGui has run.
     */
    protected ZEOTable myEOTable;
    protected ZEOTableModel myTableModel;
    protected TableSorter myTableSorter;

    private JButton btnAjouter;
    private JButton btnAnnuler;
    private JButton btnGetPays;
    private JButton btnModifier;
    private JButton btnSupprimer;
    private JButton btnValider;
    /**
     * Holds the four filter radio buttons so that selecting one clears the others. No button is
     * selected in this class, so the group starts with nothing chosen.
     */
    private ButtonGroup buttonGroup1;
    private JCheckBox checkFact;
    private JRadioButton checkFiltreAutres;
    private JRadioButton checkFiltreFact;
    private JRadioButton checkFiltrePerso;
    private JRadioButton checkFiltrePro;
    private JCheckBox checkPaye;
    private JCheckBox checkPerso;
    private JCheckBox checkPrincipale;
    private JCheckBox checkPro;
    private JCheckBox checkValide;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JSeparator jSeparator1;
    private JPanel panelEtranger;
    private JPanel panelFrance;
    /**
     * Validity filter beside the radio buttons; initGui leaves it with exactly two entries,
     * VALIDES at index 0 and INVALIDES at index 1.
     */
    private JComboBox popupValidite;
    private JComboBox popupVilles;
    /**
     * Holds alternative subpanels under a CardLayout, which displays one child at a time and takes
     * its preferred size from the largest child.
     */
    private JPanel swapView;
    /**
     * The protected text fields can be reached directly by subclasses as well as through their
     * getters, unlike tfVille, which is private.
     */
    protected JTextField tfAdresse;
    protected JTextField tfBoitePostale;
    protected JTextField tfCodePostal;
    protected JTextField tfCodePostalEtranger;
    protected JTextField tfComplement;
    protected JTextField tfMail;
    protected JTextField tfPays;
    protected JTextField tfUrl;
    private JTextField tfVille;
    private JPanel viewAdresse;
    private JPanel viewTable;

    /**
     * Creates new form AdressesView
     * @param dg display group of the listed addresses
     */
    public AdressesView(Frame parent,EODisplayGroup dg, boolean modal) {
        // The order is required: initComponents creates the widgets that initGui configures, and
        // initGui reads eod when it builds the table columns.
        eod = dg;
        initComponents();
        initGui();
    }

    /**
     * Creates and lays out the components of the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget is created before any layout code runs, because the layouts and the focus
        // link from tfComplement to tfCodePostal refer to components across panels.
        buttonGroup1 = new ButtonGroup();
        viewAdresse = new JPanel();
        btnModifier = new JButton();
        btnAjouter = new JButton();
        btnSupprimer = new JButton();
        viewTable = new JPanel();
        btnAnnuler = new JButton();
        btnValider = new JButton();
        jPanel2 = new JPanel();
        tfAdresse = new JTextField();
        jLabel16 = new JLabel();
        tfComplement = new JTextField();
        jLabel17 = new JLabel();
        jLabel6 = new JLabel();
        jSeparator1 = new JSeparator();
        checkValide = new JCheckBox();
        checkPrincipale = new JCheckBox();
        panelFrance = new JPanel();
        popupVilles = new JComboBox<>();
        tfCodePostal = new JTextField();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel21 = new JLabel();
        tfBoitePostale = new JTextField();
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
        popupValidite = new JComboBox<>();
        checkFiltrePerso = new JRadioButton();
        checkFiltrePro = new JRadioButton();
        checkFiltreFact = new JRadioButton();
        checkFiltreAutres = new JRadioButton();
        swapView = new JPanel();

        // Closing disposes the window and releases its native resources instead of only hiding it.
        // The standalone main also adds a listener that ends the process.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ADRESSES");

        btnModifier.setToolTipText("Modification de l'adresse");

        btnAjouter.setToolTipText("Ajout d'une adresse");

        btnSupprimer.setToolTipText("Invalidation de l'adresse");

        // initGui later replaces this raised bevel with a 2-pixel empty border around the table's
        // scroll pane, so this setting does not survive construction.
        viewTable.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        viewTable.setLayout(new BorderLayout());

        btnValider.setToolTipText("Valider la saisie");

        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        tfAdresse.setHorizontalAlignment(SwingConstants.LEFT);
        tfAdresse.setToolTipText("");

        jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel16.setText("Compl\u00e9ment");

        tfComplement.setHorizontalAlignment(SwingConstants.LEFT);
        tfComplement.setToolTipText("");
        // Pressing Tab in the complement field moves focus to tfCodePostal inside panelFrance,
        // whatever the container's default traversal order would pick.
        tfComplement.setNextFocusableComponent(tfCodePostal);

        // Font style 1 is Font.BOLD and style 0 is Font.PLAIN. Bold marks the Adresse, Code
        // Postal, Ville and Pays labels, and the title label uses a 12-point bold face.
        jLabel17.setFont(new Font("Tahoma", 1, 11));
        jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel17.setText("Adresse");

        jLabel6.setFont(new Font("Tahoma", 1, 12));
        jLabel6.setText("ADRESSE PERSONNELLE");

        checkValide.setText("VALIDE");
        // Clicks on VALIDE reach checkValideActionPerformed through this anonymous listener. The
        // same pattern wires the other nine checkboxes and radio buttons to their own private
        // methods.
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

        popupVilles.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        tfCodePostal.setHorizontalAlignment(SwingConstants.CENTER);
        tfCodePostal.setToolTipText("");

        jLabel18.setFont(new Font("Tahoma", 1, 11));
        jLabel18.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel18.setText("Code Postal");

        jLabel19.setFont(new Font("Tahoma", 1, 11));
        jLabel19.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel19.setText("Ville");

        jLabel21.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel21.setText("B.P.");

        tfBoitePostale.setHorizontalAlignment(SwingConstants.LEFT);
        tfBoitePostale.setToolTipText("");

        // Fixed widths on the French row add up to 476 pixels (5 + 83 + 68 + 3 + 38 + 198 + 27 +
        // 54). The B.P. label, the preferred gaps and a trailing gap of at least 22 pixels come on
        // top, and that trailing gap absorbs any extra width.
        GroupLayout panelFranceLayout = new GroupLayout(panelFrance);
        panelFrance.setLayout(panelFranceLayout);
        panelFranceLayout.setHorizontalGroup(
            panelFranceLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelFranceLayout.createSequentialGroup()
                .add(5, 5, 5)
                .add(jLabel18, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfCodePostal, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .add(3, 3, 3)
                .add(jLabel19, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(popupVilles, GroupLayout.PREFERRED_SIZE, 198, GroupLayout.PREFERRED_SIZE)
                .add(27, 27, 27)
                .add(jLabel21)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfBoitePostale, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(22, Short.MAX_VALUE))
        );
        // Zero-size gaps above and below keep the row exactly as tall as its tallest component, so
        // the French and foreign postal rows stack tightly inside jPanel2.
        panelFranceLayout.setVerticalGroup(
            panelFranceLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelFranceLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(panelFranceLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tfCodePostal)
                    .add(jLabel19)
                    .add(popupVilles, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel21)
                    .add(tfBoitePostale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel18))
                .add(0, 0, 0))
        );

        jLabel22.setFont(new Font("Tahoma", 1, 11));
        jLabel22.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel22.setText("Ville");

        tfCodePostalEtranger.setHorizontalAlignment(SwingConstants.LEFT);
        tfCodePostalEtranger.setToolTipText("");

        jLabel20.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel20.setText("CP Etranger");

        // The foreign row's fixed parts total 396 pixels (89 + 67 + 12 + 30 + 198). The trailing
        // container gap can grow to Short.MAX_VALUE, so extra width goes to the right of tfVille
        // rather than into it.
        GroupLayout panelEtrangerLayout = new GroupLayout(panelEtranger);
        panelEtranger.setLayout(panelEtrangerLayout);
        panelEtrangerLayout.setHorizontalGroup(
            panelEtrangerLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelEtrangerLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(jLabel20, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(tfCodePostalEtranger, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .add(12, 12, 12)
                .add(jLabel22, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(tfVille, GroupLayout.PREFERRED_SIZE, 198, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The CP Etranger label is held at 17 pixels high, and the trailing 0-to-MAX gap lets the
        // panel grow vertically without stretching its fields.
        panelEtrangerLayout.setVerticalGroup(
            panelEtrangerLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelEtrangerLayout.createSequentialGroup()
                .add(0, 0, 0)
                .add(panelEtrangerLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel22)
                    .add(tfVille, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tfCodePostalEtranger)
                    .add(jLabel20, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
                .add(0, 0, Short.MAX_VALUE))
        );

        // NORMEE PAYE sits in jPanel2's header row between VALIDE and PRINCIPALE.
        checkPaye.setText("NORMEE PAYE");
        checkPaye.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkPayeActionPerformed(evt);
            }
        });

        jLabel12.setFont(new Font("Helvetica", 0, 12));
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("Mail");

        jLabel13.setFont(new Font("Helvetica", 0, 12));
        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText("URL");

        tfMail.setHorizontalAlignment(SwingConstants.LEFT);
        tfMail.setToolTipText("");

        tfUrl.setHorizontalAlignment(SwingConstants.LEFT);
        tfUrl.setToolTipText("");

        // The sequence is TRAILING-aligned behind a flexible leading gap, so mail and URL stay
        // pinned to the right edge when the panel widens. Its fixed parts are 18 + 247 + 40 + 124
        // = 429 pixels, plus the Mail label and two preferred gaps.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jLabel12)
                .add(18, 18, 18)
                .add(tfMail, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel13, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(tfUrl, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel12)
                    .add(tfMail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel13)
                    .add(tfUrl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel14.setFont(new Font("Helvetica", 0, 12));
        jLabel14.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel14.setText("TYPE");

        // The three TYPE checkboxes are not added to buttonGroup1 or any other group, so
        // Personnelle, Professionnelle and Facturation can be ticked in any combination.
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

        // The TYPE row is laid out in its own panel, which jPanel2 indents by 10 pixels and fixes
        // at 25 pixels high.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel14, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(checkPerso)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(checkPro)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(checkFact)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel3Layout.createSequentialGroup()
                .add(jPanel3Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel14)
                    .add(checkPerso)
                    .add(checkPro)
                    .add(checkFact))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel11.setFont(new Font("Helvetica", 1, 12));
        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setText("Pays");

        tfPays.setHorizontalAlignment(SwingConstants.LEFT);
        tfPays.setToolTipText("");

        // A fixed 27 by 27 preferred size makes the icon button square. Its width plus the
        // 294-pixel country field gives 321 pixels and a small gap, close to the 320 pixels of the
        // address fields above.
        btnGetPays.setPreferredSize(new Dimension(27, 27));

        // The form column has a header row with the title and the three status checkboxes, then a
        // left-aligned group. That group holds the labelled fields, jPanel1, the 537-pixel
        // separator, panelFrance and panelEtranger, and a trailing 0-to-MAX gap takes any surplus
        // width.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The Adresse, Complément and Pays labels sit in a non-resizable parallel group and each
        // may grow to Short.MAX_VALUE. All three therefore take the width of the widest one, and
        // their right-aligned text lines up against the fields.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jLabel6, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(checkValide)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(checkPaye)
                        .add(7, 7, 7)
                        .add(checkPrincipale))
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel2Layout.createSequentialGroup()
                                .add(10, 10, 10)
                                .add(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .add(jPanel2Layout.createSequentialGroup()
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING, false)
                                    .add(jLabel17, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(GroupLayout.LEADING, jLabel16, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(GroupLayout.LEADING, jLabel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.UNRELATED)
                                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING)
                                        .add(tfComplement, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                                        .add(tfAdresse, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel2Layout.createSequentialGroup()
                                        .add(tfPays, GroupLayout.PREFERRED_SIZE, 294, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(btnGetPays, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                            .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 537, GroupLayout.PREFERRED_SIZE)
                            .add(panelFrance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(panelEtranger, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // In jPanel2 layout, GroupLayout.DEFAULT_SIZE in a size slot means the component's own
        // preferred size. The separator is fixed at 10 px tall.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6)
                    .add(checkPrincipale)
                    .add(checkValide)
                    .add(checkPaye))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(btnGetPays, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                        .add(jLabel11)
                        .add(tfPays, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tfAdresse, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel17))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tfComplement, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel16))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelFrance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(2, 2, 2)
                .add(panelEtranger, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // initGui removes these items and adds VALIDES and INVALIDES, so only those two remain
        // once the constructor returns.
        popupValidite.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Joining buttonGroup1 makes the four filter buttons mutually exclusive. The group allows
        // none of them to be selected, but never two at once.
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

        // With no children, a CardLayout's preferred size is just the container's insets, so
        // swapView then adds almost no height to the form.
        swapView.setLayout(new CardLayout());

        // The filter row, the table row, jPanel2, swapView and the bottom buttons share one
        // leading parallel group, so they span the same width. jPanel2 has a minimum width of 0
        // and can shrink below its preferred size.
        GroupLayout viewAdresseLayout = new GroupLayout(viewAdresse);
        viewAdresse.setLayout(viewAdresseLayout);
        viewAdresseLayout.setHorizontalGroup(
            viewAdresseLayout.createParallelGroup(GroupLayout.LEADING)
            .add(viewAdresseLayout.createSequentialGroup()
                .addContainerGap()
                .add(viewAdresseLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(swapView, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(viewAdresseLayout.createSequentialGroup()
                        .add(checkFiltrePerso)
                        .add(2, 2, 2)
                        .add(checkFiltrePro)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(checkFiltreFact)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(checkFiltreAutres)
                        .addPreferredGap(LayoutStyle.UNRELATED)
                        .add(popupValidite, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, Short.MAX_VALUE))
                    .add(GroupLayout.TRAILING, viewAdresseLayout.createSequentialGroup()
                        .add(0, 0, Short.MAX_VALUE)
                        .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btnValider, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE))
                    .add(jPanel2, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.TRAILING, viewAdresseLayout.createSequentialGroup()
                        .add(viewTable, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(viewAdresseLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(viewAdresseLayout.createParallelGroup(GroupLayout.LEADING)
                                .add(btnSupprimer, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .add(btnModifier, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .add(btnAjouter, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // The Add, Modify and Delete buttons stack at 20 pixels each beside a table held at 113
        // pixels. The 60 pixels of buttons plus two related gaps fit within the table's height, so
        // the table sets the row height.
        viewAdresseLayout.setVerticalGroup(
            viewAdresseLayout.createParallelGroup(GroupLayout.LEADING)
            .add(viewAdresseLayout.createSequentialGroup()
                .addContainerGap()
                .add(viewAdresseLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(popupValidite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(checkFiltrePerso)
                    .add(checkFiltrePro)
                    .add(checkFiltreFact)
                    .add(checkFiltreAutres))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(viewAdresseLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(viewAdresseLayout.createSequentialGroup()
                        .add(btnAjouter, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btnModifier, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btnSupprimer, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .add(viewTable, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(swapView, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(viewAdresseLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(btnAnnuler, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .add(btnValider, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // A flexible gap above viewAdresse and none below it push the whole form to the bottom
        // edge when the window is taller than the form's preferred height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(viewAdresse, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(viewAdresse, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // The window opens at 633 by 512 pixels instead of a packed size, and a null reference
        // component centres it on the screen. The seven table columns built later ask for 190 +
        // 190 + 50 + 100 + 40 + 40 + 30 = 640 pixels.
        setSize(new Dimension(633, 512));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * This method and the nine below are the targets of the anonymous listeners added in
     * initComponents, one per checkbox or radio button. All ten have empty bodies, so a click
     * changes only the component's own selected state.
     */
    private void checkPersoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkPersoActionPerformed
    }//GEN-LAST:event_checkPersoActionPerformed

    private void checkProActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkProActionPerformed
    }//GEN-LAST:event_checkProActionPerformed

    private void checkFactActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkFactActionPerformed
    }//GEN-LAST:event_checkFactActionPerformed

    private void checkValideActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkValideActionPerformed
    }//GEN-LAST:event_checkValideActionPerformed

    private void checkPrincipaleActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkPrincipaleActionPerformed
    }//GEN-LAST:event_checkPrincipaleActionPerformed

    private void checkFiltrePersoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkFiltrePersoActionPerformed
    }//GEN-LAST:event_checkFiltrePersoActionPerformed

    private void checkFiltreProActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkFiltreProActionPerformed
    }//GEN-LAST:event_checkFiltreProActionPerformed

    private void checkFiltreFactActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkFiltreFactActionPerformed
    }//GEN-LAST:event_checkFiltreFactActionPerformed

    private void checkFiltreAutresActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkFiltreAutresActionPerformed
    }//GEN-LAST:event_checkFiltreAutresActionPerformed

    /**
     * Target of the NORMEE PAYE checkbox listener, the last of the ten handlers.
     */
    private void checkPayeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_checkPayeActionPerformed
    }//GEN-LAST:event_checkPayeActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            // Swing components must be built on the event dispatch thread, so the window is
            // created inside invokeLater. Its parent is a new frame that is never made visible,
            // and its display group is null.
            public void run() {
                AdressesView dialog = new AdressesView(new JFrame(), null, true);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        // Runs when the user closes this window and terminates the JVM, ending the
                        // standalone run at once.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Runs after initComponents and overrides some of its settings: the validity combo's items,
     * the button icons and viewTable's border. It then builds the table from eod.
     */
    private void initGui() {

        // Clearing first guarantees exactly two entries, VALIDES then INVALIDES, even if this
        // method were to run a second time.
        popupValidite.removeAllItems();
        popupValidite.addItem("VALIDES");
        popupValidite.addItem("INVALIDES");

        // The buttons are created without text, so these shared CocktailIcones images, together
        // with the tooltips set in initComponents, are what identify each button on screen.
        btnAjouter.setIcon(CocktailIcones.ICON_ADD);
        btnModifier.setIcon(CocktailIcones.ICON_UPDATE);
        btnSupprimer.setIcon(CocktailIcones.ICON_DELETE);
        btnGetPays.setIcon(CocktailIcones.ICON_SELECT_16);
        btnValider.setIcon(CocktailIcones.ICON_VALID);
        btnAnnuler.setIcon(CocktailIcones.ICON_CANCEL);

        ZEOTableModelColumn col;
        Vector<ZEOTableModelColumn> myCols = new Vector<>();

        // Each column reads its value from eod's objects by key path. A dotted path such as
        // toAdresse.adrAdresse1 follows the toAdresse relationship and then reads adrAdresse1 on
        // the related object. The integer after the header text is 190 for both address lines.
        col = new ZEOTableModelColumn(eod, "toAdresse.adrAdresse1", "Adresse", 190);
        col.setAlignment(SwingConstants.LEFT);

        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "toAdresse.adrAdresse2", "Complément", 190);
        col.setAlignment(SwingConstants.LEFT);

        myCols.add(col);

        // The postal code key is built by appending EOAdresse.CP_AFFICHAGE_KEY to the toAdresse
        // prefix, so the attribute read here follows whatever that constant holds.
        col = new ZEOTableModelColumn(eod, "toAdresse." + EOAdresse.CP_AFFICHAGE_KEY, "CP", 50);
        col.setAlignment(SwingConstants.CENTER);

        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "toAdresse.ville", "Ville", 100);
        col.setAlignment(SwingConstants.LEFT);

        myCols.add(col);

        // Val, Princ and Clé read rpaValide, rpaPrincipal and adrOrdre directly on each displayed
        // object, without going through toAdresse.
        col = new ZEOTableModelColumn(eod, "rpaValide", "Val", 40);
        col.setAlignment(SwingConstants.CENTER);

        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "rpaPrincipal", "Princ", 40);
        col.setAlignment(SwingConstants.CENTER);

        myCols.add(col);

        col = new ZEOTableModelColumn(eod, "adrOrdre", "Clé", 30);
        col.setAlignment(SwingConstants.RIGHT);

        myCols.add(col);

        // The order is required: the model needs the finished column list, the sorter wraps the
        // model, and the table displays the sorter. Only once the table exists can its header be
        // handed back to the sorter.
        myTableModel = new ZEOTableModel(eod, myCols);
        myTableSorter = new TableSorter(myTableModel);
        myEOTable = new ZEOTable(myTableSorter);
        myTableSorter.setTableHeader(myEOTable.getTableHeader());

        myEOTable.setBackground(CocktailConstantes.COLOR_BKG_TABLE_VIEW);
        myEOTable.setSelectionBackground(CocktailConstantes.COLOR_SELECTED_ROW);
        // SINGLE_INTERVAL_SELECTION lets the user select one contiguous run of rows, for example
        // rows 2 to 4, but not rows 2 and 4 without row 3.
        myEOTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

        // Reapplies BorderLayout and swaps the bevel border from initComponents for a 2-pixel
        // empty one. removeAll ensures viewTable holds only one scroll pane before the new one is
        // added.
        viewTable.setLayout(new BorderLayout());
        viewTable.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        viewTable.removeAll();
        viewTable.add(new JScrollPane(myEOTable), BorderLayout.CENTER);

    }

    /**
     * Null until initGui has run. After construction it is the table shown inside viewTable's
     * scroll pane.
     */
    public ZEOTable getMyEOTable() {
        return myEOTable;
    }

    /**
     * Replaces only the field. The table already inside viewTable's scroll pane stays on screen,
     * so after this call the getter and the visible table can differ.
     */
    public void setMyEOTable(ZEOTable myEOTable) {
        this.myEOTable = myEOTable;
    }

    /**
     * The model built over eod and the seven columns. A model set through the setter below is not
     * passed to myTableSorter, which keeps wrapping the original one.
     */
    public ZEOTableModel getMyTableModel() {
        return myTableModel;
    }

    public void setMyTableModel(ZEOTableModel myTableModel) {
        this.myTableModel = myTableModel;
    }

    /**
     * The add button shows ICON_ADD and the tooltip Ajout d'une adresse. This class attaches no
     * action listener to it.
     */
    public JButton getBtnAjouter() {
        return btnAjouter;
    }

    /**
     * Like every setter in this class, this swaps the field without touching the layout. The
     * button built in initComponents keeps its place on screen, and later getter calls return the
     * new object instead.
     */
    public void setBtnAjouter(JButton btnAjouter) {
        this.btnAjouter = btnAjouter;
    }

    /**
     * Annuler and Valider sit at the bottom right under swapView, 54 and 53 pixels wide and 20
     * pixels high.
     */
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

    /**
     * The tooltip reads Invalidation de l'adresse while the icon is ICON_DELETE.
     */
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
     * City combo on the French row, 198 pixels wide; initGui does not change its model.
     */
    public JComboBox getPopupVilles() {
        return popupVilles;
    }

    public void setPopupVilles(JComboBox popupVilles) {
        this.popupVilles = popupVilles;
    }

    /**
     * The first address line. It shares a TRAILING group with tfComplement, and both are 320
     * pixels wide, so their right edges meet.
     */
    public JTextField getTfAdresse() {
        return tfAdresse;
    }

    public void setTfAdresse(JTextField tfAdresse) {
        this.tfAdresse = tfAdresse;
    }

    /**
     * Postal box field at the end of the French row, fixed at 54 pixels.
     */
    public JTextField getTfBoitePostale() {
        return tfBoitePostale;
    }

    public void setTfBoitePostale(JTextField tfBoitePostale) {
        this.tfBoitePostale = tfBoitePostale;
    }

    /**
     * French postal code, 68 pixels wide with centred text; Tab from tfComplement lands here.
     */
    public JTextField getTfCodePostal() {
        return tfCodePostal;
    }

    public void setTfCodePostal(JTextField tfCodePostal) {
        this.tfCodePostal = tfCodePostal;
    }

    /**
     * Foreign postal code on panelEtranger, 67 pixels wide and left-aligned, unlike the centred
     * French code.
     */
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
     * The panel that holds every other widget. The content pane's layout was built around this
     * instance, so a panel passed to setViewAdresse is not displayed.
     */
    public JPanel getViewAdresse() {
        return viewAdresse;
    }

    /**
     * The TYPE checkboxes are independent, so each getter reports its own state with no link to
     * the other two.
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
     * PRINCIPALE sits on the header baseline with the title, VALIDE and NORMEE PAYE, 7 pixels
     * after NORMEE PAYE.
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

    public JCheckBox getCheckValide() {
        return checkValide;
    }

    /**
     * Foreign city field on panelEtranger, 198 pixels wide; the French row offers popupVilles
     * instead.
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
     * After construction, a selected index of 0 means VALIDES and 1 means INVALIDES, following the
     * order in which initGui adds them.
     */
    public JComboBox getPopupValidite() {
        return popupValidite;
    }

    public void setPopupValidite(JComboBox popupValidite) {
        this.popupValidite = popupValidite;
    }

    /**
     * Radio button labelled Etu / Parent. As a member of buttonGroup1, selecting it clears the
     * other three filters.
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
     * panelFrance and panelEtranger are both laid out and visible, one above the other with a
     * 2-pixel gap. Any hiding of one of them happens outside this class through these getters.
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

    public void setPanelFrance(JPanel panelFrance) {
        this.panelFrance = panelFrance;
    }

    /**
     * The CardLayout panel. Switching cards goes through its layout, cast to CardLayout.
     */
    public JPanel getSwapView() {
        return swapView;
    }

    public void setSwapView(JPanel swapView) {
        this.swapView = swapView;
    }

    /**
     * NORMEE PAYE checkbox in the header row, independent of VALIDE and PRINCIPALE.
     */
    public JCheckBox getCheckPaye() {
        return checkPaye;
    }

    public void setCheckPaye(JCheckBox checkPaye) {
        this.checkPaye = checkPaye;
    }


    /**
     * The square button after tfPays, showing ICON_SELECT_16. Its vertical size is DEFAULT to MAX,
     * so it stretches to the country row's height.
     */
    public JButton getBtnGetPays() {
		return btnGetPays;
	}

	public void setBtnGetPays(JButton btnGetPays) {
		this.btnGetPays = btnGetPays;
	}

	/**
	 * Mail field, 247 pixels wide, kept with tfUrl against jPanel1's right edge.
	 */
	public JTextField getTfMail() {
        return tfMail;
    }

    public void setTfMail(JTextField tfMail) {
        this.tfMail = tfMail;
    }

    /**
     * Country field, 294 pixels wide, on the row with the bold Pays label and btnGetPays.
     */
    public JTextField getTfPays() {
        return tfPays;
    }

    public void setTfPays(JTextField tfPays) {
        this.tfPays = tfPays;
    }

    /**
     * URL field, 124 pixels wide, the rightmost component on jPanel1.
     */
    public JTextField getTfUrl() {
        return tfUrl;
    }

    public void setTfUrl(JTextField tfUrl) {
        this.tfUrl = tfUrl;
    }
}
