/*
 * Checks the delimited text that ExportCsvHelper builds. Each value is followed by the separator,
 * null values become empty fields, BigDecimal uses FORMAT_DECIMAL_NO_SEPARATOR, newLine ends a
 * row, and ';' is the default separator.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.tools;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.zalmerix.application.common.utilities.CocktailFormats;

public class ExportCsvHelperTest {

	@Test
	public void construitLeTexteDelimite() {
		BigDecimal montant = new BigDecimal("1234.5");
		String texte = new ExportCsvHelper<Object>("|").addValue("a").addValue((String) null).addValue(3)
				.addValue((Number) null).addValue(montant).addValue((BigDecimal) null).newLine()
				.addValues("x", null).append("fin").toString();
		// append adds "fin" without a separator, unlike addValues("x", null), which gives "x||".
		assertEquals("a||3||" + CocktailFormats.FORMAT_DECIMAL_NO_SEPARATOR.format(montant) + "||\nx||fin", texte);

		assertEquals("a;b;;", new ExportCsvHelper<Object>().addValues(Arrays.asList("a", "b")).emptyValue().toString());
	}
}
