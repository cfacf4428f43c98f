/*
 * Password field that, when Enter is pressed, calls a public no-argument method by name on a
 * delegate object through reflection. Each addDelegateKeyListener call adds its own adapter, so
 * registering twice invokes the method twice per Enter.
 */
package org.zalmerix.fwkcktlgrhjavaclient.palette;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;

import javax.swing.JPasswordField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JPasswordFieldCocktail
    extends JPasswordField {

    private static final Logger LOGGER = LoggerFactory.getLogger(JPasswordFieldCocktail.class);

    // ajout des listener

    public void addDelegateKeyListener(Object delegate, String methode) {
        addKeyListener(new JPasswordFieldCocktailKeyAdapter(delegate, methode));
    }

    class JPasswordFieldCocktailKeyAdapter
        extends KeyAdapter {

        /**
         * Set once at construction; the field keeps the delegate reachable through this listener
         * for as long as the listener stays attached.
         */
        Object delegate = null;
        String methode = null;

        public JPasswordFieldCocktailKeyAdapter(Object delegate, String methode) {
            this.delegate = delegate;
            this.methode = methode;
        }

        public void keyPressed(KeyEvent evt) {
            // Only an Enter key press triggers the call; released and typed events fall through to
            // the adapter's empty defaults.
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
         * Needs a public no-argument method. A null delegate, a missing method or an exception
         * thrown by it is logged.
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
