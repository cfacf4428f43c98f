package org.zalmerix.fwkcktlgrhjavaclient.common.rest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Route path constants. Almost every value starts with "/", so it can follow a PREFIX_BASE_* base,
 * as in "/gfc_api" + "/destination_depenses". The DROITS_* values start with "_" instead and read
 * as suffixes of another route. For example, DROITS_GARDE_ENFANT + DROITS_NB_DEMI_JOURNEE gives
 * "/droits_garde_enfant_nb_demi_journees".
 */
public class Routes {

	private static final Logger LOGGER = LoggerFactory.getLogger(Routes.class);

	// base pour toutes les requetes
	/**
	 * base pour api GFC (par defaut)
	 */
	public final static String PREFIX_BASE_GFC_API = "/gfc_api";
	/**
	 * base pour api GRHUM
	 */
	public final static String PREFIX_BASE_GRHUM = "/grhum";

	/**
	 * base pour api commons GRH (par defaut)
	 */
	public final static String PREFIX_BASE_GRH_COMMONS = "/grh_commons";

	//utilitaires

	/**
	 * POUR UTILISATION AVEC CAUTION UNIQUEMENT
	 */
	public final static String PRINT_ROUTES = "/print_routes";

	/**
	 * POUR UTILISATION AVEC CAUTION UNIQUEMENT : GESTION DE LA MEMOIRE (ROUTES A PRECISER)
	 */
	public final static String PRINT_MEMORY = "/print_memory";

	// gfc_api (par defaut)

	/**
	 * Destination des depenses
	 */
	public final static String DESTINATION_DEPENSES = "/destination_depenses";

	/**
	 * Destination des depense de la feuille (inner join avec dispo budgetaire)
	 */
	public final static String DESTINATION_DEPENSES_FEUILLE = "/destination_depenses_feuille";

	/**
	 * Destination des depenses (champs mini)
	 */
	public final static String DESTINATION_DEPENSE = "/destination_depense";

	/**
	 * Codes analytique d'un executoire
	 */
	public final static String CODE_ANALYTIQUES = "/code_analytiques";

	/**
	 * Code analytique en particulier
	 */
	public final static String CODE_ANALYTIQUE = "/code_analytique";

	/**
	 * Les codes exerices
	 */
	public final static String CODE_EXERCICES = "/code_exercices";

	/**
	 * Un code exercie en particulier
	 */
	public final static String CODE_EXERCICE = "/code_exercice";

	/**
	 * Natures de dépenses (longue vue)
	 */
	public final static String NATURE_DEPENSES = "/nature_depenses";

	/**
	 * Nature d'une dépense
	 */
	public final static String NATURE_DEPENSE = "/nature_depense";

	/**
	 * Natures de dépenses (longue vue): version "maxi"
	 */
	public final static String NATURE_DEPENSE_EXERCICES = "/nature_depense_exercices";

	/**
	 * Nature d'une dépense : version "maxi"
	 */
	public final static String NATURE_DEPENSE_EXERCICE = "/nature_depense_exercice";

	/**
	 * Les imputation budgetaires (signes dynamiques)
	 */
	public static final String IMPUTATION_BUDGETAIRES = "/imputation_budgetaires";

	/**
	 * Le paramétres fondamental de calcul : le disponible budgetaire
	 */
	public static final String DISPONIBLE_BUDGETAIRE = "/disponible_budgetaire";

	/**
	 * Les exercices budgettaires
	 */
	public static final String EXERCICE_BUDGETAIRES = "/exercice_budgetaires";

	/**
	 * Un exercice budgetaire particulier
	 */
	public static final String EXERCICE_BUDGETAIRE = "/exercice_budgetaire";

	/**
	 * L'exercice courant
	 */
	public static final String EXERCICE_BUDGETAIRE_COURANT = "/exercice_budgetaire_courant";

	// gfc_api
	/**
	 * Les exercices issus de GRHUM
	 */
	public static final String EXERCICE = "/exercice";

	/**
	 * Un utilisateur particulier
	 */
	public static final String UTILISATEUR = "/utilisateur";

	// grhum (pour refactoring)

	/**
	 * Entites budgetaires
	 */
	public static final String ENTITE_BUDGETAIRE = "/entite_budgetaire";

	/**
	 * This is the collection and PLAN_COMPTABLE_EXERCICE the single entry, following the same
	 * pairing as CODE_EXERCICES and CODE_EXERCICE.
	 */
	public static final String PLAN_COMPTABLE_EXERCICES = "/plan_comptable_exercices";

