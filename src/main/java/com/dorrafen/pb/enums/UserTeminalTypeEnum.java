/*
 * Maps user terminal types to two-digit string codes with Chinese descriptions. Its lookup and
 * listing helpers work the same way as those in the funds business type enums.
 */
package com.dorrafen.pb.enums;

import java.util.ArrayList;
import java.util.List;

public enum UserTeminalTypeEnum {
	
	/**
	 * Codes are zero-padded strings, so getByCode("01") returns PC while getByCode("1") returns
	 * null. "99" is the catch-all OTHER.
	 */
	PC("01", "pc端"),
	MOBILE("02", "移动端"),
	SE("03", "平板设备"),
	WD("04", "可穿戴设备"),
	DT("05", "数字电视"),
	BPE("06", "条码支付受理终端"),
	OTHER("99", "其他");
	
	private final String code;
	private final String message;
	
	private UserTeminalTypeEnum(String code, String message) {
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
		return this.code;
	}

	public String message() {
		return this.message;
	}

	public static UserTeminalTypeEnum getByCode(String code) {

		for (UserTeminalTypeEnum vEnum : UserTeminalTypeEnum.values()) {
			if (vEnum.getCode().equals(code)) {
				return vEnum;
			}
		}
		return null;
	}

	public static List<UserTeminalTypeEnum> getAllEnum() {
		List<UserTeminalTypeEnum> list = new ArrayList<UserTeminalTypeEnum>(UserTeminalTypeEnum.values().length);
		for (UserTeminalTypeEnum vEnum : UserTeminalTypeEnum.values()) {
			list.add(vEnum);
		}
		return list;
	}

	/**
	 * Codes come back in declaration order: "01" through "06", then "99".
	 */
	public static List<String> getAllEnumCode() {
		List<String> list = new ArrayList<String>(UserTeminalTypeEnum.values().length);
		for (UserTeminalTypeEnum vEnum : UserTeminalTypeEnum.values()) {
			list.add(vEnum.code());
		}
		return list;
	}

	public static String getMsgByCode(String code) {
		if (code == null) {
			return null;
		}
		UserTeminalTypeEnum vEnum = UserTeminalTypeEnum.getByCode(code);
		if (vEnum == null) {
			return null;
		}
		return vEnum.getMessage();
	}

    /**
     * This static overload lets callers read the code from a constant that may be null without
     * writing their own null check.
     */
    public static String getCode(UserTeminalTypeEnum vEnum) {
        if (vEnum == null) {
            return null;
        }
        return vEnum.getCode();
    }
}
