package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.fwkcktlgrhjavaclient.modele.mangue.EOCarriere;

/**
 * Individu (agent) : ses adresses sont liées à son persId.
 */
public class EOIndividu extends _EOIndividu {

	/** Type de population des carrières d'élève normalien. */
	public static final String TYPE_POPULATION_NORMALIEN = "N";
	/** Attribut de la carrière qui porte son type de population. */
	public static final String C_TYPE_POPULATION_KEY = "cTypePopulation";

	public EOIndividu() {
		super();
	}

	/**
	 * @param edc editingContext
	 * @param debut début de la période (null : toutes les carrières valides)
	 * @param fin fin de la période (null : période ouverte)
	 * @return true si l'individu a une carrière valide d'élève normalien sur la période
	 */
	public boolean estNormalienSurPeriode(EOEditingContext edc, NSTimestamp debut, NSTimestamp fin) {
		for (EOCarriere carriere : EOCarriere.rechercherCarrieresSurPeriode(edc, this, debut, fin)) {
			if (TYPE_POPULATION_NORMALIEN.equals(carriere.storedValueForKey(C_TYPE_POPULATION_KEY))) {
				return true;
			}
		}
		return false;
	}
}
