package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

// DO NOT EDIT.  Make changes to EOIndividu.java instead.
public abstract class _EOIndividu extends EOGenericRecord {

	public static final String ENTITY_NAME = "FwkGRHJavaClient_Individu";

	// Attributes
	public static final String NO_INDIVIDU_KEY = "noIndividu";
	public static final String PERS_ID_KEY = "persId";

	public _EOIndividu() {
		super();
	}

	public Integer persId() {
		return (Integer) storedValueForKey(PERS_ID_KEY);
	}

	public static NSArray<EOIndividu> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		return editingContext.objectsWithFetchSpecification(fetchSpec);
	}

	public static EOIndividu fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
		return fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	public static EOIndividu fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		NSArray<EOIndividu> eoObjects = fetchAll(editingContext, qualifier, null, false);
		if (eoObjects.count() == 0) {
			return null;
		} else if (eoObjects.count() == 1) {
			return eoObjects.objectAtIndex(0);
		}
		throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '" + qualifier + "'.");
	}
}
