/* Stand-in for the client Swing toolkit's BeanTableModelColumnInfo
 * (org.zalmerix.application.client.swing.jtable): one column of a table over beans: the property
 * path read on each bean, its title, alignment, preferred width, display format and renderer. */
package org.zalmerix.application.client.swing.jtable;

import java.text.Format;

import javax.swing.table.TableCellRenderer;

public class BeanTableModelColumnInfo {

	private final String property;
	private final String title;
	private final int alignment;
	private final int width;
	private Format format;
	private final TableCellRenderer renderer;

	public BeanTableModelColumnInfo(String property, String title, int alignment, int width) {
		this(property, title, alignment, width, false, null, null);
	}

	public BeanTableModelColumnInfo(String property, String title, int alignment, int width, boolean editable, Format format) {
		this(property, title, alignment, width, editable, format, null);
	}

	/** editable is always false here: the tables are read-only. */
	public BeanTableModelColumnInfo(String property, String title, int alignment, int width, boolean editable, Format format,
			TableCellRenderer renderer) {
		this.property = property;
		this.title = title;
		this.alignment = alignment;
		this.width = width;
		this.format = format;
		this.renderer = renderer;
	}

	/** Sets the display format; returns this column. */
	public BeanTableModelColumnInfo withFormat(Format f) {
		this.format = f;
		return this;
	}

	/** The value shown: formatted when a format is set and accepts it. */
	public Object getDisplayValue(Object valeur) {
		if (valeur != null && format != null) {
			try {
				return format.format(valeur);
			} catch (IllegalArgumentException e) {
				return valeur;
			}
		}
		return valeur;
	}

	public String getProperty() {
		return property;
	}

	public String getTitle() {
		return title;
	}

	public int getAlignment() {
		return alignment;
	}

	public int getWidth() {
		return width;
	}

	public TableCellRenderer getRenderer() {
		return renderer;
	}
}
