/*
 * BeanWrapper that returns its wrapped instance typed as E and can wrap a named property's value
 * in a further ObjectWrapper, optionally converted to a given type.
 */
package com.fennovo.common.beans;

public interface ObjectWrapper<E> extends BeanWrapper {

    E getWrappedInstance();

    <T> ObjectWrapper<T> getPropertyObjectWrapper(String name, Class<T> toType) throws Exception;

    ObjectWrapper<Object> getPropertyObjectWrapper(String name) throws Exception;
}
