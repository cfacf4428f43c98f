/* Stand-in for the GFC API bean NatureDepense (org.zalmerix.gfc.api): an expense nature (code,
   label), a JSON bean. */
package org.zalmerix.gfc.api;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NatureDepense {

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
		return obj instanceof NatureDepense && Objects.equals(code, ((NatureDepense) obj).code);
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
