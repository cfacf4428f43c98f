package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Type d'adresse. Les constantes TYPE_* sont les codes (tadrCode) portés par les liens entre une
 * personne et ses adresses.
 */
public class EOTypeAdresse extends EOGenericRecord {

	public static final String TYPE_PERSONNELLE = "PERSO";
	public static final String TYPE_PROFESSIONNELLE = "PRO";
	public static final String TYPE_FACTURATION = "FACT";
	public static final String TYPE_ETUDIANT = "ETUD";
	public static final String TYPE_PARENT = "PAR";

	public EOTypeAdresse() {
		super();
	}
}
