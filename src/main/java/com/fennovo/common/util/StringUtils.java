package com.fennovo.common.util;

/**
 * The project's string helpers: commons-lang's StringUtils, plus hasText.
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {

	/**
	 * True when the string holds at least one character that is not white space.
	 */
	public static boolean hasText(String str) {
		// Null, empty and white-space-only strings such as " \t" give false.
		return org.springframework.util.StringUtils.hasText(str);
	}
}
