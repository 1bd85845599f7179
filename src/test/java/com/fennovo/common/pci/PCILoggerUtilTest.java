/*
 * Tests masking of sensitive values for logging. getMapLogStr writes one "key: value" line per
 * entry in the map's order. It masks values of registered keys and writes other keys and null
 * values unchanged. The second test shows that a value too short for its mask range is returned as
 * it is.
 */
package com.fennovo.common.pci;

import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PCILoggerUtilTest {

    @Test
    void masksRegisteredKeysAndLeavesOthers() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("card_accountNumber", "4283428306508006");
        map.put("MOBILE", "13800138000");
        map.put("OTHERTYPE", "secret");
        map.put("amount", "12.00");
        map.put("billTo_email", null);
        // The card number keeps its first 6 and last 4 digits, and the mobile number keeps its
        // first 3 and last 4.
        assertEquals("card_accountNumber: 428342******8006\nMOBILE: 138****8000\nOTHERTYPE: secret\namount: 12.00\n"
                + "billTo_email: null\n",
                PCILoggerUtil.getMapLogStr(map));
    }

    @Test
    void valueTooShortToMaskIsLeftAsItIs() {
        assertEquals("abc", PCINeedMaskAttsProcess.CARD_ACCOUNTNUMBER.mask("abc"));
        // Indexes 2 and 3 of "12345" become stars, giving "12**5". An end of 9, past the length of
        // 5, leaves the value untouched.
        assertEquals("12345", PCILoggerUtil.mask("12345", 2, 9));
        assertEquals("12**5", PCILoggerUtil.mask("12345", 2, 4));
    }
}
