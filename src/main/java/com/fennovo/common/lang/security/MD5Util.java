package com.fennovo.common.lang.security;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * MD5 digests.
 */
public abstract class MD5Util {

	/**
	 * The lower-case hex MD5 of the text's UTF-8 bytes.
	 */
	public static String encoderByMd5(String text) {
		// A null text throws NullPointerException before any digest is taken.
		return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
	}
}
