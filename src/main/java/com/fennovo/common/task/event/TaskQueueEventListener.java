/*
 * Marker interface grouping the task-queue listener kinds under EventListener; it declares no
 * methods.
 */
package com.fennovo.common.task.event;

import com.fennovo.common.task.TaskQueue;

import java.util.EventListener;

public interface TaskQueueEventListener<E, V extends TaskQueue.Value<E>> extends EventListener {
    
}
