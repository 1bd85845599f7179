/*
 * An unchecked exception tagged with the id of the object it concerns, which getId reads back.
 */
package com.fennovo.common.lang.exception;

/**
 * An unchecked exception about the object with the given id.
 */
public class BasicInformationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final Object id;

	public BasicInformationException(Object id, String message, Throwable cause) {
		super(message, cause);
		this.id = id;
	}

	/**
	 * For subclasses that turn off suppression or stack capture; exceptions built this way carry a
	 * null id.
	 */
	protected BasicInformationException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
		this.id = null;
	}

	public Object getId() {
		return id;
	}
}
