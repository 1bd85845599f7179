/*
 * Reads and writes one element of a Java array by reflection, so any array type can be used
 * through the PropertyAccessor interface, with the element type taken from the array's component
 * type.
 */
package com.fennovo.common.beans.property;

import java.lang.reflect.Array;

/**
 * @desc 从数组中获取属性函数
 * 
 */
public class ArrayPropertyAccessor extends SequencePropertyAccessor<Object> implements PropertyAccessor {

    public ArrayPropertyAccessor(Object index, Object target) {
        super(index, target);
    }

    public Class<?> getType() {

        return target.getClass().getComponentType();
    }

    public Object get() throws Exception {

        // Returns null instead of throwing when there is no array or the index is past the end,
        // for example index 3 on an array of length 3.
        if (target == null || index >= Array.getLength(target)) {
            return null;
        }
        return Array.get(target, index);
    }

    public void set(Object value) throws Exception {

        Array.set(target, index, value);
    }
}
