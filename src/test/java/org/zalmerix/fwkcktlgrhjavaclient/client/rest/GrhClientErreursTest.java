/*
 * Checks how the REST client reports failures and builds its URLs. The failures come from the
 * replacement GRH service of ServiceGrhTestCase or from a local HTTP server. Each failing call is
 * preceded by repondreAuDialogue, which answers the error dialog the client shows and captures its
 * text. The test then compares that text with the exception. A refused request must raise
 * GRHClientApplicationException. An unreachable service or a 500 response must raise
 * GRHClientTechnicalException.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.glassfish.jersey.client.JerseyWebTarget;
import org.junit.Test;
import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.EnfantHelper;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.RepartIndividuEnfantHelper;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.TypeSupplementFamilialDeTraitementHelper;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;

import com.sun.net.httpserver.HttpServer;

/**
 * Erreurs du serveur (dialogue puis GRHClientApplicationException), erreurs techniques
 * (GRHClientTechnicalException), et l'URL des appels (curr_date). Sous Xvfb.
 */
public class GrhClientErreursTest extends ServiceGrhTestCase {

	@Test(timeout = 30000)
	public void appelRefuseAfficheLeMessageDuServeur() throws Exception {
		// The watcher starts before the call because the call does not return until its dialog is
		// closed.
		FutureTask<String> dialogue = repondreAuDialogue();
		try {
			TypeSupplementFamilialDeTraitementHelper.getInstance().attribuerSftSurAgent(1L, "99", grhClientRest);
			fail();
		} catch (GRHClientApplicationException e) {
			assertEquals("Type de supplément familial de traitement inconnu : 99", e.getMessage());
		}
		assertTrue(dialogue.get(5, TimeUnit.SECONDS).contains("Type de supplément familial de traitement inconnu : 99"));
		// The refused assignment left agent 1 on its earlier code "20".
		assertEquals("20", TypeSupplementFamilialDeTraitementHelper.getInstance().rechercherPourAgent(1L, grhClientRest).getCode());

		// un lien sans enfant est refusé de même
		dialogue = repondreAuDialogue();
		// Each FutureTask yields one dialog's message, so a second watcher is needed for the
		// second refused call.
		try {
			RepartIndividuEnfantHelper.getInstance().sauvegarder(new RepartIndividuEnfant(), grhClientRest);
			fail();
		} catch (GRHClientApplicationException e) {
			assertTrue(dialogue.get(5, TimeUnit.SECONDS).contains(e.getMessage()));
		}
	}

	@Test(timeout = 30000)
	public void serviceArreteDonneUneErreurTechnique() throws Exception {
		// Stopping the service first makes the connection fail. The expected dialog then points to
		// the server logs.
		service.stop();
		FutureTask<String> dialogue = repondreAuDialogue();
		try {
			EnfantHelper.getInstance().getEnfants(1, grhClientRest);
			fail();
		} catch (GRHClientTechnicalException e) {
			assertTrue(dialogue.get(5, TimeUnit.SECONDS).contains("veuillez consulter les logs serveurs"));
		}
	}

	@Test(timeout = 30000)
	public void cibleAvecCurrDateEtParametresOptionnels() {
		long aujourdhui = DateUtils.today().getTime();
		// The expected URI puts curr_date first, as today's time in milliseconds. The null prenom
		// parameter is dropped, and the spaces in "DE LA TOUR" become "+".
		JerseyWebTarget cible = grhClientRest.getHttpClientHolder().getWebTarget().path("/grh_commons", "/enfants")
				.queryParam("nom", "DE LA TOUR").queryParam("prenom", (Object) null);
		assertTrue(cible instanceof GrhClientTarget);
		assertEquals(service.getUrl() + "/grh_commons/enfants?curr_date=" + aujourdhui + "&nom=DE+LA+TOUR", cible.getUri().toString());
	}

	/** Corps d'erreur techniques : dialogue ou non, toujours GRHClientTechnicalException. */
	@Test(timeout = 30000)
	public void reponsesDErreurTechniques() throws Exception {
		// Binds to loopback on port 0, so the system picks a free port. Every path answers 500
		// with the body held in corps[0], a one-element array the lambda reads so the body can
		// change between calls.
		HttpServer serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		String[] corps = new String[1];
		serveur.createContext("/", echange -> {
			byte[] octets = corps[0].getBytes(StandardCharsets.UTF_8);
			echange.sendResponseHeaders(500, octets.length);
			echange.getResponseBody().write(octets);
			echange.close();
		});
		serveur.start();
		try {
			GrhClientRest client = new GrhClientRest("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + serveur.getAddress().getPort());
			// For each case, the arguments are: response body, expected dialog text (null means no
			// dialog), and expected exception message (null means unchecked). For example, "No
			// instance available" must give "Le serveur est indisponible." without a dialog, while
			// a JSON body is passed through as the message.
			verifierErreurTechnique(client, corps, "java.io.IOException: No instance available", null, "Le serveur est indisponible.");
			verifierErreurTechnique(client, corps, "{\"message\":\"Auth non présent\"}", null, "{\"message\":\"Auth non présent\"}");
			verifierErreurTechnique(client, corps, "java.lang.OutOfMemoryError: Java heap space", "Problème d'espace mémoire", null);
			verifierErreurTechnique(client, corps, "Internal Server Error", "veuillez consulter les logs serveurs", null);
		} finally {
			serveur.stop(0);
		}
	}

	/**
	 * Sets the server's next response body, makes one call, and expects a
	 * GRHClientTechnicalException whatever the body.
	 */
	private static void verifierErreurTechnique(GrhClientRest client, String[] corps, String reponse, String dialogueAttendu, String messageAttendu) throws Exception {
		corps[0] = reponse;
		FutureTask<String> dialogue = repondreAuDialogue();
		try {
			EnfantHelper.getInstance().getEnfants(1, client);
			fail(reponse);
		} catch (GRHClientTechnicalException e) {
			if (messageAttendu != null) {
				assertEquals(messageAttendu, e.getMessage());
			}
		}
		if (dialogueAttendu != null) {
			assertTrue(dialogue.get(5, TimeUnit.SECONDS).contains(dialogueAttendu));
		} else {
			try {
				// When no dialog is expected, a result within 300 ms fails the test. A timeout is
				// the pass, and the watcher is then cancelled so it cannot answer a dialog from a
				// later call.
				fail("dialogue inattendu : " + dialogue.get(300, TimeUnit.MILLISECONDS));
			} catch (TimeoutException e) {
				dialogue.cancel(true);
			}
		}
	}
}
