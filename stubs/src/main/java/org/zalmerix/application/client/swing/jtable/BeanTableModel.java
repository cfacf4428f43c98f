/* Stand-in for the client Swing toolkit's BeanTableModel (org.zalmerix.application.client.swing.jtable):
 * a table model whose rows are beans and whose columns read a (dotted) property path on each bean. */
package org.zalmerix.application.client.swing.jtable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.webobjects.foundation.NSKeyValueCoding;

public class BeanTableModel<T> extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final List<BeanTableModelColumnInfo> columns;
	private List<T> data;

	public BeanTableModel(Class<T> beanClass, List<BeanTableModelColumnInfo> columns) {
		this(beanClass, Object.class, new ArrayList<T>(), columns);
	}

	/** The beans are of beanClass, sharing baseClass; their properties are read by name all the same. */
	public BeanTableModel(Class<T> beanClass, Class<?> baseClass, List<T> data, List<BeanTableModelColumnInfo> columns) {
		this.columns = columns;
		this.data = data == null ? new ArrayList<T>() : data;
	}

	public List<T> getData() {
		return data;
	}

	/** Replaces all the rows (null empties the table). */
	public void setData(List<T> data) {
		this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
		fireTableDataChanged();
	}

	public BeanTableModelColumnInfo getColumnInfo(int column) {
		return columns.get(column);
	}

	@Override
	public int getRowCount() {
		return data.size();
	}

	@Override
	public int getColumnCount() {
		return columns.size();
	}

	@Override
	public Object getValueAt(int row, int column) {
		return NSKeyValueCoding.Utility.valueForKeyPath(data.get(row), columns.get(column).getProperty());
	}

	@Override
	public String getColumnName(int column) {
		return columns.get(column).getTitle();
	}
}
