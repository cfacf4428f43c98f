package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gestion des modes de paiement du pays
 */
public class EOModePaiement extends _EOModePaiement
{

	private static final Logger LOGGER = LoggerFactory.getLogger(EOModePaiement.class);

    public static final EOSortOrdering SORT_CODE = new EOSortOrdering("code",  EOSortOrdering.CompareAscending);  
    public static final NSArray<EOSortOrdering> SORT_ARRAY_CODE = new NSArray(SORT_CODE);

    /**
     * Value expected in the validite attribute by findModesPaiements.
     */
    public static final String CODE_MODE_VALIDE = "VALIDE";

    // Domaine
    public static final String CODE_DOMAINE_INTERNE = "INTERNE";
    public static final String CODE_DOMAINE_VIREMENT = "VIREMENT";
    
    /**
     * Code held as a String, so it can be compared with code() directly.
     */
    public static final String DEFAULT_MODE_PAIEMENT = "30";
    
    /**
     * Same value as CODE_DOMAINE_VIREMENT, so the exclusion below and isModeVirement test the same
     * domain.
     */
    private static final String TYPE_VIREMENT = "VIREMENT";

    
    /**
     * Constructor
     */
    public EOModePaiement() {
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
    
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		// Gives "code - libelle". A null code gives a result starting with " - ", and a null label
		// gives just the code.
		if (code() != null) {
			sb.append(code());
		}
		if (libelle() != null) {
			sb.append(" - ").append(libelle());
		}
		return sb.toString();
	}
	
	/**
	 * @return vrai si le mode de paiement est pour domaine = VIREMENT, faux sinon.
	 */
	public boolean isModeVirement() {
		// A mode with no domain counts as not a transfer.
		if(domaine() == null) {
			return false;
		}
		
		// The String comparison is exact and case-sensitive.
		return domaine().equals(CODE_DOMAINE_VIREMENT);
	}
	
	/**
	 * @param edc
	 * @param code
	 * @param anneeExercice
	 * @return Le Mode de paiement correspondant au code passe en parametre et a l'annee d'exercice passee en parametre.
	 */
	public static EOModePaiement getModePaiementForCodeEtAnnee(EOEditingContext edc, String code, Number anneeExercice) {
		try {
			NSMutableArray<EOQualifier> andQualifier = new NSMutableArray<EOQualifier>();
			andQualifier.addObject(CocktailFinder.getQualifierEqual("code", code));
			// Matches the exercice by its year number through the relationship, so no EOExercice
			// instance is needed.
			andQualifier.addObject(CocktailFinder.getQualifierEqual("toExercice.exeExercice", anneeExercice));
			return fetchFirstByQualifier(edc, new EOAndQualifier(andQualifier));
		} catch (Exception e) {
			// Any failure, including a bad argument, is logged and returns null.
			LOGGER.error(e.getMessage(), e);
			return null;
		}
	}
	
	/**
	 * @param edc
	 * @param code
	 * @param exercice
	 * @return Le {@link EOModePaiement} correspondant au code et à l'exercice passés en parametre.
	 */
	public static EOModePaiement findForCode(EOEditingContext edc, String code, EOExercice exercice) {
		try {
			NSMutableArray<EOQualifier> andQualifier = new NSMutableArray<EOQualifier>();
			andQualifier.addObject(CocktailFinder.getQualifierEqual("code", code));
			// Matches on the exercice object itself, not on its year.
			andQualifier.addObject(CocktailFinder.getQualifierEqual("toExercice", exercice));
			return fetchFirstByQualifier(edc, new EOAndQualifier(andQualifier));
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			return null;
		}
	}
	
	public static NSArray<EOModePaiement> rechercherModesPaiementNonVirement(EOEditingContext edc) {
		// Excludes the transfer domain, then sorts in memory by libelle ascending, since fetchAll
		// is not given a sort order here.
		NSArray<EOModePaiement> modes = fetchAll(edc, CocktailFinder.getQualifierNotEqual("domaine", TYPE_VIREMENT));
		
		NSMutableArray mySort = new NSMutableArray(EOSortOrdering.sortOrderingWithKey("libelle", EOSortOrdering.CompareAscending));
		
		return EOSortOrdering.sortedArrayUsingKeyOrderArray(modes, mySort);
	}

	   /**
    * @param edc l'editing context
    * @param exercice l'exercice de recherche
    * @return Les modes de paiements valides pour un exercice
    */
   public static NSArray<EOModePaiement> findModesPaiements(
		EOEditingContext edc, EOExercice exercice) {
		
			 // Requires both validity "VALIDE" and the given exercice. No sort order is applied,
			 // and unlike the finders above, exceptions are not caught.
			 NSMutableArray<EOQualifier> andQualifier = new NSMutableArray<EOQualifier>();
			 andQualifier.addObject(CocktailFinder.getQualifierEqual("validite", EOModePaiement.CODE_MODE_VALIDE));
			 andQualifier.addObject(CocktailFinder.getQualifierEqual("toExercice", exercice));
			 return fetchAll(edc, new EOAndQualifier(andQualifier), null);


   
   }

}
