/*
 * Loads classes child-first from a list of URLs and falls back to the parent loader only when its
 * own lookup yields nothing. loadClass reuses a class already defined here. Otherwise, when
 * include patterns are set, only matching names are tried locally, and load0 drops names that
 * match an exclude pattern. A null result sends the name to the parent. With strict set, a local
 * miss on a non-platform name throws instead.
 */
package com.fennovo.common.classloader;

import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLStreamHandlerFactory;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.util.AntPathMatcher;
import org.springframework.util.CollectionUtils;
import org.springframework.util.PathMatcher;

/**
 * 
 *  URL形式引用文件的类加载器，支持include和exclude指定加载的类，如果在include中没有指定的class，将被屏蔽。如：com.fennovo.common。
 * */
public class URLFileClassLoader extends URLClassLoader {
	/**
	 * 要扫描的包名，匹配其中任意一个即可
	 */
	protected Set<String> includePathPatterns;
	/**
	 * 要排除的包，优先级别高于includePathPatterns
	 */
	protected Set<String> excludePathPatterns;

	protected PathMatcher pathMatcher = new AntPathMatcher();

	/**
	 * Defaults to true; only the constructors that take a strict argument can clear it.
	 */
	protected boolean strict = true;

	public URLFileClassLoader(List<URL> urls, ClassLoader parent,
			URLStreamHandlerFactory factory) {
		this(urls, parent, factory, true);
	}

	public URLFileClassLoader(List<URL> urls, ClassLoader parent) {
		this(urls, parent, true);
	}

	public URLFileClassLoader(List<URL> urls) {
		this(urls, true);
	}

	public URLFileClassLoader(List<URL> urls, ClassLoader parent,
			URLStreamHandlerFactory factory, boolean strict) {
		super(urls.toArray(new URL[urls.size()]), parent, factory);
		this.strict = strict;
	}

	public URLFileClassLoader(List<URL> urls, ClassLoader parent, boolean strict) {
		super(urls.toArray(new URL[urls.size()]), parent);
		this.strict = strict;
	}

	public URLFileClassLoader(List<URL> urls, boolean strict) {
		super(urls.toArray(new URL[urls.size()]));
		this.strict = strict;
	}

	public void setIncludePathPatterns(Set<String> includePathPatterns) {
		this.includePathPatterns = includePathPatterns;
	}

	public void setExcludePathPatterns(Set<String> excludePathPatterns) {
		this.excludePathPatterns = excludePathPatterns;
	}

	protected synchronized Class<?> loadClass(String name, boolean resolve)
			throws ClassNotFoundException {
		Class<?> clazz = findLoadedClass(name);
		if (null == clazz) {
			// A null or empty exclude set is replaced by an empty set, so load0 can iterate it
			// without a null check.
			if (CollectionUtils.isEmpty(excludePathPatterns)) {
				excludePathPatterns = Collections.emptySet();
			}
			// A name that matches none of the include patterns is never looked up in this loader's
			// URLs and goes straight to the parent.
			if (!CollectionUtils.isEmpty(includePathPatterns)) {
				for (String pathPattern : includePathPatterns) {
					if (pathMatcher.match(pathPattern, name)) {
						clazz = load(name);
						break;
					}
				}
			} else {
				clazz = load(name);
			}

			// Reached when the name was excluded, matched no include pattern, or was missed
			// outside strict mode; a loader with no parent then reports the name as not found.
			if (null == clazz) {
				ClassLoader parent = getParent();
				if (null == parent) {
					throw new ClassNotFoundException(name);
				}

				clazz = parent.loadClass(name);
			}
		}
		if (resolve) {
			resolveClass(clazz);
		}
		return clazz;
	}

	private Class<?> load(String name) throws ClassNotFoundException {
		Class<?> clazz;
		try {
			clazz = load0(name);
		} catch (ClassNotFoundException e) {
			// Strict mode rethrows, so a class matched by the include patterns but absent from the
			// URLs never reaches the parent; platform classes, such as java.lang.Object, always do.
			if (strict && !isPlatformClass(name)) {
				throw e;
			} else {
				clazz = null;
			}
		}
		return clazz;
	}

	/**
	 * Tests whether the system class loader's parent can load the name, without initializing it;
	 * this is how platform classes are told apart.
	 */
	private static boolean isPlatformClass(String name) {
		try {
			Class.forName(name, false, ClassLoader.getSystemClassLoader().getParent());
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	private Class<?> load0(String name) throws ClassNotFoundException {
		Class<?> clazz = null;
		boolean isLoad = true;
		// An exclude match returns null rather than throwing, so excluded names are always handed
		// to the parent, even in strict mode.
		for (String pathPattern : excludePathPatterns) {
			if (pathMatcher.match(pathPattern, name)) {
				isLoad = false;
				break;
			}
		}
		if (isLoad) {
			clazz = findClass(name);
		}
		return clazz;
	}

}
