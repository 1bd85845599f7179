package com.fennovo.common.lang.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.fennovo.common.lang.exception.ResultException;

/**
 * A result made of a status, a code and a description.
 */
public class StandardResultInfo implements ResultInfo {

	private static final long serialVersionUID = 1L;

	private Status status;

	private String code;

	private String description;

	/**
	 * Every field stays null until a setter fills it.
	 */
	public StandardResultInfo() {
	}

	public StandardResultInfo(Status status) {
		this.status = status;
	}

	/**
	 * Each constructor chains to the shorter one, so any field not passed stays null.
	 */
	public StandardResultInfo(Status status, String code) {
		this(status);
		this.code = code;
	}

	public StandardResultInfo(Status status, String code, String description) {
		this(status, code);
		this.description = description;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * An exception that carries this result, for callers that turn a failure into a throw.
	 */
	@Override
	@JSONField(serialize = false)
	public ResultException getResultException() {
		// A new exception on each call. The annotation keeps it out of fastjson output, which
		// otherwise serializes every getter.
		return new ResultException(this);
	}
}