	public static final String PLAN_COMPTABLE_EXERCICE = "/plan_comptable_exercice";

	// /mois_calendrier_gir/<anneeComptemAsString>

	public static final String MOIS = "/mois";

	//mois/:anneeComptemDebut/:moiscompDebut/:anneeComptemFin/:moiscompFin

	public static final String PLAGE_MOIS = "/plage_mois";

	//blocage/:anneeComptemAsString/:moisComptableAsString

	public static final String MOISS = "/moiss";

	//conexs

	public static final String KX_CONEXS = "/kx_conexs";

	/**
	 * "/kx_conex" is a leading substring of KX_CONEXS, so routes must be compared whole, never by
	 * prefix.
	 */
	public static final String KX_CONEX = "/kx_conex";

	//kx_elements

	public static final String KX_ELEMENTS = "/kx_elements";

	/**
	 * "/kx_element" is a leading substring of both KX_ELEMENTS and KX_ELEMENT_NATURE, so a prefix
	 * match would take all three for the same route.
	 */
	public static final String KX_ELEMENT = "/kx_element";

	public static final String KX_ELEMENT_NATURE = "/kx_element_nature";

	//codeanalytiqueexercice

	public final static String CODE_ANALYTIQUEEXERCICES = "/code_analytique_exercices";
	
	/**
	 * The name joins ANALYTIQUE and EXERCICE with no underscore, while the value keeps one:
	 * "/code_analytique_exercice".
	 */
	public final static String CODE_ANALYTIQUEEXERCICE = "/code_analytique_exercice";

	//destinationdepenseexercice

	public final static String DESTINATION_DEPENSEEXERCICES = "/destination_depense_exercices";

	/**
	 * Same naming as CODE_ANALYTIQUEEXERCICE: the value is "/destination_depense_exercice" despite
	 * the joined name.
	 */
	public final static String DESTINATION_DEPENSEEXERCICE = "/destination_depense_exercice";

	//pays

	public final static String PAYS = "/pays";
	
	//code marche
	
	public final static String CODE_MARCHES = "/code_marches";
	
	//code marche
	
	public final static String CODE_MARCHE = "/code_marche";

	//mode_paiement

	public final static String MODE_PAIEMENTS = "/mode_paiements";

	/**
	 * Single entry paired with MODE_PAIEMENTS. "/mode_paiement" is also a leading substring of it,
	 * so match routes whole.
	 */
	public final static String MODE_PAIEMENT = "/mode_paiement";

	//UNITE_BUDGETAIRES

	public final static String UNITE_BUDGETAIRES = "/unite_budgetaires";

	/**
	 * Structure liée à un établissement 
	 */
	public final static String STRUCTURES = "/structures";

	/**
	 * Sits under the same heading as STRUCTURES but is its own path, not a suffix of it.
	 */
	public final static String STRUCTURE_ETABLISSEMENT = "/structure_etablissement";

	//TYPE_GROUPES

	public final static String TYPE_GROUPES = "/type_groupes";

	public final static String TYPE_GROUPE = "/type_groupe";

	//HORAIRE JOURNALIERE
	public final static String HORAIRE_JOURNALIERE = "/horaire_journaliere";

	//objet numero_mission
	public final static String NUMERO_MISSION = "/numero_mission";

	//objet INDIVIDU (hors engagement)
	public final static String INDIVIDU = "/individu";

	//objet STATUT_AGENT_CONTRACTUEL (marches statut spécifique)
	public final static String STATUT_AGENT_CONTRACTUEL = "/statut_contractuel";

	//objet STATUT_AGENT_TITULAIRE (marches statut spécifique)
	public final static String STATUT_AGENT_TITULAIRE = "/statut_titulaire";

	/**
	 * The value does not contain the word from the constant name. Only "/anciennete_cmnt" is sent.
	 */
	public final static String ANCIENNETE_CONTRACTUEL_CMNT = "/anciennete_cmnt";

	/**
	 * As with the previous constant, the path is just "/anciennete_acctrav".
	 */
	public final static String ANCIENNETE_CONTRACTUEL_ACCTRAV = "/anciennete_acctrav";

	public final static String INDIVIDU_REMUNERABLE_SUR_CONGE_MATERNITE = "/individu_remunerable_sur_conge_maternite";

	/**
	 * The value spells the segment "pater_enf_hospitalise", not the abbreviation used in the name.
	 */
	public final static String INDIVIDU_REMUNERABLE_SUR_CONGE_PAT_ENF_HOSPITALISE = "/individu_remunerable_sur_conge_pater_enf_hospitalise";

