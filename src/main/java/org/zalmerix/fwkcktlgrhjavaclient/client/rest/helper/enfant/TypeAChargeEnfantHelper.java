/*
 * Fetches from the GRH REST service the types of dependent child open at a reference date. Its
 * single instance, created on first use by a nested holder class, sends a GET to the
 * type_a_charge_enfant endpoint under grh_commons through the web target of the GrhClientRest
 * passed in.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import java.util.Date;
import java.util.List;

import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.grh.api.enfant.TypeAChargeEnfant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe Helper d'appel au service REST pour les types a charge enfant
 */

public class TypeAChargeEnfantHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(TypeAChargeEnfantHelper.class);
	
	private TypeAChargeEnfantHelper() {}

	public static TypeAChargeEnfantHelper getInstance() {
		return TypeAChargeEnfantHelperHolder.INSTANCE;
	}
	
	/**
	 * The date is converted by DateUtils.dateToString for the dateReference query parameter, and
	 * the reply is decoded as a list through a GenericType.
	 */
	public List<TypeAChargeEnfant> listerOuvertsADate(Date dateReference, GrhClientRest grhClientRest) {
		final GenericType<List<TypeAChargeEnfant>> listeTypeAChargeEnfant = grhClientRest.getGenericListType(TypeAChargeEnfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/type_a_charge_enfant")
				.queryParam("dateReference", DateUtils.dateToString(dateReference))
				.request(MediaType.APPLICATION_JSON)
				.get(listeTypeAChargeEnfant);
	}
	
	
	/**
	 * Loaded only on the first getInstance call, which makes creating the single instance lazy and
	 * thread-safe.
	 */
	private static class TypeAChargeEnfantHelperHolder {
		private static final TypeAChargeEnfantHelper INSTANCE = new TypeAChargeEnfantHelper();
	}
}
