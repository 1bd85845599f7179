/*
 * Adapts a slf4j logger to the library's Logger. slf4j's AbstractLogger turns each trace-to-error
 * call into one handleNormalizedLoggingCall, which hands the event and fqcn to the delegate so it
 * can find the caller's frame. The is*Enabled checks all go straight to the delegate.
 */
package com.fennovo.common.log;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.AbstractLogger;
import org.slf4j.spi.LocationAwareLogger;

/**
 * A logger over a location-aware slf4j logger (logback's) that reports, as the caller location, the first frame outside the
 * class named by setFqcn.
 */
public class LoggerImpl extends AbstractLogger implements Logger {

    private static final long serialVersionUID = 1L;

    /**
     * Any delegate must implement LocationAwareLogger, since each log call casts to it; transient
     * keeps it out of serialization.
     */
    private final transient org.slf4j.Logger delegate;

    /**
     * Defaults to AbstractLogger because calls come in through its trace, debug, info, warn and
     * error methods.
     */
    private String fqcn = AbstractLogger.class.getName();

    public LoggerImpl(org.slf4j.Logger delegate) {
        this.delegate = delegate;
        // name is AbstractLogger's field; copying the delegate's name keeps both loggers under one
        // name.
        this.name = delegate.getName();
    }

    /**
     * The class whose frames are skipped when the caller location is logged.
     */
    public void setFqcn(String fqcn) {
        this.fqcn = fqcn;
    }

    @Override
    protected String getFullyQualifiedCallerName() {
        return fqcn;
    }

    /**
     * Level.toInt gives the int level code that LocationAwareLogger.log takes.
     */
    @Override
    protected void handleNormalizedLoggingCall(Level level, Marker marker, String messagePattern, Object[] arguments,
            Throwable throwable) {
        ((LocationAwareLogger) delegate).log(marker, fqcn, level.toInt(), messagePattern, arguments, throwable);
    }

    @Override
    public boolean isTraceEnabled() {
        return delegate.isTraceEnabled();
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return delegate.isTraceEnabled(marker);
    }

    @Override
    public boolean isDebugEnabled() {
        return delegate.isDebugEnabled();
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return delegate.isDebugEnabled(marker);
    }

    @Override
    public boolean isInfoEnabled() {
        return delegate.isInfoEnabled();
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return delegate.isInfoEnabled(marker);
    }

    @Override
    public boolean isWarnEnabled() {
        return delegate.isWarnEnabled();
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return delegate.isWarnEnabled(marker);
    }

    @Override
    public boolean isErrorEnabled() {
        return delegate.isErrorEnabled();
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return delegate.isErrorEnabled(marker);
    }
}
