/*
 * Factory interface that builds a FieldTypeScanner from a bean type, scan mode, member and super
 * type.
 */
package com.fennovo.common.beans;

import java.lang.reflect.Member;

public interface FieldTypeScannerProvider {

	FieldTypeScanner newFieldTypeScanner(Class<?> beanType,FieldTypeScanner.Mode mode,Member member,Class<?> superTyper);
	
}
