/*
 * Reads and assigns family-supplement types through the GRH REST service under grh_commons. It
 * lists the types the server returns, looks one up by code, and fetches the type attached to an
 * individual. It sets that individual's type with a PUT on the same individual path that the
 * lookup reads with GET. Each call goes through the web target of the GrhClientRest passed in, and
 * the single instance comes from getInstance.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.fwkcktlgrhjavaclient.common.utilities.JavaObjectMapper;
import org.zalmerix.grh.api.enfant.TypeSupplementFamilialDeTraitement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe Helper d'appel au service REST pour les types de supplement familial de traitement
 */

public class TypeSupplementFamilialDeTraitementHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(TypeSupplementFamilialDeTraitementHelper.class);
	
	private TypeSupplementFamilialDeTraitementHelper() {}

	public static TypeSupplementFamilialDeTraitementHelper getInstance() {
		return TypeSupplementFamilialDeTraitementHelperHolder.INSTANCE;
	}

	/**
	 * No parameter is sent, so the server alone decides which types come back.
	 */
	public List<TypeSupplementFamilialDeTraitement> rechercherVisiblesEtOuvertAujourdhui(GrhClientRest grhClientRest) {
		final GenericType<List<TypeSupplementFamilialDeTraitement>> listeTypeSupplementFamilialDeTraitement = grhClientRest.getGenericListType(TypeSupplementFamilialDeTraitement.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/type_supplement_familial_de_traitement")
				.request(MediaType.APPLICATION_JSON)
				.get(listeTypeSupplementFamilialDeTraitement);
	}
	
	/**
	 * Methode pour rechercher un type de supplement familial de traitement par code
	 * @param codeSft
	 */
	public TypeSupplementFamilialDeTraitement rechercheParCode(String codeSft, GrhClientRest grhClientRest) {
		// The code becomes a path segment; a null code throws NullPointerException from toString
		// before the request is built.
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/code_sft/" + codeSft.toString() + "/type_supplement_familial_de_traitement")
				.request(MediaType.APPLICATION_JSON)
				.get(TypeSupplementFamilialDeTraitement.class);
	}
	
	
	/**
	 * Uses the same individual path as attribuerSftSurAgent, read with GET; noIndividu.toString()
	 * means a null number fails before any request.
	 */
	public TypeSupplementFamilialDeTraitement rechercherPourAgent(Long noIndividu, GrhClientRest grhClientRest) {
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/individu/" + noIndividu.toString() + "/type_supplement_familial_de_traitement")
				.request(MediaType.APPLICATION_JSON)
				.get(TypeSupplementFamilialDeTraitement.class);
	}
	
	/**
	 * Only the code string is sent, serialised as a JSON string by the client's mapper; the
	 * decoded reply is discarded, so callers can use rechercherPourAgent to read the individual's
	 * type back.
	 */
	public void attribuerSftSurAgent(Long noIndividu, String codeTypeSft, GrhClientRest grhClientRest) {
		final JavaObjectMapper mapper = grhClientRest.getMapperPourDeserialisation();
		grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/individu/" + noIndividu.toString() + "/type_supplement_familial_de_traitement")
				.request(MediaType.APPLICATION_JSON)
				.put(Entity.json(mapper.writeValueAsString(codeTypeSft)),	TypeSupplementFamilialDeTraitement.class);
	}
	
	
	/**
	 * Initialised by the JVM only on the first getInstance call, which creates the single instance
	 * lazily and thread-safely.
	 */
	private static class TypeSupplementFamilialDeTraitementHelperHolder {
		private static final TypeSupplementFamilialDeTraitementHelper INSTANCE = new TypeSupplementFamilialDeTraitementHelper();
	}
}
