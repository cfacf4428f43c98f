/*
 * Maps one row of the gfc_api.VAPI_OPE_OPERATION view to an Enterprise Objects record and gives
 * static helpers to create, relocate and fetch those records. Creation finds the entity's class
 * description, builds an instance, inserts it into the caller's editing context and then fills the
 * required attributes and the exercice relationship. Every fetch helper ends in one
 * fetch-specification builder, and the single-result helpers layer uniqueness or first-match rules
 * on top of its array. Attribute values sit in the record's key-value storage and are read and
 * written only through the stored-value key methods, using the key constants declared here.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.util.NoSuchElementException;

/**
 * Abstract base whose static helpers cast their results to the concrete EOOperation subclass, so
 * the model must map ENTITY_NAME to that class or every cast fails with ClassCastException.
 */
public abstract class _EOOperation extends  EOGenericRecord {
	/**
	 * Used both for the class-description lookup at creation and as the entity of every fetch
	 * specification, so it must match the model's entity name exactly.
	 */
	public static final String ENTITY_NAME = "FwkGRHJavaClient_Operation";
	public static final String ENTITY_TABLE_NAME = "gfc_api.VAPI_OPE_OPERATION";
	public static final String ENTITY_PRIMARY_KEY = "id";


	/**
	 * Key-value coding keys for the stored attributes; they can also be passed as keyName to
	 * fetchAll, fetchByKeyValue and fetchRequiredByKeyValue to build an equality qualifier.
	 */
	public static final String DESCRIPTION_KEY = "description";
	public static final String ID_EXERCICE_KEY = "idExercice";
	public static final String INDEX_KEY = "index";
	public static final String OPE_NUMERO_KEY = "opeNumero";
	public static final String REFERENCE_EXTERNE_KEY = "referenceExterne";


	public static final String ID_KEY = "id";

	/**
	 * Database column behind each attribute key; for example the idExercice key is stored in
	 * EXE_ORDRE and index in CON_INDEX.
	 */
	public static final String DESCRIPTION_COLKEY = "DESCRIPTION";
	public static final String ID_EXERCICE_COLKEY = "EXE_ORDRE";
	public static final String INDEX_COLKEY = "CON_INDEX";
	public static final String OPE_NUMERO_COLKEY = "OPE_NUMERO";
	public static final String REFERENCE_EXTERNE_COLKEY = "CON_REFERENCE_EXTERNE";

	public static final String ID_COLKEY = "ID_OPE_OPERATION";


