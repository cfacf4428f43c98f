package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form;

import javax.swing.JDialog;

/**
 * Fenêtre de sélection, sans type de bean : elle porte le bean de ligne SelectBean commun aux vues
 * de sélection. SelectBean est déclaré ici plutôt que dans la classe générique SelectView, car javac
 * refuse sinon l'écriture {@code extends SelectBean<CodeAnalytique>} dans les vues.
 */
public abstract class SelectViewBase extends JDialog {

	/**
	 * Bean d'une ligne du tableau : il emballe une valeur, que les getters de la vue lisent.
	 * @param <V> le type de la valeur emballée
	 */
	public class SelectBean<V> {
		protected V value;
	}
}
