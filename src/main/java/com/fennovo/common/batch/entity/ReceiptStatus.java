/*
 * Defines receipt states with a code and message each, exposed through IEnum, and turns a code
 * string back into its state.
 */
package com.fennovo.common.batch.entity;

import com.fennovo.common.lang.enums.IEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 回执状态
 * 
 * 
 */
public enum ReceiptStatus implements IEnum {

    /**
     * 初始化
     */
    INIT("RS001", "初始化回执"),
    /**
     * 回执成功
     */
    SUCCESS("RS002", "回执成功"),
    /**
     * 回执失败
     */
    ERROR("RS003", "回执失败");

    private final String code;

    private final String message;

    private ReceiptStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }

    /**
     * Scans values() in order and returns the first constant whose code equals code_; "RS003"
     * gives ERROR, and anything unmatched, null included, gives null.
     */
    public static ReceiptStatus getByCode(String code_) {
        for (ReceiptStatus code : values()) {
            if (code.code().equals(code_)) {
                return code;
            }
        }
        return null;
    }

    /**
     * Each call makes a new list of the three states in declaration order, independent of the
     * constant it is called on.
     */
    public List<ReceiptStatus> getAllEnum() {

        List<ReceiptStatus> list = new ArrayList<ReceiptStatus>();

        for (ReceiptStatus code : values()) {
            list.add(code);
        }
        return list;
    }

    public List<String> getAllEnumCode() {

        List<String> list = new ArrayList<String>();

        for (ReceiptStatus code : values()) {
            list.add(code.code());
        }
        return list;
    }

}
