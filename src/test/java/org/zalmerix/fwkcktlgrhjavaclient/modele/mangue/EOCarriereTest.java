package org.zalmerix.fwkcktlgrhjavaclient.modele.mangue;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;

/**
 * Carrieres valides d'un individu qui recouvrent une periode.
 */
public class EOCarriereTest {

	private final EOEditingContext ec = new EOEditingContext();
	private final EOIndividu individu = EOIndividu.fetchByKeyValue(ec, EOIndividu.NO_INDIVIDU_KEY, 1);

	private static NSTimestamp date(int annee, int mois, int jour) {
		return new NSTimestamp(new GregorianCalendar(annee, mois - 1, jour).getTime());
	}

	private List<Object> carrieres(NSTimestamp debut, NSTimestamp fin) {
		return EOCarriere.rechercherCarrieresSurPeriode(ec, individu, debut, fin).stream()
				.map(c -> c.storedValueForKey("dateDebut")).sorted().collect(Collectors.toList());
	}

	@Test
	public void carrieresSurPeriode() {
		// 2010-2015 and 2015-open are valid; the 2012 career is not (temValide "N").
		assertEquals(Arrays.asList(date(2010, 9, 1), date(2015, 9, 1)), carrieres(date(2014, 1, 1), date(2016, 1, 1)));
		assertEquals(Arrays.asList(date(2010, 9, 1)), carrieres(date(2012, 6, 1), date(2012, 7, 1)));
		// Open-ended search period, and the open-ended career.
		assertEquals(Arrays.asList(date(2015, 9, 1)), carrieres(date(2020, 1, 1), null));
		// Touching the first day of a career counts as overlapping.
		assertEquals(Arrays.asList(date(2010, 9, 1)), carrieres(date(2009, 1, 1), date(2010, 9, 1)));
		assertEquals(Arrays.asList(), carrieres(date(2009, 1, 1), date(2010, 8, 31)));
		// Without a start date: every valid career of this individual only.
		assertEquals(Arrays.asList(date(2010, 9, 1), date(2015, 9, 1)), carrieres(null, null));
	}
}
