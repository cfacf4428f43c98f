/*
 * Base record class for the analytic-code entity, built on WebObjects EOF. Typed accessors read
 * and write attributes through storedValueForKey and takeStoredValueForKey, using the *_KEY
 * constants. The relationship setters keep both ends of each link in step. The factory methods go
 * through createAndInsertInstance, which finds the class description by ENTITY_NAME and registers
 * the new object in the given editing context. Every fetch helper ends in one of the two fetchAll
 * methods that build an EOFetchSpecification; the single-object helpers add their count checks on
 * top of that list.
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
import com.webobjects.foundation.NSTimestamp;

import java.util.NoSuchElementException;

/**
 * Factory, fetch and local-instance methods cast their results to EOCodeAnalytique, so the class
 * description registered for ENTITY_NAME must create that subclass, or the casts throw
 * ClassCastException.
 */
public abstract class _EOCodeAnalytique extends  EOGenericRecord {
	/**
	 * ENTITY_NAME is the model entity name that createAndInsertInstance and every fetch
	 * specification look up; it is not the database table name.
	 */
	public static final String ENTITY_NAME = "FwkGRHJavaClient_CodeAnalytique";
	public static final String ENTITY_TABLE_NAME = "GFC_API.VAPI_ADM_CODE_ANA_EXER";
	public static final String ENTITY_PRIMARY_KEY = "id";


	// Attributes
	public static final String CODE_KEY = "code";
	/**
	 * Each *_KEY string is both the property name used with storedValueForKey and
	 * takeStoredValueForKey and a keyName that fetchAll, fetchByKeyValue and
	 * fetchRequiredByKeyValue accept to build an equality qualifier.
	 */
	public static final String DATE_FERMETURE_KEY = "dateFermeture";
	public static final String DATE_OUVERTURE_KEY = "dateOuverture";
	public static final String LIBELLE_KEY = "libelle";
	public static final String NIVEAU_KEY = "niveau";
	/**
	 * ID_KEY equals ENTITY_PRIMARY_KEY; the id and the other ID_* attributes have no typed
	 * accessor here, so they are reachable only through key-value coding or qualifiers.
	 */
	public static final String ID_KEY = "id";
	public static final String ID_EXERCICE_KEY = "idExercice";
	public static final String ID_PERE_KEY = "idPere";
	public static final String ID_TYPE_ETAT_KEY = "idTypeEtat";
	public static final String ID_TYPE_PUBLIC_KEY = "idTypePublic";
	public static final String ID_TYPE_UTILISABLE_KEY = "idTypeUtilisable";

//Colonnes dans la base de donnees
	public static final String CODE_COLKEY = "CAN_CODE";
	/**
	 * Each column constant pairs with the attribute key of the same prefix; for example,
	 * ID_EXERCICE_KEY "idExercice" maps to column EXE_ORDRE and ID_TYPE_PUBLIC_KEY to CAN_PUBLIC.
	 */
	public static final String DATE_FERMETURE_COLKEY = "CAN_FERMETURE";
	public static final String DATE_OUVERTURE_COLKEY = "CAN_OUVERTURE";
	public static final String LIBELLE_COLKEY = "CAN_LIBELLE";
	public static final String NIVEAU_COLKEY = "CAN_NIVEAU";
	public static final String ID_COLKEY = "CAN_ID";
	public static final String ID_EXERCICE_COLKEY = "EXE_ORDRE";
	public static final String ID_PERE_COLKEY = "CAN_ID_PERE";
	public static final String ID_TYPE_ETAT_COLKEY = "TYET_ID";
	public static final String ID_TYPE_PUBLIC_COLKEY = "CAN_PUBLIC";
	public static final String ID_TYPE_UTILISABLE_COLKEY = "CAN_UTILISABLE";


	// Relationships
	public static final String TO_CODE_ANA_EB_KEY = "toCodeAnaEb";
	/**
	 * TO_CODE_ANA_PERE_KEY links a code to another record of this same entity, which forms the
	 * parent chain that niveau describes.
	 */
	public static final String TO_CODE_ANA_PERE_KEY = "toCodeAnaPere";
	public static final String TO_ETAT_KEY = "toEtat";
	public static final String TO_ETAT_PUBLIC_KEY = "toEtatPublic";
	public static final String TO_ETAT_UTILISABLE_KEY = "toEtatUtilisable";
	public static final String TO_EXERCICE_KEY = "toExercice";



    /**
     * Same as the three-argument form with specificites set to null.
     */
    public static EOEnterpriseObject createAndInsertInstance(EOEditingContext ec, String entityName)
    {
        return createAndInsertInstance(ec, entityName, null);
    }

