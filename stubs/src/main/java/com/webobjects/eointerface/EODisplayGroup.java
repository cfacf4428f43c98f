/* Stand-in for WebObjects' EODisplayGroup (com.webobjects.eointerface): the objects a table shows,
 * in display order, and the ones selected in it (set by the table). */
package com.webobjects.eointerface;

import java.util.ArrayList;
import java.util.List;

import com.webobjects.foundation.NSArray;

public class EODisplayGroup {

	private NSArray objets = new NSArray();
	private List<Object> selection = new ArrayList<Object>();

	/** Replaces the displayed objects (null empties the group) and drops the selection. */
	public void setObjectArray(NSArray objects) {
		objets = objects == null ? new NSArray() : objects;
		selection = new ArrayList<Object>();
	}

	/** The displayed objects, in the model's row order. */
	public NSArray displayedObjects() {
		return objets;
	}

	/** The first selected object, or null when nothing is selected. */
	public Object selectedObject() {
		return selection.isEmpty() ? null : selection.get(0);
	}

	/** Sets the selection (the table calls this before telling its listeners). */
	public void setSelectedObjects(List<?> objects) {
		selection = objects == null ? new ArrayList<Object>() : new ArrayList<Object>(objects);
	}
}
