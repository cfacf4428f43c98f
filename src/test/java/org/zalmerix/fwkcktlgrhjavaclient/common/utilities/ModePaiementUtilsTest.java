/*
 * Checks the two ModePaiementUtils filters, which select payment modes by domain.
 */
package org.zalmerix.fwkcktlgrhjavaclient.common.utilities;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.zalmerix.gfc.api.ModePaiement;

public class ModePaiementUtilsTest {

	private static ModePaiement mode(String code, String domaine) {
		ModePaiement m = new ModePaiement();
		m.setCode(code);
		m.setDomaine(domaine);
		return m;
	}

	private final ModePaiement interne = mode("I", "INTERNE");
	private final ModePaiement virement = mode("V", "VIREMENT");
	private final ModePaiement cheque = mode("C", "CHEQUE");
	private final ModePaiement sansDomaine = mode("S", null);
	private final List<ModePaiement> modes = Arrays.asList(virement, cheque, interne, sansDomaine);

	@Test
	public void filtresParDomaine() {
		// Keeps only INTERNE and VIREMENT, in input order.
		assertEquals(Arrays.asList(virement, interne), ModePaiementUtils.restreindreModesPaiementInterneVirement(modes));
		// Drops only VIREMENT. A mode with a null domain is kept.
		assertEquals(Arrays.asList(cheque, interne, sansDomaine), ModePaiementUtils.exclureModesPaiementVirement(modes));
		// The input list keeps all four modes after both filters.
		assertEquals(4, modes.size());
	}
}
