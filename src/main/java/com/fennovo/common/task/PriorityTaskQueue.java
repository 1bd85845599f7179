/*
 * Puts each value in a deque keyed by the number read from its level counter when it is offered,
 * and poll takes from the highest-keyed non-empty deque first. Both methods synchronize on the
 * queue and share the size counter: offer raises it and poll lowers it.
 */
package com.fennovo.common.task;

import com.fennovo.common.lang.IntegerCounter;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Map;
import java.util.TreeMap;

/**
 * A bounded task queue whose values come out by level, highest first, and first in first out
 * within a level.
 */
public class PriorityTaskQueue<E, V extends PriorityTaskQueue.PriorityValue<E>> implements TaskQueue<E, V> {

    /**
     * Reverse order makes iteration start at the highest level. A deque stays in the map after it
     * empties.
     */
    private final Map<Integer, Deque<V>> levels = new TreeMap<Integer, Deque<V>>(Collections.reverseOrder());

    private final int capacity;

    private int size;

    public PriorityTaskQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public synchronized V poll() {
        // Offers at levels 1, 3, 1 come out as the level-3 value, then the two level-1 values in
        // the order they were offered.
        for (Deque<V> values : levels.values()) {
            if (!values.isEmpty()) {
                size--;
                return values.poll();
            }
        }
        return null;
    }

    @Override
    public synchronized boolean offer(V value, boolean force) {
        // A forced offer gets past the capacity check, so size can exceed capacity; with capacity
        // 0, only forced offers are added.
        if (size >= capacity && !force) {
            return false;
        }
        // The level is read once, here, so changing the counter later does not move a value
        // already queued.
        Deque<V> values = levels.get(value.level.getIntValue());
        if (values == null) {
            values = new ArrayDeque<V>();
            levels.put(value.level.getIntValue(), values);
        }
        values.add(value);
        size++;
        return true;
    }

    /**
     * A value with its age, the passes it has failed, and its level.
     */
    public static class PriorityValue<E> implements TaskQueue.Value<E> {

        protected final E              value;

        protected final IntegerCounter age;

        protected final IntegerCounter level;

        /**
         * Both default counters start at 0, so a value built without a level goes to level 0.
         */
        public PriorityValue(E value) {
            this(value, new IntegerCounter(0));
        }

        public PriorityValue(E value, IntegerCounter age) {
            this(value, age, new IntegerCounter(0));
        }

        public PriorityValue(E value, IntegerCounter age, IntegerCounter level) {
            this.value = value;
            this.age = age;
            this.level = level;
        }

        @Override
        public E getValue() {
            return value;
        }

        public IntegerCounter getAge() {
            return age;
        }
    }
}
