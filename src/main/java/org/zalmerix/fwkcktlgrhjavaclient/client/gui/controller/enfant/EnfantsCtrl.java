/*
 * Swing controller that lists the child links of the current individual in a table and edits one
 * link at a time, loading reference lists through helper singletons and a REST client. Selecting a
 * row goes through ListenerEnfant, which stores the RepartIndividuEnfant; setRepartEnfant then
 * refills the form through updateDatas, and updateInterface enables widgets from the edit state
 * kept by the ModelePageGestionRest base. Overrides of the base hooks handle adding, creating,
 * validating, deleting and cancelling; validation copies the form back into the Enfant and its
 * link before saving. The SFT combo is a separate setting for the agent that is saved as soon as
 * the user confirms it. Its listener is detached whenever the code itself changes the selection.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.enfant;

import com.google.common.collect.Lists;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;
import org.zalmerix.application.client.swing.ActionFocusListener;
import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.tools.CocktailUtils;
import org.zalmerix.core.utils.DateUtils;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.enfant.EnfantsView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ModelePageGestionRest;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GRHClientRuntimeException;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.GrhClientRest;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.LienFiliationEnfantHelper;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.RepartIndividuEnfantHelper;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.SituationEnfantHelper;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.TypeAChargeEnfantHelper;
import org.zalmerix.fwkcktlgrhjavaclient.client.rest.helper.enfant.TypeSupplementFamilialDeTraitementHelper;
import org.zalmerix.grh.api.enfant.Enfant;
import org.zalmerix.grh.api.enfant.LienFiliationEnfant;
import org.zalmerix.grh.api.enfant.RepartIndividuEnfant;
import org.zalmerix.grh.api.enfant.SituationEnfant;
import org.zalmerix.grh.api.enfant.TypeAChargeEnfant;
import org.zalmerix.grh.api.enfant.TypeSupplementFamilialDeTraitement;
import org.zalmerix.grh.api.individu.IndividuCommon;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gestion des enfants pour un utilisateur
 */
public class EnfantsCtrl extends ModelePageGestionRest {
	private static final Logger LOGGER = LoggerFactory.getLogger(EnfantsCtrl.class);
	
	private EnfantsView myView;
	/**
	 * Set by setDroitsGestion; it decides whether the add, modify, delete and handicap buttons are
	 * visible and whether a double-click on a row opens modification.
	 */
	private boolean peutGererModule;

	private ListenerEnfant listenerEnfant = new ListenerEnfant();
	/**
	 * Kept in a field so the same instance can be removed and re-added around selections made by
	 * the code, which keeps those selections from opening the confirmation dialog and saving.
	 */
	private ActionListener popupTypeSftListener;

	/**
	 * Link currently shown or being created; null means nothing is selected, and several methods
	 * (button enabling, situation list, birth-order list) branch on that.
	 */
	private RepartIndividuEnfant repartEnfant;
	private Enfant enfant;

	/**
	 * Last SFT value known to be stored for the agent; it is restored into the combo when the user
	 * refuses the confirmation or the save throws GRHClientRuntimeException.
	 */
	private TypeSupplementFamilialDeTraitement precedentTypeSFTSelectionne;

	private IGestionEnfantCtrl gestionEnfantCtrl;

	private boolean fromGrhPaye;

	/**
	 * Full list of open situations; code lookups in the automatic selection search this list, not
	 * the filtered ones.
	 */
	private List<SituationEnfant> situationsEnfant;
	private List<SituationEnfant> situationsEnfantACharge;
	private List<SituationEnfant> situationsEnfantPasACharge;

	/**
	 * Current choices of the birth-order combo; updateInterface enables that combo only when it
	 * holds more than one choice, and null before the first reload.
	 */
	private List<Integer> listeNumerosOrdre;
	private GrhClientRest grhClientRest;

