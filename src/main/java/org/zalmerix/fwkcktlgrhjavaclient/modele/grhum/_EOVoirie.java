/*
 * Maps a street-type nomenclature entity onto its table, exposing a code, a long label and a
 * visibility flag as stored key-values, with static helpers to create, localize and fetch
 * instances. Creation goes through createAndInsertInstance, which finds the class description for
 * the entity name, builds the object and inserts it into the given editing context; the typed
 * factories then cast the result to EOVoirie and set its attributes. Every fetchAll variant ends
 * in an EOFetchSpecification on ENTITY_NAME run by the editing context, and the single-object
 * lookups build on fetchAll by inspecting how many rows came back.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.util.NoSuchElementException;

import org.zalmerix.fwkcktlgrhjavaclient.modele.Nomenclature;

@SuppressWarnings("all")
public abstract class _EOVoirie extends  Nomenclature {
	/**
	 * Every creation and fetch in this class passes this entity name to the framework, so it must
	 * match the model's entity name exactly.
	 */
	public static final String ENTITY_NAME = "FwkGRHJavaClient_Voirie";
	public static final String ENTITY_TABLE_NAME = "GRHUM.VOIRIE";
	public static final String ENTITY_PRIMARY_KEY = "code";


	/**
	 * These key names go to storedValueForKey and takeStoredValueForKey and must equal the model's
	 * attribute names; the COLKEY constants below give the matching database columns.
	 */
	public static final String CODE_KEY = "code";
	public static final String LIBELLE_LONG_KEY = "libelleLong";
	public static final String TEM_VISIBLE_KEY = "temVisible";
