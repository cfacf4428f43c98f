package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.ServiceGrhTestCase;
import org.zalmerix.grh.api.enfant.Enfant;

/**
 * Requêtes sur les enfants (EnfantHelper) contre le service GRH de remplacement. Agent 1 :
 * LUCAS (15/03/2015), EMMA (01/09/2006, prise en charge prolongée) et NOAH (adopté, né le
 * 10/05/2019, arrivé au foyer le 15/01/2020), tous à charge.
 */
public class EnfantHelperTest extends ServiceGrhTestCase {

	private final EnfantHelper helper = EnfantHelper.getInstance();

	private static String prenoms(List<Enfant> enfants) {
		return enfants.stream().map(Enfant::getPrenom).sorted().collect(Collectors.joining(","));
	}

	@Test(timeout = 30000)
	public void enfantsDUnAgentEtRechercheDesEnfantsValides() {
		assertEquals("EMMA,LUCAS,NOAH", prenoms(helper.getEnfants(1, grhClientRest)));
		assertEquals(DateUtils.stringToDate("15/03/2015"), helper.getEnfants(1, grhClientRest).stream()
				.filter(e -> "LUCAS".equals(e.getPrenom())).findFirst().get().getDateNaissance());
		// ZOE MARTIN n'est pas valide ; MARTINEZ contient MARTIN
		assertEquals("EMMA,JULES,LUCAS,NOAH", prenoms(helper.rechercherEnfantsValides("martin", null, grhClientRest)));
		assertEquals("LUCAS", prenoms(helper.rechercherEnfantsValides("MARTIN", "lu", grhClientRest)));
		assertEquals("", prenoms(helper.rechercherEnfantsValides("INCONNU", null, grhClientRest)));
	}

	@Test(timeout = 30000)
	public void enfantsAChargeAUneDate() {
		// fin de prise en charge d'EMMA au 31/08/2027
		assertEquals(Long.valueOf(2), helper.getNbEnfantsACharge(1, DateUtils.stringToDate("01/09/2027"), grhClientRest));
		// EMMA a 16 ans le 01/09/2022
		assertEquals("LUCAS,NOAH", prenoms(helper.getEnfantACharge(1, DateUtils.stringToDate("01/09/2022"), true, grhClientRest)));
	}

	@Test(timeout = 30000)
	public void enfantsAChargeAvecAgeLimite() {
		// au 01/12/2019 : EMMA a 13 ans, LUCAS 4, et NOAH n'est pas encore arrivé au foyer
		assertEquals("LUCAS", prenoms(helper.getEnfantAChargeAvecAgeLimite(1, DateUtils.stringToDate("01/12/2019"), grhClientRest, 13)));
	}

	@Test(timeout = 30000)
	public void enfantsAdoptesEtNonAdoptes() {
		assertEquals("NOAH", prenoms(helper.getEnfantAdopte(1, grhClientRest)));
		assertEquals("EMMA,LUCAS", prenoms(helper.getEnfantNonAdopte(1, grhClientRest)));
		assertEquals("", prenoms(helper.getEnfantAdopte(3, grhClientRest)));
	}
}
