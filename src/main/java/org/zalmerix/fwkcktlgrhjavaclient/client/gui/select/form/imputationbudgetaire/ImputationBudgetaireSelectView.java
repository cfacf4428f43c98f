/*
 * Lets the user pick an ImputationBudgetaire for one exercise, with columns and a criteria panel
 * that depend on the isUseSifac flag given to the constructor. The constructor stores that flag
 * and the exercise before calling init. initGui then titles and sizes the window and chooses
 * either three entity columns or the entity, operation, nature and four balance columns. It builds
 * a sorted BeanTableModel, registers the table and adds the matching criteria panel. Row beans
 * read the wrapped ImputationBudgetaire, and two inner renderers style the balance cells.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.imputationbudgetaire;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.zalmerix.application.client.swing.TableSorter;
import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.swing.jtable.BeanTableModel;
import org.zalmerix.application.client.swing.jtable.BeanTableModelColumnInfo;
import org.zalmerix.application.client.swing.renderer.BeanDefaultTexteTableCellRenderer;
import org.zalmerix.application.common.utilities.CocktailFormats;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.SelectView;
import org.zalmerix.gfc.api.EntiteBudgetaire;
import org.zalmerix.gfc.api.ImputationBudgetaire;
import org.zalmerix.gfc.api.NatureDepense;
import org.zalmerix.gfc.api.Operation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vue permettant la recherche d'une imputation budgétaire
 */
public class ImputationBudgetaireSelectView extends SelectView<ImputationBudgetaireSelectView.ImputationBudgetaireSelectBean> {

	private static final Logger LOGGER = LoggerFactory.getLogger(ImputationBudgetaireSelectView.class);
	private boolean isUseSifac;
	private Integer exercice;

	public ImputationBudgetaireSelectView(boolean isUseSifac, Integer exercice) {
		// While super(false) runs, isUseSifac is still false and exercice is still null. initGui
		// reads both, so it gives correct results only after the assignments below, which is why
		// init comes last.
		super(false);
		this.isUseSifac = isUseSifac;
		this.exercice = exercice;
		init();

	}

	/**
	 * Mise en forme de la vue (titre, taille, tableau)
	 * @param columns les colonnes du tableau
	 */
	@Override
	public void initGui(List<BeanTableModelColumnInfo> columns) {
		// Calls the Integer overload below, which turns the exercise into the title text.
		setTitle(exercice);
		this.setSize(new Dimension(900, 500));

		// colonne "Entité budgétaire"
		if (isUseSifac) {
			// In Sifac mode only the three entity parts are shown, each in its own column, and no
			// balance columns or renderers are added.
			columns.add(new BeanTableModelColumnInfo("entiteBudgetaire.uniteBudgetaire", "C.F.", SwingConstants.LEFT, 300, false, null));
			columns.add(new BeanTableModelColumnInfo("entiteBudgetaire.centreResponsabilite", "C.C.", SwingConstants.LEFT, 300, false, null));
			columns.add(new BeanTableModelColumnInfo("entiteBudgetaire.sousCR", "Opération", SwingConstants.LEFT, 300, false, null));
		} else {
			// Otherwise the entity is shown as one combined column, followed by the operation,
			// expense nature and four balance columns. The first segment of each dotted key
			// matches a bean getter such as getEntiteBudgetaire.
			columns.add(new BeanTableModelColumnInfo("entiteBudgetaire.ubCrSousCr", "EB", SwingConstants.LEFT, 300, false, null));
			// colonne "numéro opération"
			columns.add(new BeanTableModelColumnInfo("operation.opeNumero", "Opération", SwingConstants.LEFT, 300, false, null));
			// colonne "nature dépense"
			columns.add(new BeanTableModelColumnInfo("natureDepense.code", "Nature Dép.", SwingConstants.LEFT, 180, false, null));
			
			// colonnes soldes
			columns.add(new BeanTableModelColumnInfo("Solde", "Solde", SwingConstants.RIGHT, 200, false, CocktailFormats.FORMAT_MONETAIRE_SANS_DEVISE, new AutreSoldeRenderer()));
			columns.add(new BeanTableModelColumnInfo("SoldeMutualise", "Solde mutualisé", SwingConstants.RIGHT, 200, false, CocktailFormats.FORMAT_MONETAIRE_SANS_DEVISE, new AutreSoldeRenderer()));
			columns.add(new BeanTableModelColumnInfo("SoldeOperation", "Solde opération", SwingConstants.RIGHT, 200, false, CocktailFormats.FORMAT_MONETAIRE_SANS_DEVISE, new AutreSoldeRenderer()));
			// Only the limitative balance gets the bold renderer and a wider 230 column. The three
			// other balances use the grey renderer. All four are right-aligned and formatted with
			// FORMAT_MONETAIRE_SANS_DEVISE.
			columns.add(new BeanTableModelColumnInfo("SoldeLimitatif", "Solde limitatif", SwingConstants.RIGHT, 230, false, CocktailFormats.FORMAT_MONETAIRE_SANS_DEVISE, new SoldeLimitatifRenderer()));
		}

		final BeanTableModel<ImputationBudgetaireSelectBean> dataModel = new BeanTableModel<ImputationBudgetaireSelectBean>(
				ImputationBudgetaireSelectBean.class, SelectBean.class, new ArrayList<ImputationBudgetaireSelectBean>(), columns);

		final TableSorter tsModel = new TableSorter(dataModel);

		final BeanJTable<ImputationBudgetaireSelectBean> tableauTypes = new BeanJTable<ImputationBudgetaireSelectBean>(tsModel, getViewTable());

		// on attache le modèle au tableau
		setTableau(tableauTypes);

		// The criteria panel is chosen by the same flag as the columns.
		if (isUseSifac) {
			addPanelCritereRecherche(new ImputationBudgetaireSelectPanelCriteresRechercheSifac());
		} else {
			addPanelCritereRecherche(new ImputationBudgetaireSelectPanelCriteresRecherche());
		}
	}

