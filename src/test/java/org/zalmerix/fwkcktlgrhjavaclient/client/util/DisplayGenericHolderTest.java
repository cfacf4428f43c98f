/*
 * Checks that equality and hash code of DisplayGenericHolder follow the wrapped data and the exact
 * class.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class DisplayGenericHolderTest {

	/**
	 * Concrete subclass needed for the test; its toString returns the data.
	 */
	private static class Holder extends DisplayGenericHolder<String> {
		Holder(String data) {
			super(data);
		}

		@Override
		public String toString() {
			return data;
		}
	}

	/**
	 * Adds nothing, so any inequality with a Holder comes only from the class.
	 */
	private static class AutreHolder extends Holder {
		AutreHolder(String data) {
			super(data);
		}
	}

	@Test
	public void egaliteEtHashSuiventLaDonneeEtLaClasse() {
		// new String gives a distinct instance, so equality must compare content, not identity.
		Holder a = new Holder(new String("X"));
		Holder b = new Holder("X");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, new Holder("Y"));
		assertNotEquals(a, new AutreHolder("X"));
		// Null data is unequal to non-null data in either order, but two nulls are equal and hash
		// alike.
		assertNotEquals(a, new Holder(null));
		assertNotEquals(new Holder(null), a);
		assertEquals(new Holder(null), new Holder(null));
		assertEquals(new Holder(null).hashCode(), new Holder(null).hashCode());
		assertFalse(a.equals(null));
	}
}
