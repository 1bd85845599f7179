/*
 * Turns Spring cache annotations on a class or method into cache operations; the override only
 * delegates, so its results match SpringCacheAnnotationParser.
 */
package com.fennovo.common.cache;

import java.lang.reflect.AnnotatedElement;
import java.util.Collection;

import org.springframework.cache.annotation.SpringCacheAnnotationParser;
import org.springframework.cache.interceptor.CacheOperation;

/**
 * 
 * @DESC: 基于Annotation的缓存定义解析
 * 
 */
public class YJFSpringCacheAnnotationParser extends SpringCacheAnnotationParser {

    @Override
    public Collection<CacheOperation> parseCacheAnnotations(AnnotatedElement ae) {
        return super.parseCacheAnnotations(ae);
    }
}
