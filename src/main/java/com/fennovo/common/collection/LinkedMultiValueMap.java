package com.fennovo.common.collection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Spring's LinkedMultiValueMap as the project's MultiValueMap: keys in insertion order, with
 * views of the first value of each key.
 */
public class LinkedMultiValueMap<K, V> extends org.springframework.util.LinkedMultiValueMap<K, V> implements
		MultiValueMap<K, V> {

	private static final long serialVersionUID = 1L;

	@Override
	public Set<Map.Entry<K, V>> singleValueEntrySet() {
		// Each call builds a new map holding the first value of each key, so changes to these
		// views do not reach this map.
		return toSingleValueMap().entrySet();
	}

	@Override
	public Collection<V> singleValues() {
		return toSingleValueMap().values();
	}
}
