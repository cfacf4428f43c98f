/* Stand-in for the client framework's ServerProxyCocktail (org.zalmerix.application.client): requests to the
   application server, here the in-memory object store of com.webobjects.eocontrol. */
package org.zalmerix.application.client;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSDictionary;

public class ServerProxyCocktail {

	/** The primary key dictionary of a saved object: "id" -> its primary key value (null while not saved). */
	public static NSDictionary clientSideRequestPrimaryKeyForObject(EOEditingContext ec, EOEnterpriseObject eo) {
		Object[] keys = ec.globalIDForObject(eo).keyValues();
		return new NSDictionary<String, Object>(keys.length == 0 ? null : keys[0], "id");
	}
}
