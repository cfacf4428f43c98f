/* Stand-in for the client toolkit's CocktailIcones (org.zalmerix.application.client.tools): the
 * icons of the buttons. Nothing ships the images, so each one is a blank (transparent) placeholder
 * of the icon's size, generated in code. */
package org.zalmerix.application.client.tools;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public final class CocktailIcones {

	public static final ImageIcon ICON_ADD = vide(16, "ajouter");
	public static final ImageIcon ICON_UPDATE = vide(16, "modifier");
	public static final ImageIcon ICON_DELETE = vide(16, "supprimer");
	public static final ImageIcon ICON_VALID = vide(16, "valider");
	public static final ImageIcon ICON_CANCEL = vide(16, "annuler");
	public static final ImageIcon ICON_COCHE = vide(16, "coche");
	public static final ImageIcon ICON_SELECT_16 = vide(16, "selectionner");
	public static final ImageIcon ICON_LOUPE_16 = vide(16, "rechercher");

	private CocktailIcones() {
	}

	private static ImageIcon vide(int taille, String description) {
		return new ImageIcon(new BufferedImage(taille, taille, BufferedImage.TYPE_INT_ARGB), description);
	}
}
