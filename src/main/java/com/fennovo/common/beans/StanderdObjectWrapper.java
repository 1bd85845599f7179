/*
 * Wraps a typed object and builds wrappers around the values of its properties, converting them to
 * a requested type when one is given. Both public property getters delegate to one private helper.
 * That helper looks up the property's wrapper, reads the value through an accessor built on the
 * wrapped instance, and wraps the result with this wrapper's cache flag.
 */
package com.fennovo.common.beans;

import com.fennovo.common.beans.property.PropertyAccessor;
import com.fennovo.common.beans.property.PropertyWrapper;
import com.fennovo.common.util.conversion.TypeConversionException;
import com.fennovo.common.util.conversion.TypeConverter;

public class StanderdObjectWrapper<E> extends StanderdBeanWrapper implements ObjectWrapper<E>{
	
	public StanderdObjectWrapper(E object) {
		super(object);
	}
	
	public StanderdObjectWrapper(E object, boolean isCache) {
		super(object, isCache);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public E getWrappedInstance() {
		return (E)super.getWrappedInstance();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> ObjectWrapper<T> getPropertyObjectWrapper(String propertyName,
			Class<T> toType) throws Exception {
		ObjectWrapper<?> p = getPropertyObjectWrapper0(propertyName,toType);
		return (ObjectWrapper<T>)p;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public ObjectWrapper<Object> getPropertyObjectWrapper(String propertyName)
			throws Exception {
		// A null target type makes the helper wrap the raw value with no conversion.
		ObjectWrapper<?> p = getPropertyObjectWrapper0(propertyName,null);
		return (ObjectWrapper<Object>)p;
	}
	
	private ObjectWrapper<?> getPropertyObjectWrapper0(String propertyName,Class<?> toType) throws Exception{
		PropertyWrapper pw = getPropertyWrapper(propertyName);
		if(pw == null){
			// An unknown property gives null rather than a wrapper.
			return null;
		}
		PropertyAccessor pa = pw.createPropertyAccessor(getWrappedInstance());
		Object pv = pa.get();
		if(pv == null){
			// A null value is wrapped as is, so no converter lookup happens.
			return new StanderdObjectWrapper<Object>(null,isCache);
		}
		if(toType != null){
			TypeConverter converter = null;
			// For any array target the lookup key is Object[].class: a String[] request finds the
			// Object[] converter, but convert still receives String[].
			if(toType.isArray()){
				converter = getTypeConverterManager().getTypeConverter(pv.getClass(), Object[].class);
			}else{
				converter = getTypeConverterManager().getTypeConverter(pv.getClass(), toType);
			}
			if(converter != null){
				Object convertedValue = converter.convert(pv, toType);
				return new StanderdObjectWrapper<Object>(convertedValue,isCache);
			}
			throw new TypeConversionException("类型'"+pv.getClass().getName()+"'转换到类型'"+toType.getName()+"'没有对应的转换器。");
		}else{
			return new StanderdObjectWrapper<Object>(pv,isCache);
		}
	}

}
