/* Stand-in for the GFC API bean Operation (org.zalmerix.gfc.api): a budget operation (its
   number), a JSON bean. */
package org.zalmerix.gfc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Operation {

	private String opeNumero;

	public String getOpeNumero() {
		return opeNumero;
	}

	public void setOpeNumero(String opeNumero) {
		this.opeNumero = opeNumero;
	}
}
