package org.zalmerix.fwkcktlgrhjavaclient.client;

import com.webobjects.eoapplication.EOApplication;

import java.awt.Color;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Application cliente. Elle porte la couleur de fond commune des panneaux (JPanelCocktail).
 */
public class ApplicationCocktail extends EOApplication {

	private static final Logger LOGGER = LoggerFactory.getLogger(ApplicationCocktail.class);

	private Color defaultBackgroundColor;

	/**
	 * Couleur de fond imposée à tous les JPanelCocktail ; null laisse à chaque panneau la sienne.
	 */
	public Color defaultBackgroundColor() {
		return defaultBackgroundColor;
	}

	public void setDefaultBackgroundColor(Color defaultBackgroundColor) {
		this.defaultBackgroundColor = defaultBackgroundColor;
	}
}
