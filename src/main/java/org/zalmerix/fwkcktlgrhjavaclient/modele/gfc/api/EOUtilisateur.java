package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.foundation.NSValidation;

import org.zalmerix.application.client.ServerProxyCocktail;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOUtilisateur extends _EOUtilisateur {

	private static final Logger LOGGER = LoggerFactory.getLogger(EOUtilisateur.class);

	/**
	 *
	 * @return Identifiant technique de l'enregistrement.
	 */
	public Number getId() {
		// Each call sends a new request for the primary key dictionary and reads its "id" entry.
		// Cache the value rather than calling this in a loop.
		return (Number) ServerProxyCocktail
				.clientSideRequestPrimaryKeyForObject(editingContext(), this).objectForKey("id");
	}

	@Override
	public void validateForInsert() throws NSValidation.ValidationException {
		// Hooks run first, so a subclass check can reject the object before the framework
		// validates it.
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
		// Delete bypasses both validation hooks.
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
