/*
 * An unchecked application exception whose four constructors pass message and cause straight to
 * RuntimeException.
 */
package com.fennovo.common.lang.exception;

/**
 * An unchecked exception of the application.
 */
public class AppException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null for a null cause.
     */
    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
