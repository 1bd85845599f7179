package com.fennovo.common;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Test helper: collects what a logback logger writes.
 */
public class LogCapture {

    /**
     * Events pile up in memory for as long as the logger keeps this appender.
     */
    private final ListAppender<ILoggingEvent> appender = new ListAppender<ILoggingEvent>() {
        @Override
        protected void append(ILoggingEvent event) {
            // The caller location is read from the stack, so it is taken while the call runs.
            event.getCallerData();
            super.append(event);
        }
    };

    public LogCapture(String loggerName) {
        // Started first, because logback does not deliver events to an appender that is not
        // started.
        appender.start();
        ((Logger) LoggerFactory.getLogger(loggerName)).addAppender(appender);
    }

    public List<ILoggingEvent> events() {
        // This is the live list, so later log calls show up in it.
        return appender.list;
    }

    public List<String> messages() {
        List<String> messages = new ArrayList<String>();
        for (ILoggingEvent event : appender.list) {
            // Placeholders are already filled with the call's arguments.
            messages.add(event.getFormattedMessage());
        }
        return messages;
    }
}
