/* Stand-in for the client Swing toolkit's ZEOTableCellRenderer (org.zalmerix.application.client.swing):
 * draws a cell of a ZEOTable as text, formatted and aligned as its ZEOTableModelColumn says, with
 * the table's colours reset on every call. */
package org.zalmerix.application.client.swing;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class ZEOTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public ZEOTableCellRenderer() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Object affiche = value;
		int alignement = SwingConstants.LEFT;
		if (table instanceof ZEOTable) {
			ZEOTableModelColumn col = ((ZEOTable) table).getDataModel().getColumn(table.convertColumnIndexToModel(column));
			affiche = col.getDisplayValue(value);
			alignement = col.getAlignment();
		}
		Component c = super.getTableCellRendererComponent(table, affiche, isSelected, hasFocus, row, column);
		setHorizontalAlignment(alignement);
		return c;
	}
}
