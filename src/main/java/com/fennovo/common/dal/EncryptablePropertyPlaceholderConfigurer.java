/*
 * Resolves Spring placeholder values, decrypting any value wrapped as YJF(...) with DESPlus and
 * the configured key, and passing every other value through unchanged. Spring's
 * PropertyResourceConfigurer hands each file property to convertPropertyValue. The
 * resolveSystemProperty override sends system properties through the same check. main prints the
 * wrapped encrypted form of a string, ready to paste into a property file.
 */
package com.fennovo.common.dal;

import com.fennovo.common.lang.security.DESPlus;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * 使用key对YJF(xxx)中的内容进行解密。
 * 
 */
public class EncryptablePropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {
    public static final String ENCRYPTED_VALUE_PREFIX = "YJF(";
    public static final String ENCRYPTED_VALUE_SUFFIX = ")";
    
    private static final String DEFAULT_KEY = "REPLACE_WITH_DEFAULT_KEY";
    /**
     * Every decryption reads this field, so setKey must run before Spring processes the bean
     * factory; otherwise values are decrypted with DEFAULT_KEY.
     */
    private String key = DEFAULT_KEY;

    @Override
    protected String resolveSystemProperty(String key) {
        return convertPropertyValue(super.resolveSystemProperty(key));
    }

    /**
     * convert original property value from property file
     * 
     * @param originalValue
     * @return converted property value
     */
    protected String convertPropertyValue(String originalValue) {
        if (!isEncryptedValue(originalValue)) {
            return originalValue;
        }
        return DESPlus.safeDecrypt(key, getInnerEncryptedValue(originalValue.trim()));
    }

    public static boolean isEncryptedValue(String value) {
        if (value == null) {
            return false;
        }
        // Surrounding whitespace is ignored, so " YJF(abc) " counts as encrypted. The shortest
        // match is YJF(), whose inner text is empty.
        String trimmedValue = value.trim();
        return trimmedValue.startsWith(ENCRYPTED_VALUE_PREFIX) && trimmedValue.endsWith(ENCRYPTED_VALUE_SUFFIX);
    }

    private static String getInnerEncryptedValue(String value) {
        // Strips four leading characters and one trailing character: YJF(abc) gives abc.
        return value.substring(ENCRYPTED_VALUE_PREFIX.length(), value.length() - ENCRYPTED_VALUE_SUFFIX.length());
    }

    /**
     * Get {@link EncryptablePropertyPlaceholderConfigurer#key}
     * 
     * @return {@link EncryptablePropertyPlaceholderConfigurer#key}
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets {@link EncryptablePropertyPlaceholderConfigurer#key}
     * 
     * @param key the key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 在此main方法中处理加密串.
     * 
     * @param args
     */
    public static void main(String[] args) {

        System.out.println("第一个参数为待加密字符串，第二个参数为加密密钥。如果第二个参数为空，使用默认的密钥");
        if (args == null || args.length == 0) {
            System.err.println("参数错误");
            return;
        }
        String key = DEFAULT_KEY;
        // Only exactly two arguments select a custom key; one argument, or three or more, fall
        // back to DEFAULT_KEY.
        if (args.length == 2) {
            key = args[1];
            System.out.println("加密密钥为:" + key);
        }
        System.out.println("待加密字符串:" + args[0]);
        System.out.println("配置文件中填写的字符串为:" + ENCRYPTED_VALUE_PREFIX
                           + DESPlus.safeEncrypt(key, args[0]) + ENCRYPTED_VALUE_SUFFIX);
    }
}
