/*
 * Checks the reference lists the child screen reads: filiation links, child situations and
 * dependant types. It also checks an agent's family supplement (SFT) code and the full life of a
 * parent-child link saved through RepartIndividuEnfantHelper. Lists are compared as comma-joined
 * codes in the order the helpers return them, so the assertions also fix that order. The expected
 * codes come from the replacement service's data.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.ServiceGrhTestCase;
import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.api.enfant.LienFiliationEnfant;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.zalmerix.grh.api.enfant.SituationEnfant;
import org.zalmerix.grh.api.enfant.TypeAChargeEnfant;
import org.zalmerix.grh.api.enfant.TypeSupplementFamilialDeTraitement;
import org.zalmerix.grh.api.individu.IndividuCommon;

/**
 * Les nomenclatures, le SFT de l'agent et les liens parent-enfant dont l'écran des enfants
 * a besoin.
 */
public class NomenclaturesEtLiensEnfantTest extends ServiceGrhTestCase {

	/**
	 * Joins the codes in list order; an empty list gives "".
	 */
	private static <T> String codes(List<T> liste, Function<T, String> code) {
		return liste.stream().map(code).collect(Collectors.joining(","));
	}

	@Test(timeout = 30000)
	public void nomenclaturesOuvertesALaDate() {
		LienFiliationEnfantHelper liens = LienFiliationEnfantHelper.getInstance();
		assertEquals("LF10,LF20,LF30", codes(liens.listerOuvertsADate(DateUtils.today(), grhClientRest), LienFiliationEnfant::getCode));
		// LF90 is open on 31/12/2010 but not today, so it has been closed since.
		assertEquals("LF10,LF20,LF30,LF90", codes(liens.listerOuvertsADate(DateUtils.stringToDate("31/12/2010"), grhClientRest), LienFiliationEnfant::getCode));
		LienFiliationEnfant lf10 = liens.rechercheParCode("LF10", grhClientRest);
		assertTrue(lf10.estEnfantLegitime() && !lf10.estAdopte());
		assertTrue(liens.rechercheParCode("LF30", grhClientRest).estAdopte());
		// An unknown code gives null rather than an exception.
		assertNull(liens.rechercheParCode("LF 77", grhClientRest));

		List<SituationEnfant> situations = SituationEnfantHelper.getInstance().listerOuvertsADate(DateUtils.today(), grhClientRest);
		assertEquals("01,02,97,99", codes(situations, SituationEnfant::getCode));
		// Of the open situations, only 01 and 02 correspond to a dependant child.
		assertEquals("01,02", codes(situations.stream().filter(SituationEnfant::isCorrespondanceAvecEnfantACharge).collect(Collectors.toList()), SituationEnfant::getCode));
		// On 01/01/2003, code 90 is also open. It comes last, so the list is not sorted by code.
		assertEquals("01,02,97,99,90", codes(SituationEnfantHelper.getInstance().listerOuvertsADate(DateUtils.stringToDate("01/01/2003"), grhClientRest), SituationEnfant::getCode));

		List<TypeAChargeEnfant> types = TypeAChargeEnfantHelper.getInstance().listerOuvertsADate(DateUtils.today(), grhClientRest);
		// Each type is shown as code:isACharge, so type 1 counts as dependant and type 2 does not.
		assertEquals("1:true,2:false", codes(types, t -> t.getCode() + ":" + t.isACharge()));
		// No dependant type is open on 01/01/1999, so the list is empty.
		assertEquals("", codes(TypeAChargeEnfantHelper.getInstance().listerOuvertsADate(DateUtils.stringToDate("01/01/1999"), grhClientRest), TypeAChargeEnfant::getCode));
	}

