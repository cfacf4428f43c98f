/*
 * Filters payment modes by domain. Each mode's domain string is checked against the string values
 * that ModePaiementDomaine.getValues gives for the chosen domains. The mode is either kept on a
 * match (inclusion) or dropped on one (exclusion). Both paths build a new list in input order.
 */
package org.zalmerix.fwkcktlgrhjavaclient.common.utilities;

import com.google.common.collect.Lists;

import java.util.List;

import org.zalmerix.gfc.api.ModePaiement;
import org.zalmerix.gfc.api.ModePaiement.ModePaiementDomaine;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModePaiementUtils {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ModePaiementUtils.class);
	
	/**
	 * With domains INTERNE and VIREMENT, a list whose modes fall in INTERNE, another domain and
	 * VIREMENT keeps the first and the last. With no domains given, the result is empty.
	 */
	private static List<ModePaiement> restreindreModesPaiementParInclusion(
			List<ModePaiement> modesPaiement, 
			ModePaiementDomaine... domainesARestreindre) {
		
		List<ModePaiement> modesPaiementRestreints = Lists.newArrayList();
		
		List<ModePaiementDomaine> typeModesPaiementDomaineRestreints = Lists.newArrayList(domainesARestreindre);
		
		List<String> typeModesPaiementRestreints = ModePaiementDomaine.getValues(typeModesPaiementDomaineRestreints);
		
		for (ModePaiement modePaiement : modesPaiement) {
			
			String domaine = modePaiement.getDomaine();
			
			if (typeModesPaiementRestreints.contains(domaine)) {
				modesPaiementRestreints.add(modePaiement);
			}
		}
		
		return modesPaiementRestreints;
	}
	
	/**
	 * With no domains given, every mode is kept.
	 */
	private static List<ModePaiement> restreindreModesPaiementParExclusion(List<ModePaiement> modesPaiement, ModePaiementDomaine... domainesAExclure) { 

		List<ModePaiement> modesPaiementRestreints = Lists.newArrayList();
		
		List<ModePaiementDomaine> typeModesPaiementDomaineExclus = Lists.newArrayList(domainesAExclure);
		
		List<String> typeModesPaiementExclus = ModePaiementDomaine.getValues(typeModesPaiementDomaineExclus);
		
		for (ModePaiement modePaiement : modesPaiement) {
			
			String domaine = modePaiement.getDomaine();
			
			if (!typeModesPaiementExclus.contains(domaine)) {
				modesPaiementRestreints.add(modePaiement);
			}
		}
		
		return modesPaiementRestreints;
	}
	
	/**
	 * Keeps only modes whose domain is INTERNE or VIREMENT.
	 */
	public static List<ModePaiement> restreindreModesPaiementInterneVirement(List<ModePaiement> modesPaiement) {
		return restreindreModesPaiementParInclusion(modesPaiement, ModePaiementDomaine.INTERNE, ModePaiementDomaine.VIREMENT);
	}
	
	/**
	 * Keeps every mode whose domain is not VIREMENT.
	 */
	public static List<ModePaiement> exclureModesPaiementVirement(List<ModePaiement> modesPaiement) {
		return restreindreModesPaiementParExclusion(modesPaiement, ModePaiementDomaine.VIREMENT);
	}

}
