/*
 * Base unchecked exception whose constructors pass message and cause straight to RuntimeException;
 * the no-argument one leaves both null.
 */
package com.fennovo.common.lang;

/**
 * Base unchecked exception of the library.
 */
public class RunException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RunException() {
	}

	public RunException(Throwable cause) {
		super(cause);
	}

	public RunException(String message, Throwable cause) {
		super(message, cause);
	}
}
