/* Stand-in for the GRH API bean RepartIndividuEnfant (org.zalmerix.grh.api.enfant): the link between a parent and a child, as a JSON bean. */
package org.zalmerix.grh.api.enfant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.zalmerix.grh.api.individu.IndividuCommon;

/**
 * Lien parent - enfant, avec le lien de filiation, le type à charge et la situation de l'enfant.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RepartIndividuEnfant {

	private Long id;
	private Enfant enfant;
	private IndividuCommon parent;
	private LienFiliationEnfant lienFiliation;
	private TypeAChargeEnfant typeACharge;
	private SituationEnfant situationEnfant;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Enfant getEnfant() { return enfant; }
	public void setEnfant(Enfant enfant) { this.enfant = enfant; }
	public IndividuCommon getParent() { return parent; }
	public void setParent(IndividuCommon parent) { this.parent = parent; }
	public LienFiliationEnfant getLienFiliation() { return lienFiliation; }
	public void setLienFiliation(LienFiliationEnfant lienFiliation) { this.lienFiliation = lienFiliation; }
	public TypeAChargeEnfant getTypeACharge() { return typeACharge; }
	public void setTypeACharge(TypeAChargeEnfant typeACharge) { this.typeACharge = typeACharge; }
	public SituationEnfant getSituationEnfant() { return situationEnfant; }
	public void setSituationEnfant(SituationEnfant situationEnfant) { this.situationEnfant = situationEnfant; }

	/** Sans identifiant (lien pas encore enregistré), un lien n'est égal qu'à lui-même. */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RepartIndividuEnfant) || id == null) return false;
		return id.equals(((RepartIndividuEnfant) o).id);
	}

	@Override
	public int hashCode() { return id == null ? System.identityHashCode(this) : id.hashCode(); }
}
