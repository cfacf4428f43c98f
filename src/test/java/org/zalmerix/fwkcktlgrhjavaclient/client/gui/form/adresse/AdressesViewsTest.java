package org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.Test;
import org.zalmerix.application.client.swing.ZEOTable;
import org.zalmerix.application.client.swing.ZEOTableCellRenderer;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOPays;

/** J6: the previews of the address forms open the empty form; the tables of the address views. */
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
			AdressesNormeeView vue = new AdressesNormeeView(null, new EODisplayGroup(), false, rendu);
			assertSame(rendu, vue.getMyEOTable().getCellRenderer(0, 6));
			vue.dispose();
		});
	}

	/** Sorted on a click on a title, the selection reaches the display group (model order) before the listener. */
	@Test(timeout = 30000)
	public void tableDesPaysTrieeEtSelectionDansLeDisplayGroup() throws Exception {
		EODisplayGroup dg = new EODisplayGroup();
		dg.setObjectArray(EOPays.fetchAll(new EOEditingContext(), null, null));
		List<Object> vus = new ArrayList<Object>();
		SwingUtilities.invokeAndWait(() -> {
			PaysSelectView vue = new PaysSelectView(null, false, dg);
			ZEOTable table = vue.getMyEOTable();
			table.addListener(new ZEOTable.ZEOTableListener() {
				public void onDbClick() {
				}

				public void onSelectionChanged() {
					vus.add(dg.selectedObject());
				}
			});
			table.updateData();
			cliquerTitre(table.getTableHeader(), 0);
			table.setRowSelectionInterval(0, 0);
			EOPays premier = (EOPays) vus.get(vus.size() - 1);
			assertEquals("ALLEMAGNE", premier.libelleLong());
			assertSame(premier, dg.displayedObjects().get(table.getRowIndexInModel(0)));

			cliquerTitre(table.getTableHeader(), 0);
			assertEquals(table.getRowCount() - 1, table.getSelectedRow());
			assertSame(premier, dg.selectedObject());

			int ligne = 0;
			while (!"TCHECOSLOVAQUIE".equals(table.getValueAt(ligne, 0))) {
				ligne++;
			}
			JLabel cellule = (JLabel) table.prepareRenderer(table.getCellRenderer(ligne, 3), ligne, 3);
			assertEquals("31/12/1992", cellule.getText());
			vue.dispose();
		});
	}

	private static void cliquerTitre(JTableHeader titres, int colonne) {
		Rectangle r = titres.getHeaderRect(colonne);
		titres.dispatchEvent(new MouseEvent(titres, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 5, r.y + 5, 1, false));
	}
}
