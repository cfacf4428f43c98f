package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Base for EOEb (entite budgetaire): the three levels UB, CR and sous-CR.
 */
public abstract class _EOEb extends EOGenericRecord {
	public static final String ENTITY_NAME = "FwkGRHJavaClient_Eb";

	// Attribute Keys
	public static final String ORG_UB_KEY = "orgUb";
	public static final String ORG_CR_KEY = "orgCr";
	public static final String ORG_SOUSCR_KEY = "orgSouscr";

	public _EOEb() {
		super();
	}

	public String orgUb() {
		return (String) storedValueForKey(ORG_UB_KEY);
	}

	public String orgCr() {
		return (String) storedValueForKey(ORG_CR_KEY);
	}

	public String orgSouscr() {
		return (String) storedValueForKey(ORG_SOUSCR_KEY);
	}
}
