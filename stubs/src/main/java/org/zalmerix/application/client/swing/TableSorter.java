/* Stand-in for the client Swing toolkit's TableSorter (org.zalmerix.application.client.swing): a
 * table model over another one that shows its rows sorted on a column. A click on a column title
 * sorts on that column, ascending, then descending on the next click; the selected rows stay
 * selected. Values compare by the column's class (dates as dates, numbers as numbers), texts in
 * French order, nulls first. */
package org.zalmerix.application.client.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class TableSorter extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private static final Collator COLLATOR = Collator.getInstance(Locale.FRENCH);

	private final TableModel tableModel;
	/** viewToModel[vue] = ligne du modèle ; null tant que l'ordre n'est pas calculé. */
	private int[] viewToModel;
	private int[] modelToView;
	private int sortColumn = -1;
	private boolean ascending = true;

	public TableSorter(TableModel model) {
		this.tableModel = model;
		model.addTableModelListener(e -> {
			viewToModel = null;
			modelToView = null;
			if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
				fireTableStructureChanged();
			} else {
				fireTableDataChanged();
			}
		});
	}

	/** The sorted model. */
	public TableModel getTableModel() {
		return tableModel;
	}

	/** Sorts on the column clicked in this header. */
	public void setTableHeader(JTableHeader header) {
		header.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable table = header.getTable();
				int viewColumn = header.columnAtPoint(e.getPoint());
				if (viewColumn < 0) {
					return;
				}
				int column = table.convertColumnIndexToModel(viewColumn);
				List<Integer> selection = new ArrayList<Integer>();
				for (int row : table.getSelectedRows()) {
					selection.add(modelIndex(row));
				}
				setSortingStatus(column, column == sortColumn ? !ascending : true);
				for (int modelRow : selection) {
					int row = viewIndex(modelRow);
					table.addRowSelectionInterval(row, row);
				}
			}
		});
	}

	/** Sorts on a model column; -1 gives back the model's order. */
	private void setSortingStatus(int column, boolean ascendant) {
		sortColumn = column;
		ascending = ascendant;
		viewToModel = null;
		modelToView = null;
		fireTableDataChanged();
	}

	/** The model row shown at a view row. */
	public int modelIndex(int viewRow) {
		return getViewToModel()[viewRow];
	}

	/** The view row showing a model row. */
	public int viewIndex(int modelRow) {
		if (modelToView == null) {
			int[] v2m = getViewToModel();
			modelToView = new int[v2m.length];
			for (int i = 0; i < v2m.length; i++) {
				modelToView[v2m[i]] = i;
			}
		}
		return modelToView[modelRow];
	}

	private int[] getViewToModel() {
		if (viewToModel == null) {
			int n = tableModel.getRowCount();
			Integer[] rows = new Integer[n];
			for (int i = 0; i < n; i++) {
				rows[i] = i;
			}
			if (sortColumn >= 0 && sortColumn < tableModel.getColumnCount()) {
				Comparator<Integer> c = (a, b) -> comparer(tableModel.getValueAt(a, sortColumn), tableModel.getValueAt(b, sortColumn));
				Arrays.sort(rows, ascending ? c : c.reversed());
			}
			viewToModel = new int[n];
			for (int i = 0; i < n; i++) {
				viewToModel[i] = rows[i];
			}
		}
		return viewToModel;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static int comparer(Object a, Object b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		if (a instanceof String && b instanceof String) {
			return COLLATOR.compare(a, b);
		}
		if (a instanceof Number && b instanceof Number) {
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		}
		if (a instanceof Comparable && a.getClass().isInstance(b)) {
			return ((Comparable) a).compareTo(b);
		}
		return COLLATOR.compare(a.toString(), b.toString());
	}

	@Override
	public int getRowCount() {
		return tableModel.getRowCount();
	}

	@Override
	public int getColumnCount() {
		return tableModel.getColumnCount();
	}

	@Override
	public Object getValueAt(int row, int column) {
		return tableModel.getValueAt(modelIndex(row), column);
	}

	@Override
	public String getColumnName(int column) {
		return tableModel.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return tableModel.getColumnClass(column);
	}
}
