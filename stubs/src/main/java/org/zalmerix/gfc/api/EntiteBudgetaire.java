/* Stand-in for the GFC API bean EntiteBudgetaire (org.zalmerix.gfc.api): a budget entity (UB, CR,
   sous-CR), a JSON bean; getUbCrSousCr joins the non-null parts with " / ". */
package org.zalmerix.gfc.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EntiteBudgetaire {

	private String uniteBudgetaire;
	private String centreResponsabilite;
	private String sousCR;

	public String getUniteBudgetaire() {
		return uniteBudgetaire;
	}

	public void setUniteBudgetaire(String uniteBudgetaire) {
		this.uniteBudgetaire = uniteBudgetaire;
	}

	public String getCentreResponsabilite() {
		return centreResponsabilite;
	}

	public void setCentreResponsabilite(String centreResponsabilite) {
		this.centreResponsabilite = centreResponsabilite;
	}

	public String getSousCR() {
		return sousCR;
	}

	public void setSousCR(String sousCR) {
		this.sousCR = sousCR;
	}

	/** UB, CR et sous-CR non nuls séparés par " / " (ex. "UB1 / CR2 / SC3"). */
	@JsonIgnore
	public String getUbCrSousCr() {
		StringBuilder sb = new StringBuilder();
		for (String partie : new String[] {uniteBudgetaire, centreResponsabilite, sousCR}) {
			if (partie != null) {
				sb.append(sb.length() > 0 ? " / " : "").append(partie);
			}
		}
		return sb.toString();
	}
}
