/* Stand-in for the GRH API bean TypeAChargeEnfant (org.zalmerix.grh.api.enfant): a catalogue row of the kinds of dependent child, as a JSON bean. */
package org.zalmerix.grh.api.enfant;

import java.util.Date;
import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Type d'enfant à charge (nomenclature datée).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TypeAChargeEnfant {

	private String code;
	private String libelle;
	private Date dateOuverture;
	private Date dateFermeture;
	private boolean aCharge;

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getLibelle() { return libelle; }
	public void setLibelle(String libelle) { this.libelle = libelle; }
	public Date getDateOuverture() { return dateOuverture; }
	public void setDateOuverture(Date dateOuverture) { this.dateOuverture = dateOuverture; }
	public Date getDateFermeture() { return dateFermeture; }
	public void setDateFermeture(Date dateFermeture) { this.dateFermeture = dateFermeture; }
	@JsonProperty("aCharge")
	public boolean isACharge() { return aCharge; }
	@JsonProperty("aCharge")
	public void setACharge(boolean aCharge) { this.aCharge = aCharge; }

	/** Egalité sur le code : les listes déroulantes sélectionnent par equals. */
	@Override
	public boolean equals(Object o) {
		return o instanceof TypeAChargeEnfant && Objects.equals(code, ((TypeAChargeEnfant) o).code);
	}

	@Override
	public int hashCode() { return Objects.hashCode(code); }

	/** Le libellé affiché dans les listes déroulantes. */
	@Override
	public String toString() { return libelle; }
}
