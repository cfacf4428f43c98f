/* Stand-in for the GRHUM bean TypeAdresse (org.zalmerix.grhum.modele): an address type (its
   code), a JSON bean, with the known type codes as the nested enum CodeTypeAdresse. */
package org.zalmerix.grhum.modele;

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
