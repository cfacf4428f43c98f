/* Stand-in for WebObjects' NSValidation (com.webobjects.foundation): only its unchecked ValidationException. */
package com.webobjects.foundation;

public interface NSValidation {

	class ValidationException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public ValidationException(String message) {
			super(message);
		}
	}
}
