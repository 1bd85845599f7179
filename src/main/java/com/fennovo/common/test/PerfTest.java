/*
 * Measures a task by running it warmupRounds times untimed, then benchmarkRounds times in sequence
 * on the calling thread, logging the round counts and the elapsed milliseconds of the timed part
 * only. Constructors default to one timed round, no warmup and a thread count of one.
 */
package com.fennovo.common.test;

import com.fennovo.common.log.Logger;
import com.fennovo.common.log.LoggerFactory;
import com.fennovo.common.log.LoggerImpl;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 性能测试。
 */
public class PerfTest {

    private static final Logger logger          = LoggerFactory.getLogger(PerfTest.class.getName());

    private int                 benchmarkRounds = 1;
    private int                 warmupRounds    = 0;


    CountDownLatch latch           = null;
    ExecutorService executorService = null;
    private int threadCount = 1;


    public PerfTest() {
        this(1, 0);
    }

    public PerfTest(int benchmarkRounds) {
        this(benchmarkRounds, 0);
    }

    public PerfTest(int benchmarkRounds, int warmupRounds) {
        this(benchmarkRounds,warmupRounds,1);
    }

    public PerfTest(int benchmarkRounds, int warmupRounds, int threadCount) {
        super();
        this.benchmarkRounds = benchmarkRounds;
        this.warmupRounds = warmupRounds;
        this.threadCount = threadCount;

        // Executors.newFixedThreadPool rejects a thread count below 1 with
        // IllegalArgumentException.
        executorService = Executors.newFixedThreadPool(this.threadCount);

        //设置日志调用者类名
        if (logger instanceof LoggerImpl) {
            ((LoggerImpl) logger).setFqcn(PerfTest.class.getName());
        }
    }

    public int getBenchmarkRounds() {
        return benchmarkRounds;
    }

    public int getWarmupRounds() {
        return warmupRounds;
    }

    /**
     * 性能测试：先预热，再依次执行并记录耗时。
     *
     * @param runnable 被测试的任务
     */
    public void execute(Runnable runnable) {

        if (warmupRounds > 0) {
            for (int i = 0; i < warmupRounds; i++) {
                runnable.run();
            }
        }

        // Timing starts after warmup, so warmup runs are excluded from the measured time.
        long begin = System.currentTimeMillis();
        if (benchmarkRounds > 0) {
            for (int i = 0; i < benchmarkRounds; i++) {
                runnable.run();
            }
        }

        // Logs timed rounds over total rounds; for example 10 rounds with 2 warmup logs "10/12"
        // and the elapsed time of the 10.
        logger.error("运行:{}/{} 耗时:{}ms", benchmarkRounds, benchmarkRounds + warmupRounds,
                     (System.currentTimeMillis() - begin));
    }

}
