/*
 * Runs the class loader over the code location that holds IntegerCounter, so the loader can define
 * that class itself. assertNotSame means the loader defined its own copy, and assertSame means the
 * parent's class came back. Include and exclude patterns decide which names the loader defines
 * itself, and strict mode decides whether a miss falls back to the parent.
 */
package com.fennovo.common.classloader;

import com.fennovo.common.lang.IntegerCounter;
import org.junit.jupiter.api.Test;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class URLFileClassLoaderTest {

    private static final String NAME = IntegerCounter.class.getName();

    private final List<URL> urls = Arrays.asList(IntegerCounter.class.getProtectionDomain().getCodeSource().getLocation());

    /**
     * Builds a loader over that single URL, with the test's class loader as parent and one include
     * pattern; the exclude pattern is optional.
     */
    private URLFileClassLoader loader(boolean strict, String include, String exclude) {
        URLFileClassLoader loader = new URLFileClassLoader(urls, getClass().getClassLoader(), strict);
        loader.setIncludePathPatterns(Collections.singleton(include));
        if (exclude != null) {
            loader.setExcludePathPatterns(Collections.singleton(exclude));
        }
        return loader;
    }

    @Test
    void loadsFromItsOwnUrlsBeforeItsParent() throws Exception {
        Class<?> own = loader(true, "com.fennovo.common.lang.*", null).loadClass(NAME);
        assertNotSame(IntegerCounter.class, own);
        // A name outside the include pattern is handed to the parent.
        assertSame(IntegerCounter.class, loader(true, "com.other.*", null).loadClass(NAME));
        // With no include patterns in strict mode, java.lang.Object still comes from the parent.
        assertNotSame(IntegerCounter.class, new URLFileClassLoader(urls, getClass().getClassLoader()).loadClass(NAME));
    }

    @Test
    void excludeWinsOverInclude() throws Exception {
        // The name matches both the broad include and the narrower exclude, and the parent's class
        // is returned.
        assertSame(IntegerCounter.class, loader(true, "com.fennovo.**", "com.fennovo.common.lang.*").loadClass(NAME));
    }

    @Test
    void strictMissFailsAndLenientMissAsksTheParent() throws Exception {
        // This test class matches the include pattern, but the strict loader cannot load it from
        // the URL and throws, while the lenient loader returns the parent's class.
        String name = URLFileClassLoaderTest.class.getName();
        assertThrows(ClassNotFoundException.class, () -> loader(true, "com.fennovo.**", null).loadClass(name));
        assertSame(URLFileClassLoaderTest.class, loader(false, "com.fennovo.**", null).loadClass(name));
    }
}
