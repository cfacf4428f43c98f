/* Stand-in for WebObjects' NSKeyValueCoding and NSKeyValueCodingAdditions (com.webobjects.foundation): key-value
   coding, i.e. reading a value by key name (accessor method key(), getKey() or isKey()) and following key paths
   "a.b.c" on any object (EOs, arrays, maps, beans). */
package com.webobjects.foundation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface NSKeyValueCoding {

	Object valueForKey(String key);

	final class Utility {

		private static final Map<String, Object> ACCESSORS = new ConcurrentHashMap<String, Object>();

		private Utility() {
		}

		/** The value of key on object: its own valueForKey, a map entry, or its accessor; null for a null object. */
		public static Object valueForKey(Object object, String key) {
			if (object == null) {
				return null;
			}
			if (object instanceof NSKeyValueCoding) {
				return ((NSKeyValueCoding) object).valueForKey(key);
			}
			if (object instanceof Map) {
				return ((Map<?, ?>) object).get(key);
			}
			Method m = accessor(object.getClass(), key);
			if (m == null) {
				throw new IllegalArgumentException("Unknown key '" + key + "' on " + object.getClass().getName());
			}
			return invoke(m, object);
		}

		/** Follows a dotted key path; a null step gives null, an array step gives the array of the next values. */
		public static Object valueForKeyPath(Object object, String keyPath) {
			Object value = object;
			for (String key : keyPath.split("\\.")) {
				if (value == null) {
					return null;
				}
				value = valueForKey(value, key);
			}
			return value;
		}

		/** The public no-argument accessor key(), getKey() or isKey() of the class, or null when it has none. */
		public static Method accessor(Class<?> c, String key) {
			String cacheKey = c.getName() + '#' + key;
			Object found = ACCESSORS.get(cacheKey);
			if (found == null) {
				found = Boolean.FALSE;
				String cap = key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1);
				for (String name : new String[] { key, "get" + cap, "is" + cap }) {
					try {
						Method m = c.getMethod(name);
						if (m.getReturnType() != void.class) {
							m.setAccessible(true);
							found = m;
							break;
						}
					} catch (NoSuchMethodException | RuntimeException e) {
						// try the next form
					}
				}
				ACCESSORS.put(cacheKey, found);
			}
			return found instanceof Method ? (Method) found : null;
		}

		public static Object invoke(Method m, Object object) {
			try {
				return m.invoke(object);
			} catch (InvocationTargetException e) {
				Throwable t = e.getCause();
				throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
