/*
 * A Spring Cache that keeps nothing: put, evict and clear drop their input and get misses every
 * time, so cached methods run on each call.
 */
package com.fennovo.common.cache.none;

import org.springframework.cache.Cache;

public class NoneCache  implements Cache {


	private String name;
    
    private NoneMemcachedClient noneMemcachedClient ;
    
    public NoneCache(String name) {
         this.name = name;
         // Each cache owns its own no-op client, which getNativeCache hands to callers that unwrap
         // the cache.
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
        // Null is a miss, so the cached method always runs.
        return null;
    }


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
