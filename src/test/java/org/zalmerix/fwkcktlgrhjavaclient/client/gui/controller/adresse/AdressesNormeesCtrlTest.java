/*
 * Drives the address screen controller through its Swing view the way a calling module would, over
 * the object store, and checks both the view and what is saved. Parent answers the controller's
 * questions (editing context, current individual, rights, pay panel on or off) and can make saves
 * fail; ouvrir builds the controller and reads its private view by reflection. The helpers read
 * table rows, pick combo items and fill the form, while repondre and dansPaysSelectView run on
 * background threads to handle the modal windows that block the test thread. Tests run in name
 * order, and each reads individual n back in a new editing context under persId 1000 + n.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSValidation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.zalmerix.application.client.swing.ZEOTable;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse.AdressesNormeeView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse.AdressesPayeView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse.PaysSelectView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ServerProxyFacade;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EORepartPersonneAdresse;
import org.zalmerix.fwkcktlgrhjavaclient.modele.mangue.EORepartAdressePaye;

/**
 * L'écran des adresses d'un individu, tel qu'un programme appelant l'utilise, sur le
 * magasin d'objets (individus 2, 3 et 4 du jeu d'essai).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdressesNormeesCtrlTest {

	/** L'appelant : droits de gestion, un individu, panneau de paye au choix. */
	static class Parent implements AdresseControleurParentCommunicator, ServerProxyFacade {
		/** Quand il est donné, l'enregistrement est refusé avec ce message. */
		String refus;
		/**
		 * Overrides saveChanges so that a set refus throws ValidationException before super runs,
		 * and nothing reaches the store; modificationPrincipaleSuppression uses this to check that
		 * a failed deletion is shown and rolled back.
		 */
		final EOEditingContext edc = new EOEditingContext() {
			public void saveChanges() {
				if (refus != null) {
					throw new NSValidation.ValidationException(refus);
				}
				super.saveChanges();
			}
		};
		/**
		 * Not final: a test swaps the current individual and then calls actualiser, which reads it
		 * again through getCurrentIndividuCtrlParent.
		 */
		EOIndividu individu;
		final boolean paye;
		/**
		 * Counts the controller's modification events; paiementAdresseDePaye expects exactly one
		 * after its first successful save.
		 */
		int evenements;

		Parent(int noIndividu, boolean paye) {
			// fetchByKeyValue gives null when no individual matches and throws
			// IllegalStateException when several do.
			individu = EOIndividu.fetchByKeyValue(edc, "noIndividu", noIndividu);
			this.paye = paye;
		}

		public EOEditingContext getEditingContext() { return edc; }
		public ServerProxyFacade getServerProxyFacade() { return this; }
		public EOIndividu getCurrentIndividuCtrlParent() { return individu; }
		public Integer getPersIdUtilisateurConnecte() { return 9001; }
		public boolean hasDroitsGestionDuModule() { return true; }
		public boolean hasDroitsVisualisationDuModule() { return true; }
		public boolean hasDroitsSuffisantPourAffichageAdressePaye() { return true; }
		public boolean isPanelAdresseDePayeActif() { return paye; }
		public boolean isUseEnvoiPaye() { return true; }
		public void emettreEvenementDeModificationAdresse() { evenements++; }
		public void setIsLockedCtrlParent(boolean locked) { }
		public void setWaitCursorCtrlParent(JPanel view) { }
		public void setDefaultCursorCtrlParent(JPanel view) { }
		public void packView() { }
		public void clientSideRequestRevert(EOEditingContext edc) { }
	}

	Parent parent;
	AdressesNormeesCtrl ctrl;
	AdressesNormeeView vue;

	/**
	 * The controller gets management rights before its first refresh; the view sits in the private
	 * field myView, so renaming that field makes getDeclaredField throw NoSuchFieldException.
	 */
	void ouvrir(int noIndividu, boolean paye) throws Exception {
		parent = new Parent(noIndividu, paye);
		ctrl = new AdressesNormeesCtrl(parent);
		ctrl.setDroitsGestion();
		ctrl.actualiser();
		Field f = AdressesNormeesCtrl.class.getDeclaredField("myView");
		f.setAccessible(true);
		vue = (AdressesNormeeView) f.get(ctrl);
	}

	/** Les lignes d'adresse listées, dans l'ordre de la table. */
	List<String> lignes() {
		// Walks the rows in view order, so the list reflects the current filters and sort; each
		// row is labelled by its adrAdresse1.
		ZEOTable table = vue.getMyEOTable();
		List<String> l = new ArrayList<String>();
		for (int i = 0; i < table.getRowCount(); i++) {
			l.add(repart(i).toAdresse().adrAdresse1());
		}
		return l;
	}

	EORepartPersonneAdresse repart(int row) {
		ZEOTable table = vue.getMyEOTable();
		// Converts the view row to a model index first, because once the table is sorted, view row
		// i need not be model row i.
		return (EORepartPersonneAdresse) table.getDataModel().getObjectAt(table.getRowIndexInModel(row));
	}

	void selectionner(String ligne) {
		// indexOf gives -1 for a missing line, and the assertion then fails with that line as its
		// message; selecting the row is what loads it into the form.
		int row = lignes().indexOf(ligne);
		assertTrue(ligne, row >= 0);
		vue.getMyEOTable().setRowSelectionInterval(row, row);
	}

	static void choisir(JComboBox combo, String libelle) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			// Compares display text, so the street type combo matches on EOVoirie.toString(),
			// which is its libelle (for example "RUE").
			if (libelle.equals(String.valueOf(combo.getItemAt(i)))) {
				combo.setSelectedIndex(i);
				return;
			}
		}
		throw new AssertionError(libelle + " absent");
	}

	static List<String> items(JComboBox combo) {
		List<String> l = new ArrayList<String>();
		for (int i = 0; i < combo.getItemCount(); i++) {
			l.add(String.valueOf(combo.getItemAt(i)));
		}
		return l;
	}

	/** Saisit une adresse française dans le formulaire ; le code postal charge ses communes. */
	void saisir(String numero, String voie, String nom, String cp, String ville) {
		vue.getTfNumero().setText(numero);
		choisir(vue.getPopupVoies(), voie);
		vue.getTfNomVoie().setText(nom);
		vue.getTfCodePostal().setText(cp);
		// Firing the postal code field's action loads its communes into the town combo; choosing
		// the town before this would find no match and throw.
		vue.getTfCodePostal().postActionEvent();
		choisir(vue.getPopupVilles(), ville);
	}

	/** Les liens de l'individu tels qu'enregistrés (lus dans un contexte neuf). */
	static NSArray<EORepartPersonneAdresse> enregistres(int persId) {
		// A new editing context ensures the links come from the store and not from the screen's
		// unsaved objects.
		return EORepartPersonneAdresse.adresses(new EOEditingContext(), persId);
	}

	/**
	 * Depth-first search that returns the first component of the given type, or null when the tree
	 * has none.
	 */
	static <T> T chercher(Container c, Class<T> type) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x)) {
				return type.cast(x);
			}
			if (x instanceof Container) {
				T t = chercher((Container) x, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * Répond depuis un autre fil aux prochains JOptionPane affichés, l'un après l'autre (réponse : la
	 * valeur ou l'option choisie) ; rend le message du dernier une fois répondu. La réponse attend que
	 * l'appelant, qui affiche le dialogue, soit dans sa boucle modale : un dialogue fermé avant ne lui
	 * rend jamais la main.
	 */
	static AtomicReference<String> repondre(final Object... reponses) {
		final AtomicReference<String> message = new AtomicReference<String>();
		// Taken before the helper thread starts; inside the lambda, currentThread would be the
		// helper itself.
		final Thread appelant = Thread.currentThread();
		Thread t = new Thread(() -> {
			for (Object reponse : reponses) {
				Window dialogue = null;
				// For each reply it polls up to 200 times, 50 ms apart (about 10 s), and stays on
				// that reply while its dialog is still showing, so a dialog that takes a while to
				// close gets the value again.
				for (int i = 0; i < 200 && (dialogue == null || dialogue.isShowing()); i++) {
					for (Window w : Window.getWindows()) {
						final JOptionPane p = w.isShowing() ? chercher(w, JOptionPane.class) : null;
						if (p != null) {
							if (dialogue == null) {
								dialogue = w;
								message.set(String.valueOf(p.getMessage()));
								// Waits until the caller is blocked in the modal loop; a value set
								// earlier would close the dialog without the caller ever
								// returning.
								while (appelant.getState() != Thread.State.WAITING) {
									pause(10);
								}
							}
							// setValue on the option pane closes its dialog with that answer;
							// invokeLater puts the change on the Swing thread.
							SwingUtilities.invokeLater(() -> p.setValue(reponse));
						}
					}
					pause(50);
				}
			}
		});
		// Daemon, so a helper still polling never keeps the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
		return message;
	}

	/** Attend la fenêtre de choix du pays, puis y joue le scénario sur le fil de Swing. */
	static void dansPaysSelectView(final PaysSelectAction action) {
		// Polls up to 200 times, 50 ms apart, for a showing PaysSelectView, hands the scenario to
		// the Swing thread once, and stops; it is started before the click that opens the window,
		// because the asserts after that click expect the choice already made.
		Thread t = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof PaysSelectView && w.isShowing()) {
						SwingUtilities.invokeLater(() -> action.jouer((PaysSelectView) w));
						return;
					}
				}
				pause(50);
			}
		});
		t.setDaemon(true);
		t.start();
	}

	interface PaysSelectAction {
		void jouer(PaysSelectView v);
	}

	static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that sleep cleared.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * The timeout stops a test that hangs on a dialog no helper answers.
	 */
	@Test(timeout = 60000)
	public void consultationListeFiltresSelectionAnnulerErreurs() throws Exception {
		ouvrir(2, false);
		assertEquals("[8 RUE DU PORT, 20 QUAI DES ALLOBROGES]", lignes().toString());
		// The professional filter replaces the two personal addresses with the single professional
		// one.
		vue.getCheckFiltrePro().doClick();
		assertEquals("[1 PLACE DE LA MAIRIE]", lignes().toString());
		// individu 2 est normalien (carrière du jeu d'essai) : le filtre étudiant / parent est ouvert
		assertTrue(vue.getCheckFiltreAutres().isEnabled());
		vue.getCheckFiltreAutres().doClick();
		assertEquals("[2 ALLEE DES ETUDIANTS]", lignes().toString());
		// l'appelant passe à un individu non normalien puis revient : la liste suit l'individu courant
		parent.individu = EOIndividu.fetchByKeyValue(parent.edc, "noIndividu", 1);
		ctrl.actualiser();
		parent.individu = EOIndividu.fetchByKeyValue(parent.edc, "noIndividu", 2);
		ctrl.actualiser();
		assertEquals("[2 ALLEE DES ETUDIANTS]", lignes().toString());
		vue.getCheckFiltrePerso().doClick();
		// Index 1 of the validity combo lists the links that are no longer valid; index 0 brings
		// back the valid ones.
		vue.getPopupValidite().setSelectedIndex(1);
		assertEquals("[9 RUE HAUTE]", lignes().toString());
		vue.getPopupValidite().setSelectedIndex(0);

		selectionner("8 RUE DU PORT");
		assertEquals("DU PORT", vue.getTfNomVoie().getText());
		assertEquals("8", vue.getTfNumero().getText());
		assertEquals("RUE", String.valueOf(vue.getPopupVoies().getSelectedItem()));
		assertEquals("FRANCE", vue.getTfPays().getText());
		assertTrue(vue.getCheckPrincipale().isSelected());
		// les communes ouvertes du code postal, la ville de l'adresse choisie
		assertTrue(items(vue.getPopupVilles()).containsAll(java.util.Arrays.asList("ALBERTVILLE", "GILLY-SUR-ISERE", "MERCURY")));
		assertFalse(items(vue.getPopupVilles()).contains("PALLUD"));
		assertEquals("ALBERTVILLE", vue.getPopupVilles().getSelectedItem());

		vue.getBtnModifier().doClick();
		vue.getTfNomVoie().setText("AUTRE NOM");
		vue.getBtnAnnuler().doClick();
		assertEquals("DU PORT", vue.getTfNomVoie().getText());

		vue.getBtnModifier().doClick();
		vue.getCheckPerso().setSelected(false);
		// Answers are set up before the click, since the click blocks inside the modal message
		// until it is answered.
		AtomicReference<String> message = repondre(JOptionPane.OK_OPTION);
		vue.getBtnValider().doClick();
		assertEquals("Veuillez sélectionner au moins un type PERSONNEL ou PROFESSIONNEL !", message.get());
		vue.getCheckPerso().setSelected(true);
		vue.getTfNomVoie().setText("");
		message = repondre(JOptionPane.OK_OPTION);
		vue.getBtnValider().doClick();
		assertEquals("Le nom de voie est obligatoire", message.get());
		vue.getBtnAnnuler().doClick();
		// Cancelling after the failed checks leaves the stored street name unchanged for
		// individual 2 (persId 1002).
		assertEquals("DU PORT", EORepartPersonneAdresse.adressePrincipale(new EOEditingContext(), 1002).toAdresse().nomVoie());
	}

	@Test(timeout = 60000)
	public void creationPrincipaleSiPremiere() throws Exception {
		ouvrir(3, false);
		assertTrue(lignes().isEmpty());
		vue.getBtnAjouter().doClick();
		// For an individual with no address, a new one starts out as personal and main.
		assertTrue(vue.getCheckPerso().isSelected());
		assertTrue(vue.getCheckPrincipale().isSelected());
		saisir("15", "AVENUE", "DES LILAS", "38000", "GRENOBLE");
		vue.getBtnValider().doClick();
		assertEquals("[15 AVENUE DES LILAS]", lignes().toString());

		vue.getBtnAjouter().doClick();
		// Once a main address exists, a new address is no longer main by default.
		assertFalse(vue.getCheckPrincipale().isSelected());
		saisir("3", "", "DU CHATEAU", "73200", "MERCURY");
		vue.getBtnValider().doClick();
		assertEquals("[15 AVENUE DES LILAS, 3 DU CHATEAU]", lignes().toString());

		EOEditingContext ec = new EOEditingContext();
		EORepartPersonneAdresse principale = EORepartPersonneAdresse.adressePrincipale(ec, 1003);
		assertEquals("GRENOBLE", principale.toAdresse().ville());
		assertEquals(2, EORepartPersonneAdresse.adressesValidesDeType(ec, 1003, "PERSO").count());
	}

	@Test(timeout = 60000)
	public void modificationPrincipaleSuppression() throws Exception {
		ouvrir(2, false);
		selectionner("20 QUAI DES ALLOBROGES");
		vue.getBtnModifier().doClick();
		vue.getTfComplement().setText("ESCALIER 2");
		vue.getCheckPrincipale().setSelected(true);
		vue.getBtnValider().doClick();
		int principales = 0;
		for (EORepartPersonneAdresse r : enregistres(1002)) {
			if (r.estAdressePrincipale()) {
				principales++;
				assertEquals("ESCALIER 2", r.toAdresse().distributionInterne());
			}
		}
		// Making the second address main must leave exactly one main link, carrying the new
		// complement.
		assertEquals(1, principales);

		// un enregistrement refusé : la suppression est annulée et l'erreur est affichée
		selectionner("20 QUAI DES ALLOBROGES");
		parent.refus = "Suppression refusée";
		// "Oui" confirms the deletion, and OK then closes the error message, whose text is the one
		// returned.
		AtomicReference<String> message = repondre("Oui", JOptionPane.OK_OPTION);
		vue.getBtnSupprimer().doClick();
		assertEquals("Suppression refusée", message.get());
		// The failed save must leave the selected link valid.
		assertTrue(repart(vue.getMyEOTable().getSelectedRow()).estValide());
		parent.refus = null;

		message = repondre("Oui");
		vue.getBtnSupprimer().doClick();
		assertEquals("Confirmez-vous cette suppression ?", message.get());
		assertEquals("[8 RUE DU PORT]", lignes().toString());
		vue.getPopupValidite().setSelectedIndex(1);
		assertTrue(lignes().contains("20 QUAI DES ALLOBROGES"));
		assertNull(EORepartPersonneAdresse.adressePrincipale(new EOEditingContext(), 1002));
	}

	/** Le lien de paye enregistré de l'adresse (adrOrdre) de l'individu 4, ou null. */
	static EORepartAdressePaye lienPaye(int adrOrdre) {
		EOEditingContext ec = new EOEditingContext();
		for (EORepartPersonneAdresse r : EORepartPersonneAdresse.adresses(ec, 1004)) {
			// adrOrdre is read by key and converted through Number to an int.
			if (((Number) r.storedValueForKey("adrOrdre")).intValue() == adrOrdre) {
				return EORepartAdressePaye.getEORepartAdressePayePourAdresse(ec, r.toAdresse());
			}
		}
		throw new AssertionError(adrOrdre + " absente");
	}

	@Test(timeout = 60000)
	public void paiementAdresseDePaye() throws Exception {
		ouvrir(4, true);
		AdressesPayeView paye = ctrl.getAdressePayeCtrl().getView();
		selectionner("7 BOULEVARD DES GRANDES ECOLES NORMALES");
		assertFalse(vue.getCheckPaye().isSelected());
		vue.getBtnModifier().doClick();
		vue.getCheckPaye().doClick();
		// copie de l'adresse personnelle : un nom de voie de plus de 18 caractères n'est pas repris
		assertEquals("", paye.getTfNomVoie().getText());
		assertEquals("RESIDENCE LES PINS", paye.getTfComplement().getText());
		assertEquals("7", paye.getTfNumero().getText());
		vue.getTfComplement().setText("RESIDENCE LES PINS BATIMENT 12");
		vue.getTfComplement().postActionEvent();
		// The 30-character complement is not passed on, so the pay copy keeps its previous value.
		assertEquals("RESIDENCE LES PINS", paye.getTfComplement().getText());
		vue.getTfNomVoie().setText("DES ECOLES");
		vue.getTfNomVoie().postActionEvent();
		assertEquals("DES ECOLES", paye.getTfNomVoie().getText());
		vue.getTfNumero().setText("7A");
		vue.getTfNumero().postActionEvent();
		AtomicReference<String> message = repondre(JOptionPane.OK_OPTION);
		vue.getBtnValider().doClick();
		assertEquals("Adresse DGFIP - Le numéro de la voie doit être numérique et ne pas dépasser 4 caractères", message.get());
		// The rejected number "7A" means no pay link was saved.
		assertNull(lienPaye(21));
		vue.getTfNumero().setText("7");
		vue.getTfNumero().postActionEvent();
		vue.getBtnValider().doClick();
		assertEquals("DES ECOLES", lienPaye(21).adressePaye().nomVoie());
		assertEquals("7", lienPaye(21).adressePaye().noVoie());
		assertEquals(1, parent.evenements);

		// une autre adresse, sans adresse de paye, modifiée : celle de la première reste
		selectionner("6 RUE DU FOUR");
		vue.getBtnModifier().doClick();
		vue.getBtnValider().doClick();
		assertNotNull(lienPaye(21));

		selectionner("4 RUE DU MOULIN");
		vue.getBtnModifier().doClick();
		// YES agrees to replace the existing pay address, which moves the pay link from address 21
		// to 22.
		message = repondre(JOptionPane.YES_OPTION);
		vue.getCheckPaye().doClick();
		assertEquals("Il existe déjà une adresse de paye. Êtes-vous sûr(e) de vouloir la remplacer ?", message.get());
		vue.getBtnValider().doClick();
		assertNull(lienPaye(21));
		assertEquals("DU MOULIN", lienPaye(22).adressePaye().nomVoie());
		// passée à l'étranger, l'adresse de paye ne garde ni le numéro ni le code postal français
		PaysSelectAction allemagne = v -> {
			v.getTfFindLibelle().setText("allem");
			v.getMyEOTable().setRowSelectionInterval(0, 0);
			v.getButtonSelectionner().doClick();
		};
		vue.getBtnModifier().doClick();
		dansPaysSelectView(allemagne);
		vue.getBtnGetPays().doClick();
		vue.getTfNomVoie().setText("MUHLENWEG");
		vue.getTfNomVoie().postActionEvent();
		vue.getBtnValider().doClick();
		// Once the address is abroad, the street name is stored in the pay address's adrAdresse1.
		assertEquals("MUHLENWEG", lienPaye(22).adressePaye().adrAdresse1());

		repondre("Oui");
		vue.getBtnSupprimer().doClick();
		assertNull(lienPaye(22));

		// adresse de paye à l'étranger : un complément saisi puis annulé n'est pas enregistré ensuite
		selectionner("6 RUE DU FOUR");
		vue.getBtnModifier().doClick();
		dansPaysSelectView(allemagne);
		vue.getBtnGetPays().doClick();
		vue.getTfNomVoie().setText("HAUPTSTRASSE 5");
		vue.getTfVille().setText("BERLIN");
		vue.getCheckPaye().doClick();
		vue.getBtnValider().doClick();
		vue.getBtnModifier().doClick();
		paye.getTfComplement().setText("ZZZ");
		// The cancel must discard the complement typed into the pay view, so the later save keeps
		// it empty.
		vue.getBtnAnnuler().doClick();
		vue.getBtnModifier().doClick();
		vue.getBtnValider().doClick();
		assertEquals("BERLIN", lienPaye(23).adressePaye().ville());
		assertEquals("", lienPaye(23).adressePaye().distributionInterne());
	}

	@Test(timeout = 60000)
	public void selectionDuPays() throws Exception {
		ouvrir(2, false);
		selectionner("8 RUE DU PORT");
		vue.getBtnModifier().doClick();
		dansPaysSelectView(v -> v.getButtonAnnuler().doClick());
		vue.getBtnGetPays().doClick();
		assertEquals("FRANCE", vue.getTfPays().getText());
		assertTrue(vue.getPanelFrance().isVisible());

		// An array, so the lambda on the Swing thread can record the row counts before and after
		// filtering.
		final int[] lignes = new int[2];
		dansPaysSelectView(v -> {
			lignes[0] = v.getMyEOTable().getRowCount();
			v.getTfFindLibelle().setText("allem");
			lignes[1] = v.getMyEOTable().getRowCount();
			v.getMyEOTable().setRowSelectionInterval(0, 0);
			v.getButtonSelectionner().doClick();
		});
		vue.getBtnGetPays().doClick();
		assertTrue(lignes[0] > 1);
		assertEquals(1, lignes[1]);
		assertEquals("ALLEMAGNE", vue.getTfPays().getText());
		assertFalse(vue.getPanelFrance().isVisible());
		assertTrue(vue.getPanelEtranger().isVisible());
		// Cancelling the edit restores the address's original country.
		vue.getBtnAnnuler().doClick();
		assertEquals("FRANCE", vue.getTfPays().getText());
	}
}
