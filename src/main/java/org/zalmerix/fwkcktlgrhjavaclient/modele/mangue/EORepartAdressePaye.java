package org.zalmerix.fwkcktlgrhjavaclient.modele.mangue;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse;

/**
 * Classe métier pour la gestion de la Répartition des adresses de paye des agents.
 */
public class EORepartAdressePaye extends _EORepartAdressePaye {

	public EORepartAdressePaye() {
		super();
	}

    public void validateForInsert() throws NSValidation.ValidationException {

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

    	super.validateForDelete();
    }

    // méthodes ajoutées

    /** V&eacute;rifie si un objet m&eacute;tier peut &eacute;tre enregistr&eacute;. */
    public void validateObjectMetier() throws NSValidation.ValidationException {

    }

    /** V&eacute;rifie si un objet m&eacute;tier peut &eacute;tre enregistr&eacute;. */
    public void validateBeforeTransactionSave() throws NSValidation.ValidationException {

    }

	public static EORepartAdressePaye creer(EOEditingContext ec,EOAdresse adressePerso, Integer persIdUtilisateurConnecte) {
		// A new pay address is created on every call. adressePerso is only linked and is never
		// reused as the pay address.
		EORepartAdressePaye newObject = (EORepartAdressePaye) createAndInsertInstance(ec, ENTITY_NAME);
		
		EOAdresse adressePaye = EOAdresse.creer(ec, persIdUtilisateurConnecte);
	    		
		newObject.setAdressePersoRelationship(adressePerso);
		newObject.setAdressePayeRelationship(adressePaye);

		return newObject;
	}
	/** 
	 * Indique s'il existe une r&eacute;partition pour l'adresse personnelle donn&eacute;e.
	 * @param edc
	 * @param adresse
	 * @return
	 */
	public static boolean isEORepartAdressePayeExistsPourAdresse(EOEditingContext edc,EOAdresse adresse) {
		
		// True as soon as one repartition matches. With a null adresse the lookup has no address
		// condition.
		return getEORepartAdressePayePourAdresse(edc, adresse)!=null;
		
	}

	/** 
	 * Retourne la premi&egrave;re r&eacute;partition dont l'adresse personnelle est l'adresse donn&eacute;e.
	 * @param edc
	 * @param adresse
	 * @return
	 */
	public static EORepartAdressePaye getEORepartAdressePayePourAdresse(EOEditingContext edc,EOAdresse adresse)
	{
		
    	NSMutableArray qualifiers=new NSMutableArray();

		// A null adresse adds no condition, so the AND qualifier is empty and does not filter by
		// address.
		if (adresse!=null)
		{
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("adressePerso=%@",new NSArray(adresse)));
		}
		  
		// No sort order is given, so when several repartitions share the address the one returned
		// is not fixed. Returns null when none match and raises no error for duplicates.
		return fetchFirstByQualifier(edc, new EOAndQualifier(qualifiers));
	}

}
