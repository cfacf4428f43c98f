/*
 * Edits the payment address linked to a person's own address through an EORepartAdressePaye
 * record, using an AdressesPayeView form. initAdressePaye loads the link record for the given
 * personal address or creates one, and copies the personal address into a new one. updateDatas
 * then fills the form, and updateInterface enables fields and shows either the default-country
 * panels or the foreign panel. traitementsAvantValidation writes the form back into the address
 * and checks it; the deletion and cancel hooks remove the records or revert the editing context.
 * Typing a postal code rebuilds the city popup through updateVille and selectCommune.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.adresse;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSValidation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import org.apache.commons.lang3.StringUtils;
import org.zalmerix.application.client.tools.CocktailUtilities;
import org.zalmerix.application.client.tools.CocktailUtils;
import org.zalmerix.fwkcktlgrh.common.utilities.StringCtrl;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.form.adresse.AdressesPayeView;
import org.zalmerix.fwkcktlgrhjavaclient.client.gui.template.ModelePageGestion;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOAdresse;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOCommune;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOIndividu;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOPays;
import org.zalmerix.fwkcktlgrhjavaclient.modele.grhum.EOVoirie;
import org.zalmerix.fwkcktlgrhjavaclient.modele.mangue.EORepartAdressePaye;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controleur pour l'adresse pour le paiement (Adresse DGFiP)
 *
 */
public class AdressesPayeCtrl extends ModelePageGestion {
    private static final Logger LOGGER = LoggerFactory.getLogger(AdressesPayeCtrl.class);
	/**
	 * Maximum length of the street name field, also used by initDatas: a longer personal street
	 * name is not copied at all.
	 */
	public static final int LIMIT_LENGTH_NOM_VOIE = 18;
	/**
	 * Maximum length of the complement field; initDatas skips copying a longer personal complement
	 * in the same way.
	 */
	public static final int LIMIT_LENGTH_COMPLEMENT = 29;
   private AdressesPayeView myView;
    
	private boolean peutGererModule;
	/**
	 * Set by initAdressePaye. When true, updateInterface locks the number, extension, street type,
	 * postal code and foreign fields, and initDatas copies the street fields.
	 */
	private boolean estAdresseNormee;
	
	private EORepartAdressePaye currentRepart;
	
	private EOAdresse currentAdressePaye;

	private EOAdresse  currentAdressePerso;
	
    /**
     * Taken from the payment address in updateDatas and updateDataView. It decides which panel is
     * visible and whether the city comes from the popup or the foreign text field.
     */
    private EOPays currentPays;
    
    private AdresseControleurParentCommunicator ctrlParent;
    
   /**
    * The parent supplies the editing context, server proxy, current individual, connected user id
    * and view packing.
    */
   public AdressesPayeCtrl(AdresseControleurParentCommunicator ctrlParent) {
	   super(ctrlParent.getEditingContext(), ctrlParent.getServerProxyFacade());
	   
	   this.ctrlParent = ctrlParent;
       
       myView = new AdressesPayeView();
       
       // The form starts read-only until setModificationEnabled(true) or the parent's add or
       // modify actions enable input.
       setSaisieEnabled(false);
       
       // getVoirie treats index 0 of this popup as no street type.
       CocktailUtilities.initPopupAvecListe(myView.getPopupVoies(),EOVoirie.getVoiriesVisibles(getEdc()), true);
   
       // Both focus loss and Enter on the postal code field rebuild the city list.
       myView.getTfCodePostal().addFocusListener(new ListenerTextFieldCodePostal());
       myView.getTfCodePostal().addActionListener(new ActionListenerCodePostal());
       CocktailUtils.restreindreTextfield(myView.getTfComplement(), LIMIT_LENGTH_COMPLEMENT);
       CocktailUtils.restreindreTextfield(myView.getTfNomVoie(), LIMIT_LENGTH_NOM_VOIE);
   }
   
