package org.zalmerix.fwkcktlgrhjavaclient.exemple;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant.EnfantsCtrl;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant.IGestionEnfantCtrl;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.zalmerix.grh.service.GrhService;

/**
 * Exemple d'appelant : démarre le service GRH de remplacement et montre, pour un agent de son jeu de
 * données, les écrans de la bibliothèque dans une fenêtre, un onglet par écran.
 */
public class Exemple implements IGestionEnfantCtrl {
	private static final Logger LOGGER = LoggerFactory.getLogger(Exemple.class);

	/** L'agent montré : MARTIN Claire, n° 1 du jeu de données du service. */
	private Long noIndividu;
	private String nomIndividu;
	/** Les enfants ayant un handicap, tenus par l'appelant lui-même. */
	private final Set<Long> enfantsHandicapes = new HashSet<>();

	private final JTabbedPane onglets = new JTabbedPane();
	private EnfantsCtrl enfantsCtrl;

	public static void main(String[] args) {
		GrhService service = GrhService.start();
		GrhClientRest grhClientRest = new GrhClientRest(service.getUrl());
		SwingUtilities.invokeLater(() -> new Exemple().afficher(grhClientRest));
	}

	private void afficher(GrhClientRest grhClientRest) {
		enfantsCtrl = new EnfantsCtrl(this, grhClientRest, false);
		enfantsCtrl.setDroitsGestion(true);
		onglets.addTab("Enfants", enfantsCtrl.getViewEnfants());

		JFrame fenetre = new JFrame("Exemple - gestion d'un agent");
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.getContentPane().add(onglets);
		fenetre.pack();
		fenetre.setLocationRelativeTo(null);
		fenetre.setVisible(true);

		// Sélection de l'agent : chaque écran se remplit pour lui.
		noIndividu = 1L;
		nomIndividu = "MARTIN";
		enfantsCtrl.refrechSelection();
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
	public void setIsLockedCtrlParent(boolean b) {
		onglets.setEnabled(!b);
	}

	@Override
	public void traitementApresModification() {
		enfantsCtrl.actualiser();
	}

	@Override
	public void updatWOEntities(Enfant selectedEnfant, RepartIndividuEnfant repart) {
		LOGGER.info("Enfant modifié : {}", selectedEnfant);
	}

	@Override
	public int getNumberEnfantHandicap(Enfant enfant) {
		return enfantsHandicapes.contains(enfant.getId()) ? 1 : 0;
	}

	@Override
	public void openPopupChild(Enfant enfant) {
		int reponse = JOptionPane.showConfirmDialog(null, "L'enfant " + enfant + " a-t-il un handicap ?", "Handicap", JOptionPane.YES_NO_OPTION);
		if (reponse == JOptionPane.YES_OPTION) {
			enfantsHandicapes.add(enfant.getId());
		} else if (reponse == JOptionPane.NO_OPTION) {
			enfantsHandicapes.remove(enfant.getId());
		}
	}
}