	@Test(timeout = 30000)
	public void sftDeLAgentLuEtAttribue() {
		TypeSupplementFamilialDeTraitementHelper sft = TypeSupplementFamilialDeTraitementHelper.getInstance();
		List<TypeSupplementFamilialDeTraitement> visibles = sft.rechercherVisiblesEtOuvertAujourdhui(grhClientRest);
		// 40 n'est pas visible, 50 est fermé
		assertEquals("0,10,20,30", codes(visibles, TypeSupplementFamilialDeTraitement::getCode));
		// The agent's current SFT is among the visible open ones, and its code is "20".
		assertTrue(visibles.contains(sft.rechercherPourAgent(1L, grhClientRest)));
		assertEquals("20", sft.rechercherPourAgent(1L, grhClientRest).getCode());
		// Agent 2 has no SFT, which reads back as null.
		assertNull(sft.rechercherPourAgent(2L, grhClientRest));
		assertEquals("Pas de droit au SFT", sft.rechercheParCode("0", grhClientRest).getLibelle());
		assertNull(sft.rechercheParCode("77", grhClientRest));

		sft.attribuerSftSurAgent(2L, "10", grhClientRest);
		assertEquals("10", sft.rechercherPourAgent(2L, grhClientRest).getCode());
		// Assigning null removes agent 2's SFT again.
		sft.attribuerSftSurAgent(2L, null, grhClientRest);
		assertNull(sft.rechercherPourAgent(2L, grhClientRest));
	}

	@Test(timeout = 30000)
	public void lienAvecNouvelEnfantSauveRetrouveModifieSupprime() {
		RepartIndividuEnfantHelper helper = RepartIndividuEnfantHelper.getInstance();
		// Agent 3 starts with no link; agent 1 has three.
		assertTrue(helper.listerParParent(3L, grhClientRest).isEmpty());
		assertEquals(3, helper.listerParParent(1L, grhClientRest).size());

		Enfant enfant = new Enfant();
		enfant.setNom("DUPONT");
		enfant.setPrenom("ALICE");
		enfant.setTemValide(true);
		enfant.setDateNaissance(DateUtils.stringToDate("02/03/2021"));
		RepartIndividuEnfant repart = new RepartIndividuEnfant();
		repart.setEnfant(enfant);
		repart.setParent(new IndividuCommon(3L));
		repart.setLienFiliation(LienFiliationEnfantHelper.getInstance().rechercheParCode("LF10", grhClientRest));
		repart.setTypeACharge(TypeAChargeEnfantHelper.getInstance().listerOuvertsADate(DateUtils.today(), grhClientRest).get(0));
		// The child has no id yet. Saving the link returns both the link and the child with ids.
		RepartIndividuEnfant sauve = helper.sauvegarder(repart, grhClientRest);
		assertNotNull(sauve.getId());
		assertNotNull(sauve.getEnfant().getId());

		List<RepartIndividuEnfant> liens = helper.listerParParent(3L, grhClientRest);
		assertEquals(1, liens.size());
		RepartIndividuEnfant relu = liens.get(0);
		// The link read back equals the one returned by the save.
		assertEquals(sauve, relu);
		assertEquals(DateUtils.stringToDate("02/03/2021"), relu.getEnfant().getDateNaissance());
		assertEquals("LF10", relu.getLienFiliation().getCode());
		assertTrue(relu.getTypeACharge().isACharge());
		// The new link uses the dependant type (code 1), so agent 3 now has one dependant child.
		assertEquals(1, EnfantHelper.getInstance().getEnfantACharge(3, null, true, grhClientRest).size());

		relu.getEnfant().setLieuNaissance("Brest");
		relu.setSituationEnfant(SituationEnfantHelper.getInstance().listerOuvertsADate(DateUtils.today(), grhClientRest).get(0));
		// Changes to the child and to the link are saved together through the link. The first open
		// situation is "01".
		helper.sauvegarder(relu, grhClientRest);
		liens = helper.listerParParent(3L, grhClientRest);
		assertEquals(1, liens.size());
		assertEquals("Brest", liens.get(0).getEnfant().getLieuNaissance());
		assertEquals("01", liens.get(0).getSituationEnfant().getCode());

		// Deletion takes the link's id; the child is not deleted with it.
		helper.supprimer(relu.getId(), grhClientRest);
		assertTrue(helper.listerParParent(3L, grhClientRest).isEmpty());
		// l'enfant reste, pour être rattaché à nouveau
		assertFalse(EnfantHelper.getInstance().rechercherEnfantsValides("dupont", "alice", grhClientRest).isEmpty());
	}
}
