/*
 * Exercises the generic select views the way a caller does: selectionner shows the view as a modal
 * dialog over a list and returns the chosen value, or null on Annuler. choisir makes that call on
 * the test thread while a second thread plays the user: it records every rendered cell of the
 * table into lignes, selects a row and clicks a button found by its text. The tests then check the
 * returned object by identity, the title, the search criteria panel and the texts of the rendered
 * rows, including empty cells for missing values. lignes accumulates across calls and is cleared
 * by the tests between views.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.zalmerix.application.common.utilities.CocktailFormats;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.gfcapi.CodeAnalytiqueSelectView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.gfcapi.DestinationDepenseSelectView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.gfcapi.ModePaiementSelectView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.gfcapi.PlanComptableSelectView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.imputationbudgetaire.ImputationBudgetaireSelectPanelCriteresRecherche;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.imputationbudgetaire.ImputationBudgetaireSelectPanelCriteresRechercheSifac;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.imputationbudgetaire.ImputationBudgetaireSelectView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.structure.StructureSelectPanelCriteresRecherche;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.structure.StructureSelectView;
import org.zalmerix.gfc.api.CodeAnalytique;
import org.zalmerix.gfc.api.DestinationDepense;
import org.zalmerix.gfc.api.EntiteBudgetaire;
import org.zalmerix.gfc.api.ImputationBudgetaire;
import org.zalmerix.gfc.api.ModePaiement;
import org.zalmerix.gfc.api.NatureDepense;
import org.zalmerix.gfc.api.Operation;
import org.zalmerix.gfc.api.PlanComptableExercice;
import org.zalmerix.grhum.modele.Adresse;
import org.zalmerix.grhum.modele.RepartPersonneAdresse;
import org.zalmerix.grhum.modele.Structure;
import org.zalmerix.grhum.modele.TypeAdresse;
import org.zalmerix.grhum.modele.TypeGroupe;

/** The select views as a caller uses them (selectionner), answered from another thread. */
public class SelectViewTest {

	/**
	 * Text of each rendered cell, row by row, appended by choisir for every view it drives.
	 */
	private final List<String[]> lignes = new ArrayList<String[]>();

	/**
	 * Shows the view over the values; once it shows and this thread waits in its modal loop (a dialog
	 * closed before would never give it back), reads the rendered rows, selects a row and presses a button.
	 */
	private Object choisir(SelectView<?> view, List<?> valeurs, int ligne, String bouton) throws Exception {
		// Holds any failure of the user thread so that it is rethrown on the test thread, where
		// JUnit reports it.
		AtomicReference<Throwable> erreur = new AtomicReference<Throwable>();
		Thread appelant = Thread.currentThread();
		Thread utilisateur = new Thread(() -> {
			try {
				// Polled every 20 ms until the dialog shows and the caller is blocked inside
				// selectionner.
				while (!view.isShowing() || appelant.getState() != Thread.State.WAITING) {
					Thread.sleep(20);
				}
				SwingUtilities.invokeAndWait(() -> {
					JTable table = trouver(view.getViewTable(), JTable.class, t -> true);
					for (int r = 0; r < table.getRowCount(); r++) {
						String[] textes = new String[table.getColumnCount()];
						for (int c = 0; c < textes.length; c++) {
							// Each cell is rendered as the table would paint it, so formats and
							// empty values are checked as displayed; the cast requires every
							// renderer to be a JLabel.
							textes[c] = ((JLabel) table.prepareRenderer(table.getCellRenderer(r, c), r, c)).getText();
						}
						lignes.add(textes);
					}
					// Selection and click run in one event-thread task, so the button sees the
					// chosen row.
					table.setRowSelectionInterval(ligne, ligne);
					trouver(view.getContentPane(), AbstractButton.class, b -> bouton.equals(b.getText())).doClick();
				});
			} catch (Throwable t) {
				erreur.set(t);
				// On failure the dialog is hidden so that selectionner returns and the test thread
				// can join and report the error.
				SwingUtilities.invokeLater(() -> view.setVisible(false));
			}
		});
		utilisateur.start();
		// Blocks until the user thread closes the dialog.
		Object choix = view.selectionner(valeurs);
		utilisateur.join();
		if (erreur.get() != null) {
			throw new AssertionError(erreur.get());
		}
		return choix;
	}

