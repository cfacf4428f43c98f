package org.zalmerix.fwkcktlgrhjavaclient.client.rest;

import java.util.List;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.GenericType;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.JerseyClient;
import org.glassfish.jersey.client.JerseyWebTarget;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zalmerix.fwkcktlgrhjavaclient.common.utilities.JavaObjectMapper;

import com.google.common.reflect.TypeParameter;
import com.google.common.reflect.TypeToken;

/**
 * Accès au service REST GRH : le client Jersey (avec Jackson), la cible racine à l'URL du service
 * et le mapper JSON des corps de requête. L'URL de base est donnée par l'appelant (paramètre de
 * l'application), par exemple celle que donne GrhService.getUrl().
 */
public class GrhClientRest {

	private static final Logger LOGGER = LoggerFactory.getLogger(GrhClientRest.class);

	private final HttpClientHolder httpClientHolder;
	private final JavaObjectMapper mapperPourDeserialisation = new JavaObjectMapper();

	/**
	 * @param urlServeur URL de base du service REST GRH (sans le préfixe /grh_commons)
	 */
	public GrhClientRest(String urlServeur) {
		LOGGER.info("Service REST GRH : {}", urlServeur);
		this.httpClientHolder = new HttpClientHolder(urlServeur);
	}

	public HttpClientHolder getHttpClientHolder() {
		return httpClientHolder;
	}

	/**
	 * Mapper des corps envoyés (Entity.json(mapper.writeValueAsString(objet))).
	 */
	public JavaObjectMapper getMapperPourDeserialisation() {
		return mapperPourDeserialisation;
	}

	/**
	 * Type générique List&lt;T&gt; pour lire une liste JSON.
	 */
	public <T> GenericType<List<T>> getGenericListType(Class<T> classe) {
		return new GenericType<>(new TypeToken<List<T>>() { }.where(new TypeParameter<T>() { }, classe).getType());
	}

	/**
	 * La cible racine, sur son client Jersey ; les cibles dérivées clonent l'UriBuilder, la racine
	 * peut donc être partagée.
	 */
	public static class HttpClientHolder {

		private final GrhClientTarget webTarget;

		HttpClientHolder(String urlServeur) {
			JerseyClient client = (JerseyClient) ClientBuilder.newClient(new ClientConfig().register(JacksonFeature.class));
			JerseyWebTarget racine = client.target(urlServeur);
			webTarget = new GrhClientTarget(client, racine.getUriBuilder(), racine);
		}

		public GrhClientTarget getWebTarget() {
			return webTarget;
		}
	}
}