	/**
	 * Relationship key read by toExercice and passed to the both-sides add and remove calls in
	 * setToExerciceRelationship.
	 */
	public static final String TO_EXERCICE_KEY = "toExercice";


	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName) {
		return createAndInsertInstance(editingContext, entityName, null);
	}

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName, NSArray specificites) {
		// A null description means the entity is not registered, so this throws
		// IllegalArgumentException before anything is inserted into the context.
		EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
		if (classDescription == null) {
			throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
		}
		EOEnterpriseObject object = classDescription.createInstanceWithEditingContext(editingContext, null);
		// Inserting registers the new object with the context, so a later save of that context
		// writes it.
		editingContext.insertObject(object);
		return object;
	}

	/**
	 * Returns the same record as seen by another editing context: null gives null, a record
	 * already in the target context comes back unchanged, and any other record becomes a fault
	 * found by its global ID; a record with no context raises IllegalArgumentException.
	 */
	public static EOEnterpriseObject localInstanceOfObject(EOEditingContext editingContext, EOEnterpriseObject object) {
		if (object == null) {
			return null;
		}
		EOEditingContext objectContext = object.editingContext();
		if (objectContext == null) {
			throw new IllegalArgumentException("The EOEnterpriseObject " + object + " is not in an EOEditingContext.");
		}
		if (objectContext.equals(editingContext)) {
			return object;
		}
		EOGlobalID globalID = objectContext.globalIDForObject(object);
		return editingContext.faultForGlobalID(globalID, editingContext);
	}

	/**
	 * Créer une instance de _EOOperation avec les attributs et les relations obligatoires.
	 *
	 * @param context
	 											L'editingContext.
	 * @param idExercice
	 * @param index
	 * @param opeNumero
	 * @param toExercice
	 */
	public static EOOperation createEOOperation(EOEditingContext context, Integer idExercice, String index, String opeNumero
			, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice toExercice) {
		// The cast holds only if the class description builds EOOperation instances; description
		// and referenceExterne stay unset here.
		EOOperation eo = (EOOperation) createAndInsertInstance(context, ENTITY_NAME);    
		eo.setIdExercice(idExercice);
		eo.setIndex(index);
		eo.setOpeNumero(opeNumero);
		eo.setToExerciceRelationship(toExercice);
		return eo;
	}
	/**
	 * Creates and inserts an empty record with no attribute or relationship set, unlike
	 * createEOOperation.
	 */
	public static EOOperation creerInstance(EOEditingContext context) {
				return creerInstance(context, null);
	}

	public static EOOperation creerInstance(EOEditingContext context, NSArray specificites) {
		EOOperation object = (EOOperation) createAndInsertInstance(context, ENTITY_NAME, specificites);
   		return object;
	}

	public EOOperation localInstanceIn(EOEditingContext editingContext) {
		return (EOOperation) localInstanceOfObject(editingContext, this);
	}
	
	/**
	 * Null input gives null, but a non-null record whose lookup yields null raises
	 * IllegalStateException rather than returning null.
	 */
	public static EOOperation localInstanceIn(EOEditingContext editingContext, EOOperation eo) {
		EOOperation localInstance = (eo == null) ? null : (EOOperation) localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}

	public static EOOperation localInstanceOf(EOEditingContext editingContext, EOOperation eo) {
		return EOOperation.localInstanceIn(editingContext, eo);
	}
	
	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext)  {
		// The cast makes the call pick the qualifier overload; a bare null would match both
		// two-argument overloads and not compile.
		return fetchAll(editingContext, (EOQualifier)null);
	}

	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext, NSArray sortOrderings)  {
		return fetchAll(editingContext, null, sortOrderings);
	}

	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext, EOQualifier qualifier)  {
		return fetchAll(editingContext, qualifier, null, false);
	}

	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings)  {
		return fetchAll(editingContext, qualifier, sortOrderings, false);
	}

	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings)  {
		return fetchAll(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value), sortOrderings, false);
	}

	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct)  {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		// Deep fetching also returns rows of any sub-entities of ENTITY_NAME.
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		NSArray<EOOperation> eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, NSArray prefetchs)  {
		return fetchAll(editingContext, qualifier, sortOrderings, false, prefetchs);
	}

	public static NSArray<EOOperation> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs)  {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		// Prefetch key paths are applied only when given, so a null array fetches without
		// prefetching.
		if (prefetchs != null) {
			fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
		}
		NSArray<EOOperation> eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	public static EOOperation fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value)  {
		return fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * Enforces uniqueness: zero matches return null, one match returns it, and two or more matches
	 * throw IllegalStateException instead of picking one.
	 */
	public static EOOperation fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier)  {
		EOOperation eoObject;
		NSArray<EOOperation> eoObjects = fetchAll(editingContext, qualifier, null);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
	  	}
	  	else if (count == 1) {
			eoObject = eoObjects.objectAtIndex(0);
	 	}
	 	else {
			throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '" + qualifier + "'.");
		}
	 	return eoObject;
	}

	public static EOOperation fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier)  {
		return fetchFirstByQualifier(editingContext, qualifier, null);
	}


	/**
	 * Takes index 0 of the fetched array with no uniqueness check; without sort orderings, which
	 * match comes first depends on the fetch.
	 */
	public static EOOperation fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings)  {
		EOOperation eoObject;
		NSArray<EOOperation> eoObjects = fetchAll(editingContext, qualifier, sortOrderings);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
	  	}
	  	else {
			eoObject = eoObjects.objectAtIndex(0);
	 	}
	 	return eoObject;
	}

	public static EOOperation fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier)  {
		EOOperation eoObject = fetchFirstByQualifier(editingContext, qualifier);
		if (eoObject == null)  {
			throw new NoSuchElementException("Aucun objet EOOperation ne correspond au qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	/**
	 * Uses first-match rules, so several matching rows do not raise an error here, unlike
	 * fetchByKeyValue; no match throws NoSuchElementException.
	 */
	public static EOOperation fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value)  {
		return fetchFirstRequiredByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	public String description() {
		return (String)storedValueForKey(DESCRIPTION_KEY);
	}

	public void setDescription(String value) {
		takeStoredValueForKey(value, DESCRIPTION_KEY);
	}

	public Integer idExercice() {
		return (Integer)storedValueForKey(ID_EXERCICE_KEY);
	}

	public void setIdExercice(Integer value) {
		takeStoredValueForKey(value, ID_EXERCICE_KEY);
	}

	public String index() {
		return (String)storedValueForKey(INDEX_KEY);
	}

	public void setIndex(String value) {
		takeStoredValueForKey(value, INDEX_KEY);
	}

	public String opeNumero() {
		return (String)storedValueForKey(OPE_NUMERO_KEY);
	}

	public void setOpeNumero(String value) {
		takeStoredValueForKey(value, OPE_NUMERO_KEY);
	}

	public String referenceExterne() {
		return (String)storedValueForKey(REFERENCE_EXTERNE_KEY);
	}

	public void setReferenceExterne(String value) {
		takeStoredValueForKey(value, REFERENCE_EXTERNE_KEY);
	}

	public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice toExercice() {
		return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice)storedValueForKey(TO_EXERCICE_KEY);
	}

	/**
	 * A null value detaches the current exercice from both sides and does nothing if there is
	 * none; a non-null value is added to both sides, so the inverse relationship is updated too.
	 */
	public void setToExerciceRelationship(org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice value) {
		if (value == null) {
			EOExercice oldValue = toExercice();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_EXERCICE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_EXERCICE_KEY);
		}
	}


}
