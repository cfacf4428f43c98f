/* Stand-in for WebObjects' EOGlobalID (com.webobjects.eocontrol): identifies a row of the object store (entity
   and primary key), or an inserted object not yet saved (temporary, equal only to itself). */
package com.webobjects.eocontrol;

public class EOGlobalID {

	final String entityName;
	final Object primaryKey;

	EOGlobalID(String entityName, Object primaryKey) {
		this.entityName = entityName;
		this.primaryKey = primaryKey;
	}

	/** True until the object has been saved and given its primary key. */
	public boolean isTemporary() {
		return primaryKey == null;
	}

	/** The primary key value(s) of a saved row; empty while temporary. */
	public Object[] keyValues() {
		return isTemporary() ? new Object[0] : new Object[] { primaryKey };
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EOGlobalID) || isTemporary() || ((EOGlobalID) o).isTemporary()) {
			return false;
		}
		EOGlobalID other = (EOGlobalID) o;
		return entityName.equals(other.entityName) && EOObjectStore.key(primaryKey).equals(EOObjectStore.key(other.primaryKey));
	}

	@Override
	public int hashCode() {
		return isTemporary() ? System.identityHashCode(this) : entityName.hashCode() ^ EOObjectStore.key(primaryKey).hashCode();
	}
}
