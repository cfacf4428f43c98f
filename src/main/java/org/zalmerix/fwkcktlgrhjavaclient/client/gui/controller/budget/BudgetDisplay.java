/*
 * Holds one budget line as shown in the budget entry screen: the budgetary entity, operation,
 * expense destination, analytic code, share, payment mode, chart of accounts and fiscal-year code,
 * plus an id. Callers read and write it through plain getters and setters. The copy constructor
 * duplicates a line without its id.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.budget;

import java.math.BigDecimal;

import org.zalmerix.gfc.api.CodeAnalytique;
import org.zalmerix.gfc.api.CodeExercice;
import org.zalmerix.gfc.api.DestinationDepense;
import org.zalmerix.gfc.api.EntiteBudgetaire;
import org.zalmerix.gfc.api.ModePaiement;
import org.zalmerix.gfc.api.Operation;
import org.zalmerix.gfc.api.PlanComptableExercice;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BudgetDisplay {

	private static final Logger LOGGER = LoggerFactory.getLogger(BudgetDisplay.class);

	
	/**
	 * Each key's text equals the name of the matching field, for example OPE_KEY is "operation"
	 * for the operation field.
	 */
	public static final String EB_KEY = "entiteBudgetaire";
	public static final String OPE_KEY = "operation";
	public static final String DEST_KEY = "destinationDepense";
	public static final String CA_KEY = "codeAnalytique";
	public static final String QUOTITE_KEY = "quotite";
	
	private EntiteBudgetaire entiteBudgetaire;
	private Operation operation;
	private DestinationDepense destinationDepense;
	private CodeAnalytique codeAnalytique;
	private BigDecimal quotite;				// part de cette ligne dans le budget total
	/**
	 * Neither constructor sets it. BudgetDisplayTransform.getIds skips lines whose id is null, so
	 * a line copied or created here adds nothing to that list until setId is called.
	 */
	private Long id;
	private ModePaiement modePaiement;
	private PlanComptableExercice planComptable;
	private CodeExercice codeExer;
	
	
	/**
	 * Constructeur par defaut
	 */
	public BudgetDisplay() {
		super();
	}
	
	/**
	 * Constructeur copie (l'identifiant n'est pas copie)
	 * @param budgetSource une instance BudgetDisplay a copier
	 */
	public BudgetDisplay(BudgetDisplay budgetSource) {
		// The copy takes the same object references as the source rather than new instances, so
		// both lines point to the same entity, operation and so on. The id is left null, so the
		// copy counts as a distinct line. A null budgetSource throws NullPointerException on the
		// first field read.
		super();
		
		this.entiteBudgetaire = budgetSource.entiteBudgetaire;
		this.operation = budgetSource.operation;
		this.destinationDepense = budgetSource.destinationDepense;
		this.codeAnalytique = budgetSource.codeAnalytique;
		this.modePaiement = budgetSource.modePaiement;
		this.planComptable = budgetSource.planComptable;
		this.codeExer = budgetSource.codeExer;
		this.quotite = budgetSource.quotite;
	}
	
	/**
	 * @return the entiteBudgetaire
	 */
	public EntiteBudgetaire getEntiteBudgetaire() {
		return entiteBudgetaire;
	}

	/**
	 * @return the destinationDepense
	 */
	public DestinationDepense getDestinationDepense() {
		return destinationDepense;
	}

	/**
	 * @return the codeAnalytique
	 */
	public CodeAnalytique getCodeAnalytique() {
		return codeAnalytique;
	}

	/**
	 * @return the quotite
	 */
	public BigDecimal getQuotite() {
		return quotite;
	}

	/**
	 * @param entiteBudgetaire the entiteBudgetaire to set
	 */
	public void setEntiteBudgetaire(EntiteBudgetaire entiteBudgetaire) {
		this.entiteBudgetaire = entiteBudgetaire;
	}

	/**
	 * @param destinationDepense the destinationDepense to set
	 */
	public void setDestinationDepense(DestinationDepense destinationDepense) {
		this.destinationDepense = destinationDepense;
	}

	/**
	 * @param codeAnalytique the codeAnalytique to set
	 */
	public void setCodeAnalytique(CodeAnalytique codeAnalytique) {
		this.codeAnalytique = codeAnalytique;
	}

	/**
	 * @param quotite the quotite to set
	 */
	public void setQuotite(BigDecimal quotite) {
		this.quotite = quotite;
	}

	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ModePaiement getModePaiement() {
		return modePaiement;
	}

	public PlanComptableExercice getPlanComptable() {
		return planComptable;
	}

	/**
	 * Returns the codeExer field; the getter and setter names differ from the field name.
	 */
	public CodeExercice getCodeExercice() {
		return codeExer;
	}

	public void setModePaiement(ModePaiement modePaiement) {
		this.modePaiement = modePaiement;
	}

	public void setPlanComptable(PlanComptableExercice pce) {
		this.planComptable = pce;
	}

	public void setCodeExercice(CodeExercice ce) {
		this.codeExer = ce;
	}

	

}
