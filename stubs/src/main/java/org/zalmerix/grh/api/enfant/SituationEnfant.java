/* Stand-in for the GRH API bean SituationEnfant (org.zalmerix.grh.api.enfant): a catalogue row of the situations of a child, as a JSON bean. */
package org.zalmerix.grh.api.enfant;

import java.util.Date;
import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Situation de l'enfant (nomenclature datée).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SituationEnfant {

	private String code;
	private String libelle;
	private Date dateOuverture;
	private Date dateFermeture;
	private boolean correspondanceAvecEnfantACharge;

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getLibelle() { return libelle; }
	public void setLibelle(String libelle) { this.libelle = libelle; }
	public Date getDateOuverture() { return dateOuverture; }
	public void setDateOuverture(Date dateOuverture) { this.dateOuverture = dateOuverture; }
	public Date getDateFermeture() { return dateFermeture; }
	public void setDateFermeture(Date dateFermeture) { this.dateFermeture = dateFermeture; }
	public boolean isCorrespondanceAvecEnfantACharge() { return correspondanceAvecEnfantACharge; }
	public void setCorrespondanceAvecEnfantACharge(boolean correspondanceAvecEnfantACharge) { this.correspondanceAvecEnfantACharge = correspondanceAvecEnfantACharge; }

	/** Egalité sur le code : les listes déroulantes sélectionnent par equals. */
	@Override
	public boolean equals(Object o) {
		return o instanceof SituationEnfant && Objects.equals(code, ((SituationEnfant) o).code);
	}

	@Override
	public int hashCode() { return Objects.hashCode(code); }

	/** Le libellé affiché dans les listes déroulantes. */
	@Override
	public String toString() { return libelle; }
}
