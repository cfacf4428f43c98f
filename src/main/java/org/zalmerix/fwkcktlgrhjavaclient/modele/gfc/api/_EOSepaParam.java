/*
 * Maps one row of the gfc_api.vapi_sepa_params view to an Enterprise Objects record holding ten
 * text settings, with static helpers to create, relocate and fetch such records. Creation looks up
 * the class description for ENTITY_NAME, builds an instance, inserts it into the given editing
 * context and, through createEOSepaParam, sets all ten attributes in one call. All fetch helpers
 * funnel into one fetch-specification builder; fetchByQualifier then requires at most one match,
 * while the fetchFirst helpers keep whichever row comes first. Values are held in the record's
 * key-value storage and go only through the stored-value accessors keyed by the constants below.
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
 * Abstract base whose static helpers cast to the concrete EOSepaParam subclass, so the model must
 * build that class for ENTITY_NAME or the casts throw ClassCastException.
 */
public abstract class _EOSepaParam extends  EOGenericRecord {
	/**
	 * The entity for both creation and fetching; a value the model does not know makes creation
	 * throw IllegalArgumentException.
	 */
	public static final String ENTITY_NAME = "FwkGRHJavaClient_SepaParam";
	public static final String ENTITY_TABLE_NAME = "gfc_api.vapi_sepa_params";
	public static final String ENTITY_PRIMARY_KEY = "id";


	/**
	 * Key-value coding names of the ten attributes; the same strings serve as keyName in the
	 * key-value fetch helpers.
	 */
	public static final String DFT_DEVISE_KEY = "dftDevise";
	public static final String DFT_IBAN_KEY = "dftIban";
	public static final String DFT_TITULAIRE_KEY = "dftTitulaire";
	public static final String DFT_TRANSFERT_ID_KEY = "dftTransfertId";
	public static final String EMETTEUR_NOM_KEY = "emetteurNom";
	public static final String ETAT_KEY = "etat";
	public static final String TG_BIC_KEY = "tgBic";
	public static final String TG_CODIQUE_KEY = "tgCodique";
	public static final String TG_IBAN_KEY = "tgIban";
	public static final String TG_NOM_KEY = "tgNom";


	public static final String ID_KEY = "id";

	/**
	 * Column of the view behind each attribute key, for example dftIban in VPS_DFT_IBAN and etat
	 * in VPS_ETAT.
	 */
	public static final String DFT_DEVISE_COLKEY = "VPS_DFT_DEVISE";
	public static final String DFT_IBAN_COLKEY = "VPS_DFT_IBAN";
	public static final String DFT_TITULAIRE_COLKEY = "VPS_DFT_TITULAIRE";
	public static final String DFT_TRANSFERT_ID_COLKEY = "VPS_DFT_TRANSFERT_ID";
	public static final String EMETTEUR_NOM_COLKEY = "VPS_EMETTEUR_NOM";
	public static final String ETAT_COLKEY = "VPS_ETAT";
	public static final String TG_BIC_COLKEY = "VPS_TG_BIC";
	public static final String TG_CODIQUE_COLKEY = "VPS_TG_CODIQUE";
	public static final String TG_IBAN_COLKEY = "VPS_TG_IBAN";
	public static final String TG_NOM_COLKEY = "VPS_TG_NOM";

