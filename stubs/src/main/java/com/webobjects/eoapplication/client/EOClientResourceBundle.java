/* Stand-in for WebObjects' EOClientResourceBundle (com.webobjects.eoapplication.client): the
 * resources of the client application. The only resources are the toolkit's icons, found by the
 * name of their CocktailIcones constant ("ICON_ADD") or by its short form ("add"). */
package com.webobjects.eoapplication.client;

import java.lang.reflect.Field;
import java.util.Locale;

import org.zalmerix.application.client.tools.CocktailIcones;

public class EOClientResourceBundle {

	/** The named icon, or null when there is none of that name. */
	public Object getObject(String key) {
		if (key == null) {
			return null;
		}
		for (String nom : new String[] {key, "ICON_" + key.toUpperCase(Locale.ROOT)}) {
			try {
				Field f = CocktailIcones.class.getField(nom);
				return f.get(null);
			} catch (NoSuchFieldException | IllegalAccessException e) {
				// essai du nom suivant
			}
		}
		return null;
	}
}
