/*
 * Static helpers that pass a message to the given slf4j Logger; trace, warn and info send it
 * unchanged, while both error overloads put a double tilde rule, a line break and an arrow marker
 * before it.
 */
package com.fennovo.common.log;

import org.slf4j.Logger;

/**
 * 
 * 格式化输出
 * 
 * 
 */
@Deprecated
public class LoggerFormat {
    
    static final public String LINE = "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~";
    static final public String FMTBR = "~~~~~~~~~~~~~~~~~~~~~>>/";
    static final public String BR = "\r\n";
    
    public static void trace(String msg ,Logger logger){
        logger.trace(msg);
    }
    
    public static void warn(String msg,Logger logger){
        logger.warn(msg);
    }
    
    public static void error(String msg,Logger logger){
        StringBuilder sb = new StringBuilder(100);
        sb.append(LINE).append(LINE).append(BR);
        sb.append(FMTBR).append(msg);
        logger.error(sb.toString());
    }
    
    public static void info(String msg,Logger logger){
        logger.info(msg);
    }
    
    public static void error(String msg,Logger logger,Exception e){
        // The exception goes as the last argument so slf4j logs its stack trace.
        logger.error(LINE+LINE+BR+FMTBR + msg, e);
    }

}
