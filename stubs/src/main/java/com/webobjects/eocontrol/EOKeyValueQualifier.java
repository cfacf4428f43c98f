/* Stand-in for WebObjects' EOKeyValueQualifier (com.webobjects.eocontrol): "keyPath operator value". A key path
   may go through to-one and to-many relationships; through a to-many it matches when any related object does. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSSelector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EOKeyValueQualifier extends EOQualifier {

	private final String key;
	private final NSSelector operator;
	private final Object value;

	public EOKeyValueQualifier(String key, NSSelector operator, Object value) {
		this.key = key;
		this.operator = operator;
		this.value = value;
	}

	@Override
	public boolean evaluateWithObject(Object object) {
		List<Object> found = new ArrayList<Object>();
		collect(object, key.split("\\."), 0, found);
		for (Object v : found) {
			if (matches(v, operator, value)) {
				return true;
			}
		}
		return false;
	}

	private static void collect(Object object, String[] path, int i, List<Object> found) {
		if (object instanceof Collection) {
			for (Object o : (Collection<?>) object) {
				collect(o, path, i, found);
			}
		} else if (i == path.length || object == null) {
			found.add(object);
		} else {
			collect(NSKeyValueCoding.Utility.valueForKey(object, path[i]), path, i + 1, found);
		}
	}

	@Override
	public String toString() {
		return "(" + key + " " + operator + " " + (value instanceof String ? "'" + value + "'" : value) + ")";
	}
}
