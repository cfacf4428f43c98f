/*
 * Text field that runs a named public no-argument method of a delegate, via reflection, each time
 * Enter is pressed in it. Every addDelegateKeyListener call adds a separate adapter, so two
 * registrations mean two invocations per Enter.
 */
package org.zalmerix.fwkcktlgrhjavaclient.palette;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;

import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JTextFieldCocktail
    extends JTextField {

    private static final Logger LOGGER = LoggerFactory.getLogger(JTextFieldCocktail.class);

    // ajout des listener

    public void addDelegateKeyListener(Object delegate, String methode) {
        addKeyListener(new JTextFieldCocktailKeyAdapter(delegate, methode));
    }

    class JTextFieldCocktailKeyAdapter
        extends KeyAdapter {

        /**
         * Held through the field's key listener, which keeps the delegate reachable for as long as
         * the listener stays attached.
         */
        Object delegate = null;
        String methode = null;

        public JTextFieldCocktailKeyAdapter(Object delegate, String methode) {
            this.delegate = delegate;
            this.methode = methode;
        }

        public void keyPressed(KeyEvent evt) {
            // The call happens on key press rather than release, and only for Enter; other keys
            // and the typed and released events do nothing here.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                callMethode();
            }
        }

        public void keyReleased(KeyEvent e) {
            super.keyReleased(e);
        }

        public void keyTyped(KeyEvent e) {
            super.keyTyped(e);
        }

        /**
         * Looked up each time by name among public no-argument methods. Any failure, including one
         * thrown inside the method, is logged.
         */
        private void callMethode() {
            try {
                Class c = delegate.getClass();
                @SuppressWarnings("unchecked")
                Method call = c.getMethod(methode);
                call.invoke(delegate);
            }
            catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
    }
}
