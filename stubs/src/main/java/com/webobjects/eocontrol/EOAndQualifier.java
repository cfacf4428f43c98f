/* Stand-in for WebObjects' EOAndQualifier (com.webobjects.eocontrol): all of its qualifiers; an empty AND matches
   everything. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EOAndQualifier extends EOQualifier {

	private final List<EOQualifier> qualifiers;

	public EOAndQualifier(NSArray<? extends EOQualifier> qualifiers) {
		this.qualifiers = new ArrayList<EOQualifier>(qualifiers);
	}

	@Override
	public boolean evaluateWithObject(Object object) {
		for (EOQualifier q : qualifiers) {
			if (!q.evaluateWithObject(object)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return qualifiers.stream().map(Object::toString).collect(Collectors.joining(" and ", "(", ")"));
	}
}
