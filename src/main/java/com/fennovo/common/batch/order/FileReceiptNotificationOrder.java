/*
 * Carries the receipt for an earlier file request, identified by that request's business type,
 * request date and outside business number. It also carries a result code, a message, error
 * details, an extension string and a map of attachments. The result code defaults to success, and
 * toString prints every field with the inherited gid and superclass string.
 */
package com.fennovo.common.batch.order;

import com.google.common.collect.Maps;
import com.fennovo.common.batch.entity.ResultCode;
import com.fennovo.common.service.OrderBase;

import java.util.Map;

import javax.annotation.MatchesPattern;
import javax.validation.constraints.NotNull;

public class FileReceiptNotificationOrder extends OrderBase {

	private static final long serialVersionUID = 5523011782392742776L;
	@NotNull
	private String originalBizType;
	/**
	 * Same yyyy/MM/dd shape as the request date it refers to; digits are only range-bounded, not
	 * checked as a real calendar date.
	 */
	@MatchesPattern("[1-9][0-9]{3}\\/[0-2][0-9]\\/[0-3][0-9]")
	private String originalRequestDate;
	@NotNull
	private String originalOutBizNo;
	/**
	 * Defaults to EXECUTE_SUCCESS, so a receipt built without calling setResultCode reports
	 * success; failures must set this explicitly.
	 */
	@NotNull
	private ResultCode resultCode = ResultCode.EXECUTE_SUCCESS;
	private String receiptMessage;
	/**
	 * Free text alongside receiptMessage; the class puts no limit or format on either.
	 */
	private String errorDetails;
	private String extendField;

	/**
	 * Initialized to an empty map so callers can add entries at once; setAttaches replaces it with
	 * the caller's map as given.
	 */
	private Map<String, Object> attaches = Maps.newHashMap();

	public String getOriginalBizType() {
		return originalBizType;
	}

	public void setOriginalBizType(String originalBizType) {
		this.originalBizType = originalBizType;
	}

	public String getOriginalRequestDate() {
		return originalRequestDate;
	}

	public void setOriginalRequestDate(String originalRequestDate) {
		this.originalRequestDate = originalRequestDate;
	}

	public String getOriginalOutBizNo() {
		return originalOutBizNo;
	}

	public void setOriginalOutBizNo(String originalOutBizNo) {
		this.originalOutBizNo = originalOutBizNo;
	}

	public String getReceiptMessage() {
		return receiptMessage;
	}

	public void setReceiptMessage(String receiptMessage) {
		this.receiptMessage = receiptMessage;
	}

	public String getErrorDetails() {
		return errorDetails;
	}

	public void setErrorDetails(String errorDetails) {
		this.errorDetails = errorDetails;
	}

	public String getExtendField() {
		return extendField;
	}

	public void setExtendField(String extendField) {
		this.extendField = extendField;
	}

	public Map<String, Object> getAttaches() {
		return attaches;
	}

	public void setAttaches(Map<String, Object> attaches) {
		this.attaches = attaches;
	}

	public ResultCode getResultCode() {
		return resultCode;
	}

	public void setResultCode(ResultCode resultCode) {
		this.resultCode = resultCode;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Same layout as the request orders: the own fields, then gid, attaches and
		// super.toString() inside brackets.
		builder.append("FileReceiptNotificationOrder [originalBizType=")
				.append(originalBizType).append(", gid=").append(getGid())
				.append(", originalRequestDate=").append(originalRequestDate)
				.append(", originalOutBizNo=").append(originalOutBizNo)
				.append(", resultCode=").append(resultCode)
				.append(", receiptMessage=").append(receiptMessage)
				.append(", errorDetails=").append(errorDetails)
				.append(", extendField=").append(extendField)
				.append(", attaches=").append(attaches)
				.append(", toString()=").append(super.toString()).append("]");
		return builder.toString();
	}

}
