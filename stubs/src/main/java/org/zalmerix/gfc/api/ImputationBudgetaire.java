/* Stand-in for the GFC API bean ImputationBudgetaire (org.zalmerix.gfc.api): a budget imputation
   (entity, operation, expense nature) with its four balances, a JSON bean. */
package org.zalmerix.gfc.api;

import java.math.BigDecimal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImputationBudgetaire {

	private EntiteBudgetaire entiteBudgetaire;
	private Operation operation;
	private NatureDepense natureDepense;
	private BigDecimal solde;
	private BigDecimal soldeLimitatif;
	private BigDecimal soldeMutualise;
	private BigDecimal soldeOperation;

	public EntiteBudgetaire getEntiteBudgetaire() {
		return entiteBudgetaire;
	}

	public void setEntiteBudgetaire(EntiteBudgetaire entiteBudgetaire) {
		this.entiteBudgetaire = entiteBudgetaire;
	}

	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public NatureDepense getNatureDepense() {
		return natureDepense;
	}

	public void setNatureDepense(NatureDepense natureDepense) {
		this.natureDepense = natureDepense;
	}

	public BigDecimal getSolde() {
		return solde;
	}

	public void setSolde(BigDecimal solde) {
		this.solde = solde;
	}

	public BigDecimal getSoldeLimitatif() {
		return soldeLimitatif;
	}

	public void setSoldeLimitatif(BigDecimal soldeLimitatif) {
		this.soldeLimitatif = soldeLimitatif;
	}

	public BigDecimal getSoldeMutualise() {
		return soldeMutualise;
	}

	public void setSoldeMutualise(BigDecimal soldeMutualise) {
		this.soldeMutualise = soldeMutualise;
	}

	public BigDecimal getSoldeOperation() {
		return soldeOperation;
	}

	public void setSoldeOperation(BigDecimal soldeOperation) {
		this.soldeOperation = soldeOperation;
	}
}
