package com.fennovo.common.lang.enums;

/**
 * 类型范围接口，所有枚举类型都应该实现此接口，并在此接口的子接口里对枚举值进行说明。
 * 
 */
public interface IEnum {

	/**
	 * 获取枚举的代码
	 * 
	 * @return 枚举的代码
	 */
	String code();

	/**
	 * 获取枚举的描述信息
	 * 
	 * @return 枚举的描述信息
	 */
	String message();
}
