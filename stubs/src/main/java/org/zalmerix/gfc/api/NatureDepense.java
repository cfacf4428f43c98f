/* Stand-in for the GFC API bean NatureDepense (org.zalmerix.gfc.api): an expense nature (its
   code), a JSON bean. */
package org.zalmerix.gfc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NatureDepense {

	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
