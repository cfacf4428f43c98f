/*
 * Exercise records identified by the integer exeExercice and a status exeStat, with static finders
 * that fetch through an editing context. The list finders keep years from 2004 whose status is C,
 * R, O or P, newest first. The single-record finders each match one year or status, and all of
 * them catch any failure and return null, most of them logging it.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOExercice extends _EOExercice
{

	private static final Logger LOGGER = LoggerFactory.getLogger(EOExercice.class);
	
	/**
	 * One descending ordering on exeExercice is wrapped twice: SORT_ARRAY_DESC for the untyped
	 * finder and SORT_ARRAY_EXER_DESC for the typed one.
	 */
	public static final EOSortOrdering SORT_EXERCICE_DESC = new EOSortOrdering("exeExercice", EOSortOrdering.CompareDescending);
	public static final NSArray SORT_ARRAY_DESC = new NSArray(SORT_EXERCICE_DESC);
	public static final NSArray<EOSortOrdering> SORT_ARRAY_EXER_DESC = new NSArray(SORT_EXERCICE_DESC);
    
	
	
	
    public EOExercice()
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
    @Override	public void validateForUpdate() throws ValidationException {
        validateObjectMetier();
        validateBeforeTransactionSave();
        super.validateForUpdate();
    }

    /**
     * @see com.webobjects.eocontrol.EOGenericRecord#validateForDelete()
     */
    @Override	public void validateForDelete() throws ValidationException {
        super.validateForDelete();
    }

    public void validateObjectMetier() throws ValidationException {
    }

    public void validateBeforeTransactionSave() throws ValidationException {
    }

    @Override
    public String toString() {
    	// A record with no year prints as an empty string.
    	final Integer exeExercice = exeExercice();
  		if (exeExercice != null)
  			return exeExercice.toString();
  		return "";
    }

    /**
     * Fournit une liste d'exercices.
     * @param ec
     * @return
     */
    public static NSArray<EOExercice> findExercices(EOEditingContext ec) {
		// The format has no %@ placeholders, so no argument array is needed.
		EOQualifier myQualifier = EOQualifier.qualifierWithQualifierFormat("exeExercice >= 2004 and (exeStat = 'C' or exeStat = 'R' or exeStat = 'O' or exeStat = 'P')", null);
		EOFetchSpecification fs = new EOFetchSpecification("FwkGRHJavaClient_Exercice", myQualifier, SORT_ARRAY_EXER_DESC);
		// The fetched objects belong to the editing context passed as ec.
		return ec.objectsWithFetchSpecification(fs);

    }

    /**
     * Retourne un enregistrement en fonction de l'exercice
     * @param ec
     * @param exercice
     * @return
     */
    public static EOExercice findExercice(EOEditingContext ec, Number exercice) {
    	try{
    		// The year is bound to %@ through a one-element argument array.
    		EOQualifier myQualifier = EOQualifier.qualifierWithQualifierFormat("exeExercice = %@", new NSArray(exercice));
    		EOFetchSpecification fs = new EOFetchSpecification("FwkGRHJavaClient_Exercice", myQualifier,null);
    		// An empty result makes objectAtIndex(0) throw, and the catch turns that into a logged
    		// null.
    		return (EOExercice)ec.objectsWithFetchSpecification(fs).objectAtIndex(0);
    	}
    	catch (Exception e) {
   			// The exception is logged with its stack trace before null is returned.
   			LOGGER.error(e.getMessage(), e);
			return null;
		}
    }


    /**
     * Retourne l'exercice precedent
     * @param ec
     * @param exercice
     * @return
     */
	public static EOExercice exercicePrecedent(EOEditingContext ec, EOExercice exercice) {
		try{
			// For exercise 2024 this looks up 2023; a null exercise or a null year throws and
			// yields a logged null.
			int exercicePrecedent = exercice.exeExercice().intValue() - 1;
			EOQualifier myQualifier = EOQualifier.qualifierWithQualifierFormat("exeExercice = %@", new NSArray(new Integer(exercicePrecedent)));
			return fetchFirstByQualifier(ec, myQualifier);
		}
		catch (Exception e) {
   			LOGGER.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Retourne l'exercice courant
	 * @param ec
	 * @return
	 */
	public static EOExercice exerciceCourant(EOEditingContext ec) {
		try{
			// Status O is tried first, and P only when no O record is found, so O wins when both
			// exist.
			EOQualifier myQualifier = CocktailFinder.getQualifierEqual("exeStat", "O");			
			EOExercice exercice = fetchFirstByQualifier(ec, myQualifier);
			if(exercice == null) {
				myQualifier = CocktailFinder.getQualifierEqual("exeStat", "P");			
				// Only a null from the first lookup triggers this fallback; an exception skips it
				// and returns a logged null.
				exercice = fetchFirstByQualifier(ec, myQualifier);
			}
			return exercice;
		}
		catch (Exception e) {
   			LOGGER.error(e.getMessage(), e);
			return null;
		}
	}
	

   /**
    * @param editingContext
    * @param annee
    * @return
    */
   public static EOExercice exercicePourAnnee(EOEditingContext editingContext, Integer annee) {
      try {
         // Same lookup as findExercice, but failures return null without logging.
         EOQualifier qualifier = EOQualifier.qualifierWithQualifierFormat("exeExercice = %@", new NSArray(annee));
         return fetchFirstByQualifier(editingContext, qualifier);
      } catch (Exception e) {
         return null;
      }
   }
   
   public static NSArray findExercicesDecroissant(EOEditingContext edc) {
		// Same filter and order as findExercices, returned as an untyped array.
		EOQualifier myQualifier = EOQualifier.qualifierWithQualifierFormat("exeExercice >= 2004 and (exeStat = 'C' or exeStat = 'R' or exeStat = 'O' or exeStat = 'P')", null);
		EOFetchSpecification fs = new EOFetchSpecification("FwkGRHJavaClient_Exercice", myQualifier, SORT_ARRAY_DESC);
		return edc.objectsWithFetchSpecification(fs);
   }
}
