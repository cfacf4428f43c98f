package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Base for EOTypeApplication. Applications are searched by tyapStrId.
 */
public abstract class _EOTypeApplication extends EOGenericRecord {
	public static final String ENTITY_NAME = "FwkGRHJavaClient_TypeApplication";

	public _EOTypeApplication() {
		super();
	}

  /**
   * Deep fetch; distinct removes the duplicates that a key path through a to-many relationship
   * can give.
   */
  public static NSArray<EOTypeApplication> fetchAll(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings, boolean distinct) {
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_EOTypeApplication.ENTITY_NAME, qualifier, sortOrderings);
    fetchSpec.setIsDeep(true);
    fetchSpec.setUsesDistinct(distinct);
    NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }

  /**
   * The first row wins when several match; null when none does.
   */
  public static EOTypeApplication fetchFirstByQualifier(EOEditingContext editingContext, EOQualifier qualifier) {
    NSArray<EOTypeApplication> eoObjects = fetchAll(editingContext, qualifier, null, false);
    if (eoObjects.count() == 0) {
      return null;
    }
    return eoObjects.objectAtIndex(0);
  }
}
