/*
 * Names the processing modes for received batch data, each with a fixed code and a descriptive
 * message through IEnum, and maps code strings back to modes.
 */
package com.fennovo.common.batch.entity;

import com.fennovo.common.lang.enums.IEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 执行模式
 * 
 * 
 */
public enum ProcessPattern implements IEnum {

    /**
     * 默认执行
     */
    DEFAULT("RP0001", "默认处理方式，正常全部接收，具备幂等性校验"),

    /**
     * 删除数据
     */
    DELETE("RP0002", "删除模式，全部接收并将之前处理掉的删除,具备幂等性校验"),

    /**
     * 只删除已有数据
     */
    DELETE_ONLY("RP0003", "删除已由数据");

    private final String code;

    private final String message;

    private ProcessPattern(String code, String message) {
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
     * Comparison is exact and case-sensitive: "RP0002" returns DELETE, while "rp0002" or null
     * returns null, so callers must handle a null mode.
     */
    public static ProcessPattern getByCode(String code_) {
        for (ProcessPattern code : values()) {
            if (code.code().equals(code_)) {
                return code;
            }
        }
        return null;
    }

    public List<ProcessPattern> getAllEnum() {

        List<ProcessPattern> list = new ArrayList<ProcessPattern>();

        for (ProcessPattern code : values()) {
            list.add(code);
        }
        return list;
    }

    /**
     * Collects codes in declaration order, giving RP0001, RP0002, RP0003 in a new list each call.
     */
    public List<String> getAllEnumCode() {

        List<String> list = new ArrayList<String>();

        for (ProcessPattern code : values()) {
            list.add(code.code());
        }
        return list;
    }

}
