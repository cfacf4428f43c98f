/*
 * Checks the two address form views. Each main method shows an empty seven-column form whose first
 * column is Adresse, and a view built with a given cell renderer uses that renderer for its
 * columns. fenetreOuverte polls the open windows every 50 ms until one of the class shows, and
 * only the JUnit timeout bounds that wait.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.webobjects.eointerface.EODisplayGroup;

import java.awt.Window;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.zalmerix.application.client.swing.ZEOTableCellRenderer;

/** The previews of the address forms open the empty form; the caller's renderer draws the columns. */
public class AdressesViewsTest {

	private static <W extends Window> W fenetreOuverte(Class<W> classe) throws InterruptedException {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (classe.isInstance(w) && w.isShowing()) {
					return classe.cast(w);
				}
			}
			Thread.sleep(50);
		}
	}

	@Test(timeout = 30000)
	public void mainOuvreLeFormulaireVide() throws Exception {
		AdressesView.main(new String[0]);
		AdressesView vue = fenetreOuverte(AdressesView.class);
		verifierTableVide(vue.getMyEOTable());
		// Disposed on the event thread before the next main runs, so the window does not outlive
		// its check.
		SwingUtilities.invokeAndWait(vue::dispose);

		AdressesNormeeView.main(new String[0]);
		AdressesNormeeView vueNormee = fenetreOuverte(AdressesNormeeView.class);
		verifierTableVide(vueNormee.getMyEOTable());
		SwingUtilities.invokeAndWait(vueNormee::dispose);
	}

	private static void verifierTableVide(JTable table) {
		assertEquals(0, table.getRowCount());
		assertEquals(7, table.getColumnCount());
		assertEquals("Adresse", table.getColumnName(0));
	}

	@Test(timeout = 30000)
	public void leRenduDeLAppelantDessineLesColonnes() throws Exception {
		ZEOTableCellRenderer rendu = new ZEOTableCellRenderer();
		SwingUtilities.invokeAndWait(() -> {
			// Built with a null owner and an empty display group; column 6, the last of the seven,
			// must use the given renderer.
			AdressesNormeeView vue = new AdressesNormeeView(null, new EODisplayGroup(), false, rendu);
			assertSame(rendu, vue.getMyEOTable().getCellRenderer(0, 6));
			vue.dispose();
		});
	}
}