   private boolean peutGererModule() {
       return peutGererModule;
   }
   private void setPeutGererModule(boolean yn) {
       peutGererModule = yn;
   }
  
   private EORepartAdressePaye getCurrentRepart() {
	    return currentRepart;
	}
   
    /** supprime des objets crees */
    public void supprimerObjetsCrees() {		
		// Deletes only objects whose global ID is still temporary, that is never saved; both the
		// address and the link record must be non-null here.
		if (getCurrentAdressePaye().__globalID().isTemporary()) {
			getEdc().deleteObject(getCurrentAdressePaye());
		}
		if (getCurrentRepart().__globalID().isTemporary()) {
			getEdc().deleteObject(getCurrentRepart());
		}
    }
    

    
	/**
	 * @return the currentPays
	 */
	public EOPays getCurrentPays() {
		return currentPays;
	}
	/**
	 * @param currentPays the currentPays to set
	 */
	public void setCurrentPays(EOPays currentPays) {
		this.currentPays = currentPays;
	}
 
	/**
	 * @param currentRepart the currentRepart to set
	 */
	public void setCurrentRepart(EORepartAdressePaye currentRepart) {
		this.currentRepart = currentRepart;
	}

	/**
	 * @return the currentAdressePaye
	 */
	public EOAdresse getCurrentAdressePaye() {
		return currentAdressePaye;
	}
	/**
	 * @param currentAdressePaye the currentAdressePaye to set
	 */
	public void setCurrentAdressePaye(EOAdresse currentAdressePaye) {
		this.currentAdressePaye = currentAdressePaye;
	}

	private EOIndividu getCurrentIndividu() {
		return ctrlParent.getCurrentIndividuCtrlParent();
	}

    /**
	 * @return the currentAdressePerso
	 */
	public EOAdresse getCurrentAdressePerso() {
		return currentAdressePerso;
	}

	/**
	 * @param currentAdressePerso the currentAdressePerso to set
	 */
	public void setCurrentAdressePerso(EOAdresse currentAdressePerso) {
		this.currentAdressePerso = currentAdressePerso;
	}

	/**
	 * The Boolean is unboxed, so a null argument throws a NullPointerException.
	 */
	public void setDroitsGestion(Boolean hasDroits)
	{
		setPeutGererModule(hasDroits);
	}


	public void actualiser() {
		updateInterface();
	}

	
	public AdressesPayeView getView() {
		return myView;
	}
	
	/**
	 * Unlike clearDatas, this also empties the street name and complement fields.
	 */
	protected void clearAllDatas() {
		CocktailUtilities.viderTextField(myView.getTfNomVoie());
		CocktailUtilities.viderTextField(myView.getTfComplement());
        CocktailUtilities.viderTextField(myView.getTfNumero());
        myView.getPopupExtension().setSelectedIndex(0);
        myView.getPopupVoies().setSelectedIndex(0);
        CocktailUtilities.viderTextField(myView.getTfCodePostal());
        myView.getPopupVilles().removeAllItems();
        CocktailUtilities.viderTextField(myView.getTfCodePostalEtranger());
        CocktailUtilities.viderTextField(myView.getTfVilleEtranger());
	}

	/**
	 * Street name and complement are left alone here, because both update methods write them
	 * again. The number, extension and street type are only emptied for a standardised address.
	 */
	protected void clearDatas() {
		if (isAdresseNormee()){
	        CocktailUtilities.viderTextField(myView.getTfNumero());
	        myView.getPopupExtension().setSelectedIndex(0);
	        myView.getPopupVoies().setSelectedIndex(0);
		}
        CocktailUtilities.viderTextField(myView.getTfCodePostal());
        myView.getPopupVilles().removeAllItems();
        CocktailUtilities.viderTextField(myView.getTfCodePostalEtranger());
        CocktailUtilities.viderTextField(myView.getTfVilleEtranger());
	}

