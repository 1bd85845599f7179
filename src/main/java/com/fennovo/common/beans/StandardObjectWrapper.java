/*
 * Adds typed access to StandardBeanWrapper: the wrapped instance comes back cast to E, and a named
 * property's value can be wrapped in a new StandardObjectWrapper that keeps this wrapper's isCache
 * setting. Both public property methods delegate to getPropertyObjectWrapper0. It reads the value
 * through the property's accessor and, when a target type is given, first converts it with a
 * converter from the inherited manager. The casts are unchecked, so a mismatched type shows up
 * only later as a ClassCastException at the caller.
 */
package com.fennovo.common.beans;

import com.fennovo.common.beans.property.PropertyAccessor;
import com.fennovo.common.beans.property.PropertyWrapper;
import com.fennovo.common.util.conversion.TypeConversionException;
import com.fennovo.common.util.conversion.TypeConverter;

@SuppressWarnings("unchecked")
public class StandardObjectWrapper<E> extends StandardBeanWrapper implements ObjectWrapper<E> {

    public StandardObjectWrapper(E object) {
        super(object);
    }

    public StandardObjectWrapper(E object, boolean isCache) {
        super(object, isCache);
    }

    public E getWrappedInstance() {
        return (E) super.getWrappedInstance();
    }

    public <T> ObjectWrapper<T> getPropertyObjectWrapper(String name, Class<T> toType) throws Exception {
        return (ObjectWrapper<T>) getPropertyObjectWrapper0(name, toType);
    }

    public ObjectWrapper<Object> getPropertyObjectWrapper(String name) throws Exception {
        return (ObjectWrapper<Object>) getPropertyObjectWrapper0(name, null);
    }

    private ObjectWrapper<?> getPropertyObjectWrapper0(String name, Class<?> toType) throws Exception {
        PropertyWrapper propertyWrapper = getPropertyWrapper(name);
        // An unknown property name yields null rather than an exception, so callers must check
        // before using the wrapper.
        if (propertyWrapper == null) {
            return null;
        }
        PropertyAccessor propertyAccessor = propertyWrapper.createPropertyAccessor(getWrappedInstance());
        Object value = propertyAccessor.get();
        // A null value still yields a wrapper, around null, and no conversion is attempted even
        // when toType is set.
        if (value == null) {
            return new StandardObjectWrapper(null, isCache);
        } else {
            if (toType != null) {
                TypeConverter typeConverter;
                // For any array target the converter lookup uses Object[].class instead of the
                // exact type, but convert still receives the real toType; asking for String[]
                // finds the value-to-Object[] converter and calls convert(value, String[].class).
                if (toType.isArray()) {
                    typeConverter = getTypeConverterManager().getTypeConverter(value.getClass(), Object[].class);
                } else {
                    typeConverter = getTypeConverterManager().getTypeConverter(value.getClass(), toType);
                }
                if (typeConverter != null) {
                    Object v = typeConverter.convert(value, toType);
                    return new StandardObjectWrapper(v, isCache);
                } else {
                    // With no registered converter the call fails with a TypeConversionException
                    // naming both the source and the target class.
                    throw new TypeConversionException("类型'" + value.getClass().getName() + "'转换到类型'"
                            + toType.getName() + "'没有对应的转换器。");
                }
            } else {
                // Without a target type the raw property value is wrapped unconverted.
                return new StandardObjectWrapper(value, isCache);
            }
        }
    }

}
