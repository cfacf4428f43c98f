package org.zalmerix.fwkcktlgrhjavaclient.palette;

import javax.swing.JLabel;

import org.zalmerix.application.palette.ToolsSwing;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JLabelCocktail
    extends JLabel {

    private static final Logger LOGGER = LoggerFactory.getLogger(JLabelCocktail.class);

    /**
     * Surcharge pour convertir les accents.
     */
    public void setText(String t) {
        // Labels use formaterStringU, while JButtonCocktail uses convertirAccent for the same
        // purpose.
        super.setText(ToolsSwing.formaterStringU(t));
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
