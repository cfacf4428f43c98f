/* Stand-in for the GFC API bean DestinationDepense (org.zalmerix.gfc.api): an expense destination, a
   JSON bean with its code and label. */
package org.zalmerix.gfc.api;

import java.util.Objects;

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

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DestinationDepense
				&& Objects.equals(codeDestinationDepense, ((DestinationDepense) obj).codeDestinationDepense);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(codeDestinationDepense);
	}

	@Override
	public String toString() {
		return libelleDestinationDepense;
	}
}
