package com.fennovo.common.classloader;

/**
 * 业务动作封装接口
 */
public interface Action<T, R> {
	/**
	 * 执行业务动作
	 * 
	 * @param context
	 * @param classLoader
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public R execute(T context, ClassLoader classLoader, Object... args)
			throws Exception;
}
