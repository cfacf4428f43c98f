/* Stand-in for WebObjects' NSSelector (com.webobjects.foundation): only an opaque named constant, the type of
   the qualifier operators (EOQualifier) and sort selectors (EOSortOrdering). */
package com.webobjects.foundation;

public final class NSSelector {

	private final String name;

	public NSSelector(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
