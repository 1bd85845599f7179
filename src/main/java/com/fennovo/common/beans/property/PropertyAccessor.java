package com.fennovo.common.beans.property;

/**
 * 根据对象属性封装的对象属性接口
 * 
 */
public interface PropertyAccessor {

    /**
     * 获取类型
     * 
     * @return 属性类型
     */
    Class<?> getType();

    /**
     * 获取属性名称
     * 
     * @return 属性名称
     */
    Object getName();

    /**
     * 获取属性
     * 
     * @return 属性
     * @throws Exception 获取属性异常
     */
    Object get() throws Exception;

    /**
     * 设置属性
     * 
     * @throws Exception 设置属性异常
     */
    void set(Object value) throws Exception;

    /**
     * 获取对象
     * 
     * @return 对象
     */
    Object getTarget();

    /**
     * 根据属性获取对象
     * 
     * @return 对象
     * @throws NoSuchMethodException 找不到方法异常
     */
    Object propertyNewInstance() throws NoSuchMethodException;
}
