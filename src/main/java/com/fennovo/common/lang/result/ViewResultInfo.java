package com.fennovo.common.lang.result;

import java.io.Serializable;

/**
 * The view of a result handed to a page: success flag, code, message and data.
 */
public class ViewResultInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to false, so a view counts as failed until setSuccess(true).
	 */
	private boolean success;

	private String code;

	private String message;

	/**
	 * The payload must itself be serializable for the whole view to serialize.
	 */
	private Object data;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
