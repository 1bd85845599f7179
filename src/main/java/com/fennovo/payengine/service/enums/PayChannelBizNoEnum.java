/*
 * Channel business types, each carrying a symbolic code, a two-digit number kept as text and a
 * message. The leading digit groups them: 1x deposits, 2x withdrawals, 3x deposit refunds, 4x
 * card-acquiring channels, 9x offline. getByCode and getByNo each return the first match from
 * values() or null. Every code and every number is distinct, so each lookup resolves to at most
 * one constant.
 */
package com.fennovo.payengine.service.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道编号
 */
public enum PayChannelBizNoEnum {

	/** 充值 **/
	DEPOSIT_B2C("DEPOSIT_B2C", "10", "B2C充值"),
	DEPOSIT_B2B("DEPOSIT_B2B", "11", "B2B充值"),
	DEPOSIT_QUICK_B2C("DEPOSIT_QUICK_B2C", "12", "B2C快捷充值"),
	DEPOSIT_QUICK_B2B("DEPOSIT_QUICK_B2B", "13", "B2B快捷充值"),
	DEPOSIT_DEDUCT_B2C("DEPOSIT_DEDUCT_B2C", "14", "B2C代扣充值"),
	DEPOSIT_DEDUCT_B2B("DEPOSIT_DEDUCT_B2B", "15", "B2B代扣充值"),
	DEPOSIT_DEDUCT_BATCH_B2C("DEPOSIT_DEDUCT_BATCH_B2C", "16", "B2C批量代扣充值"),
	DEPOSIT_DEDUCT_BATCH_B2B("DEPOSIT_DEDUCT_BATCH_B2B", "17", "B2B批量代扣充值"),

	/** 提现 **/
	WITHDRAW_B2C("WITHDRAW_B2C", "20", "B2C提现"),
	WITHDRAW_B2B("WITHDRAW_B2B", "21", "B2B提现"),
	WITHDRAW_DEDUCT_B2C("WITHDRAW_DEDUCT_B2C", "24", "B2C代发"),
	WITHDRAW_DEDUCT_B2B("WITHDRAW_DEDUCT_B2B", "25", "B2B代发"),
	WITHDRAW_DEDUCT_BATCH_B2C("WITHDRAW_DEDUCT_BATCH_B2C", "26", "B2C批量代发"),
	WITHDRAW_DEDUCT_BATCH_B2B("WITHDRAW_DEDUCT_BATCH_B2B", "27", "B2B批量代发"),

	/** 充退 **/
	DEPOSIT_BACK_B2C("DEPOSIT_BACK_B2C", "30", "B2C充退"),
	DEPOSIT_BACK_B2B("DEPOSIT_BACK_B2B", "31", "B2B充退"),

	/** 线下充值提现 **/
	DEPOSIT_OFFLINE("DEPOSIT_OFFLINE", "90", "线下充值"),
	WITHDRAW_OFFLINE("WITHDRAW_OFFLINE", "92", "线下提现"),

    /** 带渠道标识的收单**/
	CARDPAY_MOTO_EDC("CARDPAY_MOTO_EDC", "40", "MOTO EDC渠道"),
	CARDPAY_MOTO_DCC("CARDPAY_MOTO_DCC", "41", "MOTO DCC渠道"),
	CARDPAY_3D_EDC("CARDPAY_3D_EDC", "42", "3D EDC渠道 "),
	CARDPAY_3D_DCC("CARDPAY_3D_DCC", "43", "3D DCC渠道")
    ;
	private final String code;
	/**
	 * Stored as a String, so getByNo needs the exact text, e.g. "10" and not "010".
	 */
	private final String no;
	private final String message;

	public String getMessage() {
		return message;
	}

	public String getCode() {
		return code;
	}

	public String getNo() {
		return no;
	}

	private PayChannelBizNoEnum(String code, String no, String message) {
		this.code = code;
		this.no = no;
		this.message = message;
	}

	public static PayChannelBizNoEnum getByCode(String code) {
		for (PayChannelBizNoEnum _enum : values()) {
			if (_enum.getCode().equals(code)) {
				return _enum;
			}
		}
		return null;
	}

	/**
	 * Numbers are not contiguous, so "22" or "91" finds no constant and returns null, as does a
	 * null argument.
	 */
	public static PayChannelBizNoEnum getByNo(String no) {
		for (PayChannelBizNoEnum _enum : values()) {
			if (_enum.getNo().equals(no)) {
				return _enum;
			}
		}
		return null;
	}

	/**
	 * Being an instance method, it is reached through any constant. It lists every constant in
	 * declaration order, which puts the 4x channels after the 9x offline ones.
	 */
	public List<PayChannelBizNoEnum> getAllEnum() {
		List<PayChannelBizNoEnum> list = new ArrayList<PayChannelBizNoEnum>();
		for (PayChannelBizNoEnum _enum : values()) {
			list.add(_enum);
		}
		return list;
	}
}
