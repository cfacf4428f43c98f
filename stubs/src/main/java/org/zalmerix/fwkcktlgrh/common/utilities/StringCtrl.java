/* Stand-in for the GRH framework's StringCtrl (org.zalmerix.fwkcktlgrh.common.utilities): text cleaning. */
package org.zalmerix.fwkcktlgrh.common.utilities;

import java.text.Normalizer;

public class StringCtrl {

	/**
	 * The text upper-cased, without accents (É gives E, œ gives OE) and with every other character than letters,
	 * digits and spaces turned into a space. With keepSpaces false, runs of spaces are reduced to one and the
	 * ends trimmed.
	 */
	public static String chaineClaire(String chaine, boolean keepSpaces) {
		if (chaine == null) {
			return null;
		}
		String s = chaine.replace("œ", "oe").replace("Œ", "OE").replace("æ", "ae").replace("Æ", "AE").replace("ß", "ss");
		s = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase();
		s = s.replaceAll("[^A-Z0-9 ]", " ");
		return keepSpaces ? s : s.replaceAll(" +", " ").trim();
	}
}
