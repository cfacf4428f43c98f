/*
 * Runs a demo: it starts the GRH service, builds a REST client on that service's URL, and then, on
 * the Swing event thread, opens a window with a children tab and an addresses tab. The class is
 * itself the parent that both controllers call back. It implements IGestionEnfantCtrl,
 * AdresseControleurParentCommunicator and ServerProxyFacade, and supplies the current agent, the
 * editing context, fixed user rights, cursors and tab locking. Children with a handicap are kept
 * in a local set of ids that a yes/no dialog updates. afficher builds the controllers and shows
 * the window before it selects the agent and refreshes each screen.
 */
package org.zalmerix.fwkcktlgrhjavaclient.exemple;

import com.webobjects.eocontrol.EOEditingContext;

import java.awt.Cursor;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zalmerix.fwkcktlgrhjavaclient.client.ApplicationCocktail;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse.AdresseControleurParentCommunicator;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse.AdressesNormeesCtrl;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant.EnfantsCtrl;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant.IGestionEnfantCtrl;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ServerProxyFacade;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;
import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.zalmerix.grh.service.GrhService;

/**
 * Exemple d'appelant : démarre le service GRH de remplacement et montre, pour un agent de son jeu de
 * données, les écrans de la bibliothèque dans une fenêtre, un onglet par écran.
 */
public class Exemple implements IGestionEnfantCtrl, AdresseControleurParentCommunicator, ServerProxyFacade {
	private static final Logger LOGGER = LoggerFactory.getLogger(Exemple.class);

	/** L'agent montré : MARTIN Claire, n° 1 du jeu de données du service. */
	private Long noIndividu;
	/**
	 * Returned by getCurrentIndividuNom; it stays null until afficher selects the agent.
	 */
	private String nomIndividu;
	/** Les enfants ayant un handicap, tenus par l'appelant lui-même. */
	private final Set<Long> enfantsHandicapes = new HashSet<>();

	/**
	 * Holds one tab per screen; setIsLockedCtrlParent enables and disables it as a whole.
	 */
	private final JTabbedPane onglets = new JTabbedPane();
	/**
	 * Assigned in afficher; traitementApresModification dereferences it, so that callback is only
	 * valid after afficher has run.
	 */
	private EnfantsCtrl enfantsCtrl;

	/** Les adresses : l'individu n° 1 du magasin d'objets (MARTIN Claire), vu par l'utilisateur de persId 1001. */
	private final EOEditingContext edc = new EOEditingContext();
	/**
	 * Stays null until the fetch in afficher, so getCurrentIndividuCtrlParent returns null before
	 * that point.
	 */
	private EOIndividu individu;
	private AdressesNormeesCtrl adressesCtrl;
	/**
	 * Assigned after adressesCtrl is built, which is why packView checks it for null.
	 */
	private JFrame fenetre;

	public static void main(String[] args) {
		// Created before any screen and never stored; its default background colour is left null.
		new ApplicationCocktail();
		// The URL of the started service is the only thing the client side takes from it.
		GrhService service = GrhService.start();
		GrhClientRest grhClientRest = new GrhClientRest(service.getUrl());
		// Swing components are built on the event dispatch thread, so the whole window is created
		// inside invokeLater and not on the main thread.
		SwingUtilities.invokeLater(() -> new Exemple().afficher(grhClientRest));
	}

	private void afficher(GrhClientRest grhClientRest) {
		// The controller receives this object as its parent, so it calls back the
		// IGestionEnfantCtrl methods below.
		enfantsCtrl = new EnfantsCtrl(this, grhClientRest, false);
		enfantsCtrl.setDroitsGestion(true);
		onglets.addTab("Enfants", enfantsCtrl.getViewEnfants());
		adressesCtrl = new AdressesNormeesCtrl(this);
		adressesCtrl.setDroitsGestion();
		onglets.addTab("Adresses", adressesCtrl.getView());

		// The window is created only after both controllers have returned their views.
		fenetre = new JFrame("Exemple - gestion d'un agent");
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.getContentPane().add(onglets);
		// pack sizes the window to the tab contents before setLocationRelativeTo(null) centres it;
		// centring first would use a zero size.
		fenetre.pack();
		fenetre.setLocationRelativeTo(null);
		fenetre.setVisible(true);

		// Sélection de l'agent : chaque écran se remplit pour lui.
		noIndividu = 1L;
		// Both agent fields are set before the refresh calls, so getCurrentIndividu and
		// getCurrentIndividuNom no longer return null when the screens reload.
		nomIndividu = "MARTIN";
		enfantsCtrl.refrechSelection();
		// Fetches the same agent number as noIndividu (1), but through the editing context that
		// getEditingContext exposes to the address screens.
		individu = EOIndividu.fetchByKeyValue(edc, "noIndividu", 1);
		adressesCtrl.actualiser();
	}

