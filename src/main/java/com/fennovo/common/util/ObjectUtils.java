package com.fennovo.common.util;

/**
 * Spring's object helpers, with the library's own.
 */
public abstract class ObjectUtils extends org.springframework.util.ObjectUtils {

	/**
	 * Equality that takes nulls: two nulls are equal, a null and a value are not.
	 */
	public static boolean isEquals(Object a, Object b) {
		// Arrays are compared element by element, not by identity.
		return nullSafeEquals(a, b);
	}
}
