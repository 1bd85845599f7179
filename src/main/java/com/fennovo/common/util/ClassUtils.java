package com.fennovo.common.util;

/**
 * Spring's class helpers, with the library's own.
 */
public abstract class ClassUtils extends org.springframework.util.ClassUtils {

	/**
	 * Loads the named class with the application's default class loader; an unknown name throws
	 * IllegalArgumentException.
	 */
	public static Class<?> applicationClass(String className) {
		// Spring's resolver also accepts primitive and array names, such as "int" or
		// "java.lang.String[]".
		return resolveClassName(className, getDefaultClassLoader());
	}
}
