package com.fennovo.common.execute;

/**
 * Callable 类调用异常
 * 
 */
public class CallException extends RuntimeException {
    /** 序列号 */
    private static final long serialVersionUID = 7725273289936884163L;

    /**
     * 构造函数
     * 
     * @param message 消息描述
     * @param cause 导致该异常的异常抛出点
     */
    public CallException(String message, Throwable cause) {
        // Keeps the original cause so the failure inside Callable.call is still visible in stack
        // traces.
        super(message, cause);
    }
}
