package org.zalmerix.fwkcktlgrhjavaclient.modele;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.application.common.utilities.CocktailFinder;

/**
 * Nomenclature dont les elements ont une periode de validite (date d'ouverture et date de
 * fermeture, chacune pouvant etre nulle).
 */
public abstract class NomenclatureAvecDate extends Nomenclature {

	private static final long serialVersionUID = 1L;

	public NomenclatureAvecDate() {
		super();
	}

	/**
	 * Valide a la date donnee : ouvert ce jour-la ou avant (ou sans date d'ouverture) et pas ferme
	 * avant ce jour (ou sans date de fermeture).
	 * @param date date de reference
	 * @return le qualifier de validite a cette date
	 */
	public static EOQualifier qualifierPourDate(NSTimestamp date) {
		NSMutableArray<EOQualifier> ouverture = new NSMutableArray<EOQualifier>();
		ouverture.addObject(CocktailFinder.getQualifierNullValue(INomenclature.DATE_OUVERTURE_KEY));
		ouverture.addObject(CocktailFinder.getQualifierBeforeEq(INomenclature.DATE_OUVERTURE_KEY, date));

		NSMutableArray<EOQualifier> fermeture = new NSMutableArray<EOQualifier>();
		fermeture.addObject(CocktailFinder.getQualifierNullValue(INomenclature.DATE_FERMETURE_KEY));
		fermeture.addObject(CocktailFinder.getQualifierAfterEq(INomenclature.DATE_FERMETURE_KEY, date));

		NSMutableArray<EOQualifier> andQualifiers = new NSMutableArray<EOQualifier>();
		andQualifiers.addObject(new EOOrQualifier(ouverture));
		andQualifiers.addObject(new EOOrQualifier(fermeture));
		return new EOAndQualifier(andQualifiers);
	}
}
