/*
 * Tests ExtensionLoaders, which collects implementations of an interface from an extensions file
 * on a class loader and from a package scan, creates them, and sorts them by Spring's Ordered. The
 * file maps an interface name to a comma-separated list of class names; a listed class that does
 * not implement the interface fails the load.
 */
package com.fennovo.common.extension;

import com.fennovo.common.extension.scan.ScannedGreeting;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.Ordered;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class ExtensionLoadersTest {

    public interface Greeting {
    }

    /**
     * First, ScannedGreeting and Last have orders 1, 2 and 3, so their sorted order shows the
     * loader sorts by getOrder.
     */
    public static class First implements Greeting, Ordered {
        public int getOrder() {
            return 1;
        }
    }

    public static class Last implements Greeting, Ordered {
        public int getOrder() {
            return 3;
        }
    }

    @TempDir
    File dir;

    /**
     * Writes the extensions file at the loader's default resource location under the temp
     * directory, and returns a class loader rooted there whose parent is the test's loader, so
     * only that loader sees the file.
     */
    private ClassLoader withExtensionsFile(String text) throws Exception {
        File file = new File(dir, SpiExtensionLoader.DEFAULT_RESOURCE_LOCATION);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return new URLClassLoader(new URL[]{dir.toURI().toURL()}, getClass().getClassLoader());
    }

    @Test
    void findsMakesAndSortsTheExtensions() throws Exception {
        // The file lists Last before First, so the result can only come out First-first if the
        // loader sorts.
        ClassLoader classLoader = withExtensionsFile(Greeting.class.getName() + "=" + Last.class.getName() + ","
                + First.class.getName());
        List<Greeting> greetings = ExtensionLoaders.<Greeting>builder().location()
                .scanPackage("com.fennovo.common.extension.scan").build().load(Greeting.class, classLoader);
        List<Class<?>> types = new ArrayList<Class<?>>();
        for (Greeting greeting : greetings) {
            types.add(greeting.getClass());
        }
        // The scanned class with order 2 lands between the listed ones with orders 1 and 3.
        assertEquals(Arrays.asList(First.class, ScannedGreeting.class, Last.class), types);
    }

    @Test
    void listedClassOfTheWrongTypeFailsTheLoad() throws Exception {
        // StringBuilder is not a Greeting, so creating the listed extension fails the whole load.
        ClassLoader classLoader = withExtensionsFile(Greeting.class.getName() + "=java.lang.StringBuilder");
        assertThrows(IllegalArgumentException.class,
                () -> ExtensionLoaders.<Greeting>builder().location().build().load(Greeting.class, classLoader));
    }
}
