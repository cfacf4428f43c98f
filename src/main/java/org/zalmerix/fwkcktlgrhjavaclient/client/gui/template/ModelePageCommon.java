/*
 * Base for page controllers that holds an EOEditingContext and turns plain text fields into date
 * fields. After setDateListeners, pressing Enter in a field or leaving it runs dateHasChanged,
 * which completes the typed text through DateCtrl.dateCompletion. A valid result is written back,
 * and then updateInterface and traitementsChangementDate run in that order. An invalid result is
 * selected and reported in a dialog. SaisieTextFieldListener lets subclasses react only when a
 * field's text differs from what it held when it gained focus.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.template;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

import org.zalmerix.application.client.swing.ActionFocusListener;
import org.zalmerix.fwkcktlgrh.common.utilities.DateCtrl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ModelePageCommon {
	private static final Logger LOGGER = LoggerFactory.getLogger(ModelePageCommon.class);

	private EOEditingContext edc;

	protected abstract void updateInterface();

	protected abstract void traitementsChangementDate();

	public ModelePageCommon(EOEditingContext edc) {
		this.setEdc(edc);
	}

	public EOEditingContext getEdc() {
		return this.edc;
	}

	public void setEdc(EOEditingContext edc) {
		this.edc = edc;
	}

	/**
	 * Adds both listeners. Each call adds another pair, so calling it twice on one field runs
	 * dateHasChanged twice per event. Pressing Enter and then leaving the field also runs it
	 * twice, the second time on text that is already completed.
	 */
	public void setDateListeners(JTextField myTextField) {
		setFocusDateListener(myTextField);
		setActionDateListener(myTextField);
	}

	public void setActionDateListener(JTextField myTextField) {
		myTextField.addActionListener(new ActionListenerDateTextField(myTextField));
	}

	public void setFocusDateListener(JTextField myTextField) {
		myTextField.addFocusListener(new FocusListenerDateTextField(myTextField));
	}

	protected void dateHasChanged(JTextField myTextField) {

		// An empty field is accepted as it is, with no completion and no hooks.
		if ("".equals(myTextField.getText()))
			return;

		String myDate = org.zalmerix.fwkcktlgrh.common.utilities.DateCtrl.dateCompletion(myTextField.getText());

		// An empty result from dateCompletion is treated as an invalid date.
		if ("".equals(myDate)) {
			myTextField.selectAll();
			EODialogs.runInformationDialog("Date non valide", "La date saisie n'est pas valide !");
		} else {
			// The completed text is written before the hooks run, so they read the normalized
			// date.
			myTextField.setText(myDate);
			updateInterface();
			traitementsChangementDate();
		}
	}

	private final class ActionListenerDateTextField implements ActionListener {
		private JTextField myTextField;

		private ActionListenerDateTextField(JTextField textField) {
			this.myTextField = textField;
		}

		public void actionPerformed(ActionEvent e) {
			ModelePageCommon.this.dateHasChanged(this.myTextField);
		}
	}

	private final class FocusListenerDateTextField implements FocusListener {
		private JTextField myTextField;

		private FocusListenerDateTextField(JTextField textField) {
			this.myTextField = textField;
		}

		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
			ModelePageCommon.this.dateHasChanged(this.myTextField);
		}
	}

	/**
	 * Buffers the text when the field gains focus. focusGained must run before focusLost or
	 * actionPerformed, because valeurTampon is null until then. The source of each event must be a
	 * JTextField, since it is cast to one.
	 */
	protected abstract class SaisieTextFieldListener implements ActionFocusListener {
		private String valeurTampon;

		public void focusGained(FocusEvent e) {
			this.valeurTampon = ((JTextField) e.getSource()).getText();
			if (this.valeurTampon == null) {
				this.valeurTampon = "";
			}
			traitementFocusGained();
		}

		public void focusLost(FocusEvent e) {
			// The buffer is not refreshed here or after Enter, so pressing Enter on a changed
			// value and the later focus loss both fire their hooks.
			if (!this.valeurTampon.equals(((JTextField) e.getSource()).getText())) {
				traitementFocusLost();
			}
		}

		public void actionPerformed(ActionEvent e) {
			if (!this.valeurTampon.equals(((JTextField) e.getSource()).getText())) {
				traitementActionPerformed();
			}
		}

		protected abstract void traitementFocusGained();

		protected abstract void traitementFocusLost();

		protected abstract void traitementActionPerformed();
	}
}
