/*
 * Enumerates the file request kinds for sync, push and push listening, pairing each with a code
 * and message for IEnum and allowing lookup by code.
 */
package com.fennovo.common.batch.entity;

import com.fennovo.common.lang.enums.IEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件请求相关，同步、回盘等通知
 * 
 * 
 */
public enum RequestCode implements IEnum {

    /**
     * 清算对账数据同步
     */
    METADATA_SYNC_SETTLE("RC000001", "清算对账数据同步"),
    /**
     * 会计对账数据同步
     */
    METADATA_SYNC_ACCOUNT("RC000002", "会计对账数据同步"),
    /**
     * 清算数据文件回盘
     */
    PUSH_SETTLE("PS000001", "清算数据文件回盘"),
    /**
     * 会计数据文件回盘
     */
    PUSH_ACCOUNT("PS000002", "会计数据文件回盘"),
    /**
     * 清算数据文件回盘监听
     */
    PUSH_LISTENING_SETTLE("PLS00001", "清算数据文件回盘监听"),
    /**
     * 会计数据文件回盘监听
     */
    PUSH_LISTENING_ACCOUNT("PLS00002", "会计数据文件回盘监听");
    private final String code;

    private final String message;

    private RequestCode(String code, String message) {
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
     * The whole string must match, so "PS000001" finds PUSH_SETTLE while the bare prefix "PS" or
     * "PLS" finds nothing and returns null.
     */
    public static RequestCode getByCode(String code_) {
        for (RequestCode code : values()) {
            if (code.code().equals(code_)) {
                return code;
            }
        }
        return null;
    }

    /**
     * Builds a new list of all six constants; changing it leaves values() untouched.
     */
    public List<RequestCode> getAllEnum() {

        List<RequestCode> list = new ArrayList<RequestCode>();

        for (RequestCode code : values()) {
            list.add(code);
        }
        return list;
    }

    /**
     * Returns the six codes in declaration order, from RC000001 to PLS00002, in a newly built
     * list.
     */
    public List<String> getAllEnumCode() {

        List<String> list = new ArrayList<String>();

        for (RequestCode code : values()) {
            list.add(code.code());
        }
        return list;
    }

}
