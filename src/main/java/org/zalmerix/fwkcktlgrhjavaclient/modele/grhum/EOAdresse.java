package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOEditingContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Adresse normée : numéro, extension (bis, ter...), type et nom de voie, complément, code postal
 * et ville, pays.
 */
public class EOAdresse extends _EOAdresse {

	/** Code postal affiche : le code français, ou à défaut le code étranger. */
	public static final String CP_AFFICHAGE_KEY = "cpAffichage";

	public EOAdresse() {
		super();
	}

	/**
	 * Crée et insère une nouvelle adresse, dans le pays par défaut.
	 * @param ec editingContext
	 * @param persIdUtilisateurConnecte persId de l'utilisateur qui crée l'adresse
	 * @return la nouvelle adresse
	 */
	public static EOAdresse creer(EOEditingContext ec, Integer persIdUtilisateurConnecte) {
		EOAdresse adresse = (EOAdresse) createAndInsertInstance(ec, ENTITY_NAME);
		adresse.setPersIdCreation(persIdUtilisateurConnecte);
		adresse.setPersIdModification(persIdUtilisateurConnecte);
		adresse.setToPaysRelationship(EOPays.getDefault(ec));
		return adresse;
	}

	/**
	 * Reconstruit la ligne d'adresse à partir du numéro, de l'extension, du type et du nom de voie.
	 * Les éléments vides sont omis : "12 B RUE DES LILAS".
	 */
	public void initAdrAdresse1() {
		String typeVoie = toVoie() == null ? null : toVoie().libelleLong();
		String ligne = StringUtils.join(new String[] { StringUtils.trimToNull(noVoie()), StringUtils.trimToNull(bisTer()),
				typeVoie, StringUtils.trimToNull(nomVoie()) }, ' ');
		// join keeps one separator per null element: the blanks are collapsed afterwards.
		setAdrAdresse1(StringUtils.trimToNull(StringUtils.normalizeSpace(ligne)));
	}

	/**
	 * @return le complément d'adresse, seconde ligne de l'adresse dans les listes
	 */
	public String adrAdresse2() {
		return distributionInterne();
	}

	/**
	 * @return le code postal français, sinon le code postal étranger
	 */
	public String cpAffichage() {
		return codePostal() != null ? codePostal() : cpEtranger();
	}
}
