/*
 * Event whose source is the affected queue value, also carrying the queue that value was polled
 * from, passed to both task-queue listener kinds.
 */
package com.fennovo.common.task.event;

import com.fennovo.common.task.TaskQueue;

import java.util.EventObject;

public class TaskQueueEventObject<E, V extends TaskQueue.Value<E>> extends EventObject {

    private static final long serialVersionUID = -3301560388344143728L;
    
    protected TaskQueue<E, V> taskQueue;

    public TaskQueueEventObject(V source, TaskQueue<E, V> taskQueue) {
        super(source);
        this.taskQueue = taskQueue;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public V getSource() {
        // The unchecked cast holds because the constructor only accepts a V as source.
        return (V)super.getSource();
    }

    public TaskQueue<E, V> getTaskQueue() {
        return taskQueue;
    }

 
}
