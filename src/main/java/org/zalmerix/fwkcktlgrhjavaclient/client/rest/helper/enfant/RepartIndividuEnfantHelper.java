/*
 * Lists, saves and deletes the records that tie a parent to a child through the GRH REST service
 * under grh_commons. A parent's records come from a GET on the individual's path. A save is a PUT
 * of the record serialised to JSON by the client's mapper, and a delete addresses one record by
 * its identifier in the path.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.fwkcktlgrhjavaclient.common.utilities.JavaObjectMapper;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe Helper d'appel au service REST pour les repart individu enfant
 */
public class RepartIndividuEnfantHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(RepartIndividuEnfantHelper.class);

	private RepartIndividuEnfantHelper() {}

	public static RepartIndividuEnfantHelper getInstance() {
		return RepartIndividuEnfantHelperHolder.INSTANCE;
	}

	/**
	 * noIndividu is concatenated into the path, so a null value produces the segment "null" rather
	 * than an error on the client side.
	 */
	public List<RepartIndividuEnfant> listerParParent(Long noIndividu, GrhClientRest grhClientRest) {
		final GenericType<List<RepartIndividuEnfant>> listeRepartIndividuEnfant = grhClientRest.getGenericListType(RepartIndividuEnfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/individu/" + noIndividu + "/repart_individu_enfant")
				.request(MediaType.APPLICATION_JSON)
				.get(listeRepartIndividuEnfant);
	}

	/**
	 * Returns the record the server answers with after the PUT, not the argument passed in.
	 */
	public RepartIndividuEnfant sauvegarder(RepartIndividuEnfant repartIndividuEnfant, GrhClientRest grhClientRest) {
		final JavaObjectMapper mapper = grhClientRest.getMapperPourDeserialisation();
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/repart_individu_enfant")
				.request(MediaType.APPLICATION_JSON)
				.put(Entity.json(mapper.writeValueAsString(repartIndividuEnfant)), RepartIndividuEnfant.class);
	}

	/**
	 * The id is concatenated into the path; the Boolean response body is decoded but not returned
	 * to the caller.
	 */
	public void supprimer(Long id, GrhClientRest grhClientRest) {
		grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/repart_individu_enfant/" + id)
				.request(MediaType.APPLICATION_JSON)
				.delete(Boolean.class);
	}

	/**
	 * Initialised by the JVM only on the first getInstance call, so the single instance is created
	 * lazily and thread-safely.
	 */
	private static class RepartIndividuEnfantHelperHolder {
		private static final RepartIndividuEnfantHelper INSTANCE = new RepartIndividuEnfantHelper();
	}
}
