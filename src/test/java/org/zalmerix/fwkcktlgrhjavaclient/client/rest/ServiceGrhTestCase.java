package org.zalmerix.fwkcktlgrhjavaclient.client.rest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.zalmerix.grh.service.GrhService;

/**
 * Base des tests REST : le service GRH de remplacement sur un port libre (données neuves à chaque
 * test), un GrhClientRest pointé dessus, et la réponse aux dialogues d'erreur.
 */
public abstract class ServiceGrhTestCase {

	protected GrhService service;
	protected GrhClientRest grhClientRest;

	@Before
	public void demarrerService() {
		service = GrhService.start(0);
		grhClientRest = new GrhClientRest(service.getUrl());
	}

	@After
	public void arreterService() {
		service.stop();
	}

	/**
	 * Attend le prochain dialogue JOptionPane affiché, le ferme (OK) et rend son message une fois fermé.
	 * Le dialogue n'est fermé qu'une fois l'appelant dans sa boucle modale : fermé avant, il ne lui rend
	 * jamais la main.
	 */
	protected static FutureTask<String> repondreAuDialogue() {
		Thread appelant = Thread.currentThread();
		FutureTask<String> reponse = new FutureTask<>(() -> {
			while (true) {
				for (Window fenetre : Window.getWindows()) {
					JOptionPane pane = fenetre instanceof JDialog && fenetre.isShowing() ? trouverPane(fenetre) : null;
					if (pane != null) {
						while (appelant.getState() != Thread.State.WAITING) {
							Thread.sleep(10);
						}
						// JOptionPane efface sa valeur quand la fenêtre finit de s'afficher : on répond tant qu'elle reste ouverte.
						while (fenetre.isShowing()) {
							SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
							Thread.sleep(50);
						}
						return String.valueOf(pane.getMessage());
					}
				}
				Thread.sleep(50);
			}
		});
		Thread fil = new Thread(reponse);
		fil.setDaemon(true);
		fil.start();
		return reponse;
	}

	private static JOptionPane trouverPane(Container conteneur) {
		for (Component c : conteneur.getComponents()) {
			JOptionPane pane = c instanceof JOptionPane ? (JOptionPane) c : c instanceof Container ? trouverPane((Container) c) : null;
			if (pane != null) {
				return pane;
			}
		}
		return null;
	}
}
