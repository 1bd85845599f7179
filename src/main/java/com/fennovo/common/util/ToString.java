package com.fennovo.common.util;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Text of an object: its class and fields.
 */
public abstract class ToString {

    public static String toString(Object object) {
        // Reads fields reflectively, private ones included; static and transient fields are left
        // out.
        return ReflectionToStringBuilder.toString(object);
    }
}
