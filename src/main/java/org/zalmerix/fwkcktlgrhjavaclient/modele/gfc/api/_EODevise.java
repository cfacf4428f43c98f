package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Base for EODevise. Objects are created through the class description of ENTITY_NAME.
 */
public abstract class _EODevise extends EOGenericRecord {
	public static final String ENTITY_NAME = "FwkGRHJavaClient_Devise";

	// Attribute Keys
	public static final String NB_DECIMALES_KEY = "nbDecimales";

	public _EODevise() {
		super();
	}

	public Integer nbDecimales() {
		return (Integer) storedValueForKey(NB_DECIMALES_KEY);
	}

  /**
   * Deep fetch; distinct removes the duplicates that a key path through a to-many relationship
   * can give.
   */
  public static NSArray<EODevise> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EODevise.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  /**
   * The first row wins when several match; null when none does.
   */
  public static EODevise fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray<EODevise> eoObjects = fetchAll(editingContext, qualifier, null, false);
    if (eoObjects.count() == 0) {
      return null;
    }
    return eoObjects.objectAtIndex(0);
  }
}
