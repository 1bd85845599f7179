/*
 * Tests the validators. Each Validators check returns its input when valid and otherwise throws
 * ValidationException, using a given message when one is passed. The ID-card and credit-code
 * predicates test format and check character. checkJsr303 collects every failing field as
 * field=message into one OrderCheckException, and orders use the same checks for their required
 * fields and gid.
 */
package com.fennovo.common.lang.validator;

import com.fennovo.common.batch.entity.ProcessPattern;
import com.fennovo.common.batch.order.FileNotificationOrder;
import com.fennovo.common.lang.validator.impl.CertNoPredicate;
import com.fennovo.common.lang.validator.impl.UnifiedSocialCreditIdPredicate;
import com.fennovo.common.service.GidUncheckedOrder;
import com.fennovo.common.service.OrderCheckException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ValidatorsTest {

    static class Company {
        /**
         * Length is counted in GBK bytes, 2 to 4 inclusive: "中a" is 2 + 1 = 3 bytes and passes.
         */
        @ByteLength(min = 2, max = 4, charset = "GBK")
        String name;
        @RegexMatcher({"\\d+"})
        String number;
        /**
         * Sets both value and regex patterns and a message with a {value} placeholder, which the
         * expected message fills with the regex list.
         */
        @RegexMatcher(value = {"\\d+"}, regex = {"[a-z]+"}, message = "must match {value}")
        String letters;
        @UnifiedSocialCreditId
        String creditCode;

        Company(String name, String number, String letters, String creditCode) {
            this.name = name;
            this.number = number;
            this.letters = letters;
            this.creditCode = creditCode;
        }
    }

    @Test
    void checksReturnTheValueOrThrowWithTheMessage() {
        assertEquals("a.b@c.com", Validators.checkEmail("a.b@c.com"));
        assertEquals("https://x.org/p?q=1", Validators.checkHttpUrl("https://x.org/p?q=1"));
        assertEquals("13800138000", Validators.checkMobileNo("13800138000"));
        assertEquals("11010519491231002X", Validators.checkCertNo("11010519491231002X"));
        assertEquals("ok", Validators.checkNotNull("ok"));
        // The two-argument form throws with the message it is given, not a default one.
        assertEquals("bad email", assertThrows(ValidationException.class,
                () -> Validators.checkEmail("a.b", "bad email")).getMessage());
        assertThrows(ValidationException.class, () -> Validators.checkHttpUrl("ftp://x.org"));
        // A number starting with 12 is rejected while one starting with 13 passes above.
        assertThrows(ValidationException.class, () -> Validators.checkMobileNo("12800138000"));
        assertThrows(ValidationException.class, () -> Validators.checkNotNull(null));
    }

    @Test
    void checkCharactersOfResidentIdAndCreditCode() {
        // The 15-digit form is accepted; the 18-digit one below differs from the valid number
        // above only in its last character, so it fails the check character.
        assertTrue(CertNoPredicate.INSTANCE.apply("110105491231002"));
        assertFalse(CertNoPredicate.INSTANCE.apply("110105194912310021"));
        // null gives false rather than throwing.
        assertFalse(CertNoPredicate.INSTANCE.apply(null));
        assertTrue(UnifiedSocialCreditIdPredicate.INSTANCE.apply("91350100M000100Y43"));
        // Differs from the valid code only in the final character, which breaks the check
        // character.
        assertFalse(UnifiedSocialCreditIdPredicate.INSTANCE.apply("91350100M000100Y44"));
    }

    @Test
    void annotatedBeanPassesOrFailsWithTheBundledMessages() {
        // All four fields satisfy their constraints, so this returns without throwing.
        Validators.checkJsr303(new Company("中a", "123", "abc", "91350100M000100Y43"));
        // "中中a" is 5 bytes in GBK; "1a" matches no pattern of value; "123" only matches value,
        // while regex wins and names its own patterns in the message.
        String message = assertThrows(OrderCheckException.class,
                () -> Validators.checkJsr303(new Company("中中a", "1a", "123", "91350100M000100Y44"))).getMessage();
        assertTrue(message.contains("name=字节长度不能大于4"), message);
        assertTrue(message.contains("number=不符合要求的格式"), message);
        assertTrue(message.contains("letters=must match [[a-z]+]"), message);
        assertTrue(message.contains("creditCode=不是有效的统一社会信用代码"), message);
        // "a" is 1 GBK byte, below the minimum of 2; the null fields are not what this assertion
        // looks at.
        assertTrue(assertThrows(OrderCheckException.class, () -> Validators.checkJsr303(new Company("a", null, null, null)))
                .getMessage().contains("name=字节长度不能小于2"));
    }

    @Test
    void ordersCheckGidAndConstraints() {
        // gid, pattern, type and directory are set but fetchName and outBizNo are not, so check
        // names both missing fields.
        FileNotificationOrder order = new FileNotificationOrder();
        order.setGid("g1");
        // Any constant serves; only a non-null pattern is needed.
        order.setProcessPattern(ProcessPattern.values()[0]);
        order.setBizType("T");
        order.setFetchDirectory("/in");
        String message = assertThrows(OrderCheckException.class, order::check).getMessage();
        assertTrue(message.contains("fetchName") && message.contains("outBizNo"), message);
        order.setFetchName("a.xls");
        order.setOutBizNo("B1");
        order.check();

        // A blank gid fails just as a missing one would.
        order.setGid(" ");
        assertTrue(assertThrows(OrderCheckException.class, order::check).getMessage().contains("gid"));
        // This order type passes check with no gid set at all.
        new GidUncheckedOrder().check();
    }
}
