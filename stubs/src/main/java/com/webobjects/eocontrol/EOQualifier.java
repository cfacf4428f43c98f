/* Stand-in for WebObjects' EOQualifier (com.webobjects.eocontrol): a condition evaluated in memory on objects,
   with the parser of qualifier format strings ("code = %@ and (exeStat = 'C' or exeStat = 'R')"). */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSSelector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Evaluates conditions in memory on objects. qualifierWithQualifierFormat splits the format into
 * TOKEN matches, and a recursive parser builds or over and over comparisons, so "and" binds
 * tighter than "or", and parentheses regroup. Each %@ takes the next argument in order. matches
 * and compare treat records as equal by global ID, and compare numbers and dates by value across
 * classes. Any other comparable pair of the same class uses its natural order, and every remaining
 * pair falls back to comparing toString text.
 */
public abstract class EOQualifier {

	public static final NSSelector QualifierOperatorEqual = new NSSelector("=");
	public static final NSSelector QualifierOperatorNotEqual = new NSSelector("!=");
	public static final NSSelector QualifierOperatorLessThan = new NSSelector("<");
	public static final NSSelector QualifierOperatorGreaterThan = new NSSelector(">");
	public static final NSSelector QualifierOperatorLessThanOrEqualTo = new NSSelector("<=");
	public static final NSSelector QualifierOperatorGreaterThanOrEqualTo = new NSSelector(">=");
	public static final NSSelector QualifierOperatorLike = new NSSelector("like");
	public static final NSSelector QualifierOperatorCaseInsensitiveLike = new NSSelector("caseinsensitivelike");

	private static final NSSelector[] OPERATORS = { QualifierOperatorEqual, QualifierOperatorNotEqual, QualifierOperatorLessThan,
			QualifierOperatorGreaterThan, QualifierOperatorLessThanOrEqualTo, QualifierOperatorGreaterThanOrEqualTo,
			QualifierOperatorLike, QualifierOperatorCaseInsensitiveLike };

	private static final Pattern TOKEN = Pattern.compile(
			"\\s*(%@|'[^']*'|\"[^\"]*\"|-?\\d+(?:\\.\\d+)?|[A-Za-z_][\\w.]*|!=|<>|>=|<=|=>|=<|==|=|<|>|\\(|\\))");

	public abstract boolean evaluateWithObject(Object object);

	/**
	 * Parses key op value comparisons joined by and/or with parentheses; op is =, !=, <, >, <=, >=, like or
	 * caseinsensitivelike (* is the wildcard); value is a quoted string, a number, nil or %@ (the next argument).
	 */
	public static EOQualifier qualifierWithQualifierFormat(String format, NSArray arguments) {
		List<String> tokens = new ArrayList<String>();
		Matcher m = TOKEN.matcher(format);
		int end = 0;
		while (m.find(end) && m.start() == end && m.end() > end) {
			tokens.add(m.group(1));
			end = m.end();
		}
		if (format.substring(end).trim().length() > 0) {
			throw new IllegalArgumentException("Bad qualifier format at '" + format.substring(end) + "' in " + format);
		}
		Parser p = new Parser(tokens, arguments);
		EOQualifier q = p.or();
		if (p.pos < tokens.size()) {
			throw new IllegalArgumentException("Unexpected '" + tokens.get(p.pos) + "' in " + format);
		}
		return q;
	}

	private static final class Parser {
		private final List<String> tokens;
		private final NSArray arguments;
		private int pos;
		private int argument;

		Parser(List<String> tokens, NSArray arguments) {
			this.tokens = tokens;
			this.arguments = arguments;
		}

		private String peek() {
			return pos < tokens.size() ? tokens.get(pos) : "";
		}

		private String next() {
			if (pos >= tokens.size()) {
				throw new IllegalArgumentException("Incomplete qualifier " + tokens);
			}
			return tokens.get(pos++);
		}

		EOQualifier or() {
			NSMutableArray<EOQualifier> qs = new NSMutableArray<EOQualifier>(and());
			while (peek().equalsIgnoreCase("or")) {
				pos++;
				qs.addObject(and());
			}
			return qs.count() == 1 ? qs.objectAtIndex(0) : new EOOrQualifier(qs);
		}