	/**
	 * The form is always cleared and the interface refreshed, even when there is no link record or
	 * no payment address to show.
	 */
	protected void updateDatas() {
		clearDatas();
		if (getCurrentRepart() !=null && getCurrentAdressePaye() != null) {
			setCurrentPays(getCurrentAdressePaye().toPays());
			if (getCurrentAdressePaye() != null && getCurrentAdressePaye().toPays().isDefault()) {
				CocktailUtilities.setTextToField(myView.getTfNomVoie(),getCurrentAdressePaye().nomVoie());
				CocktailUtilities.setTextToField(myView.getTfComplement(),getCurrentAdressePaye().distributionInterne());
		        CocktailUtilities.setTextToField(myView.getTfNumero(),getCurrentAdressePaye().noVoie());
		        myView.getPopupExtension().setSelectedItem(getCurrentAdressePaye().bisTer());
		        myView.getPopupVoies().setSelectedItem(getCurrentAdressePaye().toVoie());
		        // The postal code must be in the field before selectCommune, which reads the field
		        // text rather than the address.
		        CocktailUtilities.setTextToField(myView.getTfCodePostal(), getCurrentAdressePaye().codePostal());
				CocktailUtilities.setTextToField(myView.getTfPays(), getCurrentPays().libelleLong());
		        selectCommune();
		        // The city is selected only after selectCommune has rebuilt the popup from the
		        // postal code.
		        if (getCurrentAdressePaye().ville() != null )
		        	myView.getPopupVilles().setSelectedItem(getCurrentAdressePaye().ville());
			}
			else {
				CocktailUtilities.setTextToField(myView.getTfNomVoie(),getCurrentAdressePaye().nomVoie());
				CocktailUtilities.setTextToField(myView.getTfComplement(),getCurrentAdressePaye().distributionInterne());
		        CocktailUtilities.setTextToField(myView.getTfCodePostalEtranger(), getCurrentAdressePaye().cpEtranger());
				CocktailUtilities.setTextToField(myView.getTfPays(), getCurrentPays().libelleLong());
		        CocktailUtilities.setTextToField(myView.getTfVilleEtranger(), getCurrentAdressePaye().ville());				
			}
		}		
		updateInterface();
        
	}
	/**
	 * The fields of the other country's panel are cleared first (clearDatas), since validation
	 * reads them all back. For a non-standardised French address, the number, extension and street
	 * type fields keep what they already show.
	 */
	protected void updateDataView() {
		clearDatas();
		if (getCurrentRepart() !=null && getCurrentAdressePaye() != null) {
			setCurrentPays(getCurrentAdressePaye().toPays());
			if (getCurrentAdressePaye() != null && getCurrentAdressePaye().toPays().isDefault()) {
				// In this branch the street name, like the number, extension and type, is only
				// refreshed for a standardised address.
				if (isAdresseNormee()){
					CocktailUtilities.setTextToField(myView.getTfNumero(),getCurrentAdressePaye().noVoie());
					myView.getPopupExtension().setSelectedItem(getCurrentAdressePaye().bisTer());
					myView.getPopupVoies().setSelectedItem(getCurrentAdressePaye().toVoie());
					CocktailUtilities.setTextToField(myView.getTfNomVoie(),getCurrentAdressePaye().nomVoie());
				}
				CocktailUtilities.setTextToField(myView.getTfComplement(),getCurrentAdressePaye().distributionInterne());
		        CocktailUtilities.setTextToField(myView.getTfCodePostal(), getCurrentAdressePaye().codePostal());
				CocktailUtilities.setTextToField(myView.getTfPays(), getCurrentPays().libelleLong());
		        selectCommune();
		        if (getCurrentAdressePaye().ville() != null )
		        	myView.getPopupVilles().setSelectedItem(getCurrentAdressePaye().ville());
			}
			else {	        
		        CocktailUtilities.setTextToField(myView.getTfCodePostalEtranger(), getCurrentAdressePaye().cpEtranger());
				CocktailUtilities.setTextToField(myView.getTfPays(), getCurrentPays().libelleLong());
		        CocktailUtilities.setTextToField(myView.getTfVilleEtranger(), getCurrentAdressePaye().ville());				
				CocktailUtilities.setTextToField(myView.getTfNomVoie(),getCurrentAdressePaye().nomVoie());
				CocktailUtilities.setTextToField(myView.getTfComplement(),getCurrentAdressePaye().distributionInterne());
			}
		}		
		updateInterface();        
	}
    protected void refresh() {
    }

