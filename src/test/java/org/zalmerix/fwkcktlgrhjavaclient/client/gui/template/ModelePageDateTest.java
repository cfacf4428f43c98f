/*
 * Checks the date listeners that ModelePageCommon.setDateListeners attaches to a text field.
 * Pressing Enter or losing focus turns a short date into dd/MM/yyyy. An impossible date opens a
 * dialog, which a helper thread answers. An anonymous subclass counts calls to its two hooks in
 * appels, so each test can assert how often they ran. Field work runs on the event thread through
 * invokeAndWait, and the counters are read after it returns.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The date fields of the page template (ModelePageCommon). */
public class ModelePageDateTest {

	/** [0] updateInterface calls, [1] traitementsChangementDate calls. */
	private final int[] appels = new int[2];

	/**
	 * Gives a new field with the listeners of a throwaway page. The page's overrides add one to
	 * appels[0] or appels[1] on each hook call.
	 */
	private JTextField champ() {
		JTextField champ = new JTextField();
		new ModelePageCommon(null) {
			protected void updateInterface() {
				appels[0]++;
			}

			protected void traitementsChangementDate() {
				appels[1]++;
			}
		}.setDateListeners(champ);
		return champ;
	}

	/**
	 * Calls focusLost on every registered listener directly, so the test needs no shown window and
	 * no real focus change.
	 */
	private static void perteDeFocus(JTextField champ) {
		for (FocusListener l : champ.getFocusListeners()) {
			l.focusLost(new FocusEvent(champ, FocusEvent.FOCUS_LOST));
		}
	}

	@Test(timeout = 20000)
	public void dateCourteCompleteeSurEntreeOuPerteDeFocus() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JTextField champ = champ();
			champ.setText("1/2/25");
			champ.postActionEvent();
			assertEquals("01/02/2025", champ.getText());
			champ.setText("3.4.26");
			perteDeFocus(champ);
			assertEquals("03/04/2026", champ.getText());
			// The empty field also goes through focus loss. The totals of 2 below show that it
			// calls neither hook; only the two dates above do.
			champ.setText("");
			perteDeFocus(champ);
		});
		assertEquals(2, appels[0]);
		assertEquals(2, appels[1]);
	}

	@Test(timeout = 20000)
	public void dateInvalideDonneLeDialogue() throws Exception {
		AtomicBoolean vu = new AtomicBoolean();
		// Started before the field is touched, because the dialog appears during postActionEvent
		// on the event thread and someone must already be polling to press its button.
		Thread repondeur = new Thread(() -> repondre("Date non valide", vu));
		repondeur.start();
		SwingUtilities.invokeAndWait(() -> {
			JTextField champ = champ();
			champ.setText("31/02/2025");
			champ.postActionEvent();
			assertEquals("31/02/2025", champ.getText());
		});
		repondeur.join();
		assertTrue(vu.get());
		// The impossible date stays as typed, and neither hook runs.
		assertEquals(0, appels[0] + appels[1]);
	}

	/** Waits for the showing dialog of that title and presses its button. */
	static void repondre(String titre, AtomicBoolean vu) {
		// Polls every 50 ms until a showing JDialog has this title. The click is posted with
		// invokeLater because it must run on the event thread. An interrupt ends the wait with vu
		// still false, so the caller's assertion fails.
		while (!vu.get()) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && titre.equals(((JDialog) w).getTitle())) {
					vu.set(true);
					SwingUtilities.invokeLater(() -> bouton((Container) w).doClick());
				}
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * Depth-first search that returns the first JButton found, or null when the container holds
	 * none.
	 */
	private static JButton bouton(Container c) {
		for (Component enfant : c.getComponents()) {
			if (enfant instanceof JButton) {
				return (JButton) enfant;
			}
			if (enfant instanceof Container && bouton((Container) enfant) != null) {
				return bouton((Container) enfant);
			}
		}
		return null;
	}
}
