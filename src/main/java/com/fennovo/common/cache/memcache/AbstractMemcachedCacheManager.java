/*
 * Keeps Spring Cache instances by name so getCache can look them up. After Spring sets properties,
 * afterPropertiesSet fills the map from the subclass's loadCaches. Subclasses can register more
 * caches through addCache, and clear empties both the map and the name set. Names keep insertion
 * order in a LinkedHashSet that is exposed only as a read-only view.
 */
package com.fennovo.common.cache.memcache;

import com.fennovo.common.cache.DisableCache;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.util.CollectionUtils;

/**
 * 
 * @DESC: CacheManager的基类
 */
public abstract class AbstractMemcachedCacheManager implements CacheManager, InitializingBean, DisableCache {

    private final ConcurrentMap<String, Cache> cacheMap    = new ConcurrentHashMap<String, Cache>();
    private Set<String>                        cacheNames  = new LinkedHashSet<String>();

    public void afterPropertiesSet() {
        Collection<? extends Cache> caches = loadCaches();
        // A null or empty result returns early and leaves any caches already added in place.
        if (CollectionUtils.isEmpty(caches)) {
            return;
        }
        // Only the map is cleared here, so names added earlier stay in cacheNames.
        this.cacheMap.clear();
        for (Cache cache : caches) {
            // A later cache with the same name replaces the earlier one in the map, and the set
            // keeps the name once.
            this.cacheMap.put(cache.getName(), cache);
            this.cacheNames.add(cache.getName());
        }
    }

    /**
     * 添加缓存
     * 
     * @param cache 缓存
     */
    protected final void addCache(Cache cache) {
        this.cacheMap.put(cache.getName(), cache);
        this.cacheNames.add(cache.getName());
    }

    public Cache getCache(String name) {
        return this.cacheMap.get(name);
    }

    public void clear() {
        this.cacheMap.clear();
        this.cacheNames.clear();
    }

    public Collection<String> getCacheNames() {
        // Callers see later additions through this view but cannot change the set themselves.
        return Collections.unmodifiableSet(this.cacheNames);
    }

    protected abstract Collection<? extends Cache> loadCaches();
}
