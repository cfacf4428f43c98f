/* Stand-in for the GRH API bean LienFiliationEnfant (org.zalmerix.grh.api.enfant): a catalogue row of the kinds of parent-child link, as a JSON bean. */
package org.zalmerix.grh.api.enfant;

import java.util.Date;
import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Lien de filiation (nomenclature datée).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LienFiliationEnfant {

	private String code;
	private String libelle;
	private Date dateOuverture;
	private Date dateFermeture;
	private boolean legitime;
	private boolean adoption;

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getLibelle() { return libelle; }
	public void setLibelle(String libelle) { this.libelle = libelle; }
	public Date getDateOuverture() { return dateOuverture; }
	public void setDateOuverture(Date dateOuverture) { this.dateOuverture = dateOuverture; }
	public Date getDateFermeture() { return dateFermeture; }
	public void setDateFermeture(Date dateFermeture) { this.dateFermeture = dateFermeture; }
	public boolean isLegitime() { return legitime; }
	public void setLegitime(boolean legitime) { this.legitime = legitime; }
	public boolean isAdoption() { return adoption; }
	public void setAdoption(boolean adoption) { this.adoption = adoption; }

	/** Enfant légitime : pas de date d'arrivée au foyer à saisir. */
	public boolean estEnfantLegitime() { return legitime; }

	/** Enfant adopté : la date de dépôt d'adoption est à saisir. */
	public boolean estAdopte() { return adoption; }

	/** Egalité sur le code : les listes déroulantes sélectionnent par equals. */
	@Override
	public boolean equals(Object o) {
		return o instanceof LienFiliationEnfant && Objects.equals(code, ((LienFiliationEnfant) o).code);
	}

	@Override
	public int hashCode() { return Objects.hashCode(code); }

	/** Le libellé affiché dans les listes déroulantes. */
	@Override
	public String toString() { return libelle; }
}
