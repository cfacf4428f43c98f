/* Stand-in for WebObjects' EOGenericRecord (com.webobjects.eocontrol): an object of the object store, holding its
   attribute values (to-one relationships as the foreign key attribute named in the entity model), with key-value
   coding, relationship setting and the validation hooks that EOEditingContext.saveChanges runs. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class EOGenericRecord implements EOEnterpriseObject, NSKeyValueCoding {

	String entityName;
	final Map<String, Object> values = new HashMap<String, Object>();
	/** to-one key -> target not yet saved (its primary key is written at save). */
	final Map<String, EOGenericRecord> pendingToOne = new HashMap<String, EOGenericRecord>();
	EOEditingContext editingContext;
	EOGlobalID globalID;

	public EOGenericRecord() {
	}

	EOClassDescription classDescription() {
		EOClassDescription cd = entityName == null ? EOClassDescription.forClass(getClass())
				: EOClassDescription.classDescriptionForEntityName(entityName);
		if (cd == null) {
			throw new IllegalStateException("No entity in the model for " + getClass().getName());
		}
		entityName = cd.entityName;
		return cd;
	}

	/** The raw value: an attribute, the related object (same editing context) of a to-one, the array of a to-many. */
	public Object storedValueForKey(String key) {
		EOClassDescription cd = classDescription();
		String[] toOne = cd.toOne.get(key);
		if (toOne != null) {
			if (pendingToOne.containsKey(key)) {
				return pendingToOne.get(key);
			}
			Object fk = values.get(toOne[1]);
			return fk == null || editingContext == null ? null : editingContext.objectFor(toOne[0], fk);
		}
		String[] toMany = cd.toMany.get(key);
		if (toMany != null) {
			if (editingContext == null || __globalID().isTemporary()) {
				return new NSArray<Object>();
			}
			return editingContext.objectsWithFetchSpecification(new EOFetchSpecification(toMany[0],
					new EOKeyValueQualifier(toMany[1], EOQualifier.QualifierOperatorEqual, this), null));
		}
		return values.get(key);
	}

	/** Sets an attribute (or a to-one relationship) and marks the object as changed in its editing context. */
	public void takeStoredValueForKey(Object value, String key) {
		EOClassDescription cd = classDescription();
		if (editingContext != null) {
			editingContext.willChange(this);
		}
		String[] toOne = cd.toOne.get(key);
		if (toOne == null) {
			values.put(key, value);
			return;
		}
		EOGenericRecord target = (EOGenericRecord) value;
		pendingToOne.remove(key);
		if (target == null || !target.__globalID().isTemporary()) {
			values.put(toOne[1], target == null ? null : target.globalID.primaryKey);
		} else {
			values.put(toOne[1], null);
			pendingToOne.put(key, target);
		}
	}

	/** The accessor method key() / getKey() when the class has one, else the stored value. */
	public Object valueForKey(String key) {
		Method m = NSKeyValueCoding.Utility.accessor(getClass(), key);
		return m != null ? NSKeyValueCoding.Utility.invoke(m, this) : storedValueForKey(key);
	}

	public Object valueForKeyPath(String keyPath) {
		return NSKeyValueCoding.Utility.valueForKeyPath(this, keyPath);
	}

	/** to-one key: points this object to object; to-many key: points object's inverse to-one to this object. */
	public void addObjectToBothSidesOfRelationshipWithKey(EOEnterpriseObject object, String key) {
		String[] toMany = classDescription().toMany.get(key);
		if (toMany != null) {
			((EOGenericRecord) object).takeStoredValueForKey(this, toMany[1]);
		} else {
			takeStoredValueForKey(object, key);
		}
	}

	public void removeObjectFromBothSidesOfRelationshipWithKey(EOEnterpriseObject object, String key) {
		String[] toMany = classDescription().toMany.get(key);
		if (toMany != null) {
			((EOGenericRecord) object).takeStoredValueForKey(null, toMany[1]);
		} else {
			takeStoredValueForKey(null, key);
		}
	}

	public void validateForInsert() throws ValidationException {
		validateForSave();
	}

	public void validateForUpdate() throws ValidationException {
		validateForSave();
	}

	public void validateForDelete() throws ValidationException {
	}

	public void validateForSave() throws ValidationException {
	}

	public EOEditingContext editingContext() {
		return editingContext;
	}

	/** Temporary until the object has been saved. */
	public EOGlobalID __globalID() {
		if (globalID == null) {
			globalID = new EOGlobalID(classDescription().entityName, null);
		}
		return globalID;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + values;
	}
}
