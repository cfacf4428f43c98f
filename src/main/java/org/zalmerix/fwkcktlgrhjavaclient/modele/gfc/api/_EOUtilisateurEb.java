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

public abstract class _EOUtilisateurEb extends EOGenericRecord {
	public static final String ENTITY_NAME = "FwkGRHJavaClient_UtilisateurEb";
	public static final String ENTITY_TABLE_NAME = "gfc_api.vapi_adm_UTILISATEUR_EB";

	public static final String ID_EB_KEY = "idEb";
	public static final String ID_UTILISATEUR_KEY = "idUtilisateur";

// Colonnes dans la base de donnees
	public static final String ID_EB_COLKEY = "ID_ADM_EB";
	public static final String ID_UTILISATEUR_COLKEY = "UTL_ORDRE";

// Relations
	/** @TypeInfo EOEb */
	public static final String TO_EB_KEY = "toEb";
	/** @TypeInfo EOUtilisateur */
	public static final String TO_UTILISATEUR_KEY = "toUtilisateur";

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext editingContext, String entityName) {
		return createAndInsertInstance(editingContext, entityName, null);
	}

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext ec, String entityName, NSArray specificites) {
		EOClassDescription eoclassdescription = EOClassDescription.classDescriptionForEntityName(entityName);
		if(eoclassdescription == null)
			throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
		EOEnterpriseObject eoenterpriseobject = eoclassdescription.createInstanceWithEditingContext(ec, null);
		ec.insertObject(eoenterpriseobject);
		return eoenterpriseobject;
	}

	public static EOEnterpriseObject localInstanceOfObject(EOEditingContext ec, EOEnterpriseObject objectToLocalInstanceIn) {
		if (objectToLocalInstanceIn == null) {
			return null;
		}
		EOEditingContext sourceEditingContext = objectToLocalInstanceIn.editingContext();
		if (sourceEditingContext == null)
			throw new IllegalArgumentException("The EOEnterpriseObject "+objectToLocalInstanceIn+" is not in an EOEditingContext.");
		if (sourceEditingContext.equals(ec))
			return objectToLocalInstanceIn;
		EOGlobalID eoglobalid = sourceEditingContext.globalIDForObject(objectToLocalInstanceIn);
		return ec.faultForGlobalID(eoglobalid, ec);
	}

	public EOEb toEb() {
		return (EOEb)storedValueForKey(TO_EB_KEY);
	}

	public void setToEbRelationship(EOEb value) {
		if (value == null) {
			EOEb oldValue = toEb();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_EB_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_EB_KEY);
		}
	}
  
	public EOUtilisateur toUtilisateur() {
		return (EOUtilisateur)storedValueForKey(TO_UTILISATEUR_KEY);
	}

	public void setToUtilisateurRelationship(EOUtilisateur value) {
		if (value == null) {
			EOUtilisateur oldValue = toUtilisateur();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_UTILISATEUR_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_UTILISATEUR_KEY);
		}
	}
  

