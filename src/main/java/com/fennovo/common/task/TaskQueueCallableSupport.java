/*
 * Drains the task queue and runs each polled value through doCall until it has succeeded
 * getCount() times, bounding failures with a retry limit that each value can override. Values that
 * failed, or that were already too old, are set aside and offered back only after poll returns
 * null, so one call never picks up its own re-offered values. Failed values have their age raised
 * by one per pass, and once age reaches the too-old limit later passes skip them. Exceptions
 * thrown by doCall are collected into the returned list instead of ending the drain.
 */
package com.fennovo.common.task;

import com.fennovo.common.execute.Callable;
import com.fennovo.common.lang.IntegerCounter;
import com.fennovo.common.param.Parameter;
import com.fennovo.common.task.event.RetryMaximumNotifyEventListener;
import com.fennovo.common.task.event.TaskQueueEventObject;
import com.fennovo.common.task.event.TooOldEventListener;
import com.fennovo.common.util.EventListenerList;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

/**
 * 任务队列计划执行程序支持类。
 * <br/>
 * v继承自{@link PriorityTaskQueue.PriorityValue}
 */
public abstract class TaskQueueCallableSupport<E, V extends TaskQueueCallableSupport.ExecutedValue<E>, Q extends TaskQueue<E, V>>
	implements Callable<List<Exception>> {

    /**
     * Shared source and sink: values are polled from it and failed or too-old ones are offered
     * back to it.
     */
    protected Q    taskQueue;
    /**
     * 最大重试次数：-1 表示无限重试。
     */
    protected int  maxRetryCount = -1;

    /**
     * 过旧次数：-1 表示不限制。
     */
    protected int                       tooOldCount     = -1;

    /**
     * Listeners are stored under their interface class, so retry-maximum and too-old listeners are
     * fetched separately.
     */
    protected EventListenerList         eventListenerList     = new EventListenerList();

    public TaskQueueCallableSupport(Q taskQueue) {
        super();
        this.taskQueue = taskQueue;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public void setTooOldCount(int tooOldCount) {
        this.tooOldCount = tooOldCount;
    }

    /**
     * A null listener is ignored rather than registered; the remove methods likewise ignore null.
     */
    public void addRetryMaximumNotifyEventListener(RetryMaximumNotifyEventListener<E, V> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListenerList.addEventListener(RetryMaximumNotifyEventListener.class, eventListener);
    }

    public void removeRetryMaximumNotifyEventListener(RetryMaximumNotifyEventListener<E, V> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListenerList.removeEventListener(RetryMaximumNotifyEventListener.class, eventListener);
    }

    public void addTooOldEventListener(TooOldEventListener<E, V> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListenerList.addEventListener(TooOldEventListener.class, eventListener);
    }

    public void removeTooOldEventListener(TooOldEventListener<E, V> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListenerList.removeEventListener(TooOldEventListener.class, eventListener);
    }

    @Override
    public List<Exception> call(List<Parameter> parameters) throws Exception {
	List<Exception> exceptions = new ArrayList<Exception>();
	List<V> temp = new ArrayList<V>();
	List<V> toTemp = new ArrayList<V>();
	for (V v = taskQueue.poll(); v != null; v = taskQueue.poll()) {
	    // The value's own limit wins if non-negative, else this instance's, else -1 for unlimited;
	    // for example value -1 and instance 3 gives 3.
	    int mrc = v.getMaxRetryCount() >= 0 ? v.getMaxRetryCount() : this.maxRetryCount >= 0 ? this.maxRetryCount : -1;
        int toc = getToc(v);
        // A negative limit never blocks; with limit 2, a value of age 2 is not executed this pass.
        if (toc < 0 || v.getAge().get() < toc) {
		int count = 0;
		int rc = 0;
		// count tracks successes and rc tracks failures for this pass only, and rc is not reset by
		// a success: with mrc 2 and count 3, success, fail, success, fail stops at rc 2. A value
		// whose count is 0 skips doCall and, like one that reaches all its successes, is not
		// re-offered.
		while (count < v.getCount()) {
		    boolean success;
		    try {
			success = doCall(v, parameters);
		    } catch (Exception e) {
			success = false;
			exceptions.add(e);
		    }
		    if (!success) {
			rc++;
			// With unlimited retries the value is not retried within this pass; it waits for the
			// next call.
			if (mrc < 0) {
			    temp.add(v); //无条件重试，避免进入死循环。
			    break;
			} else if (rc >= mrc) {
			    // Below the limit the loop retries doCall immediately; at the limit listeners are
			    // told, yet the value is still kept for re-offering.
			    List<RetryMaximumNotifyEventListener> rmnListeners = eventListenerList
				    .getListeners(RetryMaximumNotifyEventListener.class);
			    if (!rmnListeners.isEmpty()) {
				TaskQueueEventObject<E, V> eventObject = new TaskQueueEventObject<E, V>(v, taskQueue);
				for (RetryMaximumNotifyEventListener retryMaximumNotifyEventListener : rmnListeners) {
				    retryMaximumNotifyEventListener.notify(eventObject);
				}
			    }
			    temp.add(v);
			    break;
			}
		    } else {
			count++;
		    }
		}
	    } else {
	        // 已经过旧。
	        toTemp.add(v);
	    }
	}
	for (V v : temp) {
	    
	    int toc = getToc(v);
	    // Listeners fire on the failed pass that brings the age up to the limit, so the next pass
	    // treats the value as too old.
	    if (toc >= 0 && v.getAge().getIntValue() + 1 == toc) {
	        List<TooOldEventListener> toListeners = eventListenerList.getListeners(TooOldEventListener.class);
	        if(!toListeners.isEmpty()) {
	                TaskQueueEventObject<E, V> eventObject = new TaskQueueEventObject<>(v, taskQueue);
	                for (TooOldEventListener tooOldEventListener : toListeners) {
	                    tooOldEventListener.process(eventObject);
	                }
	            }
	    }
	    
		// Only failed values age; too-old values are re-offered with their age unchanged.
		v.getAge().add();
		taskQueue.offer(v, true);
	}
	
	for (V v : toTemp) {
        taskQueue.offer(v, true);
    }
	return exceptions;
    }

    /**
     * Same precedence as the retry limit: the value's own non-negative limit first, then this
     * instance's, else -1.
     */
    private int getToc(V v) {
        return v.getTooOldCount() >= 0 ? v.getTooOldCount() : this.tooOldCount >= 0 ? this.tooOldCount : -1;
    }

    /**
     * 执行请求。
     *
     * @return 是否执行成功
     */
    protected abstract boolean doCall(V value, List<Parameter> parameters) throws Exception;

    /**
     * 已执行的值。
     */
    public static class ExecutedValue<E> extends PriorityTaskQueue.PriorityValue<E> {

	/**
	 * 最大重试次数： -1 表示无限重试。
	 */
	protected int  maxRetryCount = -1;

	/**
	 * A negative value defers to the callable's default too-old limit.
	 */
	protected int  tooOldCount   = -1;

	/**
	 * 需要成功执行的次数。
	 */
	protected int  count         = 1;

	public ExecutedValue(E value, IntegerCounter age, IntegerCounter level) {
	    super(value, age, level);
	}

	public ExecutedValue(E value, IntegerCounter age) {
	    super(value, age);
	}

	public ExecutedValue(E value) {
	    super(value);
	}

	public int getMaxRetryCount() {
	    return maxRetryCount;
	}

	public void setMaxRetryCount(int maxRetryCount) {
	    this.maxRetryCount = maxRetryCount;
	}

	public int getTooOldCount() {
	    return tooOldCount;
	}

	public void setTooOldCount(int tooOldCount) {
	    this.tooOldCount = tooOldCount;
	}

	public int getCount() {
	    return count;
	}

	public void setCount(int count) {
	    // Zero is allowed and makes the value complete without any doCall.
	    Assert.isTrue(count >= 0, "{count} 必须大于等于 0 。");
	    this.count = count;
	}

	@Override
	public String toString() {
	    return this.getClass().getSimpleName() + " [maxRetryCount=" + maxRetryCount + ", tooOldCount="
		    + tooOldCount + ", count=" + count + ", value=" + value + ", age=" + age.get() + ", level="
		    + level.get() + "]";
	}

    }

}
