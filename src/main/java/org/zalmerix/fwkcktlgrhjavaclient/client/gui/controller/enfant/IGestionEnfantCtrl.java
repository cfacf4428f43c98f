/*
 * Contract that the child management screen needs from its parent controller: the current person,
 * popups, locking and the refresh to run after a change.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant;

import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;

public interface IGestionEnfantCtrl {
	int getNumberEnfantHandicap(Enfant enfant);

	void openPopupChild(Enfant selectedEnfant);

	void setIsLockedCtrlParent(boolean b);

	Long getCurrentIndividu();
	
    String getCurrentIndividuNom();

	void updatWOEntities(Enfant selectedEnfant, RepartIndividuEnfant repart);
	
	void traitementApresModification();
	
}
