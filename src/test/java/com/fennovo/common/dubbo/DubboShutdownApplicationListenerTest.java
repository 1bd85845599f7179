/*
 * Checks that closing a Spring context that holds DubboShutdownApplicationListener runs Dubbo's
 * shutdown. The destroyed flag of Dubbo's shutdown-hook singleton is read by reflection; it must
 * be false after refresh and true after close.
 */
package com.fennovo.common.dubbo;

import com.alibaba.dubbo.config.DubboShutdownHook;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.StaticApplicationContext;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DubboShutdownApplicationListenerTest {

    @Test
    void closingTheContextShutsDubboDown() throws Exception {
        // The flag is a private field, so setAccessible is needed before reading it from the
        // singleton.
        Field field = DubboShutdownHook.class.getDeclaredField("destroyed");
        field.setAccessible(true);
        AtomicBoolean destroyed = (AtomicBoolean) field.get(DubboShutdownHook.getDubboShutdownHook());

        StaticApplicationContext context = new StaticApplicationContext();
        context.registerSingleton("dubboShutdown", DubboShutdownApplicationListener.class);
        context.refresh();
        // The flag lives in a process-wide singleton, so this holds only if nothing earlier in the
        // same JVM has already shut Dubbo down.
        assertFalse(destroyed.get());
        context.close();
        assertTrue(destroyed.get());
    }
}
