package com.fennovo.common.lang.beans;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Copies bean properties by name.
 */
public abstract class Copier {

	/**
	 * Copies each readable property of from onto the writable property of to with the same name
	 * and a type that takes it: all of them where properties is null, else only those named.
	 */
	public static void copy(Object from, Object to, String[] properties) {
		// Names in properties that the target does not have or cannot write are skipped without
		// error.
		List<String> names = properties == null ? null : Arrays.asList(properties);
		for (PropertyDescriptor target : BeanUtils.getPropertyDescriptors(to.getClass())) {
			Method writeMethod = target.getWriteMethod();
			if (writeMethod == null || (names != null && !names.contains(target.getName()))) {
				continue;
			}
			PropertyDescriptor source = BeanUtils.getPropertyDescriptor(from.getClass(), target.getName());
			Method readMethod = source == null ? null : source.getReadMethod();
			if (readMethod != null
					&& ClassUtils.isAssignable(writeMethod.getParameterTypes()[0], readMethod.getReturnType())) {
				ReflectionUtils.makeAccessible(readMethod);
				ReflectionUtils.makeAccessible(writeMethod);
				// A null read value is still written, so it overwrites the target's value.
				ReflectionUtils.invokeMethod(writeMethod, to, ReflectionUtils.invokeMethod(readMethod, from));
			}
		}
	}
}
