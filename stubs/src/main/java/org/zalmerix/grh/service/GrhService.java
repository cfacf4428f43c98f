/* Stand-in for the GRH REST service (the server of the /grh_commons routes that the REST helpers call):
 * a small HTTP server (JDK com.sun.net.httpserver + Jackson) holding its data in memory, loaded from
 * grh-service-seed.json, and computing each answer from that data. */
package org.zalmerix.grh.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrh.common.rest.GrhExceptionJsonBean;
import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.api.enfant.LienFiliationEnfant;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.zalmerix.grh.api.enfant.SituationEnfant;
import org.zalmerix.grh.api.enfant.TypeAChargeEnfant;
import org.zalmerix.grh.api.enfant.TypeSupplementFamilialDeTraitement;
import org.zalmerix.grh.api.individu.IndividuCommon;
import org.zalmerix.mangue.api.enfant.DroitsGardeEnfant;
import org.zalmerix.mangue.api.enfant.GardeEnfantParam;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Service REST GRH de remplacement. Port : propriété grh.service.port (0 = un port libre), hôte :
 * propriété grh.service.host (par défaut l'adresse de bouclage). Les erreurs sont des réponses
 * non 2xx avec un GrhExceptionJsonBean en JSON ; "non trouvé" sur un objet seul est un corps null.
 */
public class GrhService {

	private static final Logger LOGGER = LoggerFactory.getLogger(GrhService.class);

	public static final String PROPRIETE_PORT = "grh.service.port";
	public static final String PROPRIETE_HOTE = "grh.service.host";
	public static final String PREFIXE = "/grh_commons";
	private static final String SEED = "/grh-service-seed.json";

	/** Un agent du jeu de données : son SFT et ce qu'il faut pour ses droits de garde d'enfant. */
	public static class Agent {
		public Long noIndividu;
		public String codeSft;
		public int joursTravailHebdo = 5;
		public boolean seulACharge;
	}

	/** Lien parent - enfant du jeu de données, les nomenclatures par leur code. */
	public static class LienSeed {
		public Long id;
		public Long parent;
		public Long enfant;
		public String lienFiliation;
		public String typeACharge;
		public String situationEnfant;
	}

	/** Congé de garde d'enfant déjà pris (en demi-journées). */
	public static class Conge {
		public Integer noConge;
		public Integer noIndividu;
		public Integer annee;
		public int nbDemiJournees;
	}

	/** Le contenu du fichier de départ. */
	public static class Seed {
		public List<LienFiliationEnfant> liensFiliation = new ArrayList<>();
		public List<SituationEnfant> situations = new ArrayList<>();
		public List<TypeAChargeEnfant> typesACharge = new ArrayList<>();
		public List<TypeSupplementFamilialDeTraitement> typesSft = new ArrayList<>();
		public List<Agent> agents = new ArrayList<>();
		public List<Enfant> enfants = new ArrayList<>();
		public List<LienSeed> liens = new ArrayList<>();
		public List<DroitsGardeEnfant> droitsGardeEnfant = new ArrayList<>();
		public List<Conge> congesGardeEnfant = new ArrayList<>();
	}

	private interface Action {
		Object traiter(Matcher chemin, Map<String, String> params, String corps) throws Exception;
	}

	private static class Route {
		final String methode;
		final Pattern motif;
		final Action action;

		Route(String methode, String motif, Action action) {
			this.methode = methode;
			this.motif = Pattern.compile(motif);
			this.action = action;
		}
	}

	private static class ErreurService extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int statut;

		ErreurService(int statut, String message) {
			super(message);
			this.statut = statut;
		}
	}

	private final ObjectMapper mapper = new ObjectMapper().setTimeZone(TimeZone.getDefault())
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	private final List<Route> routes = new ArrayList<>();
	private final Seed donnees;
	private final Map<Long, Agent> agents = new HashMap<>();
	private final TreeMap<Long, Enfant> enfants = new TreeMap<>();
	private final TreeMap<Long, RepartIndividuEnfant> liens = new TreeMap<>();
	private final TreeMap<Integer, DroitsGardeEnfant> droits = new TreeMap<>();
	private HttpServer serveur;

	private GrhService() throws IOException {
		try (InputStream in = GrhService.class.getResourceAsStream(SEED)) {
			donnees = mapper.readValue(in, Seed.class);
		}
		donnees.agents.forEach(a -> agents.put(a.noIndividu, a));
		donnees.enfants.forEach(e -> enfants.put(e.getId(), e));
		donnees.droitsGardeEnfant.forEach(d -> droits.put(d.getDgeOrdre(), d));
		for (LienSeed s : donnees.liens) {
			RepartIndividuEnfant r = new RepartIndividuEnfant();
			r.setId(s.id);
			r.setParent(new IndividuCommon(s.parent));
			r.setEnfant(enfants.get(s.enfant));
			r.setLienFiliation(parCode(donnees.liensFiliation, LienFiliationEnfant::getCode, s.lienFiliation));
			r.setTypeACharge(parCode(donnees.typesACharge, TypeAChargeEnfant::getCode, s.typeACharge));
			r.setSituationEnfant(parCode(donnees.situations, SituationEnfant::getCode, s.situationEnfant));
			liens.put(r.getId(), r);
		}
		declarerRoutes();
	}

	/** Démarre le service sur le port de la propriété grh.service.port (0 par défaut : un port libre). */
	public static GrhService start() {
		return start(Integer.getInteger(PROPRIETE_PORT, 0));
	}

	/** Démarre le service sur ce port (0 : un port libre) ; getUrl() donne son URL de base. */
	public static GrhService start(int port) {
		try {
			GrhService service = new GrhService();
			String hote = System.getProperty(PROPRIETE_HOTE);
			InetAddress adresse = hote == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(hote);
			service.serveur = HttpServer.create(new InetSocketAddress(adresse, port), 0);
			service.serveur.createContext(PREFIXE, service::traiter);
			service.serveur.start();
			LOGGER.info("Service GRH démarré : {}", service.getUrl());
			return service;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** URL de base du service (sans /grh_commons) : http://hôte:port. */
	public String getUrl() {
		return "http://" + serveur.getAddress().getAddress().getHostAddress() + ":" + getPort();
	}

	public int getPort() {
		return serveur.getAddress().getPort();
	}

	public void stop() {
		serveur.stop(0);
	}

	public static void main(String[] args) {
		System.out.println("Service GRH : " + start().getUrl());
	}

	private void declarerRoutes() {
		route("GET", "/individu/([^/]+)/enfants", (c, p, b) -> liensDe(c.group(1)).map(RepartIndividuEnfant::getEnfant).distinct().collect(Collectors.toList()));
		route("GET", "/enfants", (c, p, b) -> rechercherEnfants(p.get("nom"), p.get("prenom")));
		route("GET", "/enfants_nb_a_charge", (c, p, b) -> (long) enfantsACharge(p.get("no_individu"), lireDate(p.get("date")), false).size());
		route("GET", "/enfants_a_charge", (c, p, b) -> enfantsACharge(p.get("no_individu"), lireDate(p.get("date")), Boolean.parseBoolean(p.get("moins16Ans"))));
		route("GET", "/enfants_non_adopte", (c, p, b) -> enfantsSelonAdoption(p.get("no_individu"), false));
		route("GET", "/enfants_adopte", (c, p, b) -> enfantsSelonAdoption(p.get("no_individu"), true));
		route("GET", "/droits_garde_enfant", (c, p, b) -> droits.values().stream()
				.filter(d -> Objects.equals(d.getNoIndividu(), entier(p, "noIndividu", false))).collect(Collectors.toList()));
		route("GET", "/droits_garde_enfant_nb_demi_journees", (c, p, b) -> nbDemiJournees(entier(p, "noIndividu", true), entier(p, "annee", true)));
		route("GET", "/droits_garde_enfant_recalculer_nb_demi_journees", (c, p, b) -> recalculer(entier(p, "noIndividu", true), entier(p, "annee", true)));
		route("GET", "/droits_garde_enfant_nb_demi_journees_restantes", (c, p, b) -> restantes(entier(p, "noIndividu", true), entier(p, "annee", true), null, null));
		route("PUT", "/droits_garde_enfant_nb_demi_journees_restantes_conge", (c, p, b) -> {
			GardeEnfantParam param = mapper.readValue(b, GardeEnfantParam.class);
			if (param.getNoIndividu() == null || param.getAnnee() == null) {
				throw new ErreurService(400, "L'agent et l'année du congé sont obligatoires.");
			}
			return restantes(param.getNoIndividu(), param.getAnnee(), param.getNoCongeExclu(), param.getNbDemiJournees());
		});
		route("PUT", "/droits_garde_enfant", (c, p, b) -> enregistrerDroits(mapper.readValue(b, DroitsGardeEnfant.class)));
		route("DELETE", "/droits_garde_enfant/([^/]+)", (c, p, b) -> droits.remove(Integer.valueOf(c.group(1))));
		route("GET", "/lien_filiation", (c, p, b) -> ouverts(donnees.liensFiliation, LienFiliationEnfant::getDateOuverture, LienFiliationEnfant::getDateFermeture, lireDate(p.get("dateReference"))));
		route("GET", "/code_lien_filiation/(.+)/lien_filiation", (c, p, b) -> parCode(donnees.liensFiliation, LienFiliationEnfant::getCode, c.group(1)));
		route("GET", "/individu/([^/]+)/repart_individu_enfant", (c, p, b) -> liensDe(c.group(1)).collect(Collectors.toList()));
		route("PUT", "/repart_individu_enfant", (c, p, b) -> sauvegarderLien(mapper.readValue(b, RepartIndividuEnfant.class)));
		route("DELETE", "/repart_individu_enfant/([^/]+)", (c, p, b) -> liens.remove(Long.valueOf(c.group(1))) != null);
		route("GET", "/situation_enfant", (c, p, b) -> ouverts(donnees.situations, SituationEnfant::getDateOuverture, SituationEnfant::getDateFermeture, lireDate(p.get("dateReference"))));
		route("GET", "/type_a_charge_enfant", (c, p, b) -> ouverts(donnees.typesACharge, TypeAChargeEnfant::getDateOuverture, TypeAChargeEnfant::getDateFermeture, lireDate(p.get("dateReference"))));
		route("GET", "/type_supplement_familial_de_traitement", (c, p, b) -> ouverts(donnees.typesSft, TypeSupplementFamilialDeTraitement::getDateOuverture,
				TypeSupplementFamilialDeTraitement::getDateFermeture, DateUtils.today()).stream().filter(TypeSupplementFamilialDeTraitement::isVisible).collect(Collectors.toList()));
		route("GET", "/code_sft/(.+)/type_supplement_familial_de_traitement", (c, p, b) -> parCode(donnees.typesSft, TypeSupplementFamilialDeTraitement::getCode, c.group(1)));
		route("GET", "/individu/([^/]+)/type_supplement_familial_de_traitement", (c, p, b) -> {
			Agent agent = agents.get(Long.valueOf(c.group(1)));
			return agent == null ? null : parCode(donnees.typesSft, TypeSupplementFamilialDeTraitement::getCode, agent.codeSft);
		});
		route("PUT", "/individu/([^/]+)/type_supplement_familial_de_traitement", (c, p, b) -> attribuerSft(Long.valueOf(c.group(1)), mapper.readValue(b, String.class)));
	}

	private void route(String methode, String motif, Action action) {
		routes.add(new Route(methode, motif, action));
	}

	private synchronized void traiter(HttpExchange echange) throws IOException {
		int statut = 200;
		Object resultat;
		try {
			String chemin = echange.getRequestURI().getPath().substring(PREFIXE.length());
			String corps = lireCorps(echange.getRequestBody());
			Map<String, String> params = lireParametres(echange.getRequestURI().getRawQuery());
			Route trouvee = null;
			Matcher matcher = null;
			boolean autreMethode = false;
			for (Route route : routes) {
				Matcher m = route.motif.matcher(chemin);
				if (m.matches() && route.methode.equals(echange.getRequestMethod())) {
					trouvee = route;
					matcher = m;
					break;
				}
				autreMethode |= m.matches();
			}
			if (trouvee == null) {
				throw new ErreurService(autreMethode ? 405 : 404, "Route inconnue : " + echange.getRequestMethod() + " " + PREFIXE + chemin);
			}
			resultat = trouvee.action.traiter(matcher, params, corps);
		} catch (ErreurService e) {
			statut = e.statut;
			resultat = new GrhExceptionJsonBean(e.getMessage());
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			statut = e instanceof IOException || e instanceof IllegalArgumentException ? 400 : 500;
			resultat = new GrhExceptionJsonBean("Requête refusée par le service GRH : " + e.getMessage());
		}
		byte[] reponse = mapper.writeValueAsBytes(resultat);
		echange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		echange.sendResponseHeaders(statut, reponse.length);
		try (OutputStream out = echange.getResponseBody()) {
			out.write(reponse);
		}
	}

	private static String lireCorps(InputStream in) throws IOException {
		ByteArrayOutputStream tampon = new ByteArrayOutputStream();
		byte[] bloc = new byte[4096];
		for (int n; (n = in.read(bloc)) > 0;) {
			tampon.write(bloc, 0, n);
		}
		return new String(tampon.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Paramètres de la requête, décodés comme un formulaire (UTF-8, + pour l'espace). */
	private static Map<String, String> lireParametres(String requete) throws IOException {
		Map<String, String> params = new HashMap<>();
		for (String paire : StringUtils.split(StringUtils.defaultString(requete), '&')) {
			String[] nomValeur = paire.split("=", 2);
			params.put(URLDecoder.decode(nomValeur[0], "UTF-8"), nomValeur.length > 1 ? URLDecoder.decode(nomValeur[1], "UTF-8") : "");
		}
		return params;
	}

	private static Integer entier(Map<String, String> params, String nom, boolean obligatoire) {
		String valeur = params.get(nom);
		if (valeur == null && obligatoire) {
			throw new ErreurService(400, "Paramètre obligatoire absent : " + nom);
		}
		return valeur == null ? null : Integer.valueOf(valeur);
	}

	/** Date d'un paramètre (Date.toString, yyyy-MM-dd ou dd/MM/yyyy), ramenée au jour ; aujourd'hui si absente. */
	private static Date lireDate(String texte) {
		if (texte == null) {
			return DateUtils.today();
		}
		for (String format : new String[] {"EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd", DateUtils.FORMAT_DATE}) {
			try {
				return DateUtils.stringToDate(DateUtils.dateToString(new SimpleDateFormat(format, Locale.US).parse(texte)));
			} catch (ParseException e) {
				LOGGER.trace("{} n'est pas au format {}", texte, format);
			}
		}
		throw new ErreurService(400, "Date non valide : " + texte);
	}

	private static <T> List<T> ouverts(List<T> liste, Function<T, Date> ouverture, Function<T, Date> fermeture, Date date) {
		return liste.stream().filter(x -> (ouverture.apply(x) == null || !ouverture.apply(x).after(date))
				&& (fermeture.apply(x) == null || !fermeture.apply(x).before(date))).collect(Collectors.toList());
	}

	private static <T> T parCode(List<T> liste, Function<T, String> code, String valeur) {
		return liste.stream().filter(x -> valeur != null && valeur.equals(code.apply(x))).findFirst().orElse(null);
	}

	/** La ligne de la nomenclature qui a le code de l'objet reçu ; erreur si le code est inconnu. */
	private static <T> T nomenclature(List<T> liste, Function<T, String> code, T recu, String libelle) {
		if (recu == null) {
			return null;
		}
		T ligne = parCode(liste, code, code.apply(recu));
		if (ligne == null) {
			throw new ErreurService(400, libelle + " inconnu : " + code.apply(recu));
		}
		return ligne;
	}

	private Stream<RepartIndividuEnfant> liensDe(Object noIndividu) {
		return liens.values().stream().filter(r -> r.getParent() != null && String.valueOf(r.getParent().getNoIndividu()).equals(String.valueOf(noIndividu)));
	}

	/** Enfants valides dont le nom (et le prénom s'il est donné) contient le texte saisi. */
	private List<Enfant> rechercherEnfants(String nom, String prenom) {
		return enfants.values().stream().filter(e -> e.getTemValide() && StringUtils.containsIgnoreCase(e.getNom(), StringUtils.defaultString(nom))
				&& (prenom == null || StringUtils.containsIgnoreCase(e.getPrenom(), prenom))).collect(Collectors.toList());
	}

	/** Enfants valides à charge de l'agent à la date (nés, pris en charge, vivants, arrivés au foyer), moins de 16 ans si demandé. */
	private List<Enfant> enfantsACharge(String noIndividu, Date date, boolean moins16Ans) {
		return liensDe(noIndividu).filter(r -> r.getTypeACharge() != null && r.getTypeACharge().isACharge()).filter(r -> {
			Enfant e = r.getEnfant();
			return e.getTemValide() && e.getDateNaissance() != null && !e.getDateNaissance().after(date)
					&& (e.getDateMaxEnfantACharge() == null || !e.getDateMaxEnfantACharge().before(date))
					&& (e.getDateDecesEnfant() == null || e.getDateDecesEnfant().after(date))
					&& (r.getLienFiliation() == null || r.getLienFiliation().estEnfantLegitime() || e.getDateArriveeFoyer() == null || !e.getDateArriveeFoyer().after(date))
					&& (!moins16Ans || date.before(DateUtils.ajouterAnnee(e.getDateNaissance(), 16)));
		}).map(RepartIndividuEnfant::getEnfant).distinct().collect(Collectors.toList());
	}

	private List<Enfant> enfantsSelonAdoption(String noIndividu, boolean adopte) {
		return liensDe(noIndividu).filter(r -> (r.getLienFiliation() != null && r.getLienFiliation().estAdopte()) == adopte)
				.map(RepartIndividuEnfant::getEnfant).distinct().collect(Collectors.toList());
	}

	/** Crée ou met à jour le lien, et l'enfant avec lui (créé s'il n'a pas d'identifiant). */
	private RepartIndividuEnfant sauvegarderLien(RepartIndividuEnfant lien) {
		Enfant enfant = lien.getEnfant();
		if (lien.getParent() == null || lien.getParent().getNoIndividu() == null) {
			throw new ErreurService(400, "Le parent de l'enfant est obligatoire.");
		}
		if (enfant == null || StringUtils.isBlank(enfant.getNom())) {
			throw new ErreurService(400, "Le nom de l'enfant est obligatoire.");
		}
		if (enfant.getDateNaissance() == null) {
			throw new ErreurService(400, "La date de naissance de l'enfant est obligatoire.");
		}
		if ((lien.getId() != null && !liens.containsKey(lien.getId())) || (enfant.getId() != null && !enfants.containsKey(enfant.getId()))) {
			throw new ErreurService(400, "Enfant ou lien parent-enfant inconnu : " + enfant.getId() + " / " + lien.getId());
		}
		lien.setLienFiliation(nomenclature(donnees.liensFiliation, LienFiliationEnfant::getCode, lien.getLienFiliation(), "Lien de filiation"));
		lien.setTypeACharge(nomenclature(donnees.typesACharge, TypeAChargeEnfant::getCode, lien.getTypeACharge(), "Type à charge"));
		lien.setSituationEnfant(nomenclature(donnees.situations, SituationEnfant::getCode, lien.getSituationEnfant(), "Situation d'enfant"));
		if (enfant.getId() == null) {
			enfant.setId(enfants.isEmpty() ? 1L : enfants.lastKey() + 1);
		}
		enfants.put(enfant.getId(), enfant);
		liens.values().stream().filter(r -> enfant.equals(r.getEnfant())).forEach(r -> r.setEnfant(enfant));
		if (lien.getId() == null) {
			lien.setId(liens.isEmpty() ? 1L : liens.lastKey() + 1);
		}
		liens.put(lien.getId(), lien);
		return lien;
	}

	/** Attribue à l'agent le type de SFT de ce code (null : plus de type attribué). */
	private TypeSupplementFamilialDeTraitement attribuerSft(Long noIndividu, String code) {
		Agent agent = agents.get(noIndividu);
		if (agent == null) {
			throw new ErreurService(400, "Agent inconnu : " + noIndividu);
		}
		TypeSupplementFamilialDeTraitement type = parCode(donnees.typesSft, TypeSupplementFamilialDeTraitement::getCode, code);
		if (code != null && type == null) {
			throw new ErreurService(400, "Type de supplément familial de traitement inconnu : " + code);
		}
		agent.codeSft = code;
		return type;
	}

	private DroitsGardeEnfant droitsStockes(Integer noIndividu, Integer annee) {
		return droits.values().stream().filter(d -> Objects.equals(d.getNoIndividu(), noIndividu) && Objects.equals(d.getAnnee(), annee)).findFirst().orElse(null);
	}

	/**
	 * Droits calculés (hypothèse du service de remplacement) : 0 sans enfant de moins de 16 ans dans
	 * l'année, sinon (jours travaillés par semaine + 1) x 2 demi-journées, doublés pour un agent
	 * assumant seul la charge.
	 */
	private int droitsCalcules(Integer noIndividu, Integer annee) {
		Agent agent = agents.get(noIndividu.longValue());
		Date debut = DateUtils.stringToDate("01/01/" + annee);
		Date fin = DateUtils.stringToDate("31/12/" + annee);
		boolean enfantDeMoinsDe16Ans = liensDe(noIndividu).map(RepartIndividuEnfant::getEnfant).anyMatch(e -> e.getTemValide() && e.getDateNaissance() != null
				&& !e.getDateNaissance().after(fin) && DateUtils.ajouterAnnee(e.getDateNaissance(), 16).after(debut)
				&& (e.getDateDecesEnfant() == null || e.getDateDecesEnfant().after(debut)));
		return agent == null || !enfantDeMoinsDe16Ans ? 0 : (agent.joursTravailHebdo + 1) * 2 * (agent.seulACharge ? 2 : 1);
	}

	private int nbDemiJournees(Integer noIndividu, Integer annee) {
		DroitsGardeEnfant stockes = droitsStockes(noIndividu, annee);
		return stockes != null && stockes.getNbDemiJournees() != null ? stockes.getNbDemiJournees() : droitsCalcules(noIndividu, annee);
	}

	private int recalculer(Integer noIndividu, Integer annee) {
		DroitsGardeEnfant stockes = droitsStockes(noIndividu, annee);
		if (stockes == null) {
			stockes = new DroitsGardeEnfant();
			stockes.setNoIndividu(noIndividu);
			stockes.setAnnee(annee);
		}
		stockes.setNbDemiJournees(droitsCalcules(noIndividu, annee));
		return enregistrerDroits(stockes).getNbDemiJournees();
	}

	/** Droits moins les demi-journées déjà prises dans l'année (hors congé exclu) et celles demandées, jamais sous 0. */
	private int restantes(Integer noIndividu, Integer annee, Integer congeExclu, Integer demandees) {
		int prises = donnees.congesGardeEnfant.stream().filter(c -> Objects.equals(c.noIndividu, noIndividu) && Objects.equals(c.annee, annee)
				&& !Objects.equals(c.noConge, congeExclu)).mapToInt(c -> c.nbDemiJournees).sum();
		return Math.max(0, nbDemiJournees(noIndividu, annee) - prises - (demandees == null ? 0 : demandees));
	}

	private DroitsGardeEnfant enregistrerDroits(DroitsGardeEnfant droit) {
		if (droit.getNoIndividu() == null || droit.getAnnee() == null) {
			throw new ErreurService(400, "L'agent et l'année des droits de garde d'enfant sont obligatoires.");
		}
		DroitsGardeEnfant existant = droitsStockes(droit.getNoIndividu(), droit.getAnnee());
		if (existant != null && !existant.getDgeOrdre().equals(droit.getDgeOrdre()) && existant != droit) {
			throw new ErreurService(400, "Des droits de garde d'enfant existent déjà pour l'année " + droit.getAnnee() + ".");
		}
		if (droit.getDgeOrdre() == null) {
			droit.setDgeOrdre(droits.isEmpty() ? 1 : droits.lastKey() + 1);
		}
		droits.put(droit.getDgeOrdre(), droit);
		return droit;
	}
}
