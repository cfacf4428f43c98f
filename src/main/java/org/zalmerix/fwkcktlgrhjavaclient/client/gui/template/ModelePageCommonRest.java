package org.zalmerix.fwkcktlgrhjavaclient.client.gui.template;

import com.webobjects.eoapplication.EODialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

import org.zalmerix.fwkcktlgrh.common.utilities.DateCtrl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for client pages working through the REST services (no editing context). Like
 * ModelePageCommon, it handles date text fields, calling the subclass hooks after a valid date
 * entry.
 */
public abstract class ModelePageCommonRest {
	private static final Logger LOGGER = LoggerFactory.getLogger(ModelePageCommonRest.class);

	protected abstract void updateInterface();

	protected abstract void traitementsChangementDate();

	/**
	 * Both Enter and focus loss trigger dateHasChanged, so one edit may run it twice. The hooks
	 * should tolerate a repeated call.
	 */
	public void setDateListeners(JTextField myTextField) {
		myTextField.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				dateHasChanged(myTextField);
			}
		});
		myTextField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dateHasChanged(myTextField);
			}
		});
	}

	/**
	 * An empty field is ignored: no dialog and no hooks. dateCompletion returning "" means the
	 * input is invalid, and the text is then left as typed and selected for retyping.
	 */
	protected void dateHasChanged(JTextField myTextField) {
		if ("".equals(myTextField.getText())) {
			return;
		}
		String myDate = DateCtrl.dateCompletion(myTextField.getText());
		if ("".equals(myDate)) {
			myTextField.selectAll();
			EODialogs.runInformationDialog("Date non valide", "La date saisie n'est pas valide !");
		} else {
			myTextField.setText(myDate);
			updateInterface();
			traitementsChangementDate();
		}
	}
}
