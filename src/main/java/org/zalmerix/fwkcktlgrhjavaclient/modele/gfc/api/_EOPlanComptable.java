package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Base for EOPlanComptable. Accounts are searched by pcoNum, idExercice and pcoValidite.
 */
public abstract class _EOPlanComptable extends EOGenericRecord {
	public static final String ENTITY_NAME = "FwkGRHJavaClient_PlanComptable";

	public _EOPlanComptable() {
		super();
	}

  public static NSArray<EOPlanComptable> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    return fetchAll(editingContext, qualifier, sortOrderings, false);
  }

  /**
   * Deep fetch; distinct removes the duplicates that a key path through a to-many relationship
   * can give.
   */
  public static NSArray<EOPlanComptable> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOPlanComptable.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  /**
   * The first row wins when several match; null when none does.
   */
  public static EOPlanComptable fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray<EOPlanComptable> eoObjects = fetchAll(editingContext, qualifier, null, false);
    if (eoObjects.count() == 0) {
      return null;
    }
    return eoObjects.objectAtIndex(0);
  }
}
