/*
 * Provider that builds a new StandardBeanWrapper around the given bean on each call, using its
 * one-argument constructor.
 */
package com.fennovo.common.beans;

public class SimpleBeanWrapperProvider implements BeanWrapperProvider{
	
	@Override
	public BeanWrapper newBeanWrapper(Object bean) {
		return new StandardBeanWrapper(bean);
	}
}
