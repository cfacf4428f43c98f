/* Part of the stand-in for the client Swing toolkit (org.zalmerix.application.client.swing): reads a
 * dotted key path on a row object for the table models. An object answering valueForKeyPath(String)
 * (an EO) reads the path itself; any other object is read segment by segment through its public
 * getter (getX/isX, the first letter in either case) or a method of the segment's own name. */
package org.zalmerix.application.client.swing;

import java.lang.reflect.Method;
import java.util.Map;

public final class ValeurChemin {

	private ValeurChemin() {
	}

	/** The value at the end of the path, or null when an object on the way is null. */
	public static Object valeur(Object objet, String chemin) {
		if (objet == null || chemin == null) {
			return null;
		}
		Method kvc = methode(objet.getClass(), "valueForKeyPath", String.class);
		if (kvc != null) {
			return appeler(kvc, objet, chemin);
		}
		Object courant = objet;
		for (String cle : chemin.split("\\.")) {
			if (courant == null) {
				return null;
			}
			courant = valeurCle(courant, cle);
		}
		return courant;
	}

	private static Object valeurCle(Object objet, String cle) {
		if (objet instanceof Map) {
			return ((Map<?, ?>) objet).get(cle);
		}
		String suffixe = Character.toUpperCase(cle.charAt(0)) + cle.substring(1);
		for (String nom : new String[] {"get" + suffixe, "is" + suffixe, cle}) {
			Method m = methode(objet.getClass(), nom);
			if (m != null) {
				return appeler(m, objet);
			}
		}
		throw new IllegalArgumentException("Pas de propriété " + cle + " sur " + objet.getClass().getName());
	}

	private static Method methode(Class<?> classe, String nom, Class<?>... parametres) {
		Method m;
		try {
			m = classe.getMethod(nom, parametres);
		} catch (NoSuchMethodException e) {
			return null;
		}
		try {
			// the row beans are often public members of non-public classes
			m.setAccessible(true);
		} catch (RuntimeException e) {
			// méthode publique d'une classe accessible : l'appel direct suffit
		}
		return m;
	}

	private static Object appeler(Method m, Object objet, Object... arguments) {
		try {
			return m.invoke(objet, arguments);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Lecture de " + m.getName() + " impossible", e);
		}
	}
}
