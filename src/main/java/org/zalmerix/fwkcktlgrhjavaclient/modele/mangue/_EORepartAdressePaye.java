package org.zalmerix.fwkcktlgrhjavaclient.modele.mangue;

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

import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse;

// DO NOT EDIT.  Make changes to EORepartAdressePaye.java instead.
public abstract class _EORepartAdressePaye extends  EOGenericRecord {
	
	public static final String ENTITY_NAME = "FwkGRHJavaClient_RepartAdressePaye";
	

	public static final String ENTITY_TABLE_NAME = "MANGUE.REPART_ADRESSE_PAYE";
	public static final String ENTITY_PRIMARY_KEY = "id";

	
	// Attributes
	public static final String ID_KEY = "id";
	public static final String ID_ADRESSE_PAYE_KEY = "idAdressePaye";
	public static final String ID_ADRESSE_PERSO_KEY = "idAdressePerso";
	
	public static final String ID_COLKEY = "id";
	public static final String ID_ADRESSE_PAYE_COLKEY = "ID_ADRESSE_PAYE";
	public static final String ID_ADRESSE_PERSO_COLKEY = "ID_ADRESSE_PERSO";

	// Relationships
	public static final String ADRESSE_PAYE_KEY = "adressePaye";
	public static final String ADRESSE_PERSO_KEY = "adressePerso";
	
	
	

	// Constructor
	public _EORepartAdressePaye() {
		super();
	}
	
	

	
	// GENERATED ACCESSORS
	
	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext ec, String entityName) {
	    return createAndInsertInstance(ec, entityName, null);
	  }


	  public static EOEnterpriseObject createAndInsertInstance(EOEditingContext ec, String entityName,NSArray specificites) {
	    EOEnterpriseObject instance = null;
	    EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
	    if (classDescription == null) {
	      throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
	    }
	    instance = classDescription.createInstanceWithEditingContext(ec, null);
	    ec.insertObject(instance);
	    return instance;
	  }

	 
	  public static EOEnterpriseObject localInstanceOfObject(EOEditingContext ec, EOEnterpriseObject eoToRelate) {
	    if (eoToRelate == null) {
	      return null;
	    }
	    EOEditingContext ecOfEo = eoToRelate.editingContext();
	    if (ecOfEo == null) {
	      throw new IllegalArgumentException("The EOEnterpriseObject " + eoToRelate + " is not in an EOEditingContext.");
	    }
	    if (ecOfEo.equals(ec)) {
	      return eoToRelate;
	    }
		EOGlobalID gid = ecOfEo.globalIDForObject(eoToRelate);
	    return ec.faultForGlobalID(gid, ec);
	  }


	public EOAdresse adressePaye() {
	    return (EOAdresse)storedValueForKey(_EORepartAdressePaye.ADRESSE_PAYE_KEY);
	  }

	  public void setAdressePayeRelationship(EOAdresse value) {
	    if (value == null) {
	    	EOAdresse oldValue = adressePaye();
	    	if (oldValue != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, _EORepartAdressePaye.ADRESSE_PAYE_KEY);
	    	}
	    } else {
	    	addObjectToBothSidesOfRelationshipWithKey(value, _EORepartAdressePaye.ADRESSE_PAYE_KEY);
	    }
	  }
	 public EOAdresse adressePerso() {
	    return (EOAdresse)storedValueForKey(_EORepartAdressePaye.ADRESSE_PERSO_KEY);
	  }

	  public void setAdressePersoRelationship(EOAdresse value) {
	    if (value == null) {
	    	EOAdresse oldValue = adressePerso();
	    	if (oldValue != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, _EORepartAdressePaye.ADRESSE_PERSO_KEY);
	    	}
	    } else {
	    	addObjectToBothSidesOfRelationshipWithKey(value, _EORepartAdressePaye.ADRESSE_PERSO_KEY);
	    }
	  }	  

	
	

	/**
	 * Create a new object and set its relationships.
	 *
	 * You can also use <code>EORepartAdressePaye.creerInstance</code>, to create a new object without setting its relationships.
	 *
	 * 
	 * @param editingContext editingContext
	 * @return EORepartAdressePaye
	 */
	
	
