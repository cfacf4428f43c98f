/* Stand-in for the client Swing toolkit's ZEOTableModelColumn (org.zalmerix.application.client.swing):
 * one column of a table over a display group: the key path read on each object (dotted paths follow
 * relationships), its title, preferred width, alignment, display format and class. */
package org.zalmerix.application.client.swing;

import java.text.Format;

import javax.swing.SwingConstants;

import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSKeyValueCoding;

public class ZEOTableModelColumn {

	private final String keyPath;
	private final String title;
	private final int preferredWidth;
	private int alignment = SwingConstants.LEFT;
	private Format formatDisplay;
	private Class<?> columnClass = Object.class;

	/** The values are read on the objects of the table model's display group (dg is that group). */
	public ZEOTableModelColumn(EODisplayGroup dg, String keyPath, String title, int preferredWidth) {
		this.keyPath = keyPath;
		this.title = title;
		this.preferredWidth = preferredWidth;
	}

	/** The value of this column for one object of the group. */
	public Object getValueFor(Object objet) {
		return NSKeyValueCoding.Utility.valueForKeyPath(objet, keyPath);
	}

	/** The value shown: formatted when a format is set and accepts it. */
	public Object getDisplayValue(Object valeur) {
		if (valeur != null && formatDisplay != null) {
			try {
				return formatDisplay.format(valeur);
			} catch (IllegalArgumentException e) {
				return valeur;
			}
		}
		return valeur;
	}

	public String getTitle() {
		return title;
	}

	public int getPreferredWidth() {
		return preferredWidth;
	}

	public int getAlignment() {
		return alignment;
	}

	public void setAlignment(int swingConstant) {
		this.alignment = swingConstant;
	}

	public void setFormatDisplay(Format f) {
		this.formatDisplay = f;
	}

	public Class<?> getColumnClass() {
		return columnClass;
	}

	public void setColumnClass(Class<?> c) {
		this.columnClass = c;
	}
}
