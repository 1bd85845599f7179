package com.fennovo.common.service.api.interceptorchain;

/**
 * 自动处理型拦截器，如果gloop类型的，即不能中断流程，不关心返回参数的
 * @param <R>
 */
public interface InterceptorCommandAuto<R> extends InterceptorInvocation<R>  {

	/**
	 * 执行拦截器
	 * @param receiveObject 参数
	 */
	void execute(R receiveObject);
}
