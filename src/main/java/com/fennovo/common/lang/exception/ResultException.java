/*
 * Unchecked exception carrying a ResultInfo, with that result's description as its message.
 */
package com.fennovo.common.lang.exception;

import com.fennovo.common.lang.result.ResultInfo;

/**
 * Thrown for a result that failed; carries that result.
 */
public class ResultException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final ResultInfo resultInfo;

	public ResultException(ResultInfo resultInfo) {
		// A null result gives a null message here rather than a NullPointerException.
		super(resultInfo == null ? null : resultInfo.getDescription());
		this.resultInfo = resultInfo;
	}

	public ResultInfo getResultInfo() {
		return resultInfo;
	}
}
