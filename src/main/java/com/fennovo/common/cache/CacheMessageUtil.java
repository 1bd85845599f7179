package com.fennovo.common.cache;

import java.util.Map;

/**
 * Text of cache contents for the logs.
 */
public abstract class CacheMessageUtil {

    /**
     * Each entry on a line of its own, as key=value.
     */
    public static String mapStringAndString(Map<?, ?> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // The separator goes before every entry, so the output starts with it and an empty map
            // yields an empty string.
            text.append(CacheBase.ENTERSTR).append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }
}
