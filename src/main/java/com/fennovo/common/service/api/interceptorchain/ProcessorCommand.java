package com.fennovo.common.service.api.interceptorchain;

/**
 * 带返回参数的基础拦截器
 * 
 *
 * @param <T>
 *        处理后的结果
 * @param <R>
 *        接收参数
 */
public interface ProcessorCommand<T, R> extends InterceptorInvocation<R>  {

	/**
	 * 执行拦截器
	 * @param receiveObject 参数
	 * @param chain 拦截链依赖
	 * @return 不为null时，直接返回结果，中断拦截链后续流程
	 */
	T execute(R receiveObject, ProcessorCommandChain<T, R> chain);

}
