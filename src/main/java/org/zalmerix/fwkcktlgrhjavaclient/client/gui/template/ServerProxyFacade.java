package org.zalmerix.fwkcktlgrhjavaclient.client.gui.template;

import com.webobjects.eocontrol.EOEditingContext;

/**
 * Accès au serveur fourni par l'application appelante : les pages de gestion lui demandent
 * d'annuler côté serveur les modifications de leur editing context.
 */
public interface ServerProxyFacade {

	/**
	 * Annule côté serveur les modifications en cours de l'editing context (après son revert local).
	 */
	void clientSideRequestRevert(EOEditingContext edc);
}
