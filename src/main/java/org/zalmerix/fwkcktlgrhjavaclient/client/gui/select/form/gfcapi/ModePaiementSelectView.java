/*
 * Lets the user pick a ModePaiement from a code and libelle table. Here the window size (400 by
 * 400) and the title are set in the constructor, so initGui only appends the two columns. It then
 * builds a BeanTableModel over an empty list, wraps it in a TableSorter and passes the BeanJTable
 * to setTableau. Row beans come from instancierNouveauBean and read the ModePaiement in the
 * inherited value field.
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
import org.zalmerix.gfc.api.ModePaiement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModePaiementSelectView extends SelectView<ModePaiementSelectView.ModePaiementSelectBean> {

	private static final Logger LOGGER = LoggerFactory.getLogger(ModePaiementSelectView.class);


	public ModePaiementSelectView(Integer idExercice) {
		this.setSize(new Dimension(400, 400));
		// The exercise number is used only in the title and is never stored. A value of 12 gives
		// "(12)", and null is concatenated as "(null)".
		this.setTitle("Sélection d'un mode de paiement (" + idExercice +")");
	}

	@Override
	public void initGui(List<BeanTableModelColumnInfo> columns) {
		// colonne "code"
		columns.add(new BeanTableModelColumnInfo("code", "Code", SwingConstants.LEFT, 100, false, null));

		// colonne "libelle"
		columns.add(new BeanTableModelColumnInfo("libelle", "Libellé", SwingConstants.LEFT, 300, false, null));

		final BeanTableModel<ModePaiementSelectBean> dataModel = new BeanTableModel<ModePaiementSelectBean>(
				ModePaiementSelectBean.class, SelectBean.class, new ArrayList<ModePaiementSelectBean>(), columns);

		final TableSorter tsModel = new TableSorter(dataModel);

		final BeanJTable<ModePaiementSelectBean> tableauTypes = new BeanJTable<ModePaiementSelectBean>(tsModel,
				getViewTable());

		// on attache le modèle au tableau
		setTableau(tableauTypes);
	}

	@Override
	public ModePaiementSelectBean instancierNouveauBean() {
		return new ModePaiementSelectBean();
	}

	public class ModePaiementSelectBean extends SelectBean<ModePaiement> {

		private static final String CODE_KEY = "code";
		private static final String LIBELLE_KEY = "libelle";

		/**
		 * Both getters read value directly with no null check, so the wrapped ModePaiement must be
		 * set first.
		 */
		public String getCode() {
			return value.getCode();
		}

		public String getLibelle() {
			return value.getLibelle();
		}
	}

}
