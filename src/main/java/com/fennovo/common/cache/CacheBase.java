/*
 * Formats the contents of an in-memory map or list into one multi-line info log entry. The entry
 * is framed by opening and closing banners that carry the cache name, and a null or empty
 * collection is reported as an empty cache. Both dump methods build the text only when info
 * logging is enabled. An exception raised while building or logging the text is caught and logged
 * as a warning.
 */
package com.fennovo.common.cache;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * 
 * @DESC: 缓存
 */
public class CacheBase {

    /**
     * Banner text placed before and after each dump; ENTERSTR puts the closing banner on its own
     * line.
     */
    public static final String  SEPARATOR = "-----------------------";
    public static final String  ENTERSTR  = "\n";

    /**
     * 打印MAP的内容
     * 
     * @param cacheName
     * @param map
     * @param log
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void dumpMap(String cacheName, Map map, Logger log) {
        try {
            // Skips building a possibly large string when info output is off.
            if (log.isInfoEnabled()) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(SEPARATOR + "开始输出缓存【" + cacheName + "】信息" + SEPARATOR);
                if (map == null || map.isEmpty()) {
                    stringBuffer.append(ENTERSTR + "【" + cacheName + "】缓存为空");
                } else {
                    // The text for a non-empty map comes entirely from
                    // CacheMessageUtil.mapStringAndString.
                    stringBuffer.append(CacheMessageUtil.mapStringAndString(map));
                }
                stringBuffer.append(ENTERSTR + SEPARATOR + "结束输出缓存【" + cacheName + "】信息" + SEPARATOR);
                log.info(stringBuffer.toString());
            }
        } catch (Exception e) {
            // A failure while rendering entries, such as an element's toString throwing, is logged
            // with the cache name instead of being passed to the caller.
            log.warn("本地缓存对象打印异常【" + cacheName + "】", e);
        }
    }

    /**
     * 打印LIST的内容
     * 
     * @param cacheName
     * @param list
     * @param log
     */
    @SuppressWarnings({ "rawtypes" })
    public void dumpList(String cacheName, List list, Logger log) {
        try {
            if (log.isInfoEnabled()) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(SEPARATOR + "开始输出缓存【" + cacheName + "】信息" + SEPARATOR);
                if (list == null || list.isEmpty()) {
                    stringBuffer.append(ENTERSTR + "【" + cacheName + "】缓存为空");
                } else {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Each element is appended with its toString, with no separator between
                        // elements.
                        stringBuffer.append(iterator.next());
                    }
                }
                stringBuffer.append(ENTERSTR + SEPARATOR + "结束输出缓存【" + cacheName + "】信息" + SEPARATOR);
                log.info(stringBuffer.toString());
            }
        } catch (Exception e) {
            log.warn("本地缓存对象打印异常【" + cacheName + "】", e);
        }
    }

}
