package org.zalmerix.fwkcktlgrhjavaclient.client.rest;

/**
 * Erreur technique d'un appel au service REST GRH (serveur injoignable, réponse illisible...).
 */
public class GRHClientTechnicalException extends GRHClientRuntimeException {

	private static final long serialVersionUID = 1L;

	public GRHClientTechnicalException(String message) {
		super(message);
	}
}
