/*
 * Extends java.beans.BeanInfo with name-based lookups of event set, property and method
 * descriptors, where methods are also matched by parameter types, plus a set of all the bean's
 * fields.
 */
package com.fennovo.common.beans;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.Set;

public interface BeanInformation<T> extends BeanInfo{
	
	
	Set<Field> getAllFields();
	
	EventSetDescriptor getEventSetDescriptor(String name);
	
	PropertyDescriptor getPropertyDescriptor(String name);
	
	MethodDescriptor getMethodDescriptor(String name,Class<?>...params);
	
}
