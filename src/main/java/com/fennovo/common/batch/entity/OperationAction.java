/*
 * Lists the operation actions of the file batch flow, each with a fixed code and message served
 * through IEnum, plus lookup from code to constant.
 */
package com.fennovo.common.batch.entity;

import com.fennovo.common.lang.enums.IEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 操作动作
 * 
 * 
 */
public enum OperationAction implements IEnum {

    /**
     * 文件批处理任务通知
     */
    FILE_BATCH_TASK_NOTIFICATION("OA000", "文件批处理任务通知"),
    /**
     * 文件同步
     */
    FILE_BATCH_SYNC_NOTIFICATION("OA001", "文件批处理同步通知"),
    /**
     * 文件回盘
     */
    FILE_BATCH_PUSH_NOTIFICATION("OA002", "文件批处理回盘通知");

    private final String code;

    private final String message;

    private OperationAction(String code, String message) {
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
     * The whole code must match by equals, so "OA001" yields FILE_BATCH_SYNC_NOTIFICATION, while
     * "OA003", lower-case "oa001" or null yields null.
     */
    public static OperationAction getByCode(String code_) {
        for (OperationAction code : values()) {
            if (code.code().equals(code_)) {
                return code;
            }
        }
        return null;
    }

    /**
     * Copies values() into a fresh ArrayList, so callers may modify the result without touching
     * the enum.
     */
    public List<OperationAction> getAllEnum() {

        List<OperationAction> list = new ArrayList<OperationAction>();

        for (OperationAction code : values()) {
            list.add(code);
        }
        return list;
    }

    /**
     * Codes come back in declaration order, OA000 then OA001 then OA002, in a fresh list per call.
     */
    public List<String> getAllEnumCode() {

        List<String> list = new ArrayList<String>();

        for (OperationAction code : values()) {
            list.add(code.code());
        }
        return list;
    }

}
