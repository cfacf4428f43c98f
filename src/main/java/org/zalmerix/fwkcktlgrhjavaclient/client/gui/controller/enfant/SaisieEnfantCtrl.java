/*
 * Lets the user search existing children by surname and first name, then either pick one from the
 * result table or create a new one, in a window opened by getEnfant. getEnfant resets the fields
 * and the selection, runs a first search and shows the window. Once the window is hidden it
 * returns what the buttons left behind: the selected child, a new Enfant built from the typed
 * names, or null after Annuler. The fields selectedEnfant and nouvelEnfant carry that result from
 * the button handlers to getEnfant. Text edits refresh the button states, while Enter or focus
 * loss in a name field reruns the search.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant;

import com.webobjects.eoapplication.EODialogs;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.JFrame;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang3.StringUtils;
import org.zalmerix.application.client.swing.ActionFocusListener;
import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.tools.CocktailUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.enfant.SaisieEnfantView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ModelePageCommonRest;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.EnfantHelper;
import org.zalmerix.grh.api.enfant.Enfant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaisieEnfantCtrl extends ModelePageCommonRest {

	private static final Logger LOGGER = LoggerFactory.getLogger(SaisieEnfantCtrl.class);
	/**
	 * Created on the first call to sharedInstance. Later calls return this same instance and
	 * ignore their grhClientRest argument.
	 */
	private static SaisieEnfantCtrl sharedInstance;
	private boolean nouvelEnfant;
	/**
	 * One instance serves both name fields, for Enter and for focus loss alike.
	 */
	ActionListenerIdentite actionFocusListenerIdentite = new ActionListenerIdentite();

	/**
	 * getEnfant reads its result right after setVisible(true), so it relies on that call blocking
	 * until a button hides or disposes this view.
	 */
	private SaisieEnfantView myView = new SaisieEnfantView(new JFrame(), true);
	private Enfant selectedEnfant;

	private boolean saisieDateNaissance;
	private GrhClientRest grhClientRest;
	
	/** * Constructeur */
	public SaisieEnfantCtrl(GrhClientRest grhClientRest) {
		this.grhClientRest = grhClientRest;
		
		myView.getBtnAnnuler().addActionListener(actionEvent -> annuler());
		myView.getBtnSelectionner().addActionListener(actionEvent -> selectionner());
		myView.getBtnVerifIdentite().addActionListener(actionEvent -> verifierIdentite());
		myView.getBtnNouvelEnfant().addActionListener(actionEvent -> creerEnfant());
		
		myView.getEnfantTable().addListener(new ListenerEnfant());
		
		myView.getTfNomUsuel().addActionListener(actionFocusListenerIdentite);
		myView.getTfNomUsuel().addFocusListener(actionFocusListenerIdentite);
		myView.getTfPrenom().addActionListener(actionFocusListenerIdentite);
		myView.getTfPrenom().addFocusListener(actionFocusListenerIdentite);

		myView.getTfNomUsuel().getDocument().addDocumentListener(new ADocumentListener());
		myView.getTfPrenom().getDocument().addDocumentListener(new ADocumentListener());
		setDateListeners(myView.getTfDateNaissance());
		setDateListeners(myView.getTfDateNaissance());
		
		// Sets the initial enabled state before any text is typed, when both buttons start
		// disabled.
		updateInterface();
	
	}

	/**
	 * @param grhClientRest le client REST utilise a la creation de l'instance
	 * @return l'instance partagee du controleur
	 */
	public static SaisieEnfantCtrl sharedInstance(GrhClientRest grhClientRest) {
		if (sharedInstance == null) {
			sharedInstance = new SaisieEnfantCtrl(grhClientRest);
		}
		return sharedInstance;
	}
	
	public Enfant selectedEnfant() {
		return selectedEnfant;
	}

	public void setSelectedEnfant(Enfant selectedEnfant) {
		this.selectedEnfant = selectedEnfant;
	}

	public boolean isNouvelEnfant() {
		return nouvelEnfant;
	}

	public void setNouvelEnfant(boolean nouvelEnfant) {
		this.nouvelEnfant = nouvelEnfant;
	}

	/**
	 * Returns false after showing a dialog when the surname is empty. The birth date is checked
	 * only when date entry is switched on, which getEnfant turns off.
	 */
	protected boolean traitementsPourCreation() {
		if (myView.getTfNomUsuel().getText().length() == 0) {
			EODialogs.runInformationDialog("ERREUR", "Veuillez saisir un nom usuel.");
			return false;
		}
		if (saisieDateNaissance()) {
			if (myView.getTfDateNaissance().getText().length() == 0) {
				EODialogs.runInformationDialog("ERREUR", "Veuillez saisir une date de naissance.");
				return false;
			}
		}

		return true;
	}

	public void creerEnfant() {
		if (!traitementsPourCreation()) {
			return;
		}
		// Hides the window with the flag set, and getEnfant then builds the new child instead of
		// returning the table selection.
		setNouvelEnfant(true);
		myView.setVisible(false);
	}

	public void selectionner() {
		// Clearing the flag makes getEnfant return whatever row is selected, which may be null.
		setNouvelEnfant(false);
		myView.setVisible(false);
	}

	public void clearTextFields() {
		CocktailUtils.viderTextField(myView.getTfNomUsuel());
		CocktailUtils.viderTextField(myView.getTfPrenom());
		CocktailUtils.viderTextField(myView.getTfDateNaissance());
	}

	/**
	 * Ouvre la fenetre de recherche et retourne l'enfant choisi ou cree
	 * @param nomUsuel le nom usuel pre-rempli
	 * @return l'enfant selectionne, un nouvel enfant, ou null si annulation
	 */
	public Enfant getEnfant(String nomUsuel) {
		// Resets the state first so that a result from the previous use of the shared instance
		// cannot leak into this one.
		clearTextFields();
		myView.getEnfantTable().clearSelection();
		setSelectedEnfant(null);
		setSaisieDateNaissance(false);
		CocktailUtils.setTextToField(myView.getTfNomUsuel(), nomUsuel);
		verifierIdentite();
		updateInterface();
		CocktailUtils.setFocusOn(myView.getTfPrenom());
		myView.setVisible(true);
		// The new child gets only upper-cased names and the two flags, for example "dupont" and
		// "marie" become "DUPONT" and "MARIE". No birth date is copied.
		if (isNouvelEnfant()) {
			
			Enfant nouvelEnfant = new Enfant();
			nouvelEnfant.setMortPourLaFrance(false);
			nouvelEnfant.setTemValide(true);
			nouvelEnfant.setNom(myView.getTfNomUsuel().getText().toUpperCase());
			nouvelEnfant.setPrenom(myView.getTfPrenom().getText().toUpperCase());
			setSelectedEnfant(nouvelEnfant);
		}

		return selectedEnfant();
	}

	public boolean saisieDateNaissance() {
		return saisieDateNaissance;
	}

	public void setSaisieDateNaissance(boolean saisieDateNaissance) {
		this.saisieDateNaissance = saisieDateNaissance;
	}

	public void annuler() {
		myView.getEnfantTable().clearSelection();
		setSelectedEnfant(null);
		setNouvelEnfant(false);
		// Disposes rather than only hiding. Selection and flag are cleared first, so getEnfant
		// returns null.
		myView.dispose();
	}

	private class ListenerEnfant implements BeanJTable.BeanTableListener {

		/**
		 * @see org.zalmerix.application.client.swing.jtable.BeanJTable.BeanTableListener#onDbClick()
		 */
		@Override
		public void onDbClick() {
			selectionner();
		}

		/**
		 * @see org.zalmerix.application.client.swing.jtable.BeanJTable.BeanTableListener#onSelectionChanged()
		 */
		@Override
		public void onSelectionChanged() {
			// Any exception from reading the selection is treated as no selection. The finally
			// block still refreshes the buttons either way.
			try {
				setSelectedEnfant(myView.getEnfantTable().getSelectedObject());
			} catch (Exception e) {
				setSelectedEnfant(null);
			} finally {
				updateInterface();
			}
		}

	}
	private void verifierIdentite() {
		// With a blank surname, this shows an error and leaves the table as it was. Because it
		// runs on each focus loss, leaving an empty surname field shows the error again.
		if (StringUtils. isBlank(myView.getTfNomUsuel().getText())) {
			EODialogs.runErrorDialog("ERREUR", "Veuillez au moins entrer tout ou partie du nom du nouvel enfant !");
			return;
		}

		String nom = CocktailUtils.getTextFromField(myView.getTfNomUsuel());
		String prenom = CocktailUtils.getTextFromField(myView.getTfPrenom());
		
		// Replaces the table rows with the valid children matching the typed surname and first
		// name.
		myView.getEnfantTable().getBeanTableModel().setData(
				EnfantHelper.getInstance().rechercherEnfantsValides(nom, prenom,grhClientRest));
	}

	@Override
	protected void updateInterface() {
		// Creating a child needs both names to be non-blank. For example, surname "DUPONT" with an
		// empty first name keeps the button disabled.
		boolean isBtnAjouterEnabled = StringUtils. isNotBlank(myView.getTfNomUsuel().getText()) &&
				StringUtils. isNotBlank(myView.getTfPrenom().getText());
		myView.getBtnNouvelEnfant().setEnabled(isBtnAjouterEnabled);

		
		// Selecting is possible only while a table row is selected.
		myView.getBtnSelectionner().setEnabled(selectedEnfant() != null);
		// Date de naissance
		myView.getTfDateNaissance().setVisible(saisieDateNaissance());
		myView.getLblDateNaissance().setVisible(saisieDateNaissance());
	}

	@Override
	protected void traitementsChangementDate() {
	}
	
	public class ActionListenerIdentite implements ActionFocusListener {


		/**
		 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
		 */
		@Override
		public void focusGained(FocusEvent e) {
		}

		/**
		 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
		 */
		@Override
		public void focusLost(FocusEvent e) {
			// The event is ignored, so a focus loss reruns the search just as Enter does.
			actionPerformed(null);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			verifierIdentite();
		}
	}
	/**
	 * Refreshes the button states on every keystroke, without starting a new search.
	 */
	private class ADocumentListener implements DocumentListener {
		public void changedUpdate(DocumentEvent e) {
			updateInterface();
		}

		public void insertUpdate(DocumentEvent e) {
			updateInterface();
		}

		public void removeUpdate(DocumentEvent e) {
			updateInterface();
		}
	}
}
