/* Stand-in for WebObjects' EOOrQualifier (com.webobjects.eocontrol): any of its qualifiers. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * True when any of its qualifiers matches; it stops at the first match.
 */
public class EOOrQualifier extends EOQualifier {

	private final List<EOQualifier> qualifiers;

	public EOOrQualifier(NSArray<? extends EOQualifier> qualifiers) {
		this.qualifiers = new ArrayList<EOQualifier>(qualifiers);
	}

	@Override
	public boolean evaluateWithObject(Object object) {
		for (EOQualifier q : qualifiers) {
			if (q.evaluateWithObject(object)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return qualifiers.stream().map(Object::toString).collect(Collectors.joining(" or ", "(", ")"));
	}
}