/**
 * Créer une instance de EOUtilisateurEb avec et l'insère dans l'editingContext
 * @param editingContext
																				* @return EOUtilisateurEb
 */
	public static EOUtilisateurEb createEOUtilisateurEb(EOEditingContext editingContext									, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOEb toEb					, EOUtilisateur toUtilisateur					) {
	   EOUtilisateurEb eo = (EOUtilisateurEb)createAndInsertInstance(editingContext, _EOUtilisateurEb.ENTITY_NAME);	   
															eo.setToEbRelationship(toEb);
									eo.setToUtilisateurRelationship(toUtilisateur);
							   
	   return eo;
	}

  public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb localInstanceIn(EOEditingContext editingContext) {
    return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb)localInstanceOfObject(editingContext, this);
  }

	public static EOUtilisateurEb creerInstance(EOEditingContext editingContext) {
		return creerInstance(editingContext, null);
	}

	public static EOUtilisateurEb creerInstance(EOEditingContext ec, NSArray specificites) {
		EOUtilisateurEb object = (EOUtilisateurEb)createAndInsertInstance(ec, _EOUtilisateurEb.ENTITY_NAME, specificites);

		return object;
	}

	public static EOUtilisateurEb localInstanceIn(EOEditingContext ec, EOUtilisateurEb eo) {
		EOUtilisateurEb localInstance = (eo == null) ? null : (EOUtilisateurEb)EOUtilisateurEb.localInstanceOfObject(ec, eo);
		if (localInstance == null && eo != null) {
			throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
		}
		return localInstance;
	}

	public static org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb localInstanceOf(EOEditingContext ec, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb eo) {
		return		  org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb.localInstanceIn(ec, eo);
	}

	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext editingContext) {
		return _EOUtilisateurEb.fetchAll(editingContext, (EOQualifier) null);
	}

	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext ec, NSArray sortOrderings) {
		return _EOUtilisateurEb.fetchAll(ec, null, sortOrderings);
	}

	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext ec, EOQualifier qualifier) {
		return _EOUtilisateurEb.fetchAll(ec, qualifier, null, false);
	}

	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings) {
		return _EOUtilisateurEb.fetchAll(ec, qualifier, sortOrderings, false);
	}

	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings) {
		EOQualifier qualifier = new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual,value);
		return _EOUtilisateurEb.fetchAll(editingContext, qualifier, sortOrderings, false);
	}

	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
		NSArray eoObjects = null;

		EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOUtilisateurEb.ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);
		eoObjects = ec.objectsWithFetchSpecification(fetchSpec);

		return eoObjects;
	}


	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, NSArray prefetchs) {
		return _EOUtilisateurEb.fetchAll(ec, qualifier, sortOrderings, false, prefetchs);
	}


	public static NSArray<org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb> fetchAll(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs) {
		NSArray eoObjects = null;

		EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOUtilisateurEb.ENTITY_NAME, qualifier, sortOrderings);
		fetchSpec.setIsDeep(true);
		fetchSpec.setUsesDistinct(distinct);

		if (prefetchs != null) {
			fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
		}

		eoObjects = ec.objectsWithFetchSpecification(fetchSpec);

		return eoObjects;
	}


	public static org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
		return _EOUtilisateurEb.fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual,value));
	}


	public static org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb eoObject = null;
		NSArray eoObjects = _EOUtilisateurEb.fetchAll(editingContext, qualifier, null);
		int count = eoObjects.count();

		if (count == 0) {
			eoObject = null;
		} else if (count == 1) {
			eoObject = (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb)eoObjects.objectAtIndex(0);
		} else {
			throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '"+qualifier+"'.");
		}

		return eoObject;
	}


	public static org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb fetchFirstByQualifier(EOEditingContext ec, EOQualifier qualifier) {
		return _EOUtilisateurEb.fetchFirstByQualifier(ec, qualifier, null);
	}

	public static org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb fetchFirstByQualifier(EOEditingContext ec, EOQualifier qualifier, NSArray sortOrderings) {
		org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb eoObject = null;
		NSArray eoObjects = _EOUtilisateurEb.fetchAll(ec, qualifier, sortOrderings);
		int count = eoObjects.count();

		if (count == 0) {
			eoObject = null;
		} else {
			eoObject = (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb)eoObjects.objectAtIndex(0);
		}

		return eoObject;
	}

	public static org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb eoObject = _EOUtilisateurEb.fetchFirstByQualifier(editingContext, qualifier);
		if (eoObject == null) {
			throw new NoSuchElementException("Aucun objet EOUtilisateurEb ne correspond au qualifier '"+qualifier+"'.");
		}
		return eoObject;
	}

	public static org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurEb fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
		EOQualifier qualifier = new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual,value);
		return _EOUtilisateurEb.fetchFirstRequiredByQualifier(editingContext, qualifier);
	}


}
// DO NOT EDIT.  Make changes to EOUtilisateurEb.java instead.
