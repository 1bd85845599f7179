/*
 * Lists the attribute codes that may be masked in logs, each paired with a human-readable message
 * label. PCILoggerUtil resolves a map key to a constant via getByCode, and PCINeedMaskAttsProcess
 * maps that constant to its masking rule. Codes here match the strings in PCILoggerUtil's
 * needMaskAttrs set, apart from OTHERTYPE, which has no constant.
 */
package com.fennovo.common.pci;

import com.fennovo.common.lang.enums.IEnum;

import java.util.ArrayList;
import java.util.List;

public enum PCINeedMaskAttsEnum implements IEnum {
    CARD_ACCOUNTNUMBER("card_accountNumber", "卡号"),

    BILLTO_EMAIL("billTo_email", "账单地址邮箱"),

    BILLTO_LASTNAME("billTo_lastName", "账单地址名"),

    BILLTO_PHONENUMBE("billTo_phoneNumbe", "账单地址电话"),

    SHIPTO_STREET1("shipTo_street1", "收货地址街道一"),

    CARD_EXPIRATIONYEAR("card_expirationYear", "卡过期年"),

    BILLTO_STREET1("billTo_street1", "账单地址街道一"),

    BILLTO_FIRSTNAME("billTo_firstName", "账单姓"),

    SHIPTO_FIRSTNAME("shipTo_firstName", "收货地址姓"),

    MOBILE("MOBILE", "手机号码"),
    BANKCARD("BANKCARD", "银行卡号"),
    IDENTITYCARD("IDENTITYCARD", "身份证号"),
    USERNAME("USERNAME", "用户名"),
    EXPIREDATE("EXPIREDATE", "过期时间"),
    SERVUCECODE("SERVUCECODE", "服务码"),
    CVV("CVV", "CVV"),

    ;

    private final String code;
    private final String message;

    PCINeedMaskAttsEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * code() and getCode() return the same field, as do message() and getMessage(); the unprefixed
     * pair implements IEnum.
     */
    @Override
    public String code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }

    /**
     * Scans in declaration order; an unknown or null code returns null rather than throwing,
     * because equals is called on each constant's own code.
     */
    public static PCINeedMaskAttsEnum getByCode(String code) {
        for (PCINeedMaskAttsEnum e : PCINeedMaskAttsEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Builds a new list in declaration order on every call, so a caller may change it without
     * affecting other callers.
     */
    public static List<PCINeedMaskAttsEnum> getAllEnum() {
        List<PCINeedMaskAttsEnum> list = new ArrayList<PCINeedMaskAttsEnum>();
        for (PCINeedMaskAttsEnum e : PCINeedMaskAttsEnum.values()) {
            list.add(e);
        }
        return list;
    }

    public static List<String> getAllEnumCode() {
        List<String> list = new ArrayList<String>();
        for (PCINeedMaskAttsEnum e : PCINeedMaskAttsEnum.values()) {
            list.add(e.code());
        }
        return list;
    }

}
