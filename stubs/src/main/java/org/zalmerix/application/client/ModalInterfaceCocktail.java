/* Stand-in for the client toolkit's ModalInterfaceCocktail (org.zalmerix.application.client):
 * a panel that can cover its window with a glass pane while it works. */
package org.zalmerix.application.client;

public interface ModalInterfaceCocktail {

	/** Installs the glass pane on the window holding the panel. */
	void creerGlassPane();

	/** Shows the glass pane: the window underneath takes no input. */
	void poserGlassPane();

	/** Hides the glass pane again. */
	void retirerGlassPane();
}
