package com.fennovo.common.extension.scan;

import com.fennovo.common.extension.ExtensionLoadersTest;
import org.springframework.core.Ordered;

/** An extension found by the package scan. */
public class ScannedGreeting implements ExtensionLoadersTest.Greeting, Ordered {

    /**
     * Order 2 places it between First (1) and Last (3) in the loader test.
     */
    public int getOrder() {
        return 2;
    }
}
