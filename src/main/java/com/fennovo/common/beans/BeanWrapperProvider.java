package com.fennovo.common.beans;

/**
 * Factory that lets callers choose how beans get wrapped.
 */
public interface BeanWrapperProvider {
	/**
	 * 创建一个BeanWrapper对象。
	 * @param bean 要封装的JavaBean对象
	 */
	BeanWrapper newBeanWrapper(Object bean);
}
