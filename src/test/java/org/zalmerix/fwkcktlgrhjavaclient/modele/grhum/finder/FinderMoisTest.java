/*
 * Checks the month finders. A month's idMois is the year times 100 plus its number, so March 2026
 * is 202603. The checks cover finding months by year, code, year and number, year and French
 * label, current date, and the following months.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOMois;

/**
 * Recherche des mois (idMois = annee suivie du numero du mois).
 */
public class FinderMoisTest {

	private final EOEditingContext ec = new EOEditingContext();

	/**
	 * Keeps the finder's order, so the list assertion also checks how the months are sorted.
	 */
	private static List<Integer> ids(NSArray<EOMois> mois) {
		return mois.stream().map(EOMois::idMois).collect(Collectors.toList());
	}

	@Test
	public void mois() {
		// A year gives its 12 months in ascending idMois order, 202601 first and 202612 last.
		NSArray<EOMois> annee = FinderMois.findForAnnee(ec, 2026);
		assertEquals(12, annee.count());
		assertEquals(Integer.valueOf(202601), annee.objectAtIndex(0).idMois());
		assertEquals(Integer.valueOf(202612), annee.objectAtIndex(11).idMois());

		EOMois mars = FinderMois.findForCode(ec, 202603);
		// A month prints as its French label.
		assertEquals("Mars", mars.toString());
		// A code that is in no row gives null.
		assertNull(FinderMois.findForCode(ec, 190001));
		assertEquals(Integer.valueOf(202702), FinderMois.findForAnneeEtMois(ec, 2027, 2).idMois());
		// The label has to match with its accent.
		assertEquals(Integer.valueOf(202508), FinderMois.findForAnneeEtLibelle(ec, 2025, "Août").idMois());

		// Month number on two digits: 5 March 2026 gives 202603.
		EOMois courant = FinderMois.moisCourant(ec, new NSTimestamp(new GregorianCalendar(2026, 2, 5).getTime()));
		assertTrue(EOMois.isEqualTo(mars, courant));

		// From the given month to the end of its year, in order.
		assertEquals(Arrays.asList(202610, 202611, 202612), ids(FinderMois.rechercherMoisSuivants(ec, FinderMois.findForCode(ec, 202610))));
		// A null start month gives an empty array, not null.
		assertEquals(0, FinderMois.rechercherMoisSuivants(ec, null).count());
	}
}
