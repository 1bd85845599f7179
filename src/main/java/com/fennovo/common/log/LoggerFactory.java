package com.fennovo.common.log;

/**
 * Hands out the library's loggers, each over the slf4j logger of the same name.
 */
public abstract class LoggerFactory {

    public static Logger getLogger(String name) {
        // A new wrapper on each call, each with its own caller-frame setting.
        return new LoggerImpl(org.slf4j.LoggerFactory.getLogger(name));
    }
}
