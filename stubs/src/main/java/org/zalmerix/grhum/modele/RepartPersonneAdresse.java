/* Stand-in for the GRHUM bean RepartPersonneAdresse (org.zalmerix.grhum.modele): the link of a
   person or structure to one of its addresses, with the address type and the principal flag, a JSON
   bean. */
package org.zalmerix.grhum.modele;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RepartPersonneAdresse {

	private Adresse adresse;
	private TypeAdresse typeAdresse;
	private boolean principale;

	public Adresse getAdresse() {
		return adresse;
	}

	public void setAdresse(Adresse adresse) {
		this.adresse = adresse;
	}

	public TypeAdresse getTypeAdresse() {
		return typeAdresse;
	}

	public void setTypeAdresse(TypeAdresse typeAdresse) {
		this.typeAdresse = typeAdresse;
	}

	public boolean isPrincipale() {
		return principale;
	}

	public void setPrincipale(boolean principale) {
		this.principale = principale;
	}
}
