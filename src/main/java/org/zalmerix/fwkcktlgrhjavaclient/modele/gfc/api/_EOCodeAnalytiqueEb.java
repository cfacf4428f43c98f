/*
 * Abstract EOF generic-record base for the entity named by ENTITY_NAME, a row that links one
 * EOCodeAnalytique to one EOEb through two to-one relationships. Static factories create an
 * instance through the entity's class description and insert it into an editing context, and
 * createEOCodeAnalytiqueEb then sets both relationships. The fetchAll overloads all end in one of
 * two methods that build an EOFetchSpecification, and the single-result helpers apply count checks
 * to what those return. The localInstance helpers move an object between editing contexts by its
 * global ID, so the object must already belong to a context.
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

public abstract class _EOCodeAnalytiqueEb extends EOGenericRecord {
	/**
	 * Entity name looked up in the model; every factory and fetch in this class uses it, and
	 * creation throws IllegalArgumentException if the model has no class description for it.
	 */
	public static final String ENTITY_NAME = "FwkGRHJavaClient_CodeAnalytiqueEb";
	public static final String ENTITY_TABLE_NAME = "GFC_API.VAPI_ADM_CODE_ANALYTIQUE_EB";

	// Attribute Keys
	public static final String ENTITY_PRIMARY_KEY = "id";
	/**
	 * Key-value names used with storedValueForKey and in qualifiers; the _COLKEY constants below
	 * hold the matching database column names.
	 */
	public static final String ID_KEY = "id";
	public static final String ID_CODE_ANALYTIQUE_KEY = "idCodeAnalytique";
	public static final String ID_EB_KEY = "idEb";

	// Colonnes dans la base de donnees
	public static final String ID_COLKEY = "CAO_ID";
	public static final String ID_CODE_ANALYTIQUE_COLKEY = "CAN_ID";
	public static final String ID_EB_COLKEY = "ID_EB";

	// Relationships
	public static final String TO_CODE_ANALYTIQUE_KEY = "toCodeAnalytique";
	/**
	 * Relationship key passed to the both-sides add and remove calls in
	 * setToEntiteBudgetaireRelationship.
	 */
	public static final String TO_ENTITE_BUDGETAIRE_KEY = "toEntiteBudgetaire";


	/**
	 * Shortcut that passes a null specificites array to the three-argument version.
	 */
	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName) {
    return createAndInsertInstance(editingContext, entityName, null);
  }

  public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName, final NSArray specificites) {

    // Resolves the class description registered for the entity; a null result means the name is
    // unknown to the model, reported as IllegalArgumentException before anything is created.
    EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
    if (classDescription == null) {throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");}

    // Created through the class description, so the Java class is the one mapped for the entity;
    // the callers' casts raise ClassCastException if that mapping names another class.
    EOEnterpriseObject enterpriseObject = classDescription.createInstanceWithEditingContext(editingContext, null);
    // Inserting registers the new object with the editing context so it is tracked and included in
    // that context's next save.
    editingContext.insertObject(enterpriseObject);
    
    return enterpriseObject;
  }

  /**
   * Returns the counterpart of enterpriseObject in editingContext: null in gives null out, and an
   * object already in that context is returned unchanged.
   */
  public static EOEnterpriseObject localInstanceOfObject(EOEditingContext editingContext, EOEnterpriseObject enterpriseObject) {
    if (enterpriseObject == null) {return null;}

    EOEditingContext sourceEditingContext = enterpriseObject.editingContext();
    // An object with no editing context has no global ID to look up, so it is rejected with
    // IllegalArgumentException.
    if (sourceEditingContext == null) {throw new IllegalArgumentException("The EOEnterpriseObject " + enterpriseObject + " is not in an EOEditingContext.");}
    if (sourceEditingContext.equals(editingContext)) {return enterpriseObject;}

    // The global ID is read from the source context and identifies the same row in any context.
    EOGlobalID globalID = sourceEditingContext.globalIDForObject(enterpriseObject);

    // faultForGlobalID yields an object registered in the target context whose values are loaded
    // when first accessed.
    return editingContext.faultForGlobalID(globalID, editingContext);
  }

	// Accessors methods
	public EOCodeAnalytique toCodeAnalytique() {
		return (EOCodeAnalytique) storedValueForKey(TO_CODE_ANALYTIQUE_KEY);
	}

	/**
	 * Null detaches the current code, if there is one, from both sides; a non-null value is added
	 * to both sides so the inverse relationship on the other object stays in step. Example: set(a)
	 * then set(null) leaves toCodeAnalytique() returning null.
	 */
	public void setToCodeAnalytiqueRelationship(EOCodeAnalytique value) {
		if (value == null) {
			EOCodeAnalytique oldValue = toCodeAnalytique();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_CODE_ANALYTIQUE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_CODE_ANALYTIQUE_KEY);
		}
	}

	public EOEb toEntiteBudgetaire() {
		return (EOEb) storedValueForKey(TO_ENTITE_BUDGETAIRE_KEY);
	}

	/**
	 * Same two-branch rule as setToCodeAnalytiqueRelationship, for the EOEb relationship; null
	 * with no current value does nothing.
	 */
	public void setToEntiteBudgetaireRelationship(EOEb value) {
		if (value == null) {
			EOEb oldValue = toEntiteBudgetaire();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_ENTITE_BUDGETAIRE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_ENTITE_BUDGETAIRE_KEY);
		}
	}

	/**
	 * Creates, inserts and links in one call; both relationships are set after insertion, and a
	 * null argument leaves that relationship empty.
	 */
	public static EOCodeAnalytiqueEb createEOCodeAnalytiqueEb(EOEditingContext editingContext, EOCodeAnalytique toCodeAnalytique, EOEb toEntiteBudgetaire
	) {
		EOCodeAnalytiqueEb eo = (EOCodeAnalytiqueEb) createAndInsertInstance(editingContext, _EOCodeAnalytiqueEb.ENTITY_NAME);
		eo.setToCodeAnalytiqueRelationship(toCodeAnalytique);
		eo.setToEntiteBudgetaireRelationship(toEntiteBudgetaire);
		return eo;
	}


	/**
	 * Instance form of localInstanceOfObject, cast to this entity's class; unlike the static form
	 * it returns a null result without throwing.
	 */
	public EOCodeAnalytiqueEb localInstanceIn(EOEditingContext editingContext) {
		return (EOCodeAnalytiqueEb) localInstanceOfObject(editingContext, this);
	}

	/**
	 * Cette methode cree et initialise un objet EOCodeAnalytiqueEb.
	 * @param editingContext L'editingContext qui accueillera l'objet
	 * @return EOCodeAnalytiqueEb
	 */
	public static EOCodeAnalytiqueEb creerInstance(EOEditingContext editingContext) {
		return creerInstance(editingContext, null);
	}

	/**
	 * Cette methode cree et initialise un objet EOCodeAnalytiqueEb.
	 * @param editingContext L'editingContext qui accueillera l'objet
	 * @return EOCodeAnalytiqueEb
	 */
	public static EOCodeAnalytiqueEb creerInstance(EOEditingContext editingContext, final NSArray specificites) {

		// Only creation and insertion happen here; no attribute or relationship is set, so the
		// caller fills them before saving.
		EOCodeAnalytiqueEb object = (EOCodeAnalytiqueEb) createAndInsertInstance(editingContext, _EOCodeAnalytiqueEb.ENTITY_NAME, specificites);
		return object;
	}

  /**
   * A null eo returns null without error, but a null result for a non-null eo is treated as an
   * error and throws IllegalStateException.
   */
  public static EOCodeAnalytiqueEb localInstanceIn(EOEditingContext editingContext, EOCodeAnalytiqueEb eo) {
    EOCodeAnalytiqueEb localInstance = (eo == null) ? null : (EOCodeAnalytiqueEb) localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }

  /**
   * Alias of localInstanceIn(editingContext, eo) with the same null and error rules.
   */
  public static EOCodeAnalytiqueEb localInstanceOf(EOEditingContext editingContext, EOCodeAnalytiqueEb eo) {
    return EOCodeAnalytiqueEb.localInstanceIn(editingContext, eo);
  }

  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext) {
    // A null qualifier fetches every row of the entity, unsorted.
    return fetchAll(editingContext,(EOQualifier) null);
  }

  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext, NSArray sortOrderings) {
    return fetchAll(editingContext, null, sortOrderings);
  }

  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext, EOQualifier qualifier) {
    return fetchAll(editingContext, qualifier, null, false);
  }

  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    return fetchAll(editingContext, qualifier, sortOrderings, false);
  }

  /**
   * Builds an equality qualifier keyName = value; for example ("idEb", 5, null) fetches the rows
   * whose idEb is 5.
   */
  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings) {
    return fetchAll(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value), sortOrderings, false);
  }

  /**
   * Core fetch: deep, so rows of sub-entities are included, and distinct only when asked; the
   * array comes straight from the editing context.
   */
  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOCodeAnalytiqueEb.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, NSArray prefetchs) {
    return fetchAll(editingContext, qualifier, sortOrderings, false, prefetchs);
  }

  public static NSArray<EOCodeAnalytiqueEb> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOCodeAnalytiqueEb.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    if (prefetchs != null) {
      // Prefetch key paths load the named relationships together with the main fetch; a null array
      // keeps the default of no prefetching.
      fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
    }
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  public static EOCodeAnalytiqueEb fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
    return fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  /**
   * Expects at most one match: zero gives null, one gives that object, two or more throw
   * IllegalStateException naming the qualifier.
   */
  public static EOCodeAnalytiqueEb fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray eoObjects = fetchAll(editingContext, qualifier, null);
    int count = eoObjects.count();
    EOCodeAnalytiqueEb eoObject;
    if (count == 0) {
      eoObject = null;
    } else if (count == 1) {
      eoObject = (EOCodeAnalytiqueEb)eoObjects.objectAtIndex(0);
    } else {
      throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static EOCodeAnalytiqueEb fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    return fetchFirstByQualifier(editingContext, qualifier, null);
  }

  /**
   * Returns the first match without checking for more; with null sortOrderings, which object comes
   * first depends on the order the fetch returns.
   */
  public static EOCodeAnalytiqueEb fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    NSArray eoObjects = fetchAll(editingContext, qualifier, sortOrderings);
    int count = eoObjects.count();
    EOCodeAnalytiqueEb eoObject;
    if (count == 0) {
      eoObject = null;
    } else {
      eoObject = (EOCodeAnalytiqueEb)eoObjects.objectAtIndex(0);
    }
    return eoObject;
  }

  /**
   * Like fetchFirstByQualifier without sorting, but an empty result throws NoSuchElementException
   * instead of returning null.
   */
  public static EOCodeAnalytiqueEb fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    EOCodeAnalytiqueEb eoObject = fetchFirstByQualifier(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("Aucun objet EOCodeAnalytiqueEb ne correspond au qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  /**
   * Key-value form of fetchFirstRequiredByQualifier, so several matches return the first one
   * rather than throwing as fetchByKeyValue does.
   */
  public static EOCodeAnalytiqueEb fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
    return fetchFirstRequiredByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

}