	/**
	 * Returns null for the first entry, so validation then clears the street-type relationship.
	 */
	public EOVoirie getVoirie() {
		if (myView.getPopupVoies().getSelectedIndex() > 0) {
			return (EOVoirie) myView.getPopupVoies().getSelectedItem();
		}
		return null;
	}
	public String getExtensionVoie() {
		if (myView.getPopupExtension().getSelectedIndex() > 0) {
			// Keeps only the first character of the chosen label, so an entry "BIS" is stored as
			// "B".
			return ((String) myView.getPopupExtension().getSelectedItem()).substring(0,1); 
		}
		return null;
	}
	
	/**
	 * Field values are cleaned with chaineClaire and uppercased. An empty complement or street
	 * name is stored as "", which still fails the mandatory street-name check below.
	 */
	protected void traitementsAvantValidation() {
		if (CocktailUtilities.getTextFromField(myView.getTfComplement()) != null) 	
			getCurrentAdressePaye().setDistributionInterne(StringCtrl.chaineClaire(
					CocktailUtilities.getTextFromField(myView.getTfComplement()), false).toUpperCase());  
		else 
			getCurrentAdressePaye().setDistributionInterne("");  
			
		if (CocktailUtilities.getTextFromField(myView.getTfNomVoie()) != null) 	
			getCurrentAdressePaye().setNomVoie(StringCtrl.chaineClaire(
					CocktailUtilities.getTextFromField(myView.getTfNomVoie()), false).toUpperCase());  
		else
			getCurrentAdressePaye().setNomVoie("");
		
		// A non-blank number must be all digits and at most 4 characters: "12" passes, "12A" and
		// "12345" are rejected, and an empty field passes.
		if (StringUtils.isNotBlank(myView.getTfNumero().getText()) && (!StringUtils.isNumeric(myView.getTfNumero().getText()) || myView.getTfNumero().getText().length() > 4)) {
			  throw new NSValidation.ValidationException("Adresse DGFIP - Le numéro de la voie doit être numérique et ne pas dépasser 4 caractères");
		}
        getCurrentAdressePaye().setNoVoie(CocktailUtilities.getTextFromField(myView.getTfNumero()));
        getCurrentAdressePaye().setBisTer(getExtensionVoie());
        getCurrentAdressePaye().setToVoieRelationship(getVoirie());
        getCurrentAdressePaye().setCodePostal(CocktailUtilities.getTextFromField(myView.getTfCodePostal()));
        getCurrentAdressePaye().setCpEtranger(CocktailUtilities.getTextFromField(myView.getTfCodePostalEtranger()));
        // Needs currentPays, which updateDatas sets. For the default country the city comes from
        // the popup, otherwise from the foreign text field.
        if (getCurrentPays().isDefault())
        	getCurrentAdressePaye().setVille((String)myView.getPopupVilles().getSelectedItem());
        else getCurrentAdressePaye().setVille(CocktailUtilities.getTextFromField(myView.getTfVilleEtranger()));
      
        getCurrentAdressePaye().initAdrAdresse1();
        getCurrentRepart().setAdressePayeRelationship(getCurrentAdressePaye());
        // This check runs after the address and link record have been written, so a rejection
        // leaves those changes in the editing context until traitementsPourAnnulation reverts it.
        if (StringUtils.isBlank(getCurrentAdressePaye().nomVoie())) {
        	  throw new NSValidation.ValidationException("Adresse DGFIP - Le nom de voie est obligatoire");
        }
	}

