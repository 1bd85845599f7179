/*
 * Runtime exception that, when built around an InvocationTargetException, reports the exception
 * thrown by the reflectively invoked method as its cause, so getCause and getTargetException skip
 * the reflection wrapper.
 */
package com.fennovo.common.clazz;

import com.fennovo.common.lang.RunException;

import java.lang.reflect.InvocationTargetException;

public class InvocationTargetRunTimeException extends RunException {

	private static final long serialVersionUID = -3397928836420398271L;

	private InvocationTargetException invocationTargetException;

	public InvocationTargetRunTimeException() {
	}

	public InvocationTargetRunTimeException(Throwable target) {
		super(target);
		if (target instanceof InvocationTargetException) {
			this.invocationTargetException = (InvocationTargetException) target;
		}
	}

	/**
	 * This constructor records no wrapper, so getCause returns target exactly as passed.
	 */
	public InvocationTargetRunTimeException(Throwable target, String message) {
		super(message, target);
	}

	public Throwable getTargetException() {
		return getCause();
	}

	public Throwable getCause() {
		if (null != invocationTargetException) {
			return invocationTargetException.getTargetException();
		} else {
			return super.getCause();
		}
	}

}
