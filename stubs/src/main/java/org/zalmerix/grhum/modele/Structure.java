/* Stand-in for the GRHUM bean Structure (org.zalmerix.grhum.modele): a structure (key, long label,
   parent) with its address links, a JSON bean; getAdressePrincipaleParType picks the principal link
   of a type among those links. */
package org.zalmerix.grhum.modele;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Structure {

	private String cStructure;
	private String llStructure;
	private Structure structurePere;
	private List<RepartPersonneAdresse> repartPersonneAdresses = new ArrayList<RepartPersonneAdresse>();

	public String getcStructure() {
		return cStructure;
	}

	public void setcStructure(String cStructure) {
		this.cStructure = cStructure;
	}

	public String getLlStructure() {
		return llStructure;
	}

	public void setLlStructure(String llStructure) {
		this.llStructure = llStructure;
	}

	public Structure getStructurePere() {
		return structurePere;
	}

	public void setStructurePere(Structure structurePere) {
		this.structurePere = structurePere;
	}

	public void setRepartPersonneAdresses(List<RepartPersonneAdresse> repartPersonneAdresses) {
		this.repartPersonneAdresses = repartPersonneAdresses;
	}

	/**
	 * @param type le type d'adresse recherché
	 * @return le lien principal de la structure vers une adresse de ce type, null s'il n'y en a pas
	 */
	public RepartPersonneAdresse getAdressePrincipaleParType(TypeAdresse.CodeTypeAdresse type) {
		if (repartPersonneAdresses != null) {
			for (RepartPersonneAdresse repart : repartPersonneAdresses) {
				if (repart.isPrincipale() && repart.getTypeAdresse() != null
						&& type.getCode().equals(repart.getTypeAdresse().getCode())) {
					return repart;
				}
			}
		}
		return null;
	}
}
