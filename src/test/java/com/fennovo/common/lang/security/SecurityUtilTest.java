/*
 * Tests the security helpers. IndexUtil.getDigest must equal the lowercase hex MD5 of the input
 * followed by a fixed suffix; sensEncrypt must produce 256 bytes of Base64 output for a
 * 32-character salt and fail for a shorter one; PageAliveDataEncUtil.main must print a cipher text
 * and then report a decryption failure.
 */
package com.fennovo.common.lang.security;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SecurityUtilTest {

    @Test
    void indexDigestIsTheMd5OfTheSaltedText() throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest("6222001234169d1f7a".getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as positive, and %032x keeps leading zeros so
        // the hex is always 32 characters.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), IndexUtil.getDigest("6222001234"));
    }

    @Test
    void sensEncryptNeedsA32CharacterSalt() {
        String cipher = PageAliveDataEncUtil.sensEncrypt("0522", "0123456789abcdef0123456789abcdef");
        // The MIME decoder tolerates line breaks in the Base64 text; the decoded cipher is 256
        // bytes.
        assertEquals(256, Base64.getMimeDecoder().decode(cipher).length);
        assertThrows(RuntimeException.class, () -> PageAliveDataEncUtil.sensEncrypt("0522", "short"));
    }

    @Test
    void pageAliveMainPrintsTheCipherTextThenTheDecryptionFailure() {
        // The real streams are kept so the finally block can restore them even if main throws,
        // leaving later tests printing normally.
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printedOut = new ByteArrayOutputStream();
        ByteArrayOutputStream printedErr = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printedOut, true));
        System.setErr(new PrintStream(printedErr, true));
        try {
            PageAliveDataEncUtil.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // The cipher line goes to standard output with its label, while the failure message goes
        // to standard error.
        assertTrue(new String(printedOut.toByteArray()).startsWith("加密串 = "));
        assertTrue(new String(printedErr.toByteArray()).contains("出现异常了"));
    }
}
