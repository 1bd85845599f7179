/*
 * slf4j Logger extension that redeclares the varargs trace, debug, info, warn and error methods
 * and adds no new ones.
 */
package com.fennovo.common.log;

/**
 * Desc: com.fennovo.common.log.Logger
 */
public interface Logger extends org.slf4j.Logger {

    public void trace(String msg, Object... args);

    @Override
    public void debug(String msg, Object... args);

    @Override
    public void info(String msg, Object... args);

    public void warn(String msg, Object... args);

    @Override
    public void error(String msg, Object... args);
}
