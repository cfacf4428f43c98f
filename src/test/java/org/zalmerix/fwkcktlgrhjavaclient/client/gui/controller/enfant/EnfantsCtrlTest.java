/*
 * Drives the children screen of EnfantsCtrl end to end against a GRH service started once for the
 * class, acting through Swing on the event thread with Ihm. Each test gets a new controller built
 * with an anonymous IGestionEnfantCtrl parent whose callbacks feed fields of the test: the
 * handicap set answers getNumberEnfantHandicap, the lock flag records setIsLockedCtrlParent, and
 * agent is the current individual. The view is taken out of the controller by reflection, and
 * results are checked both on screen and by reading the links of parent 1 back from the service.
 * All tests share one service, so data one test writes (a new child, a deletion, a changed SFT)
 * remains for the tests that run after it.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.enfant.EnfantsView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.enfant.SaisieEnfantView;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.RepartIndividuEnfantHelper;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.TypeSupplementFamilialDeTraitementHelper;
import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.api.enfant.LienFiliationEnfant;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.zalmerix.grh.api.enfant.SituationEnfant;
import org.zalmerix.grh.api.enfant.TypeAChargeEnfant;
import org.zalmerix.grh.api.enfant.TypeSupplementFamilialDeTraitement;
import org.zalmerix.grh.service.GrhService;

/**
 * The children of agent 1 (MARTIN) of the GRH service stand-in, through EnfantsCtrl with a
 * parent as a caller writes it, and the search dialog it opens.
 */
public class EnfantsCtrlTest {

	/**
	 * Started once in demarrer and shared by all tests; rest is the client every controller and
	 * helper call goes through.
	 */
	private static GrhService service;
	private static GrhClientRest rest;

	private EnfantsCtrl ctrl;
	private EnfantsView vue;
	/**
	 * Last value the controller passed to setIsLockedCtrlParent; the tests expect true while an
	 * entry is open and false after Valider.
	 */
	private boolean parentVerrouille;
	/**
	 * Current individual reported by the parent; JUnit builds a new instance per test, so it is 1
	 * again for each one even after a test switches it to 3.
	 */
	private long agent = 1L;
	/**
	 * Ids of children marked handicapped: openPopupChild adds the id and getNumberEnfantHandicap
	 * then reports 1 for it, so pressing the handicap button ticks the checkbox.
	 */
	private final Set<Long> enfantsHandicapes = new HashSet<>();

	@BeforeClass
	public static void demarrer() {
		service = GrhService.start(0);
		rest = new GrhClientRest(service.getUrl());
	}

	@AfterClass
	public static void arreter() throws Exception {
		// Focus is released before stopping so that no field's focus-lost handling reaches the
		// service once it is down.
		Ihm.lacherFocus();
		service.stop();
	}

	@Before
	public void ouvrirAgent() throws Exception {
		IGestionEnfantCtrl parent = new IGestionEnfantCtrl() {
			public int getNumberEnfantHandicap(Enfant enfant) {
				return enfantsHandicapes.contains(enfant.getId()) ? 1 : 0;
			}
			public void openPopupChild(Enfant enfant) {
				enfantsHandicapes.add(enfant.getId());
			}
			public void setIsLockedCtrlParent(boolean b) {
				parentVerrouille = b;
			}
			public Long getCurrentIndividu() {
				return agent;
			}
			public String getCurrentIndividuNom() {
				return "MARTIN";
			}
			public void updatWOEntities(Enfant enfant, RepartIndividuEnfant repart) {
			}
			// After a save the controller calls back its parent; reloading the controller here
			// keeps the table in step with the service, which the row-count checks rely on.
			public void traitementApresModification() {
				ctrl.actualiser();
			}
		};
		// Built on the event thread because the controller creates its Swing view.
		ctrl = Ihm.edt(() -> new EnfantsCtrl(parent, rest, false));
		// myView is private, so reflection is how the test reaches the view's fields and buttons.
		Field champ = EnfantsCtrl.class.getDeclaredField("myView");
		champ.setAccessible(true);
		vue = (EnfantsView) champ.get(ctrl);
		Ihm.edt(() -> {
			// Rights are granted before the first refresh so that the handicap button is shown for
			// the selected child.
			ctrl.setDroitsGestion(true);
			ctrl.refrechSelection();
		});
	}

