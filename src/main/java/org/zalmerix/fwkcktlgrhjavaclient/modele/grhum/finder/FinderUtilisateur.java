/*
 * Answers user and permission queries: a user by person id, an application type by its string id,
 * the functions an application type defines, the functions a user holds in an application, and the
 * users holding any function in an application. Each method builds one qualifier and passes it to
 * the entity's fetch helper. Methods that take an application type return an empty array instead
 * of fetching when it is null.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.finder;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOFonction;
import org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeApplication;
import org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateur;
import org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateurFonction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinderUtilisateur extends CocktailFinder {

	private static final Logger LOGGER = LoggerFactory.getLogger(FinderUtilisateur.class);
	public static EOUtilisateur findUtilisateurWithPersId(EOEditingContext edc , Number persId) {

		// Several users with the same persId don't raise an error; the first one returned is used.
		EOQualifier aQualifier = EOQualifier.qualifierWithQualifierFormat( "persId = %@" , new NSArray(new Object[] {persId}));

		return EOUtilisateur.fetchFirstByQualifier(edc , aQualifier);

	}

	public static EOTypeApplication findTypeApplicationByStrid(EOEditingContext edc , String tyapStrid) {

		EOQualifier qual =  new EOKeyValueQualifier("tyapStrId", EOQualifier.QualifierOperatorEqual , tyapStrid);

		return EOTypeApplication.fetchFirstByQualifier(edc , qual);

	}

	public static NSArray<EOFonction> findTypeApplicationfonctions(EOEditingContext edc , EOTypeApplication eoapp) {

		if(eoapp == null) {
			return new NSArray<EOFonction>();
		}

		EOQualifier aQualifier = EOQualifier.qualifierWithQualifierFormat( "toTypeApplication = %@" , new NSArray(new Object[] {eoapp}));
		return EOFonction.fetchAll(edc, aQualifier);

	}

	/**
	 * Only typeApplication is checked for null. The qualifier follows each function to its
	 * application type and also requires the given user.
	 */
	public static NSArray<EOUtilisateurFonction> findUtilisateurFonctions(EOEditingContext edc, EOUtilisateur utilisateur,  EOTypeApplication typeApplication) {
		if(typeApplication==null) {
			return new NSArray();
		}
		EOQualifier aQualifier = EOQualifier.qualifierWithQualifierFormat("toFonction.toTypeApplication = %@ and toUtilisateur = %@",
				new NSArray(new Object[] {typeApplication,utilisateur}));
		return EOUtilisateurFonction.fetchAll(edc, aQualifier);
	}

	public static NSArray<EOFonction> findFonctionsApplication(EOEditingContext edc, EOTypeApplication typeApplication) {
		if(typeApplication==null) {
			return new NSArray();
		}
		EOQualifier aQualifier = EOQualifier.qualifierWithQualifierFormat("toTypeApplication = %@",
				new NSArray(new Object[] {typeApplication}));
		return EOFonction.fetchAll(edc, aQualifier);
	}

	/**
	 * Passes distinct as true because the to-many path through toUtilisateurFonctions can match
	 * the same user once for each function they hold in the application; without it that user
	 * would appear several times.
	 */
	public static NSArray<EOUtilisateur> findUtilisateursForApplication(EOEditingContext edc, Number tyapId) {
		return EOUtilisateur.fetchAll(edc,
				CocktailFinder.getQualifierEqual("toUtilisateurFonctions.toFonction.toTypeApplication.id", tyapId),
				null, true);
	}
}
