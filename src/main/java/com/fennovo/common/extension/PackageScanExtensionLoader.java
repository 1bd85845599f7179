/*
 * Finds extensions by scanning the class path for top-level classes in scanPackage and its
 * subpackages. Each class is loaded through the given loader, and each concrete class that is
 * assignable to the extension type is instantiated with its no-argument constructor. A failure on
 * any class aborts the whole load.
 */
package com.fennovo.common.extension;

import com.google.common.reflect.ClassPath;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * 通过class扫描查询扩展
 *
 * @param <T>
 */
public class PackageScanExtensionLoader<T> extends AbstractExtensionLoader<T> {
	private static final Logger logger = LoggerFactory.getLogger(PackageScanExtensionLoader.class);

	private String scanPackage;

	public PackageScanExtensionLoader(String scanPackage) {
		Assert.hasText(scanPackage, "'scanPackage'\u4e0d\u80fd\u4e3a\u7a7a");
		this.scanPackage = scanPackage;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<T> doload(Class<T> extensionType, ClassLoader classLoader) throws Throwable {
		List<T> result = new ArrayList<>();
		// Nested classes are not returned by this scan, so only top-level implementations can be
		// found.
		Set<ClassPath.ClassInfo> classInfos = ClassPath.from(classLoader).getTopLevelClassesRecursive(scanPackage);
		for (ClassPath.ClassInfo classInfo : classInfos) {
			String clazzName = classInfo.getName();
			try {
				Class<T> clazz = (Class<T>) classLoader.loadClass(clazzName);
				// Interfaces and abstract classes are skipped because they cannot be instantiated;
				// every other matching class must have an accessible no-argument constructor.
				if (extensionType.isAssignableFrom(clazz) && !clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers())) {
					T extension = clazz.newInstance();
					result.add(extension);
				}
			} catch (Throwable ex) {
				throw new IllegalArgumentException("\u4e0d\u80fd\u521d\u59cb\u5316\u6269\u5c55\u7c7b:" + extensionType.getName(), ex);
			}
		}
		logger.info("\u4ece[{}]\u5305\u4e2d\u52a0\u8f7d[{}]\u7c7b\u578b\u7684\u6269\u5c55:{}", scanPackage, extensionType.getSimpleName(), result);
		return result;
	}
}
