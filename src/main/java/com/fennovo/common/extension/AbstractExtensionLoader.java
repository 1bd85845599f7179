/*
 * Template for extension loaders: load checks the type, substitutes Spring's default class loader
 * for a null one, and delegates to the subclass's doload. Any throwable from doload is logged and
 * rethrown through Throwables.propagate. A null result becomes an empty list, and any other result
 * is sorted by OrderComparator before it is returned.
 */
package com.fennovo.common.extension;

import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.OrderComparator;
import org.springframework.util.Assert;
import org.springframework.util.ClassUtils;

/**
 * 抽象扩展加载器
 *
 * @param <T>
 */
public abstract class AbstractExtensionLoader<T> implements ExtensionLoader<T> {

	private static final Logger logger = LoggerFactory.getLogger(AbstractExtensionLoader.class);

	@Override
	@Nonnull
	public List<T> load(@Nonnull Class<T> extensionType, @Nullable ClassLoader classLoader) {
		Assert.notNull(extensionType, "'extensionType'\u4e0d\u80fd\u4e3anull");
		if (classLoader == null) {
			classLoader = ClassUtils.getDefaultClassLoader();
		}
		List<T> result;
		try {
			// Throwables.propagate rethrows runtime exceptions and errors unchanged and wraps
			// checked ones in RuntimeException.
			result = doload(extensionType, classLoader);
		} catch (Throwable throwable) {
			logger.info("\u6269\u5c55\u52a0\u8f7d\u5931\u8d25:", throwable);
			throw Throwables.propagate(throwable);
		}
		if (result == null) {
			return new ArrayList<>();
		}
		// Sorts in place, so doload must return a modifiable list; elements without an order are
		// placed after ordered ones.
		OrderComparator.sort(result);
		return result;
	}

	@Override
	@Nonnull
	public List<T> load(@Nonnull Class<T> extensionType)  {
		return load(extensionType, null);
	}

	protected abstract List<T> doload(Class<T> extensionType, ClassLoader classLoader) throws Throwable;
}
