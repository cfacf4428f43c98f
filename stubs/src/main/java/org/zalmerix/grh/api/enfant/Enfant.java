/* Stand-in for the GRH API bean Enfant (org.zalmerix.grh.api.enfant): a child as the GRH REST service sends it, as a JSON bean. */
package org.zalmerix.grh.api.enfant;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Enfant d'un agent ; l'identifiant est donné par le service à la création.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Enfant {

	private Long id;
	private String nom;
	private String prenom;
	private String sexe;
	private String lieuNaissance;
	private boolean mortPourLaFrance;
	private boolean temValide;
	private Date dateNaissance;
	private Date dateMaxEnfantACharge;
	private Date dateArriveeFoyer;
	private Date dateDepotAdoption;
	private Date dateDecesEnfant;
	private Integer noOrdreNaissance;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getNom() { return nom; }
	public void setNom(String nom) { this.nom = nom; }
	public String getPrenom() { return prenom; }
	public void setPrenom(String prenom) { this.prenom = prenom; }
	public String getSexe() { return sexe; }
	public void setSexe(String sexe) { this.sexe = sexe; }
	public String getLieuNaissance() { return lieuNaissance; }
	public void setLieuNaissance(String lieuNaissance) { this.lieuNaissance = lieuNaissance; }
	public boolean getMortPourLaFrance() { return mortPourLaFrance; }
	public void setMortPourLaFrance(boolean mortPourLaFrance) { this.mortPourLaFrance = mortPourLaFrance; }
	public boolean getTemValide() { return temValide; }
	public void setTemValide(boolean temValide) { this.temValide = temValide; }
	public Date getDateNaissance() { return dateNaissance; }
	public void setDateNaissance(Date dateNaissance) { this.dateNaissance = dateNaissance; }
	public Date getDateMaxEnfantACharge() { return dateMaxEnfantACharge; }
	public void setDateMaxEnfantACharge(Date dateMaxEnfantACharge) { this.dateMaxEnfantACharge = dateMaxEnfantACharge; }
	public Date getDateArriveeFoyer() { return dateArriveeFoyer; }
	public void setDateArriveeFoyer(Date dateArriveeFoyer) { this.dateArriveeFoyer = dateArriveeFoyer; }
	public Date getDateDepotAdoption() { return dateDepotAdoption; }
	public void setDateDepotAdoption(Date dateDepotAdoption) { this.dateDepotAdoption = dateDepotAdoption; }
	public Date getDateDecesEnfant() { return dateDecesEnfant; }
	public void setDateDecesEnfant(Date dateDecesEnfant) { this.dateDecesEnfant = dateDecesEnfant; }
	public Integer getNoOrdreNaissance() { return noOrdreNaissance; }
	public void setNoOrdreNaissance(Integer noOrdreNaissance) { this.noOrdreNaissance = noOrdreNaissance; }

	/** Sans identifiant (enfant pas encore créé), un enfant n'est égal qu'à lui-même. */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Enfant) || id == null) return false;
		return id.equals(((Enfant) o).id);
	}

	@Override
	public int hashCode() { return id == null ? System.identityHashCode(this) : id.hashCode(); }
}
