/*
 * Tests three chain styles, and in each one commands run by their order value, not by array
 * position. In a filter chain each command may call proceed to reach the next matching command. In
 * a loop chain every command runs. In a processor chain the first command to return a result ends
 * the chain. The seen list records each execution so the tests can compare run order.
 */
package com.fennovo.common.service.api.interceptorchain;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class CommandChainTest {

    /**
     * JUnit creates a new instance for each test, so seen starts empty every time.
     */
    private final List<String> seen = new ArrayList<String>();

    /**
     * The matcher rejects only the value equal to skip, so -1 matches every input used here.
     * execute records name plus value and passes on only when proceed is true.
     */
    private FilterCommand<Integer> filter(final String name, final int order, final boolean proceed, final int skip) {
        FilterCommand<Integer> command = new FilterCommand<Integer>() {
            public boolean matcher(Integer value) {
                return value != skip;
            }

            public void execute(Integer value, CommandChain<Integer> chain) {
                seen.add(name + value);
                if (proceed) {
                    chain.proceed(value);
                }
            }
        };
        command.setOrder(order);
        return command;
    }

    @Test
    void filterChainRunsByOrderAndStopsWhereACommandDoesNotProceed() {
        FilterCommand<Integer> one = filter("one", 1, true, -1);
        FilterCommand<Integer> two = filter("two", 2, false, -1);
        FilterCommand<Integer> three = filter("three", 3, true, -1);
        // The array is reversed, yet "one" runs first. Because "two" does not proceed, "three"
        // never runs.
        new FilterCommandChain<Integer>(new FilterCommand[]{three, two, one}).proceed(12);
        assertEquals(Arrays.asList("one12", "two12"), seen);
    }

    @Test
    void filterChainSkipsACommandThatDoesNotMatch() {
        // The matcher of "one" rejects 12, so the chain passes over it without calling execute.
        FilterCommand<Integer> one = filter("one", 1, true, 12);
        FilterCommand<Integer> two = filter("two", 2, true, -1);
        new FilterCommandChain<Integer>(new FilterCommand[]{one, two}).proceed(12);
        assertEquals(Arrays.asList("two12"), seen);
    }

    @Test
    void loopChainRunsEveryCommandByOrder() {
        LoopCommand<Integer>[] commands = new LoopCommand[3];
        for (int i = 0; i < 3; i++) {
            final String name = "c" + i;
            commands[i] = new LoopCommand<Integer>() {
                public void execute(Integer value) {
                    seen.add(name);
                }
            };
            // c0, c1 and c2 get orders 3, 2 and 1, so they run in reverse array order.
            commands[i].setOrder(3 - i);
        }
        new LoopCommandChain<Integer>(commands).proceed(13);
        assertEquals(Arrays.asList("c2", "c1", "c0"), seen);
    }

    private AbstractProcessorCommand<String, Integer> processor(final int match, final String result) {
        return new AbstractProcessorCommand<String, Integer>() {
            public boolean matcher(Integer value) {
                // The Integer is unboxed here, so the comparison is numeric.
                return value == match;
            }

            public String execute(Integer value, ProcessorCommandChain<String, Integer> chain) {
                // A null result hands the value on down the chain.
                return result != null ? result : chain.proceed(value);
            }
        };
    }

    @Test
    void processorChainReturnsTheFirstResultAndKeepsListOrderForEqualOrders() {
        ProcessorCommand<String, Integer>[] commands = new ProcessorCommand[]{
                processor(123, "first"), processor(123, "second"), processor(125, null)};
        // Both of the first two commands match 123 and neither sets an order, so "first" wins by
        // array position. For 125 only the last command matches and proceeds, and the chain then
        // yields null.
        assertEquals("first", new StandardProcessorCommandChain<String, Integer>(commands).proceed(123));
        assertNull(new StandardProcessorCommandChain<String, Integer>(commands).proceed(125));
    }
}