	/**
	 * The id key maps to the VPS_ORDRE column, which ENTITY_PRIMARY_KEY names as the primary key.
	 */
	public static final String ID_COLKEY = "VPS_ORDRE";



	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName) {
		return createAndInsertInstance(editingContext, entityName, null);
	}

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName, NSArray specificites) {
		// Looking the description up by name lets one helper build any registered entity; a null
		// result stops creation with IllegalArgumentException before any insert.
		EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
		if (classDescription == null) {
			throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
		}
		// The instance is built without a global ID and only becomes part of the context's pending
		// changes through the insertObject call that follows.
		EOEnterpriseObject object = classDescription.createInstanceWithEditingContext(editingContext, null);
		editingContext.insertObject(object);
		return object;
	}

	/**
	 * Same entity-independent relocation as in the creation helper: null stays null, a record
	 * already in the target context is returned as is, otherwise its global ID from its own
	 * context is turned into a fault in the target; a record outside any context raises
	 * IllegalArgumentException.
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
	 * Créer une instance de _EOSepaParam avec les attributs et les relations obligatoires.
	 *
	 * @param context
	 											L'editingContext.
	 * @param dftDevise
	 * @param dftIban
	 * @param dftTitulaire
	 * @param dftTransfertId
	 * @param emetteurNom
	 * @param etat
	 * @param tgBic
	 * @param tgCodique
	 * @param tgIban
	 * @param tgNom
	 */
	public static EOSepaParam createEOSepaParam(EOEditingContext context, String dftDevise, String dftIban, String dftTitulaire
			, String dftTransfertId, String emetteurNom, String etat, String tgBic, String tgCodique
			, String tgIban, String tgNom) {
		// All ten attributes are set in order after insertion; passing null for any leaves that
		// attribute empty, since the setters store values unchanged.
		EOSepaParam eo = (EOSepaParam) createAndInsertInstance(context, ENTITY_NAME);    
		eo.setDftDevise(dftDevise);
		eo.setDftIban(dftIban);
		eo.setDftTitulaire(dftTitulaire);
		eo.setDftTransfertId(dftTransfertId);
		eo.setEmetteurNom(emetteurNom);
		eo.setEtat(etat);
		eo.setTgBic(tgBic);
		eo.setTgCodique(tgCodique);
		eo.setTgIban(tgIban);
		eo.setTgNom(tgNom);
		return eo;
	}
	/**
	 * Gives an inserted record with every attribute still unset, to be filled by the setters
	 * before saving.
	 */
	public static EOSepaParam creerInstance(EOEditingContext context) {
				return creerInstance(context, null);
	}

	public static EOSepaParam creerInstance(EOEditingContext context, NSArray specificites) {
		EOSepaParam object = (EOSepaParam) createAndInsertInstance(context, ENTITY_NAME, specificites);
   		return object;
	}

	public EOSepaParam localInstanceIn(EOEditingContext editingContext) {
		return (EOSepaParam) localInstanceOfObject(editingContext, this);
	}
	
	/**
	 * Turns a null relocation result for a non-null record into IllegalStateException, so callers
	 * never receive a silent null for a record they passed in.
	 */
	public static EOSepaParam localInstanceIn(EOEditingContext editingContext, EOSepaParam eo) {
		EOSepaParam localInstance = (eo == null) ? null : (EOSepaParam) localInstanceOfObject(editingContext, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}

	public static EOSepaParam localInstanceOf(EOEditingContext editingContext, EOSepaParam eo) {
		return EOSepaParam.localInstanceIn(editingContext, eo);
	}
	
	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext)  {
		// Casting null to EOQualifier selects the qualifier overload; an untyped null would be
		// ambiguous with the sort-orderings overload.
		return fetchAll(editingContext, (EOQualifier)null);
	}

	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext, NSArray sortOrderings)  {
		return fetchAll(editingContext, null, sortOrderings);
	}

	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext, EOQualifier qualifier)  {
		return fetchAll(editingContext, qualifier, null, false);
	}

	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings)  {
		return fetchAll(editingContext, qualifier, sortOrderings, false);
	}

	/**
	 * Builds an equality qualifier, so fetchAll with key ETAT_KEY and a value returns every record
	 * whose etat equals that value, in the given order.
	 */
	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings)  {
		return fetchAll(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value), sortOrderings, false);
	}

	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct)  {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		// Deep fetching includes rows of sub-entities, and the distinct flag only changes whether
		// duplicate rows are removed.
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		NSArray<EOSepaParam> eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, NSArray prefetchs)  {
		return fetchAll(editingContext, qualifier, sortOrderings, false, prefetchs);
	}

	public static NSArray<EOSepaParam> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs)  {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		// Prefetching is set only for a non-null array; a null array keeps the default fetch.
		if (prefetchs != null) {
			fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
		}
		NSArray<EOSepaParam> eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}

	public static EOSepaParam fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value)  {
		return fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * Example of the count check: one matching row is returned, none returns null, and two rows
	 * throw IllegalStateException naming the qualifier.
	 */
	public static EOSepaParam fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier)  {
		EOSepaParam eoObject;
		NSArray<EOSepaParam> eoObjects = fetchAll(editingContext, qualifier, null);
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

	public static EOSepaParam fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier)  {
		return fetchFirstByQualifier(editingContext, qualifier, null);
	}


	/**
	 * Returns the element at index 0 whatever the count, so with several matches the sort
	 * orderings decide which one wins.
	 */
	public static EOSepaParam fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings)  {
		EOSepaParam eoObject;
		NSArray<EOSepaParam> eoObjects = fetchAll(editingContext, qualifier, sortOrderings);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
	  	}
	  	else {
			eoObject = eoObjects.objectAtIndex(0);
	 	}
	 	return eoObject;
	}

	/**
	 * Relies on fetchFirstByQualifier without sort orderings, and turns its null result into
	 * NoSuchElementException.
	 */
	public static EOSepaParam fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier)  {
		EOSepaParam eoObject = fetchFirstByQualifier(editingContext, qualifier);
		if (eoObject == null)  {
			throw new NoSuchElementException("Aucun objet EOSepaParam ne correspond au qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	/**
	 * First-match lookup by key and value that fails on no match but accepts several matches.
	 */
	public static EOSepaParam fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value)  {
		return fetchFirstRequiredByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	/**
	 * Each getter casts the stored value to String, so a value of another type under the same key
	 * makes it throw ClassCastException.
	 */
	public String dftDevise() {
		return (String)storedValueForKey(DFT_DEVISE_KEY);
	}

	public void setDftDevise(String value) {
		takeStoredValueForKey(value, DFT_DEVISE_KEY);
	}

	public String dftIban() {
		return (String)storedValueForKey(DFT_IBAN_KEY);
	}

	public void setDftIban(String value) {
		takeStoredValueForKey(value, DFT_IBAN_KEY);
	}

	public String dftTitulaire() {
		return (String)storedValueForKey(DFT_TITULAIRE_KEY);
	}

	public void setDftTitulaire(String value) {
		takeStoredValueForKey(value, DFT_TITULAIRE_KEY);
	}

	public String dftTransfertId() {
		return (String)storedValueForKey(DFT_TRANSFERT_ID_KEY);
	}

	public void setDftTransfertId(String value) {
		takeStoredValueForKey(value, DFT_TRANSFERT_ID_KEY);
	}

	public String emetteurNom() {
		return (String)storedValueForKey(EMETTEUR_NOM_KEY);
	}

	public void setEmetteurNom(String value) {
		takeStoredValueForKey(value, EMETTEUR_NOM_KEY);
	}

	public String etat() {
		return (String)storedValueForKey(ETAT_KEY);
	}

	public void setEtat(String value) {
		takeStoredValueForKey(value, ETAT_KEY);
	}

	public String tgBic() {
		return (String)storedValueForKey(TG_BIC_KEY);
	}

	public void setTgBic(String value) {
		takeStoredValueForKey(value, TG_BIC_KEY);
	}

	public String tgCodique() {
		return (String)storedValueForKey(TG_CODIQUE_KEY);
	}

	public void setTgCodique(String value) {
		takeStoredValueForKey(value, TG_CODIQUE_KEY);
	}

	public String tgIban() {
		return (String)storedValueForKey(TG_IBAN_KEY);
	}

	public void setTgIban(String value) {
		takeStoredValueForKey(value, TG_IBAN_KEY);
	}

	public String tgNom() {
		return (String)storedValueForKey(TG_NOM_KEY);
	}

	public void setTgNom(String value) {
		takeStoredValueForKey(value, TG_NOM_KEY);
	}


}
