/*
 * Tests a bounded priority queue and a callable that drains it in passes. Each pass runs every
 * queued value through doCall and requeues failures with their age raised by one. It fires a retry
 * event when a value uses up its tries within a pass and a too-old event when its age reaches the
 * limit, and it returns the exceptions it caught. Runner counts the calls per value text, and
 * drain empties the queue as "text@age" strings, so each test can trace retries and ages across
 * several call() passes.
 */
package com.fennovo.common.task;

import com.fennovo.common.lang.IntegerCounter;
import com.fennovo.common.param.Parameter;
import com.fennovo.common.task.TaskQueueCallableSupport.ExecutedValue;
import com.fennovo.common.task.event.RetryMaximumNotifyEventListener;
import com.fennovo.common.task.event.TaskQueueEventObject;
import com.fennovo.common.task.event.TooOldEventListener;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

class TaskQueueCallableSupportTest {

    /** Runs each value's text: "ok" succeeds, "fail" fails, "boom" throws. */
    static class Runner extends TaskQueueCallableSupport<String, ExecutedValue<String>,
            PriorityTaskQueue<String, ExecutedValue<String>>> {
        /**
         * Counts accumulate across every call() pass, so the retry test reads the total number of
         * tries.
         */
        final Map<String, Integer> calls = new HashMap<String, Integer>();

        Runner(PriorityTaskQueue<String, ExecutedValue<String>> queue) {
            super(queue);
        }

        protected boolean doCall(ExecutedValue<String> value, List<Parameter> parameters) {
            // The call is counted before "boom" throws, so thrown calls are counted as well.
            Integer count = calls.get(value.getValue());
            calls.put(value.getValue(), count == null ? 1 : count + 1);
            if ("boom".equals(value.getValue())) {
                throw new IllegalStateException("boom");
            }
            return "ok".equals(value.getValue());
        }
    }

    /**
     * Capacity is 10, and each test gets its own empty queue.
     */
    private final PriorityTaskQueue<String, ExecutedValue<String>> queue =
            new PriorityTaskQueue<String, ExecutedValue<String>>(10);

    private final List<String> events = new ArrayList<String>();

    /**
     * Polls until null, so it also empties the queue.
     */
    private List<String> drain() {
        List<String> values = new ArrayList<String>();
        for (ExecutedValue<String> v = queue.poll(); v != null; v = queue.poll()) {
            values.add(v.getValue() + "@" + v.getAge().get());
        }
        return values;
    }

    @Test
    void queueOrdersByLevelAndRefusesPastItsCapacity() {
        // A capacity of 2 makes the third plain offer fail with false, while offer(..., true) adds
        // "forced" regardless. The value built with counters 0 and 5 polls first. "low" polls
        // before "forced", keeping offer order among values built alike.
        PriorityTaskQueue<String, ExecutedValue<String>> small = new PriorityTaskQueue<String, ExecutedValue<String>>(2);
        small.offer(new ExecutedValue<String>("low"), false);
        small.offer(new ExecutedValue<String>("high", new IntegerCounter(0), new IntegerCounter(5)), false);
        assertFalse(small.offer(new ExecutedValue<String>("extra"), false));
        small.offer(new ExecutedValue<String>("forced"), true);
        assertEquals("high", small.poll().getValue());
        assertEquals("low", small.poll().getValue());
        assertEquals("forced", small.poll().getValue());
        assertNull(small.poll());
    }

    @Test
    void successesLeaveFailuresAgeAndExceptionsAreCollected() throws Exception {
        queue.offer(new ExecutedValue<String>("ok"), false);
        queue.offer(new ExecutedValue<String>("fail"), false);
        queue.offer(new ExecutedValue<String>("boom"), false);
        Runner runner = new Runner(queue);
        // "ok" leaves the queue, while "fail" and "boom" come back with age 1. Only "boom" adds an
        // exception, so a throw also counts as a failure for requeuing.
        List<Exception> exceptions = runner.call(null);
        assertEquals(1, exceptions.size());
        assertEquals("boom", exceptions.get(0).getMessage());
        assertEquals(Arrays.asList("fail@1", "boom@1"), drain());
    }

    @Test
    void retryLimitNotifiesAndTooOldValuesAreSkipped() throws Exception {
        // With maxRetryCount 2 and tooOldCount 2, passes one and two each try "fail" twice and
        // each send one retry event. Pass three sees age 2, fires the too-old event and skips the
        // call, and the value stays queued, still at age 2.
        Runner runner = new Runner(queue);
        runner.setMaxRetryCount(2);
        runner.setTooOldCount(2);
        runner.addRetryMaximumNotifyEventListener(new RetryMaximumNotifyEventListener<String, ExecutedValue<String>>() {
            public void notify(TaskQueueEventObject<String, ExecutedValue<String>> event) {
                events.add("retry " + event.getSource().getValue());
            }
        });
        runner.addTooOldEventListener(new TooOldEventListener<String, ExecutedValue<String>>() {
            public void process(TaskQueueEventObject<String, ExecutedValue<String>> event) {
                // The too-old event carries the queue the value sits in.
                assertSame(queue, event.getTaskQueue());
                events.add("old " + event.getSource().getValue());
            }
        });
        ExecutedValue<String> value = new ExecutedValue<String>("fail");
        queue.offer(value, false);
        runner.call(null);
        runner.call(null);
        runner.call(null);
        // Two tries in the first pass, two in the second, none once too old.
        assertEquals(Integer.valueOf(4), runner.calls.get("fail"));
        assertEquals(Arrays.asList("retry fail", "retry fail", "old fail"), events);
        assertEquals(Arrays.asList("fail@2"), drain());
    }

    @Test
    void valueLimitsWinAndACountOfZeroNeverCalls() throws Exception {
        Runner runner = new Runner(queue);
        runner.setMaxRetryCount(5);
        ExecutedValue<String> fail = new ExecutedValue<String>("fail");
        // A limit of 0 stops at the first failure too.
        fail.setMaxRetryCount(0);
        ExecutedValue<String> none = new ExecutedValue<String>("boom");
        none.setCount(0);
        queue.offer(fail, false);
        queue.offer(none, false);
        assertEquals(0, assertTimeoutPreemptively(Duration.ofSeconds(10), () -> runner.call(null)).size());
        assertEquals(Integer.valueOf(1), runner.calls.get("fail"));
        assertFalse(runner.calls.containsKey("boom"));
        assertEquals(Arrays.asList("fail@1"), drain());
    }
}
