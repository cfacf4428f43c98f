package org.zalmerix.fwkcktlgrhjavaclient.client.rest;

/**
 * Erreur d'un appel au service REST GRH, déjà signalée à l'utilisateur ou à traiter par l'appelant.
 */
public class GRHClientRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public GRHClientRuntimeException(String message) {
		super(message);
	}
}
