/* Stand-in for WebObjects' NSMutableArray (com.webobjects.foundation): the growable NSArray. */
package com.webobjects.foundation;

public class NSMutableArray<E> extends NSArray<E> {

	public NSMutableArray() {
		super();
	}

	public NSMutableArray(E object) {
		super(object);
	}

	public void addObject(E object) {
		objects.add(object);
	}

	@Override
	public void add(int index, E element) {
		objects.add(index, element);
	}
}
