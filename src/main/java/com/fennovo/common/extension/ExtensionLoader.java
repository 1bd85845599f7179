/*
 * Contract for loading all implementations of an extension type, optionally through a given class
 * loader.
 */
package com.fennovo.common.extension;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * 扩展加载器
 *
 * @param <T>
 */
public interface ExtensionLoader<T> {

	@Nonnull
	List<T> load(@Nonnull Class<T> extensionType, @Nullable ClassLoader classLoader);

	@Nonnull
	List<T> load(@Nonnull Class<T> extensionType);

}
