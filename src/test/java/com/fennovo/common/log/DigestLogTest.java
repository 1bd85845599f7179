/*
 * Tests the digest logs. DL and SDL hold a log per thread between begin and end; end writes it as
 * one JSON-like line to the com.fennovo.DL logger, which LogCapture records. SDL keeps a stack, so
 * nested begins are ended innermost first, while a second DL.begin replaces the current DL.
 * TrackableDigestLog also renders its trackers as a chain.
 */
package com.fennovo.common.log;

import ch.qos.logback.classic.spi.ILoggingEvent;
import com.fennovo.common.LogCapture;
import com.fennovo.common.lang.result.StandardResultInfo;
import com.fennovo.common.lang.result.Status;
import com.fennovo.common.lang.util.money.Money;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DigestLogTest {

    private final LogCapture log = new LogCapture("com.fennovo.DL");

    /**
     * The logs are bound to the thread, so clearing after each test stops one test's open log
     * leaking into the next on the same thread.
     */
    @AfterEach
    void clear() {
        DL.clear();
        SDL.clear();
    }

    @Test
    void dlLogsOneLineInTheDeclaredOrder() {
        DL.begin();
        DL dl = DL.get();
        dl.setSysNode("node").setBizCode("code").setGid("g1");
        // Money built from 1234 appears as 12.34 in the line.
        dl.appendExt("amount", new Money(1234));
        dl.addTracker("n1", "c1", "d1");
        DL.end();

        assertEquals(1, log.events().size());
        ILoggingEvent event = log.events().get(0);
        String line = event.getFormattedMessage();
        assertTrue(line.startsWith("{gid:\"g1\",logTrackers:[{"), line);
        // Fields come in a fixed order; both times carry milliseconds, 23 characters each, and
        // elaspe is a whole number.
        assertTrue(line.matches(".*sysNode:\"node\",bizCode:\"code\",ext:\\{amount:12.34},"
                + "bizStartTime:\"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}\",bizEndTime:\".{23}\",elaspe:\\d+}"), line);
        // The caller of DL, not DL itself, is the logged location.
        assertEquals(DigestLogTest.class.getName(), event.getCallerData()[0].getClassName());
    }

    @Test
    void dlLineHoldsTheResultWithoutItsException() {
        DL.begin();
        DL.get().setResultInfo(new StandardResultInfo(Status.FAIL, "E1", "failed"));
        DL.end();

        String line = log.messages().get(0);
        // The result appears with code, description and status only.
        assertTrue(line.contains("resultInfo:{code:\"E1\",description:\"failed\",status:\"FAIL\"}"), line);
        assertFalse(line.contains("resultException"), line);
    }

    @Test
    void dlGetWithoutBeginLogsTheErrorAndStartsOne() {
        // No begin was called; get logs an error and starts a log, and a second get returns that
        // same instance.
        DL dl = DL.get();
        assertSame(dl, DL.get());
        // The second captured message holds the error text, so get logs before returning.
        assertTrue(log.messages().get(1).contains("DL被清空"));
    }

    @Test
    void sdlLogsNestedPairsInnermostFirstWhileDlReplaces() throws Exception {
        SDL.begin().setBizCode("outer");
        SDL.begin().setBizCode("inner");
        // A child thread's own SDL stays out of this thread's stack.
        Thread child = new Thread(() -> SDL.begin().setBizCode("child"));
        child.start();
        child.join();
        DL first = DL.begin();
        // The second begin replaces first, which is therefore never logged.
        assertNotSame(first, DL.begin());
        SDL.end();
        // Ending the inner SDL logs it and leaves the outer one current.
        assertEquals("outer", SDL.get().getBizCode());
        SDL.end();
        DL.end();
        List<String> lines = log.messages();
        // Inner SDL, outer SDL and the replacing DL give three lines, in that order.
        assertEquals(3, lines.size());
        assertTrue(lines.get(0).contains("bizCode:\"inner\""));
        assertTrue(lines.get(1).contains("bizCode:\"outer\""));
    }

    @Test
    void trackingLogForTwoTrackers() {
        TrackableDigestLog log = new TrackableDigestLog().addTracker("a", "1", "x").addTracker("b", "2", "y");
        // The first tracker follows TRACKING:, and each later one follows a line delimiter and an
        // arrow.
        assertEquals("TRACKING:[trackNode=a, trackCode=1, trackDesc=x]" + IDigestLog.DELIMITER_LINE
                + "-->[trackNode=b, trackCode=2, trackDesc=y]", log.trackingLog());
    }
}
