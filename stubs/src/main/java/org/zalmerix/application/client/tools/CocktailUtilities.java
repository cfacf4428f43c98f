/* Stand-in for the client toolkit's CocktailUtilities (org.zalmerix.application.client.tools): helpers
 * for text fields, labels and popups of the screens. */
package org.zalmerix.application.client.tools;

import java.awt.Color;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class CocktailUtilities {

	/** Background of a read-only field. */
	private static final Color COULEUR_NON_EDITABLE = new Color(222, 222, 222);

	/** Makes the field editable or read-only (grey); vider true also empties it. */
	public static void initTextField(JTextField field, boolean vider, boolean editable) {
		if (vider) {
			viderTextField(field);
		}
		field.setEditable(editable);
		field.setBackground(editable ? Color.WHITE : COULEUR_NON_EDITABLE);
	}

	/** Replaces the popup's items by the given objects, after a blank entry ("") when blankFirst. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void initPopupAvecListe(JComboBox combo, List items, boolean blankFirst) {
		combo.removeAllItems();
		if (blankFirst) {
			combo.addItem("");
		}
		if (items != null) {
			for (Object item : items) {
				combo.addItem(item);
			}
		}
	}

	/** Sets the text; null empties the field. */
	public static void setTextToField(JTextField field, String text) {
		field.setText(text == null ? "" : text);
	}

	/** The field's text, or null when it is empty. */
	public static String getTextFromField(JTextField field) {
		String texte = field.getText();
		return texte == null || texte.isEmpty() ? null : texte;
	}

	public static void viderTextField(JTextField field) {
		field.setText("");
	}

	public static void viderLabel(JLabel label) {
		label.setText("");
	}

	/** Sets the label's text; null empties it. */
	public static void setTextToLabel(JLabel label, String text) {
		label.setText(text == null ? "" : text);
	}
}