	private static List<RepartIndividuEnfant> liensSurLeService() {
		// Reads the links straight from the service, independent of what the table shows; parent 1
		// is fixed here, whatever the agent field holds.
		return RepartIndividuEnfantHelper.getInstance().listerParParent(1L, rest);
	}

	private static RepartIndividuEnfant lienSurLeService(String prenom) {
		// First link whose child has exactly this first name, or null when there is none, which
		// the deletion check relies on.
		return liensSurLeService().stream().filter(r -> prenom.equals(r.getEnfant().getPrenom())).findFirst().orElse(null);
	}

	private void selectionnerLigne(String prenom) throws Exception {
		Ihm.edt(() -> {
			// Selects by row index in the table's data; if several rows share the first name, the
			// last match ends up selected.
			List<RepartIndividuEnfant> lignes = vue.getRepartEnfantTable().getBeanTableModel().getData();
			for (int i = 0; i < lignes.size(); i++) {
				if (prenom.equals(lignes.get(i).getEnfant().getPrenom())) {
					vue.getRepartEnfantTable().setRowSelectionInterval(i, i);
				}
			}
		});
	}

	/**
	 * Returns the first element of the combo model whose code equals the given one, matching
	 * supplement types or à-charge types; returns null when none match, and selecting null selects
	 * nothing.
	 */
	private static Object choisir(JComboBox popup, String code) {
		ComboBoxModel modele = popup.getModel();
		for (int i = 0; i < modele.getSize(); i++) {
			Object o = modele.getElementAt(i);
			if (o instanceof TypeSupplementFamilialDeTraitement && code.equals(((TypeSupplementFamilialDeTraitement) o).getCode())
					|| o instanceof TypeAChargeEnfant && code.equals(((TypeAChargeEnfant) o).getCode())) {
				return o;
			}
		}
		return null;
	}

	@Test(timeout = 60000)
	public void listeEtAjoutDUnNouvelEnfantAvecSesValeursParDefaut() throws Exception {
		// The table must show exactly as many rows as the service holds links for agent 1.
		assertEquals(liensSurLeService().size(), (int) Ihm.edt(() -> vue.getRepartEnfantTable().getRowCount()));
		selectionnerLigne("NOAH");
		assertEquals("10/05/2019", vue.getTfDateNaissance().getText());
		assertEquals("Adoption", vue.getPopupLienFiliation().getSelectedItem().toString());

		// Ajouter: the search dialog, prefilled with the agent's name, creates a new child.
		Ihm.plusTard(() -> vue.getBtnAjouter().doClick());
		// The click was queued without waiting, so the test thread is free to find and fill the
		// modal search dialog.
		SaisieEnfantView saisie = Ihm.fenetre(SaisieEnfantView.class);
		assertEquals("MARTIN", saisie.getTfNomUsuel().getText());
		Ihm.edt(() -> {
			// Typed in lower case on purpose: the form later shows it upper-cased as LOU.
			saisie.getTfPrenom().setText("lou");
			saisie.getBtnNouvelEnfant().doClick();
		});
		// The entry opens only after the dialog closes, so the test polls rather than checking at
		// once.
		Ihm.attendre(() -> ctrl.isSaisieEnabled());
		assertTrue(parentVerrouille);
		assertEquals("LOU", vue.getTfPrenom().getText());
		assertEquals("LF10", ((LienFiliationEnfant) vue.getPopupLienFiliation().getSelectedItem()).getCode());

		// Born the same day as LUCAS (order 1): order 2, end of care the day before 16 years, and
		// under 16 and à charge gives situation 01.
		Ihm.edt(() -> {
			vue.getTfDateNaissance().setText("15/03/2015");
			// Fires the field's action as Enter would, which triggers the recalculation the
			// assertions below expect.
			vue.getTfDateNaissance().postActionEvent();
			vue.getPopupCodeACharge().setSelectedItem(choisir(vue.getPopupCodeACharge(), "1"));
			vue.getPopupSexe().setSelectedItem("F");
		});
		// 15/03/2015 plus 16 years is 15/03/2031, and the day before gives 14/03/2031.
		assertEquals("14/03/2031", vue.getTfDatePec().getText());
		assertEquals(2, vue.getPopupNoOrdre().getItemCount());
		assertEquals(2, vue.getPopupNoOrdre().getSelectedItem());
		assertEquals("01", ((SituationEnfant) vue.getPopupSituationEnfant().getSelectedItem()).getCode());

		// Valider runs inside invokeAndWait, so the service is read only after the click has been
		// handled.
		Ihm.edt(() -> vue.getBtnValider().doClick());
		RepartIndividuEnfant lien = lienSurLeService("LOU");
		assertNotNull(lien);
		assertEquals("F", lien.getEnfant().getSexe());
		assertEquals("14/03/2031", DateUtils.dateToString(lien.getEnfant().getDateMaxEnfantACharge()));
		assertEquals(Integer.valueOf(2), lien.getEnfant().getNoOrdreNaissance());
		assertEquals("01", lien.getSituationEnfant().getCode());
		assertTrue(lien.getTypeACharge().isACharge());
		assertEquals(liensSurLeService().size(), (int) Ihm.edt(() -> vue.getRepartEnfantTable().getRowCount()));
		// Once saved, entry mode ends and the parent lock is released.
		assertFalse(ctrl.isSaisieEnabled());
		assertFalse(parentVerrouille);
	}

