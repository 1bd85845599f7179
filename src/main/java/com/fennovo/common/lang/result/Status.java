package com.fennovo.common.lang.result;

/**
 * Outcome of an operation.
 */
public enum Status {

	/**
	 * Only two outcomes; there is no pending or partial state.
	 */
	SUCCESS,

	FAIL
}
