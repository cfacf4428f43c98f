/* Stand-in for the HR API bean GardeEnfantParam (org.zalmerix.mangue.api.enfant): the parameters of a child-care leave being entered, as a JSON bean. */
package org.zalmerix.mangue.api.enfant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Congé de garde d'enfant en cours de saisie : l'agent, l'année, les demi-journées demandées et,
 * en modification, le congé déjà enregistré à ne pas décompter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GardeEnfantParam {

	private Integer noIndividu;
	private Integer annee;
	private Integer nbDemiJournees;
	private Integer noCongeExclu;

	public Integer getNoIndividu() { return noIndividu; }
	public void setNoIndividu(Integer noIndividu) { this.noIndividu = noIndividu; }
	public Integer getAnnee() { return annee; }
	public void setAnnee(Integer annee) { this.annee = annee; }
	public Integer getNbDemiJournees() { return nbDemiJournees; }
	public void setNbDemiJournees(Integer nbDemiJournees) { this.nbDemiJournees = nbDemiJournees; }
	public Integer getNoCongeExclu() { return noCongeExclu; }
	public void setNoCongeExclu(Integer noCongeExclu) { this.noCongeExclu = noCongeExclu; }
}
