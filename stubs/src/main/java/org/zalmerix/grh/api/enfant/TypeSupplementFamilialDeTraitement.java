/* Stand-in for the GRH API bean TypeSupplementFamilialDeTraitement (org.zalmerix.grh.api.enfant): a catalogue row of the family supplement (SFT) types, as a JSON bean. */
package org.zalmerix.grh.api.enfant;

import java.util.Date;
import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Type de supplément familial de traitement (nomenclature datée, avec un indicateur de visibilité).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TypeSupplementFamilialDeTraitement {

	private String code;
	private String libelle;
	private Date dateOuverture;
	private Date dateFermeture;
	private boolean visible;

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getLibelle() { return libelle; }
	public void setLibelle(String libelle) { this.libelle = libelle; }
	public Date getDateOuverture() { return dateOuverture; }
	public void setDateOuverture(Date dateOuverture) { this.dateOuverture = dateOuverture; }
	public Date getDateFermeture() { return dateFermeture; }
	public void setDateFermeture(Date dateFermeture) { this.dateFermeture = dateFermeture; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }

	/** Egalité sur le code : les listes déroulantes sélectionnent par equals. */
	@Override
	public boolean equals(Object o) {
		return o instanceof TypeSupplementFamilialDeTraitement && Objects.equals(code, ((TypeSupplementFamilialDeTraitement) o).code);
	}

	@Override
	public int hashCode() { return Objects.hashCode(code); }

	/** Le libellé affiché dans les listes déroulantes. */
	@Override
	public String toString() { return libelle; }
}
