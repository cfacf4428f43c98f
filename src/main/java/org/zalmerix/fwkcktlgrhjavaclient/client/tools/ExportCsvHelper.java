/*
 * Builds delimited text in one growing buffer: each addValue call appends a value followed by the
 * delimiter, so every field, the last of a row included, is followed by it. newLine ends a row and
 * toString returns all text so far. Null values become empty fields. The delimiter is fixed at
 * construction, a semicolon by default.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.tools;

import java.math.BigDecimal;
import java.util.List;

import org.zalmerix.application.common.utilities.CocktailFormats;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportCsvHelper<T> {

	private static final Logger LOGGER = LoggerFactory.getLogger(ExportCsvHelper.class);

	private static final String TABULATION = "\t";
	private static final String POINTVIRGULE = ";";

	private String delimiter;
	private StringBuilder texte = new StringBuilder();

	public ExportCsvHelper() {
		this(POINTVIRGULE);
	}

	public ExportCsvHelper(String delimiter) {
		this.delimiter = delimiter;
	}
	/**
	 * A null value writes only the delimiter, keeping later columns aligned; for example "a",
	 * null, "b" gives "a;;b;".
	 */
	public ExportCsvHelper<T> addValue(String valeur) {
		if (valeur == null) {
			return emptyValue();
		}
		texte.append(valeur).append(delimiter);
		return this;
	}

	public ExportCsvHelper<T> addValue(Number valeur) {
		if (valeur == null) {
			return addValue((String) null);
		}

		return addValue(String.valueOf(valeur));
	}

	/**
	 * BigDecimal arguments pick this overload over the Number one and are formatted with
	 * CocktailFormats rather than String.valueOf.
	 */
	public ExportCsvHelper<T> addValue(BigDecimal valeur) {
		if (valeur == null) {
			return addValue((String) null);

		}

		return addValue(CocktailFormats.FORMAT_DECIMAL_NO_SEPARATOR.format(valeur));
	}

	/**
	 * A null list or array fails in the loop; null elements become empty fields.
	 */
	public ExportCsvHelper<T> addValues(List<String> values) {
		for (String value : values) {
			addValue(value);
		}
		return this;
	}

	public ExportCsvHelper<T> addValues(String... values) {
		for (String value : values) {
			addValue(value);
		}
		return this;
	}


	/**
	 * Adds raw text with no delimiter after it, unlike addValue.
	 */
	public ExportCsvHelper<T> append(String value) {
		texte.append(value);
		return this;
	}

	public ExportCsvHelper<T> emptyValue() {
		texte.append(delimiter);
		return this;
	}

	public ExportCsvHelper<T> newLine() {
		texte.append("\n");
		return this;
	}

	@Override
	public String toString() {
		return texte.toString();
	}
}
