package com.fennovo.common.lang.context;

import java.io.Serializable;

/**
 * Who performed an operation, from where, and of which kind.
 */
public class OperationContext implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String operatorId;

	private final String operatorName;

	private final String ip;

	private final OperationTypeEnum operationType;

	private final BusinessTypeEnum businessType;

	/**
	 * Arguments are not checked, so any getter may return null. The object serializes only if the
	 * two enum values do, which enums always do.
	 */
	public OperationContext(String operatorId, String operatorName, String ip, OperationTypeEnum operationType,
			BusinessTypeEnum businessType) {
		this.operatorId = operatorId;
		this.operatorName = operatorName;
		this.ip = ip;
		this.operationType = operationType;
		this.businessType = businessType;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getIp() {
		return ip;
	}

	public OperationTypeEnum getOperationType() {
		return operationType;
	}

	public BusinessTypeEnum getBusinessType() {
		return businessType;
	}

	/**
	 * The kind of operation; the applications' own enums implement it.
	 */
	public interface OperationTypeEnum {
	}

	/**
	 * The kind of business; the applications' own enums implement it.
	 */
	public interface BusinessTypeEnum {
	}
}
