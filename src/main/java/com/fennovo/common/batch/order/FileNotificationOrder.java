/*
 * Carries a request to process a fetched file: a process pattern, business type, request date and
 * time, file directory and name, an outside business number, a free extension string and a map of
 * extra attachments. Constraints sit only as annotations on the fields, and the class itself
 * checks nothing. toString lists every field, the inherited gid and the superclass string.
 */
package com.fennovo.common.batch.order;

import com.google.common.collect.Maps;
import com.fennovo.common.batch.entity.ProcessPattern;
import com.fennovo.common.service.OrderBase;

import java.util.Map;

import javax.annotation.MatchesPattern;
import javax.validation.constraints.NotNull;

public class FileNotificationOrder extends OrderBase {

	private static final long serialVersionUID = -3900495086529904820L;
	@NotNull
	private ProcessPattern processPattern;
	@NotNull
	private String bizType;
	/**
	 * Format is yyyy/MM/dd with slashes; each digit is only range-bounded, so a month of 29 or a
	 * day of 39 still matches.
	 */
	@MatchesPattern("[1-9][0-9]{3}\\/[0-2][0-9]\\/[0-3][0-9]")
	private String requestDate;
	/**
	 * Format is HH:mm:ss, e.g. "13:05:00"; like the date, the pattern only bounds digits.
	 */
	@MatchesPattern("[0-2][0-9]\\:[0-6][0-9]\\:[0-6][0-9]")
	private String requestTime;
	@NotNull
	private String fetchDirectory;
	@NotNull
	private String fetchName;
	@NotNull
	private String outBizNo;
	private String extendsField;
	
	/**
	 * Starts as an empty HashMap, so getAttaches returns a usable map unless setAttaches is given
	 * null. The setter stores the given map itself, so the caller and this order share it.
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

	public String getFetchDirectory() {
		return fetchDirectory;
	}

	public void setFetchDirectory(String fetchDirectory) {
		this.fetchDirectory = fetchDirectory;
	}

	public String getFetchName() {
		return fetchName;
	}

	public void setFetchName(String fetchName) {
		this.fetchName = fetchName;
	}

	public String getOutBizNo() {
		return outBizNo;
	}

	public void setOutBizNo(String outBizNo) {
		this.outBizNo = outBizNo;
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
		// Appends getGid() and super.toString() so inherited OrderBase state shows up too, and
		// prints attaches through the map's own toString.
		builder.append("FileNotificationOrder [processPattern=")
				.append(processPattern).append(", gid=").append(getGid())
				.append(", bizType=").append(bizType).append(", requestDate=")
				.append(requestDate).append(", requestTime=").append(requestTime)
				.append(", fetchDirectory=").append(fetchDirectory)
				.append(", fetchName=").append(fetchName).append(", outBizNo=")
				.append(outBizNo).append(", extendsField=").append(extendsField)
				.append(", attaches=").append(attaches)
				.append(", toString()=").append(super.toString()).append("]");
		return builder.toString();
	}

}