	@Test(timeout = 60000)
	public void modificationAnnulationDateInvalideHandicapEtSuppression() throws Exception {
		selectionnerLigne("EMMA");
		assertEquals("EMMA", vue.getTfPrenom().getText());
		// Visible only because management rights were granted in setup; the end of this test
		// checks the opposite.
		assertTrue(vue.getBtnHandicap().isVisible());
		// The click goes through openPopupChild, which records EMMA's id; the controller then
		// reads it back through getNumberEnfantHandicap to tick the box.
		Ihm.edt(() -> vue.getBtnHandicap().doClick());
		assertTrue(vue.getCheckHandicap().isSelected());
		// Ajouter then Annuler: the selected child again, with its handicap.
		Ihm.plusTard(() -> vue.getBtnAjouter().doClick());
		SaisieEnfantView saisie = Ihm.fenetre(SaisieEnfantView.class);
		Ihm.edt(() -> {
			saisie.getTfPrenom().setText("lou");
			saisie.getBtnNouvelEnfant().doClick();
		});
		Ihm.attendre(() -> ctrl.isSaisieEnabled());
		Ihm.edt(() -> vue.getBtnAnnuler().doClick());
		assertEquals("EMMA", vue.getTfPrenom().getText());
		assertTrue(vue.getCheckHandicap().isSelected());

		Ihm.edt(() -> {
			// Modifier, the edit and Valider run in one event-thread task, so the save is done
			// before the service is read below.
			vue.getBtnModifier().doClick();
			vue.getTfLieuNaissance().setText("Paris");
			vue.getBtnValider().doClick();
		});
		assertEquals("Paris", lienSurLeService("EMMA").getEnfant().getLieuNaissance());

		// Annuler puts back the stored values, an invalid date included.
		Ihm.edt(() -> {
			vue.getBtnModifier().doClick();
			vue.getTfLieuNaissance().setText("Rome");
			// 31 February does not exist, so the date check rejects it.
			vue.getTfDatePec().setText("31/02/2027");
		});
		// Queued without waiting because the check shows a modal message; repondre closes it with
		// OK and returns its title and message.
		Ihm.plusTard(() -> vue.getTfDatePec().postActionEvent());
		assertEquals("Date non valide: La date saisie n'est pas valide !", Ihm.repondre(JOptionPane.OK_OPTION));
		Ihm.edt(() -> vue.getBtnAnnuler().doClick());
		assertEquals("Paris", vue.getTfLieuNaissance().getText());
		// The stored end of care comes back, not the rejected text.
		assertEquals("31/08/2027", vue.getTfDatePec().getText());
		assertEquals("Paris", lienSurLeService("EMMA").getEnfant().getLieuNaissance());

		Ihm.plusTard(() -> vue.getBtnSupprimer().doClick());
		// Answering Non must leave the link on the service.
		assertEquals("Attention: Confirmez-vous cette suppression ?", Ihm.repondre("Non"));
		assertNotNull(lienSurLeService("EMMA"));
		Ihm.plusTard(() -> vue.getBtnSupprimer().doClick());
		Ihm.repondre("Oui");
		// The table is updated later, so the test waits for EMMA to leave it before checking the
		// service.
		Ihm.attendre(() -> vue.getRepartEnfantTable().getBeanTableModel().getData().stream().noneMatch(r -> "EMMA".equals(r.getEnfant().getPrenom())));
		assertNull(lienSurLeService("EMMA"));

		// Without management rights, a refresh does not bring the handicap button back.
		Ihm.edt(() -> {
			ctrl.setDroitsGestion(false);
			ctrl.refrechSelection();
		});
		assertFalse(vue.getBtnHandicap().isVisible());

		// An agent without children: no child shown, so no handicap dialog for the previous one.
		agent = 3L;
		Ihm.edt(() -> ctrl.refrechSelection());
		// Checked through isEnabled, since the lost rights already hide the button.
		assertFalse(vue.getBtnHandicap().isEnabled());
	}

