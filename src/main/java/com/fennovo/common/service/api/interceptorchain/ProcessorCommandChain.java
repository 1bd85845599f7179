package com.fennovo.common.service.api.interceptorchain;

/**
 * 带返回参数的拦截命令链接
 * 
 *
 * @param <T>
 *        处理后的结果
 * @param <R>
 *        接收参数
 */
public interface ProcessorCommandChain<T, R> {

    /**
     * Returns the first non-null result, or null when no command produced one.
     */
    T proceed(R receiveObject);
}
