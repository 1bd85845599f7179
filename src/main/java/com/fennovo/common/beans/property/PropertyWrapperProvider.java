package com.fennovo.common.beans.property;

import com.fennovo.common.beans.FieldTypeScanner;

import java.beans.PropertyDescriptor;

/**
 * @desc 属性包装类型渠道
 * 
 */
public interface PropertyWrapperProvider {

    /**
     * 获取属性包装类型
     * 
     * @param targetType 目标类型
     * @param propertyName 属性名称
     * @param returnType 返回值
     * @param pd 属性配置
     * @param propertyTyperScanner 属性类型扫描器
     * @return 属性包装类型
     */
    PropertyWrapper newPropertyWrapper(Class<?> targetType, String propertyName, Class<?> returnType,
                                       PropertyDescriptor pd, FieldTypeScanner propertyTyperScanner);
}
