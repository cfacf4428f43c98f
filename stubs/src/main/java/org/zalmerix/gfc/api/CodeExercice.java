/* Stand-in for the GFC API bean CodeExercice (org.zalmerix.gfc.api): a budget code of an exercice
   held by a budget line, a JSON bean with its code and label. */
package org.zalmerix.gfc.api;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CodeExercice {

	private String code;
	private String libelle;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CodeExercice && Objects.equals(code, ((CodeExercice) obj).code);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(code);
	}

	@Override
	public String toString() {
		return libelle;
	}
}
