/*
 * Adds two validation hooks to analytic code records. Insert and update each call
 * validateObjectMetier, then validateBeforeTransactionSave, then the parent check, so a
 * ValidationException thrown by a hook stops the save before the parent check runs.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Code analytique d'un exercice. Hooks run before the inherited insert and update checks.
 */
public class EOCodeAnalytique extends _EOCodeAnalytique
{
	private static final Logger LOGGER = LoggerFactory.getLogger(EOCodeAnalytique.class);

    public EOCodeAnalytique()
    {
        super();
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
        // Delete calls neither hook, so only the parent's delete rules apply.
        super.validateForDelete();
    }


    /**
     * Empty, as is validateBeforeTransactionSave, so insert and update currently face only the
     * inherited checks.
     */
    public void validateObjectMetier() throws ValidationException {
    }


    public void validateBeforeTransactionSave() throws ValidationException {
    }
}
