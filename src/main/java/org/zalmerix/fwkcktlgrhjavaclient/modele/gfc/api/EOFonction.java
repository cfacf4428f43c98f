/*
 * Maps the function entity named by ENTITY_NAME and fetches its rows by qualifier. fetchAll builds
 * a fetch specification with no sort orderings and asks the editing context for the matching
 * objects. Insert and update validation go through two hooks, both empty here, before the
 * inherited checks. Delete goes straight to the inherited check.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fonction d'une application (toTypeApplication), attribuee aux utilisateurs par
 * EOUtilisateurFonction.
 */
public class EOFonction extends EOGenericRecord
{
	private static final Logger LOGGER = LoggerFactory.getLogger(EOFonction.class);

	public static final String ENTITY_NAME = "FwkGRHJavaClient_Fonction";

    public EOFonction()
    {
        super();
    }

	/**
	 * Deep fetch of the functions matching the qualifier, in no particular order.
	 */
	public static NSArray<EOFonction> fetchAll(EOEditingContext editingContext, EOQualifier qualifier) {
		// A null qualifier matches every row of the entity.
		EOFetchSpecification fetchSpec = new EOFetchSpecification(ENTITY_NAME, qualifier, null);
		// A deep fetch also returns rows of the sub-entities of ENTITY_NAME.
		fetchSpec.setIsDeep(true);
		// The untyped NSArray is returned as NSArray<EOFonction> through an unchecked conversion.
		NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
		return eoObjects;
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
