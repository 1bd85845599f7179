/*
 * Fills a one-thread pool whose SynchronousQueue holds no tasks, so the second task is rejected
 * and handed to NoDiscardRejectedExecutionHandler. The test checks that the rejected task ran in
 * the calling thread. It also checks that a message with a throwable was logged under
 * ReporttingRejectedExecutionHandler's logger name.
 */
package com.fennovo.common.concurrent;

import com.fennovo.common.LogCapture;
import org.junit.jupiter.api.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NoDiscardRejectedExecutionHandlerTest {

    @Test
    void rejectedTaskRunsInTheCallersThreadAndIsLogged() throws Exception {
        LogCapture log = new LogCapture(ReporttingRejectedExecutionHandler.class.getName());
        final CountDownLatch release = new CountDownLatch(1);
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NoDiscardRejectedExecutionHandler("orders"));
        // This task blocks the only worker until the latch is released, so the next execute finds
        // no free thread.
        pool.execute(new Runnable() {
            public void run() {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        final String[] ranIn = new String[1];
        pool.execute(new Runnable() {
            public void run() {
                ranIn[0] = Thread.currentThread().getName();
            }
        });
        // The latch is released only after the second execute returns; by then ranIn is already
        // set, because the rejected task ran in this thread.
        release.countDown();
        pool.shutdown();
        assertEquals(Thread.currentThread().getName(), ranIn[0]);
        assertTrue(log.messages().get(0).startsWith("[orders] 任务"));
        assertTrue(log.events().get(0).getThrowableProxy() != null);
    }
}
