/*
 * Carries a file processing request keyed by a single business number rather than a fetch
 * directory, file name and outside number. Besides that number it holds a process pattern,
 * business type, request date and time, an extension string and a map of attachments. Its
 * annotations and toString follow the same scheme as the other file orders in this package.
 */
package com.fennovo.common.batch.order;

import com.google.common.collect.Maps;
import com.fennovo.common.batch.entity.ProcessPattern;
import com.fennovo.common.service.OrderBase;

import java.util.Map;

import javax.annotation.MatchesPattern;
import javax.validation.constraints.NotNull;

public class FileSynchromousOrder extends OrderBase {

	private static final long serialVersionUID = -3900495086529904820L;
	@NotNull
	private ProcessPattern processPattern;
	@NotNull
	private String bizType;
	/**
	 * yyyy/MM/dd; the pattern bounds each digit's range only, so impossible month or day values
	 * can still match.
	 */
	@MatchesPattern("[1-9][0-9]{3}\\/[0-2][0-9]\\/[0-3][0-9]")
	private String requestDate;
	/**
	 * HH:mm:ss, e.g. "13:05:00"; hour, minute and second are only bounded by digit ranges.
	 */
	@MatchesPattern("[0-2][0-9]\\:[0-6][0-9]\\:[0-6][0-9]")
	private String requestTime;
	/**
	 * Takes the place of the fetch directory, name and outside number that a notification order
	 * carries.
	 */
	@NotNull
	private String bizNo;
	private String extendsField;
	
	/**
	 * Never null on a new instance; setAttaches can swap in any map, including null.
	 */
	private Map<String, Object> attaches = Maps.newHashMap();
	public ProcessPattern getProcessPattern() {
		return processPattern;
	}
	public void setProcessPattern(ProcessPattern processPattern) {
		this.processPattern = processPattern;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public String getRequestDate() {
		return requestDate;
	}
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}
	public String getRequestTime() {
		return requestTime;
	}
	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}
	public String getBizNo() {
		return bizNo;
	}
	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}
	
	public Map<String, Object> getAttaches() {
		return attaches;
	}
	public void setAttaches(Map<String, Object> attaches) {
		this.attaches = attaches;
	}
	public String getExtendsField() {
		return extendsField;
	}
	public void setExtendsField(String extendsField) {
		this.extendsField = extendsField;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Includes getGid() and super.toString() so inherited state appears next to the own
		// fields.
		builder.append("FileSynchromousOrder [processPattern=")
				.append(processPattern).append(", gid=").append(getGid())
				.append(", bizType=").append(bizType).append(", requestDate=")
				.append(requestDate).append(", requestTime=").append(requestTime)
				.append(", bizNo=").append(bizNo).append(", extendsField=")
				.append(extendsField).append(", attaches=").append(attaches)
				.append(", toString()=").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
