/*
 * Checks two things of the budget line display model. The copy constructor must carry every
 * reference field over by identity while leaving the id null. BudgetDisplayTransform.getIds must
 * collect ids in input order, skipping both null elements and elements whose id is null. The
 * budget helper builds the instances both tests use.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.zalmerix.gfc.api.CodeAnalytique;
import org.zalmerix.gfc.api.CodeExercice;
import org.zalmerix.gfc.api.DestinationDepense;
import org.zalmerix.gfc.api.EntiteBudgetaire;
import org.zalmerix.gfc.api.ModePaiement;
import org.zalmerix.gfc.api.Operation;
import org.zalmerix.gfc.api.PlanComptableExercice;

public class BudgetDisplayTest {

	/**
	 * Builds a BudgetDisplay with only its id set; the id may be null, which is the case getIds
	 * has to skip.
	 */
	private static BudgetDisplay budget(Long id) {
		BudgetDisplay b = new BudgetDisplay();
		b.setId(id);
		return b;
	}

	@Test
	public void laCopieReprendToutSaufLIdentifiant() {
		BudgetDisplay source = budget(7L);
		source.setEntiteBudgetaire(new EntiteBudgetaire());
		source.setOperation(new Operation());
		source.setDestinationDepense(new DestinationDepense());
		source.setCodeAnalytique(new CodeAnalytique());
		source.setQuotite(new BigDecimal("50.00"));
		source.setModePaiement(new ModePaiement());
		source.setPlanComptable(new PlanComptableExercice());
		source.setCodeExercice(new CodeExercice());

		// The assertSame checks below fail if the constructor clones any field instead of sharing
		// the same object, and the id must not follow the other fields.
		BudgetDisplay copie = new BudgetDisplay(source);

		assertNull(copie.getId());
		assertSame(source.getEntiteBudgetaire(), copie.getEntiteBudgetaire());
		assertSame(source.getOperation(), copie.getOperation());
		assertSame(source.getDestinationDepense(), copie.getDestinationDepense());
		assertSame(source.getCodeAnalytique(), copie.getCodeAnalytique());
		assertSame(source.getQuotite(), copie.getQuotite());
		assertSame(source.getModePaiement(), copie.getModePaiement());
		assertSame(source.getPlanComptable(), copie.getPlanComptable());
		assertSame(source.getCodeExercice(), copie.getCodeExercice());
	}

	@Test
	public void getIdsGardeLesIdentifiantsNonNuls() {
		// From [3, null element, null id, 1] only 3 and 1 remain, and their order follows the
		// input rather than being sorted.
		assertEquals(Arrays.asList(3L, 1L), BudgetDisplayTransform.getIds(
				Arrays.asList(budget(3L), null, budget(null), budget(1L))));
	}
}
