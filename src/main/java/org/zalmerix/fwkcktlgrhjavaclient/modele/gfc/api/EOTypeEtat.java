package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOGenericRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Type d'etat (etat, public, utilisable) des codes analytiques. No attribute is read through an
 * accessor; the values are reached by key.
 */
public class EOTypeEtat extends EOGenericRecord
{
	private static final Logger LOGGER = LoggerFactory.getLogger(EOTypeEtat.class);

    public EOTypeEtat()
    {
        super();
    }


    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForInsert()
     */
    @Override
	public void validateForInsert() throws ValidationException {
        // Business rules, then pre-save rules, then inherited validation; an exception from either
        // hook stops before super runs.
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


    /**
     * Empty hooks; add rules here so insert and update both apply them.
     */
    public void validateObjectMetier() throws ValidationException {
    }


    public void validateBeforeTransactionSave() throws ValidationException {
    }
}
