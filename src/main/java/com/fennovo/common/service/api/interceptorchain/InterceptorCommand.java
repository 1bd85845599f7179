package com.fennovo.common.service.api.interceptorchain;

/**
 * 不带返回参数拦截器接口
 * @param <R>
 */
public interface InterceptorCommand<R> extends InterceptorInvocation<R>  {

	/**
	 * 执行拦截器
	 * @param receiveObject 参数
	 * @param chain 拦截链依赖
	 */
	void execute(R receiveObject, CommandChain<R> chain);
}
