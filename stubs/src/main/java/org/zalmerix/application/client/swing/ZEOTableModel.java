/* Stand-in for the client Swing toolkit's ZEOTableModel (org.zalmerix.application.client.swing): a
 * table model whose row i is the display group's displayed object i and whose columns are the
 * ZEOTableModelColumns, in the order given. A null display group shows no row. */
package org.zalmerix.application.client.swing;

import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.webobjects.eointerface.EODisplayGroup;

public class ZEOTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final EODisplayGroup myDg;
	private final Vector<ZEOTableModelColumn> columns;

	public ZEOTableModel(EODisplayGroup dg, Vector<ZEOTableModelColumn> columns) {
		this.myDg = dg;
		this.columns = columns;
	}

	public EODisplayGroup getMyDg() {
		return myDg;
	}

	public ZEOTableModelColumn getColumn(int column) {
		return columns.get(column);
	}

	/** The displayed object at a model row. */
	public Object getObjectAt(int row) {
		return objets().get(row);
	}

	private List<?> objets() {
		return myDg == null || myDg.displayedObjects() == null ? new Vector<Object>() : myDg.displayedObjects();
	}

	@Override
	public int getRowCount() {
		return objets().size();
	}

	@Override
	public int getColumnCount() {
		return columns.size();
	}

	@Override
	public Object getValueAt(int row, int column) {
		return columns.get(column).getValueFor(getObjectAt(row));
	}

	@Override
	public String getColumnName(int column) {
		return columns.get(column).getTitle();
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return columns.get(column).getColumnClass();
	}
}
