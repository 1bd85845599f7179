package com.fennovo.common.beans.property;

/**
 * @desc 根据对象属性封装的对象属性接口
 */
public interface PropertyWrapper {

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
     * 装配属性获取函数
     * 
     * @param bean 具体访问源
     * @return 属性获取函数
     */
    PropertyAccessor createPropertyAccessor(Object bean);
}
