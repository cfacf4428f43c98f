/* Stand-in for WebObjects' NSArray (com.webobjects.foundation): an immutable java.util.List with the
   few Foundation-style members the project calls (count, objectAtIndex, valueForKey, objectEnumerator). */
package com.webobjects.foundation;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class NSArray<E> extends AbstractList<E> implements NSKeyValueCoding {

	final List<E> objects = new ArrayList<E>();

	public NSArray() {
	}

	public NSArray(E object) {
		objects.add(object);
	}

	/** One element per array item. */
	public NSArray(E[] objects) {
		Collections.addAll(this.objects, objects);
	}

	public int count() {
		return objects.size();
	}

	/** Throws IndexOutOfBoundsException when i is out of range (an empty array included). */
	public E objectAtIndex(int i) {
		return objects.get(i);
	}

	public Enumeration<E> objectEnumerator() {
		return Collections.enumeration(new ArrayList<E>(objects));
	}

	/** The array of each element's value for key, in order. */
	public Object valueForKey(String key) {
		NSMutableArray<Object> values = new NSMutableArray<Object>();
		for (E e : objects) {
			values.addObject(NSKeyValueCoding.Utility.valueForKey(e, key));
		}
		return values;
	}

	@Override
	public E get(int index) {
		return objects.get(index);
	}

	@Override
	public int size() {
		return objects.size();
	}
}
