/*
 * Fetches from the GRH REST service the child-situation records open at a reference date. Its
 * single instance, created on first use by a nested holder class, sends a GET to the
 * situation_enfant endpoint under grh_commons through the web target of the GrhClientRest passed
 * in.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import java.util.Date;
import java.util.List;

import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.grh.api.enfant.SituationEnfant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe Helper d'appel au service REST pour les situation Enfant
 */

public class SituationEnfantHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(SituationEnfantHelper.class);
	
	private SituationEnfantHelper() {}

	public static SituationEnfantHelper getInstance() {
		return SituationEnfantHelperHolder.INSTANCE;
	}
	
	/**
	 * DateUtils.dateToString converts the date for the dateReference query parameter; the JSON
	 * array is decoded through a GenericType because a generic List has no Class literal.
	 */
	public List<SituationEnfant> listerOuvertsADate(Date dateReference, GrhClientRest grhClientRest) {
		final GenericType<List<SituationEnfant>> listeSituationEnfant = grhClientRest.getGenericListType(SituationEnfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/situation_enfant")
				.queryParam("dateReference", DateUtils.dateToString(dateReference))
				.request(MediaType.APPLICATION_JSON)
				.get(listeSituationEnfant);
	}
	
	/**
	 * Loaded only on the first getInstance call, which makes creating the single instance lazy and
	 * thread-safe.
	 */
	private static class SituationEnfantHelperHolder {
		private static final SituationEnfantHelper INSTANCE = new SituationEnfantHelper();
	}
}
