/*
 * Looks up month records through the EOMois fetch helpers, building equality or lower-bound
 * qualifiers on year, month id, month number or label. Only findForAnnee lets exceptions through.
 * The single-month lookups return null and the following-months search returns an empty array on
 * any exception, so callers can't tell a failed fetch from an absent month.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.finder;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOMois;
import org.zalmerix.fwkcktlwebapp.common.util.DateCtrl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinderMois extends CocktailFinder {

	private static final Logger LOGGER = LoggerFactory.getLogger(FinderMois.class);
    public static NSArray<EOMois> findForAnnee(EOEditingContext edc, Integer annee) {

    	return EOMois.fetchAll(edc, CocktailFinder.getQualifierEqual("annee", annee), EOMois.getSortArrayByCode());
    }

    /**
     * fetchFirstByQualifier already returns null when nothing matches, so a null result here means
     * either no month or an error.
     */
    public static EOMois findForCode(EOEditingContext edc, Integer code) {
    	try {
    		return EOMois.fetchFirstByQualifier(edc, CocktailFinder.getQualifierEqual("idMois", code));
    	} catch (Exception e) {
    		return null;
		}

    }

    /**
     * Both conditions must hold; if several months match, the first one returned is used.
     */
    public static EOMois findForAnneeEtMois(EOEditingContext edc, Integer annee, Integer numero) {
        try {
            NSMutableArray<EOQualifier> andQualifier = new NSMutableArray<EOQualifier>();
            andQualifier.addObject(getQualifierEqual("annee", annee));
            andQualifier.addObject(getQualifierEqual("numero", numero));
            return EOMois.fetchFirstByQualifier(edc, new EOAndQualifier(andQualifier));
    	} catch (Exception e) {
    		return null;
		}

    }

    public static EOMois findForAnneeEtLibelle(EOEditingContext edc, Integer annee, String libelle) {
        try {
            NSMutableArray<EOQualifier> andQualifier = new NSMutableArray<EOQualifier>();
            andQualifier.addObject(getQualifierEqual("annee", annee));
            andQualifier.addObject(getQualifierEqual("libelle", libelle));
            return EOMois.fetchFirstByQualifier(edc, new EOAndQualifier(andQualifier));
    	} catch (Exception e) {
    		return null;
		}

    }

    /**
     * Builds the month code from the date's year and the month number DateCtrl.getMonth gives plus
     * one, then converts it to an Integer for findForCode.
     */
    public static EOMois moisCourant(EOEditingContext edc,NSTimestamp myDate) {
    	// code du mois = annee suivie du numero de mois formatte
    	return findForCode(edc, Integer.valueOf(DateUtils.getYear(myDate) + EOMois.getNoMoisFormatte(DateCtrl.getMonth(myDate)+1)));
    }

    /**
     * Returns the months of the same year whose idMois is at least that of mois, so the given
     * month itself is included, sorted by code. A null mois makes mois.annee() throw, and the
     * catch turns that into an empty array.
     */
    public static NSArray<EOMois> rechercherMoisSuivants(EOEditingContext edc, EOMois mois) {
    	try {
    		NSMutableArray<EOQualifier> andQualifier = new NSMutableArray<EOQualifier>();
			andQualifier.addObject(getQualifierEqual("annee", mois.annee()));
			andQualifier.addObject(getQualifierAfterEq("idMois", mois.idMois()));

			return EOMois.fetchAll(edc, new EOAndQualifier(andQualifier), EOMois.getSortArrayByCode());
    	} catch (Exception ex) {
    		return new NSArray<>();
    	}

    }
}
