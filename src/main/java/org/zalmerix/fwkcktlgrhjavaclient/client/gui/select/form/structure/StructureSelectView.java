/*
 * Configures a structure selection window. initGui sets the title and size, appends four columns
 * to the caller's list, and builds a BeanTableModel of StructureSelectBean rows wrapped in a
 * TableSorter inside a BeanJTable. It then adds a StructureSelectPanelCriteresRecherche whose type
 * combo gets a custom renderer. Each column key names a getter of StructureSelectBean, which wraps
 * one Structure and turns it into display strings: long name, parent long name, a one-line
 * professional address and the code. instancierNouveauBean supplies empty beans for the SelectView
 * base.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.structure;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import org.zalmerix.application.client.swing.TableSorter;
import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.swing.jtable.BeanTableModel;
import org.zalmerix.application.client.swing.jtable.BeanTableModelColumnInfo;
import org.zalmerix.application.client.tools.CocktailIcones;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form.SelectView;
import org.zalmerix.grhum.modele.Adresse;
import org.zalmerix.grhum.modele.RepartPersonneAdresse;
import org.zalmerix.grhum.modele.Structure;
import org.zalmerix.grhum.modele.TypeAdresse;
import org.zalmerix.grhum.modele.TypeGroupe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StructureSelectView extends SelectView<StructureSelectView.StructureSelectBean> {
	private static final Logger LOGGER = LoggerFactory.getLogger(StructureSelectView.class);

	public StructureSelectView() {
		super();
	}

	/**
	 * Changes the list it is given: the four column definitions are appended after whatever the
	 * caller already put in it, and that same list then goes to the table model.
	 */
	public void initGui(List<BeanTableModelColumnInfo> columns) {
		this.setTitle("Sélection d'une structure");
		this.setSize(new Dimension(800, 600));

		columns.add(new BeanTableModelColumnInfo("libelleLong", "Structure", SwingConstants.LEFT, 250, false, null));
		columns.add(new BeanTableModelColumnInfo("libelleLongPere", "Père", SwingConstants.LEFT, 200, false, null));
		columns.add(new BeanTableModelColumnInfo("adresseProPrincipale", "Adresse", SwingConstants.LEFT, 250, false, null));
		columns.add(new BeanTableModelColumnInfo("code", "Clé", SwingConstants.LEFT, 100, false, null));

		// The model starts with an empty ArrayList, so the table shows no rows until data is
		// supplied.
		BeanTableModel<StructureSelectBean> dataModel = new BeanTableModel(StructureSelectBean.class,
				SelectView.SelectBean.class, new ArrayList(), columns);
		BeanJTable<StructureSelectBean> tableauTypes = new BeanJTable(new TableSorter(dataModel), getViewTable());
		setTableau(tableauTypes);

		StructureSelectPanelCriteresRecherche panelContenantLesCriteres = new StructureSelectPanelCriteresRecherche();
		panelContenantLesCriteres.getBnRechercher().setIcon(CocktailIcones.ICON_LOUPE_16);
        addPanelCritereRecherche(panelContenantLesCriteres);
		panelContenantLesCriteres.getCbTypeGroupe().setRenderer(new ComboboxTypeGroupeRenderer());
	}

	public StructureSelectBean instancierNouveauBean() {
		return new StructureSelectBean();
	}

	/**
	 * Renders a null entry as "*" and a TypeGroupe as its id and label joined by " - ", so id 2
	 * with label Service gives "2 - Service". The super call runs first so that colours and
	 * selection state are set, and any other kind of value keeps the text the super call gave it.
	 */
	private static class ComboboxTypeGroupeRenderer extends BasicComboBoxRenderer {
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value == null) {
				setText("*");
			} else if (value instanceof TypeGroupe) {
				TypeGroupe typeGroupe = (TypeGroupe) value;
				String item = typeGroupe.getId() + " - " + typeGroupe.getLibelle();
				setText(item);
			}
			return this;
		}
	}

	/**
	 * A non-static inner class, so each bean belongs to a StructureSelectView instance. Every
	 * getter reads the inherited value field, which must already hold a Structure when the table
	 * asks for a cell.
	 */
	public class StructureSelectBean extends SelectBean<Structure> {
		private static final String LIBELLE_LONG_KEY = "libelleLong";
		private static final String LIBELLE_LONG_PERE_KEY = "libelleLongPere";
		private static final String ADDRESSE_PRO_PRINCIPALE_KEY = "adresseProPrincipale";
		private static final String CODE_KEY = "code";

		public String getLibelleLong() {
			return this.value.getLlStructure();
		}

		/**
		 * Gives an empty string, not null, when the structure has no parent.
		 */
		public String getLibelleLongPere() {
			Structure pere = this.value.getStructurePere();
			if (pere != null) {
				return pere.getLlStructure();
			}
			return "";
		}

		public String getCode() {
			return this.value.getcStructure();
		}

		/**
		 * Uses the principal professional address and falls back to the principal billing address
		 * when there is none; when neither exists it returns an empty string. Each non-null part
		 * is followed by one space, so a filled result ends with a space. For example, lines "1
		 * rue A" and null, postcode "75000" and city "Paris" give "1 rue A 75000 Paris ".
		 */
		public String getAdresseProPrincipale() {
			StringBuilder adresseComplete = new StringBuilder();
			RepartPersonneAdresse repartAdresse = this.value.getAdressePrincipaleParType(TypeAdresse.CodeTypeAdresse.TADR_CODE_PRO);

			if (repartAdresse == null) {
				repartAdresse = this.value.getAdressePrincipaleParType(TypeAdresse.CodeTypeAdresse.TADR_CODE_FACT);
			}
			if (repartAdresse != null) {
				Adresse adresse = repartAdresse.getAdresse();
				if (adresse.getAdresse1() != null) {
					adresseComplete.append(adresse.getAdresse1()).append(" ");
				}
				if (adresse.getAdresse2() != null) {
					adresseComplete.append(adresse.getAdresse2()).append(" ");
				}
				if (adresse.getCodePostal() != null) {
					adresseComplete.append(adresse.getCodePostal()).append(" ");
				}
				if (adresse.getVille() != null) {
					adresseComplete.append(adresse.getVille()).append(" ");
				}
			}
			return adresseComplete.toString();
		}
	}
}
