package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** What the tests do as the user: act on the event thread, wait, answer modal dialogs. */
final class Ihm {

	private Ihm() {
	}

	static <T> T edt(Callable<T> action) throws Exception {
		AtomicReference<T> resultat = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				resultat.set(action.call());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		return resultat.get();
	}

	static void edt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	/** Starts an action that opens a modal dialog: it must not block the test. */
	static void plusTard(Runnable action) {
		SwingUtilities.invokeLater(action);
	}

	static void attendre(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 200; i++) {
			if (edt(() -> condition.getAsBoolean())) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("condition jamais remplie");
	}

	/**
	 * Takes the focus off every field and waits until it is gone: a search field that loses it
	 * later would call a service already stopped.
	 */
	static void lacherFocus() throws Exception {
		edt(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner());
		attendre(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == null);
		Thread.sleep(200);
		edt(() -> { });
	}

	/** The showing dialog of this class, once it is there. */
	static <D extends Window> D fenetre(Class<D> classe) throws Exception {
		AtomicReference<D> trouvee = new AtomicReference<>();
		attendre(() -> {
			for (Window w : Window.getWindows()) {
				if (classe.isInstance(w) && w.isShowing()) {
					trouvee.set(classe.cast(w));
				}
			}
			return trouvee.get() != null;
		});
		return trouvee.get();
	}

	/**
	 * Answers the JOptionPane that shows (the value of a button, or the option's title) and gives
	 * back its title and message.
	 */
	static String repondre(Object reponse) throws Exception {
		AtomicReference<JOptionPane> pane = new AtomicReference<>();
		attendre(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
						&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					pane.set((JOptionPane) ((JDialog) w).getContentPane().getComponent(0));
				}
			}
			return pane.get() != null;
		});
		String texte = edt(() -> ((JDialog) SwingUtilities.getWindowAncestor(pane.get())).getTitle() + ": " + pane.get().getMessage());
		edt(() -> pane.get().setValue(reponse));
		attendre(() -> !pane.get().isShowing());
		return texte;
	}
}
