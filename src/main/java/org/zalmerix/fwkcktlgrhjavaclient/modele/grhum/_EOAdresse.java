package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOGenericRecord;

// DO NOT EDIT.  Make changes to EOAdresse.java instead.
public abstract class _EOAdresse extends EOGenericRecord {

	public static final String ENTITY_NAME = "FwkGRHJavaClient_Adresse";

	// Attributes
	public static final String ADR_ADRESSE1_KEY = "adrAdresse1";
	public static final String ADR_BP_KEY = "adrBp";
	public static final String ADR_URL_PERE_KEY = "adrUrlPere";
	public static final String BIS_TER_KEY = "bisTer";
	public static final String CODE_POSTAL_KEY = "codePostal";
	public static final String CP_ETRANGER_KEY = "cpEtranger";
	public static final String DISTRIBUTION_INTERNE_KEY = "distributionInterne";
	public static final String LIEU_DIT_KEY = "lieuDit";
	public static final String NO_VOIE_KEY = "noVoie";
	public static final String NOM_VOIE_KEY = "nomVoie";
	public static final String PERS_ID_CREATION_KEY = "persIdCreation";
	public static final String PERS_ID_MODIFICATION_KEY = "persIdModification";
	public static final String VILLE_KEY = "ville";

	// Relationships
	public static final String TO_PAYS_KEY = "toPays";
	public static final String TO_VOIE_KEY = "toVoie";

	public _EOAdresse() {
		super();
	}

	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext ec, String entityName) {
		EOClassDescription classDescription = EOClassDescription.classDescriptionForEntityName(entityName);
		if (classDescription == null) {
			throw new IllegalArgumentException("Could not find EOClassDescription for entity name '" + entityName + "' !");
		}
		EOEnterpriseObject instance = classDescription.createInstanceWithEditingContext(ec, null);
		ec.insertObject(instance);
		return instance;
	}

	public String adrAdresse1() {
		return (String) storedValueForKey(ADR_ADRESSE1_KEY);
	}

	public void setAdrAdresse1(String value) {
		takeStoredValueForKey(value, ADR_ADRESSE1_KEY);
	}

	public String adrBp() {
		return (String) storedValueForKey(ADR_BP_KEY);
	}

	public void setAdrBp(String value) {
		takeStoredValueForKey(value, ADR_BP_KEY);
	}

	public String adrUrlPere() {
		return (String) storedValueForKey(ADR_URL_PERE_KEY);
	}

	public void setAdrUrlPere(String value) {
		takeStoredValueForKey(value, ADR_URL_PERE_KEY);
	}

	public String bisTer() {
		return (String) storedValueForKey(BIS_TER_KEY);
	}

	public void setBisTer(String value) {
		takeStoredValueForKey(value, BIS_TER_KEY);
	}

	public String codePostal() {
		return (String) storedValueForKey(CODE_POSTAL_KEY);
	}

	public void setCodePostal(String value) {
		takeStoredValueForKey(value, CODE_POSTAL_KEY);
	}

	public String cpEtranger() {
		return (String) storedValueForKey(CP_ETRANGER_KEY);
	}

	public void setCpEtranger(String value) {
		takeStoredValueForKey(value, CP_ETRANGER_KEY);
	}

	public String distributionInterne() {
		return (String) storedValueForKey(DISTRIBUTION_INTERNE_KEY);
	}

	public void setDistributionInterne(String value) {
		takeStoredValueForKey(value, DISTRIBUTION_INTERNE_KEY);
	}

	public String lieuDit() {
		return (String) storedValueForKey(LIEU_DIT_KEY);
	}

	public void setLieuDit(String value) {
		takeStoredValueForKey(value, LIEU_DIT_KEY);
	}

	public String noVoie() {
		return (String) storedValueForKey(NO_VOIE_KEY);
	}

	public void setNoVoie(String value) {
		takeStoredValueForKey(value, NO_VOIE_KEY);
	}

	public String nomVoie() {
		return (String) storedValueForKey(NOM_VOIE_KEY);
	}

	public void setNomVoie(String value) {
		takeStoredValueForKey(value, NOM_VOIE_KEY);
	}

	public void setPersIdCreation(Integer value) {
		takeStoredValueForKey(value, PERS_ID_CREATION_KEY);
	}

	public void setPersIdModification(Integer value) {
		takeStoredValueForKey(value, PERS_ID_MODIFICATION_KEY);
	}

	public String ville() {
		return (String) storedValueForKey(VILLE_KEY);
	}

	public void setVille(String value) {
		takeStoredValueForKey(value, VILLE_KEY);
	}

	public EOPays toPays() {
		return (EOPays) storedValueForKey(TO_PAYS_KEY);
	}

	public void setToPaysRelationship(EOPays value) {
		if (value == null) {
			EOPays oldValue = toPays();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_PAYS_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_PAYS_KEY);
		}
	}

	public EOVoirie toVoie() {
		return (EOVoirie) storedValueForKey(TO_VOIE_KEY);
	}

	public void setToVoieRelationship(EOVoirie value) {
		if (value == null) {
			EOVoirie oldValue = toVoie();
			if (oldValue != null) {
				removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TO_VOIE_KEY);
			}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, TO_VOIE_KEY);
		}
	}
}
