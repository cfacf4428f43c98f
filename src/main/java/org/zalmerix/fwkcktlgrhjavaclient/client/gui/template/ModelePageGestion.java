/*
 * Adds an edit cycle on top of ModelePageCommon. Button listeners call ajouter, modifier,
 * supprimer, valider or annuler, and each runs subclass hooks around saves and reverts of the
 * shared editing context. Two flags hold the page state: saisieEnabled marks editing, and every
 * change to it calls updateInterface. modeCreation, set by ajouter or modifier, decides whether a
 * successful valider ends with actualiser or refresh. Reverts are applied locally and also
 * requested through the ServerProxyFacade.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.template;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSValidation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ModelePageGestion extends ModelePageCommon {
	private static final Logger LOGGER = LoggerFactory.getLogger(ModelePageGestion.class);

	protected abstract void clearDatas();

	protected abstract void updateDatas();

	protected abstract void actualiser();

	protected abstract void refresh();

	protected abstract void traitementsAvantValidation();

	protected abstract void traitementsApresValidation();

	protected abstract void traitementsPourAnnulation();

	protected abstract void traitementsChangementDate();

	protected abstract void traitementsPourCreation();

	protected abstract void traitementsPourModification();

	protected abstract void traitementsPourSuppression();

	protected abstract void traitementsApresSuppression();

	private ServerProxyFacade serverProxyFacade;
	private boolean saisieEnabled;
	private boolean modeCreation;

	public ModelePageGestion(EOEditingContext edc, ServerProxyFacade serverProxyFacade) {
		super(edc);
		this.serverProxyFacade = serverProxyFacade;
	}

	/**
	 * The creation flag is set before the hook runs, so the hook can read it; if the hook throws,
	 * editing is not enabled. Validation failures are shown to the user, while any other failure
	 * is only logged.
	 */
	protected void ajouter() {
		try {
			setModeCreation(true);
			traitementsPourCreation();
			setSaisieEnabled(true);
		} catch (NSValidation.ValidationException ex) {
			EODialogs.runInformationDialog("ERREUR", ex.getMessage());
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
	}

	/**
	 * Unlike ajouter, nothing is caught here, so a failing hook propagates to the button listener
	 * and editing is not enabled.
	 */
	protected void modifier() {
		setModeCreation(false);
		traitementsPourModification();
		setSaisieEnabled(true);
	}

	protected void supprimer() {
		if (!EODialogs.runConfirmOperationDialog("Attention", "Confirmez-vous cette suppression ?", "Oui", "Non")) {
			return;
		}
		// The post-delete hook and actualiser run only after a successful save. Any failure
		// reverts the context locally and asks the server side to revert too, then is logged and
		// shown.
		try {
			traitementsPourSuppression();
			getEdc().saveChanges();
			traitementsApresSuppression();
			actualiser();
		} catch (Exception e) {
			getEdc().revert();
			this.serverProxyFacade.clientSideRequestRevert(getEdc());
			LOGGER.error(e.getMessage(), e);
			EODialogs.runErrorDialog("ERREUR", e.getMessage());
		}
	}

	/**
	 * Saves twice: once for what traitementsAvantValidation prepared, then again for whatever
	 * traitementsApresValidation changed. Editing is turned off only when every step succeeds. On
	 * any failure the changes stay in the context and the page stays in edit mode.
	 */
	protected void valider() {
		try {
			traitementsAvantValidation();
			getEdc().saveChanges();
			traitementsApresValidation();
			getEdc().saveChanges();
			if (isModeCreation()) {
				actualiser();
			} else {
				refresh();
			}
			setSaisieEnabled(false);
		} catch (NSValidation.ValidationException ex) {
			EODialogs.runInformationDialog("ERREUR", ex.getMessage());
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
	}

	protected void annuler() {
		try {
			// Reverts the local context first, then asks the server side to revert, and only then
			// runs the cancellation hook, so the hook sees the restored objects.
			getEdc().revert();
			this.serverProxyFacade.clientSideRequestRevert(getEdc());
			traitementsPourAnnulation();
			setSaisieEnabled(false);
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
	}

	public boolean isSaisieEnabled() {
		return this.saisieEnabled;
	}

	/**
	 * Calls updateInterface on every call, even when the value is unchanged.
	 */
	protected void setSaisieEnabled(boolean yn) {
		this.saisieEnabled = yn;
		updateInterface();
	}

	/**
	 * Each call registers another listener, so binding one button twice runs ajouter twice per
	 * click.
	 */
	public void setActionBoutonAjouterListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestion.this.ajouter();
			}
		});
	}

	public void setActionBoutonModifierListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestion.this.modifier();
			}
		});
	}

	public void setActionBoutonSupprimerListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestion.this.supprimer();
			}
		});
	}

	public void setActionBoutonValiderListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestion.this.valider();
			}
		});
	}

	public void setActionBoutonAnnulerListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestion.this.annuler();
			}
		});
	}

	public boolean isModeCreation() {
		return this.modeCreation;
	}

	/**
	 * Does not call updateInterface; it only affects how the next valider finishes.
	 */
	public void setModeCreation(boolean modeCreation) {
		this.modeCreation = modeCreation;
	}
}
