package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Base for EOEbProrata: no attribute of the entity is read through an accessor; the values are
 * reached by key.
 */
public abstract class _EOEbProrata extends EOGenericRecord {
	public _EOEbProrata() {
		super();
	}
}
