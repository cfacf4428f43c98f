/*
 * Calls the GRH REST service under grh_commons to read, save and delete an individual's child-care
 * rights records and to fetch half-day counts for a given year. Each method takes the
 * GrhClientRest to use, builds a JSON request on its web target and returns the decoded response.
 * The helper keeps no state of its own, so its methods can be called in any order. The write calls
 * first turn their argument into a JSON string with the client's mapper and then send it as a PUT
 * body.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.fwkcktlgrhjavaclient.common.utilities.JavaObjectMapper;
import org.zalmerix.mangue.api.enfant.DroitsGardeEnfant;
import org.zalmerix.mangue.api.enfant.GardeEnfantParam;

public class DroitsGardeEnfantHelper {

	private DroitsGardeEnfantHelper() { }

	/**
	 * The JVM initialises this nested class, and so creates the single instance, only on the first
	 * getInstance call, and class initialisation makes that creation thread-safe.
	 */
	private static class DroitsGardeEnfantHelperHolder {
		private static final DroitsGardeEnfantHelper INSTANCE = new DroitsGardeEnfantHelper();
	}

	public static DroitsGardeEnfantHelper getInstance() {
		return DroitsGardeEnfantHelperHolder.INSTANCE;
	}

	public List<DroitsGardeEnfant> getDroitsGardeEnfant(Integer noIndividu, GrhClientRest grhClientRest) {
		// A List<DroitsGardeEnfant> has no Class literal, so the client supplies a GenericType
		// that keeps the element type for decoding the JSON array.
		final GenericType<List<DroitsGardeEnfant>> listeDroitsGardeEnfantType = grhClientRest.getGenericListType(DroitsGardeEnfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/droits_garde_enfant")
				.queryParam("noIndividu", noIndividu)
				.request(MediaType.APPLICATION_JSON)
				.get(listeDroitsGardeEnfantType);
	}
	
	/**
	 * This getter and the two below send the same noIndividu and annee query parameters and differ
	 * only in the endpoint name; each returns the Integer the server answers with.
	 */
	public Integer getDroitsGardeEnfantDemiJournees(Integer noIndividu, Long annee, GrhClientRest grhClientRest) {
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/droits_garde_enfant_nb_demi_journees")
				.queryParam("noIndividu", noIndividu)
				.queryParam("annee", annee)
				.request(MediaType.APPLICATION_JSON)
				.get(Integer.class);
	}

	public Integer recalculerDemiJourneeGardeEnfant(Integer noIndividu, Long annee, GrhClientRest grhClientRest) {
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/droits_garde_enfant_recalculer_nb_demi_journees")
				.queryParam("noIndividu", noIndividu)
				.queryParam("annee", annee)
				.request(MediaType.APPLICATION_JSON)
				.get(Integer.class);
	}
	
	public Integer getNbDemiJourneesRestantes(Integer noIndividu, Long annee, GrhClientRest grhClientRest) {
		return grhClientRest.getHttpClientHolder().getWebTarget()
			.path("/grh_commons", "/droits_garde_enfant_nb_demi_journees_restantes")
			.queryParam("noIndividu", noIndividu)
			.queryParam("annee", annee)
			.request(MediaType.APPLICATION_JSON)
			.get(Integer.class);
	}

	/**
	 * Unlike the counters above, the criteria go in a PUT body rather than in query parameters.
	 */
	public Integer getNbDemiJourneesRestantesConge(GardeEnfantParam gardeEnfantParam, GrhClientRest grhClientRest) {
		final JavaObjectMapper mapper = grhClientRest.getMapperPourDeserialisation();
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/droits_garde_enfant_nb_demi_journees_restantes_conge")
				.request(MediaType.APPLICATION_JSON)
				.put(Entity.json(mapper.writeValueAsString(gardeEnfantParam)), Integer.class);
	}

	/**
	 * Returns the record the server sends back after the PUT, not the argument passed in.
	 */
	public DroitsGardeEnfant enregistrerDroitsGardeEnfant(DroitsGardeEnfant droitsGarde, GrhClientRest grhClientRest) {
		final JavaObjectMapper mapper = grhClientRest.getMapperPourDeserialisation();
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/droits_garde_enfant")
				.request(MediaType.APPLICATION_JSON)
				.put(Entity.json(mapper.writeValueAsString(droitsGarde)), DroitsGardeEnfant.class);
	}

	/**
	 * The record's getDgeOrdre value is appended to the path, and the decoded response body is
	 * discarded; a null argument fails before any request is sent.
	 */
	public void supprimer(DroitsGardeEnfant droitGardeEnfant, GrhClientRest grhClientRest) {
		grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/droits_garde_enfant/" + droitGardeEnfant.getDgeOrdre())
				.request(MediaType.APPLICATION_JSON)
				.delete(DroitsGardeEnfant.class);
	}
}
