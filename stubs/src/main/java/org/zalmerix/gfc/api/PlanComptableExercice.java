/* Stand-in for the GFC API bean PlanComptableExercice (org.zalmerix.gfc.api): an account of the
   chart of accounts of an exercice (number, level, label), a JSON bean. */
package org.zalmerix.gfc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlanComptableExercice {

	private String num;
	private Long niveau;
	private String libelle;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public Long getNiveau() {
		return niveau;
	}

	public void setNiveau(Long niveau) {
		this.niveau = niveau;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}
}
