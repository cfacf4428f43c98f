/*
 * Drives a Swing panel that lists, filters and edits the postal addresses of the individual
 * supplied by the parent controller, through EORepartPersonneAdresse links in the parent's editing
 * context. actualiser builds a qualifier from the filter checkboxes and the validity popup and
 * loads the matching links into the display group. Each table selection then copies the chosen
 * link and its address into the form through updateDatas. The inherited add, modify, delete,
 * validate and cancel buttons reach the traitements* hooks, which create links, copy form fields
 * back into the address, and manage the principal flag and pay records. When the parent enables
 * pay addresses, a lazily created AdressesPayeCtrl, shown in a card panel, mirrors the address
 * fields; updateInterface recomputes every enabled and visible flag from the shared current link,
 * address and country.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSValidation;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.apache.commons.lang3.StringUtils;
import org.zalmerix.application.client.swing.ZEOTable;
import org.zalmerix.application.client.swing.ZEOTableCellRenderer;
import org.zalmerix.application.client.tools.CocktailUtilities;
import org.zalmerix.application.client.tools.CocktailUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse.AdressesNormeeView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ModelePageGestion;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOCommune;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOPays;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EORepartPersonneAdresse;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOTypeAdresse;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOVoirie;
import org.zalmerix.fwkcktlgrhjavaclient.modele.mangue.EORepartAdressePaye;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gestion des adresses normees. <br>
 */
@SuppressWarnings("serial")
public class AdressesNormeesCtrl extends ModelePageGestion implements AdressesCtrl {

	private static final Logger LOGGER = LoggerFactory.getLogger(AdressesNormeesCtrl.class);
	/**
	 * Index of the validity popup entry that lists valid links (rpaValide "O"); any other index
	 * lists the invalid ones ("N"). Adding and modifying are also allowed only while this entry is
	 * selected.
	 */
	private static final int INDEX_ADRESSES_VALIDES = 0;
	
	/**
	 * Passed to the view at construction as its modal flag.
	 */
	private static Boolean MODE_MODAL = false;

	/**
	 * Card name under which the pay-address view is added to the swap panel and under which
	 * swapViewHasChanged later shows it.
	 */
	public static final String LAYOUT_ADRESSE_PAYE = "ADRESSE_PAYE";

	private AdressesNormeeView myView;
	private AdressesRenderer monRendererColor = new AdressesRenderer();
	/**
	 * Holds the links shown in the table; actualiser replaces its content, and the renderer reads
	 * its displayed objects by model row.
	 */
	private EODisplayGroup eod;

	private boolean peutGererModule;

	/**
	 * True when the current individual is a normalien over the period. actualiser sets it, and
	 * both the filter qualifier and the enabling of the "other types" checkbox read it.
	 */
	private boolean estNormalien;

	private FiltreTypeListener listenerType = new FiltreTypeListener();
	private ListenerAdresse listenerAdresse = new ListenerAdresse();

	private PaysSelectCtrl myPaysSelectCtrl;
	/**
	 * Link selected in the table or created for a new address; updateDatas derives currentAdresse
	 * and currentPays from it. Setting it to null disables modify and delete and empties the form.
	 */
	private EORepartPersonneAdresse currentRepart;
	private EOAdresse currentAdresse;
	private EOPays currentPays;

	/**
	 * Created on first use by getAdressePayeCtrl, which also registers the pay listeners and adds
	 * its view to the swap panel.
	 */
	private AdressesPayeCtrl adressesPayeCtrl = null;

	/**
	 * The parent controller
	 */
	private AdresseControleurParentCommunicator ctrlParent;
	/**
	 * State when clearing datas
	 */
	private boolean isClearingData;

