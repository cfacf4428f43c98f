/* Stand-in for the HR API bean DroitsGardeEnfant (org.zalmerix.mangue.api.enfant): an agent's child-care leave entitlement for a year, as a JSON bean. */
package org.zalmerix.mangue.api.enfant;


import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Droits à congé de garde d'enfant d'un agent pour une année, en demi-journées.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DroitsGardeEnfant {

	private Integer dgeOrdre;
	private Integer noIndividu;
	private Integer annee;
	private Integer nbDemiJournees;

	public Integer getDgeOrdre() { return dgeOrdre; }
	public void setDgeOrdre(Integer dgeOrdre) { this.dgeOrdre = dgeOrdre; }
	public Integer getNoIndividu() { return noIndividu; }
	public void setNoIndividu(Integer noIndividu) { this.noIndividu = noIndividu; }
	public Integer getAnnee() { return annee; }
	public void setAnnee(Integer annee) { this.annee = annee; }
	public Integer getNbDemiJournees() { return nbDemiJournees; }
	public void setNbDemiJournees(Integer nbDemiJournees) { this.nbDemiJournees = nbDemiJournees; }

	/** Sans numéro d'ordre (droit pas encore enregistré), un droit n'est égal qu'à lui-même. */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		return o instanceof DroitsGardeEnfant && dgeOrdre != null && dgeOrdre.equals(((DroitsGardeEnfant) o).dgeOrdre);
	}

	@Override
	public int hashCode() { return dgeOrdre == null ? System.identityHashCode(this) : dgeOrdre.hashCode(); }
}
