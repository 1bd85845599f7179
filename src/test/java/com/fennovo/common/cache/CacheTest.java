/*
 * Exercises the cache classes: a no-op cache and memcached client that keep nothing, a cache
 * manager's load and clear cycle, the log text of the dump helpers, and the annotation parser's
 * reading of @Cacheable.
 */
package com.fennovo.common.cache;

import com.fennovo.common.LogCapture;
import com.fennovo.common.cache.memcache.AbstractMemcachedCacheManager;
import com.fennovo.common.cache.none.NoneCache;
import com.fennovo.common.cache.none.NoneMemcachedClient;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.cache.Cache;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.interceptor.CacheOperation;
import org.springframework.cache.interceptor.CacheableOperation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CacheTest {

    @Test
    void noneCacheAndClientKeepNothing() throws Exception {
        NoneCache cache = new NoneCache("users");
        cache.put("k", "v");
        assertNull(cache.get("k"));
        // The no-op cache's native cache is the no-op client. Its withNamespace still runs the
        // callback and returns the callback's result, and set reports success, yet get finds
        // nothing.
        NoneMemcachedClient client = (NoneMemcachedClient) cache.getNativeCache();
        assertEquals("ran", client.withNamespace("ns", c -> "ran"));
        assertTrue(client.set("k", 0, "v"));
        assertNull(client.get("k"));
        assertTrue(client.isShutdown());
    }

    @Test
    void cacheManagerLoadsAndClearsCaches() {
        AbstractMemcachedCacheManager manager = new AbstractMemcachedCacheManager() {
            protected Collection<? extends Cache> loadCaches() {
                return Arrays.asList(new NoneCache("a"), new NoneCache("b"));
            }

            public void disable() {
            }
        };
        // afterPropertiesSet loads the two caches, and getCacheNames then lists them in the order
        // loadCaches returned them.
        manager.afterPropertiesSet();
        assertEquals("b", manager.getCache("b").getName());
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(manager.getCacheNames().toArray()));
        // After clear, looking up a name that was loaded returns null.
        manager.clear();
        assertNull(manager.getCache("a"));
        assertTrue(manager.getCacheNames().isEmpty());
    }

    @Test
    void dumpLogsTheCacheText() {
        // The capture is attached to the same logger name the dump calls write to, and it is
        // attached before they run.
        LogCapture log = new LogCapture("cache.dump");
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("k1", "v1");
        map.put("k2", "v2");
        new CacheBase().dumpMap("users", map, LoggerFactory.getLogger("cache.dump"));
        new CacheBase().dumpList("names", Collections.emptyList(), LoggerFactory.getLogger("cache.dump"));
        // The map dump writes each entry as key=value on its own line, in the LinkedHashMap's
        // insertion order. The second message covers the empty list.
        assertTrue(log.messages().get(0).contains("\nk1=v1\nk2=v2\n"), log.messages().get(0));
        assertTrue(log.messages().get(1).contains("【names】缓存为空"));
    }

    /**
     * The parser test reads the annotation on this method; the method itself is never called.
     */
    @Cacheable("users")
    public String findUser(String id) {
        return id;
    }

    @Test
    void annotationParserFindsTheCacheableOperation() throws Exception {
        Collection<CacheOperation> operations = new YJFSpringCacheAnnotationParser()
                .parseCacheAnnotations(CacheTest.class.getMethod("findUser", String.class));
        // Only the first parsed operation is checked.
        CacheOperation operation = operations.iterator().next();
        assertTrue(operation instanceof CacheableOperation);
        assertEquals(Collections.singleton("users"), operation.getCacheNames());
    }
}