	/**
	 * @param ctrlParent controleur parent
	 */
	public AdressesNormeesCtrl(AdresseControleurParentCommunicator ctrlParent) {
		super(ctrlParent.getEditingContext(), ctrlParent.getServerProxyFacade());
		this.ctrlParent = ctrlParent;
		
		// The display group must exist before the view, which is built around it and the colour
		// renderer.
		eod = new EODisplayGroup();
		myView = new AdressesNormeeView(null, eod, MODE_MODAL, monRendererColor);

		setActionBoutonAjouterListener(myView.getBtnAjouter());
		setActionBoutonModifierListener(myView.getBtnModifier());
		setActionBoutonSupprimerListener(myView.getBtnSupprimer());
		setActionBoutonValiderListener(myView.getBtnValider());
		setActionBoutonAnnulerListener(myView.getBtnAnnuler());
		myView.getBtnGetPays().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				selectPays();
			}
		});

		// Starts outside edit mode, which also unlocks the parent through the override of
		// setSaisieEnabled.
		setSaisieEnabled(false);
		myView.getMyEOTable().addListener(listenerAdresse);

		CocktailUtilities.initTextField(myView.getTfPays(), false, false);

		// Both losing focus and pressing Enter in the postal-code field run the commune lookup,
		// under the conditions checked inside the listeners.
		myView.getTfCodePostal().addFocusListener(new ListenerTextFieldCodePostal());
		myView.getTfCodePostal().addActionListener(new ActionListenerCodePostal());

		myView.getPopupVilles().addActionListener(new CommuneListener());

		myView.getCheckFiltrePerso().addActionListener(listenerType);
		myView.getCheckFiltrePro().addActionListener(listenerType);
		myView.getCheckFiltreFact().addActionListener(listenerType);
		myView.getCheckFiltreAutres().addActionListener(new FiltreTypeAutreListener());
		myView.getPopupValidite().addActionListener(new ValiditeListener());
		myView.getCheckPaye().addActionListener(new FiltrePayeListener());

		// Street types are loaded once here and do not change with the selected individual.
		CocktailUtilities.initPopupAvecListe(myView.getPopupVoies(), EOVoirie.getVoiriesVisibles(getEdc()), true);

		// The "other types" filter stays disabled until actualiser finds that the individual is a
		// normalien.
		myView.getCheckFiltreAutres().setEnabled(false);
		myView.getCheckFiltrePerso().setSelected(true);
		// The pay checkbox appears only when the parent reports the pay-address panel as active.
		myView.getCheckPaye().setVisible(isPayeEnabled());

		// Limits the street name to 30 characters and the complement to 255.
		CocktailUtils.restreindreTextfield(myView.getTfNomVoie(), 30);
		CocktailUtils.restreindreTextfield(myView.getTfComplement(), 255);
	}

	/**
	 * @return True si editique Paye utilisee
	 */
	private boolean isPayeEnabled() {
		return ctrlParent.isPanelAdresseDePayeActif();
	}

	private boolean peutGererModule() {
		return peutGererModule;
	}

	private void setPeutGererModule(boolean yn) {
		peutGererModule = yn;
	}

	/**
	 * Reads the rights from the parent. Add, modify and delete are shown only with management
	 * rights. With management rights, the personal filter starts checked and the professional one
	 * unchecked. With view-only rights, both start checked. With neither, the three filters are
	 * disabled and only the professional one is checked. The new filters take effect at the next
	 * actualiser.
	 */
	public void setDroitsGestion() {
		setPeutGererModule(ctrlParent.hasDroitsGestionDuModule());

		myView.getBtnAjouter().setVisible(peutGererModule());
		myView.getBtnModifier().setVisible(peutGererModule());
		myView.getBtnSupprimer().setVisible(peutGererModule());

		myView.getCheckFiltrePerso().setEnabled(ctrlParent.hasDroitsGestionDuModule() || ctrlParent.hasDroitsVisualisationDuModule());
		myView.getCheckFiltrePro().setEnabled(ctrlParent.hasDroitsGestionDuModule() || ctrlParent.hasDroitsVisualisationDuModule());
		myView.getCheckFiltreFact().setEnabled(ctrlParent.hasDroitsGestionDuModule() || ctrlParent.hasDroitsVisualisationDuModule());

		myView.getCheckFiltrePerso().setSelected(ctrlParent.hasDroitsGestionDuModule() || ctrlParent.hasDroitsVisualisationDuModule());
		myView.getCheckFiltrePro().setSelected(!ctrlParent.hasDroitsGestionDuModule());

	}
	
	/**
	 * @return the currentRepart
	 */
	private EORepartPersonneAdresse getCurrentRepart() {
		return currentRepart;
	}

	/**
	 * @return the currentPays
	 */
	public EOPays getCurrentPays() {
		return currentPays;
	}

	/**
	 * @param currentPays
	 */
	public void setCurrentPays(EOPays currentPays) {
		this.currentPays = currentPays;
	}

	/**
	 * @param currentRepart
	 */
	public void setCurrentRepart(EORepartPersonneAdresse currentRepart) {
		// A null link clears the form and disables the buttons that need a selection.
		this.currentRepart = currentRepart;
		if (this.currentRepart == null) {
			desactiverBoutonActionAdresse();
		}
	}

	/**
	 * @return the currentAdresse
	 */
	private EOAdresse getCurrentAdresse() {
		return currentAdresse;
	}

	/**
	 * @param adresse
	 */
	public void setCurrentAdresse(EOAdresse adresse) {
		currentAdresse = adresse;
	}

	private EOIndividu getCurrentIndividu() {
		return ctrlParent.getCurrentIndividuCtrlParent();
	}

	/**
	 * Builds the qualifier for actualiser: an AND of the individual's persId, the type exclusions,
	 * the validity flag and, when at least one type filter is checked, an OR of the checked types.
	 * Example: a non-normalien with personal and professional checked and the valid entry selected
	 * gives persId = id AND tadrCode != student AND tadrCode != parent AND rpaValide = "O" AND
	 * (tadrCode = personal OR tadrCode = professional). With no type checked, the OR is left out,
	 * so every type that is not excluded matches. A current individual is required.
	 */
	private EOQualifier getFilterQualifier() {
		NSMutableArray qualifiers = new NSMutableArray();
		qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("persId=%@", new NSArray(getCurrentIndividu().persId())));

		// Student and parent types are excluded unless the current individual is a normalien
		// (estNormalien, set by actualiser before this qualifier is used).
		if (estNormalien == false) {
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tadrCode!=%@", new NSArray(EOTypeAdresse.TYPE_ETUDIANT)));
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tadrCode!=%@", new NSArray(EOTypeAdresse.TYPE_PARENT)));
		}

		if (myView.getPopupValidite().getSelectedIndex() == INDEX_ADRESSES_VALIDES) {
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("rpaValide=%@", new NSArray("O")));
		} else {
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("rpaValide=%@", new NSArray("N")));
		}

		NSMutableArray<EOQualifier> orQualifiers = new NSMutableArray();

		if (myView.getCheckFiltrePerso().isSelected()) {
			orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tadrCode=%@", new NSArray(EOTypeAdresse.TYPE_PERSONNELLE)));
		}

		if (myView.getCheckFiltrePro().isSelected()) {
			orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tadrCode=%@", new NSArray(EOTypeAdresse.TYPE_PROFESSIONNELLE)));
		}

		if (myView.getCheckFiltreFact().isSelected()) {
			orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tadrCode=%@", new NSArray(EOTypeAdresse.TYPE_FACTURATION)));
		}

		if (myView.getCheckFiltreAutres().isSelected()) {
			orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tadrCode=%@", new NSArray(EOTypeAdresse.TYPE_ETUDIANT)));
			orQualifiers.addObject(EOQualifier.qualifierWithQualifierFormat("tadrCode=%@", new NSArray(EOTypeAdresse.TYPE_PARENT)));
		}

		if (orQualifiers.count() > 0) {
			qualifiers.addObject(new EOOrQualifier(orQualifiers));
		}

		return new EOAndQualifier(qualifiers);

	}

	private class CommuneListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent anAction) {
		}
	}

	/**
	 * Changing the validity popup reloads the list, since the qualifier reads the selected index.
	 */
	private class ValiditeListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent anAction) {
			actualiser();
		}
	}

	/**
	 * Shared by the personal, professional and billing filters; any change reloads the list with
	 * the new qualifier.
	 */
	private class FiltreTypeListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent anAction) {
			actualiser();
		}
	}

	private class FiltreTypeAutreListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent anAction) {
			actualiser();
		}
	}

	/**
	 * Ticking the pay box may first require confirming the replacement of an existing pay address.
	 * On confirmation, the pay controller is loaded with the current address, allowed to add, and
	 * filled from the form; otherwise the tick is undone. Unticking calls supprimerObjetsCrees on
	 * the pay controller. Afterwards the card panel is shown or hidden to match the checkbox.
	 */
	private class FiltrePayeListener implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent anAction) {
			if (isPayeEnabled()) {
				if (myView.getCheckPaye().isSelected()) {
					if (verifierAdressePayeExistanteSurIndividu()) {
						getAdressePayeCtrl().initAdressePaye(true, getCurrentAdresse());
						getAdressePayeCtrl().enableAjout();
						updateAdressePaye();
					} else {
						myView.getCheckPaye().setSelected(false);
					}
				} else {
					getAdressePayeCtrl().supprimerObjetsCrees();
				}

				swapViewHasChanged(myView.getCheckPaye(), LAYOUT_ADRESSE_PAYE);
			}
		}
	}

	/**
	 * Returns true without asking when no other valid personal address of the individual has a pay
	 * record. The current link is excluded, so the address's own pay record never triggers the
	 * question. Otherwise a yes/no dialog decides; because of the short-circuit ||, the dialog
	 * appears only in that case.
	 */
	private boolean verifierAdressePayeExistanteSurIndividu() {
		
		NSArray<EORepartPersonneAdresse> reparts = EORepartPersonneAdresse.adressesValidesDeType(getEdc(), getCurrentIndividu().persId(), EOTypeAdresse.TYPE_PERSONNELLE);
		
		boolean adressePayeExiste = reparts.stream()
			.filter(repart -> ! repart.equals(getCurrentRepart()))
			.anyMatch(repart -> EORepartAdressePaye.isEORepartAdressePayeExistsPourAdresse(getEdc(), repart.toAdresse()));
	
		return 
				!adressePayeExiste || 
				JOptionPane.showConfirmDialog(myView, "Il existe déjà une adresse de paye. Êtes-vous sûr(e) de vouloir la remplacer ?",
             "Message de confirmation", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	/**
	 * Enables or disables the type filters together; the "other types" filter also requires a
	 * normalien. Called with false when editing starts, because a filter change would rerun
	 * actualiser and reload the table during the edit. Called with true after validation or
	 * cancel.
	 */
	private void activerChangementTypeAdresse(boolean activerCheckBox) {
		myView.getCheckFiltrePerso().setEnabled(activerCheckBox);
		myView.getCheckFiltrePro().setEnabled(activerCheckBox);
		myView.getCheckFiltreFact().setEnabled(activerCheckBox);
		myView.getCheckFiltreAutres().setEnabled(estNormalien && activerCheckBox);
	}

	/**
	 * Used when the current link becomes null: modify and delete are disabled and the form is
	 * emptied.
	 */
	private void desactiverBoutonActionAdresse() {
		myView.getBtnModifier().setEnabled(false);
		myView.getBtnSupprimer().setEnabled(false);
		clearDatas();
	}

	/**
	 * Looks up the communes valid today for the typed postal code and refills the city popup with
	 * their long names, so any earlier city choice is lost. updateDatas reselects the stored city
	 * right after calling this.
	 */
	public void selectCommune() {
		NSArray<EOCommune> communes = EOCommune.rechercherCommunes(getEdc(), myView.getTfCodePostal().getText(), new NSTimestamp(Calendar.getInstance().getTime()));
		CocktailUtilities.initPopupAvecListe(myView.getPopupVilles(), (NSArray) communes.valueForKey("libelleLong"), true);
		updateInterface();
	}

	public class ActionListenerCodePostal implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Skipped outside edit mode and when the billing filter is checked, since the address
			// fields are then read-only.
			if (isSaisieEnabled() && myView.getCheckFiltreFact().isSelected() == false) {
				selectCommune();
			}
		}
	}

	public class ListenerTextFieldCodePostal implements FocusListener {

		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
			if (isSaisieEnabled() && myView.getCheckFiltreFact().isSelected() == false) {
				selectCommune();
			}
		}
	}

	/**
	 * Empties the display group first, so that without an individual the table ends up empty.
	 * estNormalien must be computed before getFilterQualifier, which reads it to exclude or allow
	 * the student and parent types. The table and button states are then refreshed.
	 */
	public void actualiser() {

		eod.setObjectArray(new NSArray());
		if (getCurrentIndividu() != null) {
			estNormalien = getCurrentIndividu() != null && getCurrentIndividu().estNormalienSurPeriode(getEdc(), null, null);
			eod.setObjectArray(EORepartPersonneAdresse.findForQualifier(getEdc(), getFilterQualifier()));
			myView.getCheckFiltreAutres().setEnabled(estNormalien);
		}

		myView.getMyEOTable().updateData();
		updateInterface();

	}

	public JPanel getView() {
		return myView.getViewAdresse();
	}

	/**
	 * amene la fenetre au premier plan
	 */
	public void toFront() {
		myView.toFront();
	}

	/**
	 * Index 0 of the street popup counts as no selection and yields null, which clears the
	 * address's street relationship when traitementsAvantValidation stores it.
	 */
	public EOVoirie getVoirie() {
		if (myView.getPopupVoies().getSelectedIndex() > 0) {
			return (EOVoirie) myView.getPopupVoies().getSelectedItem();
		}
		return null;
	}

	/**
	 * Returns only the first character of the selected extension label, or null for index 0; that
	 * character is what gets stored as bisTer.
	 */
	public String getExtensionVoie() {
		if (myView.getPopupExtension().getSelectedIndex() > 0) {
			return ((String) myView.getPopupExtension().getSelectedItem()).substring(0, 1);
		}
		return null;
	}

	public void setVoie(EOVoirie voie) {
		myView.getPopupVoies().setSelectedItem(voie);
	}

	@Override
	public void setSaisieEnabled(boolean yn) {
		ctrlParent.setIsLockedCtrlParent(yn);
		super.setSaisieEnabled(yn);
	}

	/**
	 * The selector is created once and reused. A chosen country is set on the current address, so
	 * a current address must exist; the button is enabled only in edit mode. The street and postal
	 * fields are then emptied, since the default-country and foreign panels use different fields.
	 * The pay address is refreshed if it is in use. A null result from the selector changes
	 * nothing.
	 */
	private void selectPays() {
		if (myPaysSelectCtrl == null) {
			myPaysSelectCtrl = new PaysSelectCtrl(getEdc());
		}
		EOPays pays = myPaysSelectCtrl.getPays(null, null);
		if (pays != null) {
			setCurrentPays(pays);
			getCurrentAdresse().setToPaysRelationship(currentPays);
			
			CocktailUtilities.setTextToField(myView.getTfPays(), currentPays.libelleLong());

			clearDatasPourChangementPays();
			updateInterface();
			if (isPayeEnabled() && myView.getCheckPaye().isSelected()) {
				updateAdressePaye();
			}
		}
	}

	private void clearDatasPourChangementPays() {
		CocktailUtilities.viderTextField(myView.getTfNomVoie());
		CocktailUtilities.viderTextField(myView.getTfComplement());
		CocktailUtilities.viderTextField(myView.getTfLieuDit());
		CocktailUtilities.viderTextField(myView.getTfNumero());
		CocktailUtilities.viderTextField(myView.getTfCodePostal());
		CocktailUtilities.viderTextField(myView.getTfCodePostalEtranger());
		CocktailUtilities.viderTextField(myView.getTfBoitePostale());
		CocktailUtilities.viderTextField(myView.getTfVille());

		myView.getPopupExtension().setSelectedIndex(0);
		myView.getPopupVoies().setSelectedIndex(0);
	}

	/**
	 * Adding requires: not editing, the valid-addresses entry selected, the billing filter off,
	 * and a current individual.
	 */
	private boolean peutAjouterAdresse() {
		return !isSaisieEnabled() && myView.getPopupValidite().getSelectedIndex() == INDEX_ADRESSES_VALIDES
				&& !myView.getCheckFiltreFact().isSelected() && getCurrentIndividu() != null;
	}

	/**
	 * Modifying requires, outside edit mode, a selected link and address, the valid-addresses
	 * entry and a current individual.
	 */
	private boolean peutModifierAdresse() {
		return !isSaisieEnabled() && getCurrentRepart() != null && getCurrentAdresse() != null
				&& myView.getPopupValidite().getSelectedIndex() == INDEX_ADRESSES_VALIDES && getCurrentIndividu() != null;
	}

	/**
	 * Deleting requires a valid selected link and the billing filter off, so a link that is
	 * already invalid cannot be deleted again.
	 */
	private boolean peutSupprimerAdresse() {
		return !isSaisieEnabled() && getCurrentRepart() != null && getCurrentRepart().estValide()
				&& !myView.getCheckFiltreFact().isSelected();
	}

	/**
	 * A double click starts a modification only when allowed and when the user has management
	 * rights. A selection change makes the selected object the current link (null when nothing is
	 * selected) and reloads the form.
	 */
	private class ListenerAdresse implements ZEOTable.ZEOTableListener {

		public void onDbClick() {
			if (peutModifierAdresse() && peutGererModule()) {
				modifier();
			}
		}

		public void onSelectionChanged() {
			setCurrentRepart((EORepartPersonneAdresse) eod.selectedObject());
            updateDatas();
		}

	}

	/**
	 * Affiche en gris les adresses non valides.
	 */
	private class AdressesRenderer extends ZEOTableCellRenderer {

		private static final long serialVersionUID = -2907930349355563787L;

		public AdressesRenderer() {
			super();
		}

		/**
		 * Selected rows keep the default colours. Other rows convert the view row to the model
		 * index before reading the link from the display group's displayed objects. A valid link
		 * is drawn black and an invalid one grey (150, 150, 150).
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			Component leComposant = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if (isSelected) {
				return leComposant;
			}
			int mdlRow = ((ZEOTable) table).getRowIndexInModel(row);

			EORepartPersonneAdresse obj = (EORepartPersonneAdresse) ((ZEOTable) table).getDataModel().getMyDg().displayedObjects().get(mdlRow);

			if (obj.estValide()) {
				leComposant.setForeground(new Color(0, 0, 0));
			} else {
				leComposant.setForeground(new Color(150, 150, 150));
			}
			return leComposant;
		}
	}

	/**
	 * Empties every form field and type checkbox. isClearingData stays raised for the duration, so
	 * that pay listeners fired by these changes, such as popup selection events, do not copy the
	 * blank values into the pay address.
	 */
	@Override
	protected void clearDatas() {
		isClearingData = true;
		CocktailUtilities.viderTextField(myView.getTfNomVoie());
		CocktailUtilities.viderTextField(myView.getTfComplement());
		CocktailUtilities.viderTextField(myView.getTfLieuDit());
		CocktailUtilities.viderTextField(myView.getTfNumero());
		CocktailUtilities.viderTextField(myView.getTfCodePostal());
		CocktailUtilities.viderTextField(myView.getTfCodePostalEtranger());
		CocktailUtilities.viderTextField(myView.getTfBoitePostale());
		CocktailUtilities.viderTextField(myView.getTfVille());
		CocktailUtilities.viderTextField(myView.getTfUrl());
		CocktailUtilities.viderTextField(myView.getTfMail());

		CocktailUtilities.viderLabel(myView.getLblAdresseNonNormee());

		myView.getCheckPerso().setSelected(false);
		myView.getCheckPro().setSelected(false);
		myView.getCheckFact().setSelected(false);

		myView.getPopupVilles().removeAllItems();
		myView.getPopupExtension().setSelectedIndex(0);
		myView.getPopupVoies().setSelectedIndex(0);

		myView.getCheckPaye().setSelected(false);
		isClearingData = false;
	}

	/**
	 * Reloads the form from the current link: the form is cleared first, then filled from the
	 * link's address and country. The postal code must be set before selectCommune rebuilds the
	 * city popup, and only then can the stored city be selected in it. With pay addresses active,
	 * the pay box shows whether this address has a pay record, and the pay controller is loaded
	 * only when it does. With a null link the form stays empty.
	 */
	@Override
	protected void updateDatas() {

		clearDatas();
		if (getCurrentRepart() != null) {
			setCurrentAdresse(getCurrentRepart().toAdresse());
			setCurrentPays(getCurrentAdresse().toPays());

			myView.getCheckValide().setSelected(getCurrentRepart().estValide());
			myView.getCheckPrincipale().setSelected(getCurrentRepart().estAdressePrincipale());

			CocktailUtilities.setTextToField(myView.getTfNomVoie(), getCurrentAdresse().nomVoie());
			CocktailUtilities.setTextToLabel(myView.getLblAdresseNonNormee(), getCurrentAdresse().adrAdresse1());
			CocktailUtilities.setTextToField(myView.getTfComplement(), getCurrentAdresse().distributionInterne());
			CocktailUtilities.setTextToField(myView.getTfLieuDit(), getCurrentAdresse().lieuDit());
			CocktailUtilities.setTextToField(myView.getTfCodePostal(), getCurrentAdresse().codePostal());
			CocktailUtilities.setTextToField(myView.getTfCodePostalEtranger(), getCurrentAdresse().cpEtranger());
			CocktailUtilities.setTextToField(myView.getTfBoitePostale(), getCurrentAdresse().adrBp());
			CocktailUtilities.setTextToField(myView.getTfUrl(), getCurrentAdresse().adrUrlPere());
			CocktailUtilities.setTextToField(myView.getTfMail(), getCurrentRepart().eMail());
			CocktailUtilities.setTextToField(myView.getTfPays(), getCurrentPays().libelleLong());
			CocktailUtilities.setTextToField(myView.getTfVille(), getCurrentAdresse().ville());

			CocktailUtilities.setTextToField(myView.getTfNumero(), getCurrentAdresse().noVoie());
			myView.getPopupExtension().setSelectedItem(getCurrentAdresse().bisTer());
			myView.getPopupVoies().setSelectedItem(getCurrentAdresse().toVoie());

			if (getCurrentAdresse().codePostal() != null) {
				myView.getTfCodePostal().setText(getCurrentAdresse().codePostal());
				selectCommune();
			}
		
			if (getCurrentAdresse().ville() != null) {
				myView.getPopupVilles().setSelectedItem(getCurrentAdresse().ville());
			}

			myView.getCheckPerso().setSelected(currentRepart.estPersonnelle());
			myView.getCheckPro().setSelected(currentRepart.estProfessionnelle());
			myView.getCheckFact().setSelected(currentRepart.estFacturation()); 
			
			if (isPayeEnabled()) {
				boolean isAdressePaye = EORepartAdressePaye.isEORepartAdressePayeExistsPourAdresse(getEdc(), getCurrentAdresse());
				myView.getCheckPaye().setSelected(isAdressePaye);
				if (isAdressePaye) {
					getAdressePayeCtrl().initAdressePaye(true, getCurrentAdresse());
				}
				updateInterface();
			}
		}
		updateInterface();
	}

	@Override
	protected void refresh() {
	}

	/**
	 * Runs before saving. It rejects the edit unless the personal or professional box is ticked or
	 * the billing filter is on. It then copies the form into the current address and link, taking
	 * the city from the popup for the default country and from the text field otherwise. Any
	 * ValidationException thrown here aborts the save with its message.
	 */
	@Override
	protected void traitementsAvantValidation() {
		if (!myView.getCheckPerso().isSelected() && !myView.getCheckPro().isSelected() && !myView.getCheckFiltreFact().isSelected()) {
			throw new NSValidation.ValidationException("Veuillez sélectionner au moins un type PERSONNEL ou PROFESSIONNEL !");
		}
		
		getCurrentAdresse().setAdrAdresse1(CocktailUtilities.getTextFromField(myView.getTfNomVoie()));
		getCurrentAdresse().setDistributionInterne(CocktailUtilities.getTextFromField(myView.getTfComplement()));
		getCurrentAdresse().setLieuDit(CocktailUtilities.getTextFromField(myView.getTfLieuDit()));
		getCurrentAdresse().setCodePostal(CocktailUtilities.getTextFromField(myView.getTfCodePostal()));
		getCurrentAdresse().setCpEtranger(CocktailUtilities.getTextFromField(myView.getTfCodePostalEtranger()));
		getCurrentAdresse().setAdrBp(CocktailUtilities.getTextFromField(myView.getTfBoitePostale()));
		getCurrentAdresse().setAdrUrlPere(CocktailUtilities.getTextFromField(myView.getTfUrl()));

		if (getCurrentRepart()!=null)
			getCurrentRepart().setEMail(CocktailUtilities.getTextFromField(myView.getTfMail()));

		getCurrentAdresse().setToVoieRelationship(getVoirie());
		getCurrentAdresse().setNoVoie(CocktailUtilities.getTextFromField(myView.getTfNumero()));
		getCurrentAdresse().setNomVoie(CocktailUtilities.getTextFromField(myView.getTfNomVoie()));
		getCurrentAdresse().setBisTer(getExtensionVoie());
		if (getCurrentPays().isDefault()) {
			getCurrentAdresse().setVille((String) myView.getPopupVilles().getSelectedItem());
		} else {
			getCurrentAdresse().setVille(CocktailUtilities.getTextFromField(myView.getTfVille()));
		}

		// When modifying with the billing filter on, the individual also needs a personal link for
		// this address. One is created if none exists and the personal box is ticked; an existing
		// one is marked valid again.
		if (!isModeCreation() && myView.getCheckFiltreFact().isSelected()) {
			EORepartPersonneAdresse adrExistante = EORepartPersonneAdresse.findForAdresseEtType(getEdc(), getCurrentIndividu().persId(), currentAdresse, EOTypeAdresse.TYPE_PERSONNELLE);
			if (adrExistante == null && myView.getCheckPerso().isSelected()) {
				// creation d'une adresse personnelle valide à partir
				// de l'adresse de facturation
				EORepartPersonneAdresse.creer(getEdc(), getCurrentIndividu().persId(), getCurrentAdresse(), EOTypeAdresse.TYPE_PERSONNELLE);
			} else if (adrExistante != null) {
				adrExistante.setRpaValide("O");
			}
		}

		// Ticking "principal" first sets rpaPrincipal "N" on every link returned for the
		// individual. The current link then receives the checkbox value just below, so it alone
		// carries the flag among those links.
		if (myView.getCheckPrincipale().isSelected()) {
			// récupérer les EORepartPersonneAdresse de cet individu
			NSArray reparts = EORepartPersonneAdresse.adresses(getEdc(), getCurrentIndividu().persId());
			Enumeration<EORepartPersonneAdresse> e = reparts.objectEnumerator();
			while (e.hasMoreElements()) {
				// désactiver le flag "adresse principale"
				e.nextElement().setRpaPrincipal("N");
			}
		}

		if (getCurrentRepart()!=null) {
			getCurrentRepart().setEstAdressePrincipale(myView.getCheckPrincipale().isSelected());
		}

		// Supprimer les adresses de paye des autres adresses personnelles
		if (myView.getCheckPaye().isSelected()) {
			// Only valid personal links other than the current one are scanned, and the null
			// results of the lookup are filtered out.
			NSArray<EORepartPersonneAdresse> reparts = EORepartPersonneAdresse.adressesValidesDeType(getEdc(), getCurrentIndividu().persId(), EOTypeAdresse.TYPE_PERSONNELLE);
			
			List<EORepartAdressePaye> adressePayeExistantes = reparts.stream()
				.filter(repart -> ! repart.equals(getCurrentRepart()))
				.map(repart -> EORepartAdressePaye.getEORepartAdressePayePourAdresse(getEdc(), repart.toAdresse()))
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
		
			// Each nested adressePaye is deleted before the record that references it.
			for (EORepartAdressePaye adresse : adressePayeExistantes) {
				if (adresse != null && adresse.adressePaye() != null) {
					getEdc().deleteObject(adresse.adressePaye());
				}
				getEdc().deleteObject(adresse);
			}			
		}

		getCurrentAdresse().initAdrAdresse1();
		
		// The street name is mandatory: a null or blank value rejects the save after
		// initAdrAdresse1 has run.
		if (StringUtils.isBlank(getCurrentAdresse().nomVoie())) {
			throw new NSValidation.ValidationException("Le nom de voie est obligatoire");
		}

		// With the pay box ticked, the pay controller runs its own pre-save steps.
		if (myView.getCheckPaye().isSelected()) {
			getAdressePayeCtrl().traitementsAvantValidation();
		} else if (EORepartAdressePaye.isEORepartAdressePayeExistsPourAdresse(getEdc(), getCurrentAdresse())) {
			// The box was unchecked on an address that has a pay address: that one (loaded on
			// selection) is removed, never the one of an address selected before.
			getAdressePayeCtrl().traitementsPourSuppression();
		}
	}

	@Override
	protected void traitementsApresValidation() {
		// After saving, the pay controller runs its own after-save steps when the box is ticked.
		// The label shows the address's stored adrAdresse1. The parent is notified only when both
		// its pay-panel flag and its envoi-paye flag are set. The type filters are re-enabled
		// since editing has ended.
		if (isPayeEnabled() && myView.getCheckPaye().isSelected()) {
			getAdressePayeCtrl().traitementsApresValidation();
		}
		
		CocktailUtilities.setTextToLabel(myView.getLblAdresseNonNormee(), getCurrentAdresse().adrAdresse1());

		if (ctrlParent.isPanelAdresseDePayeActif() && ctrlParent.isUseEnvoiPaye()) {
		    ctrlParent.emettreEvenementDeModificationAdresse();
        }
		activerChangementTypeAdresse(true);
	}

	@Override
	protected void traitementsPourAnnulation() {
		// Cancelling replays a selection change, which reloads the current link from the table
		// selection and refreshes the form. This replaces any link created for a new address with
		// the selected one. The pay controller then cancels its own edits, and the filters are
		// re-enabled.
		listenerAdresse.onSelectionChanged();
		if (isPayeEnabled() && myView.getCheckPaye().isSelected()) {
			getAdressePayeCtrl().traitementsPourAnnulation();
		}
		activerChangementTypeAdresse(true);
	}

	@Override
	protected void traitementsChangementDate() {
	}

	@Override
	protected void traitementsPourCreation() {
		// The principal link is looked up before anything is created, so the new link is not
		// counted. A personal link is created when the user manages the module and the personal
		// filter is ticked; otherwise a professional one is created. Example: an individual's
		// first address finds no principal and gets rpaPrincipal "O"; any later one gets "N".
		// updateDatas then shows the new link, and the filters stay locked during the edit.
		EORepartPersonneAdresse adrPrincipale = EORepartPersonneAdresse.adressePrincipale(getEdc(), getCurrentIndividu().persId());
		
		setCurrentAdresse(EOAdresse.creer(getEdc(), ctrlParent.getPersIdUtilisateurConnecte()));
		if (ctrlParent.hasDroitsGestionDuModule() && myView.getCheckFiltrePerso().isSelected()) {
			myView.getCheckPerso().setSelected(true);
			setCurrentRepart(EORepartPersonneAdresse.creer(getEdc(), getCurrentIndividu().persId(), getCurrentAdresse(), EOTypeAdresse.TYPE_PERSONNELLE));
		} else {
			setCurrentRepart(EORepartPersonneAdresse.creer(getEdc(), getCurrentIndividu().persId(), getCurrentAdresse() , EOTypeAdresse.TYPE_PROFESSIONNELLE));
			myView.getCheckPro().setSelected(true);
		}
		
		// sans adresse principale existante, la nouvelle adresse le devient
		if (adrPrincipale == null) {
			getCurrentRepart().setRpaPrincipal("O");
		} else {
			getCurrentRepart().setRpaPrincipal("N");
		}
		
		updateDatas();
		activerChangementTypeAdresse(false);
	}

	@Override
	protected void traitementsPourModification() {
		// The pay controller may edit only when the pay box is ticked; the type filters are locked
		// for the duration of the edit.
		if (isPayeEnabled() && myView.getCheckPaye().isSelected()) {
		    getAdressePayeCtrl().enableModification();
		}
		activerChangementTypeAdresse(false);
	}

	@Override
	protected void traitementsPourSuppression() {
		// Deletion is logical: the link is marked invalid and non-principal, so it moves to the
		// invalid list. If the address has a pay record, the pay controller's deletion step
		// handles it.
		getCurrentRepart().setEstValide(false);
		getCurrentRepart().setEstAdressePrincipale(false);

		if (EORepartAdressePaye.isEORepartAdressePayeExistsPourAdresse(getEdc(), getCurrentAdresse())) {
			getAdressePayeCtrl().traitementsPourSuppression();
		}
	}

	@Override
	protected void traitementsApresSuppression() {
		// The pay controller's after-delete step runs only when the pay box is ticked. The parent
		// is notified under the same two flags as after validation.
		if (isPayeEnabled() && myView.getCheckPaye().isSelected()) {
			getAdressePayeCtrl().traitementsApresSuppression();
		}

		if (ctrlParent.isPanelAdresseDePayeActif() && ctrlParent.isUseEnvoiPaye()) {
            ctrlParent.emettreEvenementDeModificationAdresse();
		}
	
	}

	/**
	 * Shows the named card when the checkbox is ticked and hides the whole swap panel otherwise,
	 * with the parent showing a wait cursor meanwhile.
	 */
	private void swapViewHasChanged(JCheckBox checkBox, String layout) {

		boolean selected = checkBox.isSelected();
		ctrlParent.setWaitCursorCtrlParent(getView());

		if (selected) {
			CardLayout layoutSwapView = (CardLayout) myView.getSwapView().getLayout();
			layoutSwapView.show(myView.getSwapView(), layout);
			myView.getSwapView().setVisible(true);
		} else {
			myView.getSwapView().setVisible(false);
		}

		ctrlParent.setDefaultCursorCtrlParent(getView());
	}

	/**
	 * Creates the pay controller on the first call, with the display rights taken from the parent.
	 * Pay listeners are registered only here, so mirroring fields into the pay address begins once
	 * the controller exists. updateInterface calls this whenever pay addresses are enabled, so in
	 * that case the controller exists after the first refresh.
	 */
	public AdressesPayeCtrl getAdressePayeCtrl() {

		if (adressesPayeCtrl == null) {
			adressesPayeCtrl = new AdressesPayeCtrl(ctrlParent);
			adressesPayeCtrl.setDroitsGestion(ctrlParent.hasDroitsSuffisantPourAffichageAdressePaye());
			ajouterListenersPaye();
			myView.getSwapView().add(LAYOUT_ADRESSE_PAYE, adressesPayeCtrl.getView());
		}
		return adressesPayeCtrl;
	}

	@Override
	protected void updateInterface() {

		// Recomputes every state from the edit mode, the billing filter and the country. The table
		// is frozen while editing, and the address fields are editable only in edit mode with the
		// billing filter off.
		myView.getMyEOTable().setEnabled(!isSaisieEnabled());
		
		myView.getBtnAjouter().setEnabled(peutAjouterAdresse());
		myView.getBtnModifier().setEnabled(peutModifierAdresse());
		myView.getBtnSupprimer().setEnabled(peutSupprimerAdresse());
		myView.getBtnValider().setEnabled(isSaisieEnabled());
		myView.getBtnAnnuler().setEnabled(isSaisieEnabled());
		myView.getBtnGetPays().setEnabled(isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());

		CocktailUtilities.initTextField(myView.getTfNumero(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfNomVoie(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfComplement(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfLieuDit(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfCodePostal(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfCodePostalEtranger(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfBoitePostale(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfUrl(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		CocktailUtilities.initTextField(myView.getTfMail(), false, isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());

		// A null country counts as the default one. Example: when editing a default-country
		// address, the city popup is enabled, the city text field is disabled and the French
		// panels are visible; a foreign country gives the reverse.
		boolean isPaysFrance = (getCurrentPays() == null || getCurrentPays().isDefault());
		
		CocktailUtilities.initTextField(myView.getTfVille(), false, isSaisieEnabled() && !isPaysFrance && !myView.getCheckFiltreFact().isSelected());
		myView.getPopupVilles().setEnabled(isSaisieEnabled() && isPaysFrance && !myView.getCheckFiltreFact().isSelected());

		myView.getPanelFrance().setVisible(isPaysFrance);
		myView.getPanelFranceVoie().setVisible(isPaysFrance);
		myView.getPanelEtranger().setVisible(!isPaysFrance);
		myView.getPopupExtension().setEnabled(isSaisieEnabled());
		myView.getPopupVoies().setEnabled(isSaisieEnabled());

		myView.getCheckValide().setEnabled(false);
		myView.getCheckPrincipale().setEnabled(getCurrentIndividu() != null && isSaisieEnabled() && !myView.getCheckFiltreFact().isSelected());
		// The personal box is editable only while editing under the billing filter with the
		// personal filter off and with management rights. This is the path that lets
		// traitementsAvantValidation create a personal link from a billing address.
		myView.getCheckPerso().setEnabled(getCurrentIndividu() != null && isSaisieEnabled() && ctrlParent.hasDroitsGestionDuModule() && myView.getCheckFiltreFact().isSelected() && !myView.getCheckFiltrePerso().isSelected());
		myView.getCheckPro().setEnabled(false);
		myView.getCheckFact().setEnabled(false);
		// The pay box is editable only in edit mode under the personal filter.
		myView.getCheckPaye().setEnabled(getCurrentIndividu() != null && isSaisieEnabled() && myView.getCheckFiltrePerso().isSelected());

		// Runs on every refresh, so the card panel always follows the pay box, including after
		// clearDatas unticks it.
		swapViewHasChanged(myView.getCheckPaye(), LAYOUT_ADRESSE_PAYE);

		if (isPayeEnabled()) {
			getAdressePayeCtrl().setModificationEnabled(isSaisieEnabled());
			getAdressePayeCtrl().updateInterface();
		}
	}

	/**
	 * Each address field gets both an action listener and a focus listener, so pressing Enter and
	 * leaving the field both refresh the pay address.
	 */
	private void ajouterListenersPaye() {
		myView.getTfNumero().addActionListener(new ActionListenerAdressePourPaye());
		myView.getPopupExtension().addActionListener(new ActionListenerAdressePourPaye());
		myView.getPopupVoies().addActionListener(new ActionListenerAdressePourPaye());
		myView.getPopupVilles().addActionListener(new ActionListenerAdressePourPaye());
		myView.getTfCodePostal().addActionListener(new ActionListenerAdressePourPaye());
		myView.getTfCodePostalEtranger().addActionListener(new ActionListenerAdressePourPaye());
		myView.getTfVille().addActionListener(new ActionListenerAdressePourPaye());
		myView.getTfNomVoie().addActionListener(new ActionListenerAdressePourPaye());
		myView.getTfComplement().addActionListener(new ActionListenerAdressePourPaye());

		myView.getTfNumero().addFocusListener(new ListenerAdressePourPaye());
		myView.getPopupExtension().addFocusListener(new ListenerAdressePourPaye());
		myView.getPopupVoies().addFocusListener(new ListenerAdressePourPaye());
		myView.getPopupVilles().addFocusListener(new ListenerAdressePourPaye());
		myView.getTfCodePostal().addFocusListener(new ListenerAdressePourPaye());
		myView.getTfCodePostalEtranger().addFocusListener(new ListenerAdressePourPaye());
		myView.getTfVille().addFocusListener(new ListenerAdressePourPaye());
		myView.getTfNomVoie().addFocusListener(new ListenerAdressePourPaye());
		myView.getTfComplement().addFocusListener(new ListenerAdressePourPaye());
	}

	/**
	 * Copies the form into the pay controller's current pay address, except while clearDatas runs.
	 * The street name and complement are copied only when non-null and within the AdressesPayeCtrl
	 * limits; a longer value leaves the pay address's previous value in place. The city follows
	 * the same popup-or-text rule as saving, and the pay view is refreshed at the end.
	 */
	private void updateAdressePaye() {
		if (!isClearingData) {
			getAdressePayeCtrl().getCurrentAdressePaye().setBisTer(getExtensionVoie());
			getAdressePayeCtrl().getCurrentAdressePaye().setToVoieRelationship(getVoirie());
			getAdressePayeCtrl().getCurrentAdressePaye().setNoVoie(CocktailUtilities.getTextFromField(myView.getTfNumero()));
			getAdressePayeCtrl().getCurrentAdressePaye().setCodePostal(CocktailUtilities.getTextFromField(myView.getTfCodePostal()));
			getAdressePayeCtrl().getCurrentAdressePaye().setCpEtranger(CocktailUtilities.getTextFromField(myView.getTfCodePostalEtranger()));
			if (CocktailUtilities.getTextFromField(myView.getTfNomVoie()) != null && CocktailUtilities.getTextFromField(myView.getTfNomVoie()).length() <= AdressesPayeCtrl.LIMIT_LENGTH_NOM_VOIE) {
				getAdressePayeCtrl().getCurrentAdressePaye().setNomVoie(CocktailUtilities.getTextFromField(myView.getTfNomVoie()));
			}
			if (CocktailUtilities.getTextFromField(myView.getTfComplement()) != null && CocktailUtilities.getTextFromField(myView.getTfComplement()).length() <= AdressesPayeCtrl.LIMIT_LENGTH_COMPLEMENT) {
				getAdressePayeCtrl().getCurrentAdressePaye().setDistributionInterne(CocktailUtilities.getTextFromField(myView.getTfComplement()));
			}
			if (getCurrentPays().isDefault()) {
				getAdressePayeCtrl().getCurrentAdressePaye().setVille((String) myView.getPopupVilles().getSelectedItem());
			} else {
				getAdressePayeCtrl().getCurrentAdressePaye().setVille(CocktailUtilities.getTextFromField(myView.getTfVille()));
			}
			
			getAdressePayeCtrl().getCurrentAdressePaye().setToPaysRelationship(currentPays);
	
			getAdressePayeCtrl().updateDataView();
		}
	}

	/**
	 * Acts only in edit mode with pay addresses enabled and the pay box ticked.
	 */
	public class ListenerAdressePourPaye implements FocusListener {

		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
			if (isSaisieEnabled() && isPayeEnabled() && myView.getCheckPaye().isSelected()) {
				updateAdressePaye();
			}
		}
	}

	/**
	 * Same conditions as the focus listener, for Enter in text fields and selection in popups.
	 */
	public class ActionListenerAdressePourPaye implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (isSaisieEnabled() && isPayeEnabled() && myView.getCheckPaye().isSelected()) {
				updateAdressePaye();
			}
		}
	}	
	
}
