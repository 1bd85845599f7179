package com.fennovo.common.collection;

import java.util.List;

/**
 * Spring's collection helpers, with a few of the library's own.
 */
public abstract class CollectionUtils extends org.springframework.util.CollectionUtils {

	/**
	 * The first element, or null for a null or empty list.
	 */
	public static <T> T getFirst(List<T> list) {
		return isEmpty(list) ? null : list.get(0);
	}

	/**
	 * The least HashMap capacity that holds expectedSize entries without a rehash, at the default
	 * load factor of 0.75.
	 */
	public static int calculateHashMapMinInitialCapacity(int expectedSize) {
		// For example, 10 entries give ceil(13.33), so 14, and 12 entries give exactly 16.
		return (int) Math.ceil(expectedSize / 0.75d);
	}
}
