/*
 * Provides key-based reads of a payment mode's code, libelle and domaine, plus static fetch
 * helpers for its entity. The two shorter fetchAll overloads pass null sort orderings and distinct
 * false to the four-argument version. That version builds a deep fetch specification on
 * ENTITY_NAME and runs it in the given editing context. fetchFirstByQualifier goes through the
 * same version with no ordering, so when several rows match, the one returned depends on the fetch
 * order.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Base for EOModePaiement. The exercice is reached through the toExercice relationship.
 */
public abstract class _EOModePaiement extends EOGenericRecord {
	/**
	 * Every fetch in this class uses this entity name, so it must match the entity in the model.
	 */
	public static final String ENTITY_NAME = "FwkGRHJavaClient_ModePaiement";

	// Attribute Keys
	public static final String CODE_KEY = "code";
	public static final String LIBELLE_KEY = "libelle";
	public static final String DOMAINE_KEY = "domaine";

	public _EOModePaiement() {
		super();
	}

	public String code() {
		return (String) storedValueForKey(CODE_KEY);
	}

	public String libelle() {
		return (String) storedValueForKey(LIBELLE_KEY);
	}

	public String domaine() {
		return (String) storedValueForKey(DOMAINE_KEY);
	}

  public static NSArray<EOModePaiement> fetchAll(EOEditingContext editingContext, EOQualifier qualifier) {
    // With no sort orderings, results come back in whatever order the fetch returns them.
    return fetchAll(editingContext, qualifier, null, false);
  }

  public static NSArray<EOModePaiement> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    return fetchAll(editingContext, qualifier, sortOrderings, false);
  }

  /**
   * Deep fetch; distinct removes the duplicates that a key path through a to-many relationship
   * can give.
   */
  public static NSArray<EOModePaiement> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOModePaiement.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    // Because the fetch is deep, the array can also hold objects of sub-entities.
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  /**
   * The first row wins when several match; null when none does.
   */
  public static EOModePaiement fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray<EOModePaiement> eoObjects = fetchAll(editingContext, qualifier, null, false);
    if (eoObjects.count() == 0) {
      return null;
    }
    return eoObjects.objectAtIndex(0);
  }
}
