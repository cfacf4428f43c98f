/* Stand-in for the client Swing toolkit's BeanDefaultTexteTableCellRenderer
 * (org.zalmerix.application.client.swing.renderer): draws a cell of a BeanJTable as text, formatted
 * and aligned as its BeanTableModelColumnInfo says, with the table's colours reset on every call. */
package org.zalmerix.application.client.swing.renderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.swing.jtable.BeanTableModelColumnInfo;

public class BeanDefaultTexteTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Object affiche = value;
		int alignement = SwingConstants.LEFT;
		if (table instanceof BeanJTable) {
			BeanTableModelColumnInfo col = ((BeanJTable<?>) table).getBeanTableModel().getColumnInfo(table.convertColumnIndexToModel(column));
			affiche = col.getDisplayValue(value);
			alignement = col.getAlignment();
		}
		Component c = super.getTableCellRendererComponent(table, affiche, isSelected, hasFocus, row, column);
		setFont(table.getFont());
		setHorizontalAlignment(alignement);
		return c;
	}
}
