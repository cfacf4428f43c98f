/* Stand-in for the GFC API bean Operation (org.zalmerix.gfc.api): a budget operation (number,
   label), a JSON bean. */
package org.zalmerix.gfc.api;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Operation {

	private String opeNumero;
	private String libelle;

	public String getOpeNumero() {
		return opeNumero;
	}

	public void setOpeNumero(String opeNumero) {
		this.opeNumero = opeNumero;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Operation && Objects.equals(opeNumero, ((Operation) obj).opeNumero);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(opeNumero);
	}

	@Override
	public String toString() {
		return libelle;
	}
}
