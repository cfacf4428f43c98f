package org.zalmerix.fwkcktlgrhjavaclient.client.rest;

/**
 * Erreur métier renvoyée par le service REST GRH (le message est celui du serveur).
 */
public class GRHClientApplicationException extends GRHClientRuntimeException {

	private static final long serialVersionUID = 1L;

	public GRHClientApplicationException(String message) {
		super(message);
	}
}
