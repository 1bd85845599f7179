/*
 * Tests two helpers. MockHttpServer answers every request with a configured status and body and
 * records the request bodies. PerfTest runs a task for two numbers of rounds and logs the elapsed
 * time.
 */
package com.fennovo.common.test;

import com.fennovo.common.LogCapture;
import com.github.kevinsawicki.http.HttpRequest;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TestHelpersTest {

    @Test
    void mockHttpServerAnswersAndRecordsBodies() throws Exception {
        // Binding port 0 asks the operating system for a free port, and the socket is closed so
        // the server can bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // try-with-resources closes the server even when an assertion fails.
        try (MockHttpServer server = new MockHttpServer(port).responseStatusCode(404).responseText("nope").start()) {
            HttpRequest request = HttpRequest.post("http://127.0.0.1:" + port + "/x").send("hello");
            assertEquals(404, request.code());
            assertEquals("nope", request.body());
            assertEquals(Arrays.asList("hello"), server.getRequestBodies());
        }
    }

    @Test
    void perfTestRunsWarmupAndBenchmarkRoundsAndLogsTheTime() {
        // Captures messages logged under PerfTest's logger name.
        LogCapture log = new LogCapture(PerfTest.class.getName());
        final AtomicInteger runs = new AtomicInteger();
        // new PerfTest(3, 2) runs the task 3 + 2 = 5 times. The first logged message holds "3/5"
        // and the elapsed milliseconds.
        new PerfTest(3, 2).execute(new Runnable() {
            public void run() {
                runs.incrementAndGet();
            }
        });
        assertEquals(5, runs.get());
        assertTrue(log.messages().get(0).matches("运行:3/5 耗时:\\d+ms"), log.messages().get(0));
    }
}
