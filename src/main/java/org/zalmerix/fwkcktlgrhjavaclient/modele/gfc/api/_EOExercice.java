package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Base for EOExercice. exeExercice is the year, exeStat the status (C, R, O or P).
 */
public abstract class _EOExercice extends EOGenericRecord {
	public static final String ENTITY_NAME = "FwkGRHJavaClient_Exercice";

	// Attribute Keys
	public static final String EXE_EXERCICE_KEY = "exeExercice";

	public _EOExercice() {
		super();
	}

	public Integer exeExercice() {
		return (Integer) storedValueForKey(EXE_EXERCICE_KEY);
	}

  /**
   * Deep fetch; distinct removes the duplicates that a key path through a to-many relationship
   * can give.
   */
  public static NSArray<EOExercice> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOExercice.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  /**
   * The first row wins when several match; null when none does.
   */
  public static EOExercice fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray<EOExercice> eoObjects = fetchAll(editingContext, qualifier, null, false);
    if (eoObjects.count() == 0) {
      return null;
    }
    return eoObjects.objectAtIndex(0);
  }
}
