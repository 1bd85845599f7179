/*
 * A serializable holder pairing an error source with a verbose message; the no-argument and
 * one-argument constructors leave the missing fields null for the setters to fill later.
 */
package com.fennovo.common.batch.entity;

import java.io.Serializable;

/**
 * 业务错误代码
 * 
 * 
 */
public class ErrorCode implements Serializable {

    /**
     * No check governs source; any string, or null, is kept as given.
     */
    private String                 source;

    /**
     * 详细错误消息
     */
    private String                 verboseErrorMessage;

    public ErrorCode() {
    }

    public ErrorCode(String source) {
        this.source = source;
    }

    public ErrorCode(String source, String verboseErrorMessage) {
        this.source = source;
        this.verboseErrorMessage = verboseErrorMessage;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVerboseErrorMessage() {
        return verboseErrorMessage;
    }

    public void setVerboseErrorMessage(String verboseErrorMessage) {
        this.verboseErrorMessage = verboseErrorMessage;
    }

    /**
     * StringBuilder.append writes a null field as the text null, so a default instance prints
     * ErrorCode [source=null, verboseErrorMessage=null].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ErrorCode [source=");
        builder.append(source);
        builder.append(", verboseErrorMessage=");
        builder.append(verboseErrorMessage);
        builder.append("]");
        return builder.toString();
    }
}
