/* Stand-in for the GRHUM bean TypeGroupe (org.zalmerix.grhum.modele): a group type of structures
   (code as id, label), a JSON bean. */
package org.zalmerix.grhum.modele;

import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TypeGroupe {

	private String id;
	private String libelle;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof TypeGroupe && Objects.equals(id, ((TypeGroupe) obj).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return libelle;
	}
}
