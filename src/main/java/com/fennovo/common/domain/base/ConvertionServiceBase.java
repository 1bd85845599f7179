/*
 * Implements conversion with Spring's ReflectionUtils and Copier. Each convertFrom and convertTo
 * overload forwards to its three-argument form, passing null for the missing properties or
 * callback; that form copies first and then runs the callback. convert finds a method by name on
 * the runtime class and returns its result.
 */
package com.fennovo.common.domain.base;

import com.fennovo.common.lang.beans.Copier;

import java.lang.reflect.Method;

import org.springframework.util.ReflectionUtils;

public class ConvertionServiceBase implements ConvertionService {
    @SuppressWarnings("unchecked")
    @Override
    public <T> T convert(String methodName, Object... args) {
        Class<? extends ConvertionService> clazz = this.getClass();
        // A null parameter-type array makes findMethod match by name alone, searching the class
        // and then its superclasses. For overloaded names the first match found is used, and args
        // must fit it.
        Method method = ReflectionUtils.findMethod(clazz, methodName, (Class<?>[]) null);
        if (method == null) {
            throw new IllegalStateException(String.format("不存在的方法调用%s.%s", clazz.getName(), methodName));
        }
        Class<?> returnType = method.getReturnType();
        // Void methods are rejected because there would be no value to return as T.
        if (returnType == void.class || returnType == Void.class) {
            throw new IllegalStateException(String.format("非法的转换方法，未返回任何值%s.%s", clazz.getName(), methodName));
        } else {
            // The cast is unchecked, so a wrong target type surfaces as a ClassCastException at
            // the caller's assignment.
            return (T) ReflectionUtils.invokeMethod(method, this, args);
        }
    }

    @Override
    public <F> void convertFrom(F from) {
        convertFrom(from, (String[]) null);
    }

    @Override
    public <F> void convertFrom(F from, ConvertionService.ConvertionServiceCallback callback) {
        convertFrom(from, null, callback);
    }

    @Override
    public <F> void convertFrom(F from, String[] properties) {
        convertFrom(from, properties, null);
    }

    @Override
    public <F> void convertFrom(F from, String[] properties, ConvertionService.ConvertionServiceCallback callback) {
        Copier.copy(from, this, properties);
        if (callback != null) {
            callback.mapper(from, this);
        }
    }

    @Override
    public <T> void convertTo(T to) {
        convertTo(to, (String[]) null);
    }

    @Override
    public <T> void convertTo(T to, ConvertionService.ConvertionServiceCallback callback) {
        convertTo(to, null, callback);
    }

    @Override
    public <T> void convertTo(T to, String[] properties) {
        convertTo(to, properties, null);
    }

    @Override
    public <T> void convertTo(T to, String[] properties, ConvertionService.ConvertionServiceCallback callback) {
        Copier.copy(this, to, properties);
        if (callback != null) {
            callback.mapper(this, to);
        }
    }

}
