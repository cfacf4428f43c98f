package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.foundation.NSValidation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOUtilisateurEb extends _EOUtilisateurEb {
	private static final Logger LOGGER = LoggerFactory.getLogger(EOUtilisateurEb.class);

	@Override
	public void validateForInsert() throws NSValidation.ValidationException {
		// Business hook first, then pre-save hook, then the framework. The first exception thrown
		// aborts the insert.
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
		// Neither hook runs on delete, so subclass checks do not apply here.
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
	public void validateBeforeTransactionSave() throws NSValidation.ValidationException {		
	}

}