	@Test(timeout = 60000)
	public void changementDuSftConfirmeRefuseOuEnErreur() throws Exception {
		// Reads the SFT type stored on the service for agent 1, to compare with what the popup
		// shows.
		TypeSupplementFamilialDeTraitementHelper sft = TypeSupplementFamilialDeTraitementHelper.getInstance();
		JComboBox popup = vue.getPopupDroitSFT();
		// Selecting in the popup asks for confirmation in a modal dialog, hence the queued call;
		// YES confirms, and the dialog title starts with Confirmation.
		Ihm.plusTard(() -> popup.setSelectedItem(choisir(popup, "30")));
		assertTrue(Ihm.repondre(JOptionPane.YES_OPTION).startsWith("Confirmation"));
		// An empty task on the event thread waits until the events queued after the answer have
		// run, so the change is done before the service is read.
		Ihm.edt(() -> { });
		assertEquals("30", sft.rechercherPourAgent(1L, rest).getCode());

		// A type the server does not know: its error, then the previous type again.
		TypeSupplementFamilialDeTraitement inconnu = new TypeSupplementFamilialDeTraitement();
		inconnu.setCode("77");
		inconnu.setLibelle("Inconnu");
		// Added straight into the combo model so the controller gets a selection the server does
		// not know.
		Ihm.edt(() -> ((javax.swing.DefaultComboBoxModel) popup.getModel()).addElement(inconnu));
		Ihm.plusTard(() -> popup.setSelectedItem(inconnu));
		// The confirmation is accepted first; the error dialog that follows names code 77 and is
		// closed with OK.
		Ihm.repondre(JOptionPane.YES_OPTION);
		assertTrue(Ihm.repondre(JOptionPane.OK_OPTION).contains("77"));
		Ihm.edt(() -> { });
		// The popup falls back to 30, the type saved before.
		assertEquals("30", ((TypeSupplementFamilialDeTraitement) popup.getSelectedItem()).getCode());

		// Refused: the previous type again, and nothing sent.
		Ihm.plusTard(() -> popup.setSelectedItem(choisir(popup, "10")));
		// Refusing the confirmation puts the popup back, and the service still holds 30.
		Ihm.repondre(JOptionPane.NO_OPTION);
		Ihm.edt(() -> { });
		assertEquals("30", ((TypeSupplementFamilialDeTraitement) popup.getSelectedItem()).getCode());
		assertEquals("30", sft.rechercherPourAgent(1L, rest).getCode());
	}
}