	protected void traitementsApresValidation() {
		// Reloads the form from the saved objects.
		updateDatas();
	}
	protected void traitementsChangementDate() {
		
	}
	protected void traitementsPourCreation() {
		
	}
	protected void traitementsPourModification() {
		
	}
	
	/**
	 * Prépare la saisie de l'adresse et l'affiche dans la fenêtre 
	 *
	 */
	protected void initAdressePaye(boolean estAdresseNormee, EOAdresse adressePerso) {
		// Creation mode is reset first and set again only when no link record exists yet for the
		// personal address.
		this.estAdresseNormee=estAdresseNormee;
		setModeCreation(false);
		setCurrentAdressePerso(adressePerso);
        if (!EORepartAdressePaye.isEORepartAdressePayeExistsPourAdresse(getEdc(), getCurrentAdressePerso())) {
        	// créer le repart et adresse paye
        	setCurrentRepart(EORepartAdressePaye.creer(getEdc(), getCurrentAdressePerso(), ctrlParent.getPersIdUtilisateurConnecte()));
        	setModeCreation(true);
        }
        else {
        	EORepartAdressePaye repart = EORepartAdressePaye.getEORepartAdressePayePourAdresse(getEdc(), getCurrentAdressePerso());
       		setCurrentRepart(repart);
        }
        // Guards against a lookup or creation that yields no link record; the form is then shown
        // empty.
        if (getCurrentRepart() != null) {
       		setCurrentAdressePaye( getCurrentRepart().adressePaye());

       		// Only a newly created payment address is filled from the personal one, so an existing
       		// address keeps its saved values.
       		if (isModeCreation()) {
       			// Si création alors recopie des informations de l'adressePerso
        		initDatas();
       		}
       	}
		updateDatas();		
	}

	
	/**
	 * The street name and complement are copied only when they fit the field limits. For example,
	 * a 20-character street name exceeds 18 and leaves the payment street name unset.
	 */
	private void initDatas() {		
		// initialiser les données de l'adresse paye depuis l'adresse perso
		if (estAdresseNormee) {
			getCurrentAdressePaye().setBisTer(getCurrentAdressePerso().bisTer());
			getCurrentAdressePaye().setToVoieRelationship(getCurrentAdressePerso().toVoie());
			getCurrentAdressePaye().setNoVoie(getCurrentAdressePerso().noVoie());
			if (getCurrentAdressePerso().nomVoie() != null && getCurrentAdressePerso().nomVoie().length() <= LIMIT_LENGTH_NOM_VOIE)
				getCurrentAdressePaye().setNomVoie(getCurrentAdressePerso().nomVoie());
		}
		if (getCurrentAdressePerso().distributionInterne() != null && getCurrentAdressePerso().distributionInterne().length() <= LIMIT_LENGTH_COMPLEMENT)
			getCurrentAdressePaye().setDistributionInterne(getCurrentAdressePerso().distributionInterne());
		getCurrentAdressePaye().setCodePostal(getCurrentAdressePerso().codePostal());
		getCurrentAdressePaye().setCpEtranger(getCurrentAdressePerso().cpEtranger());
		// Rebuilds the city popup only when input is enabled, and from the postal code already in
		// the form, not from the one just copied.
		updateVille();
		getCurrentAdressePaye().setVille(getCurrentAdressePerso().ville());
		// The country is copied last; updateDatas reads it back to choose between the
		// default-country and foreign panels.
		getCurrentAdressePaye().setToPaysRelationship(getCurrentAdressePerso().toPays());
	}