	//NOMENCLATURE DSN
	public final static String NOMENCLATURE_DSN = "/nomenclature_dsn";

	//STATUT_EMPLOI
	public final static String STATUT_EMPLOI = "/nomenclature_dsn/statut_emploi";

	//DISPO_POL_PUB
	public final static String DISPO_POL_PUB = "/nomenclature_dsn/dispositif_pol_pub";

	//MOTIF_RECOURS
	public final static String MOTIF_RECOURS = "/nomenclature_dsn/motif_recours";

	//NATURE_CONTRAT
	public final static String NATURE_CONTRAT = "/nomenclature_dsn/nature_contrat";

	//POSITION_CONV_COLLEC
	public final static String POSITION_CONV_COLLEC = "/nomenclature_dsn/positionnement_conv_collective";

	//STATUT_CATEG_RETRAITE_COMP
	public final static String STATUT_CATEG_RETRAITE_COMP = "/nomenclature_dsn/statut_categ_retraite_complementaire";

	//STATUT_SALARIE
	public final static String STATUT_SALARIE = "/nomenclature_dsn/statut_salarie";

	//ELEMENT REVENU
	public final static String ELEMENTS_REVENU = "/nomenclature_dsn/elements_revenu";

	/**
	 * From STATUT_EMPLOI on, these values already begin with the NOMENCLATURE_DSN segment. Putting
	 * NOMENCLATURE_DSN in front again would double it, as in
	 * "/nomenclature_dsn/nomenclature_dsn/element_revenu".
	 */
	public final static String ELEMENT_REVENU = "/nomenclature_dsn/element_revenu";

	//Liste restreinte_fournisseurs mode paiement principal par code
	public final static String FOURNISSEUR_PERS_MORALE_PAR_CODE = "/fournisseur_pers_morale_par_code";

	//enfants
	/**
	 * Tous les enfants de l'individu
	 */
	public final static String ENFANT = "/enfants";

	/**
	 * Nombre d'enfant a charge de l'individu
	 */
	public final static String ENFANT_CHARGE = "/enfants_nb_a_charge";

	/**
	 * Enfants de l'individu a charge
	 */
	public final static String ENFANT_A_CHARGE = "/enfants_a_charge";

	/**
	 * Enfants non adpotés de l'individu
	 */
	public final static String ENFANT_NON_ADOPTE = "/enfants_non_adopte";

	/**
	 * Enfants adpotés de l'individu
	 */
	public final static String ENFANT_ADOPTE = "/enfants_adopte";

	/**
	 * Droits garde enfants de l'individu
	 */
	public final static String DROITS_GARDE_ENFANT = "/droits_garde_enfant";

	/**
	 * Droit du garde enfants de l'individu, nombre de demi journée
	 */
	public final static String DROITS_NB_DEMI_JOURNEE = "_nb_demi_journees";

	/**
	 * Forcer la recalculation du nombre de demi journée du droit du garde enfants
	 */
	public final static String DROITS_RECALCULER_NB_DEMI_JOURNEE = "_recalculer_nb_demi_journees";

	/**
	 * Droit du garde enfants de l'individu, nombre de demi journée restantes
	 */
	public final static String DROITS_NB_DEMI_JOURNEE_RESTANTES = "_nb_demi_journees_restantes";

	/**
	 * Droit du garde enfants de l'individu, nombre de demi journée restantes pour conges en cours
	 */
	public final static String DROITS_NB_DEMI_JOURNEE_RESTANTES_CONGE = "_nb_demi_journees_restantes_conge";

	/**
	 * Lien de filiation
	 */
	public final static String LIEN_FILIATION = "/lien_filiation";

	/**
	 * Code du lien de filiation
	 */
	public final static String CODE_LIEN_FILIATION = "/code_lien_filiation";

	/**
	 * Les repartitions des enfants d'un individu
	 */
	public final static String REPART_INDIVIDU_ENFANT = "/repart_individu_enfant";

	/**
	 * Les types de supplément familial de traitement
	 */
	public final static String TYPE_SFT = "/type_supplement_familial_de_traitement";

	/**
	 * La situation de l'enfant
	 */
	public final static String SITUATION_ENFANT = "/situation_enfant";

	/**
	 * Les types de prise en charge de l'enfant
	 */
	public final static String TYPE_A_CHARGE_ENFANT = "/type_a_charge_enfant";

	/**
	 * Le code supplément familial de traitement
	 */
	public final static String CODE_SFT = "/code_sft";

}
