/* Stand-in for the GFC API bean CodeAnalytique (org.zalmerix.gfc.api): an analytic code as the budget
   screens read it, a JSON bean with its code and label. */
package org.zalmerix.gfc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CodeAnalytique {

	private String codeCodeAnalytique;
	private String libelleCodeAnalytique;

	public String getCodeCodeAnalytique() {
		return codeCodeAnalytique;
	}

	public void setCodeCodeAnalytique(String codeCodeAnalytique) {
		this.codeCodeAnalytique = codeCodeAnalytique;
	}

	public String getLibelleCodeAnalytique() {
		return libelleCodeAnalytique;
	}

	public void setLibelleCodeAnalytique(String libelleCodeAnalytique) {
		this.libelleCodeAnalytique = libelleCodeAnalytique;
	}
}