		EOQualifier and() {
			NSMutableArray<EOQualifier> qs = new NSMutableArray<EOQualifier>(comparison());
			while (peek().equalsIgnoreCase("and")) {
				pos++;
				qs.addObject(comparison());
			}
			return qs.count() == 1 ? qs.objectAtIndex(0) : new EOAndQualifier(qs);
		}

		EOQualifier comparison() {
			String key = next();
			if (key.equals("(")) {
				EOQualifier q = or();
				if (!next().equals(")")) {
					throw new IllegalArgumentException("Missing ) in " + tokens);
				}
				return q;
			}
			String op = next();
			op = op.equals("==") ? "=" : op.equals("<>") ? "!=" : op.equals("=>") ? ">=" : op.equals("=<") ? "<=" : op.toLowerCase();
			NSSelector selector = null;
			for (NSSelector s : OPERATORS) {
				if (s.name().equals(op)) {
					selector = s;
				}
			}
			if (selector == null) {
				throw new IllegalArgumentException("Unknown operator '" + op + "' in " + tokens);
			}
			return new EOKeyValueQualifier(key, selector, value(next()));
		}

		private Object value(String t) {
			if (t.equals("%@")) {
				return arguments.objectAtIndex(argument++);
			}
			if (t.startsWith("'") || t.startsWith("\"")) {
				return t.substring(1, t.length() - 1);
			}
			if (t.equalsIgnoreCase("nil") || t.equalsIgnoreCase("null")) {
				return null;
			}
			if (t.matches("-?\\d+")) {
				long l = Long.parseLong(t);
				return l == (int) l ? (Object) Integer.valueOf((int) l) : (Object) Long.valueOf(l);
			}
			if (t.matches("-?\\d+\\.\\d+")) {
				return new BigDecimal(t);
			}
			throw new IllegalArgumentException("Bad value '" + t + "' in " + tokens);
		}
	}

	/** Whether value (read on an object) satisfies "value op argument"; null only equals null. */
	static boolean matches(Object value, NSSelector op, Object argument) {
		if (op == QualifierOperatorEqual) {
			return same(value, argument);
		}
		if (op == QualifierOperatorNotEqual) {
			return !same(value, argument);
		}
		if (value == null || argument == null) {
			return false;
		}
		if (op == QualifierOperatorLike || op == QualifierOperatorCaseInsensitiveLike) {
			StringBuilder regex = new StringBuilder();
			for (String part : argument.toString().split("((?<=[*?])|(?=[*?]))")) {
				regex.append(part.equals("*") ? ".*" : part.equals("?") ? "." : Pattern.quote(part));
			}
			int flags = Pattern.DOTALL | (op == QualifierOperatorLike ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
			return Pattern.compile(regex.toString(), flags).matcher(value.toString()).matches();
		}
		int c = compare(value, argument);
		return op == QualifierOperatorLessThan ? c < 0 : op == QualifierOperatorGreaterThan ? c > 0
				: op == QualifierOperatorLessThanOrEqualTo ? c <= 0 : c >= 0;
	}

	private static boolean same(Object a, Object b) {
		if (a == b) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		if (a instanceof EOGenericRecord && b instanceof EOGenericRecord) {
			return ((EOGenericRecord) a).__globalID().equals(((EOGenericRecord) b).__globalID());
		}
		if ((a instanceof Number && b instanceof Number) || (a instanceof Date && b instanceof Date)) {
			return compare(a, b) == 0;
		}
		return a.equals(b);
	}

	/** Numbers compare by value across classes, dates as dates; nulls come first. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static int compare(Object a, Object b) {
		if (a == null || b == null) {
			return a == b ? 0 : a == null ? -1 : 1;
		}
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
		}
		if (a instanceof Date && b instanceof Date) {
			return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
		}
		if (a instanceof Comparable && a.getClass().isInstance(b)) {
			return ((Comparable) a).compareTo(b);
		}
		return a.toString().compareTo(b.toString());
	}
}
