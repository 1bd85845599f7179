/*
 * Builds accessors for one key of a Map by casting each bean to Map and passing the wrapper's key
 * and type to MapPropertyAcessor.
 */
package com.fennovo.common.beans.property;

import java.util.Map;

/**
 * @desc 获取map属性的方法
 * 
 */
public class MapPropertyWrapper extends AbstractPropertyWrapper {

    public MapPropertyWrapper(Object key, Class<?> type) {

        super(key, type);
    }

    @SuppressWarnings("unchecked")
    public PropertyAccessor createPropertyAccessor(Object bean) {

        return new MapPropertyAcessor(name, (Map<Object, Object>) bean, type);
    }
}
