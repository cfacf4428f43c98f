/*
 * Checks user lookup by persId, application types looked up by their string id, the functions of
 * an application, and the functions a user holds in one application. It also checks that the users
 * of an application are listed without duplicates.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOTypeApplication;
import org.zalmerix.fwkcktlgrhjavaclient.modele.gfc.api.EOUtilisateur;

/**
 * Utilisateurs, fonctions et types d'application.
 */
public class FinderUtilisateurTest {

	private final EOEditingContext ec = new EOEditingContext();

	@Test
	public void utilisateursEtDroits() {
		EOUtilisateur utilisateur = FinderUtilisateur.findUtilisateurWithPersId(ec, 1001);
		// The persId (1001) and the user id (1) are different values.
		assertEquals(1, utilisateur.getId().intValue());
		assertNull(FinderUtilisateur.findUtilisateurWithPersId(ec, 4242));

		EOTypeApplication paye = FinderUtilisateur.findTypeApplicationByStrid(ec, EOTypeApplication.TYPEAPP_STRID_GRH_PAYE);
		EOTypeApplication retour = FinderUtilisateur.findTypeApplicationByStrid(ec, EOTypeApplication.TYPEAPP_STRID_GRH_RETOUR_PAYE);
		// The pay application has two functions. The pay-return application has one.
		assertEquals(2, FinderUtilisateur.findTypeApplicationfonctions(ec, paye).count());
		assertEquals(1, FinderUtilisateur.findFonctionsApplication(ec, retour).count());
		// A null application gives an empty array.
		assertEquals(0, FinderUtilisateur.findFonctionsApplication(ec, null).count());

		// The user's functions are limited to the given application: two for pay, none for pay
		// return.
		assertEquals(2, FinderUtilisateur.findUtilisateurFonctions(ec, utilisateur, paye).count());
		assertEquals(0, FinderUtilisateur.findUtilisateurFonctions(ec, utilisateur, retour).count());
	}

	@Test
	public void utilisateursDUneApplicationSansDoublon() {
		// User 1 holds two functions of the pay application: listed once.
		NSArray<EOUtilisateur> utilisateurs = FinderUtilisateur.findUtilisateursForApplication(ec, 2);
		// The finder's order is not checked, so the ids are sorted before comparing.
		List<Integer> ids = utilisateurs.stream().map(u -> u.getId().intValue()).sorted().collect(Collectors.toList());
		assertEquals(Arrays.asList(1, 3), ids);
	}
}
