/*
 * Defines the carriere business object and how carrieres of a person are looked up. Insert and
 * update each run two business checks before the inherited validation. The static search uses
 * qualifierPourPeriode to build an AND of conditions: the person, temValide equal to "O", and an
 * optional date-overlap condition. It fetches the matching carrieres with that qualifier and
 * returns an empty array if the fetch fails.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.mangue;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Definition de la carriere.
 *
 */
public class EOCarriere extends _EOCarriere    {

	private static final Logger LOGGER = LoggerFactory.getLogger(EOCarriere.class);


	public EOCarriere() {
		super();
	}

    public void validateForInsert() throws NSValidation.ValidationException {

    	// The business checks run before the superclass validation, so an exception they throw
    	// stops the insert before the inherited checks run.
    	validateObjectMetier();
    	validateBeforeTransactionSave();

		super.validateForInsert();
    }

    public void validateForUpdate() throws NSValidation.ValidationException {

    	validateObjectMetier();
    	validateBeforeTransactionSave();

    	super.validateForUpdate();
    }

    public void validateForDelete() throws NSValidation.ValidationException {

    	// Deletion runs neither business check; only the inherited validation applies.
    	super.validateForDelete();
    }

    // méthodes ajoutées


    /** V&eacute;rifie si un objet m&eacute;tier peut &eacute;tre enregistr&eacute;. */
    public void validateObjectMetier() throws NSValidation.ValidationException {

    }

    /** V&eacute;rifie si un objet m&eacute;tier peut &eacute;tre enregistr&eacute;. */
    public void validateBeforeTransactionSave() throws NSValidation.ValidationException {

    }

    /**
     * A null debutPeriode gives every valid carriere of the person, whatever its dates.
     */
    public static NSArray<EOCarriere> rechercherCarrieresSurPeriode(EOEditingContext edc, EOIndividu individu,
    		NSTimestamp debutPeriode, NSTimestamp finPeriode) {
    	// A fetch failure is logged and returns an empty array.
    	try {
    		return fetchAll(edc, qualifierPourPeriode(individu, debutPeriode, finPeriode));
    	} catch (Exception e) {
    		LOGGER.error(e.getMessage(), e);
    		return new NSArray<EOCarriere>();
    	}
    }
    public static EOQualifier qualifierPourPeriode(EOIndividu individu,
    		NSTimestamp debutPeriode, NSTimestamp finPeriode) {
		NSMutableArray<EOQualifier> andQualifiers = new NSMutableArray<EOQualifier>();

		// Carrieres of this person
		andQualifiers.addObject(CocktailFinder.getQualifierEqual("toIndividu",individu));

		// seules les carrieres valides (temValide = "O")
		andQualifiers.addObject(CocktailFinder.getQualifierEqual("temValide", "O"));

		// Without a start date no date condition is added, so finPeriode on its own has no effect.
		if (debutPeriode != null) {
			// Condition de l'intersection
			andQualifiers.addObject(CocktailFinder.getQualifierForPeriode("dateDebut", debutPeriode,"dateFin", finPeriode));
		}

		// Every condition must hold: three when a start date is given, otherwise two.
		return new EOAndQualifier(andQualifiers);
    }
}
