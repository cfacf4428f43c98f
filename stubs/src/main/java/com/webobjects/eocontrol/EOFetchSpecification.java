/* Stand-in for WebObjects' EOFetchSpecification (com.webobjects.eocontrol): what to fetch (entity, qualifier,
   sort orderings) from the object store. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOFetchSpecification {

	final String entityName;
	final EOQualifier qualifier;
	final NSArray sortOrderings;

	/** A null qualifier fetches every row; sortOrderings may be null. */
	public EOFetchSpecification(String entityName, EOQualifier qualifier, NSArray sortOrderings) {
		this.entityName = entityName;
		this.qualifier = qualifier;
		this.sortOrderings = sortOrderings;
	}

	/** The model has no sub-entities, so a deep fetch is the plain one. */
	public void setIsDeep(boolean deep) {
	}

	/** Each row is returned at most once anyway (a to-many key path matches when any related row does). */
	public void setUsesDistinct(boolean distinct) {
	}

	/** A performance hint only: relationships are resolved on access in memory. */
	public void setPrefetchingRelationshipKeyPaths(NSArray keyPaths) {
	}
}
