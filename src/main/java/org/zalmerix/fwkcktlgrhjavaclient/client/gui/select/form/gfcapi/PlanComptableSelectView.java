/*
 * Lets the user pick a PlanComptableExercice from a three-column table of numero, niveau and
 * libelle. initGui sets the title and a 500 by 500 size and appends the columns to the given list.
 * It builds a BeanTableModel over an empty list, wraps it in a TableSorter and registers the
 * BeanJTable through setTableau. Row beans come from instancierNouveauBean, and their getters read
 * the PlanComptableExercice in the inherited value field, turning the numeric level into text.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.gfcapi;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;

import org.zalmerix.application.client.swing.TableSorter;
import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.swing.jtable.BeanTableModel;
import org.zalmerix.application.client.swing.jtable.BeanTableModelColumnInfo;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.SelectView;
import org.zalmerix.gfc.api.PlanComptableExercice;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanComptableSelectView extends SelectView<PlanComptableSelectView.PlanComptableSelectBean> {

	private static final Logger LOGGER = LoggerFactory.getLogger(PlanComptableSelectView.class);
	
	/**
	 * Mise en forme de la vue (titre, taille, tableau)
	 * @param columns les colonnes du tableau
	 */
	@Override
	public void initGui(List<BeanTableModelColumnInfo> columns) {
		this.setTitle("Sélection d'un plan comptable");
		this.setSize(new Dimension(500,500));
		
		// colonne "numero"
		columns.add(new BeanTableModelColumnInfo("numero", "Numéro", SwingConstants.LEFT, 100, false, null));
		
		// colonne "niveau"
		columns.add(new BeanTableModelColumnInfo("niveau", "Niveau", SwingConstants.LEFT, 100, false, null));

		// colonne "libelle"
		columns.add(new BeanTableModelColumnInfo("libelle", "Libellé", SwingConstants.LEFT, 400, false,null));

		// The column keys numero, niveau and libelle match the bean getters getNumero, getNiveau
		// and getLibelle. getNumero is backed by getNum on the wrapped object, so the key follows
		// the bean's name rather than the wrapped object's.
		final BeanTableModel<PlanComptableSelectBean> dataModel = new BeanTableModel<PlanComptableSelectBean>(
				PlanComptableSelectBean.class,SelectBean.class, new ArrayList<PlanComptableSelectBean>(), columns);

		final TableSorter tsModel = new TableSorter(dataModel);

		final BeanJTable<PlanComptableSelectBean> tableauTypes = new BeanJTable<PlanComptableSelectBean>(tsModel, getViewTable());

		// on attache le modèle au tableau
		setTableau(tableauTypes);
	}
	
	@Override
	public PlanComptableSelectBean instancierNouveauBean() {
		return new PlanComptableSelectBean();
	}

	public class PlanComptableSelectBean extends SelectBean<PlanComptableExercice> {
		
		private static final String NUMERO_KEY = "numero";
		private static final String NIVEAU_KEY = "niveau";
		private static final String LIBELLE_KEY = "libelle";

		public String getNumero() {
			return value.getNum();
		}

		/**
		 * A null level becomes an empty string so the cell shows blank; a level of 3 becomes "3".
		 */
		public String getNiveau() {
			Long niveau = value.getNiveau();
			if (niveau != null) {
				return niveau.toString();
			} else {
				return "";
			}
		}

		public String getLibelle() {
			return value.getLibelle();
		}
	}

}
