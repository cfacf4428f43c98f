package org.zalmerix.fwkcktlgrhjavaclient.palette;

import com.webobjects.eoapplication.client.EOClientResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.zalmerix.application.palette.ToolsSwing;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Swing button whose text goes through accent conversion and whose click can call a named method
 * on another object.
 */
public class JButtonCocktail
    extends JButton {

    private static final Logger LOGGER = LoggerFactory.getLogger(JButtonCocktail.class);

    public JButtonCocktail() {
        super();
    }

    public JButtonCocktail(Icon icon) {
        super(icon);
    }

    public JButtonCocktail(String text) {
        super(text);
    }

    public JButtonCocktail(Action a) {
        super(a);
    }

    public JButtonCocktail(String text, Icon icon) {
        super(text, icon);
    }

    // permet de gérer les accents dans les textes
    @Override
    public void setText(String t) {
        super.setText(ToolsSwing.convertirAccent(t));
    }

    /**
     * Looks up the icon by key in the client resource bundle. A value that is not an ImageIcon
     * throws ClassCastException, and a null value clears the icon.
     */
    public void setIcone(String image) {
        // accède au bundle attaché à l'application
        EOClientResourceBundle leBundle = new EOClientResourceBundle();
        setIcon((ImageIcon) leBundle.getObject(image));
    }

    // ajout des listener

    public void addDelegateActionListener(Object delegate, String methode) {
        // Each call adds another listener, so registering the same delegate twice calls its method
        // twice per click.
        addActionListener(new JButtonCocktailActionListener(delegate, methode));
    }

    class JButtonCocktailActionListener
        implements ActionListener {

        Object delegate = null;
        String methode = null;

        public JButtonCocktailActionListener(Object delegate, String methode) {
            this.delegate = delegate;
            this.methode = methode;
        }

        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent event) {
            // The method is resolved by name on every click. It must be public and take no
            // arguments; a null delegate, a missing method or an exception inside it is logged.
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

    /**
     * Methode à utiliser par les surclassage de cette Classe.
     */
    public void setDisabledFromPrivileges() {
        setEnabled(false);
    }

    /**
     * Methode à utiliser par les surclassage de cette Classe.
     */
    public void setEnabledFromPrivileges() {
        setEnabled(true);
    }

}