	/**
	 * A null exercise gives a title saying none was found. Otherwise the number is appended, so 5
	 * ends the title with "l'exercice 5".
	 */
	public void setTitle(Integer exercice) {
		if (exercice == null) {
			this.setTitle("Sélection d'une imputation budgétaire (Aucun exercice trouvé)");
		} else {
			this.setTitle("Sélection d'une imputation budgétaire sur l'exercice " + exercice);
		}
	}

	@Override
	public ImputationBudgetaireSelectBean instancierNouveauBean() {
		return new ImputationBudgetaireSelectBean();
	}

	/**
	 * The Solde getters pass the BigDecimal values through unchanged. Each getter reads value
	 * directly, so the wrapped ImputationBudgetaire must be set before the table reads a row.
	 */
	public class ImputationBudgetaireSelectBean extends SelectBean<ImputationBudgetaire> {

		private static final String EB_KEY = "entiteBudgetaire.ubCrSousCr";
		private static final String UB_KEY = "entiteBudgetaire.uniteBudgetaire";
		private static final String CR_KEY = "entiteBudgetaire.centreResponsabilite";
		private static final String SOUS_CR_KEY = "entiteBudgetaire.sousCR";
		private static final String OPE_KEY = "operation.opeNumero";
		private static final String NAT_DEPENSE_KEY = "natureDepense.code";
		private static final String SOLDE_KEY = "Solde";
		private static final String SOLDE_LIMITATIF_KEY = "SoldeLimitatif";
		private static final String SOLDE_MUTUALISE_KEY = "SoldeMutualise";
		private static final String SOLDE_OPERATION_KEY = "SoldeOperation";

		public EntiteBudgetaire getEntiteBudgetaire() {
			return value.getEntiteBudgetaire();
		}

		public Operation getOperation() {
			return value.getOperation();
		}

		public NatureDepense getNatureDepense() {
			return value.getNatureDepense();
		}

		public BigDecimal getSolde() {
			return value.getSolde();
		}

		public BigDecimal getSoldeLimitatif() {
			return value.getSoldeLimitatif();
		}

		public BigDecimal getSoldeMutualise() {
			return value.getSoldeMutualise();
		}

		public BigDecimal getSoldeOperation() {
			return value.getSoldeOperation();
		}
	}

	/**
	 * Keeps whatever the base renderer produced and only derives a bold version of its font.
	 */
	private class SoldeLimitatifRenderer extends BeanDefaultTexteTableCellRenderer {

		// on met le solde limitatif en gras
		@Override
		public Component getTableCellRendererComponent(
				JTable table, Object valueTable, boolean isSelected, boolean hasFocus, int row, int column) {

			Component comp = super.getTableCellRendererComponent(table, valueTable, isSelected, hasFocus, row, column);
			comp.setFont(comp.getFont().deriveFont(Font.BOLD));

			return comp;
		}
	}

	private class AutreSoldeRenderer extends BeanDefaultTexteTableCellRenderer {

		// on grise les autres soldes
		@Override
		public Component getTableCellRendererComponent(
				JTable table, Object valueTable, boolean isSelected, boolean hasFocus, int row, int column) {

			Component comp = super.getTableCellRendererComponent(table, valueTable, isSelected, hasFocus, row, column);
			// Grey is skipped for a selected row, so that row keeps the foreground it already had.
			if (!isSelected) {
				comp.setForeground(Color.GRAY);
			}

			return comp;
		}
	}

}
