/*
 * Names each bean after its fully qualified class name, so same-named classes in different
 * packages stay separate, e.g. com.a.UserMapper and com.b.UserMapper instead of two beans both
 * named userMapper.
 */
package com.fennovo.common.mybatis;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;

/**
 * 多数据库beanName生成器,以bean的类名作为beanName
 */
public class MultiDBBeanNameGenerator implements BeanNameGenerator{
	
	@Override
	public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
		return definition.getBeanClassName(); 
	}
}
