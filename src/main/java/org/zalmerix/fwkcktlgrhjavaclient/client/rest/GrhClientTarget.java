/*
 * Keeps Jersey web targets typed as GrhClientTarget: path() and the factory hook both build a new
 * GrhClientTarget from the client, the extended URI builder and the current target.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest;

import javax.ws.rs.core.UriBuilder;

import org.glassfish.jersey.client.GrhTarget;
import org.glassfish.jersey.client.JerseyClient;
import org.glassfish.jersey.client.JerseyWebTarget;

/**
 * GrhTarget concret : chaque cible dérivée (path, queryParam) reste une GrhClientTarget.
 */
public class GrhClientTarget extends GrhTarget {

	public GrhClientTarget(JerseyClient client, UriBuilder uriBuilder, JerseyWebTarget that) {
		super(client, uriBuilder, that);
	}

	@Override
	public GrhClientTarget path(String path) {
		// The result is typed GrhClientTarget, so callers can chain path calls without casting.
		return instanciateConcreteTarget(getClient(), getUriBuilder().path(path), this);
	}

	@Override
	protected GrhClientTarget instanciateConcreteTarget(JerseyClient client, UriBuilder uriBuilder, JerseyWebTarget that) {
		return new GrhClientTarget(client, uriBuilder, that);
	}
}
