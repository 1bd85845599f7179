package com.fennovo.common.lang.exception;

/**
 * Helpers that turn any throwable into an unchecked exception.
 */
public abstract class Exceptions {

	/**
	 * The message is cause.toString(), or null for a null cause.
	 */
	public static RuntimeException newRuntimeException(Throwable cause) {
		return new RuntimeException(cause);
	}

	/**
	 * A runtime exception that skips stack capture, for cheap and frequent failures.
	 */
	public static RuntimeException newRuntimeExceptionWithoutStackTrace(String message) {
		// The anonymous subclass is needed to reach this protected constructor. Suppression is off
		// as well, so addSuppressed has no effect.
		return new RuntimeException(message, null, false, false) {
			private static final long serialVersionUID = 1L;
		};
	}

	/**
	 * The unchecked exception to throw for cause: the cause itself where it is unchecked, else the
	 * cause wrapped.
	 */
	public static RuntimeException rethrowCause(Throwable cause) {
		// A null cause is not an instance of RuntimeException, so it is wrapped.
		if (cause instanceof RuntimeException) {
			return (RuntimeException) cause;
		}
		return newRuntimeException(cause);
	}
}