	/**
	 * Depth-first search of the component tree; returns the first match, or null if there is none.
	 */
	private static <C> C trouver(Container parent, Class<C> type, Predicate<C> condition) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && condition.test(type.cast(c))) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				C trouve = trouver((Container) c, type, condition);
				if (trouve != null) {
					return trouve;
				}
			}
		}
		return null;
	}

	@Test(timeout = 30000)
	public void vuesSimples() throws Exception {
		CodeAnalytique ca1 = new CodeAnalytique(), ca2 = new CodeAnalytique();
		ca1.setCodeCodeAnalytique("CA1");
		ca1.setLibelleCodeAnalytique("Recherche");
		ca2.setCodeCodeAnalytique("CA2");
		DestinationDepense dd1 = new DestinationDepense(), dd2 = new DestinationDepense();
		dd1.setCodeDestinationDepense("D1");
		dd1.setLibelleDestinationDepense("Formation");
		dd2.setCodeDestinationDepense("D2");
		ModePaiement mp1 = new ModePaiement(), mp2 = new ModePaiement();
		mp1.setCode("VIR");
		mp1.setLibelle("Virement");
		mp2.setCode("CHQ");
		PlanComptableExercice pc1 = new PlanComptableExercice(), pc2 = new PlanComptableExercice();
		pc1.setNum("6411");
		pc1.setNiveau(4L);
		pc1.setLibelle("Salaires");
		pc2.setNum("64");
		// Each case holds the view, its expected title, two values and the expected cells of the
		// first row; the second value is the one selected every time.
		Object[][] cas = {
			{new CodeAnalytiqueSelectView(), "Sélection d'un code analytique", ca1, ca2, new String[] {"CA1", "Recherche"}},
			{new DestinationDepenseSelectView(), "Sélection d'une destination de dépense", dd1, dd2, new String[] {"D1", "Formation"}},
			{new ModePaiementSelectView(2026), "Sélection d'un mode de paiement (2026)", mp1, mp2, new String[] {"VIR", "Virement"}},
			{new PlanComptableSelectView(), "Sélection d'un plan comptable", pc1, pc2, new String[] {"6411", "4", "Salaires"}},
		};
		for (Object[] c : cas) {
			SelectView<?> view = (SelectView<?>) c[0];
			lignes.clear();
			// Row 1 is selected, so the second value must come back as the very same object.
			assertSame(c[3], choisir(view, Arrays.asList(c[2], c[3]), 1, "Sélectionner"));
			assertEquals(c[1], view.getTitle());
			assertEquals(2, lignes.size());
			assertArrayEquals((String[]) c[4], lignes.get(0));
		}
		// After the loop, lignes holds only the plan comptable rows; pc2 has no level set, and
		// that cell renders empty.
		assertEquals("", lignes.get(1)[1]);
	}

	@Test(timeout = 30000)
	public void annulerRendNull() throws Exception {
		// Annuler gives null even with a row selected.
		assertNull(choisir(new CodeAnalytiqueSelectView(), Arrays.asList(new CodeAnalytique()), 0, "Annuler"));
	}

	/**
	 * Builds an imputation with a fixed operation, nature and balances; only ub, cr and sousCr
	 * vary, to test how the entity cells are built.
	 */
	private static ImputationBudgetaire imputation(String ub, String cr, String sousCr) {
		EntiteBudgetaire eb = new EntiteBudgetaire();
		eb.setUniteBudgetaire(ub);
		eb.setCentreResponsabilite(cr);
		eb.setSousCR(sousCr);
		Operation ope = new Operation();
		ope.setOpeNumero("OP7");
		NatureDepense nature = new NatureDepense();
		nature.setCode("PERS");
		ImputationBudgetaire imputation = new ImputationBudgetaire();
		imputation.setEntiteBudgetaire(eb);
		imputation.setOperation(ope);
		imputation.setNatureDepense(nature);
		imputation.setSolde(new BigDecimal("1234.5"));
		imputation.setSoldeMutualise(new BigDecimal("-10"));
		imputation.setSoldeOperation(BigDecimal.ZERO);
		imputation.setSoldeLimitatif(new BigDecimal("99999.99"));
		return imputation;
	}

	@Test(timeout = 30000)
	public void imputationBudgetaire() throws Exception {
		ImputationBudgetaire i1 = imputation("UB1", null, "SC3"), i2 = imputation("UB2", "CR2", null);

		ImputationBudgetaireSelectView view = new ImputationBudgetaireSelectView(false, 2026);
		assertEquals("Sélection d'une imputation budgétaire sur l'exercice 2026", view.getTitle());
		assertEquals(ImputationBudgetaireSelectPanelCriteresRecherche.class, view.getPanelCritereRecherche().getClass());
		assertSame(i2, choisir(view, Arrays.asList(i1, i2), 1, "Sélectionner"));
		java.text.Format f = CocktailFormats.FORMAT_MONETAIRE_SANS_DEVISE;
		// First row: UB1 and SC3 joined by " / " with the null CR left out, then the operation,
		// the nature and the four balances in the monetary format without currency.
		assertArrayEquals(new String[] {"UB1 / SC3", "OP7", "PERS", f.format(new BigDecimal("1234.5")), f.format(new BigDecimal("-10")),
				f.format(BigDecimal.ZERO), f.format(new BigDecimal("99999.99"))}, lignes.get(0));

		lignes.clear();
		// With true, the Sifac criteria panel is used, and a null year makes the title say no
		// exercice was found.
		view = new ImputationBudgetaireSelectView(true, null);
		assertEquals("Sélection d'une imputation budgétaire (Aucun exercice trouvé)", view.getTitle());
		assertTrue(view.getPanelCritereRecherche() instanceof ImputationBudgetaireSelectPanelCriteresRechercheSifac);
		assertSame(i1, choisir(view, Arrays.asList(i1, i2), 0, "Sélectionner"));
		// Here the entity parts are separate columns, and i2's null sousCr renders as an empty
		// cell.
		assertArrayEquals(new String[] {"UB2", "CR2", ""}, lignes.get(1));
	}

	private static Structure structure(String code, String libelle, Structure pere, RepartPersonneAdresse... reparts) {
		Structure s = new Structure();
		s.setcStructure(code);
		s.setLlStructure(libelle);
		s.setStructurePere(pere);
		s.setRepartPersonneAdresses(Arrays.asList(reparts));
		return s;
	}

	/**
	 * Every address has postal code 75005, so only street and city tell them apart.
	 */
	private static RepartPersonneAdresse repart(String type, boolean principale, String adresse1, String ville) {
		TypeAdresse typeAdresse = new TypeAdresse();
		typeAdresse.setCode(type);
		Adresse adresse = new Adresse();
		adresse.setAdresse1(adresse1);
		adresse.setCodePostal("75005");
		adresse.setVille(ville);
		RepartPersonneAdresse repart = new RepartPersonneAdresse();
		repart.setTypeAdresse(typeAdresse);
		repart.setPrincipale(principale);
		repart.setAdresse(adresse);
		return repart;
	}

	@Test(timeout = 30000)
	public void structure() throws Exception {
		Structure pere = structure("1", "Université", null);
		Structure labo = structure("10", "Laboratoire", pere, repart("FACT", true, "2 rue B", "Paris"), repart("PRO", true, "1 rue A", "Paris"));
		Structure service = structure("11", "Service", null, repart("PRO", false, "3 rue C", "Lyon"), repart("FACT", true, "4 rue D", "Lyon"));
		Structure autre = structure("12", "Autre", pere);

		StructureSelectView view = new StructureSelectView();
		StructureSelectPanelCriteresRecherche criteres = (StructureSelectPanelCriteresRecherche) view.getPanelCritereRecherche();
		TypeGroupe typeGroupe = new TypeGroupe();
		typeGroupe.setId("S");
		typeGroupe.setLibelle("Services");
		JComboBox<Object> combo = criteres.getCbTypeGroupe();
		combo.setModel(new DefaultComboBoxModel<Object>(new Object[] {null, typeGroupe}));
		// A null entry renders as *, and a group as id, a dash, then its label.
		assertEquals("*", ((JLabel) combo.getRenderer().getListCellRendererComponent(new JList<Object>(), null, 0, false, false)).getText());
		assertEquals("S - Services", ((JLabel) combo.getRenderer().getListCellRendererComponent(new JList<Object>(), typeGroupe, 1, false, false)).getText());

		assertSame(service, choisir(view, Arrays.asList(labo, service, autre), 1, "Sélectionner"));
		// Labo shows its parent's label and its principal PRO address, not the principal FACT one
		// listed first; the address text ends with a space.
		assertArrayEquals(new String[] {"Laboratoire", "Université", "1 rue A 75005 Paris ", "10"}, lignes.get(0));
		// Service has no parent, so that cell is empty; its PRO address is not principal, and its
		// principal FACT address is shown.
		assertArrayEquals(new String[] {"Service", "", "4 rue D 75005 Lyon ", "11"}, lignes.get(1));
		// Autre has no address, which renders as an empty cell.
		assertArrayEquals(new String[] {"Autre", "Université", "", "12"}, lignes.get(2));
	}
}
