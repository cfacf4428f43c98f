/* Stand-in for GrhExceptionJsonBean (org.zalmerix.fwkcktlgrh.common.rest): the JSON body of an error answered by the GRH REST service. */
package org.zalmerix.fwkcktlgrh.common.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Erreur renvoyée par le service REST ; toString donne le message montré à l'utilisateur.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GrhExceptionJsonBean {

	private String message;

	public GrhExceptionJsonBean() { }

	public GrhExceptionJsonBean(String message) { this.message = message; }

	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }

	@Override
	public String toString() { return message; }
}
