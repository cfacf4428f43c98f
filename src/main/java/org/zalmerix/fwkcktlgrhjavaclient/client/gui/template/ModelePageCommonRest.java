package org.zalmerix.fwkcktlgrhjavaclient.client.gui.template;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for client pages working through the REST services: a ModelePageCommon without editing
 * context (null), which handles its date text fields in the same way.
 */
public abstract class ModelePageCommonRest extends ModelePageCommon {
	private static final Logger LOGGER = LoggerFactory.getLogger(ModelePageCommonRest.class);

	public ModelePageCommonRest() {
		super(null);
	}
}
