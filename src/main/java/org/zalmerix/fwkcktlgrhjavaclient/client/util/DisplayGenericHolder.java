/*
 * Wraps a value so that equality and hash code follow the wrapped data, while each subclass
 * supplies its own toString for display.
 */
package org.zalmerix.fwkcktlgrhjavaclient.client.util;

import com.google.common.base.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DisplayGenericHolder<T> {

	private static final Logger LOGGER = LoggerFactory.getLogger(DisplayGenericHolder.class);

	/**
	 * Une classe helper pour l'objet emballé
	 */

	protected T data;

	public DisplayGenericHolder(T data) {
		this.data = data;
	}

	/**
	 * 
	 * @return L'objet emballé
	 */
	public T getData() {
		return data;
	}

	public abstract String toString();

	/**
	 * Equal only when both holders have exactly the same runtime class and their data are equal or
	 * both null.
	 */
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		DisplayGenericHolder<T> other = (DisplayGenericHolder<T>) obj;

		if ((this.data != null && this.data.equals(other.getData())) ||
				(this.data == null && other.getData() == null)
				) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Null data takes its hash from Guava, so two holders that equals accepts as both null share
	 * one hash.
	 */
	public int hashCode() {
		if (this.data == null) {
			return Objects.hashCode(this.data);
		} else {
			return this.data.hashCode();
		}
	}

}
