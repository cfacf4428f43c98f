/* Stand-in for the client Swing toolkit's ActionFocusListener (org.zalmerix.application.client.swing):
 * one listener object registered on a text field both as action listener and as focus listener. */
package org.zalmerix.application.client.swing;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

public interface ActionFocusListener extends ActionListener, FocusListener {
}
