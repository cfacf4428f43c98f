/*
 * Holds string identifiers for three application types and runs two empty validation hooks before
 * the inherited insert and update checks.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.foundation.NSValidation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOTypeApplication extends _EOTypeApplication {
	private static final Logger LOGGER = LoggerFactory.getLogger(EOTypeApplication.class);
	
	/** Type d'application = "GFC Missions" */
	public static final String TYPEAPP_STRID_GFC_MISSIONS = "GFCMISSIONS";

	/** Type d'application = "GRH Paye" */
	public static final String TYPEAPP_STRID_GRH_PAYE = "GRHPAYE";
	
	/** Type d'application = "GRH Retour Paye" */
	public static final String TYPEAPP_STRID_GRH_RETOUR_PAYE = "GRHRETOURPAYE";
	
	@Override
	public void validateForInsert() throws NSValidation.ValidationException {
		// The hooks run in a fixed order, and an exception from either one stops the inherited
		// check.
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
		// Deletion skips both hooks and runs only the inherited check.
		super.validateForDelete();
	}

	/**
	 * This hook is empty, so a subclass can override it to add its own rules.
	 */
	public void validateObjectMetier() throws NSValidation.ValidationException {}

	public void validateBeforeTransactionSave() throws NSValidation.ValidationException {}
	
}
