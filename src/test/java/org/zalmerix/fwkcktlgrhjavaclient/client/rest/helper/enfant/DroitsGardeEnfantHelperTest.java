/*
 * Checks how DroitsGardeEnfantHelper reads, computes, saves and deletes child-care leave
 * half-days. It runs against the service data described in the class comment. The base class
 * restarts the service for each test, so the save and delete test leaves nothing behind for the
 * others.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.ServiceGrhTestCase;
import org.zalmerix.mangue.api.enfant.DroitsGardeEnfant;
import org.zalmerix.mangue.api.enfant.GardeEnfantParam;

/**
 * Droits à congé de garde d'enfant. Agent 1 : 5 jours par semaine (12 demi-journées), droits
 * 2025 saisis à 14, 4 demi-journées prises en 2025 et 3 en 2026 ; agent 2 : 4 jours, seul à charge
 * (20).
 */
public class DroitsGardeEnfantHelperTest extends ServiceGrhTestCase {

	private final DroitsGardeEnfantHelper helper = DroitsGardeEnfantHelper.getInstance();

	@Test(timeout = 30000)
	public void droitsEtDemiJourneesDUnAgent() {
		assertEquals(1, helper.getDroitsGardeEnfant(1, grhClientRest).size());
		assertEquals(Integer.valueOf(14), helper.getDroitsGardeEnfantDemiJournees(1, 2025L, grhClientRest));
	}

	@Test(timeout = 30000)
	public void recalculEtDemiJourneesRestantes() {
		// Gives 10: the 14 half-days entered for 2025 minus the 4 taken that year.
		assertEquals(Integer.valueOf(10), helper.getNbDemiJourneesRestantes(1, 2025L, grhClientRest));
		// The recalculation gives 12, the figure for a five-day week, not the 14 entered.
		assertEquals(Integer.valueOf(12), helper.recalculerDemiJourneeGardeEnfant(1, 2025L, grhClientRest));

		// en modification du congé n°2, ses 3 demi-journées ne sont pas décomptées
		GardeEnfantParam conge = new GardeEnfantParam();
		conge.setNoIndividu(1);
		conge.setAnnee(2026);
		conge.setNbDemiJournees(4);
		conge.setNoCongeExclu(2);
		// Gives 8: the 12 half-days for a five-day week minus the 4 of this leave. Because leave 2
		// is excluded, its 3 half-days are not also subtracted, which would have left 5.
		assertEquals(Integer.valueOf(8), helper.getNbDemiJourneesRestantesConge(conge, grhClientRest));
	}

	@Test(timeout = 30000)
	public void droitsEnregistresPuisSupprimes() {
		DroitsGardeEnfant droit = new DroitsGardeEnfant();
		droit.setNoIndividu(2);
		droit.setAnnee(2027);
		droit.setNbDemiJournees(16);
		DroitsGardeEnfant enregistre = helper.enregistrerDroitsGardeEnfant(droit, grhClientRest);
		// Saving returns the row with its dgeOrdre identifier filled in.
		assertNotNull(enregistre.getDgeOrdre());
		assertEquals(Integer.valueOf(16), helper.getDroitsGardeEnfantDemiJournees(2, 2027L, grhClientRest));
		assertTrue(helper.getDroitsGardeEnfant(2, grhClientRest).contains(enregistre));

		enregistre.setNbDemiJournees(18);
		// Saving the returned object again changes that same entry, from 16 to 18.
		helper.enregistrerDroitsGardeEnfant(enregistre, grhClientRest);
		assertEquals(Integer.valueOf(18), helper.getDroitsGardeEnfantDemiJournees(2, 2027L, grhClientRest));

		helper.supprimer(enregistre, grhClientRest);
		assertTrue(helper.getDroitsGardeEnfant(2, grhClientRest).isEmpty());
		// With the entry deleted, agent 2 falls back to 20, the sole-charge figure.
		assertEquals(Integer.valueOf(20), helper.getDroitsGardeEnfantDemiJournees(2, 2027L, grhClientRest));
	}
}
