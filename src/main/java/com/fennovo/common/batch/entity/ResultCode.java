/*
 * Lists processing outcomes, one success and four error kinds, each with a code and message via
 * IEnum, and resolves a code string to its outcome.
 */
package com.fennovo.common.batch.entity;

import com.fennovo.common.lang.enums.IEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 处理结果
 * 
 * 
 */
public enum ResultCode implements IEnum {

    /**
     * 请求成功
     */
    EXECUTE_SUCCESS("EXECUTE_SUCCESS", "执行成功"),

    /**
     * 未知错误
     */
    UNKONW_ERROR("UNKONW_ERROR", "未知错误"),

    /**
     * 系统内部错误
     */
    SYSTEM_NEST_ERROR("SYSTEM_NEST_ERROR", "系统内部错误"),
    /**
     * 数据库错误
     */
    DB_ERROR("DB_ERROR", "数据库错误"),
    /**
     * 业务错误
     */
    BIZ_ERROR("BIZ_ERROR", "业务错误");

    private final String code;

    private final String message;

    private ResultCode(String code, String message) {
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
     * Here each code equals its constant's name, so "DB_ERROR" returns DB_ERROR; the lookup still
     * matches the code field, and an unknown or null code returns null.
     */
    public static ResultCode getByCode(String code_) {
        for (ResultCode code : values()) {
            if (code.code().equals(code_)) {
                return code;
            }
        }
        return null;
    }

    public List<ResultCode> getAllEnum() {

        List<ResultCode> list = new ArrayList<ResultCode>();

        for (ResultCode code : values()) {
            list.add(code);
        }
        return list;
    }

    /**
     * Produces the five codes in declaration order in a fresh list on each call.
     */
    public List<String> getAllEnumCode() {

        List<String> list = new ArrayList<String>();

        for (ResultCode code : values()) {
            list.add(code.code());
        }
        return list;
    }

}
