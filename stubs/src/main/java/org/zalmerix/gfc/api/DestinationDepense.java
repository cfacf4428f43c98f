/* Stand-in for the GFC API bean DestinationDepense (org.zalmerix.gfc.api): an expense destination, a
   JSON bean with its code and label. */
package org.zalmerix.gfc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DestinationDepense {

	private String codeDestinationDepense;
	private String libelleDestinationDepense;

	public String getCodeDestinationDepense() {
		return codeDestinationDepense;
	}

	public void setCodeDestinationDepense(String codeDestinationDepense) {
		this.codeDestinationDepense = codeDestinationDepense;
	}

	public String getLibelleDestinationDepense() {
		return libelleDestinationDepense;
	}

	public void setLibelleDestinationDepense(String libelleDestinationDepense) {
		this.libelleDestinationDepense = libelleDestinationDepense;
	}
}
