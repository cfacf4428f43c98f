/*
 * Checks the palette's Swing widgets. It covers accent decoding in text, icons looked up by name,
 * delegates called by method name when a button is clicked or Enter is pressed in a field, the
 * background color taken from the shared application, and showing the glass pane. Each test runs
 * its body on the Event Dispatch Thread. The helper journal captures what is written to
 * System.err, so that the delegate methods that cannot be found can be seen. The helper presser
 * calls the field's key listeners directly.
 */
package org.zalmerix.fwkcktlgrhjavaclient.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.webobjects.eoapplication.EOApplication;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.zalmerix.application.client.tools.CocktailIcones;
import org.zalmerix.fwkcktlgrhjavaclient.client.ApplicationCocktail;

/** The palette widgets. */
public class PaletteCocktailTest {

	/** Delegate whose public method is called by name. */
	public static class Delegue {
		/**
		 * Counts how many times the delegate method ran. It is public so it can be found and
		 * called by its name.
		 */
		public int appels;

		public void appel() {
			appels++;
		}
	}

	/**
	 * A test that blocks on the Event Dispatch Thread fails after 20 seconds instead of hanging
	 * the build.
	 */
	@Test(timeout = 20000)
	public void boutonAccentsIconeEtDelegue() throws Exception {
		// invokeAndWait rethrows a failed assertion inside an InvocationTargetException, so a
		// failure here still fails the test.
		SwingUtilities.invokeAndWait(() -> {
			// The HTML entity in the constructor's text is decoded.
			JButtonCocktail bouton = new JButtonCocktail("Cr&eacute;er");
			assertEquals("Créer", bouton.getText());
			// A letter followed by a combining acute accent is returned as the single accented
			// character.
			bouton.setText("Supprime\u0301");
			assertEquals("Supprimé", bouton.getText());

			bouton.setIcone("ICON_ADD");
			assertSame(CocktailIcones.ICON_ADD, bouton.getIcon());
			// An unknown icon name clears the icon that was set before.
			bouton.setIcone("inconnue");
			assertNull(bouton.getIcon());

			Delegue delegue = new Delegue();
			bouton.addDelegateActionListener(delegue, "appel");
			// The delegate method "absente" does not exist. Its registration must not stop the
			// first delegate from running.
			bouton.addDelegateActionListener(delegue, "absente");
			// the method that cannot be found is logged, the other one is called
			assertTrue(journal(bouton::doClick).contains("absente"));
			assertEquals(1, delegue.appels);

			JLabelCocktail label = new JLabelCocktail();
			// The Java literal holds a backslash, a "u" and four hex digits as plain text. The
			// label decodes that escape and the &amp; entity.
			label.setText("Pr\\u00e9nom &amp; nom");
			assertEquals("Prénom & nom", label.getText());
		});
	}

	@Test(timeout = 20000)
	public void champsAppellentLeDelegueSurEntree() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JTextFieldCocktail texte = new JTextFieldCocktail();
			JPasswordFieldCocktail motDePasse = new JPasswordFieldCocktail();
			Delegue delegue = new Delegue();
			texte.addDelegateKeyListener(delegue, "appel");
			motDePasse.addDelegateKeyListener(delegue, "appel");
			// Each field gets one plain key and one Enter. Only Enter calls the delegate, so 2
			// fields give 2 calls.
			for (JTextField champ : new JTextField[] {texte, motDePasse}) {
				presser(champ, KeyEvent.VK_A, 'a');
				presser(champ, KeyEvent.VK_ENTER, '\n');
			}
			assertEquals(2, delegue.appels);

			// a method that cannot be found is logged
			texte.addDelegateKeyListener(delegue, "absente");
			motDePasse.addDelegateKeyListener(delegue, "absente");
			for (JTextField champ : new JTextField[] {texte, motDePasse}) {
				// The "appel" listener also fires on these presses, which is why the count is not
				// checked again.
				assertTrue(journal(() -> presser(champ, KeyEvent.VK_ENTER, '\n')).contains("absente"));
			}
		});
	}

	/** What the action writes to the log (slf4j-simple writes to System.err). */
	private static String journal(Runnable action) {
		// System.err is swapped and then put back in finally, even when the action throws.
		PrintStream avant = System.err;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer before it is read.
		System.setErr(new PrintStream(sortie, true));
		try {
			action.run();
		} finally {
			System.setErr(avant);
		}
		return sortie.toString();
	}

	private static void presser(JTextField champ, int code, char c) {
		for (KeyListener l : champ.getKeyListeners()) {
			// Calling the listeners directly needs no focus and no visible window. Modifiers 0
			// means no Shift, Ctrl or Alt.
			l.keyPressed(new KeyEvent(champ, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, c));
		}
	}

	@Test(timeout = 20000)
	public void panneauCouleurEtGlassPane() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Reuses the shared application if there is one, so these checks act on the same
			// object the widgets read. Otherwise a new ApplicationCocktail is created, which
			// becomes the shared one.
			ApplicationCocktail application = EOApplication.sharedApplication() != null
					? (ApplicationCocktail) EOApplication.sharedApplication() : new ApplicationCocktail();
			// The default color is saved here and restored in finally, so that other tests do not
			// see this change.
			Color avant = application.defaultBackgroundColor();
			JFrame fenetre = new JFrame();
			try {
				JPanelCocktail panneau = new JPanelCocktail();
				panneau.setBackground(Color.RED);
				application.setDefaultBackgroundColor(null);
				// With no application default, the panel keeps its own background.
				assertEquals(Color.RED, panneau.getBackground());
				application.setDefaultBackgroundColor(Color.BLUE);
				// Once the application has a default color, that color replaces the panel's own
				// red.
				assertEquals(Color.BLUE, panneau.getBackground());

				// The panel is placed in a shown frame before creerGlassPane, because the checks
				// read the glass pane of that frame.
				fenetre.getContentPane().add(panneau, BorderLayout.CENTER);
				fenetre.setSize(200, 100);
				fenetre.setVisible(true);
				panneau.creerGlassPane();
				panneau.poserGlassPane();
				assertTrue(fenetre.getGlassPane().isVisible());
				// m_glassPane can be read directly because this test is in the same package.
				assertSame(panneau.m_glassPane, fenetre.getGlassPane());
				panneau.retirerGlassPane();
				assertFalse(fenetre.getGlassPane().isVisible());
			} finally {
				application.setDefaultBackgroundColor(avant);
				// The frame is disposed in finally, so a failed check does not leave a window
				// open.
				fenetre.dispose();
			}
		});
	}
}
