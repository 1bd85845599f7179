/*
 * Contract for copying same-named properties between this object and another bean, optionally
 * limited to listed properties and followed by a callback. It also calls a named conversion method
 * by reflection.
 */
package com.fennovo.common.domain.base;

public interface ConvertionService {

    /**
     * 类型转换服务
     * @param <T> 转换的目标对象类型
     * @param methodName 方法名
     * @param args 参数
     */
    public <T> T convert(String methodName, Object... args);
    
    /**
     * 从F中复制所有相同属性
     */
    public <F> void convertFrom(F from);
    
    /**
     * 从F中复制所有相同属性
     */
    public <F> void convertFrom(F from, ConvertionServiceCallback callback);

    /**
     * 从F中复制所有相同属性
     */
    public <F> void convertFrom(F from, String[] properties);

    /**
     * 从F中复制所有相同属性
     */
    public <F> void convertFrom(F from, String[] properties, ConvertionServiceCallback callback);
    
     /**
     * 所有相同属性直接复制到T中
     */
    public <T> void convertTo(T to);
    
    /**
     * 所有相同属性直接复制到T中
     */
    public <T> void convertTo(T to, ConvertionServiceCallback callback);

    /**
     * 所有相同属性直接复制到T中
     */
    public <T> void convertTo(T to, String[] properties);

    /**
     * 所有相同属性直接复制到T中
     */
    public <T> void convertTo(T to, String[] properties, ConvertionServiceCallback callback);
    
    /**
     * Receives source and destination after the property copy, so it can fill fields the plain
     * copy cannot map.
     */
    public interface ConvertionServiceCallback {
        void mapper(Object src, Object dest);
    }
}
