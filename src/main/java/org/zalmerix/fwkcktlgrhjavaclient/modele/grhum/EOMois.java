/*
 * Month nomenclature record that adds an ascending sort on idMois, two-digit month formatting,
 * comparison by idMois, and validation hooks that run before each insert or update.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSValidation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOMois extends _EOMois
{
	private static final Logger LOGGER = LoggerFactory.getLogger(EOMois.class);

	private static final EOSortOrdering SORT_CODE = new EOSortOrdering("idMois", EOSortOrdering.CompareAscending);

    @Override
	public String toString()
    {
        return this.libelle();
    }

    /**
     * Compares the integer values of idMois, not object identity; a null month or a null idMois
     * throws NullPointerException.
     */
    public static boolean isEqualTo(final EOMois mois1, final EOMois mois2) {
        return (mois1.idMois().intValue() == mois2.idMois().intValue());
    }

    /**
     * Retourne un mois au format String de 2 caractères (ie 01, 02)
     * @param noMois le numéro du mois
     * @return String
     */
    public static String getNoMoisFormatte(int noMois) {
    	// Any number below ten gets a leading zero: 3 gives "03", while 12 stays "12".
    	if (noMois < 10) {
    		return "0" + noMois;
    	}

    	return noMois + "";
    }

	public static EOSortOrdering getSortOrderingByCode() {
		return SORT_CODE;
	}
	
	public static NSArray<EOSortOrdering> getSortArrayByCode() {
		// Builds a fresh one-element array on each call around the shared SORT_CODE ordering.
		return new NSArray<EOSortOrdering>(SORT_CODE);
	}

    @Override
    public void validateForInsert() throws NSValidation.ValidationException {
    	// The business hooks run before the superclass validation, so a subclass override can
    	// reject the object first; both hooks are empty here.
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

    	super.validateForDelete();
    }

    public void validateObjectMetier() throws NSValidation.ValidationException {

    }
    
    public void validateBeforeTransactionSave() throws NSValidation.ValidationException {
    	
    }

}
