/*
 * Extends the generated commune record with lookups by postal code and by label, optionally
 * limited to communes whose opening and closing dates admit a given date. Each search builds an
 * EOQualifier tree from CocktailFinder pieces, joins the criteria with EOAndQualifier and hands
 * the tree to the inherited fetchAll or fetchFirstByQualifier. A call whose inputs give no
 * criterion returns an empty array or null without reaching the editing context. libelle() and
 * toString() both expose the long label.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EOCommune extends _EOCommune {
  private static final Logger LOGGER = LoggerFactory.getLogger(EOCommune.class);

  public EOCommune() {
    super();
  }

  @Override
  public String libelle() {
    // The display label is always the long label, so toString and every caller of libelle() see
    // libelleLong.
    return libelleLong();
  }

  @Override
  public String toString() {
    return this.libelle();
  }

  /**
   * @param ec editingContext
   * @param cp Code postal
   * @return Une liste des communes correspondant au code postal
   */
  public static NSArray<EOCommune> rechercherCommunes(final EOEditingContext ec, final String cp) {
    // A null postal code yields an empty array rather than fetching every commune; results come
    // back sorted by SORT_ARRAY_LIBELLE.
    if (cp != null) {
      return fetchAll(ec, CocktailFinder.getQualifierEqual("cPostal", cp), SORT_ARRAY_LIBELLE);
    }
    else {
      return new NSArray<EOCommune>();
    }
  }

  /**
   * @param ec editingContext
   * @param cp Code postal
   * @param dateRecherche seules les communes valides à cette date sont retournées si ce paramètre n'est pas nul
   * @return Une liste des communes correspondant au code postal
   */
  public static NSArray<EOCommune> rechercherCommunes(final EOEditingContext ec, final String cp, final NSTimestamp dateRecherche) {
    // Builds the same date filter as the four-argument findForCodePostalAndLibelle, so a change to
    // the accepted date cases has to be made in both places.
    final NSMutableArray<EOQualifier> andQualifiers = new NSMutableArray();
    // When dateRecherche is set, a commune passes in three cases: both dates are null;
    // dateFermeture is null and dateOuverture is at or before the date; or dateOuverture is null
    // and dateFermeture is at or after the date. For example, a commune with no closing date that
    // opened before the search date matches, while one that opens after it does not.
    if (dateRecherche != null) {
      final NSMutableArray<EOQualifier> avantDateFin = new NSMutableArray();
      final NSMutableArray<EOQualifier> apresDateDebut = new NSMutableArray();
      final NSMutableArray<EOQualifier> dateOrQualifiers = new NSMutableArray();
      final NSMutableArray<EOQualifier> localOrQualifiers = new NSMutableArray();
      final NSMutableArray<EOQualifier> datesNulles = new NSMutableArray();
      avantDateFin.addObject(CocktailFinder.getQualifierNullValue("dateOuverture"));
      avantDateFin.addObject(CocktailFinder.getQualifierAfterEq("dateFermeture", dateRecherche));
      apresDateDebut.addObject(CocktailFinder.getQualifierNullValue("dateFermeture"));
      apresDateDebut.addObject(CocktailFinder.getQualifierBeforeEq("dateOuverture", dateRecherche));
      dateOrQualifiers.addObject(new EOAndQualifier(apresDateDebut));
      dateOrQualifiers.addObject(new EOAndQualifier(avantDateFin));
      datesNulles.addObject(CocktailFinder.getQualifierNullValue("dateFermeture"));
      datesNulles.addObject(CocktailFinder.getQualifierNullValue("dateOuverture"));
      localOrQualifiers.addObject(new EOAndQualifier(datesNulles));
      localOrQualifiers.addObject(new EOOrQualifier(dateOrQualifiers));
      andQualifiers.addObject(new EOOrQualifier(localOrQualifiers));
    }
    // The postal code is required here: with cp null the method returns an empty array even when a
    // date was given, and the date qualifier built above is dropped.
    if (cp != null) {
      andQualifiers.addObject(CocktailFinder.getQualifierEqual("cPostal", cp));
      return fetchAll(ec, new EOAndQualifier(andQualifiers), SORT_ARRAY_LIBELLE);
    }
    else {
      return new NSArray<EOCommune>();
    }
  }
  
  /**
   * Null arguments are left out of the criteria, so a call with only a label searches every postal
   * code and returns the first match found.
   */
  public static EOCommune findForCodePostalAndLibelle(final EOEditingContext ec, final String codePostal, final String libelle) {
    final NSMutableArray<EOQualifier> andQualifiers = new NSMutableArray<EOQualifier>();
    final NSMutableArray<EOQualifier> orQualifiers = new NSMutableArray<EOQualifier>();
    if (codePostal != null) {
      andQualifiers.addObject(CocktailFinder.getQualifierEqual("cPostal", codePostal));
    }
    if (libelle != null) {
      // The label must equal either the long or the short label exactly, so a commune can be found
      // by either form.
      orQualifiers.addObject(CocktailFinder.getQualifierEqual("libelleLong", libelle));
      orQualifiers.addObject(CocktailFinder.getQualifierEqual("libelleCourt", libelle));
      andQualifiers.addObject(new EOOrQualifier(orQualifiers));
    }
    // With neither code nor label there is no criterion, and returning null here avoids an
    // unrestricted fetch.
    if (andQualifiers.size() == 0) {
      return null;
    }
    else {
      return fetchFirstByQualifier(ec, new EOAndQualifier(andQualifiers));
    }
  }
  
  /**
   * Works like the three-argument form with the date filter of rechercherCommunes added. A date on
   * its own counts as a criterion, so null is returned only when all three arguments are null.
   */
  public static EOCommune findForCodePostalAndLibelle(final EOEditingContext ec, final String codePostal, final String libelle, final NSTimestamp dateRecherche) {
    final NSMutableArray<EOQualifier> andQualifiers = new NSMutableArray<EOQualifier>();
    final NSMutableArray<EOQualifier> orQualifiers = new NSMutableArray<EOQualifier>();
    if (codePostal != null) {
      andQualifiers.addObject(CocktailFinder.getQualifierEqual("cPostal", codePostal));
    }
    if (libelle != null) {
      orQualifiers.addObject(CocktailFinder.getQualifierEqual("libelleLong", libelle));
      orQualifiers.addObject(CocktailFinder.getQualifierEqual("libelleCourt", libelle));
      andQualifiers.addObject(new EOOrQualifier(orQualifiers));
    }
    if (dateRecherche != null) {
      final NSMutableArray<EOQualifier> avantDateFin = new NSMutableArray();
      final NSMutableArray<EOQualifier> apresDateDebut = new NSMutableArray();
      final NSMutableArray<EOQualifier> dateOrQualifiers = new NSMutableArray();
      final NSMutableArray<EOQualifier> localOrQualifiers = new NSMutableArray();
      final NSMutableArray<EOQualifier> datesNulles = new NSMutableArray();
      avantDateFin.addObject(CocktailFinder.getQualifierNullValue("dateOuverture"));
      avantDateFin.addObject(CocktailFinder.getQualifierAfterEq("dateFermeture", dateRecherche));
      apresDateDebut.addObject(CocktailFinder.getQualifierNullValue("dateFermeture"));
      apresDateDebut.addObject(CocktailFinder.getQualifierBeforeEq("dateOuverture", dateRecherche));
      dateOrQualifiers.addObject(new EOAndQualifier(apresDateDebut));
      dateOrQualifiers.addObject(new EOAndQualifier(avantDateFin));
      datesNulles.addObject(CocktailFinder.getQualifierNullValue("dateFermeture"));
      datesNulles.addObject(CocktailFinder.getQualifierNullValue("dateOuverture"));
      localOrQualifiers.addObject(new EOAndQualifier(datesNulles));
      localOrQualifiers.addObject(new EOOrQualifier(dateOrQualifiers));
      andQualifiers.addObject(new EOOrQualifier(localOrQualifiers));
    }
    if (andQualifiers.size() == 0) {
      return null;
    }
    else {
      return fetchFirstByQualifier(ec, new EOAndQualifier(andQualifiers));
    }
  }

}
