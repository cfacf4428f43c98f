/*
 * Abstract EOF generic-record base for the entity named by ENTITY_NAME, holding code, libelle and
 * idExercice attributes plus a to-one relationship to EOExercice. Attribute accessors read and
 * write through storedValueForKey and takeStoredValueForKey under the key constants, and
 * createEONatureDepense inserts a new object and then sets all four values. The fetch overloads
 * funnel into two methods that build an EOFetchSpecification on ENTITY_NAME, and the single-object
 * helpers apply count rules to their results. Objects move between editing contexts by global ID
 * through the localInstance methods.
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

public abstract class _EONatureDepense extends EOGenericRecord {
	public static final String ENTITY_NAME = "FwkGRHJavaClient_NatureDepense";
	public static final String ENTITY_TABLE_NAME = "gfc_api.VAPI_ADM_NATURE_DEP_EXER";

	// Attribute Keys
	public static final String ENTITY_PRIMARY_KEY = "id";
	/**
	 * Attribute keys passed to storedValueForKey, takeStoredValueForKey and qualifiers; each
	 * _COLKEY below is the column behind the attribute of the same prefix.
	 */
	public static final String CODE_KEY = "code";
	/**
	 * idExercice is stored as its own attribute while toExercice is a relationship, and
	 * createEONatureDepense sets each of them separately.
	 */
	public static final String ID_EXERCICE_KEY = "idExercice";
	public static final String LIBELLE_KEY = "libelle";
	//Attributs non visibles
	public static final String ID_KEY = "id";


	//Colonnes dans la base de donnees
	public static final String CODE_COLKEY = "CODE";
	public static final String ID_EXERCICE_COLKEY = "EXE_ORDRE";
	public static final String LIBELLE_COLKEY = "LIBELLE";
	public static final String ID_COLKEY = "ID_ADM_NATURE_DEP";


	// Relationships
	public static final String TO_EXERCICE_KEY = "toExercice";


	/**
	 * Delegates with a null specificites array.
	 */
	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName) {
    return createAndInsertInstance(editingContext, entityName, null);
  }

  public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName, final NSArray specificites) {

    // A null class description means the entity name is absent from the loaded model;
    // IllegalArgumentException is thrown before any object is created.
    EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
    if (classDescription == null) {throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");}

    // Instantiated via the class description, so the entity's mapped class is used; the casts in
    // creerInstance and createEONatureDepense depend on that class being EONatureDepense.
    EOEnterpriseObject enterpriseObject = classDescription.createInstanceWithEditingContext(editingContext, null);
    // Insertion makes the editing context track the object so it is included in that context's
    // next save.
    editingContext.insertObject(enterpriseObject);
    
    return enterpriseObject;
  }

  /**
   * Null input returns null, and an object already in editingContext is returned as is, so callers
   * may pass either kind.
   */
  public static EOEnterpriseObject localInstanceOfObject(EOEditingContext editingContext, EOEnterpriseObject enterpriseObject) {
    if (enterpriseObject == null) {return null;}

    EOEditingContext sourceEditingContext = enterpriseObject.editingContext();
    // Objects outside any editing context are refused, since their global ID cannot be looked up.
    if (sourceEditingContext == null) {throw new IllegalArgumentException("The EOEnterpriseObject " + enterpriseObject + " is not in an EOEditingContext.");}
    if (sourceEditingContext.equals(editingContext)) {return enterpriseObject;}

    EOGlobalID globalID = sourceEditingContext.globalIDForObject(enterpriseObject);

    // The global ID from the source context yields an object in the target context that loads its
    // values when first used.
    return editingContext.faultForGlobalID(globalID, editingContext);
  }

	// Attributes
	/**
	 * @return Renvoie le code de la nature de la depense
	 */
	public String code() {
		return (String) storedValueForKey(CODE_KEY);
	}

	public void setCode(String value) {
		takeStoredValueForKey(value, CODE_KEY);
	}

	/**
	 * @return Renvoie l'identifiant de l'exercice de la nature de la depense
	 */
	public Integer idExercice() {
		// Read back as Integer, so the model attribute must map to Integer or this cast throws
		// ClassCastException.
		return (Integer) storedValueForKey(ID_EXERCICE_KEY);
	}

	public void setIdExercice(Integer value) {
		takeStoredValueForKey(value, ID_EXERCICE_KEY);
	}

	/**
	 * @return Renvoie le libelle de la nature de la depense
	 */
	public String libelle() {
		return (String) storedValueForKey(LIBELLE_KEY);
	}

	public void setLibelle(String value) {
		takeStoredValueForKey(value, LIBELLE_KEY);
	}

	// Accessors methods
	public EOExercice toExercice() {
		return (EOExercice) storedValueForKey(TO_EXERCICE_KEY);
	}

	/**
	 * Null removes the current exercice from both sides if one is set and otherwise does nothing;
	 * a non-null value is added to both sides so the inverse relationship stays consistent.
	 */
	public void setToExerciceRelationship(EOExercice value) {
		if (value == null) {
			EOExercice oldValue = toExercice();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_EXERCICE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_EXERCICE_KEY);
		}
	}

	/**
	 * Builds and fills a new object in one step: code, idExercice, libelle, then the relationship,
	 * each set after insertion into the editing context.
	 */
	public static EONatureDepense createEONatureDepense(EOEditingContext editingContext, String code, Integer idExercice, String libelle, EOExercice toExercice
	) {
		EONatureDepense eo = (EONatureDepense) createAndInsertInstance(editingContext, _EONatureDepense.ENTITY_NAME);
		eo.setCode(code);
		eo.setIdExercice(idExercice);
		eo.setLibelle(libelle);
		eo.setToExerciceRelationship(toExercice);
		return eo;
	}


	/**
	 * Returns this object's counterpart in editingContext, or this object itself when it is
	 * already there.
	 */
	public EONatureDepense localInstanceIn(EOEditingContext editingContext) {
		return (EONatureDepense) localInstanceOfObject(editingContext, this);
	}

	/**
	 * Cette methode cree et initialise un objet EONatureDepense.
	 * @param editingContext L'editingContext qui accueillera l'objet
	 * @return EONatureDepense
	 */
	public static EONatureDepense creerInstance(EOEditingContext editingContext) {
		return creerInstance(editingContext, null);
	}

	/**
	 * Cette methode cree et initialise un objet EONatureDepense.
	 * @param editingContext L'editingContext qui accueillera l'objet
	 * @return EONatureDepense
	 */
	public static EONatureDepense creerInstance(EOEditingContext editingContext, final NSArray specificites) {

		// Only creation and insertion happen here; every attribute is left unset for the caller.
		EONatureDepense object = (EONatureDepense) createAndInsertInstance(editingContext, _EONatureDepense.ENTITY_NAME, specificites);
		return object;
	}

  /**
   * A null eo returns null; a non-null eo whose lookup yields null raises IllegalStateException,
   * which the instance form does not check.
   */
  public static EONatureDepense localInstanceIn(EOEditingContext editingContext, EONatureDepense eo) {
    EONatureDepense localInstance = (eo == null) ? null : (EONatureDepense) localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }

  /**
   * Alias with the same rules as localInstanceIn(editingContext, eo).
   */
  public static EONatureDepense localInstanceOf(EOEditingContext editingContext, EONatureDepense eo) {
    return EONatureDepense.localInstanceIn(editingContext, eo);
  }

  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext) {
    // The cast picks the qualifier overload, since a bare null would match both the EOQualifier
    // and the sort-orderings two-argument forms.
    return fetchAll(editingContext,(EOQualifier) null);
  }

  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext, NSArray sortOrderings) {
    return fetchAll(editingContext, null, sortOrderings);
  }

  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext, EOQualifier qualifier) {
    return fetchAll(editingContext, qualifier, null, false);
  }

  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    return fetchAll(editingContext, qualifier, sortOrderings, false);
  }

  /**
   * Equality qualifier on keyName; for example keyName "code" with value "A1" returns every row
   * whose code equals "A1", in sortOrderings order.
   */
  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings) {
    return fetchAll(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value), sortOrderings, false);
  }

  /**
   * A deep fetch also returns rows of sub-entities; distinct asks the database to drop duplicate
   * rows.
   */
  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EONatureDepense.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, NSArray prefetchs) {
    return fetchAll(editingContext, qualifier, sortOrderings, false, prefetchs);
  }

  public static NSArray<EONatureDepense> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EONatureDepense.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    // Only a non-null prefetch array is applied, so passing null leaves the fetch without
    // prefetching.
    if (prefetchs != null) {
      fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
    }
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  public static EONatureDepense fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
    return fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

  /**
   * Uniqueness check: no match gives null, exactly one gives that object, more than one throws
   * IllegalStateException.
   */
  public static EONatureDepense fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray eoObjects = fetchAll(editingContext, qualifier, null);
    int count = eoObjects.count();
    EONatureDepense eoObject;
    if (count == 0) {
      eoObject = null;
    } else if (count == 1) {
      eoObject = (EONatureDepense)eoObjects.objectAtIndex(0);
    } else {
      throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  public static EONatureDepense fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    return fetchFirstByQualifier(editingContext, qualifier, null);
  }

  /**
   * Takes index 0 of the fetched array; with null sortOrderings the chosen object is whichever the
   * fetch returns first.
   */
  public static EONatureDepense fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    NSArray eoObjects = fetchAll(editingContext, qualifier, sortOrderings);
    int count = eoObjects.count();
    EONatureDepense eoObject;
    if (count == 0) {
      eoObject = null;
    } else {
      eoObject = (EONatureDepense)eoObjects.objectAtIndex(0);
    }
    return eoObject;
  }

  /**
   * Turns an empty result into NoSuchElementException; with several matches it still returns the
   * first.
   */
  public static EONatureDepense fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    EONatureDepense eoObject = fetchFirstByQualifier(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("Aucun objet EONatureDepense ne correspond au qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }

  /**
   * Key-value shortcut for the required lookup; for example keyName ID_KEY with a value matching
   * no row throws NoSuchElementException.
   */
  public static EONatureDepense fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
    return fetchFirstRequiredByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }

}