	public EnfantsCtrl(IGestionEnfantCtrl gestionEnfantCtrl, GrhClientRest grhClientRest, boolean fromGrhPaye) {
		super();
		this.setFromGrhPaye(fromGrhPaye);
		this.gestionEnfantCtrl = gestionEnfantCtrl;
		this.grhClientRest = grhClientRest;
		this.myView = new EnfantsView(null, false);
		
		// Catalogues are loaded and the combo models assigned before any combo listener is
		// attached below, so the initial model assignment runs without those listeners.
		initialiserDonneesView();

		setActionBoutonAjouterListener(myView.getBtnAjouter());
		setActionBoutonModifierListener(myView.getBtnModifier());
		setActionBoutonSupprimerListener(myView.getBtnSupprimer());
		setActionBoutonValiderListener(myView.getBtnValider());
		setActionBoutonAnnulerListener(myView.getBtnAnnuler());
		
		// In the pay context the handicap widgets are hidden; elsewhere the checkbox stays
		// read-only and only mirrors whether handicap records exist, as set in updateDatas.
		myView.getCheckHandicap().setVisible(!isFromGrhPaye());
		myView.getBtnHandicap().setVisible(!isFromGrhPaye());

		if (!isFromGrhPaye()) {
			myView.getBtnHandicap().addActionListener(evt -> afficherHandicap());
			myView.getCheckHandicap().setEnabled(false);
		}

		myView.getPopupLienFiliation().addActionListener(evt -> {
			updateInterface();
		});
		// The situation list must be swapped first: a new DefaultComboBoxModel starts on its first
		// element, the null entry, so getSituationEnfant returns null and the automatic selection
		// is allowed to run.
		myView.getPopupCodeACharge().addActionListener(evt ->  {
			affecterValeursALaListeDesSituationsEnfant();
			affecterAutoSituationEnfantSelonDateNaissanceEtTypeACharge();
			updateInterface();
		});

		// The popup is closed before the confirmation dialog is shown on top of it.
		popupTypeSftListener = evt -> {
			myView.getPopupDroitSFT().setPopupVisible(false);
			modifierTypeSupplementFamilialDeTraitement();
		};
		myView.getPopupDroitSFT().addActionListener(popupTypeSftListener);

		// Also locks or unlocks the parent controller through the override of setSaisieEnabled
		// below.
		setSaisieEnabled(false);
		setDateListeners(myView.getTfDateNaissance());
		setDateListeners(myView.getTfDateAdoption());
		setDateListeners(myView.getTfDatePec());
		setDateListeners(myView.getTfDateArrivee());
		setDateListeners(myView.getTfDateDeces());

		// Handles the birth date both on focus loss and on Enter; actionPerformed reuses
		// focusLost, comparing against the text remembered when the field gained focus.
		ActionFocusListener listenerSpecificDateNaissance = new ActionFocusListener() {

			private String oldValue;

			@Override
			public void focusLost(FocusEvent e) {
				String newValue = CocktailUtils.getTextFromField(myView.getTfDateNaissance());
				// Null-safe equality: both empty or equal strings count as unchanged, so leaving
				// the field without editing triggers nothing.
				boolean valeurInchangee = (oldValue == null && newValue == null) || (oldValue != null && newValue != null && oldValue.equals(newValue));
				if (!valeurInchangee) {
					// When the date changed, the end of support is reset, the situation is chosen
					// again if none is set, and the birth-order list is rebuilt with no forced
					// number, so it preselects the next free one.
					setDateFinPriseEnChargeSelonDateNaissance();
					affecterAutoSituationEnfantSelonDateNaissanceEtTypeACharge();
					rechargerDropdwonNumeroOrdreSelonEnfantSelectionne(null);
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				oldValue = CocktailUtils.getTextFromField(myView.getTfDateNaissance());
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				focusLost(null);
			}

			private void setDateFinPriseEnChargeSelonDateNaissance() {
				if (getDateNaissance() != null) {
					// End of support is the day before the sixteenth birthday: born on day D, it
					// becomes day D minus one, sixteen years later; an unparsable date leaves the
					// field unchanged.
					setDatePec(DateUtils.jourPrecedent(DateUtils.ajouterAnnee(getDateNaissance(), 16)));
				}
			}
		};
		myView.getTfDateNaissance().addActionListener(listenerSpecificDateNaissance);
		myView.getTfDateNaissance().addFocusListener(listenerSpecificDateNaissance);
		
		myView.getRepartEnfantTable().addListener(listenerEnfant);
	}

	public boolean isFromGrhPaye() {
		return fromGrhPaye;
	}

	public void setFromGrhPaye(boolean fromGrhPaye) {
		this.fromGrhPaye = fromGrhPaye;
	}

	private void initialiserDonneesView() {
		// Remplir les catalogues
		// Lien de filiation
		List<LienFiliationEnfant> liensFiliation = LienFiliationEnfantHelper.getInstance().listerOuvertsADate(DateUtils.today(), grhClientRest);
		// A null first entry gives the combo a blank choice, which clearDatas selects.
		liensFiliation.add(0, null);
		myView.getPopupLienFiliation().setModel(new DefaultComboBoxModel(liensFiliation.toArray()));
		// Types SFT visibles et ouverts
		List<TypeSupplementFamilialDeTraitement> typesSft = TypeSupplementFamilialDeTraitementHelper.getInstance().rechercherVisiblesEtOuvertAujourdhui(grhClientRest);
		// SFT types are sorted by label in descending order, with no null entry, so index 0 is
		// always a real type when the list is not empty.
		typesSft.sort(Comparator.comparing(TypeSupplementFamilialDeTraitement::getLibelle, Comparator.reverseOrder()));
		myView.getPopupDroitSFT().setModel(new DefaultComboBoxModel(typesSft.toArray()));
		// Situations de l'enfant
		situationsEnfant = SituationEnfantHelper.getInstance().listerOuvertsADate(DateUtils.today(), grhClientRest);
		// Situations d'enfants A charge
		situationsEnfantACharge = situationsEnfant.stream().filter(SituationEnfant::isCorrespondanceAvecEnfantACharge).collect(Collectors.toList());
		// The null first entry lets a freshly swapped model start with no situation selected.
		situationsEnfantACharge.add(0, null);
		// Situations d'enfants PAS A charge
		situationsEnfantPasACharge = situationsEnfant.stream().filter(s -> !s.isCorrespondanceAvecEnfantACharge()).collect(Collectors.toList());
		situationsEnfantPasACharge.add(0, null);
		affecterValeursALaListeDesSituationsEnfant();
		// Types à charge de l'enfant
		List<TypeAChargeEnfant> typesACharge = TypeAChargeEnfantHelper.getInstance().listerOuvertsADate(DateUtils.today(), grhClientRest);
		typesACharge.add(0, null);
		myView.getPopupCodeACharge().setModel(new DefaultComboBoxModel(typesACharge.toArray()));
	}

	/**
	 * Chooses the situation list from the dependent type: while editing it reads the combo,
	 * otherwise the stored link's type; with no link or no type the combo gets an empty model.
	 */
	private void affecterValeursALaListeDesSituationsEnfant() {
		List<SituationEnfant> situationsEnfant = Lists.newArrayList();
		if (repartEnfant != null) {
			TypeAChargeEnfant typeACharge = isSaisieEnabled() ?  getTypeACharge() : repartEnfant.getTypeACharge();
			if (typeACharge != null) {
				if (typeACharge.isACharge()) {
					situationsEnfant = situationsEnfantACharge;
				} else {
					situationsEnfant = situationsEnfantPasACharge;
				}
			}
		}
		myView.getPopupSituationEnfant().setModel(new DefaultComboBoxModel(situationsEnfant.toArray()));
	}
	
	private void affecterAutoLienFiliationEtabliLegalement() {
		// Selects the filiation with code LF10 when the helper finds one; otherwise the current
		// selection is kept.
		LienFiliationEnfant defaultLien = LienFiliationEnfantHelper.getInstance().rechercheParCode("LF10", grhClientRest);
		if (defaultLien != null) {
			myView.getPopupLienFiliation().setSelectedItem(defaultLien);
		}
	}

	/**
	 * Runs only when no situation is chosen and a dependent type is set; the code searched depends
	 * on age. Example: a dependent child born less than 16 years ago gives "01"; a child aged 18,
	 * or one not dependent aged 10, gives "97"; aged 21 or more gives "99".
	 */
	private void affecterAutoSituationEnfantSelonDateNaissanceEtTypeACharge() {
		TypeAChargeEnfant typeACharge = getTypeACharge();
		if (getSituationEnfant() == null &&  typeACharge != null) {
			// Code de situation choisi selon l'age de l'enfant et le type a charge
			String codeSituationARechercher = "";
			if (typeACharge.isACharge()
					&& DateUtils.isAfter(getDateNaissance(), DateUtils.ajouterAnnee(DateUtils.today(), -16))) {
				codeSituationARechercher = "01";
			} else {
				boolean aMoinsDe21ans = DateUtils.isAfter(getDateNaissance(), DateUtils.ajouterAnnee(DateUtils.today(), -21));
				if (aMoinsDe21ans) {
					codeSituationARechercher = "97";
				} else {
					codeSituationARechercher = "99";
				}
			}
			String codeSituationARechercherFinal = codeSituationARechercher;
			// The first situation carrying that code is selected; if none matches, the selection
			// stays empty.
			SituationEnfant situationSelonAgeEtTypeACharge = situationsEnfant.stream()
					.filter(sit -> sit != null && codeSituationARechercherFinal.equals(sit.getCode()))
					.findFirst().orElse(null);
			if (situationSelonAgeEtTypeACharge != null) {
				myView.getPopupSituationEnfant().setSelectedItem(situationSelonAgeEtTypeACharge);
			}
		}
	}

	public void setDroitsGestion(boolean peutGerer) {
		setPeutGererModule(peutGerer);

		myView.getBtnAjouter().setVisible(peutGererModule());
		myView.getBtnModifier().setVisible(peutGererModule());
		myView.getBtnSupprimer().setVisible(peutGererModule());
		// The handicap button needs both rights and a context outside the pay module.
		myView.getBtnHandicap().setVisible(peutGererModule() && ! this.isFromGrhPaye());
	}

	private boolean peutGererModule() {
		return peutGererModule;
	}

	private void setPeutGererModule(boolean yn) {
		peutGererModule = yn;
	}
	
	public RepartIndividuEnfant getRepartEnfant() {
		return repartEnfant;
	}
	
	/**
	 * Every assignment refills the form, clearing it first, so passing null blanks all fields.
	 */
	public void setRepartEnfant(RepartIndividuEnfant currentRepartEnfant) {
		this.repartEnfant = currentRepartEnfant;
		updateDatas();
	}

	public Enfant getEnfant() {
		return enfant;
	}

	public void setEnfant(Enfant currentEnfant) {
		this.enfant = currentEnfant;
	}

	public LienFiliationEnfant getLienFiliation() {
		return (LienFiliationEnfant) myView.getPopupLienFiliation().getSelectedItem();
	}
	
	public TypeAChargeEnfant getTypeACharge() {
		return (TypeAChargeEnfant) myView.getPopupCodeACharge().getSelectedItem();
	}

	public SituationEnfant getSituationEnfant() {
		return (SituationEnfant) myView.getPopupSituationEnfant().getSelectedItem();
	}

	public Date getDateNaissance() {
		return CocktailUtils.getDateFromField(myView.getTfDateNaissance());
	}
	public void setDateNaissance(Date myDate) {
		myView.getTfDateNaissance().setText(DateUtils.dateToString(myDate));
	}

	public Date getDateDeces() {
		return CocktailUtils.getDateFromField(myView.getTfDateDeces());
	}
	public void setDateDeces(Date myDate) {
		myView.getTfDateDeces().setText(DateUtils.dateToString(myDate));
	}

	public Date getDateArriveeFoyer() {
		return CocktailUtils.getDateFromField(myView.getTfDateArrivee());
	}
	public void setDateArriveeFoyer(Date myDate) {
		myView.getTfDateArrivee().setText(DateUtils.dateToString(myDate));
	}

	/**
	 * Adoption and support dates are parsed straight from the text, and any parse failure yields
	 * null rather than an exception.
	 */
	public Date getDateAdoption() {
		try {
			return DateUtils.stringToDate(myView.getTfDateAdoption().getText());
		} catch (Exception e) {
			return null;
		}
	}
	public void setDateAdoption(Date myDate) {
		myView.getTfDateAdoption().setText(DateUtils.dateToString(myDate));
	}

	public Date getDatePec() {
		try {
			return DateUtils.stringToDate(myView.getTfDatePec().getText());
		} catch (Exception e) {
			return null;
		}
	}
	public void setDatePec(Date myDate) {
		myView.getTfDatePec().setText(DateUtils.dateToString(myDate));
	}

	/**
	 * Affiche le dialogue de handicap de l'enfant.
	 */
	public void afficherHandicap() {
		gestionEnfantCtrl.openPopupChild(this.enfant);
		// Replays the table selection so the form, including the handicap checkbox, is rebuilt
		// after the dialog.
		listenerEnfant.onSelectionChanged();
	}

	/**
	 * Actualise la liste des enfants d'un individu
	 */
	@Override
	public void actualiser() {
		// The table is reloaded before the SFT combo; in creation mode the first row is selected
		// again.
		construireTableauDesEnfants();
		recupererDroitAuSFTPourAgent();
		
		if (isModeCreation()) {
			myView.getRepartEnfantTable().forceNewSelectionFirstObject();
		}
	}

	private void construireTableauDesEnfants() {
		// The selection is captured before the reload so the same link can be reselected; with
		// none, the first row is taken.
		RepartIndividuEnfant precedenteSelection = getRepartEnfant();
		List<RepartIndividuEnfant> repartEnfantPourIndividu = RepartIndividuEnfantHelper.getInstance().listerParParent(gestionEnfantCtrl.getCurrentIndividu(), grhClientRest);
		myView.getRepartEnfantTable().getBeanTableModel().setData(repartEnfantPourIndividu);
		
		updateInterface();
		
		if (precedenteSelection != null) {
			myView.getRepartEnfantTable().forceNewSelectionOfObject(precedenteSelection);
		} else {
			myView.getRepartEnfantTable().forceNewSelectionFirstObject();
		}
	}

	/**
	 * Récupérer le droit au SFT de l'individu en session
	 */
	private void recupererDroitAuSFTPourAgent() {
		// Uses the SFT stored for the agent, or the type with code "0" when the agent has none.
		TypeSupplementFamilialDeTraitement sftAttribueAAgent = TypeSupplementFamilialDeTraitementHelper.getInstance()
				.rechercherPourAgent(gestionEnfantCtrl.getCurrentIndividu(), grhClientRest);
		if (sftAttribueAAgent != null) {
			precedentTypeSFTSelectionne = sftAttribueAAgent;
		} else {
			// Par défaut : type de code "0"
			precedentTypeSFTSelectionne = TypeSupplementFamilialDeTraitementHelper.getInstance().rechercheParCode("0", grhClientRest);
		}
		setSelectedTypeSftSansActionSurListener(precedentTypeSFTSelectionne);
	}

	private void setSelectedTypeSftSansActionSurListener(TypeSupplementFamilialDeTraitement sftAttribueAAgent) {
		// Detaching the listener keeps this selection from opening the confirmation dialog and
		// calling the REST save.
		myView.getPopupDroitSFT().removeActionListener(popupTypeSftListener);
		myView.getPopupDroitSFT().setSelectedItem(sftAttribueAAgent);
		myView.getPopupDroitSFT().addActionListener(popupTypeSftListener);
	}

	public JPanel getViewEnfants() {
		return myView.getViewEnfants();
	}

	@Override
	public void setSaisieEnabled(boolean yn) {
		// The parent is locked while an edit is in progress and unlocked when it ends.
		gestionEnfantCtrl.setIsLockedCtrlParent(yn);
		super.setSaisieEnabled(yn);
	}

	private class ListenerEnfant implements BeanJTable.BeanTableListener {
		/**
		 * Double-click starts modification only when a link is selected and the user has
		 * management rights.
		 */
		public void onDbClick() {
			if (getRepartEnfant() != null && peutGererModule()) {
				modifier();
			}
		}
		public void onSelectionChanged() {
			// Storing the selected link refills the whole form through updateDatas.
			setRepartEnfant(myView.getRepartEnfantTable().getSelectedObject());
			traitementsChangementDate();
		}
	}
	
	@Override
	public void clearDatas() {
		myView.getPopupLienFiliation().setSelectedItem(null);
		myView.getTfDateNaissance().setText("");
		myView.getTfDateAdoption().setText("");
		myView.getTfDateDeces().setText("");
		myView.getTfDateArrivee().setText("");
		myView.getTfDatePec().setText("");
		myView.getTfLieuNaissance().setText("");
		myView.getTfNom().setText("");
		myView.getTfPrenom().setText("");
		myView.getPopupCodeACharge().setSelectedItem(null);
		myView.getPopupNoOrdre().setSelectedItem(null);
		myView.getCheckHandicap().setSelected(false);
		myView.getCheckMortFrance().setSelected(false);
		myView.getPopupSituationEnfant().setSelectedItem(null);
	}
	
	@Override
	protected void updateDatas() {
		// Nettoyage des données
		clearDatas();
		// The child is reset too, so with no link the handicap button is disabled by
		// updateInterface.
		setEnfant(null);

		if (getRepartEnfant() != null) {
			setEnfant(getRepartEnfant().getEnfant());
			myView.getPopupLienFiliation().setSelectedItem(getRepartEnfant().getLienFiliation());
			// The dependent type is set before the situation list is rebuilt, because that list
			// depends on it, and the stored situation is selected only after the rebuild.
			myView.getPopupCodeACharge().setSelectedItem(getRepartEnfant().getTypeACharge());
			affecterValeursALaListeDesSituationsEnfant();
			myView.getPopupSituationEnfant().setSelectedItem(getRepartEnfant().getSituationEnfant());

			myView.getPopupSexe().setSelectedItem(getEnfant().getSexe());
			CocktailUtils.setTextToField(myView.getTfNom(), getEnfant().getNom());
			CocktailUtils.setTextToField(myView.getTfPrenom(), getEnfant().getPrenom());
			CocktailUtils.setTextToField(myView.getTfLieuNaissance(), getEnfant().getLieuNaissance());
			myView.getCheckMortFrance().setSelected(getEnfant().getMortPourLaFrance());
			// Outside creation, the checkbox is ticked when the parent controller counts at least
			// one handicap record for this child.
			if( ! isModeCreation()) myView.getCheckHandicap().setSelected(gestionEnfantCtrl.getNumberEnfantHandicap(enfant) > 0);
			CocktailUtils.setDateToField(myView.getTfDateNaissance(), getEnfant().getDateNaissance());
			CocktailUtils.setDateToField(myView.getTfDatePec(), getEnfant().getDateMaxEnfantACharge());
			CocktailUtils.setDateToField(myView.getTfDateArrivee(), getEnfant().getDateArriveeFoyer());
			CocktailUtils.setDateToField(myView.getTfDateAdoption(), getEnfant().getDateDepotAdoption());
			CocktailUtils.setDateToField(myView.getTfDateDeces(), getEnfant().getDateDecesEnfant());
			// The stored birth-order number is forced so it stays selectable even if it lies
			// outside the computed range.
			rechargerDropdwonNumeroOrdreSelonEnfantSelectionne(getEnfant().getNoOrdreNaissance());
		}
		updateInterface();
	}

	/**
	 * Offers 1 to n+1, where n counts the other links in the table whose child has the same birth
	 * date as the form. Example: two twins already listed give choices 1, 2, 3; with no forced
	 * number the selection is the highest existing number plus one, here 3 if they hold 1 and 2,
	 * or 1 when there are none.
	 */
	private void rechargerDropdwonNumeroOrdreSelonEnfantSelectionne(Integer numeroOrdreAffichageForce) {
		JComboBox popupNoOrdre = myView.getPopupNoOrdre();
		if (repartEnfant != null) {
			long nombreEnfantAvecMemeDateNaissance = getStreamNumerosOrdre().count();
			nombreEnfantAvecMemeDateNaissance += 1;
			listeNumerosOrdre = IntStream.rangeClosed(1, (int) nombreEnfantAvecMemeDateNaissance).boxed().collect(Collectors.toList());
			if (numeroOrdreAffichageForce != null && !listeNumerosOrdre.contains(numeroOrdreAffichageForce)) {
				// Rajout du numéro d'ordre existant à la liste, s'il ne l'est pas déjà
				listeNumerosOrdre.add(numeroOrdreAffichageForce);
			}
			popupNoOrdre.setModel(new DefaultComboBoxModel<>(listeNumerosOrdre.toArray()));
			if (numeroOrdreAffichageForce != null) {
				popupNoOrdre.setSelectedItem(numeroOrdreAffichageForce);
			} else {
				Integer maxNumeroOrdreExistant = getStreamNumerosOrdre().max(Comparator.naturalOrder()).orElse(0);
				popupNoOrdre.setSelectedItem(maxNumeroOrdreExistant+1);
			}
		} else {
			// With no link the combo is emptied, which also disables it in updateInterface.
			popupNoOrdre.setModel(new DefaultComboBoxModel<>());
			popupNoOrdre.setSelectedItem(null);
		}
		updateInterface();
	}

	private Stream<Integer> getStreamNumerosOrdre() {
		// Excludes the current link itself and compares birth days through isSameDayNullable; it
		// relies on repartEnfant being non-null, which its caller checks.
		return myView.getRepartEnfantTable().getBeanTableModel().getData().stream()
				.filter(repart -> ! repartEnfant.equals(repart) && DateUtils.isSameDayNullable(getDateNaissance(), repart.getEnfant().getDateNaissance()))
				.map(repart -> repart.getEnfant().getNoOrdreNaissance());
	}

	@Override
	protected void refresh() {
		actualiser();
	}

	@Override
	protected void traitementsPourAnnulation() {
		// Cancelling leaves creation mode and reloads the form from the table selection, dropping
		// unsaved input.
		setModeCreation(false);
		listenerEnfant.onSelectionChanged();
	}

	@Override
	protected void traitementsChangementDate() {}
	
	@Override
    protected void ajouter() {
		// The child is picked in a separate dialog; a null result, for example when the dialog is
		// cancelled, adds nothing.
		Enfant selectedEnfant = SaisieEnfantCtrl.sharedInstance(grhClientRest).getEnfant(gestionEnfantCtrl.getCurrentIndividuNom());

		if (myView.getPopupDroitSFT().getSelectedItem() == null) {
			// When no SFT is selected, the first type is selected without firing the confirmation.
			myView.getPopupDroitSFT().removeActionListener(popupTypeSftListener);
			myView.getPopupDroitSFT().setSelectedIndex(0);
			myView.getPopupDroitSFT().addActionListener(popupTypeSftListener);
		}
		if (selectedEnfant != null) {
			// Children are matched with Enfant.equals against every link in the table.
			Optional<RepartIndividuEnfant> enfantDejaAssocieAuParent = myView.getRepartEnfantTable().getBeanTableModel()
					.getData().stream().filter(repart -> repart.getEnfant().equals(selectedEnfant))
					.findFirst();
			if (!enfantDejaAssocieAuParent.isPresent()) {
				setEnfant(selectedEnfant);
				super.ajouter();
			} else {
				// Déjà existant (corresponds à un objet RepartIndividuEnfant de la liste) : passer en modification
				myView.getRepartEnfantTable().forceNewSelectionOfObject(enfantDejaAssocieAuParent.get());
				// An already linked child is not added twice: its row is selected and the modify
				// button is clicked to edit the existing link.
				myView.getBtnModifier().doClick();
			}
		}
	}

	@Override
	protected void traitementsPourCreation() {
		// New link built from the chosen child with the current individual as parent; it has no id
		// until the save in validation.
		RepartIndividuEnfant repartIndividuEnfant = new RepartIndividuEnfant();
		repartIndividuEnfant.setEnfant(getEnfant());
		repartIndividuEnfant.setParent(new IndividuCommon(gestionEnfantCtrl.getCurrentIndividu()));
		setRepartEnfant(repartIndividuEnfant);
		CocktailUtils.setFocusOn(myView.getTfDateNaissance());
		updateDatas();
		// Defaults are applied after updateDatas, because updateDatas clears the form first and
		// would erase them.
		affecterAutoSituationEnfantSelonDateNaissanceEtTypeACharge();
		affecterAutoLienFiliationEtabliLegalement();
	}

	@Override
	protected void traitementsPourModification() {}

	@Override
	protected void traitementsPourSuppression() {
		// Deletes the selected link by id and then lets the parent refresh.
		RepartIndividuEnfantHelper.getInstance().supprimer(getRepartEnfant().getId(), grhClientRest);
		gestionEnfantCtrl.traitementApresModification();
	}

	@Override
	protected void updateInterface() {
		// The table is frozen while editing so the selection cannot change under the form.
		myView.getRepartEnfantTable().setEnabled(!isSaisieEnabled());

		myView.getBtnAjouter().setEnabled(!isSaisieEnabled() && gestionEnfantCtrl.getCurrentIndividu() != null);
		// Modify and delete need both a stored link and a selected row.
		myView.getBtnModifier().setEnabled(!isSaisieEnabled() && getRepartEnfant() != null && myView.getRepartEnfantTable().getSelectedRows().length > 0);
		myView.getBtnSupprimer().setEnabled(!isSaisieEnabled() && getRepartEnfant() != null && myView.getRepartEnfantTable().getSelectedRows().length > 0);
		myView.getBtnValider().setEnabled(isSaisieEnabled());
		myView.getBtnAnnuler().setEnabled(isSaisieEnabled());

		myView.getBtnHandicap().setVisible(peutGererModule() && !isFromGrhPaye());
		myView.getBtnHandicap().setEnabled(!isSaisieEnabled() && getEnfant() != null);

		CocktailUtils.initTextField(myView.getTfNom(), false, isSaisieEnabled());
		CocktailUtils.initTextField(myView.getTfPrenom(), false, isSaisieEnabled());
		CocktailUtils.initTextField(myView.getTfLieuNaissance(), false, isSaisieEnabled());
		CocktailUtils.initTextField(myView.getTfDateNaissance(), false, isSaisieEnabled());

		// Arrival date is editable only for a filiation that is not a legitimate child, adoption
		// date only for an adopted one.
		boolean dateArriveeEnabled = isSaisieEnabled() && getLienFiliation() != null && !getLienFiliation().estEnfantLegitime();
		boolean dateAdoptionEnabled = isSaisieEnabled() && getLienFiliation() != null && getLienFiliation().estAdopte();

		// Death date requires a birth date in the form.
		CocktailUtils.initTextField(myView.getTfDateDeces(), false, isSaisieEnabled()&& getDateNaissance()!=null);
		CocktailUtils.initTextField(myView.getTfDateArrivee(), false, isSaisieEnabled());
		CocktailUtils.initTextField(myView.getTfDatePec(), false, isSaisieEnabled());
		// This later call overrides the arrival field's previous setting, so dateArriveeEnabled is
		// what decides.
		CocktailUtils.initTextField(myView.getTfDateArrivee(), false, dateArriveeEnabled);
		CocktailUtils.initTextField(myView.getTfDateAdoption(), false, dateAdoptionEnabled);

		// SFT can only be changed outside an edit, so its immediate save never overlaps an unsaved
		// child form.
		myView.getPopupDroitSFT().setEnabled(!isSaisieEnabled());
		myView.getPopupSexe().setEnabled(isSaisieEnabled());
		myView.getPopupLienFiliation().setEnabled(isSaisieEnabled());
		myView.getPopupCodeACharge().setEnabled(isSaisieEnabled());
		myView.getPopupSituationEnfant().setEnabled(isSaisieEnabled() && getTypeACharge() != null);
		// Birth order is editable only when more than one number is offered.
		myView.getPopupNoOrdre().setEnabled(isSaisieEnabled() && listeNumerosOrdre != null && listeNumerosOrdre.size() > 1);
		// The mort pour la France checkbox is editable only with a death date.
		myView.getCheckMortFrance().setEnabled(isSaisieEnabled() && getDateDeces() != null);

	}

	@Override
	protected void traitementsPourValidation() {
		// Affectation des valeurs au modèle
		getEnfant().setSexe((String) myView.getPopupSexe().getSelectedItem());
		String nom = CocktailUtils.getTextFromField(myView.getTfNom());
		String prenom = CocktailUtils.getTextFromField(myView.getTfPrenom());
		// Names are trimmed before being stored.
		getEnfant().setNom(StringUtils.trim(nom));
		getEnfant().setPrenom(StringUtils.trim(prenom));

		getEnfant().setLieuNaissance(CocktailUtils.getTextFromField(myView.getTfLieuNaissance()));
		getEnfant().setMortPourLaFrance(myView.getCheckMortFrance().isSelected());

		getEnfant().setDateNaissance(getDateNaissance());
		getEnfant().setDateDepotAdoption(getDateAdoption());
		getEnfant().setDateMaxEnfantACharge(getDatePec());
		getEnfant().setDateArriveeFoyer(getDateArriveeFoyer());
		getEnfant().setDateDecesEnfant(getDateDeces());
		// The combo holds Integer values built in
		// rechargerDropdwonNumeroOrdreSelonEnfantSelectionne.
		getEnfant().setNoOrdreNaissance( (Integer) myView.getPopupNoOrdre().getSelectedItem());

		// Link fields are copied before the single save that sends the link with its child.
		getRepartEnfant().setTypeACharge(getTypeACharge());
		getRepartEnfant().setLienFiliation(getLienFiliation());
		getRepartEnfant().setSituationEnfant(getSituationEnfant());

		RepartIndividuEnfantHelper.getInstance().sauvegarder(getRepartEnfant(), grhClientRest);

		// Only an existing link is pushed into the parent's entities; the parent is then notified
		// in both cases.
		if (! isModeCreation()) {
			gestionEnfantCtrl.updatWOEntities(this.enfant, repartEnfant);
		}
		gestionEnfantCtrl.traitementApresModification();

        setModeCreation(false);
	}
	
	@Override
	protected void showValidationError(String s) {}

	/**
	 * Saves the new SFT for the agent only after confirmation; a null selection sends a null code.
	 */
	private void modifierTypeSupplementFamilialDeTraitement() {
		if (JOptionPane.showConfirmDialog(
				null,
				"Le droit au SFT de l'agent vient d'être modifié. Confirmez-vous l'enregistrement de la saisie ?", "Confirmation",
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

			long idAgent = gestionEnfantCtrl.getCurrentIndividu();
			TypeSupplementFamilialDeTraitement typeSFT = (TypeSupplementFamilialDeTraitement) myView.getPopupDroitSFT().getSelectedItem();
			String codeTypeSft = typeSFT != null ? typeSFT.getCode() : null;
			try {
				TypeSupplementFamilialDeTraitementHelper.getInstance().attribuerSftSurAgent(idAgent, codeTypeSft, grhClientRest);
				// The remembered value advances only after a successful save.
				precedentTypeSFTSelectionne = typeSFT;
				gestionEnfantCtrl.traitementApresModification();
			} catch (GRHClientRuntimeException ex) {
				// On failure or refusal the combo is put back to the last saved value without
				// firing the listener again.
				setSelectedTypeSftSansActionSurListener(precedentTypeSFTSelectionne);
			}
		} else {
			setSelectedTypeSftSansActionSurListener(precedentTypeSFTSelectionne);
		}
	}

	/**
	 * Rafraichir les données après une sélection et réactualiser la liste
	 */
	public void refrechSelection() {
		// Clearing the link before actualiser makes construireTableauDesEnfants find no previous
		// selection, so the first row is selected.
		clearDatas();
		setRepartEnfant(null);
		actualiser();
	}

}
