/*
 * Offers the same add, modify, delete, validate and cancel cycle as ModelePageGestion, but extends
 * ModelePageCommonRest and holds no editing context. The subclass hooks do all the persisting, so
 * there is no save or revert step in this class. It adds duplication and an overridable delete
 * confirmation text, and it handles GRHClientRuntimeException apart from other failures. Setting
 * saisieEnabled calls updateInterface, and modeCreation chooses between actualiser and refresh
 * after a successful validation.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.template;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.foundation.NSValidation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GRHClientRuntimeException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ModelePageGestionRest extends ModelePageCommonRest {
	private static final Logger LOGGER = LoggerFactory.getLogger(ModelePageGestionRest.class);

	protected abstract void clearDatas();

	protected abstract void updateDatas();

	protected abstract void actualiser();

	protected abstract void refresh();

	protected abstract void traitementsPourValidation();

	protected abstract void traitementsPourAnnulation();

	protected abstract void traitementsChangementDate();

	protected abstract void traitementsPourCreation();

	protected abstract void traitementsPourModification();

	protected abstract void traitementsPourSuppression();

	/**
	 * Does nothing by default, so unless a subclass overrides it, dupliquer only enters creation
	 * mode with editing enabled.
	 */
	protected void traitementsPourDuplication() {
		// rien
	}

	protected abstract void showValidationError(String message);

	private boolean saisieEnabled;
	private boolean modeCreation;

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
	 * Follows ajouter step for step except for the hook it calls. The page is then in creation
	 * mode, so a later successful valider ends with actualiser.
	 */
	protected void dupliquer() {
		try {
			setModeCreation(true);
			traitementsPourDuplication();
			setSaisieEnabled(true);
		} catch (NSValidation.ValidationException ex) {
			EODialogs.runInformationDialog("ERREUR", ex.getMessage());
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
	}

	/**
	 * Nothing is caught here, so a failing hook reaches the button listener and editing is not
	 * enabled.
	 */
	protected void modifier() {
		setModeCreation(false);
		traitementsPourModification();
		setSaisieEnabled(true);
	}

	/**
	 * The confirmation text can be changed by overriding getMessageAvertissementSuppression. A
	 * failure in the hook is logged and the list is then not reloaded; the REST client has already
	 * shown its own errors, any other failure is shown here.
	 */
	protected void supprimer() {
		if (!EODialogs.runConfirmOperationDialog("Attention", this.getMessageAvertissementSuppression(), "Oui",
				"Non")) {
			return;
		}
		try {
			traitementsPourSuppression();
			actualiser();
		} catch (GRHClientRuntimeException ex) {
			LOGGER.error(ex.getMessage(), ex);
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			EODialogs.runErrorDialog("ERREUR", e.getMessage());
		}
	}

	protected String getMessageAvertissementSuppression() {
		return "Confirmez-vous cette suppression ?";
	}

	/**
	 * A validation failure goes to showValidationError, so the subclass decides how to show it. A
	 * GRHClientRuntimeException is dropped without logging, and anything else is logged. In every
	 * failure case editing stays on and the mode flag is unchanged.
	 */
	protected void valider() {
		try {
			traitementsPourValidation();
			if (isModeCreation()) {
				actualiser();
			} else {
				refresh();
			}
			setSaisieEnabled(false);
		} catch (NSValidation.ValidationException ex) {
			showValidationError(ex.getMessage());
		} catch (GRHClientRuntimeException ex) {
			// exception ignoree
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
	}

	protected void annuler() {
		try {
			// No revert happens in this class, so the cancellation hook alone must restore the
			// shown data before editing is turned off.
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
	 * Calls updateInterface on every call, even when the value does not change.
	 */
	public void setSaisieEnabled(boolean yn) {
		this.saisieEnabled = yn;
		updateInterface();
	}

	public void setActionBoutonAjouterListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestionRest.this.ajouter();
			}
		});
	}

	public void setActionBoutonModifierListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestionRest.this.modifier();
			}
		});
	}

	public void setActionBoutonSupprimerListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestionRest.this.supprimer();
			}
		});
	}

	/**
	 * Each call adds another listener, so a button bound twice duplicates twice per click.
	 */
	public void setActionBoutonDupliquerListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestionRest.this.dupliquer();
			}
		});
	}

	public void setActionBoutonValiderListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestionRest.this.valider();
			}
		});
	}

	public void setActionBoutonAnnulerListener(JButton myButton) {
		myButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				ModelePageGestionRest.this.annuler();
			}
		});
	}

	public boolean isModeCreation() {
		return this.modeCreation;
	}

	/**
	 * Changes no display; it only decides whether the next successful valider calls actualiser or
	 * refresh.
	 */
	public void setModeCreation(boolean modeCreation) {
		this.modeCreation = modeCreation;
	}
}
