/*
 * Currency records whose validation hooks are empty and run before the superclass on insert and
 * update. Two static helpers read the number of decimals from a fetched currency record: one from
 * the first record found, and one for a given code that falls back to two decimals.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe permettant de gérer les devises du pays.
 */
public class EODevise extends _EODevise
{
	private static final Logger LOGGER = LoggerFactory.getLogger(EODevise.class);
	/**
	 * This field is public and not final, so any assignment changes the fallback for every later
	 * call.
	 */
	public static Integer DEFAULT_DECIMALES = Integer.valueOf(2);
    
    public static Integer getDecimales(EOEditingContext edc) {
    	// A null qualifier means the record is not chosen by code, and nothing here catches a
    	// failure.
    	return fetchFirstByQualifier(edc, null).nbDecimales();
    }
   
    public static Integer getDecimales(EOEditingContext edc, String code) {
    	try{
    		// Any exception during the fetch or the read, for example from a missing match,
    		// returns DEFAULT_DECIMALES instead.
    		return fetchFirstByQualifier(edc, CocktailFinder.getQualifierEqual("code", code)).nbDecimales();
    	}catch (Exception e) {
			return DEFAULT_DECIMALES;
    	}
    }

    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForInsert()
     */
    @Override
	public void validateForInsert() throws ValidationException {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForInsert();
    }

    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForUpdate()
     */
    @Override
	public void validateForUpdate() throws ValidationException {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForUpdate();
    }

    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForDelete()
     */
    @Override
	public void validateForDelete() throws ValidationException {
        super.validateForDelete();
    }


    public void validateObjectMetier() throws ValidationException {
    }


    public void validateBeforeTransactionSave() throws ValidationException {
    }
}