	@Override
	public Long getCurrentIndividu() {
		return noIndividu;
	}

	@Override
	public String getCurrentIndividuNom() {
		return nomIndividu;
	}

	/** Pendant une saisie, on ne change pas d'onglet. */
	@Override
	public void setIsLockedCtrlParent(boolean locked) {
		// locked true disables the tab pane, so the user cannot leave a screen that is in the
		// middle of an edit; false re-enables it.
		onglets.setEnabled(!locked);
	}

	@Override
	public void traitementApresModification() {
		// After any child change, the children list is reloaded from the controller.
		enfantsCtrl.actualiser();
	}

	@Override
	public void updatWOEntities(Enfant selectedEnfant, RepartIndividuEnfant repart) {
		// This parent only logs the change; it writes nothing itself.
		LOGGER.info("Enfant modifié : {} {}", selectedEnfant.getPrenom(), selectedEnfant.getNom());
	}

	@Override
	public int getNumberEnfantHandicap(Enfant enfant) {
		// Because the set holds ids, the count is always 0 or 1: a child whose id was answered
		// "yes" gives 1, any other child gives 0.
		return enfantsHandicapes.contains(enfant.getId()) ? 1 : 0;
	}

	@Override
	public void openPopupChild(Enfant enfant) {
		// A null parent centres the dialog on the screen. Closing it without an answer returns
		// CLOSED_OPTION, which matches neither branch and leaves the set unchanged.
		int reponse = JOptionPane.showConfirmDialog(null, "L'enfant " + enfant.getPrenom() + " " + enfant.getNom() + " a-t-il un handicap ?", "Handicap", JOptionPane.YES_NO_OPTION);
		if (reponse == JOptionPane.YES_OPTION) {
			enfantsHandicapes.add(enfant.getId());
		} else if (reponse == JOptionPane.NO_OPTION) {
			enfantsHandicapes.remove(enfant.getId());
		}
	}

	@Override
	public EOEditingContext getEditingContext() {
		return edc;
	}

	@Override
	public ServerProxyFacade getServerProxyFacade() {
		// Returns this object itself, so clientSideRequestRevert below is what the address screens
		// reach.
		return this;
	}

	/** Le magasin d'objets est local : il n'y a rien à annuler côté serveur. */
	@Override
	public void clientSideRequestRevert(EOEditingContext editingContext) {
	}

	@Override
	public EOIndividu getCurrentIndividuCtrlParent() {
		return individu;
	}

	@Override
	public Integer getPersIdUtilisateurConnecte() {
		// A fixed user persId, whatever agent is shown.
		return 1001;
	}

	/**
	 * This method and the four below all return true, so every right and pay-address option is
	 * granted.
	 */
	@Override
	public boolean hasDroitsGestionDuModule() {
		return true;
	}

	@Override
	public boolean hasDroitsVisualisationDuModule() {
		return true;
	}

	@Override
	public boolean hasDroitsSuffisantPourAffichageAdressePaye() {
		return true;
	}

	@Override
	public boolean isPanelAdresseDePayeActif() {
		return true;
	}

	@Override
	public boolean isUseEnvoiPaye() {
		return true;
	}

	@Override
	public void emettreEvenementDeModificationAdresse() {
		// Reads individu, which afficher assigns before the address screen is refreshed.
		LOGGER.info("Adresse modifiée pour l'individu {}", individu.persId());
	}

	@Override
	public void setWaitCursorCtrlParent(JPanel view) {
		// Sets the cursor only on the given panel, not on the whole window;
		// setDefaultCursorCtrlParent restores it.
		view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	@Override
	public void setDefaultCursorCtrlParent(JPanel view) {
		view.setCursor(Cursor.getDefaultCursor());
	}

	@Override
	public void packView() {
		// fenetre is still null while the controllers are being built, so a packView callback from
		// that phase is ignored.
		if (fenetre != null) {
			fenetre.pack();
		}
	}
}
