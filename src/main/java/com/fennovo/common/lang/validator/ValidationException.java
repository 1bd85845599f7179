/*
 * Unchecked argument error thrown by Validators; fillInStackTrace returns at once, so no stack
 * trace is captured.
 */
package com.fennovo.common.lang.validator;

/**
 * 校验异常，不记录堆栈
 */
public class ValidationException extends IllegalArgumentException {

    public ValidationException() {
        super();
    }

    public ValidationException(String s) {
        super(String.valueOf(s));
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
