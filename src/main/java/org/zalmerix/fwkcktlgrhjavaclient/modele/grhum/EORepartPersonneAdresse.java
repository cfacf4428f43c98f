package org.zalmerix.fwkcktlgrhjavaclient.modele.grhum;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Lien entre une personne (persId) et une de ses adresses, pour un type d'adresse. Une suppression
 * est logique : le lien passe à non valide (rpaValide "N").
 */
public class EORepartPersonneAdresse extends _EORepartPersonneAdresse {

	public static final String OUI = "O";
	public static final String NON = "N";

	public EORepartPersonneAdresse() {
		super();
	}

	/**
	 * Crée un lien valide, non principal, entre la personne et l'adresse.
	 */
	public static EORepartPersonneAdresse creer(EOEditingContext ec, Integer persId, EOAdresse adresse, String typeAdresse) {
		EORepartPersonneAdresse repart = (EORepartPersonneAdresse) createAndInsertInstance(ec, ENTITY_NAME);
		repart.setPersId(persId);
		repart.setToAdresseRelationship(adresse);
		repart.setTadrCode(typeAdresse);
		repart.setRpaValide(OUI);
		repart.setRpaPrincipal(NON);
		return repart;
	}

	public static NSArray<EORepartPersonneAdresse> findForQualifier(EOEditingContext ec, EOQualifier qualifier) {
		return fetchAll(ec, qualifier, null);
	}

	/**
	 * @return tous les liens de la personne, valides ou non, de tout type
	 */
	public static NSArray<EORepartPersonneAdresse> adresses(EOEditingContext ec, Integer persId) {
		return fetchAll(ec, EOQualifier.qualifierWithQualifierFormat("persId=%@", new NSArray(persId)), null);
	}

	/**
	 * @return les liens valides de la personne pour ce type d'adresse
	 */
	public static NSArray<EORepartPersonneAdresse> adressesValidesDeType(EOEditingContext ec, Integer persId, String typeAdresse) {
		return fetchAll(ec, EOQualifier.qualifierWithQualifierFormat("persId=%@ and tadrCode=%@ and rpaValide='O'",
				new NSArray(new Object[] { persId, typeAdresse })), null);
	}

	/**
	 * @return le lien valide marqué principal de la personne, ou null
	 */
	public static EORepartPersonneAdresse adressePrincipale(EOEditingContext ec, Integer persId) {
		return fetchFirstByQualifier(ec, EOQualifier.qualifierWithQualifierFormat("persId=%@ and rpaPrincipal='O' and rpaValide='O'",
				new NSArray(persId)));
	}

	/**
	 * @return le lien de ce type entre la personne et l'adresse, valide ou non, ou null
	 */
	public static EORepartPersonneAdresse findForAdresseEtType(EOEditingContext ec, Integer persId, EOAdresse adresse, String typeAdresse) {
		return fetchFirstByQualifier(ec, EOQualifier.qualifierWithQualifierFormat("persId=%@ and toAdresse=%@ and tadrCode=%@",
				new NSArray(new Object[] { persId, adresse, typeAdresse })));
	}

	public boolean estValide() {
		return OUI.equals(rpaValide());
	}

	public void setEstValide(boolean valide) {
		setRpaValide(valide ? OUI : NON);
	}

	public boolean estAdressePrincipale() {
		return OUI.equals(rpaPrincipal());
	}

	public void setEstAdressePrincipale(boolean principale) {
		setRpaPrincipal(principale ? OUI : NON);
	}

	public boolean estPersonnelle() {
		return EOTypeAdresse.TYPE_PERSONNELLE.equals(tadrCode());
	}

	public boolean estProfessionnelle() {
		return EOTypeAdresse.TYPE_PROFESSIONNELLE.equals(tadrCode());
	}

	public boolean estFacturation() {
		return EOTypeAdresse.TYPE_FACTURATION.equals(tadrCode());
	}
}
