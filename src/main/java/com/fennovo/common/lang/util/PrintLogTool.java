package com.fennovo.common.lang.util;

import org.slf4j.Logger;

/**
 * 打印日志
 * 
 */
@Deprecated
public class PrintLogTool {
    
    /**
     * 在info级别开启时输出日志
     * @param logStr
     * @param logger
     */
    public static void info(String logStr, Logger logger){
        // Skips the call when info is off; the message string is already built by the caller
        // either way.
        if(logger.isInfoEnabled()){
            logger.info(logStr);
        }
    }
    
    /**
     * 在debug级别开启时输出日志
     * @param logStr
     * @param logger
     */
    public static void debug(String logStr, Logger logger){
        // Same guard at debug level; only the logging call is saved.
        if(logger.isDebugEnabled()){
            logger.debug(logStr);
        }
    }

}
