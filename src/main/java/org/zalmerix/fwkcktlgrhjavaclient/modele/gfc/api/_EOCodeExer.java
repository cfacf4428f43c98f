package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Base for EOCodeExer: no attribute of the entity is read through an accessor; the values are
 * reached by key.
 */
public abstract class _EOCodeExer extends EOGenericRecord {
	public _EOCodeExer() {
		super();
	}
}
