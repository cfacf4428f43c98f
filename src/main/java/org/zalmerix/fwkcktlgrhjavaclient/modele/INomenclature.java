/*
 * Defines the contract for nomenclature records: a code with short and long labels, a display
 * label and a combined code-and-label text. It also supplies key-name constants and ready-made
 * ascending sort orderings that callers can pass to fetches or to in-memory sorts.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele;

import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

/**
 * Represente une table de nomenclature.
 * 
 *
 */
public interface INomenclature {
    
    /**
     * These are key-value coding keys; where an accessor exists below, the key must match its
     * name, as code() does for CODE_KEY.
     */
    String CODE_KEY = "code";
    String LIBELLE_KEY = "libelle";
    String LIBELLE_COURT_KEY = "libelleCourt";
    String LIBELLE_LONG_KEY = "libelleLong";
    String DATE_OUVERTURE_KEY = "dateOuverture";
    String DATE_FERMETURE_KEY = "dateFermeture";
    String CODE_LIBELLE_KEY = "codeEtLibelle";

	EOSortOrdering SORT_CODE = new EOSortOrdering(CODE_KEY, EOSortOrdering.CompareAscending);
	NSArray<EOSortOrdering> SORT_ARRAY_CODE = new NSArray(SORT_CODE);
	/**
	 * Sorting by label uses the long label key, not LIBELLE_KEY.
	 */
	EOSortOrdering SORT_LIBELLE = new EOSortOrdering(LIBELLE_LONG_KEY, EOSortOrdering.CompareAscending);
	NSArray<EOSortOrdering> SORT_ARRAY_LIBELLE = new NSArray(SORT_LIBELLE);
	EOSortOrdering SORT_LIBELLE_COURT = new EOSortOrdering(LIBELLE_COURT_KEY, EOSortOrdering.CompareAscending);
	NSArray<EOSortOrdering> SORT_ARRAY_LIBELLE_COURT = new NSArray(SORT_LIBELLE_COURT);

    String code();
    
    public void setCode(String value);

    public String libelleCourt();

    public void setLibelleCourt(String value);

    public String libelleLong();

    public void setLibelleLong(String value);

    
    public String libelle();

    /**
     * @return code et le libelle sous la forme code - libelle
     */
    public String codeEtLibelle();
    
    
}
