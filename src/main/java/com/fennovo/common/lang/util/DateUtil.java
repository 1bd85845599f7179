package com.fennovo.common.lang.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers.
 */
public abstract class DateUtil {

    /**
     * The date as yyyy-MM-dd HH:mm:ss.
     */
    public static String simpleFormat(Date date) {
        // Built per call, since SimpleDateFormat is not thread-safe; the default time zone
        // applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
