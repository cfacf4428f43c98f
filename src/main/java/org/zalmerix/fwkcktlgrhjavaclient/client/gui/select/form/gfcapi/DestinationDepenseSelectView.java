/*
 * Lets the user pick a DestinationDepense from a table with a code column and a libelle column.
 * initGui sets the title and a 400 by 600 size, then adds both columns to the caller's list. It
 * builds a BeanTableModel around an empty row list, puts a TableSorter over it and registers the
 * BeanJTable through setTableau. Rows are DestinationDepenseSelectBean objects from
 * instancierNouveauBean, and their getters read the DestinationDepense in the inherited value
 * field.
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
import org.zalmerix.gfc.api.DestinationDepense;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DestinationDepenseSelectView extends SelectView<DestinationDepenseSelectView.DestinationDepenseSelectBean> {

	private static final Logger LOGGER = LoggerFactory.getLogger(DestinationDepenseSelectView.class);
	
	/**
	 * Mise en forme de la vue (titre, taille, tableau)
	 * @param columns les colonnes du tableau
	 */
	@Override
	public void initGui(List<BeanTableModelColumnInfo> columns) {
		this.setTitle("Sélection d'une destination de dépense");
		this.setSize(new Dimension(400,600));
		
		// colonne "code"
		columns.add(new BeanTableModelColumnInfo("code", "Code", SwingConstants.LEFT, 100, false, null));

		// colonne "libelle"
		columns.add(new BeanTableModelColumnInfo("libelle", "Libellé", SwingConstants.LEFT, 300, false,null));

		// The column keys code and libelle match the bean getters getCode and getLibelle. The
		// widths 100 and 300 fill the 400-pixel window.
		final BeanTableModel<DestinationDepenseSelectBean> dataModel = new BeanTableModel<DestinationDepenseSelectBean>(
				DestinationDepenseSelectBean.class,SelectBean.class, new ArrayList<DestinationDepenseSelectBean>(), columns);

		final TableSorter tsModel = new TableSorter(dataModel);

		final BeanJTable<DestinationDepenseSelectBean> tableauTypes = new BeanJTable<DestinationDepenseSelectBean>(tsModel, getViewTable());

		// on attache le modèle au tableau
		setTableau(tableauTypes);
	}
	
	@Override
	public DestinationDepenseSelectBean instancierNouveauBean() {
		return new DestinationDepenseSelectBean();
	}

	public class DestinationDepenseSelectBean extends SelectBean<DestinationDepense> {
		
		private static final String CODE_KEY = "code";
		private static final String LIBELLE_KEY = "libelle";

		/**
		 * Calls straight through to value, so the wrapped DestinationDepense must be set before
		 * the table reads this row.
		 */
		public String getCode() {
			return value.getCodeDestinationDepense();
		}

		public String getLibelle() {
			return value.getLibelleDestinationDepense();
		}
	}

}
