/* Stand-in for the GFC API bean ModePaiement (org.zalmerix.gfc.api): a payment mode (code, label,
   domain), a JSON bean, with its domains as the nested enum ModePaiementDomaine. */
package org.zalmerix.gfc.api;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModePaiement {

	/** Domaines d'un mode de paiement ; la valeur d'un domaine est son nom. */
	public enum ModePaiementDomaine {
		INTERNE,
		VIREMENT;

		/** Les valeurs des domaines donnés, dans leur ordre. */
		public static List<String> getValues(List<ModePaiementDomaine> domaines) {
			List<String> valeurs = new ArrayList<String>();
			for (ModePaiementDomaine domaine : domaines) {
				valeurs.add(domaine.name());
			}
			return valeurs;
		}
	}

	private String code;
	private String libelle;
	private String domaine;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public String getDomaine() {
		return domaine;
	}

	public void setDomaine(String domaine) {
		this.domaine = domaine;
	}
}
