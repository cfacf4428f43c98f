/* Stand-in for the GRHUM bean Adresse (org.zalmerix.grhum.modele): a postal address (two lines,
   postal code, town), a JSON bean. */
package org.zalmerix.grhum.modele;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Adresse {

	private Long id;
	private String adresse1;
	private String adresse2;
	private String codePostal;
	private String ville;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAdresse1() {
		return adresse1;
	}

	public void setAdresse1(String adresse1) {
		this.adresse1 = adresse1;
	}

	public String getAdresse2() {
		return adresse2;
	}

	public void setAdresse2(String adresse2) {
		this.adresse2 = adresse2;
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

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Adresse && Objects.equals(id, ((Adresse) obj).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return adresse1 + " " + codePostal + " " + ville;
	}
}
