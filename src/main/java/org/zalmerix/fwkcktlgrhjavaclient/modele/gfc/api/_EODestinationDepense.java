package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Base for EODestinationDepense: no attribute of the entity is read through an accessor; the
 * values are reached by key.
 */
public abstract class _EODestinationDepense extends EOGenericRecord {
	public _EODestinationDepense() {
		super();
	}
}
