package com.fennovo.common.lang.security;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption of text under a text key, the cipher text written as hex. The key's first eight
 * UTF-8 bytes, padded with zeros, make the DES key.
 */
public abstract class DESPlus {

	private static final String ALGORITHM = "DES";

	private static final BaseEncoding HEX = BaseEncoding.base16().lowerCase();

	/**
	 * The hex cipher text of text; fails with an unchecked exception.
	 */
	public static String safeEncrypt(String key, String text) {
		return HEX.encode(cipher(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * The text of the hex cipher text; a wrong key or text fails with an unchecked exception.
	 */
	public static String safeDecrypt(String key, String hexText) {
		return new String(cipher(Cipher.DECRYPT_MODE, key, HEX.decode(hexText)), StandardCharsets.UTF_8);
	}

	/**
	 * The bare name "DES" leaves mode and padding to the provider default, which encryption and
	 * decryption must share.
	 */
	private static byte[] cipher(int mode, String key, byte[] input) {
		try {
			// Bytes past eight are ignored and a shorter key is zero-padded: "abc" gives 61 62 63
			// 00 00 00 00 00.
			byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(mode, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESKeySpec(keyBytes)));
			return cipher.doFinal(input);
		} catch (GeneralSecurityException e) {
			// Checked cryptographic failures become IllegalStateException, so callers need no
			// throws clause.
			throw new IllegalStateException("DES" + (mode == Cipher.ENCRYPT_MODE ? "加密" : "解密")
					+ "失败。", e);
		}
	}
}