	protected void traitementsPourSuppression() {
		// The payment address is deleted before its link record; nothing is deleted when no link
		// record is loaded.
		if (getCurrentRepart() != null) {
			if (getCurrentRepart().adressePaye() != null)
				getEdc().deleteObject(getCurrentRepart().adressePaye());				
			getEdc().deleteObject(getCurrentRepart());
		}
	}

	protected void traitementsApresSuppression() {
		// Drops all three references so later calls find no current record.
		setCurrentRepart(null);
		setCurrentAdressePaye(null);
		setCurrentAdressePerso(null);
	}

	protected void updateInterface() {
		// For a standardised address the number, extension, type, postal codes and foreign city
		// stay read-only even while editing. The country field is never editable.
		CocktailUtilities.initTextField(myView.getTfNumero(), false,  isSaisieEnabled() && !isAdresseNormee());
		myView.getPopupExtension().setEnabled(isSaisieEnabled() && !isAdresseNormee());
		myView.getPopupVoies().setEnabled(isSaisieEnabled() && !isAdresseNormee());
		CocktailUtilities.initTextField(myView.getTfNomVoie(), false,  isSaisieEnabled());
		CocktailUtilities.initTextField(myView.getTfComplement(), false,  isSaisieEnabled());
		CocktailUtilities.initTextField(myView.getTfCodePostal(), false,  isSaisieEnabled() && !isAdresseNormee());
		CocktailUtilities.initTextField(myView.getTfCodePostalEtranger(), false,  isSaisieEnabled() && !isAdresseNormee());
		// The city popup depends only on editing and on the default country, not on the
		// standardised flag.
		myView.getPopupVilles().setEnabled(isSaisieEnabled() && getCurrentPays() != null && getCurrentPays().isDefault());
		CocktailUtilities.initTextField(myView.getTfVilleEtranger(), false,  isSaisieEnabled() && !isAdresseNormee());
		CocktailUtilities.initTextField(myView.getTfPays(), false, false);
		// With no country loaded, none of the three panels is visible.
		myView.getPanelFrance().setVisible(getCurrentPays() != null && getCurrentPays().isDefault());
		myView.getPanelFranceVoie().setVisible(getCurrentPays() != null && getCurrentPays().isDefault());
		myView.getPanelEtranger().setVisible(getCurrentPays() != null && !getCurrentPays().isDefault());
		// The parent repacks its window because panel visibility may have changed the form size.
		ctrlParent.packView();
	}
	
	private boolean isAdresseNormee() {
		return estAdresseNormee;
	}	

	protected void traitementsPourAnnulation() {
		// Reverting the editing context shared with the parent discards every uncommitted change
		// in it, not only this address.
		getEdc().revert();
	}
	
	public void enableModification() {
		modifier();
	}
	
	public void enableAjout() {
		ajouter();
	}
	
	public void setModificationEnabled(boolean saisieEnabled) {
		setSaisieEnabled(saisieEnabled);
	}

    public class ActionListenerCodePostal implements ActionListener  {
        public void actionPerformed(ActionEvent e)  {
            updateVille();
        }
    }
     
    /**
     * Does nothing while the form is read-only, so focus or Enter events then leave the city list
     * as it is.
     */
    public void updateVille()    {
     	if (isSaisieEnabled())
     		selectCommune();
    }
 
 
    public class ListenerTextFieldCodePostal implements FocusListener {
        public void focusGained(FocusEvent e)   {
        }
        public void focusLost(FocusEvent e) {
            updateVille();
        }
    }
 
	/**
	 * Each call queries communes for the current postal-code text and fills the popup with their
	 * libelleLong values. It then calls updateInterface, so every call also repacks the parent
	 * view.
	 */
	public void selectCommune() {
		NSArray<EOCommune> communes = EOCommune.rechercherCommunes(getEdc(), myView.getTfCodePostal().getText());
		CocktailUtilities.initPopupAvecListe(myView.getPopupVilles(), (NSArray) communes.valueForKey("libelleLong"), true);
		updateInterface();
	}


}
