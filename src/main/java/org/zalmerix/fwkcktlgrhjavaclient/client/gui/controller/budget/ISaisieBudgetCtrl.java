/*
 * Contract for a budget entry controller. It supplies the lists of budget lines and the choices
 * for the combos, the defaults for new lines and the connected user's id. It also saves the
 * additions and deletions in one call.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.budget;

import java.util.List;

import org.zalmerix.gfc.api.CodeExercice;
import org.zalmerix.gfc.api.DestinationDepense;
import org.zalmerix.gfc.api.ModePaiement;
import org.zalmerix.gfc.api.PlanComptableExercice;

public interface ISaisieBudgetCtrl {



	
	List<BudgetDisplay> getListeBudgets();
	
	List<ModePaiement> getListeModePaiement();
	
	List<DestinationDepense> getListeDestinationDepense() ;

	List<PlanComptableExercice> getListePlanComptable();
	
	List<CodeExercice> getListeCodeExercice() ;
	
	/**
	 * Takes the lines to add and the lines to remove as two separate lists rather than a single
	 * final state.
	 */
	void enregistrerBudgets(List<BudgetDisplay> budgetsAAjouter, List<BudgetDisplay> budgetsASupprimer);
	
	Long getIdUtilisateurConnecte();
	
	PlanComptableExercice getPlanComptableParDefaut();

	ModePaiement getModePaiementParDefaut();
	
	DestinationDepense getDestinationDepenseParDefaut();

	String getCodeNatureDepenseAUtiliser();
}
