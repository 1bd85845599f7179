package com.fennovo.common.lang.beans.cglib;

/**
 * 继承cglib的Converter接口
 * 
 */
public interface Converter extends net.sf.cglib.core.Converter {

	/**
	 * convert value
	 * 
	 * @param value
	 * @param target
	 * @param context
	 */
	public Object convert(Object value, Class target, Object context);
}
