/*
 * Tests EncryptablePropertyPlaceholderConfigurer in three ways. Its main method should print a
 * YJF(...) value for a text and a key, and isEncryptedValue should recognize that wrapping. A
 * Spring context should resolve placeholders from a properties file and from system properties,
 * decrypting wrapped values with the configured key and passing plain values through unchanged.
 */
package com.fennovo.common.dal;

import com.fennovo.common.lang.security.DESPlus;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.FileSystemResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EncryptablePropertyPlaceholderConfigurerTest {

    @TempDir
    File dir;

    @Test
    void mainPrintsTheEncryptedValue() {
        // System.out is swapped for a buffer and restored in finally, so a failure in main cannot
        // leave output redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            EncryptablePropertyPlaceholderConfigurer.main(new String[]{"secret", "mykey123"});
        } finally {
            System.setOut(out);
        }
        String text = new String(printed.toByteArray());
        // Takes the text from the first YJF( up to the last closing parenthesis.
        String value = text.substring(text.indexOf("YJF("), text.lastIndexOf(')') + 1);
        assertTrue(EncryptablePropertyPlaceholderConfigurer.isEncryptedValue(value));
        // Removing the four-character prefix and the closing parenthesis leaves the cipher text,
        // which decrypts back to the original with the same key.
        assertEquals("secret", DESPlus.safeDecrypt("mykey123", value.substring(4, value.length() - 1)));
        // Decrypting with a different key throws.
        assertThrows(RuntimeException.class, () -> DESPlus.safeDecrypt("other-key", value.substring(4, value.length() - 1)));
    }

    @Test
    void isEncryptedValueTrims() {
        // Surrounding spaces are ignored, but a missing closing parenthesis or a null value does
        // not count as encrypted.
        assertTrue(EncryptablePropertyPlaceholderConfigurer.isEncryptedValue(" YJF(abc) "));
        assertFalse(EncryptablePropertyPlaceholderConfigurer.isEncryptedValue("YJF(abc"));
        assertFalse(EncryptablePropertyPlaceholderConfigurer.isEncryptedValue(null));
    }

    /**
     * Target bean: each setter receives its resolved placeholder value.
     */
    public static class Holder {
        public String password;
        public String token;
        public String plain;

        public void setPassword(String password) {
            this.password = password;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setPlain(String plain) {
            this.plain = plain;
        }
    }

    @Test
    void contextGetsDecryptedValuesFromFileAndSystemProperties() throws Exception {
        File file = new File(dir, "app.properties");
        // The trailing space of a file value is kept by Properties and trimmed before decryption.
        Files.write(file.toPath(), ("db.password=YJF(" + DESPlus.safeEncrypt("k3y-for-db", "pa55") + ") \nplain=text\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        // The token exists only as a system property, so resolving ${sys.token} shows the
        // configurer also reads system properties and decrypts them.
        System.setProperty("sys.token", "YJF(" + DESPlus.safeEncrypt("k3y-for-db", "t0ken") + ")");
        GenericApplicationContext context = new GenericApplicationContext();
        try {
            // The configurer reads the file through location and decrypts with key; refresh
            // applies it to the holder's definition.
            context.registerBeanDefinition("configurer", BeanDefinitionBuilder
                    .genericBeanDefinition(EncryptablePropertyPlaceholderConfigurer.class)
                    .addPropertyValue("location", new FileSystemResource(file))
                    .addPropertyValue("key", "k3y-for-db").getBeanDefinition());
            context.registerBeanDefinition("holder", BeanDefinitionBuilder.genericBeanDefinition(Holder.class)
                    .addPropertyValue("password", "${db.password}").addPropertyValue("token", "${sys.token}")
                    .addPropertyValue("plain", "${plain}").getBeanDefinition());
            // refresh resolves the ${...} values in the holder's definition before the bean is
            // created.
            context.refresh();
            Holder holder = context.getBean(Holder.class);
            assertEquals("pa55", holder.password);
            assertEquals("t0ken", holder.token);
            assertEquals("text", holder.plain);
        } finally {
            // Clearing the system property and closing the context in finally keeps this test from
            // affecting others.
            System.clearProperty("sys.token");
            context.close();
        }
    }
}
