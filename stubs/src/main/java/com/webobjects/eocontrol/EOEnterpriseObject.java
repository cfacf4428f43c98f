/* Stand-in for WebObjects' EOEnterpriseObject (com.webobjects.eocontrol): an object of the object store that
   belongs to an editing context. Extends NSValidation, so ValidationException is an inherited member type. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSValidation;

public interface EOEnterpriseObject extends NSValidation {

	/** The context the object is registered in, or null. */
	EOEditingContext editingContext();
}
