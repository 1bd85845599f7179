/*
 * Concurrent map whose entries are stored under Key objects built by a subclass through createKey,
 * so that a Key can later remove its own entry from the backing map. Writes wrap the caller's key
 * with createKey, while get and remove look it up with a KeyWrapper whose hash and equals match
 * any Key holding an equal key. Null keys and values are rejected with NullPointerException, and
 * entrySet exposes the backing map with each Key unwrapped.
 */
package com.fennovo.common.collection;

import com.fennovo.common.lang.AutoClearable;
import com.fennovo.common.util.ObjectUtils;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 自动清理并发哈希表支持类。
 * 
 * 
 */
public abstract class AutoClearConcurrentHashMapSupport<K, V> extends
		AbstractMap<K, V> implements ConcurrentMap<K, V>, AutoClearable {

	/**
	 * Holds the subclass-built Key objects; Key.getBelongMap hands out this same map.
	 */
	protected final ConcurrentMap<Key, V> map;

	public AutoClearConcurrentHashMapSupport() {
		this.map = new ConcurrentHashMap<Key, V>();
	}

	public AutoClearConcurrentHashMapSupport(Map<? extends K, ? extends V> m) {
		this.map = new ConcurrentHashMap<Key, V>();
		putAll(m);
	}

	public AutoClearConcurrentHashMapSupport(int initialCapacity,
			float loadFactor, int concurrencyLevel) {
		this.map = new ConcurrentHashMap<Key, V>(initialCapacity, loadFactor,
				concurrencyLevel);
	}

	public AutoClearConcurrentHashMapSupport(int initialCapacity,
			float loadFactor) {
		this.map = new ConcurrentHashMap<Key, V>(initialCapacity, loadFactor);
	}

	public AutoClearConcurrentHashMapSupport(int initialCapacity) {
		this.map = new ConcurrentHashMap<Key, V>(initialCapacity);
	}

	public V putIfAbsent(K key, V value) {
		notNull(key);
		notNull(value);
		Key k = createKey(key, value);
		return map.putIfAbsent(k, value);
	}

	public boolean remove(Object key, Object value) {
		notNull(key);
		KeyWrapper k = new KeyWrapper(key);
		return map.remove(k, value);
	}

	public boolean replace(K key, V oldValue, V newValue) {
		notNull(key);
		notNull(oldValue);
		notNull(newValue);
		Key k = createKey(key, newValue);
		// Done as a conditional remove followed by a put under the newly created Key, so the entry
		// ends up owned by the Key built for newValue; a mismatch on oldValue leaves the map as it
		// was.
		if (!map.remove(k, oldValue)) {
			return false;
		}
		map.put(k, newValue);
		return true;
	}

	public V replace(K key, V value) {
		notNull(key);
		notNull(value);
		Key k = createKey(key, value);
		// A value is written only when one was present before; with no entry the call returns null
		// and changes nothing.
		V old = map.remove(k);
		if (old != null) {
			map.put(k, value);
		}
		return old;
	}

	public Set<Map.Entry<K, V>> entrySet() {
		return new AbstractSet<Map.Entry<K, V>>() {
			public Iterator<Map.Entry<K, V>> iterator() {
				return new Iterator<Map.Entry<K, V>>() {
					private Iterator<Entry<Key, V>> iterator = map.entrySet()
							.iterator();

					public boolean hasNext() {
						return iterator.hasNext();
					}

					// Each entry is a read-only view: getKey unwraps the stored Key, setValue
					// throws, and removal goes through the iterator to the backing map.
					public Entry<K, V> next() {
						final Entry<Key, V> entry = iterator.next();
						return new Map.Entry<K, V>() {
							public K getKey() {
								return ((Key) entry.getKey()).getKey();
							}

							public V getValue() {
								return entry.getValue();
							}

							public V setValue(V value) {
								throw new UnsupportedOperationException(
										"不支持的操作。");
							}
						};
					}

					public void remove() {
						iterator.remove();
					}
				};
			}

			public int size() {
				return map.size();
			}
		};
	}

	public V get(Object key) {
		notNull(key);
		KeyWrapper k = new KeyWrapper(key);
		return (V) map.get(k);
	}

	public V put(K key, V value) {
		notNull(key);
		notNull(value);
		Key k = createKey(key, value);
		// The old entry is removed first, since the map would keep its old Key on an overwrite
		// and that Key could then clear the new value.
		V old = map.remove(k);
		map.put(k, value);
		return old;
	}

	public int size() {
		return map.size();
	}

	protected abstract Key createKey(K key, Object value);

	/**
	 * Lookup-only probe that is never stored; its hash equals that of a Key with the same key, and
	 * its equals accepts both KeyWrapper and Key.
	 */
	private static class KeyWrapper {
		private final Object key;

		private KeyWrapper(Object key) {
			this.key = key;
		}

		private Object getKey() {
			return key;
		}

		public int hashCode() {
			Object k = getKey();
			return k == null ? 0 : k.hashCode();
		}

		public boolean equals(Object obj) {
			if (obj == null) {
				return false;
			}

			if (obj instanceof KeyWrapper) {
				return ObjectUtils.isEquals(this.getKey(),
						((KeyWrapper) obj).getKey());
			} else if (obj instanceof AutoClearConcurrentHashMapSupport.Key) {
				return ObjectUtils.isEquals(this.getKey(), ((AutoClearConcurrentHashMapSupport.Key) obj).getKey());
			} else {
				return false;
			}
		}

	}

	protected class Key {
		protected final K key;

		protected Key(K key) {
			this.key = key;
		}

		public K getKey() {
			return key;
		}

		public void remove() {
			// map中保存的是Key对象，需按Key本身删除
			// The probe equals only this very Key, so an entry stored since under a newer, equal
			// Key stays.
			final Key self = this;
			map.remove(new Object() {
				// Using the Key's own hash sends the probe to the bucket where this Key is stored.
				public int hashCode() {
					return self.hashCode();
				}

				public boolean equals(Object obj) {
					return obj == self;
				}
			});
		}

		public ConcurrentMap<Key, V> getBelongMap() {
			return AutoClearConcurrentHashMapSupport.this.map;
		}

		public int hashCode() {
			K k = getKey();
			return k == null ? 0 : k.hashCode();
		}

		/**
		 * Keys compare by their wrapped key alone, so a Key created for a new value equals the
		 * stored one and the removal in put matches it.
		 */
		public boolean equals(Object obj) {
			if (obj == null) {
				return false;
			}
			if (obj instanceof AutoClearConcurrentHashMapSupport.Key) {
				return ObjectUtils.isEquals(this.getKey(),
						((Key) obj).getKey());
			} else {
				return false;
			}
		}
	}

	static void notNull(Object obj) {
		if (obj == null) {
			throw new NullPointerException();
		}
	}

}
