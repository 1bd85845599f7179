/*
 * Loads extensions listed in properties resources: every resource at location visible to the class
 * loader is read. The entry keyed by the extension type's full name is split on commas into class
 * names. Each name is resolved, checked against the type and instantiated, and the list is sorted
 * by OrderComparator. For example, the value a.B,,c.D yields the names a.B and c.D, since empty
 * pieces are dropped.
 */
package com.fennovo.common.extension;

import com.google.common.base.Splitter;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.OrderComparator;
import org.springframework.core.io.UrlResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.util.Assert;
import org.springframework.util.ClassUtils;

/**
 * 通过spi机制注入扩展
 *
 * @param <T>
 */
public class SpiExtensionLoader<T> extends AbstractExtensionLoader<T> {
	private static final Logger logger = LoggerFactory.getLogger(SpiExtensionLoader.class);
	/**
	 * 默认扩展文件存放路径
	 */
	public static final String DEFAULT_RESOURCE_LOCATION = "META-INF/yiji.extensions";

	/**
	 * Resource path passed to ClassLoader.getResources, so it is relative to the class path root.
	 */
	private String location;

	public SpiExtensionLoader(String location) {
		Assert.hasText(location, "location\u4e0d\u80fd\u4e3a\u7a7a");
		this.location = location;
	}

	/**
	 * 使用默认路径初始化
	 */
	public SpiExtensionLoader() {
		this.location = DEFAULT_RESOURCE_LOCATION;
	}

	@Override
	protected List<T> doload(Class<T> extensionType, ClassLoader classLoader) throws Throwable {
		Assert.notNull(extensionType, "'extensionType'\u4e0d\u80fd\u4e3anull");
		if (classLoader == null) {
			classLoader = ClassUtils.getDefaultClassLoader();
		}
		List<String> factoryNames = loadNames(extensionType, classLoader);
		logger.debug("\u52a0\u8f7d\u6269\u5c55[{}]:{}", extensionType.getName(), factoryNames);
		List<T> result = new ArrayList<>(factoryNames.size());
		for (String factoryName : factoryNames) {
			result.add(instantiateExtension(factoryName, extensionType, classLoader));
		}
		// Sorted here and again by AbstractExtensionLoader.load; the second pass keeps the same
		// order.
		OrderComparator.sort(result);
		logger.info("\u4ece\u914d\u7f6e\u6587\u4ef6[{}]\u4e2d\u52a0\u8f7d[{}]\u7c7b\u578b\u7684\u6269\u5c55:{}", location, extensionType.getSimpleName(), result);
		return result;
	}

	private List<String> loadNames(Class<?> extensionType, ClassLoader classLoader) {
		String extensionClassName = extensionType.getName();
		try {
			List<String> result = new ArrayList<>();
			// getResources returns every match across the class path, so entries from several
			// files are concatenated in loader order and duplicates are kept.
			Enumeration<URL> urls = classLoader.getResources(location);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				// An I/O failure on any one resource fails the whole lookup with the
				// IllegalArgumentException below.
				Properties properties = PropertiesLoaderUtils.loadProperties(new UrlResource(url));
				String factoryClassNames = properties.getProperty(extensionClassName);
				// 配置文件中可能没有该扩展类型的配置
				if (factoryClassNames != null) {
					// The names are not trimmed, so spaces around commas stay part of the class
					// names.
					result.addAll(Splitter.on(',').omitEmptyStrings().splitToList(factoryClassNames));
				}
			}
			return result;
		} catch (IOException ex) {
			throw new IllegalArgumentException("\u4ece[" + location + "] \u52a0\u8f7d\u6269\u5c55 [" + extensionType.getName() + "]\u5931\u8d25", ex);
		}
	}

	@SuppressWarnings("unchecked")
	protected T instantiateExtension(String className, Class<T> extensionType, ClassLoader classLoader) {
		try {
			Class<?> instanceClass = ClassUtils.forName(className, classLoader);
			// The mismatch exception is thrown inside the try, so callers receive the outer
			// exception with this one as its cause.
			if (!extensionType.isAssignableFrom(instanceClass)) {
				throw new IllegalArgumentException(className + "\u548c\u6269\u5c55\u7c7b" + extensionType + "\u7c7b\u578b\u4e0d\u5339\u914d");
			}
			return (T) instanceClass.newInstance();
		} catch (Throwable ex) {
			throw new IllegalArgumentException("\u4e0d\u80fd\u521d\u59cb\u5316\u7c7b\u578b\u4e3a[" + extensionType.getName() + "]\u7684\u6269\u5c55\u7c7b:" + className, ex);
		}
	}

}
