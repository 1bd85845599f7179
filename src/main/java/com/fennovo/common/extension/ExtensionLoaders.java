/*
 * Builds a loader that combines the two strategies: entries listed in a properties resource at
 * location, then classes found by scanning scanPackage. Either source runs only if it was set, and
 * the combined list is sorted again.
 */
package com.fennovo.common.extension;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.core.OrderComparator;
import org.springframework.util.Assert;

/**
 * 扩展加载器
 */
@SuppressWarnings("unchecked")
public class ExtensionLoaders {

	/**
	 * 生成扩展加载器
	 * @param <T>
	 * @return
	 */
	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	/**
	 * 扩展加载器构造
	 *
	 * @param <T>
	 */
	public static class Builder<T> {
		private String location;
		private String scanPackage;

		public Builder<T> location(String location) {
			Assert.hasText(location, "location\u4e0d\u80fd\u4e3a\u7a7a");
			this.location = location;
			return this;
		}

		/**
		 * Uses SpiExtensionLoader's default resource path instead of a caller-given one.
		 */
		public Builder<T> location() {
			this.location = SpiExtensionLoader.DEFAULT_RESOURCE_LOCATION;
			return this;
		}

		public Builder<T> scanPackage(String scanPackage) {
			Assert.hasText(scanPackage, "scanPackage\u4e0d\u80fd\u4e3a\u7a7a");
			this.scanPackage = scanPackage;
			return this;
		}


		/**
		 * The anonymous loader reads the builder's fields at each load, so builder calls made
		 * after build still change what it loads.
		 */
		public ExtensionLoader<T> build() {
			return new ExtensionLoader<T>() {
				@Override
				public List<T> load(Class<T> extensionType, ClassLoader classLoader) {
					List<T> result=new ArrayList<>();
					// With neither location nor scanPackage set, load returns an empty list.
					if (!Strings.isNullOrEmpty(location)) {
						result.addAll(new SpiExtensionLoader<T>(location).load(extensionType,classLoader));
					}
					if (!Strings.isNullOrEmpty(scanPackage)) {
						result.addAll(new PackageScanExtensionLoader<T>(scanPackage).load(extensionType,classLoader));
					}
					// The merged list is re-sorted across both sources; duplicates are kept, so a
					// class both listed and scanned yields two instances.
					OrderComparator.sort(result);
					return result;
				}

				@Nonnull
				@Override
				public List<T> load(@Nonnull Class<T> extensionType) {
					// A null class loader is replaced with the default in each delegate's load.
					return load(extensionType,null);
				}
			};
		}
	}
}
