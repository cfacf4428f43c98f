/*
 * Checks saveChanges with validation, and revert, on EOVoirie rows and on pay addresses. All tests
 * share one object store, so each test removes what it adds. The helper voirie reads through a new
 * EOEditingContext, so its checks do not go through the context that made the changes.
 * enregistrementRefuse expects saveChanges to fail with an exact validation message.
 */
package org.zalmerix.fwkcktlgrhjavaclient.modele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSValidation;

import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOVoirie;
import org.zalmerix.fwkcktlgrhjavaclient.modele.mangue.EORepartAdressePaye;

/**
 * Enregistrement (saveChanges) avec les controles des objets, et annulation (revert). Les
 * lignes creees ici sont supprimees a la fin : le magasin d'objets est commun a tous les tests.
 */
public class EnregistrementTest {

	private static EOVoirie voirie(String code) {
		return EOVoirie.fetchByKeyValue(new EOEditingContext(), EOVoirie.CODE_KEY, code);
	}

	/**
	 * Passes only if saveChanges throws NSValidation.ValidationException with exactly this
	 * message.
	 */
	private static void enregistrementRefuse(EOEditingContext ec, String message) {
		try {
			ec.saveChanges();
			fail("enregistrement accepte");
		} catch (NSValidation.ValidationException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test(timeout = 10000)
	public void insertionModificationSuppression() {
		EOEditingContext ec = new EOEditingContext();
		EOVoirie sentier = EOVoirie.createEOVoirie(ec, "SEN", "SENTIER", "N");
		ec.saveChanges();
		// libelle() reads back the long label given at creation, and after the change below it
		// gives "SENTE".
		assertEquals("SENTIER", voirie("SEN").libelle());

		sentier.setLibelleLong("SENTE");
		ec.saveChanges();
		assertEquals("SENTE", voirie("SEN").libelle());

		ec.deleteObject(sentier);
		ec.saveChanges();
		// Once the deletion is saved, the code no longer resolves.
		assertNull(voirie("SEN"));
	}

	@Test(timeout = 10000)
	public void nomenclatureSansCodeRefusee() {
		EOEditingContext ec = new EOEditingContext();
		EOVoirie.createEOVoirie(ec, null, "VOIE SANS CODE", "N");
		enregistrementRefuse(ec, "Le code nomenclature est obligatoire !");
		// revert drops the refused insertion, so the next save has nothing to write and no row
		// with that label exists.
		ec.revert();
		ec.saveChanges();
		assertEquals(0, EOVoirie.fetchAll(ec, EOVoirie.LIBELLE_LONG_KEY, "VOIE SANS CODE", null).count());
	}

	@Test(timeout = 10000)
	public void modificationRefuseePuisAnnulee() {
		EOEditingContext ec = new EOEditingContext();
		EOVoirie rue = EOVoirie.fetchByKeyValue(ec, EOVoirie.CODE_KEY, "R");
		// The existing code "R" row is labelled "RUE". After the refused save and revert, both the
		// edited object and a new read show "RUE" again.
		rue.setLibelleLong(null);
		enregistrementRefuse(ec, "Le libelle est obligatoire");
		ec.revert();
		assertEquals("RUE", rue.libelleLong());
		assertEquals("RUE", voirie("R").libelleLong());
	}

	@Test(expected = IllegalStateException.class)
	public void fetchByQualifierAvecPlusieursResultats() {
		// Several rows have TEM_VISIBLE "O", and fetchByKeyValue must then throw
		// IllegalStateException.
		EOVoirie.fetchByKeyValue(new EOEditingContext(), EOVoirie.TEM_VISIBLE_KEY, "O");
	}

	@Test(timeout = 10000)
	public void adressePaye() {
		// Row count before the test, read in a separate context, so the final check can prove that
		// cleanup happened.
		int nombre = EORepartAdressePaye.fetchAll(new EOEditingContext()).count();
		EOEditingContext ec = new EOEditingContext();
		EOAdresse perso = EOAdresse.creer(ec, 1001);
		EORepartAdressePaye repart = EORepartAdressePaye.creer(ec, perso, 1001);
		ec.saveChanges();

		// A new pay address, linked to the personal one.
		assertSame(repart, EORepartAdressePaye.getEORepartAdressePayePourAdresse(ec, perso));
		assertTrue(EORepartAdressePaye.isEORepartAdressePayeExistsPourAdresse(ec, perso));
		assertEquals(nombre + 1, EORepartAdressePaye.fetchAll(new EOEditingContext()).count());
		EOAdresse paye = repart.adressePaye();
		assertNotNull(paye);
		// The pay address is a different object from the personal address, and it has no pay link
		// of its own.
		assertNotSame(perso, paye);
		assertFalse(EORepartAdressePaye.isEORepartAdressePayeExistsPourAdresse(ec, paye));

		// All three new objects are deleted, so the shared store returns to its starting count.
		ec.deleteObject(repart);
		ec.deleteObject(paye);
		ec.deleteObject(perso);
		ec.saveChanges();
		assertEquals(nombre, EORepartAdressePaye.fetchAll(new EOEditingContext()).count());
	}
}
