/* Stand-in for the client framework's CocktailFinder (org.zalmerix.application.common.utilities): static builders
   of the usual qualifiers, inherited by the project's finders. */
package org.zalmerix.application.common.utilities;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

public class CocktailFinder {

	/** keyPath = value; a null value means "is null". */
	public static EOQualifier getQualifierEqual(String keyPath, Object value) {
		return new EOKeyValueQualifier(keyPath, EOQualifier.QualifierOperatorEqual, value);
	}

	public static EOQualifier getQualifierNotEqual(String keyPath, Object value) {
		return new EOKeyValueQualifier(keyPath, EOQualifier.QualifierOperatorNotEqual, value);
	}

	public static EOQualifier getQualifierNullValue(String keyPath) {
		return getQualifierEqual(keyPath, null);
	}

	/** keyPath >= value. */
	public static EOQualifier getQualifierAfterEq(String keyPath, Object value) {
		return new EOKeyValueQualifier(keyPath, EOQualifier.QualifierOperatorGreaterThanOrEqualTo, value);
	}

	/** keyPath <= value. */
	public static EOQualifier getQualifierBeforeEq(String keyPath, Object value) {
		return new EOKeyValueQualifier(keyPath, EOQualifier.QualifierOperatorLessThanOrEqualTo, value);
	}

	/**
	 * The period [keyDebut, keyFin] of the object overlaps [debut, fin]; a null end (of either period) is open,
	 * as is a null start of the object's period.
	 */
	public static EOQualifier getQualifierForPeriode(String keyDebut, NSTimestamp debut, String keyFin, NSTimestamp fin) {
		NSMutableArray<EOQualifier> and = new NSMutableArray<EOQualifier>();
		if (fin != null) {
			NSMutableArray<EOQualifier> or = new NSMutableArray<EOQualifier>(getQualifierNullValue(keyDebut));
			or.addObject(getQualifierBeforeEq(keyDebut, fin));
			and.addObject(new EOOrQualifier(or));
		}
		if (debut != null) {
			NSMutableArray<EOQualifier> or = new NSMutableArray<EOQualifier>(getQualifierNullValue(keyFin));
			or.addObject(getQualifierAfterEq(keyFin, debut));
			and.addObject(new EOOrQualifier(or));
		}
		return new EOAndQualifier(and);
	}
}
