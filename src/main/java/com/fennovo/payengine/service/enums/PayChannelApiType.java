/*
 * Payment-channel API kinds, each pairing a string code with a display message. getByCode maps an
 * incoming code back to its constant by scanning values(), and the two list methods build a fresh
 * list of every constant or every code in declaration order.
 */
package com.fennovo.payengine.service.enums;

import java.util.ArrayList;
import java.util.List;

public enum PayChannelApiType {

	DEPOSIT_EBANK("DEPOSIT_EBANK", "网银充值"),
	DEPOSIT_QUICK("DEPOSIT_QUICK", "快捷充值"),
	DEPOSIT_DEDUCT("DEPOSIT_DEDUCT", "代扣充值"),
	WITHDRAW("WITHDRAW", "提现"),
	WITHDRAW_DEDUCT("WITHDRAW_DEDUCT", "代发"),
	DEPOSIT_BACK("DEPOSIT_BACK", "充退"),
	CARDPAY_TRANS("CARDPAY_TRANS", "卡收单、支付、消费类型");

	private final String code;
	private final String message;

	private PayChannelApiType(String code, String message) {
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
	 * The constant's code is the receiver of equals, so a null or unknown code such as "REFUND"
	 * matches nothing and yields null instead of throwing.
	 */
	public static PayChannelApiType getByCode(String code) {
		for (PayChannelApiType _enum : values()) {
			if (_enum.getCode().equals(code)) {
				return _enum;
			}
		}
		return null;
	}

	public List<PayChannelApiType> getAllEnum() {
		List<PayChannelApiType> list = new ArrayList<PayChannelApiType>();
		for (PayChannelApiType _enum : values()) {
			list.add(_enum);
		}
		return list;
	}

	public List<String> getAllEnumCode() {
		List<String> list = new ArrayList<String>();
		for (PayChannelApiType _enum : values()) {
			list.add(_enum.code());
		}
		return list;
	}
}
