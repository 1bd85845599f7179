/*
 * Callback run when a failed value's age is one below its too-old limit, before the age is raised
 * and the value re-offered.
 */
package com.fennovo.common.task.event;

import com.fennovo.common.task.TaskQueue;

public interface TooOldEventListener<E, V extends TaskQueue.Value<E>> extends TaskQueueEventListener<E, V> {
    
    void process(TaskQueueEventObject<E, V> eventObject);
}
