/*
 * Wraps Jersey's invocation builder so that a failure in a typed GET, POST, PUT or DELETE becomes
 * a Swing error dialog followed by a client exception. Each typed overload calls the parent and
 * passes any exception to traiterException. traiterException reads the error body once and shows a
 * fixed message for recognised server failures. Otherwise it maps the body to a
 * GrhExceptionJsonBean using a lazily created JavaObjectMapper. The display helpers wrap long text
 * through getHtmlMessage, show the dialog, then throw GRHClientApplicationException or
 * GRHClientTechnicalException. The untyped overloads that return a Response are refused outright.
 */
package org.glassfish.jersey.client;

import java.net.URI;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.ws.rs.NotAllowedException;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Response;

import org.zalmerix.fwkcktlgrh.common.rest.GrhExceptionJsonBean;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GRHClientApplicationException;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GRHClientTechnicalException;
import org.zalmerix.fwkcktlgrhjavaclient.common.utilities.JavaObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GrhTargetBuilder extends JerseyInvocation.Builder {

    private static final Logger LOGGER = LoggerFactory.getLogger(GrhTargetBuilder.class);
    
    /**
     * Created on first use by getMapper and kept for the life of this builder.
     */
    private JavaObjectMapper mapper;
    
    /**
     * Create an invocation builder using an URI and a configuration.
     *
     * @param uri           URI used to target the request.
     * @param configuration request configuration.
     */
    protected GrhTargetBuilder(URI uri, ClientConfig configuration) {
		super(uri, configuration);
	}

    @Deprecated
    @Override
    public Response post(Entity<?> entity) throws ProcessingException {
    	// Refuses instead of returning a raw Response, because an error status in a Response would
    	// never reach traiterException; callers must use a typed overload, as in the other untyped
    	// methods.
    	throw new IllegalArgumentException("Cette méthode ne permet pas une gestion des exceptions optimum côté client : préférez l'utilisation de la méthode post(Entity<?> entity, Class<T> responseType) ");
    }
    
    @Override
    public <T> T post(Entity<?> entity, Class<T> responseType) throws ProcessingException, WebApplicationException {
    	try {
            return super.post(entity, responseType);
        } catch (Exception ex) {
        	// traiterException never returns normally, because every branch ends in a thrown
        	// exception, so this null is never actually handed back.
        	traiterException(ex);
            return null;
        }
    }
    
    @Override
    public <T> T post(Entity<?> entity, GenericType<T> responseType) throws ProcessingException, WebApplicationException {
        try {
            return super.post(entity, responseType);
        } catch (Exception ex) {
            traiterException(ex);
            return null;
        }
    }

    @Deprecated
    @Override
    public Response get() throws ProcessingException {
    	throw new IllegalArgumentException("Cette méthode ne permet pas une gestion des exceptions optimum côté client : préférez l'utilisation de la méthode get(Class<T> responseType) ");
    }
    
    @Override
    public <T> T get(Class<T> responseType) throws ProcessingException, WebApplicationException {
        try {
            return super.get(responseType);
        } catch (Exception ex) {
        	traiterException(ex);
            return null;
        }
    }

    @Override
    public <T> T get(GenericType<T> responseType) throws ProcessingException, WebApplicationException {
        try {
            return super.get(responseType);
        } catch (Exception ex) {
        	traiterException(ex);
            return null;
        }
    }
    
    @Deprecated
    @Override
    public Response delete() throws ProcessingException {
    	throw new IllegalArgumentException("Cette méthode ne permet pas une gestion des exceptions optimum côté client : préférez l'utilisation de la méthode delete(Class<T> responseType) ");
    }
    
    @Override
    public <T> T delete(Class<T> responseType) throws ProcessingException, WebApplicationException {
        try {
            return super.delete(responseType);
        } catch (Exception ex) {
        	traiterException(ex);
            return null;
        }
    }

    @Override
    public <T> T delete(GenericType<T> responseType) throws ProcessingException, WebApplicationException {
        try {
            return super.delete(responseType);
        } catch (Exception ex) {
        	traiterException(ex);
            return null;
        }
    }
    

    @Deprecated
    @Override
    public Response put(Entity<?> entity) throws ProcessingException {
    	throw new IllegalArgumentException("Cette méthode ne permet pas une gestion des exceptions optimum côté client : préférez l'utilisation de la méthode put(Entity<?> entity, Class<T> responseType) ");
    }
    
    @Override
    public <T> T put(Entity<?> entity, Class<T> responseType) throws ProcessingException, WebApplicationException {
        try {
            return super.put(entity, responseType);
        } catch (Exception ex) {
        	traiterException(ex);
            return null;
        }
    }
    
    @Override
    public <T> T put(Entity<?> entity, GenericType<T> responseType) throws ProcessingException, WebApplicationException {
        try {
            return super.put(entity, responseType);
        } catch (Exception ex) {
        	traiterException(ex);
            return null;
        }
    }

    /**
     * Traite les exceptions côté client pour préparer l'affichage utilisateur
     * @param ex
     */
	public void traiterException(Exception ex) {
		
		// Transport and other non-HTTP failures have no response body to inspect, so they go
		// straight to the generic technical message.
		if (!(ex instanceof WebApplicationException)) {
			erreurTechniqueInconnue(ex);
			return;
		}
		
		WebApplicationException webAppEx = (WebApplicationException)ex;
		// The body is read only once, here; every check below and the JSON mapping reuse this
		// string, since a response entity stream generally cannot be read twice.
		String message = webAppEx.getResponse().readEntity(String.class);
		
		// The checks run in this order and the first match wins: a body that mentions both heap
		// space and a connection failure shows only the memory message.
		if (message != null && message.contains("heap space")) {
			afficherMessageErreurTechnique("Problème d'espace mémoire sur le serveur, merci de consulter les recommandations concernant cette application sur le wiki Cocktail.");
			return;
		}
		
		// Unlike the other checks, this one shows no dialog, because connexionServeurImpossible
		// only logs and throws.
		if (message != null && message.contains("No instance available")) {
			connexionServeurImpossible("Le serveur est indisponible.");
			return;
		}
		
		// Tested after the two body checks above, so a 405 response whose body mentions heap space
		// still gets the memory message.
		if (webAppEx instanceof NotAllowedException) {
			afficherMessageErreurTechnique("Un appel à une URL non autorisée a été effectué. Merci de vérifier les logs serveur et la déclaration des routes REST.");
			return;
		}
		
		if (message != null && message.contains("java.net.ConnectException")) {
			afficherMessageErreurTechnique("L'application distante permettant de récupérer ces données n'est pas disponible.");
			return;
		}
		
		if (message != null && message.contains("ApiException: error")) {
			afficherMessageErreurTechnique("Veuillez vérifier que les propriétés jwt.secret sont identiques sur l'application actuelle et sur l'application distante. Si elles sont identiques, veuillez vérifier qu'il n'y a pas de messages d'erreur dans les logs de l'application distante");
			return;
		}
		
		GrhExceptionJsonBean exceptionBean = null;
		try {
			// Any body the mapper cannot read lands in the catch and is reported as an unknown
			// technical error.
			exceptionBean = getMapper().readValue(message, GrhExceptionJsonBean.class);
		}
		catch (Exception e) {
			erreurTechniqueInconnue(e);
			return;
		}
		
		String messageException = exceptionBean.toString();
		
		
		// On a match, connexionServeurImpossible throws with the raw body, so the dialog below is
		// not reached.
		if (messageException.contains("Auth non présent")) {
			connexionServeurImpossible(message);
		}

		afficherMessageErreur(messageException);
	}

	protected void connexionServeurImpossible(String message) {
		// The logged text is fixed whatever the cause; the caller's message goes only into the
		// exception.
		LOGGER.error("java.io.IOException No instance available");
		throw new GRHClientTechnicalException(message);
	}

	private void erreurTechniqueInconnue(Exception ex) {
		// Logs the full stack trace, then ends by throwing through afficherMessageErreurTechnique.
		LOGGER.error(ex.getMessage(), ex);
		afficherMessageErreurTechnique("Une erreur s'est produite, veuillez consulter les logs serveurs");
	}
    
	public void afficherMessageErreur(String message) {
		// With a null parent, the modal dialog is shown independently of any window and blocks
		// until it is dismissed; the exception is thrown only afterwards.
		JOptionPane.showMessageDialog(null, getHtmlMessage(message), "Erreur", JOptionPane.ERROR_MESSAGE);
		throw new GRHClientApplicationException(message);
    }
	
	public void afficherMessageErreurTechnique(String message) {
		JOptionPane.showMessageDialog(null, getHtmlMessage(message), "Erreur", JOptionPane.ERROR_MESSAGE);
		throw new GRHClientTechnicalException(message);
	}
	
    public String getHtmlMessage(String nonHtmlMessage) {
    	int maxLargeurPopup = 600;
    	String htmlMessage = "";
        JLabel label = new JLabel(nonHtmlMessage);
        // The raw text is measured as a single-line label. Above 600 pixels, a fixed-width
        // paragraph makes the dialog wrap it: a message measuring 900 px gets width:600px, while
        // one measuring 250 px stays unconstrained.
        if (label.getPreferredSize().width > maxLargeurPopup) {
        	htmlMessage = "<html><body><p style='width:" + maxLargeurPopup + "px;'>" + nonHtmlMessage + "</p></body></html>";
        }
        else {
        	htmlMessage = "<html><body><p>" + nonHtmlMessage + "</p></body></html>";
        }
        
        // CRLF is replaced before a lone LF; in the other order, each CRLF would leave a stray
        // carriage return in front of its <br>.
        htmlMessage = htmlMessage.replace("\r\n", "<br>");
        htmlMessage = htmlMessage.replace("\n", "<br>");
        
		return htmlMessage;
	}
  
	protected JavaObjectMapper getMapper() {
		if (mapper == null) {
			mapper = new JavaObjectMapper();
		}
		return mapper;
	}
    
}
