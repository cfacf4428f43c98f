package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse;

import javax.swing.JPanel;

/**
 * Écran de gestion des adresses d'un individu, tel que l'appelant l'utilise.
 */
public interface AdressesCtrl {

	/** Applique les droits du parent aux boutons et filtres. */
	void setDroitsGestion();

	/** Recharge la liste des adresses. */
	void actualiser();

	/** @return la vue à placer dans l'interface de l'appelant */
	JPanel getView();
}