public static EORepartAdressePaye createEORepartAdressePaye(EOEditingContext editingContext, org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse adressePaye
, org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse adressePerso
) {
  EORepartAdressePaye eo = (EORepartAdressePaye) createAndInsertInstance(editingContext, _EORepartAdressePaye.ENTITY_NAME);    
    eo.setAdressePayeRelationship(adressePaye);
    eo.setAdressePersoRelationship(adressePerso);
  return eo;
}

	

  public EORepartAdressePaye localInstanceIn(EOEditingContext editingContext) {
    return (EORepartAdressePaye) localInstanceOfObject(editingContext, this);
  }

	

	/**
	 * Create a new object 
	 *
	 * You can also use <code>EORepartAdressePaye.createEORepartAdressePaye</code>, to create a new object with its relationships set.
	 *
	 * 
	 * @param editingContext editingContext
	 * @return EORepartAdressePaye
	 */
	
	public static EORepartAdressePaye creerInstance(EOEditingContext editingContext) {
	    return creerInstance(editingContext, null);
	  }


	  public static EORepartAdressePaye creerInstance(EOEditingContext editingContext,NSArray specificites) {
	    EORepartAdressePaye object = (EORepartAdressePaye) createAndInsertInstance(editingContext, _EORepartAdressePaye.ENTITY_NAME,specificites);
	        return object;
	  }

	

	/**
	 * Method verify if the eo is owned by the editingContext.
	 * In this case, it returns the same instance.<br>
	 * If the eo is not owned by the editingContext, it gets (if possible)
	 * the same enterpriseObject in the editingContext.<br>
	 * If the eo is not in the EOEditingContext, it throws an exception
	 * <code>IllegalStateException</code>.
	 *
	 * @param editingContext
	 * @param eo
	 * @return the eo local instance  in editingContext.
	 */
	public static EORepartAdressePaye localInstanceIn(EOEditingContext editingContext, EORepartAdressePaye eo) {
	    EORepartAdressePaye localInstance = (eo == null) ? null : (EORepartAdressePaye) localInstanceOfObject(editingContext, eo);
	    if (localInstance == null && eo != null) {
	      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
	    }
	    return localInstance;
	  }

	/**
	 * Method verify if the eo is owned by the editingContext.
	 * In this case, it returns the same instance.<br>
	 * If the eo is not owned by the editingContext, it gets (if possible)
	 * the same enterpriseObject in the editingContext.<br>
	 * If the eo is not in the EOEditingContext, it throws an exception
	 * <code>IllegalStateException</code>.
	 *
	 * @param editingContext
	 * @param eo
	 * @return the eo local instance  in editingContext.
	 */
	public static EORepartAdressePaye localInstanceOf(EOEditingContext editingContext, EORepartAdressePaye eo) {
		return EORepartAdressePaye.localInstanceIn(editingContext, eo);
	}


	/**
	 * R&eacute;cup&egrave;re tous les objets EORepartAdressePaye.
	 * @param ec EOEditingContext
	 * @return tableau d'objets du type EORepartAdressePaye
	 */
	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext ec) {
		return fetchAll(ec, (EOQualifier) null);
	}

	/**
	 * R&eacute;cup&egrave;re tous les objets EORepartAdressePaye.
	 * Utilise les <code>sortOrderings</code>
	 * @param editingContext EOEditingContext
	 * @return tableau d'objets du type EORepartAdressePaye
	 */
	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext editingContext, NSArray sortOrderings) {
		return fetchAll(editingContext, null, sortOrderings);
	}

	/**
	 * R&eacute;cup&egrave;re les objets EORepartAdressePaye.
	 * On accepte null pour rapatrier tous les objets.
	 * @param editingContext EOEditingContext
	 * @param qualifier
	 * @return tableau d'objets du type EORepartAdressePaye
	 */
	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext editingContext, EOQualifier qualifier) {
		return fetchAll(editingContext, qualifier, null, false);
	}

	/**
	 * R&eacute;cup&egrave;re les objets EORepartAdressePaye.
	 * On accepte null pour rapatrier tous les objets.
	 * Utilise les <code>sortOrderings</code>
	 * @param editingContext EOEditingContext
	 * @param qualifier
	 * @return tableau d'objets du type EORepartAdressePaye
	 */
	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		return fetchAll(editingContext, qualifier, sortOrderings, false);
	}

	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings) {
		return fetchAll(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value), sortOrderings, false);
	}

	/**
	 * R&eacute;cup&egrave;re les objets EORepartAdressePaye.
	 * On accepte null pour rapatrier tous les objets.
	 * @param editingContext EOEditingContext
	 * @param qualifier
	 * @return tableau d'objets du type EORepartAdressePaye
	 */
	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
	}
	
	
	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings,NSArray prefetchs) {
		return _EORepartAdressePaye.fetchAll(editingContext, qualifier, sortOrderings, false, prefetchs);
	}

	
	public static NSArray<EORepartAdressePaye> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs) {
		
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		if (prefetchs != null) {
			fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
		}
		NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		
		return eoObjects;
	}
	

	public static EORepartAdressePaye fetchByKeyValue(EOEditingContext ec, String keyName, Object value) {
		return fetchByQualifier(ec, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	public static EORepartAdressePaye fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		EORepartAdressePaye eoObject = null;
		NSArray eoObjects = _EORepartAdressePaye.fetchAll(editingContext, qualifier, null);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		} else if (count == 1) {
			eoObject = (EORepartAdressePaye) eoObjects.objectAtIndex(0);
		}
		else {
			throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}
	

	public static EORepartAdressePaye fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		return _EORepartAdressePaye.fetchFirstByQualifier(editingContext, qualifier, null);
	}
	

	public static EORepartAdressePaye fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		EORepartAdressePaye eoObject = null;
		NSArray eoObjects = _EORepartAdressePaye.fetchAll(editingContext, qualifier, sortOrderings);
		int count = eoObjects.count();
		if (count == 0) {
			eoObject = null;
		} else {
			eoObject = (EORepartAdressePaye) eoObjects.objectAtIndex(0);
		}
		return eoObject;
	}
	

	public static EORepartAdressePaye fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		EORepartAdressePaye eoObject = _EORepartAdressePaye.fetchFirstByQualifier(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("Aucun objet EORepartAdressePaye ne correspond au qualifier '" + qualifier + "'.");
		}
		return eoObject;
	}

	
	public static EORepartAdressePaye fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
		return _EORepartAdressePaye.fetchFirstRequiredByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	}

	
	
}
