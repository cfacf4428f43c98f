/*
 * Reads parent-child link records from the GRH REST service, either the list open at a reference
 * date or a single record looked up by its code. Both are GET requests under grh_commons through
 * the web target of the GrhClientRest passed in, and callers reach the single instance through
 * getInstance.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import java.util.Date;
import java.util.List;

import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.grh.api.enfant.LienFiliationEnfant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe Helper d'appel au service REST pour les lien filiation
 */

public class LienFiliationEnfantHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(LienFiliationEnfantHelper.class);
	
	private LienFiliationEnfantHelper() {}

	public static LienFiliationEnfantHelper getInstance() {
		return LienFiliationEnfantHelperHolder.INSTANCE;
	}
	
	
	/**
	 * DateUtils.dateToString turns the date into text for the dateReference query parameter, and
	 * the JSON array is decoded through a GenericType list.
	 */
	public List<LienFiliationEnfant> listerOuvertsADate(Date dateReference, GrhClientRest grhClientRest) {
		final GenericType<List<LienFiliationEnfant>> listeLienFiliationEnfant = grhClientRest.getGenericListType(LienFiliationEnfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/lien_filiation")
				.queryParam("dateReference", DateUtils.dateToString(dateReference))
				.request(MediaType.APPLICATION_JSON)
				.get(listeLienFiliationEnfant);
	}
	
	/**
	 * Methode pour rechercher un lien de filiation par code
	 * @param codeLien
	 */
	public LienFiliationEnfant rechercheParCode(String codeLien, GrhClientRest grhClientRest) {
		// The code becomes a path segment between code_lien_filiation and lien_filiation; a null
		// code throws NullPointerException from toString before any request is built.
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/code_lien_filiation/" + codeLien.toString() + "/lien_filiation")
				.request(MediaType.APPLICATION_JSON)
				.get(LienFiliationEnfant.class);
	}
	
	/**
	 * Loaded only on the first getInstance call, which creates the single instance lazily and
	 * thread-safely.
	 */
	private static class LienFiliationEnfantHelperHolder {
		private static final LienFiliationEnfantHelper INSTANCE = new LienFiliationEnfantHelper();
	}
}
