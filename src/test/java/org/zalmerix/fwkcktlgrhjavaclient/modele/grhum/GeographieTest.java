/*
 * Checks the country, commune and street-type finders against the initial data set. Many of these
 * finders take an optional reference date: rows whose validity period does not cover that date are
 * left out. Two fixed dates fall on either side of the openings and closings in the data.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.zalmerix.fwkcktlgrhjavaclient.modele.Nomenclature;

/**
 * Pays, communes et types de voie du jeu de donnees initial.
 */
public class GeographieTest {

	/**
	 * 1990 comes before the 1992 closing, so old rows are still valid then.
	 */
	static final NSTimestamp EN_1990 = date(1990, 6, 1);
	/**
	 * Falls after every opening and closing that these checks use, except VAL-D'ARLY, which opens
	 * in 2027.
	 */
	static final NSTimestamp AUJOURDHUI = date(2026, 12, 17);

	private final EOEditingContext ec = new EOEditingContext();

	/**
	 * GregorianCalendar months start at 0, so mois - 1 is passed: date(2026, 12, 17) uses month
	 * index 11, December. The time is midnight in the default time zone.
	 */
	static NSTimestamp date(int annee, int mois, int jour) {
		return new NSTimestamp(new GregorianCalendar(annee, mois - 1, jour).getTime());
	}

	private static List<String> libelles(NSArray<? extends Nomenclature> liste) {
		return liste.stream().map(Nomenclature::libelle).collect(Collectors.toList());
	}

	@Test
	public void pays() {
		// The default country is FRANCE, and it reports itself as the default.
		EOPays france = EOPays.getDefault(ec);
		assertEquals("FRANCE", france.libelleLong());
		assertTrue(france.isDefault());
		// Code containing "1", any date, sorted by label.
		assertEquals(Arrays.asList("ALLEMAGNE", "BELGIQUE", "ESPAGNE", "FRANCE", "REPUBLIQUE TCHEQUE", "TCHECOSLOVAQUIE"),
				libelles(EOPays.fetch(ec, "1", null)));
		// With no code and no date, all 7 countries are returned.
		assertEquals(7, EOPays.fetch(ec, null, null).count());
		// Valid at the date: closed in 1992, opened in 1993.
		assertEquals(Arrays.asList("TCHECOSLOVAQUIE"), libelles(EOPays.fetch(ec, "11", EN_1990)));
		assertEquals(Arrays.asList("REPUBLIQUE TCHEQUE"), libelles(EOPays.fetch(ec, "11", AUJOURDHUI)));

		// estPaysValide needs a whole code: "11" only matches as part of other codes in fetch, so
		// here it is not valid.
		assertTrue(EOPays.estPaysValide(ec, "111"));
		assertFalse(EOPays.estPaysValide(ec, "11"));
		assertTrue(EOPays.estPaysValideADate(ec, "111", EN_1990));
		// Code "111" is valid in 1990 but not at the later date.
		assertFalse(EOPays.estPaysValideADate(ec, "111", AUJOURDHUI));
		assertTrue(EOPays.estPaysValideADate(ec, "100", AUJOURDHUI));
		// A null date gives false, even for a code that is valid today.
		assertFalse(EOPays.estPaysValideADate(ec, "100", null));
	}

	@Test
	public void communes() {
		assertEquals(Arrays.asList("ALBERTVILLE", "GILLY-SUR-ISERE", "MERCURY", "PALLUD", "VAL-D'ARLY"),
				libelles(EOCommune.rechercherCommunes(ec, "73200")));
		// PALLUD closed in 2018, VAL-D'ARLY opens in 2027.
		assertEquals(Arrays.asList("ALBERTVILLE", "GILLY-SUR-ISERE", "MERCURY"),
				libelles(EOCommune.rechercherCommunes(ec, "73200", AUJOURDHUI)));
		// At 2010, PALLUD is still open and VAL-D'ARLY is not yet open.
		assertEquals(Arrays.asList("ALBERTVILLE", "GILLY-SUR-ISERE", "MERCURY", "PALLUD"),
				libelles(EOCommune.rechercherCommunes(ec, "73200", date(2010, 1, 1))));
		// A null postal code gives an empty array, not every commune.
		assertEquals(0, EOCommune.rechercherCommunes(ec, null, AUJOURDHUI).count());

		// The short label matches too.
		assertEquals("SAINT-ALBAN-LEYSSE", EOCommune.findForCodePostalAndLibelle(ec, "73230", "ST ALBAN LEYSSE").toString());
		// Null arguments give null instead of throwing.
		assertNull(EOCommune.findForCodePostalAndLibelle(ec, null, null));
		// The dated lookup drops PALLUD after its closing, while the 2010 lookup below still finds
		// it.
		assertNull(EOCommune.findForCodePostalAndLibelle(ec, "73200", "PALLUD", AUJOURDHUI));
		assertEquals("PALLUD", EOCommune.findForCodePostalAndLibelle(ec, "73200", "PALLUD", date(2010, 1, 1)).libelle());
	}

	@Test
	public void voiriesVisibles() {
		NSArray<EOVoirie> voiries = EOVoirie.getVoiriesVisibles(ec);
		// Only the visible street types are returned, sorted by label.
		assertEquals(Arrays.asList("ALLEE", "AVENUE", "BOULEVARD", "CHEMIN", "PLACE", "QUAI", "RUE"), libelles(voiries));
		// The combo shows the objects themselves.
		assertEquals("ALLEE", voiries.objectAtIndex(0).toString());
	}
}
