package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOEditingContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Adresse normee : numero, extension (bis, ter...), type et nom de voie, complement, code postal
 * et ville, pays.
 */
public class EOAdresse extends _EOAdresse {

	/** Code postal affiche : le code francais, ou a defaut le code etranger. */
	public static final String CP_AFFICHAGE_KEY = "cpAffichage";

	public EOAdresse() {
		super();
	}

	/**
	 * Cree et insere une nouvelle adresse, dans le pays par defaut.
	 * @param ec editingContext
	 * @param persIdUtilisateurConnecte persId de l'utilisateur qui cree l'adresse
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
	 * Reconstruit la ligne d'adresse a partir du numero, de l'extension, du type et du nom de voie.
	 * Les elements vides sont omis : "12 B RUE DES LILAS".
	 */
	public void initAdrAdresse1() {
		String typeVoie = toVoie() == null ? null : toVoie().libelleLong();
		String ligne = StringUtils.join(new String[] { StringUtils.trimToNull(noVoie()), StringUtils.trimToNull(bisTer()),
				typeVoie, StringUtils.trimToNull(nomVoie()) }, ' ');
		// join keeps one separator per null element: the blanks are collapsed afterwards.
		setAdrAdresse1(StringUtils.trimToNull(StringUtils.normalizeSpace(ligne)));
	}

	/**
	 * @return le complement d'adresse, seconde ligne de l'adresse dans les listes
	 */
	public String adrAdresse2() {
		return distributionInterne();
	}

	/**
	 * @return le code postal francais, sinon le code postal etranger
	 */
	public String cpAffichage() {
		return codePostal() != null ? codePostal() : cpEtranger();
	}
}
