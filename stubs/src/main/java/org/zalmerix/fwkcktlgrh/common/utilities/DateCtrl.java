/* Stand-in for the GRH framework's DateCtrl (org.zalmerix.fwkcktlgrh.common.utilities): completion of typed dates. */
package org.zalmerix.fwkcktlgrh.common.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateCtrl {

	/**
	 * Completes a typed date to dd/MM/yyyy, or "" when it is not a valid date. Accepted: d, d/M, d/M/yy, d/M/yyyy
	 * (separators / - . or space), and the digits alone ddMM, ddMMyy, ddMMyyyy. The missing month and year are the
	 * current ones; a two-digit year is 20yy.
	 */
	public static String dateCompletion(String saisie) {
		if (saisie == null) {
			return "";
		}
		String s = saisie.trim();
		String[] parts;
		if (s.matches("\\d+")) {
			if (s.length() == 4 || s.length() == 6 || s.length() == 8) {
				parts = s.length() == 4 ? new String[] { s.substring(0, 2), s.substring(2) }
						: new String[] { s.substring(0, 2), s.substring(2, 4), s.substring(4) };
			} else if (s.length() <= 2) {
				parts = new String[] { s };
			} else {
				return "";
			}
		} else if (s.matches("\\d{1,2}([/.\\- ]\\d{1,2}([/.\\- ](\\d{2}|\\d{4}))?)?")) {
			parts = s.split("[/.\\- ]");
		} else {
			return "";
		}
		Calendar now = Calendar.getInstance();
		String jour = parts[0];
		String mois = parts.length > 1 ? parts[1] : String.valueOf(now.get(Calendar.MONTH) + 1);
		String annee = parts.length > 2 ? parts[2] : String.valueOf(now.get(Calendar.YEAR));
		if (annee.length() == 2) {
			annee = "20" + annee;
		}
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		format.setLenient(false);
		try {
			return format.format(format.parse(jour + "/" + mois + "/" + annee));
		} catch (ParseException e) {
			return "";
		}
	}
}
