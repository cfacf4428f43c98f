/* Stand-in for the GRH API bean IndividuCommon (org.zalmerix.grh.api.individu): an agent reduced to its number, as a JSON bean. */
package org.zalmerix.grh.api.individu;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Individu désigné par son numéro.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IndividuCommon {

	private Long noIndividu;

	public IndividuCommon() { }

	public IndividuCommon(Long noIndividu) { this.noIndividu = noIndividu; }

	public Long getNoIndividu() { return noIndividu; }
	public void setNoIndividu(Long noIndividu) { this.noIndividu = noIndividu; }
}