    /**
     * Throws IllegalArgumentException when no class description is registered for entityName, for
     * example on a misspelt entity.
     */
    public static EOEnterpriseObject createAndInsertInstance(EOEditingContext ec, String entityName, NSArray specificites)
    {
        EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
        if(classDescription == null)
            throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
        // A null global ID is passed, so the object is new; inserting it afterwards makes the
        // editing context call awakeFromInsertion and include it in the next saveChanges.
        EOEnterpriseObject obj = classDescription.createInstanceWithEditingContext(ec, null);
        ec.insertObject(obj);
        return obj;
    }

    /**
     * Returns null for null input, returns eo itself when it already lives in ec, and otherwise
     * returns a fault in ec for the same global ID. An object that belongs to no editing context
     * triggers IllegalArgumentException.
     */
    public static EOEnterpriseObject localInstanceOfObject(EOEditingContext ec, EOEnterpriseObject eo)
    {
        if(eo == null)
            return null;
        EOEditingContext ecTmp = eo.editingContext();
        if(ecTmp == null)
            throw new IllegalArgumentException("The EOEnterpriseObject " + eo + " is not in an EOEditingContext.");
        if(ecTmp.equals(ec))
            return eo;
        // The global ID is taken from the source context, because the target context can only
        // resolve objects by ID.
        EOGlobalID gid = ecTmp.globalIDForObject(eo);
        return ec.faultForGlobalID(gid, ec);
    }

	public _EOCodeAnalytique() {
        super();
    }


	/**
	 * Réf de la nomenclature personnalisée sous la forme : <br/>
	 * - département (2 caractères) <br/>
	 * - numérotation séquentielle de la position dans la nomenclature.
	 */
	public String code() {
		return (String)storedValueForKey(CODE_KEY);
	}

	public void setCode(String value) {
	    takeStoredValueForKey(value, CODE_KEY);
	}


	/**
	 * Date de fermeture.
	 */
	public NSTimestamp dateFermeture() {
		return (NSTimestamp)storedValueForKey(DATE_FERMETURE_KEY);
	}

	public void setDateFermeture(NSTimestamp value) {
	    takeStoredValueForKey(value, DATE_FERMETURE_KEY);
	}


	/**
	 * Date d'ouverture du code.
	 */
	public NSTimestamp dateOuverture() {
		return (NSTimestamp)storedValueForKey(DATE_OUVERTURE_KEY);
	}

	public void setDateOuverture(NSTimestamp value) {
	    takeStoredValueForKey(value, DATE_OUVERTURE_KEY);
	}


	/**
	 * Libellé du compte.
	 */
	public String libelle() {
		return (String)storedValueForKey(LIBELLE_KEY);
	}

	public void setLibelle(String value) {
	    takeStoredValueForKey(value, LIBELLE_KEY);
	}


	/**
	 * Niveau du code dans la hiérarchie générée par parenté père fils. A 1, pour les code sans parent.
	 */
	public Integer niveau() {
		// No method in this class derives niveau from toCodeAnaPere; createEOCodeAnalytique stores
		// whatever value the caller passes, so the caller keeps the level consistent with the
		// parent link.
		return (Integer)storedValueForKey(NIVEAU_KEY);
	}

	public void setNiveau(Integer value) {
	    takeStoredValueForKey(value, NIVEAU_KEY);
	}


