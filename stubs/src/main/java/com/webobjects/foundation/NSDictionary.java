/* Stand-in for WebObjects' NSDictionary (com.webobjects.foundation): an immutable key -> value map. */
package com.webobjects.foundation;

import java.util.HashMap;
import java.util.Map;

public class NSDictionary<K, V> {

	private final Map<K, V> map = new HashMap<K, V>();

	public NSDictionary(V object, K key) {
		map.put(key, object);
	}

	public V objectForKey(Object key) {
		return map.get(key);
	}
}
