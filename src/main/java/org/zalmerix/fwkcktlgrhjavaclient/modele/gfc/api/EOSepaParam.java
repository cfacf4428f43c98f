package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.foundation.NSValidation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOSepaParam extends _EOSepaParam {
	private static final Logger LOGGER = LoggerFactory.getLogger(EOSepaParam.class);

	@Override
	public void validateForInsert() throws NSValidation.ValidationException {
		// Both hooks run before the framework's own insert checks. Any exception they throw aborts
		// the save.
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
		// Deletion calls neither hook, so checks added there never guard a delete.
		super.validateForDelete();
	}

	/**
	 * Methode de validation a implementer par reecriture de cette meme methode
	 *
	 * @throws ValidationException
	 */
	public void validateObjectMetier() throws NSValidation.ValidationException {}

	/**
	 * Methode de validation à implementer par reecriture de cette meme methode
	 *
	 * @throws ValidationException
	 */
	public void validateBeforeTransactionSave() throws NSValidation.ValidationException {}

}