	public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytiqueEb toCodeAnaEb() {
		return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytiqueEb)storedValueForKey(TO_CODE_ANA_EB_KEY);
	}

	/**
	 * With a null value, any current EOCodeAnalytiqueEb is detached on both sides, and nothing
	 * happens if none is set. With a non-null value, it is linked on both sides, so the inverse
	 * relationship in the model is updated too.
	 */
	public void setToCodeAnaEbRelationship(org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytiqueEb value) {
		if (value == null) {
			org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytiqueEb oldValue = toCodeAnaEb();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_CODE_ANA_EB_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_CODE_ANA_EB_KEY);
		}
	}

	public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytique toCodeAnaPere() {
		return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytique)storedValueForKey(TO_CODE_ANA_PERE_KEY);
	}

	/**
	 * Passing null makes the code parentless; passing a parent goes through the both-sides call,
	 * so the parent's inverse relationship, if the model defines one, also gains this code.
	 */
	public void setToCodeAnaPereRelationship(org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytique value) {
		if (value == null) {
			org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytique oldValue = toCodeAnaPere();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_CODE_ANA_PERE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_CODE_ANA_PERE_KEY);
		}
	}

	/**
	 * toEtat, toEtatPublic and toEtatUtilisable all target EOTypeEtat under distinct keys, so one
	 * type-state record can serve in several roles at once.
	 */
	public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat toEtat() {
		return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat)storedValueForKey(TO_ETAT_KEY);
	}

	public void setToEtatRelationship(org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat value) {
		if (value == null) {
			org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat oldValue = toEtat();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_ETAT_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_ETAT_KEY);
		}
	}

	public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat toEtatPublic() {
		return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat)storedValueForKey(TO_ETAT_PUBLIC_KEY);
	}

	public void setToEtatPublicRelationship(org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat value) {
		if (value == null) {
			org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat oldValue = toEtatPublic();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_ETAT_PUBLIC_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_ETAT_PUBLIC_KEY);
		}
	}

	public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat toEtatUtilisable() {
		return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat)storedValueForKey(TO_ETAT_UTILISABLE_KEY);
	}

	public void setToEtatUtilisableRelationship(org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat value) {
		if (value == null) {
			org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat oldValue = toEtatUtilisable();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_ETAT_UTILISABLE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_ETAT_UTILISABLE_KEY);
		}
	}

	public org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice toExercice() {
		return (org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice)storedValueForKey(TO_EXERCICE_KEY);
	}

	public void setToExerciceRelationship(org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice value) {
		if (value == null) {
			org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice oldValue = toExercice();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_EXERCICE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_EXERCICE_KEY);
		}
	}


    /**
     * Creates and inserts a new code, then sets four attributes and five relationships in order.
     * Because the relationship setters only detach an existing value on null, a null argument
     * leaves that relationship unset. dateFermeture and toCodeAnaPere are not parameters and stay
     * empty until set separately.
     */
    public static EOCodeAnalytique createEOCodeAnalytique(EOEditingContext editingContext, String code
, NSTimestamp dateOuverture
, String libelle
, Integer niveau
, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOCodeAnalytiqueEb toCodeAnaEb, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat toEtat, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat toEtatPublic, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeEtat toEtatUtilisable, org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOExercice toExercice) {
        // The cast relies on the class description for ENTITY_NAME producing an EOCodeAnalytique,
        // as noted on the class.
        EOCodeAnalytique eo = (EOCodeAnalytique) createAndInsertInstance(editingContext, _EOCodeAnalytique.ENTITY_NAME);    
		eo.setCode(code);
		eo.setDateOuverture(dateOuverture);
		eo.setLibelle(libelle);
		eo.setNiveau(niveau);
    eo.setToCodeAnaEbRelationship(toCodeAnaEb);
    eo.setToEtatRelationship(toEtat);
    eo.setToEtatPublicRelationship(toEtatPublic);
    eo.setToEtatUtilisableRelationship(toEtatUtilisable);
    eo.setToExerciceRelationship(toExercice);
        return eo;
    }

  
	  /**
	   * Instance form of localInstanceOfObject: returns this when already in editingContext,
	   * otherwise a fault for the same global ID there.
	   */
	  public EOCodeAnalytique localInstanceIn(EOEditingContext editingContext) {
	  		return (EOCodeAnalytique)localInstanceOfObject(editingContext, this);
	  }



    /**
     * Creates and inserts an empty code with no specificites; the caller sets every attribute and
     * relationship afterwards.
     */
    public static EOCodeAnalytique creerInstance(EOEditingContext editingContext) {
    		return creerInstance(editingContext, null);
			}
  
	/**
	 * Unlike createEOCodeAnalytique, no attribute or relationship is set here.
	 */
	public static EOCodeAnalytique creerInstance(EOEditingContext editingContext, NSArray specificites) {
	  				EOCodeAnalytique object = (EOCodeAnalytique)createAndInsertInstance(editingContext, _EOCodeAnalytique.ENTITY_NAME, specificites);
	  		  	    return object;
	  		}

	
  /**
   * A null eo gives null. The IllegalStateException is thrown only when localInstanceOfObject
   * yields null for a non-null eo.
   */
  public static EOCodeAnalytique localInstanceIn(EOEditingContext editingContext, EOCodeAnalytique eo) {
    EOCodeAnalytique localInstance = (eo == null) ? null : (EOCodeAnalytique)localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }


	/**
	 * Alias of the static localInstanceIn; the behaviour is identical.
	 */
	public static EOCodeAnalytique localInstanceOf(EOEditingContext editingContext, EOCodeAnalytique eo) {
		return EOCodeAnalytique.localInstanceIn(editingContext, eo);
	}


	
	  /**
	   * These overloads fill in null qualifier, null sort orderings and distinct=false, then end
	   * in the four-argument fetchAll, so with no qualifier every row of the entity is fetched.
	   */
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext) {
			  return fetchAll(editingContext, (EOQualifier) null);
	  }

		
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext, NSArray sortOrderings) {
			  return fetchAll(editingContext, null, sortOrderings);
	  }

		
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext, EOQualifier qualifier) {
	    return fetchAll(editingContext, qualifier, null, false);
	  }

	
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
	   		return fetchAll(editingContext, qualifier, sortOrderings, false);
	  }
	
	
	  /**
	   * Builds an equality qualifier from keyName and value; for example, NIVEAU_KEY with value 1
	   * returns only codes at level 1, sorted by sortOrderings when that is not null.
	   */
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext, String keyName, Object value, NSArray sortOrderings) {
		  EOQualifier myQualifier = new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value);
		  return fetchAll(editingContext, myQualifier, sortOrderings, false);
	  }
	
	
	  /**
	   * setIsDeep(true) also returns instances of any sub-entities, and distinct asks for
	   * duplicate rows to be dropped. The untyped NSArray from the editing context is returned as
	   * NSArray<EOCodeAnalytique> without an element check.
	   */
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {

	     EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOCodeAnalytique.ENTITY_NAME, qualifier, sortOrderings);
	     fetchSpec.setIsDeep(true);
	     fetchSpec.setUsesDistinct(distinct);
	     NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
	     return eoObjects;
	  }
	
	
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, NSArray prefetchs) {
			  return fetchAll(editingContext, qualifier, sortOrderings, false, prefetchs);
	  }
	
	
	  /**
	   * Same as the four-argument fetchAll, except that a non-null prefetchs list names
	   * relationship key paths to load in the same round; null keeps the fetch specification's
	   * default.
	   */
	  public static NSArray<EOCodeAnalytique> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct, NSArray prefetchs)  {

	     EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOCodeAnalytique.ENTITY_NAME, qualifier, sortOrderings);
	     fetchSpec.setIsDeep(true);
	     fetchSpec.setUsesDistinct(distinct);
	     if (prefetchs != null) {
	   	  fetchSpec.setPrefetchingRelationshipKeyPaths(prefetchs);
	     }
	     NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
	     return eoObjects;
	  }
	
	
	  /**
	   * Uses fetchByQualifier, so two or more matches throw IllegalStateException rather than
	   * returning one of them.
	   */
	  public static EOCodeAnalytique fetchByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
	    return fetchByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	  }
	
	
	
	  /**
	   * No sort orderings are passed, since the result is decided by count alone: 0 matches gives
	   * null, 1 gives that object, and 2 or more throw IllegalStateException with the qualifier in
	   * the message.
	   */
	  public static EOCodeAnalytique fetchByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		  EOCodeAnalytique eoObject;
	    NSArray eoObjects = fetchAll(editingContext, qualifier, null);
	    int count = eoObjects.count();
	    if (count == 0)
	      eoObject = null;
	    else if (count == 1)
	      eoObject = (EOCodeAnalytique)eoObjects.objectAtIndex(0);
	    else
	      throw new IllegalStateException("Il y a plus d'un objet qui correspond au qualifier '"+ qualifier +"'.");
	    return eoObject;
	  }
	
	
	  public static EOCodeAnalytique fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
	    return fetchFirstByQualifier(editingContext, qualifier, null);
	  }
	
	
	  /**
	   * Returns element 0 of the fetched list, or null if the list is empty. Without
	   * sortOrderings, which row comes first depends on the database order, so callers needing a
	   * stable pick should pass orderings.
	   */
	  public static EOCodeAnalytique fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
		  EOCodeAnalytique eoObject;
	    NSArray eoObjects = fetchAll(editingContext, qualifier, sortOrderings);
	    int count = eoObjects.count();
	    if (count == 0) {
	      eoObject = null;
	    } else {
	      eoObject = (EOCodeAnalytique)eoObjects.objectAtIndex(0);
	    }
	    return eoObject;
	  }
	  
	  
	  /**
	   * Unlike fetchByQualifier, several matches are accepted and the first is returned. Only an
	   * empty result throws NoSuchElementException.
	   */
	  public static EOCodeAnalytique fetchFirstRequiredByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
		  EOCodeAnalytique eoObject = fetchFirstByQualifier(editingContext, qualifier);
		  if (eoObject == null) {
			  throw new NoSuchElementException("Aucun objet EOCodeAnalytique ne correspond au qualifier '" + qualifier + "'.");
		  }
		  return eoObject;
	  }
	
	
	  /**
	   * Equality lookup on keyName that must find at least one match; it takes the first of
	   * several, with no sort orderings.
	   */
	  public static EOCodeAnalytique fetchRequiredByKeyValue(EOEditingContext editingContext, String keyName, Object value) {
	    return fetchFirstRequiredByQualifier(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
	  }



}
