package com.fennovo.common.beans.property;

/**
 * @desc 属性实例化工厂类
 * 
 */
public interface PropertyInstanceFactory {

    /**
     * 根据属性获取对象
     * 
     * @return 对象
     * @throws NoSuchMethodException 找不到方法异常
     */
    Object newInstance(Class<?> returnType) throws NoSuchMethodException;
}
