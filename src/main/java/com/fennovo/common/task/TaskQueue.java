package com.fennovo.common.task;

/**
 * A queue of task values.
 */
public interface TaskQueue<E, V extends TaskQueue.Value<E>> {

    /**
     * The next value, or null when the queue is empty.
     */
    V poll();

    /**
     * Adds the value; past the queue's capacity it is refused unless force is set.
     *
     * @return whether the value was added
     */
    boolean offer(V value, boolean force);

    /**
     * A value held by a task queue.
     */
    interface Value<E> {

        /**
         * The queue orders the wrapper, and this returns the task it carries.
         */
        E getValue();
    }
}