//Colonnes dans la base de donnees
	public static final String CODE_COLKEY = "C_VOIE";
	public static final String LIBELLE_LONG_COLKEY = "L_VOIE";
	public static final String TEM_VISIBLE_COLKEY = "TEM_VISIBLE";


	
  public _EOVoirie() {
    super();
  }


	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName){    
		return createAndInsertInstance(editingContext, entityName, null);
	}

	/**
	 * Throws IllegalArgumentException when no class description is registered for the name. The
	 * new object is inserted before it is returned, so the context's next save will write it
	 * unless it is removed first.
	 */
	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName, NSArray excludeKeyArray) {    
	    EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
	    if (classDescription == null) {
	        throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
	    }
	
	    EOEnterpriseObject eoObject = classDescription.createInstanceWithEditingContext(editingContext, null);
	    editingContext.insertObject(eoObject);
	    return eoObject;
	}

	/**
	 * Null input gives null, and an object outside any editing context throws. An object already
	 * in the target context comes back unchanged. Otherwise its global ID is read from its own
	 * context and the target context returns the matching object or fault.
	 */
	public static EOEnterpriseObject localInstanceOfObject(EOEditingContext editingContext, EOEnterpriseObject eo) {
	    if (eo == null) {
	      return null;
	    }
	
	    EOEditingContext peerEditingContext = eo.editingContext();
	    if (peerEditingContext == null) {
	      throw new IllegalArgumentException("The EOEnterpriseObject " + eo + " is not in an EOEditingContext.");
	    }
	    if (peerEditingContext.equals(editingContext)) {
	      return eo;
	    }
	
	    EOGlobalID eoGlobalID = peerEditingContext.globalIDForObject(eo);
	    return editingContext.faultForGlobalID(eoGlobalID, editingContext);
	}



	
	public String code() {
		return (String) storedValueForKey(CODE_KEY);
	}

	public void setCode(String value) {
		takeStoredValueForKey(value, CODE_KEY);
	}

	public String libelleLong() {
		return (String) storedValueForKey(LIBELLE_LONG_KEY);
	}

	public void setLibelleLong(String value) {
		takeStoredValueForKey(value, LIBELLE_LONG_KEY);
	}

	public String temVisible() {
		return (String) storedValueForKey(TEM_VISIBLE_KEY);
	}

	public void setTemVisible(String value) {
		takeStoredValueForKey(value, TEM_VISIBLE_KEY);
	}

  /**
   * The cast to EOVoirie holds only if the class description for ENTITY_NAME creates EOVoirie
   * instances; all three attributes are set after insertion.
   */
  public static EOVoirie createEOVoirie(EOEditingContext editingContext, String code
, String libelleLong
, String temVisible
			) {
    EOVoirie eo = (EOVoirie) createAndInsertInstance(editingContext, _EOVoirie.ENTITY_NAME);    
				eo.setCode(code);
					eo.setLibelleLong(libelleLong);
					eo.setTemVisible(temVisible);
					  
    return eo;
  }

  
	  public EOVoirie localInstanceIn(EOEditingContext editingContext) {
	  		return (EOVoirie)localInstanceOfObject(editingContext, this);
	  }
	  
		public static EOVoirie creerInstance(EOEditingContext editingContext) {
		  				return creerInstance(editingContext, null);
		}
	  
		public static EOVoirie creerInstance(EOEditingContext editingContext, NSArray excludeFieldNames) {
		EOVoirie object = (EOVoirie) createAndInsertInstance(editingContext, _EOVoirie.ENTITY_NAME, excludeFieldNames);
	  				return object;
		}

  
	  /**
	   * A null eo gives null. A non-null eo that localInstanceOfObject turns into null raises
	   * IllegalStateException instead of quietly returning null.
	   */
	  public static EOVoirie localInstanceIn(EOEditingContext editingContext, EOVoirie eo) {
	    EOVoirie localInstance = (eo == null) ? null : (EOVoirie) localInstanceOfObject(editingContext, eo);
	    if (localInstance == null && eo != null) {
	      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
	    }
	    return localInstance;
	  }
	  public static EOVoirie localInstanceOf(EOEditingContext editingContext, EOVoirie eo) {
		return EOVoirie.localInstanceIn(editingContext, eo);
	  }

	  
  public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext) {
    return _EOVoirie.fetchAll(editingContext, (EOQualifier) null);
  }

  public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext, NSArray sortOrderings) {
    return _EOVoirie.fetchAll(editingContext, null, sortOrderings);
  }

  public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext, EOQualifier qualifier) {
    return _EOVoirie.fetchAll(editingContext, qualifier, null);
  }

  public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    return _EOVoirie.fetchAll(editingContext, qualifier, sortOrderings, false);
  }

  /**
   * Builds an equality qualifier; for example keyName "code" with value "R" matches only rows
   * whose code equals "R".
   */
  public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings) {
        EOQualifier qualifier = new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value);
    		return _EOVoirie.fetchAll(editingContext, qualifier, sortOrderings, false);
  }
  
  /**
   * setIsDeep(true) also fetches sub-entities of the entity, and distinct asks the database to
   * drop duplicate rows.
   */
  public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOVoirie.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    NSArray<EOVoirie> eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }
  
  public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, NSArray prefetchs) {
	    return fetchAll(editingContext, qualifier, sortOrderings, false, prefetchs);
	  }

	public static NSArray<EOVoirie> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs) {
	    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOVoirie.ENTITY_NAME, qualifier, sortOrderings);
	    fetchSpec.setIsDeep(true);
	    fetchSpec.setUsesDistinct(distinct);
	    // With a null prefetch list the fetch specification keeps its default prefetching.
	    if (prefetchs != null) {
	      fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
	    }
	    NSArray<EOVoirie> eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
	    return eoObjects;
	  }
	  

  public static EOVoirie fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
    return _EOVoirie.fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }



  /**
   * Expects at most one match: zero matches return null, one match is returned, and two or more
   * throw IllegalStateException naming the qualifier.
   */
  public static EOVoirie fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    EOVoirie eoObject = null;
    NSArray<EOVoirie> eoObjects = _EOVoirie.fetchAll(editingContext, qualifier, null);
    if (eoObjects.count() == 0) {
      eoObject = null;
    }
    else if (eoObjects.count() == 1) {
      eoObject = eoObjects.objectAtIndex(0);
    }
    else {
      throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  
  
  public static EOVoirie fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    return _EOVoirie.fetchFirstByQualifier(editingContext, qualifier, null);
  }
  

  /**
   * Unlike fetchByQualifier, several matches are accepted and the first in sort order is returned;
   * with null orderings the database decides which row comes first.
   */
  public static EOVoirie fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    EOVoirie eoObject = null;
    NSArray<EOVoirie> eoObjects = _EOVoirie.fetchAll(editingContext, qualifier, sortOrderings);
    if (eoObjects.count() == 0) {
      eoObject = null;
    }
    else {
      eoObject = eoObjects.objectAtIndex(0);
    }
    return eoObject;
  }
  

  /**
   * Goes through the first-match path, so duplicate matches never throw here; only a missing match
   * throws NoSuchElementException.
   */
  public static EOVoirie fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
    return _EOVoirie.fetchFirstRequiredByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }



  public static EOVoirie fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    EOVoirie eoObject = _EOVoirie.fetchFirstByQualifier(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("Aucun objet EOVoirie ne correspond au qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  

  
}
