/*
 * Bank-side settlement outcome as a two-letter code, BS for success and BF for failure, with a
 * display message. getByCode turns a stored code back into its constant, and the list methods
 * return every constant or every code in declaration order.
 */
package com.fennovo.payengine.service.enums;

import java.util.ArrayList;
import java.util.List;

public enum PaySettleResultEnum {

	PAY_BANK_SUCCESS("BS", "银行成功"),
	PAY_BANK_FAILURE("BF", "银行失败");

	private final String code;
	private final String message;

	private PaySettleResultEnum(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String code() {
		return code;
	}

	public String message() {
		return message;
	}

	/**
	 * Anything other than "BS" or "BF", null included, returns null, so callers get a third,
	 * unresolved case.
	 */
	public static PaySettleResultEnum getByCode(String code) {
		for (PaySettleResultEnum _enum : values()) {
			if (_enum.getCode().equals(code)) {
				return _enum;
			}
		}
		return null;
	}

	public List<PaySettleResultEnum> getAllEnum() {
		List<PaySettleResultEnum> list = new ArrayList<PaySettleResultEnum>();
		for (PaySettleResultEnum _enum : values()) {
			list.add(_enum);
		}
		return list;
	}

	public List<String> getAllEnumCode() {
		List<String> list = new ArrayList<String>();
		for (PaySettleResultEnum _enum : values()) {
			list.add(_enum.code());
		}
		return list;
	}
}
