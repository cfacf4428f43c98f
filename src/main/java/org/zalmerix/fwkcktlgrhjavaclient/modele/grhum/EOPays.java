package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.fwkcktlgrhjavaclient.modele.NomenclatureAvecDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOPays extends _EOPays {
	private static final Logger LOGGER = LoggerFactory.getLogger(EOPays.class);

	public static final String CODE_PAYS_FRANCE = "100";
	public static final String CODE_PAYS_ETRANGER_INCONNU = "999";

	@Override
	public String libelle() {
		return this.libelleLong();
	}
	
	/**
	 * A country is the default only when its code is CODE_PAYS_FRANCE.
	 */
	public boolean isDefault() {
		return CODE_PAYS_FRANCE.equals(this.code());
	}
	
	public static EOPays getDefault(EOEditingContext ec) {
		final EOQualifier qualifier = EOQualifier.qualifierWithQualifierFormat("code=%@", new NSArray<String>(CODE_PAYS_FRANCE));
		return fetchFirstByQualifier(ec, qualifier);
	}

	public static NSArray<EOPays> fetch(final EOEditingContext ec, final String code, final NSTimestamp dateRef) {
		NSMutableArray<EOQualifier> mesQualifiers = new NSMutableArray<EOQualifier>();

		// Qualifier sur le code (caseinsensitive)
		if (code != null) {
			// Substring match with case ignored: "10" matches "100" as well as any other code
			// containing "10".
			mesQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("code caseinsensitivelike %@", new NSArray<String>("*" + code + "*")));
		}

		// Qualifier sur la date
		if (dateRef != null) {
			// With a null dateRef, countries are returned whatever their validity dates.
			mesQualifiers.addObject(NomenclatureAvecDate.qualifierPourDate(dateRef));
		}

		return fetchAll(ec, new EOAndQualifier(mesQualifiers), SORT_ARRAY_LIBELLE);
	}

	/**
	 * @param editingContext editingContext
	 * @param cPays code du pays
	 * @return true si un pays correspond à ce code
	 */
	public static boolean estPaysValide(EOEditingContext editingContext, String cPays) {
		// A null code returns false without querying.
		if(cPays == null) {
			return false;
		}

		// Unlike fetch, the code here must match exactly.
		NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>(EOQualifier.qualifierWithQualifierFormat("code=%@", new NSArray(cPays)));
		return (fetchFirstByQualifier(editingContext, new EOAndQualifier(qualifiers)) != null);
	}

	/**
	 * @param editingContext editingContext
	 * @param cPays code du pays
	 * @param date date de validité
	 * @return true si un pays valide à cette date correspond à ce code
	 */
	public static boolean estPaysValideADate(EOEditingContext editingContext, String cPays, NSTimestamp date) {		
		// A null date returns false; it does not mean "valid at any date".
		if(cPays == null || date == null) {
			return false;
		}

		NSMutableArray<EOQualifier> qualifiers = new NSMutableArray<EOQualifier>(EOQualifier.qualifierWithQualifierFormat("code=%@", new NSArray(cPays)));
		qualifiers.addObject(NomenclatureAvecDate.qualifierPourDate(date));
		return fetchFirstByQualifier(editingContext, new EOAndQualifier(qualifiers)) != null;
	}
}
