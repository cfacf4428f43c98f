/* Stand-in for the client toolkit's CocktailUtils (org.zalmerix.application.client.tools): helpers for
 * text fields (dates as dd/MM/yyyy, length limit, focus). */
package org.zalmerix.application.client.tools;

import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.zalmerix.core.utils.DateUtils;

public class CocktailUtils extends CocktailUtilities {

	/** From now on the field holds at most maxLength characters: what goes beyond is cut off. */
	public static void restreindreTextfield(JTextField field, final int maxLength) {
		((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilter() {
			@Override
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
				replace(fb, offset, 0, text, attr);
			}

			@Override
			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
				int place = maxLength - (fb.getDocument().getLength() - length);
				if (text != null && text.length() > Math.max(place, 0)) {
					text = text.substring(0, Math.max(place, 0));
				}
				fb.replace(offset, length, text, attrs);
			}
		});
	}

	/** Gives the focus to the component once the events pending (e.g. showing its window) are done. */
	public static void setFocusOn(final JComponent c) {
		SwingUtilities.invokeLater(c::requestFocusInWindow);
	}

	/** The date dd/MM/yyyy of the field; null when it is empty or not such a date. */
	public static Date getDateFromField(JTextField field) {
		try {
			return DateUtils.stringToDate(getTextFromField(field));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** Shows the date as dd/MM/yyyy; null empties the field. */
	public static void setDateToField(JTextField field, Date date) {
		field.setText(DateUtils.dateToString(date));
	}
}
