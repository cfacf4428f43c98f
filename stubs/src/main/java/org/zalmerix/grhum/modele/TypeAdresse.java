/* Stand-in for the GRHUM bean TypeAdresse (org.zalmerix.grhum.modele): an address type (code,
   label), a JSON bean, with the known type codes as the nested enum CodeTypeAdresse. */
package org.zalmerix.grhum.modele;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TypeAdresse {

	/** Codes des types d'adresse (professionnelle, facturation). */
	public enum CodeTypeAdresse {
		TADR_CODE_PRO("PRO"),
		TADR_CODE_FACT("FACT");

		private final String code;

		CodeTypeAdresse(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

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
		return obj instanceof TypeAdresse && Objects.equals(code, ((TypeAdresse) obj).code);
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
