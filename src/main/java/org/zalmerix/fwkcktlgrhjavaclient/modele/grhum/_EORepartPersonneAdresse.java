package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

// DO NOT EDIT.  Make changes to EORepartPersonneAdresse.java instead.
public abstract class _EORepartPersonneAdresse extends EOGenericRecord {

	public static final String ENTITY_NAME = "FwkGRHJavaClient_RepartPersonneAdresse";

	// Attributes
	public static final String E_MAIL_KEY = "eMail";
	public static final String PERS_ID_KEY = "persId";
	public static final String RPA_PRINCIPAL_KEY = "rpaPrincipal";
	public static final String RPA_VALIDE_KEY = "rpaValide";
	public static final String TADR_CODE_KEY = "tadrCode";

	// Relationships
	public static final String TO_ADRESSE_KEY = "toAdresse";

	public _EORepartPersonneAdresse() {
		super();
	}

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext ec, String entityName) {
		EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
		if (classDescription == null) {
			throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
		}
		EOEnterpriseObject instance = classDescription.createInstanceWithEditingContext(ec, null);
		ec.insertObject(instance);
		return instance;
	}

	public String eMail() {
		return (String) storedValueForKey(E_MAIL_KEY);
	}

	public void setEMail(String value) {
		takeStoredValueForKey(value, E_MAIL_KEY);
	}

	public void setPersId(Integer value) {
		takeStoredValueForKey(value, PERS_ID_KEY);
	}

	public String rpaPrincipal() {
		return (String) storedValueForKey(RPA_PRINCIPAL_KEY);
	}

	public void setRpaPrincipal(String value) {
		takeStoredValueForKey(value, RPA_PRINCIPAL_KEY);
	}

	public String rpaValide() {
		return (String) storedValueForKey(RPA_VALIDE_KEY);
	}

	public void setRpaValide(String value) {
		takeStoredValueForKey(value, RPA_VALIDE_KEY);
	}

	public String tadrCode() {
		return (String) storedValueForKey(TADR_CODE_KEY);
	}

	public void setTadrCode(String value) {
		takeStoredValueForKey(value, TADR_CODE_KEY);
	}

	public EOAdresse toAdresse() {
		return (EOAdresse) storedValueForKey(TO_ADRESSE_KEY);
	}

	public void setToAdresseRelationship(EOAdresse value) {
		if (value == null) {
			EOAdresse oldValue = toAdresse();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_ADRESSE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_ADRESSE_KEY);
		}
	}

	public static NSArray<EORepartPersonneAdresse> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		return editingContext.objectsWithFetchSpecification(fetchSpec);
	}

	public static EORepartPersonneAdresse fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		NSArray<EORepartPersonneAdresse> eoObjects = fetchAll(editingContext, qualifier, null);
		return eoObjects.count() == 0 ? null : eoObjects.objectAtIndex(0);
	}
}
