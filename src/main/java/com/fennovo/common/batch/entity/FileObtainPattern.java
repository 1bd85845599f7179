/*
 * Ties each file obtain pattern to a fixed code and a display message exposed through IEnum, and
 * resolves a code string back to its constant.
 */
package com.fennovo.common.batch.entity;

import com.fennovo.common.lang.enums.IEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 文件获取模式
 * 
 * 
 */
public enum FileObtainPattern implements IEnum {

    /**
     * 共享文件模式
     */
    SHARE_FILE("RO0001", "共享文件模式"),

    /**
     * ftp模式
     */
    FTP("RO0002", "FTP模式"),

    /**
     * SFTP模式
     */
    SFTP("RO0003", "SFTP模式");

    private final String code;

    private final String message;

    private FileObtainPattern(String code, String message) {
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
     * A linear scan calls equals on each constant's code with code_ as argument, so "RO0003" gives
     * SFTP while null or an unknown code falls through to null.
     */
    public static FileObtainPattern getByCode(String code_) {
        for (FileObtainPattern code : values()) {
            if (code.code().equals(code_)) {
                return code;
            }
        }
        return null;
    }

    /**
     * Builds a new mutable list in declaration order on every call; the result is the same
     * whichever constant it is invoked on.
     */
    public List<FileObtainPattern> getAllEnum() {

        List<FileObtainPattern> list = new ArrayList<FileObtainPattern>();

        for (FileObtainPattern code : values()) {
            list.add(code);
        }
        return list;
    }

    public List<String> getAllEnumCode() {

        List<String> list = new ArrayList<String>();

        for (FileObtainPattern code : values()) {
            list.add(code.code());
        }
        return list;
    }

}
