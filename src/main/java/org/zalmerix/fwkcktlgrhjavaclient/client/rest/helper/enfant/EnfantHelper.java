package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.grh.api.enfant.Enfant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe Helper d'appel au service REST pour les enfants
 */
public class EnfantHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(EnfantHelper.class);

	private EnfantHelper() {} // Pour empecher l'instanciation de la classe

	/**
	 * Built eagerly when the class loads, unlike the other helpers in this package, which use a
	 * holder class.
	 */
	private static final EnfantHelper INSTANCE = new EnfantHelper();

	public static EnfantHelper getInstance() { return INSTANCE; }

	/**
	 * Methode pour recuperer les enfants d'un individu
	 * 
	 * @param noIndividu
	 * @return - List<Enfant>
	 */
	public List<Enfant> getEnfants(Integer noIndividu, GrhClientRest grhClientRest) {
		final GenericType<List<Enfant>> listeEnfantType = grhClientRest.getGenericListType(Enfant.class);
		// noIndividu is concatenated into the path, so it must be non-null or the segment becomes
		// the text null.
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/individu/" + noIndividu + "/enfants")
				.request(MediaType.APPLICATION_JSON)
				.get(listeEnfantType);
	}

	/**
	 * Methode pour rechercher un enfant valide par nom et prenom
	 * 
	 * @param nom
	 * @param prenom
	 * @return - List<Enfant>
	 */
	public List<Enfant> rechercherEnfantsValides(String nom, String prenom, GrhClientRest grhClientRest) {
		final GenericType<List<Enfant>> listeEnfantType = grhClientRest.getGenericListType(Enfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/enfants")
				.queryParam("nom", nom)
				.queryParam("prenom", prenom)
				.request(MediaType.APPLICATION_JSON)
				.get(listeEnfantType);
	}

	/**
	 * Methode pour recuperer le nombre d'enfants a charge d'un individu a une date donnee
	 * 
	 * @param noIndividu
	 * @param date
	 * @return - Long le nombre d'enfants
	 */
	public Long getNbEnfantsACharge(Integer noIndividu, Date date, GrhClientRest grhClientRest) {
		// In JAX-RS, a single null value given to queryParam removes that parameter instead of
		// sending it empty.
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/enfants_nb_a_charge")
				.queryParam("no_individu", noIndividu)
				.queryParam("date", date)
				.request(MediaType.APPLICATION_JSON)
				.get(Long.class);
	}

	/**
	 * Methode pour recuperer les enfants valides d'un individu a une date donnee
	 * 
	 * @param noIndividu
	 * @param date
	 * @param moins16Ans
	 *          - si vrai : ne retourne que les enfants < 16 ans
	 * @return - List<Enfant>
	 */
	public List<Enfant> getEnfantACharge(Integer noIndividu, Date date, boolean moins16Ans, GrhClientRest grhClientRest) {
		final GenericType<List<Enfant>> listeEnfantType = grhClientRest.getGenericListType(Enfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/enfants_a_charge")
				.queryParam("no_individu", noIndividu)
				.queryParam("date", date)
				.queryParam("moins16Ans", moins16Ans)
				.request(MediaType.APPLICATION_JSON)
				.get(listeEnfantType);
	}


	/**
	 * Methode pour recuperer l'age en annees d'un enfant a une date donnee
	 * 
	 * @param dateNaissance
	 * @param date
	 * @return - l'age d'un enfant a une date donnee
	 */
	private int getAgeAtDate(Date dateNaissance, Date date) {
		// dateNaissance must be non-null. Both instants become local dates in the JVM default time
		// zone before counting.
		LocalDate startDate = dateNaissance.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate endDate = null;
		
		// Si date = null prendre la date du jour
		if (date == null) {
			endDate = LocalDate.now();
		} else {
			endDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		}
		
		// Only completed years count. A child one day short of the 16th birthday gives 15.
		return Period.between(startDate, endDate).getYears();
	}
	
	
	/**
	 * Methode pour recuperer les enfants valides d'un individu a une date donnee avec un age donne
	 * 
	 * @param noIndividu
	 * @param date
	 * @return - List<Enfant>
	 */
	public List<Enfant> getEnfantAChargeAvecAgeLimite(Integer noIndividu, Date date, GrhClientRest grhClientRest, int ageLimite) {
		// The server-side moins16Ans filter is asked for only when the limit is below 16, and the
		// stream then keeps ages strictly under ageLimite. With ageLimite 20, nothing is narrowed
		// on the server and ages 0 to 19 are kept. With ageLimite 3, ages 0 to 2 are kept. A null
		// date counts ages at today.
		boolean moins16Ans = ageLimite < 16 ? true : false;
		return getEnfantACharge(noIndividu, date, moins16Ans, grhClientRest)
			.stream()
				.filter(e -> getAgeAtDate(e.getDateNaissance(), date) < ageLimite)
				.collect(Collectors.toList());
	}
	
	
	/**
	 * Methode pour recuperer les enfants non adoptes d'un individu
	 * 
	 * @param noIndividu
	 * @return - List<Enfant>
	 */
	public List<Enfant> getEnfantNonAdopte(Integer noIndividu, GrhClientRest grhClientRest) {
		final GenericType<List<Enfant>> listeEnfantType = grhClientRest.getGenericListType(Enfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/enfants_non_adopte")
				.queryParam("no_individu", noIndividu)
				.request(MediaType.APPLICATION_JSON)
				.get(listeEnfantType);
	}

	/**
	 * Methode pour recuperer les enfants adoptes d'un individu
	 * 
	 * @param noIndividu
	 * @return - List<Enfant>
	 */
	public List<Enfant> getEnfantAdopte(Integer noIndividu, GrhClientRest grhClientRest) {
		final GenericType<List<Enfant>> listeEnfantType = grhClientRest.getGenericListType(Enfant.class);
		return grhClientRest.getHttpClientHolder().getWebTarget()
				.path("/grh_commons", "/enfants_adopte")
				.queryParam("no_individu", noIndividu)
				.request(MediaType.APPLICATION_JSON)
				.get(listeEnfantType);
	}

}
