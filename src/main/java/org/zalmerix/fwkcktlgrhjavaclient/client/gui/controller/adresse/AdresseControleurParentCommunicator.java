package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse;

import com.webobjects.eocontrol.EOEditingContext;

import javax.swing.JPanel;

import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ServerProxyFacade;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;

/**
 * Ce que le programme appelant fournit aux contrôleurs d'adresses (AdressesNormeesCtrl et
 * AdressesPayeCtrl) : contexte, individu courant, droits, options de paye et retours vers son
 * interface.
 */
public interface AdresseControleurParentCommunicator {

	/** @return le contexte partagé par les contrôleurs d'adresses */
	EOEditingContext getEditingContext();

	ServerProxyFacade getServerProxyFacade();

	/** @return l'individu dont on gère les adresses, ou null */
	EOIndividu getCurrentIndividuCtrlParent();

	Integer getPersIdUtilisateurConnecte();

	boolean hasDroitsGestionDuModule();

	boolean hasDroitsVisualisationDuModule();

	boolean hasDroitsSuffisantPourAffichageAdressePaye();

	/** @return true si l'adresse de paye (DGFiP) est gérée */
	boolean isPanelAdresseDePayeActif();

	boolean isUseEnvoiPaye();

	/** Appelé après l'enregistrement ou la suppression d'une adresse. */
	void emettreEvenementDeModificationAdresse();

	/** Verrouille le parent pendant une saisie. */
	void setIsLockedCtrlParent(boolean locked);

	void setWaitCursorCtrlParent(JPanel view);

	void setDefaultCursorCtrlParent(JPanel view);

	/** Ajuste la fenêtre du parent à son contenu. */
	void packView();
}
