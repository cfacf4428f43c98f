/* Stand-in for WebObjects' EODialogs (com.webobjects.eoapplication): the application's modal
 * dialogs, shown with JOptionPane; each call returns once the user has answered. */
package com.webobjects.eoapplication;

import javax.swing.JOptionPane;

public final class EODialogs {

	private EODialogs() {
	}

	public static void runInformationDialog(String title, String message) {
		JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void runErrorDialog(String title, String message) {
		JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
	}

	/** true only when the button titled okTitle is pressed; the other button or closing gives false. */
	public static boolean runConfirmOperationDialog(String title, String message, String okTitle, String cancelTitle) {
		Object[] options = {okTitle, cancelTitle};
		return JOptionPane.showOptionDialog(null, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, options, options[1]) == 0;
	}
}
