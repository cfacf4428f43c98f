package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.fwkcktlgrhjavaclient.modele.mangue.EOCarriere;

/**
 * Individu (agent) : ses adresses sont liees a son persId.
 */
public class EOIndividu extends _EOIndividu {

	/** Type de population des carrieres d'eleve normalien. */
	public static final String TYPE_POPULATION_NORMALIEN = "N";
	/** Attribut de la carriere qui porte son type de population. */
	public static final String C_TYPE_POPULATION_KEY = "cTypePopulation";

	public EOIndividu() {
		super();
	}

	/**
	 * @param edc editingContext
	 * @param debut debut de la periode (null : toutes les carrieres valides)
	 * @param fin fin de la periode (null : periode ouverte)
	 * @return true si l'individu a une carriere valide d'eleve normalien sur la periode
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
