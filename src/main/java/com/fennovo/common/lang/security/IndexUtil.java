package com.fennovo.common.lang.security;

public class IndexUtil {

    /**
     * 盐值
     */
    private static final String SALT   = "169d1f7a";

    /**
     * 获取Index摘要值。
     * 
     * @param sourceText
     *            原始内容
     * @return Index摘要值(使用MD5类型)
     */
    public static String getDigest(String sourceText) {

        return generateDigest(sourceText);
    }

    /**
     * 生成摘要算法：md5(sourceText + 169d1f7a)。
     * 
     * @param sourceText
     * @return Index摘要值(使用MD5类型)
     */
    private static String generateDigest(String sourceText) {

        // Digest input is the source text with SALT appended; a null source becomes the text
        // "null" before hashing.
        return MD5Util.encoderByMd5(sourceText + SALT);

    }

}
