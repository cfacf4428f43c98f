/*
 * Fetches records of this entity by account number and exercise, and runs two validation hooks
 * before the inherited insert and update checks. findForCompteAndExercice matches one exact
 * number, while findPlancosPourClasses matches number prefixes, keeps only rows marked valid and
 * sorts them. Both build an AND qualifier and hand it to the parent's fetch helpers.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOPlanComptable extends _EOPlanComptable {
	private static final Logger LOGGER = LoggerFactory.getLogger(EOPlanComptable.class);

	public static EOPlanComptable findForCompteAndExercice(EOEditingContext ec, String pcoNum, Integer idExercice) {
		NSMutableArray<EOQualifier> andQualifier = new NSMutableArray();
		andQualifier.addObject(CocktailFinder.getQualifierEqual("pcoNum", pcoNum));
		andQualifier.addObject(CocktailFinder.getQualifierEqual("idExercice", idExercice));

		// Only the first fetched match is returned, so a second row with the same number and
		// exercise goes unnoticed.
		return fetchFirstByQualifier(ec, new EOAndQualifier(andQualifier));
	}

	public static NSArray findPlancosPourClasses(EOEditingContext edc, NSArray classes, Integer idExercice) {
		NSMutableArray<EOQualifier> andQualifier = new NSMutableArray();
		NSMutableArray qualifsPcoNum = new NSMutableArray();
		for (int i = 0; i < classes.count(); i++) {
			// Each class becomes a LIKE pattern with a trailing wildcard, so class "6" matches
			// "6", "601" and "6411".
			qualifsPcoNum
					.addObject(new EOKeyValueQualifier("pcoNum", EOQualifier.QualifierOperatorLike, classes.get(i) + "*"));
		}

		// The OR lets an account match if it starts with any of the given classes.
		andQualifier.addObject(new EOOrQualifier(qualifsPcoNum));
		andQualifier.addObject(CocktailFinder.getQualifierEqual("idExercice", idExercice));
		andQualifier.addObject(EOQualifier.qualifierWithQualifierFormat("pcoValidite = 'VALIDE'", null));

		// The sort compares the number strings, so "10" comes before "2".
		NSArray mySort = new NSArray(new EOSortOrdering("pcoNum", EOSortOrdering.CompareAscending));

		return fetchAll(edc, new EOAndQualifier(andQualifier), mySort);
	}

	@Override
	public void validateForInsert() throws NSValidation.ValidationException {
		// The business check runs before the pre-save check, and an exception from either stops
		// the inherited validation from running.
		validateObjectMetier();
		validateBeforeTransactionSave();
		super.validateForInsert();
	}

	@Override
	public void validateForUpdate() throws NSValidation.ValidationException {
		validateObjectMetier();
		validateBeforeTransactionSave();
		super.validateForUpdate();
	}

	@Override
	public void validateForDelete() throws NSValidation.ValidationException {
		// Deletion runs only the inherited check, without the two hooks.
		super.validateForDelete();
	}

	/**
	 * Methode de validation a implementer par reecriture de cette meme methode
	 *
	 * @throws ValidationException
	 */
	public void validateObjectMetier() throws NSValidation.ValidationException {}

	/**
	 * Methode de validation a implementer par reecriture de cette meme methode
	 *
	 * @throws ValidationException
	 */
	public void validateBeforeTransactionSave() throws NSValidation.ValidationException {}

}
