/*
 * Contract for every chain member: Spring order, a match test on the incoming object, before and
 * after hooks, and an order setter.
 */
package com.fennovo.common.service.api.interceptorchain;

import org.springframework.core.Ordered;

/**
 * 各种拦截器各种链的对象接口
 * @param <R>
 */
public interface InterceptorInvocation<R> extends Ordered {

    /**
     * 对传入的参数是否需要接收
     * @param receiveObject
     * @return
     */
    boolean matcher(R receiveObject);
    
    void postbefore();
    
    void postalfter();

	public void setOrder(int order);
}
