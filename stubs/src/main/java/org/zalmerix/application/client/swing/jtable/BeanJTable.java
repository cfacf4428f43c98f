/* Stand-in for the client Swing toolkit's BeanJTable (org.zalmerix.application.client.swing.jtable):
 * a JTable over a TableSorter wrapping a BeanTableModel. It takes each column's width, alignment,
 * format and renderer, sorts on a click on a column title, gives the selected bean (view row mapped
 * to the model row) and tells its listeners of selection changes and double clicks. Given a panel,
 * it puts itself in it, in a scroll pane. */
package org.zalmerix.application.client.swing.jtable;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

import org.zalmerix.application.client.swing.TableSorter;
import org.zalmerix.application.client.swing.renderer.BeanDefaultTexteTableCellRenderer;

public class BeanJTable<T> extends JTable {

	private static final long serialVersionUID = 1L;

	/** Told of double clicks and of selection changes. */
	public static interface BeanTableListener {
		void onDbClick();

		void onSelectionChanged();
	}

	private final TableSorter sorter;
	private final List<BeanTableListener> listeners = new ArrayList<BeanTableListener>();

	public BeanJTable(TableSorter sorter) {
		super(sorter);
		this.sorter = sorter;
		sorter.setTableHeader(getTableHeader());
		BeanDefaultTexteTableCellRenderer texte = new BeanDefaultTexteTableCellRenderer();
		for (int i = 0; i < getColumnCount(); i++) {
			TableColumn tc = getColumnModel().getColumn(i);
			BeanTableModelColumnInfo info = getBeanTableModel().getColumnInfo(tc.getModelIndex());
			tc.setPreferredWidth(info.getWidth());
			tc.setCellRenderer(info.getRenderer() != null ? info.getRenderer() : texte);
		}
		getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				fireSelectionChanged();
			}
		});
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && isEnabled() && rowAtPoint(e.getPoint()) >= 0) {
					for (BeanTableListener l : new ArrayList<BeanTableListener>(listeners)) {
						l.onDbClick();
					}
				}
			}
		});
	}

	/** The table, in a scroll pane, goes in the centre of the container. */
	public BeanJTable(TableSorter sorter, JPanel container) {
		this(sorter);
		container.setLayout(new BorderLayout());
		container.removeAll();
		container.add(new JScrollPane(this), BorderLayout.CENTER);
	}

	public void addListener(BeanTableListener l) {
		listeners.add(l);
	}

	@SuppressWarnings("unchecked")
	public BeanTableModel<T> getBeanTableModel() {
		return (BeanTableModel<T>) sorter.getTableModel();
	}

	/** The bean of the (first) selected row, or null when nothing is selected. */
	public T getSelectedObject() {
		int row = getSelectedRow();
		if (row < 0 || row >= getRowCount()) {
			return null;
		}
		return getBeanTableModel().getData().get(sorter.modelIndex(row));
	}

	/** Selects the row of the bean equal to obj (none if absent); the listeners are told. */
	public void forceNewSelectionOfObject(T obj) {
		List<T> data = getBeanTableModel().getData();
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i) != null && data.get(i).equals(obj)) {
				int row = sorter.viewIndex(i);
				selectionner(row);
				return;
			}
		}
		selectionner(-1);
	}

	/** Selects the first row shown, if any; the listeners are told. */
	public void forceNewSelectionFirstObject() {
		selectionner(getRowCount() > 0 ? 0 : -1);
	}

	private void selectionner(int row) {
		if (row < 0) {
			if (getSelectedRowCount() == 0) {
				fireSelectionChanged();
			}
			clearSelection();
			return;
		}
		if (getSelectedRowCount() == 1 && getSelectedRow() == row) {
			fireSelectionChanged();
		}
		setRowSelectionInterval(row, row);
		scrollRectToVisible(getCellRect(row, 0, true));
	}

	private void fireSelectionChanged() {
		for (BeanTableListener l : new ArrayList<BeanTableListener>(listeners)) {
			l.onSelectionChanged();
		}
	}
}
