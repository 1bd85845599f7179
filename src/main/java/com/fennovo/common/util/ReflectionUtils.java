package com.fennovo.common.util;

import java.lang.reflect.Constructor;

/**
 * Spring's reflection helpers, with the library's own.
 */
public abstract class ReflectionUtils extends org.springframework.util.ReflectionUtils {

	/**
	 * Builds an object through the constructor of clazz with exactly these parameter types.
	 *
	 * @throws NoSuchMethodException where clazz declares no such constructor
	 */
	public static <T> T createObject(Class<T> clazz, Class<?>[] parameterTypes, Object[] args)
			throws NoSuchMethodException {
		Constructor<T> constructor = clazz.getDeclaredConstructor(parameterTypes);
		// Lets private and package-private constructors be used too.
		makeAccessible(constructor);
		try {
			return constructor.newInstance(args);
		} catch (Exception e) {
			// Always throws: an exception from the constructor itself is rethrown unwrapped, and
			// checked ones come out unchecked. The next line only satisfies the compiler.
			handleReflectionException(e);
			throw new IllegalStateException(e);
		}
	}
}
