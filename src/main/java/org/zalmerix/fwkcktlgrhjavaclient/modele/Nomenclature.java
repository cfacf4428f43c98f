/*
 * Base record for nomenclature tables: the code and both labels are read and written through the
 * record's stored values under the INomenclature keys. libelle() and libelleAffichage() both
 * return the long label. validateForSave requires a code and at least one label before the
 * superclass checks run.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele;

import com.webobjects.eocontrol.EOGenericRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Nomenclature extends EOGenericRecord implements INomenclature {

	private static final Logger LOGGER = LoggerFactory.getLogger(Nomenclature.class);
	private static final long serialVersionUID = 1L;

	public Nomenclature() {
		super();
	}

	public String code() {
		return (String) storedValueForKey(INomenclature.CODE_KEY);
	}

	public void setCode(String value) {
		takeStoredValueForKey(value, INomenclature.CODE_KEY);
	}
	
	public String libelleCourt() {
		return (String) storedValueForKey(INomenclature.LIBELLE_COURT_KEY);
	}

	public void setLibelleCourt(String value) {
		takeStoredValueForKey(value, INomenclature.LIBELLE_COURT_KEY);
	}

	public String libelleLong() {
		return (String) storedValueForKey(INomenclature.LIBELLE_LONG_KEY);
	}

	public void setLibelleLong(String value) {
		takeStoredValueForKey(value, INomenclature.LIBELLE_LONG_KEY);
	}

	/**
	 * {@inheritDoc}
	 */
	public String codeEtLibelle() {
		// For code "A1" and long label "Actif" this gives "A1 - Actif"; string concatenation
		// writes a null part as "null".
		return code() + " - " + libelle();
	}
	
	public String libelle() {
		return libelleLong();
	}
	
	public String libelleAffichage() {
		return libelleLong();
	}
	
	@Override
	public void validateForSave() {
		
		if(code() == null) {
			throw new ValidationException("Le code nomenclature est obligatoire !");
		}
		
		// Either label alone satisfies this check.
		if(libelleLong() == null && libelleCourt() == null) {
			throw new ValidationException("Le libelle est obligatoire");
		}
		super.validateForSave();
	}

}
