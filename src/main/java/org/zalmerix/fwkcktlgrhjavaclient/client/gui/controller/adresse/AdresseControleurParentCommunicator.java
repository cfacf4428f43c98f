package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse;

import com.webobjects.eocontrol.EOEditingContext;

import javax.swing.JPanel;

import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ServerProxyFacade;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;

/**
 * Ce que le programme appelant fournit aux controleurs d'adresses (AdressesNormeesCtrl et
 * AdressesPayeCtrl) : contexte, individu courant, droits, options de paye et retours vers son
 * interface.
 */
public interface AdresseControleurParentCommunicator {

	/** @return le contexte partage par les controleurs d'adresses */
	EOEditingContext getEditingContext();

	ServerProxyFacade getServerProxyFacade();

	/** @return l'individu dont on gere les adresses, ou null */
	EOIndividu getCurrentIndividuCtrlParent();

	Integer getPersIdUtilisateurConnecte();

	boolean hasDroitsGestionDuModule();

	boolean hasDroitsVisualisationDuModule();

	boolean hasDroitsSuffisantPourAffichageAdressePaye();

	/** @return true si l'adresse de paye (DGFiP) est geree */
	boolean isPanelAdresseDePayeActif();

	boolean isUseEnvoiPaye();

	/** Appele apres l'enregistrement ou la suppression d'une adresse. */
	void emettreEvenementDeModificationAdresse();

	/** Verrouille le parent pendant une saisie. */
	void setIsLockedCtrlParent(boolean locked);

	void setWaitCursorCtrlParent(JPanel view);

	void setDefaultCursorCtrlParent(JPanel view);

	/** Ajuste la fenetre du parent a son contenu. */
	void packView();
}
