/*
 * Checks the budget reference finders (exercices, payment modes, chart of accounts, currencies,
 * budget entities and analytic codes) against the initial data set. Each test gets a fresh editing
 * context, since JUnit builds a new instance per test method. The finders read through that
 * context from the shared object store, so several assertSame checks rely on the context giving
 * one instance per row.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.finder.FinderUtilisateur;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;

/**
 * Exercices, modes de paiement, plan comptable, devises, EB et bases generees sur le jeu de
 * donnees initial.
 */
public class ReferentielBudgetaireTest {

	private final EOEditingContext ec = new EOEditingContext();

	/**
	 * Reads one attribute from each fetched object, keeping the finder's order, so a list
	 * comparison also checks how the finder sorts. Every element must be an EOGenericRecord or the
	 * cast fails.
	 */
	private static List<Object> valeurs(NSArray<?> objets, String cle) {
		return objets.stream().map(o -> ((EOGenericRecord) o).valueForKey(cle)).collect(Collectors.toList());
	}

	@Test
	public void exercices() {
		// From 2004, status C/R/O/P only (2003 and the "N" year 2021 are left out), newest first.
		assertEquals(Arrays.asList(2027, 2026, 2025, 2024, 2023, 2022, 2004), valeurs(EOExercice.findExercices(ec), "exeExercice"));
		// The "P" year comes first in the store: the "O" year must still win.
		EOExercice courant = EOExercice.exerciceCourant(ec);
		// The current exercice prints as its year alone.
		assertEquals("2026", courant.toString());
		EOExercice precedent = EOExercice.exercicePrecedent(ec, courant);
		// The previous exercice of 2026 is the same instance as the 2025 lookup, because the
		// context keeps one instance per row.
		assertSame(EOExercice.findExercice(ec, 2025), precedent);
		assertSame(precedent, EOExercice.exercicePourAnnee(ec, 2025));
		assertNull(EOExercice.findExercice(ec, 1999));
		// A null exercice gives null instead of throwing.
		assertNull(EOExercice.exercicePrecedent(ec, null));
	}

	@Test
	public void modesPaiement() {
		EOModePaiement virement2025 = EOModePaiement.getModePaiementForCodeEtAnnee(ec, "30", 2025);
		assertEquals("30 - Virement bancaire", virement2025.toString());
		assertTrue(virement2025.isModeVirement());
		assertSame(virement2025, EOModePaiement.findForCode(ec, "30", EOExercice.exercicePourAnnee(ec, 2025)));
		assertEquals("Virement", EOModePaiement.getModePaiementForCodeEtAnnee(ec, "30", 2026).libelle());

		NSArray<EOModePaiement> nonVirement = EOModePaiement.rechercherModesPaiementNonVirement(ec);
		assertEquals(Arrays.asList("Chèque", "Numéraire", "Paiement interne", "Prestation interne"), valeurs(nonVirement, "libelle"));
		assertFalse(nonVirement.get(0).isModeVirement());

		// Valid modes of 2026 only: the cancelled "40" and the 2025 modes are left out.
		List<Object> codes = valeurs(EOModePaiement.findModesPaiements(ec, EOExercice.exerciceCourant(ec)), "code");
		// The finder's order is not part of what this test checks, so the String codes are sorted
		// in natural (lexicographic) order first.
		codes.sort(null);
		assertEquals(Arrays.asList("10", "20", "30"), codes);
	}

	@Test
	public void planComptableEtDevise() {
		// The third argument is the exercice id. storedValueForKey reads the raw idExercice
		// attribute of the row that was found.
		assertEquals(7, EOPlanComptable.findForCompteAndExercice(ec, "6411", 7).storedValueForKey("idExercice"));
		assertNull(EOPlanComptable.findForCompteAndExercice(ec, "6413", 7));
		// Prefixes "4" and "64": not "164", not the cancelled "6413", not the other exercice.
		NSArray plancos = EOPlanComptable.findPlancosPourClasses(ec, new NSArray<>(new String[] {"4", "64"}), 9);
		assertEquals(Arrays.asList("401", "4111", "421", "6411"), valeurs(plancos, "pcoNum"));

		// With no currency code the lookup gives 2 decimals. XPF gives 0.
		assertEquals(Integer.valueOf(2), EODevise.getDecimales(ec));
		assertEquals(Integer.valueOf(0), EODevise.getDecimales(ec, "XPF"));
		// Compared with the class constant, so changing DEFAULT_DECIMALES does not break this
		// check.
		assertEquals(EODevise.DEFAULT_DECIMALES, EODevise.getDecimales(ec, "USD"));
	}

	@Test
	public void basesGenereesEtEb() {
		// Takes the first row of an unsorted fetch, so the check depends on the data set holding
		// this analytic code first.
		EOCodeAnalytiqueEb codeEb = EOCodeAnalytiqueEb.fetchAll(ec).objectAtIndex(0);
		EOCodeAnalytique code = codeEb.toCodeAnalytique();
		assertEquals("RECH-ANR", code.code());
		assertEquals("Recherche", code.toCodeAnaPere().libelle());
		// Following toExercice lands on the very instance that exerciceCourant returns in this
		// context.
		assertSame(EOExercice.exerciceCourant(ec), code.toExercice());
		// getUbCrSousCr joins the entity levels with " / ".
		assertEquals("UNIV / DRH / PAYE", codeEb.toEntiteBudgetaire().getUbCrSousCr());

		EOUtilisateur utilisateur = FinderUtilisateur.findUtilisateurWithPersId(ec, 1002);
		// Keeps only the EB links whose toUtilisateur relationship is the user with persId 1002.
		EOUtilisateurEb utilisateurEb = EOUtilisateurEb.fetchAll(ec, EOUtilisateurEb.TO_UTILISATEUR_KEY, utilisateur, null).objectAtIndex(0);
		assertEquals("UNIV / DSI", utilisateurEb.toEb().getUbCrSousCr());

		// Looks up a nature by its code "6413" and follows its exercice to the year.
		assertEquals(2026, EONatureDepense.fetchByKeyValue(ec, EONatureDepense.CODE_KEY, "6413").toExercice().exeExercice().intValue());
	}
}
