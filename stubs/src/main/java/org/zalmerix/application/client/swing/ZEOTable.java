/* Stand-in for the client Swing toolkit's ZEOTable (org.zalmerix.application.client.swing): a JTable
 * over a TableSorter wrapping a ZEOTableModel. It takes each column's width, alignment and format;
 * on every selection change it first sets the display group's selection (objects in model order),
 * then tells its listeners; a double click on a row is reported too. */
package org.zalmerix.application.client.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.webobjects.eointerface.EODisplayGroup;

public class ZEOTable extends JTable {

	private static final long serialVersionUID = 1L;

	/** Told of double clicks and of selection changes. */
	public static interface ZEOTableListener {
		void onDbClick();

		void onSelectionChanged();
	}

	private final TableSorter sorter;
	private final List<ZEOTableListener> listeners = new ArrayList<ZEOTableListener>();
	private final TableCellRenderer myRenderer = new ZEOTableCellRenderer();

	public ZEOTable(TableSorter sorter) {
		super(sorter);
		this.sorter = sorter;
		for (int i = 0; i < getColumnCount(); i++) {
			TableColumn tc = getColumnModel().getColumn(i);
			tc.setPreferredWidth(getDataModel().getColumn(tc.getModelIndex()).getPreferredWidth());
		}
		getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				selectionChanged();
			}
		});
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && isEnabled() && rowAtPoint(e.getPoint()) >= 0) {
					for (ZEOTableListener l : new ArrayList<ZEOTableListener>(listeners)) {
						l.onDbClick();
					}
				}
			}
		});
	}

	public void addListener(ZEOTableListener l) {
		listeners.add(l);
	}

	/** A column's own renderer, else a ZEOTableCellRenderer, whatever the column's class. */
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		TableCellRenderer r = getColumnModel().getColumn(column).getCellRenderer();
		return r != null ? r : myRenderer;
	}

	/** Shows the display group's displayed objects again (after setObjectArray); the selection is dropped. */
	public void updateData() {
		clearSelection();
		getDataModel().fireTableDataChanged();
	}

	public ZEOTableModel getDataModel() {
		return (ZEOTableModel) sorter.getTableModel();
	}

	public int getRowIndexInModel(int viewRow) {
		return sorter.modelIndex(viewRow);
	}

	private void selectionChanged() {
		EODisplayGroup dg = getDataModel().getMyDg();
		if (dg != null) {
			List<Object> selection = new ArrayList<Object>();
			for (int row : getSelectedRows()) {
				if (row < getRowCount()) {
					selection.add(getDataModel().getObjectAt(getRowIndexInModel(row)));
				}
			}
			dg.setSelectedObjects(selection);
		}
		for (ZEOTableListener l : new ArrayList<ZEOTableListener>(listeners)) {
			l.onSelectionChanged();
		}
	}
}
