/* Stand-in for the GRHUM bean Adresse (org.zalmerix.grhum.modele): a postal address (two lines,
   postal code, town), a JSON bean. */
package org.zalmerix.grhum.modele;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Adresse {

	private String adresse1;
	private String adresse2;
	private String codePostal;
	private String ville;

	public String getAdresse1() {
		return adresse1;
	}

	public void setAdresse1(String adresse1) {
		this.adresse1 = adresse1;
	}

	public String getAdresse2() {
		return adresse2;
	}

	public String getCodePostal() {
		return codePostal;
	}

	public void setCodePostal(String codePostal) {
		this.codePostal = codePostal;
	}

	public String getVille() {
		return ville;
	}

	public void setVille(String ville) {
		this.ville = ville;
	}
}
