/* Stand-in for WebObjects' EOApplication (com.webobjects.eoapplication): the client application
 * object. The first one created becomes the shared application. */
package com.webobjects.eoapplication;

public class EOApplication {

	private static EOApplication sharedApplication;

	public EOApplication() {
		synchronized (EOApplication.class) {
			if (sharedApplication == null) {
				sharedApplication = this;
			}
		}
	}

	/** The running application, or null while none has been created. */
	public static synchronized EOApplication sharedApplication() {
		return sharedApplication;
	}
}
