/*
 * Lets the user pick a CodeAnalytique from a two-column table. initGui titles the window and sizes
 * it to 400 by 600, then appends the code and libelle columns to the list it is given. It builds a
 * BeanTableModel over an empty row list, wraps it in a TableSorter and passes the resulting
 * BeanJTable to setTableau. instancierNouveauBean supplies the row type, whose getters read the
 * CodeAnalytique held in the inherited value field.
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
import org.zalmerix.gfc.api.CodeAnalytique;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CodeAnalytiqueSelectView extends SelectView<CodeAnalytiqueSelectView.CodeAnalytiqueSelectBean> {

	private static final Logger LOGGER = LoggerFactory.getLogger(CodeAnalytiqueSelectView.class);
	
	/**
	 * Mise en forme de la vue (titre, taille, tableau)
	 * @param columns les colonnes du tableau
	 */
	@Override
	public void initGui(List<BeanTableModelColumnInfo> columns) {
		this.setTitle("Sélection d'un code analytique");
		this.setSize(new Dimension(400,600));
		
		// colonne "code"
		columns.add(new BeanTableModelColumnInfo("code", "Code", SwingConstants.LEFT, 100, false, null));

		// colonne "libelle"
		columns.add(new BeanTableModelColumnInfo("libelle", "Libellé", SwingConstants.LEFT, 300, false,null));

		// The row list starts empty and nothing in this class fills it. The column widths 100 and
		// 300 add up to the 400-pixel window width.
		final BeanTableModel<CodeAnalytiqueSelectBean> dataModel = new BeanTableModel<CodeAnalytiqueSelectBean>(
				CodeAnalytiqueSelectBean.class,SelectBean.class, new ArrayList<CodeAnalytiqueSelectBean>(), columns);

		final TableSorter tsModel = new TableSorter(dataModel);

		final BeanJTable<CodeAnalytiqueSelectBean> tableauTypes = new BeanJTable<CodeAnalytiqueSelectBean>(tsModel, getViewTable());

		// on attache le modèle au tableau
		setTableau(tableauTypes);
	}
	
	@Override
	public CodeAnalytiqueSelectBean instancierNouveauBean() {
		return new CodeAnalytiqueSelectBean();
	}

	public class CodeAnalytiqueSelectBean extends SelectBean<CodeAnalytique> {
		
		private static final String CODE_KEY = "code";
		private static final String LIBELLE_KEY = "libelle";

		/**
		 * Dereferences value without a null check, so a row needs its CodeAnalytique set before
		 * any cell is read.
		 */
		public String getCode() {
			return value.getCodeCodeAnalytique();
		}

		public String getLibelle() {
			return value.getLibelleCodeAnalytique();
		}
	}

}
