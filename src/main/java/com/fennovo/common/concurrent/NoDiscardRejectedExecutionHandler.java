package com.fennovo.common.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

 /**
 * 这是一个用来处理任务被拒绝的拒绝策略，会把任务给记录日志，让创建任务的线程来执行，
 * 采用一个ReporttingRejectedExecutionHandler的实例进行日志记录及执行处理
 *
 */
public class NoDiscardRejectedExecutionHandler implements RejectedExecutionHandler {

    /**
     * All rejection handling is delegated to this instance, so logging and running the task in the
     * caller thread are both decided there.
     */
    private ReporttingRejectedExecutionHandler reporttingRejectedExecutionHandler;

    /**
     * <p>Creates an instance which will log a stack frame and run the runnable
     * in the caller thread.</p>
     * 实例化时使用默认的线程名前缀"NoDiscard"
     */
    public NoDiscardRejectedExecutionHandler() {
        // An unnamed handler still gets the fixed "NoDiscard" prefix, so its log entries can be
        // told apart from other sources.
        this("NoDiscard");
    }

    /**
     * <p>Creates an instance which will log a stack frame and run the runnable
     * in the caller thread with the provided prefix for the thread name so as
     * to identify the source of the call.</p>
     * 
     * @param threadPrefix The prefix used for the name of the thread as it's rejected.
     */
    public NoDiscardRejectedExecutionHandler(String threadPrefix) {
        // The callerRun policy makes the submitting thread run the rejected task itself, so no
        // task is dropped and the submitter is slowed while the pool is saturated.
        reporttingRejectedExecutionHandler = new ReporttingRejectedExecutionHandler(
            threadPrefix,
            ReporttingRejectedExecutionHandler.Policy.callerRun);
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // No handling of its own; the behaviour stays identical to the wrapped handler.
        reporttingRejectedExecutionHandler.rejectedExecution(r, executor);
    }
}
