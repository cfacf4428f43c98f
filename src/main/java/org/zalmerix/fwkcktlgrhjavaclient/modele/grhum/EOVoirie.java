package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import org.zalmerix.application.common.utilities.CocktailFinder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Types de voie (rue, avenue, ...) proposes dans la saisie des adresses.
 */
public class EOVoirie extends _EOVoirie {
	private static final Logger LOGGER = LoggerFactory.getLogger(EOVoirie.class);

	public EOVoirie() {
		super();
	}

	/**
	 * Shown as is in the street type combos.
	 */
	@Override
	public String toString() {
		return this.libelle();
	}

	/**
	 * @param ec editingContext
	 * @return Les types de voie visibles (temVisible = "O"), tries par libelle
	 */
	public static NSArray<EOVoirie> getVoiriesVisibles(EOEditingContext ec) {
		return fetchAll(ec, CocktailFinder.getQualifierEqual(TEM_VISIBLE_KEY, "O"), SORT_ARRAY_LIBELLE);
	}
}
