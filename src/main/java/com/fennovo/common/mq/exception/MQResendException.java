/*
 * Thrown by a message handler when processing failed and the broker should redeliver;
 * AbstractMessageListener logs it and rethrows it to the container.
 */
package com.fennovo.common.mq.exception;

import com.fennovo.common.lang.exception.AppException;

/**
 * 消息处理失败、需要消息队列重发消息时抛出
 */
public class MQResendException extends AppException {
    public MQResendException() {
    }

    public MQResendException(String message) {
        super(message);
    }

    public MQResendException(Throwable cause) {
        super(cause);
    }

    public MQResendException(String message, Throwable cause) {
        super(message, cause);
    }
    
    // 不填充堆栈信息
    @Override
    public synchronized Throwable fillInStackTrace() {
        // Skipping super makes each construction cheap; logged instances show no stack frames.
        return this; 
    }
}
