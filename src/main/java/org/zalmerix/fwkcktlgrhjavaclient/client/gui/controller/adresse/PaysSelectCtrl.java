package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang3.StringUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse.PaysSelectView;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOPays;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sélection d'un pays dans une liste, filtrée sur le libellé au fil de la saisie.
 */
public class PaysSelectCtrl {
	private static final Logger LOGGER = LoggerFactory.getLogger(PaysSelectCtrl.class);

	private EOEditingContext edc;
	private EODisplayGroup eod = new EODisplayGroup();
	private PaysSelectView myView;
	private NSArray<EOPays> listePays = new NSArray<EOPays>();
	private EOPays currentPays;

	public PaysSelectCtrl(EOEditingContext edc) {
		this.edc = edc;
		myView = new PaysSelectView(null, true, eod);
		myView.getButtonSelectionner().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentPays = (EOPays) eod.selectedObject();
			}
		});
		myView.getButtonAnnuler().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentPays = null;
				myView.dispose();
			}
		});
		myView.getTfFindLibelle().getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				filtrer();
			}

			public void removeUpdate(DocumentEvent e) {
				filtrer();
			}

			public void changedUpdate(DocumentEvent e) {
				filtrer();
			}
		});
	}

	/**
	 * Affiche la liste (fenêtre modale) et attend le choix.
	 * @param code partie du code des pays proposés (null : tous)
	 * @param dateRef date de validité des pays proposés (null : toutes)
	 * @return le pays sélectionné, ou null si l'utilisateur annule
	 */
	public EOPays getPays(String code, NSTimestamp dateRef) {
		listePays = EOPays.fetch(edc, code, dateRef);
		currentPays = null;
		myView.getTfFindLibelle().setText("");
		filtrer();
		myView.setVisible(true);
		return currentPays;
	}

	/** Garde les pays dont le libellé contient le texte saisi, sans tenir compte de la casse. */
	private void filtrer() {
		String filtre = myView.getTfFindLibelle().getText();
		NSMutableArray<EOPays> pays = new NSMutableArray<EOPays>();
		for (EOPays p : listePays) {
			if (StringUtils.isBlank(filtre) || StringUtils.containsIgnoreCase(p.libelleLong(), filtre.trim())) {
				pays.addObject(p);
			}
		}
		eod.setObjectArray(pays);
		myView.getMyEOTable().updateData();
	}
}
