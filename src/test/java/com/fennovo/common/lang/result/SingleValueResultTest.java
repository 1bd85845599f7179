/*
 * Checks that SingleValueResult converts into a ViewResultInfo, carrying the data on success and
 * the code and message on failure.
 */
package com.fennovo.common.lang.result;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SingleValueResultTest {

    @Test
    void convertsToAViewResult() {
        // from wraps the value as a successful result, and to() copies success and data into the
        // view.
        ViewResultInfo view = SingleValueResult.from("data").to();
        assertTrue(view.isSuccess());
        assertEquals("data", view.getData());

        SingleValueResult<String> failed = new SingleValueResult<String>(Status.FAIL, "E01", "broken");
        view = failed.to();
        assertFalse(view.isSuccess());
        assertEquals("E01", view.getCode());
        assertEquals("broken", view.getMessage());
        // The exception built from a result points back to that same result instance.
        assertSame(failed, failed.getResultException().getResultInfo());
    }
}
