/*
 * Tests the child search dialog of SaisieEnfantCtrl through its blocking getEnfant call, using one
 * controller and one GRH service for the whole class. ouvrir queues getEnfant on the event thread,
 * where it returns only once the dialog closes, so the test thread finds the dialog with Ihm, acts
 * on it and then waits on the future. The second test opens the same controller twice and checks
 * that the new child from the first call is not selected in the second.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.enfant.SaisieEnfantView;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.service.GrhService;

/** The child search dialog, opened as EnfantsCtrl opens it, against the GRH service stand-in. */
public class SaisieEnfantCtrlTest {

	private static GrhService service;
	private static SaisieEnfantCtrl ctrl;

	@BeforeClass
	public static void demarrer() throws Exception {
		service = GrhService.start(0);
		GrhClientRest rest = new GrhClientRest(service.getUrl());
		ctrl = Ihm.edt(() -> new SaisieEnfantCtrl(rest));
	}

	@AfterClass
	public static void arreter() throws Exception {
		Ihm.lacherFocus();
		service.stop();
	}

	/** Opens the dialog on the event thread; the child chosen comes back once it closes. */
	private static CompletableFuture<Enfant> ouvrir(String nom) {
		// Completed on the event thread with whatever getEnfant returns, null included, which is
		// what the cancel check reads.
		CompletableFuture<Enfant> resultat = new CompletableFuture<>();
		Ihm.plusTard(() -> resultat.complete(ctrl.getEnfant(nom)));
		return resultat;
	}

	private static List<String> prenomsAffiches(SaisieEnfantView vue) throws Exception {
		// Names are sorted so the assertion does not depend on the order in which the service
		// returns them.
		return Ihm.edt(() -> vue.getEnfantTable().getBeanTableModel().getData().stream()
				.map(e -> e.getNom() + " " + e.getPrenom()).sorted().collect(Collectors.toList()));
	}

	@Test(timeout = 30000)
	public void rechercheParNomEtPrenomPuisSelection() throws Exception {
		CompletableFuture<Enfant> resultat = ouvrir("martin");
		SaisieEnfantView vue = Ihm.fenetre(SaisieEnfantView.class);
		// Valid children only (MARTIN ZOE is not), the name matching in part.
		assertEquals("[MARTIN EMMA, MARTIN LUCAS, MARTIN NOAH, MARTINEZ JULES]", prenomsAffiches(vue).toString());
		Ihm.edt(() -> {
			vue.getTfPrenom().setText("emm");
			// Firing the first-name field's action reruns the search with the first name too,
			// leaving EMMA only.
			vue.getTfPrenom().postActionEvent();
		});
		assertEquals("[MARTIN EMMA]", prenomsAffiches(vue).toString());
		Ihm.edt(() -> {
			vue.getEnfantTable().setRowSelectionInterval(0, 0);
			vue.getBtnSelectionner().doClick();
		});
		Enfant choisi = resultat.get(10, TimeUnit.SECONDS);
		// EMMA is the child with id 2 on the service.
		assertEquals(Long.valueOf(2), choisi.getId());
	}

	@Test(timeout = 30000)
	public void nomVideNouvelEnfantPuisAnnulation() throws Exception {
		CompletableFuture<Enfant> resultat = ouvrir("");
		// An empty name is refused first with an error box; answering 0 closes it, and only then
		// does the search dialog show.
		assertEquals("ERREUR: Veuillez au moins entrer tout ou partie du nom du nouvel enfant !", Ihm.repondre(0));
		SaisieEnfantView vue = Ihm.fenetre(SaisieEnfantView.class);
		Ihm.edt(() -> {
			vue.getTfNomUsuel().setText("Dupont");
			vue.getTfPrenom().setText("jules");
			vue.getBtnNouvelEnfant().doClick();
		});
		// The new child is built locally: name and first name upper-cased, no id yet, and marked
		// valid.
		Enfant nouveau = resultat.get(10, TimeUnit.SECONDS);
		assertEquals("DUPONT JULES", nouveau.getNom() + " " + nouveau.getPrenom());
		assertNull(nouveau.getId());
		assertTrue(nouveau.getTemValide());

		// Cancelling afterwards gives null, not another new child.
		resultat = ouvrir("MARTIN");
		SaisieEnfantView vue2 = Ihm.fenetre(SaisieEnfantView.class);
		// No row is selected: the new child of the last call is not offered again.
		boolean selectionnable = Ihm.edt(() -> vue2.getBtnSelectionner().isEnabled());
		Ihm.edt(() -> vue2.getBtnAnnuler().doClick());
		assertNull(resultat.get(10, TimeUnit.SECONDS));
		assertFalse(selectionnable);
	}
}
