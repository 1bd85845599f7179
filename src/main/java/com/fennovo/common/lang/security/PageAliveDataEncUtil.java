/*
 * Encrypts text with a 32-character salt appended, using the embedded RSA public key, and decrypts
 * it with the embedded private key. sensEncrypt encodes text plus salt as UTF-8, encrypts it and
 * Base64-encodes the result. sensDecrypt reverses these steps, checks that the last 32 characters
 * equal the given salt and strips them. Keys are parsed again on every call.
 */
package com.fennovo.common.lang.security;

import java.io.IOException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description 页面存活数据加/解密工具类
 */
public class PageAliveDataEncUtil {

	private static final Logger logger = LoggerFactory
			.getLogger(PageAliveDataEncUtil.class);

	private static final String KEY_ALGORITHM = "RSA";
	private static final String UTF8_ENCODING = "UTF-8";

	private static final String PRIV_KEY = "REPLACE_WITH_PRIVATE_KEY";
	private static final String PUB_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9d6v+1LhoByyxyzH1ERafOnOpTVxyBN9RA4b8PXcuxkwpQtbHqRoKE6DuEmdeU0Mu6G/r8QuAi7Tj3/MvUBUAO5tTTNxAZh3cVVtiBFto8hLISC7eFKzd0sTKtyshb4N6m1m73gr6dUwC3mtRe9EgNGmxK/ySwZz10xTRJQ8ApiIaixFec1WJa1IvpQ/uWhow5r+gwIR70Zu7qVRysQWFJziloqoWf0phXF4mBhLahtxRKrtcyDBbJ5Xdaeps3zRnKDMaMqHJ/iGCS0gjDZ15xyd+pYF1yrDRskrjmJ+qiCh9j94zzIz/lZSKdac35Uo3UOkGLUwfjKzlAzSJcCErQIDAQAB";

	/**
	 * Round-trips a sample text through both methods and prints the ciphertext and the recovered
	 * text, or an error when either method returns null.
	 */
	public static void main(String[] args) {
		String salt = "diestsdkfskgskedgldfgkldfgdsfds1";
		try {
			// 加密
			String encStr = sensEncrypt("0522", salt);
			if (null == encStr) {
				System.err.println("加密过程中出现异常了。。");
			} else {
				System.out.println("加密串 = " + encStr);

				// 解密
				String expiredDate = sensDecrypt(encStr, salt);
				if (null == expiredDate) {
					System.err.println("出现异常了。。");
				} else {
					System.out.println("解密后 = " + expiredDate);
				}
			}
		} catch (RuntimeException e) {
			System.err.println(e.getMessage());
		}
	}

	/**
	 * 页面存活数据加密方法
	 * 
	 * @param sensStr
	 *            明文
	 * @param salt
	 *            固定的32位的盐值，必须与解密时使用相同的盐值。
	 * @return 原密串+salt的密文，null代表加密失败
	 */
	public static String sensEncrypt(String sensStr, String salt) {
		// A null salt or a salt of any length but 32 throws here instead of returning null; only
		// the later failures become null.
		if (null != salt && salt.length() == 32) {
			String src = sensStr + salt;
			try {
				byte[] srcBytes = src.getBytes(UTF8_ENCODING);
				return encryptByPublicKey(srcBytes);
			} catch (Exception e) {
				// Catches failures from encoding, key parsing or the cipher, including input too
				// long for the RSA key.
				logger.error("error:", e);
				return null;
			}
		} else {
			throw new RuntimeException("盐的长度必须固定为32位！！");
		}
	}

	/**
	 * 页面存活数据解密方法
	 * 
	 * @param encBase64
	 *            密文
	 * @param salt
	 *            32位的盐值，与加密时用到的盐值一致，否则无法解密成功。
	 * @return null代表解密失败，
	 */
	public static String sensDecrypt(String encBase64, String salt) {
		try {
			// Only emptiness is checked; a salt that is not 32 characters long can never equal the
			// 32-character tail, so that case also ends in null.
			if (null == salt || salt.length() == 0) {
				throw new RuntimeException("传入的盐不能为空");
			}
			byte[] encBytes = decodeBase64(encBase64);
			String decStr = decryptByPrivateKey(encBytes);
			// Decrypted text shorter than 32 characters makes substring throw, and the catch turns
			// that into null.
			String saltInEnc = decStr.substring(decStr.length() - 32);
			if (!salt.equals(saltInEnc)) {
				throw new RuntimeException("传入的盐不一致！！");
			} else {
				// For example, "0522" plus a 32-character salt decrypts to 36 characters, and this
				// returns "0522".
				return decStr.substring(0, decStr.length() - 32);
			}
		} catch (Exception e) {
			logger.error("error:", e);
			return null;
		}
	}

	/**
	 * 使用私钥解密
	 * 
	 * @param encBytes
	 * @return
	 * @throws Exception
	 */
	private static String decryptByPrivateKey(byte[] encBytes) throws Exception {
		byte[] keyBytes = decodeBase64(PRIV_KEY);

		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		Key pk = keyFactory.generatePrivate(pkcs8KeySpec);
		// Both methods request the cipher by the bare name RSA, so the provider's default mode and
		// padding apply on each side.
		Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
		cipher.init(Cipher.DECRYPT_MODE, pk);

		byte[] decBytes = cipher.doFinal(encBytes);
		return new String(decBytes, UTF8_ENCODING);
	}

	/**
	 * 使用公钥加密
	 * 
	 * @param srcBytes
	 * @return
	 * @throws Exception
	 */
	private static String encryptByPublicKey(byte[] srcBytes) throws Exception {
		byte[] keyBytes = decodeBase64(PUB_KEY);

		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
		Key pk = keyFactory.generatePublic(x509KeySpec);

		Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, pk);

		byte[] encBytes = cipher.doFinal(srcBytes);
		return toBase64String(encBytes);
	}

	/**
	 * The MIME encoder breaks its output into lines of 76 characters; the MIME decoder below skips
	 * those separators when it decodes.
	 */
	private static String toBase64String(byte[] src) {
		return Base64.getMimeEncoder().encodeToString(src);
	}

	private static byte[] decodeBase64(String base64) throws IOException {
		return Base64.getMimeDecoder().decode(base64);
	}
}
