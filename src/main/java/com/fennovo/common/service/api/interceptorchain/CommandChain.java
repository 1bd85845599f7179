/*
 * Handle a command calls proceed on to reach the next command.
 */
package com.fennovo.common.service.api.interceptorchain;

/**
 * 调用过程接口
 * 
 *
 */
public interface CommandChain<R> {

    void proceed(R receiveObject);
}
