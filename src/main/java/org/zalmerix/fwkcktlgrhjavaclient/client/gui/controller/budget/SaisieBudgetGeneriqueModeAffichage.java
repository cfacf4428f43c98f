package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.budget;

/**
 * Liste des modes d'affichage possibles pour le controleur de saisie des budgets
 *
 */
public enum SaisieBudgetGeneriqueModeAffichage  {
	/**
	 * Renaming a constant changes the strings that name() returns and valueOf() accepts.
	 */
	MODE_RETOUR_PAYE,
	MODE_GFC_MISSIONS,
	MODE_PAYE;	
}
