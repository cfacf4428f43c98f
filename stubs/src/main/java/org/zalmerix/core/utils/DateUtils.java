/* Stand-in for DateUtils (org.zalmerix.core.utils): the date helpers the screens and REST helpers call; text dates are dd/MM/yyyy. */
package org.zalmerix.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Outils de dates (format de saisie et d'affichage : dd/MM/yyyy).
 */
public final class DateUtils {

	public static final String FORMAT_DATE = "dd/MM/yyyy";

	private DateUtils() { }

	/** Aujourd'hui à minuit. */
	public static Date today() {
		return debutJour(new Date());
	}

	/** La date au format dd/MM/yyyy, "" pour null. */
	public static String dateToString(Date date) {
		return date == null ? "" : new SimpleDateFormat(FORMAT_DATE).format(date);
	}

	/** Lit une date dd/MM/yyyy ; null pour un texte vide, IllegalArgumentException pour un texte invalide. */
	public static Date stringToDate(String texte) {
		if (texte == null || texte.trim().isEmpty()) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE);
		format.setLenient(false);
		try {
			return format.parse(texte.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Date non valide : " + texte, e);
		}
	}

	public static Date ajouterAnnee(Date date, int nbAnnees) {
		return ajouter(date, Calendar.YEAR, nbAnnees);
	}

	public static Date jourPrecedent(Date date) {
		return ajouter(date, Calendar.DAY_OF_MONTH, -1);
	}

	/** Strictement après ; faux si l'une des dates est nulle. */
	public static boolean isAfter(Date date, Date reference) {
		return date != null && reference != null && date.after(reference);
	}

	/** Même jour calendaire ; deux null sont le même jour, un seul null non. */
	public static boolean isSameDayNullable(Date d1, Date d2) {
		if (d1 == null || d2 == null) {
			return d1 == d2;
		}
		return debutJour(d1).equals(debutJour(d2));
	}

	public static int getYear(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.YEAR);
	}

	private static Date ajouter(Date date, int champ, int valeur) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(champ, valeur);
		return cal.getTime();
	}

	private static Date debutJour(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
}
