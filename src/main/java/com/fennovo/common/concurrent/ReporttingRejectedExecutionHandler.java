package com.fennovo.common.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs a rejected task with the stack frame of the thread that submitted it, then handles it by
 * its policy.
 */
public class ReporttingRejectedExecutionHandler implements RejectedExecutionHandler {

    private static final Logger logger = LoggerFactory.getLogger(ReporttingRejectedExecutionHandler.class);

    private final String threadPrefix;

    private final Policy policy;

    public ReporttingRejectedExecutionHandler(String threadPrefix, Policy policy) {
        this.threadPrefix = threadPrefix;
        this.policy = policy;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        logger.warn("[" + threadPrefix + "] 任务 " + r + " 被 " + executor + " 拒绝，处理策略 " + policy + "。",
            new Throwable("在线程 " + Thread.currentThread().getName() + " 中被拒绝。"));
        // With any other or a null policy the task is only logged and then dropped.
        if (policy == Policy.callerRun && !executor.isShutdown()) {
            // Runs on the submitting thread, which is blocked until the task finishes.
            r.run();
        }
    }

    /**
     * What happens to a rejected task.
     */
    public enum Policy {
        /** The submitting thread runs the task, unless the pool is shut down. */
        callerRun
    }
}
