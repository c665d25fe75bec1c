/*
 * A plain ThreadPoolExecutor that also takes an ExecutorType at construction. No handler is
 * passed, so a saturated pool uses the default AbortPolicy and execute throws
 * RejectedExecutionException.
 */
package app.executor;

import app.thread.pool.type.ExecutorType;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池封装类。
 */
public class KitExecutor extends ThreadPoolExecutor {
    public KitExecutor(ExecutorType type, int corePoolSize,
                        int maximumPoolSize,
                        long keepAliveTime,
                        TimeUnit unit,
                        BlockingQueue<Runnable> workQueue,
                        ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
