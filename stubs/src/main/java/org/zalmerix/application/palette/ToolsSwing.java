/* Stand-in for the palette's ToolsSwing (org.zalmerix.application.palette): text helpers of the
 * Swing widgets. Texts may hold HTML entities (&eacute;), unicode escapes (\ u00e9 without the
 * space) or decomposed accents (e + combining mark); all become the accented characters Swing shows. */
package org.zalmerix.application.palette;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;

public final class ToolsSwing {

	private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

	private ToolsSwing() {
	}

	/** Text of a button: HTML entities decoded, accents composed; null stays null. */
	public static String convertirAccent(String s) {
		if (s == null) {
			return null;
		}
		return Normalizer.normalize(StringEscapeUtils.unescapeHtml(s), Normalizer.Form.NFC);
	}

	/** Text of a label: as convertirAccent, unicode escapes included. */
	public static String formaterStringU(String s) {
		if (s == null) {
			return null;
		}
		Matcher m = UNICODE.matcher(s);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
		}
		m.appendTail(sb);
		return convertirAccent(sb.toString());
	}
}
