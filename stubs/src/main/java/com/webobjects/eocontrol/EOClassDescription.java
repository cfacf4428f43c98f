/* Stand-in for WebObjects' EOClassDescription (com.webobjects.eocontrol): one entity of the entity model
   (FwkGRHJavaClient.eomodel.json): its Java class, primary key attribute and relationships. */
package com.webobjects.eocontrol;

import java.util.LinkedHashMap;
import java.util.Map;

public class EOClassDescription {

	final String entityName;
	final String className;
	final String primaryKey;
	/** to-one key -> {target entity, foreign key attribute of this entity}. */
	final Map<String, String[]> toOne = new LinkedHashMap<String, String[]>();
	/** to-many key -> {target entity, to-one key of the target pointing back here}. */
	final Map<String, String[]> toMany = new LinkedHashMap<String, String[]>();

	EOClassDescription(String entityName, String className, String primaryKey) {
		this.entityName = entityName;
		this.className = className;
		this.primaryKey = primaryKey;
	}

	/** The description of the entity, or null for a name the model does not hold. */
	public static EOClassDescription classDescriptionForEntityName(String entityName) {
		return EOObjectStore.store().entities.get(entityName);
	}

	/** A new instance of the entity's class; it is not inserted in ec. */
	public EOEnterpriseObject createInstanceWithEditingContext(EOEditingContext ec, EOGlobalID gid) {
		try {
			EOGenericRecord eo = (EOGenericRecord) Class.forName(className).getConstructor().newInstance();
			eo.entityName = entityName;
			return eo;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot instantiate " + className + " for " + entityName, e);
		}
	}

	static EOClassDescription forClass(Class<?> c) {
		for (EOClassDescription cd : EOObjectStore.store().entities.values()) {
			if (cd.className.equals(c.getName())) {
				return cd;
			}
		}
		return null;
	}
}
