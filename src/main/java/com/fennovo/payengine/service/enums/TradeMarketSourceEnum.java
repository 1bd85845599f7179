/*
 * Deprecated enum holding one market source, XICAI, whose code equals its constant name. Lookup
 * and listing follow the same scan over values() as the other enums, so each list it returns has
 * exactly one element.
 */
package com.fennovo.payengine.service.enums;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public enum TradeMarketSourceEnum {

	XICAI("XICAI", "西材市场");

	private final String code;
	private final String message;

	private TradeMarketSourceEnum(String code, String message) {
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
	 * Only the exact string "XICAI" resolves; any other value, or null, returns null.
	 */
	public static TradeMarketSourceEnum getByCode(String code) {
		for (TradeMarketSourceEnum _enum : values()) {
			if (_enum.getCode().equals(code)) {
				return _enum;
			}
		}
		return null;
	}

	public List<TradeMarketSourceEnum> getAllEnum() {
		List<TradeMarketSourceEnum> list = new ArrayList<TradeMarketSourceEnum>();
		for (TradeMarketSourceEnum _enum : values()) {
			list.add(_enum);
		}
		return list;
	}

	public List<String> getAllEnumCode() {
		List<String> list = new ArrayList<String>();
		for (TradeMarketSourceEnum _enum : values()) {
			list.add(_enum.code());
		}
		return list;
	}
}
