/* Stand-in for WebObjects' EOSortOrdering (com.webobjects.eocontrol): sorts objects by a key path, ascending or
   descending (numbers by value, dates as dates, text case-sensitively, nulls first). */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSSelector;

import java.util.ArrayList;
import java.util.List;

public class EOSortOrdering {

	public static final NSSelector CompareAscending = new NSSelector("compareAscending");
	public static final NSSelector CompareDescending = new NSSelector("compareDescending");

	private final String key;
	private final NSSelector selector;

	public EOSortOrdering(String key, NSSelector selector) {
		this.key = key;
		this.selector = selector;
	}

	public static EOSortOrdering sortOrderingWithKey(String key, NSSelector selector) {
		return new EOSortOrdering(key, selector);
	}

	/** A new array, sorted; the given one is left as it is. */
	public static <T> NSArray<T> sortedArrayUsingKeyOrderArray(NSArray<T> array, NSArray<EOSortOrdering> orderings) {
		List<T> list = new ArrayList<T>(array);
		sort(list, orderings);
		NSMutableArray<T> sorted = new NSMutableArray<T>();
		sorted.addAll(list);
		return sorted;
	}

	static void sort(List<?> list, NSArray<?> orderings) {
		if (orderings == null) {
			return;
		}
		list.sort((a, b) -> {
			for (Object o : orderings) {
				EOSortOrdering s = (EOSortOrdering) o;
				int c = EOQualifier.compare(NSKeyValueCoding.Utility.valueForKeyPath(a, s.key),
						NSKeyValueCoding.Utility.valueForKeyPath(b, s.key));
				if (c != 0) {
					return s.selector == CompareDescending ? -c : c;
				}
			}
			return 0;
		});
	}
}
