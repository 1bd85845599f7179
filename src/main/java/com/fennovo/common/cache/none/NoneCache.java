package com.fennovo.common.cache.none;

import org.springframework.cache.Cache;

public class NoneCache  implements Cache {


	/**
	 * Shared by every instance. A non-null wrapper whose get() yields null counts as a cached null
	 * in Spring's Cache contract, so callers see a hit, not a miss.
	 */
	private static ValueWrapper nullValueWrapper = new ValueWrapper() {
		@Override
		public Object get() {
			return null;
		}
	};
	
	private String name;
    
    private NoneMemcachedClient noneMemcachedClient ;
    
    /**
     * Each cache gets its own no-op client, exposed only through getNativeCache.
     */
    public NoneCache(String name) {
         this.name = name;
         this.noneMemcachedClient = new NoneMemcachedClient();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getNativeCache() {
        return noneMemcachedClient;
    }


    @Override
    public ValueWrapper get(Object key) {
        // Null is a miss, so the cached method always runs; nullValueWrapper would be a hit.
        return null;
    }


    /**
     * Nothing is stored, so later reads never reflect this value.
     */
    @Override
    public void put(final Object key, final Object value) {
    }

    @Override
    public void evict(Object key) {
    }

    @Override
    public void clear() {
    }

}
