package org.zalmerix.fwkcktlgrhjavaclient.common.utilities;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * ObjectMapper Jackson du client REST. Les dates s'écrivent en millisecondes depuis l'epoch, comme
 * chez le fournisseur Jackson de Jersey et côté serveur.
 */
public class JavaObjectMapper extends ObjectMapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Sérialise en JSON ; une erreur de sérialisation devient une IllegalArgumentException.
	 */
	@Override
	public String writeValueAsString(Object value) {
		try {
			return super.writeValueAsString(value);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException("Objet non sérialisable en JSON : " + value, e);
		}
	}
}
