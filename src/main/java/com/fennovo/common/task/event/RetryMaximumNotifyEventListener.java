/*
 * Callback given the value and its queue when that value's failures in one pass reach its retry
 * limit.
 */
package com.fennovo.common.task.event;

import com.fennovo.common.task.TaskQueue;

/**
 * 最大重试次数通知监听器。
 */
public interface RetryMaximumNotifyEventListener<E, V extends TaskQueue.Value<E>> extends TaskQueueEventListener<E, V> {

	void notify(TaskQueueEventObject<E, V> eventObject);

}
