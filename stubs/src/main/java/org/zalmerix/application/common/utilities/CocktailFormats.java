/* Stand-in for the client framework's CocktailFormats (org.zalmerix.application.common.utilities): shared display
   formats (French conventions). */
package org.zalmerix.application.common.utilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CocktailFormats {

	public static final Format FORMAT_DATE_DDMMYYYY = new SimpleDateFormat("dd/MM/yyyy");

	/** Amount without currency: 1 234,50. */
	public static final Format FORMAT_MONETAIRE_SANS_DEVISE = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.FRANCE));

	/** Decimal without grouping separator: 1234,50. */
	public static final Format FORMAT_DECIMAL_NO_SEPARATOR = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.FRANCE));
}
